/*
 * Shows the wallet screen: the current balance and total income fetched from the server, plus
 * links to the money record list, the withdrawal record list and the withdrawal form. The balance
 * request runs on every resume, so the figures refresh when the user comes back from any of those
 * screens. The withdraw button passes the balance text already on screen to the withdrawal form,
 * which shows it until its own balance request answers.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityMinePurseBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.UserMoneyBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.NumberFormatUtils;

import java.math.RoundingMode;

/**
 * 我的钱包
 */
public class MinePurseActivity extends BaseActivity<ActivityMinePurseBinding> {

    /**
     * Starts the wallet screen, then applies the slide-in-from-right transition to the calling
     * activity.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MinePurseActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than in initView keeps the balance current after a withdrawal
        // made on a later screen.
        getUserMoney();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layMoneyDetails, mBinding.layWithdrawRecord, mBinding.btnWithdraw};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layMoneyDetails:
                MoneyRecordActivity.actionStart(mActivity);
                break;
            case R.id.layWithdrawRecord:
                WithdrawRecordActivity.actionStart(mActivity);
                break;
            case R.id.btnWithdraw:
                // This is whatever getUserMoney last wrote into the view; before the first
                // response it is the layout's initial text.
                String preMoney = mBinding.tvTotalMoney.getText().toString();
                WithDrawActivity.actionStart(mActivity, preMoney);
                break;
        }
    }

    /**
     * 获取用户余额
     */
    public void getUserMoney() {
        // Requests both amounts with the stored login token, and the subscription is bound to this
        // screen through addDisposable and bindAutoDispose. Each server amount is divided by 100
        // and then rounded half-up to two decimals, so 1255 becomes 12.55 before formatting.
        addDisposable(HttpManager.serviceApi()
                .getUserMoney(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserMoneyBean>(this) {
                    @Override
                    protected void _onNext(UserMoneyBean userMoneyBean) {
                        hideLoadingDialog();
                        // A null bean leaves the figures already on screen unchanged.
                        if (userMoneyBean != null) {
                            mBinding.tvTotalMoney.setText(NumberFormatUtils.asDecimals(userMoneyBean.getMoney() * 1.0 / 100, 2, RoundingMode.HALF_UP, false));
                            mBinding.tvTotalIncome.setText(NumberFormatUtils.asDecimals(userMoneyBean.getTotalMoney() * 1.0 / 100, 2, RoundingMode.HALF_UP, false));
                        }

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        // Only the error message is toasted; the code is not shown.
                        AppToastManager.normal(msg);
                    }
                }));
    }


}
