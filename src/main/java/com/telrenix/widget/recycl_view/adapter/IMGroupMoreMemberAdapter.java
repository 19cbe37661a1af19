/*
 * Binds group members into search-result rows that show an avatar and a name, and opens a
 * different detail page on a tap depending on who the member is. The view model set through
 * setViewModel decides friendship and loads the data; without it, a tap is only tracked. A friend
 * is fetched by id and opened in the friend detail route, and the signed-in user opens the
 * own-profile route. Any other member is looked up through the view model's friend LiveData,
 * observed on the current activity, and the add-friend detail page then opens.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.vm.activity.IMCommonSearchVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Declared with the raw base type; MyViewHolder binds each row as a GroupMember.
 */
public class IMGroupMoreMemberAdapter extends BaseNoPaginationListAdapter {
    private IMCommonSearchVm mViewModel;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_friend_search_list_item, parent, false));
    }

    public void setViewModel(IMCommonSearchVm searchVm) {
        mViewModel = searchVm;
    }

    class MyViewHolder extends BaseListViewHolder<GroupMember> {
        private ImFriendSearchListItemBinding mBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupMember groupMember, BaseListAdapterItemProperty itemProperty, int position) {
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon);
            ImageLoader.getInstance().displayImage(groupMember.getIconUrl(), mBinding.ivAvatar, options);
            // The shown name is whatever IMUtils.isOrnot returns for the nickname and the name.
            mBinding.tvName.setText(IMUtils.isOrnot(groupMember.getNickname(), groupMember.getName()));

            // Every path through this listener ends with exactly one tracking call: the two early
            // returns track before returning, and all other paths reach the call at the end.
            mBinding.friendGroupItem.setOnClickListener(v -> {
                                if (mViewModel == null) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                if (mViewModel.isFriend(groupMember.getMemberId())) {
                                    mViewModel.getFriendById(groupMember.getMemberId(), new Callback<Friend>() {
                                        @Override
                                        public void onEvent(int code, String msg, Friend object) {
                                            // The callback opens the page with whatever Friend it
                                            // receives; the code and msg arguments are not
                                            // checked.
                                            ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", object).navigation();
                                        }
                                    });
                                } else {
                                    // A member whose id equals the signed-in user's id opens the
                                    // own-profile page; an empty user id never matches.
                                    if (!TextUtils.isEmpty(LoginWaiter.getUserId()) && LoginWaiter.getUserId().equals(groupMember.getMemberId())) {
                                        ARouter.getInstance().build("/im/imMineDetailInfoAC").navigation();
                                    } else {
                                        if (RootApplication.currActivity == null) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        // Each tap adds an observer to the same LiveData. It skips
                                        // a value already held when it subscribes, opens the
                                        // detail page for the next value and then removes itself.
                                        final boolean[] ready = {false};
                                        // The current activity must be an IMCommonSearchActivity
                                        // here, or this cast throws ClassCastException; the cast
                                        // also ties the observer to that activity's lifecycle.
                                        mViewModel.getFriendMutable().observe((IMCommonSearchActivity) RootApplication.currActivity, new Observer<Friend>() {
                                            @Override
                                            public void onChanged(@Nullable Friend user) {
                                                if (!ready[0]) {
                                                    return;
                                                }
                                                // Removing the observer before opening the page
                                                // means each tap opens at most one page, even if the
                                                // LiveData changes again.
                                                mViewModel.getFriendMutable().removeObserver(this);
                                                Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                                                intent.putExtra("useritem", user);
                                                RootApplication.currActivity.startActivity(intent);
                                            }
                                        });
                                        ready[0] = true;
                                        // ready is already true when the request starts, so any
                                        // value that arrives after registration is delivered and
                                        // acted on.
                                        mViewModel.getUserInfoById(groupMember.getMemberId());
                                    }
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }

            );

        }
    }

}
