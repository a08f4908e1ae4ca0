package com.jalnedor.utils;

import android.util.Log;

import java.util.ArrayList;

public class LL {

    static String TAG = "ly";

    public static void V(String msg) {
        if (DEBUG)
            Log.v(TAG, msg);
    }

    /**
     * Discards its message.
     */
    public static void PV(String msg) {
    }

    public static void E(String msg) {
        if (DEBUG)
            Log.e(TAG, msg);
    }

    public static void I(String msg) {
        if (DEBUG)
            Log.i(TAG, msg);
    }

    /**
     * Logs each entry with its index at verbose level, without the DEBUG check that the other
     * methods use.
     */
    public static void stringArray(ArrayList<String> info) {
        for (int i = 0; i < info.size(); i++) {
            Log.v(TAG, "i=" + i + "   ---- " + info.get(i));
        }
    }

    /**
     * This is a compile-time constant, so when it is false the compiler can drop the guarded Log
     * calls.
     */
    static final boolean DEBUG = true;


}
