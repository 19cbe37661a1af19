/*
 * Drives a declaration form for tenor rates (1M, 3M, 6M, 9M, 1Y), dates, main rating, parties and
 * trader details, in either create or edit mode. initDate takes the view model's content: null
 * means a new entry, which asks the view model for the next working day and takes ids from the
 * cache; otherwise setData fills the fields from that JSON and locks all but the stored tenor.
 * Three pickers write back into the shared view state: the rating dialog through the view tag, the
 * single date dialog through choiceType, and the search screen through onActivityResult. The
 * submit button validates the fields and hands them to the view model's submit or updateSubmit,
 * chosen by whether mContent is set.
 */
package com.sybero.form.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dz.base.utils.BusinessCalendarUtils;
import com.sybero.form.R;
import com.sybero.form.bean.DeclareSubmitBean;
import com.sybero.form.databinding.FragmentFormDeclareBinding;
import com.sybero.form.vm.FragmentFormDeclareVm;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class FormDeclareFragment extends BaseMvvmFragment<FragmentFormDeclareBinding, FragmentFormDeclareVm> {
    private static final String TAG = FormDeclareFragment.class.getSimpleName();
    // request codes for goFormSearchJGActivity
    private static final int REQUEST_APPLY_COMPANY = 0x01;
    private static final int REQUEST_ORG_NAME = 0x02;
    /**
     * Filled from the cache in create mode; shortName is replaced by the name returned from the
     * search screen and, in createSubmit, falls back to orgName when still empty.
     */
    private String orgName;
    private String shortName;

    /**
     * Ids of the applying company and the issuing organisation; in create mode both start as the
     * cached orgId, a company pick sets both, and an organisation pick sets only orgId.
     */
    private String apllyCompanyId;
    private String orgId;
    /**
     * Record being edited, taken from the view model in initDate; null selects create mode both
     * for setData and for the submit button.
     */
    private JSONObject mContent;
    /**
     * One date dialog shared by the three date fields; choiceType says which field onDateSet
     * writes into.
     */
    private DatePickerDialog mFromDatePickerDialog;
    /**
     * Next working day after the last accepted pick; getDefaultCalendar opens the dialog on it,
     * and reset clears it before the dialog is rebuilt.
     */
    private Calendar nextWorkingDate;

    private SyberoUtilsSelectItemDialog selectItemDialog;

    /**
     * Only arrays of exactly three strings are used: index 1 fills tvAnnouncementDate and index 2
     * the payment date, index 0 is ignored, and tvIssueDate keeps the date getDefaultCalendar put
     * there.
     */
    public void initLiveDataObserver() {
        mViewModel.getNextCalendar().observe(this, strings -> {
            if (strings == null || strings.length != 3) return;
            mBinding.tvAnnouncementDate.setText(StringUtils.checkNull(strings[1]));
            mBinding.tvPaymentDate.setText(StringUtils.checkNull(strings[2]));
        });
    }

    protected int setLayoutId() {
        return R.layout.fragment_form_declare;
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.rootSubmit.tvReset.setOnClickListener(v -> {
            reset();
        });
        // Edit mode sends only the single stored tenor through updateSubmit, while create mode may
        // send several tenors at once.
        mBinding.rootSubmit.tvSubmit.setOnClickListener(v -> {
            if (mContent != null) {
                updateSubmit();
            } else {
                createSubmit();
            }
        });
        //支持几位小数的输入解决精度问题
        mBinding.rootRate.etRate1M.setDecLen(2);
        mBinding.rootRate.etRate1M.setMax(99.99);
        mBinding.rootRate.etRate3M.setDecLen(2);
        mBinding.rootRate.etRate3M.setMax(99.99);
        mBinding.rootRate.etRate6M.setDecLen(2);
        mBinding.rootRate.etRate6M.setMax(99.99);
        mBinding.rootRate.etRate9M.setDecLen(2);
        mBinding.rootRate.etRate9M.setMax(99.99);
        mBinding.rootRate.etRate1Y.setDecLen(2);
        mBinding.rootRate.etRate1Y.setMax(99.99);
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Runs again from reset, so every step below must be safe to repeat: listeners are
        // replaced, the rating goes back to its first entry and the date dialog is rebuilt.
        mContent = mViewModel.getContent();
        if (mContent == null) {
            // 页面创建的时候请求一下工作日
            mViewModel.requestForNextWorkingDay(getContext());
        }

        // showSelectorDialog unboxes this tag as the current index, so it must hold an Integer
        // before the first click.
        mBinding.tvMainRating.setTag(0);
        final String[] mainRatingArray = getResources().getStringArray(R.array.keep_form_main_rating);
        mBinding.tvMainRating.setText(mainRatingArray[0]);
        mBinding.tvMainRating.setOnClickListener(v -> {
            showSelectorDialog(mBinding.tvMainRating, getString(R.string.declare_main_rating), mainRatingArray);
        });

        mBinding.tvApplyCompany.setOnClickListener(v -> {
            // Only agents can pick the company; for other users the click does nothing and the
            // text stays as setData filled it.
            if (CommonUserTypeUtil.isAgent()) {
                ARouterGoHelper.goFormSearchJGActivity(FormDeclareFragment.this, REQUEST_APPLY_COMPANY);
            }
        });

        mBinding.tvOrgName.setOnClickListener(v -> {
            if (CommonUserTypeUtil.isAgent()) {
                ARouterGoHelper.goFormSearchJGActivity(FormDeclareFragment.this, REQUEST_ORG_NAME);
            }
        });

        // setupDatePickers writes today into tvIssueDate, so setData must run after it for an
        // edited record's stored date to show; it also runs after the listeners are set because
        // setOnClickListener makes a view clickable again and would undo setClickable(false).
        setupDatePickers();
        setData();
    }

    protected void showSelectorDialog(TextView textView, String title, String[] array) {
        // Throws if the tag was never set, since a null tag cannot be unboxed to int.
        int index = (int) textView.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(getContext()).create(array, title, index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int pos) {
                // The dialog is dismissed in every case; choosing the row that is already selected
                // leaves text and tag untouched.
                selectItemDialog.dismiss();
                if (index == pos) {
                    return;
                }
                FormDeclareFragment.this.setSelectionByPosition(textView, pos, array);
            }
        });
        selectItemDialog.show();
    }

    /**
     * An index outside the array clears the text and stores -1, which the next showSelectorDialog
     * then passes as its starting index.
     */
    protected void setSelectionByPosition(TextView textView, int index, String[] array) {
        if (index >= 0 && index < array.length) {
            textView.setTag(index);
            textView.setText(array[index]);
        } else {
            textView.setTag(-1);
            textView.setText("");
        }
    }

    private void setData() {
        if (CommonUserTypeUtil.isOrg()) {
            mBinding.tvOrgName.setTextColor(getResources().getColor(R.color.gray1));
        }
        if (mContent != null) {
            // Edit mode: rating, company and tenor come from the record and are locked; only the
            // stored tenor's field stays focusable, so orderLimitDay "6M" fills etRate6M and makes
            // the other four unfocusable, and an unrecognised tenor fills and locks none.
            mBinding.tvOrgName.setText(StringUtils.checkNull(mContent.optString("issueOrgName")));
            mBinding.tvMainRating.setText(StringUtils.checkNull(mContent.optString("orgLevel")));
            mBinding.tvMainRating.setClickable(false);
            mBinding.tvMainRating.setTextColor(getResources().getColor(R.color.gray1));

            String orderLimitDay = mContent.optString("orderLimitDay");
            if ("1M".equals(orderLimitDay)) {
                mBinding.rootRate.etRate1M.setText(StringUtils.checkNull(mContent.optString("orderRate")));
                mBinding.rootRate.etRate3M.setFocusable(false);
                mBinding.rootRate.etRate6M.setFocusable(false);
                mBinding.rootRate.etRate9M.setFocusable(false);
                mBinding.rootRate.etRate1Y.setFocusable(false);
            } else if ("3M".equals(orderLimitDay)) {
                mBinding.rootRate.etRate3M.setText(StringUtils.checkNull(mContent.optString("orderRate")));
                mBinding.rootRate.etRate1M.setFocusable(false);
                mBinding.rootRate.etRate6M.setFocusable(false);
                mBinding.rootRate.etRate9M.setFocusable(false);
                mBinding.rootRate.etRate1Y.setFocusable(false);
            } else if ("6M".equals(orderLimitDay)) {
                mBinding.rootRate.etRate6M.setText(StringUtils.checkNull(mContent.optString("orderRate")));
                mBinding.rootRate.etRate1M.setFocusable(false);
                mBinding.rootRate.etRate3M.setFocusable(false);
                mBinding.rootRate.etRate9M.setFocusable(false);
                mBinding.rootRate.etRate1Y.setFocusable(false);
            } else if ("9M".equals(orderLimitDay)) {
                mBinding.rootRate.etRate9M.setText(StringUtils.checkNull(mContent.optString("orderRate")));
                mBinding.rootRate.etRate1M.setFocusable(false);
                mBinding.rootRate.etRate3M.setFocusable(false);
                mBinding.rootRate.etRate6M.setFocusable(false);
                mBinding.rootRate.etRate1Y.setFocusable(false);
            } else if ("1Y".equals(orderLimitDay)) {
                mBinding.rootRate.etRate1Y.setText(StringUtils.checkNull(mContent.optString("orderRate")));
                mBinding.rootRate.etRate1M.setFocusable(false);
                mBinding.rootRate.etRate3M.setFocusable(false);
                mBinding.rootRate.etRate6M.setFocusable(false);
                mBinding.rootRate.etRate9M.setFocusable(false);
            }

            // 发行金额
            mBinding.edtApplyAmount.setText(StringUtils.checkNull(mContent.optString("applyAmount")));
            // 公告日期  发行日期  决算日
            mBinding.tvIssueDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("announcementDate"))));
            // tvIssueDate holds the record's announcementDate and tvAnnouncementDate its
            // issueDate, the same pairing both submit methods use when reading them back.
            mBinding.tvAnnouncementDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("issueDate"))));
            mBinding.tvPaymentDate.setText(StringUtils.checkNull(DateUtils.getDate(mContent.optString("paymentDate"))));

            mBinding.tvApplyCompany.setText(StringUtils.checkNull(mContent.optString("orgName")));
            mBinding.tvApplyCompany.setTextColor(getResources().getColor(R.color.gray1));
            mBinding.tvApplyCompany.setClickable(false);

            mBinding.edtTradersName.setText(StringUtils.checkNull(mContent.optString("tradersName")));
            mBinding.edtTraderContact.setText(StringUtils.checkNull(mContent.optString("traderContact")));
            mBinding.edtRemark.setText(StringUtils.checkNull(mContent.optString("remark")));
        } else {
            // Create mode: both ids start as the cached orgId, so an organisation user submits
            // itself as applicant and issuer unless a search result changes them.
            apllyCompanyId = orgId = SPUtils.readStringFromCache("orgId");
            orgName = SPUtils.readStringFromCache("orgName");
            shortName = SPUtils.readStringFromCache("shortName");
            if (CommonUserTypeUtil.isOrg()) {
                mBinding.tvOrgName.setTextColor(getResources().getColor(R.color.gray1));
                mBinding.tvApplyCompany.setTextColor(getResources().getColor(R.color.gray1));
                mBinding.tvApplyCompany.setText(StringUtils.checkNull(orgName));
                mBinding.tvOrgName.setText(StringUtils.checkNull(orgName));
            }
        }
    }

    private int choiceType;

    private void setupDatePickers() {
        // Also puts today's date into tvIssueDate as a side effect.
        Calendar calendar = getDefaultCalendar();
        // A new dialog is built on every call, so each rebuild opens on the current
        // nextWorkingDate or tomorrow.
        mFromDatePickerDialog = null;
        if (mFromDatePickerDialog == null) {
            DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Ignores callbacks that arrive while the picker is not on screen.
                    if (!view.isShown()) {
                        return;
                    }
                    // DatePicker months are zero-based, hence month + 1; month index 2 and day 5
                    // give a year followed by -03-05.
                    String time = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar selectDate = Calendar.getInstance();
                    try {
                        selectDate.setTime(sdf.parse(time));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar currentDate = Calendar.getInstance();
                    // selectDate is midnight of the chosen day while currentDate carries the
                    // current time, so today fails after() and is accepted only by the separate
                    // year, month and day match; later days pass after().
                    if (selectDate.after(currentDate) || (currentDate.get(Calendar.YEAR) == selectDate.get(Calendar.YEAR) &&
                            currentDate.get(Calendar.MONTH) == selectDate.get(Calendar.MONTH) &&
                            currentDate.get(Calendar.DAY_OF_MONTH) == selectDate.get(Calendar.DAY_OF_MONTH))) {
                        // The next working day is counted from the accepted pick; an earlier day
                        // only shows the toast and leaves nextWorkingDate as it was.
                        nextWorkingDate = BusinessCalendarUtils.calNextWorkingDayDirectly("1", selectDate);
                    } else {
                        ToastUtils.getInstance().showMessage("请选择合适日期");
                    }
                    // Runs after either branch and writes the text into the field chosen by
                    // choiceType.
                    setDate(StringUtils.checkNull(time));
                }
            };
            mFromDatePickerDialog = new DatePickerDialog(getActivity(), fromDatePickerListener, calendar.get(
                    Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The minimum sits just before the current time, so days before today cannot be chosen in
        // the picker.
        mFromDatePickerDialog.getDatePicker().setMinDate(new Date().getTime()-1000);
        mBinding.tvIssueDate.setOnClickListener(v -> {
            // setDate maps 0, 1 and 2 to the issue, announcement and payment fields, and sends any
            // other value to the payment field.
            choiceType = 0;
            mFromDatePickerDialog.show();
        });

        mBinding.tvAnnouncementDate.setOnClickListener(v -> {
            choiceType = 1;
            mFromDatePickerDialog.show();
        });

        mBinding.tvPaymentDate.setOnClickListener(v -> {
            choiceType = 2;
            mFromDatePickerDialog.show();
        });
    }

    private void setDate(String date) {
        if (choiceType == 0) {
            mBinding.tvIssueDate.setText(date);
        } else if (choiceType == 1) {
            mBinding.tvAnnouncementDate.setText(date);
        } else {
            mBinding.tvPaymentDate.setText(date);
        }
    }

    /**
     * Returns nextWorkingDate when set, otherwise tomorrow; setting DAY_OF_MONTH to day + 1 relies
     * on the lenient Calendar rolling over, so day 31 of a 31-day month becomes day 1 of the next
     * month.
     */
    private Calendar getDefaultCalendar() {
        Calendar calendar = nextWorkingDate;
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+1);
        }
        String dateText = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)-1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        // Shows today, not the returned day, in tvIssueDate.
        mBinding.tvIssueDate.setText(sdf.format(now));
        return calendar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled search leaves all fields and ids unchanged.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == REQUEST_APPLY_COMPANY) {
            // 申请单位的数据戴回
            mBinding.tvApplyCompany.setText(data.getStringExtra("name"));
            // A company pick also becomes the issuing organisation, so both names and both ids
            // follow it.
            mBinding.tvOrgName.setText(data.getStringExtra("name"));
            apllyCompanyId = data.getStringExtra("id");
            orgId = apllyCompanyId;
        } else if (requestCode == REQUEST_ORG_NAME) {
            // 发行机构的数据戴回
            orgId = data.getStringExtra("id");
            // An organisation pick changes only the issuer; apllyCompanyId keeps its previous
            // value.
            mBinding.tvOrgName.setText(data.getStringExtra("name"));
        }
        // For every accepted result the picked name becomes shortName, which createSubmit sends
        // with the form.
        shortName = data.getStringExtra("name");
    }

    /**
     * Clears the editable fields and then re-runs initDate; in edit mode setData refills them from
     * mContent, so reset restores the stored values rather than leaving them blank.
     */
    private void reset() {
        mBinding.rootRate.etRate1M.setText("");
        mBinding.rootRate.etRate3M.setText("");
        mBinding.rootRate.etRate6M.setText("");
        mBinding.rootRate.etRate9M.setText("");
        mBinding.rootRate.etRate1Y.setText("");
        mBinding.edtApplyAmount.setText("");
        // Other users keep their names, and in create mode setData refills them from the cache for
        // organisation users.
        if (CommonUserTypeUtil.isAgent()) {
            mBinding.tvApplyCompany.setText("");
            mBinding.tvOrgName.setText("");
        }

        mBinding.edtTradersName.setText("");
        mBinding.edtTraderContact.setText("");
        mBinding.edtRemark.setText("");
        // Cleared so the rebuilt dialog opens on tomorrow instead of on the next working day after
        // the last pick.
        nextWorkingDate = null;
        initDate();
    }


    /**
     * Checks run in order and the first failure shows a toast and stops: organisation, company, at
     * least one rate, the three dates, trader name, contact and its mobile format, then amount
     * length.
     */
    private void createSubmit() {
        List<DeclareSubmitBean> list = new ArrayList<>();
        String rate1M = mBinding.rootRate.etRate1M.getText().toString();
        String rate3M = mBinding.rootRate.etRate3M.getText().toString();
        String rate6M = mBinding.rootRate.etRate6M.getText().toString();
        String rate9M = mBinding.rootRate.etRate9M.getText().toString();
        String rate1Y = mBinding.rootRate.etRate1Y.getText().toString();
        //申请单位 发行机构是 机构否则是代理人输入的
        if (TextUtils.isEmpty(mBinding.tvOrgName.getText().toString())) {
            mViewModel.setToastMsgData("请选择发行机构");
            return;
        }

        if (TextUtils.isEmpty(mBinding.tvApplyCompany.getText().toString())) {
            mViewModel.setToastMsgData("请选择报单单位");
            return;
        }

        // Each non-empty tenor becomes its own entry with unit %, so filling 1M and 1Y sends a
        // list of two entries.
        if (!TextUtils.isEmpty(rate1M)) {
            list.add(new DeclareSubmitBean.Builder().orderLimitDay("1M").orderRate(rate1M).orderRateUnit("%").build());
        }
        if (!TextUtils.isEmpty(rate3M)) {
            list.add(new DeclareSubmitBean.Builder().orderLimitDay("3M").orderRate(rate3M).orderRateUnit("%").build());
        }
        if (!TextUtils.isEmpty(rate6M)) {
            list.add(new DeclareSubmitBean.Builder().orderLimitDay("6M").orderRate(rate6M).orderRateUnit("%").build());
        }
        if (!TextUtils.isEmpty(rate9M)) {
            list.add(new DeclareSubmitBean.Builder().orderLimitDay("9M").orderRate(rate9M).orderRateUnit("%").build());
        }
        if (!TextUtils.isEmpty(rate1Y)) {
            list.add(new DeclareSubmitBean.Builder().orderLimitDay("1Y").orderRate(rate1Y).orderRateUnit("%").build());
        }

        if (TextUtils.isEmpty(rate1M) && TextUtils.isEmpty(rate3M) && TextUtils.isEmpty(rate6M) && TextUtils.isEmpty(rate9M) && TextUtils.isEmpty(rate1Y)) {
            mViewModel.setToastMsgData("至少填写一项利率");
            return;
        }

        String announcementDate = mBinding.tvIssueDate.getText().toString();
        if (!TextUtils.isEmpty(announcementDate)) {
            // The yyyy-MM-dd text from the picker is sent as eight digits in yyyyMMdd form.
            announcementDate = announcementDate.replace("-", "");
        } else {
            mViewModel.setToastMsgData("请填写公告日");
            return;
        }

        String issueDate = mBinding.tvAnnouncementDate.getText().toString();
        if (!TextUtils.isEmpty(issueDate)) {
            issueDate = issueDate.replace("-", "");
        } else {
            mViewModel.setToastMsgData("请填写公告日");
            return;
        }
        String paymentDate = mBinding.tvPaymentDate.getText().toString();
        if (!TextUtils.isEmpty(paymentDate)) {
            paymentDate = paymentDate.replace("-", "");
        } else {
            mViewModel.setToastMsgData("请填写公告日");
            return;
        }

        // This read supplies the issuer name sent with the form.
        String orgNameText = mBinding.tvOrgName.getText().toString();
        if (TextUtils.isEmpty(orgNameText)) {
            mViewModel.setToastMsgData("请选择报单单位");
            return;
        }

        String tradersName = mBinding.edtTradersName.getText().toString();
        if (TextUtils.isEmpty(tradersName)) {
            mViewModel.setToastMsgData("请输入交易员名称");
            return;
        }

        String traderContact = mBinding.edtTraderContact.getText().toString();
        if (TextUtils.isEmpty(traderContact)) {
            mViewModel.setToastMsgData("请输入交易员联系方式");
            return;
        }
        // A bad mobile format is reported straight through ToastUtils instead of through the view
        // model.
        if (!CheckUtils.isMobileNO(traderContact)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号");
            return;
        }

        String applyAmount = mBinding.edtApplyAmount.getText().toString();
        if (!TextUtils.isEmpty(applyAmount)) {
            // The placeholder "- -" is sent as empty; the limit counts characters, so "12.5"
            // passes while "100.5" is rejected.
            if (applyAmount.equals("- -")) {
                applyAmount = "";
            }
            if (applyAmount.length() > 4) {
                mViewModel.setToastMsgData("发行金额最多可输入4位");
                return;
            }
        }
        // When neither the cache nor a search supplied a short name, the cached full name is sent
        // instead.
        if (TextUtils.isEmpty(shortName)) {
            shortName = orgName;
        }
        mViewModel.submit("0",mBinding.tvMainRating.getText().toString(), orgId, orgNameText,
                apllyCompanyId, mBinding.tvApplyCompany.getText().toString(), shortName, announcementDate, issueDate, paymentDate,
                tradersName, traderContact, "" + mBinding.edtRemark.getText().toString(), applyAmount, list);
    }

    /**
     * Edit path: dates are optional and sent as yyyyMMdd or empty; only the stored tenor's field
     * is read, and any tenor other than the first four reads the 1Y field, while ids, names, short
     * name and rating come from mContent rather than from the screen.
     */
    private void updateSubmit() {
        String announcementDate = mBinding.tvIssueDate.getText().toString();
        if (!TextUtils.isEmpty(announcementDate)) {
            announcementDate = announcementDate.replace("-", "");
        }
        String issueDate = mBinding.tvAnnouncementDate.getText().toString();
        if (!TextUtils.isEmpty(issueDate)) {
            issueDate = issueDate.replace("-", "");
        }
        String paymentDate = mBinding.tvPaymentDate.getText().toString();
        if (!TextUtils.isEmpty(paymentDate)) {
            paymentDate = paymentDate.replace("-", "");
        }

        String rate;
        String orderLimitDay = mContent.optString("orderLimitDay");
        if ("1M".equals(orderLimitDay)) {
            rate = mBinding.rootRate.etRate1M.getText().toString();
        } else if ("3M".equals(orderLimitDay)) {
            rate = mBinding.rootRate.etRate3M.getText().toString();
        } else if ("6M".equals(orderLimitDay)) {
            rate = mBinding.rootRate.etRate6M.getText().toString();
        } else if ("9M".equals(orderLimitDay)) {
            rate = mBinding.rootRate.etRate9M.getText().toString();
        } else {
            rate = mBinding.rootRate.etRate1Y.getText().toString();
        }

        if (TextUtils.isEmpty(rate)) {
            mViewModel.setToastMsgData("请输入利率");
            return;
        }

        String tradersName = mBinding.edtTradersName.getText().toString();
        if (TextUtils.isEmpty(tradersName)) {
            mViewModel.setToastMsgData("请输入交易员名称");
            return;
        }

        String traderContact = mBinding.edtTraderContact.getText().toString();
        if (TextUtils.isEmpty(traderContact)) {
            mViewModel.setToastMsgData("请输入交易员联系方式");
            return;
        }
        if (!CheckUtils.isMobileNO(traderContact)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号");
            return;
        }
        String applyAmount = mBinding.edtApplyAmount.getText().toString();
        if (!TextUtils.isEmpty(applyAmount)) {
            if (applyAmount.equals("- -")) {
                applyAmount = "";
            }
            if (applyAmount.length() > 4) {
                mViewModel.setToastMsgData("发行金额最多可输入4位");
                return;
            }
        }
        // The record's id from mContent selects what is updated, and the rate unit is fixed to %.
        mViewModel.updateSubmit(mContent.optString("id"), announcementDate, issueDate, paymentDate,
                mContent.optString("orgId"),
                mContent.optString("orgName"),
                mContent.optString("issueOrgId"),
                mContent.optString("issueOrgName"),
                mContent.optString("issueOrgShortName"),
                orderLimitDay, rate, "%", mContent.optString("orgLevel"),
                tradersName, traderContact, applyAmount, "" + mBinding.edtRemark.getText().toString());
    }


    @Override
    public void onSyncLiveDataInit(int loadStatus) {

    }
}
