/*
 * Starts WeChat authorization for login and binding: it builds an IWXAPI for the given app id and
 * sends a SendAuth request for the user-info scope.
 */
package com.garratra.wx;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinApi {

    public static void reqUserInfo(Context context,String wx_appId){
        IWXAPI api = WXAPIFactory.createWXAPI(context,wx_appId);
        // If WeChat is not installed, nothing is sent; a short toast appears and the method
        // returns.
        if (!api.isWXAppInstalled()){
            Toast.makeText(context,"您还没有安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = WxConstant.WX_USER_INFO;
        req.state = WxConstant.STATE;
        api.sendReq(req);
    }

}
