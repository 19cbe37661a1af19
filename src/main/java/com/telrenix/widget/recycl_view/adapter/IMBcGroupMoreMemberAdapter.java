/*
 * Shows group members as avatar-and-name rows and routes a tap by who the member is. A friend is
 * fetched through the view model and opened on the friend detail route, and the signed-in user
 * opens their own detail route. Anyone else triggers a user-info request whose next result opens
 * the add-friend detail screen. Until setViewModel is called, taps are only tracked.
 * observeNextValue turns a LiveData into a one-shot wait and uses mPendingRemoval so at most one
 * such wait is pending.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.app_router.RootApplication;
import com.telrenix.R;
import com.telrenix.databinding.ImFriendSearchListItemBinding;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.vm.activity.IMCommonSearchVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IMBcGroupMoreMemberAdapter extends BaseNoPaginationListAdapter {
    private IMCommonSearchVm mViewModel;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_friend_search_list_item, parent, false));
    }

    public void setViewModel(IMCommonSearchVm viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Removes the observer of the wait still pending, if any; it is null once that observer has
     * fired or before any wait was set.
     */
    private Runnable mPendingRemoval;

    /**
     * Registers a wrapper that passes on only the next value and then detaches itself. LiveData
     * can deliver its current value inside observe when the owner is active; ready is still false
     * then, so that stale value is dropped and only a value set after registration reaches
     * observer. Any earlier pending wait is removed first, so repeated taps leave one observer
     * rather than several.
     */
    private <T> void observeNextValue(LiveData<T> liveData, LifecycleOwner owner, Observer<T> observer) {
        if (mPendingRemoval != null) {
            mPendingRemoval.run();
        }
        final boolean[] ready = {false};
        final Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (!ready[0]) {
                    return;
                }
                // Removed before the callback so a later value cannot fire it a second time.
                liveData.removeObserver(this);
                mPendingRemoval = null;
                observer.onChanged(value);
            }
        };
        liveData.observe(owner, wrapper);
        ready[0] = true;
        mPendingRemoval = () -> liveData.removeObserver(wrapper);
    }

    class MyViewHolder extends BaseListViewHolder<BcGroupMember> {
        private ImFriendSearchListItemBinding mBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(BcGroupMember data, BaseListAdapterItemProperty itemProperty, int index) {
            final BcGroupMember member = data;
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon);
            ImageLoader.getInstance().displayImage(member.getIconUrl(), mBinding.ivAvatar, options);
            mBinding.tvName.setText(IMUtils.isOrnot(member.getRemarkName(), member.getName()));
            mBinding.friendGroupItem.setOnClickListener(v -> {
                // Without a view model the tap is only tracked; each exit path below calls
                // trackViewOnClick exactly once.
                if (mViewModel == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                boolean isFriend = mViewModel.isFriend(member.getBcMemberId());
                if (isFriend) {
                    mViewModel.getFriendById(member.getBcMemberId(), new Callback<Friend>() {
                        @Override
                        public void onEvent(int code, String msg, Friend data) {
                            ARouter.getInstance().build("/im/imFriendDetailInfoAC")
                                    .withSerializable("itemBean", data).navigation();
                        }
                    });
                } else {
                    // Counts as the signed-in user only when a user id is present and equals this
                    // member's id.
                    if (!TextUtils.isEmpty(LoginWaiter.getUserId()) && LoginWaiter.getUserId().equals(member.getBcMemberId())) {
                        ARouter.getInstance().build("/im/imMineDetailInfoAC").navigation();
                    } else {
                        // The wait below needs a lifecycle owner; the current activity must be an
                        // IMCommonSearchActivity, or the cast throws.
                        if (RootApplication.currActivity == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Observation starts before the request, so a result set during
                        // getUserInfoById counts as new instead of being dropped as the stale
                        // value.
                        observeNextValue(mViewModel.getFriendMutable(), ((IMCommonSearchActivity) RootApplication.currActivity), data1 -> {
                            Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                            intent.putExtra("useritem", data1);
                            RootApplication.currActivity.startActivity(intent);
                        });
                        mViewModel.getUserInfoById(member.getBcMemberId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
