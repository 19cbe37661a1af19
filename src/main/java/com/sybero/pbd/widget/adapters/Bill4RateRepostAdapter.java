/*
 * Drives a RecyclerView over an appendable JSONArray of rate rows that are loaded page by page. A
 * footer row is shown while more pages remain, and at most one row is expanded. Callers reset,
 * append each page with addData (which advances pageNo), and set hasMore from the response.
 * Binding stamps the expanded position and the paper flag into each JSONObject before the holder
 * from RecycleViewHolderFactory reads it.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bill4RateRepostAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>
        implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(Bill4RateRepostAdapter.class);

    /**
     * -1 stands for no expanded row; otherwise it holds the position onExpand last expanded.
     */
    private int expandItemPosition = -1;

    private boolean isPaper = false;

    private JSONArray data = new JSONArray();

    private boolean hasMore = false;

    /**
     * Reset to 0 by resetAndGetPageNo and raised by one per non-empty addData, so after a reset it
     * equals the number of pages appended.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    /**
     * 是否是纸票
     *
     * @param paper
     */
    public void setPaper(boolean paper) {
        isPaper = paper;
    }

    @Override
    public int getItemCount() {
        int mArraySize = data.length();
        if (mArraySize == 0) {
            // Even with no data there is one row, the type-7 row from getItemViewType.
            return 1;
        } else {
            // Example: 10 rows with hasMore gives 11 rows, the last being the footer; 9 rows with
            // hasMore stay at 9.
            if (mArraySize >= 10 && hasMore) {
                //是否多一页
                mArraySize++;
            }
            return mArraySize;
        }
    }

    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Clears paging and expansion but keeps the current rows, and does not notify the
        // RecyclerView.
        pageNo.set(0);
        hasMore = false;
        //1.是否刷新了
        //2.在刷新的同时，得去关闭原来的打开的View
        expandItemPosition = -1;
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // An empty or null page neither changes data nor advances pageNo.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The footer row gets no data bound.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
            return;

        // A missing or non-object entry yields null, which is still handed to the holder.
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // The flags are stored on the row object itself, so they remain in data after
                // binding.
                object.put("expand", expandItemPosition);
                object.put("isPaper", isPaper);
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }

        holder.updateData(object, position);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gets 7, the footer row the footer type, and every other row 135.
        if (data.length() == 0) {
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return RecycleViewHolderFactory.FOOTER_VIEWHOLDER;
        } else {
            return 135;
        }
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray datas) {
        if (null == datas) {
            data = new JSONArray();
            notifyDataSetChanged();
        } else {
            // The given array is held, not copied, so appending through addData also changes the
            // caller's array.
            data = datas;
            notifyDataSetChanged();
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean expand) {
        // Example: with row 2 expanded, onExpand(2, false) clears it to -1; onExpand(4, true) or
        // onExpand(4, false) sets 4.
        if (expandItemPosition == position && !expand) {
            //全部收起
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
    }
}
