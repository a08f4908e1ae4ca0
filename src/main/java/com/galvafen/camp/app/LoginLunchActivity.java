/*
 * Starts with a bottom-entry animation and closes toward the bottom. initView attaches the
 * agreement tip fragment to its frame and a WeChat fragment that has no view. A click either
 * passes to the SMS or password screen and finishes this one, or starts WeChat login once the
 * agreement is ticked, and that login's callbacks choose the next screen.
 */
package com.galvafen.camp.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.base.app.ActivityManager;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.component.BottomTipFragment;
import com.galvafen.camp.databinding.ActivityLoginFirstBinding;
import com.galvafen.camp.ui.account.BindTelActivity;
import com.galvafen.camp.ui.account.CodeLoginActivity;
import com.galvafen.camp.ui.account.PwdLoginActivity;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.controller.AnimatorController;
import com.garratra.wx.login.WxLoginFragment;

/**
 * Login landing page: SMS login, password login or WeChat login. SMS and password login continue
 * on their own screens, which replace this one; WeChat login needs the agreement ticked here.
 */
public class LoginLunchActivity extends BaseActivity<ActivityLoginFirstBinding> implements WxLoginFragment.CallBack {

    WxLoginFragment wxLoginFragment;
    BottomTipFragment bottomTipFragment;

    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, LoginLunchActivity.class));
        AnimatorController.startFromBottom(mActivity);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that this exit animation replaces the default one for this
        // close.
        overridePendingTransitionFinishToBottom();
    }

    @Override
    protected void initView() {
        wxLoginFragment = new WxLoginFragment();
        bottomTipFragment = new BottomTipFragment();
        // The WeChat fragment is added without a container, only under its tag, so it shows
        // nothing on screen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameBottomTip, bottomTipFragment)
                .add(wxLoginFragment, "WxLoginFragment")
                .commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.tvOtherLoginWay, mBinding.ivWxLogin};
    }

    @Override
    protected void onBindClick(View view) {
        // Every click is dropped while clickable() returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSubmit:
                CodeLoginActivity.actionStart(mActivity);
                finish();
                break;
            case R.id.tvOtherLoginWay:
                PwdLoginActivity.actionStart(mActivity, null);
                finish();
                break;
            case R.id.ivWxLogin:
                // Only the WeChat path checks the agreement box; when it is unticked, the toast is
                // shown and no login is requested.
                if (!bottomTipFragment.isChecked()) {
                    AppToastManager.normal("请阅读并同意用户协议");
                    return;
                }
                wxLoginFragment.requestLogin();
                break;
        }
    }

    @Override
    public void onWxLoginSuccess(int isFirstLogin) {
        // A value of 1 means a first login: channel selection opens and this page closes. Any
        // other value finishes the activities and opens the main screen.
        if (isFirstLogin == 1) {
            GuidChannelActivity.actionStart(mActivity);
            finish();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }

    @Override
    public void onWxLoginFailed(String errorMsg) {
        AppToastManager.normal(errorMsg);
    }

    @Override
    public void onOpenIdNotBindUser(String openId) {
        // There is no finish here, so this page stays open under the bind-phone screen.
        BindTelActivity.actionStart(mActivity, openId);
    }
}
