/*
 * Lists friend-request history and opens the new-friend screen from the toolbar's right icon.
 * initView starts three view-model loads, builds the list adapter and registers a notify observer.
 * onDestroy unregisters that observer after the base teardown. The record list observer is
 * attached in onSyncLiveDataInit, and each emission replaces the adapter's data and refreshes it.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityAddFriendsHistoryBinding;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.vm.activity.IMAddFriendsHistoryVm;
import com.telrenix.widget.recycl_view.adapter.IMAddFriendsHistoryAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 添加好友第一个界面  显示有无新人员或好友加入
 */
public class IMAddFriendsHistoryActivity extends BaseMvvmActivity<ImActivityAddFriendsHistoryBinding, IMAddFriendsHistoryVm> {
    /**
     * Built in initRecyclView and handed the view model, so rows can call back into it.
     */
    IMAddFriendsHistoryAdapter mAddFriendsHistoryAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_add_friends_history;
    }


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this)
                .setMainTitle("添加记录").setRightTitleDrawable(R.mipmap.im_add)
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleClickListener(v -> {

                    startActivity(new Intent(this, IMAddNewFriendActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // Shows the right title, which carries the add icon, explicitly after it is configured.
        mBinding.toolBar.getTxtRightTitle().setVisibility(View.VISIBLE);
        // Loads are requested before the adapter exists. Results reach the list only through the
        // observer set in onSyncLiveDataInit.
        initBindingAndVM();

        initRecyclView();
        WaiterNotifyManager.registerObserver(mObserver);

    }

    public void initBindingAndVM() {
        mViewModel.getAddHistoryDate();
        mViewModel.getGroupOperateList();

        mViewModel.getOperateRecordList();

    }

    private void initRecyclView() {
        mAddFriendsHistoryAdapter = new IMAddFriendsHistoryAdapter(2);
        mAddFriendsHistoryAdapter.setViewModel(mViewModel);
        mAddFriendsHistoryAdapter.enableEmptyComplete(false, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        mBinding.recyleView.setAdapter(mAddFriendsHistoryAdapter);

        mBinding.swipeContainer.setOnRefreshListener(() -> {
            // Pull-to-refresh only stops the spinner and does not reload any data.
            mBinding.swipeContainer.setRefreshing(false);
        });
    }


    @Override
    public void onSyncLiveDataInit(int code) {
        mViewModel.getOperateRecordListLiveData().observe(this, historyBeans -> {


            // A null or empty list is replaced with a new empty list, which clears rows left from
            // an earlier emission.
            if (historyBeans != null && historyBeans.size() > 0) {
                mAddFriendsHistoryAdapter.setData(historyBeans);
            } else {
                mAddFriendsHistoryAdapter.setData(new ArrayList<>());
            }
            if (mAddFriendsHistoryAdapter != null) {
                mAddFriendsHistoryAdapter.notifyDataSetChangedSafely();
            }

        });

    }

    /**
     * Notifications are ignored. The registration at 508 is matched by the unregistration in
     * onDestroy.
     */
    private WaiterNotifyManager.Observer mObserver = code -> {
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        WaiterNotifyManager.unRegisterObserver(mObserver);
    }
}
