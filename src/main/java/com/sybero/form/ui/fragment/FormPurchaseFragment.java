/*
 * A purchase order form that runs in one of two modes, chosen in setData: when the view model
 * supplies a JSON content object, the form is prefilled for editing and submit goes through
 * updateSubmit; otherwise a details bean from the view model prefills a new order and submit goes
 * through createSubmit. One date picker dialog serves three date fields, and choiceType records
 * which field opened it. initDate sets mContent and mDetailsBean, so the submit button does
 * nothing useful until it has run; reset clears the inputs and runs initDate again. Validated
 * input is either serialized with Gson into a list of submit beans or passed field by field to the
 * view model.
 */
package com.sybero.form.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.dz.base.utils.BusinessCalendarUtils;
import com.google.gson.Gson;
import com.sybero.form.R;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.bean.PurchaseSubmitBean;
import com.sybero.form.databinding.FragmentFormPurchaseBinding;
import com.sybero.form.vm.FragmentFormPurchaseVm;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * @Desciption：平台管理-申购报单
 */
public class FormPurchaseFragment extends BaseMvvmFragment<FragmentFormPurchaseBinding, FragmentFormPurchaseVm> {
    private static final String TAG = FormPurchaseFragment.class.getSimpleName();

    /**
     * Request code for the organization search screen; onActivityResult only reads results that
     * carry this code.
     */
    private final static int REQUEST_ORG_NAME = 0X01;
    //日期选择控件
    private DatePickerDialog mFromDatePickerDialog;
    /**
     * Set by the date picker to the working day that BusinessCalendarUtils computes from the
     * picked date, read by getDefaultCalendar to seed the dialog, and cleared by reset.
     */
    private Calendar nextWorkingDate;
    /**
     * Date text in yyyy-MM-dd form, written by getDefaultCalendar and by the date picker; in
     * create mode setData puts it into tvIssueDate.
     */
    private String timeShow;
    /**
     * Non-null means edit mode; it comes from the view model in setData and is read with
     * optString, so missing keys yield empty strings.
     */
    private JSONObject mContent;
    /**
     * Only filled when mContent is null, so at most one of the two is set after setData.
     */
    private HomeKeepFormBean.DetailsBean mDetailsBean;
    //选取日期控制符，0为发行日期，1为公告日期，2为缴款日期
    private int choiceType;

    /**
     * 机构ID
     */
    private String orgId;
    /**
     * 机构全名
     */
    private String orgName;
    /**
     * 机构简称
     */
    private String shortName;

    @Override
    public void initLiveDataObserver() {
        // Expects a three-element array and ignores null or any other length; index 0 is unused
        // here. It fires after requestForNextWorkingDay, which initDate calls only in create mode.
        mViewModel.getNextCalendar().observe(this, strings -> {
            if (strings != null && strings.length == 3) {
                mBinding.tvAnnouncementDate.setText(StringUtils.checkNull(strings[1]));
                mBinding.tvPaymentDate.setText(StringUtils.checkNull(strings[2]));
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_form_purchase;
    }



    @Override
    protected void initView() {
        super.initView();
        mBinding.rootSubmit.tvReset.setOnClickListener(v -> {
            reset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The route depends on which source setData filled; when neither is set, the click is only
        // recorded by the tracking helper.
        mBinding.rootSubmit.tvSubmit.setOnClickListener(v -> {
            if (mContent == null && mDetailsBean != null) {
                createSubmit();
            } else if (mContent != null && mDetailsBean == null) {
                updateSubmit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The organization starts as the cached one, with the short name equal to the full name;
        // picking an organization in onActivityResult replaces all three.
        orgId = SPUtils.readStringFromCache("orgId");
        orgName = shortName = SPUtils.readStringFromCache("orgName");
        mBinding.tvApplyCompany.setFocusable(false);
        // Limits for the custom amount and rate inputs: the amount takes a max of 9999.9999 and
        // four decimals, the rate 99.99 and two decimals.
        mBinding.edtPurchaseDenomination.setMax(9999.9999);
        mBinding.edtPurchaseDenomination.setDecLen(4);
        mBinding.edtRate.setDecLen(2);
        mBinding.edtRate.setMax(99.99);
        // The date pickers must be set up before setData because getDefaultCalendar fills
        // timeShow, which setData writes into tvIssueDate in create mode.
        setupDatePickers();
        setData();
        // The working-day request runs after setData, since only then is mDetailsBean known.
        if (mContent == null && mDetailsBean != null) {
            mViewModel.requestForNextWorkingDay(getContext());
        }
    }

    /**
     * 准备数据
     */
    private void setData() {
        // Runs on every initDate, including after reset, so the mode is decided again from the
        // view model each time.
        mContent = mViewModel.getContent();
        if (CommonUserTypeUtil.isOrg()) {
            mBinding.tvOrgName.setTextColor(getResources().getColor(R.color.gray1));
        }
        // Edit mode: the issuer, rating and deadline are shown grey and made non-clickable, and
        // the rate has its percent sign stripped, so "3.5%" shows as "3.5".
        if (mContent != null) {// update
            mBinding.tvApplyCompany.setText(StringUtils.checkNull(mContent.optString("issueOrgName")));
            mBinding.tvApplyCompany.setTextColor(getResources().getColor(R.color.gray1));
            mBinding.tvApplyCompany.setClickable(false);
            mBinding.tvMainRating.setText(StringUtils.checkNull(mContent.optString("orgLevel")));
            mBinding.tvMainRating.setTextColor(getResources().getColor(R.color.gray1));
            mBinding.tvMainRating.setClickable(false);
            mBinding.edtRate.setText(StringUtils.checkNull(mContent.optString("orderRate").replace("%", "")));
            mBinding.tvDeadLine.setText(StringUtils.checkNull(mContent.optString("orderLimitDay")));
            mBinding.tvDeadLine.setTextColor(getResources().getColor(R.color.gray1));
            mBinding.tvDeadLine.setClickable(false);
            mBinding.edtPurchaseDenomination.setText(StringUtils.checkNull(mContent.optString("purchaseDenomination")));
            mBinding.tvOrgName.setText(StringUtils.checkNull(mContent.optString("orgName")));
            mBinding.tvAnnouncementDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("issueDate"))));
            mBinding.tvIssueDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("announcementDate"))));
            mBinding.tvPaymentDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("paymentDate"))));
            mBinding.edtTradersName.setText(StringUtils.checkNull(mContent.optString("tradersName")));
            mBinding.edtTraderContact.setText(StringUtils.checkNull(mContent.optString("traderContact")));
            mBinding.edtRemark.setText(StringUtils.checkNull(mContent.optString("remark")));
        } else { // create
            // Create mode: the issuer, rating, rate and deadline come from the details bean, and
            // the rate cursor is moved to the end of the prefilled text.
            mDetailsBean = mViewModel.getDetailsBean();
            if (mDetailsBean != null) {
                mBinding.tvApplyCompany.setText(StringUtils.checkNull(mDetailsBean.getOrgName()));
                mBinding.tvApplyCompany.setTextColor(getResources().getColor(R.color.gray1));
                mBinding.tvMainRating.setText(StringUtils.checkNull(mDetailsBean.getOrgLevel()));
                mBinding.tvMainRating.setTextColor(getResources().getColor(R.color.gray1));
                mBinding.edtRate.setText(StringUtils.checkNull(mDetailsBean.getRate().replace("%", "")));
                mBinding.edtRate.setSelection(mBinding.edtRate.getText().length());
                mBinding.tvDeadLine.setText(StringUtils.checkNull(mDetailsBean.getLimitDay()));
                mBinding.tvDeadLine.setTextColor(getResources().getColor(R.color.gray1));
                mBinding.tvIssueDate.setText(StringUtils.checkNull(timeShow));
            }
            // An organization user's own cached name fills the field, shown grey; only agent users
            // open the organization search on click, and the pick comes back through
            // REQUEST_ORG_NAME.
            if (CommonUserTypeUtil.isOrg()) {
                mBinding.tvOrgName.setText(StringUtils.checkNull(SPUtils.readStringFromCache("orgName")));
                mBinding.tvOrgName.setTextColor(getResources().getColor(R.color.gray1));
            }
            mBinding.tvOrgName.setOnClickListener(v -> {
                if (CommonUserTypeUtil.isAgent()) {//代理人
                    ARouterGoHelper.goFormSearchJGActivity(this, REQUEST_ORG_NAME);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    /**
     * 设置时间选择控件
     */
    private void setupDatePickers() {
        // The default calendar both seeds the dialog's initial date and, as a side effect, sets
        // timeShow.
        Calendar nextCalendar = getDefaultCalendar();
        // Clearing the field first means every call, including the one reset triggers through
        // initDate, builds a new dialog seeded from the current default.
        mFromDatePickerDialog = null;

        if (null == mFromDatePickerDialog) {
            mFromDatePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Callbacks that arrive while the picker view is not shown are
                            // ignored.
                            if (!view.isShown()) {
                                return;
                            }
                            // monthOfYear counts from zero, so month index 0 with day 7 gives text
                            // ending in "-01-07".
                            String dateForShow = String.format("%d-%02d-%02d", year,
                                    monthOfYear + 1, dayOfMonth);
                            // The text is parsed back to a Calendar at midnight for comparison; if
                            // parsing fails, columnTime keeps the current time.
                            SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar columnTime = Calendar.getInstance();
                            try {
                                columnTime.setTime(sdfFrom.parse(dateForShow));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Calendar now = Calendar.getInstance();
                            // Because the parsed time is midnight, a pick of today is earlier than
                            // now, so the same year, month and day test is needed to accept today
                            // alongside later days.
                            if (columnTime.after(now)||now.get(Calendar.YEAR)==columnTime.get(Calendar.YEAR)&&now.get(Calendar.MONTH)==columnTime.get(Calendar.MONTH)&&now.get(Calendar.DAY_OF_MONTH)==columnTime.get(Calendar.DAY_OF_MONTH)) {

                                // The "1" argument is passed as-is to the library call. A rejected
                                // date only shows a toast, and the steps below still run with
                                // whatever nextWorkingDate held before.
                                nextWorkingDate = BusinessCalendarUtils.calNextWorkingDayDirectly("1", columnTime);
                            }else {
                                ToastUtils.getInstance().showMessage("请选择合适日期");
                            }

                            timeShow = String.format("%d-%02d-%02d", nextWorkingDate.get(Calendar.YEAR),
                                    nextWorkingDate.get(Calendar.MONTH)+1, nextWorkingDate.get(Calendar.DAY_OF_MONTH));

                            // The picked date itself, not the working day, goes into the field
                            // that opened the dialog; any choiceType other than 0 or 1 writes the
                            // payment date.
                            if(choiceType==0){
                                mBinding.tvIssueDate.setText(dateForShow);
                            }else if(choiceType==1){
                                mBinding.tvAnnouncementDate.setText(dateForShow);
                            }else{
                                mBinding.tvPaymentDate.setText(dateForShow);
                            }
                        }
                    }, nextCalendar.get(Calendar.YEAR), nextCalendar
                    .get(Calendar.MONTH), nextCalendar
                    .get(Calendar.DAY_OF_MONTH));
        }

        // The earliest selectable moment is now minus one second, which disables past days while
        // keeping today selectable.
        mFromDatePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        // Each date field sets choiceType before showing the shared dialog, so the callback knows
        // which field to fill.
        mBinding.tvIssueDate.setOnClickListener(v -> {
            choiceType=0;
            mFromDatePickerDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAnnouncementDate.setOnClickListener(v -> {
            choiceType=1;
            mFromDatePickerDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvPaymentDate.setOnClickListener(v -> {
            choiceType=2;
            mFromDatePickerDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }
    /**
     * 获取发行日时间设置默认值
     */
    private Calendar getDefaultCalendar(){
        // Returns the stored nextWorkingDate object itself when one exists; otherwise tomorrow,
        // where the lenient Calendar rolls the last day of a month over to the 1st of the next.
        Calendar nextCalendar = nextWorkingDate;
        if (null == nextCalendar) {
            nextCalendar = Calendar.getInstance();
            nextCalendar.set(Calendar.DAY_OF_MONTH,nextCalendar.get(Calendar.DAY_OF_MONTH)+1);

        }
        // The announcement day shown is the day before, so tomorrow's default gives today.
        Calendar announcementCalendar = (Calendar) nextCalendar.clone();
        // Working on a clone keeps the returned calendar unshifted.
        announcementCalendar.add(Calendar.DAY_OF_MONTH, -1);
        timeShow = String.format("%d-%02d-%02d", announcementCalendar.get(Calendar.YEAR),
                announcementCalendar.get(Calendar.MONTH)+1, announcementCalendar.get(Calendar.DAY_OF_MONTH));
        return nextCalendar;
    }
    /**
     * 重置
     */
    private void reset() {
        // Only the fields the user types or picks are cleared here; the rate, dates and
        // organization are refilled by initDate.
        mBinding.edtPurchaseDenomination.setText("");
        mBinding.tvOrgName.setText("");
        mBinding.edtTradersName.setText("");
        mBinding.edtTraderContact.setText("");
        mBinding.edtRemark.setText("");

        // With nextWorkingDate cleared, getDefaultCalendar falls back to tomorrow.
        nextWorkingDate = null;
        initDate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches leave the fields untouched; the returned name is used as the display
        // text, the full name and the short name.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ORG_NAME) {
                mBinding.tvOrgName.setText(data.getStringExtra("name"));
                orgId = data.getStringExtra("id");
                orgName = data.getStringExtra("name");
                shortName = data.getStringExtra("name");
            }
        }
    }

    private void createSubmit() {
        // Dates leave the form as yyyyMMdd: "yyyy-MM-dd" has its hyphens removed, and empty text
        // passes through unchanged.
        String strIssueDate = mBinding.tvIssueDate.getText().toString();
        if (!TextUtils.isEmpty(strIssueDate)) {
            strIssueDate = strIssueDate.replace("-","");
        }

        String strAnnouncementDate = mBinding.tvAnnouncementDate.getText().toString();
        if (!TextUtils.isEmpty(strAnnouncementDate)) {
            strAnnouncementDate = strAnnouncementDate.replace("-","");
        }
        String strPaymentDate = mBinding.tvPaymentDate.getText().toString();
        if (!TextUtils.isEmpty(strPaymentDate)) {
            strPaymentDate = strPaymentDate.replace("-","");
        }
        // The short name falls back to the full organization name when it is empty.
        shortName = TextUtils.isEmpty(shortName) ? orgName : shortName;
        String purchaseRate = mBinding.edtRate.getText().toString();
        // The rate is checked first because it feeds the order information bean that both submit
        // entries share.
        if (TextUtils.isEmpty(purchaseRate)) {
            mViewModel.setToastMsgData("请输入利率");
            return;
        }
        PurchaseSubmitBean.OrderInformationBean informationBean = new PurchaseSubmitBean.OrderInformationBean.Builder()
                .orderLimitDay(mBinding.tvDeadLine.getText().toString())
                .orderRate(purchaseRate)
                .orderRateUnit("%")
                .build();
        // This one-element list is shared by both beans in the submission.
        List<PurchaseSubmitBean.OrderInformationBean> orderInformationBeans = new ArrayList<>();
        orderInformationBeans.add(informationBean);
        List<PurchaseSubmitBean> submitBeans = new ArrayList<>();
        // When the details source is "0", an extra direction "0" entry is added ahead of the main
        // one, using the details bean's own issue date, name and remark. Appending "" to a cached
        // value turns null into the text "null".
        if (mDetailsBean != null && "0".equals(mDetailsBean.getSource())) {
            String issueDate = mDetailsBean.getIssueDate();
            if (!TextUtils.isEmpty(issueDate)) {
                issueDate = issueDate.replace("-","");
            }

            PurchaseSubmitBean otherSubmitBean = new PurchaseSubmitBean.Builder()
                    .direction("0")
                    .orgLevel(mDetailsBean.getOrgLevel())
                    .orderInformation(orderInformationBeans)
                    .issueOrgName(mDetailsBean.getOrgName())
                    .issueOrgShortName(mDetailsBean.getOrgName())
                    .brokerName(SPUtils.readStringFromCache("brokerName") + "")
                    .brokerId(SPUtils.readStringFromCache("brokerId") + "")
                    .issueDate(issueDate)
                    .announcementDate(strAnnouncementDate)
                    .paymentDate(strPaymentDate)
                    .remark(TextUtils.isEmpty(mDetailsBean.getRemark()) ? "" : mDetailsBean.getRemark())
                    .build();
            submitBeans.add(otherSubmitBean);
        }
        // The checks run in this order, and the first failure shows a message and returns, so
        // nothing is submitted. The phone format message goes straight to ToastUtils rather than
        // through the view model.
        String purchaseDenomination = mBinding.edtPurchaseDenomination.getText().toString();
        if (TextUtils.isEmpty(purchaseDenomination)) {
            mViewModel.setToastMsgData("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvOrgName.getText().toString())) {
            mViewModel.setToastMsgData("请选择报单单位");
            return;
        }
        String traderName = mBinding.edtTradersName.getText().toString();
        if (TextUtils.isEmpty(traderName)) {
            mViewModel.setToastMsgData("请输入交易员名称");
            return;
        }
        String traderPhone = mBinding.edtTraderContact.getText().toString();
        if (TextUtils.isEmpty(traderPhone)) {
            mViewModel.setToastMsgData("请输入交易员联系方式");
            return;
        }
        if (!CheckUtils.isMobileNO(traderPhone)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号");
            return;
        }
        // The main entry has direction "1", is tied to the details bean through applyId, and
        // combines the typed inputs with the issuer's id from the details bean.
        PurchaseSubmitBean purchaseSubmitBean1 = new PurchaseSubmitBean.Builder()
                .direction("1")
                .applyId(mDetailsBean.getId())
                .orgLevel(mBinding.tvMainRating.getText().toString())
                .orderInformation(orderInformationBeans)
                .orgId(orgId)
                .orgName(orgName)
                .issueOrgId(mDetailsBean.getOrgId())
                .issueOrgName(mBinding.tvApplyCompany.getText().toString())
                .issueOrgShortName(shortName)
                .issueDate(strAnnouncementDate)
                .announcementDate(strIssueDate)
                .paymentDate(strPaymentDate)
                .brokerName(SPUtils.readStringFromCache("brokerName") + "")
                .brokerId(SPUtils.readStringFromCache("brokerId") + "")
                .tradersName(traderName)
                .traderContact(traderPhone)
                .purchaseDenomination(purchaseDenomination)
                .remark(mBinding.edtRemark.getText().toString() + "")
                .build();
        submitBeans.add(purchaseSubmitBean1);
        // The list becomes a JSON array of one or two objects, in insertion order, handed to the
        // view model.
        String stringJson = new Gson().toJson(submitBeans);
        mViewModel.submit(stringJson);
    }

    /**
     * Edit-mode submit: the dates, rate, amount, trader and remark come from the form, while the
     * ids, names, deadline and rating are taken unchanged from mContent.
     */
    private void updateSubmit() {
        if (mContent == null) {
            return;
        }
        // The dates get the same hyphen removal as in createSubmit.
        String strIssueDate = mBinding.tvIssueDate.getText().toString();
        if (!TextUtils.isEmpty(strIssueDate)) {
            strIssueDate = strIssueDate.replace("-","");
        }

        String strAnnouncementDate = mBinding.tvAnnouncementDate.getText().toString();
        if (!TextUtils.isEmpty(strAnnouncementDate)) {
            strAnnouncementDate = strAnnouncementDate.replace("-","");
        }
        String strPaymentDate = mBinding.tvPaymentDate.getText().toString();
        if (!TextUtils.isEmpty(strPaymentDate)) {
            strPaymentDate = strPaymentDate.replace("-","");
        }
        // The validations match createSubmit's order except that there is no organization check,
        // since the organization is fixed in edit mode.
        String purchaseRate = mBinding.edtRate.getText().toString();
        if (TextUtils.isEmpty(purchaseRate)) {
            mViewModel.setToastMsgData("请输入利率");
            return;
        }
        String purchaseDenomination = mBinding.edtPurchaseDenomination.getText().toString();
        if (TextUtils.isEmpty(purchaseDenomination)) {
            mViewModel.setToastMsgData("请输入金额");
            return;
        }
        String traderName = mBinding.edtTradersName.getText().toString();
        if (TextUtils.isEmpty(traderName)) {
            mViewModel.setToastMsgData("请输入交易员名称");
            return;
        }
        String traderPhone = mBinding.edtTraderContact.getText().toString();
        if (TextUtils.isEmpty(traderPhone)) {
            mViewModel.setToastMsgData("请输入交易员联系方式");
            return;
        }
        if (!CheckUtils.isMobileNO(traderPhone)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号");
            return;
        }
        // The rate goes out without its percent sign, with "%" passed separately as the unit,
        // mirroring the order information bean in createSubmit.
        mViewModel.updateSubmit(
                mContent.optString("id"), strIssueDate, strAnnouncementDate, strPaymentDate,
                mContent.optString("orgId"), mContent.optString("orgName"), mContent.optString("issueOrgId"),
                mContent.optString("issueOrgName"), mContent.optString("issueOrgShortName"), mContent.optString("orderLimitDay"),
                mBinding.edtRate.getText().toString(), "%",
                mContent.optString("orgLevel"),
                traderName, traderPhone,
                mBinding.edtRemark.getText().toString() + "", mBinding.edtPurchaseDenomination.getText().toString());
    }

    @Override
    public void onSyncLiveDataInit(int oldSize) {

    }


}
