package com.galvafen.camp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityMessageHomeBinding;
import com.galvafen.camp.ui.message.list.LikeMeListActivity;
import com.galvafen.camp.ui.message.list.ReplyMeListActivity;
import com.galvafen.camp.ui.message.list.SystemMessageListActivity;
import com.galvafen.camp.widget.adapter.ContactAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.MessageGroupBean;
import com.jalnedor.bean.UnReadDataBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;

/**
 * 消息中心
 */
public class MessageHomeActivity extends BaseActivity<ActivityMessageHomeBinding> {

    /**
     * Opens the message center with the slide-in-from-right transition.
     */
    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MessageHomeActivity.class));
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("消息");

        // Starts empty; rows arrive through setNewInstance when the group request succeeds.
        mAdapter = new ContactAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which setNewInstance replaces
            // wholesale.
            MessageGroupBean item = mAdapter.getData().get(position);
            ChatActivity.actionStart(mActivity, item.getBeUserId(), item.getBeUserNickname());
            // The conversation list loads only once, in initView, and is not reloaded on resume.
            // Zeroing the count here is what clears this row's badge when the user comes back from
            // the chat.
            item.setUnreadNum(0);
            mAdapter.notifyItemChanged(position);
        });

        getUserMessageGroup();
    }

    ContactAdapter mAdapter;

    public void getUserMessageGroup() {
        addDisposable(
                HttpManager.serviceApi().getUserMessageGroup(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<List<MessageGroupBean>>(this) {
                            @Override
                            protected void _onNext(List<MessageGroupBean> list) {
                                hideLoadingDialog();
                                mAdapter.setNewInstance(list);
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layReplyMe,
                mBinding.layLikeMe,
                mBinding.laySystemMessage,
                mBinding.laySetting,
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layReplyMe:
                ReplyMeListActivity.actionStart(mActivity);
                break;
            case R.id.layLikeMe:
                LikeMeListActivity.actionStart(mActivity);
                break;
            case R.id.laySystemMessage:
                SystemMessageListActivity.actionStart(mActivity);
                break;
            case R.id.laySetting:
                NotificationSettingActivity.actionStart(mActivity);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts are refetched on every resume, unlike the conversation list. The badges
        // therefore update after the user returns from the reply, like or system lists.
        getUnreadNum();
    }

    public void getUnreadNum() {
        addDisposable(
                HttpManager.serviceApi().getUnreadNum(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<UnReadDataBean>(this) {
                            @Override
                            protected void _onNext(UnReadDataBean data) {
                                hideLoadingDialog();
                                // A null body leaves all three badges as they were.
                                if (data != null) {
                                    // INVISIBLE rather than GONE keeps the badge's space, so the
                                    // row layout does not shift when a count drops to zero.
                                    mBinding.tvReplyMeUnreadNum.setVisibility(data.getComment() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    mBinding.tvReplyMeUnreadNum.setText(String.valueOf(data.getComment()));
                                    mBinding.tvLikeMeUnreadNum.setVisibility(data.getLike() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    mBinding.tvLikeMeUnreadNum.setText(String.valueOf(data.getLike()));
                                    mBinding.tvSystemMsgUnreadNum.setVisibility(data.getSystem() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    mBinding.tvSystemMsgUnreadNum.setText(String.valueOf(data.getSystem()));
                                }
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                // No toast here, so a failed count refresh on resume stays silent
                                // and the old badges remain.
                                hideLoadingDialog();
                            }
                        }));
    }
}
