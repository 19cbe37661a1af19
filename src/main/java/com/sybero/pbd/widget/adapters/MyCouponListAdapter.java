/*
 * Pages a list of CouPonListBean into a RecyclerView, with holders made by
 * RecycleViewHolderFactory for the view types chosen here. The paging state is pageNo, which rises
 * once per addData call, and hasMore, which together with the list size decides whether an extra
 * row follows the data. With no items, a single row is bound to an empty JSONObject. Otherwise
 * each holder gets the whole list and its position. Neither addData nor setData notifies the view.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.local.CouPonListBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private ArrayList<CouPonListBean> data = new ArrayList<>();
    private boolean hasMore ;
    private AtomicInteger pageNo;

    public MyCouponListAdapter() {
        hasMore = true;
        pageNo = new AtomicInteger(0);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // 0 items give 1 row, 15 items with hasMore give 16, and 9 items give 9 whatever hasMore
        // is.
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
        pageNo.set(0);
        // hasMore returns to true only when items are already loaded, so resetting with an empty
        // list leaves hasMore false.
        hasMore = data.size() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public int getPageNo() {return pageNo.get();}

    public void addData(ArrayList<CouPonListBean> dataList) throws JSONException {
        // Appends the page to the current list and advances pageNo, even for an
        // empty page. dataList must not be null.
        this.data.addAll(dataList);
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Nothing is bound on the row isFooterView flags.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
            return;
        }
        if (data.size() == 0) {
            holder.updateData(new JSONObject(), position);
        } else {
            holder.updateData(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            // Type 7 goes with the empty JSONObject bound below, and 205 with a coupon item.
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.size())) {
            return 3;
        }
        return 205;
    }

    public ArrayList<CouPonListBean> getData() {
        return data;
    }

    public void setData(ArrayList<CouPonListBean> dataList) {
        // Stores the given list by reference, and later addData calls append to it. Callers
        // refresh the view themselves.
        this.data = dataList;
    }
}
