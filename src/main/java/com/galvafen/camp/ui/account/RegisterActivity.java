/*
 * Registers an account by validating phone and password, requesting a type 5 code, and handing
 * phone, type and password to CodeVerifyActivity for a result. When verification returns RESULT_OK
 * this screen closes, because CodeVerifyActivity has already opened the password login. The
 * WxLoginFragment path sends first logins to the channel guide and others to MainActivity, and
 * unbound openIds go to BindTelActivity.
 */
package com.galvafen.camp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.base.app.ActivityManager;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityRegisterBinding;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.EditCheckFormat;
import com.jalnedor.utils.EditCheckUtils;
import com.garratra.wx.login.WxLoginFragment;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements  WxLoginFragment.CallBack, AccountFragment.CallBack {

    AccountFragment accountFragment;
    WxLoginFragment wxLoginFragment;

    String tel;
    /**
     * Kept from attemptSubmit so that onCodeSend can pass the password on and onRegisterSuccess
     * can fill in the phone.
     */
    String pwd;

    public static void actionStart(Activity mActivity) {
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        wxLoginFragment = new WxLoginFragment();
        accountFragment = new AccountFragment();
        // Both fragments are view-less and added by tag; their outcomes are handled by the
        // CallBack overrides.
        getSupportFragmentManager().beginTransaction().add(accountFragment, "accountFragment").add(wxLoginFragment, "WxLoginFragment").commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.ivWxLogin};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.ivWxLogin:
                wxLoginFragment.requestLogin();
                break;
        }
    }

    private void attemptSubmit() {
        tel = EditCheckFormat.asString(mBinding.etTel);
        pwd = EditCheckFormat.asString(mBinding.etPwd);
        if (!EditCheckUtils.checkPhone(tel, "请输入手机号", "请输入正确的手机号")) {
            return;
        }
        if (!EditCheckUtils.checkEmpty(pwd, "请输入密码")) {
            return;
        }
        // Type 5 is the register code, which CodeVerifyActivity.doAction maps to register.
        accountFragment.sendTelCode(tel, 5);
    }

    @Override
    public void onCodeSend(String tel, int use) {
        AppToastManager.normal("验证码发送成功,请注意查收");
        CodeParams codeParams = new CodeParams();
        codeParams.setPhone(tel);
        codeParams.setType(use);
        // The password comes from the field saved in attemptSubmit, not from the callback, so
        // attemptSubmit must have run first.
        codeParams.setPwd(this.pwd);
        CodeVerifyActivity.actionStartForResult(mActivity, 200, codeParams);
    }

    @Override
    public void onWxLoginSuccess(int firstLogin) {
        if(firstLogin == 1){
            GuidChannelActivity.actionStart(mActivity);
            finish();
        }else{
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

    @Override
    public void onOpenIdNotBindUser(String openId) {
        BindTelActivity.actionStart(mActivity,openId);
    }

    @Override
    public void onWxLoginFailed(String err) {
        AppToastManager.normal(err);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 200 matches the request code used in onCodeSend. An OK result means registration
        // completed and the password login is already open.
        if (requestCode == 200) {
            finish();
        }
    }

    @Override
    public void onRegisterSuccess() {
        AppToastManager.success("注册成功,请登录");
        // Fills in the password login with the number from the last submit.
        PwdLoginActivity.actionStart(mActivity,tel);
        finish();
    }

}
