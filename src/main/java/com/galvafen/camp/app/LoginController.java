package com.galvafen.camp.app;

import android.app.Activity;
import android.text.TextUtils;

import com.jalnedor.hawk.LoginSp;

/**
 * A user counts as logged in while a token is stored (Hawk "token").
 */
public class LoginController {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(LoginSp.getToken());
    }

    /**
     * Returns whether the user is logged in. When not, and jump is true, the login page opens.
     */
    public static boolean checkLogin(Activity activity, boolean jump) {
        if (isLogin()) {
            return true;
        }
        if (jump) {
            startLoginActivity(activity);
        }
        return false;
    }

    public static void startLoginActivity(Activity activity) {
        LoginLunchActivity.actionStart(activity);
    }
}
