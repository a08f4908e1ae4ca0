package com.galvafen.camp.app;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

/**
 * 火山引擎 (ByteDance AppLog) analytics. Started only after the user has agreed to the privacy
 * policy, at most once per process.
 */
public class HuoShanEngin {

    private static boolean isInit;

    public static void init2(Application application) {
        if (isInit) {
            return;
        }
        isInit = true;
        // appid 和渠道
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "default");
        AppLog.init(application, config);
    }
}
