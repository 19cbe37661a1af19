/*
 * A credit declaration form for an organization giving credit: it fills selector text fields from
 * string-array resources and from an existing CreditBaseBean, checks the input, and turns it into
 * a flat request map. initDate builds the option arrays, and initView sets widget limits and
 * enabled states from the inherited isApply and isModify flags before calling initViewsByData,
 * which picks the demand mode and preselects each field. Two radio buttons switch between an area
 * demand, which shows org type, area and total assets, and a single-organization demand, which
 * shows org name. Each switch rebuilds the grade and rating arrays and moves the stored selection
 * position by one. validateInputData checks the fields in a fixed order, and getRequestBody copies
 * them into a PublicData and a CreditDemand part and merges both into one map.
 */
package com.dz.credit.ui.declare;

import android.text.TextUtils;
import android.view.View;

import com.dz.base.bean.CreditBaseBean;
import com.dz.credit.R;
import com.dz.credit.bean.CreditRequestBody;
import com.dz.credit.databinding.FragmentOrganizationGiveBinding;
import com.dz.credit.listener.CreditDeclareListener;
import com.dz.credit.viewmodel.OrganizationGiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OrganizationGiveFragment extends BaseCreditDeclareFragment<FragmentOrganizationGiveBinding, OrganizationGiveViewModel> implements CreditDeclareListener, View.OnClickListener {

    /**
     * Option lists for the selector dialogs; grades and mainRatings change with the demand mode,
     * so a selection position only holds against the array that is current at that time.
     */
    String[] grades, mainRatings, orgTypes, totalAssets;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_organization_give;
    }

    @Override
    protected void initDate() {
        // In this state the grade and rating lists carry an extra unlimited entry; the
        // single-organization handler reloads them without it.
        grades = addItemToArray(getResources().getStringArray(R.array.credit_supervise_grade), true, getString(R.string.unlimited));
        mainRatings = addItemToArray(getResources().getStringArray(R.array.credit_main_rating), true, getString(R.string.unlimited));
        orgTypes = getResources().getStringArray(R.array.credit_give_org_type);
        totalAssets = getResources().getStringArray(R.array.credit_give_total_assets);
    }

    @Override
    protected void initView() {
        // The grantable limit accepts at most two decimals and at most 99999.99.
        mBinding.edtGiveLimit.setDecLen(2);
        mBinding.edtGiveLimit.setMax(99999.99);
        if (!isApply) {
            mBinding.rgGiveDemand.setVisibility(View.GONE);
        }
        mBinding.tvApplyCompany.setEnabled(isApply);
        // When modifying, the demand mode is fixed; when not applying, the selectors stay disabled
        // and only show stored values.
        mBinding.rbGiveDemandArea.setEnabled(!isModify);
        mBinding.rbGiveDemandSingle.setEnabled(!isModify);
        mBinding.tvOrgName.setEnabled(isApply);
        mBinding.tvArea.setEnabled(isApply);
        mBinding.tvGrade.setEnabled(isApply);
        mBinding.tvMainRating.setEnabled(isApply);
        mBinding.tvTotalAssets.setEnabled(isApply);
        initViewsByData();
        // Listeners are attached only below, so the setChecked calls made in initViewsByData run
        // no handler the first time; the single-mode layout is therefore applied here by hand.
        if (isApply && mBinding.rbGiveDemandSingle.isChecked()) {
            onRbGiveDemandSingleCheckedChanged(true);
        }
        // Listeners
        mBinding.rbGiveDemandArea.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRbGiveDemandAreaCheckedChanged(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.rbGiveDemandSingle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRbGiveDemandSingleCheckedChanged(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Every selector text view shares onClick, which dispatches by view id.
        mBinding.tvApplyCompany.setOnClickListener(this);
        mBinding.tvOrgType.setOnClickListener(this);
        mBinding.tvOrgName.setOnClickListener(this);
        mBinding.tvGrade.setOnClickListener(this);
        mBinding.tvMainRating.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvTotalAssets.setOnClickListener(this);
    }

    @Override
    protected void initViewsByData() {
        initApplyCompany(mBinding.tvApplyCompany);
        initContacts(mBinding.edtContactsName, mBinding.edtContactsDuty, mBinding.edtMobileNumber, mBinding.edtTelephoneNumber, mBinding.edtEmail, mBinding.edtRemarks);
        if (isApply) {
            if (mCreditBaseBean != null) {
                // A bean with neither province id nor name counts as a single-organization demand;
                // with no bean the area mode is the default.
                if (TextUtils.isEmpty(mCreditBaseBean.getCreditProvinceId()) && TextUtils.isEmpty(mCreditBaseBean.getCreditProvinceName())) {
                    mBinding.rbGiveDemandArea.setChecked(false);
                    mBinding.rbGiveDemandSingle.setChecked(true);
                } else {
                    mBinding.rbGiveDemandArea.setChecked(true);
                    mBinding.rbGiveDemandSingle.setChecked(false);
                }
            } else {
                mBinding.rbGiveDemandArea.setChecked(true);
                mBinding.rbGiveDemandSingle.setChecked(false);
            }
        } else {
            mBinding.llOrgType.setVisibility(View.GONE);
        }
        // With no bean the first org type is preselected; otherwise the stored value is looked up,
        // and indexOf gives -1 when it is not in the list.
        setSelectionByPosition(mBinding.tvOrgType, mCreditBaseBean == null ? 0 : Arrays.asList(orgTypes).indexOf(mCreditBaseBean.getCreditOrgType()), orgTypes);
        initOrgName(mBinding.tvOrgName);
        if (!isApply) {
            // Outside the apply case the bean is read without a null check, so it has to be set;
            // the stored text is shown as it is.
            mBinding.tvGrade.setText(mCreditBaseBean.getGrade());
        } else {
            // With no bean, position 0 is used in area mode and -1 in single mode, so a new area
            // declaration starts on the first grade entry.
            setSelectionByPosition(mBinding.tvGrade, mCreditBaseBean == null ? mBinding.rbGiveDemandArea.isChecked() ? 0 : -1 : Arrays.asList(grades).indexOf(mCreditBaseBean.getGrade()), grades);
        }
        if (!isApply) {
            if (TextUtils.isEmpty(mCreditBaseBean.getMainGrade())) {
                // An empty stored rating also clears the hint, so the read-only field shows
                // nothing.
                mBinding.tvMainRating.setHint("");
            } else {
                mBinding.tvMainRating.setText(mCreditBaseBean.getMainGrade());
            }
        } else {
            setSelectionByPosition(mBinding.tvMainRating, mCreditBaseBean == null ? mBinding.rbGiveDemandArea.isChecked() ? 0 : -1 : Arrays.asList(mainRatings).indexOf(mCreditBaseBean.getMainGrade()), mainRatings);
        }
        initArea(mBinding.tvArea, false);
        setSelectionByPosition(mBinding.tvTotalAssets, mCreditBaseBean == null ? 0 : Arrays.asList(totalAssets).indexOf(mCreditBaseBean.getTotalAssets()), totalAssets);
        // Without a bean the limit starts empty.
        mBinding.edtGiveLimit.setText(mCreditBaseBean == null ? "" : mCreditBaseBean.getCreditLimit());
    }

    /**
     * Acts only when the area button becomes checked; unchecking is handled by the single handler
     * firing for the other button.
     */
    public void onRbGiveDemandAreaCheckedChanged(boolean isChecked) {
        if (isChecked) {
            mBinding.llOrgName.setVisibility(View.GONE);
            mBinding.llOrgType.setVisibility(View.VISIBLE);
            mBinding.llArea.setVisibility(View.VISIBLE);
            mBinding.llTotalAssets.setVisibility(View.VISIBLE);
            // Rebuilds all four arrays, putting the extra entry back into grades and mainRatings.
            initDate();
            if (mBinding.tvGrade.getTag() != null) {
                // The tag holds the current position as an Integer; adding one keeps the same
                // choice against the longer list, so a tag of 2 becomes 3.
                setSelectionByPosition(mBinding.tvGrade, (int) mBinding.tvGrade.getTag() + 1, grades);
            }
            if (mBinding.tvMainRating.getTag() != null) {
                setSelectionByPosition(mBinding.tvMainRating, (int) mBinding.tvMainRating.getTag() + 1, mainRatings);
            }
        }
    }

    public void onRbGiveDemandSingleCheckedChanged(boolean isChecked) {
        if (isChecked) {
            mBinding.llOrgName.setVisibility(View.VISIBLE);
            mBinding.llOrgType.setVisibility(View.GONE);
            mBinding.llArea.setVisibility(View.GONE);
            mBinding.llTotalAssets.setVisibility(View.GONE);
            // Reloads the two lists without the extra entry; orgTypes and totalAssets are left
            // unchanged.
            grades = getResources().getStringArray(R.array.credit_supervise_grade);
            mainRatings = getResources().getStringArray(R.array.credit_main_rating);
            if (mBinding.tvGrade.getTag() != null) {
                // Moves the position down by one to match the shorter list, so a tag of 3 becomes
                // 2 and a tag of 0 becomes -1.
                setSelectionByPosition(mBinding.tvGrade, (int) mBinding.tvGrade.getTag() - 1, grades);
            }
            if (mBinding.tvMainRating.getTag() != null) {
                setSelectionByPosition(mBinding.tvMainRating, (int) mBinding.tvMainRating.getTag() - 1, mainRatings);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_apply_company) {
            onIvApplyCompanySelectorClicked();
        } else if (v.getId() == R.id.tv_org_type) {
            onTvOrgTypeClicked();
        } else if (v.getId() == R.id.tv_org_name) {
            onTvOrgNameClicked();
        } else if (v.getId() == R.id.tv_grade) {
            onTvAreaGradeClicked();
        } else if (v.getId() == R.id.tv_main_rating) {
            onTvMainRatingClicked();
        } else if (v.getId() == R.id.tv_area) {
            onTvAreaClicked();
        } else if (v.getId() == R.id.tv_total_assets) {
            onTvTotalAssetsClicked();
        }
        // The click is reported for every view, whether or not its id matched a branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onIvApplyCompanySelectorClicked() {
        startApplyOrgForResult(true);
    }

    public void onTvOrgTypeClicked() {
        showSelectorDialog(mBinding.tvOrgType, getString(R.string.declare_organization_type), orgTypes);
    }

    public void onTvOrgNameClicked() {
        startOrgNameForResult();
    }

    public void onTvAreaGradeClicked() {
        showSelectorDialog(mBinding.tvGrade, getString(R.string.declare_supervise_grade), grades);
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

    @Override
    public void onReset() {
        initViewsByData();
    }

    @Override
    public boolean validateInputData() {
        return validateRequiredText(mBinding.tvApplyCompany) && validateSameApplyCompany() &&
                validateRequiredText(mBinding.edtContactsName) && validateContactsDuty(mBinding.edtContactsDuty) &&
                validateRequiredText(mBinding.edtMobileNumber) && validateMobileNumber(mBinding.edtMobileNumber) &&
                validateTelephoneNumber(mBinding.edtTelephoneNumber) &&
                validateEmail(mBinding.edtEmail) &&
                validateRequiredText(mBinding.tvOrgType) &&
                validateRequiredText(mBinding.tvOrgName) &&
                validateRequiredText(mBinding.tvGrade) &&
                (!isApply || validateRequiredText(mBinding.tvMainRating)) &&
                validateRequiredText(mBinding.tvArea) &&
                validateRequiredText(mBinding.tvTotalAssets) &&
                validateRequiredText(mBinding.edtGiveLimit) && validateNonzeroText(mBinding.edtGiveLimit, "可授额度必须大于0") &&
                validateRemarks(mBinding.edtRemarks);
    }

    @Override
    public Map<String, String> getRequestBody(CreditBaseBean creditBaseBean) {
        Map<String, String> map = new HashMap<>();
        CreditRequestBody.PublicData publicData = new CreditRequestBody.PublicData();
        CreditRequestBody.CreditDemand creditDemand = new CreditRequestBody.CreditDemand();
        // The type and direction codes are fixed values for this form.
        getTypeParam("1", publicData, creditBaseBean);
        getDirectionParam("2", publicData, creditBaseBean);
        getApplyCompanyParam(mBinding.tvApplyCompany, publicData, creditBaseBean);
        getContactsParams(mBinding.edtContactsName, mBinding.edtContactsDuty, mBinding.edtMobileNumber, mBinding.edtTelephoneNumber, mBinding.edtEmail, mBinding.edtRemarks, publicData, creditBaseBean);
        getCreditOrgType(mBinding.tvOrgType, creditDemand, creditBaseBean);
        getAreaParam(mBinding.tvArea, creditDemand, creditBaseBean);
        getTotalAssetsParam(mBinding.tvTotalAssets, publicData, creditBaseBean);
        getOrgNameParam(mBinding.tvOrgName, creditDemand, creditBaseBean);
        getGradeParam(mBinding.tvGrade, publicData, creditBaseBean);
        getMainRatingParam(mBinding.tvMainRating, publicData, creditBaseBean);
        getExpectLimitParam(mBinding.edtGiveLimit, creditDemand, creditBaseBean);
        // Both parts are flattened into the same map, the public data first and then the credit
        // demand.
        setPublicData(map, publicData, creditBaseBean);
        setCreditDemand(map, creditDemand);
        return map;
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int type) {
    }

}
