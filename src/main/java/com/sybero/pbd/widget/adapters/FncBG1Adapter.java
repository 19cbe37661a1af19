/*
 * Pages JSON rows of view type 54 into a RecyclerView, appending each page with addData and
 * counting pages from 1. Each bind writes an "expand" flag into the row's own JSONObject, true
 * only at expandItemPosition, before handing that object to the holder. resetAndGetPageNo rewinds
 * the counter, clears the expanded position and, given the RecyclerView, collapses the first view
 * tagged "expand" through toggleDealRecordExpand. An empty array still reports one row, typed 7.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;
import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.toggleDealRecordExpand;

public class FncBG1Adapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public final static String TAG = LogUtils.makeLogTag(FncBG1Adapter.class);
    /**
     * -1 means no row is expanded; otherwise this is an index into data.
     */
    private int expandItemPosition = -1;
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Empty data still yields one item so a row of type 7 can be shown; below ten rows or
        // without hasMore the count equals the row count, otherwise it is one more.
        int size = data.length();
        if (size == 0) {
            return 1;
        } else if (size < 10 || !hasMore) {
            return size;
        } else {
            return size + 1;
        }
    }

    public void resetAndGetPageNo(@Nullable RecyclerView recyclerView) {
        pageNo.set(1);
        hasMore = data.length() > 0;
        // Cleared before the null check so the expanded position resets even when no RecyclerView
        // is passed.
        expandItemPosition = -1;
        if (recyclerView == null) {
            return;
        } else {
            View expendView = recyclerView.findViewWithTag("expand");
            if (expendView == null) {
                return;
            }
            // Clearing the tag stops a later findViewWithTag("expand") from matching this view
            // again, then the view is hidden and its parent collapsed.
            expendView.setTag(null);
            expendView.setVisibility(View.GONE);
            toggleDealRecordExpand((ViewGroup) expendView.getParent(), false);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(JSONArray source) throws JSONException {
        if (source == null || source.length() == 0) {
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
        //为每个item加上expand属性值，以区分相应的
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // The flag is written into the shared array, so getData callers see it too, and it
                // is rewritten on every bind.
                object.put("expand", position == expandItemPosition);
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        } else if (isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 54;
    }

    public JSONArray getData() {
        return this.data;
    }

    public void setData(JSONArray data) {
        // A null argument becomes an empty array so the length checks elsewhere never meet a null.
        if (data == null) {
            this.data = new JSONArray();
        } else {
            this.data = data;
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }
}
