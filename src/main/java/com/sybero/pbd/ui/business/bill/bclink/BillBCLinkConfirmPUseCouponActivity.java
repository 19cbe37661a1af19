/*
 * Screen where the user enters a coupon code: the toolbar back button closes it, and confirm
 * passes the typed code to the view model's submit unless it is blank. Each click handler reports
 * the click to the analytics helper on every exit path.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBcLinkConfirmPUseCouponBinding;
import com.sybero.pbd.ui.business.bill.BCLinkCouponVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillBCLinkConfirmPUseCouponActivity extends BaseMvvmActivity<ActivityBillBcLinkConfirmPUseCouponBinding, BCLinkCouponVm> {
    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutToolbar.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutToolbar.title.setText("使用优惠券");

        mBinding.confirm.setOnClickListener(v -> {
            String code = mBinding.etInput.getInputText();
            // Blank input is rejected here with a toast and a shake, and the click is still
            // tracked before returning, so submit never receives a blank code.
            if (StringUtils.isBlank(code)) {
                ToastUtils.getInstance().showMessage("请输入优惠码");
                mBinding.etInput.setShakeAnimation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mViewModel.submit(code);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bc_link_confirm_p_use_coupon;
    }
    @Override
    public void onSyncLiveDataInit(int layoutId) {

    }
}
