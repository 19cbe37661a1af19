/*
 * Tests the group screens: group info and quitting, creating a group, adding, removing and
 * transferring members, renaming, approving invitations, the search picker and the mention picker.
 * Most tests build the group on the server through peers before login and wait for it with
 * awaitGroup. Screens get the stored Group row as the groupbean extra. Effects are confirmed by
 * the notification pushed to another member's peer and, where stored, in GroupRepository.
 */
package com.telrenix.ui.activity.group;

import android.view.View;
import android.widget.EditText;

import com.sybero.app_router.RootApplication;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.GroupRepository;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.ui.activity.IMAddFriendsHistoryActivity;
import com.telrenix.ui.activity.IMCommonSubmitSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import pr.pim.Base;
import pr.pim.group.Group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group chats: creating, members, owner, names, invitations, mentions (IM-26 to 34, 42). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImGroupScreensTest extends ImTestBase {

    /** A group that the app's user owns, with 李娜 in it; returns its id once the app has it. */
    private int myGroupWithLina() throws Exception {
        // Created by a peer acting as the app's user, so after login the app is the owner.
        int groupId = peer(ME).createGroup("贴现群", LINA);
        login();
        // Waits for two members, ME and LINA, before returning, so callers can read the stored
        // group right away.
        awaitGroup(groupId, 2);
        return groupId;
    }

    private com.telrenix.repository.entity.Group group(int groupId) {
        return GroupRepository.getInstance(app).getGroupByGid(String.valueOf(groupId));
    }

    private static View root(android.app.Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /**
     * Narrows a pushed packet to one kind of group notification, used as the predicate for push.
     */
    private static boolean has(Base.IMPacket push, com.google.protobuf.GeneratedMessage.GeneratedExtension<Base.GroupNotify, ?> kind) {
        return push.getGroupNtf().hasExtension(kind);
    }

    @Test
    public void theGroupInfoShowsTheGroupAndLetsAMemberQuit() throws Exception {
        Peer lina = peer(LINA);
        int groupId = lina.createGroup("贴现群", ME, ZHANGWEI);
        // A second group with ME lets the test check that quitting one group leaves the other
        // group's stored rows alone.
        int other = lina.createGroup("转贴群", ME);
        login();
        awaitGroup(groupId, 3);
        awaitGroup(other, 2);

        IMGroupChatInfoActivity screen = start(IMGroupChatInfoActivity.class, "groupbean", group(groupId));
        await(() -> shown(screen).contains("群聊成员（3）") && shown(screen).contains("贴现群"));
        assertTrue(shown(screen).contains("贴现群"));

        tap(root(screen), "删除并退出");
        tap(dialog(), "确定");
        // The group creator's peer receives the quit notification carrying the app user's id.
        assertEquals(ME, lina.push(p -> has(p, Group.quitNtf)).getGroupNtf().getExtension(Group.quitNtf).getUserId());
        // the group left loses its rows; the user stays in the other group
        await(() -> GroupRepository.getInstance(app).getGroupDetail(String.valueOf(groupId)).getMemberList().size() < 3);
        // The other group keeps both members, ME and LINA.
        assertEquals(2, GroupRepository.getInstance(app).getGroupDetail(String.valueOf(other)).getMemberList().size());
    }

    @Test
    public void aNewGroupIsCreatedWithTheTickedFriends() throws Exception {
        befriend(LINA);
        // befriend and peer both give a LINA handle. This one is used to receive the create
        // notification.
        Peer lina = peer(LINA);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        IMGroupCreateNewGroupActivity screen = start(IMGroupCreateNewGroupActivity.class, "type", 1);
        await(() -> shown(screen).contains("李娜"));
        pick(root(screen), "李娜");
        tap(root(screen), "完成");

        // Blocks until LINA is told of the new group, then waits for the screen to close.
        lina.push(p -> has(p, Group.createGroupNtf));
        await(screen::isFinishing);
    }

    @Test
    public void theOwnerAddsAFriendToTheGroup() throws Exception {
        Peer zhang = befriend(ZHANGWEI);
        int groupId = myGroupWithLina();
        // ZHANGWEI must be a synced friend, or the add screen would have no one to list.
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10003"));

        IMGroupAddMemberActivity screen = start(IMGroupAddMemberActivity.class, "groupbean", group(groupId));
        await(() -> shown(screen).contains("张伟"));
        pick(root(screen), "张伟");
        tap(root(screen), "添加");

        // The invited friend gets the invite result carrying this group's id.
        Base.IMPacket push = zhang.push(p -> has(p, Group.groupInviteUserResultNtf));
        assertEquals(groupId, push.getGroupNtf().getExtension(Group.groupInviteUserResultNtf).getGroupId());
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        int groupId = myGroupWithLina();
        Peer lina = peer(LINA);

        IMGroupDeleteMemberActivity screen = start(IMGroupDeleteMemberActivity.class, "groupbean", group(groupId));
        await(() -> shown(screen).contains("李娜"));
        pick(root(screen), "李娜");
        tap(root(screen), "删除");
        tap(dialog(), "删除");

        Base.IMPacket push = lina.push(p -> has(p, Group.kickUserNtf));
        // The kick notification lists the removed users; the first and only one is LINA.
        assertEquals(LINA, push.getGroupNtf().getExtension(Group.kickUserNtf).getUser(0).getUserId());
    }

    @Test
    public void theMemberListShowsEveryMember() throws Exception {
        Peer lina = peer(LINA);
        int groupId = lina.createGroup("贴现群", ME, ZHANGWEI);
        login();
        awaitGroup(groupId, 3);

        IMGroupMoreMemberActivity screen = start(IMGroupMoreMemberActivity.class, "groupbean", group(groupId));
        await(() -> shown(screen).contains("张伟") && shown(screen).contains("李娜"));
        assertTrue(shown(screen).contains("李娜"));
    }

    @Test
    public void theOwnerHandsTheGroupOver() throws Exception {
        int groupId = myGroupWithLina();
        Peer lina = peer(LINA);

        // fromType selects the transfer-ownership use of the member picker.
        IMAssignNewGroupHolderActivity screen = start(IMAssignNewGroupHolderActivity.class, "groupbean", group(groupId),
                "fromType", "im_transfer_group_holder");
        await(() -> shown(screen).contains("李娜"));
        pick(root(screen), "李娜");
        tap(root(screen), "完成");

        Base.IMPacket push = lina.push(p -> has(p, Group.transferNtf));
        assertEquals(LINA, push.getGroupNtf().getExtension(Group.transferNtf).getNewMasterId());
    }

    @Test
    public void theOwnerRenamesTheGroup() throws Exception {
        int groupId = myGroupWithLina();
        Peer lina = peer(LINA);

        IMGroupDetailInfoEditActivity screen = start(IMGroupDetailInfoEditActivity.class, "groupbean", group(groupId), "groupName", "贴现群");
        ((EditText) screen.findViewById(R.id.et_group)).setText("转贴群");
        tap(root(screen), "保存");

        Base.IMPacket push = lina.push(p -> has(p, Group.updateGroupNameNtf));
        assertEquals("转贴群", push.getGroupNtf().getExtension(Group.updateGroupNameNtf).getGroupName());
        // The stored group name changes as well as the pushed notification.
        await(() -> "转贴群".equals(group(groupId).getGroupName()));
    }

    @Test
    public void theOwnerApprovesAMembersInvitation() throws Exception {
        int groupId = myGroupWithLina();
        Peer zhang = peer(ZHANGWEI);
        // A non-owner member invites ZHANGWEI directly on the server. The owner then sees the
        // invitation in the operate records.
        peer(LINA).group(Base.GroupRequest.newBuilder().setExtension(Group.inviteUserReq, Group.GroupInviteUserReq.newBuilder()
                .setGroupId(groupId).setInvitorId(LINA).setInvitorUsername("李娜")
                .addInvitedUser(Group.UserInfoItem.newBuilder().setUserId(ZHANGWEI).setNickName("张伟")).build()).build());

        IMAddFriendsHistoryActivity history = start(IMAddFriendsHistoryActivity.class);
        // Waits until the record list is loaded and non-empty, because the invitation arrives
        // after login.
        await(() -> history.mViewModel.getOperateRecordListLiveData().getValue() != null
                && !history.mViewModel.getOperateRecordListLiveData().getValue().isEmpty());
        OperateRecord invitation = history.mViewModel.getOperateRecordListLiveData().getValue().get(0);

        IMGroupInviteVerifyActivity screen = start(IMGroupInviteVerifyActivity.class, "content", invitation);
        // The verify screen text joins the inviter, the invitee and the group name.
        assertTrue(shown(screen).contains("李娜邀请了 张伟 加入【贴现群】群聊"));
        tap(root(screen), "确认邀请");
        // Confirming the invitation notifies the invited user of the result.
        zhang.push(p -> has(p, Group.groupInviteUserResultNtf));
    }

    @Test
    public void theSearchPickerCreatesAGroupFromTheFriendsFound() throws Exception {
        befriend(LINA);
        Peer lina = peer(LINA);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        // The flags pick the friend search mode for creating a group and start from an empty
        // selection list.
        IMCommonSubmitSearchActivity screen = start(IMCommonSubmitSearchActivity.class, "im_search_flag", "im_create_new_bc_or_group_search",
                "im_skip_from_where_type", "im_skip_from_create_new_group", "mCreateNewBcOrGroup", new ArrayList<>());
        ((EditText) screen.findViewById(R.id.search)).setText("李");
        await(() -> shown(screen).contains("李娜"));
        pick(root(screen), "李娜");
        // The toolbar's right title submits the picked friends and creates the group.
        tap(((com.sybero.pbd_common.weight.view.CommonToolbar) screen.findViewById(R.id.tool_bar)).getTxtRightTitle());

        lina.push(p -> has(p, Group.createGroupNtf));
    }

    @Test
    public void theOlderMentionPickerReturnsTheTappedMember() throws Exception {
        int groupId = myGroupWithLina();

        IMChatAtSelectActivity screen = start(IMChatAtSelectActivity.class, "id", String.valueOf(groupId));
        await(() -> shown(screen).contains("李娜"));
        // Tapping a member returns that member straight away, with no confirm step.
        tap(root(screen), "李娜");

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result extra under data is the tapped GroupMember, whose id is 10002.
        assertEquals("10002", ((GroupMember) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getMemberId());
    }
}
