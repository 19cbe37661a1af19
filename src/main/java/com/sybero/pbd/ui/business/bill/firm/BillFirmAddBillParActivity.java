/*
 * Screen for entering or editing the details of one bill. It fills its inputs from a BillParModel
 * passed in the Intent, lets the user pick discount and expiry dates within bounds that mirror the
 * validation, and checks everything on confirm. When all checks pass, the inputs are copied back
 * into the model. Depending on the source extra, the model then either goes straight back to the
 * caller or first goes to a pricing request, whose reply in onEventMainThread replaces the model
 * and returns it. Dates are shown as yyyy-MM-dd but kept in the model as yyyy.MM.dd, so each read
 * or write converts between the two.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:企业票据添加票据详情
 */
public class BillFirmAddBillParActivity extends BaseActivity {
    /**
     * Used by checkDiscountDate as the tolerance that lets the current day pass.
     */
    private static final long DAY_MILLS = 24L * 60 * 60 * 1000;//一天的毫秒数
    @BindView(R.id.bill_par_title)
    TextView billParTitle;
    @BindView(R.id.amt)
    InputEdittext amt;//票面金额
    @BindView(R.id.publisher_num)
    EditText publisherNum;//出票人行号
    @BindView(R.id.publisher_name)
    EditText publisherName;//出票人名称
    @BindView(R.id.discount_date)
    TextView discountDate;//贴现日
    @BindView(R.id.expire_date)
    TextView expireDate;//到期日
    @BindView(R.id.bill_no)
    NoEmojiEditText billNo;//票号
    private DatePickerDialog datePickerDialog;
    /**
     * Format of the dates held in BillParModel; format2 below is the format shown in the date
     * views and parsed by every check.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Request code whose result fills the publisher name and number in onActivityResult.
     */
    private final static int REQ_DRAWEE_BANK = 1;//选择出票人
    private String source;
    /**
     * buyid, saleid, direction and ebaid come from the Intent, default to empty strings and are
     * sent as form fields of the pricing request.
     */
    String buyid;
    String saleid;
    /**
     * Sent with the pricing request and replaced by the certId in its reply.
     */
    String certId;
    String direction;
    String ebaid, billNoDatas;
    BillParModel billParModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_add_bill_par;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // initView reads the model's fields directly, so the caller is expected to pass it.
        billParModel = (BillParModel) getParcelableExtra("BillParModel");
        // Any value other than "0" takes the pricing path in onCheckSuccess, not only "1".
        source = getStringExtra("source", "0");   //0,先保存再计价。1，先计价再保存
        direction = getStringExtra("direction", "");
        ebaid = getStringExtra("ebaid", "");
        buyid = getStringExtra("buyid", "");
        saleid = getStringExtra("saleid", "");
        certId = getStringExtra("certId", "");
        billNoDatas = getStringExtra("billNoDatas", "");
    }

    @Override
    protected void initView() {
        super.initView();
        String tempFormat = getString(R.string.string_bill_firm_bill_par_message_title);
        // The title shows the one-based position padded to two digits: _index 0 gives "01", 8
        // gives "09", and 9 gives "10" with no padding.
        billParTitle.setText(String.format(tempFormat, billParModel._index < 9 ? "0" + (billParModel._index + 1) : (billParModel._index + 1)));
        amt.setText(CommonUtils.formatNull(billParModel.amt));
        publisherNum.setText(CommonUtils.formatNull(billParModel.publisherNum));
        publisherName.setText(CommonUtils.formatNull(billParModel.publisherName));
        // The defaults are today and today plus one calendar year, and a non-blank model date
        // replaces each one. If a parse throws, any default not yet replaced stays.
        String discountDateStr = format2.format(new Date());
        Calendar expireDefault = Calendar.getInstance();
        expireDefault.add(Calendar.YEAR, 1);
        String expireDateStr = format2.format(expireDefault.getTime());
        try {
            if (CommonUtils.isNotBlank(billParModel.discountDate))
                discountDateStr = format2.format(format.parse(billParModel.discountDate));
            if (CommonUtils.isNotBlank(billParModel.expireDate))
                expireDateStr = format2.format(format.parse(billParModel.expireDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        discountDate.setText(discountDateStr);
        expireDate.setText(expireDateStr);
        billNo.setText(CommonUtils.formatNull(billParModel.billNo));
        // setRawInputType changes only the requested keyboard type to numeric, without altering
        // the view's other input state.
        billNo.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        amt.setMax(Double.MAX_VALUE);
        amt.setDecLen(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled results and results without data are ignored, so the fields stay unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_DRAWEE_BANK://选择付款行
                    publisherName.setText(CommonUtils.formatNull(data.getStringExtra("publisherName")));
                    publisherNum.setText(CommonUtils.formatNull(data.getStringExtra("publisherNum")));

                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.confirm://确认
                // checkBillPar returns true when a check failed and showed its message, so confirm
                // then does nothing more.
                if (checkBillPar())
                    return;
                onCheckSuccess();
                break;
        }
    }

    @OnClick({R.id.discount_date, R.id.expire_date})
    public void onDateViewClicked(View view) {
        // c, mYear, mMonth and mDay hold today's date and go to
        // BillCommonUtils.initDatePickerDialog along with the target view; c is then reused below
        // to compute the picker's bounds.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        switch (view.getId()) {
            case R.id.discount_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, c, mYear, mMonth, mDay);
                // The discount date can't be before today; checkDiscountDate applies the same rule
                // to the text.
                c.setTime(new Date());
                datePickerDialog.getDatePicker().setMinDate(c.getTime().getTime());
                break;
            case R.id.expire_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, expireDate, c, mYear, mMonth, mDay);
                long discountMillTime;
                try {
                    // The expiry bounds depend on the discount date shown right now, so changing
                    // the discount date later can leave an expiry chosen earlier outside them;
                    // checkExpireDate catches that on confirm.
                    discountMillTime = format2.parse(discountDate.getText().toString()).getTime();
                } catch (Exception e) {
                    discountMillTime = new Date().getTime();
                }
                //到期日大于贴现日一天
                c.setTime(new Date(discountMillTime));
                // With a discount date on the 10th, the earliest selectable expiry is the 11th.
                c.add(Calendar.DAY_OF_YEAR, 1);
                datePickerDialog.getDatePicker().setMinDate(c.getTime().getTime());

                //到期日小于贴现+一年
                c.setTime(new Date(discountMillTime));
                // This adds a calendar year, as checkExpireDate does.
                c.add(Calendar.YEAR, 1);
                datePickerDialog.getDatePicker().setMaxDate(c.getTime().getTime());
                break;
        }
        datePickerDialog.show();
    }

    /**
     * 校验票据信息
     */
    private boolean checkBillPar() {
        // The || chain stops at the first check that returns true, so the user sees one message at
        // a time. The empty-text checks run first, and each view needs a tag in the layout, which
        // serves as the field label in the message.
        return BillCommonUtils.checkTexViewEmpty(amt, "请输入" + amt.getTag().toString() + "！") ||
                BillCommonUtils.checkTexViewEmpty(publisherNum, "请输入" + publisherNum.getTag().toString() + "！") ||
                BillCommonUtils.checkTexViewEmpty(publisherName, "请输入" + publisherName.getTag().toString() + "！") ||
                BillCommonUtils.checkTexViewEmpty(discountDate, "请选择" + discountDate.getTag().toString() + "！") ||
                BillCommonUtils.checkTexViewEmpty(expireDate, "请选择" + expireDate.getTag().toString() + "！") ||
                checkPublisherNum() || checkDiscountDate() || checkExpireDate() || checkBillNo();
    }

    /**
     * 检验出票人行号
     */
    private boolean checkPublisherNum() {
        // Only the length is checked: the bank number must be exactly 12 characters, whatever they
        // are.
        if (publisherNum.length() != 12) {
            ToastUtils.getInstance().showMessage("请核对行号信息");
            return true;
        }
        return false;
    }

    /**
     * 贴现日不能早于今天
     */
    private boolean checkDiscountDate() {
        long discountMillTime;
        try {
            // The date parses to midnight, while the limit is now minus a whole day. At 10:00
            // today the limit is 10:00 yesterday, so today's midnight passes and yesterday's
            // midnight fails.
            discountMillTime = format2.parse(discountDate.getText().toString()).getTime();
        } catch (Exception e) {
            discountMillTime = new Date().getTime();
        }
        if (discountMillTime < new Date().getTime() - DAY_MILLS) {
            ToastUtils.getInstance().showMessage("贴现日不能早于今天");
            return true;
        }
        return false;
    }

    /**
     * 到期日不能小于贴现日和长于贴现日一年
     */
    private boolean checkExpireDate() {
        // Text that cannot be parsed counts as now. The expire date must be strictly after the
        // discount date and no more than one calendar year after it.
        long discountMillTime;
        try {
            discountMillTime = format2.parse(discountDate.getText().toString()).getTime();
        } catch (Exception e) {
            discountMillTime = new Date().getTime();
        }
        long expireMillTime;
        try {
            expireMillTime = format2.parse(expireDate.getText().toString()).getTime();
        } catch (Exception e) {
            expireMillTime = new Date().getTime();
        }
        // Both dates parse to midnight, so equal times mean the same day. Because the limit adds a
        // calendar year, a discount date on the 15th of a month allows an expiry up to the 15th of
        // that month next year, and the 16th is rejected.
        Calendar limit = Calendar.getInstance();
        limit.setTimeInMillis(discountMillTime);
        limit.add(Calendar.YEAR, 1);
        if (expireMillTime < discountMillTime) {
            ToastUtils.getInstance().showMessage("到期日不能小于贴现日");
            return true;
        } else if (expireMillTime == discountMillTime) {
            ToastUtils.getInstance().showMessage("到期日不能与贴现日重合");
            return true;
        } else if (expireMillTime > limit.getTimeInMillis()) {
            ToastUtils.getInstance().showMessage("到期日不能长于1年");
            return true;
        }
        return false;
    }

    /**
     * 校验票号
     */
    private boolean checkBillNo() {
        // The bill number is optional: an empty field passes.
        if (billNo.length() == 0) {
            return false;
        }
        // A non-empty number must have exactly 30 characters and start with "1".
        if (billNo.length() != 30 || !(billNo.getText().toString().startsWith("1"))) {
            ToastUtils.getInstance().showMessage("票号输入有误，请核对");
            return true;
        }
        // Because contains is used, a number found anywhere inside billNoDatas, even as part of a
        // longer string, counts as already present.
        if (billNoDatas != null && billNoDatas.contains(billNo.getText().toString())) {
            ToastUtils.getInstance().showMessage("此票已存在，勿重复贴现");
            return true;
        }

        return false;
    }

    /**
     * 获取计价
     */
    private void getPrice() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_fumin_bill_bill_price);
        HashMap<String, String> map = new HashMap<>();
        map.put("direction", direction);
        map.put("ebaid", ebaid);
        map.put("buyid", buyid);
        map.put("saleid", saleid);
        map.put("certId", certId);
        // The request sends a JSON array holding just this model; if toJson throws, the error is
        // printed and an empty array is sent.
        JSONArray bills = new JSONArray();
        try {
            bills.put(billParModel.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("bills", bills.toString());
        // The reply arrives in onEventMainThread, which recognises it by the what code 1744.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1744, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only replies tagged 1744 are handled here; any other event is ignored.
        if (event.getWhat() == 1744) {//计价
            if (CommonUtils.isNotBlank(event.getErrorMsg())) {
                ToastUtils.getInstance().showMessage(event.getErrorMsg());
                return;
            }
            // Success needs stateCode 2 and responseCode 0; any other pair shows the message from
            // RequestManager.getHttpErrorMsg.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj()).optJSONObject("data");
                    certId = jsonObject.optString("certId");
                    JSONArray bills = jsonObject.optJSONArray("bills");
                    // The index is kept so the rebuilt model stays in the same position. Only the
                    // first element of bills is read; a missing array or element throws inside the
                    // try, which shows the error message and does not return a result.
                    int index = billParModel._index;
                    for (int i = 0; i < 1; i++) {
                        JSONObject jo = bills.optJSONObject(i);
                        billParModel = new BillParModel(index, jo.toString());
                    }
                } catch (Exception e) {
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                    return;
                }
                Intent intent = new Intent(this, BillFirmParPriceDetailActivity.class);
                intent.putExtra("BillParModel", billParModel);
                // -1 equals Activity.RESULT_OK, so the caller gets the priced model the same way
                // as on the save-first path.
                setResult(-1, intent);
                finish();
            } else {
                String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(httpErrorMsg);
            }
        }
    }

    private void onCheckSuccess() {
        //校验成功
        billParModel.amt = amt.getText().toString();
        billParModel.publisherNum = publisherNum.getText().toString();
        billParModel.publisherName = publisherName.getText().toString();
        // Dates go back to the yyyy.MM.dd form that initView parses with format, so reopening the
        // screen shows them again.
        billParModel.discountDate = discountDate.getText().toString().replaceAll("-", ".");
        billParModel.expireDate = expireDate.getText().toString().replaceAll("-", ".");
        billParModel.billNo = CommonUtils.formatNull(billNo.getText());
        billParModel.hasVerify = true;
        //校验成功返回信息到票据详情
        if ("0".equals(source)) {
            //先保存再计价
            Intent intent = new Intent();
            // errorMsgJson is emptied only on this path; the pricing path replaces the whole model
            // instead.
            billParModel.errorMsgJson = "";
            intent.putExtra("BillParModel", billParModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            //先计价再保存
            getPrice();
        }
    }
}
