/*
 * Bottom share sheet whose rows report a target code to the consumer and then close the dialog:
 * layWx 1, layWxCircle 2, layWeiBo 3, layCopyLink 4.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogQrShareBinding;

public class QrShareDialog extends BaseDialog<DialogQrShareBinding, Integer> {

    public QrShareDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    /**
     * Nothing is filled in here, because the layout rows carry no data from the caller.
     */
    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvCancel, mBinding.layWx, mBinding.layWxCircle, mBinding.layWeiBo,
                mBinding.layCopyLink};
    }

    @Override
    protected void onBindClick(View v) {
        // tvCancel matches no case, so it only reaches the closing dismiss. Each of the four rows
        // reports its code before that dismiss runs.
        switch (v.getId()) {
            case com.galvafen.camp.R.id.layWx:
                consumer.accept(1);
                break;
            case com.galvafen.camp.R.id.layWxCircle:
                consumer.accept(2);
                break;
            case com.galvafen.camp.R.id.layWeiBo:
                consumer.accept(3);
                break;
            case com.galvafen.camp.R.id.layCopyLink:
                consumer.accept(4);
                break;
        }
        dismiss();
    }
}
