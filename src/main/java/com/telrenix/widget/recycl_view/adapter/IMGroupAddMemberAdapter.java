/*
 * Backs a letter-grouped picker for adding friends to a group. setCheckStatus supplies the friends
 * already in the group, and their rows bind checked and disabled. Other rows toggle through a
 * click listener that updates the friend-id-keyed mCheckStatus and the mNewList of newly picked
 * friends. getSelectedFriend hands out mNewList, and after each click OnItemCheckedListener is
 * told whether any new friend is picked. Letter headers and dividers come from
 * getPositionForSection4Group.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterMultCheckMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多人选择带字母
 */
public class IMGroupAddMemberAdapter extends BaseNoPaginationListAdapter {

    /**
     * Maps friend id to friend for every row currently checked, preset members included. Keying by
     * id rather than position keeps the selection with the friend when the list changes.
     */
    private HashMap<String, Friend> mCheckStatus = new HashMap<>();
    /**
     * Maps friend id to friend for the members given to setCheckStatus. Clicks never change it, so
     * those rows stay locked.
     */
    private HashMap<String, Friend> mInitStatus = new HashMap<>();
    /**
     * Holds only friends picked here, never preset members. Its size decides between onChecked and
     * onUnChecked.
     */
    private List<Friend> mNewList = new ArrayList<>();

    private List<BaseListAdapterItemEntity<Friend>> mDatas;
    OnItemCheckedListener mListener;
    private Friend nextFriend;

    /**
     * Returns the live list, not a copy, so later clicks and clearSelectData change what the
     * caller holds.
     */
    public List<Friend> getSelectedFriend() {
        return mNewList;
    }

    /**
     * Only mNewList is emptied. mCheckStatus still holds the picks, so their rows still bind
     * checked.
     */
    public void clearSelectData() {
        if (mNewList != null && mNewList.size() > 0) {
            mNewList.clear();
        }
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GroupMemberChoiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_mult_check_member, parent, false));
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Keeps the given map itself as mInitStatus and seeds a fresh mCheckStatus with its entries,
     * which drops earlier picks from mCheckStatus. A null map becomes empty, so the containsKey
     * calls in updateData need no null check. mNewList is left as it was.
     */
    public void setCheckStatus(HashMap<String, Friend> checkStatus) {
        this.mInitStatus = checkStatus;
        mCheckStatus = new HashMap<>();
        if (mInitStatus == null) {
            mInitStatus = new HashMap<>();
        } else {
            for (Map.Entry<String, Friend> entry : mInitStatus.entrySet()) {
                mCheckStatus.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Returns the index of the first row whose order pinyin begins with section, ignoring case, or
     * -1 if none does. It also refreshes mDatas, which updateData reads afterwards.
     */
    public int getPositionForSection4Group(String section) {
        int position = 0;
        mDatas = getAdapterData();
        while (position < this.getItemCount()) {
            if (IMUtils.isEmpty(mDatas)) {
                return -1;
            }

            BaseListAdapterItemEntity entity = mDatas.get(position);
            if (section.equalsIgnoreCase(IMUtils.getFirstLetter(((Friend) entity.getData()).getOrderNamePinYin()))) {
                return position;
            }

            ++position;
        }
        return -1;
    }

    public void setListener(OnItemCheckedListener mListener) {
        this.mListener = mListener;
    }

    class GroupMemberChoiceViewHolder extends BaseListViewHolder<Friend> {

        Context mContext;
        ImAdapterMultCheckMemberBinding mBinding;

        public GroupMemberChoiceViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            this.mContext = itemView.getContext();
        }

        @Override
        public void updateData(Friend friend, BaseListAdapterItemProperty property, final int position) {

            String letter = IMUtils.getFirstLetter(friend.getOrderNamePinYin());
            int section = getPositionForSection4Group(letter);

            // Only the first row of a letter group shows the uppercase letter header. fristLine is
            // shown on such rows except the first row of the list.
            if (position == section) {
                if (position != 0) {
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(letter.toUpperCase());
            } else {
                mBinding.fristLine.setVisibility(View.GONE);
                mBinding.tvCatalog.setVisibility(View.GONE);
            }

            // The name is chosen through two IMUtils.isOrnot calls: remark name against nickname
            // first, then that result against the plain name.
            String name = IMUtils.isOrnot(friend.getRemarkName(), friend.getNickname());
            mBinding.tvName.setText(IMUtils.isOrnot(name, friend.getName()));
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(friend.getIconUrl(), mBinding.imageView, options);
            // Preset members are checked and disabled, so they take no clicks and get no listener
            // here.
            if (mInitStatus.containsKey(friend.getFriendId())) {
                mBinding.checkBox.setChecked(true);
                mBinding.checkBox.setEnabled(false);
            } else {
                boolean isSelect = mCheckStatus.containsKey(friend.getFriendId());
                mBinding.checkBox.setChecked(isSelect);
                mBinding.checkBox.setEnabled(true);
                // A click listener, unlike a checked-change listener, is not fired by the
                // setChecked call above. By the time it runs, isChecked already holds the new
                // state.
                mBinding.checkBox.setOnClickListener(v -> {
                    if (((CheckBox) v).isChecked()) {
                        mCheckStatus.put(friend.getFriendId(), friend);
                        if (!mInitStatus.containsKey(friend.getFriendId())) {
                            mNewList.add(friend);
                        }
                    } else {
                        if (!mInitStatus.containsKey(friend.getFriendId())) {
                            // List remove drops the first element equal to friend.
                            mNewList.remove(friend);
                        }
                        mCheckStatus.remove(friend.getFriendId());
                    }

                    if (mListener != null) {
                        if (mNewList != null && mNewList.size() > 0) {
                            mListener.onChecked();
                        } else {
                            mListener.onUnChecked();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            String nextData = friend.getOrderNamePinYin();
            // secondLine is hidden by default, and only a next row with the same first letter by
            // Cn2Spell turns it on. So the last row and rows that end a group keep it hidden.
            mBinding.secondLine.setVisibility(View.GONE);
            if (IMUtils.isEmpty(mDatas) || TextUtils.isEmpty(nextData) || position >= mDatas.size() - 1) {
                return;
            }
            nextFriend = mDatas.get(position + 1).getData();
            if (Cn2Spell.getPinYinFirstLetter(nextData).equalsIgnoreCase(Cn2Spell.getPinYinFirstLetter(nextFriend.getOrderNamePinYin()))) {
                mBinding.secondLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
