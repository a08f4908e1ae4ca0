/*
 * Centered, non-cancellable progress dialog for an APK download, driven from outside by
 * setProgress and the three status setters. STATUS holds 0 while loading, 1 once completed and 2
 * after an error. The single button reports that value to the consumer without dismissing, so the
 * caller decides what to do and when to close. Byte counts are shown as scaled sizes.
 */
package com.obrinia.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.DialogDownloadApkBinding;
import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;

import java.math.BigDecimal;

public class DownloadApkDialog extends BaseDialog<DialogDownloadApkBinding, Integer> {

    /**
     * Remembered from the last setProgress call so setCompleted can show a full count; it stays 0
     * if setProgress was never called, which gives "0K/0K".
     */
    int totalBytes;
    private int STATUS = 0;
    String title, subTitle;
    private String savePathRec;

    public DownloadApkDialog(Context context, String title, String subTitle) {
        super(context, R.style.dialog);
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    protected void initView(View view) {
        Log.v("ly", " initView DownloadApkDialog ");
        if(!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(subTitle)) {
            mBinding.tvSubTitle.setText(subTitle);
        }
    }

    @Override
    protected WindowParams getWindowParams() {
        // 80% of the screen width, e.g. 1080 px gives 864.
        int width = (int)(DensityUtils.getScreenWidth() * 0.8f);
        return new WindowParams().setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setWidth(width);
    }

    /**
     * Like the other setters, this needs mBinding, so it only works after onCreate has run. total
     * must be non-zero; e.g. 512 of 2048 bytes sets the bar to 25.
     */
    public void setProgress(int download, int total) {
        this.totalBytes = total;
        mBinding.progressView.setProgress((download * 100f) / total);
        mBinding.tvProgress.setText(asDownloadProgressStr(download, total));
    }

    public void setStartLoad() {
        this.STATUS = 0;
        mBinding.btnCancel.setText("取消");
    }

    public void setCompleted(String savePath) {
        this.STATUS = 1;
        this.savePathRec = savePath;
        mBinding.btnCancel.setText("安装新版本!");
        mBinding.tvProgress.setText(asDownloadProgressStr(this.totalBytes, this.totalBytes));
    }

    public void setError() {
        this.STATUS = 2;
        mBinding.btnCancel.setText("重新下载");
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{ mBinding.btnCancel };
    }

    @Override
    protected void onBindClick(View v) {
        if(v.getId() == R.id.btnCancel){
            if(consumer != null) {
                consumer.accept(STATUS);
            }
        }
    }

    public String getSavePath() {
        return savePathRec;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        // Neither the back key nor an outside touch closes it, so the caller must dismiss.
        return false;
    }

    String asDownloadProgressStr(int download, int total) {
        return String.format("%1$s/%2$s", asFormatSize(download), asFormatSize(total));
    }

    String asFormatSize(long download) {
        // Each step divides by 1024 and the first unit below 1024 is used, rounded half-up to two
        // decimals. For example, 1536 bytes gives "1.50K", 3145728 gives "3.00M", and anything
        // under 1024 bytes gives "0K".
        double d = 1f * download / 1024;
        if (d < 1) {
            return "0K";
        }
        double m = d / 1024;
        if (m < 1) {
            // Building from Double.toString keeps the BigDecimal from carrying the full binary
            // expansion of the double.
            BigDecimal dtemp = new BigDecimal(Double.toString(d));
            return dtemp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double g = m / 1024;
        if (g < 1) {
            BigDecimal mTemp = new BigDecimal(Double.toString(m));
            return mTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double t = g / 1024;
        if (t < 1) {
            BigDecimal g1 = new BigDecimal(Double.toString(g));
            return g1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal tTemp = new BigDecimal(t);
        return tTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
