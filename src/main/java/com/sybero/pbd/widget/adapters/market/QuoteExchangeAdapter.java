/*
 * A non-paginated list of exchange rate rows. Each QuoteExchangeBean is shown as term type,
 * weighted average rate, turnover and previous weighted average rate, with each value passed
 * through StringUtils.checkNull and written into the generated binding. The completion view is
 * turned off, and every view type uses the same row layout.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemQuoteFragment41Binding;
import com.sybero.pbd.ui.main.market.entity.QuoteExchangeBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;

//行情 成交利率列表
public class QuoteExchangeAdapter extends BaseNoPaginationListAdapter<QuoteExchangeBean> {
    /**
     * Returning false turns off the completion view under this list.
     */
    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; each row comes from the item_quote_fragment4_1 layout.
        return new QViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_fragment4_1, parent, false));
    }

    class QViewHolder extends BaseListViewHolder<QuoteExchangeBean> {
        private ItemQuoteFragment41Binding mBinding;

        public QViewHolder(@NonNull View itemView) {
            super(itemView);
            // Gets the generated binding from the inflated row so updateData can reach the text
            // views by name.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(QuoteExchangeBean bean, BaseListAdapterItemProperty itemProperty, int position) {
            // Only text is set here; no colour or visibility changes between binds.
            mBinding.tvTermType.setText(StringUtils.checkNull(bean.getTermType()));
            mBinding.tvWeightAverageRate.setText(StringUtils.checkNull(bean.getWeightAverageRate()));
            mBinding.tvTurnOver.setText(StringUtils.checkNull(bean.getTurnOver()));
            mBinding.tvPreWeightAverageRate.setText(StringUtils.checkNull(bean.getPreWeightAverageRate()));
        }
    }
}
