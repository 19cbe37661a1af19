/*
 * Shows a report-reason tree as a flat list that expands and collapses in place. Opening a group
 * splices its children into mData right after it, and closing removes every following row with a
 * deeper level. Before opening, onOpen closes the first open group it finds and then works out
 * where the clicked group moved to. Tapping a leaf records its title in content and hands the item
 * to the listener, while behavior keeps the last toggled group's title, or the leaf's title if
 * none was toggled.
 */
package com.telrenix.widget.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.telrenix.R;
import com.telrenix.databinding.LayoutItemPrepareReportBinding;
import com.telrenix.repository.entity.ReportTreeItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IMPrepareReportAdapter extends RecyclerView.Adapter<IMPrepareReportAdapter.ViewHolder> implements ReportTreeItem.TreeStateChangeListener {

    /**
     * Flat rows on screen, with the children of open groups placed directly after their parent; a
     * non-null list from the caller is used and mutated itself.
     */
    private List<ReportTreeItem> mData;
    private OnItemClickListener listener;
    private static final int ITEM_STATE_CLOSE = 0;
    private static final int ITEM_STATE_OPEN = 1;
    private Activity context;
    /**
     * Title of the last toggled group, or of the first tapped leaf when no group was toggled
     * before it.
     */
    public String behavior = "";
    /**
     * Title of the most recently tapped leaf.
     */
    public String content = "";

    public IMPrepareReportAdapter(Activity context, List<ReportTreeItem> list, OnItemClickListener listener) {
        this.mData = list == null ? new ArrayList<>() : list;
        this.listener = listener;
        this.context = context;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getContent() {
        return content;
    }

    /**
     * 展开数据
     *
     * @param item item
     */
    @Override
    public void onOpen(ReportTreeItem item, int position) {
        // Leaves have nothing to splice in, so opening them does nothing.
        if (item.getChild() == null || item.getChild().size() == 0) {
            return;
        }

        //当前被展开的Item在mData中的位置（自动关闭才需要）
        int oldIndex = 0;

        //是否自动关闭
        boolean autoClose = false;

        /*----------------------自动关闭部分----------------------*/
        for (int i = 0; i < mData.size(); i++) {
            ReportTreeItem item2 = mData.get(i);
            if (item2 == null) {
                continue;
            }
            if (item2.getChild() == null || item2.getChild().size() == 0) {
                continue;
            }

            //自动关闭
            if (item2.getItemState() == ITEM_STATE_OPEN) {
                onClose(item2, i);
                oldIndex = i;
                autoClose = true;
                break;
            }
        }

        if (autoClose) {
            if (position != 0) {
                //在被关闭的分组中的第几个item，设置已经减去了，展开的group项
                int index2 = oldIndex > position ? position + 1 : position - mData.get(oldIndex).getChild().size() + 1;
                if (mData.size() < index2) {
                    return;
                }

                int parentId = index2 - 1;
                // parentId is the clicked group's index after the collapse, so its children are
                // read from that row.
                if (parentId > 0 && mData.get(parentId) != null) {
                    mData.addAll(index2, mData.get(parentId).getChild());
                    mData.get(parentId).setItemState(ITEM_STATE_OPEN);
                    notifyItemRangeInserted(index2, mData.get(parentId).getChild().size());
                    // Rebinds every row so the arrows of both the closed and the opened group are
                    // redrawn.
                    notifyItemRangeChanged(0, mData.size());
                }
                return;
            }
        }
        /*----------------------自动关闭部分----------------------*/

        //目标item位于首位，并且已经自动关闭了存在的item
        if (autoClose) {
            // Reached only for position 0: the closed group lay below it, so the clicked row did
            // not move and its children go in at 1.
            if (mData.size() < position) {
                return;
            }

            mData.addAll(position + 1, mData.get(position).getChild());
            item.setItemState(ITEM_STATE_OPEN);
            notifyItemRangeInserted(position + 1, item.getChild().size());
            notifyItemRangeChanged(position, mData.size());
            return;
        }

        //正常开关
        if (mData.size() < position) {
            return;
        }
        mData.addAll(position + 1, item.getChild());
        item.setItemState(ITEM_STATE_OPEN);
        notifyItemRangeInserted(position + 1, item.getChild().size());
        notifyItemRangeChanged(position, mData.size());
    }

    /**
     * 关闭数据
     *
     * @param item item
     */
    @Override
    public void onClose(ReportTreeItem item, int position) {
        // Marked closed before the childless check, so even a leaf ends in the closed state.
        item.setItemState(ITEM_STATE_CLOSE);

        //无子项
        if (item.getChild() == null || item.getChild().size() <= 0) {
            return;
        }

        //要移除项的结束位置
        int lastIndex = mData.size() - 1;

        if (mData.size() > position + 1) {
            for (int i = position + 1; i < mData.size(); i++) {
                // Stops at the first row that is not deeper than the group, so the children of
                // open subgroups go too; with levels 1, 2, 2, 1 and position 0, lastIndex becomes
                // 2 and rows 1 and 2 are cleared.
                if (mData.get(i).getItemLevel() <= mData.get(position).getItemLevel()) {
                    lastIndex = i - 1;
                    break;
                }
            }
        }

        if (lastIndex > position) {
            // Clearing the subList view removes that range from mData itself in one step.
            mData.subList(position + 1, lastIndex + 1).clear();
            notifyItemRangeRemoved(position + 1, lastIndex - position);
            notifyItemRangeChanged(position + 1, mData.size());
        }
    }


    private void closeChild(ReportTreeItem item) {
        if (item.getChild() != null) {
            for (ReportTreeItem item1 : item.getChild()) {
                item1.setItemState(ITEM_STATE_CLOSE);
                closeChild(item1);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_prepare_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportTreeItem item = mData.get(position);
        holder.mBinding.title.setText(item.getTitle());
        // State 0 is ITEM_STATE_CLOSE and shows a right arrow; open groups show a down arrow.
        if (item.getItemState() == 0) {
            holder.mBinding.arrow.setImageResource(R.mipmap.icon_right);
        } else {
            holder.mBinding.arrow.setImageResource(R.mipmap.icon_down);
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.mBinding.root.getLayoutParams();
        // Level-2 rows get a 2dp top gap and a 30dp indent, all other levels 10dp and 15dp.
        if (item.getItemLevel() != 2) {
            lp.topMargin = DensityUtils.dp2px(context, 10);
            holder.mBinding.title.setPadding(DensityUtils.dp2px(context, 15), 0, 0, 0);
        } else {
            lp.topMargin = DensityUtils.dp2px(context, 2);
            holder.mBinding.title.setPadding(DensityUtils.dp2px(context, 30), 0, 0, 0);
        }
        holder.mBinding.root.setLayoutParams(lp);
        holder.mBinding.root.setOnClickListener(view -> {
            // Leaves never expand, so a tap just records the choice and calls back.
            if (item.getChild() == null || item.getChild().size() <= 0) {//没有子数据直接回调
                content = item.getTitle();
                if (StringUtils.isBlank(behavior)) {
                    behavior = content;
                }
                if (listener != null) {
                    listener.onClick(item);
                }
            } else {
                if (item.getItemState() == ITEM_STATE_CLOSE) {
                    // Uses the holder's current adapter position because rows above may have been
                    // inserted or removed since this row was bound.
                    onOpen(item, holder.getAdapterPosition());
                    holder.mBinding.arrow.setImageResource(R.mipmap.icon_down);
                } else {
                    onClose(item, holder.getAdapterPosition());
                    holder.mBinding.arrow.setImageResource(R.mipmap.icon_right);
                }
                // Any toggle overwrites behavior, so it follows the last group touched.
                behavior = item.getTitle();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutItemPrepareReportBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(ReportTreeItem item);
    }
}
