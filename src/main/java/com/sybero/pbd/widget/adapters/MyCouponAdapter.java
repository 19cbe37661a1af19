/*
 * Holds a growing list of MyCouponCardBean pages for a RecyclerView and gets its holders from
 * RecycleViewHolderFactory by view type. Callers read getPageNo, load that page, then pass it to
 * addData and set hasMore; resetAndGetPageNo starts the paging over. addData does not notify the
 * view, so the caller must refresh it. An empty list shows one empty-state row with a coupon icon.
 * Other rows receive the whole list plus their position.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public class MyCouponAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private Context mcontext;

    private EmptyViewHolderBean emptyViewHolderBean;
    private ArrayList<MyCouponCardBean> data = new ArrayList<>();
    private boolean hasMore;
    private AtomicInteger pageNo;

    public MyCouponAdapter(Context context) {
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
        // Worked counts: 0 items give 1 row, and 12 items with hasMore give 13, the last being the
        // extra row. 7 items give 7 even with hasMore, because fewer than 10 items never add the
        // extra row.
        int dataSize = data.size();
        if (dataSize == 0) {
            return 1;
        }
        if (dataSize >= 10 && hasMore) {
            return dataSize + 1;
        } else {
            return dataSize;
        }
    }

    /**
     * 重置PageNo和hasMore
     */
    public void resetAndGetPageNo() {
        // Only the paging state is reset; items already in data stay until setData replaces the
        // list.
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public int getPageNo() {return pageNo.get();}

    public void addData(ArrayList<MyCouponCardBean> dataList) throws JSONException {
        if (dataList != null && dataList.size() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                data.add(dataList.get(i));
            }
            // pageNo counts the non-empty pages added since the last reset, so a null or empty
            // page leaves it unchanged.
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
            return;
        }
        // The empty-state bean is rebuilt on each bind of that row, with a blank tip string.
        if (data.size() == 0) {
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.drawable.no_consumer_coupon_icon);
            emptyViewHolderBean.setTips("");
            holder.updateData(emptyViewHolderBean, position);
        } else {
            // The holder receives the whole list and picks its own item by position.
            holder.updateData(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return 8;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
            return 3;
        }
        return 206;
    }

    public ArrayList<MyCouponCardBean> getData() {
        return data;
    }

    /**
     * The list is taken by reference, not copied, and all rows are redrawn.
     */
    public void setData(ArrayList<MyCouponCardBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
