/*
 * Runs the user's favorite and follow actions as a headless fragment that other screens host. Each
 * public method shows a loading dialog, builds a parameter map and sends it with the stored login
 * token. The Rx chain is passed through the shared result handler, bound for auto-dispose and
 * registered with addDisposable. Every response path hides the dialog. Errors show the server
 * message as a toast. Success has a different effect per action: adding a favorite reports an
 * analytics event, and follow changes are passed to the optional CallBack.
 */
package com.galvafen.camp.ui.mine.actions;

import android.content.Context;

import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.app.AppInfoLog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.Map;

public class ActionsApi extends BaseNoUIFragment {

    /**
     * Listener for follow results. It may be null, and each success handler checks it before use.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setCallBack before attachment takes priority. Otherwise a host
        // context that implements CallBack is used, so a host activity gets results without extra
        // wiring.
        if (callBack == null && context instanceof CallBack) {
            callBack = (CallBack) context;
        }
    }

    /**
     * 添加收藏
     * @param entityId
     * @param entityType 收藏对象类型
     */
    public void addUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType).get();
        // The entityId and entityType captured here are the values reported on success, not values
        // read back from the response.
        addDisposable(HttpManager.serviceApi().addUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object data) {
                        hideLoadingDialog();
                        // The only side effect of a successful add is the analytics report; no
                        // callback is fired for favorites.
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
     * @param entityId
     * @param entityType 收藏对象类型
     */
    public void cancelUserCollect(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType).get();
        addDisposable(HttpManager.serviceApi().cancelUserCollect(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object data) {
                        // Cancelling a favorite has no success side effect beyond closing the
                        // dialog: no callback and no analytics event.
                        hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * 添加关注
     * @param entityId
     * @param entityType 关注对象类型
     * @param source  来源类型
     * @param sourceId 来源id，为0时不传
     */
    public void addUserFollow(long entityId, int entityType, int source, long sourceId) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType)
                .put("source", source)
                .putIntegerNoZero("sourceId", sourceId).get();
        addDisposable(HttpManager.serviceApi().addUserFollow(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object data) {
                        hideLoadingDialog();
                        if (callBack != null) {
                            // The id passed on is the entityId argument, which reaches listeners
                            // as their userId parameter.
                            callBack.onAddUserFollow(entityId);
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * 取消关注
     * @param entityId
     * @param entityType 关注对象类型
     */
    public void cancelUserFollow(long entityId, int entityType) {
        showLoadingDialog();
        Map<String, Object> map = new MapParamsBuilder()
                .put("entityId", entityId)
                .put("entityType", entityType).get();
        addDisposable(HttpManager.serviceApi().cancelUserFollow(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object data) {
                        hideLoadingDialog();
                        if (callBack != null) {
                            // Mirrors addUserFollow: the listener receives the entityId that was
                            // sent in the request.
                            callBack.onCancelUserFollow(entityId);
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it cares
     * about.
     */
    public interface CallBack {

        default void onAddUserFollow(long userId) {}

        default void onCancelUserFollow(long userId) {}

    }


}
