/*
 * Binds a multi-choice list of group members under letter headers taken from each member's sort
 * pinyin, and collects the checked members. Two maps keyed by list position share the state.
 * mCheckStatus holds every row's checked flag and drives the checkbox on each bind, while mMap
 * holds only the checked members and feeds getSelectedMember. parseData seeds mCheckStatus with
 * false for each position before the base class parses the list, and each checkbox change updates
 * both maps and tells the OnItemCheckedListener whether any member is still checked.
 * getPositionForSection finds each letter group's first row and refreshes mDatas for the next-row
 * divider check.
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
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择成员列表的适配器
 */
public class IMGroupDelMemberAdapter extends BaseNoPaginationListAdapter
{
    /**
     * Snapshot of the adapter data, reassigned on every getPositionForSection call; updateData
     * reads it only after making that call.
     */
    private List<BaseListAdapterItemEntity<GroupMember>> mDatas;

    /**
     * Member of the following row, overwritten on each bind that has a next row and read only
     * within that bind.
     */
    private GroupMember nextMember;

    /**
     * Position to member for checked rows only; its size decides whether the listener gets
     * onChecked or onUnChecked.
     */
    private HashMap<Integer, GroupMember> mMap = new HashMap<>();

    /**
     * Copies the members in mMap into a new list, and an empty map gives an empty list. The order
     * follows HashMap iteration, not list position.
     */
    public List<GroupMember> getSelectedMember()
    {
        List<GroupMember> list = new ArrayList<>();
        if (mMap.size() > 0)
        {
            Set<Map.Entry<Integer, GroupMember>> entrySet = mMap.entrySet();
            Iterator<Map.Entry<Integer, GroupMember>> iterator = entrySet.iterator();
            while (iterator.hasNext())
            {
                Map.Entry<Integer, GroupMember> next = iterator.next();
                list.add(next.getValue());
            }
        }
        return list;
    }

    /**
     * mMap is cleared here. mCheckStatus keeps its entries, each reset to false.
     */
    public void clearSelectData()
    {
        // No notify is issued here, so rows already on screen keep their checkbox state until they
        // are rebound.
        if (mMap != null && mMap.size() > 0)
        {
            mMap.clear();
        }
        for (Integer key : mCheckStatus.keySet())
        {
            mCheckStatus.put(key, false);
        }
    }

    /**
     * Position to checked flag for every row. updateData unboxes the value for its position, so
     * each bound position needs an entry seeded by parseData.
     */
    private HashMap<Integer, Boolean> mCheckStatus = new HashMap<>();

    /**
     * 将相关数据初始化为false，没有选中
     */
    @Override
    protected List<BaseListAdapterItemEntity> parseData(List list, boolean isMore)
    {
        // A fresh load drops earlier picks; a load-more call keeps them.
        if (!isMore)
        {
            mMap.clear();
        }
        if (!IMUtils.isEmpty(list))
        {
            // Keys run from 0 to list.size() - 1 of the list passed in; for example, a 5-item list
            // sets keys 0 to 4 to false.
            for (int i = 0; i < list.size(); i++)
            {
                mCheckStatus.put(i, false);
            }
        }
        // The parsing itself is left to the base adapter.
        return super.parseData(list, isMore);
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int i)
    {
        return new MemberChoiceViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.im_adapter_mult_check_member, viewGroup, false));
    }

    @Override
    public boolean isCompleteViewEnabled()
    {
        return false;
    }

    class MemberChoiceViewHolder extends BaseListViewHolder<GroupMember>
    {

        ImAdapterMultCheckMemberBinding mBinding;
        Context mContext;

        public MemberChoiceViewHolder(View containerView)
        {
            super(containerView);
            mBinding = DataBindingUtil.bind(containerView);
            mContext = containerView.getContext();
        }

        @Override
        public void updateData(GroupMember member, BaseListAdapterItemProperty property, int i)
        {
            String catalog = IMUtils.getFirstLetter(member.getOrderNamePinYin());
            // Example: pinyin letters B, C, C at positions 0 to 2 give 0 for B and 1 for C. Row 1
            // shows header C with fristLine above it, and row 2 shows no header.
            int sectionByGroupId = getPositionForSection(catalog);
            if (i == sectionByGroupId)
            {
                if (i != 0)
                {
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.fristLine.setVisibility(View.GONE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(catalog.toUpperCase());
            }
            else
            {
                mBinding.fristLine.setVisibility(View.GONE);
                mBinding.tvCatalog.setVisibility(View.GONE);
            }
            mBinding.tvName.setText(IMUtils.isOrnot(member.getNickname(), member.getName()));
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(member.getIconUrl(), mBinding.imageView, options);
            // Detached before setChecked: on a recycled holder the old listener still refers to
            // the previous position and member, and restoring this row's state would write into
            // their entries.
            mBinding.checkBox.setOnCheckedChangeListener(null);
            mBinding.checkBox.setChecked(mCheckStatus.get(i));
            String firstLetter = member.getOrderNamePinYin();
            // The listener captures this bind's position and member.
            mBinding.checkBox.setOnCheckedChangeListener((v, flag) ->
                    {
                        // mCheckStatus keeps the box state across recycling; mMap is then brought
                        // in line, adding the member when checked and removing it when unchecked.
                        mCheckStatus.put(i, flag);
                        if (mCheckStatus.get(i))
                        {
                            mMap.put(i, member);
                        }
                        else
                        {
                            mMap.remove(i);
                        }
                        if (mListener != null)
                        {
                            if (mMap.size() > 0)
                            {
                                mListener.onChecked();
                            }
                            else
                            {
                                mListener.onUnChecked();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );

            //判断下一个条目分组和本条目是不是一样
            if (!IMUtils.isEmpty(mDatas) && !TextUtils.isEmpty(firstLetter))
            {
                //获取下一个数据
                if (i < mDatas.size() - 1)
                {
                    // secondLine shows when the next row's pinyin first letter equals this row's,
                    // ignoring case, meaning both rows are in one letter group. mDatas here is the
                    // snapshot just taken by getPositionForSection.
                    nextMember = mDatas.get(i + 1).getData();
                    //转为拼音方便比较
                    String currentLetter = Cn2Spell.getPinYinFirstLetter(firstLetter);
                    String nextLetter = Cn2Spell.getPinYinFirstLetter(nextMember.getOrderNamePinYin());
                    if (currentLetter.equalsIgnoreCase(nextLetter))
                    {
                        mBinding.secondLine.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mBinding.secondLine.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first position whose first letter equals sortStr, ignoring
     * case, or -1 when the data is empty or nothing matches. It also stores the current adapter
     * data in mDatas.
     */
    public int getPositionForSection(String sortStr)
    {
        mDatas = getAdapterData();
        for (int i = 0; i < getItemCount(); i++)
        {
            if (!IMUtils.isEmpty(mDatas))
            {
                if (sortStr.equalsIgnoreCase(IMUtils.getFirstLetter(mDatas.get(i).getData().getOrderNamePinYin())))
                {
                    return i;
                }
            }
            else
            {
                return -1;
            }
        }
        return -1;
    }

    OnItemCheckedListener mListener;

    /**
     * The checkbox callback calls it after every change: onChecked while mMap is non-empty,
     * onUnChecked otherwise.
     */
    public void setListener(OnItemCheckedListener listener)
    {
        mListener = listener;
    }
}
