/*
 * Shared WeChat authorization values: the SendAuth state and scope, plus the app id and secret.
 */
package com.garratra.wx;

public class WxConstant {

    public static final String STATE = "yuanzhu";

    public static final String WX_USER_INFO = "snsapi_userinfo";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

}
