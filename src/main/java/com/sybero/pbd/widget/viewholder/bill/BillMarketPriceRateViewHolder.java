/*
 * Renders one market-price row: a limit title and three rate cells for the gg, cs and sn values of
 * a bean. Each cell gets its rate, its bp change and a text color chosen from the sign of the bp.
 * Its click opens BillMarketPriceTrendActivity with the bill type, the limit and that cell's
 * value. All three cells share the one viewClick listener, and the values a click carries are the
 * ones given to setOnViewClick at bind time.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.BillMarketPriceTrendActivity;
import com.sybero.pbd.ui.main.market.BillsMarketPriceFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.BillMarketPriceRateItemView;

/**
 * 行情变化
 */

public class BillMarketPriceRateViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillsMarketPriceFragment.BillsMarketPriceBean> {
    @BindView(R.id.item_bill_rate_title)
    TextView itemBillRateTitle;
    @BindView(R.id.item_bill_rate1)
    BillMarketPriceRateItemView itemBillRate1;
    @BindView(R.id.item_bill_rate2)
    BillMarketPriceRateItemView itemBillRate2;
    @BindView(R.id.item_bill_rate3)
    BillMarketPriceRateItemView itemBillRate3;

    private Context mContext;

    public BillMarketPriceRateViewHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(BillsMarketPriceFragment.BillsMarketPriceBean data, int position) {
        if (null == data) {
            return;
        }
        itemBillRateTitle.setText(CommonUtils.formatNull(data.getLimit()));
        // Color rule used by all three cells: "--" picks "#333333", a bp starting with "+" picks
        // "#f15c56", and anything else picks "#6fd284". For example, "+3" gives "#f15c56" and "-2"
        // gives "#6fd284".
        itemBillRate1.setBean(new BillMarketPriceRateItemView.BillMarketPriceRateItemBean
                (data.gg, data.getGgRate(), data.getGgBp(), null, null, "--".equals(data.getGgBp()) ? "#333333" : data.getGgBp().startsWith("+") ? "#f15c56" : "#6fd284"));
        itemBillRate2.setBean(new BillMarketPriceRateItemView.BillMarketPriceRateItemBean
                (data.cs, data.getCsRate(), data.getCsBp(), null, null, "--".equals(data.getCsBp()) ? "#333333" : data.getCsBp().startsWith("+") ? "#f15c56" : "#6fd284"));
        itemBillRate3.setBean(new BillMarketPriceRateItemView.BillMarketPriceRateItemBean
                (data.sn, data.getSnRate(), data.getSnBp(), null, null, "--".equals(data.getSnBp()) ? "#333333" : data.getSnBp().startsWith("+") ? "#f15c56" : "#6fd284"));
        // Each cell passes its own value (gg, cs or sn), so the shared listener knows which cell
        // was tapped.
        itemBillRate1.setOnViewClick(viewClick, data.getBillType(), data.getLimit(), data.gg);
        itemBillRate2.setOnViewClick(viewClick, data.getBillType(), data.getLimit(), data.cs);
        itemBillRate3.setOnViewClick(viewClick, data.getBillType(), data.getLimit(), data.sn);
    }

    /*这里实现 OnViewClick 接口*/
    BillMarketPriceRateItemView.OnViewClick viewClick = new BillMarketPriceRateItemView.OnViewClick() {
        @Override
        public void onViewClickListener(View view, String type, String limit, String publisher) {
            // The publisher extra carries the value the cell passed to setOnViewClick, e.g.
            // data.cs for the second cell.
            Intent mainIntent = new Intent(mContext, BillMarketPriceTrendActivity.class);
            mainIntent.putExtra("billType", type);
            mainIntent.putExtra("limit", limit);
            mainIntent.putExtra("publisher", publisher);
            mContext.startActivity(mainIntent);
        }
    };
}
