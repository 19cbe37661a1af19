/*
 * Paged RecyclerView adapter over a JSONArray, with view holders built by
 * RecycleViewHolderBondFactory from the view type. Empty data shows one placeholder row. A full
 * page with more to load adds a footer row. Before each row is bound, its JSON object is stamped
 * with the expanded position and the current rateType, showType_jr and status, so the holder reads
 * its display settings from the row data. A tap on a row's expand control toggles the single
 * expanded position and redraws the whole list.
 */
package com.dz.sybero_bond.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.holder.BondFirmList2ViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondFirmList2Adapter extends RecyclerView.Adapter<RecycleViewHolderBondFactory.AbstractRecyleViewHolder> implements RecycleViewHolderBondFactory.DealRecordViewHolder.OnExpandListener {

    /**
     * Defaults to -2 and is set only by the second constructor.
     */
    private int selectedState = -2;
    /**
     * -1 means no row is expanded; at most one position is expanded at a time.
     */
    private int expandItemPosition = -1;
    private String rateType = "1";

    private String status = "1";

    private String showType_jr = "0";
    private JSONArray data;
    private boolean hasMore;
    /**
     * Starts at 1 and goes up once per non-empty addData, so after page 1 is added it reads 2.
     */
    private AtomicInteger pageNo;

    public BondFirmList2Adapter () {
        data = new JSONArray();
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    public BondFirmList2Adapter(int selectedState) {
        data = new JSONArray();
        hasMore = true;
        this.selectedState = selectedState;
        pageNo = new AtomicInteger(1);
    }

    public void setRateType(String rateType){
        this.rateType = rateType;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setShowType_jr(String type) {
        showType_jr = type;
    }

    @NonNull
    @Override
    public RecycleViewHolderBondFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderBondFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // 0 rows gives 1 (the placeholder), 15 rows gives 15, and 20 rows gives 21 while hasMore
        // is true (the extra row is the footer) or 20 once it is false.
        int len = data.length();
        if (len == 0) {
            return 1;
        }
        return (len >= 20 && hasMore) ? len + 1 : len;
    }

    /**
     * Resets the counter and the expansion but keeps the rows; hasMore becomes false when data is
     * empty. When showType_jr is "3" the first row starts expanded.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
        expandItemPosition = -1;
        if ("3".equals(showType_jr)) {
            expandItemPosition = 0;
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * An empty page returns early, so pageNo does not advance. Otherwise the rows are appended to
     * the same data array that getData returns.
     */
    public void addData(JSONArray array) throws JSONException {
        if (array.length() == 0) {
            return;
        }
        for (int i = 0 ; i < array.length() ; i++) {
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderBondFactory.AbstractRecyleViewHolder holder, int position) {

        if(RecycleViewHolderBondFactory.isFooterView(hasMore, position, data)){
            return;
        }
        JSONObject optJSONObject = data.optJSONObject(position);
        if (optJSONObject != null) {
            // The values are written into the row object itself, so they stay in data and are
            // overwritten on every bind; a JSONException here is ignored.
            try {
                //把展开的item添加到数据中
                optJSONObject.put("expand",expandItemPosition);
                optJSONObject.put("rateType",rateType);
                optJSONObject.put("showType_jr",showType_jr);
                optJSONObject.put("bond_firm_status",status);
            } catch (JSONException e) {
            }
        }
        holder.updateData(data.optJSONObject(position), position);

        // With empty data the placeholder has just been bound with a null object, and returning
        // here keeps it from being cast and given the expand listener.
        if(data.length() == 0){
            return;
        }
        ((BondFirmList2ViewHolder)holder).setOnExpandListener(new BondFirmList2ViewHolder.OnExpandListener() {
            @Override
            public void onChangeShow(int position) {

                // Tapping the expanded row collapses it to -1, and tapping another row moves the
                // expansion there. The full refresh then restamps every row with the new value.
                if (expandItemPosition == position) {
                    expandItemPosition = -1;
                } else {
                    expandItemPosition = position;
                }

                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // View types: 1 for the empty placeholder, 0 for the footer, 3 for a data row. They reach
        // the factory through onCreateViewHolder.
        if (data.length() == 0) {
            return 1;
        }
        return RecycleViewHolderBondFactory.isFooterView(hasMore, position, data) ? 0 : 3;
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array and refreshes, but leaves pageNo, hasMore and the expanded position
     * unchanged.
     */
    public void setData(JSONArray data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public int getExpandItemPosition(){
        return expandItemPosition;
    }

    /**
     * Toggles the same way as the tap listener but ignores isExpand and does not notify, so the
     * list only shows the change after the next refresh.
     */
    @Override
    public void onExpand(int position, boolean isExpand) {

        if(expandItemPosition == position){
            expandItemPosition = -1;
        }else {
            expandItemPosition = position;
        }

    }
}
