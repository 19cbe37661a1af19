/*
 * Shows the photo entries of a single PhotoDetailListBean in a RecyclerView, one row per entry in
 * its data list, with holders from RecycleViewHolderFactory under the fixed view type 144. addData
 * replaces the whole bean instead of appending and then advances pageNo, which starts at 0 and
 * resetAndGetPageNo sets back to 0. Each holder receives the entire bean plus its position.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public class Bill4AddBillContinutyListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {


    private PhotoDetailListBean data =  new PhotoDetailListBean();
    /**
     * Starts false, unlike the JSON adapters, until set or recomputed on reset.
     */
    private boolean hasMore = false;
    private AtomicInteger pageNo = new AtomicInteger(0);

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // The count is the bean's list size with no footer row added.
        return data.getData().size();
    }

    public void resetAndGetPageNo(){
        pageNo.set(0);
        hasMore = data.getData().size()>0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(PhotoDetailListBean jsonData) throws JSONException {
        // The previous bean is dropped, so rows reflect only the latest one passed in.
        this.data = jsonData;
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(final RecycleViewHolderFactory.AbstractRecyleViewHolder holder, final int position) {
        // This isFooterView call takes a plain size instead of a JSONArray.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.getData().size()))
            return;
        holder.updateData(data, position);
    }



    @Override
    public int getItemViewType(int position) {
        return 144;
    }

    public PhotoDetailListBean getData() {
        return data;
    }

    public void setData(PhotoDetailListBean data) {
        this.data = data;
    }
}
