/*
 * Drives the app under Robolectric through its social screens: the moments feed and detail, follow
 * buttons and the following and fans lists, user, enterprise and own home pages, and topic details
 * and preferred-topic management. They run against a test server whose records a test seeds with
 * setField and checks with dump. A test logs in, or in one case starts logged out, opens a screen
 * by its actionStart or through startMain, presses views, then polls with waitUntil until bound
 * list data, view text or the last toast reach the expected state. Started activities are taken
 * with followStarted when the test keeps driving them, or read as bare intents through nextStarted
 * when only the target and extras matter. Server records changed in one step are what later steps
 * of the same test read.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.app.CrashHandler;
import com.galvafen.camp.app.LoginLunchActivity;
import com.galvafen.camp.ui.MineFragment;
import com.galvafen.camp.ui.MomentFragment;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.details.action.ReportActivity;
import com.galvafen.camp.ui.message.ChatActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.mine.user.FollowingListActivity;
import com.galvafen.camp.ui.mine.user.fragment.MinePublishListFragment;
import com.galvafen.camp.ui.mine.user.fragment.UserPublishListFragment;
import com.galvafen.camp.ui.moment.TopicDetailsActivity;
import com.galvafen.camp.ui.moment.TopicManageActivity;
import com.galvafen.camp.ui.search.SearchPublishActivity;
import com.galvafen.camp.ui.userhome.EnterPriseHomeActivity;
import com.galvafen.camp.ui.userhome.MineHomeActivity;
import com.galvafen.camp.ui.userhome.UserHomeActivity;
import com.galvafen.camp.widget.dialog.LikeDialog;
import com.google.android.material.tabs.TabLayout;
import com.jalnedor.bean.ActionBean;
import com.jalnedor.bean.PublishBean;
import com.jalnedor.bean.TopicBean;
import com.galvafen.camp.ui.moment.HeaderMomentDetailsFragment;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.moment.MomentHeaderFragment;
import com.garratra.support.images.ImageBrowseActivity;
import com.jalnedor.bean.MomentBean;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Moments, follows and the following/fans lists, user home pages, topics. */
public class SocialJobsTest extends AppTestCase {

    /**
     * Finds the list by id under a fragment's or activity's root view and returns its bound items
     * through the one-argument data. The element type is whatever the caller assigns to, as with
     * the List<MomentBean> in the feed test, so a mismatched type only fails once an element is
     * used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View root, int listId) {
        return data((RecyclerView) root.findViewById(listId));
    }

    /** The program from its launcher, as a returning user: LaunchActivity stores the flags, then MainActivity. */
    private static Activity startMain() {
        // The launcher gets no extras; its isFinishing marks the point where it has routed onward,
        // after which followStarted hands back the activity it started.
        Activity launch = launch(LaunchActivity.class, null);
        waitUntil("route", launch::isFinishing);
        return followStarted();
    }

    /**
     * Pops the oldest activity intent recorded by Robolectric's shadow application, so consecutive
     * calls see consecutive starts. It is used where the started screen is never driven.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void momentsFeedAndDetail() {
        login("13800138000", "123456");
        // Seeding moment 503 as fileType 2 with a video URL before the app starts gives its row
        // the video layout tapped below, and the same URL must arrive in the player intent.
        server.setField("moments", 503, "fileType", "2");
        server.setField("moments", 503, "videoUrl", "https://cdn.example/moment/503.mp4");
        Activity main = startMain();
        press(bottomTab(main, "动态"));
        // The fragment is fetched again inside the lambda because it can still be null on early
        // polls; three items are the three seeded moments.
        waitUntil("moments", () -> fragment(main, MomentFragment.class) != null
                && data(fragment(main, MomentFragment.class).getView(), R.id.recyclerView).size() == 3);
        View header = fragment(main, MomentHeaderFragment.class).getView();
        waitUntil("topics", () -> data(header, R.id.recyclerView).size() == 3);
        com.youth.banner.Banner<?, ?> banner = header.findViewById(R.id.banner);
        waitUntil("banner", () -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 1);

        // a pull on the feed reloads the topic row, in the order the user keeps, and page 1
        server.setField("users", 2, "preferSubIds", "33,32");
        View feed = fragment(main, MomentFragment.class).getView();
        // preferSubIds was changed after the first load, so only the refresh can put topic 33
        // first. The first item is kept by reference: page 1 counts as reloaded when the bound
        // object is new, even with identical content.
        Object before = data(feed, R.id.recyclerView).get(0);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil("topic row and page 1 reloaded", () -> ((TopicBean) data(header, R.id.recyclerView).get(0)).getId() == 33
                && data(feed, R.id.recyclerView).size() == 3 && data(feed, R.id.recyclerView).get(0) != before);

        RecyclerView list = fragment(main, MomentFragment.class).getView().findViewById(R.id.recyclerView);
        List<MomentBean> moments = data(list);
        MomentBean m501 = moments.get(0);
        assertEquals(501, m501.getId());
        // Adapter positions run one ahead of data indexes: position 1 is data item 0, moment 501,
        // position 2 is 502 and position 3 is 503. The like count goes from its seeded 1 to 2.
        tapInRow(list, 1, R.id.ivLike);
        waitUntil("liked", () -> m501.getIsLike() == 1);
        assertEquals(2, m501.getLikes());
        tapInRow(list, 1, R.id.ivCollect);
        waitUntil("collected", () -> m501.getIsCollect() == 1);
        // Moment collects are stored with entityType 3.
        assertTrue(server.dump("collects").contains("\"entityType\":3,\"entityId\":501"));
        tapInRow(list, 1, R.id.ivMore);
        press(latestDialog().findViewById(R.id.layCopyLink));
        waitUntil("link copied", () -> "文章链接已复制到剪切板".equals(lastToast()));
        tapInRow(list, 1, R.id.ivMore);
        press(latestDialog().findViewById(R.id.layDisLike));
        waitUntil("disliked", () -> "操作成功".equals(lastToast()));
        assertTrue(server.dump("disgusts").contains("\"entityId\":501"));

        tapInRow(list, 2, R.id.ivImage2);
        Intent images = nextStarted();
        assertEquals(ImageBrowseActivity.class.getName(), images.getComponent().getClassName());
        // Moment 502's second image opens the browser at zero-based position 1.
        assertEquals(1, images.getIntExtra("curr_position", -1));
        tapInRow(list, 3, R.id.layVideo);
        Intent video = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://cdn.example/moment/503.mp4", video.getStringExtra(VideoPlayerActivity.KEY_URL));

        // the detail, opened on its comment box: a comment posted there shows in its list
        tapInRow(list, 1, R.id.ivComment);
        Activity detail = followStarted();
        assertTrue(detail instanceof MomentDetailsActivity);
        // The wait needs a showing dialog that also holds etComment, so an earlier, different
        // dialog cannot satisfy it.
        waitUntil("comment box", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.etComment) != null);
        ((TextView) latestDialog().findViewById(R.id.etComment)).setText("封顶快乐");
        press(latestDialog().findViewById(R.id.ivSend));
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        waitUntil("comment listed", () -> data(comments).size() == 1);
        assertEquals("今天主体结构封顶了！", ((TextView) fragment(detail, HeaderMomentDetailsFragment.class).getView().findViewById(R.id.tvContent)).getText().toString());
        assertTrue(server.dump("comments").contains("封顶快乐"));
    }

    @Test
    public void followFlipsButtonsAndLists() {
        login("13800138000", "123456");
        MomentDetailsActivity.actionStart(hostActivity(), 501);
        Activity detail = followStarted();
        // 501's author is 李四, user 3; the logged-in user is 张三, user 2, as the follow record in
        // the dump shows.
        waitUntil("moment", () -> "李四".equals(textOf(detail, R.id.tvUserName)));
        assertEquals("+关注", textOf(detail, R.id.btnAddFollowing));
        press(detail.findViewById(R.id.btnAddFollowing));
        waitUntil("followed", () -> "取消关注".equals(textOf(detail, R.id.btnAddFollowing)));
        assertTrue(server.dump("follows").contains("\"userId\":2,\"entityType\":1,\"entityId\":3"));

        // turning the screen rebuilds the detail on the same moment, and nothing crashes
        ActivityController<MomentDetailsActivity> turned = Robolectric.buildActivity(MomentDetailsActivity.class, detail.getIntent()).setup();
        // The second MomentDetailsActivity, built from the same intent, is recreated as a
        // configuration change would; the original detail stays open and takes the avatar press
        // later.
        turned.recreate();
        waitUntil("moment after turning", () -> turned.get().findViewById(R.id.btnAddFollowing) != null
                && "取消关注".equals(textOf(turned.get(), R.id.btnAddFollowing)));
        // A fixed 300 ms gives late callbacks time to record a crash before the log must be empty.
        settle(300);
        assertEquals("", CrashHandler.getCrashLog());

        // the author's home shows the follow; his fans list holds me, and following myself is refused
        press(detail.findViewById(R.id.ivAvatar));
        // The avatar press goes through the original detail; a fans count of 1 on the author's
        // home is the follow just made.
        Activity home = followStarted();
        assertTrue(home instanceof UserHomeActivity);
        waitUntil("profile", () -> "1".equals(textOf(home, R.id.tvFansNum)));
        assertEquals("取消关注", textOf(home, R.id.btnAddFollowing));
        press(home.findViewById(R.id.layFans));
        Activity fans = followStarted();
        assertTrue(fans instanceof FansListActivity);
        RecyclerView fansList = fans.findViewById(R.id.recyclerView);
        waitUntil("fans", () -> data(fansList).size() == 1);
        assertEquals("张三", ((ActionBean) data(fansList).get(0)).getNickname());
        // Row 0 of the author's fans is the logged-in user, so its button hits the self-follow
        // refusal.
        tapInRow(fansList, 0, R.id.tvAction);
        waitUntil("refused", () -> "不能关注自己".equals(lastToast()));

        // unfollow from the home page: the button and the fans count follow the server
        press(home.findViewById(R.id.btnAddFollowing));
        waitUntil("unfollowed", () -> "+关注".equals(textOf(home, R.id.btnAddFollowing)) && "0".equals(textOf(home, R.id.tvFansNum)));
        // Unfollowing removes the record, so its substring is absent.
        assertFalse(server.dump("follows").contains("\"userId\":2,\"entityType\":1,\"entityId\":3"));

        // my following list: the row's button flips both ways
        FollowingListActivity.actionStart(hostActivity(), 2);
        // User 2's following list holds one row, user 4, now that user 3 is unfollowed.
        Activity following = followStarted();
        RecyclerView list = following.findViewById(R.id.recyclerView);
        waitUntil("following", () -> data(list).size() == 1);
        // The row action mutates this bean in place, so the waits read isFollow from the kept
        // reference without fetching it again.
        ActionBean row = (ActionBean) data(list).get(0);
        assertEquals(4, row.getEntityId());
        tapInRow(list, 0, R.id.tvAction);
        waitUntil("row unfollowed", () -> row.isFollow() == 0);
        // Checks that the row view is rebound as well, not only the bean.
        assertEquals("+关注", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAction)).getText().toString());
        tapInRow(list, 0, R.id.tvAction);
        waitUntil("row followed", () -> row.isFollow() == 1);
        assertTrue(server.dump("follows").contains("\"userId\":2,\"entityType\":1,\"entityId\":4"));
    }

    @Test
    public void userEnterpriseAndOwnHomePages() {
        login("13800138000", "123456");
        // my own home, from the 我的 tab: my posts, drafts left out
        Activity main = startMain();
        press(bottomTab(main, "我的"));
        waitUntil("mine", () -> fragment(main, MineFragment.class) != null
                && "张三".equals(((TextView) fragment(main, MineFragment.class).getView().findViewById(R.id.tvNickname)).getText().toString()));
        press(fragment(main, MineFragment.class).getView().findViewById(R.id.layMineHome));
        Activity mine = followStarted();
        assertTrue(mine instanceof MineHomeActivity);
        waitUntil("my posts", () -> fragment(mine, MinePublishListFragment.class) != null
                && data(fragment(mine, MinePublishListFragment.class).getView(), R.id.recyclerView).size() > 0);
        // Id 502 appears here with entityType 2, the same id that is a moment in the feed, while
        // id 109 must be absent.
        List<PublishBean> mineAll = data(fragment(mine, MinePublishListFragment.class).getView(), R.id.recyclerView);
        assertTrue(mineAll.stream().anyMatch(p -> p.getId() == 502 && p.getEntityType() == 2));
        assertFalse(mineAll.stream().anyMatch(p -> p.getId() == 109));

        // another user's home: tabs of posts, private message, share, report, search, likes
        CommonUtils.toUserHomePage(hostActivity(), 3);
        Activity home = followStarted();
        assertTrue(home instanceof UserHomeActivity);
        waitUntil("profile", () -> "李四".equals(textOf(home, R.id.tvNickname)));
        TabLayout tabLayout = home.findViewById(R.id.tabLayout);
        // The tab order fixes the indexes: index 2 is 动态, which for user 3 holds only moment 501.
        assertEquals(List.of("全部", "文章", "动态", "案例", "视频"), tabs(tabLayout));
        tabLayout.getTabAt(2).select();
        waitUntil("moments tab", () -> fragment(home, UserPublishListFragment.class) != null
                && data(fragment(home, UserPublishListFragment.class).getView(), R.id.recyclerView).size() == 1);
        PublishBean post = (PublishBean) data(fragment(home, UserPublishListFragment.class).getView(), R.id.recyclerView).get(0);
        assertEquals(501, post.getId());
        press(home.findViewById(R.id.ivMessage));
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        press(home.findViewById(R.id.ivMore));
        press(latestDialog().findViewById(R.id.layCopyLink));
        // The user page's copy-link toast differs from the moment's, so each screen's text is
        // checked on its own.
        waitUntil("link copied", () -> "已复制到剪切板".equals(lastToast()));
        press(home.findViewById(R.id.ivMore));
        press(latestDialog().findViewById(R.id.layReport));
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // A user report carries entityType 1, the type follow records use for users.
        assertEquals(1, report.getIntExtra("entityType", 0));
        press(home.findViewById(R.id.ivSearch));
        assertEquals(SearchPublishActivity.class.getName(), nextStarted().getComponent().getClassName());
        press(home.findViewById(R.id.layPraised));
        assertTrue(latestDialog() instanceof LikeDialog);
        assertEquals("1", ((TextView) latestDialog().findViewById(R.id.likeNumber)).getText().toString());

        // an enterprise author, from an article: its own home page, where I already follow it
        ArticleDetailsActivity.actionStart(hostActivity(), 101, "t1");
        // Article 101's author is an enterprise, so its avatar opens EnterPriseHomeActivity; the
        // seed already has the user following it, with one fan.
        Activity article = followStarted();
        waitUntil("article", () -> ((TextView) article.findViewById(R.id.tvUserName)).length() > 0);
        press(article.findViewById(R.id.ivAvatar));
        Activity enterprise = followStarted();
        assertTrue(enterprise instanceof EnterPriseHomeActivity);
        waitUntil("enterprise", () -> "取消关注".equals(textOf(enterprise, R.id.btnAddFollowing)));
        assertEquals("1", textOf(enterprise, R.id.tvFansNum));
        press(enterprise.findViewById(R.id.btnAddFollowing));
        waitUntil("unfollowed", () -> "+关注".equals(textOf(enterprise, R.id.btnAddFollowing)));
        // The fan count drops from 1 to 0 once the button flips.
        assertEquals("0", textOf(enterprise, R.id.tvFansNum));
    }

    @Test
    public void topicsSortPeriodSubscribeAndPreferredOrder() {
        login("13800138000", "123456");
        TopicDetailsActivity.actionStart(hostActivity(), 31);
        Activity topic = followStarted();
        waitUntil("topic", () -> "我的设计日常".equals(textOf(topic, R.id.tvTitle)));
        RecyclerView list = topic.findViewById(R.id.recyclerView);
        waitUntil("moments", () -> data(list).size() == 1);
        assertEquals(502, ((MomentBean) data(list).get(0)).getId());
        // sort by publish time, then only the last 24 hours: the 26-hour-old moment drops out
        press(topic.findViewById(R.id.layOrder));
        // Sort row 1 is publish time; the list still holds moment 502 after that reload.
        RecyclerView sorts = latestDialog().findViewById(R.id.recyclerView);
        tapRow(sorts, 1);
        assertEquals("发布时间", textOf(topic, R.id.tvSortType));
        waitUntil("sorted", () -> data(list).size() == 1);
        press(topic.findViewById(R.id.tvDay));
        // The expected state is an empty list, so a fixed settle stands in for a wait; tvAll then
        // brings the moment back.
        settle(500);
        assertTrue(data(list).isEmpty());
        press(topic.findViewById(R.id.tvAll));
        waitUntil("all again", () -> data(list).size() == 1);

        // subscribe: the button flips and the server keeps it
        String fans = textOf(topic, R.id.tvFans);
        press(topic.findViewById(R.id.btnAddFollowing));
        waitUntil("subscribed", () -> "取消关注".equals(textOf(topic, R.id.btnAddFollowing)));
        // The fans text kept before subscribing must change and end in 1; the new text is the
        // assert message on failure.
        assertTrue(textOf(topic, R.id.tvFans), textOf(topic, R.id.tvFans).endsWith("1") && !fans.equals(textOf(topic, R.id.tvFans)));
        // Topic subscriptions are stored with entityType 2.
        assertTrue(server.dump("subscribes").contains("\"entityType\":2,\"entityId\":31"));

        // preferred topics: edit, move two recommended topics into mine, save; a new visit shows that order
        TopicManageActivity.actionStart(hostActivity());
        // Of the two recommended topics, row 0 is 31 and row 1 is 32, as the saved order shows.
        Activity manage = followStarted();
        RecyclerView recommend = manage.findViewById(R.id.recyclerViewRecommend);
        waitUntil("topics", () -> data(recommend).size() == 2);
        press(manage.findViewById(R.id.layActionManage));
        // In edit mode a tapped recommended row moves into mine in tap order: 32 first, then 31,
        // which gives the saved "32,31".
        tapRow(recommend, 1);
        tapRow(recommend, 0);
        press(manage.findViewById(R.id.laySubmit));
        waitUntil("saved", () -> server.dump("users").contains("\"preferSubIds\":\"32,31\""));
        TopicManageActivity.actionStart(hostActivity());
        Activity again = followStarted();
        RecyclerView mineTopics = again.findViewById(R.id.recyclerViewMine);
        waitUntil("mine", () -> data(mineTopics).size() == 2);
        // The new TopicManageActivity reads the saved preference back, in the same order.
        assertEquals(32, ((TopicBean) data(mineTopics).get(0)).getId());
        assertEquals(31, ((TopicBean) data(mineTopics).get(1)).getId());

        // removing both shows them among the recommended again, and saving clears the preference
        press(again.findViewById(R.id.layActionManage));
        // Row 0 is tapped twice because removing 32 shifts 31 up into row 0.
        tapRow(mineTopics, 0);
        tapRow(mineTopics, 0);
        RecyclerView recommendAgain = again.findViewById(R.id.recyclerViewRecommend);
        // Read without waiting, so moving between the lists happens locally, before any save.
        assertEquals(2, data(recommendAgain).size());
        assertEquals(View.VISIBLE, recommendAgain.getVisibility());
        press(again.findViewById(R.id.laySubmit));
        // Saving with no preferred topics stores an empty string.
        waitUntil("cleared", () -> server.dump("users").contains("\"preferSubIds\":\"\""));
    }

    @Test
    public void loggedOutWritesGoToLoginAndMissingContentIsReported() {
        // logged out: following from a home page opens login and stores nothing
        UserHomeActivity.actionStart(hostActivity(), 3);
        // Without a login the home page still loads for a guest.
        Activity home = followStarted();
        waitUntil("profile", () -> "李四".equals(textOf(home, R.id.tvNickname)));
        // The whole follows dump is kept and compared after the press, showing nothing was written
        // while the login screen opened.
        String follows = server.dump("follows");
        press(home.findViewById(R.id.btnAddFollowing));
        assertEquals(LoginLunchActivity.class.getName(), startedActivity());
        settle(200);
        assertEquals(follows, server.dump("follows"));

        // a moment or a topic that is gone: the server's message
        login("13800138000", "123456");
        // After logging in, moment 999 is not on the server; after a fixed 1.5 s the latest toast
        // must be the server's not-found message.
        MomentDetailsActivity.actionStart(hostActivity(), 999);
        followStarted();
        settle(1500);
        assertEquals("动态不存在或已删除", lastToast());
        TopicDetailsActivity.actionStart(hostActivity(), 999);
        followStarted();
        waitUntil("missing topic", () -> "话题不存在".equals(lastToast()));
    }

    @Test
    public void feedTogglesBackAndAnonymousAuthorStaysHidden() {
        login("13800138000", "123456");
        server.setField("moments", 501, "isAnonymous", "1");
        Activity main = startMain();
        press(bottomTab(main, "动态"));
        waitUntil("moments", () -> fragment(main, MomentFragment.class) != null
                && data(fragment(main, MomentFragment.class).getView(), R.id.recyclerView).size() == 3);
        RecyclerView list = fragment(main, MomentFragment.class).getView().findViewById(R.id.recyclerView);
        MomentBean m501 = (MomentBean) data(list).get(0);
        assertEquals("匿名用户", m501.getUser().getNickname());
        // Earlier starts are cleared so that startedActivity reflects only the avatar tap; null
        // means the anonymous author's avatar opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapInRow(list, 1, R.id.ivAvatar);
        assertEquals(null, startedActivity());
        // like and collect, then take both back: counts and the server follow
        tapInRow(list, 1, R.id.ivLike);
        waitUntil("liked", () -> m501.getIsLike() == 1);
        tapInRow(list, 1, R.id.ivLike);
        waitUntil("unliked", () -> m501.getIsLike() == 0);
        // Liking then unliking returns the count to its seeded 1.
        assertEquals(1, m501.getLikes());
        tapInRow(list, 1, R.id.ivCollect);
        waitUntil("collected", () -> m501.getIsCollect() == 1);
        tapInRow(list, 1, R.id.ivCollect);
        waitUntil("uncollected", () -> m501.getIsCollect() == 0);
        // Undoing removes the records for 501 from both collections.
        assertFalse(server.dump("likes").contains("\"entityId\":501"));
        assertFalse(server.dump("collects").contains("\"entityId\":501"));
        // a named author opens his home page
        tapInRow(list, 2, R.id.ivAvatar);
        // Row 2 is moment 502, the user's own post in the mine-home test, so its avatar opens
        // MineHomeActivity rather than another user's home.
        assertEquals(MineHomeActivity.class.getName(), startedActivity());
    }
}
