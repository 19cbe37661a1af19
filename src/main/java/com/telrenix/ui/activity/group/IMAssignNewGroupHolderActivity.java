/*
 * Lets the user pick one group member and, on Done, either transfers group ownership to that
 * member or takes the quit path with that member chosen. The view model's group-and-member data
 * fills the adapter, after removing the current user when they own the group. The adapter's check
 * callbacks restyle the Done button. The search screen is opened for a result, and its result code
 * 4 is passed back to this screen's caller before it closes.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupAssignNewGroupHolderBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupAssignGroupHolderVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupAssignGroupHolderAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description : 指定新群主
 */
@Route(path = "/im/imGroupAssignGroupHolder")
public class IMAssignNewGroupHolderActivity extends BaseMvvmActivity<ImActivityGroupAssignNewGroupHolderBinding, IMGroupAssignGroupHolderVm>
        implements OnItemCheckedListener {


    /**
     * Id of the loaded group, stored by the data observer and sent to the search screen; it stays
     * null until a detail with a non-null group arrives.
     */
    private String mAssignNewGroupId;

    /**
     * Request code for the search screen, checked again in onActivityResult so only that screen's
     * result can close this one.
     */
    private int mRequestCode = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_assign_new_group_holder;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        super.initView();

        mBinding.toolBar.setLeftTitleText("取消").setLeftTitleColor(getResources().getColor(R.color.white))
                .setMainTitle("指定新群主").setRightTitleText("完成").setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setRightTitleClickListener(v -> {
                    // With no adapter or no selected member, Done does nothing except record the
                    // click for analytics; every exit path makes that analytics call once.
                    IMGroupAssignGroupHolderAdapter groupMemberAdapter = mGroupHolderAdapter;
                    if (groupMemberAdapter == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    GroupMember selectedMember = groupMemberAdapter.getSelectedItem();
                    if (selectedMember == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The view model's from-type picks the action: the transfer marker calls
                    // transferGroupOwner, and any other value passes the chosen member to
                    // getGroupQuit.
                    if (mViewModel.getFromType().equals("im_transfer_group_holder")) { // 转让群主
                        mViewModel.transferGroupOwner(selectedMember);
                    } else { // 指定新群主
                        mViewModel.getGroupQuit(selectedMember);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        // setBackground exists only from API 16. On those versions Done starts with the unchecked
        // drawable, and onChecked and onUnChecked swap it later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }

        // The adapter must exist before the observer is registered, because every emission ends in
        // a setData call on it.
        initRecycleView();

        initDatabinding();
    }

    private void initDatabinding() {

        // Runs on each group detail emission and replaces the whole list each time, so the adapter
        // always shows the latest member set.
        mViewModel.getGroupAndMemberData().observe(this, groupDetail -> {


            Group group = groupDetail.getGroup();
            if (group != null) {
                mAssignNewGroupId = group.getGroupId();
            }

            List<GroupMember> groupMemberList = groupDetail.getMemberList();
            if (!IMUtils.isEmpty(groupMemberList)) {
                // Ownership is checked against the view model's group bean, not the emitted group,
                // so the current user is only hidden when that bean names them as owner.
                if (LoginWaiter.getUserId().equals(mViewModel.getGroupBean().getGroupOwnerId())) { // 群主则要排除自己
                    // Removal goes through the iterator to avoid a
                    // ConcurrentModificationException; for example [A, me, B] becomes [A, B], and
                    // null entries are skipped and kept.
                    Iterator<GroupMember> itera = groupMemberList.iterator();
                    for (GroupMember item; itera.hasNext(); ) {
                        item = itera.next();
                        if (item == null) {
                            continue;
                        }
                        if (LoginWaiter.getUserId().equals(item.getMemberId())) {
                            itera.remove();
                        }
                    }
                }
                mGroupHolderAdapter.setData(groupMemberList);
            } else {
                // A null or empty member list clears the adapter instead of leaving stale rows.
                mGroupHolderAdapter.setData(new ArrayList<>());
            }
        });

    }

    private IMGroupAssignGroupHolderAdapter mGroupHolderAdapter;

    /**
     * 初始化列表
     */
    private void initRecycleView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);

        mGroupHolderAdapter = new IMGroupAssignGroupHolderAdapter();
        mGroupHolderAdapter.setListener(this);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.setAdapter(mGroupHolderAdapter);

        // 使用databinding来监听事件
        mBinding.setPresenter(new Presenter());
    }

    /**
     * Bound through data binding; skip2Search opens the shared search screen in assign-owner mode
     * with no animation, passing the group id and waiting for a result under mRequestCode.
     */
    public class Presenter {
        public void skip2Search(View view) {
            ARouter.getInstance().build("/im/imCommonSearchSubmit").withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("im_search_flag", "im_assign_new_group_holder_search")
                    .withString("im_skip_from_where_type", "im_skip_from_assign_new_group_holder")
                    .withString("mAssignNewGroupId", mAssignNewGroupId)
                    .navigation(IMAssignNewGroupHolderActivity.this, mRequestCode);
        }
    }


    @Override
    public void onSyncLiveDataInit(int type) {

    }


    /**
     * Called by the adapter when a member becomes selected; switches Done to the submit-style
     * drawable.
     */
    @Override
    public void onChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
        }

    }

    /**
     * Called when the selection is cleared; restores the unchecked drawable so Done looks inactive
     * again.
     */
    @Override
    public void onUnChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
    }

    /**
     * Result code 4 from the search screen means the action finished there, so it is forwarded
     * with setResult(4) and this screen closes too; other codes keep it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode) {
            if (resultCode == 4) {
                setResult(4);
                finish();
            }
        }
    }
}
