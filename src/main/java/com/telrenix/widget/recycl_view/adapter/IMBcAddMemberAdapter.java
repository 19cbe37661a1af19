/*
 * Backs a pinyin-grouped friend list where the user picks extra friends to add. setCheckStatus
 * seeds the friends already chosen, which render checked and locked. Each tap on another row
 * updates a map of all checked friends and a list holding only the new picks. The inner view
 * holder calls getPositionForSection4Group to learn whether its row starts a letter group and so
 * needs a header; that call also refreshes the cached row data the holder then reads to place the
 * divider below. After each tap the listener is told whether any new pick remains.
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

public class IMBcAddMemberAdapter extends BaseNoPaginationListAdapter {
    //当前所有已选中的好友集合,membrId=key
    private HashMap<String, Friend> mCheckStatus = new HashMap<>();
    /**
     * Friends already selected when the list opened, keyed like mCheckStatus; their rows are drawn
     * checked and disabled, so a tap can never add them to mNewList.
     */
    private HashMap<String, Friend> mInitStatus = new HashMap<>();
    //当前选中的好友所产生的新数据
    private List<Friend> mNewList = new ArrayList<>();
    //选中状态变更监听
    OnItemCheckedListener mListener;

    /**
     * Row data cached by getPositionForSection4Group; updateData reads it to look at the following
     * row, so it is only current after that call.
     */
    List<BaseListAdapterItemEntity<Friend>> mDatas;
    private Friend nextMember;

    /**
     * Returns the same list the click handler edits, not a copy, in the order the remaining
     * friends were checked.
     */
    public List<Friend> getSelectedFriend() {
        return mNewList;
    }

    /**
     * Empties only the new picks; mCheckStatus and mInitStatus keep their keys.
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

    /**
     * Keeps the caller's map as the locked set and copies its entries into a fresh mCheckStatus,
     * so later taps add keys to the copy, not to the caller's map; null gives two empty maps. Call
     * it before rows bind, since updateData reads both maps.
     */
    public void setCheckStatus(HashMap<String, Friend> map) {
        mInitStatus = map;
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
     * Scans from the top for the first row whose first letter, as IMUtils.getFirstLetter gives it,
     * equals catalog ignoring case; returns -1 when none match or the data is empty. Example: rows
     * with letters a, b, b and catalog "B" return 1.
     */
    public int getPositionForSection4Group(String catalog) {
        mDatas = getAdapterData();
        for (int index = 0; index < getItemCount(); index++) {
            if (IMUtils.isEmpty(mDatas)) return -1;
            BaseListAdapterItemEntity<Friend> entity = mDatas.get(index);
            Friend data = entity.getData();
            if (catalog.equalsIgnoreCase(IMUtils.getFirstLetter(data.getOrderNamePinYin()))) {
                return index;
            }
        }
        return -1;
    }

    class GroupMemberChoiceViewHolder extends BaseListViewHolder<Friend> {
        ImAdapterMultCheckMemberBinding mBinding;
        Context mContext;

        public GroupMemberChoiceViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(Friend data, BaseListAdapterItemProperty itemProperty, int index) {
            final Friend member = data;
            int section = getPositionForSection4Group(IMUtils.getFirstLetter(member.getOrderNamePinYin()));
            mBinding.fristLine.setVisibility(View.GONE);
            // A row shows the header only when it is that first match; with letters a, b, b only
            // index 1 gets the "B" header and index 2 does not.
            if (index == section) {
                //如果是位置为0的元素要响应掉分割线，其余的位置显示分割线
                if (index != 0) {
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(IMUtils.getFirstLetter(member.getOrderNamePinYin()).toUpperCase());
            } else {
                mBinding.tvCatalog.setVisibility(View.GONE);
            }
            mBinding.tvName.setText(IMUtils.isOrnot(member.getRemarkName(), member.getName()));
            DisplayImageOptions displayImageOptions = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(member.getIconUrl(), mBinding.imageView, displayImageOptions);

            // Locked rows get no new click listener; being disabled they cannot be toggled.
            if (mInitStatus.containsKey(member.getFriendId())) {
                mBinding.checkBox.setChecked(true);
                mBinding.checkBox.setEnabled(false);
            } else {
                boolean b = mCheckStatus.containsKey(member.getFriendId());
                mBinding.checkBox.setChecked(b);
                mBinding.checkBox.setEnabled(true);
                // A click listener rather than a checked-change listener, so the setChecked above
                // never fires it when a recycled row is rebound.
                mBinding.checkBox.setOnClickListener((v) -> {
                    CheckBox view = (CheckBox) v;
                    if (view.isChecked()) {
                        //放入选择的数据
                        mCheckStatus.put(member.getFriendId(), member);
                        //如果当前数据是新加的数据，则存入集合，否则不处理
                        if (!mInitStatus.containsKey(member.getFriendId())) {
                            mNewList.add(member);
                        }
                    } else {
                        //取消选择，移除对应的数据
                        if (!mInitStatus.containsKey(member.getFriendId())) {
                            mNewList.remove(member);
                        }
                        mCheckStatus.remove(member.getFriendId());
                    }
                    // The callback counts only new picks: with every pre-selected friend checked
                    // and nothing new, onUnChecked is sent.
                    if (mListener != null) {
                        if (mNewList == null || mNewList.size() <= 0) {
                            mListener.onUnChecked();
                        } else {
                            mListener.onChecked();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            // Relies on mDatas refreshed by the getPositionForSection4Group call at the top of
            // this method.
            String myPinyinLetter = member.getOrderNamePinYin();
            mBinding.secondLine.setVisibility(View.GONE);
            if (!IMUtils.isEmpty(mDatas)) {
                if (!TextUtils.isEmpty(myPinyinLetter)) {
                    // The last row has no next row, so its lower divider stays hidden.
                    if (index < mDatas.size() - 1) {
                        nextMember = mDatas.get(index + 1).getData();
                        String nextPinyinLetter = nextMember.getOrderNamePinYin();
                        // The lower divider shows only when the next row has the same first letter
                        // per Cn2Spell, so it separates rows inside a group but not a group's last
                        // row from the next header.
                        if (Cn2Spell.getPinYinFirstLetter(myPinyinLetter).equalsIgnoreCase(Cn2Spell.getPinYinFirstLetter(nextPinyinLetter))) {
                            mBinding.secondLine.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    public void setListener(OnItemCheckedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }
}
