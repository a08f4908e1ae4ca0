/*
 * Runs the comment, like, collect and tread actions for the audio playback screen, plus the
 * requests that undo a like, collect or tread, each as one call to HttpManager.serviceApi()
 * carrying the token from LoginSp.getToken(). Every request method builds a parameter map, shows
 * the loading dialog, subscribes through RxHelper.handleResult() and bindAutoDispose(), and
 * registers the subscription with addDisposable. On success the dialog is hidden and the matching
 * CallBack method runs, and each add action also sends an AppInfoLog report; on error the dialog
 * is hidden and the server message is toasted. The CallBack comes from setCallBack or, failing
 * that, from the attaching context.
 */
package com.galvafen.camp.ui.radio;

import android.content.Context;

import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.ui.details.CommentDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.Map;

/**
 * @Description 音频播放页面的资讯事件交互
 * <p>
 */
public class AudioActionFragment extends BaseNoUIFragment {

    /**
     * Stays null until setCallBack runs or an attaching context implements CallBack. Every success
     * handler calls it without a check, so it must be set before any request completes.
     */
    CallBack callBack;

    public AudioActionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only takes the context when no callback was set earlier, so a callback passed to
        // setCallBack before attaching is kept. An Activity implementing CallBack is used only if
        // setCallBack was not called first.
        if (callBack == null && (context instanceof CallBack)) {
            callBack = (CallBack) context;
        }
    }

    /**
     * Overwrites whatever callBack holds, including one picked up in onAttach, so calling this
     * after attaching redirects all later success notifications.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 评论
     */
    public void startComment(long entityUserId, long supId, long answerId, long entityId) {
        // Nothing is sent until the user submits the dialog. The submitted text reaches the lambda
        // as its context parameter and goes on as the comment content, together with the four ids
        // captured from this call.
        CommentDialog commentDialog = new CommentDialog(mActivity, "留下你的精彩评论吧");
        commentDialog.subscribe(context -> {
            addUserComment(entityUserId, supId, answerId, entityId, context);
        });
        commentDialog.show();
    }

    /**
     * 提交评论
     */
    public void addUserComment(long entityUserId, long supId, long answerId, long entityId, String content) {
        // entityUserId and the text are added with put, while supId, answerId and entityId go
        // through putIntegerNoZero. entityType is fixed at 6, and the same 6 is used in the report
        // below. The comment text is sent under the key context.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityUserId", entityUserId)
                .put("context", content)
                .putIntegerNoZero("supId", supId)
                .putIntegerNoZero("answerId", answerId)
                .putIntegerNoZero("entityId", entityId)
                .putIntegerNoZero("entityType", 6L)
                .get();

        // Shown before the request starts. Both _onNext and _onError hide it, so every outcome
        // that reaches the subscriber closes it.
        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserComment(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<CommentBean>(this) {
                    @Override
                    protected void _onNext(CommentBean bean) {
                        hideLoadingDialog();
                        // Passes back the ids given to this call, not values from the response,
                        // together with the CommentBean the server returned. The report that
                        // follows sends an empty string in its fourth position.
                        callBack.commentSuccess(entityId, supId, answerId, bean);
                        AppInfoLog.reportEventComment(content, entityId, 6, "", supId, answerId, entityUserId);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        // On failure no CallBack method runs; the toast with the subscriber's
                        // message is the only feedback.
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 喜欢
     */
    public void addUserLike(long entityUserId, long entityId, int entityType, int notifyEntityType, long notifyEntityId) {
        // All five values are put unconditionally, so notifyEntityType and notifyEntityId travel
        // alongside the liked entity's own id and type.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityUserId", entityUserId)
                .put("entityType", entityType)
                .put("notifyEntityType", notifyEntityType)
                .put("notifyEntityId", notifyEntityId)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().addUserLike(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        // The report after the callback adds the current user's id from
                        // LoginSp.getUserId(), together with the notify values sent in the
                        // request.
                        callBack.onAddUserLikeSuccess(entityId, entityUserId, entityType);
                        AppInfoLog.reportEventLike(entityId, entityType,"", notifyEntityType,notifyEntityId,entityUserId,LoginSp.getUserId());
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 取消喜欢
     */
    public void cancelUserLike(long entityId, int entityType) {
        // Only the entity id and type identify the like to remove. The response body is ignored,
        // and success hands back just these two values.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserLike(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        callBack.onCancelUserLikeSuccess(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * 收藏
     */
    public void addUserCollect(long entityId, int entityType) {
        // Here the loading dialog appears before the map is built, unlike the like and tread
        // methods. The map holds only entityId and entityType.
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
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        callBack.onAddUserCollectSuccess(entityId, entityType);
                        AppInfoLog.reportEventCollect(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public void cancelUserCollect(long entityId, int entityType) {
        // Mirrors addUserCollect with the same two parameters. Success calls
        // onCancelUserCollectSuccess and sends no report.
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
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        callBack.onCancelUserCollectSuccess(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 踩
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
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        callBack.onAddUserTreadSuccess(entityId, entityType);
                        // The report passes 0L in its third position and the current user id from
                        // LoginSp.getUserId().
                        AppInfoLog.reportEventTread(entityId, entityType,0L,LoginSp.getUserId());
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }

    /**
     * 取消踩
     */
    public void cancelUserTread(long entityId, int entityType) {
        // Uses the same two-key map as addUserTread. On success only onCancelUserTreadSuccess
        // runs, and no report is sent.
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .get();

        showLoadingDialog();
        addDisposable(HttpManager.serviceApi().cancelUserTread(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object bean) {
                        hideLoadingDialog();
                        callBack.onCancelUserTreadSuccess(entityId, entityType);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));

    }


    /**
     * Every method has an empty default body, so an implementer overrides only the outcomes it
     * needs, and the rest are dropped without effect.
     */
    public interface CallBack {

        //踩--------------------------------------------------------
        default void onAddUserTreadSuccess(long entityId, int entityType) {
        }

        default void onCancelUserTreadSuccess(long entityId, int entityType) {
        }



        //点赞----------------------------------------------------------
        default void onAddUserLikeSuccess(long entityId, long entityUserId, int entityType) {
        }

        /**
         * Receives only the id and type that were sent, because the cancel response body is never
         * read.
         */
        default void onCancelUserLikeSuccess(long entityId, int entityType) {
        }

        //收藏-------------------------------------------------------
        default void onAddUserCollectSuccess(long entityId, int entityType) {
        }

        default void onCancelUserCollectSuccess(long entityId, int entityType) {
        }

        //评论-----------------------------------------------------------
        default void commentSuccess(long entityId, long supId, long answerId, CommentBean commentBean) {
        }


    }
}
