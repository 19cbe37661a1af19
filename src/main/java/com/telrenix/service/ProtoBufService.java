/*
 * Keeps one Netty TCP connection to the IM server inside an Android Service and exchanges
 * length-prefixed protobuf IMPacket frames over it. login connects and sends a LoginRequest with
 * seqNo 1100, and the matching answer comes back through getLoginReqInfo. setMsg handles other
 * requests: it files a callback per seqNo in mMsgCallBack, arms a 15 second timeout, and queues
 * packets in mWaitSendService while the connection or login is missing, replaying them once
 * retryLogin succeeds. Packets with seqNo 0 are server pushes that getServicePush unpacks and
 * passes to the waiter classes. Network broadcasts and channel loss schedule re-logins, capped by
 * the shared loginSize counter.
 */
package com.telrenix.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fentelio.player.util.LogUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.R;
import com.telrenix.event.IMCommonHttpEvent;
import com.telrenix.event.IMDesktopBadgeEvent;
import com.telrenix.event.IMGroupChangeEvent;
import com.telrenix.event.LoginReplaceEvent;
import com.telrenix.io.IMRequestManager;
import com.telrenix.io.callback.IMCommonCallBack;
import com.telrenix.model.Callback;
import com.telrenix.model.LoginStatus;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.GroupChatRepository;
import com.telrenix.repository.GroupMemberRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.OperateRecordRepository;
import com.telrenix.repository.RecentInfoRepository;
import com.telrenix.repository.SyncVersionRepository;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.BroadcastWaiter;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.FriendWaiter;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.business.GroupWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.OperateRecordWaiter;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.worker.LoginWorker;
import com.telrenix.service.worker.WorkerHelper;
import com.telrenix.tool.DifferentNotifications;
import com.telrenix.tool.IMUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pr.pim.Base.BuddyNotify;
import pr.pim.Base.CommonHeader;
import pr.pim.Base.GroupNotify;
import pr.pim.Base.IMPacket;
import pr.pim.Base.LoginRequest;
import pr.pim.Base.LoginResponse;
import pr.pim.Base.ServerErrorResponse;
import pr.pim.Base.UserInfoNotify;
import pr.pim.buddy.Buddy;
import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

import static com.sybero.sybero_utils.util.LogUtils.LOGD;

public class ProtoBufService extends Service {
    /**
     * Log tag built from the class by the shared logging utility.
     */
    private static final String TAG = LogUtils.makeLogTag(ProtoBufService.class);
    /**
     * Set only when connect succeeds and cleared by closeSocketChannel; setMsg treats null as no
     * usable connection.
     */
    private SocketChannel socketChannel;
    /**
     * Reloaded from the cached "userId" preference before each re-login, and overwritten by the
     * user id in a successful login answer.
     */
    private long user_id;
    /**
     * Created in onCreate on the service's main thread; callbacks, timeouts and delayed re-logins
     * are posted here, so callers get their results on that thread.
     */
    private Handler handler;
    private Handler mMainHandler;
    /**
     * Guards against overlapping attempts: login and connect return at once while it is CONNECTING
     * or LOGINING.
     */
    private LoginStatus status = LoginStatus.UNLOGIN;
    /**
     * Held from a successful write of the login packet until the login answer arrives, then nulled
     * so it fires only once.
     */
    private Callback<LoginResponse> loginCallback;
    /**
     * Pending request callbacks keyed by seqNo; this map is also the lock for itself and
     * mAfterAnswers. Whichever of answer, timeout or write failure comes first removes the entry
     * under the lock, so a callback fires at most once. A second request with the same seqNo
     * replaces the first callback, which then never fires.
     */
    HashMap<Integer, Callback<IMPacket>> mMsgCallBack = new HashMap<>();
    // Each read that waits, with the seqNos of the requests it still waits for.
    private final Map<Runnable, Set<Integer>> mAfterAnswers = new HashMap<>();
    /**
     * Packets waiting for a connection or login; retryLogin drains the list, giving each callback
     * either a resend or a failure code, then clears it.
     */
    List<ProtoBufServiceEntity> mWaitSendService = new ArrayList<>();

    /**
     * Becomes true on the first login answer; until then network-change broadcasts never start a
     * re-login.
     */
    boolean isGetLoginFirst = false;

    /**
     * Background thread with its own looper, created once in onCreate and quit in onDestroy.
     */
    private HandlerThread mWorkHandlerThread;
    private Handler mWorkerHandler;

    public Handler getWorkerHandler() {
        // The fallback Handler binds to the calling thread's looper, so that thread must have one.
        return mWorkerHandler == null ? new Handler() : mWorkerHandler;
    }

    public Handler getMainHandler() {
        // Created lazily on the main looper and reused afterwards.
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }


    @Override
    public void onCreate() {
        // The handler and worker thread are created before the service publishes itself to the
        // proxy and EventBus, so calls arriving through them find both ready.
        LOGD(TAG, "onCreate called");
        super.onCreate();
        handler = new Handler();
        // Starts each service instance with a full budget of automatic re-login attempts.
        loginSize = 0;

        if (mWorkHandlerThread == null) {
            mWorkHandlerThread = new HandlerThread("im_worker");
            mWorkHandlerThread.start();
            mWorkerHandler = new Handler(mWorkHandlerThread.getLooper());
        }
        // Makes this instance reachable through ProtoBufServiceProxy.
        ProtoBufServiceProxy.setService(this);
        // Registration is needed for the two @Subscribe handlers at the end of the class;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);// 网络有变化的时候监听
        // CONNECTIVITY_ACTION is sticky, so the receiver can run right after registering;
        // isGetLoginFirst keeps that first run from re-logging in before any login answer.
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    /* 清空未发送的消息 */
    public void clearWaitSendService() {
        // Queued callbacks are dropped without being invoked.
        if (mWaitSendService != null) {
            mWaitSendService.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOGD(TAG, "onBind called");
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    /**
     * Passed as the notification ID for every notification that sendNTF hands to showBubble.
     */
    private int MQTT_IM_NOTIFICATION_ID = 1007;

    /**
     * Builds a low-importance notification on its own channel, creating that channel first on
     * Android O and later.
     */
    public final class NotificationBuilder {

        public static final String NOTIFICATION_CHANNEL_ID = "com.sybero.pbd.ProtoBufService";

        private final NotificationManager mNotificationManager;
        /**
         * The status bar notification's ID.
         */
        public static final int NOTIFICATION_ID = 54880;
        private final Context mContext;

        public NotificationBuilder(Context context) {
            mContext = context;
            mNotificationManager =
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        }

        public Notification buildNotification() {
            // On Android O and later a notification must name an existing channel, so the channel
            // is made before the builder uses its ID.
            if (shouldCreateNowPlayingChannel()) {
                createNowPlayingChannel();
            }
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                            .setContentTitle("")
                            .setContentTitle("")
                            .setOnlyAlertOnce(true)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            return builder.build();
        }

        /**
         * Checks whether a notification channel exists.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private boolean nowPlayingChannelExists() {
            return mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null;
        }

        private boolean shouldCreateNowPlayingChannel() {
            // The SDK check comes first so the O-only channel lookup is never reached on older
            // devices.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private void createNowPlayingChannel() {
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            NOTIFICATION_CHANNEL_ID,
                            "聊天服务",
                            NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("开启聊天服务");

            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onDestroy() {
        // Pending posts are removed first so a delayed retryLogin cannot reconnect after the
        // socket is closed.
        handler.removeCallbacksAndMessages(null);
        closeSocketChannel();
        if (null != mWorkHandlerThread) {
            // Queued worker tasks are dropped before the thread quits so none run during shutdown.
            mWorkerHandler.removeCallbacksAndMessages(null);
            mWorkerHandler = null;
            mWorkHandlerThread.quit();
            mWorkHandlerThread = null;
        }
        EventBus.getDefault().unregister(this);
        // Undoes the receiver registration made in onCreate; the service must not unregister
        // twice.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    private void connect(Callback<Void> callback) {
        // A second call while connecting returns without ever invoking its callback.
        if (status == LoginStatus.CONNECTING) {
            return;
        }
        try {
            LOGD(TAG, "connect called");
            updateStatus(LoginStatus.CONNECTING);
            // Each attempt gets its own event loop group, shut down when that channel closes or
            // the connect fails, so threads do not pile up across retries.
            NioEventLoopGroup eventLoopGroup = new NioEventLoopGroup();
            //启动netty客户端
            Bootstrap b = new Bootstrap();
            b.channel(NioSocketChannel.class)
                    .group(eventLoopGroup)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel socketChannel) throws Exception {
                            ChannelPipeline pipeline = socketChannel.pipeline();
                            // Inbound bytes pass frameDecoder then protobufDecoder, so
                            // ChannelHandle receives whole IMPacket objects; outbound packets pass
                            // protobufEncoder then frameEncoder, which adds the varint length
                            // prefix.
                            pipeline.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
                            pipeline.addLast("protobufDecoder", new ProtobufDecoder(IMPacket.getDefaultInstance()));
                            pipeline.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
                            pipeline.addLast("protobufEncoder", new ProtobufEncoder());
                            pipeline.addLast(new ChannelHandle());
                        }
                    });
            // Host and port come from RootApplication; the port is stored as text and parsed here.
            ChannelFuture channelFuture = b.connect(new InetSocketAddress(RootApplication.getBaseHOST(), Integer.parseInt(RootApplication.getBasePOST())));
            // The listener runs on Netty's event loop thread, not on handler; status stays
            // CONNECTING until the login answer changes it.
            channelFuture.addListener((ChannelFutureListener) future -> {
                if (future.isSuccess()) {
                    socketChannel = (SocketChannel) future.channel();
                    // Ties the group's lifetime to the channel: when the connection later closes,
                    // its threads are released.
                    future.channel().closeFuture().addListener((ChannelFutureListener) closed -> eventLoopGroup.shutdownGracefully());
                    // Code 200 is what login's callback takes as success before it sends the login
                    // packet.
                    callback.onEvent(200, "success", null);
                } else {
                    Log.e(TAG, "connect failed");
                    closeSocketChannel();
                    future.channel().close();
                    eventLoopGroup.shutdownGracefully();
                    callback.onEvent(20402, "connect failed", null);
                }
            });
        } catch (IllegalStateException e) {

        }

    }

    /**
     * Nulling the field makes setMsg see the connection as gone at once; closing a live channel
     * also makes Netty call ChannelHandle.channelInactive, which may schedule a re-login.
     */
    public void closeSocketChannel() {
        LOGD(TAG, "close called");
        if (socketChannel != null) {
            socketChannel.close();
            socketChannel = null;
        }
    }

    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;

    /**
     * On each connectivity broadcast with an available network it waits 3 seconds and re-logs in
     * only if there is still no socket, so short-lived changes while connected do nothing.
     * Example: after 21 such attempts without a reset, loginSize is 21 and the receiver stops
     * retrying.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // The retry budget is shared with channelInactive; a successful login write or
                // re-login sets it back to 0.
                if (loginSize <= 20 && isGetLoginFirst) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (socketChannel == null) {
                                Log.d("网络重新链接", "retryLogin100");
                                retryLogin(100);
                                loginSize++;
                            }
                        }
                    }, 3000);
                }
            }
        }

    }

    /**
     * Counts automatic re-login attempts made since the last success; both the network receiver
     * and channelInactive stop at more than 20.
     */
    int loginSize = 0;

    /**
     * Makes LoginReplaceEvent post once for a run of kick answers; any non-kick login answer
     * clears it.
     */
    boolean isLoginOtherPhone = false;

    /* 请求状态 提示用户 ***/
    int overtime2Number = 0;

    /**
     * Counts request timeouts, running 0 to 5 and then back to 0 on the next timeout.
     */
    int overtimeNumber = 0;

    /**
     * Re-logs in after the given delay using the cached user id. If that id is missing,
     * non-numeric or zero, every queued callback fails with 20402 and the user is logged out at
     * once, with no connect attempt. The login uses loginType 1.
     */
    private void retryLogin(long time) {
        LOGD(TAG, "retryLogin called" + time);
        // 尝试调用登录服务重新登录
        String readStringFromCache = SPUtils.readStringFromCache("userId");
        if (CheckUtils.isLong(readStringFromCache)) {
            user_id = Long.parseLong(readStringFromCache);
        } else {
            user_id = 0;
        }

        if (user_id == 0) {
            for (int i = 0; i < mWaitSendService.size(); i++) {
                mWaitSendService.get(i).getCallback().onEvent(20402, "请检查登录状态", null);
            }
            mWaitSendService.clear();
            LoginWaiter.logout();
            return;
        }

        // The user id was read before the delay, so a value cached later is not used by this
        // attempt.
        handler.postDelayed(() -> {
            login(user_id, new Callback<LoginResponse>() {
                @Override
                public void onEvent(int code, String statusMessage, LoginResponse loginResponse) {
                    if (code == 200) {
                        loginSize = 0;
                        updateStatus(LoginStatus.LOGINED);
                        // Calls LoginWorker.getIMNewInfo with the current activity after the
                        // re-login.
                        LoginWorker.getIMNewInfo(RootApplication.currActivity);

                        for (int i = 0; i < mWaitSendService.size(); i++) {
                            if (mWaitSendService.get(i).getCallback() != null) {
                                // Replays with fastFailOnUnlogined true, so a packet that still
                                // finds no login fails at once instead of being queued again.
                                setMsg(mWaitSendService.get(i).getImPacket(), mWaitSendService.get(i).getCallback(), true);
                            }
                        }
                        mWaitSendService.clear();
                    } else {
                        for (int i = 0; i < mWaitSendService.size(); i++) {
                            // Any non-200 login result fails every queued packet with 20402.
                            mWaitSendService.get(i).getCallback().onEvent(20402, "请检查网络状态", null);
                        }
                        mWaitSendService.clear();
                    }
                }
            }, 1);
        }, time);
    }

    public void updateStatus(LoginStatus newStatus) {
        // Only stores the value; nothing is told about the change.
        if (this.status != newStatus) {
            this.status = newStatus;
        }
    }

    public LoginStatus getStatus() {
        return status;
    }

    public void login(long user_id, Callback<LoginResponse> callback) {
        // Uses loginType 0.
        login(user_id, callback, 0);
    }

    public static String getVersionName(Context mContext) {
        // Returns null when the package lookup fails; the result is sent as the login's client
        // version.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void login(long userId, Callback<LoginResponse> callback, int loginType) {
        // Set before the guard, so a call that is ignored while connecting still sets the flag.
        setLoginJust(true);
        if (status == LoginStatus.CONNECTING || status == LoginStatus.LOGINING) {
            return;
        }
        // An existing connection is closed first so the new one replaces it; that close can also
        // schedule a re-login through channelInactive.
        if (socketChannel != null) {
            Log.d(TAG, "connect socketChannel" + socketChannel);
            closeSocketChannel();
        }
        LOGD(TAG, "login called" + " " + " loginType:" + loginType + "****deviceid" + PhoneUtils.getDeviceId(AppUtils.getApplication()) + "***user_id:" + user_id);
        connect(new Callback<Void>() {
            @Override
            public void onEvent(int code, String statusMessage, Void aVoid) {
                if (code == 200) {
                    // The user id is taken over only once the connection exists.
                    user_id = userId;
                    LoginRequest login = LoginRequest.newBuilder().setUserId(user_id).setClientVersion(getVersionName(RootApplication.currActivity)).setLoginType(loginType).setLoginClient(1).setDeviceId(PhoneUtils.getDeviceId(AppUtils.getApplication())).build();
                    // seqNo 1100 is what channelRead0 uses to send the server's answer to
                    // getLoginReqInfo rather than to a request callback.
                    CommonHeader commonHeader = CommonHeader.newBuilder().setSeqNo(1100).build();
                    IMPacket imPacket = IMPacket.newBuilder().setLoginReq(login).setCommonHeader(commonHeader).build();
                    socketChannel.writeAndFlush(imPacket).addListener((ChannelFutureListener) future -> {
                        if (future.isSuccess()) {
                            loginSize = 0;
                            // The callback is stored only after the write succeeds; the answer
                            // completes it later on handler.
                            ProtoBufService.this.loginCallback = callback;
                        } else {
                            closeSocketChannel();
                            updateStatus(LoginStatus.UNLOGIN);
                            if (callback != null) {
                                // Write failures and connect failures both report 20402 on handler
                                // and leave the status UNLOGIN.
                                handler.post(() -> callback.onEvent(20402, "failed", null));
                            }
                        }
                    });
                } else {
                    closeSocketChannel();
                    updateStatus(LoginStatus.UNLOGIN);
                    if (callback != null) {
                        handler.post(() -> callback.onEvent(20402, "failed", null));
                    }
                }
            }
        });
    }

    private void refreshUserData() {
        // 刷新用户信息
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_user_infor);
        String readStringFromCache = SPUtils.readStringFromCache("userId");
        Map<String, String> map = new HashMap<>();
        map.put("userId", readStringFromCache);
        map.put("userType", SPUtils.readStringFromCache("userType"));

        IMRequestManager.setStringRequest(url, RequestMethod.POST, map, 100002, new IMCommonCallBack());
    }

    /**
     * Runs on the Netty event loop, called from channelRead0 for a kick packet or a seqNo 1100
     * answer. Results reach loginCallback through handler, and each posted task checks the field
     * again because another answer may already have used and nulled it.
     */
    public void getLoginReqInfo(IMPacket imPacket) {
        isGetLoginFirst = true;
        LoginResponse loginResponse = imPacket.getLoginRsp();

        ServerErrorResponse serverErrorResponse = imPacket.getServerErrorRsp();

        // getServerErrorRsp returns the default instance when the field is absent, so the kick
        // test rests on the two codes. Example: retCode 2001 with no error field takes this branch
        // and the callback gets 20001; errorType 2001 with another retCode gives 20401.
        if (serverErrorResponse != null && (serverErrorResponse.getErrorType() == 2001 || loginResponse.getRetCode() == 2001)) {
            LOGD(TAG, " IM login 被踢serverErrorResponse:" + serverErrorResponse);
            LOGD(TAG, "connect socketChannel" + socketChannel.toString());
            LoginWaiter.logout();
            if (!isLoginOtherPhone)
                EventBus.getDefault().post(new LoginReplaceEvent(0));
            isLoginOtherPhone = true;
            closeSocketChannel();
            updateStatus(LoginStatus.UNLOGIN);
            if (loginCallback != null) {
                handler.post(() -> {
                    if (loginCallback != null) {
                        loginCallback.onEvent(loginResponse.getRetCode() == 2001 ? 20001 : 20401, "登录失败", null);
                        loginCallback = null;
                    }
                });
            }
            return;
        }
        isLoginOtherPhone = false;

        // retCode 0 is the only success; any other value closes the connection and reports
        // failure.
        if (loginResponse.getRetCode() == 0) {
            // Stores the server clock from the answer in DateTimeUtils.
            DateTimeUtils.setServerCurTimeStamp(loginResponse.getServerTimestamp());
            updateStatus(LoginStatus.LOGINED);
            user_id = loginResponse.getUserId();
            LOGD(TAG, " IM login success");


            // 在登录的时候进行一些需要提前初始化的操作
            Application application = getApplication();

            String readStringFromCache = SPUtils.readStringFromCache("userId");
            // The user record is built from cached preferences only when the cached id is numeric;
            // otherwise LoginWaiter keeps whatever user it had.
            if (CheckUtils.isLong(readStringFromCache)) {
                IMUserInfo user = new IMUserInfo();
                user.setUserId(SPUtils.readStringFromCache("userId"));
                user.setUserName(SPUtils.readStringFromCache("userRealName"));

                user.setIconUrl(SPUtils.readStringFromCache("headImage"));

                LoginWaiter.setupUser(user);
            }
            // Each repository's getInstance is called with the application before the success
            // callback is posted.
            FriendRepository.getInstance(application);
            FriendChatRepository.getInstance(application);
            GroupRepository.getInstance(application);
            GroupMemberRepository.getInstance(application);
            GroupChatRepository.getInstance(application);
            OperateRecordRepository.getInstance(application);
            RecentInfoRepository.getInstance(application);
            SyncVersionRepository.getInstance(application);

            if (loginCallback != null) {
                handler.post(() -> {
                    if (loginCallback != null) {
                        loginCallback.onEvent(200, "", loginResponse);
                        loginCallback = null;
                    }
                });
            }
        } else {
            LOGD(TAG, " IM login fail");
            closeSocketChannel();
            updateStatus(LoginStatus.UNLOGIN);
            if (loginCallback != null) {
                handler.post(() -> {
                    if (loginCallback != null) {
                        loginCallback.onEvent(loginResponse.getRetCode() == 2001 ? 20001 : 20401, "登录失败", null);
                        loginCallback = null;
                    }
                });
            }

        }
    }

    public void setMsg(IMPacket iImPacket, Callback<IMPacket> msgCallback) {
        // Queues instead of failing when the login is missing.
        setMsg(iImPacket, msgCallback, false);
    }

    /**
     * With no connection, up to three packets are queued and the next one fails. Example: calls 1
     * to 3 queue with the counter at 1, 2, 3; call 4 fails with 20402 and resets it to 0; call 5
     * queues again. Every such call also starts retryLogin(0).
     */
    public void setMsg(IMPacket imPacket, Callback<IMPacket> msgCallback, boolean fastFailOnUnlogined) {
        // A null callback means nothing is sent or queued at all.
        if (msgCallback == null) {
            return;
        }
        if (socketChannel == null || !socketChannel.isActive()) {
            if (overtime2Number >= 3) {
                overtime2Number = 0;
                if (msgCallback != null) {
                    msgCallback.onEvent(20402, "网络异常，请检查您的网络！", null);
                }
            } else {
                overtime2Number += 1;
                mWaitSendService.add(new ProtoBufServiceEntity(imPacket, msgCallback));
            }
            retryLogin(0);
            return;

        }
        if (status != LoginStatus.LOGINED) {
            // Replays from retryLogin pass true, so they fail with 20401 here instead of looping
            // through the queue.
            if (fastFailOnUnlogined) {
                msgCallback.onEvent(20401, "网络异常，请检查您的网络！  ", null);
            } else {
                mWaitSendService.add(new ProtoBufServiceEntity(imPacket, msgCallback));
                retryLogin(0);
            }
            return;
        }


        if (mMsgCallBack == null) {
            mMsgCallBack = new HashMap<>();
        }
        if (msgCallback != null) {
            synchronized (mMsgCallBack) {
                // The callback is filed before the write so an answer arriving right after it
                // still finds its callback.
                mMsgCallBack.put(imPacket.getCommonHeader().getSeqNo(), msgCallback);
            }
            // Arms the 15000 ms timeout for this seqNo.
            retryMsg(imPacket.getCommonHeader().getSeqNo(), 15000);
        }
        if (socketChannel != null && imPacket != null) {
            // The listener runs on the event loop; on failure it closes the connection and moves
            // the result to handler.
            socketChannel.writeAndFlush(imPacket).addListener((ChannelFutureListener) future -> {
                if (!future.isSuccess()) {
                    closeSocketChannel();
                    updateStatus(LoginStatus.UNLOGIN);
                    if (msgCallback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msgCallback != null) {
                                    synchronized (mMsgCallBack) {
                                        // Fails only if no answer or timeout removed the entry
                                        // first, and then releases any afterAnswers read waiting
                                        // on it.
                                        if (mMsgCallBack != null
                                                && mMsgCallBack.get(imPacket.getCommonHeader().getSeqNo()) != null) {
                                            mMsgCallBack.get(imPacket.getCommonHeader().getSeqNo())
                                                    .onEvent(20402, "网络异常，请检查您的网络！", null);
                                            mMsgCallBack.remove(imPacket.getCommonHeader().getSeqNo());
                                            answered(imPacket.getCommonHeader().getSeqNo());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Posts read to the worker thread once the requests now waiting for the IM server's answer (such as the profile
     * lookups of the stores that ran before) have had their answers handled, or have timed out.
     */
    public void afterAnswers(Runnable read) {
        synchronized (mMsgCallBack) {
            // The key set is copied, so requests sent later do not delay this read. answered(null)
            // removes nothing but posts the read at once when the set is already empty. Example:
            // with no pending requests the read is posted right away.
            mAfterAnswers.put(read, new HashSet<>(mMsgCallBack.keySet()));
            answered(null);
        }
    }

    /**
     * Called under the lock after every removal from mMsgCallBack. It drops seqNo from each
     * waiting set and posts a read to WorkerHelper's worker handler, not this service's, once its
     * set is empty. Example: a read waiting on {5, 7} drops to {7} when 5 is answered and is
     * posted when 7 times out. The sets hold numbers only, so a later request reusing a number
     * also counts.
     */
    private void answered(Integer seqNo) {
        synchronized (mMsgCallBack) {
            Iterator<Map.Entry<Runnable, Set<Integer>>> waiting = mAfterAnswers.entrySet().iterator();
            while (waiting.hasNext()) {
                Map.Entry<Runnable, Set<Integer>> read = waiting.next();
                read.getValue().remove(seqNo);
                if (read.getValue().isEmpty()) {
                    WorkerHelper.getWorkerHandler().post(read.getKey());
                    waiting.remove();
                }
            }
        }
    }

    /**
     * It never resends: after the delay, if the request is still pending, its callback gets 20403
     * and the entry is removed.
     */
    public void retryMsg(int nSeqNo, int time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (mMsgCallBack) {
                    if (mMsgCallBack != null && mMsgCallBack.get(nSeqNo) != null) {
                        mMsgCallBack.get(nSeqNo).onEvent(20403, "请求超时，请检查您的网络！", null);
                        if (overtimeNumber >= 5) {
                            overtimeNumber = 0;
                        } else {
                            overtimeNumber += 1;
                        }
                        mMsgCallBack.remove(nSeqNo);
                        answered(nSeqNo);
                    }
                }


            }
        }, time);
    }


    /**
     * Checked on the event loop and checked again on handler, because a timeout may remove the
     * entry in between. The callback gets code 200, the packet's server error message as
     * statusMessage, and the whole packet.
     */
    public void getMsgReqInfo(IMPacket imPacket) {
        synchronized (mMsgCallBack) {
            if (mMsgCallBack.get(imPacket.getCommonHeader().getSeqNo()) != null) {
                handler.post(() -> {
                    synchronized (mMsgCallBack) {
                        if (mMsgCallBack.get(imPacket.getCommonHeader().getSeqNo()) != null) {
                            mMsgCallBack.get(imPacket.getCommonHeader().getSeqNo()).onEvent(200, imPacket.getServerErrorRsp().getErrorMsg(), imPacket);
                            mMsgCallBack.remove(imPacket.getCommonHeader().getSeqNo());
                            answered(imPacket.getCommonHeader().getSeqNo());
                        }
                    }

                });
            }
        }
    }

    /**
     * Last inbound handler in the pipeline, so it receives the decoded IMPacket objects on the
     * event loop thread.
     */
    private class ChannelHandle extends SimpleChannelInboundHandler<Object> {

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // Runs on every loss of the channel, including closes made by this class.
            super.channelInactive(ctx);

            closeSocketChannel();

            Log.d("网络重新链接", "retryLogin 1600");
            // Counted before the check. Example: the 20th loss still re-logs in, the 21st does not
            // until a success resets the count.
            loginSize++;
            // logoutLock, set by a kick packet, stops the re-login after the server removes this
            // session.
            if (loginSize <= 20 && !logoutLock) {

                String readStringFromCache = SPUtils.readStringFromCache("userId");
                if (CheckUtils.isLong(readStringFromCache)) {
                    user_id = Long.parseLong(readStringFromCache);
                } else {
                    user_id = 0;
                }

                if (user_id != 0) {
                    updateStatus(LoginStatus.UNLOGIN);
                    // Re-login waits 1600 ms and only runs when a nonzero user id is cached.
                    retryLogin(1600);
                }
            }
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            super.userEventTriggered(ctx, evt);

            if (evt instanceof IdleStateEvent) {
                IdleStateEvent event = (IdleStateEvent) evt;
                if (event.state() == IdleState.WRITER_IDLE) {// 写空闲时发送登录包作为心跳

                    // If the id from LoginWaiter is not numeric, the previous user_id is kept.
                    String readStringFromCache = LoginWaiter.getUserId();
                    if (CheckUtils.isLong(readStringFromCache)) {
                        user_id = Long.parseLong(readStringFromCache);
                    }

                    LoginRequest login = LoginRequest.newBuilder().setUserId(user_id).build();
                    // Reuses seqNo 1100, so the server's answer goes through getLoginReqInfo like
                    // a real login, with loginCallback already null.
                    CommonHeader commonHeader = CommonHeader.newBuilder().setSeqNo(1100).build();
                    IMPacket imPacket = IMPacket.newBuilder().setLoginReq(login).setCommonHeader(commonHeader).build();
                    ctx.writeAndFlush(imPacket);
                }
            }
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            // The pipeline's decoder only produces IMPacket, so the cast holds.
            IMPacket imPacket = (IMPacket) msg;
            LogUtil.e("LOGIN", imPacket.getServerErrorRsp().getErrorType() + "");

            if (imPacket == null) {
                return;
            }

            //踢出登录
            if (imPacket.getServerErrorRsp().getErrorType() == 2001) {
                // Only a kick sets the lock; any other packet clears it again.
                logoutLock = true;
                getLoginReqInfo(imPacket);
            } else {
                logoutLock = false;
                // Routes by seqNo: 1100 is the login answer, 0 is a server push, and any other
                // number answers a setMsg request.
                if (imPacket.getCommonHeader().getSeqNo() == 1100) {
                    ProtoBufService.this.getLoginReqInfo(imPacket);
                } else if (imPacket.getCommonHeader().getSeqNo() == 0) {
                    getServicePush(imPacket);
                } else {
                    ProtoBufService.this.getMsgReqInfo(imPacket);
                }
            }

            // 释放消息
            ReferenceCountUtil.release(msg);
        }
    }

    /**
     * Every login call sets it to true; the setter lets other code clear it.
     */
    boolean isLoginJust = true;

    /**
     * Suppresses channelInactive's re-login after a kick packet.
     */
    private boolean logoutLock = false;

    public void setLoginJust(boolean mLoginJust) {
        isLoginJust = mLoginJust;
    }

    public boolean getLoginJust() {
        return isLoginJust;
    }

    /**
     * Pushes carry nested messages whose payloads are protobuf extensions. Each branch registers
     * its module's extensions and parses the bytes again, because extensions parsed without a
     * registry cannot be read. Buddy, then user-info, then group payloads are checked, and within
     * each chain only the first matching extension is handled. Parse errors are printed and the
     * push is dropped.
     */
    public void getServicePush(IMPacket mIMPacket) {
        // Called before any branch can post a notification through sendNTF.
        DifferentNotifications.createNTFChannel(this);
        ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
        try {

            if (mIMPacket.hasBuddyNtf()) {
                Buddy.registerAllExtensions(extensionRegistry);
                ByteString byteString = mIMPacket.getBuddyNtf().toByteString();
                BuddyNotify buddyNotify = BuddyNotify.parseFrom(byteString, extensionRegistry);
                if (buddyNotify != null) {
                    if (buddyNotify.hasExtension(Buddy.chatMsgSndNtf)) {
                        FriendChatWaiter.buddyChatSendNTFACK(buddyNotify.getExtension(Buddy.chatMsgSndNtf));
                        // After a buddy chat message, the chat unread total drives the
                        // notification.
                        IMUtils.getTotalUnReadActionCount(AppUtils.getApplication(), (key, sum) -> {
                            if (key.equals("im_chat_unread_count")) {
                                sendNTF("notification_chat_type", sum, true);
                            }
                        });
                    }
                }
            } else {
                if (mIMPacket.hasUserinfoNtf()) {
                    Userinfo.registerAllExtensions(extensionRegistry);
                    ByteString byteString = mIMPacket.getUserinfoNtf().toByteString();
                    UserInfoNotify userInfoNotify = UserInfoNotify.parseFrom(byteString, extensionRegistry);
                    if (userInfoNotify != null) {
                        if (userInfoNotify.hasExtension(Userinfo.addBuddyNtf)) {
                            FriendWaiter.responseApplyAddFriendNTFACK(userInfoNotify.getExtension(Userinfo.addBuddyNtf));
                            // Add-friend requests notify with the operate-record unread count and
                            // isChat false.
                            IMUtils.getOperateUnreadCount(AppUtils.getApplication(), (key, sum) -> {
                                sendNTF("notification_chat_type", sum, false);
                            });
                        } else if (userInfoNotify.hasExtension(Userinfo.addBuddyResultNtf)) {
                            FriendWaiter.responseApplyAddFriendResultNTFACK(userInfoNotify.getExtension(Userinfo.addBuddyResultNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.beDeletedNtf)) {
                            FriendWaiter.beDeleteNTFByFriend(userInfoNotify.getExtension(Userinfo.beDeletedNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.buddyStatusNtf)) {
                            FriendWaiter.changeFriendStatusNTF(userInfoNotify.getExtension(Userinfo.buddyStatusNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.offlineMsgsNtf)) {
                            FriendWaiter.offlineMsgsNtfByBuddy(userInfoNotify.getExtension(Userinfo.offlineMsgsNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.addBroadcastGroupNtf)) {
                            BroadcastWaiter.UserInfoAddBroadcastGroupNtf(userInfoNotify.getExtension(Userinfo.addBroadcastGroupNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.delAddBuddyRecordNtf)) {
                            OperateRecordWaiter.UserInfoDelAddBuddyRecordNtf(userInfoNotify.getExtension(Userinfo.delAddBuddyRecordNtf));
                        } else if (userInfoNotify.hasExtension(Userinfo.updateMarkNameNtf)) {
                            FriendWaiter.UserInfoUpdateMarkNameNtf(userInfoNotify.getExtension(Userinfo.updateMarkNameNtf));
                        }
                    }
                } else {
                    if (mIMPacket.hasGroupNtf()) {
                        Group.registerAllExtensions(extensionRegistry);
                        ByteString byteString = mIMPacket.getGroupNtf().toByteString();
                        GroupNotify groupNotify = GroupNotify.parseFrom(byteString, extensionRegistry);
                        // -1 means no IMGroupChangeEvent. Example: a dismissNtf for group 42 posts
                        // an event for 42, while createGroupNtf and inviteUserNtf post none.
                        int groupId = -1;
                        if (groupNotify.hasExtension(Group.chatMsgNtf)) {
                            Log.d("alexdoe","chatMsgNtf："+groupNotify.getExtension(Group.chatMsgNtf).getMsg());
                            GroupChatWaiter.groupChatSendBigMsgIdToService(groupNotify.getExtension(Group.chatMsgNtf));
                            // Compares the cached user id text with the sender id as text, so your
                            // own messages from another device raise no notification.
                            if (!LoginWaiter.getUserId().equals(groupNotify.getExtension(Group.chatMsgNtf).getSenderId() + "")) {
                                IMUtils.getTotalUnReadActionCount(AppUtils.getApplication(), (key, sum) -> {
                                    if (key.equals("im_chat_unread_count")) {
                                        sendNTF("notification_chat_type", sum, true);
                                    }
                                });
                            }

                        } else if (groupNotify.hasExtension(Group.createGroupNtf)) {
                            GroupWaiter.createNewGroupNTF(groupNotify.getExtension(Group.createGroupNtf));

                        } else if (groupNotify.hasExtension(Group.dismissNtf)) {
                            groupId = groupNotify.getExtension(Group.dismissNtf).getGroupId();
                            GroupWaiter.dismissGroupNTF(groupNotify.getExtension(Group.dismissNtf));

                        } else if (groupNotify.hasExtension(Group.kickUserNtf)) {
                            groupId = groupNotify.getExtension(Group.kickUserNtf).getGroupId();
                            GroupWaiter.groupKickUserNTF(groupNotify.getExtension(Group.kickUserNtf));

                        } else if (groupNotify.hasExtension(Group.groupInviteUserResultNtf)) {
                            groupId = groupNotify.getExtension(Group.groupInviteUserResultNtf).getGroupId();
                            GroupWaiter.groupInviteUserResultNTF(groupNotify.getExtension(Group.groupInviteUserResultNtf));

                        } else if (groupNotify.hasExtension(Group.inviteUserNtf)) {
                            GroupWaiter.groupInviteUserNTF(groupNotify.getExtension(Group.inviteUserNtf));
                            IMUtils.getOperateUnreadCount(AppUtils.getApplication(), (key, sum) -> {
                                sendNTF("notification_chat_type", sum, false);
                            });
                        } else if (groupNotify.hasExtension(Group.quitNtf)) {
                            groupId = groupNotify.getExtension(Group.quitNtf).getGroupId();
                            GroupWaiter.groupQuitNtf(groupNotify.getExtension(Group.quitNtf));

                        } else if (groupNotify.hasExtension(Group.transferNtf)) {
                            groupId = groupNotify.getExtension(Group.transferNtf).getGroupId();
                            GroupWaiter.groupTransferNtf(groupNotify.getExtension(Group.transferNtf));

                        } else if (groupNotify.hasExtension(Group.updateGroupNameNtf)) {
                            groupId = groupNotify.getExtension(Group.updateGroupNameNtf).getGroupId();
                            GroupWaiter.groupUpdateGroupNameNtf(groupNotify.getExtension(Group.updateGroupNameNtf));

                        } else if (groupNotify.hasExtension(Group.updateNickNameNtf)) {
                            groupId = groupNotify.getExtension(Group.updateNickNameNtf).getGroupId();
                            GroupWaiter.groupUpdateNickNameNtf(groupNotify.getExtension(Group.updateNickNameNtf));

                        } else if (groupNotify.hasExtension(Group.operateDelNtf)) {
                            OperateRecordWaiter.GroupOperateDelNtf(groupNotify.getExtension(Group.operateDelNtf));
                        }
                        // Posted on the event loop thread for the group-changing notices that set
                        // groupId.
                        if (groupId != -1) {
                            EventBus.getDefault().post(new IMGroupChangeEvent(groupId));
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMCommonHttpEvent event) {
        int what = event.getWhat();
        if (what == 563100) {
            List<Long> userId = new ArrayList<>();
            userId.add(Long.parseLong(LoginWaiter.getUserId()));
            FriendWaiter.checkOutUserInfo(this, userId, new Callback<List<IMUserInfo>>() {
                @Override
                public void onEvent(int code, String statusMessage, List<IMUserInfo> data) {
                    LoginWaiter.getUser().setIconUrl(SPUtils.readStringFromCache("headImage"));
                    LoginWaiter.getUser().setUserName(SPUtils.readStringFromCache("userRealName"));
                    LoginWaiter.updateMyUserInfoFlow(ProtoBufService.this, LoginWaiter.getUser());
                }
            });
        }
    }

    /**
     * The activity class is looked up by name at run time; if it is missing, no notification is
     * shown. The text depends only on the channel, so operate notices on the chat channel also
     * read as new messages.
     */
    private void sendNTF(String channelId, int sum, boolean isChat) {

        Intent intent = null;
        try {
            Class<?> aClass = Class.forName("com.sybero.pbd.ui.main.MainMenuActivity");
            intent = new Intent(getBaseContext(), aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (intent == null) {
            return;
        }
        intent.setAction(getApplicationContext().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means each call reuses and updates one
        // PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentText = "收到了新通知";
        if (channelId.equals("notification_chat_type")) {
            contentText = "收到了新消息";
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo_xiaomi)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_xiaomi))
                .setContentTitle(getResources().getText(R.string.app_name))
                .setContentText(contentText)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // The unread sum and isChat flag go to showBubble along with the notification and the
        // shared ID.
        DifferentNotifications.showBubble(getBaseContext(), notification, MQTT_IM_NOTIFICATION_ID, sum, isChat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMDesktopBadgeEvent mIMDesktopBadgeEvent) {
        // The event's count is added to the total unread sum, and the result is shown on the
        // subscribe channel with isChat false.
        int count = mIMDesktopBadgeEvent.getCount();
        IMUtils.getTotalUnReadActionCount(getApplication(), (key, sum) -> {
            sendNTF("notification_subscribe_type", count + sum, false);
        });
    }
}
