/*
 * Bottom sheet that asks the user to accept the agreement terms before continuing, and reports the
 * outcome as integer codes through the inherited consumer. initView builds a footer sentence in
 * which the two term names are coloured and clickable. Tapping a term name reports 2 or 3, while
 * btnNext reports 1 only once the checkbox is ticked.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogLoginConfirmBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.utils.SpanUtils;

public class LoginConfirmDialog extends BaseDialog<DialogLoginConfirmBinding, Integer> {

    public LoginConfirmDialog(Context context) {
        super(context, com.obrinia.base.R.style.bottom_dialog);
    }

    @Override
    protected void initView(View rootView) {
        initBottomTip();
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnNext};
    }

    /**
     * Without the tick, a toast is shown and the early return keeps the dialog open so the user
     * can tick and retry. With the tick, 1 is reported and the dialog closes.
     */
    @Override
    protected void onBindClick(View v) {
        if (v.getId() == com.galvafen.camp.R.id.btnNext) {
            if (!mBinding.checkbox.isChecked()) {
                AppToastManager.normal("请阅读并同意示例用户协议和隐私政策");
                return;
            } else {
                consumer.accept(1);
            }
        }
        dismiss();
    }

    private void initBottomTip() {
        String tipProtocol = getContext().getResources().getString(com.galvafen.camp.R.string.extra2);
        String tipPrivacyAgreement = getContext().getResources().getString(com.galvafen.camp.R.string.extra3);
        // The protocol and privacy names are passed as format arguments to tipLogin, so those
        // exact substrings appear in tipStr for the span lookup below.
        String tipStr = String.format(getContext().getResources().getString(com.galvafen.camp.R.string.tipLogin), tipProtocol, tipPrivacyAgreement);

        SpannableString completeTip = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(tipStr)
                .setTargetCollection(new String[]{tipProtocol, tipPrivacyAgreement})
                .setTargetColor(Color.parseColor("#E21B23"))
                .setConsumer(this::onclickTip));

        mBinding.tvBottomTip.setText(completeTip);
        // LinkMovementMethod makes the clickable spans respond to taps, and the fully transparent
        // highlight stops a coloured box from showing over the tapped name.
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Position 0 (the protocol name, listed first in the target array) reports 2, and position 1
     * (privacy) reports 3. Any other value reports nothing, and the dialog stays open.
     */
    private void onclickTip(int pst) {
        switch (pst) {
            case 0:
                consumer.accept(2);
                break;
            case 1:
                consumer.accept(3);
                break;
        }
    }
}
