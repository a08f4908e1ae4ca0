/*
 * Static helpers that set the enter and exit animation resources for an activity transition
 * through overridePendingTransition. The platform applies them only when they are called right
 * after startActivity or finish, so callers place them there.
 */
package com.jalnedor.controller;

import android.app.Activity;

import app.R;

public class AnimatorController {

    /**
     * Only the incoming activity gets the start_alpha resource; the outgoing one gets none.
     */
    public static void startAlpha(Activity activity) {
        activity.overridePendingTransition(R.anim.start_alpha, R.anim.none);
    }

    public static void startFromRight(Activity activity) {
        activity.overridePendingTransition(R.anim.start_right_enter, R.anim.start_right_exit);
    }

    public static void startFromBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.start_bottom_enter, R.anim.none);
    }

    public static void startFromNone(Activity activity) {
        activity.overridePendingTransition(R.anim.none, R.anim.none);
    }

    public static void finishToRight(Activity activity) {
        activity.overridePendingTransition(R.anim.finish_right_enter, R.anim.finish_right_exit);
    }

    public static void finishToBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.none, R.anim.finish_bottom_exit);
    }
}
