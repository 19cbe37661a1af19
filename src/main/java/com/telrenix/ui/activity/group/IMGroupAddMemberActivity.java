/*
 * Lists the user's friends so they can be invited into the group, with friends who are already
 * members marked through the adapter's check status. The friend list is fetched on creation and
 * again on every resume. The observer registered in onSyncLiveDataInit matches friends against the
 * group's members and refreshes the adapter. Add sends the selected friends to inviteUser. Search
 * opens the shared search screen with the existing members and the group, and its result code 4
 * closes this screen.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupAddNewMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupAddMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupAddMemberAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * description : 群成员添加界面
 */
@Route(path = "/im/imGroupAddMemberAc")
public class IMGroupAddMemberActivity extends BaseMvvmActivity<ImActivityGroupAddNewMemberBinding, IMGroupAddMemberVm> implements OnItemCheckedListener {

    private Group mGroupBean;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_add_new_member;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    /**
     * Refetches friends on every return to the foreground, for example after coming back from
     * search, so the observer rebuilds the marks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getAllFriendList();
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        super.initView();
        mBinding.llayoutLeft.setVisibility(View.VISIBLE);
        mBinding.toolBar.setLeftTitleText("取消").setMainTitle("添加新成员").setRightTitleText("添加")
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setRightTitleClickListener(v -> {
                    IMGroupAddMemberAdapter groupMemberAdapter = mGroupAddMemberAdapter;
                    if (groupMemberAdapter == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Only friends selected in the adapter are sent; an empty or null selection
                    // sends no invite, but the click is still tracked.
                    List<Friend> members = groupMemberAdapter.getSelectedFriend();
                    if (!IMUtils.isEmpty(members)) {
                        mViewModel.inviteUser(members);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        // setBackground exists from API 16; Add starts with the unchecked drawable until the
        // adapter reports a selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
        mGroupBean = mViewModel.getGroupBean();

        initRecycleView();

        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
    }


    private IMGroupAddMemberAdapter mGroupAddMemberAdapter;

    /**
     * 初始化列表
     */
    private void initRecycleView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);

        mGroupAddMemberAdapter = new IMGroupAddMemberAdapter();
        mBinding.recycleView.setAdapter(mGroupAddMemberAdapter);
        // Starts the first fetch; together with onResume this can request the list twice when the
        // screen first opens.
        mViewModel.getAllFriendList();

        mGroupAddMemberAdapter.setListener(this);
    }


    @Override
    public void onSyncLiveDataInit(int type) {
        // Registers the friend-list observer; the type argument is not read. Each emission
        // recomputes the marks from the current group members.
        mViewModel.getAllFriend().observe(this, new Observer<List<Friend>>() {
            @Override
            public void onChanged(List<Friend> friendList) {
                List<GroupMember> members = mViewModel.getGroupById().getMemberList();
                // Maps member id to friend for friends already in the group. Example: friends [F1,
                // F2] and members [F2, X] give {F2 -> F2's friend}. The inner loop stops at the
                // first id match, so the cost is at most friends times members comparisons.
                HashMap<String, Friend> checked = new HashMap<>();
                for (Friend friend : friendList) {
                    for(GroupMember member : members){
                        String memberId = member.getMemberId();
                        if( memberId.equals(friend.getFriendId())){
                            checked.put(memberId,friend);
                            break;
                        }
                    }
                }

                // Check status is set before the data, so rows are bound with the current marks.
                mGroupAddMemberAdapter.setCheckStatus(checked);
                // An empty or null friend list keeps the rows already shown, though the marks
                // above were still replaced.
                if( !IMUtils.isEmpty(friendList)){
                    mGroupAddMemberAdapter.setData(friendList);
                }
                // Kept so the search screen can mark existing members as well.
                mExstedGroupMember = members;
            }
        });
    }

    /**
     * Member list from the latest friend emission; it stays null until the observer first runs,
     * and it is passed to search as-is.
     */
    private List<GroupMember>  mExstedGroupMember;

    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    private int mRequestCode = 100;

    /**
     * Bound through data binding; skip2Search opens search in add-member mode, passing the
     * existing members and the group bean as serializable extras.
     */
    public class Presenter {
        public void skip2Search(View view) {
            ARouter.getInstance().build("/im/imCommonSearchSubmit").withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("im_search_flag", "im_group_add_member_search")
                    .withString("im_skip_from_where_type", "im_skip_from_group_add_memeber")
                    .withSerializable("mGroupAddMemberExistedMembers",(Serializable) mExstedGroupMember)
                    .withSerializable("mGroup", mViewModel.getGroupBean())
                    .navigation(IMGroupAddMemberActivity.this, mRequestCode);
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
    protected void onActivityResult(int requestResult, int resultCode, Intent data) {
        super.onActivityResult(requestResult, resultCode, data);
        Log.d(TAG, "onActivityResult: 添加成员回调");
        // Result code 4 from search closes this screen without setting a result of its own; other
        // results leave it open.
        if( requestResult == mRequestCode ){
            if (resultCode == 4 ) {
                finish();
            }
        }

    }
}
