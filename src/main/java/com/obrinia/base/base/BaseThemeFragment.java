/*
 * Gives fragments the same loading-HUD, AutoDispose and formatting helpers as the activity base,
 * but every dialog and window call goes through the host activity and is skipped while the
 * fragment is detached. The host is cached in mActivity on attach for the permission prompt, while
 * the HUD code rereads getActivity() on each call. showLoadingDialog builds the HUD once and
 * cancels any pending delayed dismiss; hudDelayDismiss dismisses at once for zero or less, or
 * posts the shared runnable on the host's decor view.
 */
package com.obrinia.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.obrinia.ui.dialog.TextTipDialog;
import com.jalnedor.bean.global.BaseView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class BaseThemeFragment extends Fragment implements BaseView {
    protected KProgressHUD hud;

    private final Runnable hudDismissRunnable = () -> hud.dismiss();

    final String LOADING_DIALOG_TIP_DEFAULT = "正在加载";

    /**
     * Set only when the attach context is a FragmentActivity; otherwise it stays null.
     */
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Fragment default inflates only a layout id passed to its constructor, so without
        // that this returns null.
        View cachedView = super.onCreateView(inflater, container, savedInstanceState);
        return cachedView;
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
        // A detached fragment has no host window for the HUD, so the call is ignored.
        if (getActivity() == null) return;
        if (hud == null) {
            // Built with the host activity, so the HUD belongs to the activity's window rather
            // than to the fragment's view.
            hud = KProgressHUD.create(getActivity())
                    .setCancellable(isCancelable)
                    .setDimAmount(0.5f)
                    .setLabel(tip)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        } else {
            hud.setLabel(tip)
                    .setCancellable(isCancelable);
        }

        // A delayed dismiss can only be pending on a decor view that exists already.
        View decorView = getActivity().getWindow().peekDecorView();
        if (decorView != null) {
            decorView.removeCallbacks(hudDismissRunnable);
        }
        if (hud.isShowing()) {
            return;
        }
        // Dropped while the host is finishing, as in the activity base.
        if (getActivity().isFinishing()) {
            return;
        }
        hud.show();
    }


    @Override
    public void hideLoadingDialog() {
        // Unlike the activity base, which waits 250 ms, this dismisses immediately.
        hudDelayDismiss(0);
    }

    @Override
    public void hideLoadingDialog(long time) {
        hudDelayDismiss(time);
    }

    protected void hudDelayDismiss(long time) {
        if (getActivity() == null) return;
        if (hud != null && hud.isShowing()) {
            View view = getActivity().getWindow().getDecorView();
            // Zero or negative time dismisses synchronously; a positive time restarts the delay by
            // removing the earlier post first.
            if (view == null || time <= 0) {
                hud.dismiss();
            } else {
                view.removeCallbacks(hudDismissRunnable);
                view.postDelayed(hudDismissRunnable, time);
            }
        }
    }

    @Override
    public boolean isDestroyed() {
        // A detached fragment counts as destroyed, so BasePresenter.isDestroyed reports true once
        // the fragment leaves its activity.
        if (getActivity() != null) {
            return getActivity().isDestroyed();
        } else {
            return true;
        }
    }

    @Override
    public Activity getRunActivity() {
        // Null while the fragment is detached.
        return getActivity();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Uses the fragment's own lifecycle, so disposal happens at the fragment's ON_DESTROY,
        // which comes after its view has been destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    protected String format(@StringRes int res, String s) {
        return String.format(getString(res), s);
    }

    protected String format(@StringRes int res, Object... args) {
        return String.format(getString(res), args);
    }

    protected String string(@StringRes int res) {
        return getResources().getString(res);
    }


    protected void attemptOpenAuth(String[] permissions) {
        TextTipDialog tipDialog = new TextTipDialog(mActivity, "检测到您的权限未开启，请在设置中打开相应权限", "提示",
                "取消", "去设置");
        tipDialog.subscribe(integer -> {
            if (integer == 1) {
                AppUtils.launchAppDetailsSettings();
            }
        });
        tipDialog.show();
    }

    protected <A extends ViewModel> A getActivityViewModel(Class<A> TClass) {
        // Scoped to the host activity, so fragments of the same activity share one instance;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(),
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()));
        return provider.get(TClass);
    }


}
