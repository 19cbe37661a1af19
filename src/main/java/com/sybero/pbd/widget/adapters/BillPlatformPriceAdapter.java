/*
 * Paged list of platform prices with at most one expanded row. Before binding, it writes an
 * "expand" flag into the row's own JSON object, which the holder reads. onExpand, called from the
 * row holder, moves or clears the expanded position and refreshes the list. The items, hasMore,
 * the page counter and the expanded position are fields of BaseBillHallTypeAdapter.
 */
package com.sybero.pbd.widget.adapters;

import androidx.annotation.NonNull;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.Bill4HallPostViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPlatformPriceAdapter extends BaseBillHallTypeAdapter implements Bill4HallPostViewHolder.OnExpandListener {
    public BillPlatformPriceAdapter() {
        super();
        this.data = new JSONArray();
        this.hasMore = true;
        // Paging starts at page 1 here.
        this.pageNo = new AtomicInteger(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }

        JSONObject jsonObject = data.optJSONObject(position);
        if(jsonObject != null){
            try {
                // Writes into the stored object, so the flag stays on that item until its next
                // bind overwrites it.
                jsonObject.put("expand", position == expandItemPosition);
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        holder.updateData(data.optJSONObject(position), position);
    }


    @Override
    public void onExpand(int newPosition, boolean isExpand) {
        // The old position is read before any change, so the listener hears both the old and the
        // new row.
        int oldPosition1 = this.expandItemPosition;
        if (onExpandListener != null) {
            onExpandListener.onExpand(oldPosition1, newPosition, isExpand);
        }
        // Tapping an already expanded row with isExpand true collapses it to -1. For example, with
        // row 3 expanded, onExpand(3, true) clears it and onExpand(5, true) expands row 5.
        if (this.expandItemPosition == newPosition && isExpand){
            this.expandItemPosition = -1;
        }else {
            this.expandItemPosition = newPosition;
        }
        // Refreshes everything so that both the previously expanded row and the new one rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 117 is the single row for an empty list, 3 is the footer, and 171 is a normal price
        // row.
        if (data.length() == 0) {
            return 117;
        }

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 171;
    }
}
