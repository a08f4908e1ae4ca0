/*
 * Collects a six-digit SMS code and completes whichever account action the CodeParams type
 * selects: code login, password reset, phone binding or registration. The caller passes CodeParams
 * as JSON and waits for a result. A view-less AccountFragment performs the requests, and its
 * outcome is handled by the CallBack overrides. Success sets RESULT_OK before finishing, which the
 * caller's onActivityResult uses to move on.
 */
package com.galvafen.camp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.input.CodeView;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.databinding.ActivityTelVerifyBinding;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.CountDownUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CodeVerifyActivity extends BaseActivity<ActivityTelVerifyBinding> implements AccountFragment.CallBack {

    /**
     * Sets both the code view length and the submit check; onValueChanged compares against a
     * literal 6, so the two values must change together.
     */
    final int CODE_LENGTH = 6;

    AccountFragment mAccountFragment;
    CodeParams codeParams;

    public static void actionStartForResult(Activity mActivity, int requestCode, CodeParams codeParams) {
        Intent intent = new Intent(mActivity, CodeVerifyActivity.class);
        // CodeParams travels as a Gson JSON string and is parsed back in beforeSetContentView.
        intent.putExtra("codeParams", new Gson().toJson(codeParams));
        mActivity.startActivityForResult(intent, requestCode);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        String codeParamsJson = getIntent().getStringExtra("codeParams");
        Type type = new TypeToken<CodeParams>() {
        }.getType();
        // This runs before the content view exists, so codeParams is ready for initView and for
        // clicks. Gson returns null for a null string, so the extra must be present.
        codeParams = new Gson().fromJson(codeParamsJson, type);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {

        mBinding.codeView.setListener(new CodeView.Listener() {
            @Override
            public void onValueChanged(String value) {
                // The action button is enabled only while exactly six digits are entered; with
                // five digits it stays disabled.
                mBinding.btnAction.setEnabled(!TextUtils.isEmpty(value) && value.length() == 6);
            }

            @Override
            public void onComplete(String value) {
            }
        });

        // The custom keyboard is hidden while the code view is configured and bound to it, then
        // shown again so that input goes straight to the code view.
        mBinding.keyboardView.hide();
        mBinding.codeView.setShowType(1);
        mBinding.codeView.setLength(CODE_LENGTH);
        mBinding.keyboardView.setCodeView(mBinding.codeView);
        mBinding.keyboardView.show();

        // Starts the resend countdown on tvReSend as soon as the screen opens, with a start value
        // of 60 and a %s label template.
        CountDownUtils.countDown(60, "重新获取", mBinding.tvReSend, "重新获取(%s)");

        mAccountFragment = new AccountFragment();
        getSupportFragmentManager().beginTransaction().add(mAccountFragment, "AccountFragment").commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.codeView, mBinding.btnAction, mBinding.tvReSend};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.codeView:
                mBinding.keyboardView.show();
                break;
            case R.id.tvReSend:
                // Resends the code using the same phone and type; onCodeSend then shows a toast
                // and restarts the countdown.
                mAccountFragment.sendTelCode(codeParams.getPhone(), codeParams.getType());
                break;
            case R.id.btnAction:
                String code = mBinding.codeView.getCode();
                // Repeats the length check, so a click with fewer than six digits does nothing.
                if (code.length() != CODE_LENGTH) {
                    return;
                }
                doAction(code);
                break;
        }
    }

    @Override
    public void onCodeSend(String tel, int use) {
        AppToastManager.normal("验证码发送成功");
        CountDownUtils.countDown(60, "重新获取", mBinding.tvReSend, "重新获取(%s)");
    }

    private void doAction(String code) {
        // Type codes match those set by callers: 1 from CodeLoginActivity and 5 from
        // RegisterActivity. Any other value, such as 4, does nothing.
        switch (codeParams.getType()) {
            case 1://验证码登录
                mAccountFragment.loginByCode(codeParams.getPhone(), code);
                break;
            case 2://重置密码
                mAccountFragment.resetPwd(code, codeParams.getPwd());
                break;
            case 3://绑定手机
                mAccountFragment.loginByOpenId(codeParams.getPhone(), codeParams.getOpenId(), code);
                break;
            case 5://注册
                mAccountFragment.register(codeParams.getPhone(), codeParams.getPwd(), code);
                break;
        }
    }

    @Override
    public void onPwdResetSuccess() {
        AppToastManager.success("密码重置成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoginSuccess(UserEntity userEntity) {
        // On a first login the guide opens and no result is set, so the caller receives a
        // cancelled result and returns early. Otherwise RESULT_OK tells the caller to continue.
        if(userEntity.getIsFirstLogin() == 1){
            GuidChannelActivity.actionStart(mActivity);
            finish();
        }else{
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onRegisterSuccess() {
        AppToastManager.success("注册成功,请登录");
        // Opens the password login with the phone filled in, then returns OK so that
        // RegisterActivity closes itself.
        PwdLoginActivity.actionStart(mActivity, codeParams.getPhone());
        AppInfoLog.reportEventRegister(codeParams.getPhone(),"tel",1);
        setResult(Activity.RESULT_OK);
        finish();
    }

}
