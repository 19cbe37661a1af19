/*
 * Shows every member of a group in a 5-column grid and links to a member search. The view model's
 * group-detail LiveData drives the screen. Each emission stores the GroupDetail, sets the title
 * from the member count and rebuilds the adapter list, with action placeholders ahead of the real
 * members. The search entry is ignored until a group has arrived, then opens
 * IMCommonSearchActivity with the group id and a flag naming this screen as the source.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupMoreMemberBinding;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.vm.activity.group.IMGroupMoreMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupOrBcMoreDetailInfoAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员  显示群聊成员详细信息
 */
@Route(path = "/im/imGroupMoreMember")
public class IMGroupMoreMemberActivity extends BaseMvvmActivity<ImActivityGroupMoreMemberBinding, IMGroupMoreMemberVm> {
    /**
     * Type tag handed to the adapter after each data load.
     */
    private static final String IM_TYPE_GROUP = "im_type_group";
    /**
     * Bundle key, and the value marking this screen as the search's source.
     */
    private static final String IM_FLAG = "im_search_flag";
    private static final String IM_SKIP_FROM_GROUP_MORE_MEMBER = "im_skip_from_group_more_member";

    private IMGroupOrBcMoreDetailInfoAdapter mChatAdapter; //adapter
    /**
     * Latest emission from the view model; null until the first one arrives.
     */
    private GroupDetail mGroupDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_more_member;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).setLeftTitleClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initRecycleView();
        initDatabinding();
    }

    private void initUI() {
        if (mGroupDetail == null) {
            return;
        }
        // The group name is shown only when the member list is null; otherwise the count title
        // below replaces it.
        mBinding.tvGroupAmount.setText(mGroupDetail.getGroup().getGroupName());
        if (mGroupDetail.getMemberList() != null) {
            // For example, 12 members gives "群聊成员（12）" in both the counter and the toolbar.
            String title = "群聊成员（" + mGroupDetail.getMemberList().size() + "）";
            mBinding.tvGroupAmount.setText(title);
            mBinding.toolBar.setMainTitle(title);
        }
    }

    private void initDatabinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getGroupAndMemberData().observe(this, new Observer<GroupDetail>() {
            @Override
            public void onChanged(GroupDetail response) {
                mGroupDetail = response;
                initUI();
                // List order is the "添加成员" placeholder, then "删除成员" for the owner only, then the
                // real members. The placeholders are GroupMember objects with only a nickname set.
                List<GroupMember> list = new ArrayList<>();
                GroupMember addMember = new GroupMember();
                addMember.setNickname("添加成员");
                list.add(addMember);
                //群主添加一个"删除群成员"按钮
                if (LoginWaiter.getUserId().equals(mGroupDetail.getGroup().getGroupOwnerId())) {
                    GroupMember delteMember = new GroupMember();
                    delteMember.setNickname("删除成员");
                    list.add(delteMember);
                }
                if (response.getMemberList() != null) {
                    list.addAll(response.getMemberList());
                }
                mChatAdapter.setData(list);
                //此处映射群的ownerId
                mChatAdapter.setGroup(mGroupDetail.getGroup());
                mChatAdapter.setType(IM_TYPE_GROUP);

            }
        });
    }

    /**
     * 初始化列表视图
     */
    private void initRecycleView() {
        mChatAdapter = new IMGroupOrBcMoreDetailInfoAdapter();
        mChatAdapter.setViewModel(mViewModel);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mBinding.recycleView.setAdapter(mChatAdapter);

        mBinding.skip2Search.setOnClickListener(v -> {
            // Without loaded group data there is no group id to pass, so the tap only gets
            // tracked.
            if (mGroupDetail == null || mGroupDetail.getGroup() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intentSearch = new Intent(IMGroupMoreMemberActivity.this, IMCommonSearchActivity.class);
            Bundle shareBundle = new Bundle();
            shareBundle.putString(IM_FLAG, IM_SKIP_FROM_GROUP_MORE_MEMBER);
            // Opens the search screen without a transition animation.
            intentSearch.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The group id goes in as a direct extra and the source flag goes in through the
            // bundle; both end up in the same intent extras.
            intentSearch.putExtra("group_id", mGroupDetail.getGroup().getGroupId());
            intentSearch.putExtras(shareBundle);
            startActivity(intentSearch);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    /**
     * Empty handler holder, set on the binding at load time.
     */
    public class Presenter {
    }
}
