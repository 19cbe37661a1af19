/*
 * Feeds a RecyclerView from a paged JSONArray and remembers which single row is expanded. Rows
 * come from setData and addData: an empty array yields one row, and full pages with hasMore get
 * one extra trailing row. Each bind stamps the object's "expand" flag from expandItemPosition and
 * registers the adapter as the holder's expand listener. onExpand records the change without
 * rebinding, and resetAndGetPageNo restarts paging and collapses the expanded view on screen.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.FncHallSaleViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncHallSaleAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements FncHallSaleViewHolder.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(FncHallSaleAdapter.class);

    /**
     * -1 when no row is expanded; read by onBindViewHolder and getExpandItemPosition.
     */
    private int expandItemPosition = -1;

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // One row for an empty array. Otherwise the extra row appears only with 10 or more items
        // and hasMore: 12 items give 13 rows, and 12 items without more give 12 rows.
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
        // hasMore is re-derived from whether anything is loaded. The view tagged "expand" is
        // collapsed by hand, since no notify follows.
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
        // The page counter advances only when at least one element was appended.
        if (newData == null || newData.length() == 0) return;
        for (int i = 0; i < newData.length(); i++) {
            data.put(newData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The trailing row carries no object.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) return;
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // Written into the shared object, so the flag persists in getData's array.
                object.put("expand", (position == expandItemPosition));
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        holder.updateData(data.optJSONObject(position), position);
        // Skipped for an empty list, so its single row is never cast.
        if (data.length() != 0) {
            ((FncHallSaleViewHolder) holder).setOnExpandListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View-type codes for RecycleViewHolderFactory: 7 for the empty list's row, 3 for the
        // trailing row and 51 for data rows.
        if (data.length() == 0) {
            return 7;
        } else {
            if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
                return 3;
            }
            return 51;
        }
    }

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray object) {
        // Keeps the caller's array rather than a copy. Null becomes an empty array, and paging is
        // left untouched.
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
        // Collapsing the expanded row clears the selection, and expanding any row selects it;
        // collapsing some other row changes nothing. No notify is sent, so rows on screen keep
        // their last bound flag until they are rebound.
        if (expandItemPosition == position && !expand) {
            expandItemPosition = -1;
        } else if (expand) {
            expandItemPosition = position;
        }
    }
}
