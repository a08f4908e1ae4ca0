package com.galvafen.camp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.galvafen.camp.app.GuidManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.orhanobut.hawk.Hawk;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The app in Robolectric on a fresh backend stand-in, with helpers to drive it as a user would. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // EventBus is a process-wide singleton: screens of earlier tests must not receive this test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = new StubServer().start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Logs in with a password through the app's own account API and token storage, as
     * PwdLoginActivity does, and marks consent and the guide as done; returns the user id.
     */
    protected static long login(String phone, String password) {
        UserEntity user = HttpManager.accountApi().login(new MapParamsBuilder()
                .put("phone", phone).put("loginType", 3).put("password", password).put("platform", "app").get())
                .blockingFirst().getResult();
        LoginSp.putSimpleUserInfo(user);
        Hawk.put("authFlag", 1);
        GuidManager.setGuidShown();
        return LoginSp.getUserId();
    }

    /** Runs the main looper until the condition holds, while the app's background calls finish. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            sleep(10);
        }
    }

    /** Runs the main looper for a while of real time, so that background work lands. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle(100);
        return controller.get();
    }

    /** The activity the app asked to start last, started as Android would start it. */
    @SuppressWarnings("unchecked")
    protected static Activity followStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // older requests are dropped: the screen on top is the one asked for last
        }
        assertNotNull("no activity was started", intent);
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the activity the app asked to start last, or null. */
    protected static String startedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
