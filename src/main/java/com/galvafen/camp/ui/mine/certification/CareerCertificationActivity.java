/*
 * Collects a career certification (industry, organization, occupation and one proof image) and
 * sends it to the server as either a new record or an update. On start, initView attaches a
 * view-less OssFragment and calls getUserOccupation, whose result is kept in item and copied into
 * the form by setPageData. Picking an image in onActivityResult stores a local path and clears the
 * server image path. The submit button checks the form, uploads the image only when no server path
 * is held, and then calls userUpdateOccupation when item exists or userAddOccupation when it does
 * not.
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
import com.galvafen.camp.databinding.ActivityCareerCertificationBinding;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.mine.certification.info.CareerInfoActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.MongoUserOccupationVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.zhihu.matisse.MatissePickController;

import java.util.List;
import java.util.Map;

public class CareerCertificationActivity extends BaseActivity<ActivityCareerCertificationBinding> {

    /**
     * Added in initView with no container view and used only by the submit path to upload the
     * proof image.
     */
    OssFragment ossFragment;
    /**
     * imageLocalPath and imageOssPath track one image: a fresh pick sets the local path and
     * empties the server path, while a loaded record or a finished upload sets the server path,
     * which lets submit skip uploading.
     */
    String industry, imageLocalPath, imageOssPath;
    /**
     * Existing record returned by getUserOccupation; when non-null, submit sends an update
     * carrying its id instead of an add.
     */
    MongoUserOccupationVo item;

    /**
     * Opens this screen with the slide-in-from-right animation.
     */
    public static void actionStart(Activity activity) {

        Intent intent = new Intent(activity, CareerCertificationActivity.class);

        activity.startActivity(intent);

        AnimatorController.startFromRight(activity);
    }


    @Override
    protected void initView() {
        setActivityTitle("职业认证");

        ossFragment = new OssFragment();
        // Added by tag without a container because it only serves uploads; commit() is
        // asynchronous, so the fragment attaches shortly after initView returns.
        getSupportFragmentManager().beginTransaction().add(ossFragment, "OssFragment").commit();

        // Fills the form from any record already saved on the server.
        getUserOccupation();
    }

    private void setPageData(MongoUserOccupationVo item) {
        mBinding.etIndustryName.setText(item.getIndustry());
        mBinding.etOrganization.setText(item.getOrganization());
        mBinding.etOccupation.setText(item.getOccupation());

        // Only the first image is shown, e.g. "a.jpg,b.jpg" becomes "a.jpg"; a value without a
        // comma is kept whole.
        String images = item.getImages();

        if (!TextUtils.isEmpty(images) && images.contains(",")) {
            images = images.split(",")[0];
        }

        // Keeping the saved image as the server path lets the user resubmit edited text without
        // picking or uploading the image again.
        imageOssPath = images;

        if (!TextUtils.isEmpty(images)) {
            Glide.with(mActivity).load(images).into(mBinding.ivImage);
        }

    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivImage, mBinding.btnAction, mBinding.layPreView};
    }

    @Override
    protected void onBindClick(View v) {
        // Returns early when clickable() is false, dropping the tap.
        if (!clickable()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivImage://选择证明图片
                // Once the camera permission is granted, the album opens for one image under
                // request code 518, which onActivityResult handles; a refusal goes to
                // attemptOpenAuth.
                addDisposable(
                        mPermissions
                                .request(PermissionKeys.PERMISSIONS_CAMERA)
                                .as(bindAutoDispose())
                                .subscribe(aBoolean -> {

                                    if (aBoolean) {
                                        MatissePickController.startAlbum(mActivity, 1, 518);
                                    } else {
                                        attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                                    }
                                })
                );

                break;
            case R.id.btnAction://提交认证

                // The three values are read at tap time; the upload callback below reuses them, so
                // edits made during an upload are not sent.
                industry = EditCheckFormat.asString(mBinding.etIndustryName);
                String organization = EditCheckFormat.asString(mBinding.etOrganization);
                String occupation = EditCheckFormat.asString(mBinding.etOccupation);

                if (TextUtils.isEmpty(industry)) {
                    AppToastManager.normal("请输入所属行业");
                    return;
                }

                if (TextUtils.isEmpty(organization)) {
                    AppToastManager.normal("请输入单位或组织");
                    return;
                }

                if (TextUtils.isEmpty(occupation)) {
                    AppToastManager.normal("请输入职位或称号");
                    return;
                }

                // Either a newly picked local image or an image already on the server is enough to
                // continue.
                if (TextUtils.isEmpty(imageLocalPath) && TextUtils.isEmpty(imageOssPath)) {
                    AppToastManager.normal("请上传相关证明");
                    return;
                }

                // A non-empty server path means the image is already uploaded, so the request is
                // sent at once with no upload.
                if (!TextUtils.isEmpty(imageOssPath)) {
                    if (item != null) {
                        userUpdateOccupation(new MapParamsBuilder()
                                .put("industry", industry)
                                .put("organization", organization)
                                .put("occupation", occupation)
                                .put("images", imageOssPath)
                                .put("id", item.getId())
                                .get());

                    } else {
                        userAddOccupation(new MapParamsBuilder()
                                .put("industry", industry)
                                .put("organization", organization)
                                .put("occupation", occupation)
                                .put("images", imageOssPath)
                                .get());
                    }

                } else {
                    // Wraps the picked local file for OssFragment; the key and type values are
                    // passed through as they stand.
                    FileBean fileBean = new FileBean();
                    fileBean.setLocalPath(imageLocalPath);
                    fileBean.setKey(102L);
                    fileBean.setType(1);

                    showLoadingDialog("正在上传");

                    ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
                        @Override
                        public void onUploadFailed(int type, FileBean fileBean) {
                            // Failure only closes the dialog; imageOssPath stays empty, so the
                            // next tap uploads again.
                            hideLoadingDialog();
                        }

                        @Override
                        public void onUploadSuccess(int type, FileBean fileBean) {
                            hideLoadingDialog();

                            // Saving the uploaded path means a retry after a failed submit reuses
                            // it instead of uploading a second time.
                            imageOssPath = fileBean.getOssPath();

                            if (item != null) {
                                userUpdateOccupation(new MapParamsBuilder()
                                        .put("industry", industry)
                                        .put("organization", organization)
                                        .put("occupation", occupation)
                                        .put("images", fileBean.getOssPath())
                                        .put("id", item.getId())
                                        .get());
                            } else {
                                userAddOccupation(new MapParamsBuilder()
                                        .put("industry", industry)
                                        .put("organization", organization)
                                        .put("occupation", occupation)
                                        .put("images", fileBean.getOssPath())
                                        .get());
                            }
                        }

                        @Override
                        public void onUploadProgress(FileBean fileBean, long currentSize, long totalSize) {

                        }
                    });

                }

                break;
            case R.id.layPreView://预览职业信息
                String industryName = EditCheckFormat.asString(mBinding.etIndustryName);
                String org = EditCheckFormat.asString(mBinding.etOrganization);
                String occp = EditCheckFormat.asString(mBinding.etOccupation);

                // Preview opens only when all three text fields are filled; otherwise the tap does
                // nothing.
                if (TextUtils.isEmpty(industryName) || TextUtils.isEmpty(org) || TextUtils.isEmpty(occp)) {

                } else {
                    UserEntity userEntity = LoginSp.getLoginEntity();

                    // This local item hides the field of the same name; it is built only from the
                    // typed text, with no id or image.
                    MongoUserOccupationVo item = new MongoUserOccupationVo();
                    item.setOccupation(occp);
                    item.setOrganization(org);
                    item.setIndustry(industryName);

                    CareerInfoActivity.actionStart(mActivity, userEntity, item, 1);

                }


                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog, posts the params with the login token, and on success closes the
     * screen with a slide-out to the right; on error it shows the server message and stays open so
     * the user can submit again.
     */
    public void userAddOccupation(Map<String, Object> params) {
        showLoadingDialog("正在提交");

        addDisposable(HttpManager
                .serviceApi()
                .userAddOccupation(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();

                        AppToastManager.success("职业认证已提交审核");

                        finish();

                        overridePendingTransitionFinishToRight();

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();

                        AppToastManager.normal(msg);

                    }
                })
        );

    }

    /**
     * Works the same way as userAddOccupation but calls the update endpoint; the caller puts the
     * existing record's id in params.
     */
    public void userUpdateOccupation(Map<String, Object> params) {
        showLoadingDialog("正在提交");

        addDisposable(HttpManager
                .serviceApi()
                .userUpdateOccupation(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();

                        AppToastManager.success("职业认证已提交审核");

                        finish();

                        overridePendingTransitionFinishToRight();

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
        // A cancelled or failed pick leaves the current image and paths unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 518://相册
                List<String> paths = MatissePickController.getPathListFromIntent(this, data);

                // An empty selection keeps the previous image.
                if (paths.size() > 0) {
                    imageLocalPath = paths.get(0);
                    // Clearing the server path forces the next submit to upload the new local
                    // file.
                    imageOssPath = "";

                    Glide.with(mActivity).load(imageLocalPath).into(mBinding.ivImage);
                }

                break;


        }

    }


    /**
     * Loads the saved record with the login token; no loading dialog is opened here, though both
     * outcomes close one.
     */
    public void getUserOccupation() {
        addDisposable(HttpManager
                .serviceApi()
                .getUserOccupation(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<MongoUserOccupationVo>(this) {
                    @Override
                    protected void _onNext(MongoUserOccupationVo item) {
                        // Assigned before the null check so that a null result leaves item null,
                        // which makes submit add a new record.
                        CareerCertificationActivity.this.item = item;

                        hideLoadingDialog();

                        if (item != null) {
                            setPageData(item);
                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();

                        AppToastManager.normal(msg);

                    }
                })
        );
    }

}
