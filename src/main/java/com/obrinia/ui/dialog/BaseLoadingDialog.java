package com.obrinia.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrinia.ui.R;
import com.obrinia.ui.dialog.params.WindowParams;

/**
 * Centred loading dialog with a tip text. Like every BaseDialog, a subclass extends it directly
 * with its binding class as the type argument.
 */
public abstract class BaseLoadingDialog<V extends ViewBinding> extends BaseDialog<V, Object> {
    protected final String tip;
    private final boolean cancelable;

    public BaseLoadingDialog(Context context, String tip, boolean cancelable) {
        super(context, R.style.dialog);
        this.tip = tip;
        this.cancelable = cancelable;
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f);
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return cancelable;
    }
}
