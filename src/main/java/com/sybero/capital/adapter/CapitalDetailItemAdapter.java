/*
 * Backs a RecyclerView with a JSONArray of rows and tracks the next page number to request.
 * addData appends a fetched page and advances pageNo, and resetAndGetPageNo sets it back to 1.
 * When no rows are held, getItemCount still reports one item and getItemViewType returns 117, so a
 * single placeholder row is shown instead of an empty list.
 */
package com.sybero.capital.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.factory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CapitalDetailItemAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    /**
     * Grows only through addData or is replaced whole by setData; rows are read with
     * optJSONObject, so an entry that is not an object binds the placeholder message.
     */
    private JSONArray data = new JSONArray();

    /**
     * Starts at 1 and rises by one for each non-empty page added, so after two pages it reads 3.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int count = data.length();
        // Reporting 1 for an empty array leaves room for the placeholder row.
        return count == 0 ? 1 : count;
    }

    public void resetAndGetPageNo() {
        pageNo.set(1);
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray newData) throws JSONException {
        // An empty page leaves pageNo unchanged, so getPageNo keeps returning the same number.
        if (newData.length() == 0)
            return;
        for (int i = 0; i < newData.length(); i++) {
            data.put(newData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(true, position, data)) {
            return;
        }
        // With no rows, position 0 holds no object, so a JSON object carrying a msg field is built
        // and bound instead.
        if (data.optJSONObject(position) == null) {
            try {
                holder.updateData(new JSONObject("{\"msg\":\"暂无相关数据\"}"), position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateData(data.optJSONObject(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            // 117 marks the placeholder row and 13 every data row; onCreateViewHolder passes
            // either value to the factory.
            return 117;
        }
        return 13;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

}
