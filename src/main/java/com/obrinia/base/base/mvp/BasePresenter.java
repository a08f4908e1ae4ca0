/*
 * Holds the view a presenter drives and a CompositeDisposable for its RxJava subscriptions;
 * unsubscribe clears them, and the container still accepts new ones afterwards. getToken
 * URL-encodes the stored login token with the platform default charset and returns null or empty
 * values unchanged.
 */
package com.obrinia.base.base.mvp;

import android.text.TextUtils;

import com.jalnedor.bean.global.BaseView;
import com.jalnedor.hawk.LoginSp;

import io.reactivex.disposables.CompositeDisposable;

import java.net.URLEncoder;

public class BasePresenter<V extends BaseView> {
    protected V mView;

    protected CompositeDisposable mDisposable;

    public BasePresenter(V view) {
        this.mView = view;
        mDisposable = new CompositeDisposable();
    }

    public void unsubscribe() {
        mDisposable.clear();
    }

    protected String getToken() {
        String token = LoginSp.getToken();
        if (!TextUtils.isEmpty(token)) {
            token = URLEncoder.encode(token);
        }
        return token;
    }

    protected boolean isDestroyed() {
        return mView.isDestroyed();
    }

    public CompositeDisposable getDisposable() {
        return mDisposable;
    }
}
