/*
 * Runs the form for declaring, buying against, or editing a deposit entry, and picks the mode from
 * the intent: no parsable "obj" extra means a new declaration, "obj" without "change" means a
 * purchase, and "obj" with "change" means an edit. initDate reads the extras and checks
 * permissions, and initView then wires listeners, fills the fields and shows the layout sections
 * that match the chosen direction. The radio-group listeners keep the shared fields direction,
 * mainDepositType, nature and isShow2 up to date, and the PrepareParams methods read them on
 * submit. Submit validates, posts the form under request code 42043, 42044 or 42045, and
 * onEventMainThread routes the reply by that code.
 */
package com.sybero.pbd.ui.business.deposit.declare;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.dz.sybero_bond.ui.BondSearchJGActivity;
import com.sybero.deposit.DepositCommentUtil;
import com.sybero.deposit.ui.push.DepositPushActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.business.BusinessMenuActivity;
import com.sybero.pbd.ui.business.financial.FncSuccessActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DepositDeclareTCFYActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the institution search screen; onActivityResult matches it to take back the
     * chosen name and id.
     */
    public static final int BONDJGNAME = 3;
    /**
     * Request code for the city picker; onActivityResult matches it to take back the area code and
     * name.
     */
    private static final int DISCOUNT = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.orientation_group)
    RadioGroup orientationGroup;
    @BindView(R.id.orientation_one)
    RadioButton orientationOne;
    @BindView(R.id.orientation_two)
    RadioButton orientationTwo;
    @BindView(R.id.orientation_three)
    RadioButton orientationThree;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.type_one)
    RadioButton typeOne;
    @BindView(R.id.type_two)
    RadioButton typeTwo;
    @BindView(R.id.nature_group)
    RadioGroup nature_group;
    @BindView(R.id.nature_one)
    RadioButton nature_one;
    @BindView(R.id.nature_two)
    RadioButton nature_two;
    @BindView(R.id.can_input_value)
    InputEdittext canInputValue;
    @BindView(R.id.money_type_name)
    TextView money_type_name;
    @BindView(R.id.term)
    InputEdittext term;
    @BindView(R.id.term_check)
    TextView termCheck;
    @BindView(R.id.days_type_choose)
    TextView days_type_choose;
    @BindView(R.id.yield)
    InputEdittext yield;
    @BindView(R.id.jg_type)
    TextView jg_type;
    @BindView(R.id.jg_type_ll)
    LinearLayout jg_type_ll;
    @BindView(R.id.assets_number)
    InputEdittext assetsNumber;
    @BindView(R.id.work_post)
    NoEmojiEditText work_post;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.other_need)
    NoEmojiEditText other_need;
    @BindView(R.id.spv)
    TextView spv;
    @BindView(R.id.spv_ll)
    LinearLayout spv_ll;
    @BindView(R.id.spv_line)
    View spv_line;
    @BindView(R.id.rates)
    InputEdittext rates;
    @BindView(R.id.name)
    NoEmojiEditText name;
    @BindView(R.id.remarks)
    NoEmojiEditText remarks;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.date_trade)
    TextView date_trade;
    @BindView(R.id.institutions_name)
    TextView institutionsName;
    @BindView(R.id.investment)
    TextView investment;
    @BindView(R.id.investment_ll)
    LinearLayout investment_ll;
    @BindView(R.id.money_ismast)
    TextView money_ismast;
    @BindView(R.id.ll_view_1_3)
    TextView ll_view_1_3;
    @BindView(R.id.ll_view_1_3_2)
    TextView ll_view_1_3_2;
    @BindView(R.id.ll_view_2_0)
    LinearLayout ll_view_2_0;
    @BindView(R.id.ll_view_2_1)
    LinearLayout ll_view_2_1;
    @BindView(R.id.ll_view_2_2)
    LinearLayout ll_view_2_2;
    @BindView(R.id.ll_view_2_3)
    View ll_view_2_3;
    @BindView(R.id.ll_view_2_4)
    View ll_view_2_4;
    @BindView(R.id.ll_view_1_0)
    LinearLayout ll_view_1_0;
    @BindView(R.id.ll_view_1_1)
    View ll_view_1_1;
    @BindView(R.id.ll_view_1_2)
    LinearLayout ll_view_1_2;
    @BindView(R.id.ll_view_1_4)
    LinearLayout ll_view_1_4;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.institutions_name_line)
    LinearLayout institutionsNameLine;
    @BindView(R.id.type_one_line)
    LinearLayout typeOneLine;
    /**
     * 0, 1 or 2, matching orientationOne, orientationTwo and orientationThree as set by the
     * direction listener; sent as the "direction" parameter and placed in the menu data built by
     * goFirm.
     */
    private int direction = 0;
    /**
     * 1 unless typeTwo is checked, then 2; this decides businessType "1" or "3", whether "spv" is
     * sent, and the "type" of "2" or "3" passed on after a submit.
     */
    private int mainDepositType = 1;
    private String[] spvData = {"券商", "信托", "基金", "保险", "资管", "其他"};
    /**
     * The list the rating picker currently offers; the direction listener swaps in investmentData1
     * or investmentData2 (the one that starts with "不限") and resets investmentDataPosition to 0 so
     * the index stays in range.
     */
    private String[] investmentData = {"1A", "1B", "1C", "2A", "2B", "2C", "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    private String[] investmentData1 = {"1A", "1B", "1C", "2A", "2B", "2C", "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    private String[] investmentData2 = {"不限", "1A", "1B", "1C", "2A", "2B", "2C", "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    private String[] productData = {"RMB", "美元", "欧元", "其他"};
    private String[] jgTypeData2 = {"国有", "股份", "城商", "外资", "农商", "农合", "农信", "村镇", "券商", "信托", "基金", "保险","其他"};
    /**
     * These indexes remember the last pick in each select dialog, so the dialog opens on it next
     * time.
     */
    private int spvDataPosition = 0;
    private int productDataPosition = 0;
    private int investmentDataPosition = 0;
    private int jgTypePosition = 0;
    private Calendar calendar;
    private DatePickerDialog mDatePicker;
    private Dialog mDialog;
    /**
     * Index into dataDaysType (0 day, 1 month, 2 year); sent as limitDayType = index + 1, and used
     * to convert the term into days on submit.
     */
    int mainDayType = 0;
    /**
     * Read from the intent (default 2); resetAll checks typeOne for 2 and typeTwo for 3, and the
     * purchase success page receives it as "type_deposit".
     */
    int mDepositType = 2;
    String[] dataDaysType = new String[]{"天", "月", "年"};
    private int type_beforePosition = -1;
    private int type_agoPosition = -1;

    /**
     * Area code and name from the city picker or the loaded object, sent as areaId and areaName;
     * checkCanSubmit overwrites posName with the visible address text.
     */
    private String posCode = "";
    private String posName = "";
    /**
     * Institution id; an empty value blocks submit in checkCanSubmit.
     */
    public String orgId = "";
    /**
     * The builder is created on first use and reused; selectItemDialog holds the dialog now shown
     * so its select callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private boolean isForever = false;
    /**
     * Rebuilt by a PrepareParams method just before each request; the 42043 and 42045 handlers
     * also use it to build the edit screen's object.
     */
    private Map<String, String> params;
    /**
     * Stays null for a new declaration; every mode check in this class tests it together with
     * isChange.
     */
    JSONObject mObj = null;
    /**
     * True only for the third direction; setLLShowOrHide shows the ll_view_2 sections when it is
     * true and the ll_view_1 sections otherwise.
     */
    boolean isShow2 = false;
    boolean isChange = false; // 是否是修改页面
    String nature = "需求方";//申报性质
    /**
     * The "cache" preferences, read for userRealName, mobile, orgName and orgId.
     */
    SharedPreferences pref;
    /**
     * When true, finish() calls goFirm first; it is set from the intent and after a successful
     * declaration, and cleared before leaving for the push page or the edit screen.
     */
    boolean isApplyOK_GO_Firm = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_declare_tcfy;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to their views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initDate() {
        super.initDate();
        // Set here because setListern and initPrepare, both run from initView, read from it.
        pref = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
        isApplyOK_GO_Firm = getIntent().getBooleanExtra("isApplyOK_GO_Firm", false);
        isChange = getIntent().getBooleanExtra("change", false);
        try {
            // With no "obj" extra the concatenation gives the text "null", which org.json does not
            // accept as an object; the exception is swallowed and mObj stays null, which selects
            // new-declaration mode.
            mObj = new JSONObject("" + getIntent().getStringExtra("obj"));
        } catch (JSONException e) {

        }
        // getIntExtra comes from BaseActivity; the defaults 0 and 2 give the first direction and
        // the first deposit type.
        direction = getIntExtra("direction", 0);
        mDepositType = getIntExtra("mDepositType", 2);

        // A new declaration needs one of the two apply permissions; without them a dialog appears
        // whose only button closes the activity.
        if (mObj == null) {
            if (!PermissionHelper.getUserPermission().isCdsApply() && !PermissionHelper.getUserPermission().isCdsjApply()) {
                DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无机构或经纪人权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, null);
            }
        } else {
            // A purchase needs one of the two buy permissions; edit mode (isChange) skips this
            // check.
            if (!PermissionHelper.getUserPermission().isCdsBuy() && !PermissionHelper.getUserPermission().isCdsjBuy() && !isChange) {
                DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无机构或经纪人权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, null);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // setListern runs before initPrepare so the radio listeners are already attached when
        // resetAll and setJOB check buttons; their side effects on direction, visibility and the
        // rating list then apply. setLLShowOrHide runs after setJOB so an isShow2 set from the
        // loaded object takes effect.
        setupActionBar();
        setListern();
        initPrepare();
        setLLShowOrHide();//设置默认显示和ll的界面显示
        initCalendar();
    }

    @Override
    public void finish() {
        // Lets a flow that ends by closing this screen open the deposit list first through goFirm.
        if (isApplyOK_GO_Firm) {
            goFirm();
        }
        super.finish();
    }

    /**
     * Opens the deposit menu with the current direction and a type of "2" or "3" taken from
     * mainDepositType. When the intent's "From" is "outside" it starts BusinessMenuActivity with
     * the menu data in a bundle; otherwise it posts a MainMenuClickEvent for menu 4 on EventBus.
     */
    public void goFirm() {
        JSONObject object = new JSONObject();
        if (getIntent() != null && "outside".equals(getIntent().getStringExtra("From"))) {
            Intent intent = new Intent(this, BusinessMenuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                object.put("direction", "" + direction);
                if (mainDepositType == 1) {
                    object.put("type", "2");
                } else {
                    object.put("type", "3");
                }
            } catch (Exception e) {

            }
            bundle.putString("menu_detail", String.valueOf(object));
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            MainMenuClickEvent event = new MainMenuClickEvent(4);
            JSONObject object1 = new JSONObject();
            try {
                object1.put("direction", "" + direction);
                if (mainDepositType == 1) {
                    object1.put("type", "2");
                } else {
                    object1.put("type", "3");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            event.setMenuData(String.valueOf(object1));
            EventBus.getDefault().post(event);
        }
    }


    /**
     * Switches between the two sets of rows: the ll_view_2 rows for the third direction, the
     * ll_view_1 rows plus money_ismast otherwise. ll_view_1_3 and ll_view_1_3_2 are left to the
     * direction listener and resetAll.
     */
    public void setLLShowOrHide() {
        if (isShow2) {
            ll_view_2_0.setVisibility(View.VISIBLE);
            ll_view_2_1.setVisibility(View.VISIBLE);
            ll_view_2_2.setVisibility(View.VISIBLE);
            ll_view_2_3.setVisibility(View.VISIBLE);
            ll_view_2_4.setVisibility(View.VISIBLE);

            ll_view_1_0.setVisibility(View.GONE);
            ll_view_1_1.setVisibility(View.GONE);
            ll_view_1_2.setVisibility(View.GONE);
            ll_view_1_4.setVisibility(View.GONE);
            money_ismast.setVisibility(View.GONE);
        } else {
            ll_view_2_0.setVisibility(View.GONE);
            ll_view_2_1.setVisibility(View.GONE);
            ll_view_2_4.setVisibility(View.GONE);
            ll_view_2_2.setVisibility(View.GONE);
            ll_view_2_3.setVisibility(View.GONE);

            ll_view_1_0.setVisibility(View.VISIBLE);
            ll_view_1_1.setVisibility(View.VISIBLE);
            ll_view_1_2.setVisibility(View.VISIBLE);
            ll_view_1_4.setVisibility(View.VISIBLE);
            money_ismast.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Sets input limits, creates the loading dialog and fills the form defaults before any
     * mode-specific data.
     */
    private void initPrepare() {

        // Passes 2 decimal places and a cap to each numeric input: 10000 for amount, 50 for yield,
        // 100000 for asset size; the term only gets a cap.
        canInputValue.setDecLen(2);
        canInputValue.setMax(10000);

        yield.setDecLen(2);
        yield.setMax(50);

        assetsNumber.setDecLen(2);
        assetsNumber.setMax(100000);
        term.setMax(10000);
        // Shown by each submit method and dismissed by the matching branch of onEventMainThread.
        mDialog = DialogManager.createLoadingDialog(this, "请稍后...");

        // resetAll comes first so setJOB can overwrite its blank defaults with the loaded values.
        resetAll();
        setJOB();
        // Contact name and phone come from the cached preferences.
        name.setText(pref.getString("userRealName", ""));
        String phone = pref.getString("mobile", "");
        mPhone.setText(phone);
        // The agent-style permission (isCdsjApply for a new entry, isCdsjBuy for a purchase)
        // reopens the institution picker, even if setListern locked it because a cached org name
        // existed.
        if (mObj == null) {
            if (PermissionHelper.getUserPermission().isCdsjApply()) {
                institutionsName.setEnabled(true);
            }
        }
        if (mObj != null && !isChange) {
            if (PermissionHelper.getUserPermission().isCdsjBuy()) {
                institutionsName.setEnabled(true);
            }
        }
    }

    /**
     * Fills and locks the form from mObj. The purchase branch reads F-keyed fields and the edit
     * branch reads named fields; with no object nothing changes. Each setChecked call here fires
     * the listeners attached in setListern.
     */
    public void setJOB() {
        if (mObj != null && !isChange) {
            orientationOne.setEnabled(false);
            orientationTwo.setEnabled(false);
            orientationThree.setEnabled(false);
            typeOne.setClickable(false);
            typeTwo.setClickable(false);
            other_need.setEnabled(false);
            nature_one.setEnabled(false);
            nature_two.setEnabled(false);
            posCode = retNoNull(mObj.optString("F15"));
            posName = retNoNull(mObj.optString("F16"));
            orgId = retNoNull(mObj.optString("F5"));
            isShow2 = false;
            // In this object "1" checks the first button and "0" the second, the reverse of the
            // edit branch below; any other value checks the third and sets isShow2.
            if (mObj.optString("F4").equals("1")) {
                orientationOne.setChecked(true);
            } else if (mObj.optString("F4").equals("0")) {
                orientationTwo.setChecked(true);
            } else {
                orientationThree.setChecked(true);
                isShow2 = true;
            }
            //业务种类
            String businessTypeName = mObj.optString("F8");
            // "1" selects typeOne with mDepositType 2 and "2" selects typeTwo with 3; any other
            // value leaves the buttons as resetAll set them.
            switch (businessTypeName) {
                case "1":
                    typeOne.setChecked(true);
                    mDepositType = 2;

                    break;
                case "2":
                    typeTwo.setChecked(true);
                    mDepositType = 3;
                    break;
            }
            //金额
            canInputValue.setText("" + retNumber(mObj.optString("F10")));
            //收益率
            yield.setText("" + retNumber(mObj.optString("F11")));
            //期限
            term.setText("" + retNumber(mObj.optString("F12")));
            //期限类型
            if (mObj.optString("F41").equals("2")) {
                mainDayType = 1;
                days_type_choose.setText("" + dataDaysType[1]);
                if (CheckUtils.isInteger(mObj.optString("F12"))) {
                    term.setText("" + Integer.parseInt(mObj.optString("F12")) / 30);
                }
            } else if (mObj.optString("F41").equals("3")) {
                mainDayType = 2;
                days_type_choose.setText("" + dataDaysType[2]);
                if (CheckUtils.isInteger(mObj.optString("F12"))) {
                    term.setText("" + Integer.parseInt(mObj.optString("F12")) / 360);
                }
            }
            remarks.setText(retNoNull(mObj.optString("F17")));
            //币种类型
            money_type_name.setText(retNoNull(mObj.optString("F9")));

            address.setText(retNoNull(mObj.optString("F16")));

            assetsNumber.setText(retNumber(mObj.optString("F24")));

            other_need.setText(retNoNull(mObj.optString("F34")));

            rates.setText(retNumber(mObj.optString("F29")));

            // Any value other than "供给方" checks nature_one; the nature listener then updates the
            // nature field.
            if (retNoNull(mObj.optString("F35")).equals("供给方")) {
                nature_two.setChecked(true);
            } else {
                nature_one.setChecked(true);
            }
            date_trade.setText(retNoNull(mObj.optString("F13")));

            investment.setText(retNoNull(mObj.optString("F26")));
            jg_type.setText(retNoNull(mObj.optString("F21")));
            spv.setText(retNoNull(mObj.optString("F36")));
        } else if (mObj != null && isChange) {
            orientationOne.setEnabled(false);
            orientationTwo.setEnabled(false);
            orientationThree.setEnabled(false);
            typeOne.setClickable(false);
            other_need.setEnabled(false);
            typeTwo.setClickable(false);
            nature_one.setEnabled(false);
            nature_two.setEnabled(false);
            investment.setEnabled(false);
            assetsNumber.setEnabled(false);
            spv.setEnabled(false);
            institutionsName.setEnabled(false);
            address.setEnabled(false);

            institutionsName.setText(retNoNull(mObj.optString("orgName")));

            date_trade.setText(retNoNull(mObj.optString("tradeDate")));
            if (!mObj.optString("source").equals("1")) {
                institutionsName.setEnabled(false);
            }
            other_need.setText(retNoNull(mObj.optString("opp")));

            rates.setText(retNumber(mObj.optString("bp")));

            if (retNoNull(mObj.optString("applyNature")).equals("供给方")) {
                nature_two.setChecked(true);
            } else {
                nature_one.setChecked(true);
            }

            posCode = retNoNull(mObj.optString("areaId"));
            posName = retNoNull(mObj.optString("areaName"));
            orgId = retNoNull(mObj.optString("orgId"));
            isShow2 = false;
            // Here "0" maps to the first button, "1" to the second and "2" to the third.
            if (mObj.optString("direction").equals("1")) {
                orientationTwo.setChecked(true);
            } else if (mObj.optString("direction").equals("0")) {
                orientationOne.setChecked(true);
            } else if (mObj.optString("direction").equals("2")) {
                orientationThree.setChecked(true);
                isShow2 = true;
            }

            //业务种类
            String businessTypeName = mObj.optString("depositType");
            switch (businessTypeName) {
                case "1":
                    typeOne.setChecked(true);
                    mDepositType = 2;

                    break;
                case "2":
                    typeTwo.setChecked(true);
                    mDepositType = 3;
                    break;
            }
            //金额
            canInputValue.setText("" + retNumber(mObj.optString("amount")));
            //收益率
            yield.setText("" + retNumber(mObj.optString("rate")));
            //期限
            term.setText("" + retNumber(mObj.optString("limitDay")));
            //期限类型
            if (mObj.optString("limitDayType").equals("2")) {
                mainDayType = 1;
                days_type_choose.setText("" + dataDaysType[1]);
                if (CheckUtils.isInteger(mObj.optString("limitDay"))) {
                    term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 30);
                }
            } else if (mObj.optString("limitDayType").equals("3")) {
                mainDayType = 2;
                days_type_choose.setText("" + dataDaysType[2]);
                if (CheckUtils.isInteger(mObj.optString("limitDay"))) {
                    term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 360);
                }
            }
            remarks.setText(retNoNull(mObj.optString("memo")));
            //币种类型
            money_type_name.setText(retNoNull(mObj.optString("currency")));

            address.setText(retNoNull(mObj.optString("areaName")));

            assetsNumber.setText(retNumber(mObj.optString("assetSize")));

            investment.setText(retNoNull(mObj.optString("superviseRate")));
            name.setText(mObj.optString("contactName"));
            // Removes the literal text "null" that optString gives for a JSON null post value.
            work_post.setText(mObj.optString("post").replace("null", ""));
            mPhone.setText(mObj.optString("mobile"));
            spv.setText(mObj.optString("spv"));


        }

    }


    /**
     * Turns the literal "null" text that optString returns for JSON nulls into an empty string;
     * other values, including empty ones, pass through.
     */
    public String retNoNull(String value) {
        if (!value.equals("null")) {
            return value;
        } else {
            return "";
        }
    }

    /**
     * Keeps a value only when CheckUtils.isNumber accepts it, so a non-numeric field shows as
     * blank instead of its raw text.
     */
    public String retNumber(String value) {
        if (CheckUtils.isNumber(value)) {
            return value;
        } else {
            return "";
        }
    }

    /**
     * Attaches the click handlers, the three radio-group listeners and the focus listener, and
     * applies a cached institution.
     */
    private void setListern() {
        termCheck.setOnClickListener(this);
        reset.setOnClickListener(this);
        days_type_choose.setOnClickListener(this);
        submit.setOnClickListener(this);
        jg_type.setOnClickListener(this);
        address.setOnClickListener(this);
        investment.setOnClickListener(this);
        money_type_name.setOnClickListener(this);
        institutionsName.setOnClickListener(this);
        date_trade.setOnClickListener(this);
        spv.setOnClickListener(this);
        //已缓存机构名称时直接使用，不可再选
        if (pref.getString("orgName", "").length() > 0 && !pref.getString("orgName", "").equals("null")) {
            institutionsName.setText(pref.getString("orgName", ""));
            institutionsName.setEnabled(false);
            orgId = pref.getString("orgId", "");
        }
        orientationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The third direction disables and greys typeOne and shows the ll_view_2 rows;
                // validation for it then checks only the fee.
                if (checkedId == orientationThree.getId()) {
                    direction = 2;
                    isShow2 = true;
                    typeOne.setEnabled(false);
                    typeOne.setTextColor(Color.parseColor("#cccccc"));
                    setLLShowOrHide();
                } else if (checkedId == orientationTwo.getId()) {
                    // For the second direction an empty area defaults to "全国", and the rating list
                    // switches to the one that starts with "不限". The rating is then forced to "不限"
                    // at index 0 whatever it held.
                    if ("".equals(address.getText().toString())) {
                        address.setText("全国");
                        posName = "全国";
                    }
                    if ("".equals(investment.getText().toString())) {
                        investment.setText("不限");
                    }
                    direction = 1;
                    isShow2 = false;
                    typeOne.setEnabled(true);
                    typeOne.setTextColor(Color.parseColor("#333333"));
                    setLLShowOrHide();
                    ll_view_1_3.setVisibility(View.GONE);
                    ll_view_1_3_2.setVisibility(View.VISIBLE);
                    jg_type_ll.setVisibility(View.GONE);
                    investment_ll.setVisibility(View.VISIBLE);
                    investmentData = investmentData2;
                    investmentDataPosition = 0;
                    investment.setText("不限");
                } else if (checkedId == orientationOne.getId()) {
                    // For the first direction the "全国" placeholder is cleared only if it is still
                    // the exact text, the rating list drops "不限", and the rating is blanked so a
                    // value from the other list is not kept.
                    if ("全国".equals(address.getText().toString())) {
                        address.setText("");
                        posName = "";
                    }
                    if ("不限".equals(investment.getText().toString())) {
                        investment.setText("");
                    }
                    direction = 0;
                    isShow2 = false;
                    typeOne.setEnabled(true);
                    ll_view_1_3.setVisibility(View.VISIBLE);
                    ll_view_1_3_2.setVisibility(View.GONE);
                    typeOne.setTextColor(Color.parseColor("#333333"));
                    setLLShowOrHide();
                    investment_ll.setVisibility(View.VISIBLE);
                    jg_type_ll.setVisibility(View.GONE);
                    investmentData = investmentData1;
                    investmentDataPosition = 0;
                    investment.setText("");


                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        //第三个方向只在选择 typeTwo 时可用
        orientationThree.setClickable(false);
        orientationThree.setTextColor(Color.parseColor("#cccccc"));
        // typeTwo shows the SPV row, sets mainDepositType 2 (so submit sends "spv" and
        // businessType "3") and makes the third direction clickable. Any other choice hides the
        // row and greys that button again. setClickable does not stop a programmatic setChecked,
        // so resetAll and setJOB can still select the third direction.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == typeTwo.getId()) {
                    spv_ll.setVisibility(View.VISIBLE);
                    spv_line.setVisibility(View.VISIBLE);
                    mainDepositType = 2;
                    orientationThree.setClickable(true);
                    orientationThree.setTextColor(Color.parseColor("#333333"));

                } else {
                    spv_ll.setVisibility(View.GONE);
                    spv_line.setVisibility(View.GONE);
                    mainDepositType = 1;
                    orientationThree.setClickable(false);
                    orientationThree.setTextColor(Color.parseColor("#cccccc"));
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Keeps nature in step with the buttons; it is sent only by PrepareParams as applyNature.
        nature_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == nature_two.getId()) {
                    nature = "供给方";
                } else {
                    nature = "需求方";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Runs on both gaining and losing focus of the amount and term inputs, trimming trailing
        // zeros from amount, term and yield each time.
        changeLis = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doAction();
            }
        };
        canInputValue.setOnFocusChangeListener(changeLis);
        term.setOnFocusChangeListener(changeLis);

    }

    /**
     * The title follows the mode: new declaration, edit, or purchase.
     */
    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (mObj == null) {
            getSupportActionBar().setTitle("银存申报");
        } else if (mObj != null && isChange) {
            getSupportActionBar().setTitle("存款修改");
        } else {
            getSupportActionBar().setTitle("存款申购");
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The five select dialogs follow one pattern: open at the remembered index, and on a pick
     * store the index, dismiss and show the chosen text. The other cases start pickers or submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.days_type_choose:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(dataDaysType, "期限单位", mainDayType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mainDayType = position;
                        selectItemDialog.dismiss();
                        days_type_choose.setText("" + dataDaysType[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.spv:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(spvData, "spv选择", spvDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        spvDataPosition = position;
                        selectItemDialog.dismiss();
                        spv.setText("" + spvData[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.jg_type:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(jgTypeData2, "机构类型", jgTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        jgTypePosition = position;
                        selectItemDialog.dismiss();
                        jg_type.setText("" + jgTypeData2[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.money_type_name:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(productData, "币种选择", productDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        productDataPosition = position;
                        selectItemDialog.dismiss();
                        money_type_name.setText("" + productData[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.investment:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(investmentData, "监管评级", investmentDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        investmentDataPosition = position;
                        selectItemDialog.dismiss();
                        investment.setText("" + investmentData[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.date_trade:
                // Created by initCalendar, which initView runs after the listeners are attached.
                mDatePicker.show();
                break;
            case R.id.reset:
                resetAll();
                // Scrolls back to the top so the cleared form is seen from its first field.
                scroll.scrollTo(0, 0);
                break;
            case R.id.institutions_name:
                Intent intent = new Intent(this, BondSearchJGActivity.class);
                startActivityForResult(intent, BONDJGNAME);
                break;
            case R.id.address:
                Intent intent1 = new Intent(this, SelectCityActivity.class);
                // Passes the current area code and name so the picker gets the present choice; the
                // result comes back under DISCOUNT.
                intent1.putExtra("type", 2);
                intent1.putExtra("city_code", posCode);
                intent1.putExtra("city_name", posName);
                startActivityForResult(intent1, DISCOUNT);
                break;
            case R.id.submit:
                // On valid input, the mode sets the request: no object posts a new declaration,
                // isChange posts an edit, anything else posts a purchase.
                if (checkCanSubmit()) {
                    if (mObj == null) {//新增
                        submitData();
                    } else if (isChange) {//修改
                        submitChangeData();
                    } else {//申购
                        submitBuyData();
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * calendar is captured once, so "today" for the date check is the moment the screen was built.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Both dates are built as yyyy-MM-dd with the 0-based month raised by one
                    // (month index 2 gives "03"). The field changes only when
                    // DateUtils.isDateOneBigger accepts the picked date against today's; otherwise
                    // it keeps its old value.
                    if (DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth),
                            String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))) {
                        date_trade.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                    }

                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        }
        // The minimum is one second before now, so today stays selectable while earlier days are
        // blocked in the picker.
        mDatePicker.getDatePicker().setMinDate(new Date().getTime() - 1000);

    }

    /**
     * Each submit method shows the loading dialog, builds params and posts; the number given
     * (42045 edit, 42044 purchase, 42043 new) comes back as getWhat() to pick the handler below.
     */
    private void submitChangeData() {
        mDialog.show();
        PrepareParamsChange();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_submit_deposit_firm_change), RequestMethod.POST, params, 42045, new CommonCallBack());
    }

    private void submitBuyData() {
        mDialog.show();
        PrepareParamsBuy();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_deposit_apply_cdsquote), RequestMethod.POST, params, 42044, new CommonCallBack());
    }

    private void submitData() {
        mDialog.show();
        PrepareParams();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_submit_deposit_discount), RequestMethod.POST, params, 42043, new CommonCallBack());
    }

    /**
     * Handles replies for the three request codes posted by this screen; other codes are ignored.
     * In each branch the outer check already excludes response code -1, so only code 0 reaches the
     * JSON parsing.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        if (commonHttpEvent.getWhat() == 42044) {
            mDialog.dismiss();
            if (commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() != -1) {
                if (commonHttpEvent.getResponseCode() == -1 || commonHttpEvent.getResponseCode() == 0) {
                    try {
                        JSONObject jObj = new JSONObject(commonHttpEvent.getjObj());
                        // On success the purchase goes to FncSuccessActivity with direction and
                        // deposit type, and this screen closes; otherwise the server's errorMsg is
                        // shown.
                        if (jObj.optBoolean("success")) {
                            Intent intent = new Intent(this, FncSuccessActivity.class);
                            intent.putExtra("type", "申购");
                            intent.putExtra("type2", "银存");
                            intent.putExtra("direction", "" + direction);
                            intent.putExtra("type_deposit", "" + mDepositType);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.getInstance().showMessage("申购失败  " + jObj.optString("errorMsg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    commonHttpEvent.getResponseCode();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }
        }
        if (commonHttpEvent.getWhat() == 42043) {
            mDialog.dismiss();
            if (commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() != -1) {
                if (commonHttpEvent.getResponseCode() == -1 || commonHttpEvent.getResponseCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(commonHttpEvent.getjObj());
                        if (!jsonObject.optBoolean("success")) {
                            ToastUtils.getInstance().showMessage("申报失败  " + jsonObject.optString("errorMsg"));
                        }
                        if (jsonObject.optBoolean("success")) {
                            isApplyOK_GO_Firm = true;
                            // "data" is an array: element 0 is an array whose first object holds
                            // the new id and applyNo, and element 1 is an array whose non-empty
                            // length leads to the push screen. A missing element throws
                            // JSONException, which is caught and printed.
                            String id_push = jsonObject.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("id");
                            String applyNo = jsonObject.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("applyNo");
                            if ((jsonObject.getJSONArray("data").getJSONArray(1)).length() > 0) {
                                // Cleared so the finish() that follows does not also run goFirm.
                                isApplyOK_GO_Firm = false;
                                Intent intent = new Intent(DepositDeclareTCFYActivity.this, DepositPushActivity.class);
                                intent.putExtra("id", id_push);
                                intent.putExtra("applyNo", applyNo);
                                intent.putExtra("From", getIntent().getStringExtra("From"));
                                intent.putExtra("direction", direction);
                                if (mainDepositType == 1) {
                                    intent.putExtra("type", "2");
                                } else {
                                    intent.putExtra("type", "3");
                                }
                                startActivity(intent);
                                finish();
                            } else {
                                // Captures the map just sent, so "修改" can rebuild an edit object
                                // from it with the new id.
                                final Map params_change = params;
                                DialogUtils.showMyDialogDetial("尊敬的" + pref.getString("userRealName", "") + ":", "恭喜您申报成功！\n 平台暂无与您匹配的报价，您可以继续等待或修改报单！", "修改", "等待", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // "修改" opens a new instance in edit mode with
                                        // isApplyOK_GO_Firm true, so closing that instance opens
                                        // the menu. "等待" finishes this instance with the flag
                                        // still true, so goFirm runs here.
                                        isApplyOK_GO_Firm = false;
                                        Intent intent = new Intent(DepositDeclareTCFYActivity.this, DepositDeclareTCFYActivity.class);
                                        intent.putExtra("change", true);
                                        intent.putExtra("isApplyOK_GO_Firm", true);
                                        intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(params_change, id_push));
                                        startActivity(intent);
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    commonHttpEvent.getResponseCode();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }
        }
        if (commonHttpEvent.getWhat() == 42045) {
            mDialog.dismiss();
            if (commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() != -1) {
                if (commonHttpEvent.getResponseCode() == -1 || commonHttpEvent.getResponseCode() == 0) {
                    try {
                        JSONObject jObj = new JSONObject(commonHttpEvent.getjObj());
                        if (jObj.optBoolean("success")) {
                            // Posts two JsonObjectEvents so other listeners can react to the edit.
                            EventBus.getDefault().post(new JsonObjectEvent("", 14411));
                            EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                            // The ids come from the loaded object, since the edit reply's "data"
                            // is used only for its length.
                            final String id = mObj.optString("applyId");
                            final String applyNo = mObj.optString("applyNo");
                            if (jObj.getJSONArray("data").length() > 0) {
                                Intent intent = new Intent(DepositDeclareTCFYActivity.this, DepositPushActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("applyNo", applyNo);
                                intent.putExtra("From", getIntent().getStringExtra("From"));
                                intent.putExtra("direction", direction);
                                if (mainDepositType == 1) {
                                    intent.putExtra("type", "2");
                                } else {
                                    intent.putExtra("type", "3");
                                }
                                startActivity(intent);
                                finish();
                            } else {
                                final Map params_change = params;
                                DialogUtils.showMyDialogDetial("尊敬的客户:", "恭喜您申报成功！平台暂无与您匹配的报价，您可以继续等待或修改报单！", "修改", "等待", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This edit screen is started without the
                                        // isApplyOK_GO_Firm extra, so it defaults to false there.
                                        Intent intent = new Intent(DepositDeclareTCFYActivity.this, DepositDeclareTCFYActivity.class);
                                        intent.putExtra("change", true);
                                        intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(params_change, id));
                                        startActivity(intent);
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    commonHttpEvent.getResponseCode();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }
        }

    }

    /**
     * Builds the new-declaration parameters from the form and shared fields. Unlike the purchase
     * and edit builders it sends applyNature and opp, and it may leave out amount.
     */
    private void PrepareParams() {
        params = new HashMap<>();
        if (mainDepositType == 1) {
            params.put("businessType", "1");
        } else {
            params.put("businessType", "3");
        }
        params.put("type", "1");
        params.put("orgName", "" + institutionsName.getText().toString());
        params.put("orgId", "" + orgId);
        params.put("direction", "" + direction);
        params.put("depositType", "" + mainDepositType);
        // Amount is left out only for the third direction with an empty field, the one case
        // validation lets through blank.
        if (!(direction == 2 && canInputValue.getText().toString().equals(""))) {
            params.put("amount", "" + canInputValue.getText().toString());
        }
        params.put("rate", "" + yield.getText().toString());
        params.put("limitDay", "" + term.getText().toString());
        params.put("memo", "" + remarks.getText().toString());
        params.put("currency", money_type_name.getText().toString());
        params.put("areaId", posCode);
        params.put("areaName", posName);
        params.put("assetSize", assetsNumber.getText().toString());
        params.put("superviseRate", investment.getText().toString());
        params.put("applyNature", nature);
        params.put("opp", other_need.getText().toString());
        params.put("bp", rates.getText().toString());
        params.put("applyOrgGroup", jg_type.getText().toString());
        // Strips the dashes from yyyy-MM-dd, giving yyyyMMdd.
        params.put("tradeDate", (date_trade.getText().toString().replaceAll("-", "")));
        params.put("post", work_post.getText().toString().replace("null", ""));
        params.put("mobile", mPhone.getText().toString());
        params.put("contactName", name.getText().toString());
        if (mainDepositType == 2) {
            params.put("spv", spv.getText().toString());
        }
        params.put("source", "1");
        //天是1，月是2，年是3
        params.put("limitDayType", "" + (mainDayType + 1));
        // Replaces the raw limitDay put above with a count in days: term 6 in months gives "180",
        // 2 in years gives "720", 45 in days stays "45". A non-integer like "1.5" keeps the raw
        // text.
        if (CheckUtils.isInteger(term.getText().toString())) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));

            }
        }


    }

    /**
     * Same form mapping as PrepareParams plus applyId from the loaded object's F1; amount is
     * always sent, and applyNature and opp are not.
     */
    private void PrepareParamsBuy() {
        params = new HashMap<>();
        params.put("applyId", mObj.optString("F1"));
        if (mainDepositType == 1) {
            params.put("businessType", "1");
        } else {
            params.put("businessType", "3");
        }
        params.put("type", "1");
        params.put("orgName", "" + institutionsName.getText().toString());
        params.put("orgId", "" + orgId);
        params.put("direction", "" + direction);
        params.put("depositType", "" + mainDepositType);
        params.put("amount", "" + canInputValue.getText().toString());
        params.put("rate", "" + yield.getText().toString());
        params.put("limitDay", "" + term.getText().toString());
        params.put("memo", "" + remarks.getText().toString());
        params.put("currency", money_type_name.getText().toString());
        params.put("areaId", posCode);
        params.put("areaName", posName);
        params.put("assetSize", assetsNumber.getText().toString());
        params.put("superviseRate", investment.getText().toString());
        params.put("applyOrgGroup", jg_type.getText().toString());
        params.put("bp", rates.getText().toString());
        params.put("tradeDate", (date_trade.getText().toString().replaceAll("-", "")));
        params.put("post", work_post.getText().toString());
        params.put("mobile", mPhone.getText().toString());
        params.put("contactName", name.getText().toString());
        if (mainDepositType == 2) {
            params.put("spv", spv.getText().toString());
        }
        params.put("source", "1");
        //天是1，月是2，年是3
        params.put("limitDayType", "" + (mainDayType + 1));
        if (CheckUtils.isInteger(term.getText().toString())) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));

            }
        }


    }

    /**
     * Identity fields (id, direction, org, type, depositType, businessType) come from the loaded
     * object, not the form, since edit mode locks those controls; opp is sent empty. The rest
     * follows PrepareParams, including the day conversion.
     */
    private void PrepareParamsChange() {
        params = new HashMap<>();
        params.put("id", mObj.optString("applyId"));
        params.put("direction", mObj.optString("direction"));
        params.put("orgId", mObj.optString("orgId"));
        params.put("orgName", mObj.optString("orgName"));
        params.put("type", mObj.optString("type"));
        params.put("depositType", mObj.optString("depositType"));
        params.put("currency", money_type_name.getText().toString());

        params.put("amount", "" + canInputValue.getText().toString());
        params.put("rate", "" + yield.getText().toString());
        params.put("limitDay", "" + term.getText().toString());

        params.put("businessType", mObj.optString("businessType"));
        params.put("opp", "");
        params.put("bp", rates.getText().toString());
        params.put("areaId", posCode);
        params.put("areaName", posName);
        params.put("memo", "" + remarks.getText().toString());

        params.put("assetSize", assetsNumber.getText().toString());
        params.put("superviseRate", investment.getText().toString());
        params.put("applyOrgGroup", jg_type.getText().toString());
        params.put("tradeDate", (date_trade.getText().toString()).replaceAll("-", ""));//日期
        params.put("post", work_post.getText().toString());
        params.put("mobile", mPhone.getText().toString());
        params.put("contactName", name.getText().toString());
        if (mainDepositType == 2) {
            params.put("spv", spv.getText().toString());
        }
        params.put("source", "1");
        //天是1，月是2，年是3
        params.put("limitDayType", "" + (mainDayType + 1));
        if (CheckUtils.isInteger(term.getText().toString())) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));

            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its message and returning
     * false. An institution with a non-empty orgId is always needed. The third direction then
     * checks only the fee (not zero, below 1000); other directions check amount, yield, term and
     * the remaining required fields.
     */
    private boolean checkCanSubmit() {
        if (institutionsName.length() == 0 || "".equals(orgId)) {
            ToastUtils.getInstance().showMessage("请选择机构名称");
            return false;
        }
        if (orientationThree.isChecked()) {
            if (rates.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入费率");
                return false;
            }
            if (Double.parseDouble(rates.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("费率不能0");
                return false;
            }
            if (Double.parseDouble(rates.getText().toString()) >= 1000) {
                ToastUtils.getInstance().showMessage("费率不能大于或等于1000BP");
                return false;
            }
        } else {
            if (canInputValue.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入金额");
                return false;
            }
            if (Double.parseDouble(canInputValue.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("金额不能0");
                return false;
            }
            if (yield.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入利率");
                return false;
            }
            if (Double.parseDouble(yield.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("利率不能0");
                return false;
            }
            // Yield and term pass when at most 10000 and fail above it.
            if (Double.parseDouble(yield.getText().toString()) > 10000) {
                ToastUtils.getInstance().showMessage("利率不能大于10000%");
                return false;
            }
            if (term.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入期限");
                return false;
            }
            if (Double.parseDouble(term.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("期限不能为0");
                return false;
            }
            if (Double.parseDouble(term.getText().toString()) > 10000) {
                ToastUtils.getInstance().showMessage("期限不能大于10000");
                return false;
            }
            // Asset size and area are required only for a new declaration, and area only when the
            // direction is not the first.
            if (assetsNumber.getText().toString().length() == 0 && mObj == null) {
                ToastUtils.getInstance().showMessage("请输入资产规模");
                return false;
            }
            // Copies the visible address into posName, so the areaName sent matches the screen
            // even for a typed placeholder like "全国".
            posName = address.getText().toString();
            if (posName.equals("") && mObj == null && direction != 0) {
                ToastUtils.getInstance().showMessage("请选择区域");
                return false;
            }
            if (mainDepositType == 2) {
                if (spv.getText().toString().length() == 0) {
                    ToastUtils.getInstance().showMessage("请选择SPV");
                    return false;
                }
            }

            if (name.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入联系人姓名");
                return false;
            }
            if (mPhone.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入手机号");
                return false;
            }
            if (date_trade.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择交易日");
                return false;
            }
            if (investment.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择监管评级");
                return false;
            }

            // Remarks must pass CheckUtils.checkNickName; the message tells the user not to put a
            // phone number there.
            if (!CheckUtils.checkNickName("" + remarks.getText().toString())) {
                ToastUtils.getInstance().showMessage("请勿在备注中输入电话号码");
                return false;
            }

        }

        return true;
    }


    /**
     * Restores the radio buttons from direction and mDepositType, and clears the inputs to their
     * defaults. When a setChecked call changes the selection, the group listener runs and updates
     * visibility and shared state. The term unit (mainDayType) is left as it was.
     */
    public void resetAll() {
        if (direction == 0) {
            orientationOne.setChecked(true);
            ll_view_1_3_2.setVisibility(View.GONE);
        } else if (direction == 2) {
            orientationThree.setChecked(true);
        } else {
            orientationTwo.setChecked(true);
            ll_view_1_3_2.setVisibility(View.VISIBLE);
        }
        if (mDepositType == 2) {
            typeOne.setChecked(true);
        } else if (mDepositType == 3) {
            typeTwo.setChecked(true);
        }

        money_type_name.setText("RMB");
        productDataPosition = 0;
        canInputValue.setText("");
        yield.setText("");
        term.setText("");
        assetsNumber.setText("");
        jgTypePosition = 0;
        jg_type.setText("");

        // Shows the term-check icon as unselected and re-enables the term input.
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_unselected);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        termCheck.setCompoundDrawables(drawable1, null, null, null);
        term.setEnabled(true);
        // Area and rating placeholders are reset only for new and edit modes; for the first
        // direction they are blank, otherwise "全国" and "不限". Purchase mode keeps whatever setJOB
        // loaded.
        if (mObj == null || isChange) {
            if (direction == 0) {
                investment.setText("");
                address.setText("");
                posName = "";
            } else {
                investment.setText("不限");
                address.setText("全国");
                posName = "全国";
            }
        }
        remarks.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Records this activity in MainApplication.currActivity on every return from a picker.
        MainApplication.currActivity = this;
        // A cancelled search leaves the institution and orgId unchanged, since only RESULT_OK is
        // read.
        if (requestCode == BONDJGNAME && resultCode == Activity.RESULT_OK) {
            institutionsName.setText(data.getStringExtra("name"));
            orgId = data.getStringExtra("id");
        }
        if (requestCode == DISCOUNT && resultCode == Activity.RESULT_OK) {
            posCode = data.getStringExtra("position");
            posName = data.getStringExtra("name");
            address.setText(posName);

        }
    }

    /**
     * Assigned in setListern and shared by the amount and term inputs.
     */
    private View.OnFocusChangeListener changeLis;

    /**
     * Rewrites amount, term and yield with trailing zeros and a dangling dot removed, for example
     * "12.50" to "12.5".
     */
    public void doAction() {
        canInputValue.setText(subZeroAndDot(canInputValue.getText().toString()));
        term.setText(subZeroAndDot(term.getText().toString()));
        canInputValue.setText(subZeroAndDot(canInputValue.getText().toString()));
        yield.setText(subZeroAndDot(yield.getText().toString()));

    }


    /**
     * Trims only when a dot appears after the first character: "10.0" loses its trailing zero to
     * give "10." and then the dot to give "10", and "12.500" gives "12.5". "100" has no dot and
     * ".50" has its dot at index 0, so both are returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
