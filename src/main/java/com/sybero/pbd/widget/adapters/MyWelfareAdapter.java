/*
 * Shows a mixed list of WelfareHBaoBean and WelfareXFQuanBean items followed by one bottom row, or
 * a single empty-state row when the list is empty. getItemViewType picks a view type from each
 * item's class and, for WelfareHBaoBean, from its placeFlag. RecycleViewHolderFactory builds the
 * holder for that type, and onBindViewHolder casts the item and calls the matching holder's typed
 * updateData. The expand listener is handed to each HBRewardRecordListMoreHolder at bind time.
 * addData appends non-empty pages and bumps pageNo, without notifying the view.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.entity.mywelfare.WelfareHBaoBean;
import com.sybero.pbd.entity.mywelfare.WelfareXFQuanBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.factoring.HBRewardRecordListMoreHolder;
import com.sybero.pbd.widget.viewholder.factoring.HBRewardRecordListViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareBottomViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareHBaoViewHolder;
import com.sybero.pbd.widget.viewholder.factoring.MyWelfareXFQuanViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public class MyWelfareAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private Context mcontext;

    private EmptyViewHolderBean emptyViewHolderBean;
    private List<Object> data = new ArrayList<>();
    private boolean hasMore;
    private AtomicInteger pageNo;

    /**
     * Kept here so it can be attached to holders on each bind; it stays null until set.
     */
    private HBRewardRecordListMoreHolder.OnExpandClickListener mOnExpandClickListener;

    public void setOnExpandClickListener(HBRewardRecordListMoreHolder.OnExpandClickListener onExpandClickListener) {
        this.mOnExpandClickListener = onExpandClickListener;
    }

    public MyWelfareAdapter(Context context) {
        mcontext = mcontext;
        hasMore = true;
        pageNo = new AtomicInteger(0);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // The extra bottom row is added to any non-empty list, regardless of hasMore or item
        // count.
        int dataSize = data.size();
        if (dataSize == 0) {
            //空布局
            return 1;
        } else {
            // For example, 3 items give 4 rows: positions 0 to 2 hold items and position 3 is the
            // bottom row.
            return dataSize + 1;//需要额外加一个底部
        }
    }

    /**
     * 重置PageNo和hasMore
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(List<Object> dataList) throws JSONException {
        if (dataList != null && dataList.size() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                data.add(dataList.get(i));
            }
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // If isFooterView flags this position, nothing is bound.
        if(RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
            return;
        }

        if (data.size() == 0) {
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.mipmap.no_consumer_welfare_icon);
            emptyViewHolderBean.setTips("");
            holder.updateData(emptyViewHolderBean,position);
        } else {
            // Dispatch follows the holder's own view type, and each branch also checks the holder
            // class before casting. A holder of another class is left unbound instead of failing
            // the cast.
            int viewType =holder.getItemViewType();
            if (viewType==217){
                if (holder instanceof MyWelfareHBaoViewHolder){
                    ((MyWelfareHBaoViewHolder)holder).updateData((WelfareHBaoBean)data.get(position),position);
                }
            }else if (viewType==219){
                if (holder instanceof MyWelfareXFQuanViewHolder){
                    ((MyWelfareXFQuanViewHolder)holder).updateData((WelfareXFQuanBean) data.get(position),position);
                }
            }else if (viewType==220){
                // The bottom row lies past the last item, so it is bound with an empty string and
                // never reads data.
                if (holder instanceof MyWelfareBottomViewHolder){
                    ((MyWelfareBottomViewHolder)holder).updateData("",position);
                }
            }else if (viewType==221){
                if (holder instanceof HBRewardRecordListViewHolder){
                    ((HBRewardRecordListViewHolder)holder).updateData((WelfareHBaoBean) data.get(position),position);
                }
            }else if (viewType==222){
                if (holder instanceof HBRewardRecordListMoreHolder){
                    HBRewardRecordListMoreHolder holder1= (HBRewardRecordListMoreHolder) holder;
                    holder1.updateData((WelfareHBaoBean) data.get(position), position);
                    // Attached on every bind because holders are reused. A null listener is passed
                    // through as it is.
                    holder1.setExpandClickListener(mOnExpandClickListener);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return 8;
        } else {
            if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
                return 3;
            }
            // This equals position == data.size(): with 3 items, position 3 is the bottom row. It
            // runs after the footer check, so if isFooterView flags that position, type 3 is
            // returned instead.
            if (position + 1 == data.size()+1) {
                return 220;
            }
            Object h= data.get(position);
            if (h instanceof WelfareHBaoBean){
                WelfareHBaoBean bean= (WelfareHBaoBean) h;
                // placeFlag alone splits WelfareHBaoBean items across three view types, and
                // onBindViewHolder maps each type back to its holder class.
                if (2 == bean.getPlaceFlag()){
                    //现金红包领取记录
                    return 221;
                }else if (1 == bean.getPlaceFlag()){
                    //现金红包领取记录更多
                    return 222;
                }else {
                    return 217;
                }
            }else if (h instanceof WelfareXFQuanBean){
                return 219;
            }
        }
        // Items of any other class fall back to RecyclerView's default type 0, which
        // onBindViewHolder does not bind.
        return super.getItemViewType(position);
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        // Replaces the list by reference without notifying the view; later addData calls append to
        // the caller's list.
        this.data = data;
    }
}
