/*
 * Edit screen for one existing post-sale bill entry, opened with a serialized BillFirmStatesBean
 * under "data" and an id under "id". initDate reads those extras and the option arrays, and
 * initView fills the form from the bean through setupForm, which the reset button also calls to
 * throw away edits. The user changes fields through date pickers, single-choice dialogs, free
 * text, and the publisher and contact screens, whose results come back through onActivityResult.
 * Submit first runs checkSubmitIllegal, then submitData posts the map built by prepareParams under
 * request tag 1753. onEventMainThread matches that tag to show server tips or errors, or on
 * success broadcasts refresh events and closes the screen.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillSelectContactActivity;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmPostSaleEditActivity extends BaseActivity {

    @BindView(R.id.publisher_title)
    TextView publisherTitle;

    @BindView(R.id.publisher_left)
    TextView publisherLeft;
    @BindView(R.id.publisher_selector)
    TextView publisherSelector;
    @BindView(R.id.publisher_input)
    EditText publisherInput;
    @BindView(R.id.publisher_input_row)
    LinearLayout publisherInputRow;

    @BindView(R.id.discounter)
    TextView discounter;
    @BindView(R.id.discount_date)
    TextView discountDate;

    @BindView(R.id.discount_time)
    TextView discountTime;

    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.due_date)
    TextView dueDate;
    @BindView(R.id.bill_states_selector)
    TextView bill_states_selector;
    @BindView(R.id.bill_states_selector_line)
    View bill_states_selector_line;
    @BindView(R.id.bill_states_selector_left)
    TextView bill_states_selector_left;
    @BindView(R.id.bill_states_selector_row)
    LinearLayout bill_states_selector_row;
    @BindView(R.id.layout_estimate_ticket_date)
    LinearLayout estimateLayout;
    @BindView(R.id.estimate_ticket_date)
    TextView estimateTicketDate;
    @BindView(R.id.estimate_ticket_date_line)
    View estimate_line;
    @BindView(R.id.amt)
    InputEdittext amt;
    @BindView(R.id.rate)
    InputEdittext rate;
    @BindView(R.id.rate_symbol_selector)
    TextView rateSymbolSelector;

    @BindView(R.id.contact_body)
    RelativeLayout contactBody;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.contact_hint)
    TextView contactHint;

    /**
     * Rate unit labels loaded from resources; index 1 is the unit that setupForm maps to
     * currBillRsPos 1, and every other value maps to 0.
     */
    private String[] rateSymbolArray;
    /**
     * Issue-status labels: index 0 means the bill is already issued and index 1 means it is not
     * yet issued, which is the only case that shows and checks the estimated issue date.
     */
    private String[] mBillStatesNameArray;

    private String[] zhitieTypeArray = {"国股", "城商", "三农", "其他"};
    private int currzhitieTypeType = -1;

    /**
     * Index currently selected in the rate unit list, passed to the choice dialog as its initial
     * selection.
     */
    private int currBillRsPos = 0;
    /**
     * Index currently selected in the issue-status list; setupForm derives it from the bean and
     * the status dialog updates it.
     */
    private int currBillStatesPos = 0;

    private DatePickerDialog datePickerDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private TimePickerDialog timePickerDialog;

    // 承兑行编码，由承兑行选择界面返回
    private String publisherTypeCodeValue;
    // 联系人姓名
    private String contactNameValue;
    // 联系人电话
    private String contactPhoneValue;

    /**
     * Loading dialog for the submit request; while it is showing, submitData returns at once, so
     * it also blocks a second submit.
     */
    private Dialog loadingDialog;

    private static SimpleDateFormat timeFormat1 = new SimpleDateFormat("HHmm");
    private static SimpleDateFormat timeFormat2 = new SimpleDateFormat("HH:mm");

    //电票传值
    private BillFirmStatesBean mFirmBean;
    /**
     * Record id from the intent, sent as "batchId" on submit.
     */
    private String mId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_post_sale_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Both extras are required; when the bean is missing or the id is empty, finish is
        // requested.
        mFirmBean = (BillFirmStatesBean) getSerializable("data");
        mId = getStringExtra("id", "");
        if (mFirmBean == null || TextUtils.isEmpty(mId)) {
            finish();
        }
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);
        mBillStatesNameArray = new String[]{"票已出", "票未出"};
    }

    /**
     * Request code that links the publisher selection screen to its branch in onActivityResult.
     */
    private static final int REQ_DRAWEE_BANK = 0X5;
    @Override
    protected void initView() {
        super.initView();
        publisherInput.setOnEditorActionListener(BillCommonUtils.banEnter());

        // Fills every field from mFirmBean, so the bean must already be loaded by initDate when
        // this runs.
        setupForm();

        // Amount allows up to six decimals and a maximum just under one million; rate allows four
        // decimals with a maximum of 49.9999.
        amt.setMax(999999.999999);
        amt.setDecLen(6);
        rate.setMax(49.9999);
        rate.setDecLen(4);
    }

    /**
     * Copies the bean into the widgets and recomputes the selection indexes and contact fields.
     * Because reset calls it too, it must set every field the user can change, including
     * visibilities, and not only the initial text.
     */
    private void setupForm() {
        //判定电票类型
        switch (mFirmBean.getBillType()) {
            // A bank acceptance bill picks its bank from the selector screen, while the two other
            // named types type the acceptor into a free-text row; any other type leaves both rows
            // as they already were.
            case "银票":
                publisherTitle.setText("承  兑  行：");
                publisherSelector.setText(CommonUtils.formatNull(mFirmBean.getDraweeBank(), ""));
                publisherInputRow.setVisibility(View.GONE);
                publisherSelector.setVisibility(View.VISIBLE);
                break;
            case "商票":
            case "财票":
                publisherTitle.setText("承  兑  人：");
                publisherInput.setText(CommonUtils.formatNull(mFirmBean.getDraweeBank(), ""));
                publisherInputRow.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);
                break;
        }
        discounter.setText(CommonUtils.formatNull(mFirmBean.getDiscounterName(), ""));
        discountDate.setText(CommonUtils.formatNull(mFirmBean.getDiscountDate(), ""));
        // The type label joins type and media with a dash and is blank only when both are empty;
        // checkSubmitIllegal rejects a blank label.
        if (TextUtils.isEmpty(mFirmBean.getBillType()) && TextUtils.isEmpty(mFirmBean.getBillMedia())) {
            billType.setText("");
        } else {
            billType.setText(mFirmBean.getBillType() + "-" + mFirmBean.getBillMedia());
        }
        dueDate.setText(CommonUtils.formatNull(mFirmBean.getExpireDate(), ""));
        bill_states_selector.setText(CommonUtils.formatNull(mFirmBean.getIssueStatus(), ""));
        // Any status other than the not-issued label counts as issued (index 0).
        currBillStatesPos = mBillStatesNameArray[1].equals(mFirmBean.getIssueStatus()) ? 1 : 0;
        if (currBillStatesPos == 1) {
            estimateLayout.setVisibility(View.VISIBLE);
            estimate_line.setVisibility(View.VISIBLE);
            // The stored estimate has a two-digit year with slashes; prefixing "20" and swapping
            // slashes for dashes gives the yyyy-MM-dd form that the date picker writes and
            // checkSubmitIllegal parses.
            estimateTicketDate.setText(String.format("20%s", mFirmBean.getExpectIssueTime().replace("/", "-")));
        } else {
            estimateLayout.setVisibility(View.GONE);
            estimate_line.setVisibility(View.GONE);
            estimateTicketDate.setText("");
        }
        // Sets the selector text even for types whose selector is hidden, so switching rows never
        // shows stale text.
        publisherSelector.setText(CommonUtils.formatNull(mFirmBean.getDraweeBank(), ""));
        amt.setText(CommonUtils.formatNull(mFirmBean.getSum(), ""));
        //已上传票据时金额不可编辑
        enableEditText(amt, mFirmBean.getIsUploadedBill() == 0);
        rate.setText(CommonUtils.formatNull(mFirmBean.getShenBaoRate(), ""));
        rateSymbolSelector.setText(CommonUtils.formatNull(mFirmBean.getShenBaoRateUnit(), ""));
        // Matches the saved unit against index 1 of the resource array, so the unit dialog opens
        // on the current unit.
        currBillRsPos = rateSymbolArray[1].equals(mFirmBean.getShenBaoRateUnit()) ? 1 : 0;

        // Null name and phone become empty strings, so the blank checks below and the values sent
        // on submit are never null at this point.
        contactNameValue = CommonUtils.formatNull(mFirmBean.getEdName(), "");
        contactPhoneValue = CommonUtils.formatNull(mFirmBean.getEdCellphone(), "");

        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

        // The contact card appears only when both name and phone are non-blank; otherwise the hint
        // row is shown instead.
        boolean isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
        contactHint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
        contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
    }

    /**
     * Enabled fields get a dark grey text color and disabled ones the gray color resource, so a
     * locked amount also looks different.
     */
    private void enableEditText(EditText textView, boolean b) {
        int colorRes;
        if (b) {
            colorRes = Color.parseColor("#6c6d6d");
        } else {
            colorRes = getResources().getColor(R.color.gray);
        }
        textView.setTextColor(colorRes);
        textView.setEnabled(b);
    }

    private String parseDateFormatStr(String raw, SimpleDateFormat sdf1, SimpleDateFormat sdf2) {
        if(!TextUtils.isEmpty(raw)) {
            try {
                Date date = sdf1.parse(raw);
                return sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    @OnClick({R.id.discount_date, R.id.due_date, R.id.estimate_ticket_date})
    public void onDateViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        switch (view.getId()) {
            case R.id.discount_date:
                // Each picker opens on today and writes its result into the TextView it is given.
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, calendar, year, month, day);
                break;
            case R.id.due_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueDate, calendar, year, month, day);
                break;
            case R.id.estimate_ticket_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, estimateTicketDate, calendar, year, month, day);
                // The estimated issue date cannot be earlier than the current moment, so past days
                // cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                break;
        }
        datePickerDialog.show();
    }

    @OnClick({R.id.bill_states_selector, R.id.rate_symbol_selector})
    public void onSelectViewClicked(View view) {
        // One builder is created lazily and reused for both choice dialogs.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.bill_states_selector:
                // selectItemDialog is assigned before any item can be tapped, so the callback can
                // dismiss that same dialog through the field.
                selectItemDialog = dialogBuild.create(
                        mBillStatesNameArray, "出票情况", currBillStatesPos, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                currBillStatesPos = position;
                                //保存电票状态
                                bill_states_selector.setText(mBillStatesNameArray[currBillStatesPos]);
                                selectItemDialog.dismiss();
                                // Choosing issued only hides the estimate row; its text is left as
                                // it was, and prepareParams still sends it as expectIssueTime.
                                if (position == 0) {
                                    estimateLayout.setVisibility(View.GONE);
                                    estimate_line.setVisibility(View.GONE);
                                } else {
                                    estimateLayout.setVisibility(View.VISIBLE);
                                    estimate_line.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                selectItemDialog.show();
                break;
            case R.id.rate_symbol_selector:
                selectItemDialog = dialogBuild.create(
                        rateSymbolArray, "利率单位", currBillRsPos, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                // Keeping the index means reopening the dialog selects the unit
                                // just chosen.
                                currBillRsPos = position;
                                rateSymbolSelector.setText(rateSymbolArray[position]);
                                selectItemDialog.dismiss();
                            }
                        });
                selectItemDialog.show();
                break;
        }
    }

    public static final int CONTACT_REQ_CODE = 4;

    @OnClick({R.id.publisher_selector, R.id.contact_row, R.id.submit, R.id.reset, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publisher_selector:// 跳转到  ---- 承兑行选择界面
                Intent drawee = new Intent(this, BillSelectPublisherActivity.class);
                // Passes the current bank text so the selection screen can start from it.
                drawee.putExtra("publisherValue", CommonUtils.formatNull(publisherSelector.getText()));
                startActivityForResult(drawee, REQ_DRAWEE_BANK);
                break;
            case R.id.contact_row://跳转到 --- 联系人选择界面
                Intent contact = new Intent(this, BillSelectContactActivity.class);
                // Passes the current contact so the contact screen can start from it; its result
                // replaces both values.
                contact.putExtra("contactNameValue", contactNameValue);
                contact.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(contact, CONTACT_REQ_CODE);
                break;
            case R.id.submit:// 提交并保存数据
                if (checkSubmitIllegal()) return;
                submitData();
                break;
            case R.id.reset:
                // Restores every field from the bean that was loaded at start, dropping unsaved
                // edits.
                setupForm();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registers this screen again as the app's current activity when a child screen returns.
        MainApplication.currActivity = this;
        // Cancelled or failed child screens change nothing; only RESULT_OK with data updates the
        // form.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_DRAWEE_BANK://返回选中的承兑行
                    if (data != null) {
                        // The code and name are stored separately; only the displayed name reaches
                        // prepareParams as draweeBank.
                        publisherTypeCodeValue = CommonUtils.formatNull(data.getStringExtra("publisherTypeCode"));
                        publisherSelector.setText(CommonUtils.formatNull(data.getStringExtra("publisherName")));
                        publisherSelector.setTextColor(getResources().getColor(R.color.color_6c6d6d));
                    }
                    break;
                case CONTACT_REQ_CODE:
                    if (data != null) {
                        // These extras are not passed through formatNull, so they may be null
                        // here; the blank checks and the submit validation below handle null
                        // values.
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");

                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                        boolean isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
                    }
                    break;
            }
        }
    }

    private void showConditionDialog(String s) {
        ToastUtils.getInstance().showMessage(s + "不能为空！");
    }

    /**
     * Returns true and shows one toast for the first rule that fails, so rules are checked in the
     * order the user should fix them; false means the form may be submitted.
     */
    private boolean checkSubmitIllegal() {

        if (discounter.length() == 0) {
            showConditionDialog("贴现人");
            return true;
        }
        if (billType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        }
        // Only the exact text "0" counts as zero; a value such as "0.0" passes this check.
        if (amt.length() == 0 || "0".equals(amt.getText().toString())) {
            showConditionDialog("金额");
            return true;
        }

        // The bill type decides which acceptor row is required, matching the row that setupForm
        // made visible.
        if ("银票".equals(mFirmBean.getBillType()) && publisherSelector.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }
        if (!"银票".equals(mFirmBean.getBillType()) && publisherInput.length() == 0) {
            showConditionDialog("承兑人");
            return true;
        }
        if (discountDate.length() == 0) {
            showConditionDialog("贴现日");
            return true;
        }
        if (dueDate.length() == 0) {
            showConditionDialog("到期日");
            return true;
        }
        if (rate.length() == 0 || "0".equals(rate.getText().toString())) {
            showConditionDialog("利率");
            return true;
        }
        if (TextUtils.isEmpty(contactNameValue)) {
            showConditionDialog("联系人");
            return true;
        }
        // The phone must be exactly 11 characters and also pass CheckUtils.isMobileNO.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }

        //到期日不能早于贴现日、电票申报不得超过1年、票未出时预计出票日不能大于贴现日；日期无法解析时不做校验


        Date beginDate;
        Date endDate;
        int iBeginYear,iBeginMonth,iBeginDay; //定义年,月,日
        int iEndYear,iEndMonth,iEndDay; //定义年,月,日
        String str_dueDate = "";
        String str_discountDate = "";
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            sdf1.parse(sdf1.format(new Date(System.currentTimeMillis())));

            str_discountDate = discountDate.getText().toString();
            // These parse the picker text in yyyy-MM-dd form; a ParseException jumps to the catch
            // below and the method returns false.
            beginDate = sdf1.parse(str_discountDate);

            str_dueDate = dueDate.getText().toString();
            endDate = sdf1.parse(str_dueDate);

            // Equal dates pass; only a due date strictly before the discount date is rejected.
            if (beginDate.getTime() > endDate.getTime()) {
                ToastUtils.getInstance().showMessage("到期日不能早于贴现日");
                return true;
            }else {
                calendar.setTime(endDate);
                iEndYear = calendar.get(Calendar.YEAR);
                iEndMonth = calendar.get(Calendar.MONTH);
                iEndDay = calendar.get(Calendar.DAY_OF_MONTH);
                //判断电票到期日是否超过贴现日1年
                calendar.setTime(beginDate);
                iBeginYear = calendar.get(Calendar.YEAR);
                iBeginMonth = calendar.get(Calendar.MONTH);
                iBeginDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Compares calendar fields, not milliseconds. For example, discount on day 10 of
                // month 3 with the due date one year later on day 10 of month 3 passes; day 11 or
                // month 4 of that year fails, and any date two or more years later also fails.
                if ((iEndYear - iBeginYear > 1) || ((iEndYear - iBeginYear > 0) && (iEndMonth - iBeginMonth > 0)) || ((iEndYear - iBeginYear > 0) && (iEndMonth - iBeginMonth == 0) && (iEndDay - iBeginDay > 0))) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }
                // The estimate is parsed whatever the status, so an empty estimate ends the checks
                // here with a ParseException and the method returns false.
                Date estimateDate = sdf1.parse(estimateTicketDate.getText().toString());
                //判断预计出票日是否大于贴现日
                if (mBillStatesNameArray[1].equals(bill_states_selector.getText().toString())){
                    if (estimateDate.getTime() > beginDate.getTime()){
                        ToastUtils.getInstance().showMessage("预计出票日不能大于贴现日");
                        return true;
                    }
                }
            }
        }catch (ParseException e) {
            LogUtils.LOGE(TAG, "Failed to parse date format", e);
        }
        return false;
    }

    /**
     * 组装提交参数
     */
    private HashMap<String, String> prepareParams() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("batchId", mId);
        params.put("discountDate", discountDate.getText().toString());
        // Bank bills send the selector text, and the other types send the typed acceptor, wrapped
        // by formatNull.
        params.put("draweeBank", CommonUtils.formatNull("银票".equals(mFirmBean.getBillType()) ? (CharSequence) publisherSelector.getText().toString() : (CharSequence) publisherInput.getText()));
        params.put("amount", amt.getText().toString());
        params.put("rate", rate.getText().toString());
        params.put("rateType", rateSymbolSelector.getText().toString());
        params.put("maturityDate", dueDate.getText().toString());
        if ("银票".equals(mFirmBean.getBillType())) {
            // ebaAcceptType is added, always as an empty value, only for bank bills; other bill
            // types leave the key out.
            params.put("ebaAcceptType", "");
        }
        params.put("issueStatus", bill_states_selector.getText().toString());
        params.put("edName", contactNameValue);
        // Dashes are removed, so yyyy-MM-dd is sent as yyyyMMdd; an empty estimate is sent as an
        // empty string.
        params.put("expectIssueTime", estimateTicketDate.getText().toString().replace("-", ""));
        params.put("mobile", contactPhoneValue);
        return params;
    }

    private void submitData() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        // Without the stored "encryptRandom" key the request is not sent and a maintenance message
        // is shown instead.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String requestUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_post_sale_edit);
        loadingDialog = DialogManager.createLoadingDialog(BillFirmPostSaleEditActivity.this, "正在提交数据，\n请稍候...");
        // The loading dialog cannot be cancelled, so it stays up until onEventMainThread dismisses
        // it for this request.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        HashMap<String, String> params = prepareParams();
        // Tag 1753 is how onEventMainThread recognises this request's response among the shared
        // HTTP events.
        RequestManager.setStringRequest(requestUrl, RequestMethod.POST, params, 1753, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1753) {

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // State code 2 with response code 0 is the branch where the body is parsed as a
            // result; every other combination goes to the error branch.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                if (event.getWhat() == 1753) {
                    try {
                        JSONObject obj = new JSONObject(event.getjObj());
                        // Server tips take priority: they are shown in a confirm dialog and the
                        // screen stays open for further edits.
                        if (obj.optJSONObject("data") != null && CommonUtils.isNotBlank(obj.optJSONObject("data").optString("tips"))) {
                            Dialog dlg = DialogManager.showConfirmDialog(this, "提示", obj.optJSONObject("data").optString("tips"), "", "确定");
                            dlg.show();
                        } else if (obj.optBoolean("success", false)) {
                            BillBaseRefreshEvent refreshEvent = new BillBaseRefreshEvent();
                            refreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL);
                            EventBus.getDefault().post(refreshEvent);
                            EventBus.getDefault().post("直贴修改完成");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not valid JSON is reported as server maintenance.
                        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    }
                }
            } else {
                try {
                    // Error responses may still carry tips; when they do, the tips dialog replaces
                    // the generic error toast.
                    if (event.getjObj() != null && new JSONObject(event.getjObj()).optJSONObject("data") != null && CommonUtils.isNotBlank(new JSONObject(event.getjObj()).optJSONObject("data").optString("tips"))) {
                        Dialog dlg = DialogManager.showConfirmDialog(this, "提示", new JSONObject(event.getjObj()).optJSONObject("data").optString("tips"), "", "确定");
                        dlg.show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Without tips, RequestManager turns the event into the error text shown.
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }
    }
}
