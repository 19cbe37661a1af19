/*
 * Shows a group's members as a RecyclerView grid. The first entry is always an add-member tile,
 * the second becomes a delete-member tile when its nickname equals the delete label, and every
 * other entry is a real member. Tapping the add or delete tile routes to the matching page with
 * the group given through setGroup. Tapping a member asks the view model whether to open a
 * friend's profile, the user's own profile, or the add-friend page once the member's profile
 * arrives. setGroup must be called before the add tile is tapped, and member taps do nothing until
 * setViewModel has been called.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.app_router.RootApplication;
import com.telrenix.R;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.ui.activity.group.IMGroupChatInfoActivity;
import com.telrenix.vm.activity.group.IMGroupChatInfoVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IMGroupDetailInfoAdapter extends RecyclerView.Adapter<IMGroupDetailInfoAdapter.GroupDetailInfoViewHolder> {

    private Context mContext;
    private List<GroupMember> mDatas = new ArrayList<>();
    private boolean mDelIsVisiable;
    private Group mGroup;
    private IMGroupChatInfoVm mViewModel;
    /**
     * Activity that the profile observer is bound to; skipNext compares against it so the observer
     * is registered once per activity instance rather than on every tap.
     */
    private IMGroupChatInfoActivity mFriendOwner;
    /**
     * True only between a stranger tap and the observer consuming the matching profile value.
     */
    private boolean mAwaitingProfile;

    /**
     * Logged-in user's id, read once at construction and used to recognise the user's own tile.
     */
    private final String mUserId;

    public IMGroupDetailInfoAdapter(Context context, List<GroupMember> datas) {
        mContext = context;
        mDatas = datas;
        mUserId = LoginWaiter.getUserId();
    }

    /**
     * Replaces the list without notifying the adapter, so the grid only refreshes when the caller
     * notifies it.
     */
    public void setDatas(List<GroupMember> datas) {
        mDatas = datas;
    }

    @Override
    public GroupDetailInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupDetailInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_group_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDetailInfoViewHolder holder, int position) {
        GroupMember bean = mDatas.get(position);
        // A null entry returns without binding, so the holder keeps whatever it showed before.
        if (bean == null) return;
        if (position == 0) {
            holder.tvName.setText("添加成员");
            // Placeholder tiles still load their entry's icon URL, but with options built from the
            // add-member drawable rather than the default user icon.
            DisplayImageOptions Options = IMUtils.getOptions(R.drawable.im_add_member);
            ImageLoader.getInstance().displayImage(bean.getIconUrl(), holder.ivAvatar, Options);
        } else if (position == 1 && enableDel(bean.getNickname())) {
            holder.tvName.setText("删除成员");
            DisplayImageOptions Options = IMUtils.getOptions(R.drawable.im_del_member);
            ImageLoader.getInstance().displayImage(bean.getIconUrl(), holder.ivAvatar, Options);
        } else {
            //可操作用户
            holder.tvName.setText(IMUtils.isOrnot(bean.getNickname(), bean.getName()));
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            ImageLoader.getInstance().displayImage(bean.getIconUrl(), holder.ivAvatar, options);
        }
        // The listener goes on the avatar's parent, so the whole avatar block is the tap target;
        // the cast assumes iv_avatar sits directly in a LinearLayout.
        LinearLayout llAvatar = (LinearLayout) holder.ivAvatar.getParent();
        llAvatar.setOnClickListener(view -> {
            if (position == 0) {
                // 添加群成员
                if (mGroup.getGroupMemberCount() <= 2000) {
                    ARouter.getInstance().build("/im/imGroupAddMemberAc")
                            .withSerializable("groupbean", mGroup).navigation();
                } else {
                    showDia("群聊成员最大支持2000人，请确认。");
                }
            } else if (position == 1 && enableDel(bean.getNickname())) {
                ARouter.getInstance().build("/im/imGroupDelMemberAc")
                        .withSerializable("groupbean", mGroup).navigation();
            } else {
                skipNext(bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    class GroupDetailInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivAvatar;

        LinearLayout itemClick;

        public GroupDetailInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);

            itemClick = itemView.findViewById(R.id.itemClick);
        }
    }


    private void showDia(String msg) {
        // Built on the application's current activity rather than mContext, with one confirm
        // button that only dismisses the dialog.
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        commonAlertDialog.setGone().setMsg(msg).setPositiveButton("确定", R.color.red2,
                view -> {
                    commonAlertDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mDatas == null) return 0;
        return mDatas.size();
    }

    private boolean enableDel(String nickname) {
        // The delete tile is recognised only by this exact nickname on its entry.
        return "删除成员".equals(nickname);
    }

    public void setGroup(Group group) {
        this.mGroup = group;
    }

    public void setViewModel(IMGroupChatInfoVm viewModel) {
        this.mViewModel = viewModel;
    }


    //点成员头像跳转相关

    private void skipNext(GroupMember mBean) {
        // Friendship and profile lookups all go through the view model, so without one member taps
        // are ignored.
        if (null == mViewModel) return;
        // Friends open their stored Friend record directly, with no profile request.
        if (mViewModel.isFriend(mBean.getMemberId())) {
            //好友关系
            Friend friend = mViewModel.getFriendById(mBean.getMemberId());
            ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", friend).navigation();
        } else {
            //判断当前是否陌生人
            if (RootApplication.currActivity == null) return;
            // The user's own tile opens the personal profile page; an empty id never matches.
            if (!TextUtils.isEmpty(mUserId) && mUserId.equals(mBean.getMemberId())) {
                //自己
                ARouter.getInstance().build("/im/imMineDetailInfoAC").navigation();
            } else {
                // The cast requires the current activity to be IMGroupChatInfoActivity. The
                // observer is registered once per activity, bound to its lifecycle, and opens the
                // add-friend page only for a profile value that answers a pending request.
                IMGroupChatInfoActivity activity = (IMGroupChatInfoActivity) RootApplication.currActivity;
                if (mFriendOwner != activity) {
                    mFriendOwner = activity;
                    // LiveData delivers only while the activity is started and drops the observer
                    // when it is destroyed.
                    mViewModel.getFriendMutable().observe(activity, friend -> {
                        if (!mAwaitingProfile) return;
                        // Cleared before navigating so a later emission of the same LiveData
                        // cannot open a second page.
                        mAwaitingProfile = false;
                        Intent intent2 = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                        intent2.putExtra("useritem", friend);
                        RootApplication.currActivity.startActivity(intent2);
                    });
                }
                // Set after registering, so a value replayed to the new observer during observe()
                // is ignored unless an earlier request was still pending; the reply to
                // getUserInfoById then opens the page.
                mAwaitingProfile = true;
                mViewModel.getUserInfoById(mBean.getMemberId());
            }
        }


    }


}
