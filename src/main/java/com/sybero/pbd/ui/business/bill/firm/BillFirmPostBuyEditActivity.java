/*
 * Edit screen for an existing firm post-buy bill entry. initDate reads the serialized bean and
 * batch id from the launching intent, and setupForm copies the bean into the form. The reset
 * button calls setupForm again. Clicks open date pickers, a rate-unit chooser, and child screens
 * for city, contact and acceptor, whose results return through onActivityResult into the views and
 * into the shared fields contactNameValue/contactPhoneValue and posCode/posName. Submit runs
 * checkSubmitIllegal, then prepareParams, then posts with tag 1752. onEventMainThread picks that
 * tag out of the HTTP events to close the loading dialog and either finish or show a message.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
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
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmPostBuyEditActivity extends BaseActivity {

    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    public static final int CONTACT_REQ_CODE = 4;

    @BindView(R.id.buyer)
    TextView buyer;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.publisher_title)
    TextView publisherTitle;
    @BindView(R.id.publisher_left)
    TextView publisherLeft;
    /**
     * For "银票" the selector is shown and publisherInputRow is hidden; for "商票"/"财票" it is the
     * other way round, so only one acceptor source is visible and prepareParams reads from the
     * matching one.
     */
    @BindView(R.id.publisher_input)
    EditText publisherInput;
    @BindView(R.id.publisher_selector)
    TextView publisherSelector;
    @BindView(R.id.publisher_input_row)
    LinearLayout publisherInputRow;
    @BindView(R.id.due_early_date)
    TextView dueEarlyDate;
    @BindView(R.id.due_late_date)
    TextView dueLateDate;
    @BindView(R.id.discount_date)
    TextView discountDate;
    @BindView(R.id.discount_time)
    TextView discountTime;
    /**
     * The upper bound and decimal length of amt and rate are set in initView, not in the layout.
     */
    @BindView(R.id.amt)
    InputEdittext amt;
    @BindView(R.id.rate)
    InputEdittext rate;
    @BindView(R.id.rate_symbol_selector)
    TextView rateSymbolSelector;
    @BindView(R.id.contact_hint)
    TextView contactHint;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_body)
    RelativeLayout contactBody;
    /**
     * Shows posName, or "不限" when no city is chosen (posName empty).
     */
    @BindView(R.id.bill_address)
    TextView bill_address;
    @BindView(R.id.bill_address_ll)
    LinearLayout bill_address_ll;


    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;
    private Dialog loadingDialog;

    /**
     * Raw contact values used for validation and submission; the views show them only after
     * BillCommonUtils formatting.
     */
    private String contactNameValue;
    private String contactPhoneValue;

    /**
     * Filled from the acceptor picker result; prepareParams does not send them.
     */
    private String publisherTypeValue;
    private String publisherTypeCodeValue;
    private BillFirmStatesBean mFirmBean;

    /**
     * Loaded in initDate; setupForm compares the bean's rate unit with entry 1, so the array needs
     * at least two entries.
     */
    private String[] rateSymbolArray;
    private String mId;
    /**
     * Request codes for the acceptor picker and the city picker; both are matched in
     * onActivityResult.
     */
    private static final int REQ_DRAWEE_BANK = 5;
    private static final int DISCOUNT = 0xCA;

    /**
     * Index into rateSymbolArray of the selected rate unit; it preselects the chooser dialog.
     */
    private int currBillRsPos = 0;
    /**
     * Created on first use and reused by later rate-unit dialogs.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * City selection sent as cityCode/cityName; empty strings mean no city limit, shown as "不限".
     */
    private String posCode = "";
    private String posName = "";

    private static SimpleDateFormat timeFormat1 = new SimpleDateFormat("HHmm");
    private static SimpleDateFormat timeFormat2 = new SimpleDateFormat("HH:mm");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_post_buy_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Both extras are required; if the bean is null or the id is empty the activity finishes.
        mFirmBean = (BillFirmStatesBean) getSerializable("data");
        mId = getStringExtra("id", "");
        if (mFirmBean == null || TextUtils.isEmpty(mId)) {
            finish();
        }
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);

    }

    @Override
    protected void initView() {
        super.initView();
        // Applies BillCommonUtils.banEnter() as the editor action listener of the acceptor input.
        publisherInput.setOnEditorActionListener(BillCommonUtils.banEnter());
        setupForm();
        // Amount allows up to 999999.999999 with 6 decimals, and rate up to 49.9999 with 4
        // decimals; these limits are handed to InputEdittext.
        amt.setMax(999999.999999);
        amt.setDecLen(6);
        rate.setMax(49.9999);
        rate.setDecLen(4);

    }



    /**
     * Also bound to the reset button, so it overwrites every edit and every picked contact, city
     * and rate unit with the bean's stored values.
     */
    private void setupForm() {

        // Switches the acceptor row by bill type; a type other than the three listed leaves the
        // layout as inflated.
        switch (mFirmBean.getBillType()) {
            case "银票":
                publisherTitle.setText("承  兑  行：");
                publisherSelector.setText(CommonUtils.formatNull(mFirmBean.getDraweeBank(), ""));
                publisherLeft.setVisibility(View.VISIBLE);
                publisherInputRow.setVisibility(View.GONE);
                publisherSelector.setVisibility(View.VISIBLE);
                break;
            case "商票":
            case "财票":
                publisherTitle.setText("承  兑  人：");
                publisherInput.setText(CommonUtils.formatNull(mFirmBean.getDraweeBank(), ""));
                publisherLeft.setVisibility(View.INVISIBLE);
                publisherInputRow.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);
                break;
        }
        // Null city fields become empty strings, so an unset city displays "不限" and is submitted
        // as empty.
        posCode = CommonUtils.formatNull(mFirmBean.getCityCode(), "");
        posName = CommonUtils.formatNull(mFirmBean.getCityName(), "");
        if ("".equals(posName)) {
            bill_address.setText("不限");
        } else {
            bill_address.setText(posName);
        }
        buyer.setText(CommonUtils.formatNull(mFirmBean.getBankName(), ""));
        discountDate.setText(CommonUtils.formatNull(mFirmBean.getDiscountDateN(), ""));
        // Type and media are joined with a hyphen; the label is blank only when both are empty.
        if (TextUtils.isEmpty(mFirmBean.getBillType()) && TextUtils.isEmpty(mFirmBean.getBillMedia())){
            billType.setText("");
        }else {
            billType.setText(mFirmBean.getBillType() + "-" + mFirmBean.getBillMedia());
        }
        dueEarlyDate.setText(CommonUtils.formatNull(mFirmBean.getMaturityDateFromFormat(), ""));
        dueLateDate.setText(CommonUtils.formatNull(mFirmBean.getMaturityDateToFormat(), ""));
        amt.setText(CommonUtils.formatNull(mFirmBean.getShenBaoAmount(), ""));
        rate.setText(CommonUtils.formatNull(mFirmBean.getShenBaoRate(), ""));
        rateSymbolSelector.setText(CommonUtils.formatNull(mFirmBean.getShenBaoRateUnit(), ""));
        // Selects index 1 only when the stored unit equals the second array entry; any other
        // value, including null, selects 0.
        currBillRsPos = rateSymbolArray[1].equals(mFirmBean.getShenBaoRateUnit()) ? 1 : 0;
        contactNameValue = CommonUtils.formatNull(mFirmBean.getEdName(), "");
        contactPhoneValue = CommonUtils.formatNull(mFirmBean.getEdCellphone(), "");
        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
        // The contact summary shows only when both name and phone are non-blank; otherwise the
        // hint row shows in its place.
        boolean isEmptyContact = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
        contactHint.setVisibility(isEmptyContact ? View.VISIBLE : View.GONE);
        contactBody.setVisibility(isEmptyContact ? View.GONE : View.VISIBLE);
    }

    private String parseDateFormatStr(String contactNameValue, SimpleDateFormat formatTo, SimpleDateFormat formatFrom) {
        if (!(TextUtils.isEmpty(contactNameValue))) {
            try {
                Date date = formatTo.parse(contactNameValue);
                return formatFrom.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @OnClick({R.id.discount_date, R.id.due_early_date, R.id.due_late_date})
    public void onDateViewClicked(View view) {
        // Each picker opens on today's date. A new dialog is built on every click, and the target
        // TextView is passed so the chosen date lands in the tapped field.
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int date = ca.get(Calendar.DATE);
        switch (view.getId()) {
            case R.id.due_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueEarlyDate, ca, year, month, date);
                break;
            case R.id.due_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueLateDate, ca, year, month, date);
                break;
            case R.id.discount_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, ca, year, month, date);
                break;
        }
        datePickerDialog.show();
    }

    @OnClick({R.id.rate_symbol_selector})
    public void onSelectViewClicked(View view) {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.rate_symbol_selector:
                // The dialog opens with currBillRsPos preselected; the callback stores the new
                // index, shows that unit and dismisses the dialog.
                selectItemDialog = dialogBuild.create(rateSymbolArray, "利率单位", currBillRsPos, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int currPos) {
                        currBillRsPos = currPos;
                        rateSymbolSelector.setText(rateSymbolArray[currPos]);
                        selectItemDialog.dismiss();
                    }
                });
                break;
        }
        selectItemDialog.show();
    }

    /**
     * Back, submit, reset, city, acceptor and contact row clicks all end up here.
     */
    @OnClick({R.id.back, R.id.submit, R.id.reset, R.id.bill_address, R.id.publisher_selector,R.id.contact_row})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bill_address:
                // The current code and name are passed so the city picker can show the existing
                // selection; its result comes back under DISCOUNT.
                Intent addressIntent = new Intent(this, SelectCityActivity.class);
                addressIntent.putExtra("type", 2);
                addressIntent.putExtra("isMultiple", true);
                addressIntent.putExtra("hasAll",true);
                addressIntent.putExtra("city_code",posCode);
                addressIntent.putExtra("city_name",posName);
                startActivityForResult(addressIntent, DISCOUNT);
                break;
            case R.id.submit:
                // checkSubmitIllegal already toasted the first failing field, so returning here
                // just keeps the user on the form.
                if (checkSubmitIllegal()) {
                    return;
                }
                submitData();
                break;
            case R.id.reset:
                setupForm();
                break;
            case R.id.contact_row:
                Intent contactIntent = new Intent(this, BillSelectContactActivity.class);
                contactIntent.putExtra("contactNameValue", contactNameValue);
                contactIntent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(contactIntent, CONTACT_REQ_CODE);
                break;
            case R.id.publisher_selector:
                // Passes the current acceptor text so the picker can start from it;
                // billPublisherType is 1.
                Intent intent = new Intent(this, BillSelectPublisherActivity.class);
                intent.putExtra("publisherValue", CommonUtils.formatNull(publisherSelector.getText()));
                intent.putExtra("billPublisherType", 1);
                startActivityForResult(intent, REQ_DRAWEE_BANK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CONTACT_REQ_CODE:
                    if (intent == null) {
                        return;
                    }
                    // Updates contact state and the contact views the same way setupForm does, so
                    // hint and body visibility follow the new values.
                    contactNameValue = intent.getStringExtra("contactNameValue");
                    contactPhoneValue = intent.getStringExtra("contactPhoneValue");
                    contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                    contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                    boolean isEmptyContact = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                    contactHint.setVisibility(isEmptyContact ? View.VISIBLE : View.GONE);
                    contactBody.setVisibility(isEmptyContact ? View.GONE : View.VISIBLE);
                    break;
                case REQ_DRAWEE_BANK:
                    if (intent == null) {
                        return;
                    }
                    // Missing extras are turned into empty strings by formatNull before they are
                    // shown or stored.
                    publisherSelector.setText(CommonUtils.formatNull(intent.getStringExtra("publisherName")));
                    publisherTypeValue = CommonUtils.formatNull(intent.getStringExtra("publisherType"));
                    publisherTypeCodeValue = CommonUtils.formatNull(intent.getStringExtra("publisherTypeCode"));
                    break;
                case DISCOUNT:
                    if (intent == null) return;
                    // The city picker returns the code under "position" and the name under "name";
                    // an empty name shows "不限".
                    posCode = intent.getStringExtra("position");
                    posName = intent.getStringExtra("name");
                    if ("".equals(posName)) {
                        bill_address.setText("不限");
                    } else {
                        bill_address.setText(posName);
                    }
                    break;
            }
        }
    }


    /**
     * Builds the toast "<field>不能为空！" from the given field label.
     */
    private void showConditionDialog(String message) {
        ToastUtils.getInstance().showMessage(message + "不能为空！");
    }

    /**
     * 检查输入内容
     *
     * @return 输入不合法时返回 true
     */
    private boolean checkSubmitIllegal() {
        String payer = buyer.getText().toString();
        String number = amt.getText().toString();
        String ticketType = billType.getText().toString();
        String celectBank = publisherSelector.getText().toString();
        String interestRate = rate.getText().toString();
        String tradeDate = discountDate.getText().toString();
        String startDate = dueEarlyDate.getText().toString();
        String endDate = dueLateDate.getText().toString();
        if (payer.length() == 0) {
            showConditionDialog("买方");
            return true;
        }
        if (ticketType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        }
        if (number.length() == 0) {
            showConditionDialog("金额");
            return true;
        }
        if ("银票".equals(mFirmBean.getBillType()) && celectBank.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }
        if (tradeDate.length() == 0) {
            showConditionDialog("交易日");
            return true;
        }
        if (startDate.length() == 0) {
            showConditionDialog("到期日开始日期");
            return true;
        }
        if (endDate.length() == 0) {
            showConditionDialog("到期日结束日期");
            return true;
        }
        if (interestRate.length() == 0) {
            showConditionDialog("利率");
            return true;
        }
        if (TextUtils.isEmpty(contactNameValue)) {
            showConditionDialog("联系人");
            return true;
        } else if (contactPhoneValue == null || !(contactPhoneValue.length() == 11 && CheckUtils.isMobileNO(contactPhoneValue))) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }
        // All three dates must parse as yyyy-MM-dd. They must then satisfy trade date ≤ earliest
        // due ≤ latest due ≤ trade date plus one year. For example, with a trade date on the 10th,
        // a latest due date on the 10th of the same month a year later passes, because after() is
        // strict, while the 11th fails.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dueytDate = sdf.parse(discountDate.getText().toString());
            Date dteFormDate = sdf.parse(dueEarlyDate.getText().toString());
            Date dteEndDate = sdf.parse(dueLateDate.getText().toString());
            Calendar instance = new GregorianCalendar();
            instance.setTime(dueytDate);
            instance.add(Calendar.YEAR, 1);
            Date nemDate = instance.getTime();

            // Equal timestamps pass, so the earliest due date may fall on the trade date, and both
            // due dates may be the same day.
            if (dueytDate.getTime() > dteFormDate.getTime()) {
                ToastUtils.getInstance().showMessage("到期日开始日期不得小于交易日");
                return true;
            }
            if (dteFormDate.getTime() > dteEndDate.getTime()) {
                ToastUtils.getInstance().showMessage("到期日结束日期不得小于开始日期");
                return true;
            }
            if (dteEndDate.after(nemDate)) {
                ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                return true;
            }
        } catch (ParseException e) {
            ToastUtils.getInstance().showMessage("日期格式错误");
            return true;
        }
        return false;
    }

    /**
     * Builds the POST body from the current view text and the shared fields. cityCode/cityName are
     * empty when no city is set, rateType sends the displayed unit text, and edName/mobile carry
     * the raw contact values.
     */
    private HashMap<String, String> prepareParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", mId);
        map.put("cityCode", posCode);
        map.put("cityName", posName);
        map.put("discountDate", discountDate.getText().toString());
        // Reads the acceptor from the source that matches the layout chosen in setupForm: the
        // selector for "银票", the free-text input otherwise.
        map.put("draweeBank", CommonUtils.formatNull("银票".equals(mFirmBean.getBillType()) ? (CharSequence) publisherSelector.getText().toString() : (CharSequence) publisherInput.getText()));
        map.put("amount", amt.getText().toString());
        map.put("rate", rate.getText().toString());
        map.put("rateType", rateSymbolSelector.getText().toString());
        map.put("maturityDateFrom", dueEarlyDate.getText().toString());
        map.put("maturityDateTo", dueLateDate.getText().toString());
        map.put("edName", contactNameValue);
        map.put("mobile", contactPhoneValue);
        return map;
    }

    private void submitData() {
        // A visible loading dialog means a request is in flight, so repeat taps are ignored until
        // the response dismisses it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Submission needs an "encryptRandom" entry in SPUtils storage; without it the user gets a
        // maintenance message and no request is sent.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        final String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_post_buy_edit);
        loadingDialog = DialogManager.createLoadingDialog(BillFirmPostBuyEditActivity.this, "正在提交数据，\n请稍候...");
        // The dialog cannot be cancelled, so the user cannot edit while the request runs; only the
        // response handler dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        final HashMap<String, String> map = prepareParams();
        // Tag 1752 marks this request, and onEventMainThread uses it to pick out the response.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1752, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //提交修改请求回调
        if (event.getWhat() == 1752) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // Success needs stateCode 2 and responseCode 0. A non-blank data.tips is shown in a
            // confirm dialog and keeps the screen open even on success. Only success=true posts
            // the HALL refresh event and the "直贴修改完成" string event, then finishes. Without tips
            // and success the screen stays open with no message.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                if (event.getWhat() == 1752) {
                    try {
                        JSONObject obj = new JSONObject(event.getjObj());
                        if (obj.optJSONObject("data") != null) {
                            if (CommonUtils.isNotBlank(obj.optJSONObject("data").optString("tips"))) {
                                DialogManager.showConfirmDialog(this, "提示", obj.optJSONObject("data").optString("tips"),
                                        "", "确定").show();
                                return;
                            }
                        }
                        if (obj.optBoolean("success", false)) {
                            BillBaseRefreshEvent event1 = new BillBaseRefreshEvent();
                            event1.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL);
                            EventBus.getDefault().post(event1);
                            EventBus.getDefault().post("直贴修改完成");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    }
                }
            } else {
                // On failure, a non-blank data.tips dialog takes priority. Otherwise, including
                // when the body is absent or not valid JSON, the message from
                // RequestManager.getHttpErrorMsg is toasted.
                try {
                    if (event.getjObj() != null) {
                        JSONObject object = new JSONObject(event.getjObj());
                        if (object.optJSONObject("data") != null) {
                            if (CommonUtils.isNotBlank(object.optJSONObject("data").optString("tips"))) {
                                DialogManager.showConfirmDialog(this, "提示", object.optJSONObject("data")
                                                .optString("tips"),
                                        "", "确定").show();
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);
            }
        }
    }

}
