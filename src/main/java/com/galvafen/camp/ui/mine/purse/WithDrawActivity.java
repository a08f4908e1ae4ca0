/*
 * Collects and submits a withdrawal request. initView shows the balance handed over by the caller,
 * embeds the pay-way picker, limits the amount input to two decimals and loads a grid of preset
 * amounts. Every resume then rechecks real-name status and refreshes the balance. On submit the
 * code requires the real-name flag and a positive amount, converts the amount to fen and posts it
 * with the chosen pay type. On success this screen closes and the success screen opens with the
 * server's response.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.DecimalInputFilter;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.component.PayWaySelectFragment;
import com.galvafen.camp.databinding.ActivityWithdrawBinding;
import com.galvafen.camp.ui.mine.certification.RealNameActivity;
import com.galvafen.camp.ui.text.TextActivity;
import com.galvafen.camp.widget.adapter.WithDrawPinAdapter;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.UserMoneyBean;
import com.jalnedor.bean.WithDrawBean;
import com.jalnedor.bean.WithDrawPinMoneyBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.StatusBarUtils;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * 申请提现
 */
public class WithDrawActivity extends BaseActivity<ActivityWithdrawBinding> {

    /**
     * Created and added in initView; its selection is read only when the form is submitted.
     */
    PayWaySelectFragment payWaySelectFragment;
    WithDrawPinAdapter mAdapter;
    /**
     * Balance text from the calling screen, shown until getUserMoney replaces it; it may be null,
     * in which case the layout's text stays.
     */
    String preMoney;
    /**
     * Starts false and becomes true only after the server answers 1. Submitting before that
     * response therefore opens the real-name dialog.
     */
    boolean isAuthRealName = false;


    public static void actionStart(Activity activity, String preMoney) {
        Intent intent = new Intent(activity, WithDrawActivity.class);
        intent.putExtra("preMoney", preMoney);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        Intent intent = getIntent();
        preMoney = intent.getStringExtra("preMoney");
        // The extra is read here so the value is already in preMoney when initView displays it.
        return false;
    }

    @Override
    protected void setStatusBarAboveM(View statusBar) {
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setFakeStatusParams(statusBar, Color.parseColor("#DF4141"), 255);
    }

    @Override
    protected void initView() {
        setActivityTitle("申请提现");

        if (!TextUtils.isEmpty(preMoney)) {
            mBinding.tvTotalMoney.setText(preMoney);
        }

        // 添加支付方式选择fragment
        payWaySelectFragment = new PayWaySelectFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framePayWaySelect, payWaySelectFragment)
                .commit();

        // 设置提现金额的输入限制
        mBinding.etBalance.setFilters(new InputFilter[]{
                new DecimalInputFilter.Builder()
                        .setDecimalCount(2)
                        .build()
        });

        initRecyclerView();


        showLoadingDialog();
        getWithdrawMoney();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume. Coming back from the real-name screen therefore
        // updates the flag without restarting this screen.
        isAuthRealName();
        getUserMoney();
    }

    /**
     * 初始化提现金额列表
     */
    private void initRecyclerView() {
        // The adapter starts with no items, and getWithdrawMoney fills it later.
        mAdapter = new WithDrawPinAdapter(null);
        mBinding.recyclerViewPin.setAdapter(mAdapter);
        mBinding.recyclerViewPin.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.recyclerViewPin.addItemDecoration(new GridLayoutItemDecoration(6, 3, 12, 10, 0));
        // With no item animator, notifyDataSetChanged and selection changes redraw the grid
        // without animating.
        mBinding.recyclerViewPin.setItemAnimator(null);

        // 列表项点击事件的监听器
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String itemMoney = String.valueOf(mAdapter.getData().get(position).getMoney() / 100);
            mBinding.etBalance.setText(itemMoney);
            mAdapter.setSelectById(mAdapter.getData().get(position).getId());
            mBinding.etBalance.setSelection(itemMoney.length());
        });
    }


    /**
     * 获取提现金额列表
     */
    public void getWithdrawMoney() {
        // Replaces the adapter's data in place with the server list, so the full
        // notifyDataSetChanged is needed. A null list leaves the grid empty.
        addDisposable(HttpManager.serviceApi()
                .getWithdrawMoney(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<WithDrawPinMoneyBean>>(this) {
                    @Override
                    protected void _onNext(List<WithDrawPinMoneyBean> itemBeans) {
                        hideLoadingDialog(360);
                        mAdapter.getData().clear();
                        if (itemBeans != null) {
                            mAdapter.getData().addAll(itemBeans);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvAll, mBinding.btnSubmit, mBinding.pin3, mBinding.pin6};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvAll:
                // Copies the balance text shown at that moment, either preMoney or the latest
                // getUserMoney result.
                mBinding.etBalance.setText(mBinding.tvTotalMoney.getText());
                break;
            case R.id.btnSubmit:
                // 检查是否已实名
                if (!isAuthRealName) {
                    // The submission is dropped whichever button is chosen. A result of 1 also
                    // opens the real-name screen, and the user must submit again after returning.
                    WarningDialog unRealNameDialog = new WarningDialog(mActivity, "您还未实名,请实名后再提交提现", "去实名", "取消", true);
                    unRealNameDialog.subscribe(integer -> {
                        if (integer == 1) {
                            // 如果用户选择去实名,跳转实名界面
                            RealNameActivity.actionStart(mActivity);
                        }
                    });
                    unRealNameDialog.show();
                    return;
                }

                // 检查提现金额是否大于0,若否则返回
                float withdrawMoney = EditCheckFormat.asFloat(mBinding.etBalance);
                // A zero or negative amount stops here with a prompt, and no request is sent.
                if (withdrawMoney <= 0) {
                    AppToastManager.normal("请输入提现金额");
                    return;
                }

                // Converts yuan to fen, rounding to the nearest fen. For example,
                // 12.5 becomes 1250.
                int realMoney = Math.round(withdrawMoney * 100);
                // Any pay way other than 1 is sent as type 2.
                int payType = payWaySelectFragment.getSelectedPayWay() == 1 ? 1 : 2;

                // The loading dialog stays up until applyWithdraw receives a success or an error.
                showLoadingDialog();
                Map<String, Object> params = new MapParamsBuilder()
                        .put("money", realMoney)
                        .put("type", payType)
                        .get();
                applyWithdraw(params);

                break;
            case R.id.pin3:
                TextActivity.actionStart(mActivity, 12, "提现常见问题");
                break;
            case R.id.pin6:
                TextActivity.actionStart(mActivity, 4, "提现规则说明");
                break;
            default:
                break;
        }
    }


    /**
     * 申请提现
     */
    public void applyWithdraw(Map<String, Object> params) {
        // On success this screen finishes before the success screen starts, so pressing back there
        // does not return to the filled-in form. On error only the message is toasted, and the
        // form stays as entered.
        addDisposable(HttpManager.serviceApi()
                .applyWithdraw(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<WithDrawBean>(this) {
                    @Override
                    protected void _onNext(WithDrawBean itemBeans) {
                        hideLoadingDialog();
                        finish();
                        overridePendingTransitionFinishToRight();
                        WithDrawSuccessActivity.actionStart(mActivity, itemBeans);
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    /**
     * 判断用户是否已实名
     * 1:已实名  其他:未实名
     */
    public void isAuthRealName() {
        addDisposable(HttpManager.serviceApi()
                .isAuthRealName(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(this) {
                    @Override
                    protected void _onNext(Integer authRealName) {
                        // Only a non-null 1 counts as verified; any other value, including null,
                        // sets the flag to false.
                        isAuthRealName = authRealName != null && authRealName == 1 ? true : false;
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        // On error the flag keeps its previous value.
                        AppToastManager.normal(msg);
                    }
                }));
    }

    /**
     * 获取用户余额
     */
    public void getUserMoney() {
        // Refreshes the shown balance in the same two-decimal form as the wallet screen, so tvAll
        // copies the latest figure.
        addDisposable(HttpManager.serviceApi()
                .getUserMoney(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserMoneyBean>(this) {
                    @Override
                    protected void _onNext(UserMoneyBean userMoneyBean) {
                        hideLoadingDialog();
                        if (userMoneyBean != null) {
                            mBinding.tvTotalMoney.setText(NumberFormatUtils.asDecimals(userMoneyBean.getMoney() * 1.0 / 100, 2, RoundingMode.HALF_UP, false));
                        }

                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }


}
