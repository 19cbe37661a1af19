/*
 * Lists rows from a JSONArray paged from 1, where one position at a time is marked as expanded. On
 * bind, each row's JSONObject gets an "expand" key holding the current expanded position, and the
 * holder is told whether it is in ECT mode. Clicking a different row moves expandItemPosition,
 * rebinds everything and passes that row's JSON to the registered AdapterItemJsonCheck.
 * resetAndGetPageNo resets the page and the expansion, and sets hasMore from whether data exists.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.listeners.AdapterItemJsonCheck;
import com.sybero.pbd.listeners.RecycleItemClick;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.SyberoPaperAndEctViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyberoPaperAndEctAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data;
    private boolean hasMore;
    private AtomicInteger pageNo;
    private AdapterItemJsonCheck recycleItemClick;
    boolean isECT = false;
    /**
     * Defaults to 0, so the first row starts expanded.
     */
    private int expandItemPosition = 0;

    public void setExpandItemPosition(int position) {
        this.expandItemPosition = position;
    }

    /**
     * The argument is unused; this builds the same state as the no-argument constructor.
     */
    public SyberoPaperAndEctAdapter(int i) {
        data = new JSONArray();
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    public SyberoPaperAndEctAdapter(boolean isECT) {
        // this() sets up data, hasMore and pageNo before the ECT flag is stored.
        this();
        this.isECT = isECT;
    }

    public SyberoPaperAndEctAdapter() {
        data = new JSONArray();
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    /**
     * 注册点击回调
     */
    public void setRecycleItemClick(AdapterItemJsonCheck recycleItemClick) {
        this.recycleItemClick = recycleItemClick;
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        int dataLength = data.length();
        if(dataLength == 0){
            // An empty array still reports one row so that the empty-state type 7 can be shown.
            return 1;
        }
        return dataLength;
    }

    /**
     * 重置页码为1，有数据时hasMore为true，展开位置重置为0
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        // The data itself is kept: with rows loaded hasMore becomes true, and with an empty array
        // it becomes false.
        hasMore = data.length() > 0;
        expandItemPosition = 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // jsonArray must not be null, and an empty batch leaves the page unchanged.
        if (jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder recycleViewHolder, final int position) {
        // Footer and empty-state positions return before the cast below.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        if (data.length() == 0) {
            return;
        }
        JSONObject jsonObject = data.optJSONObject(position);
        if(jsonObject != null) {
            try {
                // The key is written into the row object stored in data, so readers of getData see
                // it too.
                jsonObject.put("expand", expandItemPosition);
            } catch (JSONException e) {

            }
        }
        // The cast assumes every bound data row uses SyberoPaperAndEctViewHolder.
        SyberoPaperAndEctViewHolder syberoPaperAndEctViewHolder = (SyberoPaperAndEctViewHolder) recycleViewHolder;
        syberoPaperAndEctViewHolder.setIsEct(isECT);
        syberoPaperAndEctViewHolder.updateData(jsonObject, position);
        syberoPaperAndEctViewHolder.setRecycleItemClick(new RecycleItemClick() {
            @Override
            public void recycleViewItemClick(int position) {
                // Clicking the already expanded row does nothing and sends no callback. With row 0
                // expanded, a click on row 2 sets the position to 2, refreshes all rows and passes
                // row 2's JSON to the listener.
                if (expandItemPosition != position) {
                    expandItemPosition = position;
                    notifyDataSetChanged();

                    if(SyberoPaperAndEctAdapter.this.recycleItemClick != null) {
                        SyberoPaperAndEctAdapter.this.recycleItemClick.getJsonData(data.optJSONObject(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        // Every data row uses the same type, which matches the cast in onBindViewHolder.
        return 128;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // Replaces the array without resetting pageNo, hasMore or expandItemPosition.
        this.data = data;
    }
}
