/*
 * Runs one form that creates a factoring quote, subscribes to an existing quote, or edits a
 * submitted one. The static start methods check login, profile and trade permission, then pass
 * type, direction, mode and an optional bean as extras. initDate turns the extras and the cached
 * user type into fields, which initView and initViewsByData use to lock controls and fill the
 * form. Each selector TextView keeps its chosen array index in its tag, and the post methods turn
 * that index into request codes. Submit runs checkPermission and validateInputData, then
 * postDeclare, postSubscribe or postModify; the EventBus handler for the matching request code
 * moves on to the next screen and finishes.
 */
package com.sybero.factoring.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.CompanyBean;
import com.dz.base.bean.FactoringIndustryBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoadIndustryHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.BusinessInfoUtils;
import com.dz.base.utils.HttpEventUtils;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.factoring.databinding.ActivityFactoringDeclareBinding;
import com.sybero.factoring.viewmodel.FactoringDeclareViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The order_type extra picks the mode: true declares a new quote and false subscribes to one. A
 * data extra that is a FactoringPushInfoBean switches to modify mode whatever order_type says.
 */
@NeedLogin
public class FactoringDeclareActivity extends
        BaseMvvmActivity<ActivityFactoringDeclareBinding, FactoringDeclareViewModel> {

    /**
     * Id of the applying organisation. It is filled from the edited bean, the cached orgId or the
     * organisation picker, and set to empty when the user has to pick one.
     */
    public String              bankTopID;
    /**
     * Set only by the organisation picker and null until it returns; postModify sends bankTopID
     * only while the company text still equals this name.
     */
    public String              bankTopName;
    /**
     * Factor type code, "1" or "2". The radio group listener keeps it current and checkPermission
     * reads it.
     */
    private String             mFactoringType;
    /**
     * Direction code: "0" when the buy button is checked, "1" when the sale button is checked, set
     * by the two checked-change handlers.
     */
    private String             mDirection;
    /**
     * True when declaring and false when subscribing. It picks the post method and decides whether
     * the payer row shows while buying.
     */
    private boolean            mOrderType;
    private FactoringInfoBean  mFactoringInfoBean;
    /**
     * True only when the passed bean is a FactoringPushInfoBean, the subtype that startModifyUI
     * sends.
     */
    private boolean            isModify;
    /**
     * Role flags set in initDate by substring tests on the cached userType string.
     */
    private boolean            isOrganization;
    private boolean            isBroker;
    private boolean            isCompany;
    private boolean            isPerson;
    /**
     * Passed on from startModifyUI and sent back in the modify request. The value "1" also changes
     * where the back button leads.
     */
    private String             doFlag;
    private Dialog             loadingDialog;
    /**
     * Request codes for the organisation, payer and area pickers; onActivityResult tells the
     * results apart by them.
     */
    private final int     REQUEST_BOND_JG_NAME    = 2;//机构名称
    private final int     REQUEST_PAY_COMPANY_NAME    = 3;//付款人
    /**
     * Area id and name always change together. They come from the bean, the payer picker or the
     * area picker, and are sent only when the area text is not blank.
     */
    private String        mAreaId;//地区id
    private String        mAreaName;//地区名称
    private final int     REQUEST_AREA_SELECTION = 5;//地区选择Request

    /**
     * Payer chosen in the payer picker. payerOrgId is sent only while the payer text still equals
     * its company name, so a different payer text goes without an id.
     */
    private CompanyBean   mCompanyBean;//付款人选择返回参数
    private DatePickerDialog                  datePickerDialog;
    private SyberoUtilsSelectItemDialog       selectItemDialog;
    /**
     * Profession labels for the selector. They are loaded from resources, then replaced by
     * onIndustryEvent with names in the same order as mIndustryBeans, so one profession tag
     * indexes both lists.
     */
    private String[]                          professions;
    /**
     * Snapshot of the submitted quote, built just before the declare or modify request and passed
     * to the next screen when the reply arrives.
     */
    private FactoringPushInfoBean             mDeclareInfoBean;
    private List<FactoringIndustryBean.FactoringProfessionBean> mIndustryBeans;

    /**
     * Label arrays for the property, top-hundred and grade selectors. The tag of each selector
     * TextView is an index into its array.
     */
    String[]    properties, topHundreds, grades;
    /**
     * Unit labels with indexes 0 to 2. The limitType sent is the index plus one, and the D, M and
     * Y suffixes of a financing deadline map to indexes 0, 1 and 2.
     */
    private String[] deadlineUnits = {"天", "月", "年"};
    /**
     * Display format of the trade day. Requests send the same text with the dashes removed, which
     * gives yyyyMMdd.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Passes codes "1" and "0". They match neither label in the overload below, so they come out
     * as "1" and "0" again.
     */
    public static void startDeclareUI(Context context) {
        startDeclareUI(context, "1", "0");
    }

    /**
     * Maps display labels to codes. "再保理" gives type "2" and anything else gives "1"; "卖出" gives
     * direction "1" and anything else gives "0". For example, ("再保理", "卖出") starts a declaration
     * with "2" and "1".
     */
    public static void startDeclareUI(Context context, String factorType, String direction) {
        startUI(context,
                "再保理".equals(factorType) ? "2" : "1",
                "卖出".equals(direction) ? "1" : "0",
                true, null, null);
    }

    /**
     * Uses the same label mapping with orderType false and the quote to subscribe to. This makes
     * startUI run its self-subscription and permission checks.
     */
    public static void startSubscribeUI(Context context, String factorType, String direction,
                                        FactoringInfoBean data) {
        startUI(context, 
                "再保理".equals(factorType) ? "2" : "1", 
                "卖出".equals(direction) ? "1" : "0", 
                false, data, null);
    }

    /**
     * Passes the bean's own type and direction codes without mapping. Since data is a
     * FactoringPushInfoBean, startUI skips its permission checks and initDate turns on modify
     * mode.
     */
    public static void startModifyUI(Context context, FactoringPushInfoBean data  , boolean orderType, String doFlag) {
        startUI(context,
                data.getFactorType(),
                data.getDirection(),
                orderType,
                data, doFlag);
    }

    /**
     * Every entry to the screen comes through here. It returns without opening the screen if the
     * user is not logged in, has an incomplete profile (a verify dialog is shown), subscribes to
     * their own quote, or lacks permission for the type and direction. Otherwise it packs the
     * codes and bean into the extras that initDate reads.
     */
    public static void startUI(Context context,
                               String factorType,      // 保理
                               String direction,       // 卖出
                               boolean orderType,      // 申报
                               FactoringInfoBean data, String doFlag) {
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        if (!UserInfoUtil.getInstance().getUserPerfectType(context)) {
            DialogManager.showVerifyDialog();
            return;
        }

        // Runs only for a subscription (orderType false, doFlag null) that has a bean. It compares
        // the cached userId with the bean's applicant id.
        if (data != null && !orderType && doFlag == null && SPUtils.readStringFromCache("userId")
                .equals(data.getApplyUserId())) {
            ToastUtils.getInstance().showMessage("您不能申购自己的申报单");
            return;
        }

        // Each role test is a substring test on the cached string, so a value that contains any
        // listed character matches. initDate repeats the same tests for the isOrganization field.
        String userType = SPUtils.readStringFromCache("userType");
        boolean isOrganization = userType.contains("0") || userType.contains("1")
                || userType.contains("5") || userType.contains("7")
                || userType.contains("9") || userType.contains("10");
        boolean isCompany = CommonUserTypeUtil.isCompany();
        boolean isAgent = CommonUserTypeUtil.isAgent();

        // 申购（非修改、非经纪人）时校验交易权限
        if (!orderType && !(data instanceof FactoringPushInfoBean) && !isAgent) {
            // 再保理权限
            if ("2".equals(factorType) && !isOrganization) {
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有再保理交易权限，请联系经纪人。");
                return;
            }
            // 买入权限
            if ("1".equals(factorType) && "0".equals(direction) && !isOrganization) {
                // Buying with type "1" needs organisation status like type "2" does. Selling with
                // type "1", checked next, needs company status from CommonUserTypeUtil instead.
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有买入权限，请联系经纪人。");
                return;
            }
            // 卖出权限
            if ("1".equals(factorType) && "1".equals(direction) && !isCompany) {
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有卖出权限，请联系经纪人。");
                return;
            }
        }

        // initDate reads back order_type, type and direction, which are always set, and data and
        // doFlag, which are set only when present.
        Intent intent = new Intent(context, FactoringDeclareActivity.class);
        intent.putExtra("order_type", orderType);// 申报或者申购
        intent.putExtra("type", factorType);
        intent.putExtra("direction", direction);
        if (data != null) {
            intent.putExtra("data", data);
        }
        // An empty doFlag is not stored, so initDate reads null for it.
        if (!TextUtils.isEmpty(doFlag)) {
            intent.putExtra("doFlag", doFlag);
        }
        context.startActivity(intent);
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_factoring_declare;
    }

    /**
     * Left empty because replies reach this screen through the EventBus handlers below.
     */
    @Override
    public void onSyncLiveDataInit(int baseEventType) {
    }

    /**
     * Sets the fields that initView and initViewsByData read. It loads the label arrays, reads the
     * launch extras with defaults "1", "0" and true, and works out the role flags.
     */
    @Override
    protected void initDate() {
        properties = getResources().getStringArray(R.array.factoring_xingzhi_data);
        topHundreds = getResources().getStringArray(R.array.factoring_baiqiang_data);
        grades = getResources().getStringArray(R.array.factoring_pingji_data);
        // Kept when already set, so a server list from onIndustryEvent is not overwritten by the
        // resource array.
        if(professions == null ){
            professions = getResources().getStringArray(R.array.factoring_hangye_data);
        }

        Intent intent = getIntent();
        mFactoringType = intent.hasExtra("type") ? intent.getStringExtra("type") : "1";
        mDirection = intent.hasExtra("direction") ? intent.getStringExtra("direction") : "0";
        mOrderType = intent.getBooleanExtra("order_type", true);
        mFactoringInfoBean = intent.getParcelableExtra("data");
        doFlag = intent.getStringExtra("doFlag");
        // Modify mode depends on the runtime type of the bean, not on a flag extra.
        isModify = mFactoringInfoBean instanceof FactoringPushInfoBean;
        LoadIndustryHelper.getInstance(this).loadIndustryData();
        String userType = SPUtils.readStringFromCache("userType");
        isOrganization = userType.contains("0") || userType.contains("1")
                || userType.contains("5") || userType.contains("7")
                || userType.contains("9") || userType.contains("10");

        // Company and broker status here come from substring tests on userType, while startUI asks
        // CommonUserTypeUtil.
        isCompany = userType.contains("2");

        isBroker = userType.contains("3") || userType.contains("4")
                || userType.contains("8");

        isPerson = userType.contains("6");

    }

    /**
     * Wires the type and direction controls, disables what the mode does not allow changing, sets
     * input limits, fills the form, and turns person accounts away unless they are modifying.
     */
    @Override
    protected void initView() {

        // Registered before the first setChecked calls below, so a check made there reaches it. It
        // rewrites mFactoringType and the title; for example, type "2" while subscribing without
        // modify gives "再保理申购".
        mBinding.rgFactoringType .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mFactoringType = checkedId == R.id.rb_factoring ? "1" : "2";
                String typeStr = "1".equals(mFactoringType) ? "保理" : "再保理";
                String title = typeStr + (mOrderType ? "申报" : "申购") + (isModify ? "修改" : "");
                mBinding.tvTitle.setText(title);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // The type not chosen stays selectable only for a new declaration; it is disabled when
        // subscribing or modifying.
        if ("1".equals(mFactoringType)) {
            mBinding.rbFactoring.setChecked(true);
            mBinding.rbFactoringAgain.setEnabled(mOrderType && !isModify);
        } else if ("2".equals(mFactoringType)) {
            mBinding.rbFactoring.setEnabled(mOrderType && !isModify);
            mBinding.rbFactoringAgain.setChecked(true);
        }

        // When buying, the other direction and the payer picker are enabled only for a new
        // declaration. When selling, the payer stays editable in every mode except modify.
        if ("0".equals(mDirection)) {
            mBinding.rbBuy.setChecked(true);
            mBinding.rbSale.setEnabled(mOrderType && !isModify);
            mBinding.tvPayerName.setEnabled(mOrderType && !isModify);
            mBinding.ivPayerSelector.setEnabled(mOrderType && !isModify);
        } else {
            mBinding.rbBuy.setEnabled(mOrderType && !isModify);
            mBinding.rbSale.setChecked(true);
            mBinding.tvPayerName.setEnabled(!isModify);
            mBinding.ivPayerSelector.setEnabled(!isModify);
        }
        mBinding.tvCompanyName.setEnabled(!isModify);
        mBinding.ivApplyCompanySelector.setEnabled(!isModify);

        // Bounds for amount (4 decimals), rate (2 decimals) and deadline. The post methods send
        // the field text as it stands.
        mBinding.edtAmount.setMax(9999999.9999);
        mBinding.edtAmount.setDecLen(4);
        mBinding.edtRate.setMax(99.99);
        mBinding.edtRate.setDecLen(2);
        mBinding.edtDeadline.setMax(9999);
        // Created once here and dismissed by the reply handler.
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        initViewsByData();
        // A person account gets a dialog whose only button finishes the activity; modify mode is
        // exempt.
        if (isPerson && !isModify) {
            DialogManager.showConfirmDialog(this,
                    "尊敬的客户：",
                    "很遗憾！您暂无保理操作权限！",
                    "",
                    "我知道了",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FactoringDeclareActivity.this.finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
        }
        // Each handler acts only on the checked event and ignores the unchecked one, so a toggle
        // runs one layout change.
        mBinding.rbBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbBuyCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbSaleCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // The direction was checked above, before these listeners were set, so its rows are set here.
        onRbBuyCheckedChanged(mBinding.rbBuy.isChecked());
        onRbSaleCheckedChanged(mBinding.rbSale.isChecked());
    }

    /**
     * Fills the form from the passed bean or with blanks, then fills the applicant block.
     * onTvResetClicked calls it again, so a reset restores the loaded state and repeats the
     * organisation lookup.
     */
    private void initViewsByData() {
        if (mFactoringInfoBean != null) {
            mBinding.tvPayerName.setText(mFactoringInfoBean.getPayerOrgName());
            // Property and top-hundred codes from the server are one-based (offset 1), while grade
            // is used as it is (offset 0). The post methods reverse this, adding one only for
            // property and top100.
            setTextByIndex(mBinding.tvProperty, properties, mFactoringInfoBean.getCompanyProperty(), 1);
            mBinding.tvProfession.setText(mFactoringInfoBean.getProfessionName());
            // indexOf gives -1 when the name is not in the current list. The text still shows, but
            // the post methods then send no professionId.
            int professionTag  = Arrays.asList(professions).indexOf(mFactoringInfoBean.getProfessionName());
            mBinding.tvProfession.setTag(professionTag);
            setTextByIndex(mBinding.tvTopHundred, topHundreds, mFactoringInfoBean.getTop100(), 1);
            setTextByIndex(mBinding.tvGrade, grades, mFactoringInfoBean.getMainGrade(), 0);

            mAreaId = mFactoringInfoBean.getAreaId();
            mAreaName = mFactoringInfoBean.getAreaName();
            mBinding.tvArea.setText(mAreaName);

            mBinding.edtAmount.setText(StringUtils.subZeroAndDot(mFactoringInfoBean.getAmount()));
            mBinding.edtRate.setText(StringUtils.subZeroAndDot(mFactoringInfoBean.getRate()));
            // A modify bean has limitDay, a one-based limitType and duties. Other beans only have
            // a combined financingDeadline string.
            if (isModify) {
                // 修改申报单
                FactoringPushInfoBean model = (FactoringPushInfoBean) mFactoringInfoBean;
                mBinding.edtDeadline.setText(model.getLimitDay());
                setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, model.getLimitType(), 1);
                mBinding.edtApplyDuty.setText(model.getDuties());
            } else {
                String financingDeadline = mFactoringInfoBean.getFinancingDeadline();
                if (!TextUtils.isEmpty(financingDeadline)) {
                    // The last character is the unit and the rest is the number. For example,
                    // "30M" shows 30 with unit index 1; an unknown suffix falls back to index 0.
                    String unit = financingDeadline.substring(financingDeadline.length() - 1);
                    mBinding.edtDeadline.setText(financingDeadline.substring(0, financingDeadline.length() - 1));
                    switch (unit) {
                        case "D":
                            setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "0", 0);
                            break;
                        case "M":
                            setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "1", 0);
                            break;
                        case "Y":
                            setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "2", 0);
                            break;
                        default:
                            setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "0", 0);
                            break;
                    }
                } else {
                    setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "0", 0);
                }
                mBinding.edtApplyDuty.setText("");
            }
            // The bean stores the trade day as yyyyMMdd. It is shown as yyyy-MM-dd, the form the
            // picker and the submit code use.
            mBinding.tvTradeDay.setText(DateUtils.convertDateString(mFactoringInfoBean.getTradeDay(), "yyyyMMdd", "yyyy-MM-dd"));
        } else {
            // 申报，初始化清空
            mBinding.tvPayerName.setText("");
            mBinding.tvProperty.setText("");
            // Each selector tag is reset to -1, the no-choice value that showSelectorDialog passes
            // as the current index. The deadline unit defaults to index 0 and the trade day to
            // today.
            mBinding.tvProperty.setTag(-1);
            mBinding.tvProfession.setText("");
            mBinding.tvProfession.setTag(-1);
            mBinding.tvTopHundred.setText("");
            mBinding.tvTopHundred.setTag(-1);
            mBinding.tvGrade.setText("");
            mBinding.tvGrade.setTag(-1);
            mBinding.tvArea.setText("");
            mBinding.edtAmount.setText("");
            mBinding.edtRate.setText("");
            mBinding.edtDeadline.setText("");
            setTextByIndex(mBinding.tvDeadlineUnit, deadlineUnits, "0", 0);
            mBinding.tvTradeDay.setText(format.format(new Date()));
            mBinding.edtApplyDuty.setText("");
        }

        // Modify mode locks the applicant organisation to the bean's and takes the contact details
        // from it. Otherwise a non-broker with a cached organisation name is locked to that
        // organisation, and everyone else must pick one.
        if (isModify) {
            mBinding.tvCompanyName.setEnabled(false);
            mBinding.tvCompanyName.setText(mFactoringInfoBean.getApplyOrgName());
            mBinding.ivApplyCompanySelector.setEnabled(false);
            bankTopID = mFactoringInfoBean.getApplyOrgId();

            FactoringPushInfoBean model = (FactoringPushInfoBean) mFactoringInfoBean;
            mBinding.edtApplyName.setText(model.getContactsName());
            mBinding.edtApplyPhone.setText(model.getContactWay());

            mBinding.edtRemark.setText(mFactoringInfoBean.getRemark());
        } else {
            String orgName = SPUtils.readStringFromCache("orgName");
            if (!isBroker && !TextUtils.isEmpty(orgName)) {
                bankTopID = SPUtils.readStringFromCache("orgId");
                // Updates the shown name asynchronously; the field is locked once the callback
                // runs.
                syncLatestInfo();
            } else {
                mBinding.tvCompanyName.setEnabled(true);
                mBinding.tvCompanyName.setText("");
                mBinding.ivApplyCompanySelector.setEnabled(true);
                bankTopID = "";
            }

            // New forms prefill the contact with the cached real name and mobile. The post methods
            // compare the name with the cache to decide whether to send contactsId.
            mBinding.edtApplyName.setText(SPUtils.readStringFromCache("userRealName"));
            mBinding.edtApplyPhone.setText(SPUtils.readStringFromCache("mobile"));
            mBinding.edtRemark.setText("");
        }
    }

    /**
     * Looks up the current name of organisation bankTopID and shows it. On error it falls back to
     * the cached orgName, so the field ends up filled and locked either way.
     */
    private void syncLatestInfo() {
        BusinessInfoUtils.getOrgName(this, bankTopID, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String orgName) {
                sync(orgName);
            }

            @Override
            public void onError(Exception e, String msg) {
                sync(SPUtils.readStringFromCache("orgName"));
            }
        });
    }

    /**
     * Shows the name and disables both the text and its picker, so the applicant cannot be
     * changed.
     */
    private void sync(String orgName) {
        mBinding.tvCompanyName.setEnabled(false);
        mBinding.tvCompanyName.setText(orgName);
        mBinding.ivApplyCompanySelector.setEnabled(false);
    }

    /**
     * Goes through onBackPressed so the doFlag redirect there applies here too.
     */
    public void onIvBackClicked(View view) {
        onBackPressed();
    }

    /**
     * When buying, a declaration replaces the payer row with the payer-condition text, while a
     * subscription keeps the payer row; the dividers follow the visible rows. validateInputData
     * requires a payer only while that row is visible.
     */
    public void onRbBuyCheckedChanged(boolean checked) {
        if (checked) {
            mDirection = "0";
            if(mOrderType){
                mBinding.llPayerName.setVisibility(View.GONE);
                mBinding.tvPayerCondition.setVisibility(View.VISIBLE);
                mBinding.llInputHeader.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }else {
                mBinding.llPayerName.setVisibility(View.VISIBLE);
                mBinding.tvPayerCondition.setVisibility(View.GONE);
                mBinding.llInputHeader.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            }

        }
    }

    /**
     * Selling shows the payer row in every mode.
     */
    public void onRbSaleCheckedChanged(boolean checked) {
        if (checked) {
            mDirection = "1";
            mBinding.llPayerName.setVisibility(View.VISIBLE);
            mBinding.tvPayerCondition.setVisibility(View.GONE);
            mBinding.llInputHeader.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        }
    }

    /**
     * The result arrives in onActivityResult under REQUEST_BOND_JG_NAME.
     */
    public void onIvCompanySelectorClicked(View view) {
        ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_BOND_JG_NAME);
    }

    /**
     * Opens the same picker with an extra true flag. The result comes back under
     * REQUEST_PAY_COMPANY_NAME with a CompanyBean in the data extra.
     */
    public void onIvPayerSelectorClicked(View view) {
        ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_PAY_COMPANY_NAME, true);
    }

    /**
     * Each selector reads its current choice from the tag of its TextView.
     */
    public void onTvPropertyClicked(View view) {
        showSelectorDialog(mBinding.tvProperty, "性质", properties);
    }

    public void onTvProfessionClicked(View view) {
        showSelectorDialog(mBinding.tvProfession, "行业", professions);
    }

    public void onTvTopHundredClicked(View view) {
        showSelectorDialog(mBinding.tvTopHundred, "百强", topHundreds);
    }

    public void onTvGradeClicked(View view) {
        showSelectorDialog(mBinding.tvGrade, "评级", grades);
    }

    /**
     * Opens the city picker with the current area id and name; the result arrives under
     * REQUEST_AREA_SELECTION.
     */
    public void onTvAreaClicked(View view) {
        ARouterGoHelper.goSelectCityActivity(this, 2, mAreaId, mAreaName, REQUEST_AREA_SELECTION);
    }

    public void onTvDeadlineUnitClicked(View view) {
        showSelectorDialog(mBinding.tvDeadlineUnit, "期限单位", deadlineUnits);
    }

    /**
     * Starts the picker on today and blocks earlier dates in two ways: setMinDate limits the
     * picker, and the callback shows a toast instead of keeping a date before today.
     */
    public void onTvTradeDayClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        datePickerDialog = DialogManager.initDatePickerDialog(this, mBinding.tvTradeDay, calendar, year, month, day, new DialogManager.OnDateSelectInterface() {
            @Override
            public void onSelect(String date) {
                Calendar mycalendar=Calendar.getInstance();
                // Today at midnight, to compare with the parsed yyyy-MM-dd choice, which has no
                // time either. The deprecated Date constructor counts years from 1900, hence the
                // subtraction.
                Date mydate=new Date(mycalendar.get(Calendar.YEAR) - 1900,mycalendar.get(Calendar.MONTH),mycalendar.get(Calendar.DATE));

                if (DateUtils.isAfter(mydate,DateUtils.str2Date(date, format))){
                    ToastUtils.getInstance().showMessage("交易日必须大于等于今天");
                }else {
                    mBinding.tvTradeDay.setText(date);
                }
            }
        });
        // The minimum is the current moment, so today can still be chosen while earlier days
        // cannot.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }


    /**
     * Reset rebuilds the form from the launch bean, or with blanks, and discards the user's edits.
     */
    public void onTvResetClicked(View view) {
        initViewsByData();
    }

    /**
     * Permission is checked first, then input. Modify takes priority over the order type, so an
     * edited quote always goes to postModify.
     */
    public void onTvSubmitClicked(View view) {
        if(checkPermission()){
            if (validateInputData()) {
                if (isModify) {
                    postModify();
                } else {
                    if(mOrderType){
                        postDeclare();
                    }else {
                        postSubscribe();
                    }

                }
            }
        }


    }

    // 校验权限
    private boolean checkPermission() {
        // Repeats the launch checks against the current radio state, since the user may have
        // switched type or direction. Brokers and modify mode skip them.
        if (!isBroker && !isModify) {
            // 再保理权限
            if ("2".equals(mFactoringType) && !isOrganization) {
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有再保理交易权限，请联系经纪人。");
                return false;
            }
            // 买入权限
            if ("1".equals(mFactoringType) && "0".equals(mDirection) && !isOrganization) {
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有买入权限，请联系经纪人。");
                return false;
            }
            // 卖出权限
            if ("1".equals(mFactoringType) && "1".equals(mDirection) && !isCompany) {
                ToastUtils.getInstance().showMessage("抱歉，您暂时没有卖出权限，请联系经纪人。");
                return false;
            }
        }
        return true;
    }

    /**
     * Only successful results are handled; a cancelled picker leaves every field as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BOND_JG_NAME) {
                // 机构
                mBinding.tvCompanyName.setText(data.getStringExtra("name"));
                // The name is also kept in bankTopName, which postModify compares with the company
                // text before sending bankTopID.
                bankTopName = data.getStringExtra("name");
                bankTopID = data.getStringExtra("id");
            }else if (requestCode == REQUEST_PAY_COMPANY_NAME) {
                // 付款人
                mCompanyBean = data.getParcelableExtra("data");
                // The chosen payer's company data prefills property, profession, area and
                // top-hundred.
                mBinding.tvPayerName.setText(mCompanyBean.getCompanyName());
                // The property text maps to a fixed index with offset 0, so "国有企业" selects
                // properties[2]. A value not listed uses "-1", which setTextByIndex turns into an
                // empty field with tag -1.
                if ("国有企业".equals(mCompanyBean.getCompanyProperty())) {
                    setTextByIndex(mBinding.tvProperty, properties, "2", 0);
                } else if ("私营企业".equals(mCompanyBean.getCompanyProperty())) {
                    setTextByIndex(mBinding.tvProperty, properties, "1", 0);
                } else if ("其他企业".equals(mCompanyBean.getCompanyProperty())) {
                    setTextByIndex(mBinding.tvProperty, properties, "4", 0);
                } else {
                    setTextByIndex(mBinding.tvProperty, properties, "-1", 0);
                }
                // The profession is kept only when its name is in the current list. Otherwise the
                // text is cleared and the tag becomes -1.
                int professionTag  = Arrays.asList(professions).indexOf(mCompanyBean.getProfessionName());
                if (professionTag != -1 ) {
                    mBinding.tvProfession.setText(mCompanyBean.getProfessionName()); 
                } else {
                    mBinding.tvProfession.setText(""); 
                }
                mBinding.tvProfession.setTag(professionTag);

                mBinding.tvArea.setText(mCompanyBean.getProviceName());
                mAreaName  = mCompanyBean.getProviceName();
                mAreaId  = mCompanyBean.getProviceCode();

                // Top type maps the same way: "国" to index 4, "市" to 2, "省" to 3, and anything
                // else to no choice.
                if ("国".equals(mCompanyBean.getTopType())) {
                    setTextByIndex(mBinding.tvTopHundred, topHundreds, "4", 0);
                } else if ("市".equals(mCompanyBean.getTopType())) {
                    setTextByIndex(mBinding.tvTopHundred, topHundreds, "2", 0);
                } else if ("省".equals(mCompanyBean.getTopType())) {
                    setTextByIndex(mBinding.tvTopHundred, topHundreds, "3", 0);
                } else {
                    setTextByIndex(mBinding.tvTopHundred, topHundreds, "-1", 0);
                }
            } else if (requestCode == REQUEST_AREA_SELECTION) {
                mAreaId = data.getStringExtra("position"); // 区域id
                mAreaName = data.getStringExtra("name"); // 区域名称

                mBinding.tvArea.setText(mAreaName); // 设置区域名称
            }
        }
    }


    /**
     * Handles replies to the three requests by their codes: 5201 from postDeclare, 5205 from
     * postModify and 5204 from postSubscribe. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 5201 || event.getWhat() == 5205) {
            loadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                try {
                    // Reads the reply body as a nested array and copies the id of its first object
                    // onto the snapshot. A parse failure is only logged, and navigation still goes
                    // ahead.
                    JSONArray array = new JSONArray(event.getjObj());
                    String id = array.getJSONArray(0).getJSONObject(0).optString("id");
                    if (mDeclareInfoBean != null) {
                        mDeclareInfoBean.setId(id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Brokers without the factoring background permission, and edits of a
                // subscription, go back to the business menu. Everyone else goes to the push
                // screen with the snapshot.
                if ((isBroker && !PermissionHelper.getUserPermission().isFactoringBackground()) || (event.getWhat() == 5205 && !mOrderType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("business", "保理");
                    bundle.putInt("bottom_menu", 4);
                    // The menu's factorType is 1 for code "2" and 0 otherwise, and its direction
                    // is true when selling.
                    bundle.putInt("factorType", "2".equals(mDeclareInfoBean.getFactorType()) ? 1 : 0);
                    bundle.putBoolean("direction", "1".equals(mDeclareInfoBean.getDirection()));
                    ARouterGoHelper.goBusinessMenuActivity(bundle);
                    finish();
                } else {
                    ARouter.getInstance()
                            .build("/factoring/FactoringPushActivity")
                            .withParcelable("data", mDeclareInfoBean)
                            .navigation();
                    finish();
                }
            }
        } else if (event.getWhat() == 5204) {
            loadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // The success screen gets 0 for type "1" and 1 for type "2", plus whether the sale
                // button was checked.
                ARouterGoHelper.goFncSuccessActivity("保理",mBinding.rbFactoring.isChecked()?0:1, mBinding.rbSale.isChecked());
                finish();
            }
        }

    }

    /**
     * A sticky subscription, so an industry list posted earlier is delivered too. It rebuilds
     * professions in list order so profession tags index mIndustryBeans.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIndustryEvent(FactoringIndustryBean event) {
        mIndustryBeans = event.getData();
        List<String> industries = new ArrayList<>();
        for (FactoringIndustryBean.FactoringProfessionBean industry : event.getData()) {
            industries.add(industry.getProfessionName());
        }
        professions = industries.toArray(new String[industries.size()]);
    }

    /**
     * A modify launched with doFlag "1" goes to the business menu for the bean's type and
     * direction instead of the previous screen.
     */
    @Override
    public void onBackPressed() {
        if (isModify && "1".equals(doFlag)) {
            FactoringPushInfoBean data = (FactoringPushInfoBean) mFactoringInfoBean;
            Bundle bundle = new Bundle();
            bundle.putString("business", "保理");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("factorType", "2".equals(data.getFactorType()) ? 1 : 0);
            bundle.putBoolean("direction", "1".equals(data.getDirection()));
            ARouterGoHelper.goBusinessMenuActivity(bundle);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Parses value, subtracts the offset and uses the result as both tag and array index; for
     * example, value "2" with offset 1 shows dataSource[1]. Any failure, such as a null or
     * non-numeric value or an index outside the array, leaves tag -1 and empty text.
     */
    private void setTextByIndex(TextView target, String[] dataSource, String value, int positionOffset) {
        try {
            int tag = Integer.valueOf(value) - positionOffset;
            target.setTag(tag);
            target.setText(dataSource[tag]);
        } catch (Exception e) {
            target.setTag(-1);
            target.setText("");
        }
    }

    /**
     * The target's tag must be an Integer, which initViewsByData sets for every selector. The
     * dialog opens on that index. Picking a different entry stores its index in the tag and its
     * label in the text; picking the same one only closes the dialog.
     */
    private void showSelectorDialog(final TextView target, String title, final String[] dataSource ) {
        int index = (int) target.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(dataSource, title, index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int position) {
                selectItemDialog.dismiss();
                if (index != position) {
                    target.setTag(position);
                    target.setText(dataSource[position]);
                }
            }
        });

        selectItemDialog.show();
    }

    /**
     * Runs the checks from top to bottom and stops at the first failure with its toast. The payer
     * is required only while its row is visible, and the contact duty is optional.
     */
    private boolean validateInputData() {
        if (StringUtils.isBlank(mBinding.tvCompanyName.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入或者选择报单单位");
            return false;
        }
        if (mBinding.llPayerName.getVisibility() == View.VISIBLE && StringUtils.isBlank(mBinding.tvPayerName.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入或者选择付款人");
            return false;
        }
        if (StringUtils.isBlank(mBinding.edtAmount.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (StringUtils.isBlank(mBinding.edtRate.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入利率");
            return false;
        }
        if (StringUtils.isBlank(mBinding.edtDeadline.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }

        if (StringUtils.isBlank(mBinding.tvTradeDay.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择交易日");
            return false;
        }
        if (StringUtils.isBlank(mBinding.edtApplyName.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入联系人名称");
            return false;
        }
        String duty = mBinding.edtApplyDuty.getText().toString() ;
        // A duty given must be only CJK ideographs or ASCII letters; for example, "Manager" passes
        // and "Manager 2" fails.
        if(!StringUtils.isBlank(duty) && !duty.matches("^[\\u4e00-\\u9fa5a-zA-Z]+$")){
            ToastUtils.getInstance().showMessage("联系人职务只能输入汉字和字母");
            return false;
        }
        String phone = mBinding.edtApplyPhone.getText().toString();
        if (StringUtils.isBlank(phone)) {
            ToastUtils.getInstance().showMessage("请输入联系人电话");
            return false;
        }
        if (!CheckUtils.isMobileNO(phone)) {
            ToastUtils.getInstance().showMessage("请输入正确手机号码");
            return false;
        }

        return true;
    }

    /**
     * 报单
     */
    private void postDeclare() {
        // Builds the declaration request: fixed source "2" and applyType "1", type and direction
        // from the radio buttons, and optional fields only when their text is not blank.
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "2");
        params.put("factorType", mBinding.rbFactoring.isChecked() ? "1" : "2");
        params.put("applyType", "1");
        params.put("direction", mBinding.rbBuy.isChecked() ? "0" : "1");
        params.put("applyOrgName", mBinding.tvCompanyName.getText().toString());
        params.put("applyOrgId", bankTopID);
        if (mBinding.tvCompanyName.getText().toString().equals(bankTopName)) {
            params.put("applyOrgId", bankTopID);
        }

        if (StringUtils.isNotBlank(mBinding.tvProperty.getText().toString())) {
            // Property and top100 are sent as tag plus one and mainGrade as the tag itself,
            // matching the offsets used when a bean is loaded.
            params.put("companyProperty", String.valueOf(((int) mBinding.tvProperty.getTag()) + 1));
        }
        if (StringUtils.isNotBlank(mBinding.tvProfession.getText().toString())) {

            // 行业
            params.put("professionName",mBinding.tvProfession.getText().toString() );
            // professionId is sent only when the server list is loaded and the tag is a valid
            // index into it.
            if (mIndustryBeans != null) {
                int tag = (int) mBinding.tvProfession.getTag();
                if (tag >= 0 && tag < mIndustryBeans.size()) {
                    params.put("professionId", mIndustryBeans.get(tag).getProfessionId());
                }
            }
        }

        // 百强
        if (!StringUtils.isBlank(mBinding.tvTopHundred.getText().toString())) {
            params.put("top100", String.valueOf(((int) mBinding.tvTopHundred.getTag()) + 1));
        }
        // 评级
        if (!StringUtils.isBlank(mBinding.tvGrade.getText().toString())) {
            params.put("mainGrade", String.valueOf(((int) mBinding.tvGrade.getTag())));
        }

        if (!StringUtils.isBlank(mBinding.tvArea.getText().toString())) {
            params.put("areaId", mAreaId);
            params.put("areaName", mAreaName);
        }
        if (!StringUtils.isBlank(mBinding.edtAmount.getText().toString())) {
            params.put("amount", mBinding.edtAmount.getText().toString());

        }
        if (!StringUtils.isBlank(mBinding.edtRate.getText().toString())) {
            params.put("rate",  mBinding.edtRate.getText().toString());

        }
        if (!StringUtils.isBlank(mBinding.edtDeadline.getText().toString())) {
            params.put("limitDay", mBinding.edtDeadline.getText().toString());
            // Sent as unit index plus one, so index 1 becomes limitType "2".
            params.put("limitType", String.valueOf((int) mBinding.tvDeadlineUnit.getTag() + 1));
        }



        // 付款人
        if (!StringUtils.isBlank(mBinding.tvPayerName.getText().toString()) && mBinding.llPayerName.isShown()) {
            // The payer is sent only while its row is on screen, so a buy declaration, where the
            // row is hidden, sends no payer.
            params.put("payerOrgName", mBinding.tvPayerName.getText().toString());
            if (mCompanyBean != null && mBinding.tvPayerName.getText().toString().equals(mCompanyBean.getCompanyName())) {
                params.put("payerOrgId", mCompanyBean.getCompanyId());
            }

        }
        if (!StringUtils.isBlank(mBinding.tvTradeDay.getText().toString())) {
            // The yyyy-MM-dd text is sent as yyyyMMdd.
            params.put("tradeDay", mBinding.tvTradeDay.getText().toString().replaceAll("-", ""));
        }
        if (!StringUtils.isBlank(mBinding.edtApplyName.getText().toString())) {
            params.put("contactsName", mBinding.edtApplyName.getText().toString());
            // contactsId links the contact to the current user only while the name still equals
            // the cached real name.
            if (mBinding.edtApplyName.getText().toString().equals(SPUtils.readStringFromCache("userRealName"))) {
                params.put("contactsId", SPUtils.readStringFromCache("userId"));
            }
        }
        // 联系人职务
        if (!StringUtils.isBlank(mBinding.edtApplyDuty.getText().toString())) {
            params.put("duties", mBinding.edtApplyDuty.getText().toString());
        }

        if (!StringUtils.isBlank(mBinding.edtApplyPhone.getText().toString())) {
            params.put("contactWay", mBinding.edtApplyPhone.getText().toString());
        }

        if (!StringUtils.isBlank(mBinding.edtRemark.getText().toString())) {
            params.put("remark", mBinding.edtRemark.getText().toString());

        }

        // Turns params into JSON and back into a FactoringPushInfoBean snapshot; only keys that
        // match the bean's fields carry over. The reply handler adds the id later.
        String json = gson.toJson(params);
        mDeclareInfoBean = gson.fromJson(json, FactoringPushInfoBean.class);

        // The reply arrives in onEventMainThread with code 5201.
        HttpHelper.setURLForRequest(getString(R.string.url_factor_insert_factor_quote), params, 5201);
    }

    /**
     * 申购
     */
    private void postSubscribe() {

        // Builds the subscription request for the quote id of the passed bean. Fields already
        // checked by validateInputData are sent without blank checks.
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "2");
        params.put("quoteId",  mFactoringInfoBean.getId());
        params.put("applyType", "1");
        params.put("direction", mBinding.rbBuy.isChecked() ? "0" : "1");
        params.put("applyOrgName", mBinding.tvCompanyName.getText().toString());
        params.put("applyOrgId", bankTopID);
        if (mBinding.tvCompanyName.getText().toString().equals(bankTopName)) {
            params.put("applyOrgId", bankTopID);
        }
        // 付款人
        params.put("payerOrgName", mBinding.tvPayerName.getText().toString());
        // The payer name is sent even while its row is hidden; its id is sent only when the name
        // matches the chosen company.
        if (mCompanyBean != null && mBinding.tvPayerName.getText().toString().equals(mCompanyBean.getCompanyName())) {
            params.put("payerOrgId", mCompanyBean.getCompanyId());
        }

        if (!StringUtils.isBlank(mBinding.tvProperty.getText().toString())) {
            params.put("companyProperty", String.valueOf(((int) mBinding.tvProperty.getTag()) + 1));
        }
        if (!StringUtils.isBlank(mBinding.tvProfession.getText().toString())) {
            // 行业
            params.put("professionName", mBinding.tvProfession.getText().toString());

            if (mIndustryBeans != null) {
                int tag = (int) mBinding.tvProfession.getTag();
                if (tag >= 0 && tag < mIndustryBeans.size()) {
                    params.put("professionId", mIndustryBeans.get(tag).getProfessionId());
                }
            }
        }

        // 百强
        if (!StringUtils.isBlank(mBinding.tvTopHundred.getText().toString())) {
            params.put("top100", String.valueOf(((int) mBinding.tvTopHundred.getTag()) + 1));
        }
        // 评级
        if (!StringUtils.isBlank(mBinding.tvGrade.getText().toString())) {
            params.put("mainGrade", String.valueOf(((int) mBinding.tvGrade.getTag())));
        }

        params.put("amount", mBinding.edtAmount.getText().toString());
        params.put("rate", mBinding.edtRate.getText().toString());


        params.put("limitDay", mBinding.edtDeadline.getText().toString());
        params.put("limitType", String.valueOf((int) mBinding.tvDeadlineUnit.getTag() + 1));

        if (!StringUtils.isBlank(mBinding.tvTradeDay.getText().toString())) {
            params.put("tradeDay", mBinding.tvTradeDay.getText().toString().replaceAll("-", ""));
        }
        params.put("contactsName", mBinding.edtApplyName.getText().toString());
        if (mBinding.edtApplyName.getText().toString().equals(SPUtils.readStringFromCache("userRealName"))) {
            params.put("contactsId", SPUtils.readStringFromCache("userId"));
        }
        params.put("contactWay", mBinding.edtApplyPhone.getText().toString());

        // 联系人职务
        if (!StringUtils.isBlank(mBinding.edtApplyDuty.getText().toString())) {
            params.put("duties", mBinding.edtApplyDuty.getText().toString());
        }

        if (!StringUtils.isBlank(mBinding.edtRemark.getText().toString())) {
            params.put("remark", mBinding.edtRemark.getText().toString());

        }

        if (!StringUtils.isBlank(mBinding.tvArea.getText().toString())) {
            params.put("areaId", "" + mAreaId);
            params.put("areaName", "" + mAreaName);
        }



        params.put("factorType", mBinding.rbFactoring.isChecked() ? "1" : "2");


        // The reply arrives with code 5204; this path keeps no snapshot.
        HttpHelper.setURLForRequest(getString(R.string.url_factoring_subscribe), params, 5204);

    }

    /**
     * Starts the snapshot as a Gson copy of the original bean and overwrites each field it sends,
     * so the next screen shows the edited values while fields not sent keep their old ones. The
     * request carries doFlag and the quote id along with the edited fields.
     */
    private void postModify() {
        String json = gson.toJson(mFactoringInfoBean);
        mDeclareInfoBean = gson.fromJson(json, FactoringPushInfoBean.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doFlag", doFlag);
        params.put("id", mFactoringInfoBean.getId());
        params.put("factorType", mBinding.rbFactoring.isChecked() ? "1" : "2");
        mDeclareInfoBean.setFactorType(params.get("factorType"));
        params.put("direction", mBinding.rbBuy.isChecked() ? "0" : "1");
        mDeclareInfoBean.setDirection(params.get("direction"));
        params.put("applyOrgName", mBinding.tvCompanyName.getText().toString());
        mDeclareInfoBean.setApplyOrgName(params.get("applyOrgName"));
        // applyOrgId goes only after the organisation picker has returned a name equal to the
        // current text, and modify mode disables that picker.
        if (mBinding.tvCompanyName.getText().toString().equals(bankTopName)) {
            params.put("applyOrgId", bankTopID);
            mDeclareInfoBean.setApplyOrgId(params.get("applyOrgId"));
        }

        if (!StringUtils.isBlank(mBinding.tvProperty.getText().toString())) {
            params.put("companyProperty", String.valueOf(((int) mBinding.tvProperty.getTag()) + 1));
            mDeclareInfoBean.setCompanyProperty(params.get("companyProperty"));
        }
        if (!StringUtils.isBlank(mBinding.tvProfession.getText().toString())) {
            // 行业
            params.put("professionName", mBinding.tvProfession.getText().toString());
            mDeclareInfoBean.setProfessionName(params.get("professionName"));
            if (mIndustryBeans != null) {
                int tag = (int) mBinding.tvProfession.getTag();
                if (tag >= 0 && tag < mIndustryBeans.size()) {
                    params.put("professionId", mIndustryBeans.get(tag).getProfessionId());
                    mDeclareInfoBean.setProfessionId(params.get("professionId"));
                }
            }
        }

        if (!StringUtils.isBlank(mBinding.tvTopHundred.getText().toString())) {
            params.put("top100", String.valueOf(((int) mBinding.tvTopHundred.getTag()) + 1));
            mDeclareInfoBean.setTop100(params.get("top100"));
        }
        if (!StringUtils.isBlank(mBinding.tvGrade.getText().toString())) {
            params.put("mainGrade", String.valueOf(((int) mBinding.tvGrade.getTag())));
            mDeclareInfoBean.setMainGrade(params.get("mainGrade"));
        }

        if (!StringUtils.isBlank(mBinding.tvArea.getText().toString())) {
            params.put("areaId", mAreaId);
            mDeclareInfoBean.setAreaId(params.get("areaId"));
            params.put("areaName", mAreaName);
            mDeclareInfoBean.setAreaName(params.get("areaName"));
        }
        if (!StringUtils.isBlank(mBinding.edtAmount.getText().toString())) {
            params.put("amount", mBinding.edtAmount.getText().toString());
            mDeclareInfoBean.setAmount(params.get("amount"));
        }
        if (!StringUtils.isBlank(mBinding.edtRate.getText().toString())) {
            params.put("rate", mBinding.edtRate.getText().toString());
            mDeclareInfoBean.setRate(params.get("rate"));
        }
        if (!StringUtils.isBlank(mBinding.edtDeadline.getText().toString())) {
            params.put("limitDay", mBinding.edtDeadline.getText().toString());
            mDeclareInfoBean.setLimitDay(params.get("limitDay"));
            params.put("limitType", String.valueOf((int) mBinding.tvDeadlineUnit.getTag() + 1));
            mDeclareInfoBean.setLimitType(params.get("limitType"));
        }

        // 付款人
        if (!StringUtils.isBlank(mBinding.tvPayerName.getText().toString()) && mBinding.llPayerName.isShown()) {
            params.put("payerOrgName", mBinding.tvPayerName.getText().toString());
            mDeclareInfoBean.setPayerOrgName(params.get("payerOrgName"));
            if (mCompanyBean != null && mBinding.tvPayerName.getText().toString().equals(mCompanyBean.getCompanyName())) {
                params.put("payerOrgId", mCompanyBean.getCompanyId());
                mDeclareInfoBean.setPayerOrgId(params.get("payerOrgId"));
            }
        }
        if (!StringUtils.isBlank(mBinding.tvTradeDay.getText().toString())) {
            params.put("tradeDay", mBinding.tvTradeDay.getText().toString().replaceAll("-", ""));
            mDeclareInfoBean.setTradeDay(params.get("tradeDay"));
        }
        if (!StringUtils.isBlank(mBinding.edtApplyName.getText().toString())) {
            params.put("contactsName", mBinding.edtApplyName.getText().toString());
            mDeclareInfoBean.setContactsName(params.get("contactsName"));
            if (mBinding.edtApplyName.getText().toString().equals(SPUtils.readStringFromCache("userRealName"))) {
                params.put("contactsId", SPUtils.readStringFromCache("userId"));
                mDeclareInfoBean.setContactsId(params.get("contactsId"));
            }
        }

        if (!StringUtils.isBlank(mBinding.edtApplyDuty.getText().toString())) {
            params.put("duties", mBinding.edtApplyDuty.getText().toString());
            mDeclareInfoBean.setDuties(params.get("duties"));
        }

        if (!StringUtils.isBlank(mBinding.edtApplyPhone.getText().toString())) {
            params.put("contactWay", mBinding.edtApplyPhone.getText().toString());
            mDeclareInfoBean.setContactWay(params.get("contactWay"));
        }
        if (!StringUtils.isBlank(mBinding.edtRemark.getText().toString())) {
            params.put("remark", mBinding.edtRemark.getText().toString());
            mDeclareInfoBean.setRemark(params.get("remark"));
        }

        // The reply arrives with code 5205 and shares the handling of 5201.
        HttpHelper.setURLForRequest(getString(R.string.url_factoring_modify), params, 5205);
    }
}
