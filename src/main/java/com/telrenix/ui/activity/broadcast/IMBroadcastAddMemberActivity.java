/*
 * Lets the user pick friends to add to a broadcast group. The friend list is requested from
 * initBinding and again on every onResume. The observer set up in onSyncLiveDataInit marks friends
 * who are already members, fills the adapter and keeps the current member list. The right toolbar
 * button converts the selected friends' ids to Long and passes them to the view model's addMember.
 * The checked and unchecked callbacks swap that button's background, and a search screen opened
 * from Presenter can close this screen by returning result code 4.
 */
package com.telrenix.ui.activity.broadcast;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastAddNewMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.broadcast.IMBroadcastAddMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMBcAddMemberAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广播群添加新成员
 */
@Route(path = "/im/imBcAddMember")
public class IMBroadcastAddMemberActivity extends BaseMvvmActivity<ImActivityBroadcastAddNewMemberBinding, IMBroadcastAddMemberVm>
        implements OnItemCheckedListener {
    // 群聊成员适配器
    private IMBcAddMemberAdapter mGroupAddMemberAdapter;

    /**
     * The last non-empty friend list; an empty emission leaves the previous value in place.
     */
    private List<Friend> mFriends;

    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private int mRequestCode = 1;

    /**
     * Group members captured at the last friend-list emission and passed to the search screen as a
     * Serializable.
     */
    private List<BcGroupMember> mExstedGroupMember;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_add_new_member;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads friends each time the screen becomes visible; on first launch this duplicates
        // the request made in initBinding.
        mViewModel.getFriendList();
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleText("取消")
                .setMainTitle("添加新成员")
                .setRightTitleText("添加")
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setRightTitleClickListener(v -> {
                    // If the adapter is missing or nothing is selected, no add request is sent,
                    // but the click is still tracked.
                    if (mGroupAddMemberAdapter != null) {
                        List<Friend> friends = mGroupAddMemberAdapter.getSelectedFriend();
                        if (!IMUtils.isEmpty(friends)) {
                            List<Long> longFriendIds = new ArrayList<>();
                            for (Friend friend : friends) {
                                // Friend ids are strings and must parse as long; a non-numeric id
                                // makes Long.valueOf throw NumberFormatException.
                                longFriendIds.add(Long.valueOf(friend.getFriendId()));
                            }
                            mViewModel.addMember(longFriendIds);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The button starts with the unselected background until onChecked swaps it.
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }

        initRecycleView();
        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getFriendList();
    }

    private void initRecycleView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(llm);
        mGroupAddMemberAdapter = new IMBcAddMemberAdapter();
        mBinding.recycleView.setAdapter(mGroupAddMemberAdapter);
    }

    @Override
    public void onSyncLiveDataInit(int state) {
        // For each friend, the members are scanned until one with the same id is found, and the
        // map is keyed by that id; for example, friends A, B, C and members B, D give {B → friend
        // B}.
        mViewModel.getAllFriend().observe(this, (List<Friend> friendList) ->{
            List<BcGroupMember> groupMembers = mViewModel.getmBcGroupDetail().getMemberList();
            HashMap<String, Friend> checkStatus = new HashMap<>();
            for (Friend friend : friendList) {
                for (BcGroupMember groupMember : groupMembers) {
                    String groupMemberId = groupMember.getBcMemberId();
                    String friendId = friend.getFriendId();
                    if (groupMemberId.equals(friendId)) {
                        checkStatus.put(groupMemberId, friend);
                        break;
                    }
                }
            }

            // The check status is set before the data, so the adapter already has the existing
            // members when rows are bound.
            mGroupAddMemberAdapter.setCheckStatus(checkStatus);
            if (friendList.size() > 0) {
                mGroupAddMemberAdapter.setData(friendList);
                mFriends = friendList;
            } else {
                // An empty emission still clears the list shown, but mFriends is not changed.
                mGroupAddMemberAdapter.setData(new ArrayList<>());
            }

            mGroupAddMemberAdapter.setListener(this);

            mExstedGroupMember = groupMembers;
        });
    }

    public class Presenter {

        public void skip2Search(View view) {
            // Opened for a result with mRequestCode, passing the existing members and the group so
            // the search screen can use them.
            ARouter.getInstance().build("/im/imCommonSearchSubmit").withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("im_search_flag", "im_bc_group_add_member_search")
                    .withString("im_skip_from_where_type", "im_skip_from_bc_group_add_memeber")
                    .withSerializable("mBcGroupAddMemberExistedMembers", (Serializable) mExstedGroupMember)
                    .withSerializable("mBcGroup", mViewModel.getBcGroup())
                    .navigation(IMBroadcastAddMemberActivity.this, mRequestCode);
        }

    }

    @Override
    public void onChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
        }
    }

    @Override
    public void onUnChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode) {
            // Result code 4 from the search screen closes this screen too; any other code keeps it
            // open.
            if (resultCode == 4) {
                this.finish();
            }
        }
    }
}
