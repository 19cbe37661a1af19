/*
 * Exercises the screens for finding users, sending and accepting friend requests, and viewing,
 * renaming and deleting friends, against the peers and backend from ImTestBase. Tests that need an
 * existing friend call befriend before login and wait for the synced row. Screens are started with
 * Friend or OperateRecord extras. Outcomes are checked on screen, in FriendRepository, in toasts,
 * or as notifications pushed to the peer.
 */
package com.telrenix.ui.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.OperateRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import pr.pim.Base;
import pr.pim.userinfo.Userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Finding users and managing friends (IM-41, 43 to 50). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImFriendScreensTest extends ImTestBase {

    /**
     * Builds an unsynced Friend carrying only id, name and company, which is what the profile and
     * request screens are given as their useritem extra.
     */
    private static Friend user(long id, String name, String company) {
        Friend friend = new Friend();
        friend.setFriendId(String.valueOf(id));
        friend.setName(name);
        friend.setCompany(company);
        return friend;
    }

    @Test
    public void theAddFriendScreenListsTheServersUsers() throws Exception {
        login();

        IMAddNewFriendActivity screen = start(IMAddNewFriendActivity.class);
        // The list is filled from the server after the screen starts, so the test polls until both
        // names are rendered.
        await(() -> shown(screen).contains("张伟") && shown(screen).contains("李娜"));
        assertTrue(shown(screen).contains("李娜"));
    }

    @Test
    public void searchingForAUserShowsOnlyTheMatches() throws Exception {
        login();
        // This flag selects the add-friend search mode of the shared search screen.
        IMCommonSearchActivity screen = start(IMCommonSearchActivity.class, "im_search_flag", "im_add_new_friend_search");

        EditText search = screen.findViewById(R.id.search);
        search.setText("张伟");
        // Calling onEditorAction directly stands in for the keyboard's search key, which is what
        // starts the query.
        screen.onEditorAction(search, EditorInfo.IME_ACTION_SEARCH, null);
        await(() -> shown(screen).contains("张伟"));
        // Checked only after a match is shown, so an empty result list cannot pass.
        assertFalse(shown(screen).contains("李娜"));
    }

    @Test
    public void aStrangersProfileOffersToAddThem() throws Exception {
        login();

        IMAddFriendDetialInfoActivity screen = start(IMAddFriendDetialInfoActivity.class, "useritem", user(ZHANGWEI, "张伟", "北方信托"));
        assertTrue(shown(screen).contains("企业名称：北方信托"));
        // ZHANGWEI is not befriended in this test, so the add button must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_add_friend).getVisibility());
    }

    @Test
    public void aFriendsProfileOffersNoAddButton() throws Exception {
        befriend(LINA);
        login();
        // The add button's visibility depends on FriendRepository, so the friendship must be
        // synced before the screen is created.
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        IMAddFriendDetialInfoActivity screen = start(IMAddFriendDetialInfoActivity.class, "useritem", user(LINA, "李娜", ""));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_add_friend).getVisibility());
    }

    @Test
    public void aFriendRequestReachesTheOtherUser() throws Exception {
        login();
        Peer zhang = peer(ZHANGWEI);

        IMAddFriendSendActivity screen = start(IMAddFriendSendActivity.class, "useritem", user(ZHANGWEI, "张伟", ""));
        ((EditText) screen.findViewById(R.id.et_add_desc)).setText("我是王磊");
        tap(screen.getWindow().getDecorView(), "发送");

        // Blocks until ZHANGWEI's peer gets the add-buddy notification, then checks that the typed
        // note travelled with it.
        Base.IMPacket push = zhang.push(p -> p.getUserinfoNtf().hasExtension(Userinfo.addBuddyNtf));
        assertEquals("我是王磊", push.getUserinfoNtf().getExtension(Userinfo.addBuddyNtf).getUserMsg());
        // The screen finishes and toasts only after the server answers, so both are awaited
        // together.
        await(() -> screen.isFinishing() && "您的好友添加请求已发送成功，请等待对方确认。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您的好友添加请求已发送成功，请等待对方确认。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptingAListedRequestMakesUsFriends() throws Exception {
        login();
        Peer zhang = peer(ZHANGWEI);
        // The request is sent before the history screen opens, so it should already be in the
        // synced operate records.
        zhang.askFriend(ME, "我是张伟");

        IMAddFriendsHistoryActivity history = start(IMAddFriendsHistoryActivity.class);
        await(() -> shown(history).contains("我是张伟"));
        // Reads the record from the view model rather than the views, because the verify screen
        // needs the OperateRecord object itself.
        OperateRecord request = history.mViewModel.getOperateRecordListLiveData().getValue().get(0);

        IMAddFriendVeifyActivity verify = start(IMAddFriendVeifyActivity.class, "content", request);
        assertTrue(shown(verify).contains("张伟"));
        tap(verify.getWindow().getDecorView(), "通过验证");
        // Waits for both the stored friendship and the success toast, since they come from the
        // same server answer.
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10003") && "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        // The requester is also told of the result; this blocks until that notification arrives.
        zhang.push(p -> p.getUserinfoNtf().hasExtension(Userinfo.addBuddyResultNtf));
    }

    @Test
    public void aFriendsProfileShowsThemAndDeletesThem() throws Exception {
        Peer lina = befriend(LINA);
        login();
        // the friend, with the company that the sync brings
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002")
                && "江南商业银行".equals(FriendRepository.getInstance(app).getFriendDetail("10002").getCompany()));

        IMFriendDetailInfoActivity screen = start(IMFriendDetailInfoActivity.class, "itemBean",
                FriendRepository.getInstance(app).getFriendDetail("10002"));
        assertTrue(shown(screen).contains("企业名称：江南商业银行"));

        // The toolbar's right title is the delete action, and it opens a confirmation dialog.
        tap(((CommonToolbar) screen.findViewById(R.id.tool_bar)).getTxtRightTitle());
        tap(dialog(), "确定");
        await(() -> !FriendRepository.getInstance(app).isAlreadyFriend("10002"));
        // Deleting also pushes a be-deleted notification to the former friend.
        lina.push(p -> p.getUserinfoNtf().hasExtension(Userinfo.beDeletedNtf));
    }

    @Test
    public void aRemarkNameIsSavedForTheFriend() throws Exception {
        befriend(LINA);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        IMFriendInfoEditActivity screen = start(IMFriendInfoEditActivity.class, "friend",
                FriendRepository.getInstance(app).getFriendDetail("10002"));
        ((EditText) screen.findViewById(R.id.et_owner)).setText("李经理");
        tap(screen.getWindow().getDecorView(), "保存");

        // The remark is checked in the repository, not only on screen, and the screen closes after
        // saving.
        await(() -> "李经理".equals(FriendRepository.getInstance(app).getFriendDetail("10002").getRemarkName()) && screen.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myCardShowsMyName() throws Exception {
        login();

        IMMineDetailInfoActivity screen = start(IMMineDetailInfoActivity.class);
        // The logged-in user's own name comes from login, with no peers set up.
        assertTrue(shown(screen).contains("王磊"));
    }
}
