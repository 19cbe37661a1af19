/*
 * Shows a JSON array of business records in a RecyclerView, with a single empty-state row when the
 * array is empty and a footer row after a page of ten or more records. Holders come from
 * RecycleViewHolderFactory by view type. Before each record reaches its holder, onBindViewHolder
 * writes the current expanded position into it. Only one position is stored as expanded: the
 * holder listener toggles expandItemPosition and redraws the list, while onExpand updates it
 * without a redraw.
 */
package com.sybero.form.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.form.factory.FormMyBusinessViewHolder;
import com.sybero.form.factory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormMyBusinessAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>
        implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG =
            LogUtils.makeLogTag(FormMyBusinessAdapter.class);

    /**
     * -1 means nothing is expanded; otherwise it holds the adapter position of the one expanded
     * item.
     */
    private int expandItemPosition = -1;
    private int query = -1;
    private JSONArray data = new JSONArray();
    /**
     * While true, a list of ten or more records gets a footer row after the last one.
     */
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);

    /**
     * No notify call is made here, so the list shows the new array only after a later notify call.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent,viewType);
    }

    @Override
    public int getItemCount() {
        // Example: 0 records gives 1 (the empty row), 9 gives 9, and 10 with hasMore gives 11.
        int size = data.length();
        if (size == 0)return 1;
        // a full page with more to load gets an extra footer row
        if (size >= 10 && hasMore){
            size += 1;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // A footer row has no record behind it, so binding stops before the array is read.
        if (RecycleViewHolderFactory.isFooterView(hasMore,position,data))return;
        JSONObject object = data.optJSONObject(position);
        if (object != null){
            try {
                // The expanded position is written into the record object itself under "expand",
                // so the holder reads it from the data it receives.
                object.put("expand",expandItemPosition);
            } catch (JSONException e) {

            }
        }
        // On an empty array optJSONObject returns null, so the empty-state holder is bound with
        // null.
        holder.updateData(object, position);

        if (data.length() == 0){
            return;
        }

        if (holder instanceof FormMyBusinessViewHolder){
            ((FormMyBusinessViewHolder) holder)
                    .setOnExpandListener(new FormMyBusinessViewHolder.OnExpandListener() {
                        @Override
                        public void onChangeShow(int position) {
                            // Tapping the expanded item collapses it; tapping another makes it the
                            // expanded one, and notifyDataSetChanged rebinds all rows so the old
                            // one collapses too.
                            if (expandItemPosition == position){
                                expandItemPosition = -1;
                            }else {
                                expandItemPosition = position;
                            }
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0){
            // An empty array yields type 7 for the single row that getItemCount reports; ordinary
            // records use type 300.
            return 7;
        }else if (RecycleViewHolderFactory.isFooterView(hasMore,position,data)){
            return RecycleViewHolderFactory.FOOTER_VIEWHOLDER;
        }else {
            return 300;
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean show) {
        // Collapses only when asked to hide the item that is currently expanded; any other call
        // makes that position the expanded one.
        if (expandItemPosition == position && !show){
            expandItemPosition = -1;
        }else {
            expandItemPosition = position;
        }
    }
}
