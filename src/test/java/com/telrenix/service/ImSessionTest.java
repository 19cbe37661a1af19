/*
 * Tests the IM session that the app keeps for the cached user. The cases are logging in, being
 * replaced by a login elsewhere, sending while disconnected, the sync after login, a profile
 * change announced on the EventBus, logout, the new-message event, and fetching an unknown user
 * before a chat opens. awaitLoginSync reads ProtoBufService's private loginCallback by reflection
 * and checks that the worker thread, the pending-callback map and the main looper are all idle.
 * Event-based tests register this object on the EventBus, and the @After method unregisters it.
 */
package com.telrenix.service;

import android.content.Intent;
import android.os.Looper;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.ImTestBase;
import com.telrenix.event.IMChatNewMsgEvent;
import com.telrenix.event.IMCommonHttpEvent;
import com.telrenix.event.LoginReplaceEvent;
import com.telrenix.listener.IMRecentInfoObserver;
import com.telrenix.model.Callback;
import com.telrenix.model.LoginStatus;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.RecentInfoRepository;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.worker.FriendWorker;
import com.telrenix.ui.activity.IMChatWithFriendActivity;
import com.telrenix.tool.IMUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pr.pim.Base;
import pr.pim.userinfo.Userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM session the app keeps for the signed-in user, and what the host asks of it (IM-01, 02, 07, 09, 10, 11). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImSessionTest extends ImTestBase {

    /**
     * LoginReplaceEvent and IMChatNewMsgEvent instances in arrival order; filled only once a test
     * has registered.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(LoginReplaceEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(IMChatNewMsgEvent event) {
        events.add(event);
    }

    @After
    public void unsubscribe() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean onlineAsSeenBy(Peer peer) throws InterruptedException {
        // Searches by the cached name and reads the status of the first user returned; an empty
        // result would throw at getUsers(0).
        Base.IMPacket found = peer.userinfo(Base.UserInfoRequest.newBuilder().setExtension(Userinfo.searchUserReq,
                Userinfo.UserInfoSearchUserReq.newBuilder().setUserName("王磊").build()).build());
        return found.getUserinfoRsp().getExtension(Userinfo.searchUserRsp).getUsers(0).getStatus() == 1;
    }

    /** Waits until the login's answer has reached the app's login, and the sync that this starts has had all its answers. */
    private static void awaitLoginSync() {
        await(() -> loginAnswered() && nothingInFlight());
    }

    private static boolean loginAnswered() {
        try {
            // The field is private, so it is read by reflection; a null value counts as answered,
            // which is only meaningful after login() has set it.
            Field callback = ProtoBufService.class.getDeclaredField("loginCallback");
            callback.setAccessible(true);
            return callback.get(ProtoBufServiceProxy.getService()) == null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** No request of the app waits for the IM server's answer, and its IM thread and main looper have nothing to run. */
    private static boolean nothingInFlight() {
        ProtoBufService service = ProtoBufServiceProxy.getService();
        // A task posted now runs after everything already queued for immediate delivery on the
        // worker, so an opened latch shows the worker has drained that work.
        CountDownLatch worker = new CountDownLatch(1);
        service.getWorkerHandler().post(worker::countDown);
        try {
            if (!worker.await(5, TimeUnit.SECONDS)) {
                return false;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // The pending-callback map is read under its own monitor; it must be empty and the main
        // looper idle at the same moment.
        synchronized (service.mMsgCallBack) {
            return service.mMsgCallBack.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
        }
    }

    @Test
    public void theServiceLogsInAsTheCachedUser() throws Exception {
        login();

        assertEquals(LoginStatus.LOGINED, ProtoBufServiceProxy.getService().getStatus());
        assertTrue(onlineAsSeenBy(peer(LINA)));
    }

    @Test
    public void aLoginOnAnotherDeviceKicksTheSessionOut() throws Exception {
        login();
        // the other device logs in once the login's sync is over: a request sent after the kick would log in again
        awaitLoginSync();
        EventBus.getDefault().register(this);

        // A second login of 10001 from a peer socket; the await below expects the server to end
        // the app's session.
        peer(ME);
        // the kick's event and the ended session
        await(() -> !events.isEmpty() && ProtoBufServiceProxy.getService().getStatus() == LoginStatus.UNLOGIN);

        assertEquals(0, ((LoginReplaceEvent) events.get(0)).getType());
        assertEquals(LoginStatus.UNLOGIN, ProtoBufServiceProxy.getService().getStatus());
    }

    @Test
    public void aMessageSentWhileDisconnectedGoesOutAfterTheAutomaticLogin() throws Exception {
        login();
        Peer lina = peer(LINA);
        // the connection drops once the login's sync is over, so that only the message waits for the automatic login
        awaitLoginSync();
        // The socket is closed and the status forced to UNLOGIN, so the send below must wait for
        // the service to log in again.
        ProtoBufServiceProxy.getService().closeSocketChannel();
        ProtoBufServiceProxy.getService().updateStatus(LoginStatus.UNLOGIN);

        // A one-element array lets the anonymous callback store its result; 0 means the callback
        // has not run yet.
        int[] code = {0};
        FriendChatWaiter.sendFriendChat(app, LINA, "断线后发送", 1, new Callback<Void>() {
            @Override
            public void onEvent(int c, String error, Void body) {
                code[0] = c;
            }
        });
        await(() -> code[0] != 0);

        assertEquals(200, code[0]);
        assertEquals("断线后发送", lina.chat().getMsg());
    }

    @Test
    public void afterLoginFriendsGroupsAndOfflineMessagesAreSynced() throws Exception {
        // Friendship, group and message all exist before the app logs in, so only the sync after
        // login can bring them in.
        Peer lina = befriend(LINA);
        int groupId = lina.createGroup("票据交流群", ME);
        lina.chatTo(ME, "离线时的消息");

        login();
        await(() -> FriendRepository.getInstance(app).getFriendDetail(String.valueOf(LINA)) != null
                && GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)) != null
                && !FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).isEmpty());

        assertEquals("李娜", FriendRepository.getInstance(app).getFriendDetail("10002").getName());
        assertEquals("票据交流群", GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId)).getGroupName());
        assertEquals("离线时的消息", FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).get(0).getChatBody());
    }

    @Test
    public void aChangedProfileIsTakenUpAfterTheHostsEvent() throws Exception {
        login();
        // The new name exists only in the cache until the posted event makes the app read it
        // again.
        SPUtils.saveStringToCache("userRealName", "王磊磊");

        EventBus.getDefault().post(new IMCommonHttpEvent(563100, 2, true, ""));
        await(() -> "王磊磊".equals(LoginWaiter.getUserName()));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        login();
        awaitLoginSync();
        Peer lina = peer(LINA);

        // userId is blanked after logout, in the same order as the @After method.
        LoginWaiter.logout();
        SPUtils.saveStringToCache("userId", "");
        await(() -> ProtoBufServiceProxy.getService().getStatus() == LoginStatus.UNLOGIN);

        assertTrue(!onlineAsSeenBy(lina));
    }

    @Test
    public void aNewMessageTellsTheHostsTabBar() throws Exception {
        login();
        // observeForever needs no lifecycle owner; settle lets the first LiveData value arrive
        // before events are collected.
        IMUtils.listenerRecentInfoList(app);
        IMUtils.getRecentInfoLiveData().observeForever(new IMRecentInfoObserver());
        settle();
        EventBus.getDefault().register(this);
        // Drops anything posted during setup, so index 0 belongs to the new message.
        events.clear();

        peer(LINA).chatTo(ME, "在吗");
        await(() -> RecentInfoRepository.getInstance(app).getTotalUnReadChatCount() == 1 && !events.isEmpty());
        assertTrue(events.get(0) instanceof IMChatNewMsgEvent);
    }

    @Test
    public void chattingWithAnUnknownPublisherFetchesThemFirst() throws Exception {
        login();

        // Called directly with 10003 and a null third argument. The app must fetch and store the
        // user, then start the chat screen with the fetched Friend as the friend extra.
        FriendWorker.checkOutUserInfoForBuddyChatMsgSndNtf(app, Collections.singletonList(ZHANGWEI), null);
        await(() -> FriendRepository.getInstance(app).getFriendDetail("10003") != null);
        assertEquals("北方信托", FriendRepository.getInstance(app).getFriendDetail("10003").getCompany());
        // getNextStartedActivity takes the oldest start intent that has not been consumed yet.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(IMChatWithFriendActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("张伟", ((Friend) chat.getSerializableExtra("friend")).getName());
    }
}
