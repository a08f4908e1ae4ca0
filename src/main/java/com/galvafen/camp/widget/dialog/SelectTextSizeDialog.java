/*
 * Bottom sheet holding a segmented selector of text-size types. It starts on the caller's current
 * type, reports each change to the consumer as it happens, and tvSubmit only closes.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogSelectTextSizeBinding;
import com.jalnedor.utils.LL;

public class SelectTextSizeDialog extends BaseDialog<DialogSelectTextSizeBinding, Integer> {

    int currentTextSizeType;

    public SelectTextSizeDialog(Context context, int currentTextSizeType) {
        super(context, R.style.bottom_dialog);
        this.currentTextSizeType = currentTextSizeType;
    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            mBinding.segmentView.setCurrentItem(currentTextSizeType, false, false);
            // Changes reach the consumer as soon as they happen, not on submit, so the last value
            // reported is the one that stands when the sheet closes.
            mBinding.segmentView.setOnItemChangedListener(integer -> {
                LL.V("onItemChanged:" + integer);
                if (consumer != null) {
                    consumer.accept(integer);
                }

            });
        }
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvSubmit
        };
    }

    @Override
    protected void onBindClick(View v) {
        // tvSubmit dismisses without reporting, because every selection has already been sent
        // through the listener.
        switch (v.getId()) {
            case com.galvafen.camp.R.id.tvSubmit:
                dismiss();
                break;
        }
    }
}
