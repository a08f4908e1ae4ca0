/*
 * Shows one income or expense record that arrives as JSON. actionStart serializes the bean with
 * Gson into an intent extra, beforeSetContentView parses it back into moneyRecordBean, and
 * initView fills the views from it. A positive optType marks income and any other value marks
 * expense, which picks the title, the sign of the amount and the labels.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityRecordDetailsBinding;
import com.jalnedor.bean.MoneyRecordBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 流水详情
 */
public class RecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding> {

    MoneyRecordBean moneyRecordBean;

    /**
     * With a null bean no extra is added, so the field stays null and initView leaves every view
     * as laid out.
     */
    public static void actionStart(Activity activity, MoneyRecordBean moneyRecordBean) {
        Intent intent = new Intent(activity, RecordDetailsActivity.class);
        if (moneyRecordBean != null) {
            intent.putExtra("moneyRecordBean", new Gson().toJson(moneyRecordBean));
        }
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        Intent intent = getIntent();
        String moneyRecordBeanStr = intent.getStringExtra("moneyRecordBean");
        // A missing or empty extra skips parsing and leaves moneyRecordBean null.
        if (!TextUtils.isEmpty(moneyRecordBeanStr)) {
            Type type = new TypeToken<MoneyRecordBean>() {
            }.getType();
            moneyRecordBean = new Gson().fromJson(moneyRecordBeanStr, type);
        }
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        if (moneyRecordBean != null) {
            int optType = moneyRecordBean.getOptType();
            setActivityTitle(optType > 0 ? "收入详情" : "支出详情");

            // The amount goes through getMoney, so 1250 displays as "+12.5" for income and "-12.5"
            // for expense.
            if (optType > 0)
                mBinding.tvName.setText(String.format("+%s", getMoney(moneyRecordBean.getMoney())));
            else
                mBinding.tvName.setText(String.format("-%s", getMoney(moneyRecordBean.getMoney())));

            mBinding.tvDescribe.setText(optType > 0 ? "入账金额" : "出账金额");

            mBinding.tvRecordType.setText(optType > 0 ? "入账时间" : "支出时间");
            mBinding.tvTime.setText(TimeUtils.longToString(moneyRecordBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            mBinding.tvDealName.setText(moneyRecordBean.getMemo());

            Long handingMoney = moneyRecordBean.getHandingMoney();
            // The fee row appears only for a non-null positive fee. The fee is divided by 100 and
            // shown with two decimals after the currency sign.
            if (handingMoney != null && handingMoney > 0) {
                mBinding.layFee.setVisibility(View.VISIBLE);
                mBinding.tvFee.setText(String.format("￥%s", NumberFormatUtils.asDecimals(handingMoney / 100.0, 2)));
            } else {
                mBinding.layFee.setVisibility(View.GONE);
            }

            mBinding.tvTransactionId.setText(moneyRecordBean.getTransactionId());
        }
    }

    /**
     * Converts an amount in fen to yuan text, without decimals for whole values. For 1200 the
     * quotient is 12.00, and its float and int values are both 12, so "12" is returned. For 1250
     * the float 12.5 differs from the int 12, so "12.5" is returned. A null amount yields "0".
     */
    String getMoney(BigDecimal moneyDecimal) {
        if (moneyDecimal == null) return "0";
        //金额单位为分，转换为元并保留两位小数
        BigDecimal divide = moneyDecimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN);
        BigDecimal bigDecimal = divide.setScale(2, RoundingMode.HALF_DOWN);
        float money = bigDecimal.floatValue();
        int moneyInt = bigDecimal.intValue();
        if (moneyInt == money) {
            return String.valueOf(moneyInt);
        } else {
            return String.valueOf(money);
        }
    }

}
