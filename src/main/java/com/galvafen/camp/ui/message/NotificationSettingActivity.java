package com.galvafen.camp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityNotificationSettingBinding;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.NoticeSettingBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通知设置
 */
public class NotificationSettingActivity extends BaseActivity<ActivityNotificationSettingBinding> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationSettingActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("通知消息设置");

        mBinding.sbIsNtfEnable.setOnCheckedChangeListener((view, isChecked) -> {
            mBinding.laySetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Toggling sends only the master flag, with all four categories as -1, so they keep
            // their server values. The settings block is hidden while the switch is off.
            setSystemNotice(isChecked ? 1 : 0, -1, -1, -1, -1);
        });
    }

    NoticeSettingBean noticeSettingBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume; refreshPageData then overwrites the switch and all four labels
        // from the response.
        refreshNoticeStatus();
    }

    public void refreshNoticeStatus() {
        addDisposable(
                HttpManager.serviceApi().getSystemNotice(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<NoticeSettingBean>(this) {
                            @Override
                            protected void _onNext(NoticeSettingBean data) {
                                hideLoadingDialog();
                                noticeSettingBean = data;
                                refreshPageData();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }

    private void refreshPageData() {
        // A null response leaves the page as it was.
        if (noticeSettingBean == null) {
            return;
        }
        mBinding.sbIsNtfEnable.setChecked(noticeSettingBean.getSwitchNotice() == 1);
        mBinding.tvCommentSetting.setText(getCommentText(noticeSettingBean.getCommentNotice()));
        mBinding.tvLikeSetting.setText(getLikeText(noticeSettingBean.getLikeNotice()));
        mBinding.tvFollowSetting.setText(getFollowText(noticeSettingBean.getFollowNotice()));
        mBinding.tvMessageSetting.setText(getMessageText(noticeSettingBean.getMessageNotice()));
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layCommentSetting,
                mBinding.layFollowSetting,
                mBinding.layLikeSetting,
                mBinding.layMessageSetting,
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Every update needs the record id from noticeSettingBean, so taps before the first
        // successful fetch do nothing.
        if (noticeSettingBean == null) {
            return;
        }
        if (!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layCommentSetting: {
                List<Object> data = createCommentSelectData();
                // The dialog index doubles as the stored code: 0 off, 1 everyone, 2 followers. The
                // list order in the create methods must therefore match the getXxxText switches.
                // Math.max turns a negative stored code into index 0, the "off" entry.
                SelectItemDialog selectItemDialog = new SelectItemDialog(mActivity, data, Math.max(0, noticeSettingBean.getCommentNotice()));
                selectItemDialog.subscribe(integer -> {
                    // Any pick also sends switchNotice 1, so choosing an option turns the master
                    // switch on. The other three categories go as -1 and are left untouched.
                    setSystemNotice(1, integer, -1, -1, -1);
                });
                selectItemDialog.show();
                break;
            }
            case R.id.layFollowSetting: {
                List<Object> data = createFollowSelectData();
                SelectItemDialog selectItemDialog = new SelectItemDialog(mActivity, data, Math.max(0, noticeSettingBean.getFollowNotice()));
                selectItemDialog.subscribe(integer -> {
                    setSystemNotice(1, -1, integer, -1, -1);
                });
                selectItemDialog.show();
                break;
            }
            case R.id.layLikeSetting: {
                List<Object> data = createLikeSelectData();
                SelectItemDialog selectItemDialog = new SelectItemDialog(mActivity, data, Math.max(0, noticeSettingBean.getLikeNotice()));
                selectItemDialog.subscribe(integer -> {
                    setSystemNotice(1, -1, -1, integer, -1);
                });
                selectItemDialog.show();
                break;
            }
            case R.id.layMessageSetting: {
                List<Object> data = createMessageSelectData();
                SelectItemDialog selectItemDialog = new SelectItemDialog(mActivity, data, Math.max(0, noticeSettingBean.getMessageNotice()));
                selectItemDialog.subscribe(integer -> {
                    setSystemNotice(1, -1, -1, -1, integer);
                });
                selectItemDialog.show();
                break;
            }
        }
    }

    /**
     * Item order is the code order 0, 1, 2, matching getCommentText; the same holds for the three
     * lists below.
     */
    private List<Object> createCommentSelectData() {
        List<Object> data = new ArrayList<>();
        data.add("关闭");
        data.add("所有人");
        data.add("关注者");
        return data;
    }

    private List<Object> createFollowSelectData() {
        List<Object> data = new ArrayList<>();
        data.add("关闭");
        data.add("所有人");
        data.add("关注者");
        return data;
    }

    private List<Object> createLikeSelectData() {
        List<Object> data = new ArrayList<>();
        data.add("关闭");
        data.add("所有人");
        data.add("关注者");
        return data;
    }

    private List<Object> createMessageSelectData() {
        List<Object> data = new ArrayList<>();
        data.add("关闭");
        data.add("所有人");
        data.add("关注者");
        return data;
    }

    /**
     * 更新通知设置 -1表示不操作，其他的为操作，其中switchNotice为0表示关闭
     */
    public void setSystemNotice(int switchNotice, int commentNotice, int followNotice, int likeNotice, int messageNotice) {
        // Without the fetched record there is no id to send, so calls made before
        // refreshNoticeStatus succeeds are dropped.
        if (noticeSettingBean == null) {
            return;
        }
        Map<String, Object> params = new MapParamsBuilder()
                .put("id", noticeSettingBean.getId())
                .putIntegerGteZero("switchNotice", switchNotice)
                .putIntegerGteZero("commentNotice", commentNotice)
                .putIntegerGteZero("followNotice", followNotice)
                .putIntegerGteZero("likeNotice", likeNotice)
                .putIntegerGteZero("messageNotice", messageNotice)
                .get();
        addDisposable(
                HttpManager.serviceApi().setSystemNotice(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(this) {
                            @Override
                            protected void _onNext(Object data) {
                                hideLoadingDialog();
                                // Re-reads the settings after each save, so the switch and labels
                                // show what the server stored rather than the local pick.
                                refreshNoticeStatus();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }

    //评论设置 0：关闭 1：所有人 2：关注者
    private String getCommentText(int commentNotice) {
        // Codes outside 0 to 2 show an empty label.
        switch (commentNotice) {
            case 0:
                return "关闭";
            case 1:
                return "所有人";
            case 2:
                return "关注者";
            default:
                return "";
        }
    }

    //关注设置 0：关闭 1：所有人 2：关注者
    private String getFollowText(int simpleNum) {
        switch (simpleNum) {
            case 0:
                return "关闭";
            case 1:
                return "所有人";
            case 2:
                return "关注者";
            default:
                return "";
        }
    }

    //点赞设置 0：关闭 1：所有人 2：关注者
    private String getLikeText(int likeNotice) {
        switch (likeNotice) {
            case 0:
                return "关闭";
            case 1:
                return "所有人";
            case 2:
                return "关注者";
            default:
                return "";
        }
    }

    //私信消息 0：关闭 1：所有人 2：关注者
    private String getMessageText(int messageNotice) {
        switch (messageNotice) {
            case 0:
                return "关闭";
            case 1:
                return "所有人";
            case 2:
                return "关注者";
            default:
                return "";
        }
    }
}
