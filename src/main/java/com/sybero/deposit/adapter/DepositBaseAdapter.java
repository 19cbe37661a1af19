/*
 * Backs a paged RecyclerView of deposit records kept in one JSONArray. Rows are an empty-state
 * row, a load-more footer, or one record layout chosen for all records by mDepositType. Pages are
 * appended with addData, which advances the page counter. setHasMore(false) also appends a marker
 * record flagged lastoneNotMoreInfo, so the end of the list shows as an ordinary row. Before each
 * bind the adapter copies query, mDepositType, the expanded position and directionType into the
 * record's JSON. Expand listeners attached at bind time toggle the single expanded position and
 * redraw the list.
 */
package com.sybero.deposit.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.viewholder.DepositBaseViewHolder;
import com.sybero.deposit.viewholder.DepositQcViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositBaseAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {
    public static final String TAG = LogUtils.makeLogTag(DepositBaseAdapter.class);
    /**
     * Position of the expanded row or -1; also reset to -1 by resetAndGetPageNo.
     */
    private int expandItemPosition = -1;
    private int mDepositType = -1;
    /**
     * Set only through the int constructor; each bound record receives it as a string under
     * "query".
     */
    private int query = -1;
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);
    /**
     * Marker record, rebuilt on every setHasMore(false) call.
     */
    JSONObject lastAll;


    public DepositBaseAdapter() {
        super();
    }

    public int getmDepositType() {
        return mDepositType;
    }

    public void setmDepositType(int mDepositType) {
        this.mDepositType = mDepositType;
    }

    public DepositBaseAdapter(int query) {
        super();
        this.query = query;
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }


    @Override
    public int getItemCount() {
        // Same rule as a plain list: 0 records give 1 empty-state row, 15 with hasMore give 16, 8
        // give 8.
        int length = data.length();
        if (length == 0) {
            return 1;
        } else if (length >= 10 && hasMore) {
            // one extra row for the load-more footer
            return length + 1;
        } else {
            return length;
        }
    }

    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Restarts paging and clears the expansion without clearing data.
        pageNo.set(0);
        hasMore = data.length() > 0;
        expandItemPosition = -1;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Only the false case touches data; passing true leaves an already appended marker in
        // place.
        if (!hasMore) {
            // marker row shown at the end when there is nothing more to load
            lastAll = new JSONObject();
            try {
                lastAll.put("lastoneNotMoreInfo", true);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            if (data != null && data.length() > 0) {
                // Checks the last record so repeated calls append the marker once: two calls on 12
                // records give 13, not 14. The marker counts in data.length, so it is counted,
                // typed and bound like a record.
                if (!data.optJSONObject(data.length() - 1).optBoolean("lastoneNotMoreInfo")) {
                    data.put(lastAll);
                }
                notifyDataSetChanged();
            }
        }
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // Empty pages change nothing and do not advance pageNo.
        if (jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int i) {
        // Footer rows have no record to bind.
        if (RecycleViewHolderFactory.isFooterView(hasMore, i, data)) {
            return;
        }
        JSONObject jsonObject = data.optJSONObject(i);
        try {
            if (jsonObject != null) {
                // Values are written into the stored record, so they persist in data. While
                // directionType is still null, org.json's put removes any "apply_show" key instead
                // of storing one.
                jsonObject.put("query", query + "");
                jsonObject.put("mDepositType", mDepositType);
                jsonObject.put("expand", expandItemPosition);
                jsonObject.put("apply_show", directionType);
            }
        } catch (JSONException e) {
            // A failed put is only logged, and binding goes ahead with the partly updated record.
            LogUtils.LOGE(TAG,"",e);
        }

        holder.updateData(jsonObject, i);
        // The empty-state row received a null record and needs no expand listener.
        if (data.length() == 0) {
            return;
        }
        if (holder instanceof DepositBaseViewHolder) {
            ((DepositBaseViewHolder) holder).setOnExpandListener(new DepositBaseViewHolder.OnExpandListener() {
                @Override
                public void onChangeShow(int position) {
                    // The tapped expanded row collapses and any other row takes the expansion; the
                    // full redraw makes the previously expanded row draw collapsed.
                    if (expandItemPosition == position) {
                        expandItemPosition = -1;
                    } else {
                        expandItemPosition = position;
                    }
                    DepositBaseAdapter.this.notifyDataSetChanged();
                }
            });
        } else if (holder instanceof DepositQcViewHolder) {
            ((DepositQcViewHolder) holder).setOnExpandListener(new DepositQcViewHolder.OnExpandListener() {
                @Override
                public void onChangeShow(int position) {
                    if (expandItemPosition == position) {
                        expandItemPosition = -1;
                    } else {
                        expandItemPosition = position;
                    }
                    DepositBaseAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            // empty view
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            // load-more footer
            return 3;
        } else {
            // Every record, the end marker included, gets 116 when mDepositType is 1 and 115
            // otherwise.
            if (mDepositType == 1) {
                return 116;
            }
            return 115;
        }
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
    /**
     * Null until setDirectionTypeData runs; read on each bind.
     */
    private String directionType;
    public void setDirectionTypeData(String newComeDirection){
        this.directionType = newComeDirection;
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    @Override
    public void onExpand(int position, boolean isExpand) {
        // Collapses only when the same position reports isExpand false; any other call marks that
        // position expanded without redrawing.
        if (expandItemPosition == position && !isExpand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
    }



}
