/*
 * Binds a flat, unpaginated list of BillMyCoupon records into rows inflated from
 * list_item_bill_bclink_my_coupon. The adapter creates one ViewHolder per row, and the holder
 * binds its layout once. On each updateData call the holder sets all five text views, so a
 * recycled row keeps no text from its previous record.
 */
package com.sybero.pbd.ui.business.bill.bclink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ListItemBillBclinkMyCouponBinding;
import com.sybero.pbd.entity.BillMyCoupon;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;

public class BillBCLinkMyCouponAdapter extends BaseNoPaginationListAdapter<BillMyCoupon> {
    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BillBCLinkMyCouponAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_bill_bclink_my_coupon, parent, false));
    }

    static class ViewHolder extends BaseListViewHolder<BillMyCoupon> {
        private ListItemBillBclinkMyCouponBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets every later updateData call reuse the generated view
            // references.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(BillMyCoupon data, BaseListAdapterItemProperty property, int position) {
            // The rate is formatted with a BP suffix, so a rate of "15" displays as "15BP".
            mBinding.tvBp.setText(String.format("%sBP",StringUtils.checkNull(data.getRate())));
            // Only the codes "1" and "2" set this text. Any other value, including null, clears
            // the view's existing text.
            if ("1".equals(StringUtils.checkNull(data.getUseProduct()))){
                mBinding.tvApplyProduct.setText("银票");
            }else if ("2".equals(StringUtils.checkNull(data.getUseProduct()))){
                mBinding.tvApplyProduct.setText("商票");
            }else {
                mBinding.tvApplyProduct.setText("");
            }
            mBinding.tvPriority.setText(StringUtils.checkNull(data.getUsePriority()));
            // The start and end times are read straight from public fields rather than through
            // getters.
            mBinding.tvTimeStart.setText(StringUtils.checkNull(data.startTime));
            mBinding.tvTimeEnd.setText(StringUtils.checkNull(data.endTime));
        }
    }
}
