/*
 * Displays a paginated list of quote detail entries, each with a purchase button leading to a
 * declaration screen. The holder fills bank, term, rate, apply amount and a shortened issue date,
 * and hides the divider on the first row. The remark block appears only on the row at the last
 * index of mData. A purchase tap checks login first, then the user's buy permission, and only when
 * both pass starts the declare activity with declare_type 1 and the entry under DETAILS_BEAN;
 * otherwise it shows a message or goes to login.
 */
package com.sybero.form.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.form.R;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.databinding.ItemHomeFormDetailBinding;
import com.sybero.form.ui.activity.HomeFormDeclareActivity;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class KeepFormDetailAdapter extends BasePaginationListAdapter<HomeKeepFormBean.DetailsBean> {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return (new FormViewHolder(
                parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_form_detail,parent,false)));
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Public key under which the tapped entry is put in the declare intent's extras.
     */
    public static final String DETAILS_BEAN = "HomeKeepFormBean.DetailsBean";

    class FormViewHolder extends BaseListViewHolder<HomeKeepFormBean.DetailsBean> {

       ItemHomeFormDetailBinding mBinding;

        private Context mContext;

        public FormViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(HomeKeepFormBean.DetailsBean content, BaseListAdapterItemProperty property, int position) {
            HomeKeepFormBean.DetailsBean detailsBean;
            // The empty fallback is for display only; the click handler still passes the original
            // content, which may be null.
            if (content == null){
                detailsBean = new HomeKeepFormBean.DetailsBean();
            }else {
                detailsBean = content;
            }

            mBinding.tvBankName.setText(StringUtils.checkNull(detailsBean.getOrgName()));
            mBinding.tvDeadline.setText(StringUtils.checkNull(detailsBean.getLimitDay()));
            mBinding.tvRate.setText(StringUtils.checkNull(detailsBean.getRate()));

            // The apply amount row is forced visible on every bind before its text is set.
            mBinding.rootQuote.llApplyAmount.setVisibility(View.VISIBLE);
            mBinding.rootQuote.tvApplyAmount.setText(StringUtils.checkNull(detailsBean.getApplyAmount()));

            //显示简略日期(只取日期末尾 5 位)
            String issueDate = detailsBean.getIssueDate();
            String shortDate = issueDate;
            if (!TextUtils.isEmpty(issueDate)){
                // Keeps the last five characters, which assumes a non-empty date has at least
                // five; for a ten-character value this is substring(5).
                shortDate =  issueDate.substring(issueDate.length()-5);
            }


            // A null or empty date reaches checkNull unchanged.
            mBinding.tvIssueDate.setText(StringUtils.checkNull(shortDate));

            if (position == 0) {
                mBinding.divider.setVisibility(View.GONE);
            } else {
                mBinding.divider.setVisibility(View.VISIBLE);
            }

            // 最后一项展示备注
            if (position == mData.size() - 1){
                mBinding.rootQuote.rootRemark.setVisibility(View.VISIBLE);
                mBinding.rootQuote.tvUpdateTime.setText(StringUtils.checkNull(detailsBean.getUpdateTime()));
                mBinding.rootQuote.tvLevel.setText(StringUtils.checkNull(detailsBean.getOrgLevel()));
                mBinding.rootQuote.tvRemark.setText(StringUtils.checkNull(detailsBean.getRemark()));
            }else {
                mBinding.rootQuote.rootRemark.setVisibility(View.GONE);
            }

            mBinding.btnPurchase.setOnClickListener(v -> {
                // Login is checked before permission, so a logged-out user is sent to login
                // without the permission lookup.
                if (PrRequestManager.isLogin()){
                    if (PermissionHelper.getUserPermission().isNcdBuy()) {
                        Intent intent = new Intent(mContext, HomeFormDeclareActivity.class);
                        Bundle bundle = new Bundle();
                        // The declare screen receives type 1 together with the tapped entry.
                        bundle.putInt("declare_type",1);
                        bundle.putParcelable(DETAILS_BEAN,content);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }else {
                        ToastUtils.getInstance().showMessage("您暂无存单申购权限");
                    }
                }else {
                    ArouterGoUtils.goLogin();
                }
                // The click is tracked in every branch, including the denied and logged-out ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
