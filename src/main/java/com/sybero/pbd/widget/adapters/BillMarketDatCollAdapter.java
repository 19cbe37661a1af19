/*
 * Shows BillsMarketDayCollBean rows, built on BasePaginationListAdapter, which drives binding
 * through getViewHolder and the holder's updateData. Each row has four text columns filled from
 * getF2 to getF5 of its bean. CommonUtils.formatNull is applied to every value before it is shown.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.BillMarketDayCollFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

public class BillMarketDatCollAdapter extends BasePaginationListAdapter<BillMarketDayCollFragment.BillsMarketDayCollBean> {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without adding the row to the parent, which the RecyclerView does itself.
        return new BillMarketDatCollViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_bill_market_dat_coll, parent, false));
    }

    public class BillMarketDatCollViewHolder extends BaseListViewHolder<BillMarketDayCollFragment.BillsMarketDayCollBean> {

        @BindView(R.id.item_1)
        TextView mItem1;
        @BindView(R.id.item_2)
        TextView mItem2;
        @BindView(R.id.item_3)
        TextView mItem3;
        @BindView(R.id.item_4)
        TextView mItem4;

        public BillMarketDatCollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateData(BillMarketDayCollFragment.BillsMarketDayCollBean data, BaseListAdapterItemProperty itemProperty, int currentPosition) {
            // A null bean leaves the holder's texts as they were, so a recycled row keeps the
            // values of its previous item.
            if (data == null){
                return;
            }
            mItem1.setText(CommonUtils.formatNull(data.getF2()));
            mItem2.setText(CommonUtils.formatNull(data.getF3()));
            mItem3.setText(CommonUtils.formatNull(data.getF4()));
            mItem4.setText(CommonUtils.formatNull(data.getF5()));

        }
    }
}
