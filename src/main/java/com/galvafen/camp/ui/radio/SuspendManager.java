/*
 * Keeps one floating mini-player view in a system overlay window through static state shared by
 * all callers. init must run first to obtain the WindowManager and to close the overlay whenever
 * the app goes to the background. initActivity must run before showing, since the view, the
 * permission check and the settings redirect all use the stored activity. showMiniProgram adds the
 * view once and afterwards only updates its program, with isMiniShown tracking whether it is
 * attached; dragging moves the window vertically and a short tap opens the program's details
 * screen.
 */
package com.galvafen.camp.ui.radio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galvafen.camp.widget.view.MiniProgramView;
import com.jalnedor.bean.RadioProgramBean;

public class SuspendManager {
    static Application mApp;
    static Activity mActivity;

    static MiniProgramView mMiniProgramView;
    static WindowManager mWM;

    public static void init(Application app) {
        mApp = app;
        if (mWM == null) {
            mWM = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        }
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
            }

            @Override
            public void onBackground(Activity activity) {
                //进入后台关闭悬框
                close();
            }
        });
    }

    public static void initActivity(Activity activity) {
        // Closing and dropping the view makes the next show build a new one with this activity as
        // its context.
        mActivity = activity;
        close();
        mMiniProgramView = null;
    }

    public static String getCurrentPlayPath() {
        if (mMiniProgramView != null) {
            return mMiniProgramView.getCurrentPath();
        }
        return "";
    }

    public static boolean isSuspendAuthOk() {
        // Settings.canDrawOverlays needs API 23 or later.
        return Settings.canDrawOverlays(mActivity.getApplicationContext());
    }

    //申请悬浮框权限
    public static void skipToSystemSetSuspendAuth() {
        // Opens the system overlay-permission screen for this app's package.
        Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +
                AppUtils.getAppPackageName()));
        mActivity.startActivity(intent1);
    }


    //弹出
    static boolean isMiniShown;

    public static void showMiniProgram(RadioProgramBean mRadioProgramBean, int total, float progress) {
        // Without overlay permission nothing is shown; the user is sent to settings and the caller
        // must show again after granting.
        if (!isSuspendAuthOk()) {
            skipToSystemSetSuspendAuth();
            return;
        }
        // While attached only the program is swapped; total and progress are not applied.
        if (isMiniShown) {
            mMiniProgramView.updateProgram(mRadioProgramBean);
            return;
        }
        if (mMiniProgramView == null) {
            mMiniProgramView = createMiniView();
        }
        mMiniProgramView.setProgram(mRadioProgramBean, total, progress);
        // Params the view kept from an earlier add are reused, so a view dragged to a new y
        // reopens at that position.
        WindowManager.LayoutParams params = (mMiniProgramView.getLayoutParams() == null) ? createMiniViewLayoutParams() : (WindowManager.LayoutParams) mMiniProgramView.getLayoutParams();
        mWM.addView(mMiniProgramView, params);

        isMiniShown = true;
    }

    private static WindowManager.LayoutParams createMiniViewLayoutParams() {
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        // Not focusable, so the overlay does not take key input from the window beneath it.
        param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlays; older versions use
        // TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            param.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            param.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Top-start gravity makes x and y offsets from the top-left corner, so a larger y moves
        // the window down.
        param.gravity = Gravity.START | Gravity.TOP;
        param.x = 0;
        param.y = 0;
        param.format = PixelFormat.RGBA_8888;
        param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return param;
    }

    static MiniProgramView createMiniView() {
        MiniProgramView v = new MiniProgramView(mActivity);
        v.setOnTouchListener(new View.OnTouchListener() {
            float lastX = 0;
            float lastY = 0;
            long downTime = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Acts only once the view is attached with window params, which happens in
                // showMiniProgram.
                if (layoutParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams type = (WindowManager.LayoutParams) layoutParams;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            downTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float tx = event.getRawX();
                            float ty = event.getRawY();
                            // Only y follows the finger, so the window slides vertically; for
                            // example, rawY going from 300 to 340 adds 40 to y.
                            type.y += (ty - lastY);
                            lastX = tx;
                            lastY = ty;
                            updateMiniView(v, type);
                            break;
                        case MotionEvent.ACTION_UP:
                            // A release within 100 ms of the down counts as a tap, whatever the
                            // finger moved in between.
                            if (System.currentTimeMillis() - downTime < 100) {
                                //视图点击
                                v.performClick();
                                onClickItem();
                            }
                            break;
                    }
                }
                // Returning false leaves the event unconsumed.
                return false;
            }
        });
        return v;
    }

    private static void onClickItem() {
        if (mMiniProgramView != null) {
            RadioProgramBean mRadioProgramBean = mMiniProgramView.getProgram();
            if (mRadioProgramBean != null) {
                // Uses the activity stored by initActivity to open the details screen.
                ProgramDetailsActivity.actionStart(mActivity, mRadioProgramBean);
            }
        }
    }

    public static void updateMiniView(View miniView, ViewGroup.LayoutParams p) {
        mWM.updateViewLayout(miniView, p);
    }

    public static void close() {
        // Removes the view only when attached, so repeated calls or calls before any show just
        // clear the flag.
        if (mMiniProgramView != null && mMiniProgramView.getParent() != null) {
            mWM.removeView(mMiniProgramView);
        }
        isMiniShown = false;
    }

}
