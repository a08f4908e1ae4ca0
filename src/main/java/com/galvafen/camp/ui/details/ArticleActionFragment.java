/*
 * A headless fragment that sends a user's actions on an entity to the server: comments, likes,
 * collects, treads and their cancels, plus disgust. Every request follows the same path. The
 * parameters go into a map through MapParamsBuilder. A loading dialog is shown, and the matching
 * HttpManager service call is made with the LoginSp token and passed through
 * RxHelper.handleResult. The subscription is kept with addDisposable. On success the dialog is
 * hidden and the matching CallBack method is called, and comment, like, collect and tread also
 * report an event through AppInfoLog. On error the dialog is hidden and the server message is
 * shown as a toast.
 */
package com.galvafen.camp.ui.details;

import android.content.Context;

import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.app.AppInfoLog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.Map;

public class ArticleActionFragment extends BaseNoUIFragment {

    /**
     * The success handlers call this without a null check. It must be set through setCallBack, or
     * by a host that implements CallBack, before any request completes.
     */
    CallBack callBack;

    public ArticleActionFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback set earlier with setCallBack wins. The host context is only used when none
        // was set.
        if (callBack == null && context instanceof CallBack) {
            callBack = ((CallBack) context);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void startComment(long entityUserId, long supId, long answerId, long entityId, String entityName, int entityType, String traceId) {
        CommentDialog commentDialog = new CommentDialog(mActivity, "留下你的精彩评论吧");
        // Every text submitted from the dialog starts its own request with the ids captured here.
        commentDialog.subscribe(content -> addUserComment(entityUserId, supId, answerId, entityId, content, entityName, entityType, traceId));
        commentDialog.show();
    }

    public void addUserComment(long entityUserId, long supId, long answerId, long entityId, String content,String entityName,int entityType,String traceId) {
        // The comment text is sent under the key "context". supId, answerId, entityId and
        // entityType go through putIntegerNoZero, and traceId through putStringNoEmpty, while the
        // other values use plain put.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityUserId", entityUserId)
                .put("context", content)
                .putIntegerNoZero("supId", supId)
                .putIntegerNoZero("answerId", answerId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType",entityType)
                .put("entityName",entityName)
                .putStringNoEmpty("traceId",traceId)
                .get();
        // Each result branch hides this dialog again, whether the request succeeds or fails.
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(this) {
                    @Override
                    protected void _onNext(CommentBean commentBean) {
                        hideLoadingDialog();
                        // The callback gets the ids captured when the call was made, plus the
                        // CommentBean the server returned.
                        callBack.commentSuccess(entityId, supId, answerId, commentBean);

                        //report event
                        AppInfoLog.reportEventComment(
                                content,
                                entityId,
                                entityType,
                                entityName,
                                supId,
                                answerId,
                                entityUserId
                        );
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    public void addUserLike(long entityUserId, long entityId, int entityType,String entityName,int notifyEntityType,long notifyEntityId,String traceId) {
        // Unlike the comment request, every value here is added with plain put except traceId.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityUserId", entityUserId)
                .put("entityType", entityType)
                .put("entityName",entityName)
                .put("notifyEntityType",notifyEntityType)
                .put("notifyEntityId",notifyEntityId)
                .putStringNoEmpty("traceId",traceId)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserLike(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        // The like event reads the current user id from LoginSp when the response
                        // arrives, not when the request was sent.
                        callBack.onAddUserLikeSuccess(entityId, entityUserId, entityType);

                        //report event
                        AppInfoLog.reportEventLike(
                                entityId,
                                entityType,
                                entityName,
                                notifyEntityType,
                                notifyEntityId,
                                entityUserId,
                                LoginSp.getUserId()
                        );

                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Sends only entityId and entityType, and reports no event on success.
     */
    public void cancelUserLike(long entityId,int entityType){
        Map<String,Object> params=new MapParamsBuilder()
                .put("entityId",entityId)
                .put("entityType",entityType)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserLike(params,LoginSp.getToken())
            .compose(RxHelper.handleResult())
            .as(bindAutoDispose())
            .subscribeWith(new AppSubscriber<Object>(this){
                @Override
                protected void _onNext(Object o) {
                    hideLoadingDialog();
                    callBack.onCancelUserLikeSuccess(entityId,entityType);
                }

                @Override
                protected void _onError(String message, String status) {
                    hideLoadingDialog();
                    AppToastManager.normal(message);
                }
            })
        );
    }

    public void addUserCollect(long entityId, int entityType) {
        // Here the dialog is shown before the parameters are built. Nothing runs in between that
        // could fail, so the order has no effect.
        showLoadingDialog();
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        addDisposable(HttpManager.serviceApi().addUserCollect(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.onAddUserCollectSuccess(entityId, entityType);

                        //report event
                        AppInfoLog.reportEventCollect(entityId,entityType);
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    public void cancelUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        addDisposable(HttpManager.serviceApi().cancelUserCollect(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.onCancelUserCollectSuccess(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Same shape as addUserCollect, with the addUserTread service call and the tread event.
     */
    public void addUserTread(long entityId, int entityType) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserTread(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.onAddUserTreadSuccess(entityId, entityType);

                        //report event
                        AppInfoLog.reportEventTread(entityId,entityType,0,LoginSp.getUserId());
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Like the other cancel calls, it notifies the callback and reports no event.
     */
    public void cancelUserTread(long entityId, int entityType){
        Map<String,Object> params=new MapParamsBuilder()
                .put("entityId",entityId)
                .put("entityType",entityType)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserTread(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this){
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.onCancelUserTreadSuccess(entityId,entityType);
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * The only request besides comment and like that sends entityUserId. The callback gets all
     * three values back.
     */
    public void addUserDisgust(long entityId, int entityType, long entityUserId) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("entityUserId", entityUserId)
                .get();
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserDisgust(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.addUserDisgustSuccess(entityId, entityType, entityUserId);
                    }

                    @Override
                    protected void _onError(String message, String status) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * Every method has an empty default body, so an implementer overrides only the results it
     * needs.
     */
    public interface CallBack {

        default void commentSuccess(long entityId, long supId, long answerId, CommentBean commentBean) {

        }

        default void onAddUserLikeSuccess(long entityId, long entityUserId, int entityType) {

        }

        default void onCancelUserLikeSuccess(long entityId,int entityType){

        }

        default void onAddUserTreadSuccess(long entityId, int entityType) {

        }

        default void onCancelUserTreadSuccess(long entityId, int entityType){

        }

        default void onAddUserCollectSuccess(long entityId, int entityType) {

        }

        default void onCancelUserCollectSuccess(long entityId, int entityType){

        }

        default void addUserDisgustSuccess(long entityId, int entityType, long entityUserId) {

        }


    }


}
