/*
 * Backs a paged list of JSON rows. addData appends each page and advances the page number, and
 * resetAndGetPageNo starts paging over from page 1. View holders come from
 * RecycleViewHolderFactory: type 7 when there is no data, type 3 for the load-more position, and
 * typeClass for every data row. Neither addData nor setData refreshes the view, so the caller must
 * notify after them.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class ClassRoomMyClassAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data = new JSONArray();
    /**
     * Starts true, so the first non-empty page is followed by one extra load-more position.
     */
    private boolean hasMore = true;
    /**
     * The page to request next; it starts at 1.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    /**
     * The view type passed to the factory for every data row.
     */
    private int typeClass ;

    public ClassRoomMyClassAdapter(int typeClass){
        this.typeClass = typeClass;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // With no rows the count is 1, the empty view, whatever hasMore says. With 10 rows it is
        // 11 while hasMore is true and 10 once it is false.
        int count = data.length();
        if(count == 0){
            return 1;
        }else {
            return hasMore ? count + 1 : count;
        }
    }

    /**
     * Rows are kept. hasMore becomes true only when rows already exist, so an empty list shows no
     * load-more position until set otherwise.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
    }


    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * An empty page leaves pageNo as is, so the next request asks for the same page. A page of 10
     * rows taken from page 1 makes pageNo 2.
     */
    public void addData(JSONArray array) throws JSONException {

        if (array.length() == 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The load-more and empty positions carry no row, so nothing is bound to them.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // 判断空数据
        if (data.length() == 0) {
            return;
        }
        if (holder instanceof RecycleViewHolderFactory.AbstractRecyleViewHolder) {
            RecycleViewHolderFactory.AbstractRecyleViewHolder viewHolder = ((RecycleViewHolderFactory.AbstractRecyleViewHolder) holder);
            // optJSONObject yields null when the entry is not a JSON object, and that null is
            // passed on to updateData.
            viewHolder.updateData(data.optJSONObject(position), position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // 空页面
        if(data.length() == 0){
            return 7;
        }else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            // 底部加载更多
            return 3;
        }else {
            return this.typeClass;
        }
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the rows without notifying and without touching pageNo or hasMore.
     */
    public void setData(JSONArray data){
        this.data = data;
    }


}
