package com.mj6789.mjygh;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.ui.activity.CommonActivity;
import com.mj6789.mjygh.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages tab, system messages and chat with a buyer over the websocket. */
public class ChatJobsTest extends JobTest {


    private MainActivity messagesTab() {
        MainActivity main = (MainActivity) launchLoggedIn();
        // Tab index 2 is the messages tab.
        main.mTabHost.setCurrentTab(2);
        idle();
        // Both conversations and the notice title have to arrive before the tab is checked.
        waitFor(() -> list(main, R.id.recyclerView).getChildCount() == 2 && !text(main, R.id.tvtitle).isEmpty());
        return main;
    }

    /** Opens the conversation in row of the messages tab and waits for its history of count messages. */
    private CommonActivity chatWith(MainActivity main, int row, int count) {
        list(main, R.id.recyclerView).getChildAt(row).findViewById(R.id.ll_item).performClick();
        CommonActivity chat = next(main);
        // Waits on the adapter count, because the history arrives after the screen opens.
        waitFor(() -> list(chat, R.id.recycle).getAdapter().getItemCount() == count);
        return chat;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View last(RecyclerView rows) {
        // This is the last row on screen, which matches the newest message only while the list
        // shows its end.
        return rows.getChildAt(rows.getChildCount() - 1);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesTabShowsLatestNoticeAndConversationsAndDeletesOne() {
        MainActivity main = messagesTab();
        assertEquals("平台公告：五一期间发货安排", text(main, R.id.tvtitle));
        assertEquals("平台消息", text(main, R.id.tvmessageType));
        RecyclerView rows = list(main, R.id.recyclerView);
        assertEquals("李女士", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("退款什么时候到账？", text(rows.getChildAt(0), R.id.tvContent));
        assertEquals("1", text(rows.getChildAt(0), R.id.tvUnreadCount));
        assertEquals("小王", text(rows.getChildAt(1), R.id.tvTitle));
        // The tab badge shows while unread messages remain.
        assertEquals(View.VISIBLE, main.tvUnreadCount.getVisibility());

        rows.getChildAt(0).findViewById(R.id.btnDel).performClick();
        // the server's next frame counts only 小王's unread message (the notices were read by the summary)
        waitFor(() -> main.tvUnreadCount.getText().toString().equals("1"));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The deleted row was 李女士's conversation 9002. 小王's conversation 9001 keeps its three
        // messages.
        assertTrue(server.chat("1", "9002").isEmpty());
        assertEquals(3, server.chat("1", "9001").size());
    }

    @Test
    public void systemMessagesListsTheShopsNotices() {
        MainActivity main = messagesTab();
        click(main, R.id.ll_system);
        CommonActivity messages = next(main);
        waitFor(() -> list(messages, R.id.xRecyclerView).getChildCount() == 2);
        RecyclerView rows = list(messages, R.id.xRecyclerView);
        assertEquals("系统消息", messages.titleTv.getText().toString());
        assertEquals("平台公告：五一期间发货安排", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("您的店铺已通过审核", text(rows.getChildAt(1), R.id.tvTitle));
    }

    @Test
    public void chatWithBuyerSendsTextAndPictureViewsItAndDeletesHistory() throws Exception {
        MainActivity main = messagesTab();
        // Row 1 is 小王, with three messages of history.
        CommonActivity chat = chatWith(main, 1, 3);
        RecyclerView rows = list(chat, R.id.recycle);
        assertEquals("小王", chat.titleTv.getText().toString());
        assertEquals("好的，已下单，麻烦早点发货", text(last(rows), R.id.tvLeft));

        click(chat, R.id.tv_fasong);
        // An empty message is refused before anything is sent.
        waitToast("请输入信息");
        type(chat, R.id.et_content, "明天发货");
        click(chat, R.id.tv_fasong);
        waitFor(() -> server.chat("1", "9001").size() == 4);
        assertEquals("明天发货", server.chat("1", "9001").get(3));
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("明天发货", text(last(rows), R.id.tvRight));
        assertEquals("", text(chat, R.id.et_content));

        pickImage(chat, R.id.imTianjia, "photo.png");
        waitFor(() -> server.chat("1", "9001").size() == 5);
        String url = server.chat("1", "9001").get(4);
        // A picture is sent as the url of its uploaded file.
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // Lets the new row be laid out before its picture is clicked.
        idle();
        last(rows).findViewById(R.id.riRightImage).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the picture full screen
        ShadowDialog.getLatestDialog().dismiss();

        // Deleting the history asks for confirmation first.
        chat.right.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除记录？", ((TextView) confirm.findViewById(R.id.tvHint)).getText().toString());
        confirm.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> server.chat("1", "9001").isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void buyersNewMessageArrivesInListAndOpenChat() {
        MainActivity main = messagesTab();
        // The new message moves 小王 to the top, and his unread count goes from 1 to 2.
        server.buyerSays("1", "9001", "在吗？");
        RecyclerView conversations = list(main, R.id.recyclerView);
        waitFor(() -> text(conversations.getChildAt(0), R.id.tvContent).equals("在吗？"));
        assertEquals("小王", text(conversations.getChildAt(0), R.id.tvTitle));
        assertEquals("2", text(conversations.getChildAt(0), R.id.tvUnreadCount));

        // Row 0 is now 小王, with 3 + 1 = 4 messages.
        CommonActivity chat = chatWith(main, 0, 4);
        server.buyerSays("1", "9001", "还有货吗？");
        RecyclerView rows = list(chat, R.id.recycle);
        waitFor(() -> text(last(rows), R.id.tvLeft).equals("还有货吗？"));
        idle();
        // 3 seeded messages + 2 new ones = 5.
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void moreConversationsLoadBelowTheFirstPage() {
        MainActivity main = messagesTab();
        // Nine new buyers, 9101 to 9109, join the two seeded conversations, making 11. The first
        // page shows 10.
        for (int i = 1; i <= 9; i++) server.buyerSays("1", "910" + i, "你好" + i);
        RecyclerView conversations = list(main, R.id.recyclerView);
        waitFor(() -> text(conversations.getChildAt(0), R.id.tvContent).equals("你好9"));
        idle();
        assertEquals(10, conversations.getAdapter().getItemCount());
        conversations.scrollToPosition(9);
        idle();
        pullUp(main.findViewById(R.id.refreshLayout));
        // Waits for any change, then asserts exactly 11, so a page appended twice would fail.
        waitFor(() -> conversations.getAdapter().getItemCount() != 10);
        assertEquals(11, conversations.getAdapter().getItemCount());
    }

    @Test
    public void chatWithoutItsViewLetsMessagesPass() {
        MainActivity main = messagesTab();
        CommonActivity chat = chatWith(main, 1, 3);
        chat.getSupportFragmentManager().beginTransaction().detach(fragment(chat)).commitNow();   // view gone, screen kept
        // Cleared so that only errors from this message are counted.
        ShadowLog.clear();
        server.buyerSays("1", "9001", "还有货吗？");
        RecyclerView conversations = list(main, R.id.recyclerView);
        waitFor(() -> text(conversations.getChildAt(0), R.id.tvContent).equals("还有货吗？"));   // the list reloaded after the message
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.type == Log.ERROR));   // handleData threw nothing
    }

    @Test
    public void pictureIsSentWhenTheChatIsLeftDuringItsUpload() throws Exception {
        MainActivity main = messagesTab();
        CommonActivity chat = chatWith(main, 1, 3);
        synchronized (server) {   // the server answers nothing while the test holds it
            pickUnanswered(chat, R.id.imTianjia, "photo.png");
            ShadowDialog.getLatestDialog().cancel();   // back, twice
            // The chat is destroyed while the server still holds the upload. The picture must
            // still arrive as the fourth message.
            controller(chat).pause().stop().destroy();
        }
        waitFor(() -> server.chat("1", "9001").size() == 4);
        assertTrue(server.chat("1", "9001").get(3).startsWith(server.url() + "/files/"));
    }
}
