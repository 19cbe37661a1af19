/*
 * A paginated list of guide price rows, each showing discountor, acceptor, amount region, deadline
 * and price through the layout's generated data binding. Both the loading footer and the
 * completion footer are turned off. Every view type gets the same row layout and holder.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemGuidePriceMtTitleBinding;
import com.sybero.pbd.ui.main.market.entity.GuidePriceMT;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;

//指导价格 更多列表
public class GuidePriceMoreAdapter1 extends BasePaginationListAdapter<GuidePriceMT> {

    /**
     * Returning false turns off the completion view for this list.
     */
    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Returning false turns off the loading view as well.
     */
    @Override
    public boolean isMoreViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses this one layout.
        return new QViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_price_mt_title, parent, false));
    }

    class QViewHolder extends BaseListViewHolder<GuidePriceMT> {
        private ItemGuidePriceMtTitleBinding mBinding;

        public QViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row; the binding class has to match
            // the item_guide_price_mt_title layout.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GuidePriceMT bean, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.tvBank1.setText(StringUtils.checkNull(bean.getDiscountor()));
            mBinding.tvBank2.setText(StringUtils.checkNull(bean.getAcceptor()));
            mBinding.tvAnmount.setText(StringUtils.checkNull(bean.getAmountRegion()));
            mBinding.tvDateLine.setText(StringUtils.checkNull(bean.getDeadLine()));
            mBinding.tvPrice.setText(StringUtils.checkNull(bean.getPrice()));
            // The divider is made visible on every bind, so a recycled row always shows it.
            mBinding.divide.setVisibility(View.VISIBLE);

        }
    }
}
