/*
 * Shows a matched trade so the user can confirm or decline it, using the trade data, apply number
 * and discussion id from the starting intent. Confirm and decline both go through
 * postProcessStatus, which sends one status request under code 52064. Confirm carries the amount,
 * rate and deadline, while decline carries only a typed reason. When the response event for that
 * code succeeds, the activity returns RESULT_OK and closes; on failure it stays open.
 */
package com.sybero.factoring.ui.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringRivalInfoBean;
import com.sybero.factoring.databinding.ActivityBusinessConfirmBinding;
import com.sybero.factoring.viewmodel.BusinessConfirmViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessConfirmActivity extends BaseMvvmActivity<ActivityBusinessConfirmBinding, BusinessConfirmViewModel> {

    private String mApplyNo;
    private String mId;
    private FactoringRivalInfoBean mRivalInfoBean;
    /**
     * True when the trade bean's id equals its buyId. It hides the abandon button and makes
     * confirm send doFlag "7" instead of "4".
     */
    private boolean isApply;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_confirm;
    }

    @Override
    protected void initDate() {
        mId = getIntent().getStringExtra("id");
        mApplyNo = getIntent().getStringExtra("applyNo");
        // The "data" extra must be present with a non-null id, because the next line dereferences
        // both.
        mRivalInfoBean = getIntent().getParcelableExtra("data");
        isApply = mRivalInfoBean.getId().equals(mRivalInfoBean.getBuyId());
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("交易确认通知");
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        mBinding.tvDesc.setText(String.format(Locale.getDefault(),
                "平台已成功匹配了您的报单（单号%s）\n您的此次交易免费，请确认！", mApplyNo));
        mBinding.tvAmount.setText(mRivalInfoBean.getAmount());
        mBinding.tvDeadline.setText(mRivalInfoBean.getFinancingDeadline());
        mBinding.tvRate.setText(mRivalInfoBean.getRate());
        // Reformats the trade day from yyyy-MM-dd to month and day only.
        mBinding.tvTradeDay.setText(DateUtils.convertDateString(mRivalInfoBean.getTradeDay(), "yyyy-MM-dd", "MM-dd"));
        if (isApply) {
            mBinding.tvAbandon.setVisibility(View.GONE);
        }

        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each click calls the handler first and then reports the view to the analytics tracker.
        mBinding.tvAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvAbandonClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvConfirmClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public void onIvBackClicked() {
        finish();
    }

    public void onTvAbandonClicked() {
        showNotAcceptDialog();
    }

    public void onTvConfirmClicked() {
        if (isApply) {
            // Both branches send the bean's own amount, rate and deadline unchanged; only doFlag
            // differs.
            postProcessStatus("7", null, mRivalInfoBean.getAmount(), mRivalInfoBean.getRate(), mRivalInfoBean.getFinancingDeadline(), 52064);
        } else {
            postProcessStatus("4", null, mRivalInfoBean.getAmount(), mRivalInfoBean.getRate(), mRivalInfoBean.getFinancingDeadline(), 52064);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only code 52064 is handled. Confirm and decline share it, so success closes the screen
        // with RESULT_OK for either action.
        switch (event.getWhat()) {
            case 52064:
                if (HttpEventUtils.isResponseSuccess(this, event)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    private void showNotAcceptDialog() {
        new BusinessAlertDialog.Builder(this).setSubtitle("尊敬的客户：").setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见").setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
            @Override
            public void onClick(IDialogListener dialog) {
                dialog.dismiss();
            }
        }).setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
            @Override
            public void onClick(IDialogListener dialog) {
                String reason = dialog.getInputText().toString();
                // An empty reason keeps the dialog open and shows a toast. Only a non-empty reason
                // dismisses the dialog and sends doFlag "6".
                if (!TextUtils.isEmpty(reason)) {
                    dialog.dismiss();
                    postProcessStatus("6", reason, null, null, null, 52064);
                } else {
                    ToastUtils.getInstance().showMessage("请填写原因");
                }
            }
        }).show();
    }

    /**
     * 提交交易业务的处理状态
     */
    private void postProcessStatus(String doFlag, String reason, String amount, String rate, String financingDeadline, int requestCode) {
        // Cancels any request still pending under the same code, so repeated taps leave one status
        // request in flight.
        RequestManager.cancelByTag(requestCode);
        String url = getString(R.string.url_factoring_business_process);
        Map<String, String> params = new HashMap<>();
        // applyId and buyId come from the trade bean, while discussId is the "id" intent extra.
        params.put("applyId", mRivalInfoBean.getApplyId());
        params.put("buyId", mRivalInfoBean.getBuyId());
        params.put("discussId", mId);
        params.put("doFlag", doFlag);
        // Optional fields are added only when non-empty. The decline call passes null for amount,
        // rate and deadline, so it sends just the ids, doFlag and reason.
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        if (!TextUtils.isEmpty(amount)) {
            params.put("amount", amount);
        }
        if (!TextUtils.isEmpty(rate)) {
            params.put("rate", rate);
        }
        if (!TextUtils.isEmpty(financingDeadline)) {
            params.put("financingDeadline", financingDeadline);
        }
        HttpHelper.setURLForRequest(url, params, requestCode);
    }

    @Override
    public void onSyncLiveDataInit(int comMax) {

    }
}
