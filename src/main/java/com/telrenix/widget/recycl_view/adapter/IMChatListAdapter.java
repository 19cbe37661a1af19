/*
 * Renders the recent-chat list: each row shows avatar, name, last-message preview, time, an unread
 * badge and an @-me marker. A tap opens a friend or group chat through ARouter, and a long press
 * asks whether to delete the entry through RecentInfoWaiter. Relate type 1 rows and rows whose
 * relate id is "13888" share the friend path, the latter with a system icon; relate type 2 rows
 * are groups. An empty list shows a no-data layout with a tip text.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.telrenix.R;
import com.telrenix.databinding.IMChatListItemBinding;
import com.telrenix.model.Callback;
import com.telrenix.model.emotion.SimpleCommonUtils;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.RecentInfoWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;
import com.telrenix.vm.fragmen.IMMainChatFragmentVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import q.rorbin.badgeview.QBadgeView;

/**
 * recyclerview的adapter
 */
public class IMChatListAdapter extends BaseNoPaginationListAdapter {

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View chatItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_list_item, parent, false);
        return new ChatListItemViewHolder(parent.getContext(), chatItemView);
    }

    private IMMainChatFragmentVm mViewModel;

    public void setViewModel(IMMainChatFragmentVm viewModel) {
        this.mViewModel = viewModel;
    }


    /**
     * True only for a group chat with a non-empty at-me member list whose last action is an
     * unrevoked text message; for example a group with at-me members whose last action is type 2
     * returns false.
     */
    private boolean someOneChatAtMe(RecentInfo item) {
        // 群聊（2）中有@我的成员
        if (TextUtils.isEmpty(item.getActionChatAtMeMembers()) || item.getRelateType() != 2) {
            return false;
        }
        // 最后一条是文本消息（1），且未被撤回（3）
        if (item.getLastActionType() != 1 || item.getLastActionState() == 3) {
            return false;
        }
        return true;
    }

    

    class  ChatListItemViewHolder extends BaseListViewHolder<RecentInfo>{
        private final IMChatListItemBinding mBinding;
        private Context mContext;
        private CommonAlertDialog mDialog;
        private QBadgeView mQBadgeView;
        public ChatListItemViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            mDialog = new CommonAlertDialog(mContext).builder();
            mQBadgeView = new QBadgeView(mContext);
        }

        @Override
        public void updateData( RecentInfo info, BaseListAdapterItemProperty property, int position) {

            mBinding.setChatListItems(info);
            // 1：好友，2：群组，"13888"：系统通知
            if (info.getRelateType() == 1 || "13888".equals(info.getRelateId())) {
                if ("13888".equals(info.getRelateId())) {
                    ImageLoader.getInstance().displayImage(info.getRelateIconUrl(), mBinding.ivAvatar, IMUtils.getOptions(R.mipmap.icon_im_system));
                }else {
                    // Same default user icon as other friend rows; only the avatar options differ
                    // from the system row.
                    DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
                    ImageLoader.getInstance().displayImage(info.getRelateIconUrl(), mBinding.ivAvatar, options);
                }
                mBinding.tvName.setText(IMUtils.isOrnot(info.getRelateAliasName(), info.getRelateName()));

            } else if (info.getRelateType() == 2) {
                mBinding.tvName.setText(IMUtils.isOrnot(info.getRelateAliasName(), info.getRelateName()));
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_group_icon);
                ImageLoader.getInstance().displayImage(info.getRelateIconUrl(), mBinding.ivAvatar, options);
            }
            // Set on every bind, not only when true, so a recycled row never keeps a marker from
            // another chat.
            if (someOneChatAtMe(info)) {
                mBinding.tvMsgChatAt.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvMsgChatAt.setVisibility(View.GONE);
            }
            // State 3 marks a revoked last action: it reads as the user's own revoke only when a
            // logged-in user id exists and equals the sender id, otherwise the sender's quoted
            // name is shown before the other-revoke tip.
            if (info.getLastActionState() == 3){
                if (!TextUtils.isEmpty(LoginWaiter.getUserId()) && LoginWaiter.getUserId().equals(info.getLastActionSenderId())) {
                    mBinding.tvMsg.setText(mContext.getResources().getString(R.string.myself_revoke_msg_tip));
                } else {
                    String name = IMUtils.isOrnot(info.getLastActionSenderName(), info.getRelateName());
                    mBinding.tvMsg.setText("\"" + name + "\"" + mContext.getResources().getString(R.string.other_revoke_msg_tip));
                }

                
            }else {
                // Text (type 1) goes through the emoticon filter; types 2, 15, 18 and 21 each show
                // a fixed resource string instead of content.
                if (info.getLastActionType() == 1) {
                    SimpleCommonUtils.spannableEmoticonFilter(mBinding.tvMsg,info.getLastActionContent());
                } else if (info.getLastActionType() == 2) {
                    mBinding.tvMsg.setText(mContext.getResources().getString(R.string.im_chat_msg_type_image));
                } else if (info.getLastActionType() == 15) {
                    mBinding.tvMsg.setText(mContext.getResources().getString(R.string.im_chat_msg_type_file));
                } else if (info.getLastActionType() == 18) {
                    mBinding.tvMsg.setText(mContext.getResources().getString(R.string.im_chat_msg_type_video));
                } else if (info.getLastActionType() == 21) {
                    mBinding.tvMsg.setText(mContext.getResources().getString(R.string.im_chat_msg_type_audio));
                }
            }
            // The stored time is turned into a string, parsed back into a Date, then formatted in
            // short form for the row.
            java.util.Date timeStamp = IMUtils.getDate2Mil(String.valueOf(info.getLastActionTime()));
            String longToDateString = TimeHelper.getTimeStringAutoShort2(timeStamp,false);
            mBinding.tvTime.setText(longToDateString);
            // Friend and "13888" rows open the friend chat route with a Friend object; the "13888"
            // row gets only id and name, a friend row also gets its nickname. Group rows open the
            // group route with a Group object.
            itemView.setOnClickListener(v -> {
                if (info.getRelateType() == 1 || "13888".equals(info.getRelateId())) {

                        Friend friend = new Friend();
                        if ("13888".equals(info.getRelateId())){
                            friend.setFriendId(info.getRelateId() + "");

                        } else {
                            friend.setFriendId("" + info.getRelateId());
                            friend.setNickname(info.getRelateName());
                        }
                        friend.setName(info.getRelateName());
                        Log.i("朋友id", "--------11==" + friend.toString());
                        ARouter.getInstance().build("/im/imChatWithFriendAC").withSerializable("friend", friend).navigation();

                } else if (info.getRelateType() == 2) {
                    Group group = new Group();
                    group.setGroupName(info.getRelateName());
                    group.setGroupId(info.getRelateId());
                    ARouter.getInstance().build("/im/imGroupSendMsg").withSerializable("groupbean", group).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each long press reuses this holder's one dialog; Cancel only dismisses it, while OK
            // asks RecentInfoWaiter to delete this entry, passing an empty callback.
            itemView.setOnLongClickListener(v -> {
                mDialog.setGone().setMsg("是否删除本条信息？").setNegativeButton("取消", R.color.colorAccent, view -> {
                    mDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }).setPositiveButton("确定", R.color.colorAccent, view -> {
                    RecentInfoWaiter.deleteRecentInfo(mContext, info, new Callback<Void>() {
                        @Override
                        public void onEvent(int resCode, String des, Void ext) {
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }).show();
                // Returning false leaves the long press marked as not handled.
                return false;
            });
            // The badge is rebound to the unread text view on each bind, so a recycled row shows
            // the current chat's new-action count.
            mQBadgeView.bindTarget(mBinding.tvUnreadCount)
                    .setBadgeNumber(info.getNewActionCount())
                    .setBadgeGravity(Gravity.END | Gravity.TOP);


            // The last row hides its divider; INVISIBLE keeps the space, so row heights stay
            // equal.
            if (position == (getAdapterData().size()-1)) {
                mBinding.divide.setVisibility(View.INVISIBLE);
            } else {
                mBinding.divide.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for the empty state: it stretches the inflated root to fill the parent and puts a
     * fixed tip in its tips text view.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;


        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();

        }

        @Override
        public void updateData(String entity, BaseListAdapterItemProperty property, int position) {
            if (container != null) {
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(layoutParams);
                TextView mTips = container.findViewById(R.id.tips);
                mTips.setText("暂无任何聊天");
            }
        }
    }

    /**
     * Inflates the no-data layout that MyEmptyBackgroundViewHolder expects, which must contain a
     * view with id tips.
     */
    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false);
        return new MyEmptyBackgroundViewHolder(view);
    }
}
