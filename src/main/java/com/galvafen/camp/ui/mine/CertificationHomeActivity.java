/*
 * Shows the signed-in user's verification statuses and sends each button to the matching
 * verification flow. initView hides the industry and enterprise sections depending on a flag
 * stored in Hawk, attaches a headless AccountFragment, and renders the cached login entity.
 * onResume asks the fragment for fresh user info, which comes back through onGetUserInfo and is
 * rendered again by setPageInfo. setPageInfo is the only place currentUserEntity is assigned, and
 * clicks are ignored until it holds a user. The institution and career buttons first require
 * real-name verification and otherwise offer a dialog that leads to it.
 */
package com.galvafen.camp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCertificationHomeBinding;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.mine.certification.CareerCertificationActivity;
import com.galvafen.camp.ui.mine.certification.EnterpriseCertificationActivity;
import com.galvafen.camp.ui.mine.certification.InstitutionCertificationActivity;
import com.galvafen.camp.ui.mine.certification.RealNameActivity;
import com.galvafen.camp.ui.mine.certification.info.CareerInfoActivity;
import com.galvafen.camp.ui.mine.certification.info.CreationInfoActivity;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.user.MongoUserOccupationVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;

public class CertificationHomeActivity extends BaseActivity<ActivityCertificationHomeBinding>
        implements AccountFragment.CallBack {
    /**
     * The last user rendered. It stays null until setPageInfo receives a non-null entity, and
     * onBindClick ignores every click while it is null.
     */
    UserEntity currentUserEntity;
    /**
     * onResume dereferences this field, so initView must assign it before the first resume.
     */
    AccountFragment accountFragment;


    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, CertificationHomeActivity.class));
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("源筑认证");

        // Only a value of 0 hides both sections; any other value shows them.
        if (BlockParams.getFromHawk().getEnterprise() == 0) {
            mBinding.layIndustry.setVisibility(View.GONE);
            mBinding.layEnterprise.setVisibility(View.GONE);
        } else {
            mBinding.layIndustry.setVisibility(View.VISIBLE);
            mBinding.layEnterprise.setVisibility(View.VISIBLE);
        }
        accountFragment = new AccountFragment();
        // The fragment is added with only a tag and no container, so it adds no view. It serves
        // only to fetch user info and report back through the CallBack interface.
        getSupportFragmentManager().beginTransaction()
                .add(accountFragment, "AccountFragment")
                .commit();
        // Fills the page from the cached login entity before the fresh fetch returns. If that
        // entity is null, the page stays empty and clicks do nothing until onGetUserInfo delivers
        // a user.
        setPageInfo(LoginSp.getLoginEntity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the labels refresh after the user returns from a
        // verification screen.
        accountFragment.getUserInfo(LoginSp.getUserId());
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layRealName,
                mBinding.btnOrgVtf,
                mBinding.btnEnterpriseVtf,
                mBinding.btnCareerVtf,
                mBinding.btnCreationVtf
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()){
            return;
        }
        // Until user info has arrived once, every button is inert.
        if (currentUserEntity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layRealName:
                RealNameActivity.actionStart(mActivity);
                break;
            case R.id.btnOrgVtf:
                //没认证的情况去认证
                if (currentUserEntity.getIsRealAuth() == 0) {
                    // Only a real-auth value of 0 blocks this path. Values 2 and 3, which the
                    // label shows as pending and failed, go straight on to the institution flow.
                    WarningDialog dialog = new WarningDialog(mActivity, "请先进行实名认证后，再进行其他认证", "去实名", "取消", true);
                    // The dialog reports which button was pressed. Only 1 opens real-name
                    // verification; any other value does nothing here.
                    dialog.subscribe(integer -> {
                        if (integer == 1) {
                            RealNameActivity.actionStart(mActivity);
                        }
                    });
                    dialog.show();

                } else {
                    InstitutionCertificationActivity.actionStart(mActivity);
                }
                break;

            case R.id.btnCareerVtf:
                //没认证的情况去认证
                if (currentUserEntity.getIsRealAuth() == 0) {
                    WarningDialog dialog = new WarningDialog(mActivity, "请先进行实名认证后，再进行其他认证", "去实名", "取消", true);
                    dialog.subscribe(integer -> {
                        if (integer == 1) {
                            RealNameActivity.actionStart(mActivity);
                        }
                    });
                    dialog.show();
                }
                else {
                    // A user who is already verified and has no open application (status 0) sees
                    // their existing occupation, and nothing happens if that occupation is null.
                    // Every other case goes to the certification form. For example,
                    // isOccupationAuth 1 with status 2 opens CareerCertificationActivity.
                    if(currentUserEntity.getIsOccupationAuth() == 1&&
                        currentUserEntity.getOccupationApplyStatus() == 0){
                        MongoUserOccupationVo occ = currentUserEntity.getOccupation();
                        if(occ != null){
                            CareerInfoActivity.actionStart(mActivity, currentUserEntity,occ,0);
                        }
                    }
                    else {
                        CareerCertificationActivity.actionStart(mActivity);
                    }
                }
                break;
            // The enterprise and creation buttons skip the real-name check.
            case R.id.btnEnterpriseVtf:
                EnterpriseCertificationActivity.actionStart(mActivity);
                break;
            case R.id.btnCreationVtf:
                CreationInfoActivity.actionStart(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetUserInfo(UserEntity userEntity) {
        setPageInfo(userEntity);
    }


    private void setPageInfo(UserEntity userEntity) {
        if (userEntity == null) {
            return;
        }

        // The user is stored only after the null check, so a null callback leaves the previous
        // user and page in place.
        Glide.with(mActivity).load(userEntity.getIcon())
                .into(mBinding.ivAvatar);
        mBinding.tvName.setText(userEntity.getNickname());
        this.currentUserEntity = userEntity;

        // Value 1 shows verified, 2 pending and 3 failed; any other value, including 0, shows
        // incomplete.
        mBinding.layRealName.setText(
                userEntity.getIsRealAuth() == 1 ? "已实名认证" :
                        userEntity.getIsRealAuth() == 2 ? "实名认证审核中" :
                                userEntity.getIsRealAuth() == 3 ? "实名认证审核失败"
                                        : "实名认证未完成");

        // A pending (1) or failed (2) application status overrides the auth flag. With
        // isOccupationAuth 1 and status 2, the button shows failed rather than verified.
        if(userEntity.getOccupationApplyStatus() == 1){
            mBinding.btnCareerVtf.setText("审核中");
        }
        else if (userEntity.getOccupationApplyStatus() == 2){
            mBinding.btnCareerVtf.setText("审核失败");
        }
        else{
            mBinding.btnCareerVtf.setText(userEntity.getIsOccupationAuth() == 1 ? "已认证" : "未认证");
        }
        // The institution label uses the same precedence as the career label: application status
        // first, then the auth flag.
        if (userEntity.getInstitutionApplyStatus() == 1){
            mBinding.btnOrgVtf.setText("审核中");
        }
        else if (userEntity.getInstitutionApplyStatus() == 2){
            mBinding.btnOrgVtf.setText("审核失败");
        }
        else {
            mBinding.btnOrgVtf.setText(userEntity.getIsInstitutionAuth() == 1 ? "已认证" : "未认证");
        }
        // The enterprise label uses the same rule, and it is set even when initView has hidden the
        // enterprise section.
        if(userEntity.getEnterpriseApplyStatus() == 1){
            mBinding.btnEnterpriseVtf.setText("审核中");
        }
        else if (userEntity.getEnterpriseApplyStatus() == 2){
            mBinding.btnEnterpriseVtf.setText("审核失败");
        }
        else {
            mBinding.btnEnterpriseVtf.setText(userEntity.getIsEnterpriseAuth() == 1 ? "已认证" : "未认证");
        }
    }
}
