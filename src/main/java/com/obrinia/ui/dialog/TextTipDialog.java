/*
 * Centered confirm/cancel dialog showing a message with an optional title and button labels.
 * Cancel sends 0 and confirm sends 1 to the consumer, and either one then closes the dialog.
 * Cancelling by the back key or an outside touch follows cancelOutside, which only the
 * six-argument constructor changes from true.
 */
package com.obrinia.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.DialogTextTipBinding;
import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;

public class TextTipDialog extends BaseDialog<DialogTextTipBinding, Integer> {

    String tipMessage;
    String title;
    String negativeText;
    String activeText;
    boolean cancelOutside = true;

    public TextTipDialog(Context context, String tipMessage, String title) {
        // Empty labels make initView use the default button texts.
        this(context, tipMessage, title, "", "");
    }

    public TextTipDialog(Context context, String tipMessage, String title, String negativeText, String activeText) {
        super(context, R.style.MineDialog_CenterDialog);
        this.tipMessage = tipMessage;
        this.title = title;
        this.negativeText = negativeText;
        this.activeText = activeText;
    }

    /**
     * Same as the five-argument form, but also sets cancelOutside.
     */
    public TextTipDialog(Context context, String tipMessage, String title, String negativeText, String activeText, boolean cancelOutside) {
        super(context, R.style.MineDialog_CenterDialog);
        this.tipMessage = tipMessage;
        this.title = title;
        this.negativeText = negativeText;
        this.activeText = activeText;
        this.cancelOutside = cancelOutside;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return cancelOutside;
    }

    @Override
    protected void initView(View view) {
        if(mBinding != null) {
            mBinding.tvContent.setText(tipMessage);
            // A null or empty title hides the title view altogether rather than leaving blank
            // space.
            mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            // Null or empty labels fall back to the default texts.
            mBinding.btnCancel.setText(TextUtils.isEmpty(negativeText) ? "取消" : negativeText);
            mBinding.btnConfirm.setText(TextUtils.isEmpty(activeText) ? "确认" : activeText);
        }
    }

    @Override
    protected WindowParams getWindowParams() {
        // 82% of the screen width, truncated: 1080 px gives 885.
        int width = (int)(DensityUtils.getScreenWidth() * 0.82f);
        return new WindowParams().setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth(width);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{ mBinding.btnCancel, mBinding.btnConfirm };
    }

    @Override
    protected void onBindClick(View v) {
        // Dismissal comes after the callback, so the consumer runs while the dialog is still
        // showing.
        int id = v.getId();
        if(id == R.id.btnCancel) {
            if(consumer != null) {
                consumer.accept(0);
            }
            dismiss();
        }
        else if(id == R.id.btnConfirm) {
            if (consumer != null) {
                consumer.accept(1);
            }
            dismiss();
        }
    }

}
