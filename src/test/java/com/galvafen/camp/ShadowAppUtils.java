package com.galvafen.camp;

import android.content.pm.Signature;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: every installed app has a signing certificate, which Robolectric leaves out
 * of the app's package info. This hands AppUtils one, as an installed app would have. And the
 * process the app ends on exit is the test's own here: exit finishes the activities and is noted.
 */
@Implements(AppUtils.class)
public class ShadowAppUtils {
    public static boolean exited;

    @Implementation
    protected static void exitApp() {
        ActivityUtils.finishAllActivities();
        exited = true;
    }

    @Implementation
    protected static Signature[] getAppSignatures(String packageName) {
        return new Signature[]{new Signature("0102030405060708")};
    }
}
