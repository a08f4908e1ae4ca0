/*
 * Lets the signed-in user submit or edit an institution certification. The form covers an
 * institution type, a province/city/district, a unit name, one proof image and contact details,
 * which are then posted to the server. On start it requests the institution list and the user's
 * existing certification. If a certification comes back, its values fill the form and `item` makes
 * submit call the update endpoint with its id instead of the add endpoint. Three fragments added
 * without a container act as helpers: city picking and institution selection report back through
 * the CallBack methods, and OssFragment uploads a newly chosen image before the request is sent.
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
import com.galvafen.camp.component.CityPickFragment;
import com.galvafen.camp.component.SelectFragment;
import com.galvafen.camp.databinding.ActivityOrgCertificationBinding;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.InstitutionBean;
import com.jalnedor.bean.user.MongoUserInstitutionVo;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.zhihu.matisse.MatissePickController;

import java.util.List;
import java.util.Map;

public class InstitutionCertificationActivity extends BaseActivity<ActivityOrgCertificationBinding>  implements CityPickFragment.CallBack, SelectFragment.CallBack{
    /**
     * Names of the chosen administrative division. They come either from the loaded record or from
     * onSelectCity, and submit refuses to continue unless all three are non-empty.
     */
    String province, city, area;
    /**
     * Values sent on submit. The three text values are re-read from the edit fields in submit,
     * while institutionId and institutionName come only from the loaded record or from onSelected.
     */
    String unitName, contactName, contactPhone, institutionId, institutionName;
    /**
     * Existing certification returned by getUserInstitution. If null, submit calls
     * userAddInstitution; otherwise it calls userUpdateInstitution and also sends item.getId().
     */
    MongoUserInstitutionVo item;
    OssFragment ossFragment;
    CityPickFragment cityPickFragment;
    SelectFragment selectFragment;
    /**
     * Stays null until getAllInstitution succeeds. Until then, tapping the institution row does
     * nothing.
     */
    List<InstitutionBean> institutionList;

    public static void actionStart(Activity mActivity){
        Intent intent = new Intent(mActivity, InstitutionCertificationActivity.class);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("机构认证");
        getAllInstitution();
        cityPickFragment = new CityPickFragment();
        ossFragment = new OssFragment();
        selectFragment = new SelectFragment();
        // The fragments are created before getUserInstitution is called, so cityPickFragment
        // already exists when its response reaches setPageData and createAddress.
        getSupportFragmentManager().beginTransaction()
                .add(cityPickFragment, "CityPickFragment")
                .add(ossFragment, "OssFragment")
                .add(selectFragment, "SelectFragment")
                .commit();
        // Runs alongside getAllInstitution. Each response writes its own fields and neither waits
        // for the other.
        getUserInstitution();
    }

    /**
     * 获取所有机构列表
     */
    void getAllInstitution(){
        addDisposable(HttpManager.serviceApi()
                .getAllInstitution(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<InstitutionBean>>(this) {
                    @Override
                    protected void _onNext(List<InstitutionBean> institutionList) {
                        hideLoadingDialog();
                        // Only stores the list and does not refresh the UI. The selection dialog
                        // reads it when layInstitution is tapped.
                        InstitutionCertificationActivity.this.institutionList = institutionList;
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Remote path of a proof image already on the server, taken from the loaded record. It is sent
     * unchanged when no new image is picked.
     */
    String imageOssPath;
    /**
     * File picked from the album during this session. When set, it is uploaded on submit and takes
     * priority over imageOssPath.
     */
    String imageLocalPath;
    private void setPageData(MongoUserInstitutionVo item){
       province = item.getProvince();
       city = item.getCity();
       area = item.getArea();
       unitName = item.getUnitName();
       contactName = item.getContactName();
       contactPhone = item.getContactPhone();
       institutionName = item.getInstitutionName();
       institutionId = item.getInstitutionId();

        mBinding.tvInstitution.setText(item.getInstitutionName());
        mBinding.etUnitName.setText(item.getUnitName());

        // The record may hold several comma-separated images, but only the first is kept and
        // shown. For example, "a.jpg,b.jpg" becomes "a.jpg".
        String images = item.getImages();
        if(!TextUtils.isEmpty(images) && images.contains(",")){
            images = images.split(",")[0];
        }
        // Assigned even when empty or null. In that case the proof check in submit still fails
        // unless a local image is picked.
        imageOssPath = images;
        if(!TextUtils.isEmpty(images)) Glide.with(mActivity).load(images).into(mBinding.ivImage);
        // Uses the String overload of createAddress. onSelectCity uses the bean overload for the
        // same label.
        mBinding.tvCity.setText(cityPickFragment.createAddress(item.getProvince(), item.getCity(), item.getArea()));
        mBinding.etContactName.setText(item.getContactName());
        mBinding.etContactTel.setText(item.getContactPhone());
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layAddress, mBinding.ivImage, mBinding.btnSubmit, mBinding.layInstitution};
    }

    @Override
    protected void onBindClick(View view) {
        // All four actions return early when clickable() is false.
        if (!clickable())return;
        switch (view.getId()){
            case R.id.btnSubmit:
                submit();
                break;

            case R.id.layInstitution:
                // Ignores the tap while the institution list is not loaded or is empty.
                if(institutionList == null || institutionList.isEmpty()) return;
                // Passes the current institutionId along with the list. The choice comes back
                // through onSelected.
                selectFragment.startSelect(institutionList, Integer.MAX_VALUE, institutionId, "选择机构类型");
                break;

            case R.id.ivImage:
                // Requests the camera permission group. If granted, it opens the album for one
                // item with request code 0x206, which onActivityResult matches. If refused, it
                // calls attemptOpenAuth.
                addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                        .as(bindAutoDispose())
                        .subscribe(b -> {
                            if(b){
                                MatissePickController.startAlbum(mActivity, 1, 0x206);
                            }else {
                                attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                            }
                        }));
                break;

            case R.id.layAddress:
                cityPickFragment.startCityPickDialog();
                break;
        }
    }

    @Override
    public void onSelected(String id, String title) {
        this.institutionId = id;
        this.institutionName = title;
        mBinding.tvInstitution.setText(title);
    }

    /**
     * Checks run in a fixed order: institution, division, unit name, proof image, contacts. The
     * first failure shows a toast and returns without any request.
     */
    private void submit(){
        unitName = EditCheckFormat.asString(mBinding.etUnitName);
        contactName = EditCheckFormat.asString(mBinding.etContactName);
        contactPhone = EditCheckFormat.asString(mBinding.etContactTel);
        if(TextUtils.isEmpty(institutionId)){
            AppToastManager.normal("请选择机构类型");
            return;
        }

        if(TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)){
            AppToastManager.normal("请选择行政区划");
            return;
        }

        if(TextUtils.isEmpty(unitName)){
            AppToastManager.normal("请输入单位名称");
            return;
        }

        // Either source is enough. A new local file or an existing remote path both pass this
        // check.
        if((TextUtils.isEmpty(imageLocalPath) && TextUtils.isEmpty(imageOssPath))){
            AppToastManager.normal("请上传相关证明");
            return;
        }

        if(TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactPhone)){
            AppToastManager.normal("请填写联系人名称和联系方式");
            return;
        }

        // A newly picked local file wins over an existing uploaded path. Without one, the existing
        // path is sent as is and no upload is done.
        if(TextUtils.isEmpty(imageLocalPath) && !TextUtils.isEmpty(imageOssPath)){
            // The same field set goes to both endpoints, and only the update adds the record id.
            if(item != null){
                userUpdateInstitution(new MapParamsBuilder()
                        .put("institutionId", institutionId)
                        .put("province", province)
                        .put("city", city)
                        .put("area", area)
                        .put("unitName", unitName)
                        .put("contactName", contactName)
                        .put("contactPhone", contactPhone)
                        .put("institutionName", institutionName)
                        .put("images", imageOssPath)
                        .put("id", item.getId())
                        .get());
            }else {
                userAddInstitution(new MapParamsBuilder()
                        .put("institutionId", institutionId)
                        .put("province", province)
                        .put("city", city)
                        .put("area", area)
                        .put("unitName", unitName)
                        .put("contactName", contactName)
                        .put("contactPhone", contactPhone)
                        .put("institutionName", institutionName)
                        .put("images", imageOssPath)
                        .get());
            }
            return;
        }
        // Reached only when imageLocalPath is set. The upload runs first, and the returned remote
        // path is sent as "images" instead of imageOssPath.
        FileBean fileBean = new FileBean();
        fileBean.setLocalPath(imageLocalPath);
        fileBean.setType(1);
        // This dialog covers the upload. On success the add or update call shows its own dialog,
        // and on failure the dialog is hidden with no message.
        showLoadingDialog("正在上传");
        ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
            @Override
            public void onUploadSuccess(int position, FileBean fileBean) {
                // imageOssPath is not updated from the upload result. If the following request
                // fails, imageLocalPath is still set, so submitting again uploads the file again.
                if(item != null){
                    userUpdateInstitution(new MapParamsBuilder()
                            .put("institutionId", institutionId)
                            .put("province", province)
                            .put("city", city)
                            .put("area", area)
                            .put("unitName", unitName)
                            .put("contactName", contactName)
                            .put("contactPhone", contactPhone)
                            .put("institutionName", institutionName)
                            .put("images", fileBean.getOssPath())
                            .put("id", item.getId())
                            .get());
                }else {
                    userAddInstitution(new MapParamsBuilder()
                            .put("institutionId", institutionId)
                            .put("province", province)
                            .put("city", city)
                            .put("area", area)
                            .put("unitName", unitName)
                            .put("contactName", contactName)
                            .put("contactPhone", contactPhone)
                            .put("institutionName", institutionName)
                            .put("images", fileBean.getOssPath())
                            .get());
                }
            }

            @Override
            public void onUploadFailed(int position, FileBean fileBean) {
                hideLoadingDialog();
            }

            @Override
            public void onUploadProgress(FileBean fileBean, long current, long max) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current image and paths unchanged.
        if(resultCode != RESULT_OK) return;
        if(requestCode == 0x206){
            List<String> pathList = MatissePickController.getPathListFromIntent(this, data);
            // An empty result keeps the previous image.
            if(pathList.size() > 0){
                // Only the first path is used, matching the single-item album request. The preview
                // is shown at once, and the upload waits until submit.
                imageLocalPath = pathList.get(0);
                Glide.with(mActivity).load(imageLocalPath).into(mBinding.ivImage);
            }
        }
    }

    /**
     * Posts a new certification. On success it shows a confirmation toast, finishes the activity
     * and plays the finish-to-right transition. On error it hides the dialog and shows the server
     * message, and the form stays open for another try.
     */
    public void userAddInstitution(Map<String, Object> params){
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi()
                .userAddInstitution(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("机构认证已提交审核");
                        InstitutionCertificationActivity.this.finish();
                        InstitutionCertificationActivity.this.overridePendingTransitionFinishToRight();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Same flow as userAddInstitution, but uses the update endpoint. The params carry the id of
     * the loaded record.
     */
    public void userUpdateInstitution(Map<String, Object> params){
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi()
                .userUpdateInstitution(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("机构认证已提交审核");
                        InstitutionCertificationActivity.this.finish();
                        InstitutionCertificationActivity.this.overridePendingTransitionFinishToRight();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    public void onSelectCity(ProvinceBean province, CityBean cityBean, DistrictBean districtBean) {
        this.province = province.getName();
        this.city = cityBean.getName();
        this.area = districtBean.getName();
        mBinding.tvCity.setText(cityPickFragment.createAddress(province, cityBean, districtBean));
    }

    public void getUserInstitution(){
        addDisposable(HttpManager.serviceApi()
                .getUserInstitution(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<MongoUserInstitutionVo>(this) {
                    @Override
                    protected void _onNext(MongoUserInstitutionVo bean) {
                        // item is assigned even when the bean is null. A null bean leaves the form
                        // empty, so submit creates a new certification.
                        item = bean;
                        hideLoadingDialog();
                        if(bean != null) setPageData(bean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
