/*
 * Hands the login check to LoginController, so both always agree.
 */
package com.galvafen.camp.app;

public class LoginEngin {

    public static boolean isLogin() {
        return LoginController.isLogin();
    }
}
