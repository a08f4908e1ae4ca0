/*
 * Drives the creation features of the app end to end under Robolectric. Each test logs in, starts
 * a screen, works its views through the helpers inherited from AppTestCase, then checks toasts,
 * started intents and the records that `server` dumps as JSON. The private helpers wrap the flows
 * that repeat: answering the album picker with a file written to the cache dir, choosing a
 * channel, adding a label, writing the description on a child screen, and reading the newest
 * stored record. The tests rely on the records already in the server's tables (ids, titles,
 * counts). Many steps poll with waitUntil because screens load their data asynchronously.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.ui.MineFragment;
import com.galvafen.camp.ui.details.ArticlePreviewActivity;
import com.galvafen.camp.ui.mine.CreationCenterActivity;
import com.galvafen.camp.ui.mine.creation.ArticleDataActivity;
import com.galvafen.camp.ui.mine.creation.DraftListActivity;
import com.galvafen.camp.ui.mine.creation.ManuscriptManagerActivity;
import com.galvafen.camp.ui.mine.publish.EditActivity;
import com.galvafen.camp.ui.mine.publish.VideoEditSettingActivity;
import com.galvafen.camp.ui.moment.publish.PublishMomentActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.bean.ArticleBean;
import com.galvafen.camp.ui.mine.publish.EditSettingActivity;
import com.galvafen.camp.ui.mine.publish.PublishActivity;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.hawk.LoginSp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Publishing articles, videos and moments, managing works, creator data and events. */
public class CreationJobsTest extends AppTestCase {

    /**
     * Runs before every test in this class, so album access and video reading are allowed
     * whichever flow a test drives.
     */
    @Before
    public void grantMediaPermissions() {
        grantAlbumPermissions();
        // The video flow picks an .mp4 through the album picker, so video read access is added on
        // top of what grantAlbumPermissions() gives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A picked file, as the album picker (Matisse stand-in) hands it back. */
    private static Intent picked(String name) throws IOException {
        // The file goes into the app's cache dir under the given name. Later checks such as
        // endsWith("clip.mp4") or endsWith("poster.jpg") on the stored URLs depend on that name
        // surviving the upload.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a few bytes so the file is not empty. Only its name is ever checked, never its
        // content.
        Files.write(f.toPath(), ("data of " + name).getBytes());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        // A single path under Matisse's selection-path key, so the receiving screen sees exactly
        // one picked item.
        return new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
    }

    /** Answers the picker the activity has just opened. */
    private static void answerPicker(Activity a, String name) throws IOException {
        // Takes the for-result request the activity queued when it opened the picker. Its intent
        // is handed back to receiveResult so the result is matched to that request.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // The same launch also sits in the application's queue of started activities. Popping it
        // here keeps later reads of the next started screen from returning the picker instead.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, picked(name));
        // Gives the activity time to handle the result, and any upload it starts, before the test
        // goes on.
        settle(50);
    }

    /** The record the stand-in stored last in a table. */
    private JsonObject newest(String table) {
        // dump returns the whole table as JSON array text, which is parsed here.
        JsonArray all = JsonParser.parseString(server.dump(table)).getAsJsonArray();
        // The last element counts as the newest. On an empty table the index is -1 and get throws,
        // so callers only use this after something has been stored.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * Waits 50 ms so a dialog requested by the preceding press can appear, then returns
     * latestDialog().
     */
    private static Dialog dialog() {
        settle(50);
        return latestDialog();
    }

    /** Picks the channel in the given row of the setting screen's channel dialog. */
    private static void pickChannel(Activity setting, int row) {
        // The press sits inside the polled condition. If one press has not yet brought up a
        // showing dialog, the next poll presses layChannel again.
        waitUntil("channels", () -> {
            press(setting.findViewById(R.id.layChannel));
            return latestDialog() != null && latestDialog().isShowing();
        });
        Dialog channels = latestDialog();
        // Rows are 0-based in the dialog's list. In the article flow, row 1 gives 设计 with
        // channelId "2"; in the video flow, row 0 gives 施工现场 with channelId "7".
        tapInRow(channels.findViewById(R.id.recyclerView), row, com.obrinia.ui.R.id.ivSelectStatus);
        press(channels.findViewById(com.obrinia.ui.R.id.btnConfirm));
    }

    /** Adds a label through the grid's add cell and its dialog, then selects it. */
    private static void addLabel(Activity setting, String name) {
        RecyclerView labels = setting.findViewById(R.id.recyclerViewMineTag);
        // Waits for at least one cell, because the last cell is the one that opens the add dialog.
        waitUntil("label grid", () -> data(labels).size() > 0);
        // The count before adding. For example, it is 1 when only the add cell exists, so the wait
        // below expects 2.
        int before = data(labels).size();
        // Index before - 1 is the add cell at the end of the grid.
        tapRow(labels, before - 1);
        Dialog tag = dialog();
        ((EditText) tag.findViewById(R.id.etTag)).setText(name);
        press(tag.findViewById(R.id.tvSubmit));
        // Polls until exactly one more item exists, which shows the new label came back and
        // entered the grid.
        waitUntil("label added", () -> data(labels).size() == before + 1);
        // Tapping a label selects it. The loop taps every cell whose name equals name, so a
        // duplicate name would be tapped more than once.
        for (int k = 0; k < data(labels).size(); k++) {
            if (name.equals(((AppLabel) data(labels).get(k)).getLabelName())) tapRow(labels, k);
        }
    }

    /** Writes the summary / description on the text screen the setting screen opens. */
    private static void describe(Activity setting, String text) {
        press(setting.findViewById(R.id.layRemark));
        // followStarted() is used here to reach the text screen that the layRemark press launched.
        Activity edit = followStarted();
        typeInto(edit, com.garratra.support.R.id.etText, text);
        press(edit.findViewById(com.garratra.support.R.id.btnAction));
        // Hands the text screen's result back to the setting screen. The first test checks the
        // length right after this step: "耐火设计要点" has 6 characters, so tvLength reads "6/30".
        returnResult(setting, edit);
    }

    private static String toastAfter(Runnable action) {
        // Clears the recorded toasts first, so a toast left from an earlier step cannot satisfy
        // the wait below.
        ShadowToast.reset();
        action.run();
        waitUntil("toast", () -> lastToast() != null);
        // Returns the latest toast's text, which the tests compare to the exact message expected
        // for that action.
        return lastToast();
    }

    /** The feature flags as the launch stores them (the client forces video and moment on). */
    private static void launchFlags() {
        // Fetches the block settings with the logged-in token and blocks on the first emission, so
        // a login must come before this call.
        BlockParams flags = HttpManager.serviceApi().getBlockSettings(LoginSp.getToken()).blockingFirst().getResult();
        flags.setVideo(1);
        flags.setMoment(1);
        // Stores the changed flags. The short-video test then expects the publish dialog's
        // layVideo entry to be shown, and the locked-works test opens the works screen on its
        // video and moment tabs.
        flags.save();
    }

    /** The works (稿件管理) screen on the article tab, with the given status tab selected. */
    private static Activity openWorks(int statusTab) {
        // Tab 0 of the works screen lists articles; 1 (videos) and 2 (moments) are used in the
        // locked-works test.
        ManuscriptManagerActivity.actionStart(hostActivity(), 0);
        Activity works = followStarted();
        // statusTab 0 keeps the first status tab. As the tests use them, 1 lists works in review,
        // 2 published works and 3 rejected works.
        if (statusTab > 0) selectTab(works, R.id.fragmentTabLayout, statusTab);
        return works;
    }

    /**
     * getTabAt returns null for a position beyond the tab count, so a wrong position fails with a
     * NullPointerException. The 50 ms settle lets the chosen tab start loading.
     */
    private static void selectTab(Activity a, int tabLayoutId, int position) {
        ((TabLayout) a.findViewById(tabLayoutId)).getTabAt(position).select();
        settle(50);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every item must be an ArticleBean or an ActivityBean (event lists hold the latter); any
        // other type throws ClassCastException.
        for (Object o : data(list)) out.add(o instanceof ArticleBean ? ((ArticleBean) o).getTitle() : ((ActivityBean) o).getTitle());
        return out;
    }

    /** The class of the activity the app asked to start last (the queue is emptied). */
    private static String lastStarted() {
        // Drains the application's started-activity queue and keeps the class name of the last
        // intent. It returns null when nothing was started and leaves the queue empty either way.
        String last = null;
        for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = n.getComponent().getClassName();
        }
        return last;
    }

    private static List<Entry> points(LineChart chart) {
        // Returns an empty list while the chart has no data or no dataset, so polls on
        // points(chart).size() can run before the data arrives. Only the first dataset is read.
        return chart.getData() == null || chart.getData().getDataSets().isEmpty() ? new ArrayList<>()
                : ((LineDataSet) chart.getData().getDataSets().get(0)).getValues();
    }

    /**
     * The full article flow: creation center, publish screen, setting screen and submit, then the
     * stored record and the author's in-review list are checked.
     */
    @Test
    public void publishArticleWithImageChannelLabelsSummaryAndFlags() throws IOException {
        login("13800138000", "123456");
        CreationCenterActivity.actionStart(hostActivity());
        Activity center = followStarted();
        press(center.findViewById(R.id.ivAdd));
        Activity publish = followStarted();
        // The ivAdd button on the creation center leads to PublishActivity.
        assertTrue(publish instanceof PublishActivity);
        typeInto(publish, R.id.etTitle, "木结构建筑的防火");
        typeInto(publish, R.id.etContent, "<p>重型木结构的耐火极限。</p>");
        // an image from the album (the add cell, then 本地相册)
        tapRow(publish.findViewById(R.id.addMedia), 0);
        // Takes the first entry of the media source dialog, which opens the picker answered on the
        // next line.
        tapRow(dialog().findViewById(R.id.recyclerView), 0);
        answerPicker(publish, "a1.jpg");
        // tvNext carries the title, content and picked image on to the setting screen.
        press(publish.findViewById(R.id.tvNext));
        Activity setting = followStarted();
        assertTrue(setting instanceof EditSettingActivity);

        pickChannel(setting, 1);
        assertEquals("设计", textOf(setting, R.id.tvChannelNames));
        // a label taken from the suggestions the label dialog shows while typing
        RecyclerView labels = setting.findViewById(R.id.recyclerViewMineTag);
        // Size 1 means the grid holds only the add cell: this account has no labels of its own
        // yet.
        waitUntil("label grid", () -> data(labels).size() == 1);
        tapRow(labels, 0);
        Dialog tag = dialog();
        ((EditText) tag.findViewById(R.id.etTag)).setText("绿色");
        RecyclerView tips = tag.findViewById(R.id.recyclerView);
        // Typing 绿色 brings exactly one suggestion. Tapping it takes that existing label, which is
        // why the stored labelId is "11".
        waitUntil("suggestions", () -> data(tips).size() == 1);
        tapRow(tips, 0);
        press(tag.findViewById(R.id.tvSubmit));
        waitUntil("label added", () -> data(labels).size() == 2);
        // The added label sits at row 0, ahead of the add cell now at row 1. Tapping it selects it
        // for the article.
        tapRow(labels, 0);
        describe(setting, "耐火设计要点");
        assertEquals("6/30", textOf(setting, R.id.tvLength));
        press(setting.findViewById(R.id.layAddImage));
        answerPicker(setting, "cover.jpg");
        // ivAnonymousNo leads to isAnonymous 0 in the record checked below.
        press(setting.findViewById(R.id.ivAnonymousNo));
        // Accepting the agreement is the last precondition. Without it, submit shows the agreement
        // toast instead, as the checks test shows.
        press(setting.findViewById(R.id.ivContract));
        assertEquals("文章已发布，请等待审核", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        // A successful submit closes the setting screen.
        assertTrue(setting.isFinishing());

        JsonObject a = newest("articles");
        assertEquals("木结构建筑的防火", a.get("title").getAsString());
        // 2 is the user id of the account logged in above.
        assertEquals(2, a.get("userId").getAsLong());
        assertEquals("2", a.get("channelId").getAsString());
        assertEquals("11", a.get("labelId").getAsString());
        assertEquals("耐火设计要点", a.get("descr").getAsString());
        assertEquals(0, a.get("isAnonymous").getAsInt());
        // isOriginal is never set on screen in this flow, yet the record holds 1.
        assertEquals(1, a.get("isOriginal").getAsInt());
        // Both the body image and the cover were uploaded, each to a URL under files/ at the
        // server's base URL.
        assertTrue(a.get("banner").getAsString().startsWith(server.baseUrl() + "files/"));
        assertTrue(a.get("coverUrl").getAsString().startsWith(server.baseUrl() + "files/"));
        // in the author's works, under review (審核中 = status 0 the stand-in gives new articles)
        Activity works = openWorks(1);
        RecyclerView list = works.findViewById(R.id.recyclerView);
        waitUntil("in review", () -> titles(list).contains("木结构建筑的防火"));
        // The new article is listed first, ahead of the article that was already in review.
        assertEquals(List.of("木结构建筑的防火", "审核中的文章"), titles(list));
    }

    /**
     * Each refusal is triggered in turn: title then content on the publish screen, then the label
     * cap, channel, label and agreement on the setting screen.
     */
    @Test
    public void articleChecksRefuseEachMissingFieldAndCapCustomLabels() {
        login("13800138000", "123456");
        PublishActivity.actionStart(hostActivity(), null);
        Activity publish = followStarted();
        assertEquals("请输入标题", toastAfter(() -> press(publish.findViewById(R.id.tvNext))));
        typeInto(publish, R.id.etTitle, "标题");
        assertEquals("请输入内容", toastAfter(() -> press(publish.findViewById(R.id.tvNext))));

        // seven labels of the user's own: with the add cell the grid has one place left
        for (int k = 1; k <= 7; k++) {
            // Creates seven labels of the user's own type (labelType 1) through the API, without
            // the screen. blockingFirst makes each one finish before the next.
            HttpManager.serviceApi().addUserLabel(new MapParamsBuilder().put("labelName", "标签" + k)
                    .put("labelType", 1).get(), LoginSp.getToken()).blockingFirst();
        }
        // Opens the setting screen directly with a fixed title and content, skipping the publish
        // screen's checks.
        EditSettingActivity.actionStartForResult(publish, "标题", "内容", null, 0);
        Activity setting = followStarted();
        RecyclerView labels = setting.findViewById(R.id.recyclerViewMineTag);
        // 8 cells = 7 own labels + the add cell.
        waitUntil("label grid", () -> data(labels).size() == 8);
        assertEquals("还可以添加1个标签", textOf(setting, R.id.tvTagRemain));
        // Row 7 is the add cell.
        tapRow(labels, 7);
        Dialog tag = dialog();
        // An empty name is refused, and the dialog stays open for another try.
        assertEquals("请输入标签名称", toastAfter(() -> press(tag.findViewById(R.id.tvSubmit))));
        assertTrue(tag.isShowing());
        ((EditText) tag.findViewById(R.id.etTag)).setText("钢结构");
        press(tag.findViewById(R.id.tvSubmit));
        // 9 cells = 8 own labels + the add cell, which reaches the cap. The label is stored on the
        // server too.
        waitUntil("label added", () -> data(labels).size() == 9);
        assertTrue(server.dump("labels").contains("钢结构"));
        // Row 8 is now the add cell, and tapping it only shows the cap message.
        assertEquals("自定义标签已达上限", toastAfter(() -> tapRow(labels, 8)));

        // With no channel chosen, submit stops at the channel check before it looks at labels.
        assertEquals("请选择频道", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        pickChannel(setting, 0);
        assertEquals("请至少选择一个标签", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        // Row 0 selects the newest label, 钢结构, which is why the draft below carries that
        // labelName.
        tapRow(labels, 0);
        assertEquals("请阅读并同意青禾创作公约", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        // a draft needs none of it
        assertEquals("已保存为草稿,可在草稿箱子查看", toastAfter(() -> press(setting.findViewById(R.id.btnSaveDraft))));
        JsonObject draft = newest("articles");
        // status 1 marks a draft in the articles table, while new submissions get 0.
        assertEquals(1, draft.get("status").getAsInt());
        assertEquals("钢结构", draft.get("labelName").getAsString());
    }

    /**
     * Leaving the publish screen with a title typed asks before closing, and reprint mode imports
     * an article from a share link on the clipboard.
     */
    @Test
    public void leavingWithTextOffersDraftAndReprintImportsByLink() {
        login("13800138000", "123456");
        PublishActivity.actionStart(hostActivity(), null);
        Activity publish = followStarted();
        typeInto(publish, R.id.etTitle, "未写完的文章");
        // With text present, layReturn opens a dialog instead of finishing the screen.
        press(publish.findViewById(R.id.layReturn));
        Dialog ask = dialog();
        assertFalse(publish.isFinishing());
        // btnActive saves what was typed as a draft and then closes the screen.
        assertEquals("已保存到草稿箱", toastAfter(() -> press(ask.findViewById(R.id.btnActive))));
        assertTrue(publish.isFinishing());
        JsonObject draft = newest("articles");
        assertEquals("未写完的文章", draft.get("title").getAsString());
        assertEquals(1, draft.get("status").getAsInt());

        PublishActivity.actionStart(hostActivity(), null);
        Activity reprint = followStarted();
        // tvAutoInput switches the publish screen to link import, where tvNext requires a link.
        press(reprint.findViewById(R.id.tvAutoInput));
        assertEquals("请输入转采链接", toastAfter(() -> press(reprint.findViewById(R.id.tvNext))));
        ClipboardManager clip = (ClipboardManager) reprint.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clip counts as no content.
        clip.setPrimaryClip(ClipData.newPlainText("", ""));
        assertEquals("剪切板没有内容", toastAfter(() -> press(reprint.findViewById(R.id.tvLink))));
        // share/1/999 has the form of a share link but names an entry that does not resolve, so
        // parsing fails.
        clip.setPrimaryClip(ClipData.newPlainText("", server.baseUrl() + "share/1/999"));
        assertEquals("转采链接解析无效", toastAfter(() -> press(reprint.findViewById(R.id.tvLink))));
        // The same rejected link is refused again when going on with tvNext.
        assertEquals("转采链接解析无效", toastAfter(() -> press(reprint.findViewById(R.id.tvNext))));
        // a link the stand-in can read: its title and body go on to the publish settings
        clip.setPrimaryClip(ClipData.newPlainText("", server.baseUrl() + "share/1/101"));
        press(reprint.findViewById(R.id.tvLink));
        // Waits until the settings screen is the one started, then reads its intent from the queue
        // instead of following it.
        waitUntil("settings", () -> EditSettingActivity.class.getName().equals(startedActivity()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The title and content extras carry the imported article's text into the settings screen.
        assertEquals("被动式建筑的十个设计要点", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("content").contains("被动式建筑"));
    }

    /**
     * Publishes a short video starting from the main screen's 我的 tab, through the type dialog and
     * the album picker, to the video setting screen.
     */
    @Test
    public void publishShortVideoPickedFromMine() throws IOException {
        login("13800138000", "123456");
        // Runs before the main screen launches, because the type dialog's video entry is asserted
        // shown.
        launchFlags();
        Activity main = launch(MainActivity.class, null);
        press(bottomTab(main, "我的"));
        Fragment mine = fragment(main, MineFragment.class);
        press(mine.getView().findViewById(R.id.layPublish));
        Dialog type = dialog();
        assertTrue(type.findViewById(R.id.layVideo).isShown());
        press(type.findViewById(R.id.layVideo));
        // The picker was started from the main activity that hosts the dialog, so it is answered
        // there. The setting screen follows it.
        answerPicker(main, "clip.mp4");
        Activity setting = followStarted();
        assertTrue(setting instanceof VideoEditSettingActivity);
        describe(setting, "塔吊安装全过程");
        pickChannel(setting, 0);
        assertEquals("施工现场", textOf(setting, R.id.tvChannelNames));
        press(setting.findViewById(R.id.layAddImage));
        answerPicker(setting, "poster.jpg");
        addLabel(setting, "施工");
        press(setting.findViewById(R.id.ivContract));
        assertEquals("视频已发布，请等待审核", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        assertTrue(setting.isFinishing());
        JsonObject v = newest("videos");
        assertEquals(2, v.get("userId").getAsLong());
        // A new video is stored with status 0.
        assertEquals(0, v.get("status").getAsInt());
        assertEquals("塔吊安装全过程", v.get("title").getAsString());
        // "7" is the id of the channel picked at row 0 above.
        assertEquals("7", v.get("channelId").getAsString());
        assertEquals("施工", v.get("labelName").getAsString());
        // The stored URLs keep the names of the picked files.
        assertTrue(v.get("videoUrl").getAsString().endsWith("clip.mp4"));
        assertTrue(v.get("coverUrl").getAsString().endsWith("poster.jpg"));
    }

    /**
     * Each submit refusal is triggered in order, and one field is supplied after each: video,
     * description, channel, cover, label, agreement.
     */
    @Test
    public void videoChecksRefuseEachMissingFieldInTurn() throws IOException {
        login("13800138000", "123456");
        // With a null video path, submit refuses before any other field is looked at.
        VideoEditSettingActivity.actionStartForResult(hostActivity(), null, null, 0);
        Activity empty = followStarted();
        assertEquals("请先选择发布的视频", toastAfter(() -> press(empty.findViewById(R.id.btnSubmit))));
        // Only a path string is given; the file need not exist for these checks.
        VideoEditSettingActivity.actionStartForResult(hostActivity(), "/sdcard/clip.mp4", null, 0);
        Activity setting = followStarted();
        assertEquals("请输入视频简介", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        describe(setting, "简介");
        assertEquals("请选择频道", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        pickChannel(setting, 1);
        assertEquals("请选择封面图", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        press(setting.findViewById(R.id.layAddImage));
        answerPicker(setting, "poster.jpg");
        assertEquals("请至少选择一个标签", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        addLabel(setting, "讲解");
        assertEquals("请阅读并同意源筑创作公约", toastAfter(() -> press(setting.findViewById(R.id.btnSubmit))));
        // Without the agreement, the screen stays open.
        assertFalse(setting.isFinishing());
    }

    /**
     * Publishes a moment with text, a topic, an image and the anonymous flag, then reopens it by
     * id and changes the text.
     */
    @Test
    public void publishMomentWithTopicAndImageThenEditIt() throws IOException {
        login("13800138000", "123456");
        PublishMomentActivity.actionStart(hostActivity(), 0);
        Activity publish = followStarted();
        // A moment with neither text nor image is refused.
        assertEquals("请发表文字或者图片", toastAfter(() -> press(publish.findViewById(R.id.btnSubmit))));
        typeInto(publish, R.id.etContent, "今天去看了新落成的美术馆");
        press(publish.findViewById(R.id.laySubject));
        Activity topics = followStarted();
        // The topic screen will not return without a choice.
        assertEquals("请选择一个话题", toastAfter(() -> press(topics.findViewById(R.id.tvSubmit))));
        RecyclerView recommended = topics.findViewById(R.id.recyclerViewRecommend);
        // Two recommended topics. Row 0 is the one shown as 我的设计日常, stored below as subjectId 31.
        waitUntil("topics", () -> data(recommended).size() == 2);
        tapRow(recommended, 0);
        press(topics.findViewById(R.id.tvSubmit));
        // Hands the topic screen's result back to the publish screen.
        returnResult(publish, topics);
        assertEquals("我的设计日常", textOf(publish, R.id.tvSubjectName));
        tapRow(publish.findViewById(R.id.addMedia), 0);
        tapRow(dialog().findViewById(R.id.recyclerView), 0);
        answerPicker(publish, "museum.jpg");
        // ivAnonymousYes makes the stored isAnonymous 1.
        press(publish.findViewById(R.id.ivAnonymousYes));
        assertEquals("动态发布成功", toastAfter(() -> press(publish.findViewById(R.id.btnSubmit))));
        JsonObject m = newest("moments");
        assertEquals("今天去看了新落成的美术馆", m.get("content").getAsString());
        assertEquals(31, m.get("subjectId").getAsLong());
        assertEquals(1, m.get("isAnonymous").getAsInt());
        assertTrue(m.get("images").getAsString().endsWith("museum.jpg"));

        // editing it: the stored text and topic come back, the change is stored
        PublishMomentActivity.actionStart(hostActivity(), m.get("id").getAsLong());
        Activity edit = followStarted();
        // Polls until the stored text has filled the field.
        waitUntil("loaded", () -> textOf(edit, R.id.etContent).length() > 0);
        assertEquals("我的设计日常", textOf(edit, R.id.tvSubjectName));
        typeInto(edit, R.id.etContent, "美术馆的屋顶是木结构");
        assertEquals("动态更新成功", toastAfter(() -> press(edit.findViewById(R.id.btnSubmit))));
        // The update changes the same record, which is still the newest in the table.
        assertEquals("美术馆的屋顶是木结构", newest("moments").get("content").getAsString());
    }

    /**
     * Walks the works screen's status tabs: a rejected work's lock details, preview and delete in
     * review, and the edit action on a published work.
     */
    @Test
    public void manageWorksByStatusDeleteAndLockDetails() {
        login("13800138000", "123456");
        // Article 107 gets status 3 and a memo, so it lands in the rejected tab and its memo shows
        // on the lock screen.
        server.setField("articles", 107, "status", "3");
        server.setField("articles", 107, "memo", "配图涉及版权");
        Activity works = openWorks(0);
        RecyclerView list = works.findViewById(R.id.recyclerView);
        // Four works under the first tab, and the draft is not among them.
        waitUntil("works", () -> titles(list).size() == 4);
        assertFalse(titles(list).contains("草稿：木结构笔记"));
        // Tab 3 lists rejected works; only article 107 is there now.
        selectTab(works, R.id.fragmentTabLayout, 3);
        waitUntil("rejected", () -> titles(list).equals(List.of("小住宅设计中的采光策略")));
        // The row's tvWarning opens the lock details screen.
        tapInRow(list, 0, R.id.tvWarning);
        Activity lock = followStarted();
        assertEquals("配图涉及版权", textOf(lock, R.id.tvContent));
        // btnEdit starts EditActivity, which is read from the started-activity queue.
        press(lock.findViewById(R.id.btnEdit));
        assertEquals(EditActivity.class.getName(), lastStarted());

        // in review: tapping opens the preview; deleting asks first, then the work is gone
        selectTab(works, R.id.fragmentTabLayout, 1);
        waitUntil("in review", () -> titles(list).equals(List.of("审核中的文章")));
        tapRow(list, 0);
        // Tapping a work in review opens the preview, not the editor.
        assertEquals(ArticlePreviewActivity.class.getName(), lastStarted());
        // ivMore opens the action dialog; layDelete then asks for confirmation in a second dialog.
        tapInRow(list, 0, R.id.ivMore);
        press(dialog().findViewById(R.id.layDelete));
        Dialog confirm = dialog();
        assertEquals("确定删除所选文章吗?", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        press(confirm.findViewById(R.id.btnActive));
        waitUntil("deleted", () -> titles(list).isEmpty());
        // The record is removed from the server as well as from the list.
        assertFalse(server.dump("articles").contains("审核中的文章"));

        // editing a work not written in the app points to the PC site
        selectTab(works, R.id.fragmentTabLayout, 2);
        waitUntil("published", () -> titles(list).size() == 2);
        // The first published work's edit action opens a dialog whose button copies a link and
        // shows a toast.
        tapInRow(list, 0, R.id.ivMore);
        press(dialog().findViewById(R.id.layEdit));
        assertEquals("网址已复制到剪切板", toastAfter(() -> press(dialog().findViewById(R.id.btnActive))));
    }

    /**
     * Lock details for a rejected video lead back to the video setting screen, and a locked
     * moment's row shows its warning text.
     */
    @Test
    public void lockedVideoAndMomentShowWhyAndTheVideoReopensForEditing() {
        // Logs in as the second account, which owns video 602 and moment 501.
        login("13900139000", "abc123");
        server.setField("videos", 602, "status", "3");
        server.setField("videos", 602, "memo", "画面含未授权音乐");
        // Turns on the flags that the works screen's video and moment tabs are used with below.
        launchFlags();
        // Opens on tab 1, videos. Its list lives in the fragment tagged "2" (tab index + 1), and
        // tab 2 below uses tag "3".
        ManuscriptManagerActivity.actionStart(hostActivity(), 1);
        Activity works = followStarted();
        RecyclerView list = ((FragmentActivity) works).getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.recyclerView);
        waitUntil("videos", () -> data(list).size() == 1);
        tapInRow(list, 0, R.id.tvWarning);
        Activity lock = followStarted();
        assertEquals("画面含未授权音乐", textOf(lock, R.id.tvContent));
        press(lock.findViewById(R.id.btnEdit));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoEditSettingActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the video's online path and 602 as entityId, so the setting
        // screen reopens that video.
        assertTrue(edit.getStringExtra("httpVideoPath").endsWith("/video/602.mp4"));
        assertEquals(602, edit.getLongExtra("entityId", 0));

        // a locked moment says so in its warning row
        server.setField("moments", 501, "status", "3");
        ManuscriptManagerActivity.actionStart(hostActivity(), 2);
        Activity moments = followStarted();
        RecyclerView rows = ((FragmentActivity) moments).getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.recyclerView);
        waitUntil("moments", () -> data(rows).size() == 1);
        // row() gives the holder at position 0, whose tvWarning text is read.
        assertEquals("已锁定，点击查看详情", textOf(row(rows, 0).itemView, R.id.tvWarning));
    }

    /**
     * Opens the only draft from the draft box, renames it and saves it back on leaving.
     */
    @Test
    public void editDraftFromDraftBox() {
        login("13800138000", "123456");
        DraftListActivity.actionStart(hostActivity());
        Activity drafts = followStarted();
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        // This account's draft box holds a single draft.
        waitUntil("drafts", () -> titles(list).equals(List.of("草稿：木结构笔记")));
        tapRow(list, 0);
        Activity edit = followStarted();
        waitUntil("draft loaded", () -> textOf(edit, R.id.etContent).contains("未完成"));
        typeInto(edit, R.id.etTitle, "木结构笔记（二稿）");
        press(edit.findViewById(R.id.layReturn));
        // Leaving with changes asks first; btnActive updates the existing draft.
        assertEquals("草稿已更新", toastAfter(() -> press(dialog().findViewById(R.id.btnActive))));
        assertTrue(edit.isFinishing());
        // The draft list reloads after the editor closes and shows the new title.
        waitUntil("draft list reloaded", () -> titles(list).equals(List.of("木结构笔记（二稿）")));
        assertTrue(server.dump("articles").contains("木结构笔记（二稿）"));
    }

    /**
     * Adds one read from another account, then checks the author's totals on the creation center,
     * the data and fans screens with their charts, and one article's numbers.
     */
    @Test
    public void creationCentreAndDataScreensCountTheStore() {
        // 李四 reads one of 张三's articles today; then 张三 looks at his numbers
        login("13900139000", "abc123");
        // Records a read of article 102 (readTimes 30) whose author is user 2, the account checked
        // next.
        HttpManager.serviceApi().addUserHistory(new MapParamsBuilder().put("entityType", 1)
                .put("entityId", 102).put("entityUserId", 2).put("readTimes", 30).get(), LoginSp.getToken()).blockingFirst();
        // Switches back to the author's account.
        login("13800138000", "123456");
        CreationCenterActivity.actionStart(hostActivity());
        Activity center = followStarted();
        // Both counts are polled together, since each may arrive separately: 4 articles and 1 fan.
        waitUntil("numbers", () -> textOf(center, R.id.tvTotalArticle).equals("4") && textOf(center, R.id.tvFansNum).equals("1"));
        assertEquals("910", textOf(center, R.id.tvReadNum));
        RecyclerView tasks = center.findViewById(R.id.recyclerViewTask);
        // Five task rows; row 0 offers a reward of 50.
        waitUntil("tasks", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 5);
        assertEquals("奖励砖块 50", textOf(itemRow(tasks, 0).itemView, R.id.tvPrice));

        press(center.findViewById(R.id.layMoreContent));
        Activity data = followStarted();
        // The article data screen's total reads 3.
        waitUntil("article numbers", () -> textOf(data, R.id.tvTotalNum).equals("3"));
        LineChart chart = data.findViewById(R.id.lineChart);
        waitUntil("7-day series", () -> points(chart).size() == 7);
        // Index 6 is the last of the seven daily points, and its value is 1.
        assertEquals(1f, points(chart).get(6).getY(), 0f);
        // tvDay14 switches the series to 14 daily points.
        press(data.findViewById(R.id.tvDay14));
        waitUntil("14-day series", () -> points(chart).size() == 14);

        // The creation center is still open, so its layFansMore entry is pressed to open the fans
        // screen.
        press(center.findViewById(R.id.layFansMore));
        Activity fans = followStarted();
        waitUntil("fans numbers", () -> textOf(fans, R.id.tvTotalFansNum).equals("1"));
        LineChart fansChart = fans.findViewById(R.id.lineChart);
        waitUntil("fans series", () -> points(fansChart).size() == 7);

        // Opens the data screen of article 102, the article read above.
        ArticleDataActivity.actionStart(hostActivity(), 102);
        Activity one = followStarted();
        // Article 102 shows 640 reads in total, and tvFanReads shows 1.
        waitUntil("article data", () -> textOf(one, R.id.tvReads).equals("640"));
        assertEquals("1", textOf(one, R.id.tvFanReads));
    }

    /**
     * A task's explanation dialog, then the events screen's ongoing and ended tabs.
     */
    @Test
    public void creationEventsOngoingAndEnded() {
        login("13800138000", "123456");
        CreationCenterActivity.actionStart(hostActivity());
        Activity center = followStarted();
        // a task's explanation closes by its button, not by back
        RecyclerView tasks = center.findViewById(R.id.recyclerViewTask);
        waitUntil("tasks", () -> !data(tasks).isEmpty());
        tapRow(tasks, 0);
        Dialog tip = dialog();
        // Back is ignored by this dialog, as the next assertion checks.
        tip.onBackPressed();
        assertTrue(tip.isShowing());
        press(tip.findViewById(R.id.tvAction));
        assertFalse(tip.isShowing());
        press(center.findViewById(R.id.layMoreTask));
        Activity events = followStarted();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // The ongoing tab lists one event.
        waitUntil("ongoing", () -> titles(list).equals(List.of("绿色建筑征文")));
        // Tab 1 holds ended events, in the fragment tagged "2".
        selectTab(events, R.id.tabLayout, 1);
        waitUntil("ended", () -> {
            // Right after the switch, the fragment or its view may not exist yet, so both are
            // null-checked inside the poll.
            Fragment ended = ((FragmentActivity) events).getSupportFragmentManager().findFragmentByTag("2");
            return ended != null && ended.getView() != null
                    && titles(ended.getView().findViewById(R.id.recyclerView)).equals(List.of("年度案例评选"));
        });
    }
}
