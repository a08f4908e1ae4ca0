/*
 * Lets a user log in with an SMS code or through WxLoginFragment once the agreement in
 * BottomTipFragment is checked. Clicks are validated here and then handed to view-less
 * AccountFragment and WxLoginFragment instances, whose outcomes are handled by the CallBack
 * overrides below. A sent code opens CodeVerifyActivity for a result with request code 200. Either
 * an OK result or a login that is not a first login clears the tracked activities and opens
 * MainActivity. The isBottom flag is read before the content view is set and picks an exit
 * animation that mirrors the entry.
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
import com.galvafen.camp.databinding.ActivityCodeLoginBinding;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.garratra.wx.login.WxLoginFragment;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity<ActivityCodeLoginBinding> implements AccountFragment.CallBack, WxLoginFragment.CallBack {

    AccountFragment mAccountFragment;
    /**
     * Holds the last number submitted from etTel; it is set only when btnSendCode is clicked.
     */
    String tel;

    WxLoginFragment wxLoginFragment;
    BottomTipFragment bottomTipFragment;

    /**
     * 以右边方式进入
     */
    public static void actionStart(Activity mActivity) {
        Intent intent = new Intent(mActivity, CodeLoginActivity.class);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    /**
     * 以底部方式进入
     */
    public static void actionStartFromBottom(Activity mActivity) {
        Intent intent = new Intent(mActivity, CodeLoginActivity.class);
        // Read back in beforeSetContentView; actionStart never puts this extra, so the flag
        // defaults to false on that path.
        intent.putExtra("isBottom", true);
        mActivity.startActivity(intent);
        AnimatorController.startFromBottom(mActivity);
    }

    boolean isBottom;

    @Override
    public void finish() {
        // The transition override runs after super.finish(), so the screen slides back out by the
        // same edge it came in from.
        super.finish();
        if (isBottom) {
            overridePendingTransitionFinishToBottom();
        } else {
            overridePendingTransitionFinishToRight();
        }
    }

    @Override
    protected boolean beforeSetContentView() {
        isBottom = getIntent().getBooleanExtra("isBottom", false);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        mAccountFragment = new AccountFragment();
        bottomTipFragment = new BottomTipFragment();
        wxLoginFragment = new WxLoginFragment();

        // Only bottomTipFragment gets a container; the other two are added by tag with no view and
        // only carry out requests for this screen.
        getSupportFragmentManager().beginTransaction().add(R.id.frameBottomTip, bottomTipFragment)

                .add(mAccountFragment, "AccountFragment")

                .add(wxLoginFragment, "WxLoginFragment")

                .commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvPwdLogin, mBinding.btnSendCode, mBinding.ivWxLogin};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvPwdLogin:
                PwdLoginActivity.actionStart(mActivity, null);
                finish();
                break;
            case R.id.btnSendCode:
                // The checks run in order: empty, length other than 11, then agreement. The first
                // failure shows a toast and stops, so a 10-digit entry is rejected before the
                // agreement box is looked at.
                tel = mBinding.etTel.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    AppToastManager.normal("请输入手机号");
                    return;
                }
                if (tel.length() != 11) {
                    AppToastManager.normal("请输入正确的手机号");
                    return;
                }
                if(!bottomTipFragment.isChecked()){
                    AppToastManager.normal("请阅读并同意用户协议");
                    return;
                }
                // Type 1 marks the request as a code login, which CodeVerifyActivity.doAction maps
                // to loginByCode.
                mAccountFragment.sendTelCode(tel, 1);
                break;
            case R.id.ivWxLogin:
                if(!bottomTipFragment.isChecked()){
                    AppToastManager.normal("请阅读并同意用户协议");
                    return;
                }
                wxLoginFragment.requestLogin();
                break;
        }
    }

    @Override
    public void onCodeSend(String tel, int use) {
        CodeParams codeParams = new CodeParams();
        codeParams.setPhone(tel);
        codeParams.setType(use);
        // Request code 200 must match the check in onActivityResult.
        CodeVerifyActivity.actionStartForResult(mActivity, 200, codeParams);
        AppToastManager.normal("验证码发送成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // CodeVerifyActivity sets OK only for a login that is not a first login, so the tracked
        // activities are cleared and the main screen is opened. A first login leaves the result
        // cancelled, and this method returns early.
        if (requestCode == 200) {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

    @Override
    public void onLoginSuccess(UserEntity userEntity) {
        // A first login (isFirstLogin == 1) goes to the channel guide and closes only this screen.
        // Any other value clears the tracked activities before MainActivity is started.
        if (userEntity.getIsFirstLogin() == 1) {
            GuidChannelActivity.actionStart(mActivity);
            finish();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

    @Override
    public void onWxLoginSuccess(int firstLogin) {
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
        BindTelActivity.actionStart(mActivity,openId);
    }

    @Override
    public void onWxLoginFailed(String err) {
        AppToastManager.normal(err);
    }


}
