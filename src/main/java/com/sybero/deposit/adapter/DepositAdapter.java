/*
 * Backs a paged RecyclerView of deposit records kept in one JSONArray. Each position becomes an
 * empty-state row, a load-more footer, or one of two record layouts chosen by the record's
 * businessType. Callers append pages with addData, which advances the page counter, and set
 * hasMore. getItemCount and getItemViewType read both of these to decide whether a footer row
 * exists. Binding writes the shared expandItemPosition and selectedState into each record's JSON
 * before handing it to the holder. The expand listeners attached at bind time move that position
 * and redraw the list, so only one position is marked expanded at a time.
 */
package com.sybero.deposit.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.viewholder.DepositQcRecordViewHolder;
import com.sybero.deposit.viewholder.DepositViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {
    /**
     * Position of the single expanded row, or -1 when none; changed by the bound listeners and by
     * onExpand.
     */
    private int expandItemPosition = -1;
    /**
     * Default used by the no-argument constructor; copied into each bound record as a string under
     * "selectedState".
     */
    private int selectedState = 1593;
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    /**
     * Counts non-empty pages appended since the last reset.
     */
    private AtomicInteger pageNo = new AtomicInteger(0);

    public DepositAdapter() {
        super();
    }

    public DepositAdapter(int selectedState) {
        super();
        this.selectedState = selectedState;
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }


    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the empty-state row shows, and adds a footer only with at
        // least 10 records and hasMore: 0 records gives 1, 15 with hasMore gives 16, 8 with
        // hasMore gives 8.
        int length = data.length();
        if (length == 0) {
            return 1;
        } else if (length >= 10 && hasMore) {
            // one extra row for the load-more footer
            return length + 1;
        } else {
            return length;
        }
    }

    public void resetAndGetPageNo() {
        // Restarts paging at 0 without clearing data; hasMore becomes true only if records are
        // already held.
        pageNo.set(0);
        hasMore = data.length() > 0;
    }
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // An empty page leaves data and the counter untouched, so two pages of 10 give pageNo 2
        // and 20 records.
        if (jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int i) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, i,data)) {
            return;
        }
        JSONObject jsonObject = data.optJSONObject(i);
        if (jsonObject != null) {
            try {
                // Writes into the stored record itself, so the flags stay in data and every bind
                // refreshes them to the current expanded position.
                jsonObject.put("expand", expandItemPosition);
                jsonObject.put("selectedState", selectedState+"");
            } catch (JSONException e) {
            }
        }

        holder.updateData(data.optJSONObject(i), i);
        // With no records the holder is the empty-state row and received a null record, so no
        // expand listener is attached.
        if (data.length() == 0) {
            return;
        }
        if (holder instanceof DepositViewHolder) {
            ((DepositViewHolder) holder).setOnExpandListener(new DepositViewHolder.OnExpandListener() {
                @Override
                public void onChangeShow(int position) {
                    // Tapping the expanded row collapses it and tapping another moves the
                    // expansion there; the full redraw rebinds every row so the old one is drawn
                    // collapsed.
                    if (expandItemPosition == position) {
                        expandItemPosition = -1;
                    } else {
                        expandItemPosition = position;
                    }
                    DepositAdapter.this.notifyDataSetChanged();
                }
            });
        } else if (holder instanceof DepositQcRecordViewHolder) {
            ((DepositQcRecordViewHolder) holder).setOnExpandListener(new DepositQcRecordViewHolder.OnExpandListener() {
                @Override
                public void onChangeShow(int position) {
                    if (expandItemPosition == position) {
                        expandItemPosition = -1;
                    } else {
                        expandItemPosition = position;
                    }
                    DepositAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Among records, businessType "2" gives 118 and anything else, including an entry that is
        // not an object, gives 119.
        if (data.length() == 0) {
            // empty view
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position,data)) {
            // load-more footer
            return 3;
        } else {
            if (data.optJSONObject(position) != null&&data.optJSONObject(position).optString("businessType").equals("2")){
                return 118;
            }
            return 119;
        }
    }

    /**
     * Returns the live array, so changes made by the caller show up in the adapter.
     */
    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without notifying the RecyclerView.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

    @Override
    public void onExpand(int position, boolean isExpand) {
        // Collapses only when the reported position is the expanded one and isExpand is false; any
        // other call marks that position expanded, without redrawing.
        if (expandItemPosition == position && !isExpand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
    }
}
