/*
 * Shows the group's members so the user can pick one to @-mention, and returns the picked member
 * to the caller. The list comes from the view model's group detail. For the group owner, a
 * synthetic entry with member id "0" is placed first. Tapping a row ends the screen with RESULT_OK
 * and the member in the "data" extra; Cancel ends it with RESULT_CANCELED.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityChatAtSelectBinding;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.vm.activity.group.IMChatAtSelectVm;
import com.telrenix.widget.adapter.IMChatAtSelectAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 群聊@成员的选择
 */
public class IMChatAtSelectActivity extends BaseMvvmActivity<ImActivityChatAtSelectBinding, IMChatAtSelectVm> implements IMChatAtSelectAdapter.IOnItemClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_chat_at_select;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        super.initView();

        initBinding();
        initToolBar();
        initRecycleView();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        // Each emission rebuilds the list from scratch, so the synthetic entry is never added
        // twice.
        mViewModel.getGroupAndMemberData().observe(this, new Observer<GroupDetail>() {
            @Override
            public void onChanged(GroupDetail groupDetail) {

                List<GroupMember> result = new ArrayList<>();
                // 如果是群主，则添加一个所有人
                if (LoginWaiter.getUserId().equals(groupDetail.getGroup().getGroupOwnerId())) {
                    GroupMember member = new GroupMember();
                    member.setMemberId("0");
                    member.setNickname("所有人");
                    result.add(member);
                }
                // Real members are appended after the synthetic entry, so for owners it is always
                // row 0.
                result.addAll(groupDetail.getMemberList());

                mIMChatAtSelectAdapter.setData(result);
            }
        });
    }


    private void initToolBar() {
        mBinding.toolBar.setLeftTitleText("取消");
        mBinding.toolBar.setMainTitle("选择提醒对象");

        mBinding.toolBar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit RESULT_CANCELED lets the caller tell a cancel apart from a pick.
                setResult(RESULT_CANCELED);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private IMChatAtSelectAdapter mIMChatAtSelectAdapter;

    /**
     * 初始化列表
     */
    private void initRecycleView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);

        mIMChatAtSelectAdapter = new IMChatAtSelectAdapter();
        mBinding.recycleView.setAdapter(mIMChatAtSelectAdapter);

        mIMChatAtSelectAdapter.setListener(this);

    }


    /**
     * Receives the tapped row, which for an owner may be the synthetic id "0" entry. It is
     * returned as the "data" extra with RESULT_OK, and the screen closes right away.
     */
    @Override
    public void onClicked(GroupMember data) {

        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);

        finish();
    }


    @Override
    public void onSyncLiveDataInit(int type) {

    }

    public class Presenter {
    }

}
