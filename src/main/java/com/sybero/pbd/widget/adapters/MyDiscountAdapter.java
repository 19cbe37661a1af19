/*
 * Follows the same paging pattern as the deduction list, but for discount records with their own
 * empty-state icon and view type 207. Pages arrive as JSONArrays and are appended element by
 * element to data. pageNo rises by one for each non-empty page. hasMore, set by the caller,
 * decides together with the record count whether one extra row follows the last record. Rows are
 * made by RecycleViewHolderFactory for the type from getItemViewType and are bound either to the
 * empty-state bean or to the whole array plus position.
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

public class MyDiscountAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private Context mcontext;
    private EmptyViewHolderBean emptyViewHolderBean;
    private JSONArray data = new JSONArray();
    private boolean hasMore;
    private AtomicInteger pageNo;


    public MyDiscountAdapter(Context context){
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
        int dataSize = data.length();
        // Fewer than 10 records never get the extra row, so a short first page ends the list even
        // while hasMore is true.
        if (dataSize== 0) {
            return 1;
        }
        if (dataSize >= 10 && hasMore) {
            return dataSize+1;
        } else {
            return dataSize;
        }
    }

    /**
     * 重置PageNo和hasMore
     */
    public void resetAndGetPageNo(){
        // data is kept; only the counter and hasMore start over, so getPageNo returns 0 again.
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore){this.hasMore = hasMore;}
    public int getPageNo(){return pageNo.get();}

    public void addData(JSONArray dataList) throws JSONException {
        // A null or empty page is ignored and leaves pageNo as it was.
        if(dataList!=null&&dataList.length()!=0){
            for (int i = 0; i < dataList.length(); i++) {
                // get can throw JSONException, which is passed on to the caller.
                data.put(dataList.get(i));
            }
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore,position,data.length())) {
            return;
        }
        if (data.length() == 0) {
            // A new bean is made on every bind of the empty row.
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.drawable.no_consumer_discount_icon);
            emptyViewHolderBean.setTips("");
            holder.updateData(emptyViewHolderBean,position);
        }else {
            holder.updateData(data,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 8;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore,position,data.length())) {
            return 3;
        }
        return 207;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // The array is swapped by reference without redrawing rows, so the caller must notify the
        // view.
        this.data = data;
    }
}
