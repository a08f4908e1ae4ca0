/*
 * Classifies failures the same way as BaseResourceSubscriber but without error codes. Values and
 * errors reach the abstract _onNext and _onError only while isActivityDestroyed is false.
 */
package com.jalnedor.http.subscriber;

import com.jalnedor.http.support.DataException;
import com.jalnedor.http.support.HttpResolver;
import com.jalnedor.utils.LL;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseTextSubscriber<T> extends ResourceSubscriber<T> {

    private static final String TAG = "BaseTextSubscriber";

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (isActivityDestroyed()) return;
        _onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // Logging and the stack trace happen before the destroyed check, so every error is
        // recorded even when it is not delivered.
        LL.V("onError = " + t.getMessage());
        t.printStackTrace();
        if (isActivityDestroyed()) return;
        // Disposing first stops any later events from this subscription reaching the callbacks.
        dispose();
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            _onError(t, HttpResolver.getErrorMsg(1));
        } else if (t instanceof HttpException) {
            _onError(t, HttpResolver.getErrorMsg(6));
        } else if (t instanceof SocketTimeoutException) {
            _onError(t, HttpResolver.getErrorMsg(4));
        } else if (t instanceof SSLHandshakeException) {
            _onError(t, HttpResolver.getErrorMsg(2));
        } else if (t instanceof RuntimeException) {
            _onError(t, HttpResolver.getErrorMsg(5));
        } else if (t instanceof JSONException) {
            _onError(t, HttpResolver.getErrorMsg(3));
        } else if (t instanceof DataException) {
            DataException dEx = ((DataException) t);
            // A code-available DataException becomes _onNext(null); otherwise the exception's own
            // message is shown rather than a generic one from HttpResolver.
            if (dEx.isCodeAvailable()) {
                _onNext(null);
            } else {
                _onError(t, dEx.getMsg());
            }
        } else {
            _onError(t, HttpResolver.getErrorMsg(7));
        }
    }

    protected abstract boolean isActivityDestroyed();

    /**
     * Subclasses must handle errors here; only the throwable and a display message are passed.
     */
    protected abstract void _onError(Throwable t, String errorMsg);

    protected abstract void _onNext(T t);
}
