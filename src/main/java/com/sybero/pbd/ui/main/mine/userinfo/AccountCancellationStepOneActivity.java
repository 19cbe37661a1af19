/*
 * Shows the first account cancellation screen: three numbered warning notes, each with part of its
 * text tinted, a submit button that moves on to step two, and a cancel button that closes the
 * screen.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.AccountCancellationStepOneActivityBinding;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AccountCancellationStepOneActivity extends BaseMvvmActivity<AccountCancellationStepOneActivityBinding, BaseAndroidViewModel> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancellation_step_one;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.submit.setOnClickListener(v -> {
            startActivity(new Intent(AccountCancellationStepOneActivity.this,AccountCancellationStepTwoActivity.class));
            // Finishing right after starting step two keeps step one off the back stack.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.cancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SpannableString word1 = new SpannableString("1、账号注销后不能恢复，该账号下金融村活动资格、礼品、订单、优惠券、花朵、积分、红包等权益将不可使用;");
        // Span offsets are fixed character indices with an exclusive end. Here 2 to 11 tints the
        // nine characters 账号注销后不能恢复 that follow the leading "1、", so any edit to the text means
        // recomputing these numbers.
        word1.setSpan(new ForegroundColorSpan(0xffe10f63),2,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tipsOne.setText(word1);

        SpannableString word2 = new SpannableString("2、由于普普贴票、金融村客户端、金融村APP等平台产品共用同一登录账号，注销后您将无法在这些平台登录;");
        // These offsets count from the end: length-15 to length-1 tints the last fourteen
        // characters before the final ";", which is the phrase 注销后您将无法在这些平台登录.
        word2.setSpan(new ForegroundColorSpan(0xffe10f63),word2.length()-15,word2.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tipsTwo.setText(word2);

        SpannableString word3 = new SpannableString("3、账号注销不影响格桑梅朵商城正常使用。");
        // The span starts at index 6, after "3、" and the four characters 账号注销, and stops just
        // before the closing full stop.
        word3.setSpan(new ForegroundColorSpan(0xffe10f63),6,word3.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tipsThree.setText(word3);

    }
}
