/*
 * Stands in for JPush's JCommonService (the push SDK's silent user service), which no registry
 * here serves. Plain stand-in: a Service that does nothing and cannot be bound, so subclasses can be
 * declared and started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
