/*
 * A phone-binding screen reached with an open id. It checks the entered number and asks
 * AccountFragment to send a type-3 code. Once the code is sent, it opens CodeVerifyActivity with
 * the phone, type and open id. A successful result clears the tracked activities and opens
 * MainActivity.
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
import com.galvafen.camp.databinding.ActivityBindTelBinding;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.EditCheckFormat;
import com.jalnedor.utils.LL;

public class BindTelActivity extends BaseActivity<ActivityBindTelBinding> implements AccountFragment.CallBack {

    /**
     * The open id travels as the "openId" extra and is later passed on in CodeParams.
     */
    public static void actionStart(Activity mActivity,String openId) {
        Intent intent = new Intent(mActivity, BindTelActivity.class);
        intent.putExtra("openId",openId);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    AccountFragment accountFragment;
    String openId;

    @Override
    protected boolean beforeSetContentView() {
        // Read before the content view is set; it is null if the extra was not supplied.
        openId = getIntent().getStringExtra("openId");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        LL.V("BindTelActivity ++++");
        accountFragment = new AccountFragment();
        getSupportFragmentManager().beginTransaction().add(accountFragment,"AccountFragment").commit();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnSubmit,
        };
    }

    String tel;
    @Override
    protected void onBindClick(View view) {
        if (!clickable())
            return;
        if (view.getId() == R.id.btnSubmit) {
            tel = EditCheckFormat.asString(mBinding.etTel);
            if (TextUtils.isEmpty(tel)) {
                AppToastManager.normal("请输入手机号");
                return;
            }
            // Only the length is checked. For example, "1380013800" has 10 characters and is
            // rejected, while any 11-character entry is accepted.
            if (tel.length() != 11) {
                AppToastManager.normal("请输入正确的手机号");
                return;
            }
            // Type 3 comes back unchanged in onCodeSend and is placed in CodeParams.
            accountFragment.sendTelCode(tel, 3);
        }
    }

    @Override
    public void onCodeSend(String phone, int type) {
        LL.V("----- onCodeSend");
        AppToastManager.normal("验证码已发送,请注意查收");
        CodeParams params = new CodeParams();
        params.setPhone(phone);
        params.setType(type);
        params.setOpenId(openId);
        // Request code 200 has to match the case handled in onActivityResult.
        CodeVerifyActivity.actionStartForResult(mActivity,200,params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed verification leaves this screen open so the user can try again.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 200:
                ActivityManager.instance().finishAllActivity();
                MainActivity.actionStart(mActivity);
                break;
        }
    }

    @Override
    public void onLoginSuccess(UserEntity entity) {
        if (entity.getIsFirstLogin() == 1) {
            GuidChannelActivity.actionStart(mActivity);
            finish();
        } else {
            ActivityManager.instance().finishAllActivity();
            MainActivity.actionStart(mActivity);
        }
    }
}
