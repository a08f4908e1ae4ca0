/*
 * Logs a user in with WeChat. requestLogin starts WeChat authorization, and onEventMessage takes
 * the SendAuth.Resp from the EventBus. codeExchangeOpenId turns the response's code into an access
 * token and openid, then checkExistUser asks the account API whether that openid belongs to a
 * user. A known openid goes to attemptLoginWithOpenId, which stores the returned user and reports
 * success. An unknown openid is passed to the host through onOpenIdNotBindUser. All outcomes reach
 * the host activity through the CallBack that onAttach picks up.
 */
package com.garratra.wx.login;

import android.content.Context;
import android.text.TextUtils;

import com.obrinia.base.base.BaseNoUIFragment;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.bean.wx.UnionRsp;
import com.jalnedor.bean.wx.WxAccessRsp;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.GetUrlUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.garratra.wx.WeiXinApi;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxLoginFragment extends BaseNoUIFragment {


    public void requestLogin() {
        WeiXinApi.reqUserInfo(mActivity,"YOUR_WX_APP_ID");
    }


    CallBack callBack;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callBack is assigned only when the host context implements CallBack. Every result of the
        // chain is reported through it.
        if(context instanceof CallBack){
            callBack = (WxLoginFragment.CallBack) context;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SendAuth.Resp resp) {
        LL.V("SendAuth:"+new Gson().toJson(resp));
        // A null or empty code ends the flow quietly, with no dialog or request.
        if (!TextUtils.isEmpty(resp.code)){
            codeExchangeOpenId(resp.code);
        }
    }

    /**
     * Holds the latest token response. The login chain itself forwards only its openid.
     */
    WxAccessRsp wxAccessRsp;
    void codeExchangeOpenId(String code){
        showLoadingDialog();
        // This is an authorization_code grant built from the app id, the secret and the one-time
        // code.
        Map<String, Object> params = new MapParamsBuilder()
                .put("appid","YOUR_WX_APP_ID")
                .put("secret","YOUR_WX_APP_SECRET")
                .put("code",code)
                .put("grant_type","authorization_code")
                .get();

        String url = HttpManager.baseUrl() + "sns/oauth2/access_token";

        addDisposable(HttpManager.accountApi()
                .codeExchangeOpenId( url , params)
                .compose(RxHelper.io_main())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<WxAccessRsp>(this) {
                    @Override
                    protected void _onError(String message, String detail) {
                        hideLoadingDialog();
                        if(!TextUtils.isEmpty(message)){
                            AppToastManager.normal(message);
                        }

                    }

                    @Override
                    protected void _onNext(WxAccessRsp rsp) {
                        // The dialog closes before the existence check, so that check runs without
                        // one. attemptLoginWithOpenId opens a new dialog if the openid is known.
                        hideLoadingDialog();
                        wxAccessRsp = rsp;
                        checkExistUser(rsp.getOpenid());
                    }
                }));
    }

    /**
     * openId is final because the anonymous subscriber below reads it in both branches.
     */
    private void checkExistUser(final String openId) {
        Map<String,Object> params = new MapParamsBuilder()
                .put("openId",openId)
                .put("verifyType",2)
                .get();
        addDisposable(HttpManager.accountApi()
                .isExistUser(params)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(this) {

                    @Override
                    protected void _onNext(Integer integer) {
                        // Only 1 means a user exists. A null, 0 or any other value hands the
                        // openid to the host as unbound. Null is tested first to avoid unboxing a
                        // null.
                        if(integer != null && integer == 1){
                            // 用户存在 直接登录
                            attemptLoginWithOpenId(openId);
                        }else{
                            // 用户不存在 提示去绑定
                            callBack.onOpenIdNotBindUser(openId);
                        }
                    }

                    // There is no dialog to hide here, because codeExchangeOpenId already closed
                    // it.
                    @Override
                    protected void _onError(String message, String detail) {
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * Sends the openid with loginType 4. handleResult unwraps the reply into a UserEntity.
     */
    private void attemptLoginWithOpenId(String openId){
        showLoadingDialog();
        addDisposable(HttpManager.accountApi()
                .login(new MapParamsBuilder()
                .put("openId",openId)
                .put("loginType",4)
                .get())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity userEntity) {
                        hideLoadingDialog();
                        // Success needs both a non-null entity and a non-empty token. Anything
                        // else becomes onWxLoginFailed with a fixed message.
                        if(userEntity != null && !TextUtils.isEmpty(userEntity.getToken())){
                            // The user is stored before the callback fires, so the host finds it
                            // saved when it is notified.
                            LoginSp.putSimpleUserInfo(userEntity);
                            callBack.onWxLoginSuccess(userEntity.getIsFirstLogin());
                            LL.I("登录成功 ");
                        }else{
                            LL.I("登录不成功 ");
                            callBack.onWxLoginFailed("登录错误");
                        }
                    }

                    @Override
                    protected void _onError(String message, String detail) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }


    /**
     * Fetches the WeChat profile for a token response. It opens no dialog itself but hides one on
     * either outcome. On success nothing else is done with the UnionRsp.
     */
    void openIdExchangeWxUserInfo( WxAccessRsp rsp ){

        Map<String, Object> params = new MapParamsBuilder()
                .put("openid",rsp.getOpenid())
                .putStringNoEmpty("unionid",rsp.getUnionid())
                .put("lang","zh_CN")
                .put("access_token",rsp.getAccess_token())
                .get();


        String url = HttpManager.baseUrl() + "sns/userinfo";

        // The params are encoded into the GET URL by GetUrlUtils.buildGetRequest instead of being
        // passed as a map.
        addDisposable(HttpManager.accountApi()
                .openIdExchangeWxUserInfo(GetUrlUtils.buildGetRequest(url,params) )
                .compose(RxHelper.io_main() )
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UnionRsp>(this) {

                    @Override
                    protected void _onNext(UnionRsp unionRsp) {
                        hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String message, String detail) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into EventBus registration by the base fragment. Without it, onEventMessage would
        // receive no SendAuth.Resp.
        return true;
    }

    /**
     * Host hooks: success carries the server's isFirstLogin value, and the unbound case carries
     * the openid.
     */
    public interface CallBack{
        void onWxLoginSuccess(int isFirstLogin);
        void onWxLoginFailed(String errorMsg);
        void onOpenIdNotBindUser(String openId);
    }
}
