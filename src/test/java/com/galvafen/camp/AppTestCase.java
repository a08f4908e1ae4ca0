package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvafen.camp.app.GuidManager;
import com.google.android.material.tabs.TabLayout;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.orhanobut.hawk.Hawk;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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
        // The floating player keeps the first application's WindowManager: it gets this test's app's,
        // and closes at the end of each test.
        java.lang.reflect.Field windows = com.galvafen.camp.ui.radio.SuspendManager.class.getDeclaredField("mWM");
        windows.setAccessible(true);
        windows.set(null, RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE));
        server = new StubServer().start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        com.galvafen.camp.ui.radio.SuspendManager.close();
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

    /** Clicks after the screens' 400 ms double-tap guard has passed. */
    protected static void press(View view) {
        settle(450);
        click(view);
    }

    /** The activity the app asked to start last, started, after checking it is of this class. */
    protected static <T extends Activity> T followStarted(Class<T> cls) {
        Activity a = followStarted();
        assertEquals(cls, a.getClass());
        return cls.cast(a);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity callee) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(caller).getNextStartedActivityForResult();
            assertNotNull(started);
        } while (!started.intent.getComponent().getClassName().equals(callee.getClass().getName()));
        shadowOf(caller).receiveResult(started.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** A plain screen the app's own actionStart methods can start from. */
    protected static Activity hostActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The text on the clipboard, as the app last copied it. */
    protected static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void typeInto(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The first TextView under root showing exactly this text, or null. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
            View hit = viewWithText(((ViewGroup) root).getChildAt(k), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The main screen's bottom tab with this title, once the navigation bar shows it. */
    protected static View bottomTab(Activity main, String title) {
        waitUntil("tab " + title, () -> main.findViewById(R.id.navigationBar) != null
                && viewWithText(main.findViewById(R.id.navigationBar), title) != null);
        return (View) viewWithText(main.findViewById(R.id.navigationBar), title).getParent();
    }

    /** The first shown fragment of this class anywhere in the activity (child fragments too) that has a view, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.getView() != null && !f.isHidden()) return (T) f;
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    protected static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < tabs.getTabCount(); k++) out.add(String.valueOf(tabs.getTabAt(k).getText()));
        return out;
    }

    /** The items of a list whose adapter is a BaseQuickAdapter. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /**
     * The row at this adapter position (headers count), scrolled to and laid out on a phone-sized
     * list: the flat layouts may give a list no room of its own.
     */
    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), h);
        return h;
    }

    /** Taps the row at this adapter position, as a finger would. */
    protected static void tapRow(RecyclerView list, int position) {
        click(row(list, position).itemView);
    }

    /** The row of data item index, which comes after the BaseQuickAdapter's header rows. */
    protected static RecyclerView.ViewHolder itemRow(RecyclerView list, int index) {
        return row(list, index + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
    }

    /** Taps the row of data item index, as a finger would. */
    protected static void tapItem(RecyclerView list, int index) {
        click(itemRow(list, index).itemView);
    }

    /** Taps the view childId inside the row at this adapter position. */
    protected static void tapInRow(RecyclerView list, int position, int childId) {
        click(row(list, position).itemView.findViewById(childId));
    }

    /** Grants what the album picker asks for (camera, storage, media images). */
    protected static void grantAlbumPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Picks count local image files in the album the screen opens when tap runs; returns the album's intent. */
    protected static Intent pickImages(Activity a, Runnable tap, int count) throws IOException {
        grantAlbumPermissions();
        tap.run();
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            File f = File.createTempFile("proof", ".jpg");
            Files.write(f.toPath(), ("image " + k).getBytes());
            paths.add(f.getAbsolutePath());
        }
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        settle(100);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return album.intent;
    }
}
