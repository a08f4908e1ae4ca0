/*
 * Robolectric tests that drive the app's first-run paths: the consent dialog, routing from
 * LaunchActivity to the guide or MainActivity, the launch ad built from stored blink data, the
 * guide pager, and the update check against the server's version config. Tests prepare state by
 * writing Hawk keys or setting server config before launching. They then let the looper-driven
 * network work run through waitUntil, and inspect the next started activity. launchAndAgree is the
 * shared consent-first setup used by the first test.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import android.app.AlertDialog;

import com.galvafen.camp.app.GuidManager;
import com.galvafen.camp.ui.guid.BlinkActivity;
import com.galvafen.camp.ui.guid.GuidActivity;
import com.galvafen.camp.ui.text.TextActivity;
import com.galvafen.camp.widget.dialog.AuthTipDialog;
import com.jalnedor.bean.BlockParams;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Launch and routing, consent, the launch ad, the guide, the update check. */
public class LaunchJobsTest extends AppTestCase {

    /**
     * The consent dialog appears only after the activity has started, so the helper waits for it
     * before clicking. It returns only once LaunchActivity has finished routing, so the caller can
     * read the started activity straight away.
     */
    private Activity launchAndAgree() {
        Activity launch = launch(LaunchActivity.class, null);
        waitUntil("consent dialog", () -> latestDialog() instanceof AuthTipDialog && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.tvAgree));
        waitUntil("route", () -> launch.isFinishing());
        return launch;
    }

    @Test
    public void firstLaunchAgreesThenGuideThenMainWithFlagsFromServer() {
        launchAndAgree();
        // Agreeing stores authFlag as 1; the default of 0 makes a missing key fail this check.
        assertEquals(1, (int) Hawk.get("authFlag", 0));
        assertEquals(GuidActivity.class.getName(), startedActivity());
        // The block settings come in after routing, so the test waits for the "moment" key instead
        // of asserting it at once.
        waitUntil("block settings stored", () -> Hawk.contains("moment"));
        assertEquals(1, BlockParams.getMoment());

        // a second launch remembers the consent and the guide: straight to MainActivity
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Marks the guide as seen, so the second launch has no reason to open GuidActivity.
        GuidManager.setGuidShown();
        Activity second = launch(LaunchActivity.class, null);
        waitUntil("route", second::isFinishing);
        // authFlag is already 1 from the first launch, so the consent dialog must not show again.
        assertFalse(latestDialog() instanceof AuthTipDialog && latestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), startedActivity());
    }

    @Test
    public void consentExitLeavesAndLinksOpenTheTexts() {
        Activity launch = launch(LaunchActivity.class, null);
        waitUntil("consent dialog", () -> latestDialog() instanceof AuthTipDialog);
        Dialog dialog = latestDialog();
        TextView content = dialog.findViewById(R.id.tvContent);
        // The dialog text carries clickable spans for the agreement texts. The one at index 1
        // opens the privacy text, which the WebView check below confirms.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        Activity text = followStarted();
        assertTrue(text instanceof TextActivity);
        android.webkit.WebView web = text.findViewById(R.id.webView);
        // The WebView gets its HTML asynchronously, so the test waits until Robolectric's shadow
        // records a loadDataWithBaseURL call.
        waitUntil("privacy text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私"));

        click(dialog.findViewById(R.id.cancel));
        // The default here is 1, the opposite of the first test, so the check passes only if the
        // cancel button really stored 0.
        assertEquals(0, (int) Hawk.get("authFlag", 1));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchAdShowsByBlinkDataAndSkipGoesOn() {
        // The launch-page config names an image under the test server's base URL.
        server.setConfig("launchPage", "{\"type\":1,\"status\":1,\"url\":\"" + server.baseUrl() + "files/none.jpg\"}");
        // Consent is stored in advance, so no consent dialog blocks the launch.
        Hawk.put("authFlag", 1);
        Activity first = launch(LaunchActivity.class, null);
        waitUntil("blink data stored", () -> Hawk.contains("BlinkData"));
        waitUntil("route", first::isFinishing);
        // the data arrives with this launch; the next launch shows the ad
        Activity second = launch(LaunchActivity.class, null);
        waitUntil("route", second::isFinishing);
        assertEquals(BlinkActivity.class.getName(), startedActivity());
        Activity blink = followStarted();
        click(blink.findViewById(R.id.tvSkip));
        assertTrue(blink.isFinishing());
        // Skipping the ad goes on to the guide, because nothing in this test has marked the guide
        // as seen.
        assertEquals(GuidActivity.class.getName(), startedActivity());
    }

    @Test
    public void guidePagesLeadToMainAndShowOnce() {
        assertTrue(GuidManager.isNeedShowGuid());
        Activity guide = launch(GuidActivity.class, null);
        // Opening the guide is enough to mark it as shown, even if the user leaves before the last
        // page.
        assertFalse(GuidManager.isNeedShowGuid());
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        // Each page's fragment is found by its "index" argument, and its next button is clicked.
        // No activity may start before the last page.
        for (int page = 0; page < GuidManager.guidData.length; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertNull(startedActivity());
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) guide).getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("index") == page && f.getView() != null) {
                    click(f.getView().findViewById(R.id.ivNext));
                    break;
                }
            }
            // Lets the page change finish so the next pass sees the new current item and its
            // fragment view.
            settle(50);
        }
        assertEquals(MainActivity.class.getName(), startedActivity());
    }

    @Test
    public void updateCheckUpToDateGoesOnNewerVersionAsksWeakOrForce() {
        Hawk.put("authFlag", 1);
        Activity launch = launch(LaunchActivity.class, null);
        // The server's default version config leads to no prompt, so this first launch routes
        // straight on.
        waitUntil("route", launch::isFinishing);

        // a newer name of the same major version: the weak dialog; 忽略 lets the launch go on
        server.setConfig("version", "{\"ver_code\":1,\"ver_name\":\"1.0.0.1\",\"ver_memo\":\"新功能\"}");
        Activity weak = launch(LaunchActivity.class, null);
        waitUntil("weak update dialog", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        // While the dialog is up, the launch screen holds instead of routing.
        assertFalse(weak.isFinishing());
        click(((AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        waitUntil("route", weak::isFinishing);

        // a newer version code: the force dialog, which 退出 leaves the app from
        server.setConfig("version", "{\"ver_code\":2,\"ver_name\":\"1.1.0.0\",\"ver_memo\":\"新功能\"}");
        Activity forced = launch(LaunchActivity.class, null);
        // Both update prompts are AlertDialogs, so the wait also checks the negative button's
        // label to tell the force dialog apart.
        waitUntil("force update dialog", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing()
                && "退出".contentEquals(((AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText()));
        // Idles for a while to show that the force dialog keeps holding the launch screen rather
        // than routing after a delay.
        settle(300);
        assertFalse(forced.isFinishing());
        click(((AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        // Exiting from the force dialog finishes the launch screen at once, without routing.
        assertTrue(forced.isFinishing());
    }
}
