/*
 * Shows bond rows held in a JSON array, every row built by the shared holder factory as view type
 * 113, with at most one row expanded at a time. addData appends a page of results and advances the
 * page number. The expanded position lives in the adapter, so it outlasts holder recycling, and
 * each bind writes it into the row's JSON under expand before the holder reads it.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.bond.BondRealListViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondRealListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {
    public static final String TAG = LogUtils.makeLogTag(BondRealListAdapter.class);
    /**
     * -1 means no row is expanded.
     */
    private int expandItemPosition = -1;
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent,viewType);
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * An empty batch leaves both the rows and the page number unchanged, so pageNo advances only
     * for pages that brought rows.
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
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        JSONObject jsonObject = data.optJSONObject(position);
        if (jsonObject != null) {
            try {
                // Every row gets the same adapter-wide value; the holder receives it inside its
                // JSON rather than as an argument.
                jsonObject.put("expand", expandItemPosition);
            } catch (JSONException e) {
            }
        }
        holder.updateData(data.optJSONObject(position), position);

        if(data.length() == 0){
            return;
        }
        ((BondRealListViewHolder)holder).setOnExpandListener(new BondRealListViewHolder.OnExpandListener() {
            @Override
            public void onChangeShow(int view) {
                // tapping the expanded item collapses it, any other item becomes the expanded one
                if(expandItemPosition == view) {
                    expandItemPosition = -1;
                } else {
                    expandItemPosition = view;
                }
                // Redraws every row, since both the previously expanded row and the tapped one
                // change; with row 2 expanded, tapping 2 gives -1 and tapping 5 gives 5.
                notifyDataSetChanged();
            }
        });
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
    public void onExpand(int index, boolean isExpand) {
        // Unlike the tap path this does not redraw rows; it clears only when the reported row is
        // the expanded one collapsing, and otherwise sets index.
        if (expandItemPosition == index && !isExpand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = index;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 113;
    }
}
