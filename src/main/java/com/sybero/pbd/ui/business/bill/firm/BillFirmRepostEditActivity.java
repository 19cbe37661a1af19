/*
 * Loads one transfer-discount order by the batch id from the intent, fills an edit form from it,
 * checks the user's edits and posts them back. initDate reads the id and initView starts the
 * detail request (tag 1750); onEventMainThread stores the JSON "data" object in mDetailDataObj and
 * calls setupForm. setupForm decides which rows show and which fields stay editable, from
 * declareType, status and billType. Submit runs checkSubmitIllegal first; agents then pass a
 * contact mobile check (tag 12361) whose positive answer calls submitData (tag 1751), and other
 * users submit directly. mDetailDataObj, declareTypeMode, isBilateralOrder, the contact values and
 * one shared loadingDialog tie these steps together.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillSelectContactActivity;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转贴修改
 * */
public class BillFirmRepostEditActivity extends BaseActivity {

    /**
     * Request code for BillSelectPublisherActivity. onActivityResult uses it to tell acceptor-bank
     * picks apart from contact picks.
     */
    private static final int REQ_DRAWEE_BANK = 0X0006;

    /**
     * Request code for the contact picker. Its result fills contactNameValue, contactPhoneValue
     * and emailValue in onActivityResult.
     */
    public static final int CONTACT_REQ_CODE = 0X0005;

    @BindView(R.id.contact_name)
    TextView contactName;

    @BindView(R.id.discount_date_container)
    LinearLayout discountDateContainer;

    @BindView(R.id.discount_dates_container)
    LinearLayout discountDatesContainer;

    @BindView(R.id.contact_phone)
    TextView contactPhone;

    @BindView(R.id.contact_body)
    RelativeLayout contactBody;

    @BindView(R.id.due_early_date)
    TextView dueEarlyDate;

    @BindView(R.id.amt)
    InputEdittext amt;

    @BindView(R.id.contact_hint)
    TextView contactHint;

    @BindView(R.id.contact_email)
    TextView contact_email;

    @BindView(R.id.bill_type)
    TextView billType;

    @BindView(R.id.rate)
    InputEdittext rate;

    @BindView(R.id.due_late_date)
    TextView dueLateDate;

    @BindView(R.id.discount_date)
    TextView discountDate;

    @BindView(R.id.zhitie_row)
    LinearLayout zhitieRow;

    @BindView(R.id.banker_row)
    LinearLayout bankerRow;

    @BindView(R.id.zhitie)
    TextView zhitie;

    @BindView(R.id.banker)
    TextView banker;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.publisher_type_row)
    LinearLayout publisherTypeRow;

    @BindView(R.id.publisher_type)
    TextView publisherType;

    @BindView(R.id.publisher_type_left)
    TextView publisherTypeLeft;

    @BindView(R.id.publisher_type_line)
    View publisherTypeLine;

    @BindView(R.id.zhitie_line)
    View zhitieLine;

    @BindView(R.id.publisher_selector_left)
    View publisherSelectorLeft;

    @BindView(R.id.publisher_selector_row)
    LinearLayout publisherSelectorRow;

    @BindView(R.id.publisher_selector_add)
    ImageView publisherSelectorAdd;

    @BindView(R.id.publisher_selector)
    TextView publisherSelector;

    @BindView(R.id.publisher_selector_line)
    View publisherSelectorLine;

    @BindView(R.id.publisher_input_left)
    View publisherInputLeft;

    @BindView(R.id.publisher_input_row)
    LinearLayout publisherInputRow;

    @BindView(R.id.publisher_input)
    TextView publisherInput;

    @BindView(R.id.publisher_input_line)
    View publisherInputLine;

    @BindView(R.id.discount_time)
    TextView discountTime;

    @BindView(R.id.discount_time_row)
    LinearLayout discountTimeRow;

    @BindView(R.id.discount_time_row_dv)
    View discountTimeRowDv;

    @BindView(R.id.discount_early_date)
    TextView discountEarlyDate;

    @BindView(R.id.discount_late_date)
    TextView discountLateDate;

    @BindView(R.id.submit)
    Button submit;

    /**
     * One loading dialog is shared by the detail and submit requests. While it is showing,
     * getDetailInfo and submitData return at once, so a second request of either kind is not sent.
     */
    private Dialog loadingDialog;

    /**
     * Detail of the order being edited, or null until the 1750 response parses. setupForm,
     * checkSubmitIllegal and prepareParams all read it, and the submit click is ignored while it
     * is null.
     */
    private JSONObject mDetailDataObj;

    /**
     * Batch id from the "id" extra. It is sent as "batchId" both when loading the detail and when
     * submitting.
     */
    private String mId;

    private DatePickerDialog datePickerDialog;

    private TimePickerDialog timePickerDialog;

    private String contactNameValue;

    private String contactPhoneValue;

    private String emailValue = "";

    /**
     * 0 until setupForm matches one of its declareType or status branches. Mode 1 gets the buy
     * title, and any other value gets the sell title. The mode also drives the validation rules,
     * the acceptType parameter and the contact picker's "declareType" extra.
     */
    private int declareTypeMode = 0;

    //是否双边订单
    private boolean isBilateralOrder = false;

    /**
     * Taken from the detail. It is passed to the contact picker and sent as "orgId" in the
     * mobile-existence check.
     */
    private String bankRealId;

    /**
     * Acceptor category name and code. setupForm fills them for the 2001/1001 case, and a
     * single-bank pick in onActivityResult overwrites them. prepareParams sends the code as
     * acceptType, except in buy mode on billType 1001.
     */
    private String publisherTypeValue;
    private String publisherTypeCodeValue;

    /**
     * Shared by all three selection dialogs. The dialog is rebuilt on each click, and the field
     * keeps a reference so the callbacks can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Created lazily on the first selection click and then reused. The multi-select callback also
     * calls its refresh().
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Index 0 has special meaning. When it is selected, the required marker on the acceptor-bank
     * row is hidden, and buy mode does not require an acceptor bank.
     */
    private String[] publisherTypeArray = {"国股", "城商", "农商", "农信", "农合", "外资", "村镇", "民营"};
    /**
     * Index into publisherTypeArray, preselected in the category dialog. findPublisherTypePos sets
     * it from the loaded detail.
     */
    private int currPPublisherType = 0;

    private String[] zhitieTypeArray = {"国股", "城商", "三农", "其他"};
    /**
     * Starts at -1, which matches no index, so the first zhitie dialog opens with nothing chosen.
     * A pick stores its position here.
     */
    private int currzhitieTypeType = -1;


    /**
     * Display format for date fields. Server values use dateFormat2 (yyyyMMdd), and
     * parseDateFormatStr converts them to this yyyy-MM-dd form. prepareParams turns them back by
     * removing the dashes.
     */
    private SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
    private static SimpleDateFormat timeFormat1 = new SimpleDateFormat("HHmm");
    private static SimpleDateFormat timeFormat2 = new SimpleDateFormat("HH:mm");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_repost_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The batch id is required for every request. Without it the activity closes.
        mId = getStringExtra("id", "");
        if (TextUtils.isEmpty(mId)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Amount accepts up to 10 decimals with a ceiling of 99.9999999999. Rate accepts 4
        // decimals with a ceiling of 49.9999.
        amt.setDecLen(10);
        amt.setMax(99.9999999999);
        rate.setDecLen(4);
        rate.setMax(49.9999);
        // The form stays empty until the detail response arrives and setupForm runs.
        getDetailInfo();
    }


    @OnClick({R.id.discount_date, R.id.discount_early_date, R.id.discount_late_date, R.id.due_early_date, R.id.due_late_date})
    public void onDateViewClicked(View view) {
        // Each picker opens on today's date. Calendar.MONTH is zero-based and is passed on as-is
        // to BillCommonUtils.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The view id picks which TextView the shared helper writes the chosen date into.
        switch (view.getId()) {
            case R.id.discount_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, c, year, month, day);
                break;
            case R.id.discount_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountEarlyDate, c, year, month, day);
                break;
            case R.id.discount_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountLateDate, c, year, month, day);
                break;
            case R.id.due_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueEarlyDate, c, year, month, day);
                break;
            case R.id.due_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueLateDate, c, year, month, day);
                break;
        }
        datePickerDialog.show();
    }

    @OnClick({R.id.publisher_type})
    public void onSelectViewClicked(View view){
        // The builder is created once and reused by every selection dialog in this activity.
        if (dialogBuild == null) {//给底部弹窗用
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.publisher_type:
                // Opens a single-choice list preset to the current category. The callback stores
                // the new index and shows its name.
                selectItemDialog = dialogBuild.create(publisherTypeArray, "承兑类别", (int) currPPublisherType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        currPPublisherType = position;
                        publisherType.setText(publisherTypeArray[currPPublisherType]);
                        // Category 0 hides the required marker, matching the rule in
                        // checkSubmitIllegal that skips the acceptor-bank check for category 0 in
                        // buy mode.
                        publisherSelectorLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                        // Banks picked earlier belonged to the old category, so the list is
                        // cleared after every category change.
                        publisherSelector.setText("");
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
        }
    }

    @OnClick({R.id.back, R.id.submit, R.id.reset, R.id.contact_row,
            R.id.publisher_selector_add, R.id.publisher_selector,
            R.id.zhitie})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            // Hands the current contact values, mode and bankRealId to the picker. Edits come back
            // through CONTACT_REQ_CODE.
            case R.id.contact_row:

                Intent intent = new Intent(BillFirmRepostEditActivity.this, BillSelectContactActivity.class);
                intent.putExtra("contactNameValue", contactNameValue);
                intent.putExtra("contactPhoneValue", contactPhoneValue);
                intent.putExtra("declareType", declareTypeMode);
                intent.putExtra("emailValue", emailValue);
                intent.putExtra("bankRealId", bankRealId);
                startActivityForResult(intent, CONTACT_REQ_CODE);
                break;

            case R.id.zhitie:
                if (dialogBuild == null) {//给底部弹窗用
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                // The current zhitie index is preselected. Tapping outside the dialog closes it
                // without changing the value.
                selectItemDialog = dialogBuild.create(zhitieTypeArray, "直贴行", (int) currzhitieTypeType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        currzhitieTypeType = position;
                        selectItemDialog.dismiss();
                        zhitie.setText(zhitieTypeArray[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;

            case R.id.publisher_selector:
                // The add icon is visible only after setupForm's 2001/1001 branch. In that case
                // the field holds a comma-separated bank list, and tapping it opens a multi-select
                // for removing entries.
                if (publisherSelectorAdd.getVisibility() == View.VISIBLE) {//收票时,支持多家承兑行
                    // An empty list has nothing to remove, so no dialog opens.
                    if (publisherSelector.getText().length() == 0) {
                        return;
                    }
                    String[] publisherArray = publisherSelector.getText().toString().split(",");
                    // Holds the checked indices as strings, starting with every entry checked. For
                    // "A,B,C" it starts as "0","1","2".
                    ArrayList<String> currPList = new ArrayList<>();

                    for (int i = 0; i < publisherArray.length; i++) {
                        currPList.add(String.valueOf(i));
                    }

                    if (dialogBuild == null) {//给底部弹窗用
                        dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                    }
                    selectItemDialog = dialogBuild.create(publisherArray, "承兑行", currPList, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            // Toggles the tapped index. The sort keeps the indices in list order,
                            // and string order equals numeric order while indices are single
                            // digits.
                            if (currPList.contains(String.valueOf(position))) {
                                currPList.remove(String.valueOf(position));
                            } else {
                                currPList.add(String.valueOf(position));
                            }
                            Collections.sort(currPList);
                            dialogBuild.refresh();
                        }
                    }, view1 -> {
                        // Confirm rebuilds the text from the still-checked indices only. Example:
                        // "A,B,C" with index 1 unchecked leaves "0","2", which becomes "A,C".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < currPList.size(); i++) {
                            String removeContent = (publisherArray[Integer.parseInt(currPList.get(i))]);

                            if (builder.length() != 0) {
                                removeContent = "," + removeContent;
                            }
                            builder.append(removeContent);
                        }
                        publisherSelector.setText(builder.toString());
                        selectItemDialog.dismiss();

                    });

                    selectItemDialog.show();


                } else {
                    // Single-bank mode opens the publisher screen with the current value. Its pick
                    // replaces the text in onActivityResult.
                    Intent publisherIntent = new Intent(BillFirmRepostEditActivity.this, BillSelectPublisherActivity.class);
                    publisherIntent.putExtra("billPublisherType", 2);
                    publisherIntent.putExtra("publisherValue", CommonUtils.formatNull(publisherSelector.getText()));
                    startActivityForResult(publisherIntent, REQ_DRAWEE_BANK);
                }
                break;

            case R.id.publisher_selector_add:

                // Counts the comma-separated entries and blocks the tenth addition onward.
                // Example: "A,B,...,J" splits into 10 parts, which is refused. An empty field
                // splits into one empty part and passes.
                if (CommonUtils.formatNull(publisherSelector.getText()).split(",").length >= 10) {
                    ToastUtils.getInstance().showMessage("最多添加十家承兑行");
                    return;
                }
                Intent publisherIntent = new Intent(BillFirmRepostEditActivity.this, BillSelectPublisherActivity.class);
                publisherIntent.putExtra("billPublisherType", 2);
                // The category code comes from the category row's current text. The already-chosen
                // list is passed so the picker can see it.
                publisherIntent.putExtra("billPublisherTypeCode",
                        BillCommonUtils.getPublisherCode(false, publisherType.getText().toString()));
                publisherIntent.putExtra("publisherValue", "");
                publisherIntent.putExtra("publisherSelectedValue", CommonUtils.formatNull(publisherSelector.getText()));
                startActivityForResult(publisherIntent, REQ_DRAWEE_BANK);

                break;

            case R.id.reset:
                // Rebuilds every field from the cached detail, so all unsaved edits are dropped
                // and no new request is made.
                setupForm();
                break;

            case R.id.submit:
                // Nothing happens until the detail has loaded, or while validation shows an error
                // toast.
                if (mDetailDataObj == null || checkSubmitIllegal()) {
                    return;
                }

                // Agents must first pass the server mobile check. submitData then runs from the
                // 12361 response handler instead of from here.
                if (CommonUserTypeUtil.isAgent()) {
                    checkMobileExist();
                } else {
                    submitData();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks this activity as the current one again after returning from a picker.
        MainApplication.currActivity = this;

        // Cancelled pickers leave the form untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CONTACT_REQ_CODE:

                    if (data != null) {
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");
                        // The picker receives the email as "emailValue" but returns it under
                        // "email".
                        emailValue = data.getStringExtra("email");//根据查询联系人返回邮箱

                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                        boolean contactEmpty = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(contactEmpty ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(contactEmpty ? View.GONE : View.VISIBLE);
                        contact_email.setText(CommonUtils.formatNull(emailValue));
                    }

                    break;
                case REQ_DRAWEE_BANK:
                    if (data != null) {
                        String publisherName = data.getStringExtra("publisherName");
                        String publisherType = data.getStringExtra("publisherType");
                        String publisherTypeCode = data.getStringExtra("publisherTypeCode");
                        StringBuilder builder;
                        // Multi-bank mode appends the picked name after a comma. Example: "A" plus
                        // "B" gives "A,B". The returned type and code are ignored here because the
                        // category comes from the category dialog.
                        if (publisherSelectorAdd.getVisibility() == View.VISIBLE) {//收票时,支持多家承兑行
                            String currPBanks = CommonUtils.formatNull(publisherSelector.getText());//多家承兑行,一家

                            builder = new StringBuilder(currPBanks);///拼接前面的
                            if (currPBanks.length() != 0) {
                                builder.append("," + publisherName);
                            } else {
                                builder.append(publisherName);
                            }
                            publisherSelector.setText(builder.toString());

                        } else {
                            // Single-bank mode replaces the name and keeps the returned type and
                            // code, which prepareParams later sends as acceptType.
                            publisherSelector.setText(CommonUtils.formatNull(publisherName));
                            publisherTypeValue = CommonUtils.formatNull(publisherType);//向上层保存
                            publisherTypeCodeValue = CommonUtils.formatNull(publisherTypeCode);//向上层保存
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Enabled fields get the arrow drawable and dark text. Disabled fields lose the arrow, turn
     * gray and stop receiving clicks, so their pickers cannot open.
     */
    private void enableTextSelector(TextView textSelector, boolean enable) {
        textSelector.setCompoundDrawablesWithIntrinsicBounds(null, null, enable ? getResources().getDrawable(R.drawable.next) : null, null);
        textSelector.setTextColor(enable ? Color.parseColor("#6c6d6d") : getResources().getColor(R.color.gray));
        textSelector.setEnabled(enable);
    }

    /**
     * Same as enableTextSelector but without a drawable. A disabled EditText cannot be typed into.
     */
    private void enableEditText(EditText editText, boolean enable) {
        editText.setTextColor(enable ? Color.parseColor("#6c6d6d") : getResources().getColor(R.color.gray));
        editText.setEnabled(enable);
    }

    /**
     * First puts every row back to visible and enabled so a repeated call from reset starts from
     * the same base. Then it applies the declareType rules, or the status rules when declareType
     * is neither 2001 nor 2002. If no branch matches, declareTypeMode keeps its previous value,
     * which is 0 on the first load and shows the sell title.
     */
    private void setupForm() {

        if (mDetailDataObj == null) {
            return;
        }

        publisherTypeLine.setVisibility(View.GONE);
        publisherTypeRow.setVisibility(View.GONE);

        publisherSelectorAdd.setVisibility(View.GONE);
        publisherSelectorLeft.setVisibility(View.VISIBLE);
        discountDateContainer.setVisibility(View.VISIBLE);
        discountDatesContainer.setVisibility(View.VISIBLE);

        enableEditText(amt, true);
        enableTextSelector(publisherSelector, true);

        enableTextSelector(dueEarlyDate, true);
        enableTextSelector(dueLateDate, true);
        enableTextSelector(discountDate, true);
        enableTextSelector(discountEarlyDate, true);
        enableTextSelector(discountLateDate, true);

        emailValue = mDetailDataObj.optString("email");
        bankRealId = mDetailDataObj.optString("bankRealId");
        // Only declareType "2003" counts as bilateral. A 2003 order skips both declareType
        // branches below and is handled by the status checks.
        isBilateralOrder = "2003".equals(mDetailDataObj.optString("declareType"));

        if ("2001".equals(mDetailDataObj.optString("declareType"))) {
            //收票
            discountDatesContainer.setVisibility(View.GONE);

            // For billType 1001 this branch shows the category row and switches the acceptor bank
            // to the multi-bank list with its add icon.
            if ("1001".equals(mDetailDataObj.optString("billType"))) {
                publisherTypeRow.setVisibility(View.VISIBLE);
                publisherTypeLine.setVisibility(View.VISIBLE);

                publisherTypeValue = mDetailDataObj.optString("acceptName");//承兑行类型中文参数
                // The code is derived from the category name with the same helper the publisher
                // picker uses.
                publisherTypeCodeValue = BillCommonUtils.getPublisherCode(false, CommonUtils.formatNull(publisherTypeValue));//承兑行类型代码
                publisherType.setText(publisherTypeValue);
                findPublisherTypePos(publisherTypeValue);

                publisherSelectorAdd.setVisibility(View.VISIBLE);
                // Uses the index just set by findPublisherTypePos, so category 0 hides the
                // required marker.
                publisherSelectorLeft.setVisibility(currPPublisherType == 0 ? View.INVISIBLE : View.VISIBLE);
            }
            declareTypeMode = 1;
        } else if ("2002".equals(mDetailDataObj.optString("declareType"))) {
            discountDatesContainer.setVisibility(View.GONE);
            // The amount stays editable only when billListFlag is "0".
            enableEditText(amt, "0".equals(mDetailDataObj.optString("billListFlag")));
            declareTypeMode = 2;
        } else if ("1010".equals(mDetailDataObj.optString("status"))) {
            discountDateContainer.setVisibility(View.GONE);
            declareTypeMode = 1;
        } else if ("1060".equals(mDetailDataObj.optString("status")) || "1080".equals(mDetailDataObj.optString("status"))) {
            discountDatesContainer.setVisibility(View.GONE);
            declareTypeMode = 2;

            enableEditText(amt, false);
            enableTextSelector(publisherSelector, false);
            enableTextSelector(discountDate, false);
            enableTextSelector(dueEarlyDate, false);
            enableTextSelector(dueLateDate, false);
        }

        if (declareTypeMode == 1) {
            title.setText("转贴买入修改");
        } else {
            title.setText("转贴卖出修改");
        }

        // Both acceptor rows are hidden first, and the billType switch then reveals at most one of
        // them.
        publisherSelectorLine.setVisibility(View.GONE);
        publisherSelectorRow.setVisibility(View.GONE);

        publisherInputLine.setVisibility(View.GONE);
        publisherInputRow.setVisibility(View.GONE);

        switch (mDetailDataObj.optString("billType")) {
            case "1001":

                // The selector row carries the zhitie row with it. checkSubmitIllegal requires
                // both for billType 1001.
                publisherSelector.setText(CommonUtils.formatNull(mDetailDataObj.optString("draweeBank"), ""));
                publisherSelectorLine.setVisibility(View.VISIBLE);
                publisherSelectorRow.setVisibility(View.VISIBLE);

                zhitieRow.setVisibility(View.VISIBLE);
                zhitieLine.setVisibility(View.VISIBLE);

                break;

            case "1002":

                // For 1002, neither acceptor row nor the zhitie row is shown.
                zhitieRow.setVisibility(View.GONE);
                zhitieLine.setVisibility(View.GONE);

                break;

            case "1003":

                zhitieRow.setVisibility(View.GONE);
                zhitieLine.setVisibility(View.GONE);

                publisherInput.setText(CommonUtils.formatNull(mDetailDataObj.optString("draweeBank"), ""));
                publisherInputLine.setVisibility(View.VISIBLE);
                publisherInputRow.setVisibility(View.VISIBLE);
                // The acceptor name is optional in buy mode, which matches the 1003 check in
                // checkSubmitIllegal.
                publisherInputLeft.setVisibility(declareTypeMode == 1 ? View.INVISIBLE : View.VISIBLE);
                publisherInput.setHint(declareTypeMode == 1 ? "请输入承兑人(选填)" : "请输入承兑人");

                break;
        }

        zhitie.setText(CommonUtils.formatNull(mDetailDataObj.optString("ebaAcceptType"), ""));
        banker.setText(CommonUtils.formatNull(mDetailDataObj.optString("declareBankName"), ""));

        billType.setText(CommonUtils.formatNull(mDetailDataObj.optString("billShowType")));

        // Only a bilateral buy uses the from/to trade-date range. Every other case shows one trade
        // date: dealDateTo for a bilateral sell, dealDateFrom otherwise. prepareParams writes each
        // value back to the same key.
        if (!(isBilateralOrder && declareTypeMode == 1)) {
            //单边、双边卖出
            discountDate.setText(CommonUtils.formatNull(parseDateFormatStr(mDetailDataObj.optString(isBilateralOrder && declareTypeMode != 1 ? "dealDateTo" : "dealDateFrom"), dateFormat2, dateFormat1), ""));
        } else {
            discountEarlyDate.setText(CommonUtils.formatNull(parseDateFormatStr(mDetailDataObj.optString("dealDateFrom"), dateFormat2, dateFormat1), ""));
            discountLateDate.setText(CommonUtils.formatNull(parseDateFormatStr(mDetailDataObj.optString("dealDateTo"), dateFormat2, dateFormat1), ""));
        }

        dueEarlyDate.setText(CommonUtils.formatNull(parseDateFormatStr(mDetailDataObj.optString("maturityDateFrom"), dateFormat2, dateFormat1), ""));
        dueLateDate.setText(CommonUtils.formatNull(parseDateFormatStr(mDetailDataObj.optString("maturityDateTo"), dateFormat2, dateFormat1), ""));

        // Amount and rate are shown as the raw strings from the detail.
        amt.setText(CommonUtils.formatNull(mDetailDataObj.optString("dealAmount"), ""));
        rate.setText(CommonUtils.formatNull(mDetailDataObj.optString("rate"), ""));

        contactNameValue = CommonUtils.formatNull(mDetailDataObj.optString("head"), "");
        contactPhoneValue = CommonUtils.formatNull(mDetailDataObj.optString("headMobile"), "");

        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
        contact_email.setText(emailValue);

        // The contact card shows only when both name and phone are non-blank. Otherwise the hint
        // row shows in its place.
        boolean contactEmpty = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
        contactHint.setVisibility(contactEmpty ? View.VISIBLE : View.GONE);
        contactBody.setVisibility(contactEmpty ? View.GONE : View.VISIBLE);

    }

    /**
     * Converts a date string from inFormat to outFormat. Empty input and unparsable input both
     * return "".
     */
    private String parseDateFormatStr(String dateStrIn, SimpleDateFormat inFormat, SimpleDateFormat outFormat) {

        if (TextUtils.isEmpty(dateStrIn)) {
            return "";
        }

        try {
            return outFormat.format(inFormat.parse(dateStrIn));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Sets currPPublisherType to the first exact name match. If nothing matches, it keeps its
     * previous value, which is 0 before any pick.
     */
    private int findPublisherTypePos(String value) {

        for (int i = 0; i < publisherTypeArray.length; i++) {
            if (publisherTypeArray[i].equals(value)) {
                currPPublisherType = i;
                break;
            }
        }
        return currPPublisherType;
    }

    private void showConditionDialog(String conStr) {
        ToastUtils.getInstance().showMessage(conStr + "不能为空！");
    }

    /**
     * 表单验证
     */
    private boolean checkSubmitIllegal() {

        if (banker.length() == 0) {
            showConditionDialog("银行名称");
            return true;
        }

        if (billType.length() == 0) {
            showConditionDialog("票类");
            return true;
        }

        //买入且承兑类别为第一项时,不要求承兑行
        if (!(declareTypeMode == 1 && "1001".equals(mDetailDataObj.optString("billType")) && currPPublisherType == 0)
                && "1001".equals(mDetailDataObj.optString("billType")) && publisherSelector.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }

        if ("1003".equals(mDetailDataObj.optString("billType")) && declareTypeMode != 1 && publisherInput.length() == 0) {//买入时,不用输入承兑人
            showConditionDialog("承兑人");
            return true;
        }


        if (dueEarlyDate.length() == 0) {
            showConditionDialog("到期日开始日期");
            return true;
        }

        if (dueLateDate.length() == 0) {
            showConditionDialog("到期日结束日期");
            return true;
        }

        // Only the exact text "0" counts as zero. Values such as "0.00" pass this check.
        if (amt.length() == 0 || "0".equals(amt.getText().toString())) {
            showConditionDialog("金额");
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

        if ("1001".equals(mDetailDataObj.optString("billType")) && zhitie.length() == 0) {
            showConditionDialog("直贴行");
            return true;
        }

        // The phone must have 11 characters and also pass CheckUtils.isMobileNO.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }


        // Formatting and reparsing today drops the time of day, so comparisons with picked dates
        // work on whole days. If any parse fails, the exception is logged and the method falls
        // through to return false.
        try {
            Date currDate = dateFormat1.parse(dateFormat1.format(Calendar.getInstance().getTime()));//今天
            Date dueEarlyDate = dateFormat1.parse(this.dueEarlyDate.getText().toString());//到期起始
            Date dueLateDate = dateFormat1.parse(this.dueLateDate.getText().toString());//到期结束
            if (dueEarlyDate.getTime() > dueLateDate.getTime()) {
                ToastUtils.getInstance().showMessage("到期日结束日期不得小于开始日期");
                return true;
            }

            // In a bilateral buy, the trade range must be ordered, must not end before today and
            // must end no later than the maturity start. The maturity end must be within one year
            // of the trade start.
            if (isBilateralOrder && declareTypeMode == 1) {

                if (discountEarlyDate.length() == 0) {
                    showConditionDialog("交易日开始日期");
                    return true;
                }
                if (discountLateDate.length() == 0) {
                    showConditionDialog("交易日结束日期");
                    return true;
                }
                Date discountEarlyDate = dateFormat1.parse(this.discountEarlyDate.getText().toString());//交易起始
                Date discountLateDate = dateFormat1.parse(this.discountLateDate.getText().toString());//交易结束

                Calendar cal = new GregorianCalendar();
                cal.setTime(discountEarlyDate);
                // Example: with the trade start on day D, the maturity end may fall on D plus one
                // year but not a day later.
                cal.add(Calendar.YEAR, +1);//日历向前加一年时间
                Date oneYearLater = cal.getTime();//一年后交易日

                if (discountEarlyDate.after(discountLateDate)) {
                    ToastUtils.getInstance().showMessage("交易日结束日期不得小于开始日期");
                    return true;
                }

                if (currDate.after(discountLateDate)) {
                    ToastUtils.getInstance().showMessage("交易日结束日期不应早于今天");
                    return true;
                }

                if (discountLateDate.getTime() > dueEarlyDate.getTime()) {
                    ToastUtils.getInstance().showMessage("到期日开始日期不得小于交易日结束日期");
                    return true;
                }

                if (dueLateDate.after(oneYearLater)) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }

            } else {

                // In the single-date case, the trade date must not be before today or after the
                // maturity start. The maturity end must be within one year of the trade date.
                if (discountDate.length() == 0) {
                    showConditionDialog("交易日");
                    return true;
                }

                Date discountDate = dateFormat1.parse(this.discountDate.getText().toString());//交易

                Calendar cal = new GregorianCalendar();
                cal.setTime(discountDate);
                cal.add(Calendar.YEAR, +1);//日历向前加一年时间
                Date oneYearLater = cal.getTime();//一年后交易日

                if (currDate.after(discountDate)) {
                    ToastUtils.getInstance().showMessage("交易日不应早于今天");
                    return true;
                }

                if (discountDate.getTime() > dueEarlyDate.getTime()) {
                    ToastUtils.getInstance().showMessage("到期日开始日期不得小于交易日");
                    return true;
                }

                if (dueLateDate.after(oneYearLater)) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }


            }


        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "Failed to parse date format", e);
        }

        return false;
    }

    /**
     * Builds the submit body. Dates go back in yyyyMMdd form by removing the dashes. billType,
     * billMedia, status and declareType are echoed unchanged from the detail.
     */
    private HashMap<String, String> prepareParams() {

        HashMap<String, String> params = new HashMap<>();
        params.put("batchId", mId);
        params.put("billType", mDetailDataObj.optString("billType"));
        params.put("billMedia", mDetailDataObj.optString("billMedia"));
        params.put("status", mDetailDataObj.optString("status"));
        params.put("declareType", mDetailDataObj.optString("declareType"));
        // A bilateral buy sends both ends of the form's range. A bilateral sell keeps the original
        // dealDateFrom and sends the single date as dealDateTo. A one-sided order sends the single
        // date as dealDateFrom and keeps the original dealDateTo.
        if (isBilateralOrder) {//双边,双边要变买入,卖出类型
            if (declareTypeMode == 1) {//双边买入为真正交易日
                params.put("dealDateFrom", discountEarlyDate.getText().toString().replaceAll("-", ""));
                params.put("dealDateTo", discountLateDate.getText().toString().replaceAll("-", ""));
            } else {//双边卖出为挂单日
                params.put("dealDateFrom", mDetailDataObj.optString("dealDateFrom"));
                params.put("dealDateTo", discountDate.getText().toString().replaceAll("-", ""));
            }
        } else {
            params.put("dealDateFrom", discountDate.getText().toString().replaceAll("-", ""));
            params.put("dealDateTo", mDetailDataObj.optString("dealDateTo"));
        }

        // In buy mode on billType 1001, the code is recomputed from the category row. Otherwise
        // the stored publisherTypeCodeValue is used.
        params.put("acceptType", declareTypeMode == 1 && "1001".equals(mDetailDataObj.optString("billType")) ? BillCommonUtils.getPublisherCode(false, CommonUtils.formatNull(publisherType.getText())) : CommonUtils.formatNull(publisherTypeCodeValue));
        // The acceptor value depends on billType: the bank list for 1001, the typed acceptor for
        // 1003, and an empty string for anything else.
        params.put("draweeBank", "1001".equals(mDetailDataObj.optString("billType")) ? CommonUtils.formatNull(publisherSelector.getText()) : "1003".equals(mDetailDataObj.optString("billType")) ? CommonUtils.formatNull(publisherInput.getText()) : "");
        params.put("dealAmount", amt.getText().toString());
        params.put("rate", rate.getText().toString());
        if ("1001".equals(mDetailDataObj.optString("billType"))) {
            params.put("ebaAcceptType", zhitie.getText().toString());
        }
        params.put("maturityDateFrom", dueEarlyDate.getText().toString().replaceAll("-", ""));
        params.put("maturityDateTo", dueLateDate.getText().toString().replaceAll("-", ""));
        params.put("head", contactNameValue);
        params.put("headMobile", contactPhoneValue);
        params.put("email", emailValue);
        return params;
    }


    /**
     * 查询手机号是否有效
     */
    private void checkMobileExist() {
        // Needs the "encryptRandom" entry in shared preferences before any request goes out.
        // Without it, only a maintenance toast is shown.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_repaste_discount_mobile_exist);
        HashMap<String, String> params = new HashMap();
        params.put("orgId", bankRealId);
        params.put("mobile", contactPhoneValue);
        // No loading dialog is shown for this check. Its answer arrives in onEventMainThread under
        // tag 12361.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 12361, new CommonCallBack());
    }

    private void submitData() {
        // An already showing loading dialog means a request is in flight, so this call does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;

        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_repost_edit);
        HashMap<String, String> map = prepareParams();
        // The dialog cannot be cancelled, so it stays up until onEventMainThread or finishDataLoad
        // dismisses it.
        loadingDialog = DialogManager.createLoadingDialog(this, "正在提交数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1751, new CommonCallBack());
    }

    private void getDetailInfo() {
        // Skipped while any loading dialog is showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_repost_detail);
        Map<String, String> map = new HashMap<>();
        map.put("batchId", mId);
        loadingDialog = DialogManager.createLoadingDialog(this, "正在获取数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1750, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Other HTTP events can reach this handler, so only this screen's three tags are handled.
        // Each one dismisses the loading dialog first.
        if (event.getWhat() == 1750 || event.getWhat() == 1751 || event.getWhat() == 12361) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Responses count as successful only when both the state code and the response code
            // match the values checked here. Anything else shows the HTTP error message.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                if (event.getWhat() == 1750) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // A missing "data" object throws and shows the data-error toast.
                        // mDetailDataObj then keeps its previous value, and while it is null the
                        // submit click does nothing.
                        mDetailDataObj = jsonObject.getJSONObject("data");
                        setupForm();
                    } catch (Exception e) {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } else if (event.getWhat() == 12361) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        boolean success = jsonObject.optBoolean("success", false);
                        if (success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            boolean exist = data.optBoolean("exist");
                            // Submission continues only when the server reports that the mobile
                            // exists. Otherwise a toast is shown and nothing is sent.
                            if (exist) {
                                submitData();
                                return;
                            } else {
                                ToastUtils.getInstance().showMessage("该客户的联系方式不存在");
                            }
                        } else {
                            String result = RequestManager.getHttpErrorMsg(event);
                            ToastUtils.getInstance().showMessage(result);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                } else if (event.getWhat() == 1751) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // Non-blank "tips" are shown in a dialog and keep the screen open instead
                        // of finishing.
                        if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                            DialogUtils.showMDialog("提示", jsonObject.optJSONObject("data").optString("tips"), "确定", "取消", (dialog, which) -> dialog.dismiss());
                            return;
                        }
                        boolean success = jsonObject.optBoolean("success", false);
                        // On success, the hall refresh event and a completion string are posted
                        // before the activity closes. With success false and no tips, the form
                        // just stays open.
                        if (success) {
                            BillBaseRefreshEvent baseRefreshEvent = new BillBaseRefreshEvent();
                            baseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL);
                            EventBus.getDefault().post(baseRefreshEvent);
                            EventBus.getDefault().post("直贴修改完成");
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    }
                }
                // Clears any dialog still showing once a response has been handled. The exist
                // branch returns before this line because submitData has just opened its own
                // dialog.
                finishDataLoad();

            } else {
                String result = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(result);
                finishDataLoad();
            }
        }
    }

    /**
     * Dismisses the shared loading dialog if it is still showing, and is safe to call when it is
     * already closed or was never created.
     */
    private void finishDataLoad() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
