/*
 * Collects a repurchase declaration and posts it to the server. The form covers the bank, the
 * direction, the tenor (a grid choice or typed text), the amount and its unit, the rate, the bill
 * type, a description, the contact and four publicity checkboxes. initView fills the contact (and,
 * for bank users, the bank) from cached preferences, and afterInit builds the tenor grid adapter
 * that the text watcher and reset rely on. Submitting runs checkSubmit, then prepareParams into
 * the shared params field, then showConfirmDialog, whose confirm button calls submitData. The
 * response comes back through onEventMainThread, matched by the request tag 1755; it clears the
 * in-flight flag and, on success, opens BillMainActivity.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.MyGridView;
import com.sybero.pbd.widget.adapters.BillBuyBackTimeAdapter;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回购 - 申报
 */

public class Bill4DeclareBuyBackActivity extends BaseActivity {

    /**
     * Request code for the bank picker; onActivityResult reads bankName and bankId from its
     * result.
     */
    public static final int BANK_REQ_CODE = 1;
    public static final int COMPANY_REQ_CODE = 2;
    /**
     * Request code for the contact picker; its result updates the contact labels and is cached so
     * the next visit is prefilled.
     */
    public static final int CONTACT_REQ_CODE = 4;

    private static final int REQ_DRAWEE_BANK = 5;

    @BindView(R.id.back)
    ImageView back; // 返回

    @BindView(R.id.title)
    TextView title; // 标题

    @BindView(R.id.buyer)
    TextView buyer; // 买入方

    @BindView(R.id.buy)
    RadioButton buy;

    @BindView(R.id.sell)
    RadioButton sell;

    @BindView(R.id.bills_type_1)
    TextView bills_type_1;

    @BindView(R.id.bills_type_2)
    TextView bills_type_2;

    @BindView(R.id.bills_type_3)
    TextView bills_type_3;

    @BindView(R.id.bills_type_4)
    TextView bills_type_4;

    @BindView(R.id.time_edit)
    EditText time_edit;

    @BindView(R.id.amt)
    InputEdittext amt;

    @BindView(R.id.amt_type)
    TextView amt_type;

    @BindView(R.id.rate)
    InputEdittext rate;

    @BindView(R.id.detial)
    EditText detial;

    @BindView(R.id.contact_name)
    TextView contact_name;

    @BindView(R.id.contact_phone)
    TextView contact_phone;

    @BindView(R.id.contact_hint)
    TextView contact_hint;

    @BindView(R.id.contact_body)
    RelativeLayout contactBody;

    @BindView(R.id.cb_1)
    CheckBox cb_1;

    @BindView(R.id.cb_2)
    CheckBox cb_2;

    @BindView(R.id.cb_3)
    CheckBox cb_3;

    @BindView(R.id.cb_4)
    CheckBox cb_4;

    @BindView(R.id.reset)
    Button reset;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.time_gridview)
    MyGridView time_gridview;

    @BindView(R.id.direction_group)
    RadioGroup direction_group;
    private BillCommonDeclareConfirmDialog submitDialog;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Indexed by billsTypeChoose and sent as yaPiao; index 0 is empty, so with no type chosen an
     * empty string is sent, and indices 1 to 4 match the views bills_type_1 to bills_type_4.
     */
    private String[] billsTypes = {"", "国股", "大城商", "城商", "三农"};
    /**
     * 0 means no bill type is selected; it is changed only through setBillsTypeChoose.
     */
    int billsTypeChoose = 0;

    /**
     * These labels are shown in the tenor grid and sent verbatim as deadLine; for example, tapping
     * grid position 4 sends "1M".
     */
    private String[] times = {"隔夜", "7D", "14D", "21D", "1M", "3M", "6M", "9M", "12M"};
    /**
     * -1 means no grid cell is selected; when time_edit has text, that text is used instead of
     * this index.
     */
    int timeChoose = -1;

    @Override
    protected void initDate() {
        super.initDate();
        // Posts the page-enter analytics event; onDestroy posts the matching event carrying only
        // the page name.
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclareBuyBackActivity", "票据-票据贴现-申报", "com.sybero.pbd.ui.business.bill.Bill4DeclareBuyBackActivity"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclareBuyBackActivity"));
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("回购申报");

        // Sets the input limits on the amount and rate fields before the user types anything.
        setupByBillType();
        // Bank users are the buyer themselves, so their org code and name come from the cache, and
        // their contact comes from the login profile; the buyer row then does not open the bank
        // picker.
        if (CommonUserTypeUtil.isBank()) {
            bankId = SPUtils.readStringFromCache(this, "orgCode");
            bankName = SPUtils.readStringFromCache(this, "orgName");
            buyer.setText(bankName);
            contactPhoneValue = SPUtils.readStringFromCache(this, "mobile");
            contactNameValue = SPUtils.readStringFromCache(this, "userRealName");
            contact_name.setText(contactNameValue);
            contact_phone.setText(contactPhoneValue);
            // If either the name or the phone is blank, the "add contact" hint is shown in place
            // of the contact body.
            boolean isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            contact_hint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        } else {
            // Non-bank users get the contact last chosen in the contact picker, which
            // onActivityResult stores under these keys.
            contactPhoneValue = SPUtils.readStringFromCache(this, "bill_buy_back_mobile");
            contactNameValue = SPUtils.readStringFromCache(this, "bill_buy_back_name");
            contact_name.setText(contactNameValue);
            contact_phone.setText(contactPhoneValue);
            boolean isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            contact_hint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        }

        time_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing a tenor clears the grid highlight so that prepareParams uses the typed text;
            // clearing the text does not restore any grid selection.
            @Override
            public void afterTextChanged(Editable s) {
                // 手动输入期限时取消网格中的选中项
                if (s.toString() != null && s.toString().length() > 0) {
                    timeChoose = -1;
                    mAdapter.setChooseItme(timeChoose);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Created in afterInit and shared by the tenor text watcher, the grid click handler and reset.
     */
    BillBuyBackTimeAdapter mAdapter;

    @Override
    protected void afterInit() {
        super.afterInit();

        mAdapter = new BillBuyBackTimeAdapter(this, times);
        time_gridview.setAdapter(mAdapter);
        time_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //0 隔夜
                time_edit.setText("");
                timeChoose = i;
                mAdapter.setChooseItme(timeChoose);
                mAdapter.notifyDataSetChanged();
                // Reports the grid tap to the analytics SDK.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void setupByBillType() {

        // The amount accepts up to 999999.999999 with six decimals and the rate up to 99.9999 with
        // four; InputEdittext applies these limits.
        amt.setMax(999999.999999);
        amt.setDecLen(6);

        rate.setMax(99.9999);
        rate.setDecLen(4);
    }


    /**
     * The builder is created lazily on the first click and reused; the dialog itself is rebuilt on
     * every click.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    @OnClick({R.id.amt_type})
    public void onSelectViewClicked(View v) {
        if (dialogBuild == null)
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);

        switch (v.getId()) {
            case R.id.amt_type:
                // Opens the unit picker with the current unit preselected; the chosen index
                // becomes currentPRs, which prepareParams turns into amountUnit, for example index
                // 1 sends "万".
                selectItemDialog = dialogBuild.create(ramtArray, "金额单位", currentPRs, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        currentPRs = index;
                        amt_type.setText(ramtArray[currentPRs]);
                        time_edit.setText("");
                        selectItemDialog.dismiss();
                    }
                });
                break;
        }
        // Only amt_type is bound to this handler, so the case above has always assigned
        // selectItemDialog before this call.
        selectItemDialog.show();
    }

    /**
     * Greys all four bill-type views and then highlights the one matching the index; 0 leaves all
     * four grey, and the stored value indexes billsTypes.
     */
    public void setBillsTypeChoose(int billsTypeChoose) {
        this.billsTypeChoose = billsTypeChoose;
        this.bills_type_1.setTextColor(Color.parseColor("#6C6D6D"));
        this.bills_type_1.setBackgroundResource(R.drawable.bill_buy_back_time_item_gray_bg);

        this.bills_type_2.setTextColor(Color.parseColor("#6C6D6D"));
        this.bills_type_2.setBackgroundResource(R.drawable.bill_buy_back_time_item_gray_bg);

        this.bills_type_3.setTextColor(Color.parseColor("#6C6D6D"));
        this.bills_type_3.setBackgroundResource(R.drawable.bill_buy_back_time_item_gray_bg);

        this.bills_type_4.setTextColor(Color.parseColor("#6C6D6D"));
        this.bills_type_4.setBackgroundResource(R.drawable.bill_buy_back_time_item_gray_bg);

        if (billsTypeChoose == 1) {
            this.bills_type_1.setTextColor(Color.parseColor("#EA9C3F"));
            this.bills_type_1.setBackgroundResource(R.drawable.bill_buy_back_time_item_yellow_bg);
        } else if (billsTypeChoose == 2) {
            this.bills_type_2.setTextColor(Color.parseColor("#EA9C3F"));
            this.bills_type_2.setBackgroundResource(R.drawable.bill_buy_back_time_item_yellow_bg);
        } else if (billsTypeChoose == 3) {
            this.bills_type_3.setTextColor(Color.parseColor("#EA9C3F"));
            this.bills_type_3.setBackgroundResource(R.drawable.bill_buy_back_time_item_yellow_bg);
        } else if (billsTypeChoose == 4) {
            this.bills_type_4.setTextColor(Color.parseColor("#EA9C3F"));
            this.bills_type_4.setBackgroundResource(R.drawable.bill_buy_back_time_item_yellow_bg);
        }
    }

    @OnClick({R.id.back, R.id.buyer,
            R.id.contact_row, R.id.reset, R.id.submit, R.id.bills_type_1, R.id.bills_type_2, R.id.bills_type_3, R.id.bills_type_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回

                finish();
                break;
            case R.id.buyer:// 买入方
                // Only non-bank users pick a bank; the picker's result comes back under
                // BANK_REQ_CODE.
                if (!CommonUserTypeUtil.isBank()) {
                    Intent intent = new Intent(this, SelectBankActivity.class);
                    intent.putExtra("requestTypes", 3);
                    intent.putExtra("isBuy", true);
                    startActivityForResult(intent, BANK_REQ_CODE);
                }
                break;
            case R.id.bills_type_1:// 票据类型
                setBillsTypeChoose(1);
                break;
            case R.id.bills_type_2:// 票据类型
                setBillsTypeChoose(2);
                break;
            case R.id.bills_type_3:// 票据类型
                setBillsTypeChoose(3);
                break;
            case R.id.bills_type_4:// 票据类型
                setBillsTypeChoose(4);
                break;

            case R.id.contact_row:// 联系人电话
                Intent intent = new Intent(this, BillSelectContactActivity.class);
                // Passes the current labels to the contact picker, turning the literal text "null"
                // into an empty string so the picker opens blank.
                intent.putExtra("contactNameValue", "null".equals(contact_name.getText().toString()) ? "" : contact_name.getText().toString());
                intent.putExtra("contactPhoneValue", "null".equals(contact_phone.getText().toString()) ? "" : contact_phone.getText().toString());
                startActivityForResult(intent, CONTACT_REQ_CODE);
                break;

            case R.id.reset://重填
                // Bank users keep their own org as the buyer, so only other users have the bank
                // cleared.
                if (!CommonUserTypeUtil.isBank()) {
                    bankName = "";
                    bankId = "";
                    buyer.setText("");
                }
                // Restores the defaults: buy direction, the first amount unit, the first tenor
                // cell, empty inputs, the contact hint shown, all publicity boxes checked and no
                // bill type.
                buy.setChecked(true);
                currentPRs = 0;
                amt_type.setText(ramtArray[0]);
                timeChoose = 0;
                mAdapter.setChooseItme(0);
                mAdapter.notifyDataSetChanged();
                // The watcher ignores empty text, so clearing the tenor here keeps the grid
                // selection made just above.
                time_edit.setText("");
                amt.setText("");
                rate.setText("");
                contact_name.setText("");
                contact_phone.setText("");
                contact_hint.setVisibility(View.VISIBLE);
                contactBody.setVisibility(View.GONE);
                detial.setText("");
                cb_1.setChecked(true);
                cb_2.setChecked(true);
                cb_3.setChecked(true);
                cb_4.setChecked(true);
                setBillsTypeChoose(0);
                break;
            case R.id.submit://提交
                // checkSubmit returns true when a check fails; it has already shown a toast, so
                // the submit stops here.
                if (checkSubmit()) {
                    return;
                }
                // Fills the params field that the confirm dialog displays and later sends, so it
                // must run before showConfirmDialog.
                prepareParams();
                showConfirmDialog();
                break;
            default:
        }
    }


    /**
     * bankName and bankId are set in initView for bank users, otherwise by the bank picker result,
     * and reset clears them for non-bank users.
     */
    String bankName;
    String bankId;
    /**
     * contactPhoneValue is the raw phone sent as phone, while the label may hold a formatted
     * version.
     */
    String contactPhoneValue = "", contactNameValue = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks this screen as the current activity; the success path later launches
        // BillMainActivity from MainApplication.currActivity.
        MainApplication.currActivity = this;
        // A cancelled picker leaves the form unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case BANK_REQ_CODE:
                if (data != null) {
                    bankName = data.getStringExtra("bankName");
                    bankId = data.getStringExtra("bankId");
                    buyer.setText(bankName);
                }
                break;
            case CONTACT_REQ_CODE:
                if (data != null) {
                    contactNameValue = data.getStringExtra("contactNameValue");
                    contactPhoneValue = data.getStringExtra("contactPhoneValue");
                    // These are the keys initView reads for non-bank users, so the chosen contact
                    // is prefilled next time.
                    SPUtils.saveStringToCache("bill_buy_back_name", contactNameValue);
                    SPUtils.saveStringToCache("bill_buy_back_mobile", contactPhoneValue);

                    // The labels show the values formatted through BillCommonUtils, while the raw
                    // values stay in the fields used for submission.
                    contact_name.setText(BillCommonUtils.formatStr(contactNameValue));
                    contact_phone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                    boolean isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                    contact_hint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
                    contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 展示二次确认的对话框
     */
    private void showConfirmDialog() {
        // A new dialog is built on each submit and filled from the params map prepared just
        // before.
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();

        submitDialog
                .addLine("银行名称:", params.get("bankName"))
                .addLine("交易模式:", params.get("direction").equals("0") ? "正回" : "逆回")
                .addLine("金        额:", params.get("amount") + params.get("amountUnit"))
                .addLine("利        率:", params.get("rate") + "％")
                .addLine("原        文:", params.get("desc"))
                .setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitDialog.dismiss();
                        //提交网络请求
                        submitData(params);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

        if (null != submitDialog) {
            submitDialog.show();
        }
    }

    /**
     * Blocks duplicate submissions; it is set just before the request and cleared when the
     * response event with tag 1755 arrives.
     */
    private boolean isRequestSent;
    private Dialog loadingDialog;

    private void submitData(HashMap<String, String> params) {
        if (isRequestSent) return;
        // Without the encryptRandom key in preferences, no request is sent: a maintenance toast is
        // shown and isRequestSent stays false, so a later retry is possible.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_repurchase_buy_back);
        isRequestSent = true;
        loadingDialog = DialogManager.createLoadingDialog(this, "正在提交数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // 1755 is the request tag; onEventMainThread matches it against event.getWhat() to pick
        // out this response.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1755, new CommonCallBack());
    }


    private HashMap<String, String> params = new HashMap<>();
    private int currentPRs = 0;
    private String[] ramtArray = {"亿", "万"};

    /**
     * 组装申报提交的参数
     */
    private HashMap<String, String> prepareParams() {
        // Builds a fresh map on every call so that values from an earlier attempt never carry
        // over.
        params = new HashMap<>();
        SPUtils.readStringFromCache(RootApplication.currActivity, "userId");
        SPUtils.readStringFromCache(RootApplication.currActivity, "encryptRandom");
        CommonUserTypeUtil.isBillAgent();
        params.put("bankId", bankId);
        params.put("bankName", bankName);
        params.put("direction", buy.isChecked() ? "0" : "1");// 0:买入回购，1:卖出回购
        String deadLine = "";
        // Typed tenor text takes priority over the grid; with no text and timeChoose -1, an empty
        // deadLine is sent.
        if (!StringUtils.isEmpty(time_edit.getText().toString())) {
            deadLine = time_edit.getText().toString();
        } else {
            deadLine = timeChoose == -1 ? "" : times[timeChoose];
        }
        params.put("deadLine", deadLine);
        params.put("amount", !StringUtils.isEmpty(amt.getText().toString()) ? amt.getText().toString() : "");
        params.put("amountUnit", ramtArray[currentPRs]);
        // With billsTypeChoose 0, the empty first entry is sent.
        params.put("yaPiao", billsTypes[billsTypeChoose]);
        params.put("rate", !StringUtils.isEmpty(rate.getText().toString()) ? rate.getText().toString() : "");
        params.put("desc", !StringUtils.isEmpty(detial.getText().toString()) ? detial.getText().toString() : "");
        // The contact name is taken from the label, and the phone from the raw value stored by the
        // picker or the cache.
        params.put("linkman", contact_name.getText().toString());
        params.put("phone", contactPhoneValue);
        // Each publicity checkbox maps to "1" when checked and "0" otherwise.
        params.put("publicWeChat", cb_1.isChecked() ? "1" : "0");
        params.put("publicQQ", cb_2.isChecked() ? "1" : "0");
        params.put("publicTelephone", cb_3.isChecked() ? "1" : "0");
        params.put("publicPhone", cb_4.isChecked() ? "1" : "0");
        return params;
    }

    /**
     * Returns true on the first failing check, showing a toast for it; the order is buyer, then a
     * phone label of exactly 11 characters, then the name. A 10-character phone label, for
     * example, stops at the second check.
     */
    private boolean checkSubmit() {
        if (buyer.length() == 0) {
            showConditionDialog("银行名称");
            return true;
        }
        if (contact_phone.length() != 11) {
            ToastUtils.getInstance().showMessage("请输入正确的联系电话");
            return true;
        }
        if (contact_name.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }
        return false;
    }

    private void showConditionDialog(String condition) {
        ToastUtils.getInstance().showMessage(condition + "不能为空！");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_declare_buy_back;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events from other requests are ignored.
        if (event.getWhat() != 1755) return;
        // The flag and the loading dialog are cleared before branching, so either outcome allows
        // another submit.
        isRequestSent = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Success requires stateCode 2 together with responseCode 0.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            if (event.getWhat() == 1755) {
                ToastUtils.getInstance().showMessage("提交成功");
                // The event, with position 2, type 0 and index 3 for buy or 4 for sell, is both
                // posted on EventBus and passed as an intent extra before this screen closes.
                Intent billMainIntent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                BillMainEvent billMainEvent = new BillMainEvent();
                billMainEvent.setPosition(2);
                billMainEvent.setType(0);
                billMainEvent.setIndex(buy.isChecked() ? 3 : 4);
                billMainEvent.setChoice(false);
                billMainIntent.putExtra("BillMainEvent", billMainEvent);
                EventBus.getDefault().post(billMainEvent);
                MainApplication.currActivity.startActivity(billMainIntent);
                finish();

            }
        } else {
            // 服务端返回提示语时优先展示提示语
            try {
                // When the response carries a non-blank data.tips, it is shown in a confirm dialog
                // in place of the toast; a JSON parse failure falls through to the generic
                // message.
                if (event.getjObj() != null && new JSONObject(event.getjObj()).optJSONObject("data") != null && CommonUtils.isNotBlank(new JSONObject(event.getjObj()).optJSONObject("data").optString("tips"))) {
                    DialogManager.showConfirmDialog(this, new JSONObject(event.getjObj()).optJSONObject("data").optString("tips")).show();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Otherwise the error text comes from RequestManager and is shown as a toast.
            String msg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(msg);
        }
    }
}
