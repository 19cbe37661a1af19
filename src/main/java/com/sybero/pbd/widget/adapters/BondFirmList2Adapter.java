/*
 * Shows a paged list of firm rows held in one JSONArray, with at most one row expanded at a time.
 * getItemCount adds a placeholder slot when there are no rows, and a footer slot when there are at
 * least 20 rows and hasMore is set. getItemViewType turns each position into a type that the
 * factory uses to build holders. Before each row is bound, its JSON object is stamped with the
 * expanded index and the display flags. Call resetAndGetPageNo before a fresh load; each non-empty
 * addData appends rows and advances the page.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.adapter.RecycleViewHolderBondFactory;
import com.dz.sybero_bond.holder.BondFirmList2ViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//承销机构列表
public class BondFirmList2Adapter extends RecyclerView.Adapter<RecycleViewHolderBondFactory.AbstractRecyleViewHolder> implements RecycleViewHolderBondFactory.DealRecordViewHolder.OnExpandListener {
    private int selectedState = -2;
    /**
     * Index of the single expanded row, or -1 for none; the holder listener and onExpand toggle
     * it, and every bound row receives it as "expand".
     */
    private int expandItemPosition = -1;
    /**
     * These flags are never read here; onBindViewHolder copies them into each row's JSON for the
     * holder to read.
     */
    private String rateType = "1";
    private String status="1";
    private String showType_jr="0";

    public void setRateType(String rateType){
        this.rateType = rateType;
    }


    public void setStatus(String s){
        this.status = s;
    }

    public void setShowType_jr(String s){
        this.showType_jr = s;
    }

    /**
     * Rows from all pages accumulate here; setData swaps the array without touching pageNo or
     * hasMore.
     */
    private JSONArray data = new JSONArray();
    //pageNo 从1开始
    private AtomicInteger pageNo = new AtomicInteger(1);

    /**
     * Together with the 20-row threshold, this decides whether a footer slot follows the rows.
     */
    private boolean hasMore = true;

    public BondFirmList2Adapter() {
    }

    public BondFirmList2Adapter(int selectedState) {
        this.selectedState = selectedState;
    }

    @Override
    public RecycleViewHolderBondFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The second argument is the view type from getItemViewType, despite its name.
        return RecycleViewHolderBondFactory.INSTANCE.getViewHolder(viewGroup, pos);
    }

    @Override
    public int getItemCount() {
        // Example: 0 rows gives 1 (placeholder), 20 rows with hasMore gives 21 (footer), and 15
        // rows gives 15 even when hasMore is set.
        int size = data.length();
        if (size == 0) {
            return 1;
        } else if (size >= 20 && hasMore) {
            ++size;
        }
        return size;
    }

    /**
     * Sets the page back to 1 and collapses all rows; hasMore reflects whether rows exist at the
     * time of the call, and showType_jr "3" pre-expands the first row.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
        expandItemPosition=-1;
        if ("3".equals(showType_jr)){
            expandItemPosition=0;
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray data) throws JSONException {
        // Example: after a reset to 1, one non-empty page brings pageNo to 2, the next page to
        // request.
        if (data.length() == 0) { // 没有数据不增加pageNo
            return;
        }
        for (int i = 0; i < data.length(); i++) {
            this.data.put(data.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderBondFactory.AbstractRecyleViewHolder viewHolder, final int pos) {
        // Rows the factory treats as the footer get no data.
        if (RecycleViewHolderBondFactory.isFooterView(hasMore, pos, data)) {
            return;
        }
        // 需要携带的参数信息
        JSONObject jsonObject = data.optJSONObject(pos);
        // optJSONObject gives null for a position with no object, such as the placeholder at 0;
        // updateData then receives null.
        if (jsonObject != null) {
            try {
                // These puts change the stored row object itself, so the values stay in data.
                jsonObject.put("expand", expandItemPosition);
                jsonObject.put("rateType", rateType);
                jsonObject.put("showType_jr", showType_jr);
                jsonObject.put("bond_firm_status", status);

            } catch (JSONException e) {
            }
        }
        viewHolder.updateData(data.optJSONObject(pos), pos);
        // The placeholder holder is never cast to BondFirmList2ViewHolder.
        if (data.length()==0){
            return;
        }
        ((BondFirmList2ViewHolder) viewHolder).setOnExpandListener(new BondFirmList2ViewHolder.OnExpandListener() {
            @Override
            public void onChangeShow(int position) {
                // Tapping the expanded row collapses it, and tapping another moves the expansion
                // there; the full refresh rebinds every row with the new index.
                if(expandItemPosition == position){
                    expandItemPosition = -1;
                }else {
                    expandItemPosition = position;
                }
                BondFirmList2Adapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int pos) {
        // Type 1 is the empty placeholder, 0 the footer and 3 a normal row.
        if (data.length() == 0) {
            return 1;
        } else if (RecycleViewHolderBondFactory.isFooterView(hasMore, pos, data)) {
            return 0;
        }
        return 3;
    }


    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int expandItemPosition, boolean isExpand) {
        // Same toggle as the holder listener, but it does not call notifyDataSetChanged.
        if(this.expandItemPosition == expandItemPosition){
            this.expandItemPosition = -1;
        }else {
            this.expandItemPosition = expandItemPosition;
        }
    }
}
