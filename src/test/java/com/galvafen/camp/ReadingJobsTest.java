/*
 * Covers the reading side of the app: the channel tabs of the news feed, the following feed,
 * channel management, the hot list, article details and comments, and paging. Data is set up
 * through the test server or the app's own API (`publish`, `addUserComment`), then the main screen
 * is built with Robolectric and its fragments are found by type once they appear. Lists are
 * checked through the adapter data that `ids` and `recId` turn into entity ids, and most checks
 * wait for asynchronous loads before comparing. Several tests log in as one user to create data
 * and then as another to view it, so the order of the `login` calls matters.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvafen.camp.ui.ChannelArticleActivity;
import com.galvafen.camp.ui.HotFragment;
import com.galvafen.camp.ui.InformationFragment;
import com.galvafen.camp.ui.LabelArticleActivity;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.details.ArticleDetailsHeaderFragment;
import com.galvafen.camp.ui.details.CommentDialog;
import com.galvafen.camp.ui.details.CommentListActivity;
import com.galvafen.camp.ui.guid.GuidFollowActivity;
import com.galvafen.camp.ui.information.ArticleListFragment;
import com.galvafen.camp.ui.information.ChannelSettingActivity;
import com.galvafen.camp.ui.information.EnterpriseFragment;
import com.galvafen.camp.ui.information.FollowingFragment;
import com.galvafen.camp.ui.information.RecHeaderFragment;
import com.galvafen.camp.ui.information.RecommendFragment;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.galvafen.camp.widget.dialog.SelectTextSizeDialog;
import com.google.android.material.tabs.TabLayout;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.ChannelBean;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.HomeRecBean;
import com.jalnedor.hawk.LoginSp;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The news feed, the following feed, channels, the hot list, reading and commenting. */
public class ReadingJobsTest extends AppTestCase {

    /**
     * The fragment is looked up once per check until it exists, then once more to return its view;
     * this fails if it never appears.
     */
    private static View view(Activity a, Class<? extends Fragment> cls) {
        waitUntil(cls.getSimpleName(), () -> fragment(a, cls) != null);
        return fragment(a, cls).getView();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    /**
     * The list's adapter data is read as items of `T` and mapped to ids; a wrong `T` fails at the
     * cast inside the mapper.
     */
    private static <T> List<Long> ids(RecyclerView list, Function<T, Long> id) {
        return map(AppTestCase.<T>data(list), id);
    }

    private static long recId(HomeRecBean b) {
        // Recommend rows mix kinds: type 1 carries an article and every other type is read as a
        // video, so both share one id space in assertions.
        return b.getType() == 1 ? b.getArticle().getId() : b.getVideo().getId();
    }

    private static ActivityController<MainActivity> main() {
        // `setup` runs the activity through create, start and resume; the short pause lets the
        // first loads start.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle(100);
        return c;
    }

    private static TabLayout channelTabs(Activity main, int atLeast) {
        TabLayout tabs = view(main, InformationFragment.class).findViewById(R.id.tabLayout);
        // Callers pass the smallest tab count they rely on, since the channel tabs arrive after
        // the main screen is shown.
        waitUntil("channel tabs", () -> tabs.getTabCount() >= atLeast);
        return tabs;
    }

    /** Writes an article as the logged-in user through the app's API; the back office publishes it. */
    private long publish(String title, long channelId) {
        // Status 0 is sent with the new article, and the server's result is read as a number
        // holding the new id; `blockingFirst` keeps it synchronous.
        long id = ((Number) HttpManager.serviceApi().addArticle(new MapParamsBuilder().put("title", title).put("content", "<p>" + title + "</p>")
                .put("channelId", channelId).put("status", 0).get(), LoginSp.getToken()).blockingFirst().getResult()).longValue();
        // Setting status "2" on the server stands for the back office publishing it, so the
        // article shows in feeds.
        server.setField("articles", id, "status", "2");
        return id;
    }

    private static void comment(EditText field, String text) {
        // The field must belong to the comment dialog shown last, since the send button is taken
        // from that dialog.
        CommentDialog dialog = (CommentDialog) latestDialog();
        field.setText(text);
        click(dialog.findViewById(R.id.ivSend));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void newsFeedRecommendChannelEnterpriseAndUnreadDot() {
        login("13900139000", "abc123");
        // The other user comments on article 102, owned by user 2, before user 2 logs in; this is
        // what shows the unread dot.
        HttpManager.serviceApi().addUserComment(new MapParamsBuilder().put("context", "好文").put("entityId", 102).put("entityType", 1)
                .put("entityUserId", 2).get(), LoginSp.getToken()).blockingFirst();
        login("13800138000", "123456");
        MainActivity main = main().get();
        TabLayout tabs = channelTabs(main, 3);
        assertEquals(List.of("关注", "推荐", "建筑", "设计", "案例", "企业号"), tabs(tabs));
        // Tab index 1, 推荐, is selected on start, not the first tab.
        assertEquals(1, tabs.getSelectedTabPosition());
        View info = view(main, InformationFragment.class);
        waitUntil("hot search hint", () -> String.valueOf(((TextView) info.findViewById(R.id.tvSearch)).getHint()).equals("大家都在搜:被动房"));
        // The dot must be visible and also have a background, so it is actually drawn.
        waitUntil("unread dot", () -> info.findViewById(R.id.viewDot).getVisibility() == View.VISIBLE);
        assertNotNull("the dot is drawn", info.findViewById(R.id.viewDot).getBackground());

        // 推荐: the header holds the hottest three; the list below leaves out what the header shows
        RecyclerView hot = list(view(main, RecHeaderFragment.class), R.id.recyclerViewHot);
        waitUntil("header", () -> data(hot).size() == 3);
        // The header keeps the hottest three in order: 101, 104, then 102.
        assertEquals(List.of(101L, 104L, 102L), ids(hot, (ArticleBean a) -> a.getId()));
        tapItem(hot, 0);
        assertEquals(ArticleDetailsActivity.class.getName(), startedActivity());
        // The started intent carries the tapped article's id as the `articleId` extra.
        assertEquals(101L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("articleId", 0));

        // a channel: its articles and videos, newest first
        tabs.getTabAt(2).select();
        RecyclerView channel = list(view(main, ArticleListFragment.class), R.id.recyclerView);
        waitUntil("channel list", () -> data(channel).size() > 0);
        // The channel's ids are compared as a set, so this checks which items appear, not their
        // order.
        assertEquals(Set.of(601L, 101L, 102L), new HashSet<>(ids(channel, ReadingJobsTest::recId)));

        // 企业号: certified accounts' articles
        tabs.getTabAt(5).select();
        RecyclerView enterprise = list(view(main, EnterpriseFragment.class), R.id.recyclerView);
        waitUntil("enterprise list", () -> data(enterprise).size() > 0);
        // Every row of the 企业号 tab must come from user 4.
        assertTrue(ids(enterprise, (ArticleBean a) -> a.getUserId()).stream().allMatch(u -> u == 4L));
    }

    @Test
    public void followingFeedLoggedInLoggedOutAndNoneFollowed() {
        // logged out: the login button
        ActivityController<MainActivity> out = main();
        // Tab 0 is the following tab; logged out, it shows the login prompt instead of a feed.
        channelTabs(out.get(), 2).getTabAt(0).select();
        View following = view(out.get(), FollowingFragment.class);
        waitUntil("login prompt", () -> following.findViewById(R.id.layNoLogin).getVisibility() == View.VISIBLE);
        click(following.findViewById(R.id.btnLogin));
        // The login screen is matched by class name string.
        assertEquals("com.galvafen.camp.app.LoginLunchActivity", startedActivity());
        // The logged-out screen is torn down before logging in, so its fragments do not stay
        // attached.
        out.pause().stop().destroy();

        // 张三 follows 源筑建筑设计院: the strip and the posts of followed authors
        login("13800138000", "123456");
        MainActivity main = main().get();
        channelTabs(main, 3).getTabAt(0).select();
        View feed = view(main, FollowingFragment.class);
        RecyclerView strip = list(feed, R.id.recyclerViewFollowingUser), posts = list(feed, R.id.recyclerView);
        waitUntil("followed authors", () -> data(strip).size() == 2 && data(posts).size() > 0);
        // The strip lists both followed entities, ids 0 and 4, in that order.
        assertEquals(List.of(0L, 4L), ids(strip, (com.jalnedor.bean.FollowingUserBean u) -> u.getEntityId()));
        // Posts are only required to include these three, so other followed posts may also be
        // listed.
        assertTrue(ids(posts, (com.jalnedor.bean.PublishBean p) -> p.getEntityId()).containsAll(List.of(101L, 104L, 106L)));

        // 王五 follows no one: the prompt leads to the suggested users
        login("13600136000", "123456");
        MainActivity none = main().get();
        channelTabs(none, 3).getTabAt(0).select();
        View empty = view(none, FollowingFragment.class);
        // A user who follows no one sees the prompt instead of an empty list.
        waitUntil("none followed", () -> empty.findViewById(R.id.layNoFollowing).getVisibility() == View.VISIBLE);
        click(empty.findViewById(R.id.btnViewAuthor));
        assertEquals(GuidFollowActivity.class.getName(), startedActivity());
    }

    @Test
    public void manageChannelsSavedToServerAndTabsRebuilt() {
        login("13800138000", "123456");
        ActivityController<MainActivity> mainCtl = main();
        MainActivity main = mainCtl.get();
        channelTabs(main, 3);
        // The more button beside the tabs opens channel settings.
        click(view(main, InformationFragment.class).findViewById(R.id.ivHomeMore));
        Activity settings = followStarted();
        assertTrue(settings instanceof ChannelSettingActivity);
        RecyclerView mine = settings.findViewById(R.id.recyclerViewMinChannel), system = settings.findViewById(R.id.recyclerViewSysChannel);
        Function<RecyclerView, List<String>> names = l -> map(data(l), (ChannelBean c) -> c.getChannelName());
        // Two system channels are offered outside the user's own.
        waitUntil("system channels", () -> data(system).size() == 2);
        assertEquals(List.of("材料", "政策"), names.apply(system));

        click(settings.findViewById(R.id.btnEdit));
        tapItem(mine, 0);                 // 关注 is fixed
        tapItem(mine, 2);                 // 建筑 goes back to the system grid
        tapItem(system, 2);               // 政策 joins at the end (建筑 went back before 材料)
        tapItem(system, 0);               // 建筑 again: now last
        // Tracing the taps: removing 建筑 leaves six, then 政策 and 建筑 are appended, giving seven,
        // while the system grid keeps only 材料.
        assertEquals(List.of("关注", "推荐", "设计", "案例", "企业号", "政策", "建筑"), names.apply(mine));
        assertEquals(List.of("材料"), names.apply(system));
        settle(400);                  // a second tap within 300 ms is ignored
        click(settings.findViewById(R.id.btnComplete));
        // The saved value is a comma-separated id list in the new order.
        waitUntil("saved", () -> server.dump("users").contains("\"channelIds\":\"2,3,4,6,1\""));

        // outside edit mode a channel opens its own article list
        tapItem(mine, 5);
        // Outside edit mode, index 5 is 政策, which opens its own article list.
        Activity channel = followStarted();
        assertTrue(channel instanceof ChannelArticleActivity);
        waitUntil("channel articles", () -> data(channel.findViewById(R.id.recyclerView)).size() > 0);
        // 政策 holds one item, 106; its text-only row shows the article body with the markup
        // removed.
        assertEquals(List.of(106L), ids(channel.findViewById(R.id.recyclerView), ReadingJobsTest::recId));
        // its text-only row shows the body as plain text
        assertEquals("新规对外墙传热系数提出了更高要求。", textOf(itemRow(channel.findViewById(R.id.recyclerView), 0).itemView, R.id.tvContent));

        settings.finish();
        // Pausing and resuming the main screen rebuilds the tabs from the saved list, so all seven
        // show in the new order.
        mainCtl.pause().resume();
        settle(100);
        assertEquals(List.of("关注", "推荐", "设计", "案例", "企业号", "政策", "建筑"), tabs(channelTabs(main, 7)));
        // The channel list is also cached locally under a key for this user.
        assertTrue(Hawk.<String>get("channelBeanList_2").contains("政策"));
    }

    @Test
    public void hotListByPeriod() {
        // No login: the hot list works logged out.
        MainActivity main = main().get();
        channelTabs(main, 2);
        View header = view(main, RecHeaderFragment.class);
        waitUntil("header", () -> data(list(header, R.id.recyclerViewHot)).size() == 3);
        click(header.findViewById(R.id.layViewMoreHot));
        View hot = view(main, HotFragment.class);
        RecyclerView articles = list(hot, R.id.recyclerView);
        waitUntil("hot list of today", () -> data(articles).size() > 0);
        // Today's hot list holds only 101.
        assertEquals(List.of(101L), ids(articles, (ArticleBean a) -> a.getId()));

        click(hot.findViewById(R.id.evType));
        SelectItemDialog periods = (SelectItemDialog) latestDialog();
        // Period index 2 is 本月; the label of the type view changes to it and exactly one view
        // shows that text.
        tapItem(periods.findViewById(R.id.recyclerView), 2);
        ArrayList<View> label = new ArrayList<>();
        hot.findViewById(R.id.evType).findViewsWithText(label, "本月", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        waitUntil("hot list of the month", () -> data(articles).size() == 6);
        // The month's hot list holds six articles in this rank order.
        assertEquals(List.of(101L, 104L, 102L, 106L, 103L, 105L), ids(articles, (ArticleBean a) -> a.getId()));
    }

    @Test
    public void readArticleLabelsTextSizeAndHistory() {
        login("13800138000", "123456");
        MainActivity main = main().get();
        channelTabs(main, 3);
        // An empty `traceId` extra is passed with the article id.
        Intent intent = new Intent(main, ArticleDetailsActivity.class).putExtra("articleId", 101L).putExtra("traceId", "");
        ActivityController<ArticleDetailsActivity> ctl = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup();
        ArticleDetailsActivity details = ctl.get();
        View header = view(details, ArticleDetailsHeaderFragment.class);
        waitUntil("article", () -> "被动式建筑的十个设计要点".contentEquals(((TextView) header.findViewById(R.id.tvArticleTitle)).getText()));
        assertEquals("源筑建筑设计院", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        RecyclerView related = list(header, R.id.recyclerViewRecommend), hotComments = list(header, R.id.recyclerViewHotComment);
        RecyclerView comments = details.findViewById(R.id.recyclerView);
        // Related articles, hot comments and comments load separately, so all three are awaited
        // together.
        waitUntil("related and comments", () -> data(related).size() > 0 && data(hotComments).size() == 1 && data(comments).size() == 1);
        assertTrue(ids(related, (ArticleBean a) -> a.getId()).contains(105L));      // same label 绿色建筑
        assertEquals("写得很清楚，收藏了！", ((CommentBean) data(comments).get(0)).getContext());
        // The one comment carries one reply under it.
        assertEquals(1, ((CommentBean) data(comments).get(0)).getSubComment().size());

        // text size from the menu, kept per user
        click(details.findViewById(R.id.ivMore));
        click(((AppShareDialog) latestDialog()).findViewById(R.id.layTextSize));
        SelectTextSizeDialog size = (SelectTextSizeDialog) latestDialog();
        click(size.findViewById(R.id.viewKc4));
        // The chosen text size is stored as 3 under a key for this user.
        assertEquals(3, (int) Hawk.get("TextSizeType_2", -1));

        // a label opens its articles
        tapItem(list(header, R.id.recyclerViewLabels), 0);
        Activity label = followStarted();
        assertTrue(label instanceof LabelArticleActivity);
        RecyclerView labelled = label.findViewById(R.id.recyclerView);
        // The first label's page lists two articles.
        waitUntil("label articles", () -> data(labelled).size() == 2);

        // leaving records the reading in the history
        ctl.pause().stop().destroy();
        // Destroying the details screen sends the reading to the history, where article 101 is
        // then stored.
        waitUntil("history", () -> server.dump("histories").contains("\"entityId\":101"));
    }

    @Test
    public void commentReplyAndDelete() {
        login("13800138000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("articleId", 101L);
        ArticleDetailsActivity details = launch(ArticleDetailsActivity.class, intent);
        RecyclerView comments = details.findViewById(R.id.recyclerView);
        waitUntil("comments", () -> data(comments).size() == 1);

        click(details.findViewById(R.id.layComment));
        EditText field = latestDialog().findViewById(R.id.etComment);
        // An empty comment is refused and the dialog stays open for another try.
        comment(field, "");
        assertEquals("请先输入你的评论", lastToast());
        assertTrue(latestDialog().isShowing());
        comment(field, "保温层做法学到了");
        waitUntil("comment shown", () -> data(comments).size() == 2);
        // The new comment goes to index 0, ahead of the one that was already there.
        CommentBean mine = (CommentBean) data(comments).get(0);
        assertEquals("保温层做法学到了", mine.getContext());
        assertTrue(server.dump("comments").contains("保温层做法学到了"));

        // the long-press menu acts on the comment pressed, not on the one that was in its place
        itemRow(comments, 1).itemView.findViewById(R.id.layParent).performLongClick();
        // Row 1 now holds the older comment; action 0 copies that comment's text to the clipboard.
        tapItem(((BottomListDialog) latestDialog()).findViewById(R.id.recyclerView), 0);
        assertEquals(((CommentBean) data(comments).get(1)).getContext(), clipboard());

        // reply in the thread of the first comment
        click(itemRow(comments, 1).itemView.findViewById(R.id.tvViewMore));
        // The thread button on row 1 opens that comment's reply list, which already has one reply.
        Activity thread = followStarted();
        assertTrue(thread instanceof CommentListActivity);
        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        waitUntil("replies", () -> data(replies).size() == 1);
        click(thread.findViewById(R.id.tvReply));
        comment(latestDialog().findViewById(R.id.etComment), "同意");
        waitUntil("reply shown", () -> data(replies).size() == 2);
        // The new reply goes first in the thread.
        assertEquals("同意", ((CommentBean) data(replies).get(0)).getContext());

        // delete my own comment from its long-press menu
        itemRow(comments, 0).itemView.findViewById(R.id.layParent).performLongClick();
        BottomListDialog menu = (BottomListDialog) latestDialog();
        RecyclerView actions = menu.findViewById(R.id.recyclerView);
        // Row 0 is the user's own comment, and action 2 in its menu deletes it from the list and
        // from the server.
        tapItem(actions, 2);
        waitUntil("deleted", () -> data(comments).size() == 1);
        assertFalse(server.dump("comments").contains("保温层做法学到了"));
        // Long-pressing the first sub comment copies the sub comment, not its parent.
        itemRow(comments, 0).itemView.findViewById(R.id.laySub1).performLongClick();
        tapItem(((BottomListDialog) latestDialog()).findViewById(R.id.recyclerView), 0);
        assertEquals(((CommentBean) data(comments).get(0)).getSubComment().get(0).getContext(), clipboard());

        // a reply to a sub comment hangs under its top-level comment
        long top = ((CommentBean) data(comments).get(0)).getId();
        itemRow(comments, 0).itemView.findViewById(R.id.laySub1).performLongClick();
        // Action 1 opens a reply to the sub comment, which must then be stored with the top-level
        // comment's id as its `supId`.
        tapItem(((BottomListDialog) latestDialog()).findViewById(R.id.recyclerView), 1);
        comment(latestDialog().findViewById(R.id.etComment), "赞同楼上");
        waitUntil("reply stored", () -> server.dump("comments").contains("赞同楼上"));
        // `[^}]*` keeps the match inside the stored reply's own object, so a `supId` from another
        // comment does not count.
        assertTrue(server.dump("comments").matches("(?s).*\"context\":\"赞同楼上\"[^}]*\"supId\":" + top + ",.*"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void feedPagingRefreshLoadMoreAndEnd() {
        login("13900139000", "abc123");
        // 22 articles are published in channel 1 by another user, enough to fill more than one
        // page.
        for (int k = 0; k < 22; k++) publish("施工日志" + k, 1);
        login("13800138000", "123456");
        MainActivity main = main().get();
        TabLayout tabs = channelTabs(main, 3);

        // 推荐: pages of 12 leave out what the header shows and what is already listed
        View recommend = view(main, RecommendFragment.class);
        RecyclerView rec = list(recommend, R.id.recyclerView);
        waitUntil("first page", () -> data(rec).size() > 0);
        List<Long> header = ids(list(view(main, RecHeaderFragment.class), R.id.recyclerViewHot), (ArticleBean a) -> a.getId());
        // None of the first page repeats what the header shows.
        assertTrue(ids(rec, ReadingJobsTest::recId).stream().noneMatch(header::contains));
        int first = data(rec).size();
        ((BaseQuickAdapter<?, ?>) rec.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // Load more is forced on the adapter, with no scrolling.
        waitUntil("second page", () -> data(rec).size() > first);
        // The set size equals the list size, so the second page added nothing already listed.
        assertEquals(data(rec).size(), new HashSet<>(ids(rec, ReadingJobsTest::recId)).size());
        // a pull reloads the first page only
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) recommend.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // A pull reloads only the first page, and the list goes back to the first page's size.
        waitUntil("refreshed", () -> data(rec).size() == first);

        // a channel: 20 a page; an empty page ends paging
        tabs.getTabAt(2).select();
        RecyclerView channel = list(view(main, ArticleListFragment.class), R.id.recyclerView);
        // The channel loads 20 per page.
        waitUntil("channel page 1", () -> data(channel).size() == 20);
        com.chad.library.adapter.base.module.BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) channel.getAdapter()).getLoadMoreModule();
        more.loadMoreToLoading();
        // The second load adds 5, 25 in all; with fewer than 20 returned, paging still goes on.
        waitUntil("channel page 2", () -> data(channel).size() == 25);
        more.loadMoreToLoading();
        // The third load gets an empty page, which sets the end status and adds nothing.
        waitUntil("end", () -> more.getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
        assertEquals(25, data(channel).size());
    }
}
