/*
 * Provides a base activity that shows and hides one reusable KProgressHUD loading indicator, ties
 * RxJava streams to the activity's destruction through AutoDispose, and offers small helpers for
 * titles, exit transitions, string formatting, click throttling and a permission-settings prompt.
 * Every showLoadingDialog overload funnels into the two-argument form, which builds the HUD once
 * and afterwards only relabels it. Hiding either dismisses at once or posts hudDismissRunnable on
 * the decor view. Showing again removes that pending post, so a quick hide-then-show does not
 * close the new indicator.
 */
package com.obrinia.base.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.AppUtils;
import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseLoadingDialog;
import com.obrinia.ui.dialog.LoadingDialogController;
import com.obrinia.ui.dialog.TextTipDialog;
import com.jalnedor.bean.global.BaseView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class BaseThemeActivity extends BaseLanguageActivity implements BaseView {
    /**
     * Created by the first showLoadingDialog call and reused afterwards; it stays null until then,
     * which is why every hide path checks it.
     */
    protected KProgressHUD hud;

    /**
     * One shared instance, so removeCallbacks can cancel exactly the post made by hudDelayDismiss.
     */
    private final Runnable hudDismissRunnable = () -> hud.dismiss();

    final String LOADING_DIALOG_TIP_DEFAULT = "正在加载";

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses after time milliseconds and does nothing when no HUD is showing; removing the
     * earlier post first means repeated calls restart the delay instead of stacking runnables.
     */
    protected void hudDelayDismiss(long time) {
        if (hud != null && hud.isShowing()) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                hud.dismiss();
            } else {
                // The runnable reads the field when it runs, so it dismisses whatever hud holds at
                // that moment.
                decorView.removeCallbacks(hudDismissRunnable);
                decorView.postDelayed(hudDismissRunnable, time);
            }
        }
    }


    @Override
    public void hideLoadingDialog(long time) {
        // Zero dismisses synchronously; any other value takes the delayed path, and the
        // no-argument hideLoadingDialog uses 250 ms.
        if (time == 0) {
            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }
        } else {
            hudDelayDismiss(time);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to an
        // activity that is going away.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void showLoadingDialog() {
        showLoadingDialog(LOADING_DIALOG_TIP_DEFAULT, true);
    }

    @Override
    public void showLoadingDialog(int str) {
        String defaultStr = getResources().getString(str);
        showLoadingDialog(defaultStr);
    }

    @Override
    public void showLoadingDialog(String tip) {
        showLoadingDialog(tip, true);
    }

    @Override
    public void showLoadingDialog(boolean isCancelable) {
        showLoadingDialog(LOADING_DIALOG_TIP_DEFAULT, isCancelable);
    }

    @Override
    public void showLoadingDialog(String tip, boolean isCancelable) {
        // The first call builds the HUD with a 0.5 dim and the spinner style; later calls keep
        // that instance and change only its label and cancelability.
        if (hud == null) {
            hud = KProgressHUD.create(this)
                    .setCancellable(isCancelable)
                    .setDimAmount(0.5f)
                    .setLabel(tip)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        } else {
            hud.setLabel(tip)
                    .setCancellable(isCancelable);
        }

        // A delayed dismiss can only be pending on a decor view that exists already.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            decorView.removeCallbacks(hudDismissRunnable);
        }
        // An already visible HUD stays up with the label just set rather than being shown twice.
        if (hud.isShowing()) {
            return;
        }
        // Showing a dialog on the window of a finishing activity can fail, so the request is
        // dropped.
        if (isFinishing()) {
            return;
        }
        hud.show();
    }

    protected BaseLoadingDialog<?> createLoadingDialog(String tip, boolean isCancelable) {
        return LoadingDialogController.createDefaultLoadingDialog(this, tip, isCancelable);

    }

    @Override
    public void hideLoadingDialog() {
        hideLoadingDialog(250);
    }

    protected void onBindClick(View v) {
    }

    protected void setActivityTitle(String title) {
        // Looks the title view up in the current content view; a layout without R.id.tvTitle makes
        // this a no-op.
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) tvTitle.setText(title);
    }

    public void overridePendingTransitionFinishToBottom() {
        // Call right after finish() so the override applies to that exit and plays
        // R.anim.finish_bottom_exit on this screen.
        overridePendingTransition(R.anim.none, R.anim.finish_bottom_exit);
    }


    public void overridePendingTransitionFinishToRight() {
        overridePendingTransition(R.anim.finish_right_enter, R.anim.finish_right_exit);
    }

    protected void overridePendingTransitionFinishAlpha() {
        overridePendingTransition(R.anim.none, R.anim.finish_alpha);
    }

    protected void setActivityTitle(@StringRes int res) {
        setActivityTitle(getString(res));
    }

    protected String format(@StringRes int res, String s) {
        // With a single String argument this overload is chosen over the varargs one; both use the
        // resource text as the format pattern.
        return String.format(getString(res), s);
    }


    protected String format(@StringRes int res, Object... args) {
        return String.format(getString(res), args);
    }

    /**
     * Returns true and records the time only when more than interval ms have passed since the last
     * accepted call. lastTime starts at 0, so the first call passes. Example: last accepted at
     * 1000 with interval 400; a call at 1300 gives 300, returns false and leaves lastTime at 1000,
     * so a call at 1401 passes.
     */
    protected boolean clickable(final long interval) {
        long millis = System.currentTimeMillis();
        boolean b = millis - lastTime > interval;
        if (b) {
            lastTime = millis;
        }
        return b;
    }

    protected boolean clickable() {
        return clickable(400);
    }


    private long lastTime;

    protected void attemptOpenAuth(String[] permissions) {
        TextTipDialog tipDialog = new TextTipDialog(this, "检测到您的权限未开启，请在设置中打开相应权限", "提示",
                "取消", "去设置");
        tipDialog.subscribe(integer -> {
            // Result 1 opens this app's system details screen, where permissions can be changed;
            // any other result does nothing here.
            if (integer == 1) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        tipDialog.show();
    }

    @Override
    public Activity getRunActivity() {
        return this;
    }
}
