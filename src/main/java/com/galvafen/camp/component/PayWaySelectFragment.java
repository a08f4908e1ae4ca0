/*
 * Lets the user choose one payment way for an order from two check boxes that act as a radio pair,
 * with 2 as the default. initView syncs the boxes to currentPayWay and then installs listeners
 * that keep exactly one box checked; callers read the choice through getSelectedPayWay.
 */
package com.galvafen.camp.component;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.databinding.FragmentPaywaySelectBinding;

/**
 * <pre>
 *     @desc   : 订单的支付方式选择
 * </pre>
 */
public class PayWaySelectFragment extends BaseFragment<FragmentPaywaySelectBinding> {

    /** 支付方式: 1wx, 2ali */
    int currentPayWay = 2;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // resetUi runs before the listeners are installed, so its setChecked calls do not trigger
        // them.
        resetUi();
        initCheckBox();
    }

    /**
     * 设置checkbox的效果
     */
    private void initCheckBox() {
        mBinding.checkboxAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one box unchecks the other. Unchecking the selected box checks it again, so
            // the choice never becomes empty. The uncheck caused by selecting the other box is
            // ignored, because currentPayWay has already changed by then.
            if (isChecked) {
                currentPayWay = 2;
                mBinding.checkboxWx.setChecked(false);
            } else if (currentPayWay == 2) {
                buttonView.setChecked(true);
            }
        });
        mBinding.checkboxWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                currentPayWay = 1;
                mBinding.checkboxAli.setChecked(false);
            } else if (currentPayWay == 1) {
                buttonView.setChecked(true);
            }
        });
    }

    /**
     * 恢复ui样式
     */
    void resetUi() {
        mBinding.checkboxWx.setChecked(currentPayWay == 1);
        mBinding.checkboxAli.setChecked(currentPayWay == 2);
    }

    /**
     * @return 选中的支付方式 1wx, 2ali
     */
    public int getSelectedPayWay() {
        return currentPayWay;
    }
}
