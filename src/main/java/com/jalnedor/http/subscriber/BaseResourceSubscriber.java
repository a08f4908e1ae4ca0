/*
 * Base subscriber that forwards values to _onNext only while isActivityDestroyed returns false. It
 * maps each failure type to a message from HttpResolver plus an error code, and passes both to
 * _onError.
 */
package com.jalnedor.http.subscriber;

import com.jalnedor.http.support.DataException;
import com.jalnedor.http.support.HttpResolver;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseResourceSubscriber<T> extends ResourceSubscriber<T> {

    private static final String TAG = "BaseResourceSubscriber";

    @Override
    public void onNext(T t) {
        // Values that arrive after the screen is gone are dropped without disposing.
        if (isActivityDestroyed()) return;
        _onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (isActivityDestroyed()) return;
        // Disposes before reporting so no further events reach this subscriber. The checks run in
        // order and the first matching type wins; transport failures all get code -1.
        dispose();
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            _onError(t, HttpResolver.getErrorMsg(1), "-1");
        } else if (t instanceof HttpException) {
            _onError(t, HttpResolver.getErrorMsg(6), "-1");
        } else if (t instanceof SocketTimeoutException) {
            _onError(t, HttpResolver.getErrorMsg(4), "-1");
        } else if (t instanceof SSLHandshakeException) {
            _onError(t, HttpResolver.getErrorMsg(2), "-1");
        } else if (t instanceof RuntimeException) {
            _onError(t, HttpResolver.getErrorMsg(5), "-1");
        } else if (t instanceof JSONException) {
            _onError(t, HttpResolver.getErrorMsg(3), "-1");
        } else if (t instanceof DataException) {
            DataException dEx = ((DataException) t);
            // A code-available DataException is delivered as _onNext(null) instead of an error,
            // and the return skips the stack trace print.
            if (dEx.isCodeAvailable()) {
                _onNext(null);
                return;
            } else {
                _onError(t, dEx.getMsg(), dEx.getCode());
            }
        } else {
            _onError(t, HttpResolver.getErrorMsg(7), "-1");
        }
        t.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    protected abstract boolean isActivityDestroyed();

    /**
     * The default does nothing, so a subclass that does not override it silently drops errors.
     */
    protected void _onError(Throwable t, String errorMsg, String errorCode) {

    }

    protected abstract void _onNext(T t);
}
