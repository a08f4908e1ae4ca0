package com.galvafen.camp.app;

import com.jalnedor.bean.CrashLog;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the last crash as a CrashLog JSON under the Hawk key "CrashLog" (NavigationFragment
 * uploads and clears it), then hands the crash on to the previous default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            CrashLog crashLog = new CrashLog();
            crashLog.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            crashLog.setLog(writer.toString());
            Hawk.put("CrashLog", new Gson().toJson(crashLog));
        } catch (Throwable ignored) {
            // Saving must never hide the original crash.
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    //获取崩溃日志, 没有则为空串
    public static String getCrashLog() {
        return Hawk.get("CrashLog", "");
    }

    public static void clearCrashLog() {
        Hawk.delete("CrashLog");
    }
}
