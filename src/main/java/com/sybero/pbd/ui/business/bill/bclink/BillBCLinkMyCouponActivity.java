/*
 * Lists the user's coupons in a vertical RecyclerView. initView creates the adapter and registers
 * an empty-state layout, and each onResume hands the view model's mBillMyCoupons to it.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBcLinkMyCouponBinding;
import com.sybero.pbd.ui.business.bill.BCLinkCouponVm;
import com.sybero.pbd.ui.business.bill.bclink.adapter.BillBCLinkMyCouponAdapter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 我的优惠卷
 */
public class BillBCLinkMyCouponActivity extends BaseMvvmActivity<ActivityBillBcLinkMyCouponBinding, BCLinkCouponVm> {

    private BillBCLinkMyCouponAdapter mAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bc_link_my_coupon;
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    @Override
    protected void initView() {
        mBinding.toolbar.title.setText("我的优惠券");
        mBinding.toolbar.back.setOnClickListener((v)->{
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter = new BillBCLinkMyCouponAdapter());
        mAdapter.setEmptyLayoutId(R.layout.empty_bill_my_coupon);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows coupon changes made on other screens; it depends on
        // initView having created mAdapter first.
        mAdapter.setData(mViewModel.mBillMyCoupons);
    }
}
