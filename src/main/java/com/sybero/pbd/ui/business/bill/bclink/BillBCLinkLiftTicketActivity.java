/*
 * Shows the result screen for a discount batch: bill details from examineParGet, selected by the
 * batch id, discounter id and bank code taken from the intent, and optional discount-bank account
 * details. A loading dialog is shown before the request and dismissed when the bean arrives. When
 * the bank info marks its details as hidden, tapping the message opens
 * BillBCLinkSearchBankConfigActivity and the returned account fills the text. The back key, the
 * back button, confirm and a finish event with source 3 all leave through goFirm.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkLiftTicketBinding;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkEvent;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillBCLinkLiftTicketActivity extends BaseMvvmActivity<ActivityBillBclinkLiftTicketBinding, BCLinkVm> {

    private String mBatchId;
    private String mDiscounterId;
    private String mDiscountBankCode;

    private Dialog mLoadingDialog;
    /**
     * Set by the bank info observer and read by the message click listener to decide whether a tap
     * opens the search screen.
     */
    boolean isNoShowDiscountInfo; //是否屏蔽贴现行贴入信息
    /**
     * Request code for the search screen result handled in onActivityResult.
     */
    public static final int REQUEST_NAME_VAGUE = 103;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_lift_ticket;
    }

    @Override
    protected void initDate() {
        super.initDate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBatchId = getIntent().getStringExtra("batchId");
        mDiscounterId = getIntent().getStringExtra("discounterId");
        mDiscountBankCode = getIntent().getStringExtra("discountBankCode");
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs on every bean emission, so each update also re-requests bank info when a bank code
        // was supplied.
        mViewModel.mBillParBean.observe(this, parBean -> {

            // A bill type of 0 gets the bank-name label; any other value gets the acceptor-name
            // label.
            mBinding.tipsPublisherNameTitle.setText(parBean.getBillType() == 0 ? "承 兑  行 名：" : "承 兑  人 名：");
            // checkNullString supplies "0", so a missing interest or real amount still renders as
            // an amount in yuan.
            mBinding.tipsPublisherInterest.setText(CheckUtils.checkNullString(parBean.getInterest100thousand(), "0") + "元");
            mBinding.tipsPublisherAllMoney.setText(CheckUtils.checkNullString(parBean.getRealMoney(), "0") + "元");
            mBinding.layoutBillPar.setVisibility(View.VISIBLE);
            mBinding.layoutTipsMsg.setVisibility(View.VISIBLE);
            mBinding.setParBean(parBean);
            // A missing acceptance rate shows as "--%".
            mBinding.acceptRate.setText(CommonUtils.formatNull(parBean.getAcceptRate(), "--") + "%");
            mBinding.tipsAmt.setText(NumberAddPointDelimiter.formatNumber(parBean.getAmt()) + "元");
            if(!TextUtils.isEmpty(mDiscountBankCode)) {
                mViewModel.getBillBankInfo(this, mDiscountBankCode, mBatchId);
                mBinding.tipsLpb.setVisibility(View.VISIBLE);
            } else {//屏蔽贴现行信息
                mBinding.tipsLpb.setVisibility(View.GONE);
            }
            // Calling equals on the literal keeps a null bank number safe; only that exact number
            // shows the fumin tip, every other value shows the other tip.
            if("323653010015".equals(parBean.getDiscountLargeBankNo())) {
                mBinding.fuminTipTv.setVisibility(View.VISIBLE);
                mBinding.otherTipTv.setVisibility(View.GONE);
            } else {
                mBinding.fuminTipTv.setVisibility(View.GONE);
                mBinding.otherTipTv.setVisibility(View.VISIBLE);
            }

            // Numbers from the bean win; the formatNull defaults appear only when the bean has
            // none, and goCall dials whatever text ends up here.
            mBinding.callBusiNo.setText(CommonUtils.formatNull(parBean.getBusinessNum(), "021-55550100"));
            mBinding.callManagerNo.setText(CommonUtils.formatNull(parBean.getManagerNum(), "400-555-0100"));
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            // A "商票" bill shows the acceptor's account bank under a 12sp title; any other type
            // shows the publisher number under a 15sp title.
            if (parBean.getLastBillType().equals("商票")) {
                mBinding.tipsPublisherNoTitle.setText("承兑人开户行 ：");
                mBinding.tipsPublisherNoTitle.setTextSize(12);
                mBinding.tipsPublisherNo.setText(parBean.getAccountBank());
            } else {
                mBinding.tipsPublisherNoTitle.setText("承 兑 行 号：");
                mBinding.tipsPublisherNoTitle.setTextSize(15);
                mBinding.tipsPublisherNo.setText(parBean.getPublisherNo());
            }

        });

        mViewModel.mBillBankInfoBean.observe(this, new Observer<BillBankInfoBean>() {
            @Override
            public void onChanged(BillBankInfoBean billBankInfoBean) {
                // A null info bean hides the whole discount-bank panel.
                if (billBankInfoBean != null) {
                    mBinding.tipsLpb.setVisibility(View.VISIBLE);
                    bankName = billBankInfoBean.getBankName();
                    // Only the string "1" shows full account details; any other value, null
                    // included, shows a tap prompt and flags the hidden state.
                    if("1".equals(billBankInfoBean.getShowDiscountInfo())) {//1 为显示贴现行信息
                        isNoShowDiscountInfo = false;
                        mBinding.tipsLpbMsg.setText(getString(R.string.string_bill_par_tips_lpb, CommonUtils.formatNull(billBankInfoBean.getBankName()),
                                CommonUtils.formatNull(billBankInfoBean.getAccountName()), CommonUtils.formatNull(billBankInfoBean.getAccountNo()),
                                CommonUtils.formatNull(billBankInfoBean.getLargeBankNo()), CommonUtils.formatNull(billBankInfoBean.getPasteOpenBankName()),
                                CommonUtils.formatNull(billBankInfoBean.getSettleWay())));
                    } else {//其它为隐藏，点击可查看贴入人
                        isNoShowDiscountInfo = true;
                        mBinding.tipsLpbMsg.setText(getString(R.string.string_bill_par_tips_lpb3, "请点击查看贴入人", "", "", ""));
                    }

                } else {
                    mBinding.tipsLpb.setVisibility(View.GONE);
                }
            }
        });
        mBinding.tipsLpbMsg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // When details are already shown, the tap only records the click for analytics.
                if(isNoShowDiscountInfo) {//屏蔽信息时点击跳转查询贴入人
                    Intent intent = new Intent(BillBCLinkLiftTicketActivity.this, BillBCLinkSearchBankConfigActivity.class);
                    intent.putExtra("discountBankId", mViewModel.mBillParBean.getValue().getDiscountBankId());
                    startActivityForResult(intent, REQUEST_NAME_VAGUE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
        mLoadingDialog.show();
        // All three intent values go to the request unchecked, so any of them may be null here.
        mViewModel.examineParGet(this, mBatchId, mDiscounterId, mDiscountBankCode);
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    public void goBack(View view) {
        goFirm();
    }

    public void goCall(View view) {
        // Both call buttons share this handler; the id picks which displayed number is dialled.
        switch (view.getId()) {
            case R.id.call_busi:
                PhoneUtils.call(mBinding.callBusiNo.getText().toString());
                break;
            case R.id.call_manager:
                PhoneUtils.call(mBinding.callManagerNo.getText().toString());
                break;
        }
    }

    public void confirm(View view) {
        goFirm();
    }


    /**
     * Posting the event before starting BillFirmBCLinkActivity and finishing makes every exit from
     * this screen land on the same page.
     */
    private void goFirm() {
        EventBus.getDefault().post(new BillFirmBCLinkEvent());
        startActivity(new Intent(this, BillFirmBCLinkActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkFinishEvent event) {
        // Only source 3 is handled here; other sources leave this screen open.
        if (event.getSource() == 3) {
            goFirm();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and the user goes
        // to the firm screen instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goFirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    String bankName = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null){
            // Only the search screen's result is handled; it fills the message with account name,
            // account number, large bank number and opening bank name from the returned parcel.
            if(requestCode == REQUEST_NAME_VAGUE) {
                BillBankInfoBean billBankInfoBean = data.getParcelableExtra("BillBankInfoBean");
                mBinding.tipsLpbMsg.setText(getString(R.string.string_bill_par_tips_lpb3, CommonUtils.formatNull(billBankInfoBean.getAccountName()),
                        CommonUtils.formatNull(billBankInfoBean.getAccountNo()), CommonUtils.formatNull(billBankInfoBean.getLargeBankNo()),
                        CommonUtils.formatNull(billBankInfoBean.getPasteOpenBankName())));
            }
        }
    }
}
