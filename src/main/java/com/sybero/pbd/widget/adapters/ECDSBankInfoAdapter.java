/*
 * Backs a paged RecyclerView list of JSON rows. Callers append each fetched page with addData,
 * which also advances the page counter, and clear hasMore when no more pages come. getItemCount
 * and getItemViewType agree on one extra trailing row, typed 3 and left unbound, once ten or more
 * rows are loaded and hasMore is set. An empty array yields no rows at all, and view holders come
 * from RecycleViewHolderFactory by view type.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;

public class ECDSBankInfoAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data = new JSONArray();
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
        // Ten is the threshold: 8 rows give 8 items, 25 rows with hasMore give 26, and 0 rows give
        // 0.
        int size = data.length();
        if (size == 0) {
            return 0;
        } else if (size < 10 || !hasMore) {
            return size;
        } else {
            return size + 1;
        }
    }

    /**
     * Only the counter and flag are reset and the loaded rows stay, so hasMore ends true exactly
     * when rows are still held.
     */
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


    /**
     * An empty page leaves pageNo unchanged, so after a reset to 0 the first non-empty page makes
     * getPageNo return 1.
     */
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

        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The null check matters because setData stores whatever array it is given, null included.
        if (data == null || data.length() == 0) {
            return 7;
        } else if (isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 6;
    }

    public JSONArray getData() {
        return this.data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

}
