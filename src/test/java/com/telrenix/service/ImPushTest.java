/*
 * Tests how the app stores what the IM server pushes to logged-in user 10001. The pushes come from
 * a message sent by a user who is not a friend, a friend request, deletion by a friend, a new
 * group and its message, a group rename, a dismissal, and a chat that needs notification channels.
 * Each test logs in through ImTestBase, has a Peer act, then polls the app's repositories with
 * await until the result is stored. The rename test also subscribes this object to the EventBus
 * for IMGroupChangeEvent; the @After method unregisters it.
 */
package com.telrenix.service;

import android.app.NotificationManager;
import android.content.Context;

import com.sybero.app_router.RootApplication;
import com.telrenix.ImTestBase;
import com.telrenix.event.IMGroupChangeEvent;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.GroupChatRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.OperateRecordRepository;
import com.telrenix.repository.RecentInfoRepository;
import com.telrenix.repository.entity.FriendChat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pr.pim.Base;
import pr.pim.group.Group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** What the server pushes to a logged-in user (IM-03, 04, 05, 06). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImPushTest extends ImTestBase {

    /**
     * Filled only after the rename test calls register(this).
     */
    private final List<IMGroupChangeEvent> groupChanges = new ArrayList<>();

    @Subscribe
    public void on(IMGroupChangeEvent event) {
        groupChanges.add(event);
    }

    @After
    public void unsubscribe() {
        // Guarded because most tests never register this object.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private List<FriendChat> chatsWith(long userId) {
        // The repository keys chats by the user id as a string.
        return FriendChatRepository.getInstance(app).getFriendChatListOrderByTime(String.valueOf(userId), -1, 20, 1);
    }

    @Test
    public void aMessageFromAStrangerIsStoredWithTheSendersName() throws Exception {
        login();

        // User 10003 is never befriended here, so the name asserted below can only come from the
        // app's own lookup.
        peer(ZHANGWEI).chatTo(ME, "请问贴现价格");
        // the sender is looked up, then stored
        await(() -> RecentInfoRepository.getInstance(app).getTotalUnReadChatCount() == 1
                && FriendRepository.getInstance(app).getFriendDetail("10003") != null);

        assertEquals("请问贴现价格", chatsWith(ZHANGWEI).get(0).getChatBody());
        assertEquals("张伟", FriendRepository.getInstance(app).getFriendDetail("10003").getName());
    }

    @Test
    public void aFriendRequestIsRecordedAsUnread() throws Exception {
        login();

        // The request reaches the app only as a push, and the await expects exactly one unread
        // record.
        peer(ZHANGWEI).askFriend(ME, "我是张伟");
        await(() -> OperateRecordRepository.getInstance(app).getTotalUnReadRecordCount() == 1);
    }

    @Test
    public void beingDeletedByAFriendRemovesTheFriend() throws Exception {
        // befriend runs before login, so the friendship reaches the app through the sync after
        // login, which the await then confirms.
        Peer lina = befriend(LINA);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        // The friend deletes 10001 from its own side, and the app learns of it only by push.
        lina.userinfo(Base.UserInfoRequest.newBuilder().setExtension(pr.pim.userinfo.Userinfo.delBuddyReq,
                pr.pim.userinfo.Userinfo.UserInfoDelBuddyReq.newBuilder().setReceiverId(ME).build()).build());
        await(() -> !FriendRepository.getInstance(app).isAlreadyFriend("10002"));
    }

    @Test
    public void aNewGroupAndItsMessagesArrive() throws Exception {
        login();
        Peer lina = peer(LINA);

        // Members 10001 and 10003 plus the creator make three, the count checked below.
        int groupId = lina.createGroup("贴现群", ME, ZHANGWEI);
        // The message is sent only once the group is stored in the app.
        await(() -> GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)) != null);
        lina.groupChat(groupId, "大家好");
        await(() -> !GroupChatRepository.getInstance(app).getGroupChatListOrderByTime(String.valueOf(groupId), -1, 20, 1).isEmpty()
                && GroupRepository.getInstance(app).getGroupDetail(String.valueOf(groupId)).getMemberList().size() == 3);

        assertEquals("大家好", GroupChatRepository.getInstance(app).getGroupChatListOrderByTime(String.valueOf(groupId), -1, 20, 1).get(0).getChatBody());
        assertEquals(3, GroupRepository.getInstance(app).getGroupDetail(String.valueOf(groupId)).getMemberList().size());
    }

    @Test
    public void aRenamedGroupIsRenamedAndAnnounced() throws Exception {
        login();
        Peer lina = peer(LINA);
        int groupId = lina.createGroup("贴现群", ME);
        await(() -> GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)) != null);
        // Registered only now, so any event posted while the group was being created is not
        // collected and index 0 is the rename's.
        EventBus.getDefault().register(this);

        lina.group(Base.GroupRequest.newBuilder().setExtension(Group.updateGroupNameReq, Group.GroupUpdateGroupNameReq.newBuilder()
                .setGroupId(groupId).setUserId(LINA).setGroupName("转贴群").build()).build());
        await(() -> "转贴群".equals(GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)).getGroupName()));
        await(() -> !groupChanges.isEmpty());
        assertEquals(groupId, groupChanges.get(0).getGroupid());
    }

    @Test
    public void aDismissedGroupIsDropped() throws Exception {
        login();
        Peer lina = peer(LINA);
        int groupId = lina.createGroup("贴现群", ME);
        await(() -> GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)) != null);

        // The creator dismisses the group, and the app hears of it by push.
        lina.group(Base.GroupRequest.newBuilder().setExtension(Group.dismissReq, Group.GroupDismissReq.newBuilder()
                .setGroupId(groupId).setUserId(LINA).build()).build());
        await(() -> GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId), 0) == null);
    }

    @Test
    public void pushesSetUpTheNotificationChannels() throws Exception {
        login();

        peer(LINA).chatTo(ME, "在吗");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first chat push must have created both channels; the second is checked once the
        // first exists.
        await(() -> manager.getNotificationChannel("notification_chat_type") != null);
        assertNotNull(manager.getNotificationChannel("notification_subscribe_type"));
    }
}
