/*
 * Tests the broadcast group screens (detail, rename, add and remove members, member list and
 * sending one text to all) against ImTestBase's peers. Each test first calls broadcastGroup, which
 * creates the group on the server through a peer acting as the app's user, then logs the app in
 * and waits for the synced group. It records the group id in bcGroupId for the detail and members
 * helpers.
 */
package com.telrenix.ui.activity.broadcast;

import android.view.View;
import android.widget.EditText;

import com.sybero.app_router.RootApplication;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.repository.BcGroupRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.BcGroupDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pr.pim.Base;
import pr.pim.userinfo.Userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Broadcast groups: one text to many friends (IM-35 to 40). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImBroadcastScreensTest extends ImTestBase {

    /**
     * Set by broadcastGroup. Every repository lookup in this class uses it, so broadcastGroup must
     * run first in each test.
     */
    private String bcGroupId;

    /** The app's user has the broadcast group 客户通知 of 李娜 and 张伟; they and 刘洋 are friends. */
    private Peer[] broadcastGroup() throws Exception {
        Peer lina = befriend(LINA);
        Peer zhang = befriend(ZHANGWEI);
        // The third friend is befriended but left out of the group, so the add-member test has
        // someone to add.
        befriend(10004);
        // A peer logged in as the app's own user creates the broadcast group directly on the
        // server.
        Peer me = peer(ME);
        // The response carries the new group's id, stored as a string because BcGroupRepository is
        // keyed by string ids.
        bcGroupId = String.valueOf(me.userinfo(Base.UserInfoRequest.newBuilder().setExtension(Userinfo.addBroadcastGroupReq,
                Userinfo.UserInfoAddBroadcastGroupReq.newBuilder().setAddType(0).setGroupName("客户通知")
                        .addUserIds(LINA).addUserIds(ZHANGWEI).build()).build())
                .getUserinfoRsp().getExtension(Userinfo.addBroadcastGroupRsp).getGroupId());
        // The ME peer's connection is closed and waited on before the app logs in as the same
        // user.
        me.channel.close().sync();
        login();
        // Waits for both the two-member group and the extra friend, since the later tests use each
        // of them.
        await(() -> members() == 2 && FriendRepository.getInstance(app).isAlreadyFriend("10004"));
        return new Peer[]{lina, zhang};
    }

    private BcGroupDetail detail() {
        return BcGroupRepository.getInstance(app).getBcGroupDetail(bcGroupId);
    }

    private int members() {
        BcGroupDetail detail = detail();
        // Counts 0 when the group or its member list has not been synced yet, so the polling waits
        // keep going instead of throwing.
        return detail == null || detail.getMemberList() == null ? 0 : detail.getMemberList().size();
    }

    private static View root(android.app.Activity screen) {
        return screen.getWindow().getDecorView();
    }

    @Test
    public void theDetailShowsTheGroupAndItsMembers() throws Exception {
        broadcastGroup();

        IMBroadcastDetailInfoActivity screen = start(IMBroadcastDetailInfoActivity.class, "groupbean", detail().getBcGroup());
        // The member count appears in the header once the members load, so the test waits for both
        // the header and the name.
        await(() -> shown(screen).contains("群发组成员（2）") && shown(screen).contains("客户通知"));
        assertTrue(shown(screen).contains("客户通知"));
    }

    @Test
    public void theGroupIsRenamed() throws Exception {
        broadcastGroup();

        IMBroadcastDetailInfoEditActivity screen = start(IMBroadcastDetailInfoEditActivity.class, "groupbean", detail().getBcGroup());
        ((EditText) screen.findViewById(R.id.et_group)).setText("大客户");
        tap(root(screen), "保存");
        // The rename is checked in the stored group, which changes only after the server accepts
        // it.
        await(() -> "大客户".equals(detail().getBcGroup().getBcGroupName()));
    }

    @Test
    public void aFriendIsAddedToTheGroup() throws Exception {
        broadcastGroup();

        IMBroadcastAddMemberActivity screen = start(IMBroadcastAddMemberActivity.class, "groupbean", detail().getBcGroup());
        await(() -> shown(screen).contains("刘洋"));
        // pick ticks an entry in a multi-choice list, and tap then sends the selection.
        pick(root(screen), "刘洋");
        tap(root(screen), "添加");
        await(() -> members() == 3);
    }

    @Test
    public void aMemberIsRemovedFromTheGroup() throws Exception {
        broadcastGroup();

        IMBroadcastDeleteMemberActivity screen = start(IMBroadcastDeleteMemberActivity.class, "im_bc_group_id", bcGroupId);
        await(() -> shown(screen).contains("张伟"));
        pick(root(screen), "张伟");
        tap(root(screen), "删除");
        // The first delete tap asks for confirmation in a dialog whose button has the same label.
        tap(dialog(), "删除");
        await(() -> members() == 1);
        // With ZHANGWEI removed, the only member left is 10002.
        assertEquals("10002", detail().getMemberList().get(0).getBcMemberId());
    }

    @Test
    public void theMemberListShowsEveryMember() throws Exception {
        broadcastGroup();

        IMBroadcastMoreMemberActivity screen = start(IMBroadcastMoreMemberActivity.class, "im_bc_group_id", bcGroupId);
        await(() -> shown(screen).contains("张伟") && shown(screen).contains("李娜"));
        assertTrue(shown(screen).contains("李娜"));
    }

    @Test
    public void oneTextReachesEveryMember() throws Exception {
        Peer[] members = broadcastGroup();

        IMBroadcastSendMsgActivity screen = start(IMBroadcastSendMsgActivity.class, "im_bc_group_id", bcGroupId);
        ((EditText) screen.findViewById(R.id.et_desc)).setText("明天休市");
        tap(root(screen), "发送");

        // One send reaches both members; each peer's chat() returns the message it got.
        assertEquals("明天休市", members[0].chat().getMsg());
        assertEquals("明天休市", members[1].chat().getMsg());
    }
}
