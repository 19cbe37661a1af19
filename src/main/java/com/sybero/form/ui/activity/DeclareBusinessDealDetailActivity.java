/*
 * Shows one BusinessDealBean taken from FormQuoteDetailVm.getData() and lets the user accept or
 * reject it. initDate passes each field through StringUtils.checkNull before display, adds the "%"
 * and "亿" units, and uses the order status to choose whether the accept/reject bar and the state
 * label are visible. Both buttons go through submit, which passes the bean's trade id, id and
 * apply id to the view model along with a status code.
 */
package com.sybero.form.ui.activity;

import android.view.View;

import com.sybero.form.R;
import com.sybero.form.bean.BusinessDealBean;
import com.sybero.form.databinding.ActivityDeclareBusinessDealDetailBinding;
import com.sybero.form.vm.FormQuoteDetailVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DeclareBusinessDealDetailActivity extends BaseMvvmActivity<ActivityDeclareBusinessDealDetailBinding, FormQuoteDetailVm> {

    /**
     * Set in initDate; the click handlers and submit check it for null before use.
     */
    private BusinessDealBean content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_declare_business_deal_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Its getters are called at once below, so getData() must return a non-null bean here.
        content = mViewModel.getData();
        mBinding.tvOrgName.setText(StringUtils.checkNull(content.getOrgName()));
        mBinding.tvRate.setText(StringUtils.checkNull(content.getOrderRate()) + "%");
        mBinding.tvPurchaseDenomination.setText(StringUtils.checkNull(content.getPurchaseDenomination()) + "亿");
        mBinding.rootQuote.tvLevel.setText(StringUtils.checkNull(content.getOrgLevel()));
        mBinding.rootQuote.tvUpdateTime.setText(StringUtils.checkNull(content.getOrderTime()));
        mBinding.rootQuote.tvRemark.setText(StringUtils.checkNull(content.getRemark()));

        String orderState = content.getOrderStatus();  //1显示按钮   5显示状态
        // Calling equals on the literal tolerates a null status. Status "1" shows the bar, "5"
        // shows the state label, and any other value hides both.
        if (("1").equals(orderState)) {
            mBinding.rootSubmit.root.setVisibility(View.VISIBLE);
        } else {
            mBinding.rootSubmit.root.setVisibility(View.GONE);
        }

        if (("5").equals(orderState)) {
            mBinding.tvState.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvState.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.rootSubmit.tvReset.setText("不接受");
        mBinding.rootSubmit.tvSubmit.setText("接受");
        mBinding.rootSubmit.tvReset.setOnClickListener(view -> {
            // The reject button sends "5"; the accept handler below sends "2".
            submit("5");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.rootSubmit.tvSubmit.setOnClickListener(view -> {
            if (content != null) {
                submit("2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 2表示接受，5表示不接受
     *
     * @param status
     */
    private void submit(String status) {
        if (content == null) {
            return;
        }
        // The arguments go in the order trade id, id, apply id, status, matching the view model's
        // submit.
        mViewModel.submit(content.getTradeId(), content.getId(), content.getApplyId(), status);
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }
}
