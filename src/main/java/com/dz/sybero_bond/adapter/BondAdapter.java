/*
 * Shows a paged list of bond records held in one growing JSON array, with at most one row expanded
 * at a time. The host calls getPageNo to learn which page to fetch, passes the result to addData,
 * and sets hasMore; the row count and view types then add an empty placeholder or an extra
 * trailing row. Before each record row is bound, the expanded position and rate type are written
 * into that row's JSON object. A tap on a row's expand control toggles expandItemPosition and
 * redraws every row.
 */
package com.dz.sybero_bond.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.holder.BondRecordViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>  implements RecycleViewHolderFactory.OnExpandListener {
    private int selectedState = -2;
    private int expandItemPosition = -1;
    /**
     * Next page to request; starts at 1 and advances once per non-empty page added.
     */
    private AtomicInteger pageNo;
    private String rateType = "1";

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public BondAdapter() {
        pageNo = new AtomicInteger(1);
    }

    public BondAdapter(int selectedState) {
        this.selectedState = selectedState;
        pageNo = new AtomicInteger(1);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;

    @Override
    public int getItemCount() {
        // Row count rules: no records gives 1 placeholder row, fewer than 10 records or no more
        // pages gives exactly the record count, otherwise one extra row follows the records (10
        // records with hasMore gives 11 rows).
        int length = data.length();
        if (length == 0) {
            return 1;
        } else if (length < 10 || !hasMore) {
            return length;
        } else {
            return length + 1;
        }
    }

    /**
     * Restarts paging at page 1 and clears the expansion but keeps the loaded records; hasMore
     * becomes false when no records are loaded.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
        expandItemPosition = -1;
    }

    public void setHasMore(boolean b) {
        hasMore = b;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // An empty page leaves pageNo unchanged, so the next request asks for the same page again.
        if (jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        // After two non-empty pages from a fresh adapter, pageNo is 3.
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // Writes the shared expanded position and rate type into the stored record itself, so the
        // holder reads them from the same object it receives below.
        JSONObject jsonObject = data.optJSONObject(position);
        if (jsonObject != null) {
            try {
                jsonObject.put("expand", expandItemPosition);
                jsonObject.put("rateType", rateType);
            } catch (JSONException e) {
            }
        }

        holder.updateData(data.optJSONObject(position), position);
        // With no records the single row is the type 7 placeholder, so the cast to
        // BondRecordViewHolder below is not reached.
        if (data.length() == 0) {
            return;
        }
        ((BondRecordViewHolder)holder).setOnExpandListener(new BondRecordViewHolder.OnExpandListener() {
            @Override
            public void onChangeShow(int position) {
                // Tapping the expanded row collapses it, and tapping another row moves the
                // expansion there; the full refresh redraws the row that was expanded before.
                if (expandItemPosition == position) {
                    expandItemPosition = -1;
                } else {
                    expandItemPosition = position;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 112;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean showMore) {
        if (expandItemPosition == position) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }

    }
}
