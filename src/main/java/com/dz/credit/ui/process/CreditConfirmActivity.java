/*
 * Screen where the user confirms a trade after the platform matches their order with a
 * counterparty. startConfirmUI puts the own order id, the apply number, the direction and the
 * counterparty bean into the intent, and initDate reads them back under the same keys. initView
 * picks the header labels and value formats from the counterparty's type and direction. Confirm
 * posts a request tagged with WHAT_CODE_CREDIT_PROCESS_CONFIRM; the matching CommonHttpEvent
 * arrives on the main thread through EventBus, and on success the activity returns RESULT_OK to
 * the caller's onActivityResult.
 */
package com.dz.credit.ui.process;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dz.base.bean.CreditBaseBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.databinding.ActivityCreditConfirmBinding;
import com.dz.credit.viewmodel.CreditConfirmViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditConfirmActivity extends BaseMvvmActivity<ActivityCreditConfirmBinding, CreditConfirmViewModel> {

    /**
     * Tag used both to cancel a pending confirm request and to pick its response out of the event
     * stream; events with any other code are ignored.
     */
    private static final int WHAT_CODE_CREDIT_PROCESS_CONFIRM = 80065;

    private String mId;
    private String mApplyNo;
    private int mDirection;
    private CreditBaseBean mRivalInfoBean;

    /**
     * The keys here must match those read in initDate; note that applyId travels under "idNo" and
     * ends up in mApplyNo.
     */
    public static void startConfirmUI(Activity activity, String id, String applyId, int direction, CreditBaseBean data, int requestCode) {
        Intent intent = new Intent(activity, CreditConfirmActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("idNo", applyId);
        intent.putExtra("direction", direction);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_confirm;
    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mApplyNo = intent.getStringExtra("idNo");
        // When direction is missing it defaults to 0, which postProcessStatus treats as the own
        // order being the apply side.
        mDirection = intent.getIntExtra("direction", 0);
        mRivalInfoBean = intent.getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        // This title is replaced further down by the organization or company title.
        mBinding.includeTitle.tvTitle.setText("交易确认通知");
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        mBinding.tvDesc.setText(String.format(Locale.getDefault(),
                "平台已成功匹配了您的报单（单号%s）\n您的此次交易免费，请确认！",
                mApplyNo)
        );
        // Type "2" selects the company layout and direction "2" selects the allowed-area and
        // give-limit headers; mRivalInfoBean is dereferenced here, so the caller must pass a bean.
        final boolean isCompany = "2".equals(mRivalInfoBean.getType());
        final boolean isAllowDirection = "2".equals(mRivalInfoBean.getDirection());

        // Organization branch: the grade row shows the supervise grade, total assets are shown
        // without a unit, the limit gets the organization amount unit, and empty values show "--".
        if (!isCompany) {
            // 机构
            // 标题
            mBinding.includeTitle.tvTitle.setText(
                    getString(R.string.title_credit_push, getString(R.string.credit_type_organization)));
            if (!isAllowDirection) {
                mBinding.tvHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_supervise_grade));
                mBinding.tvHeaderTotalAssets.setText(R.string.header_total_assets);
                mBinding.tvHeaderLimit.setText(R.string.header_search_credit_except_limit);
                mBinding.tvArea.setText(mRivalInfoBean.getCreditProvinceName());
            } else {
                mBinding.tvHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_supervise_grade));
                mBinding.tvHeaderTotalAssets.setText(R.string.header_total_assets);
                mBinding.tvHeaderLimit.setText(R.string.header_search_credit_give_limit);
                mBinding.tvArea.setText(mRivalInfoBean.getCreditProvinceName());
            }
            // 监管评级
            mBinding.tvGrade.setText(mRivalInfoBean.getGrade());
            // 资产规模
            mBinding.tvTotalAssets.setText(TextUtils.isEmpty(mRivalInfoBean.getTotalAssets()) ? "--" : mRivalInfoBean.getTotalAssets());
            // 额度
            mBinding.tvLimit.setText(
                    !TextUtils.isEmpty(mRivalInfoBean.getCreditLimit()) ?
                            mRivalInfoBean.getCreditLimit() + getString(R.string.declare_org_credit_amount_unit) :
                            "--");
        } else {
            // 企业
            // 标题
            mBinding.includeTitle.tvTitle.setText(
                    getString(R.string.title_credit_push, getString(R.string.credit_type_company)));
            // Company branch: the grade row shows the guarantee under a credit-way or
            // credit-demand header, and both total assets and limit get the company amount unit.
            if (!isAllowDirection) {
                mBinding.tvHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_credit_way));
                mBinding.tvHeaderTotalAssets.setText(R.string.header_total_assets);
                mBinding.tvHeaderLimit.setText(R.string.header_search_credit_except_limit);
                mBinding.tvArea.setText(mRivalInfoBean.getCreditProvinceName());
            } else {
                mBinding.tvHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvHeaderGrade.setText(getString(R.string.header_credit_demand));
                mBinding.tvHeaderTotalAssets.setText(R.string.header_total_assets);
                mBinding.tvHeaderLimit.setText(R.string.header_search_credit_give_limit);
                mBinding.tvArea.setText(mRivalInfoBean.getCreditProvinceName());
            }
            // 授信方式
            mBinding.tvGrade.setText(mRivalInfoBean.getGuarantee());
            // 资产规模
            mBinding.tvTotalAssets.setText(TextUtils.isEmpty(mRivalInfoBean.getTotalAssets()) ?
                    "--" : mRivalInfoBean.getTotalAssets() + getString(R.string.declare_com_credit_amount_unit));
            // 额度
            mBinding.tvLimit.setText(
                    !TextUtils.isEmpty(mRivalInfoBean.getCreditLimit()) ?
                            mRivalInfoBean.getCreditLimit() + getString(R.string.declare_com_credit_amount_unit) :
                            "--");
        }

        mBinding.includeTitle.back.setOnClickListener(view -> {
            onIvBackClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            onTvConfirmClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onTvConfirmClicked() {
        postProcessStatus();
    }

    /** 请求结果反馈：确认交易 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent responseEvent) {
        switch (responseEvent.getWhat()) {
            // 确认交易
            case WHAT_CODE_CREDIT_PROCESS_CONFIRM:
                // Only on a successful response does the screen close with RESULT_OK; otherwise it
                // stays open, so confirm can be tapped again.
                if (HttpEventUtils.isResponseSuccess(this, responseEvent)) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 确认交易：按方向设置 applyId 与 buyId，discussId 为本单 id，doFlag=2。
     */
    private void postProcessStatus() {
        // Any pending confirm request with the same tag is cancelled before a new one is sent, so
        // repeated taps do not stack requests.
        RequestManager.cancelByTag(WHAT_CODE_CREDIT_PROCESS_CONFIRM);
        String urlPostAdd = RootApplication.getBaseUrl() + getString(R.string.url_credit_process);
        Map<String, String> body = new HashMap<>();
        // Example: own id "A", counterparty id "B"; direction 0 sends applyId A and buyId B, and
        // any other direction sends applyId B and buyId A; discussId is A in both cases.
        if (mDirection == 0) {
            body.put("applyId", mId);
            body.put("buyId", mRivalInfoBean.getId());
        } else {
            body.put("applyId", mRivalInfoBean.getId());
            body.put("buyId", mId);
        }
        body.put("discussId", mId);
        body.put("doFlag", "2");
        // The response comes back as a CommonHttpEvent with this what code and is handled in
        // onEventMainThread.
        HttpHelper.setURLForRequest(urlPostAdd, body, WHAT_CODE_CREDIT_PROCESS_CONFIRM);
    }

    @Override
    public void onSyncLiveDataInit(int result) {

    }
}
