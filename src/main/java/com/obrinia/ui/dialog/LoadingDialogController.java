package com.obrinia.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.ui.databinding.DialogLoadingDefaultBinding;

/**
 * Creates the loading dialogs of the app.
 */
public final class LoadingDialogController {
    private LoadingDialogController() {
    }

    /**
     * The default loading dialog (R.layout.dialog_loading_default), not yet shown.
     */
    public static BaseLoadingDialog<?> createDefaultLoadingDialog(Activity activity, String tip, boolean cancelable) {
        return new DefaultLoadingDialog(activity, tip, cancelable);
    }

    static class DefaultLoadingDialog extends BaseLoadingDialog<DialogLoadingDefaultBinding> {
        DefaultLoadingDialog(Activity activity, String tip, boolean cancelable) {
            super(activity, tip, cancelable);
        }

        @Override
        protected void initView(View view) {
            // An empty tip hides the text and leaves only the spinner.
            mBinding.tvTitle.setText(tip);
            mBinding.tvTitle.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        }
    }
}
