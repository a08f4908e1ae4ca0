/*
 * A view-less fragment that wraps the account HTTP calls: sending verification codes, logging in
 * four ways, registering, logging out, reading and editing the user profile, resetting the
 * password and destroying the account. Each call builds a parameter map and sends it through
 * HttpManager.accountApi(). It then passes the response through RxHelper.handleResult() and ties
 * the subscription to the fragment with bindAutoDispose() and addDisposable(). Calls that show a
 * loading dialog hide it in both the success and error handlers. Successful results go to the host
 * through CallBack, and login results are written to LoginSp before the host is told.
 * Authenticated calls read the current token from LoginSp each time they are made.
 */
package com.galvafen.camp.ui.account;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.obrinia.base.base.BaseNoUIFragment;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.event.LoginInfoChangedEvent;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountFragment extends BaseNoUIFragment {
    /**
     * Every method has an empty default body, so a host overrides only the results it uses. Each
     * one is called only from a success handler; errors are either shown as a toast or ignored.
     */
    public interface CallBack {
        default void onLoginSuccess(UserEntity entity){};
        default void onCodeSend(String phone,int type){};
        default void onRegisterSuccess(){};

        default void onGetUserInfo(UserEntity entity){};

        default void onUserInfoUpdate(int type, String value) {}

        default void onPwdResetSuccess(){}
    }

    /**
     * The success handlers call this without a null check, so before any result arrives it must
     * come from the constructor or from a host context that implements CallBack.
     */
    CallBack callBack;

    public AccountFragment(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Leaves callBack unset so onAttach can take it from the host. The framework also uses this
     * no-arg form when it recreates a fragment, so a callback given to the other constructor does
     * not survive recreation.
     */
    public AccountFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor takes priority; the host context is used only when
        // none was given and the host implements CallBack.
        if (callBack == null) {
            if (context instanceof CallBack) {
                callBack = (CallBack) context;
            }
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * The type value is sent to the server unchanged and handed back in onCodeSend;
     * BindTelActivity passes 3.
     */
    public void sendTelCode(String phone, int type) {
        showLoadingDialog("正在发送");
        LL.V("----- sendTelCode 1111");
        Map<String, Object> maps = new MapParamsBuilder()
                .put("phone", phone)
                .put("type", type)
                .get();
        addDisposable(HttpManager.accountApi().sendTelCode(maps)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        // Returns the same phone and type so the host can carry them into the next
                        // step without keeping its own copy.
                        callBack.onCodeSend(phone,type);
                    }
                }));
    }

    /**
     * 验证码登录
     */
    public void loginByCode(String phone, String code) {
        // The login builders use these loginType values: 1 one-key token, 2 verification code, 3
        // password, 4 open id. All of them send platform "app".
        Map<String, Object> map = new MapParamsBuilder()
                .put("phone", phone)
                .put("loginType", 2)
                .put("code", code)
                .put("platform", "app")
                .get();
        loginWithParams(map);
    }

    /**
     * The token is sent under the "phone" key, and no separate phone number is included.
     */
    public void loginOneKey(String token) {
        Map<String,Object> map = new MapParamsBuilder()
                .put("phone",token)
                .put("loginType",1)
                .put("platform", "app")
                .get();
        loginWithParams(map);
    }

    /**
     *  密码登陆
     */
    public void loginByPwd(String phone, String pwd) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("phone", phone)
                .put("loginType", 3)
                .put("password", pwd)
                .put("platform", "app")
                .get();
        loginWithParams(map);
    }

    /**
     * The token goes under "code". This method goes through loginByWx rather than loginWithParams,
     * so a first login can also be reported as a wechat registration for the given phone.
     */
    public void loginByOpenId(String phone, String openId, String token) {
        Map<String,Object> map = new MapParamsBuilder()
                .put("code", token)
                .put("loginType",4)
                .put("phone", phone)
                .put("openId", openId)
                .put("platform", "app")
                .get();
        loginByWx(map, phone);
    }

    /**
     * Behaves the same as loginWithParams, plus a registration report; tel is used only for that
     * report.
     */
    private void loginByWx(Map<String, Object> map, String tel) {
        showLoadingDialog("正在登录");
        addDisposable(HttpManager.accountApi().login(map)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity entity) {
                        hideLoadingDialog();
                        // The user is stored before the callback runs, so a host that reads
                        // LoginSp inside onLoginSuccess already sees the new login.
                        LoginSp.putSimpleUserInfo(entity);
                        callBack.onLoginSuccess(entity);
                        // Only an isFirstLogin value of exactly 1 counts as a new registration;
                        // the report is sent after the host has been notified.
                        if (entity.getIsFirstLogin() == 1) {
                            AppInfoLog.reportEventRegister(tel, "wechat", 1);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    /**
     * Shared by the code, one-key and password logins. No registration report is sent on this
     * path.
     */
    private void loginWithParams(Map<String, Object> params) {
        showLoadingDialog("正在登录");
        addDisposable(HttpManager.accountApi().login(params)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity entity) {
                        hideLoadingDialog();
                        LoginSp.putSimpleUserInfo(entity);
                        callBack.onLoginSuccess(entity);
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    /**
     * On success only onRegisterSuccess is called; nothing is written to LoginSp, so the user is
     * not logged in by this call.
     */
    public void register(String phone, String pwd,String code) {
        showLoadingDialog("正在注册");

        Map<String,Object> params = new MapParamsBuilder()
                .put("code", code)
                .put("phone", phone)
                .put("password", pwd)
                .put("platform", "app")
                .get();

        addDisposable(HttpManager.accountApi().register(params)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        callBack.onRegisterSuccess();
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    /**
     * logoutAccount runs first, so its request reads LoginSp.getToken() before LoginSp.logout()
     * runs. The request itself is not awaited; local logout and the event happen straight away.
     */
    public void logout() {
        logoutAccount();
        LoginSp.logout();
        LL.V("LoginInfoChangedEvent ++ send");
        // Posted after LoginSp.logout(), so subscribers that handle the event see the state that
        // call leaves behind.
        EventBus.getDefault().post(new LoginInfoChangedEvent());
    }

    /**
     * Fire-and-forget. Both handlers are empty, so a server failure shows no toast and has no
     * effect on the local logout.
     */
    public void logoutAccount() {
        addDisposable(HttpManager.accountApi().outLogin(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {

                    }

                    @Override
                    protected void _onNext(Object object) {

                    }
                }));
    }

    public void getUserInfo(long userId) {
        // A zero or negative id returns at once and sends no request.
        if (userId <= 0L)
            return;
        Map<String,Object> map = new MapParamsBuilder()
                .put("userId", userId)
                .get();
        addDisposable(HttpManager.accountApi().getUserInfo(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                    }

                    @Override
                    protected void _onNext(UserEntity entity) {
                        if (entity != null) {
                            // Only the logged-in user's own profile is cached, so viewing another
                            // user does not overwrite the local copy.
                            if (entity.getId() == LoginSp.getUserId()) {
                                LoginSp.putUserInfo(entity, false);
                            }
                            // The callback fires for any non-null entity, including other users; a
                            // null entity is silently ignored, and so are errors.
                            callBack.onGetUserInfo(entity);
                        }

                    }
                }));
    }

    public void updateUserInfo(final int type, final String value) {
        Map<String,Object> map = new MapParamsBuilder()
                .put("type", type)
                .put("value", value)
                .get();
        showLoadingDialog("正在修改");
        addDisposable(HttpManager.accountApi().updateUserInfo(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        // The local copy is changed only after the server accepts the change. For
                        // example, type 2 with "Tom" calls setNickname("Tom"). Any type other than
                        // 1, 2 or 3 changes nothing locally, but the callback still fires.
                        switch (type) {
                            case 1:
                                LoginSp.setIcon(value);
                                break;
                            case 2:
                                LoginSp.setNickname(value);
                                break;
                            case 3:
                                LoginSp.setDescribe(value);
                        }
                        callBack.onUserInfoUpdate(type, value);
                    }
                }));
    }

    /**
     * Accepts a password of six or more characters: "12345" gives false and "123456" gives true.
     * Null or empty input gives false.
     */
    public boolean isPasswordEnable(String pwd) {
        return !TextUtils.isEmpty(pwd) && pwd.length() >= 6;
    }

    /**
     * Sends the code and the new password with the current token; on success only the host is
     * notified and nothing local changes.
     */
    public void resetPwd(String code, String newPwd) {
        Map<String,Object> map = new MapParamsBuilder()
                .put("code", code)
                .put("newPwd", newPwd)
                .get();
        showLoadingDialog("正在重置");
        addDisposable(HttpManager.accountApi().resetPwd(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();
                        callBack.onPwdResetSuccess();
                    }
                }));
    }

    /**
     * Runs without CallBack. On success it handles navigation itself, so a host with no callback
     * can still use it.
     */
    public void destroyAccount() {
        showLoadingDialog("正在重置");
        addDisposable(HttpManager.accountApi().destroyAccount(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();
                        // Clears the local login, then clears the AppLog user id so that later
                        // analytics events are not tied to this account, and finally opens
                        // MainActivity with 1.
                        LoginSp.logout();
                        AppLog.setUserUniqueID(null);
                        MainActivity.actionStart(mActivity,1);
                    }
                }));
    }
}
