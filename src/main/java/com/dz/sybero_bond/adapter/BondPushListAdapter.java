/*
 * Paged RecyclerView adapter over one DepositHallBuyBean rather than a row array. Each data-row
 * holder is handed the whole bean plus its position, with typeContext copied into the bean first.
 * Empty data shows one placeholder fed an empty JSONObject. Ten or more rows with hasMore add a
 * footer row.
 */
package com.dz.sybero_bond.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.bean.DepositHallBuyBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class BondPushListAdapter extends RecyclerView.Adapter<RecycleViewHolderBondFactory.AbstractRecyleViewHolder> {

    private DepositHallBuyBean data;

    private boolean hasMore;
    private AtomicInteger pageNo;
     int typeContext;

    public BondPushListAdapter () {
        data = new DepositHallBuyBean();
        hasMore = true;
        // The page counter starts at 0 and resetAndGetPageNo sets it back to 0.
        pageNo = new AtomicInteger(0);
    }

    public BondPushListAdapter(int typeContext) {
        data = new DepositHallBuyBean();
        hasMore = true;
        this.typeContext = typeContext;
        pageNo = new AtomicInteger(0);
    }


    @NonNull
    @Override
    public RecycleViewHolderBondFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderBondFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int len = data.getData().size();
        if (len == 0) {
            return 1;
        }
        // 0 rows gives 1 (placeholder), 9 rows gives 9, and 10 rows gives 11 while hasMore is
        // true, the extra row being the footer.
        return (len >= 10 && hasMore) ? len + 1 : len;
    }

    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = data.getData().size() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * Replaces the whole bean instead of appending, increments the page counter and does not
     * notify, so the caller must refresh the list.
     */
    public void addData(DepositHallBuyBean data) throws JSONException {
        this.data = data;

        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderBondFactory.AbstractRecyleViewHolder holder, int position) {

        if(RecycleViewHolderBondFactory.isFooterView(hasMore, position,  data.getData().size())){
            return;
        }
        // The placeholder row is bound with an empty JSONObject, not the bean.
        if(data.getData().size() == 0){
            holder.updateData(new JSONObject(), position);
        }else{
            data.setTypeContext(typeContext);
            // The holder gets the full bean and has to pick its own row by position.
            holder.updateData(data, position);

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.getData().size() == 0) {
            return 1;
        }
        // View types: 1 for empty, 0 for the footer, 2 for a data row.
        return RecycleViewHolderBondFactory.isFooterView(hasMore, position,  data.getData().size()) ? 0 : 2;
    }

    public DepositHallBuyBean getData() {
        return data;
    }

    /**
     * Swaps the bean without notifying or touching pageNo and hasMore.
     */
    public void setData(DepositHallBuyBean data) {
        this.data = data;
    }


}
