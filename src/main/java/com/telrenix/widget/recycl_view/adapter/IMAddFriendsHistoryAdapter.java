/*
 * Renders a no-pagination list of operate records as a history of friend requests and group
 * invitations. parseData tags each record with a view type taken from its record type.
 * getViewHolder inflates the matching friend or group row holder, and each holder's updateData
 * draws one row: its month header, divider, labels and click handlers. Holders read the adapter's
 * current data list to compare each row's month with its neighbours. mUserId, mDatas, mPreRecord
 * and mNextRecord are adapter-wide scratch fields that both holder types overwrite on every bind.
 * All lookups, deletes and user fetches go through the view model given to setViewModel, which
 * holders dereference while binding, so it must be set before any row binds.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterFriendsHistoryFriendBinding;
import com.telrenix.databinding.ImAdapterFriendsHistoryGroupBinding;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.vm.activity.IMAddFriendsHistoryVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMAddFriendsHistoryAdapter extends BaseNoPaginationListAdapter<OperateRecord> {

    //1 好友申请,2 群邀请
    private static final int TYPE_FRIEND_MSG = 1;
    private static final int TYPE_GROUP_REMIND = 2;
    /**
     * Scratch state shared by every holder: each updateData call overwrites these fields, so their
     * values only describe the row bound most recently and must not be read between binds.
     */
    private String mUserId;
    private IMAddFriendsHistoryVm mViewModel;
    private List<BaseListAdapterItemEntity<OperateRecord>> mDatas;
    private OperateRecord mPreRecord;
    private OperateRecord mNextRecord;

    /**
     * The layout id goes to the base adapter; the row layouts actually used are chosen per view
     * type in getViewHolder.
     */
    public IMAddFriendsHistoryAdapter(int layoutItemId) {
        super(layoutItemId);
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        BaseListViewHolder baseListViewHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_FRIEND_MSG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_friends_history_friend, parent, false);
                baseListViewHolder = new ItemFriendVerifyViewHolder(parent.getContext(), view);
                break;

            case TYPE_GROUP_REMIND:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_friends_history_group, parent, false);
                baseListViewHolder = new ItemGroupVerifyViewHolder(parent.getContext(), view);
                break;

            default:
                break;
        }
        return baseListViewHolder;
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        MyEmptyBackgroundViewHolder emptyBackgroundViewHolder = null;
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false);
        emptyBackgroundViewHolder = new MyEmptyBackgroundViewHolder(emptyView);
        return emptyBackgroundViewHolder;
    }

    @Override
    protected List<BaseListAdapterItemEntity<OperateRecord>> parseData(List<OperateRecord> addFriendsHistories, boolean canLoadMore) {
        List<BaseListAdapterItemEntity<OperateRecord>> adapterItemEntityList = new ArrayList<>();
        if (!IMUtils.isEmpty(addFriendsHistories)) {
            for (OperateRecord addFriendsHistory : addFriendsHistories) {
                BaseListAdapterItemEntity<OperateRecord> baseEntity = new BaseListAdapterItemEntity<>();
                if (addFriendsHistory.getRecordType() == 1) {
                    baseEntity.getPropertyEntity().setItemViewType(TYPE_FRIEND_MSG);
                } else if (addFriendsHistory.getRecordType() == 2) {
                    baseEntity.getPropertyEntity().setItemViewType(TYPE_GROUP_REMIND);
                }
                baseEntity.setData(addFriendsHistory);
                adapterItemEntityList.add(baseEntity);
            }
        }
        return adapterItemEntityList;
    }

    /**
     * Holders call getGroupDetailInfoById, isGroupMember, isFriend, getFriendById and the delete
     * methods on this reference from updateData and click handlers.
     */
    public void setViewModel(IMAddFriendsHistoryVm viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Placeholder row shown when the list has no records; it stretches to fill the list and shows
     * a fixed tip.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            // Keeps the root view so updateData can resize it and find the tip text view inside
            // it.
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String s, BaseListAdapterItemProperty baseListAdapterItemProperty, int position) {
            if (container != null) {
                // MATCH_PARENT in both directions lets the placeholder fill the whole list area.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(layoutParams);
                TextView tipView = container.findViewById(R.id.tips);
                tipView.setText("暂无任何添加记录");
            }
        }
    }

    /**
     * Row for a group-invitation record: shows the invitation text, a state label that only the
     * group owner sees, and opens the invite-verify screen on click.
     */
    public class ItemGroupVerifyViewHolder extends BaseListViewHolder<OperateRecord> {
        private Context mContext;
        private ImAdapterFriendsHistoryGroupBinding mBinding;
        private CommonAlertDialog mDialog;
        private String my_userid;

        public ItemGroupVerifyViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            // DataBindingUtil.bind returns the generated binding for the already-inflated group
            // row layout.
            mBinding = DataBindingUtil.bind(itemView);
            my_userid = LoginWaiter.getUserId();
            // One dialog is built per holder and reused for each long press; delItemRemind resets
            // its message and buttons every time it shows.
            mDialog = new CommonAlertDialog(mContext).builder();
        }

        @Override
        public void updateData(OperateRecord record, BaseListAdapterItemProperty baseListAdapterItemProperty, int position) {
            String time;
            final OperateRecord result = record;

            mUserId = LoginWaiter.getUserId();
            mDatas = getAdapterData();
            // Resetting these three views to VISIBLE undoes any GONE or INVISIBLE left by a
            // previous record bound to this recycled holder.
            mBinding.divide.setVisibility(View.VISIBLE);
            mBinding.addHistoryItemGroup.setVisibility(View.VISIBLE);
            mBinding.tvArgeeOrNotGroup.setVisibility(View.VISIBLE);
            //第一条数据的日期由本条数据决定（index从0开始）
            if (position == 0) {
                mBinding.llayoutAddHistoryDate.setVisibility(View.VISIBLE);
                // The server time is multiplied by 1000L, so the product is a long, before it is
                // passed to DateUtils.getMonth; row 0 always shows its own month as a header.
                time = DateUtils.getMonth(result.getServerTime() * 1000L);
                mBinding.tvNoticeDate.setText(time);
                // With one row there is nothing after it, so its divider is hidden.
                if (mDatas.size() == 1) {
                    mBinding.divide.setVisibility(View.INVISIBLE);
                }
            } else if (!IMUtils.isEmpty(mDatas) && position < mDatas.size()) {
                mPreRecord = mDatas.get(position - 1).getData();
                String preData = DateUtils.getMonth(mPreRecord.getServerTime() * 1000L);
                String curData = DateUtils.getMonth(result.getServerTime() * 1000L);
                // If either month string is empty, the comparison is skipped and the header and
                // divider keep the state set above.
                if (!TextUtils.isEmpty(curData) && !TextUtils.isEmpty(preData)) {
                    if (curData.equals(preData)) {
                        mBinding.llayoutAddHistoryDate.setVisibility(View.GONE);
                    } else {
                        mBinding.llayoutAddHistoryDate.setVisibility(View.VISIBLE);
                        mBinding.tvNoticeDate.setText(curData);
                        mBinding.divide.setVisibility(View.INVISIBLE);
                    }

                    // The last row has no next record, so only rows before it check whether the
                    // following month changes.
                    if (position < mDatas.size() - 1) {
                        mNextRecord = mDatas.get(position + 1).getData();
                        time = DateUtils.getMonth(mNextRecord.getServerTime() * 1000L);
                        if (!curData.equals(time)) {
                            mBinding.divide.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            //通过群ID拿到群
            mBinding.tvArgeeOrNotGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
            mBinding.tvArgeeOrNotGroup.setBackground(null);
            String groupId = result.getObjId();
            // The group is looked up by the record's object id; getGroup is called on the result
            // without a null check, so the view model is relied on to return a detail object.
            GroupDetail groupDetail = mViewModel.getGroupDetailInfoById(groupId);
            Group group = groupDetail.getGroup();
            // Returns before the message text and click handlers are set, so they are cleared
            // first and only this record's delete action is kept.
            if (group == null || TextUtils.isEmpty(mUserId)) {
                mBinding.tvGroupVerifyMsg.setText("");
                mBinding.tvArgeeOrNotGroup.setOnClickListener(null);
                mBinding.addHistoryItemGroup.setOnClickListener(null);
                delItemRemind(result);
                return;
            }
            // Owners of a group they belong to see a state label. Other members see no label.
            // Users who are not members get the whole row content and divider hidden, though the
            // text and handlers below are still set.
            boolean isGroupMember = mViewModel.isGroupMember(group.getGroupId(), mUserId);
            if (isGroupMember) {
                if (IMUtils.isGroupOwner(groupDetail)) {
                    // State 3 gets white text on the ensure-submit background, marking it as the
                    // actionable state. States 2 and 1 keep the grey style reset above.
                    if (result.getState() == 2) {
                        mBinding.tvArgeeOrNotGroup.setText("已通过");
                    } else if (result.getState() == 3) {
                        mBinding.tvArgeeOrNotGroup.setText("同意");
                        mBinding.tvArgeeOrNotGroup.setTextColor(mContext.getResources().getColor(R.color.white));
                        mBinding.tvArgeeOrNotGroup.setBackground(mContext.getResources().getDrawable(R.drawable.common_button_ensure_submit));
                    } else if (result.getState() == 1) {
                        mBinding.tvArgeeOrNotGroup.setText("拒绝");
                    }
                } else {
                    mBinding.tvArgeeOrNotGroup.setVisibility(View.GONE);
                }
            } else {
                mBinding.addHistoryItemGroup.setVisibility(View.GONE);
                mBinding.divide.setVisibility(View.GONE);
            }
            String friendNames = "";
            // Builds the invitee list from the JSON array in extraInfo, reading at most three
            // entries. With five entries named X, Y, Z the result is X、Y等5位好友: the third pass
            // appends the total count instead of a name. Two entries give X、Y with no count, and a
            // parse error leaves whatever names were collected before the failure.
            if (!TextUtils.isEmpty(result.getExtraInfo())) {
                try {
                    JSONArray array = new JSONArray(result.getExtraInfo());
                    for (int i = 0; i < Math.min(array.length(), 3); i++) {
                        JSONObject info = array.getJSONObject(i);
                        String name = info.optString("name");
                        if (i == 0) {
                            friendNames = name;
                        } else if (i == 1) {
                            friendNames += "、" + name;
                        } else {
                            friendNames += "等" + array.length() + "位好友";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Combines operator name, invitee names and group name into the invitation sentence; a
            // null getter result would appear as the text null.
            String groupVerifyMsg = result.getOperatorName() + "邀请了 " + friendNames + " 加入【" + result.getObjName() + "】群聊";
            mBinding.tvGroupVerifyMsg.setText(groupVerifyMsg);

            // The label and the row both route to the same invite-verify screen with the whole
            // record as a serializable extra. trackViewOnClick reports the click to the Sensors
            // analytics SDK.
            mBinding.tvArgeeOrNotGroup.setOnClickListener(view -> {
                ARouter.getInstance().build("/im/imGroupInviteVerifyAc").withSerializable("content", result).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mBinding.addHistoryItemGroup.setOnClickListener(view -> {
                ARouter.getInstance().build("/im/imGroupInviteVerifyAc").withSerializable("content", result).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            delItemRemind(result);
        }

        /**
         * Attaches the delete-on-long-press handler to the row. The captured record, not the
         * adapter's scratch fields, decides which record deleteOperatedRecord removes.
         */
        private void delItemRemind(OperateRecord record) {
            mBinding.addHistoryItemGroup.setOnLongClickListener(view -> {
                // setGone is called before configuring the reused dialog; Cancel dismisses it
                // explicitly, while Confirm only asks the view model to delete.
                mDialog.setGone().setMsg("是否删除本条记录？").setNegativeButton("取消", R.color.colorAccent, view1 -> {
                            mDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        }
                ).setPositiveButton("确定", R.color.colorAccent, view1 -> {
                            mViewModel.deleteOperatedRecord(record);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        }
                ).show();
                // Returning true consumes the long press, so the row's click does not follow it.
                return true;
            });
        }
    }

    /**
     * Fetches the user asynchronously and, only when the callback returns a non-null user, copies
     * its profile fields into a Friend and opens the add-friend detail screen with it under the
     * useritem extra. Starting the screen depends on RootApplication.currActivity being the
     * current activity when the callback runs; a null user does nothing.
     */
    private void resendAddFriend(String id) {
        mViewModel.getUserInfoById(id, new Callback<IMUserInfo>() {
            @Override
            public void onEvent(int msgdId, String msg, IMUserInfo imuserInfo) {
                if (imuserInfo != null) {
                    Friend friend = new Friend();
                    friend.setFriendId(imuserInfo.getUserId());
                    friend.setName(imuserInfo.getUserName());
                    friend.setPhoneNum(imuserInfo.getPhoneNum());
                    friend.setCompany(imuserInfo.getCompany());
                    friend.setIconUrl(imuserInfo.getIconUrl());
                    friend.setExtraInfo(imuserInfo.getExtraInfo());
                    Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                    intent.putExtra("useritem", friend);
                    RootApplication.currActivity.startActivity(intent);
                }
            }
        });
    }


    /**
     * Row for a friend-request record: shows the other party's name, avatar and request text, and
     * a state label whose meaning depends on whether the current user sent the request.
     */
    public class ItemFriendVerifyViewHolder extends BaseListViewHolder<OperateRecord> {
        private Context mContext;
        private ImAdapterFriendsHistoryFriendBinding mBinding;
        private CommonAlertDialog mDialog;
        private String my_userid;

        public ItemFriendVerifyViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            // The user id is read once when the holder is created, and every later bind and click
            // of this holder compares record operators against it.
            my_userid = LoginWaiter.getUserId();
            mDialog = new CommonAlertDialog(mContext).builder();
        }

        @Override
        public void updateData(OperateRecord record, BaseListAdapterItemProperty baseListAdapterItemProperty, int position) {
            String time;
            final OperateRecord result = record;
            mUserId = LoginWaiter.getUserId();
            mDatas = getAdapterData();
            mBinding.divide.setVisibility(View.VISIBLE);
            //第一条数据的日期由本条数据决定（index从0开始）
            if (position == 0) {
                mBinding.llayoutAddHistoryDate.setVisibility(View.VISIBLE);
                time = DateUtils.getMonth(result.getServerTime() * 1000L);
                mBinding.tvNoticeDate.setText(time);
                if (mDatas.size() == 1) {
                    mBinding.divide.setVisibility(View.INVISIBLE);
                }
            } else if (!IMUtils.isEmpty(mDatas) && position < mDatas.size()) {
                // Like the group holder, this compares with the previous row (position - 1) and
                // shows the current row's month when the two differ.
                mPreRecord = mDatas.get(position - 1).getData();
                String preData = DateUtils.getMonth(mPreRecord.getServerTime() * 1000L);
                String curData = DateUtils.getMonth(result.getServerTime() * 1000L);
                if (!TextUtils.isEmpty(curData) && !TextUtils.isEmpty(preData)) {
                    if (curData.equals(preData)) {
                        mBinding.llayoutAddHistoryDate.setVisibility(View.GONE);
                    } else {
                        mBinding.llayoutAddHistoryDate.setVisibility(View.VISIBLE);
                        mBinding.tvNoticeDate.setText(curData);
                        mBinding.divide.setVisibility(View.INVISIBLE);
                    }
                    if (position < mDatas.size() - 1) {
                        mNextRecord = mDatas.get(position + 1).getData();
                        time = DateUtils.getMonth(mNextRecord.getServerTime() * 1000L);
                        if (!curData.equals(time)) {
                            mBinding.divide.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            // Hands the record to the layout's data-binding variable so binding expressions in the
            // friend row layout can read it.
            mBinding.setUsermsgitem(result);
            mBinding.tvArgeeOrNotFriend.setTextColor(mContext.getResources().getColor(R.color.gray1));
            mBinding.tvArgeeOrNotFriend.setBackground(null);
            // If the current user is the operator, the request was sent by this user, so the label
            // shows the request's outcome and the row shows the receiver's name and avatar.
            if (my_userid.equals(result.getOperatorId())) {
                if (result.getState() == 2) {
                    mBinding.tvArgeeOrNotFriend.setText("已添加");
                } else if (result.getState() == 3) {
                    mBinding.tvArgeeOrNotFriend.setText("等待验证");
                } else if (result.getState() == 1) {
                    mBinding.tvArgeeOrNotFriend.setText("拒绝");
                }
                // IMUtils.isOrnot gets receiver name and remark in one order for state 3 and the
                // reverse order for other states, so the name chosen depends on the state.
                if (result.getState() == 3) {
                    mBinding.tvName.setText(IMUtils.isOrnot(result.getReceiverName(), result.getRemark()));
                } else {
                    mBinding.tvName.setText(IMUtils.isOrnot(result.getRemark(), result.getReceiverName()));
                }
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
                ImageLoader.getInstance().displayImage(result.getReceiverIconUrl(), mBinding.ivAvatarFriend, options);
            } else {
                if (result.getState() == 2) {
                    mBinding.tvArgeeOrNotFriend.setText("已添加");
                } else if (result.getState() == 3) {
                    mBinding.tvArgeeOrNotFriend.setText("同意");
                    mBinding.tvArgeeOrNotFriend.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBinding.tvArgeeOrNotFriend.setBackground(mContext.getResources().getDrawable(R.drawable.common_button_ensure_submit));
                } else if (result.getState() == 1) {
                    mBinding.tvArgeeOrNotFriend.setText("拒绝");
                }
                mBinding.tvName.setText(result.getOperatorName());
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
                ImageLoader.getInstance().displayImage(result.getOperatorIconUrl(), mBinding.ivAvatarFriend, options);
            }
            mBinding.tvVerifyMsg.setText(result.getValidationDesc());
            // The label acts only for a received request in state 3, opening the add-friend verify
            // screen. In every other case the tap is only tracked.
            mBinding.tvArgeeOrNotFriend.setOnClickListener(v -> {
                if (!my_userid.equals(result.getOperatorId())) {
                    if (result.getState() == 3) {
                        ARouter.getInstance().build("/im/imAddFriendVerifyAc").withSerializable("content", result).navigation();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Row tap for a sent request: state 3 re-opens the add flow for the receiver.
            // Otherwise, an existing friend opens the friend detail screen and anyone else goes to
            // the add flow. For a received request the same choice is made with the operator id,
            // except that state 3 opens the verify screen.
            mBinding.addHistoryItemFriend.setOnClickListener(v -> {
                if (my_userid.equals(result.getOperatorId())) {
                    if (result.getState() == 3) {
                        resendAddFriend(result.getReceiverId());
                    } else {
                        if (mViewModel.isFriend(result.getReceiverId())) {
                            Friend userinfo = mViewModel.getFriendById(result.getReceiverId());
                            ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", userinfo).navigation();
                        } else {
                            resendAddFriend(result.getReceiverId());
                        }
                    }
                } else {
                    if (result.getState() == 3) {
                        ARouter.getInstance().build("/im/imAddFriendVerifyAc").withSerializable("content", result).navigation();
                    } else {
                        if (mViewModel.isFriend(result.getOperatorId())) {
                            Friend userinfo = mViewModel.getFriendById(result.getOperatorId());
                            ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", userinfo).navigation();
                        } else {
                            resendAddFriend(result.getOperatorId());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            delItemRemind(result);
        }

        /**
         * Same long-press delete as the group holder, except that Confirm calls
         * deleteFriendsOperatedRecord with this row's record.
         */
        private void delItemRemind(OperateRecord result) {
            mBinding.addHistoryItemFriend.setOnLongClickListener(v -> {
                mDialog.setGone().setMsg("是否删除本条记录？").setNegativeButton("取消", R.color.colorAccent, v1 -> {
                            mDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        }
                ).setPositiveButton("确定", R.color.colorAccent, v1 -> {
                            mViewModel.deleteFriendsOperatedRecord(result);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        }
                ).show();
                // As in the group holder, returning true keeps the row's click from firing after
                // the long press.
                return true;
            });
        }
    }
}
