/*
 * Lists report reasons for a friend or a group and opens IMReportActivity when one is picked. The
 * view model's accuse_type picks the data: 0 gives friend report items, and any other value gives
 * group items. The picked item's behavior and content are read back from the adapter and sent on
 * together with the reported friend or group object.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ActivityImReportPrepareBinding;
import com.telrenix.repository.entity.ReportTreeItem;
import com.telrenix.vm.activity.IMReportVm;
import com.telrenix.widget.adapter.IMPrepareReportAdapter;

import java.util.List;

public class IMPrepareReportActivity extends BaseMvvmActivity<ActivityImReportPrepareBinding, IMReportVm> {

    private IMPrepareReportAdapter mAdapter;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        // The toolbar gets a white back icon that closes the screen, plus a fixed title.
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this);
        mBinding.toolBar.setLeftTitleClickListener(view -> {
            finish();
        });
        mBinding.toolBar.setMainTitle("举报");
        List<ReportTreeItem> listData = mViewModel.accuse_type == 0 ? mViewModel.obtainFriendReportData() : mViewModel.obtainGroupReportData();
        // The callback reads behavior and content from mAdapter, which is assigned before any
        // click can occur.
        mAdapter = new IMPrepareReportAdapter(this, listData, item -> {
            Intent intent = new Intent(IMPrepareReportActivity.this, IMReportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("behavior", mAdapter.getBehavior());
            bundle.putString("content", mAdapter.getContent());
            // Follows the same rule as the list choice: type 0 sends mFriend, any other value
            // sends mGroup, under the key accuse_friend.
            if (mViewModel.accuse_type == 0) {
                bundle.putInt("accuse_friend", 0);
                bundle.putSerializable("accuse_friend", mViewModel.mFriend);
            } else {
                bundle.putInt("accuse_friend", 1);
                bundle.putSerializable("accuse_friend", mViewModel.mGroup);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Shows the reasons as a vertical, non-reversed list.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_im_report_prepare;
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }
}
