/*
 * Exercises the reading side of the app: reactions to articles, moments and comments, the share
 * sheet, reports with pictures, search with filters and history, subjects, and the enterprise
 * directory. Each test drives screens through AppTestCase helpers, then checks view text, toasts,
 * started intents and `server` table dumps. Local helpers find a RecyclerView by adapter class,
 * write small PNG files for pickers, pick a named entry from a bottom list dialog, run a search
 * through the editor action, and turn list data into ids. Only the tests whose actions need an
 * account log in. Search, author search and the enterprise directory run without one.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.jalnedor.bean.CommentBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Reactions, share, report, search, subjects, the enterprise directory. */
public class DiscoveryJobsTest extends AppTestCase {

    /**
     * Opens the details screen for the given id and waits until tvLikeNumber has text, which
     * serves as the sign that the details are loaded.
     */
    private Activity openArticle(long id) {
        ArticleDetailsActivity.actionStart(hostActivity(), id, "t1");
        Activity a = followStarted();
        waitUntil("article loaded", () -> ((TextView) a.findViewById(R.id.tvLikeNumber)).length() > 0);
        return a;
    }

    /** A small PNG on disk, as the album picker would hand back. */
    private static String pngFile() throws java.io.IOException {
        // Each call creates a new temp file, so callers get distinct paths.
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        // Writes a real 8×8 RGB PNG through ImageIO, so code that decodes the picked image gets a
        // valid image rather than arbitrary bytes.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    @Test
    public void reactToArticleAndComments() {
        login("13800138000", "123456");
        Activity a = openArticle(101);
        // The starting count is read first, so the check compares with count + 1 whatever the data
        // holds.
        String likes = textOf(a, R.id.tvLikeNumber);
        click(a.findViewById(R.id.ivLike));
        waitUntil("liked", () -> !textOf(a, R.id.tvLikeNumber).equals(likes));
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(textOf(a, R.id.tvLikeNumber)));
        // The like is stored against entityId 101.
        assertTrue(server.dump("likes").contains("\"entityId\":101"));

        String collects = textOf(a, R.id.tvCollectNumber);
        press(a.findViewById(R.id.ivCollect));
        waitUntil("collected", () -> "收藏成功".equals(lastToast()));
        assertEquals(Integer.parseInt(collects) + 1, Integer.parseInt(textOf(a, R.id.tvCollectNumber)));
        assertTrue(server.dump("collects").contains("\"entityId\":101"));
        // A second press takes the collect back: the count returns to its first value and the
        // record is gone.
        press(a.findViewById(R.id.ivCollect));
        waitUntil("uncollected", () -> collects.equals(textOf(a, R.id.tvCollectNumber)));
        assertFalse(server.dump("collects").contains("\"entityId\":101"));

        // 踩 a comment, then take it back
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The tap on row 1 acts on comments.get(0), so adapter positions in this list run one
        // ahead of the data list.
        waitUntil("comments", () -> list.getAdapter().getItemCount() > 1);
        @SuppressWarnings("unchecked")
        List<CommentBean> comments = ((com.chad.library.adapter.base.BaseQuickAdapter<CommentBean, ?>) list.getAdapter()).getData();
        // c is the bean in the adapter's own list; the waits below read its isTread() as the
        // screen changes it.
        CommentBean c = comments.get(0);
        // Waits 450 ms before each tap on the tread icon, so the two taps are spaced apart.
        settle(450);
        tapInRow(list, 1, R.id.ivTread);
        waitUntil("trodden", () -> c.isTread() == 1);
        // The tread is stored by the comment's id.
        assertTrue(server.dump("treads").contains("\"entityId\":" + c.getId()));
        settle(450);
        tapInRow(list, 1, R.id.ivTread);
        waitUntil("untrodden", () -> c.isTread() == 0);
        assertFalse(server.dump("treads").contains("\"entityId\":" + c.getId()));

        // 不感兴趣 from the share sheet
        press(a.findViewById(R.id.ivMore));
        // layDisLike in the share sheet stores the article in the disgusts table.
        click(latestDialog().findViewById(R.id.layDisLike));
        waitUntil("disliked", () -> "操作成功".equals(lastToast()));
        assertTrue(server.dump("disgusts").contains("\"entityId\":101"));
    }

    /**
     * Likes and collects moment 501 from its details screen, then checks that collecting again is
     * refused and that unliking removes the like.
     */
    @Test
    public void reactToMoment() {
        login("13800138000", "123456");
        com.galvafen.camp.ui.moment.MomentDetailsActivity.actionStart(hostActivity(), 501);
        Activity moment = followStarted();
        waitUntil("details loaded", () -> textOf(moment, R.id.tvLikeNumber).length() > 0);
        // Both counts are read before acting, so each check compares with its own start value.
        String likes = textOf(moment, R.id.tvLikeNumber), collects = textOf(moment, R.id.tvCollectNumber);
        press(moment.findViewById(R.id.ivLike));
        waitUntil("liked", () -> !textOf(moment, R.id.tvLikeNumber).equals(likes));
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(textOf(moment, R.id.tvLikeNumber)));
        press(moment.findViewById(R.id.ivCollect));
        waitUntil("collected", () -> !textOf(moment, R.id.tvCollectNumber).equals(collects));
        assertEquals(Integer.parseInt(collects) + 1, Integer.parseInt(textOf(moment, R.id.tvCollectNumber)));
        // Moments are stored with entityType 3.
        assertTrue(server.dump("likes").contains("\"entityType\":3,\"entityId\":501"));
        assertTrue(server.dump("collects").contains("\"entityType\":3,\"entityId\":501"));
        // collecting again from the share sheet is refused
        press(moment.findViewById(R.id.ivMore));
        // The moment is already collected, so this entry only shows a toast, read at once without
        // waiting.
        click(latestDialog().findViewById(R.id.layCollect));
        assertEquals("已添加收藏", lastToast());
        // unlike takes the like back
        press(moment.findViewById(R.id.ivLike));
        // A second press on like removes the like record.
        waitUntil("unliked", () -> !server.dump("likes").contains("\"entityId\":501"));
    }

    /** The list under root whose adapter is of this class. */
    private static RecyclerView list(android.view.View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) root).getChildCount(); k++) {
                RecyclerView r = list(((android.view.ViewGroup) root).getChildAt(k), adapter);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Copies the article's share link, then tries two outside share targets: one reports that its
     * app is missing, and the other requests a share link but leaves the screen open.
     */
    @Test
    public void shareCopiesLinkAndOutsideAppsSayMissing() throws Exception {
        login("13800138000", "123456");
        java.io.File png = new java.io.File(pngFile());
        // Uploads the PNG through the common API with the login token; getResult() is the stored
        // file's URL.
        String cover = com.jalnedor.HttpManager.commonApi().uploadFile(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "c.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png)).build(),
                com.jalnedor.hawk.LoginSp.getToken()).blockingFirst().getResult();
        // Gives article 101 the uploaded cover before its details screen opens.
        server.setField("articles", 101, "coverUrl", cover);
        Activity a = openArticle(101);
        press(a.findViewById(R.id.ivMore));
        assertTrue(latestDialog() instanceof AppShareDialog);
        click(latestDialog().findViewById(R.id.layCopyLink));
        waitUntil("copied", () -> "文章链接已复制到剪切板".equals(lastToast()));
        String url = clipboard();
        // The copied link has the form share/1/101, for type 1 and article 101. url is passed as
        // the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "share/1/101"));

        press(a.findViewById(R.id.ivMore));
        // The layWx entry ends in a not-installed toast.
        click(latestDialog().findViewById(R.id.layWx));
        waitUntil("wechat missing", () -> "您还没有安装微信！".equals(lastToast()));

        // Weibo: the share goes to the Weibo stand-in, which has no app to hand it to
        String forwards = server.dump("articles");
        press(a.findViewById(R.id.ivMore));
        click(latestDialog().findViewById(R.id.layWeiBo));
        waitUntil("share url asked", () -> !server.dump("articles").equals(forwards));
        settle(200);
        // The article screen stays open after the share.
        assertFalse(a.isFinishing());
    }


    /** Picks the named entry of the bottom list dialog now showing. */
    private static void pick(String name) {
        RecyclerView rv = latestDialog().findViewById(R.id.recyclerView);
        settle(50);
        List<com.jalnedor.bean.ActionEntity> items = data(rv);
        for (int k = 0; k < items.size(); k++) {
            if (name.equals(items.get(k).getName())) {
                tapRow(rv, k);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void reportWithImagesIsStored() throws Exception {
        login("13800138000", "123456");
        Activity a = openArticle(104);
        press(a.findViewById(R.id.ivMore));
        click(latestDialog().findViewById(R.id.layReport));
        Activity report = followStarted();
        // The type text set for an article report.
        assertEquals("举报内容", textOf(report, R.id.tvReportType));
        // Reasons load asynchronously, and the first one appears preselected.
        waitUntil("reasons", () -> "内容不实".equals(textOf(report, R.id.tvReportReason)));
        press(report.findViewById(R.id.layReportReason));
        pick("抄袭");
        assertEquals("抄袭", textOf(report, R.id.tvReportReason));
        ((TextView) report.findViewById(R.id.etIssue)).setText("与另一篇文章雷同");
        // the add tile opens the album for up to 5; two pictures come back
        grantAlbumPermissions();
        tapRow(report.findViewById(R.id.addMedia), 0);
        android.content.Intent album = shadowOf(report).getNextStartedActivityForResult().intent;
        // The album is asked to allow at most 5 pictures.
        assertEquals(5, album.getIntExtra(com.zhihu.matisse.ui.MatisseActivity.EXTRA_MAX, 0));
        // Two distinct PNG paths come back as the selection.
        shadowOf(report).receiveResult(album, Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH,
                        new java.util.ArrayList<>(List.of(pngFile(), pngFile()))));
        press(report.findViewById(R.id.btnSubmit));
        waitUntil("stored", () -> "提交成功".equals(lastToast()));
        String stored = server.dump("reports");
        // reportId 54 comes from the chosen reason. Both a string and a number are accepted, since
        // the dump may hold either.
        assertTrue(stored, stored.contains("\"reportId\":\"54\"") || stored.contains("\"reportId\":54"));
        assertTrue(stored, stored.contains("与另一篇文章雷同") && stored.contains("files/"));
        // Splitting on "path" gives more than 2 pieces only if "path" occurs at least twice: two
        // upload records give 3 pieces, showing that both pictures were uploaded.
        assertTrue(server.dump("uploads").split("path").length > 2);
        // Advances the main looper by 1.5 s so the delayed close after the success toast runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500)); // closes after the toast
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportRefusedWithoutTextOrReason() {
        login("13800138000", "123456");
        // a type the stand-in has no reasons for: nothing is preselected
        Activity report = launch(com.galvafen.camp.ui.details.action.ReportActivity.class, new android.content.Intent()
                .putExtra("title", "x").putExtra("entityId", 701L).putExtra("entityType", 4));
        // Lets the reasons request finish, which here leaves no reason chosen.
        settle(200);
        // Empty text is checked before the reason.
        press(report.findViewById(R.id.btnSubmit));
        assertEquals("请输入举报理由", lastToast());
        ((TextView) report.findViewById(R.id.etIssue)).setText("理由");
        // Two characters typed give "2/300".
        assertEquals("2/300", textOf(report, R.id.tvLength));
        press(report.findViewById(R.id.btnSubmit));
        // With text present, the missing reason is what stops the submit.
        assertEquals("请选择举报原因", lastToast());
        // Neither refused attempt stored a report.
        assertEquals("[]", server.dump("reports"));
    }

    /**
     * Fires IME_ACTION_SEARCH as the keyboard's search key would; idling the main looper then runs
     * the work this posts.
     */
    private static void search(Activity s, String keyword) {
        android.widget.EditText et = s.findViewById(R.id.etSearch);
        et.setText(keyword);
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Every item must be an ArticleBean; any other type throws ClassCastException.
     */
    private static java.util.List<Long> ids(RecyclerView rv) {
        java.util.List<Long> out = new java.util.ArrayList<>();
        for (Object o : data(rv)) out.add(((com.jalnedor.bean.ArticleBean) o).getId());
        return out;
    }

    @Test
    public void searchByTypeWithFiltersHistoryAndFallback() {
        com.galvafen.camp.ui.search.SearchActivity.actionStart(hostActivity(), 0);
        Activity s = followStarted();
        search(s, "建筑");
        // 综合 tab
        RecyclerView mixed = fragment(s, com.galvafen.camp.ui.search.fragment.MixtureSearchFragment.class).getView().findViewById(R.id.recyclerViewArticle);
        waitUntil("mixed results", () -> !data(mixed).isEmpty());
        // The mixed results come back in the order 101, 102, 106.
        assertEquals(List.of(101L, 102L, 106L), ids(mixed));

        // 资讯 tab searches the same keyword on switching
        com.google.android.material.tabs.TabLayout tabs = s.findViewById(R.id.tabLayout);
        assertEquals("资讯", tabs.getTabAt(1).getText().toString());
        // Switching to the 资讯 tab runs the same keyword there.
        tabs.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View page = fragment(s, com.galvafen.camp.ui.search.fragment.ArticleSearchFragment.class).getView();
        // The result list is found by its adapter class inside the page.
        RecyclerView articles = list(page, com.galvafen.camp.widget.adapter.zx.MixArticleAdapter.class);
        waitUntil("article results", () -> ids(articles).equals(List.of(101L, 102L, 106L)));

        press(s.findViewById(R.id.layFilterSort));
        // Sorting by 最热 keeps the same ids; the day filter next drops 106.
        pick("最热");
        assertEquals("最热", textOf(s, R.id.tvSortType));
        press(s.findViewById(R.id.layFilterDays));
        pick("最近一周");
        assertEquals("最近一周", textOf(s, R.id.tvFilterDays));
        // The one-week filter leaves 101 and 102.
        waitUntil("last week only", () -> ids(articles).equals(List.of(101L, 102L)));

        // no result: recommendations instead
        search(s, "无此-内容");
        // An empty result shows the recommend frame and hides the result list.
        waitUntil("fallback", () -> page.findViewById(R.id.frameEmptyRecommend1).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, articles.getVisibility());
        RecyclerView rec = fragment(s, com.galvafen.camp.ui.search.fragment.EmptyRecommendFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("recommendations", () -> !data(rec).isEmpty());

        // history keeps both keywords, newest first; a history tag searches again
        assertEquals(List.of("无此-内容", "建筑"), com.galvafen.camp.ui.search.HistoryTagHelper.getHomeHistoryTagList());
        ((TextView) s.findViewById(R.id.etSearch)).setText("");
        com.zhy.view.flowlayout.TagFlowLayout history = s.findViewById(R.id.tagFlowLayoutHistory);
        settle(50);
        // Child 1 is the second tag, 建筑. Tapping it refills the field and searches with the sort
        // and day filters still set, so the result is again 101 and 102.
        click(history.getChildAt(1));
        waitUntil("history tag searched", () -> ids(articles).equals(List.of(101L, 102L)));
        assertEquals("建筑", textOf(s, R.id.etSearch));
    }

    @Test
    public void searchHistoryKeepsFifteenAndClears() {
        // Tab index 5 opens on the 专题 tab.
        com.galvafen.camp.ui.search.SearchActivity.actionStart(hostActivity(), 5);
        Activity s = followStarted();
        com.google.android.material.tabs.TabLayout tabs = s.findViewById(R.id.tabLayout);
        assertEquals("专题", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // An empty keyword is not added to history.
        search(s, "");
        assertTrue(com.galvafen.camp.ui.search.HistoryTagHelper.getHomeHistoryTagList().isEmpty());
        for (int k = 1; k <= 16; k++) search(s, "词" + k);
        // Repeating 词16 moves it to the front without adding a second copy.
        search(s, "词16");
        List<String> kept = com.galvafen.camp.ui.search.HistoryTagHelper.getHomeHistoryTagList();
        // The cap is 15. Sixteen distinct words were searched, so the oldest, 词1, is dropped and
        // 词2 ends up last at index 14.
        assertEquals(15, kept.size());
        assertEquals("词16", kept.get(0));
        assertEquals("词2", kept.get(14));

        press(s.findViewById(R.id.ivClear));
        click(latestDialog().findViewById(R.id.btnActive));
        assertTrue(com.galvafen.camp.ui.search.HistoryTagHelper.getHomeHistoryTagList().isEmpty());
        // With the history empty, its block is hidden.
        assertEquals(android.view.View.GONE, s.findViewById(R.id.layHistory).getVisibility());
        press(s.findViewById(R.id.ivClear));
        click(latestDialog().findViewById(R.id.btnActive));
        // Clearing an empty history only shows a toast.
        assertEquals("没有可删除的搜索记录!", lastToast());
    }

    @Test
    public void searchOneAuthorsPosts() {
        com.galvafen.camp.ui.search.SearchPublishActivity.actionStart(hostActivity(), 2);
        Activity s = followStarted();
        // An empty keyword is refused.
        press(s.findViewById(R.id.tvSubmit));
        assertEquals("请输入搜索关键字", lastToast());
        ((TextView) s.findViewById(R.id.etSearch)).setText("设计");
        press(s.findViewById(R.id.tvSubmit));
        RecyclerView rv = list(s.getWindow().getDecorView(), com.galvafen.camp.widget.adapter.zx.MixMinePublishAdapter.class);
        waitUntil("results", () -> !data(rv).isEmpty());
        java.util.Set<Long> found = new java.util.HashSet<>();
        for (Object o : data(rv)) found.add(((com.jalnedor.bean.PublishBean) o).getEntityId());
        // The results are compared as a set, so their order does not matter.
        assertEquals(java.util.Set.of(103L, 107L), found);
    }

    @Test
    public void subjectsListDetailsSubscribe() {
        login("13800138000", "123456");
        com.galvafen.camp.ui.subject.SubjectListActivity.actionStart(hostActivity());
        Activity list = followStarted();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil("subjects", () -> data(rv).size() == 2);
        // Finds the subject with id 21 in the loaded data and taps its position, so the test does
        // not depend on list order.
        tapItem(rv, data(rv).indexOf(data(rv).stream().filter(o -> ((com.jalnedor.bean.SubjectBean) o).getId() == 21).findFirst().get()));
        Activity d = followStarted();
        assertEquals("绿色建筑专题", textOf(d, R.id.tvSubjectTitle));
        RecyclerView arts = list(d.getWindow().getDecorView(), com.galvafen.camp.widget.adapter.zx.MixArticleAdapter.class);
        waitUntil("subject articles", () -> ids(arts).size() == 2);
        assertTrue(ids(arts).containsAll(List.of(101L, 105L)));
        // The subscribe button's text serves as the sign that the details are loaded.
        waitUntil("details", () -> "订阅专题".equals(textOf(d, R.id.btnSubscribe)));
        String before = textOf(d, R.id.tvSubscribeNumber);
        press(d.findViewById(R.id.btnSubscribe));
        waitUntil("subscribed", () -> "已订阅".equals(textOf(d, R.id.btnSubscribe)));
        assertTrue(server.dump("subscribes").contains("\"entityId\":21"));
        // tvSubscribeNumber reads "<n>人订阅"; the suffix is stripped and n + 1 is expected.
        assertEquals((Integer.parseInt(before.replace("人订阅", "")) + 1) + "人订阅", textOf(d, R.id.tvSubscribeNumber));
        press(d.findViewById(R.id.btnSubscribe));
        waitUntil("unsubscribed", () -> "订阅专题".equals(textOf(d, R.id.btnSubscribe)));
        // Unsubscribing restores the count and leaves the subscribes table empty.
        assertEquals(before, textOf(d, R.id.tvSubscribeNumber));
        assertEquals("[]", server.dump("subscribes"));
    }

    @Test
    public void enterpriseDirectoryFiltersAndOpensPage() {
        com.galvafen.camp.ui.enterprise.EnterpriseAllActivity.actionStart(hostActivity());
        Activity a = followStarted();
        RecyclerView rv = list(a.getWindow().getDecorView(), com.galvafen.camp.widget.adapter.EnterpriseAdapter.class);
        waitUntil("enterprises", () -> data(rv).size() == 1);

        RecyclerView types = a.findViewById(R.id.recyclerViewType);
        press(a.findViewById(R.id.layFilterType));
        // Seven industry types.
        waitUntil("types", () -> data(types).size() == 7);
        tapItem(types, 2); // 施工建造: no enterprise of that industry
        waitUntil("filtered by type", () -> data(rv).isEmpty());
        press(a.findViewById(R.id.layFilterType));
        // Type 1 is 建筑设计, which matches the one enterprise.
        tapItem(types, 1);
        assertEquals("建筑设计", textOf(a, R.id.tvFilterType));
        waitUntil("type 1", () -> data(rv).size() == 1);

        // The area list is taken from AreaSelectFragment before the area filter is opened.
        RecyclerView areas = fragment(a, com.galvafen.camp.ui.enterprise.AreaSelectFragment.class).getView().findViewById(R.id.recyclerView);
        press(a.findViewById(R.id.layFilterArea));
        waitUntil("areas", () -> data(areas).size() > 1);
        // Cities are tapped by name through indexOfCity, not by a fixed position.
        tapItem(areas, indexOfCity(areas, "上海市"));
        assertEquals("上海市", textOf(a, R.id.tvFilterArea));
        waitUntil("none in 上海", () -> data(rv).isEmpty());
        press(a.findViewById(R.id.layFilterArea));
        tapItem(areas, indexOfCity(areas, "杭州市"));
        waitUntil("杭州", () -> data(rv).size() == 1);

        // Tapping the enterprise starts its home page with userId 4.
        tapItem(rv, 0);
        android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galvafen.camp.ui.userhome.EnterPriseHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4L, started.getLongExtra("userId", 0));
    }

    /**
     * A linear search by city name; it throws an AssertionError when no city matches.
     */
    private static int indexOfCity(RecyclerView areas, String name) {
        List<com.lljjcoder.bean.CityBean> l = data(areas);
        for (int k = 0; k < l.size(); k++) if (name.equals(l.get(k).getName())) return k;
        throw new AssertionError("no city " + name);
    }
}
