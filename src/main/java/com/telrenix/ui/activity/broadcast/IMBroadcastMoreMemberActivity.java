/*
 * Lists every member of a broadcast group in a five-column grid and offers a search shortcut for
 * that group. The view model's group-detail LiveData drives the screen. Each emission is stored in
 * mBcGroupDetail, refreshes the title and count text, and rebuilds the adapter list with action
 * placeholders ahead of the real members. initView must call initRecycleView before
 * initDatabinding, because the observer writes into mChatAdapter, which initRecycleView creates.
 */
package com.telrenix.ui.activity.broadcast;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastMoreMemberBinding;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.vm.activity.broadcast.IMBroadcastMoreMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupOrBcMoreDetailInfoAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/imBcMoreMember")
public class IMBroadcastMoreMemberActivity extends BaseMvvmActivity<ImActivityBroadcastMoreMemberBinding, IMBroadcastMoreMemberVm> {

    /**
     * Created in initRecycleView and refilled on every group-detail emission.
     */
    private IMGroupOrBcMoreDetailInfoAdapter mChatAdapter;
    /**
     * Latest detail from the view model. It is null until the first emission, which is why initUI
     * and the search click check it.
     */
    private BcGroupDetail mBcGroupDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_more_member;
    }


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar
                .setLeftTitleDrawable("im_back_white", this)
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        initRecycleView();
        initDatabinding();

    }


    /**
     * Writes the group name first, then overwrites the same view with the member count when a
     * member list exists. The name is therefore kept only when the list is null. With 12 members,
     * both the text view and the toolbar title read 群发组成员（12）.
     */
    private void initUI() {
        if (mBcGroupDetail != null) {
            mBinding.tvGroupAmount.setText(mBcGroupDetail.getBcGroup().getBcGroupName());
            if (mBcGroupDetail.getMemberList() != null) {
                String memberCount = "群发组成员（" + mBcGroupDetail.getMemberList().size() + "）";
                mBinding.tvGroupAmount.setText(memberCount);
                mBinding.toolBar.setMainTitle(memberCount);
            }
        }
    }

    private void initDatabinding() {
        mBinding.setPresenter(new Presenter());
        // Each emission rebuilds the whole adapter list from scratch, so no stale placeholders or
        // members carry over.
        mViewModel.getBcGroupDetail().observe(this, bcGroupDetail -> {
            mBcGroupDetail = bcGroupDetail;
            initUI();
            // The list always starts with an add-member placeholder that carries only a remark
            // name.
            List<BcGroupMember> _list = new ArrayList<>();
            BcGroupMember mBcGroupMemberAdd = new BcGroupMember();
            mBcGroupMemberAdd.setRemarkName("添加成员");
            _list.add(mBcGroupMemberAdd);

            String vUserId = LoginWaiter.getUserId();
            // Only the group owner gets a second, delete-member placeholder. With 3 members, the
            // owner sees 5 entries and anyone else sees 4.
            if (vUserId.equals(mBcGroupDetail.getBcGroup().getBcGroupOwnerId())) {
                BcGroupMember mBcGroupMemberDelete = new BcGroupMember();
                mBcGroupMemberDelete.setRemarkName("删除成员");
                _list.add(mBcGroupMemberDelete);
            }
            if (mBcGroupDetail.getMemberList() != null) {
                _list.addAll(mBcGroupDetail.getMemberList());
            }
            mChatAdapter.setType("im_group_bc");
            mChatAdapter.setBcGroup(mBcGroupDetail.getBcGroup());
            mChatAdapter.setData(_list);
        });
    }

    private void initRecycleView() {
        mChatAdapter = new IMGroupOrBcMoreDetailInfoAdapter();
        mChatAdapter.setBcViewModel(mViewModel);
        // Five columns per row, so 5 entries fill one row and a sixth wraps to a second row.
        GridLayoutManager groupLayoutManager = new GridLayoutManager(this,
                5,//每行最大列数
                RecyclerView.VERTICAL,//垂直排列
                false);
        mBinding.recycleView.setLayoutManager(groupLayoutManager);
        mBinding.recycleView.setAdapter(mChatAdapter);
        // 跳转搜索
        mBinding.skip2Search.setOnClickListener(v -> {
            // A click before the first detail arrives, or when the detail has no group, only
            // records the tracking event. Otherwise the group id and a search flag are passed to
            // IMCommonSearchActivity, which opens without a transition animation.
            if (mBcGroupDetail != null && mBcGroupDetail.getBcGroup() != null) {
                Intent intent2 = new Intent(IMBroadcastMoreMemberActivity.this, IMCommonSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("im_search_flag", "im_skip_from_bc_group_member");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("bcGroup_id", mBcGroupDetail.getBcGroup().getBcGroupId());
                intent2.putExtras(bundle);
                startActivity(intent2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public class Presenter{

    }

    @Override
    public void onSyncLiveDataInit(int code) {
    }
}
