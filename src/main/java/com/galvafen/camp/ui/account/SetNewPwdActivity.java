/*
 * Lets the user pick a new password and then confirm it with a phone verification code. A headless
 * AccountFragment holds the password rule, sends the code and calls back into this activity. Each
 * edit turns the submit button on or off by that rule. Submit checks the rule again and asks the
 * fragment for a type 2 code for the stored phone. onCodeSend then opens CodeVerifyActivity with
 * the phone, the type and the remembered password, and an OK result for request 200, or
 * onPwdResetSuccess, closes this screen.
 */
package com.galvafen.camp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivitySetNewPwdBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.EditCheckFormat;

public class SetNewPwdActivity extends BaseActivity<ActivitySetNewPwdBinding> implements AccountFragment.CallBack {
    /**
     * Added with no container view, so it only supplies logic. It must exist before the text
     * watcher or the submit button uses it.
     */
    AccountFragment accountFragment;
    /**
     * Filled only on submit. onCodeSend reads it later, so it still holds the value that passed
     * the checks.
     */
    String newPwd;
    /**
     * Starts false, so the first tap on the eye shows the password in plain text.
     */
    boolean isPwdVisible=false;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, SetNewPwdActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        accountFragment = new AccountFragment();
        getSupportFragmentManager().beginTransaction().add(accountFragment, "AccountFragment").commit();


        mBinding.etNewPwd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Runs after every edit, so the button stays enabled only while the whole current
                // text passes isPasswordEnable.
                mBinding.btnSubmit.setEnabled(accountFragment.isPasswordEnable(s1));
            }
        });

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit,mBinding.ivEye};
    }

    @Override
    protected void onBindClick(View view) {
        // Drops the tap when clickable() returns false, so no code request is sent.
        if (!clickable()) {
            return;
        }
        int id = view.getId();
        if(id== R.id.btnSubmit){
            newPwd = EditCheckFormat.asString(mBinding.etNewPwd);
            if (TextUtils.isEmpty(newPwd)) {
                AppToastManager.normal("请输入密码");
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                AppToastManager.normal("请输入密码");
                return;
            }

            // The button state may be out of date, so the same rule is checked again before a code
            // is requested.
            if (!accountFragment.isPasswordEnable(newPwd)) {
                AppToastManager.normal("密码不合规,请确认");
                return;
            }

            // The type 2 comes back in onCodeSend and is passed on unchanged in CodeParams.
            accountFragment.sendTelCode(LoginSp.getPhone(), 2);

        }else if(id==R.id.ivEye){
            setPwdVisible(!isPwdVisible);
        }
    }

    /**
     * Switching the input type between the visible and the masked password variations shows or
     * hides the characters. The flag is updated after the switch, so the next eye tap flips it
     * back.
     */
    private void setPwdVisible(boolean visible){
        if (visible){
            mBinding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else{
            mBinding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        isPwdVisible = visible;
    }

    @Override
    public void onCodeSend(String tel, int type) {
        AppToastManager.normal("验证码已发送,请注意查收");
        CodeParams codeParams=new CodeParams();
        codeParams.setPhone(tel);
        codeParams.setType(type);
        codeParams.setPwd(newPwd);
        // The request code 200 here must match the case in onActivityResult, or a finished
        // verification will not close this screen.
        CodeVerifyActivity.actionStartForResult(mActivity, 200, codeParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed verification leaves this screen open, so the user can submit
        // again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 200:
                finish();
                break;
        }
    }

    @Override
    public void onPwdResetSuccess() {
        AppToastManager.success("密码重置成功");
        finish();
        overridePendingTransitionFinishToRight();
    }
}
