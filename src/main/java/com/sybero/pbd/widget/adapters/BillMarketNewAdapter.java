/*
 * Shows a paged list of JSON items in a RecyclerView, where each call to addData appends one page
 * and advances pageNo. The view holders come from RecycleViewHolderFactory by view type, and each
 * holder receives the JSON object at its position. An empty array still yields a single
 * placeholder row of type 8. Once the list holds at least ten items and hasMore is set, one extra
 * trailing row is added, and RecycleViewHolderFactory.isFooterView recognises it. The caller must
 * notify the adapter itself after changing the data, because no method here does so.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class BillMarketNewAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    public static final String TAG = LogUtils.makeLogTag(BillMarketNewAdapter.class);

    /**
     * Items are kept in arrival order, so the adapter position equals the array index.
     */
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    /**
     * Counts the non-empty pages appended since the last reset, starting at 0.
     */
    private AtomicInteger pageNo = new AtomicInteger(0);

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        final int len = data.length();
        // An empty list still reports one row so the placeholder type from getItemViewType gets a
        // holder.
        if (len == 0) {
            return 1;
        }
        // For example, 10 items with hasMore gives 11 rows and 9 items gives 9, because a footer
        // row is only added once at least ten items are present.
        return len >= 10 && hasMore ? len + 1 : len;
    }

    /**
     * Only the counter and the flag change and the items stay. With 0 items hasMore becomes false,
     * and with any item it becomes true.
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore){
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        // An empty page leaves both the items and pageNo unchanged.
        if (array.length() == 0) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            data.put(array.get(i));
        }
        // Runs after the whole page is copied, so one call with 20 items still adds only 1 to the
        // page count.
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // Skips the placeholder row of an empty list and any position past the last item.
        if (data.length() <= 0 || data.length() - 1 < position) {
            return;
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check runs before the footer check, so an empty list always maps to type 8.
        if (data.length() == 0) {
            return 8;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 209;
    }



    public JSONArray getData() {
        return data;
    }

    /**
     * Swaps the array in place without touching pageNo or hasMore.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

    /**
     * Empties the items but keeps pageNo and hasMore as they were.
     */
    public void cleanData(){
        data = new JSONArray();
    }
}
