/*
 * Stores splash-screen data in Hawk as a Gson JSON string under the key "BlinkData" and reads it
 * back. The splash page is needed only when stored data exists and its status equals 1.
 */
package com.galvafen.camp.app;

import android.text.TextUtils;

import com.jalnedor.bean.BlinkData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

public class BlinkManager {

    //存储闪屏数据
    public static void putBlinkData(BlinkData blinkData) {
        // A null argument leaves the previously stored data in place instead of clearing it.
        if (blinkData != null) {
            String blinkDataStr = new Gson().toJson(blinkData);
            Hawk.put("BlinkData", blinkDataStr);
        }
    }

    //闪屏数据有值,且status=1   开启
    public static boolean isNeedShowBlinkPage() {
        BlinkData blinkData = getBlinkData();
        if (blinkData != null) {
            return blinkData.getStatus() == 1;
        }
        return false;
    }

    //获取闪屏数据
    public static BlinkData getBlinkData() {
        // If nothing is stored, the empty default makes the method return null, and
        // isNeedShowBlinkPage then returns false.
        String value = Hawk.get("BlinkData", "");
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, new TypeToken<BlinkData>() {
            }.getType());
        }
        return null;
    }
}
