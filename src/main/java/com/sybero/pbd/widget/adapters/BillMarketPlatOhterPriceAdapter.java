/*
 * Paged list adapter for other-region prices of other banks on the platform.
 * BasePaginationListAdapter asks getViewHolder for a holder and then passes each bean to
 * updateData. Every row uses one layout with six text views, bound through Butter Knife in the
 * holder's constructor. Each shown value goes through CommonUtils.formatNull first, and one
 * optional line is hidden when its field is empty.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.BillsMarketPlatOtherPriceFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

//平台其他地区他行票据价格的适配器
public class BillMarketPlatOhterPriceAdapter extends BasePaginationListAdapter<BillsMarketPlatOtherPriceFragment.BillsMarketPlatOtherPriceBean> {

    /**
     * The view type is ignored because every row uses the same layout.
     */
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving it to RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bill_market_plat_other_price, parent, false);
        return new BillMarketDatCollViewHolder(view);
    }

    /**
     * The holder is an inner class, so each instance keeps a reference to its adapter.
     */
    public class BillMarketDatCollViewHolder extends BaseListViewHolder<BillsMarketPlatOtherPriceFragment.BillsMarketPlatOtherPriceBean> {

        @BindView(R.id.item_1)
        TextView mItem1;
        @BindView(R.id.item_11)
        TextView mItem11;
        @BindView(R.id.item_2)
        TextView mItem2;
        @BindView(R.id.item_3)
        TextView mItem3;
        @BindView(R.id.item_4)
        TextView mItem4;
        @BindView(R.id.item_5)
        TextView mItem5;

        public BillMarketDatCollViewHolder(View itemView) {
            super(itemView);
            // Fills the six fields annotated with @BindView from this row view, so they are usable
            // from here on.
            ButterKnife.bind(this,itemView);
        }

        /**
         * A null bean returns early, which leaves the texts from the row's previous use on screen.
         */
        @Override
        public void updateData(BillsMarketPlatOtherPriceFragment.BillsMarketPlatOtherPriceBean billsMarketDatCollBean, BaseListAdapterItemProperty baseListAdapterItemProperty, int position) {
            if(billsMarketDatCollBean == null){
                return;
            }
            // The fields are not in order: F3 goes to item_1, F11 to item_11, F1 to item_2, and
            // F5, F6 and F7 to item_3, item_4 and item_5.
            mItem1.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF3()));
            mItem11.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF11()));
            // Visibility is set on every bind because a recycled row would otherwise keep the
            // value it had for an earlier bean.
            mItem11.setVisibility(CommonUtils.checkTextNull(billsMarketDatCollBean.getF11()) ?  View.GONE:View.VISIBLE);
            mItem2.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF1()));
            mItem3.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF5()));
            mItem4.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF6()));
            mItem5.setText(CommonUtils.formatNull(billsMarketDatCollBean.getF7()));
        }
    }
}
