/*
 * Backs the "more members" grid for either a group or a broadcast group, picking one of two view
 * holders from the type string given to setType. The owner setters and view-model setters must all
 * be called before rows bind, because the holders read them while binding and when a row is
 * tapped. In both holders, row 0 is the add-member tile and row 1 is the remove-member tile when
 * the logged-in user owns the group. Every other row shows a member avatar. Tapping a member opens
 * a friend page directly or after an asynchronous user lookup.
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
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.vm.activity.broadcast.IMBroadcastMoreMemberVm;
import com.telrenix.vm.activity.group.IMGroupMoreMemberVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 群或台的详情的更多成员列表适配器
 *
 */
public class IMGroupOrBcMoreDetailInfoAdapter extends BaseNoPaginationListAdapter {
    /**
     * Holds "im_type_group" or "im_group_bc", and decides which holder getViewHolder builds; it
     * must be set before the first row is created.
     */
    private String mType;
    private Group mGroup;
    private BcGroup mBcGroup;
    private IMGroupMoreMemberVm mGroupViewModel;
    private IMBroadcastMoreMemberVm mBcViewModel;

    private ArrayList<GroupMember> mTempDatas;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same item layout and differ only in the holder that binds it.
        if ("im_type_group".equals(mType)) {
            return new GroupDetailInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .im_adapter_group_member_item, parent, false), parent.getContext());
        }else if("im_group_bc".equals(mType)){
            return new BcGroupDetailInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .im_adapter_group_member_item, parent, false), parent.getContext());
        }
        return null;
    }

    /**
     * The group object that group rows read for the owner check and pass along to the add and
     * remove screens.
     */
    public void setGroup(Group group) {
        this.mGroup = group;
    }

    /**
     * Broadcast counterpart of setGroup; broadcast rows read it for the owner id and the group id.
     */
    public void setBcGroup(BcGroup bcGroup){
        this.mBcGroup = bcGroup;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * The group view model answers the friend lookups made when a member row in group mode is
     * tapped.
     */
    public void setViewModel(IMGroupMoreMemberVm groupViewModel) {
        this.mGroupViewModel = groupViewModel;
    }

    /**
     * The broadcast view model answers the same friend lookups for broadcast member rows.
     */
    public void setBcViewModel(IMBroadcastMoreMemberVm bcViewModel) {
        this.mBcViewModel = bcViewModel;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Binds a GroupMember row: it sets the name, then an avatar or action icon chosen by position,
     * then a click handler that routes by position and ownership.
     */
    class GroupDetailInfoViewHolder extends BaseListViewHolder<GroupMember> {
        private Context mContext;
        private ImAdapterGroupMemberItemBinding mBinding;

        public GroupDetailInfoViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupMember groupMember, BaseListAdapterItemProperty property, int position) {
            mBinding.tvName.setText(IMUtils.isOrnot(groupMember.getNickname(), groupMember.getName()));
            if (position==0){
                // Row 0 always gets the add-member icon whatever the member's picture. The
                // member's name is still written above.
                mBinding.ivAvatar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_add_member));
            } else if (1 == position) {//判断是不是群主，如果是群主，显示踢人减号图片
                // With no group set, this return happens before the click listener is attached, so
                // this bind leaves row 1 without a new handler.
                if(mGroup==null) return;
                if (LoginWaiter.getUserId().equals(mGroup.getGroupOwnerId())) {
                    mBinding.ivAvatar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_del_member));
                } else {
                    DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon);
                    ImageLoader.getInstance().displayImage(groupMember.getIconUrl(), mBinding.ivAvatar, options);
                }
            } else {
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon);
                ImageLoader.getInstance().displayImage(groupMember.getIconUrl(), mBinding.ivAvatar, options);
            }
            // The lambda captures the position from bind time, so routing follows the slot the row
            // was bound to.
            mBinding.itemClick.setOnClickListener(v -> {
                if (position==0){
                    ARouter.getInstance().build("/im/imGroupAddMemberAc").withSerializable("groupbean",mGroup).navigation();
                } else if (LoginWaiter.getUserId().equals(mGroup.getGroupOwnerId()) && position == 1) {
                    ARouter.getInstance().build("/im/imGroupDelMemberAc").withSerializable("groupbean",mGroup).navigation();
                } else  {
                    // A known friend opens the friend page with the locally held Friend. Anyone
                    // else needs a server lookup first.
                    if(mGroupViewModel.isFriend(groupMember.getMemberId())){
                        Friend fr = mGroupViewModel.getFriendById(groupMember.getMemberId());
                        ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", fr).navigation();
                    }else {
                        mGroupViewModel.getUserInfoById(groupMember.getMemberId(), new Callback<IMUserInfo>() {
                            @Override
                            public void onEvent(int code, String msg, IMUserInfo data) {
                                // When the lookup returns no data, nothing opens; the code and msg
                                // values are not used.
                                if(null!=data){
                                    // Copies the looked-up user into a Friend so the add-friend
                                    // screen can read it from the "useritem" extra.
                                    final Friend friend = new Friend();
                                    friend.setFriendId(data.getUserId());
                                    friend.setName(data.getUserName());
                                    friend.setPhoneNum(data.getPhoneNum());
                                    friend.setCompany(data.getCompany());
                                    friend.setIconUrl(data.getIconUrl());
                                    friend.setExtraInfo(data.getExtraInfo());
                                    // Starts from the activity that is current when the callback
                                    // fires, not from the holder's context.
                                    Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                                    intent.putExtra("useritem",friend);
                                    RootApplication.currActivity.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                // Reports the click to Sensors analytics after the routing decision.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Broadcast version of the group holder, with the same position rules. It reads BcGroupMember
     * fields and the broadcast group's owner id, and uses broadcast routes.
     */
    class BcGroupDetailInfoViewHolder extends BaseListViewHolder<BcGroupMember> {
        private Context mContext;
        private ImAdapterGroupMemberItemBinding mBinding;

        public BcGroupDetailInfoViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(BcGroupMember bcGroupMember, BaseListAdapterItemProperty property, int position) {
            // Uses the member's remark name and name for the label, where group rows use nickname
            // and name.
            mBinding.tvName.setText(IMUtils.isOrnot(bcGroupMember.getRemarkName(),bcGroupMember.getName()));
            if (position==0){
                mBinding.ivAvatar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_add_member));
            } else if (1 == position) {//判断是不是群主，如果是群主，显示踢人减号图片
                // mBcGroup must be set before row 1 binds. For a non-owner, row 1 shows an
                // ordinary member avatar.
                if (LoginWaiter.getUserId().equals(mBcGroup.getBcGroupOwnerId())) {
                    mBinding.ivAvatar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_del_member));
                } else {
                    DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon,true);
                    ImageLoader.getInstance().displayImage(bcGroupMember.getIconUrl(), mBinding.ivAvatar, options);
                }
            } else {
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon,true);
                ImageLoader.getInstance().displayImage(bcGroupMember.getIconUrl(), mBinding.ivAvatar, options);
            }
            mBinding.itemClick.setOnClickListener(v -> {
                if (position==0){
                    // The add screen gets the whole BcGroup, but the removal screen below gets
                    // only its id under "im_bc_group_id".
                    ARouter.getInstance().build("/im/imBcAddMember").withSerializable("groupbean",mBcGroup).navigation();
                } else if (position == 1 && LoginWaiter.getUserId().equals(mBcGroup.getBcGroupOwnerId())) {
                    ARouter.getInstance().build("/im/imBcDelMember").withString("im_bc_group_id",mBcGroup.getBcGroupId()).navigation();
                } else  {
                    // Same friend-or-lookup flow as group rows, keyed by the broadcast member id.
                    if(mBcViewModel.isFriend(bcGroupMember.getBcMemberId())){
                        Friend fr = mBcViewModel.getFriendById(bcGroupMember.getBcMemberId());
                        ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", fr).navigation();
                    }else {
                        mBcViewModel.getUserInfoById(bcGroupMember.getBcMemberId(), new Callback<IMUserInfo>() {
                            @Override
                            public void onEvent(int code, String msg, IMUserInfo data) {
                                if(null!=data){
                                    final Friend friend = new Friend();
                                    friend.setFriendId(data.getUserId());
                                    friend.setName(data.getUserName());
                                    friend.setPhoneNum(data.getPhoneNum());
                                    friend.setCompany(data.getCompany());
                                    friend.setIconUrl(data.getIconUrl());
                                    friend.setExtraInfo(data.getExtraInfo());
                                    Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                                    intent.putExtra("useritem",friend);
                                    RootApplication.currActivity.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
