/*
 * Feeds a JSONArray of records, gathered page by page, into a RecyclerView whose holders come from
 * RecycleViewHolderFactory. addData copies each element of a non-empty page onto the end of data
 * and then advances pageNo. setHasMore and resetAndGetPageNo decide whether an extra row follows
 * the records. An empty array yields one empty-state row with its own icon and a blank tip; a
 * non-empty one binds each holder to the full array and its position. Neither addData nor setData
 * notifies the view.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class MyDeductionAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private Context mcontext;
    private EmptyViewHolderBean emptyViewHolderBean;
    private JSONArray data = new JSONArray();
    private boolean hasMore;
    private AtomicInteger pageNo;


    public MyDeductionAdapter(Context context) {
        mcontext = mcontext;
        hasMore = true;
        pageNo = new AtomicInteger(0);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // For example, 10 records with hasMore give 11 rows, 10 records without it give 10, and no
        // records give 1.
        int dataSize = data.length();
        if (dataSize == 0) {
            return 1;
        }
        if (dataSize >= 10 && hasMore) {
            return dataSize + 1;
        } else {
            return dataSize;
        }
    }

    /**
     * 重置PageNo和hasMore
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        // The records in data are kept; only the page counter and hasMore start over.
        hasMore = true;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public int getPageNo() {return pageNo.get();}

    public void addData(JSONArray dataList) throws JSONException {
        if (dataList != null && dataList.length() != 0) {
            for (int i = 0; i < dataList.length(); i++) {
                // get can throw JSONException, which addData passes on to its caller.
                data.put(dataList.get(i));
            }
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Checked first, so the flagged footer row never reaches updateData.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.length())) {
            return;
        }
        if (data.length() == 0) {
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.drawable.no_consumer_deduction_icon);
            emptyViewHolderBean.setTips("");
            holder.updateData(emptyViewHolderBean, position);
        } else {
            holder.updateData(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            // Type 8 goes with the empty-state bean bound above, 3 with the flagged footer row,
            // and 208 with a record.
            return 8;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.length())) {
            return 3;
        }
        return 208;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // The array is swapped by reference, and rows are not redrawn here.
        this.data = data;
    }
}
