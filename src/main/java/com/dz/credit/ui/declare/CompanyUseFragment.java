/*
 * Fills and reads back a company credit-declaration form. initViewsByData loads four option arrays
 * from string resources and fills each field from the inherited mCreditBaseBean. onClick routes
 * taps either to selector dialogs built on those arrays or to result screens. validateInputData
 * checks the fields in a fixed order, and getRequestBody copies the field values into PublicData
 * and CreditDemand objects before flattening them into one string map. The arrays are shared
 * between setup, dialogs and index lookups. professions can also be replaced by a sticky industry
 * event, which changes the options the profession dialog offers later.
 */
package com.dz.credit.ui.declare;

import android.view.View;
import android.widget.CompoundButton;

import com.dz.base.bean.CreditBaseBean;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.bean.CreditRequestBody;
import com.dz.credit.databinding.FragmentCompanyUseBinding;
import com.dz.credit.listener.CreditDeclareListener;
import com.dz.credit.viewmodel.CompanyUseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyUseFragment extends BaseCreditDeclareFragment<FragmentCompanyUseBinding, CompanyUseViewModel> implements CreditDeclareListener, View.OnClickListener {


    /**
     * Option lists for the four selector fields; their order defines the indices looked up in
     * initViewsByData and stored as view tags.
     */
    String[] properties;
    String[] professions;
    String[] creditWays;
    String[] applicants;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_company_use;
    }

    @Override
    public void initLiveDataObserver() {
    }



    @Override
    protected void initView() {
        mBinding.edtTotalAssets.setMax(999999.99);//金额最大值为999999.99
        mBinding.edtTotalAssets.setDecLen(2);//只允许输入`2`位小数
        mBinding.edtOperationRevenue.setMax(999999.99);//金额最大值为999999.99
        mBinding.edtOperationRevenue.setDecLen(2);//只允许输入`2`位小数
        mBinding.edtExpectLimit.setMax(999999.99);//金额最大值为999999.99
        mBinding.edtExpectLimit.setDecLen(2);//只允许输入`2`位小数
        // The apply-company field, its selector and the applicant picker are editable only when
        // isApply is true.
        mBinding.edtApplyCompany.setEnabled(isApply);
        mBinding.ivApplyCompanySelector.setEnabled(isApply);
        mBinding.tvApplicant.setEnabled(isApply);
        // Fields are filled before any listener is attached, so the setChecked call on
        // cbCompanyIpo during the first fill runs before the checkbox listener exists.
        initViewsByData();
        mBinding.ivApplyCompanySelector.setOnClickListener(this);
        mBinding.tvCompanyProperty.setOnClickListener(this);
        mBinding.tvProfession.setOnClickListener(this);
        mBinding.tvApplicant.setOnClickListener(this);

        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvCreditWay.setOnClickListener(this);

        // Forwards every check change to onCbCompanyIpoCheckedChanged, then records it as a click
        // with the Sensors Data tracking helper.
        mBinding.cbCompanyIpo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onCbCompanyIpoCheckedChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    public void onCbCompanyIpoCheckedChanged(){

    }
    @Override
    protected void initViewsByData() {
        initApplyCompany(mBinding.edtApplyCompany, mBinding.ivApplyCompanySelector);
        properties = getResources().getStringArray(R.array.credit_use_company_property);
        professions = getResources().getStringArray(R.array.factoring_hangye_data);
        creditWays = getResources().getStringArray(R.array.credit_use_way);
        applicants = getResources().getStringArray(R.array.credit_applicant);
        // indexOf yields -1 both when there is no bean and when the stored org nature is not one
        // of the properties entries, so both cases reach setSelectionByPosition with the same -1.
        setSelectionByPosition(mBinding.tvCompanyProperty, mCreditBaseBean == null ? -1 : Arrays.asList(properties).indexOf(mCreditBaseBean.getOrgNature()), properties);
        // The box is checked only when the bean exists and its market value is exactly "1"; null
        // or any other value leaves it unchecked.
        mBinding.cbCompanyIpo.setChecked(mCreditBaseBean != null && "1".equals(mCreditBaseBean.getMarket()));
        setSelectionByPosition(mBinding.tvProfession, mCreditBaseBean == null ? -1 : Arrays.asList(professions).indexOf(mCreditBaseBean.getIndustry()), professions);
        initArea(mBinding.tvArea, true);
        mBinding.edtTotalAssets.setText(mCreditBaseBean == null ? "" : mCreditBaseBean.getTotalAssets());
        mBinding.edtOperationRevenue.setText(mCreditBaseBean == null ? "" : mCreditBaseBean.getIncome());
        // This branch reads mCreditBaseBean without a null check, so modify mode requires the bean
        // to be set. The tag holds the applicant index, or -1 when the stored org type is not in
        // applicants.
        if (isModify) {
            int index = Arrays.asList(applicants).indexOf(mCreditBaseBean.getCreditOrgType());
            mBinding.tvApplicant.setTag(index);
            mBinding.tvApplicant.setText(mCreditBaseBean.getCreditOrgType());
        } else {
            // When not applying, the tag is -1 and the text comes from the bean only if it is a
            // CreditHallBean; otherwise the text is left as it was. When applying, the first
            // applicant option is preselected with tag 0.
            if (!isApply) {
                mBinding.tvApplicant.setTag(-1);
                if (mCreditBaseBean instanceof CreditHallBean) {
                    mBinding.tvApplicant.setText(((CreditHallBean) mCreditBaseBean).getOrgType());
                }
            } else {
                mBinding.tvApplicant.setTag(0);
                mBinding.tvApplicant.setText(applicants[0]);
            }
        }
        setSelectionByPosition(mBinding.tvCreditWay, mCreditBaseBean == null ? -1 : Arrays.asList(creditWays).indexOf(mCreditBaseBean.getGuarantee()), creditWays);
        mBinding.edtExpectLimit.setText(mCreditBaseBean == null ? "" : mCreditBaseBean.getCreditLimit());
        initContacts(mBinding.edtContactsName, mBinding.edtContactsDuty, mBinding.edtMobileNumber, mBinding.edtTelephoneNumber, mBinding.edtEmail, mBinding.edtRemarks);
    }


    @Override
    public void onClick(View view) {
        // Unmatched view ids fall through every branch but are still tracked below.
        if (view.getId() == R.id.iv_apply_company_selector) {
            onIvApplyCompanySelectorClicked();
        } else if (view.getId() == R.id.tv_company_property) {
            onTvCompanyPropertyClicked();
        } else if (view.getId() == R.id.tv_profession) {
            onTvProfessionClicked();
        } else if (view.getId() == R.id.tv_applicant) {
            onTvApplicantClicked();
        } else if (view.getId() == R.id.tv_area) {
            onTvAreaClicked();
        } else if (view.getId() == R.id.tv_credit_way) {
            onTvCreditWayClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void onIvApplyCompanySelectorClicked(){
        startApplyComForResult();
    }

    public void onTvCompanyPropertyClicked(){
        showSelectorDialog(mBinding.tvCompanyProperty, getString(R.string.declare_company_property), properties);
    }

    public void onTvProfessionClicked(){
        showSelectorDialog(mBinding.tvProfession, getString(R.string.declare_profession), professions);
    }

    public void onTvAreaClicked(){
        startAreaForResult();
    }

    public void onTvApplicantClicked(){
        showSelectorDialog(mBinding.tvApplicant, getString(R.string.declare_applicant), applicants);
    }

    public void onTvCreditWayClicked(){
        showSelectorDialog(mBinding.tvCreditWay, getString(R.string.declare_credit_way), creditWays);
    }

    /**
     * Reset refills every field from the bean and reloads all four arrays from resources, so a
     * professions list delivered earlier by onIndustryEvent is replaced by the resource list.
     */
    @Override
    public void onReset() {
        initViewsByData();
    }

    @Override
    public boolean validateInputData() {
        // The && chain stops at the first failing check, so its order is the order in which errors
        // surface. For example, an empty apply-company field means validateSameApplyCompany never
        // runs. Total assets must pass both the required and the nonzero check. Telephone and
        // email are only format-checked, with no required check.
        return validateRequiredText(mBinding.edtApplyCompany)
                && validateSameApplyCompany()
                && validateRequiredText(mBinding.tvCompanyProperty) && validateRequiredText(mBinding.tvProfession)
                && validateRequiredText(mBinding.tvArea) && validateRequiredText(mBinding.edtTotalAssets) && validateNonzeroText(mBinding.edtTotalAssets, "总资产必须大于0") && validateNonzeroText(mBinding.edtOperationRevenue, "营业收入必须大于0")
                && validateRequiredText(mBinding.tvApplicant) && validateRequiredText(mBinding.tvCreditWay) && validateRequiredText(mBinding.edtContactsName) && validateContactsDuty(mBinding.edtContactsDuty) && validateRequiredText(mBinding.edtMobileNumber) && validateMobileNumber(mBinding.edtMobileNumber)
                && validateTelephoneNumber(mBinding.edtTelephoneNumber) && validateEmail(mBinding.edtEmail) && validateRequiredText(mBinding.edtExpectLimit) && validateNonzeroText(mBinding.edtExpectLimit, "期望额度必须大于0")
                && validateRemarks(mBinding.edtRemarks);
    }

    @Override
    public Map<String, String> getRequestBody(CreditBaseBean creditBaseBean) {
        // All the getters fill publicData and creditDemand before the two set calls copy them into
        // map, so the flattening step must stay last. Area, applicant, credit way and expected
        // limit go into creditDemand; the other fields go into publicData.
        Map<String, String> map = new HashMap<>();
        CreditRequestBody.PublicData publicData = new CreditRequestBody.PublicData();
        CreditRequestBody.CreditDemand creditDemand = new CreditRequestBody.CreditDemand();
        getTypeParam("2", publicData, creditBaseBean);
        getDirectionParam("1", publicData, creditBaseBean);
        getApplyCompanyParam(mBinding.edtApplyCompany, publicData, creditBaseBean);
        getCompanyProperty(mBinding.tvCompanyProperty, publicData, creditBaseBean);
        getMarketParam(mBinding.cbCompanyIpo, publicData, creditBaseBean);
        getIndustryParam(mBinding.tvProfession, publicData, creditBaseBean);
        getAreaParam(mBinding.tvArea, creditDemand, creditBaseBean);
        getTotalAssetsParam(mBinding.edtTotalAssets, publicData, creditBaseBean);
        getRevenueParam(mBinding.edtOperationRevenue, publicData, creditBaseBean);
        getApplicantOrgParam(mBinding.tvApplicant, creditDemand, creditBaseBean);
        getCreditWayParam(mBinding.tvCreditWay, creditDemand, creditBaseBean);
        getExpectLimitParam(mBinding.edtExpectLimit, creditDemand, creditBaseBean);
        getContactsParams(mBinding.edtContactsName, mBinding.edtContactsDuty, mBinding.edtMobileNumber, mBinding.edtTelephoneNumber, mBinding.edtEmail, mBinding.edtRemarks, publicData, creditBaseBean);

        // Only the public-data step also receives the bean; the demand step works from
        // creditDemand alone.
        setPublicData(map, publicData, creditBaseBean);
        setCreditDemand(map, creditDemand);
        return map;
    }

    @Override
    public void onSyncLiveDataInit(int syncIndex) {
    }

    /**
     * Because the subscription is sticky, the last posted FactoringIndustryBean is delivered even
     * if it was posted before registration. It runs on the main thread, the same thread as the
     * dialogs that read professions. Only the array is replaced; the profession already shown in
     * tvProfession is not updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIndustryEvent(FactoringIndustryBean factoringIndustryBean) {
        List<String> industryList = new ArrayList<>();
        // Names are copied in list order, so dialog positions follow the event's data order. An
        // empty data list leaves professions empty.
        for (FactoringIndustryBean.FactoringProfessionBean factoringProfessionBean : factoringIndustryBean.getData()) {
            industryList.add(factoringProfessionBean.getProfessionName());
        }
        // Passing a presized array lets toArray fill it directly instead of allocating a new one.
        professions = industryList.toArray(new String[industryList.size()]);
    }
}
