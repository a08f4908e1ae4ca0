/*
 * Centred prompt with a message, an active button and a negative button, reporting 1 or 0 to the
 * consumer and then closing. The constructor stores the texts and the cancel flag. initView writes
 * them into the shared warning layout and hides any button whose label is empty.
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
import com.galvafen.camp.databinding.DialogWarningBinding;

public class PermissionTipDialog extends BaseDialog<DialogWarningBinding, Integer> {
    String tipMessage;
    String activeText;
    String negativeText;
    boolean cancelOutside;

    /**
     * @param activeText   激活
     * @param negativeText 消极
     */
    public PermissionTipDialog(Context context, String tipMessage, String activeText, String negativeText, boolean cancelOutside) {
        super(context, com.obrinia.base.R.style.MineDialog_CenterDialog);
        this.tipMessage = tipMessage;
        this.activeText = activeText;
        this.cancelOutside = cancelOutside;
        this.negativeText = negativeText;
    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            mBinding.tvContent.setText(tipMessage);
            mBinding.btnActive.setText(activeText);
            mBinding.btnNegative.setText(negativeText);
            // When exactly one label is empty, its button and the spacer are removed; for example,
            // activeText "Allow" with a null negativeText leaves only btnActive. When both are
            // empty, only btnActive and the spacer go, leaving an empty btnNegative visible.
            if (TextUtils.isEmpty(activeText) || TextUtils.isEmpty(negativeText)) {
                mBinding.viewSpace.setVisibility(View.GONE);
                if (TextUtils.isEmpty(activeText)) {
                    mBinding.btnActive.setVisibility(View.GONE);
                } else {
                    mBinding.btnNegative.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * One flag governs both back-key cancel and outside-touch cancel; BaseDialog applies it after
     * initView.
     */
    @Override
    protected boolean canceledOnTouchOutside() {
        return cancelOutside;
    }

    @Override
    protected WindowParams getWindowParams() {
        // The width is 82% of the screen width, truncated to int: a 1080-pixel screen gives 885
        // (885.6).
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.82f));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnActive, mBinding.btnNegative, mBinding.ivReturn};
    }

    @Override
    protected void onBindClick(View v) {
        // ivReturn closes without reporting, so a caller waiting for 0 or 1 hears nothing. If the
        // consumer is null, both buttons still close the dialog.
        int id = v.getId();
        if (id == com.galvafen.camp.R.id.btnActive) {
            if (consumer != null) {
                consumer.accept(1);
            }
            dismiss();
        } else if (id == com.galvafen.camp.R.id.btnNegative) {
            if (consumer != null) {
                consumer.accept(0);
            }
            dismiss();
        } else if (id == com.galvafen.camp.R.id.ivReturn) {
            dismiss();
        }
    }
}
