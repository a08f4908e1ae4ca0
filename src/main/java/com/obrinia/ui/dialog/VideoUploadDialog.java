/*
 * Small centered progress dialog with no dim, no click handling and no result; callers show it and
 * push progress through setProgress.
 */
package com.obrinia.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.DialogVideoUploadBinding;
import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;

public class VideoUploadDialog extends BaseDialog<DialogVideoUploadBinding, Object> {

    public VideoUploadDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected WindowParams getWindowParams() {
        // Using the shorter screen side keeps the width the same in either orientation: 1080 x
        // 1920 gives 1080 * 0.39808154, truncated to 429.
        int width = Math.min(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight());
        return new WindowParams().setGravity(Gravity.CENTER)
                .setWidth((int)(width * 0.39808154f))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0f);
    }

    /**
     * mBinding exists only after onCreate, so call this once the dialog has been shown.
     */
    public void setProgress(int progress) {
        mBinding.progressView.setProgress(progress);
    }

    @Override
    protected void initView(View view) {

    }
}
