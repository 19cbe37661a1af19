/*
 * Paged list adapter for the historical prices of each bank. getViewHolder inflates one shared row
 * layout and builds a holder, and BasePaginationListAdapter passes each bean to that holder's
 * updateData. The holder shows the bank name in the first column and the M3, M6, M9 and M12 values
 * in the next four, each passed through CommonUtils.formatNull.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.BillsMarketPlatPriceFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

//各行历史价格适配器
public class BillMarketPlatPriceAdapter extends BasePaginationListAdapter<BillsMarketPlatPriceFragment.BillsMarketPlatPriceBean> {

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it takes the parent's
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bill_market_plat_price, parent, false);
        return new BillMarketDatCollViewHolder(view);
    }

    public class BillMarketDatCollViewHolder extends BaseListViewHolder<BillsMarketPlatPriceFragment.BillsMarketPlatPriceBean> {

        @BindView(R.id.item_1)
        TextView mItem1;
        @BindView(R.id.item_2)
        TextView mItem2;
        @BindView(R.id.item_3)
        TextView mItem3;
        @BindView(R.id.item_4)
        TextView mItem4;
        @BindView(R.id.item_5)
        TextView mItem5;

        /**
         * ButterKnife.bind must run in the constructor, before any updateData call reads the five
         * fields.
         */
        public BillMarketDatCollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * A null bean is skipped and the recycled row keeps its old texts.
         */
        @Override
        public void updateData(BillsMarketPlatPriceFragment.BillsMarketPlatPriceBean billsMarketDatCollBean, BaseListAdapterItemProperty baseListAdapterItemProperty, int position) {
            if(billsMarketDatCollBean == null){
                return;
            }
            // Each column takes one getter, in order: name, M3, M6, M9, M12.
            mItem1.setText(CommonUtils.formatNull(billsMarketDatCollBean.getName()));
            mItem2.setText(CommonUtils.formatNull(billsMarketDatCollBean.getM3()));
            mItem3.setText(CommonUtils.formatNull(billsMarketDatCollBean.getM6()));
            mItem4.setText(CommonUtils.formatNull(billsMarketDatCollBean.getM9()));
            mItem5.setText(CommonUtils.formatNull(billsMarketDatCollBean.getM12()));
        }
    }
}
