/*
 * Feeds a growing JSONArray of buy-back postings to a RecyclerView and keeps at most one row
 * expanded, tracked by the single expandItemPosition. Each bind writes an "expand" flag into the
 * row's JSONObject and registers this adapter as the row's expand listener. Taps on a row come
 * back through onExpand, which tells the outer listener the old and new positions, moves
 * expandItemPosition, and redraws every row.
 */
package com.sybero.pbd.widget.adapters;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillHallPostBuyBackViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillHallTypeBuyBackAdapter extends BaseBillHallTypeAdapter implements BillHallPostBuyBackViewHolder.OnExpandListener {

    /**
     * Paging starts at page 1 with hasMore set, so the footer row can appear once the list is long
     * enough.
     */
    public BillHallTypeBuyBackAdapter() {
        data = new JSONArray();
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        JSONObject jsonObject = data.optJSONObject(position);
        if (jsonObject != null) {
            try {
                // The flag is written into the stored JSONObject itself, so the holder reads it
                // from the data it receives, and it stays there until the next bind rewrites it.
                jsonObject.put("expand", position == expandItemPosition);
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        if (data.length() != 0){
            ((BillHallPostBuyBackViewHolder)holder).setOnExpandListener(this);
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public void onExpand(int position, boolean isExpanding) {
        int lastPosition = expandItemPosition;
        if (onExpandListener != null) {
            onExpandListener.onExpand(lastPosition, position, isExpanding);
        }

        // Example: if row 2 is expanded, onExpand(2, true) clears the selection to -1, while
        // onExpand(5, …) moves the selection to 5.
        if (expandItemPosition == position && isExpanding == true) {
            // 当前项要收起.
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }

        // A full refresh is used because both the previously expanded row and the new one must be
        // rebound so their flags change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 117;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 129;
    }
}
