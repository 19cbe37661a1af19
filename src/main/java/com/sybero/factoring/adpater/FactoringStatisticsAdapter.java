/*
 * Binds one row per FactoringStatisticsInfoBean, showing factor type, application number, amount
 * and rate. It keeps no state, and the constructor passes null so the data is supplied later.
 */
package com.sybero.factoring.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringStatisticsInfoBean;
import com.sybero.sybero_utils.util.StringUtils;

public class FactoringStatisticsAdapter extends BaseQuickAdapter<FactoringStatisticsInfoBean, BusinessBaseViewHolder> {

    public FactoringStatisticsAdapter() {
        super(R.layout.item_factoring_statistics, null);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, FactoringStatisticsInfoBean item) {
        // Factor type "1" shows "保理", and any other value, null included, shows "再保理".
        helper.setText(R.id.tv_factoring_type, "1".equals(item.getFactorType()) ? "保理" : "再保理")
                .setText(R.id.tv_apply_number, item.getApplyNumber())
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.getAmount()))
                .setText(R.id.tv_rate, StringUtils.subZeroAndDot(item.getRate()));
    }

}
