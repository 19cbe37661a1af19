/*
 * Pages a JSON array of VIP record rows into a RecyclerView through the shared view-holder
 * factory, and adds a footer slot when more pages may follow. Before binding a row, it writes into
 * the row object an "expand" flag, true only at expandItemPosition, and the vipType as a string.
 * pageNo starts at 1 and moves up once per non-empty addData. getItemCount and getItemViewType
 * both depend on hasMore and the row count, so they agree on where the footer sits.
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

public class VipRecordAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public static final String TAG = LogUtils.makeLogTag(VipRecordAdapter.class);
    /**
     * -1 means no row is expanded; nothing in this class changes it.
     */
    protected int expandItemPosition = -1;
    protected int vipType=0;

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    protected AtomicInteger pageNo;

    protected JSONArray data = new JSONArray();
    protected boolean hasMore = true;

    public VipRecordAdapter(int vipType) {
        this.vipType=vipType;
        pageNo = new AtomicInteger(1);
    }



    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The footer position gets no row data.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }

        JSONObject json = data.optJSONObject(position);
        if (json != null) {
            try {
                // Both flags are written into the row object stored in data, so they stay there
                // until the next bind overwrites them.
                json.put("expand", position == expandItemPosition);
                json.put("vipType", vipType+"");
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }


        // This still runs when the position holds no JSON object, and the holder then receives
        // null.
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {

        // 3: footer view type, 161: VIP record list item view type
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 161;
    }

    @Override
    public int getItemCount() {

        int length = data.length();
        if (0 == length) {
            // An empty list still reports one position, so the list is never empty.
            return 1;
        }

        // The extra footer slot appears only with at least 10 rows and hasMore: 10 rows give 11
        // items, while 9 rows give 9.
        if (length >= 10 && hasMore) {
            length++;
        }

        return length;
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        // A null or empty page leaves both the rows and the page number unchanged.
        if (null == array || array.length() == 0)
            return;
        for (int i = 0; i < array.length(); i++) {
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * A null argument swaps in an empty array; a non-null one replaces the data. Both notify.
     */
    public void setData(JSONArray data) {

        if (null == data) {
            this.data = new JSONArray();
            notifyDataSetChanged();
            return;
        }

        this.data = data;

        notifyDataSetChanged();

    }


}
