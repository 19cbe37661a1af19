/*
 * Drives the company-give page of a credit declaration: it fills the form from mCreditBaseBean,
 * lets the user pick values, checks the input and turns it into a request map. Two radio buttons
 * choose between an area demand, which shows the property, industry, area and total-assets rows,
 * and a single-company demand, which shows the company-name row. The flags isApply and isModify
 * decide which controls can be edited and whether the demand mode may change. initView fills the
 * views before attaching listeners and syncing visible rows; onReset later refills from the same
 * bean.
 */
package com.dz.credit.ui.declare;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.dz.base.bean.CreditBaseBean;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.credit.R;
import com.dz.credit.bean.CreditRequestBody;
import com.dz.credit.databinding.FragmentCompanyGiveBinding;
import com.dz.credit.listener.CreditDeclareListener;
import com.dz.credit.viewmodel.CompanyGiveViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信贷申报——企业给予 Fragment
 */
public class CompanyGiveFragment extends BaseCreditDeclareFragment<FragmentCompanyGiveBinding, CompanyGiveViewModel>
        implements CreditDeclareListener, View.OnClickListener {

    /**
     * Option lists for the three selector dialogs, loaded from string-array resources on each
     * initViewsByData call; onIndustryEvent can replace professions with a list built from an
     * event.
     */
    String[] properties;
    String[] professions;
    String[] creditWays;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_company_give;
    }

    @Override
    protected void initView() {
        // Caps both amount fields at 999999.99 with at most two decimal places.
        mBinding.edtTotalAssets.setMax(999999.99);
        mBinding.edtTotalAssets.setDecLen(2);
        mBinding.edtGiveLimit.setMax(999999.99);
        mBinding.edtGiveLimit.setDecLen(2);

        // 非申报时隐藏需求方式选择
        if (!isApply) {
            mBinding.rgGiveDemand.setVisibility(View.GONE);
        }

        // 申报企业及需求方式
        mBinding.tvApplyCompany.setEnabled(isApply);
        // The demand mode is locked while modifying, so an edited declaration keeps the mode it
        // was saved with.
        mBinding.rbGiveDemandArea.setEnabled(!isModify);
        mBinding.rbGiveDemandSingle.setEnabled(!isModify);

        // 按单家需求的控件
        mBinding.edtCompanyName.setEnabled(isApply);
        mBinding.ivCompanySelector.setEnabled(isApply);

        // 按区域需求的控件
        mBinding.tvCompanyProperty.setEnabled(isApply);
        mBinding.cbCompanyIpo.setEnabled(isApply);
        mBinding.tvProfession.setEnabled(isApply);
        mBinding.tvArea.setEnabled(isApply);
        mBinding.edtTotalAssets.setEnabled(isApply);

        // 授信方式
        mBinding.tvCreditWay.setEnabled(isApply);

        // This runs before the checked-change listeners below are attached, so checking the radio
        // buttons here does not switch section visibility (the end of initView sets it). Later
        // calls from onReset do trigger those handlers.
        initViewsByData();

        // When isApply is false these views are disabled, so Android delivers no clicks from them
        // to onClick.
        mBinding.tvApplyCompany.setOnClickListener(this);
        mBinding.tvCompanyProperty.setOnClickListener(this);
        mBinding.tvProfession.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        mBinding.ivCompanySelector.setOnClickListener(this);
        mBinding.tvCreditWay.setOnClickListener(this);

        // 需求方式 按区域/按单家 切换监听
        mBinding.rbGiveDemandArea.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRbGiveDemandAreaCheckedChanged(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mBinding.rbGiveDemandSingle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRbGiveDemandSingleCheckedChanged(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Because neither handler ran while the buttons were being checked, they are called once
        // with the current states; each acts only on true, so if neither button is checked the
        // layout's default visibility stays.
        onRbGiveDemandAreaCheckedChanged(mBinding.rbGiveDemandArea.isChecked());
        onRbGiveDemandSingleCheckedChanged(mBinding.rbGiveDemandSingle.isChecked());
    }

    /**
     * 根据 CreditBaseBean 的信息初始化界面信息
     */
    @Override
    protected void initViewsByData() {
        // 初始化申报企业信息
        initApplyCompany(mBinding.tvApplyCompany);

        // 初始化联系人信息
        initContacts(mBinding.edtContactsName, mBinding.edtContactsDuty,
                mBinding.edtMobileNumber, mBinding.edtTelephoneNumber,
                mBinding.edtEmail, mBinding.edtRemarks);

        /* 初始化融资需求：区域/单家 & 根据区域单家界面显示 */
        if (isApply) {
            // A saved province id or name means the declaration was made by area; otherwise it is
            // treated as a single-company declaration.
            if (mCreditBaseBean != null) {
                if (!TextUtils.isEmpty(mCreditBaseBean.getCreditProvinceId()) || !TextUtils.isEmpty(mCreditBaseBean.getCreditProvinceName())) {
                    mBinding.rbGiveDemandArea.setChecked(true);
                    mBinding.rbGiveDemandSingle.setChecked(false);
                } else {
                    mBinding.rbGiveDemandArea.setChecked(false);
                    mBinding.rbGiveDemandSingle.setChecked(true);
                }
            } else {
                // With no bean, a new declaration starts in area mode.
                mBinding.rbGiveDemandArea.setChecked(true);
                mBinding.rbGiveDemandSingle.setChecked(false);
            }
        }

        // Arrays are reread on every call, so a profession list set by onIndustryEvent is replaced
        // here. Each selector below looks up the bean's stored text in its array: a value equal to
        // the second entry gives position 1, a value not present gives -1, and a missing bean
        // gives 0.
        properties = getResources().getStringArray(R.array.credit_give_company_property);
        professions = getResources().getStringArray(R.array.factoring_hangye_data);
        creditWays = getResources().getStringArray(R.array.credit_give_way);
        /* 初始化企业性质 */
        setSelectionByPosition(mBinding.tvCompanyProperty, mCreditBaseBean == null ? 0 :
                Arrays.asList(properties).indexOf(mCreditBaseBean.getOrgNature()), properties);

        /* 初始化是否上市 */
        mBinding.cbCompanyIpo.setChecked(mCreditBaseBean != null && "1".equals(mCreditBaseBean.getMarket()));

        /* 初始化所属行业 */
        setSelectionByPosition(mBinding.tvProfession, mCreditBaseBean == null ? 0 :
                Arrays.asList(professions).indexOf(mCreditBaseBean.getIndustry()), professions);

        /* 初始化融资区域 */
        initArea(mBinding.tvArea, false);

        /* 初始化总资产 */
        mBinding.edtTotalAssets.setText(mCreditBaseBean == null ? "" : mCreditBaseBean.getTotalAssets());

        /* 初始化企业名称 */
        initCompanyName(mBinding.edtCompanyName);

        /* 初始化授信方式 */
        setSelectionByPosition(mBinding.tvCreditWay, mCreditBaseBean != null ?
                Arrays.asList(creditWays).indexOf(mCreditBaseBean.getGuarantee()) : 0, creditWays);

        /* 初始化授信额度 */
        mBinding.edtGiveLimit.setText(mCreditBaseBean != null ? mCreditBaseBean.getCreditLimit() : "");
    }

    //region 事件处理 -- 点击，监听变化

    /**
     * 选择申报机构
     */
    public void onIvApplyCompanySelectorClicked(View v) {
        startApplyOrgForResult(true);
    }

    /* 融资需求 按区域监听 */
    public void onRbGiveDemandAreaCheckedChanged(boolean isChecked) {
        // Acts only on true, so the false event fired for the other button when the choice
        // switches cannot undo this layout.
        if (isChecked) {
            mBinding.llCompanyName.setVisibility(View.GONE);
            mBinding.llCompanyProperty.setVisibility(View.VISIBLE);
            mBinding.llProfession.setVisibility(View.VISIBLE);
            mBinding.llArea.setVisibility(View.VISIBLE);
            mBinding.llTotalAssets.setVisibility(View.VISIBLE);
        }
    }

    /* 融资需求 按单家监听 */
    public void onRbGiveDemandSingleCheckedChanged(boolean isChecked) {
        if (isChecked) {
            mBinding.llCompanyName.setVisibility(View.VISIBLE);
            mBinding.llCompanyProperty.setVisibility(View.GONE);
            mBinding.llProfession.setVisibility(View.GONE);
            mBinding.llArea.setVisibility(View.GONE);
            mBinding.llTotalAssets.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件分发
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id; the tracker call after the chain runs for every click, including
        // ids that match no branch.
        if (v.getId() == R.id.tv_apply_company) {
            onIvApplyCompanySelectorClicked(v);
        } else if (v.getId() == R.id.tv_profession) {
            onTvProfessionClicked();
        } else if (v.getId() == R.id.tv_company_property) {
            onTvCompanyPropertyClicked();
        } else if (v.getId() == R.id.tv_area) {
            onTvAreaClicked();
        } else if (v.getId() == R.id.iv_company_selector) {
            onIvCompanySelectorClicked();
        } else if (v.getId() == R.id.tv_credit_way) {
            onTvCreditWayClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onTvCompanyPropertyClicked() {
        showSelectorDialog(mBinding.tvCompanyProperty, getString(R.string.declare_company_property), properties);
    }

    public void onTvProfessionClicked() {
        showSelectorDialog(mBinding.tvProfession, getString(R.string.declare_profession), professions);
    }

    public void onTvAreaClicked() {
        startAreaForResult();
    }

    public void onIvCompanySelectorClicked() {
        startCompanyNameForResult();
    }

    public void onTvCreditWayClicked() {
        showSelectorDialog(mBinding.tvCreditWay, getString(R.string.declare_credit_way), creditWays);
    }

    /**
     * 重置为初始数据
     */
    @Override
    public void onReset() {
        // Restores every field from mCreditBaseBean; since the radio listeners are attached by
        // now, rechecking the demand mode here also updates the visible rows.
        initViewsByData();
    }

    //endregion

    //region 输入校验

    @Override
    public boolean validateInputData() {
        // The && chain stops at the first failing check, so this order decides which field's
        // message the user sees first.
        return validateRequiredText(mBinding.tvApplyCompany)
                && validateSameApplyCompany()
                && validateRequiredText(mBinding.edtContactsName)
                && validateContactsDuty(mBinding.edtContactsDuty)
                && validateRequiredText(mBinding.edtMobileNumber)
                && validateMobileNumber(mBinding.edtMobileNumber)
                && validateTelephoneNumber(mBinding.edtTelephoneNumber)
                && validateEmail(mBinding.edtEmail)
                && validateRequiredText(mBinding.tvCompanyProperty)
                && validateRequiredText(mBinding.tvProfession)
                && validateRequiredText(mBinding.tvArea)
                && validateRequiredText(mBinding.edtTotalAssets)
                && validateNonzeroText(mBinding.edtTotalAssets,"总资产必须大于0")
                && validateRequiredText(mBinding.edtCompanyName)
                && validateRequiredText(mBinding.tvCreditWay)
                && validateRequiredText(mBinding.edtGiveLimit)
                && validateNonzeroText(mBinding.edtGiveLimit,"可授额度必须大于0")
                && validateRemarks(mBinding.edtRemarks);
    }

    /**
     * 获取企业给予的接口数据 Map
     *
     * @param bean 申报基础信息
     * @return Map<String, String>
     */
    @Override
    public Map<String, String> getRequestBody(CreditBaseBean bean) {

        // Values are gathered into two holders, publicData for type, direction, company, contacts,
        // market, industry and total assets and creditDemand for property, area, company name,
        // credit way and limit, then flattened into the map.
        Map<String, String> map = new HashMap<>();
        CreditRequestBody.PublicData publicData = new CreditRequestBody.PublicData();
        CreditRequestBody.CreditDemand creditDemand = new CreditRequestBody.CreditDemand();

        // The literal "2" is passed as both the type and the direction code of this page.
        getTypeParam("2", publicData, bean);
        getDirectionParam("2", publicData, bean);
        getApplyCompanyParam(mBinding.tvApplyCompany, publicData, bean);
        getContactsParams(mBinding.edtContactsName,
                mBinding.edtContactsDuty,
                mBinding.edtMobileNumber,
                mBinding.edtTelephoneNumber,
                mBinding.edtEmail,
                mBinding.edtRemarks,
                publicData, bean);
        // Both the area-mode fields and the single-company name are read here whichever mode is
        // selected.
        getCompanyProperty(mBinding.tvCompanyProperty, creditDemand, bean);
        getMarketParam(mBinding.cbCompanyIpo, publicData, bean);
        getIndustryParam(mBinding.tvProfession, publicData, bean);
        getAreaParam(mBinding.tvArea, creditDemand, bean);
        getTotalAssetsParam(mBinding.edtTotalAssets, publicData, bean);
        getCompanyNameParam(mBinding.edtCompanyName, creditDemand, bean);
        getCreditWayParam(mBinding.tvCreditWay, creditDemand, bean);
        getExpectLimitParam(mBinding.edtGiveLimit, creditDemand, bean);

        // Flattening runs after all holders are filled, so every value read above reaches the map.
        setPublicData(map, publicData, bean);
        setCreditDemand(map, creditDemand);


        return map;
    }

    //endregion

    //region 处理 EventBus 相关

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIndustryEvent(FactoringIndustryBean event) {
        // Runs on the main thread for sticky events, so a posted list is received even if it was
        // sent before this fragment subscribed.
        List<String> list = new ArrayList<>();
        // The unlimited option goes at index 0; an event with two professions yields an array of
        // three entries.
        list.add(getString(R.string.unlimited));
        for (FactoringIndustryBean.FactoringProfessionBean bean : event.getData()) {
            list.add(bean.getProfessionName());
        }
        // Only the dialog's option array changes; the text already shown in tvProfession is left
        // as it was.
        professions = list.toArray(new String[list.size()]);
    }

    //endregion

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Both LiveData hooks are empty, so this fragment reads nothing from CompanyGiveViewModel.
     */
    @Override
    public void onSyncLiveDataInit(int message) {

    }
}
