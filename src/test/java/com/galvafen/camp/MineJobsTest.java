/*
 * Robolectric tests for the 我的 tab and the screens it leads to: profile counts and unread dot,
 * profile editing, invite code and poster, favourites, subscriptions, history, and the user's
 * likes and comments. Tests seed the server through blocking service API calls with the current
 * token. They then either go from the launcher to the tab through openMine or launch a screen
 * directly. Results are checked through adapter data, view text, started intents or the server's
 * stored records. openMine stores the main activity in a field that later steps reuse. The list
 * and rows helpers pick the visible tab's list and wait until it holds an exact number of rows.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.app.LoginLunchActivity;
import com.galvafen.camp.ui.InformationFragment;
import com.galvafen.camp.ui.MineFragment;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.mine.SettingActivity;
import com.galvafen.camp.ui.mine.actions.MineActionsActivity;
import com.galvafen.camp.ui.mine.favorite.MineFavoriteActivity;
import com.galvafen.camp.ui.mine.favorite.MineSubscribeActivity;
import com.galvafen.camp.ui.mine.history.MineHistoryActivity;
import com.galvafen.camp.ui.mine.user.EditProfileActivity;
import com.galvafen.camp.ui.mine.user.InviteCodeActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.galvafen.camp.ui.moment.TopicDetailsActivity;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.widget.dialog.InviteShareDialog;
import com.galvafen.camp.widget.part.StorageUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CollectBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.HistoryBean;
import com.jalnedor.bean.MinePriseBean;
import com.jalnedor.bean.SubscribeBean;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.rsp.TResponse;
import com.orhanobut.hawk.Hawk;
import com.galvafen.camp.app.GuidManager;
import com.obrinia.base.part.PermissionKeys;
import com.garratra.support.edittext.EditTextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/** My page, edit profile, invite friends, favourites, subscriptions, history, my likes and comments. */
public class MineJobsTest extends AppTestCase {

    /**
     * Set by openMine; later used to check the news tab's dot and as the context for building an
     * article intent.
     */
    private Activity main;

    // ---- helpers ----

    /** From the launcher to the 我的 tab, as a user goes; returns the page once the profile is in. */
    private View openMine() {
        // Preset values the launcher reads before routing; with them stored, the test expects the
        // launch screen to finish and start the main screen.
        Hawk.put("authFlag", 1);
        GuidManager.setGuidShown();
        Activity launch = launch(LaunchActivity.class, null);
        // Waits until the launcher has finished, which is the point at which it has started its
        // next screen.
        waitUntil("route", launch::isFinishing);
        main = followStarted();
        click(bottomTab(main, "我的"));
        // A logged-out user is sent to login instead, and null is returned; fromMine dereferences
        // the result, so its callers must log in first.
        if (!LoginController.isLogin()) return null;
        View mine = fragment(main, MineFragment.class).getView();
        // The profile is in once the nickname label matches the nickname of the stored login
        // entity.
        waitUntil("profile", () -> LoginSp.getLoginEntity().getNickname().contentEquals(textOf(mine, R.id.tvNickname)));
        return mine;
    }

    /** Opens the screen a shortcut of the mine page leads to. */
    private Activity fromMine(int shortcut) {
        click(openMine().findViewById(shortcut));
        return followStarted();
    }

    /** The list of the tab shown now, after choosing that tab. */
    private static RecyclerView list(Activity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        settle(50);
        // Returns the list of the first fragment that is not hidden and has a view containing
        // R.id.recyclerView; if none qualifies, AssertionError is thrown.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The rows of a list once it holds count of them (the adapter swaps its list when a page arrives). */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list, int count) {
        // The adapter is fetched once, but getData is read on every poll. The wait is for exactly
        // count rows, not at least count.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil(count + " rows", () -> adapter.getData().size() == count);
        return (List<T>) adapter.getData();
    }

    private static <T> T call(Flowable<TResponse<T>> request) {
        // Blocks for the first emission and unwraps its result.
        return request.blockingFirst().getResult();
    }

    private static Map<String, Object> entity(int type, long id) {
        // Only type and id go in the map, which is enough for the collect, subscribe and history
        // calls in these tests.
        return new MapParamsBuilder().put("entityType", type).put("entityId", id).get();
    }

    // ---- one test per job ----

    @Test
    public void minePageShowsProfileCountsUnreadDotBannerAndShortcuts() {
        login("13900139000", "abc123");
        // Another account messages user 2, so the mine page has an unread message to mark with its
        // dot.
        call(HttpManager.serviceApi().sendMessage(new MapParamsBuilder().put("receiverId", 2).put("dataType", "text")
                .put("dataContent", "你好").get(), LoginSp.getToken()));
        login("13800138000", "123456");
        View mine = openMine();
        // Following, fans and praised counts of 1 each come from the server's data for this user.
        assertEquals("1", textOf(mine, R.id.tvFollowing));
        assertEquals("1", textOf(mine, R.id.tvFansNum));
        assertEquals("1", textOf(mine, R.id.tvPraisedNum));
        waitUntil("unread dot", () -> mine.findViewById(R.id.viewDot).getVisibility() == View.VISIBLE);
        // The dot must also have a background drawn, not only be visible.
        assertNotNull("the dot is drawn", mine.findViewById(R.id.viewDot).getBackground());
        waitUntil("activity banner", () -> mine.findViewById(R.id.layActivity).getVisibility() == View.VISIBLE);
        press(mine.findViewById(R.id.ivActivitySingle));
        // The banner opens a web address, checked through the started intent's data string.
        assertEquals("https://portal.example/events/green",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Each pair is a shortcut view and the activity it must start. The queue is cleared after
        // every press so each check sees only its own start.
        Object[][] shortcuts = {{R.id.layFavorite, MineFavoriteActivity.class}, {R.id.laySubscribe, MineSubscribeActivity.class},
                {R.id.layHistory, MineHistoryActivity.class}, {R.id.layActions, MineActionsActivity.class}, {R.id.ivSetting, SettingActivity.class}};
        for (Object[] s : shortcuts) {
            press(mine.findViewById((Integer) s[0]));
            assertEquals(((Class<?>) s[1]).getName(), startedActivity());
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
    }

    @Test
    public void loggedOutMineTabLeadsToLogin() {
        // Not logged in, so openMine returns null after the tab tap has started the login screen.
        openMine();
        assertEquals(LoginLunchActivity.class.getName(), startedActivity());
        // no unread count comes for a logged-out user: the news tab's dot stays hidden
        settle(500);
        assertNotEquals(View.VISIBLE, fragment(main, InformationFragment.class).getView().findViewById(R.id.viewDot).getVisibility());
    }

    @Test
    public void editNicknameFromSettingsIsSavedAndShown() {
        login("13800138000", "123456");
        Activity setting = fromMine(R.id.ivSetting);
        click(setting.findViewById(R.id.layEditInfo));
        Activity edit = followStarted();
        assertTrue(edit instanceof EditProfileActivity);
        // The nickname row opens the shared text editor, prefilled with the current nickname.
        Activity editText = editText(edit, R.id.layNickname);
        TextView input = editText.findViewById(com.garratra.support.R.id.etText);
        assertEquals("张三", input.getText().toString());
        input.setText("张三丰");
        returnText(edit, editText);
        waitUntil("nickname shown", () -> "张三丰".equals(textOf(edit, R.id.tvNickname)));
        // The new nickname must be stored on the server as well as shown.
        assertTrue(server.dump("users").contains("\"nickname\":\"张三丰\""));
    }

    /**
     * Presses a profile row and returns the text editor it starts, failing if another screen
     * opened.
     */
    private static Activity editText(Activity edit, int row) {
        press(edit.findViewById(row));
        Activity editText = followStarted();
        assertTrue(editText instanceof EditTextActivity);
        return editText;
    }

    private static void returnText(Activity edit, Activity editText) {
        // The action button must finish the editor; returnResult then hands its result to the
        // profile screen.
        click(editText.findViewById(com.garratra.support.R.id.btnAction));
        assertTrue(editText.isFinishing());
        returnResult(edit, editText);
    }

    @Test
    public void inviteQrCodePosterAndInvitedUsers() throws Exception {
        login("13800138000", "123456");
        // Storage permissions are granted up front because the poster is written to a file later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity edit = launch(EditProfileActivity.class, null);
        waitUntil("invite count", () -> "已邀请1人".equals(textOf(edit, R.id.tvInviteNumber)));
        click(edit.findViewById(R.id.layInviteCode));
        Activity invite = followStarted();
        assertTrue(invite instanceof InviteCodeActivity);
        assertEquals("张三的专属邀请码", textOf(invite, R.id.tvName));
        ImageView qr = invite.findViewById(R.id.ivQr);
        // Waits for a bitmap of width 500, the QR image, rather than any placeholder drawable.
        waitUntil("QR code", () -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 500);
        // Decoding the image must yield the server's invite path carrying this user's code.
        assertEquals(server.baseUrl() + "invite?code=U2", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // share to WeChat friends: the poster is saved first
        click(invite.findViewById(R.id.layShare));
        click(latestDialog().findViewById(R.id.layWx));
        // The chosen share target first opens the poster dialog, which replaces the share sheet as
        // the latest dialog.
        waitUntil("poster", () -> latestDialog() instanceof InviteShareDialog);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));    // a frame: the poster is laid out
        click(latestDialog().findViewById(R.id.btnSaveThenShare));
        File dir = StorageUtils.getOwnCacheDirectory(invite, "screenshots");
        // Saving must leave exactly one non-empty file in the screenshots cache directory.
        waitUntil("poster saved", () -> dir.list().length == 1 && dir.listFiles()[0].length() > 0);

        press(edit.findViewById(R.id.layInviteUserList));
        Activity users = followStarted();
        // The invited-users list must hold exactly one user.
        List<UserEntity> invited = rows(users.findViewById(R.id.recyclerView), 1);
        assertEquals("王五", invited.get(0).getNickname());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Reads all ARGB pixels row by row (stride w) into one array for ZXing. Its luminance
        // source, binarizer and QR reader then return the decoded text, or throw if no code is
        // found.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void favouritesListCollectedItemsByTab() {
        login("13800138000", "123456");
        // Collect entity types 1 to 4 fill the four tabs in order: article 101, programme 701,
        // moment 501 and video 601.
        call(HttpManager.serviceApi().addUserCollect(entity(1, 101), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserCollect(entity(2, 701), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserCollect(entity(3, 501), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserCollect(entity(4, 601), LoginSp.getToken()));
        Activity favourites = fromMine(R.id.layFavorite);
        assertEquals(4, ((TabLayout) favourites.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView articles = list(favourites, 0);
        assertEquals(101L, ((CollectBean) rows(articles, 1).get(0)).getArticle().getId());
        assertEquals(701L, ((CollectBean) rows(list(favourites, 1), 1).get(0)).getProgram().getId());
        assertEquals(501L, ((CollectBean) rows(list(favourites, 2), 1).get(0)).getMoment().getId());
        assertEquals(601L, ((CollectBean) rows(list(favourites, 3), 1).get(0)).getVideo().getId());
        // The list is fetched again by tab index, since the last selected tab was 3.
        tapRow(list(favourites, 0), 0);
        assertEquals(ArticleDetailsActivity.class.getName(), startedActivity());
    }

    @Test
    public void subscriptionsListSubjectsAndTopics() {
        login("13800138000", "123456");
        // Subscription type 1 is subject 22 and type 2 is topic 32; they appear under tabs 0 and
        // 1.
        call(HttpManager.serviceApi().addUserSubject(entity(1, 22), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserSubject(entity(2, 32), LoginSp.getToken()));
        Activity subscriptions = fromMine(R.id.laySubscribe);
        RecyclerView subjects = list(subscriptions, 0);
        assertEquals("城市更新观察", ((SubscribeBean) rows(subjects, 1).get(0)).getArticleSubject().getTitle());
        RecyclerView topics = list(subscriptions, 1);
        assertEquals(32L, ((SubscribeBean) rows(topics, 1).get(0)).getEntityId());
        tapRow(list(subscriptions, 0), 0);
        assertEquals(SubjectDetailsActivity.class.getName(), startedActivity());
        // Cleared so that the intent popped after the topic click is that click's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View topicRow = row(topics, 0).itemView;
        assertEquals("工地随拍", textOf(topicRow, R.id.tvTitle));
        assertEquals("记录建造现场", textOf(topicRow, R.id.tvContent));
        // The row's itemView is clicked directly; the started intent must carry the topic id 32 as
        // its id extra.
        click(topicRow);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(32L, opened.getLongExtra("id", 0));
    }

    @Test
    public void historyListsReadHeardAndPlayed() {
        login("13800138000", "123456");
        View mine = openMine();
        // read an article in the app: leaving it records the reading
        ActivityController<ArticleDetailsActivity> details = Robolectric.buildActivity(ArticleDetailsActivity.class,
                new Intent(main, ArticleDetailsActivity.class).putExtra("articleId", 104L).putExtra("traceId", "")).setup();
        // The screen has loaded once its articleBean field, read by reflection, is set.
        waitUntil("article shown", () -> org.robolectric.util.ReflectionHelpers.getField(details.get(), "articleBean") != null);
        // Leaving the screen, by pausing, stopping and destroying it, is what records the reading
        // on the server.
        details.pause().stop().destroy();
        waitUntil("reading recorded", () -> server.dump("histories").contains("\"entityId\":104"));
        // History types map to tabs: 1 article (tab 0), 3 programme 701 with 60 read time (tab 1),
        // 4 video 602 (tab 2).
        call(HttpManager.serviceApi().addUserHistory(new MapParamsBuilder().put("entityType", 3).put("entityId", 701)
                .put("entityName", "第12期：城市更新里的老建筑").put("readTimes", 60).get(), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserHistory(entity(4, 602), LoginSp.getToken()));
        press(mine.findViewById(R.id.layHistory));
        Activity history = followStarted();
        assertEquals(104L, ((HistoryBean) rows(list(history, 0), 1).get(0)).getArticle().getId());
        assertEquals(701L, ((HistoryBean) rows(list(history, 1), 1).get(0)).getProgram().getId());
        assertEquals(602L, ((HistoryBean) rows(list(history, 2), 1).get(0)).getVideo().getId());
    }

    @Test
    public void myLikesAndCommentsOpenWhatTheyConcern() {
        login("13800138000", "123456");
        // A like on article 104, owned by user 4, becomes the single row of the likes tab; tapping
        // it opens the article.
        call(HttpManager.serviceApi().addUserLike(new MapParamsBuilder().put("entityId", 104).put("entityUserId", 4).put("entityType", 1)
                .put("entityName", "老厂房改造为社区图书馆").put("notifyEntityType", 1).put("notifyEntityId", 104).get(), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserComment(new MapParamsBuilder().put("entityId", 701).put("entityType", 6).put("context", "嘉宾讲得好")
                .put("entityName", "第12期：城市更新里的老建筑").get(), LoginSp.getToken()));
        Activity actions = fromMine(R.id.layActions);
        RecyclerView likes = list(actions, 0);
        assertEquals("老厂房改造为社区图书馆", ((MinePriseBean) rows(likes, 1).get(0)).getContent());
        tapRow(likes, 0);
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(104L, article.getLongExtra("articleId", 0));
        RecyclerView comments = list(actions, 1);
        // Two comments: the one just posted comes first, and one already on the server comes
        // second.
        List<CommentBean> mine = rows(comments, 2);
        assertEquals("嘉宾讲得好", mine.get(0).getContext());
        assertEquals("气密层那一段很实用", mine.get(1).getContext());
        tapRow(comments, 0);
        // The programme screen starts after the tap rather than at once, so it is waited for.
        waitUntil("program opened", () -> ProgramDetailsActivity.class.getName().equals(startedActivity()));
    }

    // ---- rules ----

    @Test
    public void editTextLimitsAndEmptyTextDisablesSavingBioShownAvatarUploaded() throws Exception {
        login("13800138000", "123456");
        Activity edit = launch(EditProfileActivity.class, null);
        Activity nickname = editText(edit, R.id.layNickname);
        TextView input = nickname.findViewById(com.garratra.support.R.id.etText);
        View save = nickname.findViewById(com.garratra.support.R.id.btnAction);
        input.setText("");
        // Empty text disables saving.
        assertFalse(save.isEnabled());
        input.setText("一二三四五六七八九十十一");
        // Eleven characters are cut to ten, and the tip reads (10/10), so the nickname limit is
        // ten.
        assertEquals("一二三四五六七八九十", input.getText().toString());
        assertEquals("(10/10)", textOf(nickname, com.garratra.support.R.id.tvTip));
        assertTrue(save.isEnabled());

        Activity bio = editText(edit, R.id.layDescribe);
        TextView bioInput = bio.findViewById(com.garratra.support.R.id.etText);
        bioInput.setText("长".repeat(120));
        // The bio editor caps input at 100 characters: 120 typed leave 100.
        assertEquals(100, bioInput.length());
        bioInput.setText("专注城市更新");
        returnText(edit, bio);
        assertEquals("专注城市更新", textOf(edit, R.id.tvDescribe));
        waitUntil("bio saved", () -> server.dump("users").contains("\"bio\":\"专注城市更新\""));

        // avatar: a photo from the album picker, uploaded, then saved on the user
        File photo = new File(edit.getCacheDir(), "me.jpg");
        // An 8x8 JPEG in the cache directory stands as the album photo that the picker lists.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers a provider under the media authority, so the picker's queries reach
        // MediaStoreWith.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreWith(photo.getAbsolutePath()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionKeys.PERMISSIONS_CAMERA);
        press(edit.findViewById(R.id.layAvatar));
        Activity picker = followStarted();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, 1, 1);
        // The confirm button's label shows one of one selected.
        click(viewWithText(picker.getWindow().getDecorView(), "确定(1/1)"));
        // The picker's result is passed back to the profile screen by hand.
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The uploaded file's path, which contains files/, must end up stored on the user.
        waitUntil("avatar saved", () -> server.dump("users").contains("files/"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first, pre-order search: returns the first view of the class, or null when the
        // tree has none.
        if (cls.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T hit = find(((ViewGroup) v).getChildAt(i), cls);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The device's media store, holding one photo. */
    private static class MediaStoreWith extends ContentProvider {
        /**
         * Absolute path of the single photo that query reports.
         */
        private final String path;

        MediaStoreWith(String path) {
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's own projection. It gets a row only when that projection
            // has three columns, filled as id 1, jpeg mime type and the path. Any other projection
            // gets an empty cursor.
            MatrixCursor c = new MatrixCursor(projection);
            if (projection.length == 3) c.addRow(new Object[]{1L, "image/jpeg", path});
            return c;
        }

        /**
         * The remaining operations do nothing; only query is needed.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void removedArticleOrProgramShowsItsMessageInFavouritesAndHistory() {
        login("13800138000", "123456");
        call(HttpManager.serviceApi().addUserCollect(entity(1, 106), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserCollect(entity(2, 702), LoginSp.getToken()));
        call(HttpManager.serviceApi().addUserHistory(entity(1, 106), LoginSp.getToken()));
        // Article 106 gets status 3 and programme 702 gets deleteFlag 1, after both were
        // collected, so their rows still list.
        server.setField("articles", 106, "status", "3");
        server.setField("programs", 702, "deleteFlag", "1");
        // Favourites is opened with userId 2 directly; without that extra the screen finishes at
        // once, as the last line shows.
        Activity favourites = launch(MineFavoriteActivity.class, new Intent().putExtra("userId", 2L));
        RecyclerView articles = list(favourites, 0);
        rows(articles, 1);
        tapRow(articles, 0);
        // Tapping a removed article shows its not-found toast instead of opening it.
        assertEquals("文章不存在,可能已被作者下架", lastToast());
        RecyclerView programs = list(favourites, 1);
        rows(programs, 1);
        tapRow(programs, 0);
        assertEquals("节目不存在或已下架", lastToast());
        Activity history = launch(MineHistoryActivity.class, null);
        RecyclerView read = list(history, 0);
        rows(read, 1);
        tapRow(read, 0);
        // The history list shows the same message for the removed article.
        assertEquals("文章不存在,可能已被作者下架", lastToast());
        assertTrue(launch(MineFavoriteActivity.class, null).isFinishing());    // no user id: nothing to show
    }
}
