/*
 * Lists friend search results with avatar, name and an action button, and routes taps to the right
 * detail screen. Row clicks and the presenter's add-friend action both go through skipDetail to
 * skip2next, as does the button listener set on each bind. skip2next and the button label both
 * depend on whether the id is the signed-in user's and on the view model set through setViewModel.
 * The owner goes to their own detail page, existing friends to the friend detail page, and anyone
 * else to the add-friend detail activity.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterAddFirendRecommendBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.vm.activity.IMCommonSearchVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IMAddFriendAdapter extends BaseNoPaginationListAdapter {

    private static final String TAG = LogUtils.makeLogTag(IMAddFriendAdapter.class.getSimpleName());
    /**
     * May stay null; then no one is treated as an existing friend, both in routing and in the
     * button label.
     */
    private IMCommonSearchVm mViewModel;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new addFriendRecomViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_add_firend_recommend, parent, false));
    }


    public void setViewModel(IMCommonSearchVm viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Returns -1 when the list is empty or the row holds no Friend; otherwise the friend id
     * converted to a long.
     */
    @Override
    public long getItemId(int position) {
        List<BaseListAdapterItemEntity> adapterData = getAdapterData();
        if (IMUtils.isEmpty(adapterData)) {
            return -1;
        }
        BaseListAdapterItemEntity itemEntity = adapterData.get(position);
        Friend friend = (Friend) itemEntity.getData();
        if (null == friend) {
            return -1;
        }
        return Long.valueOf(friend.getFriendId());
    }

    public class Presenter {

        public void onItemRootClick(Friend friend) {
            skipDetail(friend);
        }

        private void skipDetail(Friend friend) {
            skip2next(friend);
        }

        public void addFriend(Friend friend) {
            skipDetail(friend);
        }
    }

    private void skip2next(Friend item) {
        boolean isOwner = IMUtils.isOwner(item.getFriendId());

        if (isOwner) {
            ARouter.getInstance().build("/im/imMineDetailInfoAC").navigation();
        } else {
            // Non-owners count as friends only when a view model is set and it reports the item as
            // already a friend.
            boolean isFriend = null != mViewModel && mViewModel.isAlreadyFriend(item);
            if (isFriend) {
                ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", item).navigation();
            } else {
                // Strangers open the add-friend detail activity from RootApplication.currActivity,
                // with the Friend passed under the "useritem" extra.
                Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                intent.putExtra("useritem", item);
                RootApplication.currActivity.startActivity(intent);
            }
        }
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    public class addFriendRecomViewHolder extends BaseListViewHolder<Friend> {

        private ImAdapterAddFirendRecommendBinding mBinding;
        private Context mContext;
        private CharSequence mDefaultBtnText;

        public addFriendRecomViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            mBinding.setPresenter(new Presenter());
            // Captures the label inflated from the layout so a recycled holder can restore it
            // after a row switched it to "发消息".
            mDefaultBtnText = mBinding.btnAddFriend.getText();
        }

        @Override
        public void updateData(Friend item, BaseListAdapterItemProperty property, int index) {
            mBinding.setUserItem(item);

            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon);
            ImageLoader.getInstance().displayImage(item.getIconUrl(), mBinding.ivAvatar, options);

            mBinding.userName.setText(item.getName() + " ");

            // The divider is hidden only under the last row of the adapter data.
            if (index == getAdapterData().size() - 1) {
                mBinding.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                mBinding.bottomLine.setVisibility(View.VISIBLE);
            }

            // The user's own entry hides the button; its label is still set below.
            if (IMUtils.isOwner(item.getFriendId())){
                mBinding.btnAddFriend.setVisibility(View.GONE);
            } else {
                mBinding.btnAddFriend.setVisibility(View.VISIBLE);
            }
            if (mViewModel != null && mViewModel.isAlreadyFriend(item)) {
                mBinding.btnAddFriend.setText("发消息");
            } else {
                mBinding.btnAddFriend.setText(mDefaultBtnText);
            }
            // The listener is replaced on every bind so it routes the row's current item; the
            // click is reported to the Sensors Data tracker after navigation starts.
            mBinding.btnAddFriend.setOnClickListener(view -> {
                skip2next(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
