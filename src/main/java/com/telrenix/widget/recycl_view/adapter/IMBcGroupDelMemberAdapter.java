/*
 * Backs a pinyin-grouped list of group members to pick for removal, tracking picks by row position
 * rather than by member. parseData resets a checked flag for each incoming position. The inner
 * view holder restores each row's box from those flags and records taps in both the flag map and a
 * position-to-member map, then tells the listener whether any pick remains. Headers and dividers
 * follow the first-letter rules of getPositionForSection, which also refreshes the cached row data
 * the holder reads.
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
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：删除 群成员的adapter。
 */
public class IMBcGroupDelMemberAdapter extends BaseNoPaginationListAdapter {
    /**
     * Selected members keyed by row position; a key is present only while its box is checked.
     */
    private HashMap<Integer, BcGroupMember> mMap = new HashMap<>();
    /**
     * Checked flag per row position, filled by parseData and updated on each toggle.
     */
    private HashMap<Integer, Boolean> mCheckStatus = new HashMap<>();
    OnItemCheckedListener mListener;
    private List<BaseListAdapterItemEntity<BcGroupMember>> mDatas;
    private BcGroupMember nextMember;

    /**
     * Builds a new list from mMap's values; its order follows HashMap iteration, not row order,
     * and an empty map yields an empty list.
     */
    public List<BcGroupMember> getSelectedMember() {
        List<BcGroupMember> list = new ArrayList<>();
        if (mMap.size() > 0) {
            for (Map.Entry<Integer, BcGroupMember> entry : mMap.entrySet()) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /**
     * Clears only mMap; the flags in mCheckStatus stay, so rebound rows show their boxes as
     * before.
     */
    public void clearSelectData() {
        if (mMap != null && mMap.size() > 0) {
            mMap.clear();
        }
    }

    @Override
    protected List<BaseListAdapterItemEntity> parseData(List list, boolean isRefresh) {
        if (!IMUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                mCheckStatus.put(i, false);
            }
        }
        return super.parseData(list, isRefresh);
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MemberChoiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_mult_check_member, parent, false));
    }

    /**
     * Returns the first row whose first letter matches catalog ignoring case, or -1. With letters
     * a, c, c and catalog "c" it returns 1. It also refreshes mDatas as a side effect.
     */
    public int getPositionForSection(String catalog) {
        mDatas = getAdapterData();
        for (int index = 0; index < getItemCount(); index++) {
            if (IMUtils.isEmpty(mDatas)) {
                return -1;
            }
            BcGroupMember data = mDatas.get(index).getData();
            if (catalog.equalsIgnoreCase(IMUtils.getFirstLetter(data.getOrderNamePinYin()))) {
                return index;
            }
        }
        return -1;
    }

    class MemberChoiceViewHolder extends BaseListViewHolder<BcGroupMember> {
        ImAdapterMultCheckMemberBinding mBinding;
        Context mContext;

        public MemberChoiceViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }


        @Override
        public void updateData(BcGroupMember data, BaseListAdapterItemProperty itemProperty, int index) {
            int section = getPositionForSection(IMUtils.getFirstLetter(data.getOrderNamePinYin()));
            mBinding.fristLine.setVisibility(View.GONE);
            if (index == section) {
                //如果是位置为0的元素要响应掉分割线，其余的位置显示分割线
                if (index != 0) {
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(IMUtils.getFirstLetter(data.getOrderNamePinYin()).toUpperCase());
            } else {
                mBinding.tvCatalog.setVisibility(View.GONE);
            }
            mBinding.tvName.setText(IMUtils.isOrnot(data.getRemarkName(), data.getName()));
            DisplayImageOptions displayImageOptions = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(data.getIconUrl(), mBinding.imageView, displayImageOptions);
            // Drops the old listener before setChecked, so restoring a recycled row's box does not
            // fire the previous row's callback and write into another position's entries.
            mBinding.checkBox.setOnCheckedChangeListener(null);
            mBinding.checkBox.setChecked(mCheckStatus.get(index));
            mBinding.checkBox.setOnCheckedChangeListener((checkBox, b) -> {
                // index is the position captured at bind time; the flag and the pick are both
                // stored under it.
                mCheckStatus.put(index, b);
                if (mCheckStatus.get(index)) {
                    mMap.put(index, data);
                } else {
                    mMap.remove(index);
                }
                // onChecked while at least one pick remains, onUnChecked once mMap is empty.
                if (mListener != null) {
                    if (mMap.size() > 0) {
                        mListener.onChecked();
                    } else {
                        mListener.onUnChecked();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(checkBox);
            });
            // Needs mDatas from the getPositionForSection call at the top of this method; the
            // lower divider shows only when the next row shares this row's first letter.
            String myPinyinLetter = data.getOrderNamePinYin();
            mBinding.secondLine.setVisibility(View.GONE);
            if (!IMUtils.isEmpty(mDatas)) {
                if (!TextUtils.isEmpty(myPinyinLetter)) {
                    if (index < mDatas.size() - 1) {
                        nextMember = mDatas.get(index + 1).getData();
                        String nextPinyinLetter = nextMember.getOrderNamePinYin();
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
