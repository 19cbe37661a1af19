/*
 * Backs a paged RecyclerView from one DepositPushBean whose list sets the row count. An empty list
 * gives a single empty-state row (type 1). At least 10 entries with more to load adds a footer
 * (type 0); every other row is an item (type 2). Each page replaces the whole bean rather than
 * appending to it. Binding stamps typeContext onto every entry before passing the bean and row
 * position to the holder.
 */
package com.sybero.deposit.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.bean.DepositPushBean;
import com.sybero.deposit.factory.RecycleViewHolderDepositFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositPushListAdapter extends RecyclerView.Adapter<RecycleViewHolderDepositFactory.AbstractRecyleViewHolder> {
    private DepositPushBean data = new DepositPushBean();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(0);
    /**
     * Set by the int constructor, 0 otherwise; copied onto every entry at bind time.
     */
    int typeContext;

    public DepositPushListAdapter() {
        super();
    }

    public DepositPushListAdapter(int type) {
        super();
        typeContext = type;
    }

    @NonNull
    @Override
    public RecycleViewHolderDepositFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecycleViewHolderDepositFactory.INSTANCE.getViewHolder(viewGroup, i);
    }


    @Override
    public int getItemCount() {
        // 0 entries give 1 row, 12 with hasMore give 13, 9 give 9.
        int length = data.getData().size();
        if (length == 0) {
            return 1;
        } else if (length >= 10 && hasMore) {
            // one extra row for the load-more footer
            return length + 1;
        } else {
            return length;
        }
    }

    public void resetAndGetPageNo() {
        // Restarts paging without clearing the bean; hasMore holds only if entries exist.
        pageNo.set(0);
        hasMore = data.getData().size() > 0;
    }
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(DepositPushBean jsonArray) throws JSONException {
        // Replaces the held bean, so only the latest page is shown while pageNo still counts each
        // call.
        data=jsonArray;
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderDepositFactory.AbstractRecyleViewHolder holder, int i) {
        if (RecycleViewHolderDepositFactory.isFooterView(hasMore, i,data.getData().size())) {
            return;
        }
        // The empty-state row gets an empty JSONObject instead of the bean.
        if (data.getData().size()==0){
            holder.updateData(new JSONObject(), i);

        }else {
            // Every entry is stamped on each bind, not just the one at i, because the whole bean
            // goes to the holder together with the position.
            for (int i1 = 0; i1 < data.getData().size(); i1++) {
                data.getData().get(i1).setTypeContext(typeContext);
            }
            holder.updateData(data, i);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (data.getData().size() == 0) {
            // empty view
            return 1;
        } else if (RecycleViewHolderDepositFactory.isFooterView(hasMore, position,data.getData().size())) {
            // load-more footer
            return 0;
        } else {
            return 2;
        }
    }

    public DepositPushBean getData() {
        return data;
    }

    /**
     * Replaces the bean without notifying the RecyclerView.
     */
    public void setData(DepositPushBean data) {
        this.data = data;
    }


}
