/*
 * Shared base for the IM tests. Before each test it resets the process-wide app state and starts a
 * local HTTP backend from stubs/server/data.json and a local IM server from stubs/im/users.json.
 * It points RootApplication at both and caches user 10001 as the signed-in user. Tests call
 * login() to create ProtoBufService and wait for LOGINED, open screens with start or host, act
 * with tap, pick and press, and read screens with shown. Every wait goes through await or settle,
 * which advance the Robolectric main looper and sleep so that socket and worker threads can run.
 * Each Peer is a Netty client for another user, and the @After method closes screens, the session,
 * peers and both servers.
 */
package com.telrenix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.ExtensionRegistry;
import com.sybero.app_router.RootApplication;
import com.sybero.app_router.RouteTables;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.pbd.AppRun;
import com.telrenix.model.LoginStatus;
import com.telrenix.repository.GroupRepository;
import com.telrenix.service.ProtoBufService;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.repository.RepositoryManager;
import com.telrenix.service.business.LoginWaiter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import imserver.ImServer;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import pr.pim.Base;
import pr.pim.buddy.Buddy;
import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM server and the backend stand-ins on this machine, the app pointed at them as its start does, and
 * the signed-in user 10001 (王磊). Other users take part as plain clients of the IM server ({@link Peer}).
 */
public abstract class ImTestBase {

    /**
     * The app's own user, cached as userId in setUp; the other two ids appear only as Peer clients
     * or as users the app looks up.
     */
    protected static final long ME = 10001;
    protected static final long LINA = 10002;
    protected static final long ZHANGWEI = 10003;

    protected Application app;
    protected ImServer im;
    protected BackendServer backend;
    protected String baseUrl;
    private ServiceController<ProtoBufService> service;
    /** The screens a test started: closed after it, so that their listeners don't outlive it. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Every Peer that peer() made in this test; their channels are closed after it.
     */
    private final List<Peer> peers = new ArrayList<>();
    /**
     * One event loop shared by all peers of a test, made on the first peer() call and shut down
     * after the test.
     */
    private NioEventLoopGroup peerLoop;

    @Before
    public void startStandIns() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a new process: no subscribers on the bus, IM service, IM user, open database or current screen that an
        // earlier test class left, and not signed in
        AppRun.newProcess();
        ProtoBufServiceProxy.setService(null);
        LoginWaiter.setupUser(null);
        RepositoryManager.resetDataSource();
        RootApplication.currActivity = null;
        AppUtils.init(app);
        ImageUtil.initImageLoader(app);
        routes();
        // start(0) yields the base URL from which the HTTP, upload and request settings below are
        // all built.
        backend = new BackendServer(new File("stubs/server/data.json"));
        baseUrl = backend.start(0);
        RootApplication.setBaseUrl(baseUrl);
        RootApplication.setVersion("1.0");
        RootApplication.setBaseIMFile(baseUrl + "im/file/upload");
        PrRequestManager.init(app, new HttpBaseRequestBean());
        // The IM server also takes port 0; its real port is read back through getPort, both for
        // the app's IM host settings and for each Peer's connection.
        im = new ImServer(0, "stubs/im/users.json");
        im.start();
        RootApplication.setBaseHOST("127.0.0.1");
        RootApplication.setBasePOST(String.valueOf(im.getPort()));
        // The app's IM login finds its user in this cache; the @After method blanks userId again.
        SPUtils.saveStringToCache("userId", String.valueOf(ME));
        SPUtils.saveStringToCache("userRealName", "王磊");
    }

    /**
     * The route tables, then ARouter.init, as the program's start does. ARouter keeps the first application of
     * the JVM, while each test has its own: it is pointed at this one, and looks its interceptor service up again.
     */
    private void routes() throws Exception {
        RouteTables.register();
        ARouter.init(app);
        // The needed methods are not public, so they are reached by reflection with setAccessible;
        // init runs before afterInit, as the javadoc order requires.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Method init = router.getDeclaredMethod("init", Application.class);
        init.setAccessible(true);
        init.invoke(null, app);
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    @After
    public void stopStandIns() {
        // A test may finish a screen itself, so only screens not yet destroyed go through pause,
        // stop and destroy.
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        SPUtils.saveStringToCache("userId", "");
        // service is null when the test never called login(), and then logout and teardown are
        // skipped.
        if (service != null) {
            LoginWaiter.logout();
            service.destroy();
        }
        // Peer sockets are closed before the IM server stops.
        for (Peer peer : peers) {
            peer.channel.close();
        }
        if (peerLoop != null) {
            peerLoop.shutdownGracefully();
        }
        im.stop();
        // no answer of this test reaches the next one
        PrRequestManager.cancelAll();
        backend.stop();
    }

    /** Starts the IM service and logs in, as the app does once the user has signed in. */
    protected void login() {
        // Gives RootApplication.currActivity a live screen when none is set or the one left there
        // was destroyed.
        if (RootApplication.currActivity == null || RootApplication.currActivity.isDestroyed()) {
            RootApplication.currActivity = Robolectric.buildActivity(Activity.class).setup().get();
        }
        service = Robolectric.buildService(ProtoBufService.class).create();
        LoginWaiter.login(app);
        // Fails through await's time-out if the service never reaches LOGINED.
        await(() -> ProtoBufServiceProxy.getService().getStatus() == LoginStatus.LOGINED);
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after about 20 s (a slow machine). */
    protected static void await(BooleanSupplier condition) {
        // Each step moves the looper clock 50 ms and sleeps 50 ms, so 200 steps take at least 10 s
        // of real time. The loop ends early once the condition holds. The extra step afterwards
        // lets work started by that change finish, and gives one last chance after the 200th step.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            step();
        }
        step();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets work in flight on the IM worker thread, the sockets and the main looper finish. */
    protected static void settle() {
        // Ten steps: about 500 ms of real time and 500 ms of looper clock.
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    private static void step() {
        // idleFor advances the paused main looper's clock and runs messages due within those 50
        // ms. The real sleep gives socket and worker threads time to post results, and the final
        // idle runs what they posted meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under the screen's window, one per line. */
    protected static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order, so the lines come out in layout order.
     */
    protected static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // GONE and INVISIBLE both stop here, which also hides the whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line; buttons and edit texts are TextViews, so their text is
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void tap(View view) {
        // performClick returns false when no click listener ran, which fails the test.
        assertTrue(view.performClick());
        settle();
    }

    /** Taps the visible view under root that shows exactly this text (or the row around it that takes taps). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs to the nearest clickable ancestor, since a list row often takes the tap rather
        // than its label. If none is clickable, the top view reached is tapped, and tap's assert
        // decides.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Depth-first, first match in child order wins; the whole text must equal, compared as
     * characters, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition makes a plain view end with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Ticks the check box of the list row that shows this text. */
    protected static void pick(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Starts at the text view and climbs one ancestor at a time, taking the first check box
        // found anywhere under that level, so the nearest enclosing row's box wins. The window's
        // root is never searched, because the loop stops at the view whose parent is not a View.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            CompoundButton box = box(row);
            if (box != null) {
                // performClick toggles the box and calls its click listener, as a real tap would.
                box.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no check box beside " + text);
    }

    private static CompoundButton box(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CompoundButton found = box(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Starts a screen as the app's navigation does, with the given extras (name, value, ...). */
    protected <T extends Activity> T start(Class<T> screen, Object... extras) {
        // extras alternate name and value, so an odd count runs past the array at extras[i + 1].
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof String) {
                intent.putExtra((String) extras[i], (String) value);
            } else if (value instanceof Integer) {
                // Integers and booleans are unboxed so the primitive putExtra overloads are used.
                // Any other value must be Serializable, or the cast throws.
                intent.putExtra((String) extras[i], (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], (Serializable) value);
            }
        }
        // setup drives the screen through create, start, postCreate, resume and visible; the
        // controller is kept for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        settle();
        return controller.get();
    }

    /** Shows a fragment in an empty screen, as a host screen would. */
    protected AppCompatActivity host(Fragment fragment) {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content; commitNow makes the
        // fragment's view exist before settle runs.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(controller);
        AppCompatActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    /** Long-presses the row that shows this text. */
    protected static void press(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Same climb as tap, but to the nearest long-clickable ancestor; the result of
        // performLongClick is not checked.
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        settle();
    }

    /** Another user, logged in to the IM server over its own socket. */
    protected Peer peer(long userId) throws InterruptedException {
        // Single-threaded, since peers only read and write small packets.
        if (peerLoop == null) {
            peerLoop = new NioEventLoopGroup(1);
        }
        Peer peer = new Peer(userId);
        peers.add(peer);
        return peer;
    }

    protected class Peer {
        public final long userId;
        public final Channel channel;
        /**
         * replies holds answers to this peer's requests, and pushes holds packets the server sent
         * unasked; the handler splits them by whether the header's seqNo is 0.
         */
        private final BlockingQueue<Base.IMPacket> replies = new LinkedBlockingQueue<>();
        private final BlockingQueue<Base.IMPacket> pushes = new LinkedBlockingQueue<>();
        /**
         * Counts down from -1, so every later request has a distinct negative seqNo, apart from 0
         * (pushes) and from the login's fixed 1100.
         */
        private int seq = -1;

        Peer(long userId) throws InterruptedException {
            this.userId = userId;
            // Without these registrations the decoder would keep the buddy, group and userinfo
            // extensions as unknown fields, and hasExtension and getExtension would not see them.
            ExtensionRegistry registry = ExtensionRegistry.newInstance();
            Buddy.registerAllExtensions(registry);
            Group.registerAllExtensions(registry);
            Userinfo.registerAllExtensions(registry);
            channel = new Bootstrap().group(peerLoop).channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel c) {
                            // Inbound data is split into varint-length frames, then decoded as
                            // IMPacket. Outbound handlers run from the tail, so ProtobufEncoder
                            // serialises first and the prepender then adds the length.
                            c.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                    new ProtobufDecoder(Base.IMPacket.getDefaultInstance(), registry),
                                    new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                    new SimpleChannelInboundHandler<Base.IMPacket>() {
                                        // Runs on the peer event loop thread; the blocking queues
                                        // let the test thread poll safely.
                                        @Override
                                        protected void channelRead0(ChannelHandlerContext ctx, Base.IMPacket p) {
                                            (p.getCommonHeader().getSeqNo() == 0 ? pushes : replies).add(p);
                                        }
                                    });
                        }
                    }).connect("127.0.0.1", im.getPort()).sync().channel();
            // The constructor blocks up to 5 s for the login reply, so the peer is normally logged
            // in when it returns; the reply itself is not checked.
            send(Base.IMPacket.newBuilder().setLoginReq(Base.LoginRequest.newBuilder().setUserId(userId)
                    .setDeviceId("peer-" + userId)), 1100);
        }

        /** The next push that this user receives and that matches, within 15 s (others are skipped). */
        public Base.IMPacket push(Predicate<Base.IMPacket> wanted) throws InterruptedException {
            // One 15 s deadline covers all polls, each waiting only for the time left.
            // Non-matching pushes are dropped, and once time is up an empty queue returns null at
            // once.
            long end = System.currentTimeMillis() + 15000;
            for (Base.IMPacket p; (p = pushes.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
                if (wanted.test(p)) {
                    return p;
                }
            }
            throw new AssertionError("no such push for " + userId);
        }

        public Buddy.BuddyChatMsgSndNtf chat() throws InterruptedException {
            // Waits for the next buddy push carrying chatMsgSndNtf, then unwraps that extension.
            return push(p -> p.getBuddyNtf().hasExtension(Buddy.chatMsgSndNtf)).getBuddyNtf().getExtension(Buddy.chatMsgSndNtf);
        }

        private Base.IMPacket send(Base.IMPacket.Builder packet, int seqNo) throws InterruptedException {
            // The header is set on the caller's builder. The next reply in arrival order is
            // returned whatever its seqNo, or null after 5 s.
            channel.writeAndFlush(packet.setCommonHeader(Base.CommonHeader.newBuilder().setSeqNo(seqNo)).build());
            return replies.poll(5, TimeUnit.SECONDS);
        }

        public Base.IMPacket send(Base.IMPacket.Builder packet) throws InterruptedException {
            // Uses the current seq, then lowers it: -1, -2, -3 and so on.
            return send(packet, seq--);
        }

        public Base.IMPacket buddy(Base.BuddyRequest request) throws InterruptedException {
            return send(Base.IMPacket.newBuilder().setBuddyReq(request));
        }

        public Base.IMPacket group(Base.GroupRequest request) throws InterruptedException {
            return send(Base.IMPacket.newBuilder().setGroupReq(request));
        }

        public Base.IMPacket userinfo(Base.UserInfoRequest request) throws InterruptedException {
            return send(Base.IMPacket.newBuilder().setUserinfoReq(request));
        }

        public void chatTo(long receiverId, String text) throws InterruptedException {
            buddy(Base.BuddyRequest.newBuilder().setExtension(Buddy.chatMsgSndReq, Buddy.BuddyChatMsgSndReq.newBuilder()
                    .setReceiverId(receiverId).setMsg(text).setMsgType(1).build()).build());
        }

        /** Asks {@code userId} to be friends; returns the request's record id. */
        public int askFriend(long receiverId, String text) throws InterruptedException {
            // The id comes from the addBuddyRsp in the reply; acceptFriend needs it to answer this
            // exact request.
            return userinfo(Base.UserInfoRequest.newBuilder().setExtension(Userinfo.addBuddyReq, Userinfo.UserInfoAddBuddyReq
                    .newBuilder().setReceiverId(receiverId).setMsg(text).build()).build())
                    .getUserinfoRsp().getExtension(Userinfo.addBuddyRsp).getMsgId();
        }

        public void acceptFriend(long requesterId, int recordId) throws InterruptedException {
            // Here the receiver is the user who asked, and reqMsgId is the id that askFriend
            // returned.
            userinfo(Base.UserInfoRequest.newBuilder().setExtension(Userinfo.addBuddyResultReq, Userinfo.UserInfoAddBuddyResultReq
                    .newBuilder().setReceiverId(requesterId).setReqMsgId(recordId).build()).build());
        }

        /** Creates a group of this user and the given members; returns its id. */
        public int createGroup(String name, long... members) throws InterruptedException {
            // The creator goes in as userId, and members lists only the others; with no members
            // the group holds just the creator.
            Group.GroupCreateGroupReq.Builder req = Group.GroupCreateGroupReq.newBuilder().setUserId(userId).setGroupName(name);
            for (long member : members) {
                req.addGroupMember(Group.UserInfoItem.newBuilder().setUserId(member));
            }
            return group(Base.GroupRequest.newBuilder().setExtension(Group.createGroupReq, req.build()).build())
                    .getGroupRsp().getExtension(Group.createGroupRsp).getGroupId();
        }

        public void groupChat(int groupId, String text) throws InterruptedException {
            group(Base.GroupRequest.newBuilder().setExtension(Group.chatMsgReq, Group.GroupChatMsgReq.newBuilder()
                    .setUserId(userId).setGroupId(groupId).setMsg(text).setMsgType(1).build()).build());
        }
    }

    /** Waits until the app has stored the group with its members. */
    protected void awaitGroup(int groupId, int members) {
        // The member count comes from the app's stored group detail, polled through await.
        await(() -> GroupRepository.getInstance(app).getGroupDetail(String.valueOf(groupId)).getMemberList().size() == members);
    }

    /** Makes {@code other} a friend of the app's user, through a request and its acceptance. */
    protected Peer befriend(long other) throws InterruptedException {
        // Both sides log in over peer sockets, including the app's own user 10001. A peer login as
        // 10001 ends a running app session (see ImSessionTest), so befriend is called before
        // login().
        Peer me = peer(ME);
        Peer friend = peer(other);
        friend.acceptFriend(ME, me.askFriend(other, "你好"));
        // Closing 10001's socket and waiting for the close ends that session before the app logs
        // in as the same user.
        me.channel.close().sync();
        // Drops any pushes the friend has received so far, so push() and chat() see only later
        // ones.
        friend.pushes.clear();
        return friend;
    }
}
