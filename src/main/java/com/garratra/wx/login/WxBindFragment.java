/*
 * Binds a WeChat account to the current user through a chain of asynchronous steps. requestLogin
 * starts WeChat authorization, and onEventMessage receives the SendAuth.Resp from the EventBus.
 * codeExchangeOpenId trades the response's code for an access token and openid, then
 * checkExistUser asks the account API whether that openid already has a user. Only an unbound
 * openid goes on to openIdExchangeWxUserInfo, whose result reaches the host through CallBack. One
 * loading dialog covers the token exchange and the check, and each failure closes it.
 */
package com.garratra.wx.login;

import android.content.Context;
import android.text.TextUtils;

import com.obrinia.base.base.BaseNoUIFragment;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.wx.UnionRsp;
import com.jalnedor.bean.wx.WxAccessRsp;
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

public class WxBindFragment extends BaseNoUIFragment {


    public void requestLogin() {
        WeiXinApi.reqUserInfo(mActivity,"YOUR_WX_APP_ID");
    }


    CallBack callBack;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callBack is assigned only when the host context implements CallBack. The last step
        // reports through it.
        if(context instanceof CallBack){
            callBack = (CallBack) context;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SendAuth.Resp resp) {
        LL.V("SendAuth:"+new Gson().toJson(resp));
        // A null or empty code stops the flow here, before any dialog is shown.
        if (!TextUtils.isEmpty(resp.code)){
            codeExchangeOpenId(resp.code);
        }
    }

    WxAccessRsp wxAccessRsp;
    void codeExchangeOpenId(String code){
        showLoadingDialog();
        // This is an authorization_code grant built from the app id, the secret and the one-time
        // code from the WeChat response.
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
                        // The dialog stays open because checkExistUser continues the same wait.
                        wxAccessRsp = rsp;
                        checkExistUser(rsp);
                    }
                }));
    }

    /**
     * Sends the openid with verifyType 2. handleResult turns the reply into an Integer.
     */
    private void checkExistUser(WxAccessRsp wxAccessRsp) {

        Map<String,Object> params = new MapParamsBuilder()
                .put("openId",wxAccessRsp.getOpenid())
                .put("verifyType",2)
                .get();
        addDisposable(HttpManager.accountApi()
                .isExistUser(params)
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(this) {

                    @Override
                    protected void _onNext(Integer integer) {
                        // Only the value 1 counts as already bound, which ends the chain with a
                        // toast. A null, 0 or any other value leads on to fetching WeChat user
                        // info. Null is tested first, so unboxing cannot throw.
                        if(integer != null && integer == 1){
                            // 用户存在 绑定过微信
                            hideLoadingDialog();
                            AppToastManager.normal("您的微信已绑定用户");
                        }else{
                            // 用户不存在 没有绑定过微信 开始绑定
                            openIdExchangeWxUserInfo( wxAccessRsp );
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
     * Shows the dialog again with its own text. Then it asks WeChat for the profile of the openid,
     * using the access token from the first exchange. unionid goes through putStringNoEmpty,
     * unlike the other params.
     */
    void openIdExchangeWxUserInfo( WxAccessRsp rsp ){
        showLoadingDialog("正在获取信息");
        Map<String, Object> params = new MapParamsBuilder()
                .put("openid",rsp.getOpenid())
                .putStringNoEmpty("unionid",rsp.getUnionid())
                .put("lang","zh_CN")
                .put("access_token",rsp.getAccess_token())
                .get();


        String url = HttpManager.baseUrl() + "sns/userinfo";

        // The params are folded into one GET URL by GetUrlUtils.buildGetRequest. The token call
        // passes the URL and the map separately instead.
        addDisposable(HttpManager.accountApi()
                .openIdExchangeWxUserInfo(GetUrlUtils.buildGetRequest(url,params) )
                .compose(RxHelper.io_main() )
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UnionRsp>(this) {

                    @Override
                    protected void _onNext(UnionRsp unionRsp) {
                        LL.V("unionid:"+new Gson().toJson(unionRsp));

                        hideLoadingDialog();
                        // A null body is reported with the same bind-failure message as a request
                        // error.
                        if(unionRsp != null){
                            callBack.onGetWxUserInfo(unionRsp);
                        }else{
                            callBack.bindFailed("获取微信账号信息错误");
                        }
                    }

                    @Override
                    protected void _onError(String message, String detail) {
                        hideLoadingDialog();
                        callBack.bindFailed("获取微信账号信息错误");
                    }
                }));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into EventBus registration by the base fragment. Without it, onEventMessage
        // receives no SendAuth.Resp.
        return true;
    }

    /**
     * Implemented by the host to receive the fetched WeChat profile or a failure message.
     */
    public interface CallBack{

        void onGetWxUserInfo(UnionRsp unionRsp);

        void bindFailed(String errorMsg);

    }


}
