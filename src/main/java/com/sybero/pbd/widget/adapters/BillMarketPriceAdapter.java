/*
 * Adapter for a list of price beans in which each row chooses its holder type from the bean's rate
 * type. RecycleViewHolderFactory creates the holders from the view type. onBindViewHolder then
 * checks the holder's class and passes the bean to either the header holder or the rate holder.
 * setData swaps the list and refreshes the whole view.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.ui.main.market.BillsMarketPriceFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.bill.BillMarketPriceRateHeaderViewHolder;
import com.sybero.pbd.widget.viewholder.bill.BillMarketPriceRateViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BillMarketPriceAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>{

    public static final String TAG = LogUtils.makeLogTag(BillMarketPriceAdapter.class);

    /**
     * Never null, because both the constructor and setData turn a null list into an empty one.
     */
    private List<BillsMarketPriceFragment.BillsMarketPriceBean> bean;

    public BillMarketPriceAdapter(List<BillsMarketPriceFragment.BillsMarketPriceBean> list) {
        // The caller's list is kept, not copied, so later changes to it show up here.
        this.bean = list == null ? new ArrayList<BillsMarketPriceFragment.BillsMarketPriceBean>() :list;
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent,viewType);
    }


    @Override
    public int getItemCount() {
        // No extra rows are added, so the row count equals the list size.
        return bean.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Any holder that is neither type gets no data on bind.
        if(holder instanceof BillMarketPriceRateHeaderViewHolder){
            ((BillMarketPriceRateHeaderViewHolder)holder).updateData(bean.get(position),position);
        }else if(holder instanceof BillMarketPriceRateViewHolder){
            ((BillMarketPriceRateViewHolder)holder).updateData(bean.get(position),position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end map to type 7. Because the row count equals the list size,
        // this only covers out-of-range calls.
        if(position >= this.bean.size()){
            return 7;
        }else if(bean!=null && bean.get(position).getRateType() == 0){
            return 137;
        }
        return 139;
    }


    public List<BillsMarketPriceFragment.BillsMarketPriceBean> getData() {
        return bean;
    }

    /**
     * Refreshes every row because the new list may differ in size and content.
     */
    public void setData(List<BillsMarketPriceFragment.BillsMarketPriceBean> list) {
        this.bean = list == null ? new ArrayList<BillsMarketPriceFragment.BillsMarketPriceBean>() :list;
        notifyDataSetChanged();
    }
}
