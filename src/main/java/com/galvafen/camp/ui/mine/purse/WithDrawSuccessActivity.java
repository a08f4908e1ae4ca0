/*
 * Shows the result of a withdrawal, using the bean the form passed as JSON: the account type, the
 * account and the amount. beforeSetContentView parses the extra into withDrawBean, and initView
 * fills the info block, or hides it when no bean arrived. The OK button closes the screen.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityWithdrawSuccessBinding;
import com.jalnedor.bean.WithDrawBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.PhoneNumberUtils;
import com.jalnedor.utils.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.RoundingMode;

public class WithDrawSuccessActivity extends BaseActivity<ActivityWithdrawSuccessBinding> {

    /**
     * Stays null when the extra is missing or empty; initView checks for that before reading any
     * field.
     */
    WithDrawBean withDrawBean;


    /**
     * A null bean adds no extra, which later makes initView hide the info block.
     */
    public static void actionStart(Activity activity, WithDrawBean withDrawBean) {
        Intent intent = new Intent(activity, WithDrawSuccessActivity.class);
        if (null != withDrawBean) {
            intent.putExtra("BEAN", new Gson().toJson(withDrawBean));
        }
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        Intent intent = getIntent();
        String userBeanStr = intent.getStringExtra("BEAN");

        if (!TextUtils.isEmpty(userBeanStr)) {
            Type type = new TypeToken<WithDrawBean>() {
            }.getType();
            // The type token gives Gson the target class for the JSON written by actionStart.
            withDrawBean = new Gson().fromJson(userBeanStr, type);
        }
        return false;
    }

    @Override
    protected void setStatusBarAboveM(View statusBar) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(statusBar, Color.parseColor("#FFFFFF"), 255);
    }

    @Override
    protected void initView() {
        setActivityTitle("提现");

        if (withDrawBean != null) {
            mBinding.layInfo.setVisibility(View.VISIBLE);
            // Type 1 gets the first account label, and any other type gets the second.
            mBinding.tvWithDrawType.setText(withDrawBean.getType() == 1 ? "微信账号" : "支付宝账号");
            // Only type 2 accounts are passed through asSafePhoneNumber before display; other
            // types show the account as received.
            String account = withDrawBean.getType() == 2 ? PhoneNumberUtils.asSafePhoneNumber(withDrawBean.getAccount()) : withDrawBean.getAccount();
            mBinding.tvAccount.setText(account);
            mBinding.tvWithdrawMoney.setText(String.format("%s元", withDrawBean.getMoney()));
            // The amount is divided by 100 and rounded half-up to two decimals, and this is the
            // text left in tvWithdrawMoney.
            mBinding.tvWithdrawMoney.setText(NumberFormatUtils.asDecimals(withDrawBean.getMoney() * 1.0 / 100, 2, RoundingMode.HALF_UP, false));
        } else {
            mBinding.layInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvOK};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvOK:
                // WithDrawActivity finishes itself before starting this screen, so closing here
                // returns to the screen below the form.
                finish();
                break;
        }
    }


}
