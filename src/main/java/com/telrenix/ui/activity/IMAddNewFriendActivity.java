/*
 * Screen for adding new friends, with a list filled from the view model and an entry point to the
 * search screen. initBinding binds the Presenter and attaches the list observer. initRecycleView
 * then attaches the adapter and starts loadingDate, so rows arrive through that observer. The
 * Presenter's search action routes by path with a source marker.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityAddFriendBinding;
import com.telrenix.vm.activity.IMAddFriendVm;
import com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 新增好友界面
 */
public class IMAddNewFriendActivity extends BaseMvvmActivity<ImActivityAddFriendBinding, IMAddFriendVm> {
    IMAddFriendAdapter mIMAddFriendAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_add_friend;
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
                .setMainTitle("新增好友").setMainTitleColor(getResources().getColor(R.color.white))
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        initBinding();
        initRecycleView();
    }

    private void initRecycleView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mIMAddFriendAdapter = new IMAddFriendAdapter();
        mIMAddFriendAdapter.enableEmptyComplete(false, false);
        mBinding.recycleView.setAdapter(mIMAddFriendAdapter);
        // Loading starts only after the adapter is attached to the list.
        mViewModel.loadingDate();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getUserItems().observe(this, list -> {
            // Null or empty results are ignored, so any rows already shown stay in place.
            if (list != null && list.size() > 0) {
                mIMAddFriendAdapter.setData(list);
            }
        });
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }

    public class Presenter {
        //跳转到搜索界面
        public void skip2Search(View view) {
            // The second withFlags call passes both NO_ANIMATION and NEW_TASK. The im_search_flag
            // string is passed to the search screen as a marker of where the search started.
            ARouter.getInstance().build("/im/imSearchFriendAC")
                    .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("im_search_flag", "im_add_new_friend_search")
                    .navigation();

        }

    }
}
