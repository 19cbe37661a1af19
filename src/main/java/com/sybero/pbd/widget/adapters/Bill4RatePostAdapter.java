/*
 * Feeds a RecyclerView from a growing JSONArray of rate rows that are loaded page by page. A
 * footer row is added while more pages exist, and at most one row is expanded. Callers reset,
 * append each fetched page with addData (which also advances pageNo), and set hasMore from the
 * response. Binding writes the expanded position and the paper and bank-post flags into each row's
 * JSONObject. The row is then handed to a holder from RecycleViewHolderFactory, and expansion
 * changes come back through onExpand.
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

public class Bill4RatePostAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>
        implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(Bill4RatePostAdapter.class);

    /**
     * -1 means no row is expanded; any other value is the adapter position last made expanded by
     * onExpand.
     */
    private int expandItemPosition = -1;

    private boolean isPaper = false;
    private boolean isBankPost = false;

    private JSONArray data = new JSONArray();

    private boolean hasMore = false;

    /**
     * Starts at 1, but resetAndGetPageNo sets it to 0 and each non-empty addData adds one, so
     * after a reset it counts the pages loaded.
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

    public void setBankPost(boolean bankPost) {
        isBankPost = bankPost;
    }

    @Override
    public int getItemCount() {
        int mArraySize = data.length();
        // An empty array still yields one row, which getItemViewType gives type 7.
        if (mArraySize == 0) {
            return 1;
        } else {
            // The footer row is counted only when at least 10 items are loaded and hasMore is set.
            // For example, 20 items with hasMore gives 21, while 5 items with hasMore gives 5.
            if (mArraySize >= 10 && hasMore) {
                //是否多一页
                mArraySize++;
            }
            return mArraySize;
        }
    }

    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Only the paging state and expansion are cleared. The loaded rows stay until setData
        // replaces them, and no notify call is made here.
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
        // A null or empty page returns before pageNo advances, so an empty response leaves the
        // page counter unchanged.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        // Example: after a reset pageNo is 0; appending two pages of 10 brings it to 2, with 20
        // rows in data.
        pageNo.incrementAndGet();
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Nothing is bound to the footer row.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
            return;

        // optJSONObject returns null for a non-object entry or a position past the end, and that
        // null is still passed on to the holder.
        JSONObject object = data.optJSONObject(position);
        if (object != null) {
            try {
                // These keys are written into the stored object itself, so they stay in data and
                // are refreshed on each bind.
                object.put("expand", expandItemPosition);
                object.put("isPaper", isPaper);
                object.put("isBankPost", isBankPost);
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }

        holder.updateData(object, position);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gets 7, the footer row the footer type, and every other row 136.
        if (data.length() == 0) {
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return RecycleViewHolderFactory.FOOTER_VIEWHOLDER;
        } else {
            return 136;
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
            // The caller's array is kept by reference, so later addData calls append into that
            // same array.
            data = datas;
            notifyDataSetChanged();
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean expand) {
        // Collapsing the currently expanded row sets -1; any other call, including a collapse
        // reported by a different row, makes position the expanded one. Example: with 3 expanded,
        // onExpand(3, false) gives -1 and onExpand(5, false) gives 5.
        if (expandItemPosition == position && !expand) {
            //全部收起
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
    }
}
