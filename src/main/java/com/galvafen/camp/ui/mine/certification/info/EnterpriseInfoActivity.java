/*
 * Shows an enterprise certification card using the career info layout, filled from plain string
 * and int extras instead of JSON objects. actionStart packs the nickname, occupation name, avatar
 * and status, beforeSetContentView reads them back, and initView fills the card. No request is
 * made; the update button just closes the page.
 */
package com.galvafen.camp.ui.mine.certification.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCareerInfoBinding;
import com.jalnedor.controller.AnimatorController;

/**
 * 企业认证
 */
public class EnterpriseInfoActivity extends BaseActivity<ActivityCareerInfoBinding> {

    String nickName;

    String occupation;

    String avatar;

    int status;

    public static void actionStart(Activity activity, String nickName, String occName, String avatar, int status) {
        Intent intent = new Intent(activity, EnterpriseInfoActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("occupation", occName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("status", status);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        nickName = getIntent().getStringExtra("nickName");
        occupation = getIntent().getStringExtra("occupation");
        avatar = getIntent().getStringExtra("avatar");
        // Status defaults to 1 when the extra is absent. That value makes initView hide btnHide
        // and btnCancel and show btnUpdate.
        status = getIntent().getIntExtra("status", 1);
        // Nothing is checked here; the parent's result is returned unchanged.
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("企业认证");

        Glide.with(mActivity).load(avatar).into(mBinding.ivAvatar);
        mBinding.tvNickName.setText(nickName);
        mBinding.tvNameT.setText(String.format("\"%s\"", occupation));

        // Any status other than 1 keeps the layout's default button visibility.
        if (this.status == 1) {
            mBinding.btnHide.setVisibility(View.GONE);
            mBinding.btnUpdate.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnHide, mBinding.btnUpdate, mBinding.btnCancel};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        // Only btnUpdate reacts, and only by closing the page.
        if (v.getId() == R.id.btnUpdate) {
            finish();
        }
    }
}
