/*
 * Renders an unpaginated list of business-deal rows and opens a detail screen when a row is
 * tapped. The adapter only supplies holders inflated from the deal item layout and turns the
 * completion view off. Each holder's updateData writes the bean's fields into text views, hides
 * the divider on the first row, and sends the bean as a parcelable extra to the detail activity on
 * click.
 */
package com.sybero.form.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.form.R;
import com.sybero.form.bean.BusinessDealBean;
import com.sybero.form.databinding.ItemKeepFormBusinessDealBinding;
import com.sybero.form.ui.activity.DeclareBusinessDealDetailActivity;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FormBusinessDealAdapter extends BaseNoPaginationListAdapter {

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list attaches the row itself; the parent's context is kept
        // by the holder for starting the detail activity.
        return (new FormViewHolder(
                parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keep_form_business_deal,parent,false)));
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    class FormViewHolder extends BaseListViewHolder<BusinessDealBean> {

        private ItemKeepFormBusinessDealBinding mBinding;
        private Context mContext;

        public FormViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            // Binds the generated binding to the already inflated row, so every field view is
            // reached through mBinding.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(BusinessDealBean content, BaseListAdapterItemProperty property, int position) {
            mBinding.tvOrgName.setText(StringUtils.checkNull(content.getOrgName()));
            mBinding.tvDeadline.setText(StringUtils.checkNull(content.getOrderLimitDay()));
            // The unit suffix is appended to whatever checkNull returns, so it appears even when
            // the value is missing.
            mBinding.tvRate.setText(StringUtils.checkNull(content.getOrderRate()) + "%");
            mBinding.tvPurchaseDenomination.setText(StringUtils.checkNull(content.getPurchaseDenomination()) +"亿");

            // Both branches set visibility because holders are recycled and would otherwise keep
            // the previous row's divider state.
            if (position == 0) {
                mBinding.divider.setVisibility(View.GONE);
            } else {
                mBinding.divider.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, so a click always carries the bean bound last
            // rather than one from an earlier position.
            mBinding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FormViewHolder.this.mContext, DeclareBusinessDealDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // putParcelable requires the bean to implement Parcelable; it is stored under
                    // the key "content".
                    bundle.putParcelable("content",content);
                    intent.putExtras(bundle);
                    FormViewHolder.this.mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
