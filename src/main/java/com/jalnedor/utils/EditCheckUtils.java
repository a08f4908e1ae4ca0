/*
 * Form validators that return true when a value passes. On most failures they show the given
 * message as a toast through AppToastManager.normal and return false, which lets a caller stop at
 * the first failed check.
 */
package com.jalnedor.utils;

import android.text.TextUtils;

import com.jalnedor.AppToastManager;

public class EditCheckUtils {

    public static boolean checkIntegerEmpty(int checkedValue, String message) {
        // Zero counts as empty, which matches how EditCheckFormat.asInteger reports empty text.
        if (checkedValue == 0) {
            AppToastManager.normal(message);
            return false;
        }
        return true;
    }

    public static boolean checkFloatBigThan(String value1, String value2, String message) {
        // If either value is empty, the method returns false without a toast. Equal values pass
        // because only f1 < f2 fails, so "5" and "5" gives true. Non-numeric input throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            float f1 = Float.parseFloat(value1);
            float f2 = Float.parseFloat(value2);
            if (f1 < f2) {
                AppToastManager.normal(message);
                return false;
            }
            return true;
        }
        return false;


    }

    public static boolean checkTel11(String checkedTel, String message) {
        // Checks only that the length is exactly 11, not that the characters are digits. A null
        // argument throws.
        if (checkedTel.length() != 11) {
            AppToastManager.normal(message);
            return false;
        }
        return true;
    }

    public static boolean checkEmpty(String checkedValue, String message) {
        if (TextUtils.isEmpty(checkedValue)) {
            AppToastManager.normal(message);
            return false;
        }
        return true;
    }

    /**
     * Chosen for non-String arguments. A two-String call such as checkEmpty(value, msg) picks the
     * String overload above, because Java prefers fixed-arity methods over the varargs one below.
     */
    public static boolean checkEmpty(Object object, String message) {
        if (object == null) {
            AppToastManager.normal(message);
            return false;
        }
        return true;
    }

    public static boolean checkCode(String tel, String message) {
        // Tests only emptiness, exactly as the single-String checkEmpty does.
        if (TextUtils.isEmpty(tel)) {
            AppToastManager.normal(message);
            return false;
        }
        return true;
    }

    public static boolean checkEmpty(String message, String... checkedValues) {
        // Stops at the first empty value and shows the message once. When no values are passed,
        // the loop is skipped and the result is true.
        for (String checkedValue : checkedValues) {
            if (TextUtils.isEmpty(checkedValue)) {
                AppToastManager.normal(message);
                return false;
            }
        }
        return true;
    }

    public static boolean checkSame(String v1, String v2, String message) {
        // An empty value on either side returns false without any toast; only a real mismatch
        // shows the message.
        if (TextUtils.isEmpty(v1)) {
            return false;
        }
        if (TextUtils.isEmpty(v2)) {
            return false;
        }
        if (!v1.equals(v2)) {
            AppToastManager.normal(message);
            return false;
        }
        return true;

    }

    public static boolean checkPhone(String mobiles, String message, String errorMessage) {
        // Only emptiness is checked, so any non-empty value passes whatever its format.
        if (TextUtils.isEmpty(mobiles)) {
            AppToastManager.normal(message);
            return false;
        }
        return true;

    }

}
