/*
 * Centered consent dialog that a tap outside cannot close. Its body text marks two resource
 * phrases as clickable spans. Tapping one of those phrases reports 2 or 3 to the consumer and
 * leaves the dialog open. The cancel and agree buttons report 0 and 1 and then dismiss.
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
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.databinding.DialogAuthTipBinding;
import com.jalnedor.utils.SpanUtils;

public class AuthTipDialog extends BaseDialog<DialogAuthTipBinding, Integer> {

    Context mContext;

    public AuthTipDialog(Context context) {
        super(context, R.style.MineDialog_CenterDialog);
        mContext = context;
    }

    @Override
    protected WindowParams getWindowParams() {
        // Width is 76% of the screen, truncated to int: a 1080 px screen gives 820.
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.76f));
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        initBottomTip();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvAgree,
                mBinding.cancel,
        };
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();
        if (id == com.galvafen.camp.R.id.cancel) {

            if (consumer != null) {
                consumer.accept(0);
            }
            dismiss();

        } else if (id == com.galvafen.camp.R.id.tvAgree) {
            if (consumer != null) {
                consumer.accept(1);
            }
            dismiss();

        }
    }


    private void initBottomTip() {
        // The agreement text and both target phrases are string resources; the span consumer gets
        // an index that onclickTip turns into a result code.
        String originalStr = context.getResources().getString(com.galvafen.camp.R.string.agreementTip);

        String target1 = context.getResources().getString(com.galvafen.camp.R.string.extra4);

        String target2 = context.getResources().getString(com.galvafen.camp.R.string.extra5);

        SpannableString spannableString = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(originalStr)
                .setTargetCollection(new String[]{target1, target2})
                .setTargetColor(Color.parseColor("#D64D70"))
                .setConsumer(this::onclickTip));

        mBinding.tvContent.setText(spannableString);
        // LinkMovementMethod is needed for the clickable spans to receive taps; the fully
        // transparent highlight stops the pressed span from being shaded.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setHighlightColor(Color.parseColor("#00000000"));

    }

    /**
     * Index 0 sends 2 and index 1 sends 3, and any other index is ignored. The dialog stays open,
     * so closing it is left to the host.
     */
    private void onclickTip(int index) {
        if (index == 0) {
            consumer.accept(2);
        }

        if (index == 1) {
            consumer.accept(3);
        }
    }
}
