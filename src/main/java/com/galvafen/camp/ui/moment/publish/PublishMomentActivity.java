/*
 * Lets the user write a moment made of text, selected media, one topic and an anonymous flag, and
 * then either create it or update an existing one. A positive momentId switches the page to edit
 * mode: the moment's details are fetched and setPageData fills the form. On submit, every selected
 * item without a remote address is first uploaded through OssFragment. The returned addresses are
 * written back into the selection in order, and the selection is serialized into the images
 * parameter of the add or update request. Topic choice and picked images come back through
 * onActivityResult.
 */
package com.galvafen.camp.ui.moment.publish;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.addmedia.AddMediaBean;
import com.galvafen.camp.R;
import com.galvafen.camp.component.AddMediaFragment;
import com.galvafen.camp.databinding.ActivityPublishMomentBinding;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.moment.SelectTopicActivity;
import com.galvafen.camp.widget.dialog.TipDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.EditCheckFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PublishMomentActivity extends BaseActivity< ActivityPublishMomentBinding > {//发布动态

    OssFragment ossFragment;
    AddMediaFragment addMediaFragment;

    /**
     * Stays 0 when the intent has no extra. Any value above zero means edit mode, both for the
     * detail fetch in initView and for choosing the update call in attemptSubmit.
     */
    long momentId;
    /**
     * Set only by onTopicSelected, so this and subjectName stay null until a topic is picked or
     * loaded from an existing moment.
     */
    String subjectId;
    String subjectName;
    String content;
    String images;
    /**
     * 1 为匿名，0 为不匿名
     */
    int isAnonymous;
    /**
     * Holds the fetched detail in edit mode; only setPageData reads it.
     */
    MomentBean momentBean;
    /**
     * Refreshed from addMediaFragment on every submit. makeMediaList fills in its items' http
     * paths in place, and the same list is then serialized.
     */
    List< AddMediaBean > selectList;

    /**
     * Passing 0 or a negative id opens an empty form that will create a new moment.
     */
    public static void actionStart(Activity activity, long momentId) {
        Intent intent = new Intent(activity, PublishMomentActivity.class);
        intent.putExtra("momentId", momentId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Read before the content view is set, so momentId is already known when initView decides
        // whether to load details.
        momentId = getIntent().getLongExtra("momentId", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("发布动态");
        addMediaFragment = new AddMediaFragment(9, null);
        addMediaFragment.setAllowSelectStore(true);
        ossFragment = new OssFragment();
        // The upload fragment is added with only a tag and no container, so it has no visible part
        // and serves only the uploadFiles call.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameAddMedia, addMediaFragment)
                .add(ossFragment, "OssFragment")
                .commit();

        // Starts as not anonymous and renders it at once, so the "No" icon is selected before any
        // detail arrives.
        isAnonymous = 0;
        setAnonymous();
        if (momentId > 0) {
            // Only in edit mode. The response arrives asynchronously and overwrites the topic,
            // flag, text and images through setPageData.
            getMomentDetails(new MapParamsBuilder().put("id", momentId).get());
        }
        // Keeps the counter in step with typing. For example, "hello" shows 5, and an empty field
        // shows 0.
        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                mBinding.tvLength.setText(String.format("%s(字数显示)", TextUtils.isEmpty(content) ? 0 : content.length()));
            }
        });
    }

    public void getMomentDetails(Map< String, Object > params) {
        addDisposable(HttpManager.serviceApi().getMomentDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber< MomentBean >(this) {
                    @Override
                    protected void _onNext(MomentBean data) {
                        hideLoadingDialog();
                        momentBean = data;
                        setPageData();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Only the first topic is used, so subjects [A, B] selects A. The stored images string is
     * split on commas, so "a.jpg,b.jpg" gives two entries. These are added as http paths, which
     * means createImageLocalPaths will not upload them again.
     */
    private void setPageData() {
        if (null != momentBean) {
            List< TopicBean > subjects = momentBean.getSubjects();
            if (null != subjects && !subjects.isEmpty()) {
                TopicBean topicBean = subjects.get(0);
                onTopicSelected(topicBean);
            }
            isAnonymous = momentBean.getIsAnonymous();
            setAnonymous();
            String content = momentBean.getContent();
            mBinding.etContent.setText(content);
            mBinding.tvLength.setText(String.format("%s(字数显示)", TextUtils.isEmpty(content) ? 0 : content.length()));

            String imagesStr = momentBean.getImages();
            if (!TextUtils.isEmpty(imagesStr)) {
                String[] imagesArray = imagesStr.split(",");
                List< String > imageList = new ArrayList<>(Arrays.asList(imagesArray));
                addMediaFragment.addByHttpPaths(imageList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Picked images are handed to the media fragment, which owns the selection list.
        if (requestCode == 518) { //图片选择
            addMediaFragment.onImageResult(data);
        }
        // 300 is the request code passed to SelectTopicActivity in onBindClick. The chosen topic
        // comes back as a JSON string under "topicBean".
        if (requestCode == 300) {
            String topicBeanJson = data.getStringExtra("topicBean");
            if (!TextUtils.isEmpty(topicBeanJson)) {
                TopicBean topicBean = new Gson().fromJson(topicBeanJson, new TypeToken< TopicBean >() {
                }.getType());
                onTopicSelected(topicBean);
            }
        }
    }

    /**
     * Shared by the detail load and the topic picker, so the label, subjectId and subjectName
     * change together.
     */
    void onTopicSelected(TopicBean topicBean) {
        mBinding.tvSubjectName.setText(topicBean.getTitle());
        subjectId = String.valueOf(topicBean.getId());
        subjectName = String.valueOf(topicBean.getTitle());
    }

    /**
     * Used for new moments; a successful reply shows a toast and closes the page.
     */
    public void addUserMoment(Map< String, Object > params) {
        addDisposable(HttpManager.serviceApi().addUserMoment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber< MomentBean >(this) {
                    @Override
                    protected void _onNext(MomentBean data) {
                        hideLoadingDialog();
                        AppToastManager.success("动态发布成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Used in edit mode. The reply body is typed as Object and not read; success only closes the
     * page.
     */
    public void updateUserMoment(Map< String, Object > params) {
        addDisposable(HttpManager.serviceApi().updateUserMoment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber< Object >(this) {
                    @Override
                    protected void _onNext(Object data) {
                        hideLoadingDialog();
                        AppToastManager.success("动态更新成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.laySubject, mBinding.ivAnonymousYes,
                mBinding.ivAnonymousNo, mBinding.layAnonymity};
    }

    @Override
    protected void onBindClick(View v) {
        // Every bound click passes through clickable() first and is dropped when it returns false.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.ivAnonymousYes://匿名：是
                isAnonymous = 1;
                setAnonymous();
                break;
            case R.id.ivAnonymousNo://匿名：否
                isAnonymous = 0;
                setAnonymous();
                break;
            case R.id.laySubject://话题
                SelectTopicActivity.actionStartForResult(mActivity, 300);
                break;
            case R.id.layAnonymity://是否匿名
                // Only shows an explanation of what anonymity hides; it does not change
                // isAnonymous.
                new TipDialog(mActivity, "选择匿名后，您的头像和昵称将会被隐藏但会保留个人认证相关信息，如要隐藏认证请于认证信息处隐藏认证信息", "提示", "我知道啦", true)
                        .show();
                break;
        }
    }

    /**
     * Exactly one of the two icons shows as selected. Any value other than 1 renders as not
     * anonymous.
     */
    void setAnonymous() {
        mBinding.ivAnonymousYes.setImageResource(isAnonymous == 1 ? R.mipmap.app_selected : R.mipmap.app_un_select);
        mBinding.ivAnonymousNo.setImageResource(isAnonymous == 1 ? R.mipmap.app_un_select : R.mipmap.app_selected);
    }

    private void attemptSubmit() {
        // The mode is decided at submit time from momentId, and the upload callback below reuses
        // it.
        boolean insert = momentId <= 0;
        content = EditCheckFormat.asString(mBinding.etContent);//动态内容
        selectList = addMediaFragment.getSelectList();//图片相关

        // Rejected only when both the text and the media selection are empty; either one alone is
        // enough.
        if ((null == selectList || selectList.isEmpty()) && TextUtils.isEmpty(content)) {
            AppToastManager.normal("请发表文字或者图片");
            return;
        }
        // Lists the items that still lack a remote address. Loaded or already uploaded items are
        // not included.
        List< String > localImages = createImageLocalPaths();//需要上传的图片
        // Nothing to upload, so the request is sent at once with the current selection serialized
        // as images.
        if (localImages.isEmpty()) {
            String imagesJson = CombineUtils.combineObject(selectList);
            if (insert) {
                addUserMoment(new MapParamsBuilder()
                        .putStringNoEmpty("subjectId", subjectId)
                        .putStringNoEmpty("subjectName", subjectName)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("images", imagesJson)
                        .put("isAnonymous", isAnonymous)
                        .get());
            } else {
                updateUserMoment(new MapParamsBuilder()
                        .putStringNoEmpty("subjectId", subjectId)
                        .putStringNoEmpty("subjectName", subjectName)
                        .putStringNoEmpty("content", content)
                        .putStringNoEmpty("images", imagesJson)
                        .put("isAnonymous", isAnonymous)
                        .put("id", momentId)
                        .get());
            }
        } else {
            // The dialog is hidden by the request callbacks or by onUploadFailed.
            showLoadingDialog("正在上传");
            ossFragment.uploadFiles(localImages, new OssFragment.MultiCallBack() {
                @Override
                public void onUploadProgress(long currentSize, long totalSize) {
                    OssFragment.MultiCallBack.super.onUploadProgress(currentSize, totalSize);
                }

                @Override
                public void onUploadSuccess(List< String > picUrlList) {
                    // The add or update request is sent only when at least one address comes back.
                    if (null != picUrlList && !picUrlList.isEmpty()) {
                        // Must run before serializing, so that the new addresses appear in
                        // imagesJson.
                        makeMediaList(picUrlList);//分配地址到多媒体数据中
                        String imagesJson = CombineUtils.combineObject(selectList);
                        if (insert) {
                            addUserMoment(new MapParamsBuilder()
                                    .put("subjectId", subjectId)
                                    .put("subjectName", subjectName)
                                    .put("content", content)
                                    .put("images", imagesJson)
                                    .put("isAnonymous", isAnonymous)
                                    .get());
                        } else {
                            updateUserMoment(new MapParamsBuilder()
                                    .put("subjectId", subjectId)
                                    .put("subjectName", subjectName)
                                    .put("content", content)
                                    .put("images", imagesJson)
                                    .put("isAnonymous", isAnonymous)
                                    .put("id", momentId)
                                    .get());
                        }
                    }
                }

                @Override
                public void onUploadFailed() {
                    hideLoadingDialog();
                    AppToastManager.normal("上传错误，请稍后再试");
                }
            });
        }
    }

    /**
     * 根据生成的图片地址构建多媒体文件选择数据
     */
    private void makeMediaList(List< String > list) {
        // Each address goes to the first item still lacking an http path, so addresses must come
        // back in the order createImageLocalPaths listed them. For example, with items [remote X,
        // local A, local B] and addresses [u1, u2], A gets u1 and B gets u2. Any address beyond
        // the number of empty items is left unassigned.
        if (null == list || null == selectList) return;
        for (String path : list) {
            //找到第一个没有图片地址的并将地址赋值予它
            for (int i = 0; i < selectList.size(); i++) {
                if (TextUtils.isEmpty(selectList.get(i).getHttpPath())) {
                    selectList.get(i).setHttpPath(path);
                    break;
                }
            }
        }
    }

    /**
     * 构造 需要上传的图片地址
     */
    private List< String > createImageLocalPaths() {
        // Keeps selectList order and collects local paths only for items with no http path, which
        // is the order makeMediaList relies on when assigning returned addresses.
        List< String > list = new ArrayList<>();
        if (null != selectList) {
            for (AddMediaBean addMediaBean : selectList) {
                if (TextUtils.isEmpty(addMediaBean.getHttpPath())) {
                    list.add(addMediaBean.getLocalPath());
                }
            }
        }
        return list;
    }
}
