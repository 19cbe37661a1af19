/*
 * Lists keep-form summaries without pagination; each row shows the fields of the bean's index
 * entry and opens a detail activity when tapped. The adapter builds holders from the home form
 * item layout and turns the completion view off. Binding happens in updateData, which receives the
 * bean and its position. A missing index entry is replaced by an empty one, so every text view is
 * still set on each bind and a recycled row never keeps the previous row's text.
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
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.databinding.ItemHomeFormBinding;
import com.sybero.form.ui.activity.KeepFromDetailActivity;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeKeepFormAdapter extends BaseNoPaginationListAdapter<HomeKeepFormBean> {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return (new FormViewHolder(
                parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_form,parent,false)));
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    class FormViewHolder extends BaseListViewHolder<HomeKeepFormBean> {

        ItemHomeFormBinding mBinding;

        private Context mContext;

        public FormViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(HomeKeepFormBean content, BaseListAdapterItemProperty property, int position) {
            HomeKeepFormBean.IndexBean indexBean;
            // Falling back to a new empty IndexBean lets the getters below be called without
            // separate null checks.
            if (content.getIndex() == null){
                indexBean = new HomeKeepFormBean.IndexBean();
            }else {
                indexBean = content.getIndex();
            }

            // Only source "1" shows the platform label; other values use INVISIBLE rather than
            // GONE, so the label keeps its space in the layout.
            if ("1".equals(indexBean.getSource())){
                mBinding.tvBankPlatform.setText("平台");
                mBinding.tvBankPlatform.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvBankPlatform.setVisibility(View.INVISIBLE);
            }

            // The divider is hidden on the first row only; both branches run because holders are
            // recycled.
            if (position == 0) {
                mBinding.divider.setVisibility(View.GONE);
            } else {
                mBinding.divider.setVisibility(View.VISIBLE);
            }

            mBinding.tvBankLevel.setText(StringUtils.checkNull(indexBean.getOrgLevel()));
            mBinding.tvBankName.setText(StringUtils.checkNull(indexBean.getOrgName()));
            mBinding.tvDateLine.setText(StringUtils.checkNull(indexBean.getLimitDay()));
            mBinding.tvRate.setText(StringUtils.checkNull(indexBean.getRate()));
            mBinding.tvIssueDate.setText(StringUtils.checkNull(indexBean.getIssueDate()));

            // The lambda captures the bean bound in this call and passes the whole bean, not just
            // its index, under "KeepFormBean".
            mBinding.llRoot.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, KeepFromDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("KeepFormBean",content);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
