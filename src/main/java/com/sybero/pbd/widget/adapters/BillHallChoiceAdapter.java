/*
 * Backs a RecyclerView with a raw JSONArray instead of typed beans. Every row is bound from its
 * JSON object, and BillHallChoice1ViewHolder rows also receive a BillHallChoiceBean parsed from
 * that object with Gson. The row count rules are the same as the sibling adapters: one placeholder
 * row when empty, and a footer row once ten or more entries exist and hasMore is set. Paging runs
 * through getPageNo, addData and setHasMore, but resetAndGetPageNo sets the page to 0 while a new
 * adapter starts at 1.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybero.pbd.entity.bean.BillHallChoiceBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillHallChoice1ViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillHallChoiceAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    public static final String TAG = LogUtils.makeLogTag(BillHallChoiceAdapter.class);

    /**
     * Starts as an empty array; setData may swap in the caller's array, which addData then appends
     * to.
     */
    private JSONArray data;
    private boolean hasMore;
    private AtomicInteger pageNo;

    public BillHallChoiceAdapter() {
        data = new JSONArray();
        hasMore = false;
        pageNo = new AtomicInteger(1);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Worked counts: an empty array gives 1 row, 10 entries with hasMore gives 11, and 8
        // entries with hasMore gives 8.
        int dataLength = data.length();
        if (dataLength == 0) {
            return 1;
        } else {
            if (dataLength >= 10 && hasMore) {
                return dataLength + 1;
            } else {
                return dataLength;
            }
        }
    }

    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // After this, getPageNo returns 0, not the constructor's 1, until addData advances it.
        pageNo.set(0);
        hasMore = false;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    /**
     * Elements are copied one by one onto the held array; a null or empty array leaves both the
     * data and the page unchanged.
     */
    public void addData(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            this.data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // Returns null when the entry at this position is missing or is not a JSON object.
        final JSONObject temp = data.optJSONObject(position);
        // Every holder receives the raw JSON first; the typed bean below is added only for
        // BillHallChoice1ViewHolder.
        holder.updateData(temp, position);
        if (holder instanceof BillHallChoice1ViewHolder) {
            BillHallChoice1ViewHolder choice1ViewHolder = (BillHallChoice1ViewHolder) holder;
            try {
                BillHallChoiceBean choiceBean = new Gson().fromJson(temp.toString(), BillHallChoiceBean.class);
                // rate_s is set from the JSON after parsing, with an empty string when the key is
                // absent.
                choiceBean.setRate_s(temp.optString("rate_s", ""));
                choice1ViewHolder.updateModelData(choiceBean, position);
            } catch (ClassCastException e) {
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (data.length() == 0) {

            // empty placeholder
            return 117;

        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {

            return RecycleViewHolderFactory.FOOTER_VIEWHOLDER;

        } else {

            return 138;

        }
    }

    public JSONArray getData() {

        return data;

    }

    // RecyclerView重设数据
    public void setData(JSONArray data) {

        // A null array is replaced by an empty one so length checks keep working and the
        // placeholder shows.
        if (data == null) {

            this.data = new JSONArray();
            notifyDataSetChanged();
            return;
        }

        this.data = data;
        notifyDataSetChanged();

    }

}
