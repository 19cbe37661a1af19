package com.sybero.pbd.ui.main;

import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ExtensionRegistry;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.hall.BillHallItemModel;
import com.sybero.pbd.ui.main.mine.notificat.NotificationActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.model.LoginStatus;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.ui.activity.IMChatWithFriendActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's ways into instant messaging, for a returning user (10001, remembered by the login token): the bill
 * hall's 发消息 on a buy-back offer, and the 消息 entry of the 家园 tab. The IM server listens where the app looks
 * for it (R.string.app_im_base_post).
 */
@RunWith(RobolectricTestRunner.class)
public class ImEntryTest {

    private ImServer im;
    private List<ServiceController<? extends Service>> services = new ArrayList<>();
    private AppRun run;
    private NioEventLoopGroup peerLoop;

    @Before
    public void signedIn() throws Exception {
        PrRequestManager.setLogin(false);
        im = new ImServer(Integer.parseInt(RuntimeEnvironment.getApplication().getString(R.string.app_im_base_post)), "stubs/im/users.json");
        im.start();
        SPUtils.saveStringToCache("ptoken", "pt10001");
        services = AppRun.startServices();
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> ProtoBufServiceProxy.getService().getStatus() == LoginStatus.LOGINED);
        assertEquals("10001", LoginWaiter.getUserId());
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
        LoginWaiter.logout();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        if (peerLoop != null) {
            peerLoop.shutdownGracefully();
        }
        im.stop();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theContactButtonOfABuyBackOfferOpensAChatThatReachesTheOfferer() throws Exception {
        BlockingQueue<String> lina = peer(10002);
        run.await(() -> ("\n" + run.shown()).contains("\n票据\n"));
        run.tap("票据");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("银票"));
        run.tap(R.id.select_kind);
        tapPopup("商票");
        // the 商票 page ignores a new filter while its first page loads
        Fragment hall = ((FragmentActivity) run.current()).getSupportFragmentManager().findFragmentByTag("1001");
        Fragment page = hall.getChildFragmentManager().findFragmentByTag("1062");
        run.await(() -> ((RecyclerView) page.getView().findViewById(R.id.recyle_view)).getAdapter() != null);
        // the hall's buy-back filter (买入回购)
        BillHallItemModel buyBack = new BillHallItemModel();
        buyBack.setBillKind(1);
        buyBack.setDirection(2);
        EventBus.getDefault().post(buyBack);
        run.await(() -> run.shown().contains("买入回购，押国股"));

        run.tap("发消息");
        IMChatWithFriendActivity chat = run.awaitScreen(IMChatWithFriendActivity.class);
        assertTrue(run.shown(), run.shown().contains("李娜"));
        ((EditText) chat.findViewById(com.telrenix.R.id.et_input_content)).setText("这笔回购还做吗");
        run.tap(com.telrenix.R.id.send_text);
        assertEquals("这笔回购还做吗", lina.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void theMessageEntryOfTheHomeTabListsMyMessages() throws Exception {
        run.tap(R.id.rb5);
        run.tap("消息");
        run.awaitScreen(NotificationActivity.class);
        run.await(() -> run.shown().contains("您关注的票据已成交"));
        assertTrue(run.shown(), run.shown().contains("系统将于周六凌晨维护"));
    }

    /** Picks the row that shows text in the list of the popup shown last. */
    private void tapPopup(String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = find(popup.getContentView(), text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        run.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Another user logged in to the IM server; the queue gets the texts of the chats sent to them. */
    private BlockingQueue<String> peer(long userId) throws Exception {
        BlockingQueue<String> chats = new LinkedBlockingQueue<>();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Buddy.registerAllExtensions(registry);
        peerLoop = new NioEventLoopGroup(1);
        Channel channel = new Bootstrap().group(peerLoop).channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel c) {
                        c.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(Base.IMPacket.getDefaultInstance(), registry),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                new SimpleChannelInboundHandler<Base.IMPacket>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, Base.IMPacket p) {
                                        if (p.getBuddyNtf().hasExtension(Buddy.chatMsgSndNtf)) {
                                            chats.add(p.getBuddyNtf().getExtension(Buddy.chatMsgSndNtf).getMsg());
                                        }
                                    }
                                });
                    }
                }).connect("127.0.0.1", im.getPort()).sync().channel();
        channel.writeAndFlush(Base.IMPacket.newBuilder().setCommonHeader(Base.CommonHeader.newBuilder().setSeqNo(1100))
                .setLoginReq(Base.LoginRequest.newBuilder().setUserId(userId).setDeviceId("peer-" + userId)).build()).sync();
        return chats;
    }
}
