/*
 * Shows the members of a broadcast group in a RecyclerView. Positions 0 and 1 are action tiles
 * that open the add-member and remove-member screens; every later position is a member. For a
 * member, tapping the avatar area asks the ViewModel whether they are a friend. A friend opens the
 * friend detail route; anyone else triggers a user-info lookup, and on success a Friend built from
 * that data is opened in IMAddFriendDetialInfoActivity. setBcGroup and setViewModel supply the
 * state these clicks rely on.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.vm.activity.broadcast.IMBroadcastDetailInfoEditVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IMBcGroupDetailInfoAdapter extends RecyclerView.Adapter<IMBcGroupDetailInfoAdapter.BcGroupDetailInfoViewHolder> {

    /**
     * Replaced by the constructor's list; setDatas also swaps the reference without any notify
     * call, so the caller must refresh the adapter.
     */
    private List<BcGroupMember> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Read by the two action tiles; the remove tile calls getBcGroupId on it, so it must be set
     * before that tile is tapped.
     */
    private BcGroup mBcGroup;
    /**
     * Optional; while null, member taps are only tracked and open nothing.
     */
    private IMBroadcastDetailInfoEditVm mViewModel;

    public IMBcGroupDetailInfoAdapter(Context mContext, List<BcGroupMember> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setDatas(List<BcGroupMember> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public BcGroupDetailInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BcGroupDetailInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_group_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BcGroupDetailInfoViewHolder holder, final int position) {
        final BcGroupMember itembean = mDatas.get(position);

        // A null entry returns early, so a recycled holder keeps whatever it showed before.
        if (itembean == null) {
            return;
        }

        if (!IMUtils.isEmpty(mDatas)) {
            // The shown name comes from IMUtils.isOrnot, with the remark name as the first
            // argument and the name as the second.
            holder.tvName.setText(IMUtils.isOrnot(itembean.getRemarkName(), itembean.getName()));
        }

        // The first two tiles use image options built on the add and remove drawables, while still
        // loading the entry's icon URL. Members use the default user icon, with a false flag
        // passed to getOptions.
        if (position == 0) {
            DisplayImageOptions options = IMUtils.getOptions(R.drawable.im_add_member);
            ImageLoader.getInstance().displayImage(itembean.getIconUrl(), holder.ivAvatar, options);
        } else if (1 == position) {
            DisplayImageOptions options = IMUtils.getOptions(R.drawable.im_del_member);
            ImageLoader.getInstance().displayImage(itembean.getIconUrl(), holder.ivAvatar, options);
        } else {
            DisplayImageOptions options =
                    IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(mDatas.get(position).getIconUrl(), holder.ivAvatar, options);
        }


        ((LinearLayout) holder.ivAvatar.getParent()).setOnClickListener(view -> {
            if (position == 0) {
                ARouter.getInstance()
                        .build("/im/imBcAddMember")
                        .withSerializable("groupbean", mBcGroup)
                        .navigation();
            } else if (position == 1) {
                // Started from RootApplication.currActivity with request code 1, so the result
                // returns to that activity.
                ARouter.getInstance()
                        .build("/im/imBcDelMember")
                        .withString("im_bc_group_id", mBcGroup.getBcGroupId())
                        .navigation(RootApplication.currActivity, 1);


            } else {

                // With no ViewModel the tap is tracked here, because this early return skips the
                // tracking call at the end.
                if (mViewModel == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Friend status and the Friend record are both looked up by the member's
                // bcMemberId.
                if (mViewModel.isFriend(itembean.getBcMemberId())) {
                    //是好友

                    Friend friend = mViewModel.getFriendById(itembean.getBcMemberId());
                    ARouter.getInstance().build("/im/imFriendDetailInfoAC")
                            .withSerializable("itemBean", friend).navigation();
                } else {
                    //不是好友

                    mViewModel.getUserInfoById(itembean.getBcMemberId(), new Callback<List<IMUserInfo>>() {
                        @Override
                        public void onEvent(int dataCode, String message, List<IMUserInfo> data) {
                            // On code 200 only the first element is used, so the list must hold at
                            // least one item. Any other code shows the message, and a null message
                            // appears as "null".
                            if (dataCode == 200) {
                                IMUserInfo item = data.get(0);
                                if (item != null) {
                                    //查看对方详情
                                    Friend friend = new Friend();
                                    // Copies the user-info fields into a Friend, which is passed
                                    // as the "useritem" extra.
                                    friend.setFriendId(item.getUserId());
                                    friend.setName(item.getUserName());
                                    friend.setPhoneNum(item.getPhoneNum());
                                    friend.setCompany(item.getCompany());
                                    friend.setIconUrl(item.getIconUrl());
                                    friend.setExtraInfo(item.getExtraInfo());


                                    Intent intent = new Intent(RootApplication.currActivity,
                                            IMAddFriendDetialInfoActivity.class);
                                    intent.putExtra("useritem", friend);
                                    RootApplication.currActivity.startActivity(intent);
                                }
                            } else {
                                ToastUtils.getInstance().showMessage("" + message);
                            }


                        }
                    });
                }
            }
            // Tracks every tap that gets past the early return, whatever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setBcGroup(BcGroup mBcGroup) {
        this.mBcGroup = mBcGroup;
    }

    public void setViewModel(IMBroadcastDetailInfoEditVm mViewModel) {
        this.mViewModel = mViewModel;
    }

    /**
     * Caches the name and avatar views so binding does not look them up again.
     */
    class BcGroupDetailInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        public BcGroupDetailInfoViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
