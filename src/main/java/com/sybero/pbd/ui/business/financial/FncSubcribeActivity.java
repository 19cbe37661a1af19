/*
 * Fills in, checks and submits a subscribe order for a financial product, starting from a JSON
 * string passed in the "content" extra. That string is either a saved order being edited
 * (isUpdate, with named keys such as applyId and orgId) or a source listing keyed F1 to F30.
 * initDate reads the extras and option lists. initView copies the JSON into the widgets and into
 * snapshot fields that reset restores, then locks most of the choices. The picker dialogs keep the
 * index fields currentPPub, currentPGra and currentPLimitUnit in step with the texts shown. Submit
 * runs checkSubmit, builds the request with prepareParams, and sends it tagged 6103 for a new
 * order or 6422 for an edit; onEventMainThread reacts to the reply by posting EventBus events,
 * finishing or opening another screen.
 */
package com.sybero.pbd.ui.business.financial;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.FncCommonUtil;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金融认购购买界面
 */
@Route(path = "/app/FncSubcribeActivity")
public class FncSubcribeActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView titleView;

    /**
     * Checked means business type "1" in the JSON and in prepareParams; companyFnc checked means
     * type "2".
     */
    @BindView(R.id.bank_fnc)
    RadioButton bankFnc;
    @BindView(R.id.company_fnc)
    RadioButton companyFnc;
    /**
     * The kind row and its divider are hidden when companyFnc is checked, and applyType is then
     * left out of the request.
     */
    @BindView(R.id.kind_row)
    LinearLayout kindRow;
    @BindView(R.id.kind_row_line)
    View kindRowLine;
    @BindView(R.id.kind_standard)
    RadioButton kindStandard;
    @BindView(R.id.kind_nonstandard)
    RadioButton kindNonStandard;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.name)
    EditText name;
    /**
     * Buy maps to direction "0" and sale to direction "1" when the request is built.
     */
    @BindView(R.id.rb_buy)
    RadioButton rbBuy;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.pdt_type_row)
    LinearLayout pdtTypeRow;
    @BindView(R.id.pdt_type_line)
    View pdtTypeLine;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.pai_type)
    TextView paiType;
    @BindView(R.id.pdt_type)
    TextView pdtType;
    @BindView(R.id.publisher)
    TextView publisher;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.rival)
    EditText rival;
    @BindView(R.id.contact_user)
    EditText contactUser;
    @BindView(R.id.contact_duty)
    EditText contactDuty;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.money_unit)
    TextView moneyUnit;
    /**
     * The limits on this input are set in initView: 4 decimals, and a maximum that depends on
     * whether the amount is in 万 or 亿.
     */
    @BindView(R.id.money)
    InputEdittext money;
    @BindView(R.id.limit_unit)
    TextView limitUnit;
    @BindView(R.id.limit)
    InputEdittext limit;
    @BindView(R.id.yield)
    InputEdittext yield;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * The screen title comes from the "title" extra and defaults to "我要申购"; an edit reopens this
     * screen with "修改报单".
     */
    String title;

    /**
     * Option lists for the pickers. gradeArray and publisherArray come from the sale lists when
     * rbSale is checked and from the buy lists otherwise.
     */
    private String[] paiArray;
    private String[] gradeArray;
    private String[] publisherArray;
    private DatePickerDialog datePickerDialog;
    /**
     * Parses the trade date shown in the date field, such as "2024-05-01", so checkSubmit can
     * compare it with the current time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Selected index in paiArray. The request sends it as interestType = index + 1, so a loaded
     * interestType "2" becomes index 1.
     */
    private int currentPPai=-1;
    /**
     * currentPPub and currentPGra are -1 until a list entry is matched or picked; prepareParams
     * indexes the arrays with them directly.
     */
    private int currentPPub=-1;
    private int currentPGra=-1;
    /**
     * Index into limitUnitArray: 0 is days, 1 is months, 2 is years. It is sent as limitDayType =
     * index + 1.
     */
    private int currentPLimitUnit=0;
    /**
     * True when the loaded publisher (or, for graEnable, the grade) matched no list entry, so the
     * user must pick one and reset clears the choice again.
     */
    private boolean pubEnable=false;
    private boolean graEnable=false;
    private String[] limitUnitArray;

    /**
     * Selects which JSON key set initView reads, which URL submit posts to, and which request tag
     * comes back.
     */
    private boolean isUpdate;
    String content;
    /**
     * bankId is sent as orgId unless company + buy is chosen, in which case companyId is sent;
     * both are filled by onActivityResult or from the cache.
     */
    String applyId,bankId,companyId,companyName
            ,bankName;

    /**
     * Values as first loaded, kept so the reset button can restore the inputs; limitData holds the
     * limit already converted into the unit shown.
     */
    String limitData,moneyData,yieldData,remarkData,tradeDate,updatePdt;

    /**
     * Contact values as first loaded, restored by reset.
     */
    String contactName,post,mobile;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_financial_declare;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // getStringExtra with a default returns the second argument when the extra is absent.
        title = getStringExtra("title", "我要申购");
        isUpdate = getBooleanExtra("isUpdate",false);
        content = getStringExtra("content","");
        // paiArray is shared by both directions, so unlike the grade and publisher lists it is
        // loaded only once.
        paiArray = getResources().getStringArray(R.array.fnc_declare_type);
        // This choice is made again in initView once the direction radios are set from content,
        // and again on every picker click.
        if (rbSale.isChecked()){
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
        }else {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
        }
        // These positions must match the limitDayType codes: "1" days, "2" months, "3" years.
        limitUnitArray = new String[]{"天","月","年"};
    }

    @Override
    protected void initView() {
        super.initView();
        //appBar初始化
        titleView.setText(title);
        // Edit mode reads the same key names that prepareParams sends, such as direction,
        // businessType, issueType and limitDay.
        if (isUpdate){//是修改接口
            try {
                JSONObject jsonObject = new JSONObject(content);
                applyId = jsonObject.optString("applyId");
                bankId = jsonObject.optString("orgId");
                // Both ids come from the single orgId, so whichever one prepareParams picks, it
                // sends the saved organisation back.
                companyId = jsonObject.optString("orgId");

                switch (jsonObject.optString("direction")){
                    case "0":
                        rbBuy.setChecked(true);
                        rbSale.setChecked(false);
                        break;
                    case "1":
                        rbBuy.setChecked(false);
                        rbSale.setChecked(true);
                        break;
                }
                switch (jsonObject.optString("businessType")){
                    case "1":
                        bankFnc.setChecked(true);
                        companyFnc.setChecked(false);
                        break;
                    case "2":
                        bankFnc.setChecked(false);
                        companyFnc.setChecked(true);
                        break;
                }
                switch (jsonObject.optString("applyType")){
                    case "标准":
                        kindStandard.setChecked(true);
                        kindNonStandard.setChecked(false);
                        break;
                    case "非标":
                        kindStandard.setChecked(false);
                        kindNonStandard.setChecked(true);
                        break;
                }
                name.setText(jsonObject.optString("orgName"));
                name.setEnabled(false);
                // interestType must be a numeric string from 1 to paiArray.length; "1" selects
                // paiArray[0].
                currentPPai = Integer.parseInt(jsonObject.optString("interestType"))-1;
                paiType.setText(paiArray[currentPPai]);
                updatePdt = jsonObject.optString("productType");
                pdtType.setText(updatePdt);
                // The direction was only just set from the JSON, so the grade and publisher lists
                // are picked again to match it.
                if (rbSale.isChecked()){
                    gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
                    publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
                }else {
                    gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
                    publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
                }

                // The publisher list is matched by exact text. If several entries match, the last
                // one wins because the loop does not stop early.
                String publish = FncCommonUtil.getPublisher(jsonObject.optString("issueType"));
                for (int i = 0; i < publisherArray.length; i++) {
                    if (publish.equals(publisherArray[i])){
                        currentPPub = i;
                    }
                }
                // An unmatched publisher leaves the field empty and editable; a matched one is
                // shown and locked.
                pubEnable = currentPPub==-1;
                publisher.setText(pubEnable ? "" : publish);

                // Grade entries are matched by substring (contains), not equality, so a short
                // level label can match a longer entry; the last match wins.
                String gradeLevel = FncCommonUtil.getLevel(jsonObject.optString("level"));
                for (int i = 0; i < gradeArray.length; i++) {
                    if (gradeArray[i].contains(gradeLevel)){
                        currentPGra=i;
                    }
                }
                graEnable = currentPGra==-1;
                publisher.setEnabled(pubEnable);
                grade.setEnabled(graEnable);

                // The text shown comes from getLevelDetail rather than from the matched list
                // entry, but the request still uses gradeArray[currentPGra].
                String detailLevel = jsonObject.optString("level");
                detailLevel = FncCommonUtil.getLevelDetail(detailLevel);
                grade.setText(graEnable ? "" : detailLevel);
                moneyData = jsonObject.optString("amount");
                money.setText(moneyData);
                yieldData = jsonObject.optString("rate");
                yield.setText(yieldData);
                limitData = jsonObject.optString("limitDay");
                // limitDay is stored in days. Type "3" divides by 360 and type "2" by 30, so 720
                // with type "3" shows as 2 年, and 400 with type "2" shows as 13 月 because integer
                // division truncates.
                String limitType = jsonObject.optString("limitDayType");
                int eval = 1;
                if ("3".equals(limitType)){
                    eval=360;
                }else if ("2".equals(limitType)){
                    eval = 30;
                }
                // Any limitDayType other than "2" or "3", including an empty one, is treated as
                // days.
                currentPLimitUnit = "3".equals(limitType) ? 2 : ("2".equals(limitType) ? 1 : 0);
                limitUnit.setText(limitUnitArray[currentPLimitUnit]);
                // A non-numeric limit such as "1.5" fails to parse and is shown unchanged.
                try {
                    limitData = String.valueOf(Integer.parseInt(limitData)/eval);
                }catch (NumberFormatException e){
                    // 非数字期限保持原值
                }
                limit.setText(limitData);
                tradeDate = jsonObject.optString("tradeDate");
                date.setText(tradeDate);
                // An empty counterparty is shown as "无", and that text is what prepareParams later
                // sends as opp.
                String lastCounter = CommonUtils.formatNull(jsonObject.optString("opp"));
                if (lastCounter.length()==0)
                    lastCounter="无";
                rival.setText(lastCounter);

                contactName = jsonObject.optString("contactName");
                post = CommonUtils.formatNull(jsonObject.optString("post"));
                mobile = jsonObject.optString("mobile");
                contactUser.setText(contactName);
                contactDuty.setText(post);
                contactPhone.setText(mobile);

                remarkData= jsonObject.optString("memo");
                remark.setText(CommonUtils.formatNull(remarkData));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // A new order is built from a listing whose F-keys carry the listing's own fields.
            try {
                JSONObject jsonObject = new JSONObject(content);
                // F1 becomes the applyId sent with the new order, and F5 fills both organisation
                // ids.
                applyId = jsonObject.optString("F1");
                bankId = jsonObject.optString("F5");
                companyId = jsonObject.optString("F5");
                if (isUpdate){
                    switch (jsonObject.optString("F4")){
                        case "0":
                            rbBuy.setChecked(true);
                            rbSale.setChecked(false);
                            break;
                        case "1":
                            rbBuy.setChecked(false);
                            rbSale.setChecked(true);
                            break;
                    }
                }else {
                    // The listing's F4 is mapped the other way round: "0" checks sale and "1"
                    // checks buy.
                    switch (jsonObject.optString("F4")){
                        case "0":
                            rbBuy.setChecked(false);
                            rbSale.setChecked(true);
                            break;
                        case "1":
                            rbBuy.setChecked(true);
                            rbSale.setChecked(false);
                            break;
                    }
                }
                switch (jsonObject.optString("F28")){
                    case "1":
                        bankFnc.setChecked(true);
                        companyFnc.setChecked(false);
                        break;
                    case "2":
                        bankFnc.setChecked(false);
                        companyFnc.setChecked(true);
                        break;
                }
                switch (jsonObject.optString("F27")){
                    case "标准":
                        kindStandard.setChecked(true);
                        kindNonStandard.setChecked(false);
                        break;
                    case "非标":
                        kindStandard.setChecked(false);
                        kindNonStandard.setChecked(true);
                        break;
                }
                // Agent accounts pick the organisation from FncSelectActivity. Company + buy asks
                // for a company (COMPANY_REQ_CODE) and every other case asks for a bank
                // (BANK_REQ_CODE); onActivityResult stores the result.
                if(CommonUserTypeUtil.isBillAgent()|| CommonUserTypeUtil.isBondAgent()||CommonUserTypeUtil.isCapitalAgent()){
                    name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FncSubcribeActivity.this, FncSelectActivity.class);
                            if (companyFnc.isChecked() && rbBuy.isChecked()) {//申购时选择企业
                                intent.putExtra("requestTypes", 1);
                                startActivityForResult(intent, COMPANY_REQ_CODE);
                            } else {
                                intent.putExtra("requestTypes", 2);
                                startActivityForResult(intent, BANK_REQ_CODE);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }else {
                    // Other accounts always submit for their own cached organisation, and the name
                    // field is locked.
                    name.setText(SPUtils.readStringFromCache("orgName"));
                    if(CommonUserTypeUtil.isCompany()){
                        bankId = SPUtils.readStringFromCache("orgId");
                        companyId = SPUtils.readStringFromCache("orgId");
                    }else {
                        bankId = SPUtils.readStringFromCache("orgId");
                        companyId = SPUtils.readStringFromCache("orgId");
                    }
                    name.setEnabled(false);
                }

                date.setText(CommonUtils.formatNull(jsonObject.optString("F13")));
                // F8 is read the same way as interestType: "1" selects paiArray[0]. A non-numeric
                // value is not caught here because only JSONException is handled.
                currentPPai = Integer.parseInt(jsonObject.optString("F8"))-1;
                paiType.setText(paiArray[currentPPai]);
                updatePdt = jsonObject.optString("F26");
                pdtType.setText(updatePdt);
                if (rbSale.isChecked()){
                    gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
                    publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
                }else {
                    gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
                    publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
                }

                // The publisher from F19 and the grade from F18 are matched against the lists in
                // the same way as in edit mode, but a match here is shown and locked explicitly.
                String publish = FncCommonUtil.getPublisher(jsonObject.optString("F19"));
                for (int i = 0; i < publisherArray.length; i++) {
                    if (publish.equals(publisherArray[i])){
                        currentPPub = i;
                    }
                }
                if (currentPPub==-1){
                    currentPPub=-1;
                    publisher.setText("");
                    pubEnable=true;
                }else {
                    publisher.setText(publish);
                    publisher.setEnabled(false);
                }


                String gradeLevel = FncCommonUtil.getLevel(jsonObject.optString("F18"));
                for (int i = 0; i < gradeArray.length; i++) {
                    if (gradeArray[i].contains(gradeLevel)){
                        currentPGra=i;
                    }
                }
                if (currentPGra==-1){
                    currentPGra=-1;
                    grade.setText("");
                    graEnable=true;
                    // When F18 is "7" and matches no grade, the grade field stays empty and is
                    // also locked.
                    if ("7".equals(jsonObject.optString("F18"))){
                        grade.setEnabled(false);
                    }
                }else {
                    grade.setText(gradeArray[currentPGra]);
                    grade.setEnabled(false);
                }

                moneyData = jsonObject.optString("F10");
                money.setText(moneyData);
                yieldData = jsonObject.optString("F11");
                yield.setText(yieldData);

                // F12 and F30 carry the limit and its unit code, converted from days exactly as
                // limitDay and limitDayType are in edit mode.
                limitData = jsonObject.optString("F12");
                String limitType = jsonObject.optString("F30");
                int eval = 1;
                if ("3".equals(limitType)){
                    eval=360;
                }else if ("2".equals(limitType)){
                    eval = 30;
                }
                currentPLimitUnit = "3".equals(limitType) ? 2 : ("2".equals(limitType) ? 1 : 0);
                limitUnit.setText(limitUnitArray[currentPLimitUnit]);
                try {
                    limitData = String.valueOf(Integer.parseInt(limitData)/eval);
                }catch (NumberFormatException e){
                    // 非数字期限保持原值
                }
                limit.setText(limitData);
                String lastCounter = CommonUtils.formatNull(jsonObject.optString("F14"));

                if (lastCounter.length()==0)
                    lastCounter="无";
                rival.setText(lastCounter);

                remarkData = CommonUtils.formatNull(jsonObject.optString("F17"));
                remark.setText(remarkData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // In a new order the contact name and phone come from the signed-in user's cache; the
            // contact duty stays empty.
            contactName = SPUtils.readStringFromCache("userRealName","");
            mobile = SPUtils.readStringFromCache("mobile","");
            contactUser.setText(contactName);
            contactPhone.setText(mobile);
        }
        //设置可否编辑
        rbBuy.setEnabled(false);
        rbSale.setEnabled(false);
        bankFnc.setEnabled(false);
        companyFnc.setEnabled(false);
        kindStandard.setEnabled(false);
        kindNonStandard.setEnabled(false);
        paiType.setEnabled(false);
        pdtType.setEnabled(false);
        rival.setEnabled(false);
        date.setEnabled(false);
        // Company business has no kind or product type, so those rows are hidden; checkSubmit and
        // prepareParams also skip them when bankFnc is not checked.
        if (companyFnc.isChecked()){//选择企业
            kindRowLine.setVisibility(View.GONE);
            kindRow.setVisibility(View.GONE);
            pdtTypeLine.setVisibility(View.GONE);
            pdtTypeRow.setVisibility(View.GONE);
        }
        // The label is 企业名称 only for company + buy, matching the case where companyId is sent.
        nameTitle.setText(rbBuy.isChecked() && companyFnc.isChecked() ? "企业名称" : "机构名称");

        // Company + buy amounts are in 万, capped at 999999.9999; all other amounts are in 亿,
        // capped at 9999.9999.
        if (companyFnc.isChecked() && rbBuy.isChecked()) {
            moneyUnit.setText("万");
            money.setMax(999999.9999);
        } else {
            moneyUnit.setText("亿");
            money.setMax(9999.9999);
        }
        // Yield may go up to 50.0 with 2 decimals; the limit is capped at 99999.0.
        money.setDecLen(4);
        yield.setMax(50.0);
        yield.setDecLen(2);
        limit.setMax(99999.0);
        // Both inputs share the listener, so a focus change on either one trims both.
        money.setOnFocusChangeListener(getFocusChangeListener());
        yield.setOnFocusChangeListener(getFocusChangeListener());

        // These views are bound, but this screen always hides them.
        mRPGet.setVisibility(View.GONE);
        mRPGetLine.setVisibility(View.GONE);
    }

    /**
     * Trims trailing zeros after a decimal point and then a bare trailing point: "12.500" becomes
     * "12.5", "3.00" becomes "3", "100" stays "100" because it has no point, and ".50" stays as is
     * because the point is at index 0.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * The trimming also stops checkSubmit from accepting a value like "0.00", which becomes "0"
     * and is then refused.
     */
    private View.OnFocusChangeListener getFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                money.setText(subZeroAndDot(money.getText().toString()));
                yield.setText(subZeroAndDot(yield.getText().toString()));
            }
        };
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast; true means
     * prepareParams can safely index the publisher and grade arrays.
     */
    private boolean checkSubmit() {
        if (name.getText().length() == 0) {
            String conditionName = rbBuy.isChecked() && companyFnc.isChecked() ? "企业名称":"机构名称";
            showConditionDialog(conditionName);
            return false;
        }
        if (paiType.getText().length() == 0) {
            showConditionDialog("本息类别");
            return false;
        }
        // Product type is required only for bank business, because company business hides that
        // row.
        if (bankFnc.isChecked()&&pdtType.getText().length() == 0) {
            showConditionDialog("产品类型");
            return false;
        }
        if (publisher.getText().length() == 0) {
            showConditionDialog("发行方");
            return false;
        }
        if (grade.getText().length() == 0) {
            showConditionDialog("理财评级");
            return false;
        }
        // Only the exact text "0" is refused here; "0.0" passes unless the focus listener has
        // already trimmed it.
        if (money.getText().length() == 0||"0".equals(money.getText().toString())) {
            showConditionDialog("金额");
            return false;
        }
        if (limit.getText().length() == 0||"0".equals(limit.getText().toString())) {
            showConditionDialog("期限");
            return false;
        }
        if (yield.getText().length() == 0||"0".equals(yield.getText().toString())) {
            showConditionDialog("收益率");
            return false;
        }
        if (date.getText().length() == 0) {
            showConditionDialog("交易日");
            return false;
        }
        //交易日早于当前时间超过一天则提示
        try {
            // Rejects the date when now is more than 86400000 ms, which is 24 hours, past the
            // parsed midnight. Today always passes, and yesterday fails from 00:00 today onward.
            Date inputDate = format.parse(date.getText().toString());
            Date curDate = new Date();
            if (curDate.getTime() - inputDate.getTime() > 86400000)
            {
                ToastUtils.getInstance().showMessage("交易日必须在今天之后");
                return false;
            }
        } catch (ParseException e) {
            // 日期无法解析时不做校验
        }
        if (contactUser.getText().length() == 0) {
            showConditionDialog("联系人");
            return false;
        }
        // Any phone text of 11 or more characters passes; its content is not checked.
        if (contactPhone.getText().length() < 11) {
            showConditionDialog("手机");
            return false;
        }
        return true;
    }

    /**
     * Every caller passes a field label, and the toast reads "<label>不能为空！".
     */
    private void showConditionDialog(String conditionName) {
        ToastUtils.getInstance().showMessage(conditionName + "不能为空！");
    }

    @OnClick(R.id.date)
    public void onDateClicked(View view) {
        // The picker opens on today's date and writes the chosen date into the date field through
        // FncCommonUtil.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = FncCommonUtil.initDatePickerDialog(this, date, calendar,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        //只能选择当前时间以后的日期
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        // Setting the minimum to now minus one second keeps today selectable and earlier days
        // disabled.
        datePickerDialog.show();
    }

    /**
     * Created on submit and dismissed when the matching response event arrives.
     */
    Dialog loadingDialog;
    @BindView(R.id.rp_get)
    ImageView mRPGet;
    @BindView(R.id.rp_get_line)
    View mRPGetLine;

    /**
     * Reset restores the loaded snapshot. Only a publisher or grade that the user had to pick is
     * cleared, and locked fields stay as they are.
     */
    @OnClick({R.id.back, R.id.reset, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reset:
                money.setText(moneyData);
                yield.setText(yieldData);
                limit.setText(limitData);
                remark.setText(remarkData);
                // Clearing the index together with the text keeps the rule that empty text means
                // no valid index.
                if (pubEnable){
                    currentPPub=-1;
                    publisher.setText("");
                }
                if (graEnable){
                    currentPGra=-1;
                    grade.setText("");
                }
                contactUser.setText(contactName);
                contactDuty.setText(post);
                contactPhone.setText(mobile);
                break;
            case R.id.submit:
                if (!checkSubmit()) {
                    return;
                }
                // The button stays disabled until onEventMainThread gets the 6103 or 6422 reply,
                // which blocks double submits.
                submit.setEnabled(false);
                HashMap<String, String> params = new HashMap<>();
                // An edit sends the order id as "id" to the update URL with tag 6422; a new order
                // sends "applyId" to the subscribe URL with tag 6103.
                if (isUpdate){
                    prepareParams(params);
                    params.put("id",applyId);
                    loadingDialog = DialogManager.createLoadingDialog(this
                            , "正在提交数据,\n请稍候...");
                    loadingDialog.show();
                    RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_fnc_operation_update),
                            RequestMethod.POST,
                            params,
                            6422, new CommonCallBack());
                }else {
                    prepareParams(params);
                    params.put("applyId",applyId);
                    loadingDialog = DialogManager.createLoadingDialog(this
                            , "正在提交数据,\n请稍候...");
                    loadingDialog.show();
                    RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_fnc_subscribe),
                            RequestMethod.POST,
                            params,
                            6103, new CommonCallBack());
                }
                break;
        }
    }

    /**
     * Builds the request from the current widgets and index fields. It also packs the edit data
     * for a reopened screen, so the keys must stay in step with the edit-mode keys in initView.
     */
    private void prepareParams(HashMap<String, String> params) {
        params.put("businessType", bankFnc.isChecked() ? "1" : "2");
        params.put("direction", rbBuy.isChecked() ? "0" : "1");
        if (bankFnc.isChecked()) {
            params.put("applyType", kindStandard.isChecked() ? "标准" : "非标");
        }
        // Only company + buy sends companyId, which matches the picker launched with
        // COMPANY_REQ_CODE.
        if (companyFnc.isChecked() && rbBuy.isChecked()) {
            params.put("orgId", companyId);
        } else {
            params.put("orgId", bankId);
        }
        params.put("orgName", name.getText().toString());
        params.put("interestType", (currentPPai + 1) + "");
        if (bankFnc.isChecked()) {
            params.put("productType", pdtType.getText().toString());
        }
        // If currentPPub or currentPGra were -1, these lookups would throw; checkSubmit's
        // non-empty checks on the texts prevent that.
        params.put("issueType", FncCommonUtil.getPublisherCode(publisherArray[currentPPub]));
        params.put("level", FncCommonUtil.getLevelCode(gradeArray[currentPGra]));
        params.put("amount", money.getText().toString());
        params.put("rate", yield.getText().toString());
        // Turns the shown limit back into days: 2 in unit 1 (月) sends 60, and 2 in unit 2 (年)
        // sends 720. A non-numeric limit is sent unchanged.
        String limitCount = limit.getText().toString();
        try {
            int limitN = Integer.parseInt(limitCount);
            if (currentPLimitUnit==1){
                limitCount = String.valueOf(limitN*30);
            }else if (currentPLimitUnit!=0){
                limitCount = String.valueOf(limitN*360);
            }
        }catch (NumberFormatException e){
            // 非数字期限按原值提交
        }
        params.put("limitDay", limitCount);

        params.put("opp", rival.getText() == null ? "" : rival.getText().toString());
        params.put("memo", remark.getText() == null ? "" : remark.getText().toString());
        // type is "2" only for company + buy and "1" otherwise, the same split used for orgId and
        // the money unit.
        params.put("type", companyFnc.isChecked() && rbBuy.isChecked() ? "2" : "1");
        // "2024-05-01" is sent as "20240501".
        params.put("tradeDate", date.getText().toString().replaceAll("-", ""));
        params.put("contactName", contactUser.getText().toString());
        params.put("post", contactDuty.length()>0 ? contactDuty.getText().toString() : "");
        params.put("mobile", contactPhone.getText().toString());
        params.put("limitDayType",String.valueOf(currentPLimitUnit+1));
    }

    /**
     * Replies are told apart by their request tag, and each branch re-enables submit and closes
     * the loading dialog before reading the result.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 6103) {
            submit.setEnabled(true);
            if (loadingDialog!=null&&loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            // The body is parsed only for state code 2 with response code 0; every other reply
            // shows the message from RequestManager.getHttpErrorMsg.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    // success is compared as the string "true", so a missing key counts as
                    // failure.
                    boolean isOk = "true".equals(jObj.optString("success"));
                    if (isOk) {
                        DialogManager.showConfirmDialog(this, "尊敬的客户", "恭喜您申购成功，平台已通知交易对手尽快处理，请您及时关注业务动态！"
                                , "", "我知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {//跳到我的认购
                                                // Closing the dialog posts a refresh event that
                                                // carries the order's business type (1 or 2),
                                                // direction (0 or 1) and interestType, then finishes
                                                // this screen.
                                                FncMineGoRefreshEvent event = new FncMineGoRefreshEvent(4);
                                                event.setBusinessType(bankFnc.isChecked() ? 1 : 2);
                                                event.setDirection(rbBuy.isChecked() ? 0 : 1);
                                                event.setInterestType(currentPPai + 1);
                                                EventBus.getDefault().post(event);
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }
                        ).show();
                    } else {
                        ToastUtils.getInstance().showMessage("申购失败，请稍候重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }else if (event.getWhat() == 6422){
            submit.setEnabled(true);
            if (loadingDialog!=null&&loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            // An edit reply whose success is not "true" shows nothing.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    boolean isOk = "true".equals(jObj.optString("success"));
                    if (isOk) {
                        // A missing or empty data array means no new match. A non-empty one opens
                        // FncDeclarePushActivity for this applyId and finishes this screen.
                        JSONArray jArr = jObj.optJSONArray("data");
                        boolean isNoNew = jArr==null || jArr.length()<=0;//没有新报价
                        if (!isNoNew){//有新报价
                            Intent intent = new Intent(this,FncDeclarePushActivity.class);
                            intent.putExtra("applyId",applyId);
                            startActivity(intent);
                            finish();
                        }else {//没有新报价
                            // The greeting uses the cached real name, falling back to "客户". The
                            // first listener posts the OK event and finishes; the second reopens
                            // the editor.
                            DialogManager.showConfirmDialog(this, ""
                                    , String.format("尊敬的%s:",SPUtils.readStringFromCache("userRealName","客户"))
                                            +"\n        恭喜您修改成功，平台暂无与您匹配的报价，您可以继续等待或修改报单！"
                                    , "等待", "修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sendDeclareOKEvent();
                                            finish();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {//跳到报单,带修改信息
                                            // Reopens this screen in edit mode with the values
                                            // just submitted, packed from prepareParams. This
                                            // screen is not finished here.
                                            Intent intent = new Intent(FncSubcribeActivity.this,FncSubcribeActivity.class);
                                            intent.putExtra("title","修改报单");
                                            intent.putExtra("isUpdate",true);
                                            HashMap<String,String> params = new HashMap<String, String>();
                                            prepareParams(params);
                                            intent.putExtra("content", FncCommonUtil.packageDeclareDataToUpdate(params,applyId));
                                            startActivity(intent);
                                            sendDeclareOKEvent();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }
                            ).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }
    }

    /**
     * Posts a navigation event with fixed positions. Only the left tab (0 bank, 1 company) and P1
     * (0 buy, 1 sale) depend on the order.
     */
    private void sendDeclareOKEvent() {
        FncGoEvent event1 = new FncGoEvent(4);
        event1.setCurrentPTitleLeft(bankFnc.isChecked()?0:1);
        event1.setCurrentPTitleCenter(0);
        event1.setCurrentP1(rbBuy.isChecked()?0:1);
        event1.setCurrentP2(0);
        event1.setCurrentP3(0);
        event1.setCurrentP4(2);
        EventBus.getDefault().post(event1);
    }

    @OnClick({R.id.publisher, R.id.grade, R.id.limit_unit})
    public void onViewClicked2(View view) {
        // The arrays are reloaded before each dialog so the indices the dialog reports refer to
        // the list for the current direction.
        if (rbSale.isChecked()){
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
        }else {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
        }
        // One builder is reused for all three pickers; each click creates a fresh dialog, which
        // the selection callback dismisses.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.publisher:
                // currentPPub preselects the current entry; -1 means nothing has been picked yet.
                selectItemDialog = dialogBuild.create(publisherArray, getString(R.string.fnc_hall_publisher), currentPPub, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        publisher.setText(publisherArray[position]);
                        FncSubcribeActivity.this.currentPPub = position;
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.grade:
                selectItemDialog = dialogBuild.create(gradeArray, getString(R.string.fnc_declare_grade), currentPGra, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        grade.setText(gradeArray[position]);
                        FncSubcribeActivity.this.currentPGra = position;
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.limit_unit:
                // Changing the unit only relabels the number; prepareParams applies the day
                // conversion at submit time.
                selectItemDialog = dialogBuild.create(limitUnitArray,"期限",currentPLimitUnit, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        limitUnit.setText(limitUnitArray[position]);
                        FncSubcribeActivity.this.currentPLimitUnit = position;
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
        }
    }

    /**
     * Request codes for FncSelectActivity; onActivityResult uses them to decide whether the picked
     * id is a bank or a company.
     */
    public static final int BANK_REQ_CODE = 1;
    public static final int COMPANY_REQ_CODE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the ids and the name unchanged.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case BANK_REQ_CODE:
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    name.setText(bankName);
                    break;
                // The company pick fills companyId, which prepareParams sends only when company +
                // buy is checked.
                case COMPANY_REQ_CODE:
                    companyId = data.getStringExtra("companyId");
                    companyName = data.getStringExtra("companyName");
                    name.setText(companyName);
                    break;
            }
        }
    }
}
