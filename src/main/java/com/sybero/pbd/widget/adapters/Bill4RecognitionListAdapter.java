/*
 * Lists recognised paper-bill details from a single PhotoDetailListBean, one row per entry in its
 * data list. Every row uses view type 143, built by RecycleViewHolderFactory. addData replaces the
 * whole bean rather than appending, and advances pageNo. Each holder receives the whole bean
 * together with its position.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * 识别纸票信息adapter
 */
public class Bill4RecognitionListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private PhotoDetailListBean data = new PhotoDetailListBean();

    private boolean hasMore = false;

    private AtomicInteger pageNo = new AtomicInteger(0);

    @Override
    public int getItemCount() {
        // The count is the list size with no footer row added, even when hasMore is true.
        return data.getData().size();
    }

    public void resetAndGetPageNo() {
        pageNo.set(0);
        // After a reset, hasMore reflects whether the current bean has entries: 3 entries give
        // true, none give false.
        if (data.getData().size() > 0) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(PhotoDetailListBean photoDetailListBean) throws JSONException {
        // Each call keeps only the latest bean; neither this nor setData notifies the
        // RecyclerView.
        data = photoDetailListBean;
        pageNo.incrementAndGet();
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Uses the isFooterView overload that takes the list size instead of the array.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.getData().size()))
            return;
        holder.updateData(data, position);
    }

    public PhotoDetailListBean getData() {
        return data;
    }

    public void setData(PhotoDetailListBean datas) {
        data = datas;
    }

    @Override
    public int getItemViewType(int position) {
        return 143;
    }

}
