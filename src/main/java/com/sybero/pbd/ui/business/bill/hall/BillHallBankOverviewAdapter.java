/*
 * Feeds a RecyclerView with BillHallBankOverviewModel rows and keeps at most one post row expanded
 * at a time. getItemViewType maps each model to a numeric view type. The adapter passes that type
 * to RecycleViewHolderFactory in onCreateViewHolder, and onBindViewHolder then picks the update
 * call by the holder's runtime class. The shared list is the only state. setData replaces it, and
 * the private OnExpandListener changes its models' expand flags and then refreshes the whole list.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BillHallBankOverviewAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    public static final String TAG = LogUtils.makeLogTag(BillHallBankOverviewAdapter.class);

    /**
     * Holds the caller's list by reference and does not copy it, so the setExpand calls in
     * onExpandListener also change the models the caller holds.
     */
    private List<BillHallBankOverviewModel> list = new ArrayList<>();

    public BillHallBankOverviewAdapter(List<BillHallBankOverviewModel> list) {
        // A null argument becomes an empty list, so getItemCount and getItemViewType never have to
        // check for null.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list = list;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the numbers returned by getItemViewType; the factory decides which
        // holder class it builds for each number.
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so a placeholder row of type 117 can be shown: 0
        // models give 1 row, 3 models give 3 rows.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Holders of other classes, such as the placeholder row, are left unbound, which is why
        // the empty-list row never reaches list.get. Post holders get the expand listener before
        // updateData so the click handler built there can report back.
        if (holder instanceof BillHallBankOverviewNumHolder) {
            ((BillHallBankOverviewNumHolder) holder).updateData(list.get(position), position);
        } else if (holder instanceof BillHallBankOverviewHolder) {
            ((BillHallBankOverviewHolder) holder).updateData(list.get(position), position);
        } else if (holder instanceof BillHallBankOverviewBottomHolder) {
            ((BillHallBankOverviewBottomHolder) holder).updateData(list.get(position), position);
        } else if (holder instanceof BillHallBankOverviewPostItemHolder) {
            ((BillHallBankOverviewPostItemHolder) holder).setOnExpandListener(onExpandListener);
            ((BillHallBankOverviewPostItemHolder) holder).updateData(list.get(position), position);
        } else if (holder instanceof BillHallBankOverviewRepostItemHolder) {
            ((BillHallBankOverviewRepostItemHolder) holder).setOnExpandListener(onExpandListener);
            ((BillHallBankOverviewRepostItemHolder) holder).updateData(list.get(position), position);
        }
    }

    /**
     * 视图类型：空列表、笔数条目、底部条目、标题、条目（posTType 为 0 或 1 与其他类型区分）
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first because every later branch calls list.get(position), which would throw on
        // the empty list's single row.
        if (list.size() == 0) {
            return 117;
        }
        // The order decides ties: a model flagged both num and title is shown as a count row. The
        // posTType test comes last, and models built without a posTType have 0 there.
        if (list.get(position).isNum()) {
            return 134;
        }
        if (list.get(position).isBottom()) {
            return 150;
        }
        if (list.get(position).isTitle()) {
            return 149;
        }
        if (list.get(position).getPosTType() == 0 || list.get(position).getPosTType() == 1) {
            return 132;
        }
        return 158;
    }

    public void setData(List<BillHallBankOverviewModel> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * isExpand is whether the clicked row's detail panel was visible at click time. Example with
     * rows 0 to 3 and row 2 open: tapping row 2 closes it, and tapping row 1 opens row 1 and
     * closes every other row.
     */
    private OnExpandListener onExpandListener = new OnExpandListener() {
        @Override
        public void onExpand(boolean isExpand, int position) {
            if (isExpand) {
                list.get(position).setExpand(false);
            } else {
                // 只显示一个展开
                for (int i=0; i<list.size(); i++) {
                    if (i == position){
                        list.get(i).setExpand(true);
                    } else {
                        list.get(i).setExpand(false);
                    }
                }
            }
            // Refreshes the whole list so every visible holder rebinds and applies its row's new
            // expand flag.
            notifyDataSetChanged();
        }
    };

    public interface OnExpandListener {
        void onExpand(boolean isExpand, int position);
    }
}
