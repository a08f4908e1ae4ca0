package com.jalnedor.http.subscriber;

import com.jalnedor.bean.global.BaseView;

/**
 * Subscriber bound to a view: events are dropped once the view is destroyed, and errors arrive
 * as (message, code), code "-1" for transport errors.
 */
public abstract class AppSubscriber<T> extends BaseResourceSubscriber<T> {

    private final BaseView view;

    public AppSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    protected boolean isActivityDestroyed() {
        return view != null && view.isDestroyed();
    }

    @Override
    protected void _onError(Throwable t, String errorMsg, String errorCode) {
        _onError(errorMsg, errorCode);
    }

    protected abstract void _onError(String msg, String code);
}
