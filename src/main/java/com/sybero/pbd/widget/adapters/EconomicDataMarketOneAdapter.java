/*
 * Shows a list of EconomicDataOneBean rows that is replaced wholesale through setData, with view
 * type 201 for rows and 3 for any position past the list's end. The page counter and hasMore flag
 * only feed getItemCount, which appends that trailing position once ten or more beans are held and
 * hasMore is true.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.local.EconomicDataOneBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;

/**
 * 经济数据分析市场
 */
public class EconomicDataMarketOneAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>{

    private JSONArray jsonData = new JSONArray();
    private ArrayList<EconomicDataOneBean> data = new ArrayList<>();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // With no zero case, an empty list gives 0 items, while 12 beans with hasMore give 13, the
        // last typed 3 and skipped in binding.
        int size = data.size();
        if (size < 10 || !hasMore) {
            return size;
        } else {
            return size + 1;
        }
    }

    public void resetAndGetPageNo() {
        pageNo.set(0);
        // Only the counter and flag change; the bean list itself is kept.
        hasMore = data.size() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The footer test, rows and binding all come from the bean list.
        if (position >= data.size()) {
            return;
        }
        holder.updateData(data.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return 3;
        }
        return 201;
    }

    /**
     * The caller's list itself is stored, so later changes to it show here on the next rebind.
     */
    public void setData(ArrayList<EconomicDataOneBean> data) {
        this.data = data;
    }
}
