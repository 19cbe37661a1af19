/*
 * Shows a broadcast group's name, member count and a five-column member grid. Every onResume asks
 * the view model to reload the group, and each LiveData delivery rebuilds the grid. The rebuilt
 * list starts with an "添加成员" placeholder, adds a "删除成员" placeholder only when the logged-in user
 * owns the group, then adds the members. The list is capped at 20 entries, and a load-more row
 * appears when the cap cuts it. The Presenter handlers open the name editor, the full member list
 * and the send-message screen.
 */
package com.telrenix.ui.activity.broadcast;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastDetailInfoBinding;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.vm.activity.broadcast.IMBroadcastDetailInfoEditVm;
import com.telrenix.widget.adapter.IMBcGroupDetailInfoAdapter;
import com.telrenix.widget.view.recycleview.CustomGridLayoutManager;
import com.telrenix.widget.view.recycleview.RecyclerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  群发组详细信息界面
 */
@Route(path = "/im/imBcdetailInfo")
public class IMBroadcastDetailInfoActivity extends BaseMvvmActivity<ImActivityBroadcastDetailInfoBinding, IMBroadcastDetailInfoEditVm> {
    private BcGroupDetail mBcGroupDetail;
    /**
     * Replaced by a fresh list on each LiveData delivery, so no entries carry over between
     * reloads.
     */
    private List<BcGroupMember> mDataList;
    private IMBcGroupDetailInfoAdapter mChatAdapter;

    private boolean mFlag;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_detail_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the grid and name reflect changes made on screens opened
        // from here.
        mViewModel.getBcGroupById();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).setMainTitle(getResources().getString(R.string.group_info)).setLeftTitleClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initRecycleView();
        initDatabinding();
    }

    private void initDatabinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getBcGroupDetail().observe(this, bcGroupDetail -> {
            mBcGroupDetail = bcGroupDetail;
            initUI();
            mDataList = new ArrayList<>();
            mDataList.clear();
            // A placeholder member that carries only a remark name fills the first grid cell.
            BcGroupMember bcGroupMember = new BcGroupMember();
            bcGroupMember.setRemarkName("添加成员");
            mDataList.add(bcGroupMember);
            // The user id is compared with the group owner id, so only the owner sees the delete
            // cell.
            if (LoginWaiter.getUserId().equals(mBcGroupDetail.getBcGroup().getBcGroupOwnerId())) {
                BcGroupMember delMember = new BcGroupMember();
                delMember.setRemarkName("删除成员");
                mDataList.add(delMember);
            }
            mDataList.addAll(bcGroupDetail.getMemberList());
            // The 20-item cap applies on every delivery; the adapter is created on the first.
            // The cap of 20 counts the placeholders, e.g. an owner with 25 members has 27
            // items, so 20 are shown (18 members) and the load-more row appears.
            if (mDataList.size() > 20) {
                // subList returns a view backed by the longer list, and that view is what the
                // adapter receives.
                mDataList = mDataList.subList(0, 20);
                mBinding.llLoadMore.setVisibility(View.VISIBLE);
            }else{
                mBinding.llLoadMore.setVisibility(View.GONE);
            }
            // The adapter is built on the first delivery and then refreshed with the new list on
            // later ones.
            if (mChatAdapter == null) {
                mChatAdapter = new IMBcGroupDetailInfoAdapter(this, mDataList);
                mBinding.recycleView.setAdapter(mChatAdapter);
            } else {
                mChatAdapter.setDatas(mDataList);
                mChatAdapter.notifyDataSetChanged();
            }
            // The view model and group are handed to the adapter again on every delivery, so it
            // always holds the latest group.
            mChatAdapter.setViewModel(mViewModel);
            mChatAdapter.setBcGroup(mBcGroupDetail.getBcGroup());
        });
    }

    private void initRecycleView() {
        // Five columns with scrolling turned off.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        manager.setScrollEnabled(false);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.addItemDecoration(new RecyclerItemDecoration(6, 5));
    }

    private void initUI() {
        if (mBcGroupDetail == null) {
            return;
        }
        // The count uses the full member list, not the capped grid, e.g. 25 members shows
        // "群发组成员（25）" while the grid holds fewer.
        mBinding.tvGroupName.setText(mBcGroupDetail.getBcGroup().getBcGroupName());
        if (mBcGroupDetail.getMemberList() != null) {
            mBinding.tvGroupAmount.setText("群发组成员（" + mBcGroupDetail.getMemberList().size() + "）");
        }
    }

    @Override
    public void onSyncLiveDataInit(int type) {
    }

    public class Presenter {
        public void edit(View view) {
            // Each handler does nothing until the first detail has been delivered.
            if (mBcGroupDetail == null) {
                return;
            }
            ARouter.getInstance().
                    build("/im/imBcdetailInfoEdit").
                    withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK).
                    withSerializable("groupbean", mBcGroupDetail.getBcGroup()).
                    navigation(IMBroadcastDetailInfoActivity.this);
        }

        public void loadMore(View view) {
            if (mBcGroupDetail == null) {
                return;
            }
            BcGroup bcGroup = mBcGroupDetail.getBcGroup();
            if(bcGroup == null){
                return;
            }
            ARouter.getInstance().
                    build("/im/imBcMoreMember").
                    withString("im_bc_group_id", bcGroup.getBcGroupId()).
                    navigation(IMBroadcastDetailInfoActivity.this);
        }

        public void sendMsg(View view) {
            if (mBcGroupDetail == null) {
                return;
            }
            BcGroup bcGroup = mBcGroupDetail.getBcGroup();
            if(bcGroup == null){
                return;
            }
            ARouter.getInstance().
                    build("/im/imBroadcastSendMsgAc").
                    withString("im_bc_group_id", bcGroup.getBcGroupId()).
                    navigation(IMBroadcastDetailInfoActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 4 closes this screen.
        if (resultCode == 4) {
            finish();
        }
    }
}
