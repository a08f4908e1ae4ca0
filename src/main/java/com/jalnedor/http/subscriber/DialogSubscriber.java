/*
 * Ties a subscription to a dialog: once the dialog is no longer showing, results and errors are
 * dropped, and errors reach subclasses as a message only.
 */
package com.jalnedor.http.subscriber;

import android.app.Dialog;

public abstract class DialogSubscriber<T> extends BaseResourceSubscriber<T> {

    private final Dialog dialog;

    protected DialogSubscriber(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected boolean isActivityDestroyed() {
        return !dialog.isShowing();
    }

    @Override
    protected void _onError(Throwable t, String errorMsg, String errorCode) {
        _onError(errorMsg);
    }

    protected abstract void _onError(String errorMessage);
}
