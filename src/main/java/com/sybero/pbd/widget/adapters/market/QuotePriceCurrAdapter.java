/*
 * Lists current buy and sell quotes per term in a non-paginated list. Each row shows a term label,
 * then the latest buy and sell prices, each coloured by comparing it with its previous close. Taps
 * on a price are passed to the OnPriceClick callback with the publisher, poster, raw limit, side
 * and that price text.
 */
package com.sybero.pbd.widget.adapters.market;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ListItemQuotePriceCurrBinding;
import com.sybero.pbd.ui.main.market.QuotePriceCurrFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuotePriceCurrAdapter extends BaseNoPaginationListAdapter<QuotePriceCurrFragment.QuotePriceBean> {

    /**
     * Optional: when it is null, updateData registers no click listeners at all.
     */
    private OnPriceClick mOnPriceClick;


    public QuotePriceCurrAdapter(OnPriceClick onPriceClick) {
        mOnPriceClick = onPriceClick;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_quote_price_curr, parent, false);
        return new QuotePriceCurrViewHolder(view);
    }

    public class QuotePriceCurrViewHolder extends BaseListViewHolder<QuotePriceCurrFragment.QuotePriceBean> {
        final ListItemQuotePriceCurrBinding mBinding;

        public QuotePriceCurrViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(QuotePriceCurrFragment.QuotePriceBean data, BaseListAdapterItemProperty itemProperty, int position) {
            // A null bean returns before anything is set, so a recycled holder keeps whatever the
            // previous row left in it.
            if (data == null) {
                return;
            }
            // Maps the raw limit to a label: "12" to 1Y, "9" to 9M, "6" to 6M, "3" to 3M. Any
            // other value, including null, keeps the 3M default, so the "3" branch yields the same
            // result as the fallback.
            String limitText = "3M";
            if ("12".equals(data.getLimit())) {
                limitText = "1Y";
            } else if ("9".equals(data.getLimit())) {
                limitText = "9M";
            } else if ("6".equals(data.getLimit())) {
                limitText = "6M";
            } else if ("3".equals(data.getLimit())) {
                limitText = "3M";
            }
            mBinding.itemLimit.setText(limitText);
            // "--" is passed as the fallback text for a missing latest price.
            mBinding.itemBuy.setText(CommonUtils.formatNull(data.getBuyUpToDatePrice(), "--"));
            mBinding.itemSale.setText(CommonUtils.formatNull(data.getSaleUpToDatePrice(), "--"));
            //买入价字体颜色控制
            try {
                // A colour is decided only when both the latest and previous-close texts pass the
                // check. Otherwise the text is black. Example: buy 2.50 against close 2.45 gives
                // red #E7604A (equal prices are red too), and 2.40 gives green #33B27D.
                boolean firstPriceCondition = CommonUtils.checkTextNotNull(data.getBuyUpToDatePrice());

                boolean secondPriceCondition = CommonUtils.checkTextNotNull(data.getBeforebuyClosePrice());
                // The "0" fallback only lets the parse run when a value is missing, and the parsed
                // number is not used then because a condition flag is false. Text that is not
                // numeric throws and is caught, so the colour keeps its previous value.
                double firstPrice = Double.parseDouble(CommonUtils.formatNull(data.getBuyUpToDatePrice(), "0"));
                double secondPrice = Double.parseDouble(CommonUtils.formatNull(data.getBeforebuyClosePrice(), "0"));
                mBinding.itemBuy.setTextColor(firstPriceCondition && secondPriceCondition ? firstPrice >= secondPrice ?
                        Color.parseColor("#E7604A") : Color.parseColor("#33B27D") : Color.parseColor("#000000"));
            } catch (NumberFormatException nfe) {
            }
            //卖出价字体颜色控制
            try {
                // Same rule as for the buy price, but using the sale price and its own previous
                // close.
                boolean firstPriceCondition = CommonUtils.checkTextNotNull(data.getSaleUpToDatePrice());
                boolean secondPriceCondition = CommonUtils.checkTextNotNull(data.getBeforeSaleClosePrice());
                double firstPrice = Double.parseDouble(CommonUtils.formatNull(data.getSaleUpToDatePrice(), "0"));
                double secondPrice = Double.parseDouble(CommonUtils.formatNull(data.getBeforeSaleClosePrice(), "0"));
                mBinding.itemSale.setTextColor(firstPriceCondition && secondPriceCondition ? firstPrice >= secondPrice ?
                        Color.parseColor("#E7604A") :
                        Color.parseColor("#33B27D") :
                        Color.parseColor("#000000"));
            } catch (NumberFormatException nfe) {
            }

            //注册买卖按钮事件
            if (mOnPriceClick != null) {
                // Sends the latest price text as shown in the bean, which may be null, with isBuy
                // true. The sell listener below sends false.
                mBinding.itemBuy.setOnClickListener(v -> {
                    mOnPriceClick.onPriceClick(data.getPublisher(), data.getPoster(), data.getLimit(), true, data.getBuyUpToDatePrice());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mBinding.itemSale.setOnClickListener(v -> {
                    mOnPriceClick.onPriceClick(data.getPublisher(), data.getPoster(), data.getLimit(), false, data.getSaleUpToDatePrice());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    public interface OnPriceClick {

        /**
         * Callers receive the publisher as name and the poster as code, in this order.
         */
        void onPriceClick(String name, String code, String limit, boolean isBuy, String price);

    }
}
