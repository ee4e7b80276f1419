/*
 * Robolectric tests drive MainActivity's message and video tabs and ChatActivity, then check
 * views, started intents, dialogs and toasts. The chat tests build ChatActivity from house extras
 * and send a house card. Tapping that card starts HouseDetailsActivity when community extras are
 * present, and RentHouseDetailsActivity when they are empty. The video test reads the list and
 * opens the comment-count dialog, then tries to post a comment before and after login. The click
 * helper drains the main looper after each tap, so posted work has run before any assertion reads
 * the views.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.message.ChatActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 消息 and 视频 tabs. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTest {

    /** 消息 tab, a house card sent from a listing's 私信, the conversation, the card opens its house. */
    @Test
    public void messageTabListsChatWhoseHouseCardOpensTheHouse() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.mMainTabMessage));
        View tab = tab(controller.get(), "message");
        assertEquals("消息", text(tab.findViewById(R.id.mIncludeTitle)));
        // Before login the tab has no contanier2 container, so conversationList would fail here;
        // the list is only looked up after login.
        assertNull(tab.findViewById(R.id.contanier2));

        login();
        // The pause/resume cycle lets MainActivity rebuild the tab after login. idle then runs the
        // queued main-looper work before the list is read.
        controller.pause().resume();
        idle();
        ListView conversations = conversationList(controller.get());
        // The count is recorded so the later check is relative (before + 1) and does not depend on
        // how many conversations the account already has.
        int before = conversations.getAdapter().getCount();

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, houseChat()).setup().get();
        View chatView = chatFragment(chat).requireView();
        // 发送房源 adds the house card and 发送 adds the typed text, so the chat list holds exactly two
        // items: the card at 0 and the text at 1.
        click(find(chatView, "发送房源"));
        ((EditText) find(chatView, EditText.class)).setText("这套房还在吗？");
        click(find(chatView, "发送"));
        assertEquals(2, ((ListView) find(chatView, ListView.class)).getAdapter().getCount());

        // Back on the main screen, another pause/resume refreshes the list. The new conversation
        // with agent_2001 is expected first, with the last sent text as its second line.
        controller.pause().resume();
        idle();
        conversations = conversationList(controller.get());
        assertEquals(before + 1, conversations.getAdapter().getCount());
        View row = conversations.getAdapter().getView(0, null, conversations);
        assertEquals("agent_2001", text(row.findViewById(android.R.id.text1)));
        assertEquals("这套房还在吗？", text(row.findViewById(android.R.id.text2)));

        conversations.performItemClick(row, 0, 0);
        // next consumes the intent the row click started and rebuilds ChatActivity from it. The
        // reopened chat therefore comes from the conversation list, not from houseChat().
        chat = next(controller.get(), ChatActivity.class);
        assertEquals("agent_2001", text(chat.findViewById(R.id.mIncludeTitle)));
        ListView messages = (ListView) find(chatFragment(chat).requireView(), ListView.class);
        // Position 0 is the card, because it was sent before the text message.
        View card = messages.getAdapter().getView(0, null, messages);
        // The card text is name, price and address joined by newlines; find matches the whole
        // string exactly.
        click(find(card, "[房源] 学府家园 1室1厅 南北 南北通透\n100.9万\n南岗区学府路"));
        Intent house = shadowOf(chat).getNextStartedActivity();
        assertEquals(HouseDetailsActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("2001", house.getStringExtra("housing_id"));
        assertEquals("学府家园", house.getStringExtra("mCommunityName"));
        assertEquals("5001", house.getStringExtra("mCommunityId"));
    }

    /** A rental's card has no community, so it opens the rental detail. */
    @Test
    public void rentalCardOpensRentalDetail() {
        login();
        // The controller is not kept. Opening the message tab once after login is all this test
        // needs from MainActivity.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.mMainTabMessage).performClick();
        idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "agent_3001");
        intent.putExtra("isGoods", true);
        intent.putExtra("house_id", "3001");
        // Empty community extras make the card open the rental detail. Price and address extras
        // are absent, so the card text ends in two empty lines ("\n\n").
        intent.putExtra("community_name", "");
        intent.putExtra("community_id", "");
        intent.putExtra("house_name", "整租 学府家园 1室0厅 拎包入住");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View chatView = chatFragment(chat).requireView();
        click(find(chatView, "发送房源"));
        ListView messages = (ListView) find(chatView, ListView.class);
        // The last position is the card just sent; it does not assume the chat with agent_3001 was
        // empty.
        View card = messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages);
        click(find(card, "[房源] 整租 学府家园 1室0厅 拎包入住\n\n"));
        Intent rental = shadowOf(chat).getNextStartedActivity();
        assertEquals(RentHouseDetailsActivity.class.getName(), rental.getComponent().getClassName());
        assertEquals("3001", rental.getStringExtra("housing_id"));
    }

    /** 视频 tab lists videos; comments show; posting asks for login, then posts one that shows. */
    @Test
    public void videoTabListsVideosAndPostsAComment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mMainTabVideo));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("video");
        assertEquals("视频", text(tab.requireView().findViewById(R.id.mIncludeTitle)));
        ListView videos = main.findViewById(R.id.mVideoPlayListView);
        // The video adapter is set asynchronously, so the test waits for it before counting the
        // four rows.
        waitFor(() -> videos.getAdapter() != null);
        assertEquals(4, videos.getAdapter().getCount());
        View row = videos.getAdapter().getView(0, null, videos);
        assertEquals("学府家园小区实拍：南北通透两居", text(row.findViewById(R.id.item_video_dis1)));
        assertEquals("2024-10-28 10:00:00", text(row.findViewById(R.id.item_video_time)));
        // The row's player holds the video address in its url field, which is read directly.
        assertEquals("https://www.app-server.example/upload/video/801.mp4",
                ((JCVideoPlayerStandard) row.findViewById(R.id.videoplayer)).url);
        assertEquals("2评论", text(row.findViewById(R.id.item_video_totlePing)));

        // Tapping the comment count opens a plain Dialog, found through ShadowDialog as the latest
        // one shown.
        click(row.findViewById(R.id.item_video_totlePing));
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals("2条评论", text(list.findViewById(R.id.tv_number)));
        ListView comments = list.findViewById(R.id.lv_totle_pinglun);
        waitFor(() -> comments.getAdapter() != null);
        assertEquals(2, comments.getAdapter().getCount());

        // The comment button opens a DialogFragment tagged "comment" in the tab's child fragment
        // manager; comment() fills and sends it.
        click(row.findViewById(R.id.item_video_pinglun));
        comment(tab, "户型不错");
        // Logged out, sending starts LoginYzmActivity instead of posting.
        assertEquals(LoginYzmActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login();
        // Advancing the main looper clock one second runs any delayed tasks left from the first
        // attempt before the retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row.findViewById(R.id.item_video_pinglun));
        comment(tab, "户型不错");
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row.findViewById(R.id.item_video_totlePing));
        ListView updated = ShadowDialog.getLatestDialog().findViewById(R.id.lv_totle_pinglun);
        waitFor(() -> updated.getAdapter() != null);
        // The comment count goes from 2 to 3, and the newest comment is listed first under the
        // poster's name, 13900000001.
        assertEquals(3, updated.getAdapter().getCount());
        View first = updated.getAdapter().getView(0, null, updated);
        assertEquals("13900000001", text(first.findViewById(R.id.mVideoCommentItemName)));
        assertEquals("户型不错", text(first.findViewById(R.id.mVideoCommentItemContent)));
    }

    /** Types a comment into the open comment dialog and sends it. */
    private static void comment(Fragment tab, String content) {
        // idle lets the dialog's fragment transaction commit first; without it findFragmentByTag
        // would return null.
        idle();
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("comment");
        ((EditText) dialog.requireView().findViewById(R.id.mCommentEdit)).setText(content);
        click(dialog.requireView().findViewById(R.id.mCommentSend));
    }

    /** The intent a second-hand house's 在线聊天 builds for seed house 2001. */
    private static Intent houseChat() {
        // Extras match what the 在线聊天 entry of house 2001 passes. isGoods marks the chat as one
        // that can send a house card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "agent_2001");
        intent.putExtra("isGoods", true);
        intent.putExtra("house_id", "2001");
        intent.putExtra("community_name", "学府家园");
        intent.putExtra("community_id", "5001");
        intent.putExtra("house_name", "学府家园 1室1厅 南北 南北通透");
        intent.putExtra("house_price", "100.9万");
        intent.putExtra("house_address", "南岗区学府路");
        intent.putExtra("house_pic", "https://www.estate-listing.example/upload/netsec/2001_1.jpg");
        return intent;
    }

    private static Fragment chatFragment(ChatActivity chat) {
        // The chat screen's content lives in the fragment placed in mChatContainer.
        return chat.getSupportFragmentManager().findFragmentById(R.id.mChatContainer);
    }

    private static ListView conversationList(MainActivity main) {
        // Takes the first ListView under contanier2, so it only works once that container exists
        // after login.
        return (ListView) find(tab(main, "message").findViewById(R.id.contanier2), ListView.class);
    }

    private static View tab(MainActivity main, String tag) {
        // Fails with an exception if no fragment has this tag or the fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes and removes the next started intent and checks its target before building that
        // activity through setup().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void click(View view) {
        // Draining the main looper after each click makes handler-posted work visible to the next
        // assertion.
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first view in the tree that is a TextView with this text, or of this class. */
    private static View find(View view, Object what) {
        // A Class argument matches by type; any other argument matches a TextView whose whole text
        // equals it. The search is depth-first, checks a view before its children, and returns
        // null when nothing matches.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
