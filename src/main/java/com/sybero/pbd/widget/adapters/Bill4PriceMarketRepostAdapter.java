/*
 * Shows a non-paginated list of SpeedLinkPriceBean rows, each with a bank name, a minimum rate and
 * a look button, bound through data binding. getViewHolder inflates the item layout and
 * PriceViewHolder fills it. Tapping the button checks the current user's isBcFastLink permission.
 * With the permission it opens BillBCLinkContactActivity from the application's current activity;
 * without it, it shows a toast saying the permission is missing.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.AdapterBillSpeedLinkItemBinding;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.ui.business.bill.bclink.SpeedLinkPriceBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class Bill4PriceMarketRepostAdapter extends BaseNoPaginationListAdapter {

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PriceViewHolder(parent.getContext(), inflater.inflate(R.layout.adapter_bill_speed_link_item, parent, false));
    }

    public class PriceViewHolder extends BaseListViewHolder<SpeedLinkPriceBean> {
        private AdapterBillSpeedLinkItemBinding mBinding;

        private Context mContext;

        public PriceViewHolder(Context context, View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated view, giving
            // typed access to tvType, tvRate and tvLook.
            mBinding = DataBindingUtil.bind(itemView);
            mContext = context;
        }

        @Override
        public void updateData(SpeedLinkPriceBean bean, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.tvType.setText(StringUtils.checkNull(bean.getBankName()));
            // The rate is formatted with a bare %s, so it appears just as checkNull returns it,
            // with no unit or rounding added.
            mBinding.tvRate.setText(String.format("%s", StringUtils.checkNull(bean.getMinRate())));
            // Each branch of this user-type check sets tvLook to VISIBLE, so the button shows for
            // company, org, agent and any other user.
            if (CommonUserTypeUtil.isCompany()) {
                mBinding.tvLook.setVisibility(View.VISIBLE);
            } else if (CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent()) {
                mBinding.tvLook.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLook.setVisibility(View.VISIBLE);
            }
            mBinding.tvLook.setOnClickListener(v -> {
                // The permission is read at tap time rather than bind time, so a change in the
                // user's permissions applies on the next tap without a rebind.
                if (PermissionHelper.getUserPermission().isBcFastLink()) {
                    // The activity starts from MainApplication.currActivity rather than the
                    // holder's context. It relies on that static field pointing at a live activity
                    // when the tap happens.
                    MainApplication.currActivity.startActivity(new Intent(MainApplication.currActivity, BillBCLinkContactActivity.class));
                } else {
                    ToastUtils.getInstance().showMessage("您没有秒贴权限");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
