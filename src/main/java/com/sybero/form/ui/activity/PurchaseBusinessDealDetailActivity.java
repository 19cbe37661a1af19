/*
 * Read-only detail screen for a completed subscription deal. initDate sets a tab label and asks
 * the view model, through opponents(), for the data. It then observes a JSONObject whose fields
 * are copied into text views. The back arrow simply finishes.
 */
package com.sybero.form.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sybero.form.R;
import com.sybero.form.databinding.ActivityPurchaseBusinessDealDetailBinding;
import com.sybero.form.vm.FormPurchaseBusinessDealVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

//申购业务已成交详情
public class PurchaseBusinessDealDetailActivity extends BaseMvvmActivity<ActivityPurchaseBusinessDealDetailBinding, FormPurchaseBusinessDealVm> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_business_deal_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Set at start-up, overriding whatever text the layout gives this tab.
        mBinding.tvTab4.setText("发行日");
        // The request goes out before the observer is attached; LiveData still delivers its latest
        // value once observe is called.
        mViewModel.opponents();
        mViewModel.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // A null object is replaced with an empty one; optString then returns "" for each
                // missing key.
                if (jsonObject == null) jsonObject = new JSONObject();
                //处理数据
                mBinding.tvOrgName.setText(StringUtils.checkNull(jsonObject.optString("issueOrgName")));
                mBinding.tvDeadline.setText(StringUtils.checkNull(jsonObject.optString("orderLimitDay")));
                // The "%" is appended after checkNull, whatever that returns for an empty rate.
                mBinding.tvRate.setText(StringUtils.checkNull(jsonObject.optString("orderRate")) + "%");
                mBinding.tvIssueDate.setText(StringUtils.checkNull(jsonObject.optString("issueDate")));
                mBinding.rootQuote.tvLevel.setText(StringUtils.checkNull(jsonObject.optString("orgLevel")));
                mBinding.rootQuote.tvUpdateTime.setText(StringUtils.checkNull(jsonObject.optString("orderTime")));
                mBinding.rootQuote.tvRemark.setText(StringUtils.checkNull(jsonObject.optString("remark")));//备注
                // The state label is only ever made visible when orderStatus is "1"; this code
                // never hides it again on later updates.
                if ("1".equals(jsonObject.optString("orderStatus"))) {
                    mBinding.tvState.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.ivBack.setOnClickListener(v->{
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onSyncLiveDataInit(int savedInstanceState) {

    }

}
