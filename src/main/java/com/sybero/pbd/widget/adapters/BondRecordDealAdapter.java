/*
 * Binds a bean's list of deal records to holders from RecycleViewHolderFactory; the count is the
 * list size, and the page counter starts at 0. View types are 117 for an empty list, 3 for a
 * footer position and 155 for a record; the factory builds each holder from that type.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.local.BondRecordDealBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BondRecordDealAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private BondRecordDealBean data = new BondRecordDealBean();
    //pageNo 从0开始
    private AtomicInteger pageNo = new AtomicInteger(0);

    private boolean hasMore = true;

    public BondRecordDealAdapter() {
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, pos);
    }

    @Override
    public int getItemCount() {
        // No extra slot is added for a placeholder or a footer.
        return data.getData().size();
    }

    /**
     * Sets the page back to 0 and turns hasMore off, so isFooterView receives false.
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = false;
    }


    public int getPageNo() {
        return pageNo.get();
    }


    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder viewHolder, final int pos) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, pos, data.getData().size())) {
            return;
        }
        // An empty list gets an empty JSONObject; otherwise the whole bean goes to the holder,
        // which picks its record by pos.
        if (data.getData().size() == 0) {
            viewHolder.updateData(new JSONObject(), pos);
        } else {
            viewHolder.updateData(data, pos);
        }
    }

    @Override
    public int getItemViewType(int pos) {
        if (data.getData().size() == 0) {
            return 117;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, pos, data.getData().size())) {
            return 3;
        }
        return 155;
    }


    public BondRecordDealBean getData() {
        return data;
    }

    public void setData(BondRecordDealBean data) {
        this.data = data;
    }


}
