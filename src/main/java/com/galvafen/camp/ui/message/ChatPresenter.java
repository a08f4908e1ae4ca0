/*
 * Runs the two chat requests, loading a history page and sending a message, each with the stored
 * login token, and reports results back through ChatView. Every subscription is added to
 * mDisposable and bound to the view's auto-dispose. Both paths hide the loading dialog on success
 * and on error and show the error text as a toast. Only sendMessage shows the dialog beforehand.
 */
package com.galvafen.camp.ui.message;

import com.obrinia.base.base.mvp.BasePresenter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.MessageBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;
import java.util.Map;

public class ChatPresenter extends BasePresenter<ChatView> {


    public ChatPresenter(ChatView view) {
        super(view);
    }

    public void getUserMessageList(Map<String, Object> params) {
        mDisposable.add(HttpManager
                .serviceApi()
                .getUserMessageList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<MessageBean>>(mView) {
                    @Override
                    protected void _onNext(List<MessageBean> messageBean) {
                        mView.hideLoadingDialog();
                        // Hands the page on unchanged; the view's callback checks it for null.
                        mView.getUserMessageListSuccess(messageBean);
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        mView.hideLoadingDialog();
                        // The error code is not used; only the message is shown.
                        AppToastManager.normal(msg);
                    }
                }));
    }

    public void sendMessage(Map<String, Object> params) {
        // Shown before subscribing; each outcome below hides it again.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager
                .serviceApi()
                .sendMessage(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<MessageBean>(mView) {
                    @Override
                    protected void _onNext(MessageBean messageBean) {
                        mView.hideLoadingDialog();
                        mView.sendMessageSuccess(messageBean);
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        mView.hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

}
