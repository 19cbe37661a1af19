/*
 * Backs a multi-select contact list grouped by initial letter. Rows bind through
 * GroupMemberChoiceViewHolder, which asks getPositionForSection4Group where each letter group
 * starts so it can place letter headers and dividers. Check state lives in two position-keyed
 * maps. parseData resets mCheckStatus for the incoming list, each checkbox toggle updates
 * mCheckStatus and mGroupMap, and getSelectedFriend reads the chosen friends back from mGroupMap.
 * After each toggle, OnItemCheckedListener is told whether any selection remains.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public class IMCreatNewGroupOrBcAdapter extends BaseNoPaginationListAdapter {

    /**
     * Maps an adapter position to the friend checked there. Only checked rows are present, so its
     * size is the selection count.
     */
    private HashMap<Integer, Friend> mGroupMap = new HashMap<>();
    /**
     * Maps an adapter position to its checkbox state. updateData unboxes the entry for its
     * position, so every bound position needs one, which parseData supplies.
     */
    private HashMap<Integer, Boolean> mCheckStatus = new HashMap<>();
    /**
     * Snapshot of the adapter data. Each getPositionForSection4Group call refreshes it, and
     * updateData reuses it for the next-row lookup.
     */
    private List<BaseListAdapterItemEntity<Friend>> mDatas;
    private int mType;
    OnItemCheckedListener mListener;
    private Friend nextMember;

    /**
     * Builds a new list from the map's values, so callers can change it without touching the
     * selection. Order follows HashMap iteration, which is not guaranteed to match positions.
     */
    public List<Friend> getSelectedFriend() {
        List<Friend> selected = new ArrayList<>();
        if (mGroupMap.size() > 0) {
            for (Map.Entry<Integer, Friend> entry : mGroupMap.entrySet()) {
                selected.add(entry.getValue());//值
            }
        }
        return selected;
    }

    /**
     * Only mGroupMap is emptied. mCheckStatus keeps its entries, so rebound rows still show their
     * previous checkbox state until parseData resets them.
     */
    public void clearSelectData() {
        if (mGroupMap != null && mGroupMap.size() > 0) {
            mGroupMap.clear();
        }
    }

    @Override
    protected List<BaseListAdapterItemEntity> parseData(List entities, boolean isAppend) {
        /** 初始化是否选中 */
        if (!IMUtils.isEmpty(entities)) {
            // Index i of the incoming list is set to false; for example, three entities set keys
            // 0, 1 and 2 unchecked.
            for (int i = 0; i < entities.size(); i++) {
                mCheckStatus.put(i, false);
            }
        }
        return super.parseData(entities, isAppend);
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

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Scans in order for the first row whose order pinyin starts with section, compared ignoring
     * case. Returns -1 when the data is empty or no row matches. With letters A, A, B, asking for
     * "b" returns 2.
     */
    public int getPositionForSection4Group(String section) {
        int position = 0;
        // Side effect: this refreshes mDatas, which updateData then reads, so updateData must call
        // this method before its next-row check.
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

            // A row heads its letter group when it is the group's first index. With letters A, A,
            // B, row 0 shows header "A" with fristLine hidden, row 1 shows no header, and row 2
            // shows "B" with fristLine visible above it.
            if (position == section) {
                if (position != 0) {
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fristLine.setVisibility(View.INVISIBLE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(letter.toUpperCase());
            } else {
                mBinding.tvCatalog.setVisibility(View.GONE);
                mBinding.fristLine.setVisibility(View.INVISIBLE);
            }

            mBinding.tvName.setText(IMUtils.isOrnot(friend.getRemarkName(), friend.getName()));
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            ImageLoader.getInstance().displayImage(friend.getIconUrl(), mBinding.imageView, options);
            int finalPosition = position;
            // Detaching the old listener first stops setChecked on a recycled holder from firing
            // the previous row's callback and rewriting that row's state.
            mBinding.checkBox.setOnCheckedChangeListener(null);
            mBinding.checkBox.setChecked(mCheckStatus.get(position));
            // Each toggle records the new state under the bound position and adds or removes the
            // friend in mGroupMap. It then tells the listener whether any friend is still
            // selected.
            mBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCheckStatus.put(finalPosition, isChecked);
                if (mCheckStatus.get(finalPosition)) {
                    mGroupMap.put(finalPosition, friend);
                } else {
                    mGroupMap.remove(finalPosition);
                }

                if (mListener != null) {
                    if (mGroupMap.size() > 0) {
                        mListener.onChecked();
                    } else {
                        mListener.onUnChecked();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

            String nextData = friend.getOrderNamePinYin();
            // The last row has no successor, so secondLine is hidden and this returns.
            if (IMUtils.isEmpty(mDatas) || TextUtils.isEmpty(nextData) || position >= mDatas.size() - 1) {
                mBinding.secondLine.setVisibility(View.INVISIBLE);
                return;
            }
            // The guard above keeps position + 1 inside mDatas.
            nextMember = mDatas.get(position + 1).getData();
            // secondLine shows when the next row has the same first letter by Cn2Spell, so it
            // separates rows inside one group. With A, A, B, row 0 shows it and row 1 does not.
            if (Cn2Spell.getPinYinFirstLetter(nextData).equalsIgnoreCase(Cn2Spell.getPinYinFirstLetter(nextMember.getOrderNamePinYin()))) {
                mBinding.secondLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.secondLine.setVisibility(View.INVISIBLE);
            }
        }
    }
}
