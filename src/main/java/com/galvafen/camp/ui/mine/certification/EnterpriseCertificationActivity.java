/*
 * Collects an enterprise certification request. The screen shows the logged-in user's avatar,
 * nickname and masked phone and loads the industry list from the server. The user picks an
 * industry, a province/city/district and one proof image, then types the enterprise and operator
 * details. Three view-less fragments are added in initView and report back through this activity's
 * CallBack methods, which store the choices in fields. submit checks those fields, uploads the
 * image through the OSS fragment, and only after a successful upload posts every field plus the
 * uploaded path; a successful post closes the screen.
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
import com.galvafen.camp.databinding.ActivityEnterpriseCertificationBinding;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.IndustryBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.jalnedor.utils.PhoneNumberUtils;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.zhihu.matisse.MatissePickController;

import java.util.List;
import java.util.Map;

/**
 * 企业账号认证
 * */
public class EnterpriseCertificationActivity extends BaseActivity<ActivityEnterpriseCertificationBinding> implements CityPickFragment.CallBack, SelectFragment.CallBack {

    /**
     * Created and attached in initView; the click handlers and submit call into these, and their
     * results come back through onSelectCity, onSelected and the upload callback.
     */
    CityPickFragment cityPickFragment;
    OssFragment ossFragment;
    SelectFragment selectFragment;
    /**
     * Set only from the album result in onActivityResult; submit stops while it is empty.
     */
    String imageLocalPath;
    /**
     * Stays null until getAllIndustry succeeds; until then taps on the industry row do nothing.
     */
    List<IndustryBean> industryList;

    /**
     * Starts the screen with no extras, then applies the slide-in-from-right animation to that
     * start.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, EnterpriseCertificationActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * The location and industryId fields are filled by the picker callbacks; the text fields are
     * read from the inputs each time submit runs.
     */
    String province;
    String city;
    String area;
    String enterpriseName;
    String licenseNumber;
    String legalName;
    String legalPhone;
    String industryId;

    @Override
    protected void initView() {
        setActivityTitle("企业认证");

        Glide.with(mActivity).load(LoginSp.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvUserName.setText(LoginSp.getNickname());
        mBinding.tvUserPhone.setText(PhoneNumberUtils.asSafePhoneNumber(LoginSp.getPhone()));

        // The industry request runs while the screen opens, so the list is usually ready before
        // the user taps the industry row.
        getAllIndustry();

        cityPickFragment = new CityPickFragment();
        ossFragment = new OssFragment();
        selectFragment = new SelectFragment();
        // Each fragment is added by tag with no container, so it works as a helper with no view of
        // its own.
        getSupportFragmentManager().beginTransaction()
                .add(cityPickFragment, "CityPickFragment")
                .add(ossFragment, "OssFragment")
                .add(selectFragment, "SelectFragment")
                .commit();
    }

    public void getAllIndustry() {
        addDisposable(HttpManager.serviceApi().getAllIndustry(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<IndustryBean>>(this) {
                    @Override
                    protected void _onNext(List<IndustryBean> industryList) {
                        // On error this assignment never happens, the list stays null and the
                        // industry picker cannot open.
                        EnterpriseCertificationActivity.this.industryList = industryList;
                        hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        // Only these four views are routed to onBindClick.
        return new View[]{mBinding.layAddress, mBinding.layCover,mBinding.btnSubmit,mBinding.layIndustry};
    }

    @Override
    protected void onBindClick(View v) {
        // Every routed click first passes the clickable() check and is dropped if it fails.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.layAddress: {
                cityPickFragment.startCityPickDialog();
            }
            break;
            case R.id.layCover: {
                // The camera permission is requested before the album opens. If granted, the album
                // allows one item under request code 518, which onActivityResult matches. If
                // denied, attemptOpenAuth is called instead.
                addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                        .as(bindAutoDispose())
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                MatissePickController.startAlbum(mActivity, 1, 518);
                            } else attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                        }));
            }
            break;
            case R.id.layIndustry:
                // The current industryId is passed with the list, so a second pick starts from the
                // earlier choice.
                if(industryList != null && !industryList.isEmpty()){
                    selectFragment.startSelect(industryList,Integer.MAX_VALUE,industryId,"选择机构类型");
                }
                break;
        }
    }

    @Override
    public void onSelected(String id, String name) {
        // The id is kept for the request; only the name is shown.
        industryId = id;
        mBinding.tvIndustry.setText(name);
    }

    @Override
    public void onSelectCity(ProvinceBean province, CityBean city, DistrictBean district) {
        // The three names are stored separately for the request, while the row shows the combined
        // text from createAddress.
        this.province = province.getName();
        this.city = city.getName();
        this.area = district.getName();
        mBinding.tvCity.setText(cityPickFragment.createAddress(province, city, district));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and keeps any earlier image.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 518: {
                List<String> mPaths = MatissePickController.getPathListFromIntent(this, data);
                // Only the first path is used. An empty result changes nothing. Once a picture is
                // shown, idCover is hidden.
                if (mPaths.size() > 0) {
                    //封面图片
                    imageLocalPath = mPaths.get(0);
                    Glide.with(mActivity).load(imageLocalPath).into(mBinding.ivCover);
                    mBinding.idCover.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    private void submit() {
        enterpriseName = EditCheckFormat.asString(mBinding.etEnterpriseName);
        licenseNumber  = EditCheckFormat.asString(mBinding.etLicenseNumber);
        legalName = EditCheckFormat.asString(mBinding.etLegalName);
        legalPhone = EditCheckFormat.asString(mBinding.etLegalPhone);

        // The checks run in a fixed order: industry, location, name, license, image, operator
        // name, operator phone. The first failure shows its toast and returns. For example, with
        // both industry and location blank, only the industry message appears.
        if(TextUtils.isEmpty(industryId)){
            AppToastManager.normal("请选择行业类型");
            return;
        }

        if(TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)){
            AppToastManager.normal("请选择企业所在地");
            return;
        }

        if(TextUtils.isEmpty(enterpriseName)){
            AppToastManager.normal("请输入企业名称");
            return;
        }

        if(TextUtils.isEmpty(licenseNumber)){
            AppToastManager.normal("请输入执照号");
            return;
        }

        if(TextUtils.isEmpty(imageLocalPath)){
            AppToastManager.normal("请上传相关证明");
            return;
        }

        if(TextUtils.isEmpty(legalName) || TextUtils.isEmpty(legalName)){
            AppToastManager.normal("请输入运营人姓名");
            return;
        }

        if(TextUtils.isEmpty(legalPhone) || TextUtils.isEmpty(legalPhone)){
            AppToastManager.normal("请填写运营人手机号码");
            return;
        }

        // The proof image is uploaded before anything is posted, so a failed upload never reaches
        // the enterprise request.
        FileBean fileBean = new FileBean();
        fileBean.setLocalPath(imageLocalPath);
        fileBean.setType(1);

        showLoadingDialog("正在上传");
        ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
            @Override
            public void onUploadProgress(FileBean fileBean, long progress, long total) {

            }

            @Override
            public void onUploadSuccess(int index, FileBean fileBean) {
                hideLoadingDialog();

                // The images field carries the OSS path returned by the upload, not the local file
                // path.
                userAddEnterprise(new MapParamsBuilder()
                        .put("industryId",industryId)
                        .put("province",province)
                        .put("city",city)
                        .put("area",area)
                        .put("enterpriseName",enterpriseName)
                        .put("licenseNumber",licenseNumber)
                        .put("legalName",legalName)
                        .put("legalPhone",legalPhone)
                        .put("images",fileBean.getOssPath()).get());
            }

            @Override
            public void onUploadFailed(int i, FileBean fileBean) {
                // A failed upload only closes the dialog; the form stays filled, and tapping
                // submit again repeats the checks and the upload.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Posts the collected form with the login token, showing its own loading dialog for the
     * request.
     */
    public void userAddEnterprise(Map<String,Object> params) {
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi().userAddEnterprise(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        AppToastManager.success("企业认证已提交审核");
                        // The screen closes only after the server accepts the request, and the
                        // exit slides to the right.
                        finish();
                        overridePendingTransitionFinishToRight();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        // The server's message is shown and the screen stays open, so the user can
                        // correct the form and resubmit.
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
