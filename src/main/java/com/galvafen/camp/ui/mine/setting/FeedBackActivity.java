/*
 * Collects a feedback type, a text of at least ten characters, a contact and optional media, then
 * submits them. initView attaches a media picker fragment and a headless upload fragment, then
 * fetches the feedback types. The type grid is built only when that fetch returns. On submit,
 * attemptSubmit validates the fields in order. With no media it calls addFeedback directly. With
 * media it first uploads the files through the upload fragment and adds the joined URLs as
 * "images". A successful submission closes the screen.
 */
package com.galvafen.camp.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.component.AddMediaFragment;
import com.galvafen.camp.databinding.ActivityFeedbackBinding;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.widget.adapter.label.FeedLabelAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.TypeBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;

import java.util.List;
import java.util.Map;

/**
 * Description: 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Holds the picked media paths that are read at submit time and receives image results
     * forwarded from onActivityResult.
     */
    AddMediaFragment addMediaFragment;
    /**
     * Headless fragment, added by tag, that uploads the picked files before submission.
     */
    OssFragment ossFragment;
    /**
     * Read once in initView, and only its nickname is sent with the feedback.
     */
    UserEntity loginEntity;
    /**
     * Stays null until the type list loads with at least one entry, and attemptSubmit treats null
     * as no type chosen.
     */
    FeedLabelAdapter mAdapter;
    List<TypeBean> mTypeList;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("意见反馈");
        loginEntity = LoginSp.getLoginEntity();

        addMediaFragment = new AddMediaFragment(5);
        ossFragment = new OssFragment();

        // One transaction adds the media picker into frameAddMedia and the upload fragment with no
        // view.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameAddMedia, addMediaFragment)
                .add(ossFragment, "ossFragment").commit();

        getFeedTypeList();

        // Updates the counter on every edit, so 37 typed characters show "37/200". The limit
        // appears only in this text and is not checked on submit.
        mBinding.etIssue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int length = TextUtils.isEmpty(content) ? 0 : content.length();
                mBinding.tvLength.setText(length + "/200");
            }
        });
    }

    private void initTag() {
        // A null or empty list leaves the grid and adapter unset, so every submit attempt stops at
        // the type check.
        if (mTypeList == null || mTypeList.isEmpty()) return;
        mAdapter = new FeedLabelAdapter(mTypeList);
        // Preselects the first type so a choice exists without a tap.
        mAdapter.setSelectId(mTypeList.get(0).getId());

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        mBinding.recyclerView
                .addItemDecoration(new GridLayoutItemDecoration(3, 9, 18,10, 0));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        // Every click first passes the clickable() gate before submission can start.
        if (!clickable()) {
            return;
        }

        if (v.getId() == R.id.btnSubmit) {
            attemptSubmit();
        }
    }

    private void attemptSubmit() {
        // the adapter only exists once the type list has loaded
        TypeBean typeBean = mAdapter == null ? null : mAdapter.getSelectBean();
        if (typeBean == null) {
            AppToastManager.normal("请选择一个反馈类型");
            return;
        }


        long typeId = typeBean.getId();
        String typeName = typeBean.getTypeName();


        String content = EditCheckFormat.asString(mBinding.etIssue);
        // A text of 9 characters is rejected and one of 10 is accepted.
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            AppToastManager.normal("请至少填写10字反馈意见");
            return;
        }

        String contactWay = EditCheckFormat.asString(mBinding.etContactWay);
        if (TextUtils.isEmpty(contactWay)) {
            AppToastManager.normal("请填写联系方式");
            return;
        }


        // Without picked media the request has no "images" key, while the upload path below adds
        // one.
        List<String> selectPathList = addMediaFragment.getSelectPathList();
        if (selectPathList == null || selectPathList.isEmpty()) {
            showLoadingDialog("正在提交");
            Map<String, Object> feedbackMap = new MapParamsBuilder()
                    .put("content", content)
                    .put("nickname", loginEntity.getNickname())
                    .put("phone", contactWay)
                    .put("typeId", typeId)
                    .put("typeName", typeName)
                    .get();
            addFeedback(feedbackMap);
            return;
        }

        showLoadingDialog("正在上传");
        // The callback reuses the validated content, contact and type values captured above, so
        // later edits to the fields do not change this submission.
        ossFragment.uploadFiles(selectPathList, new OssFragment.MultiCallBack() {
            @Override
            public void onUploadSuccess(List<String> resultUrlList) {
                // The upload dialog is closed before the submit dialog opens, so the text shown
                // changes from uploading to submitting.
                hideLoadingDialog();
                String images = createImages(resultUrlList);
                showLoadingDialog("正在提交");
                Map<String, Object> feedbackMap = new MapParamsBuilder()
                        .put("content", content)
                        .put("nickname", loginEntity.getNickname())
                        .put("phone", contactWay)
                        .put("typeId", typeId)
                        .put("typeName", typeName)
                        .put("images", images)
                        .get();

                addFeedback(feedbackMap);
            }

            @Override
            public void onUploadFailed() {
                hideLoadingDialog();
                AppToastManager.normal("上传错误，请稍后再试");
            }
        });
    }

    /**
     * Joins the URLs with commas, so ["a", "b"] becomes "a" + "," + "b" with the trailing comma
     * removed. Null or an empty list returns null.
     */
    private String createImages(List<String> resultUrlList) {
        if (resultUrlList == null || resultUrlList.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (String url : resultUrlList) {
            sb.append(url).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) return;
        // Only a successful result with request code 518 is passed to the media picker. Cancelled
        // results are dropped.
        if (requestCode == 518) {
            addMediaFragment.onImageResult(data);
        }
    }

    public void addFeedback(Map<String, Object> map) {
        addDisposable(HttpManager.serviceApi().addFeedback(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {


                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("提交成功");
                        // The screen closes only after the server accepts the feedback, and on an
                        // error it stays open for a retry.
                        finish();
                    }

                    @Override
                    protected void _onError(String msg, String msgCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    public void getFeedTypeList() {
        addDisposable(HttpManager.serviceApi().getFeedTypeList(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<TypeBean>>(this) {
                    @Override
                    protected void _onNext(List<TypeBean> typeBeans) {
                        hideLoadingDialog();
                        // The list is stored before initTag, which reads it from the field.
                        mTypeList = typeBeans;
                        initTag();
                    }

                    @Override
                    protected void _onError(String msg, String msgCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
