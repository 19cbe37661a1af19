/*
 * Shows a paged JSONArray in a RecyclerView by converting each object to a FncPushModel with Gson,
 * and tracks one expanded row. Paging counts from 1. addData advances the page number for each
 * non-empty batch, and resetAndGetPageNo returns it to 1. Each bind stamps the "expand" flag into
 * the object before converting it. It then gives a FncPushViewHolder its position, the shared
 * applyId and a listener. That listener moves expandItemPosition and rebinds the whole list.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybero.pbd.entity.FncPushModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.FncPushViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncPushAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    public static final String TAG = LogUtils.makeLogTag(FncPushAdapter.class);

    private int expandItemPosition = -1;
    /**
     * Passed unchanged to every FncPushViewHolder on bind; set it before the rows are bound.
     */
    private String applyId;

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public int getItemCount() {
        // An empty array shows one row. A trailing row is added only for 10 or more items while
        // hasMore holds, so 10 items give 11 rows and 9 items give 9.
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
        // Numbering here starts at 1, like the field's initial value: after a reset and one
        // non-empty addData, getPageNo returns 2. The tagged expanded view is collapsed by hand
        // because no notify follows.
        pageNo.set(1);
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
        // Empty or null batches leave the counter as it is; a JSONException from one element
        // leaves the earlier ones appended.
        if (newData == null || newData.length() == 0) return;
        for (int i = 0; i < newData.length(); i++) {
            data.put(newData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The trailing row has no object to show.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) return;
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // Set before serializing, so the JSON handed to Gson carries the flag, and the
                // stored object keeps it too.
                object.put("expand", (position == expandItemPosition));
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }
        // With no object, as for the empty list's single row, nothing is bound at all.
        if (object != null) {
            Gson gson = new Gson();
            // The object goes through a String round trip, so each bind parses a fresh model and
            // no later change reaches the stored object.
            FncPushModel fncPushModel = gson.fromJson(object.toString(), FncPushModel.class);
            holder.updateData(fncPushModel, position);
            // Only this holder type takes the row number, applyId and expand listener.
            if (holder instanceof FncPushViewHolder) {
                ((FncPushViewHolder) holder).setNum(position);
                ((FncPushViewHolder) holder).setApplyId(applyId);

                ((FncPushViewHolder) holder).setListener(new FncPushViewHolder.OnExpandListener() {
                    @Override
                    public void onExpand(int previousExpandPosition, boolean expand) {
                        // The holder's first argument is used as the row to expand. Reporting
                        // expand on the row that is already expanded clears it; anything else
                        // makes that row the expanded one, and every row is rebound.
                        if (expandItemPosition == previousExpandPosition && expand) {
                            expandItemPosition = -1;
                        } else {
                            expandItemPosition = previousExpandPosition;
                        }
                        notifyDataSetChanged();
                    }
                });
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        } else {
            if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
                return 3;
            }
            // View-type codes for the factory: 7 for the empty list, 3 for the trailing row and 58
            // for data rows.
            return 58;
        }
    }

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    /**
     * Starts at 1, not 0, the same value resetAndGetPageNo restores.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray object) {
        // Adopts the given array itself; null becomes an empty array. Paging and the view are left
        // alone.
        if (object == null) {
            data = new JSONArray();
        } else {
            data = object;
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

}
