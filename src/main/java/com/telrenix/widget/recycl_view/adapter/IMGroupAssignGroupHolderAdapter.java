/*
 * Binds a single-choice list of group members, grouped under letter headers taken from each
 * member's sort pinyin. Each row's holder calls getPositionForSection4Group to learn whether it is
 * the first row of its letter group. That call also refreshes mDatas, which the holder reads
 * afterwards to check the next row. Checking a box clears mSelectedMap, stores only that position,
 * records the member as mSelectedItem and refreshes the list so other rows rebind unchecked. The
 * registered OnItemCheckedListener is then told whether any selection remains.
 */
package com.telrenix.widget.recycl_view.adapter;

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
import com.telrenix.databinding.ImAdapterSingleCheckMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 选择成员列表的适配器
 */
public class IMGroupAssignGroupHolderAdapter extends BaseNoPaginationListAdapter
{
    /**
     * Snapshot of the adapter data, reassigned on every getPositionForSection4Group call;
     * updateData reads it only after making that call.
     */
    private List<BaseListAdapterItemEntity<GroupMember>> mDatas;

    /**
     * Position to checked flag. A row counts as checked when its position is a key, whatever the
     * value, and after any check the map holds at most one key.
     */
    private HashMap<Integer, Boolean> mSelectedMap = new HashMap<>();

    /**
     * Member from the latest check; unchecking a row leaves it in place, and only clearSelectData
     * or setSelectedItem change it.
     */
    private GroupMember mSelectedItem;

    /**
     * True only while updateData restores a row's checkbox, so the change callback fired by that
     * setChecked does not call notifyDataSetChanged from inside a bind.
     */
    private boolean onBind;
    public GroupMember getSelectedItem()
    {
        return mSelectedItem;
    }

    public void clearSelectData()
    {
        mSelectedItem=null;
    }
    public void setSelectedItem(GroupMember item)
    {
        mSelectedItem = item;
    }

    /**
     * Seeds one entry for each item present in the adapter data at the moment the constructor
     * runs.
     */
    public IMGroupAssignGroupHolderAdapter()
    {
        //初始化map
        for (int i = 0; i < getAdapterData().size(); i++)
        {
            mSelectedMap.put(i, false);
        }
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int i)
    {
        return new MemberChoiceViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.im_adapter_single_check_member, viewGroup, false));
    }

    @Override
    public boolean isCompleteViewEnabled()
    {
        return false;
    }

    class MemberChoiceViewHolder extends BaseListViewHolder<GroupMember>
    {

        ImAdapterSingleCheckMemberBinding mBinding;

        public MemberChoiceViewHolder(View containerView)
        {
            super(containerView);
            mBinding = DataBindingUtil.bind(containerView);
        }

        @Override
        public void updateData(GroupMember member, BaseListAdapterItemProperty property, int i)
        {
            String catalog = IMUtils.getFirstLetter(member.getOrderNamePinYin());
            // Only the first position whose letter matches shows the header. Example: letters A,
            // A, B at positions 0, 1, 2 give 0 for A and 2 for B, so rows 0 and 2 show headers,
            // and only row 2 also shows fristLine because it is not at the top.
            int sectionByGroupId = getPositionForSection4Group(catalog);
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
            // The listener is attached before the checkbox state is restored, so the setChecked
            // below can run it while onBind is set.
            mBinding.checkBox.setOnCheckedChangeListener((v, flag) ->
            {
                if (flag)
                {
                    // Clearing first keeps a single selection: checking row 3 after row 1 leaves
                    // only key 3, and the refresh rebinds row 1 unchecked.
                    mSelectedMap.clear();
                    mSelectedMap.put(i, true);
                    setSelectedItem(member);
                }
                else
                {
                    mSelectedMap.remove(i);
                }
                if (!onBind)
                {
                    IMGroupAssignGroupHolderAdapter.this.notifyDataSetChanged();
                }

                if (mListener != null)
                {
                    if (mSelectedMap.size() > 0)
                    {
                        mListener.onChecked();
                    }
                    else
                    {
                        mListener.onUnChecked();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            onBind = true;
            if (mSelectedMap != null && mSelectedMap.containsKey(i))
            {
                mBinding.checkBox.setChecked(true);
            }
            else
            {
                mBinding.checkBox.setChecked(false);
            }
            onBind = false;
            //判断下一个条目分组和本条目是不是一样
            String firstLetter = member.getOrderNamePinYin();
            // Reset first because the holder is recycled. It is shown below only when the next row
            // shares this row's pinyin first letter, so the divider stays inside one letter group.
            mBinding.secondLine.setVisibility(View.GONE);
            if (!IMUtils.isEmpty(mDatas) && !TextUtils.isEmpty(firstLetter))
            {
                //获取下一个数据
                if (i < mDatas.size() - 1)
                {
                    // The last row has no next item and keeps secondLine hidden.
                    GroupMember nextItem = mDatas.get(i + 1).getData();
                    //转为拼音方便比较
                    String currentLetter = Cn2Spell.getPinYinFirstLetter(firstLetter);
                    String nextLetter = Cn2Spell.getPinYinFirstLetter(nextItem.getOrderNamePinYin());
                    if (currentLetter.equalsIgnoreCase(nextLetter))
                    {
                        mBinding.secondLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first position whose first letter equals sortStr, ignoring
     * case, or -1 when the data is empty or nothing matches. As a side effect it stores the
     * current adapter data in mDatas.
     */
    public int getPositionForSection4Group(String sortStr)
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
     * The checkbox callback calls it after every change: onChecked while a selection remains,
     * onUnChecked otherwise.
     */
    public void setListener(OnItemCheckedListener listener)
    {
        mListener = listener;
    }
}
