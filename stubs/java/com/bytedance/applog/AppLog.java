/*
 * Stands in for ByteDance AppLog (Volcano Engine analytics SDK), which no registry here serves.
 * Plain stand-in: events are not sent anywhere; the user id is kept in memory and each event is
 * written to the Android log only.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    private static String userUniqueId;

    public static void init(Context context, InitConfig config) {
        Log.v("AppLog", "init " + config.getAppId() + " channel=" + config.getChannel());
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.v("AppLog", event + " user=" + userUniqueId + " " + params);
    }
}
