/*
 * Stands in for JPush's JPushInterface (Jiguang push service), which no registry here serves.
 * Plain stand-in: no push service exists on this host, so the device never registers; calls are
 * accepted and getRegistrationID answers "" as JPush does before registration has finished.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPushInterface", "init: no push service available, registration stays empty");
        }
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
