/*
 * Shows a list of rate JSON objects in which exactly one row index is marked expanded. Each bind
 * writes the current expanded index into the row object under "expand", hands it to a
 * BaseRateMarketShiborViewHolder and installs a click callback. A click on another row makes it
 * the expanded one, redraws the whole list so every row re-reads the value, and passes that row's
 * object to the AdapterItemJsonCheck listener. With no data the list shows a single row of view
 * type 7; otherwise every row uses type 127.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.listeners.AdapterItemJsonCheck;
import com.sybero.pbd.listeners.RecycleItemClick;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BaseRateMarketShiborViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRateMarketShiborAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    /**
     * Starts at 0, so the first row is marked expanded until another row is clicked; reset sets it
     * back to 0.
     */
    private int expandItemPosition = 0;
    private JSONArray data =  new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);
    private AdapterItemJsonCheck recycleItemClick;

    public void setExpandItemPosition(int expandItemPosition) {
        this.expandItemPosition = expandItemPosition;
    }

    public void setRecycleItemClick(AdapterItemJsonCheck recycleItemClick) {
        this.recycleItemClick = recycleItemClick;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int size = data.length();
        if(size == 0 ){
            return 1;
        }
        // No footer row is counted here, whatever hasMore is.
        return size;
    }

    public void resetAndGetPageNo(){
        pageNo.set(1);
        hasMore = data.length() > 0;
        expandItemPosition = 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonData) throws JSONException {
        // An empty page is skipped and pageNo is not incremented.
        if(jsonData.length() == 0){
            return;
        }
        for (int i =0; i < jsonData.length(); i++){
            data.put(jsonData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(final RecycleViewHolderFactory.AbstractRecyleViewHolder holder, final int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
        return;

        // Covers the single placeholder row shown for an empty list, which must not be cast or
        // given data.
        if(data.length() == 0){
            return;
        }
        JSONObject object = data.optJSONObject(position);
        if (object != null){
            try {
                // The index is written into the stored object itself, so the value persists in
                // data until the next bind overwrites it; a JSONException is ignored and the row
                // binds without it.
                object.put("expand", expandItemPosition);
            } catch (JSONException e) {
            }
        }
        ((BaseRateMarketShiborViewHolder)holder).updateData(object, position);
        ((BaseRateMarketShiborViewHolder)holder).setRecycleItemClick(new RecycleItemClick() {
            @Override
            public void recycleViewItemClick(int position) {
                // Clicking the row already expanded does nothing. Example: expanded is 0, row 3 is
                // clicked, expandItemPosition becomes 3, every row rebinds with "expand" 3 and row
                // 3's object goes to the listener.
                if(expandItemPosition != position) {
                    expandItemPosition = position;
                    // A full redraw is needed because the previously expanded row must also be
                    // rebound to lose its expanded state.
                    notifyDataSetChanged();

                    if (recycleItemClick != null) {
                        recycleItemClick.getJsonData(data.optJSONObject(position));
                    }
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        if(data.length() == 0){
            return 7;
        }
        return 127;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
}
