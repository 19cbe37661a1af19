/*
 * Sets up an IM server on the port given by the app's resources, saves the token pt10001, starts
 * the app's services through Screens, then starts AppRun and waits until the protobuf service
 * reports LOGINED as 10001. Push tests use peer to open a second Netty connection that logs in as
 * another user, then send chats through say or a friend request packet, and count notifications
 * with Robolectric's NotificationManager shadow. The message tests go through the 消息 entry of rb5
 * or rb4; notices counts the backend's im_messages rows, and count reads the visible unread badge.
 * tearDown stops the app, ends the IM login, destroys the services, closes the peer loop and stops
 * the server last.
 */
package com.sybero.pbd.ui.main;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistry;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainMenuMarketActivity;
import com.sybero.pbd.ui.main.mine.notificat.MessageActivity;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.model.LoginStatus;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import host.Screens;
import imserver.ImServer;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import pr.pim.Base;
import pr.pim.buddy.Buddy;
import pr.pim.userinfo.Userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Instant messaging for a returning user (10001, remembered by the login token): the notification of a pushed chat,
 * and the 消息 entry of the 家园 and 服务 tabs. The IM server listens where the app looks for it (R.string.app_im_base_post).
 */
@RunWith(RobolectricTestRunner.class)
public class ImEntryTest {

    /**
     * Started in signedIn before the app, so the app's IM login finds it listening.
     */
    private ImServer im;
    /**
     * Starts empty and is replaced by what Screens.startServices returns; tearDown destroys each
     * controller.
     */
    private List<ServiceController<? extends Service>> services = new ArrayList<>();
    private AppRun run;
    /**
     * peerLoop and peerChannel stay null until a test calls peer.
     */
    private NioEventLoopGroup peerLoop;
    private Channel peerChannel;
    /**
     * Each packet the peer sends after logging in takes -1 - peerSeq and then increments it,
     * giving seqNo -1, -2, -3 and so on, while the login itself uses 1100.
     */
    private int peerSeq;

    @Before
    public void signedIn() throws Exception {
        // Integer.parseInt throws NumberFormatException if the resource string is not a plain
        // number.
        im = new ImServer(Integer.parseInt(RuntimeEnvironment.getApplication().getString(R.string.app_im_base_post)), "stubs/im/users.json");
        im.start();
        // Saved before the app starts so that the app signs in by token as 10001.
        SPUtils.saveStringToCache("ptoken", "pt10001");
        services = Screens.startServices();
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Waits for the IM service's own login, which is separate from the app's backend login.
        run.await(() -> ProtoBufServiceProxy.getService().getStatus() == LoginStatus.LOGINED);
        assertEquals("10001", LoginWaiter.getUserId());
    }

    @After
    public void tearDown() {
        // Guards against run being unassigned when signedIn fails before AppRun.start.
        if (run != null) {
            run.stop();
        }
        // LoginWaiter is used through static methods, so its login is ended here before the next
        // test's setup.
        LoginWaiter.logout();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        // Only tests that called peer created a loop to shut down.
        if (peerLoop != null) {
            peerLoop.shutdownGracefully();
        }
        // Stopped last, after the app, the services and the peer have let go of it.
        im.stop();
    }

    @Test
    public void aPushedChatRaisesANotificationThatCountsTheUnreadChats() throws Exception {
        peer(10002);
        // the first message comes from someone the app doesn't know yet: it looks the sender up, then stores it
        say(10001, "这笔回购还做吗");
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification whose number is 1, one unread chat.
        run.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        assertEquals(1, shadowOf(manager).getAllNotifications().get(0).number);
        say(10001, "今天能出票吗");
        // A second chat from the same peer must update the same notification: still one, with
        // number 2.
        run.await(() -> shadowOf(manager).getAllNotifications().size() == 1 && shadowOf(manager).getAllNotifications().get(0).number == 2);
        assertEquals(2, shadowOf(manager).getAllNotifications().get(0).number);
    }

    @Test
    public void aFriendRequestRaisesANotificationThatCountsIt() throws Exception {
        peer(10002);
        // the applicant is looked up first, then the request is stored
        peerChannel.writeAndFlush(Base.IMPacket.newBuilder().setCommonHeader(Base.CommonHeader.newBuilder().setSeqNo(-1 - peerSeq++))
                .setUserinfoReq(Base.UserInfoRequest.newBuilder().setExtension(Userinfo.addBuddyReq,
                        Userinfo.UserInfoAddBuddyReq.newBuilder().setReceiverId(10001).setMsg("我是李娜").build())).build()).sync();
        // The friend request counts on its own notification, with number 1.
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        run.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        assertEquals(1, shadowOf(manager).getAllNotifications().get(0).number);
    }

    @Test
    public void theMessageEntryOfTheHomeTabListsMyMessages() throws Exception {
        run.tap(R.id.rb5);
        // Taps the view that shows the text 消息, here on the 家园 tab.
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交") && run.shown().contains("系统将于周六凌晨维护"));
        assertTrue(run.shown(), run.shown().contains("系统将于周六凌晨维护"));
    }

    @Test
    public void clearingTheMessageCentreRemovesItsNotices() throws Exception {
        run.tap(R.id.rb5);
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交"));
        run.tap("清空");
        // Clearing must remove every one of 10001's rows from the backend and the notices from the
        // list.
        run.await(() -> notices("10001") == 0 && !run.shown().contains("您关注的票据已成交"));
        assertEquals(0, notices("10001"));
        assertTrue(run.shown(), !run.shown().contains("系统将于周六凌晨维护"));
    }

    @Test
    public void aNoticeOfTheBillMarketOpensTheMarket() throws Exception {
        run.tap(R.id.rb5);
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("商票市场有新的报价"));
        run.tap("商票市场有新的报价");
        run.awaitScreen(MainMenuMarketActivity.class);
    }

    @Test
    public void theMessageCountOfTheHomeAndServiceTabsFollowsTheUnreadNotices() throws Exception {
        run.tap(R.id.rb5);
        // Two unread notices show "2" beside 消息 on 家园.
        run.await(() -> "2".equals(count()));
        // 服务 opened once, then back to 家园
        run.tap(R.id.rb4);
        run.tap(R.id.rb5);
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交"));
        run.tap("您关注的票据已成交");
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        // Reading one notice and returning brings the badge to "1".
        run.await(() -> "1".equals(count()));
        assertEquals("1", count());
        run.tap(R.id.rb4);
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("商票市场有新的报价"));
        run.tap("商票市场有新的报价");
        run.awaitScreen(MainMenuMarketActivity.class);
        run.current().onBackPressed();
        run.awaitScreen(MessageActivity.class);
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        // After the second notice is read, no visible count_tv remains, so count answers null on
        // both tabs.
        run.await(() -> count() == null);
        assertEquals(null, count());
        run.tap(R.id.rb5);
        run.await(() -> count() == null);
        assertEquals(null, count());
    }

    @Test
    public void theMessageCountOfTheServiceTabFallsAsNoticesAreReadAndCleared() throws Exception {
        // 家园 not opened
        run.tap(R.id.rb4);
        // 服务 shows the count without 家园 ever having been opened.
        run.await(() -> "2".equals(count()));
        assertEquals("2", count());
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交"));
        run.tap("您关注的票据已成交");
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> "1".equals(count()));
        assertEquals("1", count());
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("商票市场有新的报价"));
        run.tap("清空");
        // Clearing empties 10001's rows; after going back the badge is gone.
        run.await(() -> notices("10001") == 0);
        run.current().onBackPressed();
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> count() == null);
        assertEquals(null, count());
    }

    /** 10001's read and 清空 are hers alone: 10007, signed in next, has her notices and her count as they were. */
    @Test
    public void anotherUsersNoticesAndCountStayWhenOneReadsAndClearsHers() throws Exception {
        run.tap(R.id.rb4);
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交"));
        run.tap("您关注的票据已成交");
        // Waits for the read request to reach the backend before clearing, so both of 10001's
        // actions are recorded first.
        run.await(() -> run.server.requests().contains("/im/message/read"));
        run.tap("清空");
        run.await(() -> notices("10001") == 0 && !run.shown().contains("系统将于周六凌晨维护"));
        // Switches to the account of this mobile, which the final assertion identifies as 10007.
        run.signInAs("13500135000");
        run.tap(R.id.rb4);
        // 10007's count is still "2" and all three of its notices remain, despite 10001's read and
        // clear.
        run.await(() -> "2".equals(count()));
        run.tap("消息");
        run.awaitScreen(MessageActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交") && run.shown().contains("系统将于周六凌晨维护") && run.shown().contains("商票市场有新的报价"));
        assertEquals(3, notices("10007"));
    }

    /** The notices that the stand-in keeps for the user. */
    private int notices(String userId) {
        int n = 0;
        // Counts rows whose userId field equals the argument; a row without that field throws
        // NullPointerException.
        for (com.google.gson.JsonElement row : run.server.table("im_messages")) n += userId.equals(row.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        return n;
    }

    /** The unread count beside 消息 on the shown tab, null when none shows. */
    private String count() {
        // Searches the current activity's whole window.
        return count(run.current().getWindow().getDecorView());
    }

    private static String count(View v) {
        // Returns the text of the first count_tv, in depth-first order, for which isShown holds,
        // meaning it and all its ancestors are visible, so a badge on a hidden tab is skipped.
        if (v.getId() == R.id.count_tv && v.isShown()) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = count(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Another user, logged in to the IM server. */
    private void peer(long userId) throws Exception {
        // The registry carries Buddy's extensions so the decoder can read those extension fields
        // in incoming packets.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Buddy.registerAllExtensions(registry);
        // One event-loop thread serves the single peer connection.
        peerLoop = new NioEventLoopGroup(1);
        peerChannel = new Bootstrap().group(peerLoop).channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel c) {
                        // Each direction uses varint32 length framing around the protobuf IMPacket
                        // codec.
                        c.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(Base.IMPacket.getDefaultInstance(), registry),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder());
                    }
                }).connect("127.0.0.1", im.getPort()).sync().channel();
        // Logs the peer in with seqNo 1100 and device id "peer-" followed by the id, for example
        // "peer-10002".
        peerChannel.writeAndFlush(Base.IMPacket.newBuilder().setCommonHeader(Base.CommonHeader.newBuilder().setSeqNo(1100))
                .setLoginReq(Base.LoginRequest.newBuilder().setUserId(userId).setDeviceId("peer-" + userId)).build()).sync();
    }

    /** The peer sends a text chat to the user receiverId. */
    private void say(long receiverId, String text) throws Exception {
        // sync waits until the write has completed, so the chat has left before the test goes on
        // to await the notification.
        peerChannel.writeAndFlush(Base.IMPacket.newBuilder().setCommonHeader(Base.CommonHeader.newBuilder().setSeqNo(-1 - peerSeq++))
                .setBuddyReq(Base.BuddyRequest.newBuilder().setExtension(Buddy.chatMsgSndReq,
                        Buddy.BuddyChatMsgSndReq.newBuilder().setReceiverId(receiverId).setMsg(text).setMsgType(1).build())).build()).sync();
    }
}
