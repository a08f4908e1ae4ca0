/*
 * Robolectric tests for the short-video player and the radio programme screens, run through the
 * app's own HttpManager APIs against the test server. The stored records are read back with
 * server.dump to check likes, collects, follows, comments and watch history. Two gaps in the host
 * are filled in. ShadowPlayerSpeed keeps MediaPlayer playback params and is registered for the
 * whole class through @Config. runDownloadService gives FileDownloader's service a working bind so
 * that videos can be cached. Delayed UI work is moved forward with pass, which advances the main
 * looper's fake clock, alongside the base class's waitUntil and settle.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dueeeke.videoplayer.player.VideoView;
import com.galvafen.camp.ui.details.CommentDialog;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.radio.RadioHeaderFragment;
import com.galvafen.camp.ui.radio.RadioHomeActivity;
import com.galvafen.camp.ui.radio.SuspendManager;
import com.jalnedor.bean.RadioProgramBean;
import com.galvafen.camp.ui.video.VideoAdapter;
import com.galvafen.camp.ui.video.VideoLineActivity;
import com.galvafen.camp.ui.video.comment.VideoCommentAdapter;
import com.galvafen.camp.widget.view.MiniProgramView;
import com.galvafen.camp.ui.video.part.AppCacheManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The short-video player and the radio. */
@Config(shadows = MediaJobsTest.ShadowPlayerSpeed.class)
public class MediaJobsTest extends AppTestCase {

    /** The host's part: Android's MediaPlayer has playback parameters (speed), which Robolectric's player leaves null. */
    @Implements(MediaPlayer.class)
    public static class ShadowPlayerSpeed extends ShadowMediaPlayer {
        /**
         * Starts at speed 1, so code that reads the speed before ever setting it gets a usable
         * object.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            // Keeps the params exactly as given, so the next getPlaybackParams returns the same
            // object.
            params = p;
        }
    }

    /** Moves the main looper's clock on, for the app's delayed posts (player start, listeners). */
    private static void pass(long millis) {
        // idleFor runs every task posted to the main looper whose due time falls within the
        // interval. It advances the fake clock and does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The host's part: FileDownloader's download service runs, as Android would run it on bind
     * (Robolectric answers a bind to the declared service with a null binder).
     */
    private static void runDownloadService() {
        // Creates the service directly and calls its onBind. The returned binder is then
        // registered for that component, so the app's bindService connects to a working binder.
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
    }

    /** A video published through the app's upload and video APIs, then passed by the back office. */
    private void publishVideo(String name, String title) {
        // Uploads a short byte payload typed video/mp4. The returned URL serves as the video URL
        // and, with ".jpg" appended, as the cover URL.
        String token = LoginSp.getToken();
        String url = HttpManager.commonApi().uploadFile(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("video/mp4"), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'})).build(), token)
                .blockingFirst().getResult();
        // blockingFirst makes each API call synchronous. addVideo's result is the new record's id.
        Object id = HttpManager.serviceApi().addVideo(new MapParamsBuilder().put("videoUrl", url).put("coverUrl", url + ".jpg").put("title", title)
                .put("channelId", 1).put("channelName", "建筑").get(), token).blockingFirst().getResult();
        // The id comes back as a generic Number, so it is widened to long for the server's field
        // update.
        server.setField("videos", ((Number) id).longValue(), "status", "1");
    }

    private static RecyclerView.ViewHolder holder(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The holder is
        // null for a position that is not laid out.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void videoPlayerListsPlaysCachesAndActs() {
        // Must run before the player opens, because video caching goes through FileDownloader's
        // service.
        runDownloadService();
        login("13800138000", "123456");
        publishVideo("site.mp4", "工地的一天");
        // the feed's video card hands its video to the player screen
        ShortVideoBean first = HttpManager.serviceApi().getVideoDetails(new MapParamsBuilder().put("id", 602).get(), LoginSp.getToken())
                .blockingFirst().getResult();
        // Starts the player from a MainActivity, handing it video 602 as a feed card would.
        VideoLineActivity.actionStart(launch(MainActivity.class, null), first);
        FragmentActivity video = (FragmentActivity) followStarted();
        ViewPager2 pager = video.findViewById(R.id.viewPager2);
        // The adapter fills after a request; more than one item means the list around the
        // handed-in video has arrived.
        waitUntil("videos", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1);
        // Lets the player's delayed start run, so the playing check below sees it.
        pass(300);
        VideoAdapter adapter = (VideoAdapter) pager.getAdapter();
        List<String> titles = new ArrayList<>();
        adapter.getData().forEach(v -> titles.add(v.getTitle()));
        // The exact order checks that the handed-in video is at position 0 and that the video
        // published above appears in the list. Titles are compared rather than ids, so a title may
        // appear twice.
        assertEquals(List.of("塔吊视角的日出", "工地的一天", "一分钟看懂被动房", "塔吊视角的日出"), titles);

        // the video handed in plays first, in the shared player inside its page; it and the next are cached
        View page = holder(pager, 0).itemView;
        FrameLayout frame = page.findViewById(R.id.frameVideo);
        // The single VideoView sits inside page 0's frame, and must both be there and be playing.
        assertTrue(frame.getChildAt(0) instanceof VideoView && ((VideoView<?>) frame.getChildAt(0)).isPlaying());
        // The first two videos must each have a non-empty file at their cache path.
        for (int k = 0; k < 2; k++) {
            String url = adapter.getData().get(k).getVideoUrl();
            waitUntil("video cached", () -> new File(AppCacheManager.getCacheFilePath(url)).length() > 0);
        }

        // like, collect, follow the author: stored by the stand-in, counts shown
        click(page.findViewById(R.id.ivPraise));
        waitUntil("liked", () -> server.dump("likes").contains("\"entityId\":602"));
        // The praise count shown on the page rises to 1 after the like.
        assertEquals("1", ((TextView) page.findViewById(R.id.tvPraiseNumber)).getText().toString());
        // Settles between actions so the previous request and its UI update finish before the next
        // click.
        settle(600);
        click(page.findViewById(R.id.ivCollect));
        waitUntil("collect count", () -> "1".contentEquals(((TextView) page.findViewById(R.id.tvCollectNumber)).getText()));
        assertTrue(server.dump("collects").contains("\"entityType\":4,\"entityId\":602"));
        settle(600);
        click(page.findViewById(R.id.btnAddFollowing));
        // The wait matches the exact follow record the server stored for this user and author.
        waitUntil("followed", () -> server.dump("follows").contains("\"userId\":2,\"entityType\":1,\"entityId\":3"));

        // comment: the panel opens on the video's comments; a new one is stored and shown first
        settle(600);
        click(page.findViewById(R.id.ivComment));
        settle(600);
        click(page.findViewById(R.id.tvAddComment));
        // Tapping add-comment opens a CommentDialog, which becomes the latest dialog.
        CommentDialog dialog = (CommentDialog) latestDialog();
        ((EditText) dialog.findViewById(R.id.etComment)).setText("日出真美");
        click(dialog.findViewById(R.id.ivSend));
        // The comment list lives in the fragment tagged "VideoCommentFragment", and its adapter is
        // read directly.
        VideoCommentAdapter comments = (VideoCommentAdapter) ((RecyclerView) video.getSupportFragmentManager()
                .findFragmentByTag("VideoCommentFragment").getView().findViewById(R.id.recyclerView)).getAdapter();
        // The new comment must be at index 0, so it is added at the head of the list and not
        // appended.
        waitUntil("comment shown", () -> !comments.getData().isEmpty() && "日出真美".equals(comments.getData().get(0).getContent()));
        assertTrue(server.dump("comments").contains("\"context\":\"日出真美\",\"entityType\":5,\"entityId\":602"));

        // share: copy the link
        settle(600);
        click(page.findViewById(R.id.ivTransmit));
        click(latestDialog().findViewById(R.id.layCopyLink));
        waitUntil("link copied", () -> "文章链接已复制到剪切板".equals(lastToast()));
        // The copied link ends with share/8/ followed by the video id, 602.
        assertTrue(clipboard().endsWith("share/8/602"));

        // swiping on records the seconds spent on the first video, not the instant before the swipe
        pager.setCurrentItem(1, false);
        // The regex needs at least four digits in readTimes for entity 602. Any value below 1000
        // fails, so a near-zero watch time cannot pass.
        waitUntil("watch recorded", () -> server.dump("histories").matches("(?s).*\"entityId\":602[^}]*\"readTimes\":\\d{4,}.*"));
    }

    private static List<String> programTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // The radio list uses a BaseQuickAdapter, and each item is cast to RadioProgramBean for
        // its title.
        for (Object p : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) titles.add(((RadioProgramBean) p).getTitle());
        return titles;
    }

    /** From the app's start to a programme page: radio home (newest, then hottest), tap the first row. */
    private Activity openProgramme() {
        login("13800138000", "123456");
        Activity main = launch(MainActivity.class, null);
        RadioHomeActivity.actionStart(main); // the radio card of the 推荐 header
        Activity home = followStarted();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Waits for the programme request to fill the list with exactly two rows.
        waitUntil("programmes", () -> programTitles(list).size() == 2);
        assertEquals("源筑电台", ((TextView) home.findViewById(R.id.tvRadioTitle)).getText().toString());
        // The default order puts the newer issue first.
        assertEquals(List.of("第12期：城市更新里的老建筑", "第11期：被动房的冬天"), programTitles(list));
        // evType opens a sort picker. Row 1 chooses the hottest order, after which the list
        // reloads and issue 11 leads.
        click(home.findViewById(R.id.evType));
        tapRow(latestDialog().findViewById(R.id.recyclerView), 1);
        waitUntil("hottest first", () -> programTitles(list).get(0).startsWith("第11期"));
        // After the re-sort, row 1 is the 第12期 programme, whose details the main radio test
        // expects.
        tapRow(list, 1);
        Activity details = followStarted();
        // Registers media info for the audio URL, with a duration of 2000 ms and a preparation
        // delay of 10 ms. Without it the shadow player has nothing to prepare for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HttpManager.baseUrl() + "files/radio/701.wav"), new ShadowMediaPlayer.MediaInfo(2000, 10));
        return details;
    }

    private static Fragment fragment(Activity a, String tag) {
        // Looks up the support fragment by tag; returns null if no fragment has that tag.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void radioProgrammePlaysPausesAndActsThenFloatsOnLeaving() throws Exception {
        Activity details = openProgramme();
        View head = fragment(details, "RadioHeaderFragment").getView();
        // The header fills after the details request, so the test waits for the title.
        waitUntil("details", () -> "第12期：城市更新里的老建筑".equals(textOf(head, R.id.tvTitle)));
        assertEquals("源筑电台", textOf(head, R.id.tvName));
        // The duration label comes from the programme data, not from the 2000 ms media info.
        assertEquals("时长:30分0秒", textOf(head, R.id.tvDuration));

        // the stand-in serves the programme's audio
        java.net.HttpURLConnection audio = (java.net.HttpURLConnection) new java.net.URL(HttpManager.baseUrl() + "files/radio/701.wav").openConnection();
        assertEquals("audio/wav", audio.getContentType());
        audio.disconnect();

        // play, pause, play again through Android's MediaPlayer
        RadioHeaderFragment header = (RadioHeaderFragment) fragment(details, "RadioHeaderFragment");
        click(head.findViewById(R.id.ivPlay));
        // Moves the clock past the 10 ms preparation delay so playback actually starts.
        pass(50);
        assertTrue(header.isPlaying());
        // While playing, the header shows its pause button in place of play.
        assertEquals(View.VISIBLE, head.findViewById(R.id.ivPause).getVisibility());
        settle(600);
        click(head.findViewById(R.id.ivPause));
        assertFalse(header.isPlaying());
        assertEquals(View.VISIBLE, head.findViewById(R.id.ivPlay).getVisibility());
        settle(600);
        click(head.findViewById(R.id.ivPlay));
        assertTrue(header.isPlaying());

        // like, collect, comment: stored by the stand-in, counts shown
        settle(600);
        click(details.findViewById(R.id.ivLike));
        waitUntil("liked", () -> "1".equals(textOf(details, R.id.tvLikeNumber)));
        settle(600);
        click(details.findViewById(R.id.ivCollect));
        waitUntil("collected", () -> "1".equals(textOf(details, R.id.tvCollectNumber)));
        // The same programme is stored under different entity types in each table: 5 for the like,
        // 4 for the like's notify entity, 2 for the collect, and 6 for the comment.
        assertTrue(server.dump("likes").contains("\"entityType\":5,\"entityId\":701"));
        assertTrue(server.dump("likes").contains("\"notifyEntityType\":4,\"notifyEntityId\":701"));
        assertTrue(server.dump("collects").contains("\"entityType\":2,\"entityId\":701"));
        settle(600);
        click(details.findViewById(R.id.layComment));
        ((EditText) latestDialog().findViewById(R.id.etComment)).setText("讲得真好");
        click(latestDialog().findViewById(R.id.ivSend));
        waitUntil("comment stored", () -> server.dump("comments").contains("\"context\":\"讲得真好\",\"entityType\":6,\"entityId\":701"));

        // share: copy the link; report: the report page for this programme
        settle(600);
        click(details.findViewById(R.id.ivMore));
        click(latestDialog().findViewById(R.id.layCopyLink));
        waitUntil("link copied", () -> "链接已复制到剪切板".equals(lastToast()));
        assertTrue(clipboard().endsWith("share/5/701"));
        settle(600);
        click(details.findViewById(R.id.ivMore));
        click(latestDialog().findViewById(R.id.layReport));
        Activity report = followStarted();
        // The report page gets the comment's entity type, 6, and the programme id as intent
        // extras.
        assertEquals(6, report.getIntent().getIntExtra("entityType", 0));
        assertEquals(701L, report.getIntent().getLongExtra("entityId", 0));

        // leaving while playing, with the overlay permission: the floating player takes over
        ShadowSettings.setCanDrawOverlays(true);
        details.finish();
        // With the permission granted, finishing is not held back. The audio is handed over to
        // SuspendManager once the clock moves on.
        assertTrue(details.isFinishing());
        pass(50);
        assertEquals(HttpManager.baseUrl() + "files/radio/701.wav", SuspendManager.getCurrentPlayPath());

        // played to its end, the floating player plays again from its play button
        pass(3000);
        View mini = null;
        // The floating player is found among the window manager's root views. If more than one
        // matches, the last MiniProgramView is used.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v instanceof MiniProgramView) mini = v;
        assertEquals(View.VISIBLE, mini.findViewById(R.id.ivPlay).getVisibility());
        click(mini.findViewById(R.id.ivPlay));
        assertEquals(View.VISIBLE, mini.findViewById(R.id.ivPause).getVisibility());
    }

    @Test
    public void leavingWhilePlayingWithoutOverlayPermissionAsksForItFirst() {
        login("13800138000", "123456");
        Activity main = launch(MainActivity.class, null);
        // Fetches programme 701 straight from the API so its audio URL can be registered with the
        // shadow player.
        RadioProgramBean programme = HttpManager.serviceApi().getProgramDetails(new MapParamsBuilder().put("id", 701).get(), LoginSp.getToken())
                .blockingFirst().getResult();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(programme.getAudioUrl()), new ShadowMediaPlayer.MediaInfo(2000, 10));
        ShadowSettings.setCanDrawOverlays(false);
        ProgramDetailsActivity.actionStart(main, programme);
        // Captures the start intent, so two separate activities can be built from the same extras
        // below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // not playing: leaving just closes
        Activity idle = Robolectric.buildActivity(ProgramDetailsActivity.class, intent).setup().get();
        idle.finish();
        assertTrue(idle.isFinishing());

        // playing: a dialog asks for the permission, 去打开 opens the system page and keeps the programme
        ActivityController<ProgramDetailsActivity> c = Robolectric.buildActivity(ProgramDetailsActivity.class, intent).setup();
        // Lets the header fragment settle before its play button is clicked.
        settle(100);
        click(fragment(c.get(), "RadioHeaderFragment").getView().findViewById(R.id.ivPlay));
        pass(50);
        c.get().finish();
        // While playing and without the overlay permission, finish is intercepted and the page
        // stays open.
        assertFalse(c.get().isFinishing());
        assertTrue(text(latestDialog().findViewById(R.id.tvContent)).startsWith("检测到悬浮窗权限未打开"));
        click(latestDialog().findViewById(R.id.btnActive));
        // The dialog's button opens the system overlay-permission screen for the app.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(c.get().isFinishing());
        // back with the permission granted: the page closes
        ShadowSettings.setCanDrawOverlays(true);
        // The pause and resume cycle runs the resume path again. Now the permission is found
        // granted, and the page closes.
        c.pause().resume();
        pass(50);
        assertTrue(c.get().isFinishing());
        // SuspendManager takes over the programme's audio URL after the page closes.
        assertEquals(programme.getAudioUrl(), SuspendManager.getCurrentPlayPath());
    }
}
