/*
 * Drives the friend chat, group chat and forward screens under Robolectric, using peers and the
 * backend from ImTestBase, to check that incoming messages show on screen and that sent text
 * reaches the other side. Each test sets up peers before login. It then waits until the app's
 * repositories hold the synced friend, group or chat rows, and starts the activity with those rows
 * as intent extras.
 */
package com.telrenix.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.sybero.app_router.RootApplication;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.entity.Friend;
import com.telrenix.ui.activity.group.IMGroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import pr.pim.Base;
import pr.pim.group.Group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chatting with a friend or a group, and forwarding a message (IM-24, 25, 53). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImChatScreensTest extends ImTestBase {

    /**
     * Shared by the friend and group tests because both screens use the same input and send view
     * ids. Callers read what a peer received right after this returns.
     */
    private static void type(android.app.Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_input_content)).setText(text);
        tap(screen.findViewById(R.id.send_text));
    }

    @Test
    public void aChatShowsTheFriendsMessagesAndSendsMine() throws Exception {
        Peer lina = befriend(LINA);
        login();
        // Login syncs friends asynchronously. The friend row must be stored before getFriendDetail
        // is read for the extra.
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        IMChatWithFriendActivity screen = start(IMChatWithFriendActivity.class, "friend", FriendRepository.getInstance(app).getFriendDetail("10002"));
        lina.chatTo(ME, "下午开会吗");
        await(() -> shown(screen).contains("下午开会吗"));

        type(screen, "三点开");
        // lina.chat() returns the chat message this peer received, so the typed text is compared
        // with what actually arrived.
        assertEquals("三点开", lina.chat().getMsg());
        await(() -> shown(screen).contains("三点开"));
    }

    @Test
    public void theSystemAccountCannotBeAnswered() throws Exception {
        login();
        // A hand-built Friend that was never synced is enough. The test only checks that, for this
        // id and name, the reply area is GONE.
        Friend system = new Friend();
        system.setFriendId("13888");
        system.setName("系统通知");

        IMChatWithFriendActivity screen = start(IMChatWithFriendActivity.class, "friend", system);
        assertEquals(View.GONE, screen.findViewById(R.id.reply_layout).getVisibility());
    }

    @Test
    public void aGroupChatShowsTheMembersMessagesAndSendsMine() throws Exception {
        Peer lina = peer(LINA);
        int groupId = lina.createGroup("贴现群", ME, ZHANGWEI);
        login();
        // The count of 3 covers ME, ZHANGWEI and the creator LINA, so the group row read next
        // already has every member.
        awaitGroup(groupId, 3);

        IMGroupChatActivity screen = start(IMGroupChatActivity.class, "groupbean", GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)));
        assertTrue(shown(screen).contains("贴现群"));
        lina.groupChat(groupId, "今天的价格");
        await(() -> shown(screen).contains("今天的价格"));

        type(screen, "收到");
        // The creator peer receives the group chat notification for the app's message. The
        // predicate skips any other packets queued before it.
        Base.IMPacket push = lina.push(p -> p.getGroupNtf().hasExtension(Group.chatMsgNtf));
        assertEquals("收到", push.getGroupNtf().getExtension(Group.chatMsgNtf).getMsg());
    }

    @Test
    public void aMessageIsForwardedToARecentChat() throws Exception {
        Peer lina = befriend(LINA);
        Peer zhang = befriend(ZHANGWEI);
        zhang.chatTo(ME, "早");
        lina.chatTo(ME, "好消息");
        login();
        // Both friends' chats must have arrived, one message each with the same paging arguments,
        // before the forward screen can list them as recent chats.
        await(() -> FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).size() == 1
                && FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10003", -1, 20, 1).size() == 1);

        // The forwarded body is the single message stored for friend 10002, the one LINA sent.
        IMChatForWardActivity screen = start(IMChatForWardActivity.class, "isFriend", true, "chatType", 1,
                "chatBody", FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).get(0));
        await(() -> shown(screen).contains("张伟"));
        // Tapping the other friend's row opens a confirmation dialog, and the forward is sent only
        // after it is confirmed.
        tap(screen.getWindow().getDecorView(), "张伟");
        tap(dialog(), "确定");

        // The forwarded text reaches ZHANGWEI unchanged.
        assertEquals("好消息", zhang.chat().getMsg());
    }
}
