/*
 * Reports whether mobile data counts as on. It reads the global mobile_data setting and the
 * telephony data state, but only when the SIM is ready.
 */
package com.jalnedor.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static boolean checkMobileDataIsEnabled(Context context) {
        TelephonyManager telephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean mobileDataEnabled = false; // Assume disabled
        // Without a ready SIM, the result stays false.
        if (telephonyService.getSimState() == TelephonyManager.SIM_STATE_READY) {
            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Reads the global mobile_data setting; if the setting is absent, the default of 0
            // means off.
            mobileDataEnabled = Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
            int dataState1 = tel.getDataState();
            LL.V("tel.getDataState() :" + dataState1);
            // Any data state other than 0 (TelephonyManager.DATA_DISCONNECTED) also counts as
            // enabled, even when the setting says off.
            if (dataState1 != 0) {
                mobileDataEnabled = true;
            }
        }
        return mobileDataEnabled;
    }

}
