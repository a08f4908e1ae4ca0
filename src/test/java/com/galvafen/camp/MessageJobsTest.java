/*
 * Robolectric tests for the message centre and its notice lists, private chat, notification
 * preferences and the personalised-recommendation switch, run against the test server. Each test
 * first seeds server state by calling the service API directly and blocking on it, then logs in as
 * the recipient, opens screens by tapping views and waits for labels or list adapters to update.
 * The application's queue of started activities is shared state: it is cleared before a tap so
 * that startedActivity and followStarted see only what that tap launched. The token from LoginSp
 * changes on every login, so it is read again after each one.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.ui.message.ChatActivity;
import com.galvafen.camp.ui.mine.SettingActivity;
import com.galvafen.camp.ui.mine.user.FansListActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.ui.radio.ProgramDetailsActivity;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.MessageBean;
import com.jalnedor.bean.MessageGroupBean;
import com.jalnedor.hawk.LoginSp;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Message centre and notice lists, private chat, notification preferences, personalised recommendation. */
public class MessageJobsTest extends AppTestCase {

    /**
     * Drops the intents Robolectric has recorded as started, so the next startedActivity or
     * followStarted check sees only activities launched after this call.
     */
    private static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** 李四 likes 张三's article, comments on his moment, replies to his programme comment and writes to him; 王五 follows him. */
    private static void liSiActsOnZhangSan() {
        // The recipient comments on programme 701 first, so that the second account has a comment
        // to reply to; the returned bean's id becomes supId and answerId below.
        login("13800138000", "123456");
        CommentBean mine = HttpManager.serviceApi().addUserComment(new MapParamsBuilder().put("context", "好节目").put("entityType", 6)
                .put("entityId", 701).put("entityName", "第12期").get(), LoginSp.getToken()).blockingFirst().getResult();
        login("13900139000", "abc123");
        // Read after login, because the previous account's token is no longer the current one.
        String t = LoginSp.getToken();
        // The like on article 102 gives the recipient's single like notice, and its notifyEntityId
        // is the articleId the like-notice test expects in the opened intent.
        HttpManager.serviceApi().addUserLike(new MapParamsBuilder().put("entityId", 102).put("entityType", 1).put("entityName", "装配式建筑在住宅中的应用")
                .put("notifyEntityType", 1).put("notifyEntityId", 102).get(), t).blockingFirst();
        // This moment comment and the programme reply below give the recipient two reply notices.
        HttpManager.serviceApi().addUserComment(new MapParamsBuilder().put("context", "草图很棒").put("entityType", 4).put("entityId", 502)
                .put("entityName", "周末画的一张草图").get(), t).blockingFirst();
        HttpManager.serviceApi().addUserComment(new MapParamsBuilder().put("context", "同感").put("entityType", 6).put("entityId", 701)
                .put("supId", mine.getId()).put("answerId", mine.getId()).put("entityName", "第12期").get(), t).blockingFirst();
        // Receiver 2 is the recipient's user id; this message becomes the one conversation, with
        // one unread message.
        HttpManager.serviceApi().sendMessage(new MapParamsBuilder().put("receiverId", 2).put("dataType", "text").put("dataContent", "你好，张三").get(), t).blockingFirst();
        login("13600136000", "123456");
        // The third account follows user 2 (entityType 1), which produces the one system notice
        // that later leads to the fans list.
        HttpManager.serviceApi().addUserFollow(new MapParamsBuilder().put("entityId", 2).put("entityType", 1).get(), LoginSp.getToken()).blockingFirst();
    }

    /**
     * Logs in as the recipient, launches the main screen, and clears what its launch started
     * before tapping the message icon; without that clear, followStarted could return an activity
     * the main screen opened by itself.
     */
    private static Activity openMessageCentre() {
        login("13800138000", "123456");
        Activity main = launch(MainActivity.class, null);
        clearStarted();
        click(main.findViewById(R.id.ivMessage));
        return followStarted();
    }

    @Test
    public void messageCentreShowsUnreadCountsAndRepliesOpenTheirSource() {
        liSiActsOnZhangSan();
        Activity home = openMessageCentre();
        // Counts load asynchronously, so this waits; 2 replies are the moment comment and the
        // programme reply, while likes and system notices count 1 each.
        waitUntil("unread counts", () -> "2".equals(textOf(home, R.id.tvReplyMeUnreadNum)));
        assertEquals("1", textOf(home, R.id.tvLikeMeUnreadNum));
        assertEquals("1", textOf(home, R.id.tvSystemMsgUnreadNum));
        RecyclerView chats = home.findViewById(R.id.recyclerView);
        waitUntil("conversations", () -> data(chats).size() == 1);
        MessageGroupBean chat = (MessageGroupBean) data(chats).get(0);
        assertEquals("李四", chat.getBeUserNickname());
        assertEquals(1, chat.getUnreadNum());

        click(home.findViewById(R.id.layReplyMe));
        Activity replies = followStarted();
        RecyclerView list = replies.findViewById(R.id.recyclerView);
        waitUntil("replies", () -> data(list).size() == 2);
        // Row 1 is the moment comment and row 0 the programme reply, so the list puts the later
        // notice first.
        tapInRow(list, 1, R.id.tvSource);
        assertEquals(MomentDetailsActivity.class.getName(), startedActivity());
        // Cleared so that the programme check below cannot match the moment screen started by the
        // previous tap.
        clearStarted();
        tapInRow(list, 0, R.id.tvSource);
        // The programme screen starts some time after the tap rather than at once, so it is waited
        // for instead of asserted.
        waitUntil("programme opened", () -> ProgramDetailsActivity.class.getName().equals(startedActivity()));

        // the replies are read now: the badge is gone when the centre shows again
        Activity again = openMessageCentre();
        waitUntil("counts again", () -> "1".equals(textOf(again, R.id.tvLikeMeUnreadNum)));
        // The badge is hidden with INVISIBLE, not GONE, so the assertion must match that exact
        // value.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tvReplyMeUnreadNum).getVisibility());
    }

    @Test
    public void likeNoticeOpensTheArticleAndFollowNoticeTheFansList() {
        liSiActsOnZhangSan();
        Activity home = openMessageCentre();
        click(home.findViewById(R.id.layLikeMe));
        RecyclerView likes = followStarted().findViewById(R.id.recyclerView);
        waitUntil("likes", () -> data(likes).size() == 1);
        tapInRow(likes, 0, R.id.tvSource);
        assertEquals(ArticleDetailsActivity.class.getName(), startedActivity());
        // getNextStartedActivity pops the started intent; its articleId extra must be 102, the
        // article liked during seeding.
        assertEquals(102L, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("articleId", 0));

        // Lets 600 ms of main-looper time pass before the next tap on the same centre.
        settle(600);
        click(home.findViewById(R.id.laySystemMessage));
        RecyclerView system = followStarted().findViewById(R.id.recyclerView);
        waitUntil("system notices", () -> data(system).size() == 1);
        // The system notice is opened by tapping the whole row, not a source label.
        tapRow(system, 0);
        assertEquals(FansListActivity.class.getName(), startedActivity());
    }

    @Test
    public void chatShowsHistoryAppendsWhatIsSentAndIgnoresEmptyText() {
        login("13900139000", "abc123");
        // Only the message is seeded here, so the centre holds exactly one conversation.
        HttpManager.serviceApi().sendMessage(new MapParamsBuilder().put("receiverId", 2).put("dataType", "text").put("dataContent", "你好，张三").get(),
                LoginSp.getToken()).blockingFirst();
        Activity home = openMessageCentre();
        RecyclerView chats = home.findViewById(R.id.recyclerView);
        waitUntil("conversations", () -> data(chats).size() == 1);
        tapRow(chats, 0);
        Activity chat = followStarted();
        // The chat screen gets the partner's nickname through the title extra.
        assertEquals("李四", chat.getIntent().getStringExtra("title"));
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        waitUntil("history", () -> data(messages).size() == 1);
        assertEquals("你好，张三", ((MessageBean) data(messages).get(0)).getDataContent());

        EditText input = chat.findViewById(R.id.etMessage);
        // Sending with an empty input must add nothing: after 200 ms the history still holds one
        // message.
        click(chat.findViewById(R.id.evSendMsg));
        settle(200);
        assertEquals(1, data(messages).size());
        input.setText("你好，李四");
        click(chat.findViewById(R.id.evSendMsg));
        waitUntil("sent", () -> data(messages).size() == 2);
        // A successful send clears the input.
        assertEquals("", input.getText().toString());

        // opened again: the conversation holds both
        ChatActivity.actionStart(home, 3, "李四");
        RecyclerView again = followStarted().findViewById(R.id.recyclerView);
        waitUntil("history again", () -> data(again).size() == 2);
        assertEquals("你好，李四", ((MessageBean) data(again).get(1)).getDataContent());

        // customer service from the settings page
        Activity settings = launch(SettingActivity.class, null);
        click(settings.findViewById(R.id.layService));
        Activity service = followStarted();
        // The settings service entry opens a chat whose receiverId is 1.
        assertEquals(1L, service.getIntent().getLongExtra("receiverId", 0));
        ((EditText) service.findViewById(R.id.etMessage)).setText("请问怎么认证");
        click(service.findViewById(R.id.evSendMsg));
        // The send is checked on the server side: the stored message must carry sender 2, receiver
        // 1 and the typed text.
        waitUntil("sent to service", () -> server.dump("messages").contains("\"senderId\":2,\"receiverId\":1,\"dataType\":\"text\",\"dataContent\":\"请问怎么认证\""));
    }

    @Test
    public void notificationPreferencesLoadAndSave() {
        Activity home = openMessageCentre();
        click(home.findViewById(R.id.laySetting));
        Activity prefs = followStarted();
        SwitchButton all = prefs.findViewById(R.id.sbIsNtfEnable);
        // Loading is complete only once both defaults appear: the comment setting reads 所有人 and
        // the master switch is on.
        waitUntil("loaded", () -> "所有人".equals(textOf(prefs, R.id.tvCommentSetting)) && all.isChecked());
        assertEquals("所有人", textOf(prefs, R.id.tvLikeSetting));

        click(prefs.findViewById(R.id.layCommentSetting));
        // Row 2 of the choice dialog becomes 关注者 on screen and is saved as commentNotice 2.
        tapRow(latestDialog().findViewById(R.id.recyclerView), 2);
        waitUntil("saved", () -> "关注者".equals(textOf(prefs, R.id.tvCommentSetting)));
        assertTrue(server.dump("notices").contains("\"commentNotice\":2"));

        all.setChecked(false);
        // Turning the master switch off saves switchNotice 0 and hides the per-type setting
        // layout.
        waitUntil("all off", () -> server.dump("notices").contains("\"switchNotice\":0"));
        assertEquals(View.GONE, prefs.findViewById(R.id.laySetting).getVisibility());
    }

    @Test
    public void personalisedRecommendationSwitchLoadsAndSaves() {
        login("13800138000", "123456");
        Activity settings = launch(SettingActivity.class, null);
        click(settings.findViewById(R.id.layPersonSet));
        Activity person = followStarted();
        SwitchButton push = person.findViewById(R.id.sbIsNtfEnable);
        // The switch is checked once the loaded value arrives; it starts out on for this user.
        waitUntil("loaded", push::isChecked);
        // Advances 600 ms before toggling, so the change is made after loading has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        push.setChecked(false);
        // Verified through the account API: the user's isPush must read 0 after the switch is
        // turned off.
        waitUntil("saved", () -> HttpManager.accountApi().getUserInfo(new MapParamsBuilder().put("userId", 2).get(), LoginSp.getToken())
                .blockingFirst().getResult().getIsPush() == 0);

        // A fresh instance must load the saved value and show the switch off.
        Activity again = launch(com.galvafen.camp.ui.mine.setting.PersonSetActivity.class, null);
        settle(300);
        assertFalse(((SwitchButton) again.findViewById(R.id.sbIsNtfEnable)).isChecked());
    }
}
