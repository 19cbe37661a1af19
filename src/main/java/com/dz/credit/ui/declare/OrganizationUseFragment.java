/*
 * Fragment for an organization's credit declaration form: it loads option lists, fills the form
 * from the shared mCreditBaseBean, checks the input and turns it into request parameters. initDate
 * must run before initViewsByData, because the populate step looks up saved values in the option
 * arrays by indexOf. onReset goes through initViewsByData again, so a reset brings back the bean's
 * values rather than clearing the form. validateInputData and getRequestBody read only the bound
 * views, so whatever the user has selected or typed at that moment is what gets checked and sent.
 */
package com.dz.credit.ui.declare;

import android.view.View;

import com.dz.base.bean.CreditBaseBean;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.bean.CreditRequestBody;
import com.dz.credit.databinding.FragmentOrganizationUseBinding;
import com.dz.credit.listener.CreditDeclareListener;
import com.dz.credit.viewmodel.OrganizationUseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OrganizationUseFragment extends BaseCreditDeclareFragment<FragmentOrganizationUseBinding,
        OrganizationUseViewModel> implements CreditDeclareListener, View.OnClickListener {

    /**
     * Option lists set in initDate; the populate step and the selector dialogs both index into
     * these same arrays, so a selected position matches one array entry.
     */
    String[] grades;
    String[] mainRatings;
    String[] totalAssets;
    String[] applicants;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_organization_use;
    }

    @Override
    protected void initDate() {
        // Only grades and mainRatings get an extra "none" entry from addItemToArray; totalAssets
        // and applicants come straight from the resources.
        grades = addItemToArray(getResources().getStringArray(R.array.credit_supervise_grade), false, getString(R.string.none));
        mainRatings = addItemToArray(getResources().getStringArray(R.array.credit_main_rating), false, getString(R.string.none));
        totalAssets = getResources().getStringArray(R.array.credit_use_total_assets);
        applicants = getResources().getStringArray(R.array.credit_applicant);
    }

    @Override
    protected void initView() {
        // Deposit and expected limit both take at most two decimals and a maximum of 99999.99.
        mBinding.edtDeposit.setDecLen(2);
        mBinding.edtDeposit.setMax(99999.99);
        mBinding.edtExpectLimit.setDecLen(2);
        mBinding.edtExpectLimit.setMax(99999.99);

        // The company and applicant selectors are enabled only in apply mode; a disabled Android
        // view does not fire its click listener, so onClick never reaches those handlers
        // otherwise.
        mBinding.tvApplyCompany.setEnabled(isApply);

        mBinding.tvApplicant.setEnabled(isApply);

        initViewsByData();

        mBinding.tvApplyCompany.setOnClickListener(this);
        mBinding.tvSuperviseGrade.setOnClickListener(this);
        mBinding.tvMainRating.setOnClickListener(this);
        mBinding.tvApplicant.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvTotalAssets.setOnClickListener(this);
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initViewsByData() {
        initApplyCompany(mBinding.tvApplyCompany);
        // Without a bean the position is -1, and indexOf also returns -1 when the saved grade is
        // not among the options, so both cases pass -1.
        setSelectionByPosition(
                mBinding.tvSuperviseGrade,
                mCreditBaseBean == null ? -1 : Arrays.asList(grades).indexOf(mCreditBaseBean.getGrade()),
                grades);
        setSelectionByPosition(
                mBinding.tvMainRating,
                mCreditBaseBean == null ? -1 : Arrays.asList(mainRatings).indexOf(mCreditBaseBean.getMainGrade()),
                mainRatings);
        initArea(mBinding.tvArea, true);
        setSelectionByPosition(
                mBinding.tvTotalAssets,
                mCreditBaseBean == null ? -1 : Arrays.asList(totalAssets).indexOf(mCreditBaseBean.getTotalAssets()),
                totalAssets);
        // With no bean the deposit, and below it the expected limit, are set to an empty string.
        mBinding.edtDeposit.setText(mCreditBaseBean != null ? mCreditBaseBean.getDeposit(): "");

        // The applicant tag keeps the selected index. In modify mode it is the saved org type's
        // index, which is -1 if that type is not in applicants. In apply mode it is 0, with the
        // first applicant preselected. Otherwise it is -1, and the org type text is shown only
        // when the bean is a CreditHallBean.
        if (isModify) {
            int index = Arrays.asList(applicants).indexOf(mCreditBaseBean.getCreditOrgType());
            mBinding.tvApplicant.setTag(index);
            mBinding.tvApplicant.setText(mCreditBaseBean.getCreditOrgType());
        } else if (isApply) {
            mBinding.tvApplicant.setTag(0);
            mBinding.tvApplicant.setText(applicants[0]);
        } else {
            mBinding.tvApplicant.setTag(-1);
            if (mCreditBaseBean instanceof CreditHallBean) {
                mBinding.tvApplicant.setText(((CreditHallBean) mCreditBaseBean).getOrgType());
            }
        }
        mBinding.edtExpectLimit.setText(mCreditBaseBean != null ? mCreditBaseBean.getCreditLimit() : "");

        initContacts(
                mBinding.edtContactsName,
                mBinding.edtContactsDuty,
                mBinding.edtMobileNumber,
                mBinding.edtTelephoneNumber,
                mBinding.edtEmail,
                mBinding.edtRemarks
        );
    }

    /**
     * The click is reported to Sensors Data after dispatch, for every view, including ids that
     * match no branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_apply_company) {
            onIvApplyCompanySelectorClicked();
        } else if (view.getId() == R.id.tv_supervise_grade) {
            onTvSuperviseGradeClicked();
        } else if (view.getId() == R.id.tv_main_rating) {
            onTvMainRatingClicked();
        } else if (view.getId() == R.id.tv_area) {
            onTvAreaClicked();
        } else if (view.getId() == R.id.tv_total_assets) {
            onTvTotalAssetsClicked();
        } else if (view.getId() == R.id.tv_applicant) {
            onTvApplicantClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onIvApplyCompanySelectorClicked() {
        startApplyOrgForResult(false);
    }

    public void onTvSuperviseGradeClicked() {
        showSelectorDialog(mBinding.tvSuperviseGrade, getString(R.string.declare_supervise_grade), grades);
    }

    public void onTvMainRatingClicked() {
        showSelectorDialog(mBinding.tvMainRating, getString(R.string.declare_main_rating), mainRatings);
    }

    public void onTvAreaClicked() {
        startAreaForResult();
    }

    public void onTvTotalAssetsClicked() {
        showSelectorDialog(mBinding.tvTotalAssets, getString(R.string.declare_total_assets), totalAssets);
    }

    public void onTvApplicantClicked() {
        showSelectorDialog(mBinding.tvApplicant, getString(R.string.declare_applicant), applicants);
    }

    @Override
    public void onReset() {
        initViewsByData();
    }

    /**
     * The checks run in screen order and the && chain stops at the first one that fails. The apply
     * company is checked first for presence and then by validateSameApplyCompany. The mobile
     * number and the expected limit are each checked for presence before format or nonzero. The
     * deposit gets only the nonzero check.
     */
    @Override
    public boolean validateInputData() {
        //申请单位
        return validateRequiredText(mBinding.tvApplyCompany)
                && validateSameApplyCompany()
                // 监管评级
                && validateRequiredText(mBinding.tvSuperviseGrade)
                // 主体评级
                && validateRequiredText(mBinding.tvMainRating)
                // 区域
                && validateRequiredText(mBinding.tvArea)
                // 资产规模
                && validateRequiredText(mBinding.tvTotalAssets)
                // 存款
                && validateNonzeroText(mBinding.edtDeposit, "存款必须大于0")
                // 申请机构
                && validateRequiredText(mBinding.tvApplicant)
                // 联系人姓名
                && validateRequiredText(mBinding.edtContactsName)
                // 联系人职务
                && validateContactsDuty(mBinding.edtContactsDuty)
                // 手机号
                && validateRequiredText(mBinding.edtMobileNumber)
                && validateMobileNumber(mBinding.edtMobileNumber)
                // 固定电话
                && validateTelephoneNumber(mBinding.edtTelephoneNumber)
                // 邮箱地址
                && validateEmail(mBinding.edtEmail)
                // 期望额度
                && validateRequiredText(mBinding.edtExpectLimit)
                && validateNonzeroText(mBinding.edtExpectLimit, "期望额度必须大于0")
                // 备注
                && validateRemarks(mBinding.edtRemarks);
    }

    /**
     * Type and direction are both fixed to "1". Area, applicant org and expected limit go into
     * CreditDemand, while the other fields and the contacts go into PublicData. Both objects are
     * flattened into the one map at the end.
     */
    @Override
    public Map<String, String> getRequestBody(CreditBaseBean bean) {
        Map<String, String> requestData = new HashMap<>();
        CreditRequestBody.PublicData publicData = new CreditRequestBody.PublicData();
        CreditRequestBody.CreditDemand creditDemand = new CreditRequestBody.CreditDemand();
        // 类型
        getTypeParam("1", publicData, bean);
        // 方向
        getDirectionParam("1", publicData, bean);
        // 申请单位
        getApplyCompanyParam(mBinding.tvApplyCompany, publicData, bean);
        // 监管评级
        getGradeParam(mBinding.tvSuperviseGrade, publicData, bean);
        // 主体评级
        getMainRatingParam(mBinding.tvMainRating, publicData, bean);
        // 区域
        getAreaParam(mBinding.tvArea, creditDemand, bean);
        // 资产规模
        getTotalAssetsParam(mBinding.tvTotalAssets, publicData, bean);
        // 存款
        getDepositParam(mBinding.edtDeposit.getText(), publicData, bean);
        // 申请机构
        getApplicantOrgParam(mBinding.tvApplicant, creditDemand, bean);
        // 期望额度
        getExpectLimitParam(mBinding.edtExpectLimit, creditDemand, bean);
        // 联系人信息
        getContactsParams(
                mBinding.edtContactsName,
                mBinding.edtContactsDuty,
                mBinding.edtMobileNumber,
                mBinding.edtTelephoneNumber,
                mBinding.edtEmail,
                mBinding.edtRemarks,
                publicData, bean);

        setPublicData(requestData, publicData, bean);
        setCreditDemand(requestData, creditDemand);
        return requestData;
    }

    @Override
    public void onSyncLiveDataInit(int result) {

    }
}
