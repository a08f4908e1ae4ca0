/*
 * Logs a user in with phone and password, or through WxLoginFragment, once the agreement in
 * BottomTipFragment is checked. Input is validated in attemptSubmit and passed to a view-less
 * AccountFragment, and outcomes are handled by the CallBack overrides. A first login opens the
 * channel guide and closes only this screen; any other success clears the tracked activities and
 * opens MainActivity. An optional preTel extra fills in the phone field, and isBottom picks an
 * exit animation that mirrors the entry.
 */
package com.galvafen.camp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.base.app.ActivityManager;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.component.BottomTipFragment;
import com.galvafen.camp.databinding.ActivityPwdLoginBinding;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.EditCheckFormat;
import com.jalnedor.utils.EditCheckUtils;
import com.garratra.wx.login.WxLoginFragment;

public class PwdLoginActivity extends BaseActivity<ActivityPwdLoginBinding> implements WxLoginFragment.CallBack, AccountFragment.CallBack {

    AccountFragment accountFragment;
    WxLoginFragment wxLoginFragment;
    BottomTipFragment bottomTipFragment;
    String tel;
    String pwd;
    /**
     * Phone number passed in by the launcher, for example after registration; it is null when the
     * extra was left out.
     */
    String preTel;

    /**
     * 以右边方式进入
     */
    public static void actionStart(Activity mActivity, String preTel) {
        Intent intent = new Intent(mActivity, PwdLoginActivity.class);
        // Empty or null numbers are kept out of the intent, so getStringExtra returns null and the
        // field stays blank.
        if (!TextUtils.isEmpty(preTel)) {
            intent.putExtra("preTel", preTel);
        }
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    /**
     * 以底部方式进入
     */
    public static void actionStartFromBottom(Activity mActivity, String preTel) {
        Intent intent = new Intent(mActivity, PwdLoginActivity.class);
        if (!TextUtils.isEmpty(preTel)) {
            intent.putExtra("preTel", preTel);
        }
        intent.putExtra("isBottom", true);
        mActivity.startActivity(intent);
        AnimatorController.startFromBottom(mActivity);
    }

    boolean isBottom;

    @Override
    public void finish() {
        // The override runs after super.finish(), so the screen leaves by the same edge it entered
        // from.
        super.finish();
        if (isBottom) {
            overridePendingTransitionFinishToBottom();
        } else {
            overridePendingTransitionFinishToRight();
        }
    }

    @Override
    protected boolean beforeSetContentView() {
        preTel = getIntent().getStringExtra("preTel");
        // Defaults to false; actionStart relies on this because it never puts the flag.
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        accountFragment = new AccountFragment();
        wxLoginFragment = new WxLoginFragment();
        bottomTipFragment = new BottomTipFragment();

        // Only bottomTipFragment has a container; the other two are view-less and added by tag to
        // run requests for this screen.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameBottomTip, bottomTipFragment)
                .add(wxLoginFragment, "WxLoginFragment")
                .add(accountFragment, "AccountFragment")
                .commit();

        // TextUtils.isEmpty treats null as empty, so nothing is filled in when preTel is missing.
        if (!TextUtils.isEmpty(preTel)) {
            mBinding.etTel.setText(preTel);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnRegister, mBinding.tvCodeLogin, mBinding.btnSubmit, mBinding.ivWxLogin};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            // Registration opens on top without finishing this screen, so the user comes back here
            // if it is closed.
            case R.id.btnRegister:
                //跳转到注册界面
                RegisterActivity.actionStart(mActivity);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.ivWxLogin:
                if (!bottomTipFragment.isChecked()) {
                    AppToastManager.normal("请阅读并同意用户协议");
                    return;
                }
                wxLoginFragment.requestLogin();
                break;
            case R.id.tvCodeLogin:
                // This screen finishes after starting the code login, so the two login screens
                // replace each other instead of stacking.
                CodeLoginActivity.actionStart(mActivity);
                finish();
                break;
        }
    }

    private void attemptSubmit() {
        // The checks run in order: phone (empty, then malformed), password, agreement. The first
        // failure returns, and nothing is sent.
        tel = EditCheckFormat.asString(mBinding.etTel);
        pwd = EditCheckFormat.asString(mBinding.etPwd);
        if (!EditCheckUtils.checkPhone(tel, "请输入手机号", "请输入正确的手机号")) {
            return;
        }
        if (!EditCheckUtils.checkEmpty(pwd, "请输入密码")) {
            return;
        }
        if (!bottomTipFragment.isChecked()) {
            AppToastManager.normal("请阅读并同意用户协议");
            return;
        }
        accountFragment.loginByPwd(tel, pwd);
    }

    @Override
    public void onWxLoginSuccess(int firstLogin) {
        // firstLogin == 1 sends a new user to the channel guide; any other value clears the
        // tracked activities and then opens the main screen.
        if (firstLogin == 1) {
            GuidChannelActivity.actionStart(mActivity);
            finish();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

    @Override
    public void onOpenIdNotBindUser(String openId) {
        // An openId with no linked account goes to BindTelActivity, and this screen stays open.
        BindTelActivity.actionStart(mActivity,openId);
    }


    @Override
    public void onWxLoginFailed(String err) {
        AppToastManager.normal(err);
    }

    @Override
    public void onLoginSuccess(UserEntity userEntity) {
        // Uses the same routing as onWxLoginSuccess, keyed on the entity's isFirstLogin.
        if (userEntity.getIsFirstLogin() == 1) {
            GuidChannelActivity.actionStart(mActivity);
            finish();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

}
