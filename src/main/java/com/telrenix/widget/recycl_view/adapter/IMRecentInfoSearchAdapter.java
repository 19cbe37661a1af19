/*
 * Shows recent-conversation search results. Each row gets an avatar and placeholder picked by
 * relate type, plus a display name. Tapping a row builds a minimal Friend (type 1) or Group (type
 * 2) from the RecentInfo fields and routes to that chat screen.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImRecentInfoSearchItemBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 最近信息搜索列表
 *
 */
public class IMRecentInfoSearchAdapter extends BaseNoPaginationListAdapter {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecentInfoViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R
                .layout.im_recent_info_search_item, parent, false));
    }

    public class RecentInfoViewHolder extends BaseListViewHolder<RecentInfo> {
        private ImRecentInfoSearchItemBinding mBinding;
        private Context mContext;

        public RecentInfoViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            this.mContext = context;
        }

        @Override
        public void updateData(RecentInfo recentInfo, BaseListAdapterItemProperty property, int position) {

            // Types other than 1 and 2 load no avatar here, so a recycled row keeps its previous
            // image, and a tap does nothing but record the click.
            int relateType = recentInfo.getRelateType();
            if (1 == relateType) {//好友头像
                // Friend avatars fall back to the default user icon, group avatars to the default
                // group icon.
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
                ImageLoader.getInstance().displayImage(recentInfo.getRelateIconUrl(), mBinding.ivAvatar, options);
            } else if (2 == relateType) {//群头像
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_group_icon);
                ImageLoader.getInstance().displayImage(recentInfo.getRelateIconUrl(), mBinding.ivAvatar, options);
            }

            mBinding.tvName.setText(IMUtils.isOrnot(recentInfo.getRelateAliasName(), recentInfo.getRelateName()));

            mBinding.friendGroupItem.setOnClickListener(v -> {
                if (relateType == 1) {//跳转到好友聊天界面
                    // Only name and id are filled in; the relate name serves as both name and
                    // nickname.
                    Friend friend = new Friend();
                    friend.setName(recentInfo.getRelateName());
                    // Concatenating with "" turns the relate id into the String form the Friend id
                    // takes.
                    friend.setFriendId(recentInfo.getRelateId() + "");
                    friend.setNickname(recentInfo.getRelateName());
                    ARouter.getInstance().build("/im/imChatWithFriendAC").withSerializable("friend", friend)
                            .navigation();
                } else if (relateType == 2) {//跳转到群聊天界面
                    Group group = new Group();
                    group.setGroupName(recentInfo.getRelateName());
                    // The group takes the relate id directly, unlike the friend branch, which
                    // converts it to a String.
                    group.setGroupId(recentInfo.getRelateId());
                    ARouter.getInstance().build("/im/imGroupSendMsg").withSerializable("groupbean", group).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }
}
