/*
 * Lets the user submit proof of an account on one creation platform: an account name, a homepage
 * link for most platforms, and a screenshot. actionStart passes the platform to the screen as Gson
 * JSON, and beforeSetContentView reads it back before initView uses its id to hide the link row.
 * The screenshot is uploaded through a view-less OssFragment as soon as it is picked in
 * onActivityResult. attemptSubmit accepts the form only after that upload has stored a server
 * path, then userAddCreation posts it.
 */
package com.galvafen.camp.ui.mine.certification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCreationCertificationBinding;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.text.TextActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CreationPlatform;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.MatissePickController;

import java.util.List;
import java.util.Map;

public class CreationCertificationActivity extends BaseActivity<ActivityCreationCertificationBinding> {

    /**
     * Restored from the intent before the content view is set; its id controls the link row and
     * the homepage check.
     */
    CreationPlatform creationPlatform;
    OssFragment ossFragment;
    /**
     * imageOssPath is non-empty only after the latest picked image has finished uploading.
     */
    String imageLocalPath, imageOssPath;

    /**
     * Serialises the platform to JSON under the "bean" extra so this screen can rebuild it.
     */
    public static void actionStart(Activity activity, CreationPlatform creationPlatform) {

        Intent intent = new Intent(activity, CreationCertificationActivity.class);
        intent.putExtra("bean", new Gson().toJson(creationPlatform));

        activity.startActivity(intent);

        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // The TypeToken gives Gson the target type; this runs before initView so that the id check
        // there has a platform to read.
        creationPlatform = new Gson().fromJson(getIntent().getStringExtra("bean"), new TypeToken<CreationPlatform>() {
        }.getType());

        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("提交证明");

        // For platform id 1 the link row is hidden, and attemptSubmit skips the homepage check for
        // the same id.
        if (creationPlatform.getId() == 1) {
            mBinding.layLink.setVisibility(View.GONE);
        }

        ossFragment = new OssFragment();
        getSupportFragmentManager().beginTransaction().add(ossFragment, "OssFragment").commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvTools, mBinding.ivCover, mBinding.btnSubmit, mBinding.layDetailsWay};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tvTools://链接获取方法
                // Opens a text page titled with the link-help heading.
                TextActivity.actionStart(mActivity, 9, "链接获取方法");

                break;
            case R.id.layDetailsWay://详情获取方法
                // Opens a text page titled with the details-help heading.
                TextActivity.actionStart(mActivity, 10, "详情获取方法");

                break;
            case R.id.ivCover://上传封面

                addDisposable(
                        mPermissions
                                .request(PermissionKeys.PERMISSIONS_CAMERA)
                                .as(bindAutoDispose())
                                .subscribe(aBoolean -> {

                                    if (aBoolean) {
                                        // One image is picked under request code 518, which
                                        // onActivityResult handles by uploading it.
                                        MatissePickController.startAlbum(mActivity, 1, 518);
                                    } else {
                                        attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                                    }
                                })
                );

                break;
            case R.id.btnSubmit://提交证明
                attemptSubmit();

                break;
            default:
                break;
        }
    }

    private void attemptSubmit() {
        // The link field is read even when its row is hidden; for platform id 1 it is not
        // validated.
        String nickname = EditCheckFormat.asString(mBinding.etAccount);
        String homepage = EditCheckFormat.asString(mBinding.tvLink);

        if (TextUtils.isEmpty(nickname)) {
            AppToastManager.normal("请输入账号");
            return;
        }

        if (creationPlatform.getId() != 1) {
            if (TextUtils.isEmpty(homepage)) {
                AppToastManager.normal("请输入主页链接");
                return;
            }

        }

        // Blocks submit while an upload is still pending or after it failed, because a new pick
        // empties this path until onUploadSuccess sets it.
        if (TextUtils.isEmpty(imageOssPath)) {
            AppToastManager.normal("请上传主页截图");
            return;
        }

        // The account text is sent as both account and platformNickname, and the same uploaded
        // path fills both the cover and the images entries.
        userAddCreation(new MapParamsBuilder()
                .put("coverUrl", imageOssPath)
                .put("account", nickname)
                .put("coverUrl", imageOssPath)
                .put("platformId", creationPlatform.getId())
                .put("platformNickname", nickname)
                .putStringNoEmpty("homepageUrl", homepage)
                .put("images", imageOssPath)
                .get());

    }

    /**
     * Posts the certification with the login token; on success it shows a pending-review toast and
     * closes the screen, and on error it shows the server message and stays open.
     */
    public void userAddCreation(Map<String, Object> params) {
        addDisposable(HttpManager
                .serviceApi()
                .userAddCreation(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();

                        AppToastManager.success("认证已提交,请等待审核");

                        finish();

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();

                        AppToastManager.normal(msg);

                    }
                })
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 518://相册
                List<String> paths = MatissePickController.getPathListFromIntent(this, data);

                if (paths.size() > 0) {
                    imageLocalPath = paths.get(0);
                    // Empties the old server path so submit waits for this image's upload.
                    imageOssPath = "";

                    // Shows the local file right away, before the upload finishes.
                    Glide.with(mActivity).load(imageLocalPath).into(mBinding.ivCover);

                    FileBean fileBean = new FileBean();
                    fileBean.setLocalPath(imageLocalPath);
                    fileBean.setKey(102L);
                    fileBean.setType(1);

                    // Upload starts at once on pick and no loading dialog is opened for it; a
                    // failure leaves imageOssPath empty, so the user must pick again before
                    // submitting.
                    ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
                        @Override
                        public void onUploadFailed(int i, FileBean fileBean) {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onUploadSuccess(int i, FileBean fileBean) {
                            hideLoadingDialog();

                            // From here attemptSubmit accepts the form.
                            imageOssPath = fileBean.getOssPath();

                            // The preview switches from the local file to the uploaded copy only
                            // when a path came back.
                            if (!TextUtils.isEmpty(imageOssPath)) {
                                Glide.with(mActivity).load(imageOssPath).into(mBinding.ivCover);
                            }

                        }

                        @Override
                        public void onUploadProgress(FileBean fileBean, long l, long l1) {

                        }
                    });

                }

                break;


        }

    }

}
