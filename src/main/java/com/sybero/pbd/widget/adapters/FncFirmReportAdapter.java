/*
 * Pages JSON rows of view type 56 into a RecyclerView, counting pages from 0 and appending each
 * page with addData. Through the factory's OnExpandListener it records one expanded row index,
 * which each bind writes into the row's JSONObject together with selectedState as a string before
 * passing the object to the holder. An empty array reports one row of type 7, and the row typed 3
 * by isFooterView is left unbound.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;

public class FncFirmReportAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>
        implements
        RecycleViewHolderFactory.OnExpandListener {
    private int expandItemPosition = -1;
    /**
     * Used unless the int constructor sets another value; rows receive it as text.
     */
    private int selectedState = 1593;
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo;

    public FncFirmReportAdapter(int selectedState) {
        this.selectedState = selectedState;
        this.pageNo = new AtomicInteger(0);
    }

    public FncFirmReportAdapter() {
        this.pageNo = new AtomicInteger(0);
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int size = data.length();
        // 0 rows still give 1 item, 8 rows give 8, and 12 rows with hasMore give 13.
        if (size == 0) {
            return 1;
        } else if (size < 10 || !hasMore) {
            return size;
        } else {
            return size + 1;
        }
    }

    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(JSONArray source) throws JSONException {
        if (source.length() == 0) {
            return;
        }
        for (int i = 0; i < source.length(); i++) {
            data.put(source.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (isFooterView(hasMore, position, data)) {
            return;
        }
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // The same index goes into every row on each bind, so the holder receives the
                // expanded position rather than its own flag.
                object.put("expand", expandItemPosition);
                object.put("selectedState", "" + selectedState);
            } catch (JSONException e) {

            }
        }
        holder.updateData(data.optJSONObject(position), position);
        if (data.length() == 0) {
            return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        } else if (isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 56;
    }

    public JSONArray getData() {
        return this.data;
    }

    public void setData(JSONArray data) {
        // Null becomes an empty array, while expandItemPosition keeps whatever it held before.
        this.data = data == null ? new JSONArray() : data;
    }

    @Override
    public void onExpand(int position, boolean expand) {
        // With row 1 recorded, (1, false) clears it to -1, while (1, true) or (6, either value)
        // records that position; no rebind is requested here.
        if (expandItemPosition == position && !expand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
    }
}
