/*
 * Centred one-button notice showing a message, an optional title and an action label. Pressing the
 * action reports 1 to the consumer and closes the dialog. The constructor keeps the texts and the
 * cancel flag, and initView copies them into the layout.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.databinding.DialogTipBinding;

public class TipDialog extends BaseDialog<DialogTipBinding, Integer> {
    String tipMessage;
    String title;
    String activeText;
    boolean cancelOutside;

    /**
     * @param context 上下文
     * @param tipMessage 提示信息
     * @param title 标题
     * @param activeText 激活文字
     * @param cancelOutside 外部点击取消
     */
    public TipDialog(Context context, String tipMessage,String title, String activeText, boolean cancelOutside) {
        super(context, R.style.MineDialog_CenterDialog);
        this.tipMessage = tipMessage;
        this.title = title;
        this.activeText = activeText;
        this.cancelOutside = cancelOutside;

    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            mBinding.tvContent.setText(tipMessage);
            // A null or empty title is displayed as an empty string.
            mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            mBinding.tvAction.setText(activeText);
        }
    }

    /**
     * Returns the constructor flag unchanged. With false, tvAction is the only click view here
     * that dismisses the dialog.
     */
    @Override
    protected boolean canceledOnTouchOutside() {
        return cancelOutside;
    }

    @Override
    protected WindowParams getWindowParams() {
        // The width is 82% of the screen width, truncated to int: 720 pixels give 590 (590.4).
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.82f));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvAction
        };
    }

    @Override
    protected void onBindClick(View v) {
        // If the consumer is null, the button still closes the dialog.
        if (v.getId() == com.galvafen.camp.R.id.tvAction) {
            if (consumer != null) {
                consumer.accept(1);
            }
            dismiss();
        }
    }

}
