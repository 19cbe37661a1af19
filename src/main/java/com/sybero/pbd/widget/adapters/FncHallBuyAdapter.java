/*
 * Backs a RecyclerView with a paged JSONArray in which at most one row is marked expanded. setData
 * and addData fill the array. getItemCount and getItemViewType turn it into rows: one row of its
 * own type when the array is empty, and one extra trailing row after full pages. onBindViewHolder
 * stamps each object's "expand" flag and registers the adapter with the holder. Taps come back
 * through onExpand, which moves expandItemPosition, tells the outside listener and rebinds every
 * row; resetAndGetPageNo clears paging and the expanded row before a reload.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.FncHallBuyViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncHallBuyAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements FncHallBuyViewHolder.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(FncHallBuyAdapter.class);

    private onExpandListener onExpandListener;
    /**
     * Index of the one row whose object gets "expand" = true on bind; -1 means no row is expanded.
     */
    private int expandItemPosition = -1;

    public void setOnExpandListener(FncHallBuyAdapter.onExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // An empty array still shows one row. Otherwise the extra row is added only when at least
        // 10 items are loaded and hasMore holds: 10 items with hasMore give 11 rows, while 7 items
        // give 7 rows either way.
        int size = data.length();
        if (size == 0) return 1;
        return size < 10 || !hasMore ? size : size + 1;
    }

    /**
     * 重置分页参数
     *
     * @param recyclerView
     */
    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Paging restarts at 0, and hasMore stays true only if rows are already loaded. The
        // expanded view on screen is found by its "expand" tag, then untagged, hidden and
        // collapsed directly, because nothing here triggers a rebind.
        pageNo.set(0);
        hasMore = data.length() > 0;
        expandItemPosition = -1;
        if (recyclerView == null) return;
        View expandView = recyclerView.findViewWithTag("expand");
        if (expandView == null) return;
        expandView.setTag(null);
        expandView.setVisibility(View.GONE);
        RecycleViewHolderFactory.toggleDealRecordExpand((ViewGroup) expandView.getParent(), false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray newData) throws JSONException {
        // A null or empty batch changes neither the data nor the counter, so pageNo counts only
        // pages that added rows. If an element throws JSONException, the elements before it are
        // already appended.
        if (newData == null || newData.length() == 0) return;
        for (int i = 0; i < newData.length(); i++) {
            data.put(newData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The trailing row has no object to bind.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) return;
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // The flag is written into the stored object itself, so it stays in the array that
                // getData returns.
                object.put("expand", (position == expandItemPosition));
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        holder.updateData(data.optJSONObject(position), position);
        // The listener is attached only when real rows exist, so the single row of an empty list
        // never goes through the cast.
        if (data.length() != 0) {
            ((FncHallBuyViewHolder) holder).setOnExpandListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These codes go to RecycleViewHolderFactory through onCreateViewHolder: 7 for the empty
        // list's single row, 3 for the trailing row and 50 for data rows.
        if (data.length() == 0) {
            return 7;
        } else {
            if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
                return 3;
            }
            return 50;
        }
    }

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);

    public JSONArray getData() {
        return data;
    }

    /**
     * A null argument becomes a new empty array. Otherwise the caller's array itself is kept, so
     * later changes to it show here. Neither branch notifies the view or resets paging.
     */
    public void setData(JSONArray object) {
        if (object == null) {
            data = new JSONArray();
        } else {
            data = object;
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean expand) {
        // The outside listener gets the position that was expanded before this tap. A repeated
        // expand on the already expanded row clears the selection, and any other call makes the
        // tapped row the expanded one. The full rebind then rewrites every row's flag.
        int previousExpandPosition = expandItemPosition;
        if (onExpandListener != null) {
            onExpandListener.onExpand(previousExpandPosition, position, expand);
        }
        if (expandItemPosition == position && expand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the previously expanded position (-1 if none), the tapped position and the holder's
     * expand flag, before the adapter updates its own state.
     */
    public interface onExpandListener {
        void onExpand(int previousExpandPosition, int position, boolean expand);
    }
}
