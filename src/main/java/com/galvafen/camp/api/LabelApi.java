/*
 * Fragment with no UI that loads a user's labels and the system label choices, and creates custom
 * labels, over HTTP, passing results to its host. onAttach keeps the host as the callback only
 * when it implements CallBack. Each request builds its parameters, unwraps the response with
 * RxHelper.handleResult, and ties the subscription to the fragment through bindAutoDispose and
 * addDisposable. Success hides the loading dialog, then notifies the callback. Failure hides the
 * dialog and toasts the server message. createAddLabel builds an in-memory placeholder label for
 * an "add" entry.
 */
package com.galvafen.camp.api;

import android.content.Context;

import com.obrinia.base.base.BaseNoUIFragment;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;
import java.util.Map;

public class LabelApi extends BaseNoUIFragment {

    //region 获取用户标签回调
    public interface CallBack {
        /**
         * Every method has an empty default body, so a host overrides only the results it uses.
         */
        default void getUserLabelListSuccess(List<AppLabel> labelList) {

        }

        default void addUserLabelSuccess(AppLabel label) {

        }

        default void getSystemLabelListSuccess(List<AppLabel> labelList) {

        }
    }

    /**
     * Stays null when the host does not implement CallBack; every success path checks for null, so
     * results are then dropped without notice.
     */
    CallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a CallBack still gets the fragment's requests, but it receives no
        // results.
        if (context instanceof CallBack) {
            callBack = (CallBack) context;
        }
    }

    /**
     * 新增自定义标签
     */
    public AppLabel createAddLabel() {
        // Built only in memory, with nothing sent to the server; the fixed id -200 and the "+标签"
        // name are what mark this entry.
        AppLabel addLabel =
                new AppLabel();
        addLabel.setLabelName("+标签");
        addLabel.setId(-200L);
        return addLabel;
    }

    /**
     * 获取用户标签
     *
     * @param labelType 标签类型
     */
    public void getUserLabelList(int labelType, boolean isShowLoading) {
        Map<String, Object> params = new MapParamsBuilder().put("labelType", labelType).get();
        // Only this request lets the caller choose the loading dialog: addUserLabel always shows
        // it, and getSystemLabelList never shows it.
        if (isShowLoading) {
            showLoadingDialog();
        }
        // The disposable is registered and also bound to the fragment's lifecycle, so a response
        // that arrives after the fragment is gone is not delivered.
        addDisposable(
                HttpManager.serviceApi()
                        .getUserLabelList(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(
                                new AppSubscriber<List<AppLabel>>(this) {
                                    @Override
                                    protected void _onNext(List<AppLabel> appLabels) {
                                        // The dialog is hidden before the callback runs, so a host
                                        // that opens new UI in the callback does not have it
                                        // covered.
                                        hideLoadingDialog();
                                        if (callBack != null) {
                                            callBack.getUserLabelListSuccess(appLabels);
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message, String code) {
                                        hideLoadingDialog();
                                        // Errors reach the user only as a toast; the callback gets
                                        // no failure method, so a host cannot react to a failed
                                        // load.
                                        AppToastManager.normal(message);
                                    }
                                }));
    }

    /**
     * 新增自定义标签
     */
    public void addUserLabel(Map<String, Object> params) {
        showLoadingDialog();
        addDisposable(
                HttpManager.serviceApi()
                        .addUserLabel(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(
                                new AppSubscriber<AppLabel>(this) {
                                    @Override
                                    protected void _onNext(AppLabel label) {
                                        // Unlike the other paths, this one uses the overload of
                                        // hideLoadingDialog that takes 350L.
                                        hideLoadingDialog(350L);
                                        if (callBack != null) {
                                            callBack.addUserLabelSuccess(label);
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
     * 获取标签类型选择
     *
     * @param labelType 标签类型
     */
    public void getSystemLabelList(int labelType) {
        Map<String, Object> params = new MapParamsBuilder().put("labelType", labelType).get();
        // No dialog is shown here, but both outcomes still call hideLoadingDialog.
        addDisposable(
                HttpManager.serviceApi()
                        .getSystemLabelList(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(
                                new AppSubscriber<List<AppLabel>>(this) {
                                    @Override
                                    protected void _onNext(List<AppLabel> appLabels) {
                                        hideLoadingDialog();
                                        if (callBack != null) {
                                            callBack.getSystemLabelListSuccess(appLabels);
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message, String code) {
                                        hideLoadingDialog();
                                        AppToastManager.normal(message);
                                    }
                                }));
    }

    //endregion
}
