package com.jalnedor.bean.global;

import android.app.Activity;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What presenters and subscribers need from a screen (activity or fragment).
 */
public interface BaseView {

    void showLoadingDialog();

    void showLoadingDialog(int str);

    void showLoadingDialog(String tip);

    void showLoadingDialog(boolean isCancelable);

    void showLoadingDialog(String tip, boolean isCancelable);

    void hideLoadingDialog();

    void hideLoadingDialog(long time);

    Activity getRunActivity();

    <T> AutoDisposeConverter<T> bindAutoDispose();

    /**
     * True once the screen is gone; results for it are then dropped.
     */
    boolean isDestroyed();
}
