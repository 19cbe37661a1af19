/*
 * Stand-in for the IM server that com.telrenix talks to. It is not the product's server: it speaks
 * the same wire format (a varint32 length prefix, then one pr.pim.Base.IMPacket) over TCP on
 * 127.0.0.1, relays chat messages between the users logged in to it, and keeps friends, groups,
 * broadcast groups, friend requests and group invitations in memory. User names come from
 * stubs/im/users.json; a user it does not know gets a plain name on first sight.
 *
 * Run: java imserver.ImServer [port] [users.json]   (defaults: 9097, stubs/im/users.json)
 */
package imserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ExtensionRegistry;

import java.io.FileReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import pr.pim.Base;
import pr.pim.buddy.Buddy;
import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

public class ImServer {

    /** seqNo of login replies (and of the kick-out notice); pushes use 0. */
    static final int SEQ_LOGIN = 1100;
    static final int SEQ_PUSH = 0;
    /** errorType / retCode of a session replaced by a login elsewhere. */
    static final int KICKED = 2001;

    private static final AttributeKey<Long> USER = AttributeKey.valueOf("imUser");
    private static final AttributeKey<String> DEVICE = AttributeKey.valueOf("imDevice");

    private final int port;
    private final String usersFile;
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel serverChannel;

    /* ---------------------------------------------------------------- state, guarded by "this" */
    private final Map<Long, UserRecord> users = new LinkedHashMap<>();
    private final Map<Long, Channel> online = new HashMap<>();
    /** friends: user -> (friend -> remark the user gave that friend) */
    private final Map<Long, Map<Long, String>> buddies = new HashMap<>();
    private final List<ChatMsg> buddyMsgs = new ArrayList<>();
    private final Map<Long, List<ChatMsg>> buddyOffline = new HashMap<>();
    private final Map<Long, Set<Long>> hiddenRecent = new HashMap<>();
    private final List<AddBuddyRecord> addBuddyRecords = new ArrayList<>();
    private final Map<Integer, GroupRecord> groups = new LinkedHashMap<>();
    private final List<ChatMsg> groupMsgs = new ArrayList<>();
    private final Map<Long, List<ChatMsg>> groupOffline = new HashMap<>();
    private final List<InviteRecord> inviteRecords = new ArrayList<>();
    private final Map<Integer, BcGroupRecord> bcGroups = new LinkedHashMap<>();
    private final List<Userinfo.UserInfoAccuseReq> accusations = new ArrayList<>();

    private final AtomicInteger buddyMsgIds = new AtomicInteger(10000);
    private final AtomicInteger groupMsgIds = new AtomicInteger(10000);
    private final AtomicInteger recordIds = new AtomicInteger(500);
    private final AtomicInteger groupIds = new AtomicInteger(1000);
    private final AtomicInteger bcGroupIds = new AtomicInteger(5000);

    static class UserRecord {
        long userId;
        String userName;
        String phoneNum;
        String company;
        String iconUrl;
    }

    static class ChatMsg {
        int msgId;
        long senderId;
        long receiverId;
        int groupId;
        String msg;
        int msgType;
        long timestamp;
        int withdrawMsgId;
        int withdrawMsgTimestamp;
        List<Long> atUsers = new ArrayList<>();
    }

    static class AddBuddyRecord {
        int msgId;
        long senderId;
        long receiverId;
        String msg;
        String senderMarkName;
        /** 1 agreed, 2 waiting */
        int status = 2;
        long timestamp;
        Set<Long> hiddenFor = new LinkedHashSet<>();
    }

    static class Member {
        long userId;
        String nickName;
        long timestamp;

        Member(long userId, String nickName, long timestamp) {
            this.userId = userId;
            this.nickName = nickName;
            this.timestamp = timestamp;
        }
    }

    static class GroupRecord {
        int groupId;
        String name;
        long masterId;
        long timestamp;
        final Map<Long, Member> members = new LinkedHashMap<>();
    }

    static class InviteRecord {
        int msgId;
        int groupId;
        long invitorId;
        String invitorName;
        List<Member> invited = new ArrayList<>();
        /** 1 approved, 0 waiting for the group owner */
        int status;
        long timestamp;
    }

    static class BcGroupRecord {
        int groupId;
        long ownerId;
        String name;
        final List<Long> userIds = new ArrayList<>();
    }

    public ImServer(int port, String usersFile) {
        this.port = port;
        this.usersFile = usersFile;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("imserver.port", 9097);
        String file = args.length > 1 ? args[1] : System.getProperty("imserver.users", "stubs/im/users.json");
        ImServer server = new ImServer(port, file);
        server.start();
        System.out.println("IM stand-in listening on 127.0.0.1:" + server.getPort());
        server.serverChannel.closeFuture().sync();
    }

    public int getPort() {
        return serverChannel == null ? port : ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void start() throws InterruptedException {
        loadUsers();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Buddy.registerAllExtensions(registry);
        Group.registerAllExtensions(registry);
        Userinfo.registerAllExtensions(registry);
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup();
        ServerBootstrap bootstrap = new ServerBootstrap();
        bootstrap.group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childOption(ChannelOption.TCP_NODELAY, true)
                .childOption(ChannelOption.SO_KEEPALIVE, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline p = ch.pipeline();
                        p.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
                        p.addLast("protobufDecoder", new ProtobufDecoder(Base.IMPacket.getDefaultInstance(), registry));
                        p.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
                        p.addLast("protobufEncoder", new ProtobufEncoder());
                        p.addLast(new Handler());
                    }
                });
        serverChannel = bootstrap.bind("127.0.0.1", port).sync().channel();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close();
        }
        if (boss != null) {
            boss.shutdownGracefully();
        }
        if (workers != null) {
            workers.shutdownGracefully();
        }
    }

    private void loadUsers() {
        try (Reader reader = new FileReader(usersFile)) {
            List<UserRecord> list = new Gson().fromJson(reader, new TypeToken<List<UserRecord>>() {
            }.getType());
            if (list != null) {
                synchronized (this) {
                    for (UserRecord u : list) {
                        users.put(u.userId, u);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("IM stand-in: no user list read from " + usersFile + " (" + e.getMessage() + ")");
        }
    }

    /* ---------------------------------------------------------------- netty */
    private class Handler extends SimpleChannelInboundHandler<Base.IMPacket> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Base.IMPacket packet) {
            Base.IMPacket reply;
            synchronized (ImServer.this) {
                reply = handle(ctx.channel(), packet);
            }
            if (reply != null) {
                ctx.writeAndFlush(reply);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            Long userId = ctx.channel().attr(USER).get();
            if (userId != null) {
                synchronized (ImServer.this) {
                    if (online.get(userId) == ctx.channel()) {
                        online.remove(userId);
                    }
                }
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static Base.CommonHeader header(int seqNo) {
        return Base.CommonHeader.newBuilder().setSeqNo(seqNo).build();
    }

    private void push(long userId, Base.IMPacket packet) {
        Channel channel = online.get(userId);
        if (channel != null && channel.isActive()) {
            channel.writeAndFlush(packet);
        }
    }

    private boolean isOnline(long userId) {
        Channel channel = online.get(userId);
        return channel != null && channel.isActive();
    }

    private UserRecord user(long userId) {
        UserRecord u = users.get(userId);
        if (u == null) {
            u = new UserRecord();
            u.userId = userId;
            u.userName = "用户" + userId;
            u.phoneNum = "";
            u.company = "";
            u.iconUrl = "";
            users.put(userId, u);
        }
        return u;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private Map<Long, String> buddiesOf(long userId) {
        return buddies.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /* ---------------------------------------------------------------- dispatch */
    Base.IMPacket handle(Channel channel, Base.IMPacket packet) {
        int seqNo = packet.getCommonHeader().getSeqNo();
        if (packet.hasLoginReq()) {
            return login(channel, packet.getLoginReq(), seqNo);
        }
        Long me = channel.attr(USER).get();
        if (me == null) {
            return Base.IMPacket.newBuilder().setCommonHeader(header(seqNo))
                    .setServerErrorRsp(Base.ServerErrorResponse.newBuilder().setErrorType(401).setErrorMsg("未登录")).build();
        }
        Base.IMPacket.Builder out = Base.IMPacket.newBuilder().setCommonHeader(header(seqNo));
        if (packet.hasFileTokenReq()) {
            return out.setFileTokenRsp(Base.FileTokenResponse.newBuilder().setToken(UUID.randomUUID().toString())).build();
        }
        if (packet.hasBuddyReq()) {
            Base.BuddyResponse rsp = buddy(me, packet.getBuddyReq());
            return rsp == null ? null : out.setBuddyRsp(rsp).build();
        }
        if (packet.hasGroupReq()) {
            Base.GroupResponse rsp = group(me, packet.getGroupReq());
            return rsp == null ? null : out.setGroupRsp(rsp).build();
        }
        if (packet.hasUserinfoReq()) {
            Base.UserInfoResponse rsp = userinfo(me, packet.getUserinfoReq());
            return rsp == null ? null : out.setUserinfoRsp(rsp).build();
        }
        return null;
    }

    private Base.IMPacket login(Channel channel, Base.LoginRequest req, int seqNo) {
        long userId = req.getUserId();
        Channel previous = online.get(userId);
        if (previous != null && previous != channel && previous.isActive()) {
            String oldDevice = previous.attr(DEVICE).get();
            if (oldDevice == null || !oldDevice.equals(req.getDeviceId())) {
                previous.writeAndFlush(Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_LOGIN))
                        .setServerErrorRsp(Base.ServerErrorResponse.newBuilder().setErrorType(KICKED).setErrorMsg("账号已在其他设备登录"))
                        .setLoginRsp(Base.LoginResponse.newBuilder().setRetCode(KICKED).setUserId(userId)).build());
            }
            previous.attr(USER).set(null);
            previous.close();
        }
        user(userId);
        channel.attr(USER).set(userId);
        if (req.hasDeviceId()) {
            channel.attr(DEVICE).set(req.getDeviceId());
        }
        online.put(userId, channel);
        return Base.IMPacket.newBuilder().setCommonHeader(header(seqNo))
                .setLoginRsp(Base.LoginResponse.newBuilder().setRetCode(0).setServerTimestamp(now()).setUserId(userId)).build();
    }

    /* ---------------------------------------------------------------- one-to-one chat */
    private Base.BuddyResponse buddy(long me, Base.BuddyRequest req) {
        Base.BuddyResponse.Builder out = Base.BuddyResponse.newBuilder();
        if (req.hasExtension(Buddy.chatMsgSndReq)) {
            Buddy.BuddyChatMsgSndReq r = req.getExtension(Buddy.chatMsgSndReq);
            ChatMsg m = newBuddyMsg(me, r.getReceiverId(), r.getMsg(), r.getMsgType());
            if (r.getMsgType() == 20) {
                m.withdrawMsgId = r.getWithdrawMsgId();
                m.withdrawMsgTimestamp = r.getWithdrawMsgTimestamp();
            }
            deliverBuddyMsg(m);
            return out.setExtension(Buddy.chatMsgSndRsp, Buddy.BuddyChatMsgSndRsp.newBuilder().setMsgId(m.msgId)
                    .setTimestamp(m.timestamp).setMsgType(m.msgType).setWithdrawMsgId(m.withdrawMsgId)
                    .setWithdrawMsgTimestamp(m.withdrawMsgTimestamp).build()).build();
        }
        if (req.hasExtension(Buddy.broadcastMsgsReq)) {
            Buddy.BuddyBroadcastMsgsReq r = req.getExtension(Buddy.broadcastMsgsReq);
            Buddy.BuddyBroadcastMsgsRsp.Builder rsp = Buddy.BuddyBroadcastMsgsRsp.newBuilder().setRetCode(0).setTimestamp(now());
            for (long receiver : r.getReceiverIdsList()) {
                ChatMsg m = newBuddyMsg(me, receiver, r.getMsg(), r.getMsgType());
                deliverBuddyMsg(m);
                rsp.addMsgIds(m.msgId).addReceiverIds(receiver);
            }
            return out.setExtension(Buddy.broadcastMsgsRsp, rsp.build()).build();
        }
        if (req.hasExtension(Buddy.historyMsgsReq)) {
            Buddy.BuddyHistoryMsgsReq r = req.getExtension(Buddy.historyMsgsReq);
            int num = r.hasNum() && r.getNum() > 0 ? r.getNum() : 20;
            Buddy.BuddyHistoryMsgsRsp.Builder rsp = Buddy.BuddyHistoryMsgsRsp.newBuilder();
            for (int i = buddyMsgs.size() - 1; i >= 0 && rsp.getMsgsCount() < num; i--) {
                ChatMsg m = buddyMsgs.get(i);
                boolean pair = (m.senderId == me && m.receiverId == r.getBuddyId()) || (m.senderId == r.getBuddyId() && m.receiverId == me);
                if (!pair || (r.hasFromMsgId() && m.msgId >= r.getFromMsgId())) {
                    continue;
                }
                rsp.addMsgs(Buddy.BuddyHistoryMsgsRsp.MsgItem.newBuilder().setMsgId(m.msgId).setSenderId(m.senderId)
                        .setReceiverId(m.receiverId).setMsgContent(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp));
            }
            return out.setExtension(Buddy.historyMsgsRsp, rsp.build()).build();
        }
        if (req.hasExtension(Buddy.offlineMsgsReq)) {
            Buddy.BuddyOfflineMsgsReq r = req.getExtension(Buddy.offlineMsgsReq);
            List<ChatMsg> queue = buddyOffline.remove(me);
            Buddy.BuddyOfflineMsgsRsp.Builder rsp = Buddy.BuddyOfflineMsgsRsp.newBuilder();
            int end = r.getStartMsgId();
            if (queue != null) {
                for (ChatMsg m : queue) {
                    if (m.msgId <= r.getStartMsgId()) {
                        continue;
                    }
                    rsp.addUsermsg(Buddy.BuddyOfflineMsgsRsp.MsgItem.newBuilder().setMsgId(m.msgId).setSender(m.senderId)
                            .setReceiver(m.receiverId).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp)
                            .setWithdrawMsgId(m.withdrawMsgId).setWithdrawMsgTimestamp(m.withdrawMsgTimestamp));
                    end = Math.max(end, m.msgId);
                }
            }
            return out.setExtension(Buddy.offlineMsgsRsp, rsp.setEndMsgId(end).build()).build();
        }
        // chat and offline acknowledgements need no reply
        return null;
    }

    private ChatMsg newBuddyMsg(long sender, long receiver, String text, int msgType) {
        ChatMsg m = new ChatMsg();
        m.msgId = buddyMsgIds.incrementAndGet();
        m.senderId = sender;
        m.receiverId = receiver;
        m.msg = text;
        m.msgType = msgType;
        m.timestamp = now();
        buddyMsgs.add(m);
        Set<Long> hidden = hiddenRecent.get(sender);
        if (hidden != null) {
            hidden.remove(receiver);
        }
        hidden = hiddenRecent.get(receiver);
        if (hidden != null) {
            hidden.remove(sender);
        }
        return m;
    }

    private void deliverBuddyMsg(ChatMsg m) {
        user(m.receiverId);
        if (isOnline(m.receiverId)) {
            push(m.receiverId, Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_PUSH))
                    .setBuddyNtf(Base.BuddyNotify.newBuilder().setExtension(Buddy.chatMsgSndNtf,
                            Buddy.BuddyChatMsgSndNtf.newBuilder().setMsgId(m.msgId).setSenderId(m.senderId)
                                    .setReceiverId(m.receiverId).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp)
                                    .setWithdrawMsgId(m.withdrawMsgId).setWithdrawMsgTimestamp(m.withdrawMsgTimestamp).build()))
                    .build());
        } else {
            buddyOffline.computeIfAbsent(m.receiverId, k -> new ArrayList<>()).add(m);
        }
    }

    /* ---------------------------------------------------------------- groups */
    private Group.UserInfoItem item(Member m) {
        return Group.UserInfoItem.newBuilder().setUserId(m.userId).setNickName(nz(m.nickName)).setTimestamp(m.timestamp).build();
    }

    private List<Group.UserInfoItem> items(GroupRecord g) {
        List<Group.UserInfoItem> list = new ArrayList<>();
        for (Member m : g.members.values()) {
            list.add(item(m));
        }
        return list;
    }

    private void pushGroup(Iterable<Long> to, long except, Base.GroupNotify ntf) {
        Base.IMPacket packet = Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_PUSH)).setGroupNtf(ntf).build();
        for (long userId : to) {
            if (userId != except) {
                push(userId, packet);
            }
        }
    }

    private Base.GroupResponse group(long me, Base.GroupRequest req) {
        Base.GroupResponse.Builder out = Base.GroupResponse.newBuilder();
        long ts = now();
        if (req.hasExtension(Group.chatMsgReq)) {
            Group.GroupChatMsgReq r = req.getExtension(Group.chatMsgReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || !g.members.containsKey(me)) {
                return out.setExtension(Group.chatMsgRsp, Group.GroupChatMsgRsp.newBuilder().setRetCode(4).build()).build();
            }
            ChatMsg m = new ChatMsg();
            m.msgId = groupMsgIds.incrementAndGet();
            m.senderId = me;
            m.groupId = g.groupId;
            m.msg = r.getMsg();
            m.msgType = r.getMsgType();
            m.timestamp = ts;
            m.atUsers.addAll(r.getAtUserlistList());
            if (r.getMsgType() == 20) {
                m.withdrawMsgId = r.getWithdrawMsgId();
                m.withdrawMsgTimestamp = r.getWithdrawMsgTimestamp();
            }
            groupMsgs.add(m);
            Group.GroupChatMsgNtf ntf = Group.GroupChatMsgNtf.newBuilder().setMsgId(m.msgId).setGroupId(m.groupId)
                    .setSenderId(me).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(ts).addAllAtUserlist(m.atUsers)
                    .setWithdrawMsgId(m.withdrawMsgId).setWithdrawMsgTimestamp(m.withdrawMsgTimestamp).build();
            for (long member : g.members.keySet()) {
                if (member == me) {
                    continue;
                }
                if (isOnline(member)) {
                    pushGroup(Collections.singletonList(member), me, Base.GroupNotify.newBuilder().setExtension(Group.chatMsgNtf, ntf).build());
                } else {
                    groupOffline.computeIfAbsent(member, k -> new ArrayList<>()).add(m);
                }
            }
            return out.setExtension(Group.chatMsgRsp, Group.GroupChatMsgRsp.newBuilder().setRetCode(0).setMsgId(m.msgId)
                    .setTimestamp(ts).setMsgType(m.msgType).setWithdrawMsgId(m.withdrawMsgId)
                    .setWithdrawMsgTimestamp(m.withdrawMsgTimestamp).build()).build();
        }
        if (req.hasExtension(Group.msgsAckReq)) {
            return null;
        }
        if (req.hasExtension(Group.historyMsgsReq)) {
            Group.GroupHistoryMsgsReq r = req.getExtension(Group.historyMsgsReq);
            Group.GroupHistoryMsgsRsp.Builder rsp = Group.GroupHistoryMsgsRsp.newBuilder().setRetCode(0);
            for (int groupId : r.getGroupIdsList()) {
                GroupRecord g = groups.get(groupId);
                if (g == null || !g.members.containsKey(me)) {
                    continue;
                }
                int n = 0;
                for (int i = groupMsgs.size() - 1; i >= 0 && n < 20; i--) {
                    ChatMsg m = groupMsgs.get(i);
                    if (m.groupId != groupId || (r.hasFromMsgId() && m.msgId >= r.getFromMsgId())) {
                        continue;
                    }
                    rsp.addMsgs(Group.GroupHistoryMsgsRsp.MsgItem.newBuilder().setMsgId(m.msgId).setGroupId(m.groupId)
                            .setSenderId(m.senderId).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp));
                    n++;
                }
            }
            return out.setExtension(Group.historyMsgsRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.offlineMsgsReq)) {
            Group.GroupOfflineMsgsReq r = req.getExtension(Group.offlineMsgsReq);
            List<ChatMsg> queue = groupOffline.remove(me);
            Group.GroupOfflineMsgsRsp.Builder rsp = Group.GroupOfflineMsgsRsp.newBuilder();
            if (queue != null) {
                for (ChatMsg m : queue) {
                    if (m.msgId <= r.getLastMsgId() || !groups.containsKey(m.groupId)) {
                        continue;
                    }
                    rsp.addMsgs(Group.GroupOfflineMsgsRsp.MsgItem.newBuilder().setMsgId(m.msgId).setGroupId(m.groupId)
                            .setSenderId(m.senderId).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp)
                            .addAllAtUserlist(m.atUsers).setWithdrawMsgId(m.withdrawMsgId)
                            .setWithdrawMsgTimestamp(m.withdrawMsgTimestamp));
                }
            }
            return out.setExtension(Group.offlineMsgsRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.groupListReq)) {
            Group.GroupGroupListRsp.Builder rsp = Group.GroupGroupListRsp.newBuilder();
            for (GroupRecord g : groups.values()) {
                if (g.members.containsKey(me)) {
                    rsp.addGroup(Group.GroupInfoItem.newBuilder().setGroupId(g.groupId).setName(nz(g.name)).setMasterId(g.masterId));
                }
            }
            return out.setExtension(Group.groupListRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.groupInfoReq)) {
            Group.GroupGroupInfoRsp.Builder rsp = Group.GroupGroupInfoRsp.newBuilder();
            for (int groupId : req.getExtension(Group.groupInfoReq).getGroupIdList()) {
                GroupRecord g = groups.get(groupId);
                if (g == null) {
                    continue;
                }
                rsp.addGroups(Group.GroupGroupInfoRsp.GroupItem.newBuilder().setGroupId(g.groupId).setGroupName(nz(g.name))
                        .setMasterId(g.masterId).setTimestamp(g.timestamp).addAllGroupMember(items(g)));
            }
            return out.setExtension(Group.groupInfoRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.recentListReq)) {
            Group.GroupRecentListRsp.Builder rsp = Group.GroupRecentListRsp.newBuilder();
            for (GroupRecord g : groups.values()) {
                if (!g.members.containsKey(me)) {
                    continue;
                }
                for (int i = groupMsgs.size() - 1; i >= 0; i--) {
                    ChatMsg m = groupMsgs.get(i);
                    if (m.groupId == g.groupId) {
                        rsp.addRecentGroup(Group.GroupRecentListRsp.RecentGroup.newBuilder().setGroupId(g.groupId)
                                .setUserId(m.senderId).setMsg(nz(m.msg)).setMsgType(m.msgType).setTimestamp(m.timestamp));
                        break;
                    }
                }
            }
            return out.setExtension(Group.recentListRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.createGroupReq)) {
            Group.GroupCreateGroupReq r = req.getExtension(Group.createGroupReq);
            GroupRecord g = new GroupRecord();
            g.groupId = groupIds.incrementAndGet();
            g.name = r.getGroupName();
            g.masterId = me;
            g.timestamp = ts;
            g.members.put(me, new Member(me, r.hasUserName() ? r.getUserName() : user(me).userName, ts));
            for (Group.UserInfoItem u : r.getGroupMemberList()) {
                user(u.getUserId());
                g.members.put(u.getUserId(), new Member(u.getUserId(), u.getNickName(), ts));
            }
            groups.put(g.groupId, g);
            pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.createGroupNtf,
                    Group.GroupCreateGroupNtf.newBuilder().setGroupId(g.groupId).build()).build());
            return out.setExtension(Group.createGroupRsp, Group.GroupCreateGroupRsp.newBuilder().setRetCode(0).setGroupId(g.groupId)
                    .setGroupName(nz(g.name)).setUserId(me).setTimestamp(ts).addAllGroupMember(items(g)).build()).build();
        }
        if (req.hasExtension(Group.dismissReq)) {
            Group.GroupDismissReq r = req.getExtension(Group.dismissReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || g.masterId != me) {
                return out.setExtension(Group.dismissRsp, Group.GroupDismissRsp.newBuilder().setRetCode(4).setGroupId(r.getGroupId()).build()).build();
            }
            groups.remove(g.groupId);
            pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.dismissNtf,
                    Group.GroupDismissNtf.newBuilder().setGroupId(g.groupId).build()).build());
            return out.setExtension(Group.dismissRsp, Group.GroupDismissRsp.newBuilder().setRetCode(0).setGroupId(g.groupId).build()).build();
        }
        if (req.hasExtension(Group.inviteUserReq)) {
            Group.GroupInviteUserReq r = req.getExtension(Group.inviteUserReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || !g.members.containsKey(me)) {
                return out.setExtension(Group.inviteUserRsp, Group.GroupInviteUserRsp.newBuilder().setRetCode(4).setGroupId(r.getGroupId()).build()).build();
            }
            InviteRecord record = new InviteRecord();
            record.msgId = recordIds.incrementAndGet();
            record.groupId = g.groupId;
            record.invitorId = me;
            record.invitorName = r.getInvitorUsername();
            record.timestamp = ts;
            for (Group.UserInfoItem u : r.getInvitedUserList()) {
                user(u.getUserId());
                record.invited.add(new Member(u.getUserId(), u.getNickName(), ts));
            }
            inviteRecords.add(record);
            if (g.masterId == me) {
                record.status = 1;
                addInvited(g, record);
            } else {
                pushGroup(Collections.singletonList(g.masterId), me, Base.GroupNotify.newBuilder().setExtension(Group.inviteUserNtf,
                        Group.GroupInviteUserNtf.newBuilder().build()).build());
            }
            return out.setExtension(Group.inviteUserRsp, Group.GroupInviteUserRsp.newBuilder().setRetCode(0).setGroupId(g.groupId)
                    .setReqMsgId(record.msgId).setInvitorId(me).setInvitorUsername(nz(record.invitorName))
                    .addAllInvitedUser(r.getInvitedUserList()).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.groupInviteUserResultReq)) {
            Group.GroupInviteUserResultReq r = req.getExtension(Group.groupInviteUserResultReq);
            GroupRecord g = groups.get(r.getGroupId());
            InviteRecord record = null;
            for (InviteRecord ir : inviteRecords) {
                if (ir.msgId == r.getReqMsgId()) {
                    record = ir;
                }
            }
            if (g == null || g.masterId != me || record == null) {
                return out.setExtension(Group.groupInviteUserResultRsp, Group.GroupInviteUserResultRsp.newBuilder().setRetCode(4)
                        .setGroupId(r.getGroupId()).build()).build();
            }
            record.status = 1;
            int msgId = addInvited(g, record);
            List<Group.UserInfoItem> invited = new ArrayList<>();
            for (Member m : record.invited) {
                invited.add(item(m));
            }
            return out.setExtension(Group.groupInviteUserResultRsp, Group.GroupInviteUserResultRsp.newBuilder().setRetCode(0)
                    .setGroupId(g.groupId).setMsgId(msgId).setInvitorId(record.invitorId).setInvitorUsername(nz(record.invitorName))
                    .addAllInvited(invited).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.kickUserReq)) {
            Group.GroupKickUserReq r = req.getExtension(Group.kickUserReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || g.masterId != me) {
                return out.setExtension(Group.kickUserRsp, Group.GroupKickUserRsp.newBuilder().setRetCode(4).setGroupId(r.getGroupId()).build()).build();
            }
            Set<Long> notify = new LinkedHashSet<>(g.members.keySet());
            for (Group.UserInfoItem u : r.getUserList()) {
                g.members.remove(u.getUserId());
            }
            int msgId = groupMsgIds.incrementAndGet();
            pushGroup(notify, me, Base.GroupNotify.newBuilder().setExtension(Group.kickUserNtf, Group.GroupKickUserNtf.newBuilder()
                    .setGroupId(g.groupId).addMsgId(msgId).addAllUser(r.getUserList()).setTimestamp(ts).build()).build());
            return out.setExtension(Group.kickUserRsp, Group.GroupKickUserRsp.newBuilder().setRetCode(0).setGroupId(g.groupId)
                    .addMsgId(msgId).addAllUser(r.getUserList()).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.quitReq)) {
            Group.GroupQuitReq r = req.getExtension(Group.quitReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || !g.members.containsKey(me)) {
                return out.setExtension(Group.quitRsp, Group.GroupQuitRsp.newBuilder().setRetCode(4).setGroupId(r.getGroupId()).build()).build();
            }
            long newMaster = 0;
            if (g.masterId == me) {
                if (r.hasNewMasterId() && g.members.containsKey(r.getNewMasterId())) {
                    newMaster = r.getNewMasterId();
                } else {
                    for (long m : g.members.keySet()) {
                        if (m != me) {
                            newMaster = m;
                            break;
                        }
                    }
                }
                g.masterId = newMaster;
            }
            g.members.remove(me);
            int msgId = groupMsgIds.incrementAndGet();
            if (g.members.isEmpty()) {
                groups.remove(g.groupId);
            } else {
                pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.quitNtf, Group.GroupQuitNtf.newBuilder()
                        .setGroupId(g.groupId).setMsgId(msgId).setUserId(me).setNewMasterId(newMaster).setTimestamp(ts).build()).build());
            }
            return out.setExtension(Group.quitRsp, Group.GroupQuitRsp.newBuilder().setRetCode(0).setGroupId(g.groupId)
                    .setMsgId(msgId).setUserId(me).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.transferReq)) {
            Group.GroupTransferReq r = req.getExtension(Group.transferReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || g.masterId != me || !g.members.containsKey(r.getNewMasterId())) {
                return out.build();
            }
            g.masterId = r.getNewMasterId();
            int msgId = groupMsgIds.incrementAndGet();
            pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.transferNtf, Group.GroupTransferNtf.newBuilder()
                    .setGroupId(g.groupId).setMsgId(msgId).setNewMasterId(g.masterId).setOriginalMasterId(me).setTimestamp(ts).build()).build());
            return out.setExtension(Group.transferRsp, Group.GroupTransferRsp.newBuilder().setMsgId(msgId).setGroupId(g.groupId)
                    .setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.updateGroupNameReq)) {
            Group.GroupUpdateGroupNameReq r = req.getExtension(Group.updateGroupNameReq);
            GroupRecord g = groups.get(r.getGroupId());
            if (g == null || g.masterId != me) {
                return out.setExtension(Group.updateGroupNameRsp, Group.GroupUpdateGroupNameRsp.newBuilder().setRetCode(4)
                        .setGroupId(r.getGroupId()).build()).build();
            }
            g.name = r.getGroupName();
            int msgId = groupMsgIds.incrementAndGet();
            pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.updateGroupNameNtf,
                    Group.GroupUpdateGroupNameNtf.newBuilder().setGroupId(g.groupId).setMsgId(msgId).setGroupName(nz(g.name))
                            .setTimestamp(ts).build()).build());
            return out.setExtension(Group.updateGroupNameRsp, Group.GroupUpdateGroupNameRsp.newBuilder().setRetCode(0)
                    .setGroupId(g.groupId).setMsgId(msgId).setGroupName(nz(g.name)).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Group.updateNickNameReq)) {
            Group.GroupUpdateNickNameReq r = req.getExtension(Group.updateNickNameReq);
            GroupRecord g = groups.get(r.getGroupId());
            Member member = g == null ? null : g.members.get(me);
            if (member == null) {
                return out.setExtension(Group.updateNickNameRsp, Group.GroupUpdateNickNameRsp.newBuilder().setRetCode(4)
                        .setGroupId(r.getGroupId()).build()).build();
            }
            member.nickName = r.getNickName();
            pushGroup(g.members.keySet(), me, Base.GroupNotify.newBuilder().setExtension(Group.updateNickNameNtf,
                    Group.GroupUpdateNickNameNtf.newBuilder().setGroupId(g.groupId).build()).build());
            return out.setExtension(Group.updateNickNameRsp, Group.GroupUpdateNickNameRsp.newBuilder().setRetCode(0)
                    .setGroupId(g.groupId).build()).build();
        }
        if (req.hasExtension(Group.groupOperateListReq)) {
            Group.GroupGroupOperateListRsp.Builder rsp = Group.GroupGroupOperateListRsp.newBuilder();
            for (InviteRecord ir : inviteRecords) {
                GroupRecord g = groups.get(ir.groupId);
                if (g == null || (g.masterId != me && ir.invitorId != me)) {
                    continue;
                }
                Group.GroupGroupOperateListRsp.OperateItem.Builder item = Group.GroupGroupOperateListRsp.OperateItem.newBuilder()
                        .setMsgId(ir.msgId).setMsgType(8).setInvitorId(ir.invitorId).setInvitorUserName(nz(ir.invitorName))
                        .setGroupId(g.groupId).setGroupName(nz(g.name)).setGroupMasterId(g.masterId).setStatus(ir.status)
                        .setTimestamp(ir.timestamp);
                for (Member m : ir.invited) {
                    item.addUsers(item(m));
                }
                rsp.addOperateItem(item);
            }
            return out.setExtension(Group.groupOperateListRsp, rsp.build()).build();
        }
        if (req.hasExtension(Group.operateDelReq)) {
            int msgId = req.getExtension(Group.operateDelReq).getMsgId();
            for (Iterator<InviteRecord> it = inviteRecords.iterator(); it.hasNext(); ) {
                InviteRecord ir = it.next();
                if (ir.msgId == msgId) {
                    it.remove();
                    GroupRecord g = groups.get(ir.groupId);
                    if (g != null) {
                        pushGroup(Collections.singletonList(g.masterId == me ? ir.invitorId : g.masterId), me,
                                Base.GroupNotify.newBuilder().setExtension(Group.operateDelNtf,
                                        Group.GroupOperateDelNtf.newBuilder().setMsgId(msgId).build()).build());
                    }
                }
            }
            return out.setExtension(Group.operateDelRsp, Group.GroupOperateDelRsp.newBuilder().setRetCode(0).setMsgId(msgId).build()).build();
        }
        return out.build();
    }

    /** Adds an approved invitation's users and tells the members; returns the operation's msgId. */
    private int addInvited(GroupRecord g, InviteRecord record) {
        long ts = now();
        for (Member m : record.invited) {
            g.members.put(m.userId, new Member(m.userId, m.nickName, ts));
        }
        int msgId = groupMsgIds.incrementAndGet();
        Group.GroupInviteUserResultNtf.Builder ntf = Group.GroupInviteUserResultNtf.newBuilder().setGroupId(g.groupId)
                .setMsgId(msgId).setInvitorId(record.invitorId).setInvitorUsername(nz(record.invitorName)).setTimestamp(ts);
        for (Member m : record.invited) {
            ntf.addInvited(item(m));
        }
        pushGroup(g.members.keySet(), g.masterId, Base.GroupNotify.newBuilder().setExtension(Group.groupInviteUserResultNtf, ntf.build()).build());
        return msgId;
    }

    /* ---------------------------------------------------------------- users, friends, broadcast groups */
    private Base.UserInfoResponse userinfo(long me, Base.UserInfoRequest req) {
        Base.UserInfoResponse.Builder out = Base.UserInfoResponse.newBuilder();
        long ts = now();
        if (req.hasExtension(Userinfo.searchUserReq)) {
            String key = nz(req.getExtension(Userinfo.searchUserReq).getUserName()).trim();
            Userinfo.UserInfoSearchUserRsp.Builder rsp = Userinfo.UserInfoSearchUserRsp.newBuilder();
            for (UserRecord u : users.values()) {
                if (u.userId == me) {
                    continue;
                }
                // an empty key lists everyone (the add-friend screen's first list)
                if (key.isEmpty() || nz(u.userName).contains(key) || key.equals(nz(u.phoneNum)) || key.equals(String.valueOf(u.userId))) {
                    rsp.addUsers(Userinfo.UserInfoSearchUserRsp.UserItem.newBuilder().setUserId(u.userId).setUserName(nz(u.userName))
                            .setStatus(isOnline(u.userId) ? 1 : 0).setIconUrl(nz(u.iconUrl)).setPhoneNum(nz(u.phoneNum))
                            .setUserCompany(nz(u.company)));
                }
            }
            return out.setExtension(Userinfo.searchUserRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.buddyInfoReq)) {
            Userinfo.UserInfoBuddyInfoRsp.Builder rsp = Userinfo.UserInfoBuddyInfoRsp.newBuilder();
            for (long id : req.getExtension(Userinfo.buddyInfoReq).getUseridsList()) {
                UserRecord u = user(id);
                rsp.addUsers(Userinfo.UserInfoBuddyInfoRsp.UserItem.newBuilder().setUserId(u.userId).setUserName(nz(u.userName))
                        .setIconUrl(nz(u.iconUrl)).setPhoneNum(nz(u.phoneNum)).setUserCompany(nz(u.company)).setExtraInfo("")
                        .setUserType(0));
            }
            return out.setExtension(Userinfo.buddyInfoRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.buddyListReq)) {
            Userinfo.UserInfoBuddyListRsp.Builder rsp = Userinfo.UserInfoBuddyListRsp.newBuilder();
            for (Map.Entry<Long, String> e : buddiesOf(me).entrySet()) {
                UserRecord u = user(e.getKey());
                rsp.addBuddys(Userinfo.UserInfoBuddyListRsp.BuddyItem.newBuilder().setId(u.userId).setUserName(nz(u.userName))
                        .setMarkName(nz(e.getValue())).setStatus(isOnline(u.userId) ? 1 : 0).setIconUrl(nz(u.iconUrl)));
            }
            return out.setExtension(Userinfo.buddyListRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.addBuddyReq)) {
            Userinfo.UserInfoAddBuddyReq r = req.getExtension(Userinfo.addBuddyReq);
            AddBuddyRecord record = new AddBuddyRecord();
            record.msgId = recordIds.incrementAndGet();
            record.senderId = me;
            record.receiverId = r.getReceiverId();
            record.msg = r.getMsg();
            record.senderMarkName = r.getMarkName();
            record.timestamp = ts;
            addBuddyRecords.add(record);
            push(r.getReceiverId(), Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_PUSH)).setUserinfoNtf(
                    Base.UserInfoNotify.newBuilder().setExtension(Userinfo.addBuddyNtf, Userinfo.UserInfoAddBuddyNtf.newBuilder()
                            .setMsgId(record.msgId).setSenderId(me).setReceiverId(record.receiverId)
                            .setUserName(r.hasSenderUsername() ? r.getSenderUsername() : user(me).userName)
                            .setUserMsg(nz(record.msg)).setTimestamp(ts).build())).build());
            return out.setExtension(Userinfo.addBuddyRsp, Userinfo.UserInfoAddBuddyRsp.newBuilder().setRetCode(0)
                    .setMsgId(record.msgId).setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Userinfo.addBuddyResultReq)) {
            Userinfo.UserInfoAddBuddyResultReq r = req.getExtension(Userinfo.addBuddyResultReq);
            long requester = r.getReceiverId();
            AddBuddyRecord record = null;
            for (AddBuddyRecord br : addBuddyRecords) {
                if (br.msgId == r.getReqMsgId()) {
                    record = br;
                }
            }
            buddiesOf(me).put(requester, nz(r.getMarkName()));
            buddiesOf(requester).put(me, record == null ? "" : nz(record.senderMarkName));
            int msgId = recordIds.incrementAndGet();
            if (record != null) {
                record.status = 1;
            }
            push(requester, Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_PUSH)).setUserinfoNtf(
                    Base.UserInfoNotify.newBuilder().setExtension(Userinfo.addBuddyResultNtf, Userinfo.UserInfoAddBuddyResultNtf
                            .newBuilder().setMsgId(msgId).setReqMsgId(r.getReqMsgId()).build())).build());
            UserRecord friend = user(requester);
            return out.setExtension(Userinfo.addBuddyResultRsp, Userinfo.UserInfoAddBuddyResultRsp.newBuilder().setRetCode(0)
                    .setFriendId(requester).setFriendName(nz(friend.userName)).setMarkName(nz(r.getMarkName()))
                    .setTimestamp(ts).build()).build();
        }
        if (req.hasExtension(Userinfo.delBuddyReq)) {
            long other = req.getExtension(Userinfo.delBuddyReq).getReceiverId();
            buddiesOf(me).remove(other);
            buddiesOf(other).remove(me);
            push(other, Base.IMPacket.newBuilder().setCommonHeader(header(SEQ_PUSH)).setUserinfoNtf(
                    Base.UserInfoNotify.newBuilder().setExtension(Userinfo.beDeletedNtf, Userinfo.UserInfoBeDeletedNtf.newBuilder()
                            .setFriendUserId(me).setBeDeletedUserId(other).build())).build());
            return out.setExtension(Userinfo.delBuddyRsp, Userinfo.UserInfoDelBuddyRsp.newBuilder().setRetCode(0).build()).build();
        }
        if (req.hasExtension(Userinfo.updateMarkNameReq)) {
            Userinfo.UserInfoUpdateMarkNameReq r = req.getExtension(Userinfo.updateMarkNameReq);
            Map<Long, String> mine = buddiesOf(me);
            if (!mine.containsKey(r.getFriendId())) {
                return out.setExtension(Userinfo.updateMarkNameRsp, Userinfo.UserInfoUpdateMarkNameRsp.newBuilder().setRetCode(4).build()).build();
            }
            mine.put(r.getFriendId(), r.getNewMarkName());
            return out.setExtension(Userinfo.updateMarkNameRsp, Userinfo.UserInfoUpdateMarkNameRsp.newBuilder().setRetCode(0)
                    .setNewMarkName(nz(r.getNewMarkName())).build()).build();
        }
        if (req.hasExtension(Userinfo.recentListBuddyReq)) {
            Map<Long, ChatMsg> last = new LinkedHashMap<>();
            for (ChatMsg m : buddyMsgs) {
                if (m.senderId == me) {
                    last.put(m.receiverId, m);
                } else if (m.receiverId == me) {
                    last.put(m.senderId, m);
                }
            }
            Set<Long> hidden = hiddenRecent.getOrDefault(me, Collections.emptySet());
            Userinfo.UserInfoRecentListBuddyRsp.Builder rsp = Userinfo.UserInfoRecentListBuddyRsp.newBuilder();
            for (Map.Entry<Long, ChatMsg> e : last.entrySet()) {
                if (hidden.contains(e.getKey())) {
                    continue;
                }
                UserRecord u = user(e.getKey());
                ChatMsg m = e.getValue();
                rsp.addUsers(Userinfo.UserInfoRecentListBuddyRsp.UserItem.newBuilder().setFriendId(u.userId)
                        .setFriendName(nz(u.userName)).setIconUrl(nz(u.iconUrl)).setMsg(nz(m.msg)).setMsgType(m.msgType)
                        .setTimestamp(m.timestamp));
            }
            return out.setExtension(Userinfo.recentListBuddyRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.delRecentBuddyReq)) {
            hiddenRecent.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(req.getExtension(Userinfo.delRecentBuddyReq).getBuddyid());
            return out.setExtension(Userinfo.delRecentBuddyRsp, Userinfo.UserInfoDelRecentBuddyRsp.newBuilder().setRetCode(0).build()).build();
        }
        if (req.hasExtension(Userinfo.offlineMsgReq)) {
            return out.build();
        }
        if (req.hasExtension(Userinfo.addBuddyHistoryMsgsReq)) {
            Userinfo.UserInfoAddBuddyHistoryMsgsRsp.Builder rsp = Userinfo.UserInfoAddBuddyHistoryMsgsRsp.newBuilder();
            for (AddBuddyRecord br : addBuddyRecords) {
                if ((br.senderId != me && br.receiverId != me) || br.hiddenFor.contains(me)) {
                    continue;
                }
                long otherSide = br.senderId == me ? br.receiverId : br.senderId;
                rsp.addAddBuddyMsgs(Userinfo.UserInfoAddBuddyHistoryMsgsRsp.MsgItem.newBuilder().setMsgId(br.msgId)
                        .setSenderId(br.senderId).setReceiverId(br.receiverId).setOthersideName(nz(user(otherSide).userName))
                        .setStatus(br.status).setMarkName(nz(br.senderId == me ? br.senderMarkName : ""))
                        .setMsg(nz(br.msg)).setTimestamp(br.timestamp));
            }
            return out.setExtension(Userinfo.addBuddyHistoryMsgsRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.delAddBuddyRecordReq)) {
            int msgId = req.getExtension(Userinfo.delAddBuddyRecordReq).getMsgId();
            for (AddBuddyRecord br : addBuddyRecords) {
                if (br.msgId == msgId) {
                    br.hiddenFor.add(me);
                }
            }
            return out.setExtension(Userinfo.delAddBuddyRecordRsp, Userinfo.UserInfoDelAddBuddyRecordRsp.newBuilder().setRetCode(0)
                    .setMsgId(msgId).build()).build();
        }
        if (req.hasExtension(Userinfo.addBroadcastGroupReq)) {
            Userinfo.UserInfoAddBroadcastGroupReq r = req.getExtension(Userinfo.addBroadcastGroupReq);
            BcGroupRecord g;
            if (r.getAddType() == 0) {
                g = new BcGroupRecord();
                g.groupId = bcGroupIds.incrementAndGet();
                g.ownerId = me;
                bcGroups.put(g.groupId, g);
            } else {
                g = bcGroups.get(r.getGroupId());
                if (g == null || g.ownerId != me) {
                    return out.setExtension(Userinfo.addBroadcastGroupRsp, Userinfo.UserInfoAddBroadcastGroupRsp.newBuilder()
                            .setRetCode(4).setGroupId(r.getGroupId()).build()).build();
                }
            }
            switch (r.getAddType()) {
                case 0:
                case 4:
                    if (r.hasGroupName() && !(r.getAddType() == 4 && r.getGroupName().isEmpty())) {
                        g.name = r.getGroupName();
                    }
                    g.userIds.clear();
                    g.userIds.addAll(r.getUserIdsList());
                    break;
                case 1:
                    for (long id : r.getUserIdsList()) {
                        if (!g.userIds.contains(id)) {
                            g.userIds.add(id);
                        }
                    }
                    break;
                case 2:
                    bcGroups.remove(g.groupId);
                    break;
                case 3:
                    g.userIds.removeAll(r.getUserIdsList());
                    break;
                default:
                    break;
            }
            return out.setExtension(Userinfo.addBroadcastGroupRsp, Userinfo.UserInfoAddBroadcastGroupRsp.newBuilder().setRetCode(0)
                    .setGroupId(g.groupId).setGroupName(nz(g.name)).build()).build();
        }
        if (req.hasExtension(Userinfo.queryBroadcastGroupReq)) {
            Userinfo.UserInfoQueryBroadcastGroupReq r = req.getExtension(Userinfo.queryBroadcastGroupReq);
            Userinfo.UserInfoQueryBroadcastGroupRsp.Builder rsp = Userinfo.UserInfoQueryBroadcastGroupRsp.newBuilder().setRetCode(0);
            for (BcGroupRecord g : bcGroups.values()) {
                if (g.ownerId != me || (r.getGroupId() > 0 && g.groupId != r.getGroupId())) {
                    continue;
                }
                rsp.addGroupItems(Userinfo.UserInfoQueryBroadcastGroupRsp.GroupItem.newBuilder().setGroupId(g.groupId)
                        .setGroupName(nz(g.name)).addAllUserIds(g.userIds));
            }
            return out.setExtension(Userinfo.queryBroadcastGroupRsp, rsp.build()).build();
        }
        if (req.hasExtension(Userinfo.accuseReq)) {
            accusations.add(req.getExtension(Userinfo.accuseReq));
            return out.setExtension(Userinfo.accuseRsp, Userinfo.UserInfoAccuseRsp.newBuilder().setRetCode(0).build()).build();
        }
        // acknowledgements of notifications need no reply
        return null;
    }
}
