/*
 * Binds the users in a group invite verification list, each row showing a name and an avatar. A
 * tap asks the view model whether the user is a friend. A friend opens the friend detail route
 * with the stored Friend. Any other user is fetched by id and opened in the add-friend detail
 * screen, using a Friend built from the returned info. setViewModel must be called before any row
 * is tapped, because the click handler reads mViewModel.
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
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterGroupMemberItemBinding;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.vm.activity.group.IMGroupInviteVerifyVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IMGroupInviteVerifyAdapter extends BaseNoPaginationListAdapter
{


    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int i)
    {
        // The parent's context is handed to the holder along with the inflated row.
        return new GroupDetailInfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_adapter_group_member_item, viewGroup, false), viewGroup.getContext());
    }

    class GroupDetailInfoViewHolder extends BaseListViewHolder<IMUserInfo>
    {

        private Context mContext;
        private ImAdapterGroupMemberItemBinding mBinding;

        public GroupDetailInfoViewHolder(View containerView, Context context)
        {
            super(containerView);
            mContext = context;
            mBinding = DataBindingUtil.bind(containerView);
        }

        @Override
        public void updateData(IMUserInfo item, BaseListAdapterItemProperty property, int i)
        {
            mBinding.tvName.setText(item.getUserName());
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(item.getIconUrl(), mBinding.ivAvatar, options);
            mBinding.itemClick.setOnClickListener(v ->
            {
                // isFriend and getFriendById use the same user id; the friend object goes to the
                // route as the serializable extra itemBean.
                if (mViewModel.isFriend(item.getUserId()))
                {//好友
                    Friend friendItem = mViewModel.getFriendById(item.getUserId());
                    ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", friendItem).navigation();
                }
                else
                {//非好友
                    // The lookup reports back through Callback. Only a non-null IMUserInfo opens a
                    // screen, and the code and response are not read.
                    mViewModel.getUserInfoById(item.getUserId(), new Callback<IMUserInfo>()
                    {
                        @Override
                        public void onEvent(int code, String response, IMUserInfo itemInfo)
                        {
                            if (itemInfo != null)
                            {
                                // This Friend named item shadows the bound IMUserInfo; its fields
                                // are copied one by one from the fetched info.
                                Friend item = new Friend();
                                item.setFriendId(itemInfo.getUserId());
                                item.setName(itemInfo.getUserName());
                                item.setPhoneNum(itemInfo.getPhoneNum());
                                item.setCompany(itemInfo.getCompany());
                                item.setIconUrl(itemInfo.getIconUrl());
                                item.setExtraInfo(itemInfo.getExtraInfo());
                                // The screen is started from RootApplication.currActivity rather
                                // than from the holder's context.
                                Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                                intent.putExtra("useritem", item);
                                RootApplication.currActivity.startActivity(intent);
                            }
                        }
                    });

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Supplied by the screen through setViewModel and read when a row is clicked, not when it is
     * bound.
     */
    private IMGroupInviteVerifyVm mViewModel;

    public void setViewModel(IMGroupInviteVerifyVm viewModel)
    {
        mViewModel = viewModel;
    }

    @Override
    public boolean isCompleteViewEnabled()
    {
        return false;
    }
}
