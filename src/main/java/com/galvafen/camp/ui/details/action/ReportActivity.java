/*
 * Lets the user report a user, content, post, video, comment or station, chosen by entityType,
 * with a reason, their own text and optional images. initView places an AddMediaFragment in
 * frameAddMedia, adds an OssFragment with no container and loads the reasons for this entity type;
 * the first reason becomes the default. On submit the text and reason are checked first. Any
 * selected images are then uploaded through OssFragment, and the paths it returns are sent as one
 * comma-joined string with the report. A successful report shows a toast and closes the screen 1.5
 * seconds later.
 */
package com.galvafen.camp.ui.details.action;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.component.AddMediaFragment;
import com.galvafen.camp.databinding.ActivityReportBinding;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.ReportReasonBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Missing extras later read as a null title and 0 for entityId and entityType.
     */
    public static void actionStart(Activity activity, String articleTitle, long entityId, int entityType) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("title", articleTitle);
        intent.putExtra("entityId", entityId);
        intent.putExtra("entityType", entityType);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    String title;
    long entityId;
    int entityType;
    /**
     * Stays null until getReportTypeList succeeds; the reason picker will not open while it is
     * null or empty.
     */
    List<ReportReasonBean> reportTypeBeans;
    /**
     * Set to the first loaded reason unless the user has already picked one; attemptSubmit refuses
     * to send without it.
     */
    ReportReasonBean currentReportReason = null;

    AddMediaFragment addMediaFragment;
    OssFragment ossFragment;

    @Override
    protected boolean beforeSetContentView() {
        title = getIntent().getStringExtra("title");
        entityId = getIntent().getLongExtra("entityId", 0L);
        entityType = getIntent().getIntExtra("entityType", 0);
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("举报反馈");
        setPageData();
        addMediaFragment = new AddMediaFragment(5);
        ossFragment = new OssFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameAddMedia, addMediaFragment)
                .add(ossFragment, "ossFragment")
                .commit();

        // The "type" sent is the entityType, so the reasons offered depend on the kind of thing
        // being reported.
        getReportTypeList(new MapParamsBuilder().put("type", entityType).get());

        mBinding.etIssue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, for example "42/300"; the counter itself
                // does not limit input.
                mBinding.tvLength.setText(String.format("%s/300", s.toString().length()));
            }
        });
    }

    private void setPageData() {
        mBinding.tvArticleTitle.setText(title);
        // Values outside 1 to 6 leave tvReportType as it is in the layout.
        switch (entityType) {
            case 1:
                mBinding.tvReportType.setText("举报用户");
                break;
            case 2:
                mBinding.tvReportType.setText("举报内容");
                break;
            case 3:
                mBinding.tvReportType.setText("举报动态");
                break;
            case 4:
                mBinding.tvReportType.setText("举报视频");
                break;
            case 5:
                mBinding.tvReportType.setText("举报评论");
                break;
            case 6:
                mBinding.tvReportType.setText("举报电台");
                break;
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.layReportReason};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable())
            return;
        switch (v.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.layReportReason:
                if (reportTypeBeans == null || reportTypeBeans.isEmpty())
                    return;
                BottomListDialog bottomTemplateListDialog = new BottomListDialog(mActivity, createActionList(), true);
                bottomTemplateListDialog.subscribe(entity -> {
                    // Dialog entries carry each reason's id cast to int, and findReportReason maps
                    // the picked id back to the reason bean.
                    currentReportReason = findReportReason(entity.getId());
                    mBinding.tvReportReason.setText(currentReportReason.getReportName());
                });
                bottomTemplateListDialog.show();
                break;
        }
    }

    private void attemptSubmit() {
        String content = mBinding.etIssue.getText().toString();
        // The text is checked before the reason, so empty text is reported first even when no
        // reason is chosen.
        if (TextUtils.isEmpty(content)) {
            AppToastManager.normal("请输入举报理由");
            return;
        }
        if (currentReportReason == null) {
            AppToastManager.normal("请选择举报原因");
            return;
        }

        List<String> selectPathList = addMediaFragment.getSelectPathList();
        // With no images the report goes out at once, and the params have no "images" key.
        if (selectPathList == null || selectPathList.isEmpty()) {
            showLoadingDialog("正在提交");
            Map<String, Object> params = new MapParamsBuilder()
                    .put("reportId", currentReportReason.getId())
                    .put("entityId", entityId)
                    .put("entityType", entityType)
                    .put("content", content)
                    .get();
            addReport(params);
            return;
        }

        //上传
        showLoadingDialog("正在上传");
        // The upload runs asynchronously; content is captured beforehand, while
        // currentReportReason is read only when the upload succeeds.
        ossFragment.uploadFiles(selectPathList, new OssFragment.MultiCallBack() {
            @Override
            public void onUploadFailed() {
                hideLoadingDialog();
                AppToastManager.normal("上传错误，请稍后再试");
            }

            @Override
            public void onUploadSuccess(List<String> objectPathList) {
                hideLoadingDialog();
                // The paths returned by the upload, not the local file paths, are what is sent as
                // images.
                String images = createImages(objectPathList);
                showLoadingDialog("正在提交");
                Map<String, Object> params = new MapParamsBuilder()
                        .put("reportId", currentReportReason.getId())
                        .put("entityId", entityId)
                        .put("entityType", entityType)
                        .put("content", content)
                        .put("images", images)
                        .get();
                addReport(params);
            }
        });
    }

    /**
     * Joins paths with commas and drops the trailing one: [a, b] becomes "a,b". A null or empty
     * list gives null.
     */
    private String createImages(List<String> selectPathList) {
        if (selectPathList == null || selectPathList.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String s : selectPathList) {
            builder.append(s).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Linear search by id that returns null when nothing matches; it expects reportTypeBeans to be
     * non-null.
     */
    private ReportReasonBean findReportReason(int id) {
        for (ReportReasonBean item : reportTypeBeans) {
            if (id == item.getId()) {
                return item;
            }
        }
        return null;
    }

    private List<ActionEntity> createActionList() {
        List<ActionEntity> entities = new ArrayList<>();
        for (ReportReasonBean pojo : reportTypeBeans) {
            ActionEntity entity = new ActionEntity();
            // The id is narrowed to int here, which is the id findReportReason later compares.
            entity.setId((int) pojo.getId());
            entity.setName(pojo.getReportName());
            entities.add(entity);
        }
        return entities;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results never reach the media fragment.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 518:
                // The media fragment reads the returned Intent for this request code and updates
                // its selected list.
                addMediaFragment.onImageResult(data);
                break;
        }
    }

    public void addReport(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().addReport(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        // Closing is delayed 1500 ms after the success toast; the posted runnable
                        // runs on the view's UI thread.
                        hideLoadingDialog(100L);
                        AppToastManager.success("提交成功");
                        mBinding.tvReportType.postDelayed(() -> {
                            finish();
                            overridePendingTransitionFinishToRight();
                        }, 1500L);
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                }));
    }

    public void getReportTypeList(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi().getReportTypeList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ReportReasonBean>>(this) {
                    @Override
                    protected void _onNext(List<ReportReasonBean> reportReasonBeans) {
                        hideLoadingDialog();
                        reportTypeBeans = reportReasonBeans;
                        // A reason the user picked before the list arrived is kept; otherwise the
                        // first reason becomes the default and is shown.
                        if (currentReportReason == null) {
                            if (reportReasonBeans != null && !reportReasonBeans.isEmpty()) {
                                currentReportReason = reportReasonBeans.get(0);
                                mBinding.tvReportReason.setText(currentReportReason.getReportName());
                            }
                        }
                    }


                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }

                }));
    }
}
