/*
 * Runs a bond quote entry screen: the user fills in a form with bond, direction, volume, price and
 * unit, delivery date, clearing speed, special mark, counterparty range, institution, trader,
 * phone and remarks, and the form is sent through DiscountBondViewModel as a new entry or as a
 * change to an existing record passed in the "data" extra. initView sets defaults by user type and
 * builds the dates, and afterInit wires the watchers, parses any record being changed and
 * subscribes to the view model's LiveData. Server replies come back through those observers. The
 * trader search fills dealerBean, which the name and phone watchers and the chooser dialogs read,
 * and the agent list sets brokerId and brokerName. isPossing and notClick together block repeat
 * submits until a reply arrives or timer2 runs out. setView needs nextWorkingDate to be set
 * already, which initDateInfo does from initView.
 */
package com.dz.sybero_bond.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.dialog.MyDialog;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.BusinessCalendarUtils;
import com.dz.base.utils.BusinessInfoUtils;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.data.entity.AllDealerEntity;
import com.dz.sybero_bond.data.entity.DealerEntity;
import com.dz.sybero_bond.databinding.ActivityDiscountBondBinding;
import com.dz.sybero_bond.viewmodel.DiscountBondViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybero.app_router.RootApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bond/DiscountBondActivity")
@NeedLogin
public class DiscountBondActivity extends BaseMvvmActivity<ActivityDiscountBondBinding, DiscountBondViewModel> implements View.OnClickListener {
    /**
     * Request codes passed to the search screens and matched in onActivityResult: BONDNAME for the
     * bond, BONDJGNAME for the institution, BONDDEALERNAME for a trader.
     */
    public static final int BONDNAME = 0x01;//券码
    public static final int BONDJGNAME = 0x02;//报单机构
    public static final int BONDDEALERNAME = 0x03;//交易员
    public static final String TAG = LogUtils.makeLogTag(DiscountBondActivity.class);

    /**
     * Only non-agent users fill these from the cache in initView. The name is replaced again when
     * the async BusinessInfoUtils lookup returns.
     */
    private String mMyOrgId;//我所在的机构id
    private String mMyOrgName;//我所在机构名称

    /**
     * Submit is refused until this is true. It becomes true when a bond is picked, when setView
     * loads a record, or when a unit is chosen while couponCode has text. Reset sets it back to
     * false.
     */
    boolean isCanClickSubmit = false; // 是否可以提交
    /**
     * Built from the F2 values of dealerBean each time the trader chooser opens, so index i
     * matches dealerBean.getData().get(i).
     */
    public String[] dealPeopleData;
    /**
     * One or two numbers of the current trader, taken from F6 and F7. The phone chooser only opens
     * when this array is non-empty.
     */
    public String[] dealPeopleMobileData;
    /**
     * Index 0 is a blank entry. The chosen text itself, not the index, is sent as tradeSpeed.
     */
    public String[] calculationSpeedData = new String[]{" ", "T+0", "T+1"};
    /**
     * The index into this array, not its text, is sent as "danger", and setView reads F16 back as
     * that index.
     */
    public String[] specialMarkData = new String[]{" ", "*", "**"};
    /**
     * Index 0 means no filter: oppOrgType goes into the request only when currentPositionOpp is
     * not 0, and then the shown label is sent.
     */
    public String[] oppOrgType = new String[]{"全部", "银行", "券商", "基金", "保险", "其他"};
    private String bondName = ""; // 券名称
    private String bondCode = ""; // 券代码
    private String bondKey = ""; // 券key


    /**
     * "1" makes initSpinner use the bond_rate_data_has list. Any other value picks the other list
     * and clamps the unit index to 0 or 1.
     */
    private String isRight = "1"; //能否执行权利金
    /**
     * Starts at 1, but initView sets it to 2. Reset returns it to 1 and setView sets it from F20.
     */
    private int currentPositionSpeed = 1;  // 清算速度
    private int currentPositionMark = 0;  // 特殊标记
    private int currentPositionOpp = 0; //对手范围
    private Dialog mDialog;
    /**
     * True when a record came in the "data" extra. Submit then calls editorData instead of
     * submitData, and reset keeps the bond.
     */
    private boolean isEditor = false;
    /**
     * Holds F1 of the record being changed and is sent as "id" by PrepareEditorParams.
     */
    private String id_2 = "";
    /**
     * The last unit index. onItemSelected compares each new choice with it to decide whether to
     * clear the price. setView sets it from F5 before initSpinner applies it.
     */
    private int spinnerSelection = 0;
    private ArrayAdapter<CharSequence> mModeAdapter;
    private boolean isCredit = false;
    /**
     * Replaced with a new map by PrepareParams or PrepareEditorParams right before each request,
     * so no keys carry over between submits.
     */
    private Map<String, String> params;
    /**
     * orgId is the chosen institution sent with each request. orgDealerId and orgDealerName decide
     * traderId: the id is sent only when dealerName matches orgDealerName.
     */
    String orgId = "", orgDealerId = "", orgDealerName = "";
    /**
     * The selected trader's numbers joined by a comma while being built, then reduced to the first
     * number once split.
     */
    String dealMobile = "";
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Set in setView to F8 minus F22 when both are numeric. For example, F8 "100" and F22 "30"
     * give 70.0.
     */
    private double minMoney = 0;

    /**
     * The default date for the picker and the delivery field. getDefaultCalendar returns this same
     * object, so changes to it show up in the picker's default.
     */
    private Calendar nextWorkingDate;//选择日期到下一个工作日的日历对象
    /**
     * Stays true unless CommonUserTypeUtil reports a bond org, capital org or bank user. It
     * decides whether institution and trader can be edited, and which request fields are sent.
     */
    boolean isAgentUser = true;
    private DatePickerDialog mFromDatePickerDialog;
    /**
     * Both watchers are held in fields so that cleanDealInfo, cleanDealPhoneInfo and the chooser
     * callbacks can detach them while text is set from code, and attach them again afterwards.
     */
    private TextWatcher nameWatcher;
    private TextWatcher phoneWatcher;
    /**
     * Tracks which of the two apply-type containers setApplyType last made visible. true is the
     * left one.
     */
    boolean isLeftShow = true;//申请类型值默认为左边

    @Override
    public void beforesetLayout() {
        super.beforesetLayout();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.main_fade_out);
    }

    /**
     * Built once on first use and shared by every chooser dialog on this screen. Each use calls
     * create again with its own items and callback.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * A three-second countdown that dismisses dialog and closes the screen, but only if dialog is
     * not null.
     */
    private CountDownTimer timer;
    MyDialog dialog;
    MyDialog.Builder builder;
    String data;
    /**
     * Read from the intent. When true, editorData posts to the url_bond_apply_gonext endpoint, the
     * title changes, and setView fills the volume from F22.
     */
    private boolean isGoNext = false; //默认一般申报
    /**
     * -1 means nothing is selected. The chooser dialogs use these as their preselected index.
     */
    private int dealPeopleDataPosition = -1;
    private int dealPeopleMobileDataPosition = -1;
    /**
     * Started by submitData. After three seconds it clears notClick and isPossing, so another
     * submit is possible even if no reply arrived.
     */
    private CountDownTimer timer2;
    boolean notClick;

    private Calendar mNowCalenfar;//今日日期
    private Calendar mNextCalenfar;//明日日期

    String brokerId = "", brokerName = "";
    /**
     * Set while a submit or edit request is pending. It is cleared by the success handlers, by
     * timer2 and by initBeforGetJson.
     */
    boolean isPossing = false;

    /**
     * nowTime and nextTime are the two working days built in initDateInfo. timeShow is the
     * delivery date last written to the field, all formatted as yyyy-MM-dd.
     */
    String nowTime = "", nextTime = "", timeShow = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent on the EventBus with the screen name, a label and the class
        // name when the screen is destroyed. initView posts one with only the name.
        EventBus.getDefault().post(new BaseMaidianEvent("DiscountBondActivity", "债券-经济-申报", "com.dz.sybero_bond.ui.DiscountBondActivity"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_bond;
    }

    @Override
    protected void initView() {
        super.initView();
        // The matching BaseMaidianEvent with only the screen name is posted as soon as the views
        // exist.
        EventBus.getDefault().post(new BaseMaidianEvent("DiscountBondActivity"));
        ((ActivityDiscountBondBinding) mBinding).inTitle.title.setText("债券申报");
        // Creates the name and phone watchers. They are not attached here; cleanDealInfo,
        // cleanDealPhoneInfo and searchDealPelpleResult attach them later.
        initListern();
        ((ActivityDiscountBondBinding) mBinding).directionGroupOne.setChecked(true); // 默认选择左侧的方向按钮
        // Index 2 makes the clearing speed default to "T+1" for a new entry.
        currentPositionSpeed = 2;
        ((ActivityDiscountBondBinding) mBinding).calculationSpeed.setText("" + calculationSpeedData[currentPositionSpeed]);
        setApplyType(true);
        // Bond org, capital org and bank users are treated as non-agent users: their own
        // institution and name are fixed and the fields are disabled.
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank())
            isAgentUser = false;
        if (isAgentUser) {
            ((ActivityDiscountBondBinding) mBinding).agentLl.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).applyJg.setEnabled(true);
            ((ActivityDiscountBondBinding) mBinding).applyJgMore.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).dealerName.setEnabled(true);
            ((ActivityDiscountBondBinding) mBinding).agentName.setText(SPUtils.readStringFromCache("userRealName"));
            // Agent users act as the broker themselves. showAgentList later swaps in a fallback
            // broker if the agent list reply does not contain this id.
            brokerId = SPUtils.readStringFromCache("userId");
            brokerName = SPUtils.readStringFromCache("userRealName");
            getAgentList();
        } else {
            // Non-agent users submit for their own institution, taken from the cache.
            mMyOrgId = SPUtils.readStringFromCache("orgId");
            mMyOrgName = SPUtils.readStringFromCache("orgName");
            // The lookup is async and both callbacks write the returned string. The cached name
            // set a few lines below shows until one of them runs.
            BusinessInfoUtils.getOrgName(this, mMyOrgId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
                @Override
                public void onResult(String s) {
                    mMyOrgName = s;
                    ((ActivityDiscountBondBinding) mBinding).applyJg.setText(mMyOrgName);
                }

                @Override
                public void onError(Exception e, String s) {
                    mMyOrgName = s;
                    ((ActivityDiscountBondBinding) mBinding).applyJg.setText(mMyOrgName);
                }
            });
            ((ActivityDiscountBondBinding) mBinding).agentLl.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).dealerName.setText(SPUtils.readStringFromCache("userRealName"));
            ((ActivityDiscountBondBinding) mBinding).applyJg.setText(mMyOrgName);
            ((ActivityDiscountBondBinding) mBinding).phone.setText(SPUtils.readStringFromCache("mobile"));
            // The assignment inside the argument also stores the institution in orgId.
            // PrepareParams sends orgId, and showAgentList matches agents against it.
            doSearchDealPeople(orgId = mMyOrgId);

            ((ActivityDiscountBondBinding) mBinding).applyJg.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).applyJgMore.setVisibility(View.GONE);
            ((ActivityDiscountBondBinding) mBinding).dealerName.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).applyJg.setTextColor(Color.parseColor("#999999"));
            ((ActivityDiscountBondBinding) mBinding).dealerName.setTextColor(Color.parseColor("#999999"));
            // orgId is already set when the reply reaches showAgentList, which for non-agent users
            // picks the agent whose F3 equals orgId.
            getAgentList();
        }

        // Runs last so nextWorkingDate exists before setView uses it in afterInit. This call also
        // writes the default delivery date.
        initDateInfo();
    }

    private void initListern() {
        ((ActivityDiscountBondBinding) mBinding).setPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone chooser only when the current trader has at least one number.
                // Otherwise the tap is just tracked.
                if (null != dealPeopleMobileData && dealPeopleMobileData.length != 0) {
                    if (dialogBuild == null) {
                        dialogBuild = new SyberoUtilsSelectItemDialog.Builder(DiscountBondActivity.this);
                    }
                    // The current mobile index is preselected. Choosing a number writes it into
                    // the phone field, which then runs phoneWatcher.
                    selectItemDialog = dialogBuild.create(dealPeopleMobileData, "请选择联系方式", dealPeopleMobileDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            dealPeopleMobileDataPosition = position;
                            selectItemDialog.dismiss();
                            ((ActivityDiscountBondBinding) mBinding).phone.setText("" + dealPeopleMobileData[position]);
                        }
                    });
                    selectItemDialog.show();
                    selectItemDialog.setCanceledOnTouchOutside(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only agent users get phone matching. If the institution field is empty, all trader info
        // is cleared. Otherwise the index is reset to -1 and set to the last dealerBean entry
        // whose F6 equals the typed text.
        phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!isAgentUser)
                    return;
                if ("".equals(((ActivityDiscountBondBinding) mBinding).applyJg.getText().toString())) {
                    cleanDealInfo();
                    return;
                }
                String phoneStr = s.toString();
                // Reset before the blank check, so clearing the field also clears the chooser's
                // preselection.
                dealPeopleMobileDataPosition = -1;
                if (StringUtils.isBlank(phoneStr))
                    return;
                // The trader search may not have returned yet; without data there is nothing to
                // match against.
                if (dealerBean == null || dealerBean.getData() == null)
                    return;
                for (int i = 0; i < dealerBean.getData().size(); i++) {
                    if (phoneStr.equals(dealerBean.getData().get(i).getF6())) {
                        dealPeopleMobileDataPosition = i;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Typing a trader name first clears the phone state, then looks up the first dealerBean
        // entry whose F2 equals the text exactly. A match selects that trader and fills its phone
        // through changeMobile.
        nameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty institution means there is no trader list to match against, so the
                // trader and phone fields are wiped.
                if ("".equals(((ActivityDiscountBondBinding) mBinding).applyJg.getText().toString())) {
                    cleanDealInfo();
                    return;
                }
                String nameStr = s.toString();
                // cleanDealPhoneInfo detaches and re-attaches both watchers around its own setText
                // calls, so clearing the phone does not run phoneWatcher's matching.
                cleanDealPhoneInfo();
                if (StringUtils.isBlank(nameStr)) {
                    return;
                }
                // Cleared so that changeMobile starts building the number list from an empty
                // string.
                dealMobile = "";
                // Taken together, the two tests require dealerBean and its data list to be
                // non-null before the loop reads them.
                if (dealerBean != null && (null == dealerBean || null != dealerBean.getData())) {
                    for (int i = 0; i < dealerBean.getData().size(); i++) {
                        if (nameStr.equals(dealerBean.getData().get(i).getF2())) {
                            dealPeopleDataPosition = i;
                            changeMobile(i);
                            return;
                        }
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    //申请类型的设置
    public void setApplyType(boolean isLeft) {
        // Only one of the two apply-type containers is visible at a time: true shows the left one
        // and hides the right one.
        isLeftShow = isLeft;
        if (isLeft) {//左侧选中
            ((ActivityDiscountBondBinding) mBinding).applyLeftLl.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).applyRightLl.setVisibility(View.GONE);
        } else {
            ((ActivityDiscountBondBinding) mBinding).applyRightLl.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).applyLeftLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Must run before any submit, because submitData calls timer2.start.
        initCounter();
        // Creates priceTextWatch. The delayed price write queued by setView detaches and
        // re-attaches this same instance.
        addListern();
        // A non-blank "data" extra is a JSON record being changed. An empty one means a new entry.
        data = getIntent().getStringExtra("data");
        isGoNext = getIntent().getBooleanExtra("isGoNext", false);
        ((ActivityDiscountBondBinding) mBinding).priceUnit.setSelection(spinnerSelection);
        // In change mode, the bond and the direction cannot be edited and are shown grey. Only the
        // amounts, price, dates and contact details stay open.
        if (StringUtils.isNotBlank(data)) {
            ((ActivityDiscountBondBinding) mBinding).inTitle.title.setText("债券修改");
            isEditor = true;
            // setView also rebuilds the unit spinner from the record's F31 and F5, so the else
            // branch's initSpinner is not needed here.
            setView(data);
            if (isGoNext) {
                ((ActivityDiscountBondBinding) mBinding).inTitle.title.setText("债券转明天");
            }

            ((ActivityDiscountBondBinding) mBinding).couponCode.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).couponLine.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).directionGroupOne.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).directionGroupTwo.setEnabled(false);
            ((ActivityDiscountBondBinding) mBinding).couponCode.setTextColor(Color.parseColor("#999999"));
            ((ActivityDiscountBondBinding) mBinding).directionGroupOne.setTextColor(Color.parseColor("#999999"));
            ((ActivityDiscountBondBinding) mBinding).directionGroupTwo.setTextColor(Color.parseColor("#999999"));
        } else {
            // A new entry starts with isRight "1", so the full unit list is shown until a bond is
            // picked.
            initSpinner();
        }

        ((ActivityDiscountBondBinding) mBinding).inTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Built again after setView may have moved nextWorkingDate to the record's date.
        // getDefaultCalendar writes that date back into the delivery field, even when setView
        // cleared it.
        setupDatePickers();
        // Each reply from the view model reaches one handler: submit and update replies finish the
        // flow, the agent list sets the broker, and the trader search fills dealerBean.
        mViewModel.submitLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject bean) {
                submitDateSuccess(bean);
            }
        });
        mViewModel.updateLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject bean) {
                updateDisBondSuccess(bean);
            }
        });
        mViewModel.agentListLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject bean) {
                showAgentList(bean);
            }
        });
        mViewModel.searchDealLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject bean) {
                searchDealPelpleResult(bean);
            }
        });

        mViewModel.result.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {


            }
        });

    }

    /**
     * Copies a stored record's F fields into the form. F1 goes to id_2, F2 to bondKey, F3 to
     * bondCode, F4 to bondName and F31 to isRight; later fields fill the institution, trader,
     * direction, volume, unit, date, speed, mark, remarks and phone. Only JSONException is caught.
     */
    private void setView(final String data) {
        try {
            JSONObject jsonData = new JSONObject(data);
            id_2 = jsonData.optString("F1");
            bondName = jsonData.optString("F4");
            bondCode = jsonData.optString("F3");
            bondKey = jsonData.optString("F2");
            isRight = jsonData.optString("F31");
            ((ActivityDiscountBondBinding) mBinding).applyJg.setText("" + jsonData.optString("F10"));
            brokerName = jsonData.optString("F14");
            brokerId = jsonData.optString("F13");
            // Requested after brokerId is set from F13, because showAgentList keeps that broker
            // only if the reply's text contains the id.
            getAgentList();


            ((ActivityDiscountBondBinding) mBinding).dealerName.setText(jsonData.optString("F12").replace("null", ""));

            // The institution and trader ids from the record are sent back unchanged unless the
            // user changes the institution.
            orgId = "" + jsonData.optString("F9");
            orgDealerId = "" + jsonData.optString("F11");
            ((ActivityDiscountBondBinding) mBinding).dealerName.setFocusable(false);
            ((ActivityDiscountBondBinding) mBinding).applyJg.setTextColor(Color.parseColor("#999999"));
            ((ActivityDiscountBondBinding) mBinding).dealerName.setTextColor(Color.parseColor("#999999"));

            ((ActivityDiscountBondBinding) mBinding).couponCode.setText(bondCode + bondName);
            // Only F15 equal to "0" checks the second direction button. Any other value keeps the
            // default first button, which is sent as direction "1".
            if ("0".equals(jsonData.optString("F15")))
                ((ActivityDiscountBondBinding) mBinding).directionGroupTwo.setChecked(true);
            if (StringUtils.isNotBlank(jsonData.optString("F8")) && !"null".equals(jsonData.optString("F8")))
                ((ActivityDiscountBondBinding) mBinding).money.setText(jsonData.optString("F8"));
            // When moving the record to the next day, the volume comes from F22 and replaces the
            // F8 value set just above.
            if (isGoNext)
                ((ActivityDiscountBondBinding) mBinding).money.setText(jsonData.optString("F22"));

            // F5 is a 1-based unit type, turned into a spinner index by subtracting 1. For
            // example, F5 "2" gives index 1, and F5 "4" would give index 3, which has no unit, so
            // index 0 is used.
            if (Integer.parseInt(jsonData.optString("F5")) - 1 == 3) // 位置 3 没有对应的计量单位，回退到第一项
                spinnerSelection = 0;
            else
                spinnerSelection = Integer.parseInt(jsonData.optString("F5")) - 1;
            // Runs after isRight is read from F31. For a bond without the full list, any index
            // above 1 is reset to 0 and the price is cleared.
            initSpinner();
            if (StringUtils.isNotBlank(jsonData.optString("F21")) && !"null".equals(jsonData.optString("F21"))) {
                ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText(jsonData.optString("F21"));
                // A value in yyyy-MM-dd form becomes yyyyMMdd. Characters 0 to 3 are the year, 4
                // to 5 the month minus 1 (Calendar months start at 0), and the rest the day. These
                // moves nextWorkingDate to the record's date.
                String time = jsonData.optString("F21").replaceAll("-", "");
                // Needs more than six digits, so the year and month substrings always exist and at
                // least one digit is left for the day.
                if (CheckUtils.isNumber(time) && time.length() > 6) {
                    timeShow = jsonData.optString("F21");
                    nextWorkingDate.set(Calendar.YEAR, Integer.parseInt(time.substring(0, 4)));
                    nextWorkingDate.set(Calendar.MONTH, Integer.parseInt(time.substring(4, 6)) - 1);
                    nextWorkingDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(time.substring(6)));
                }
                ((ActivityDiscountBondBinding) mBinding).clear.setVisibility(View.VISIBLE);
            } else
                ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText("");
            // Only an exact text match with calculationSpeedData changes the index. Unknown values
            // leave the shown speed and currentPositionSpeed as they were.
            if (StringUtils.isNotBlank(jsonData.optString("F20"))) {
                for (int i = 0; i < calculationSpeedData.length; i++) {
                    if (calculationSpeedData[i].equals(jsonData.optString("F20"))) {
                        ((ActivityDiscountBondBinding) mBinding).calculationSpeed.setText(jsonData.optString("F20"));
                        currentPositionSpeed = i;
                    }
                }
            }
            // F16 is used as the index into specialMarkData. Index 0 shows an empty field instead
            // of the blank entry.
            if (StringUtils.isNotBlank(jsonData.optString("F16"))) {
                currentPositionMark = Integer.parseInt(jsonData.optString("F16"));
                if (currentPositionMark != 0)
                    ((ActivityDiscountBondBinding) mBinding).specialMark.setText(specialMarkData[currentPositionMark]);
                else
                    ((ActivityDiscountBondBinding) mBinding).specialMark.setText("");
            }

            if (StringUtils.isNotBlank(jsonData.optString("F19")) && !"null".equals(jsonData.optString("F19")))
                ((ActivityDiscountBondBinding) mBinding).remarks.setText(StringUtils.formatNull(jsonData.optString("F19"), ""));
            else
                ((ActivityDiscountBondBinding) mBinding).remarks.setText("");
            // The record already names a bond, so submit is allowed at once.
            isCanClickSubmit = true;
            ((ActivityDiscountBondBinding) mBinding).phone.setText(jsonData.optString("F23"));

            //转明天
            if (CheckUtils.isNumber(jsonData.optString("F8")) && CheckUtils.isNumber(jsonData.optString("F22"))) {
                // Both values must pass CheckUtils.isNumber before they are parsed. Otherwise
                // minMoney keeps its previous value.
                minMoney = Double.parseDouble(jsonData.optString("F8")) - Double.parseDouble(jsonData.optString("F22"));
            }

            final JSONObject finalJsonData = jsonData;
            // The price is written 700 ms later with priceTextWatch detached, so the input rules
            // do not rewrite the stored value. A non-numeric F7 clears the price field instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isNotBlank(finalJsonData.optString("F7"))) {
                        if (isNumber(finalJsonData.optString("F7"))) {
                            ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(priceTextWatch);
                            ((ActivityDiscountBondBinding) mBinding).price.setText(finalJsonData.optString("F7"));
                            ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(priceTextWatch);
                        } else
                            ((ActivityDiscountBondBinding) mBinding).price.setText("");
                    }
                }
            }, 700);

            // Loads the traders of the record's institution. searchDealPelpleResult then matches
            // orgDealerId and the F23 phone against them.
            doSearchDealPeople(orgId = finalJsonData.optString("F9"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the working days used for dates. Each BusinessCalendarUtils call receives "1" and a
     * Calendar and returns a working-day Calendar.
     */
    public void initDateInfo() {
        // 获取下一个工作日
        nextWorkingDate = BusinessCalendarUtils.calNextWorkingDayDirectly("1", Calendar.getInstance());
        mNowCalenfar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", Calendar.getInstance());
        mNextCalenfar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", Calendar.getInstance());
        // One day is added and the result is moved to a working day again, so mNextCalenfar is the
        // working day after mNowCalenfar.
        mNextCalenfar.add(Calendar.DAY_OF_MONTH, 1);
        mNextCalenfar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", mNextCalenfar);
        // The picker's default is the freshly computed nextWorkingDate, and the delivery field is
        // filled with it.
        setupDatePickers();

        nowTime = String.format("%d-%02d-%02d",
                mNowCalenfar.get(Calendar.YEAR), mNowCalenfar.get(Calendar.MONTH) + 1, mNowCalenfar.get(Calendar.DAY_OF_MONTH));
        nextTime = String.format("%d-%02d-%02d",
                mNextCalenfar.get(Calendar.YEAR), mNextCalenfar.get(Calendar.MONTH) + 1, mNextCalenfar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 初始化日期选择
     */
    private void setupDatePickers() {
        // Besides returning the default date, this call writes timeShow and the delivery field.
        Calendar selectCalendar = getDefaultCalendar();//获取日期选择器默认选中的日期
        // Set to null just before the check, so a new dialog is always built with the current
        // default date.
        mFromDatePickerDialog = null;//每次都重新创建日期选择器
        if (mFromDatePickerDialog == null) {
            mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Callbacks that arrive while the picker view is not shown are ignored.
                    if (!view.isShown()) {
                        // 选择器不可见时忽略回调
                        return;
                    }
                    // Turned into text and parsed back, so date holds midnight of the chosen day,
                    // which the comparison below relies on.
                    String selectDate = String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar date = Calendar.getInstance();
                    try {
                        date.setTime(formatter.parse(selectDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // 交割时间为空时先显示所选日期
                    if (((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString().length() == 0) {
                        ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText(selectDate);
                    }
                    // 所选日期早于今天时提示，否则取下一个工作日
                    Calendar calendar = Calendar.getInstance();
                    // date is midnight, so only the today test lets the current day pass. Earlier
                    // days get a toast and keep the previous timeShow. Today or later becomes the
                    // next working day from the chosen date.
                    if (!date.after(calendar) && !(calendar.get(Calendar.YEAR) == date.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == date.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH))) {

                        ToastUtils.getInstance().showMessage("请选择合适日期");
                    } else {
                        // The chosen day is moved to a working day, and that result, not the raw
                        // choice, is shown and later submitted.
                        nextWorkingDate = BusinessCalendarUtils.calNextWorkingDayDirectly("1", date);
                        timeShow = String.format("%d-%02d-%02d",
                                nextWorkingDate.get(Calendar.YEAR), nextWorkingDate.get(Calendar.MONTH) + 1, nextWorkingDate.get(Calendar.DAY_OF_MONTH));
                        ((ActivityDiscountBondBinding) mBinding).clear.setVisibility(View.VISIBLE);
                    }
                    ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText(timeShow);
                }
            }, selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DAY_OF_MONTH));

        }
        // The minimum is one second before now, so today stays selectable while earlier days are
        // greyed out.
        mFromDatePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        ((ActivityDiscountBondBinding) mBinding).deliveryTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The delivery field opens the picker on touch down and consumes the event, so the
                // field itself is never edited by typing.
                if (v.getId() == R.id.delivery_time && event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mFromDatePickerDialog.show();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 获取当前应该默认显示在日期选择器的Calendar
     */
    private Calendar getDefaultCalendar() {
        // Returns nextWorkingDate itself, not a copy, when it exists. Only with no working day yet
        // is a new Calendar moved to tomorrow; Calendar rolls the month over at month end.
        Calendar calendar = nextWorkingDate != null ? nextWorkingDate : Calendar.getInstance();
        if (nextWorkingDate == null)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        // Writes the default date into the field every time the picker is rebuilt, which is why
        // reset shows a date again after clearing the field.
        timeShow = String.format("%d-%02d-%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText(timeShow);
        return calendar;
    }

    private void initSpinner() {
        //计量单位选择的
        if ("1".equals(isRight)) {
            mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_has, R.layout.spinner_item_bond);
        }

        //无此券请按照价格申报的
        else {
            mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_no_has, R.layout.spinner_item_bond);
            // The shorter list has only indexes 0 and 1, so a higher saved index falls back to 0,
            // and the old price is cleared because its unit no longer applies.
            if (spinnerSelection > 1) {
                spinnerSelection = 0;
                ((ActivityDiscountBondBinding) mBinding).price.setText("");
            }

        }
        ((ActivityDiscountBondBinding) mBinding).priceUnit.setAdapter(mModeAdapter);

        ((ActivityDiscountBondBinding) mBinding).priceUnit.setSelection(spinnerSelection);
    }

    /**
     * Kept in a field so setView can detach it while writing a stored price.
     */
    private TextWatcher priceTextWatch;

    private void addListern() {
        ((ActivityDiscountBondBinding) mBinding).agentName.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).couponLine.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).reset.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).submit.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).applyJg.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).oppText.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).chooseDealer.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).calculationSpeed.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).specialMark.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).clear.setOnClickListener(this);
        ((ActivityDiscountBondBinding) mBinding).outLine.setOnClickListener(this);


        // Keeps the price field valid while typing. A lone "." is removed, a leading zero before a
        // digit is dropped ("05" becomes "5"), and decimals are cut to four places. The integer
        // part is limited to four digits for unit 1 and three digits for other units.
        priceTextWatch = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (".".equals(s.toString())) {
                    ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                    ((ActivityDiscountBondBinding) mBinding).price.setText("");
                    ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                    return;
                }

                if (s.length() == 0) {
                    return;
                }
                // Only two-character inputs are checked here, so the leading zero is removed as
                // soon as the second digit is typed.
                if ("00".equals(s.toString()) || "01".equals(s.toString()) || "02".equals(s.toString()) || "03".equals(s.toString()) || "04".equals(s.toString()) || "05".equals(s.toString()) || "06".equals(s.toString()) || "07".equals(s.toString()) || "08".equals(s.toString()) || "09".equals(s.toString())) {
                    ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                    ((ActivityDiscountBondBinding) mBinding).price.setText(s.toString().substring(1));
                    ((ActivityDiscountBondBinding) mBinding).price.setSelection(((ActivityDiscountBondBinding) mBinding).price.length());
                    ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                    return;
                }
                String str = s.toString();
                String[] strArray = str.split("\\.");
                // Decimals beyond four are cut. For example, "1.23456" becomes "1.2345" and the
                // cursor moves to the end.
                if (str.contains(".")) {// 小数最多 4 位
                    if (strArray.length >= 2) {
                        if (strArray[1].length() > 4) {
                            String endZero = strArray[1].substring(0, 4);
                            str = "" + strArray[0] + "." + endZero;
                            ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                            ((ActivityDiscountBondBinding) mBinding).price.setText(str);
                            ((ActivityDiscountBondBinding) mBinding).price.setSelection(((ActivityDiscountBondBinding) mBinding).price.getText().length());
                            ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                        }

                        if (((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition() == 1) {//净价
                            // Too many integer digits before the dot drop the last integer digit.
                            // For example, with unit 1, "12345.5" becomes "1234.5".
                            if (strArray[0].length() > 4) {
                                ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                                String endZero = str.substring(0, strArray[0].toString().length() - 1) + "." + strArray[1];
                                ((ActivityDiscountBondBinding) mBinding).price.setText(endZero);
                                ((ActivityDiscountBondBinding) mBinding).price.setSelection(endZero.length());
                                ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                            }
                        } else {
                            if (strArray[0].length() > 3) {
                                ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                                String endZero = str.substring(0, strArray[0].toString().length() - 1) + "." + strArray[1];
                                ((ActivityDiscountBondBinding) mBinding).price.setText(endZero);
                                ((ActivityDiscountBondBinding) mBinding).price.setSelection(endZero.length());
                                ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                            }
                        }

                    }
                } else {
                    // Without a dot, a value at or above the limit drops its last typed character.
                    // For example, with a unit other than 1, "1234" becomes "123", and with unit
                    // 1, "10000" becomes "1000".
                    if (((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition() == 1) {//净价
                        if (Float.parseFloat(s.toString()) >= 10000) {
                            ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                            str = str.substring(0, s.toString().length() - 1);
                            ((ActivityDiscountBondBinding) mBinding).price.setText(str);
                            ((ActivityDiscountBondBinding) mBinding).price.setSelection(str.length());
                            ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                        }
                    } else {
                        if (Float.parseFloat(s.toString()) >= 1000) {
                            ((ActivityDiscountBondBinding) mBinding).price.removeTextChangedListener(this);
                            str = str.substring(0, s.toString().length() - 1);
                            ((ActivityDiscountBondBinding) mBinding).price.setText(str);
                            ((ActivityDiscountBondBinding) mBinding).price.setSelection(str.length());
                            ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(this);
                        }
                    }
                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        ((ActivityDiscountBondBinding) mBinding).price.addTextChangedListener(priceTextWatch);

        ((ActivityDiscountBondBinding) mBinding).money.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 正在输入时执行
            }

            public void afterTextChanged(Editable editable) {
                String resultNamberStr = "";
                if ("".equals(editable.toString())) {
                    return;
                }
                // A lone "." or "+" is cleared while the watcher is still attached. The empty-text
                // run that follows returns at the first check.
                if (".".equals(editable.toString())) {
                    ((ActivityDiscountBondBinding) mBinding).money.setText("");
                    return;
                }
                if ("+".equals(editable.toString())) {
                    ((ActivityDiscountBondBinding) mBinding).money.setText("");
                    return;
                }
                // A leading zero before another digit is dropped, as in the price field. For
                // example, "07" becomes "7".
                if ("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) || "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) || "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) || "09".equals(editable.toString())) {
                    ((ActivityDiscountBondBinding) mBinding).money.removeTextChangedListener(this);
                    ((ActivityDiscountBondBinding) mBinding).money.setText(editable.toString().substring(1));
                    ((ActivityDiscountBondBinding) mBinding).money.setSelection(((ActivityDiscountBondBinding) mBinding).money.length());
                    ((ActivityDiscountBondBinding) mBinding).money.addTextChangedListener(this);
                    return;
                }

                //最后输入的字符是否为+号
                boolean isAntoJ = false;
                CharSequence oldstr = editable.subSequence(editable.length() - 1, editable.length());
                if ("+".equals(oldstr.toString()))
                    isAntoJ = true;
                else if (".".equals(oldstr.toString()) && editable.length() > 2 && "+".equals(editable.subSequence(editable.length() - 2, editable.length() - 1).toString()))
                    isAntoJ = true;
                // The cursor and the old length are saved before rewriting, so the cursor can be
                // put back near where the user was typing.
                int startCurPosition = ((ActivityDiscountBondBinding) mBinding).money.getSelectionStart();

                int endMaxSelect = ((ActivityDiscountBondBinding) mBinding).money.length();//之前的总数量


                //注销监听避免死循环
                ((ActivityDiscountBondBinding) mBinding).money.removeTextChangedListener(this);
                // split drops trailing empty strings, so "12+" gives just "12", and the '+' is put
                // back only through isAntoJ. Empty middle pieces are skipped, so "12++3" becomes
                // "12+3".
                String[] strContent = editable.toString().split("\\+");
                //在这里判断数字
                ((ActivityDiscountBondBinding) mBinding).money.removeTextChangedListener(this);
                for (int i = 0; i < strContent.length; i++) {

                    // A piece that is not a number loses its last character once. For example,
                    // "12a" becomes "12". isNumber also rejects whole numbers outside the int
                    // range.
                    if (strContent[i].length() > 0)
                        if (!isNumber(strContent[i])) {

                            strContent[i] = strContent[i].substring(0, strContent[i].length() - 1);
                        }
                    // Pieces of ten or more characters are cut to nine.
                    if (strContent[i].length() >= 10) {
                        strContent[i] = strContent[i].substring(0, 10 - 1);
                    }

                    String[] strArray = strContent[i].split("\\.");
                    if (strArray.length > 1) {
                        // Decimals beyond four are cut. For example, "5.123456" becomes "5.1234".
                        if (strArray[1].length() > 4 && !(strArray[1] + "").substring(4, 5).equals("+")) {
                            String endZero = strArray[1].substring(0, 4);
                            strContent[i] = "" + strArray[0] + "." + endZero;
                        }
                    }
                }
                // Each non-empty piece gets a '+' after it, and the last '+' is removed below
                // unless isAntoJ asked to keep it.
                for (int i = 0; i < strContent.length; i++) {
                    if (strContent[i].length() > 0)
                        resultNamberStr += strContent[i] + "+";
                }

                if (!isAntoJ)
                    resultNamberStr = resultNamberStr.substring(0, resultNamberStr.length() - 1);//去掉+号
                ((ActivityDiscountBondBinding) mBinding).money.setText(resultNamberStr);
                int endCurrentSelect = resultNamberStr.length();


                // If the text got shorter, the cursor moves back one place from where it was. It
                // is then kept between 0 and the new length.
                int changeCount = endMaxSelect - endCurrentSelect;//改变的数量，+ 或者 -
                int setSelect = startCurPosition;
                if (changeCount > 0)
                    setSelect--;
                if (setSelect < 0)
                    setSelect = 0;
                if (setSelect > endCurrentSelect)
                    setSelect = endCurrentSelect;
                ((ActivityDiscountBondBinding) mBinding).money.setSelection(setSelect);
                ((ActivityDiscountBondBinding) mBinding).money.addTextChangedListener(this);

            }
        });


        ((ActivityDiscountBondBinding) mBinding).remarks.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 正在输入时执行
            }

            public void afterTextChanged(Editable editable) {
                //注销监听避免死循环
                ((ActivityDiscountBondBinding) mBinding).remarks.removeTextChangedListener(this);
                String strContent = editable.toString();
                if (strContent.contains("\r")) {
                    strContent = strContent.replaceAll("\r", "");
                }
                if (strContent.contains("\n")) {
                    strContent = strContent.replaceAll("\n", "");
                }

                strContent = filterEmoji(strContent);
                ((ActivityDiscountBondBinding) mBinding).remarks.setText(strContent);
                ((ActivityDiscountBondBinding) mBinding).remarks.setSelection(((ActivityDiscountBondBinding) mBinding).remarks.length());
                ((ActivityDiscountBondBinding) mBinding).remarks.addTextChangedListener(this);
            }
        });


        ((ActivityDiscountBondBinding) mBinding).priceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Submit is allowed only if a bond is already shown, so changing the unit alone
                // cannot enable it.
                if (((ActivityDiscountBondBinding) mBinding).couponCode.getText().toString().length() > 0)
                    isCanClickSubmit = true;
                else
                    isCanClickSubmit = false;
                // Compared with the last saved index, so the spinner re-sending its current
                // position keeps the price.
                if (spinnerSelection != position)
                    ((ActivityDiscountBondBinding) mBinding).price.setText("");
                spinnerSelection = position;
                if (((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition() == 1) {// 净价
                    ((ActivityDiscountBondBinding) mBinding).priceType.setVisibility(View.GONE);
                } else {
                    ((ActivityDiscountBondBinding) mBinding).priceType.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * 关闭界面
     */
    @Override
    public void finish() {
        // Paired with beforesetLayout: the screen slides out downward whenever it closes.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        // All taps on the form go through one handler that checks the view id. The click tracker
        // is called once at the end, and the early returns call it themselves.
        int viewId = v.getId();
        if (viewId == R.id.agent_name) {
            // 点击经纪人不做处理
        } else if (viewId == R.id.opp_text) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(DiscountBondActivity.this);
            }
            selectItemDialog = dialogBuild.create(oppOrgType, "对手范围", currentPositionOpp, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionOpp = position;
                    selectItemDialog.dismiss();
                    ((ActivityDiscountBondBinding) mBinding).oppText.setText("" + oppOrgType[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (viewId == R.id.choose_dealer) {
            // chooseDealer is only made visible by searchDealPelpleResult after dealerBean is set,
            // so dealerBean is expected to be non-null here. An empty list does nothing.
            if (dealerBean.getData().size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            dealPeopleData = new String[dealerBean.getData().size()];
            for (int i = 0; i < dealerBean.getData().size(); i++) {
                dealPeopleData[i] = dealerBean.getData().get(i).getF2();
            }
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(DiscountBondActivity.this);
            }
            selectItemDialog = dialogBuild.create(dealPeopleData, "请选择交易员", dealPeopleDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    dealPeopleDataPosition = position;
                    selectItemDialog.dismiss();
                    ((ActivityDiscountBondBinding) mBinding).dealerName.removeTextChangedListener(nameWatcher);
                    ((ActivityDiscountBondBinding) mBinding).dealerName.setText("" + dealPeopleData[position]);
                    changeMobile(dealPeopleDataPosition);
                    ((ActivityDiscountBondBinding) mBinding).dealerName.addTextChangedListener(nameWatcher);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (viewId == R.id.apply_jg) {
            // Opens the institution search. The result comes back to onActivityResult with
            // BONDJGNAME.
            ARouterGoHelper.goBondSearchJGActivity(this, BONDJGNAME);
        } else if (viewId == R.id.coupon_line) {
            // Opens the bond search. The result comes back with BONDNAME and sets the code, name,
            // key and isRight.
            ARouterGoHelper.goSearchDiscountActivity(this, BONDNAME);
        } else if (viewId == R.id.reset) {
            // In change mode the bond cannot be changed, so reset keeps it.
            if (!isEditor) {
                bondName = "";
                bondCode = "";
                bondKey = "";
                ((ActivityDiscountBondBinding) mBinding).couponCode.setText("");
            }
            ((ActivityDiscountBondBinding) mBinding).directionGroupOne.setChecked(true);
            ((ActivityDiscountBondBinding) mBinding).money.setText("");
            // Only agent users clear the institution and trader. For non-agent users these are
            // fixed to their own.
            if (isAgentUser) {
                ((ActivityDiscountBondBinding) mBinding).dealerName.setText("");
                ((ActivityDiscountBondBinding) mBinding).applyJg.setText("");
                orgId = "";
            }
            ((ActivityDiscountBondBinding) mBinding).price.setText("");

            ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText("");
            timeShow = "";
            // Reset goes back to index 1 ("T+0"), unlike the "T+1" default a new entry starts
            // with.
            currentPositionSpeed = 1;
            ((ActivityDiscountBondBinding) mBinding).calculationSpeed.setText("" + calculationSpeedData[currentPositionSpeed]);
            ((ActivityDiscountBondBinding) mBinding).specialMark.setText("");
            ((ActivityDiscountBondBinding) mBinding).remarks.setText("");
            currentPositionMark = 0;
            ((ActivityDiscountBondBinding) mBinding).priceUnit.setSelection(0);
            isCanClickSubmit = false;
            ((ActivityDiscountBondBinding) mBinding).chooseDealer.setVisibility(View.INVISIBLE);
            ((ActivityDiscountBondBinding) mBinding).chooseDealerRight.setVisibility(View.INVISIBLE);
            ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.INVISIBLE);
            // Fills the delivery field again from nextWorkingDate right after it was cleared.
            setupDatePickers();
            // In change mode, the original record is loaded again after the reset.
            if (StringUtils.isNotBlank(data)) {

                setView(data);
            }
        } else if (viewId == R.id.out_line) {
            // Tapping outside the fields hides the soft keyboard.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else if (viewId == R.id.submit) {
            // Checks run in order: bond, trader name, phone, delivery date. The first one that
            // fails shows a toast and stops the submit.
            if (!isCanClickSubmit) {
                ToastUtils.getInstance().showMessage("请先选择券码券名");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (("" + ((ActivityDiscountBondBinding) mBinding).dealerName.getText().toString()).equals("")) {
                ToastUtils.getInstance().showMessage("请先选择报单机构和交易员");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (("" + ((ActivityDiscountBondBinding) mBinding).phone.getText().toString()).equals("")) {
                ToastUtils.getInstance().showMessage("请输入联系方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (("" + ((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString()).equals("")) {
                ToastUtils.getInstance().showMessage("请选择交易日");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Submit sends the request directly from here. showConfirmDialog also reaches the same
            // two methods.
            if (isEditor)
                editorData();
            else
                submitData();
        } else if (viewId == R.id.calculation_speed) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(DiscountBondActivity.this);
            }
            // The clearing speed chooser preselects the current index and shows the chosen text.
            selectItemDialog = dialogBuild.create(calculationSpeedData, "清算速度", currentPositionSpeed, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionSpeed = position;
                    selectItemDialog.dismiss();
                    ((ActivityDiscountBondBinding) mBinding).calculationSpeed.setText("" + calculationSpeedData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (viewId == R.id.special_mark) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(DiscountBondActivity.this);
            }
            // The chosen index is sent as "danger"; the shown text is only for display.
            selectItemDialog = dialogBuild.create(specialMarkData, "特殊标记", currentPositionMark, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionMark = position;
                    selectItemDialog.dismiss();
                    ((ActivityDiscountBondBinding) mBinding).specialMark.setText("" + specialMarkData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (viewId == R.id.clear) {
            ((ActivityDiscountBondBinding) mBinding).deliveryTime.setText("");
            ((ActivityDiscountBondBinding) mBinding).clear.setVisibility(View.INVISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Two guards block repeat submits: notClick stays set for three seconds via timer2, and
     * isPossing stays set until a reply or timer2 clears it.
     */
    private void submitData() {
        if (notClick)
            return;
        notClick = true;
        timer2.start();
        if (isPossing)
            return;
        isPossing = true;
        PrepareParams();
        mViewModel.submitData(params);
    }

    /**
     * A change request is guarded only by isPossing. isGoNext chooses between the change endpoint
     * and the next-day endpoint.
     */
    private void editorData() {
        if (isPossing)
            return;
        isPossing = true;
        PrepareEditorParams();
        String url = getString(R.string.url_bond_apply_change);
        if (isGoNext)
            url = getString(R.string.url_bond_apply_gonext);

        mViewModel.editerData(url, params);
    }

    /**
     * Clears isPossing for either of the two request codes, so a new request may be sent.
     */
    public void initBeforGetJson(int whatStart) {
        switch (whatStart) {
            case 2205: // 报单
                isPossing = false;
                break;
            case 2206://修改
                isPossing = false;
                break;
        }
    }

    private void initCounter() {
        // The closing work happens in onFinish after about three seconds. onTick repeats it only
        // if called with no time left.
        timer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0 && dialog != null) {
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onFinish() {
                if (dialog != null) {
                    dialog.dismiss();
                    finish();
                }
            }
        };

        // Unblocks submitting three seconds after timer2 starts, whatever the reply.
        timer2 = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0) {
                    notClick = false;
                    isPossing = false;
                }
            }

            @Override
            public void onFinish() {
                notClick = false;
                isPossing = false;
            }
        };
    }

    /**
     * Reads data[0][0].F1 of the reply. "3" with a non-empty data[1] turns that array into
     * DepositHallBuyBean items and opens the bond match screen. Any other F1 shows a success
     * dialog that closes by itself after 3000 ms and then finishes the screen.
     */
    private void submitDateSuccess(JSONObject result) {

        isPossing = false;
        try {
            // A reply that does not have this shape throws JSONException, which is caught below,
            // so nothing is shown.
            if (result.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("F1").equals("3")) {
                if (result.getJSONArray("data").getJSONArray(1).length() > 0) {
                    JSONArray data = result.getJSONArray("data").getJSONArray(1);
                    ArrayList<DepositHallBuyBean.DataBean> beans = gson.fromJson(data.toString(), new TypeToken<List<DepositHallBuyBean.DataBean>>() {
                    }.getType());
                    DepositHallBuyBean bean = new DepositHallBuyBean();
                    bean.setData(beans);
                    //进债券匹配界面
                    ARouter.getInstance().build("/bond/BondPushActivity")
                            .withSerializable("bean", bean)
                            .navigation();
                }
            } else {
                DialogManager.showAutoDismissDialog(this, "提示", "尊敬的用户，恭喜您的业务申报已成功！", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, 3000L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateDisBondSuccess(JSONObject result) {

        // The reply's content is not read. Any update reply counts as success, and the message
        // depends on isGoNext.
        isPossing = false;
        String messageShow = "";
        if (isGoNext)
            messageShow = "转明天成功";
        else
            messageShow = "提交成功";
        // Posts two JsonObjectEvents on the EventBus with fixed codes: one when the dialog appears
        // and one when it is confirmed, just before the screen closes.
        EventBus.getDefault().post(new JsonObjectEvent("", 12412));
        DialogManager.showConfirmDialog(this, "", messageShow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(null, 12403, -1));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }


    //显示报单经纪人列表
    private void showAgentList(JSONObject bean) {
        if (isAgentUser == true) {
            // Agent users keep their own broker id if it appears anywhere in the reply text, as a
            // substring match on the whole JSON. Otherwise a fixed broker name and id are used.
            if (bean != null && !bean.toString().contains(brokerId)) {
                ((ActivityDiscountBondBinding) mBinding).agentName.setText("债券经纪");
                brokerName = "债券经纪";
                brokerId = "-4583215813077410038";
            }
        } else {
            // For non-agent users the fixed broker is the default. If several agents have F3 equal
            // to orgId, the last one in the array is kept.
            if (bean != null) {
                try {
                    ((ActivityDiscountBondBinding) mBinding).agentName.setText("债券经纪");
                    brokerName = "债券经纪";
                    brokerId = "-4583215813077410038";
                    JSONArray array = bean.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).optString("F3").equals(orgId)) {
                            brokerName = array.getJSONObject(i).optString("F2");
                            brokerId = array.getJSONObject(i).optString("F1");
                            ((ActivityDiscountBondBinding) mBinding).agentName.setText(brokerName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private AllDealerEntity dealerBean;

    /**
     * Only "success" equal to "true" is handled. The list is parsed into dealerBean and, with at
     * least one trader, the choosers are shown. Any exception, such as a missing index, is caught
     * and printed.
     */
    private void searchDealPelpleResult(JSONObject result) {
        try {

            if ("true".equals(result.optString("success"))) {
                dealerBean = gson.fromJson(String.valueOf(result), AllDealerEntity.class);
                if (dealerBean.getData().size() >= 1) {

                    ((ActivityDiscountBondBinding) mBinding).chooseDealer.setVisibility(View.VISIBLE);
                    ((ActivityDiscountBondBinding) mBinding).chooseDealerRight.setVisibility(View.VISIBLE);
                    ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.VISIBLE);
                    ((ActivityDiscountBondBinding) mBinding).phone.setHint("请输入/选择联系方式");
                    // In change mode the trader chooser stays hidden. The stored trader is found
                    // by matching F1 with orgDealerId, and its numbers are matched with the
                    // record's F23 phone.
                    if (isEditor) { //如果是修改,先判断交易员,机构,电话是否相同.

                        ((ActivityDiscountBondBinding) mBinding).chooseDealer.setVisibility(View.GONE);
                        ((ActivityDiscountBondBinding) mBinding).chooseDealerRight.setVisibility(View.GONE);
                        JSONObject jsonData = new JSONObject(data);
                        dealPeopleDataPosition = -1;
                        String dealName = jsonData.optString("F2");
                        ((ActivityDiscountBondBinding) mBinding).dealerName.removeTextChangedListener(nameWatcher);
                        ((ActivityDiscountBondBinding) mBinding).dealerName.addTextChangedListener(nameWatcher);
                        // The first trader whose F1 equals orgDealerId becomes the selection.
                        // Without a match the index stays -1 and the phone chooser is hidden.
                        for (int i = 0; i < dealerBean.getData().size(); i++) {
                            if (orgDealerId.equals(dealerBean.getData().get(i).getF1())) {
                                dealPeopleDataPosition = i;
                                ((ActivityDiscountBondBinding) mBinding).dealerName.removeTextChangedListener(nameWatcher);
                                ((ActivityDiscountBondBinding) mBinding).dealerName.addTextChangedListener(nameWatcher);

                                break;
                            }
                        }

                        dealPeopleMobileDataPosition = -1;
                        ((ActivityDiscountBondBinding) mBinding).phone.removeTextChangedListener(phoneWatcher);
                        ((ActivityDiscountBondBinding) mBinding).phone.addTextChangedListener(phoneWatcher);

                        if (dealPeopleDataPosition != -1) {
                            ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.VISIBLE);
                            String phoneStr = jsonData.optString("F23");
                            dealMobile = "";
                            // Numbers are built from F6 and F7. For example, F6 "a" and F7 "b"
                            // give "a,b" and then the list {a, b}; only one of them gives a
                            // one-item list.
                            if (StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                    dealMobile += dealerBean.getData().get(dealPeopleDataPosition).getF7();
                                }
                            } else {
                                dealMobile = dealerBean.getData().get(dealPeopleDataPosition).getF6();
                                if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                    dealMobile = dealMobile + "," + dealerBean.getData().get(dealPeopleDataPosition).getF7();
                                }
                            }

                            if (dealMobile.contains(",")) {
                                dealPeopleMobileData = dealMobile.split(",");
                            } else {
                                dealPeopleMobileData = new String[1];
                                dealPeopleMobileData[0] = dealMobile;
                            }
                            // Each pass checks the selected trader's numbers against the record's
                            // phone. It sets index 0 for an F6 match, 1 for an F7 match when both
                            // exist, and 0 when only F7 exists and matches.
                            for (int i = 0; i < dealerBean.getData().size(); i++) {
                                //两个号码都有

                                if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {

                                    if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                        if (phoneStr.equals(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                            dealPeopleMobileDataPosition = 0;
                                        } else if (phoneStr.equals(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                            dealPeopleMobileDataPosition = 1;
                                        }
                                    }
                                    //只有第一个号码
                                    else {
                                        if (phoneStr.equals(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                            dealPeopleMobileDataPosition = 0;
                                        }
                                    }

                                }
                                //只有第二个号码
                                else {
                                    if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                        if (phoneStr.equals(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                            dealPeopleMobileDataPosition = 0;
                                        }
                                    }
                                }

                                if (phoneStr.equals(dealerBean.getData().get(dealPeopleDataPosition).getF2())) {
                                    dealPeopleDataPosition = i;
                                }

                            }

                        } else
                            ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.INVISIBLE);


                    } else//新建申报：默认选中第一个交易员及其联系方式
                    {

                        // Non-agent users cannot choose a trader, so the chooser is hidden. A new
                        // entry always starts with the first trader in the list.
                        if (!isAgentUser)//交易员用
                        {
                            ((ActivityDiscountBondBinding) mBinding).chooseDealer.setVisibility(View.GONE);
                            ((ActivityDiscountBondBinding) mBinding).chooseDealerRight.setVisibility(View.GONE);
                        }


                        ((ActivityDiscountBondBinding) mBinding).dealerName.setText(dealerBean.getData().get(0).getF2());
                        if (StringUtils.isBlank(dealerBean.getData().get(0).getF6())) {
                            if (!StringUtils.isBlank(dealerBean.getData().get(0).getF7())) {
                                dealMobile += dealerBean.getData().get(0).getF7();
                            }
                        } else {
                            dealMobile = dealerBean.getData().get(0).getF6();
                            if (!StringUtils.isBlank(dealerBean.getData().get(0).getF7())) {
                                dealMobile = dealMobile + "," + dealerBean.getData().get(0).getF7();
                            }
                        }
                        // Both branches show the first number and select index 0. With no comma,
                        // split gives one item, even an empty string, which empties the phone
                        // field.
                        if (dealMobile.contains(",")) {
                            dealPeopleMobileData = dealMobile.split(",");
                            ((ActivityDiscountBondBinding) mBinding).phone.setText(dealPeopleMobileData[0]);
                            dealMobile = dealPeopleMobileData[0];
                            dealPeopleMobileDataPosition = 0;
                        } else {
                            dealPeopleMobileData = dealMobile.split(",");
                            if (dealPeopleMobileData.length >= 1) {
                                ((ActivityDiscountBondBinding) mBinding).phone.setText(dealPeopleMobileData[0]);
                                dealMobile = dealPeopleMobileData[0];
                                dealPeopleMobileDataPosition = 0;
                            }
                        }
                        // The first trader's F1 becomes orgDealerId. orgDealerName is not set
                        // here, so traderId is sent only if dealerName matches orgDealerName from
                        // the trader search result.
                        orgDealerId = dealerBean.getData().get(0).getF1();
                        dealPeopleDataPosition = 0;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the new-entry request from the form. type "4" means an empty price; otherwise type is
     * the unit index plus 1, the same scale setView reads back from F5. vol is the raw text and
     * calVol is the sum of the '+' pieces.
     */
    private void PrepareParams() {
        params = new HashMap<>();

        params.put("bondKey", bondKey);

        params.put("bondCode", bondCode);
        if (((ActivityDiscountBondBinding) mBinding).price.length() == 0)//空的视为无此券
        {
            params.put("type", "4");
        } else {
            int selectSpinneeSelect = ((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition();
            params.put("type", "" + (selectSpinneeSelect + 1));
        }
        // value is left out entirely when the price is blank. subZeroAndDot comes from
        // StringUtils.
        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).price.getText().toString().trim()))
            params.put("value", StringUtils.subZeroAndDot(((ActivityDiscountBondBinding) mBinding).price.getText().toString().trim()));
        String moneyStr = ((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim();
        String moneyStrArray[] = moneyStr.split("\\+");
        BigDecimal moneyFloat = BigDecimal.ZERO;
        // Only pieces that isNumber accepts are added, using BigDecimal. For example, "100+50.5"
        // gives calVol 150.5.
        for (int i = 0; i < moneyStrArray.length; i++) {
            if (isNumber(moneyStrArray[i])) {
                moneyFloat = moneyFloat.add(BigDecimal.valueOf(Double.valueOf(moneyStrArray[i])));
            }
        }
        params.put("vol", StringUtils.subZeroAndDot(((ActivityDiscountBondBinding) mBinding).money.getText().toString()));
        params.put("calVol", StringUtils.subZeroAndDot(moneyFloat.toPlainString()));

        params.put("danger", "" + currentPositionMark);
        // The text of the chosen speed is sent, so index 0 sends a single space.
        params.put("tradeSpeed", calculationSpeedData[currentPositionSpeed]);
        // tradeDate drops the dashes from the field, so a yyyy-MM-dd value becomes yyyyMMdd.
        params.put("tradeDate", "" + ((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString().trim().replace("-", ""));
        if (((ActivityDiscountBondBinding) mBinding).directionGroupOne.isChecked())
            params.put("direction", "1");
        else
            params.put("direction", "0");
        if (currentPositionOpp != 0)
            params.put("oppOrgType", ((ActivityDiscountBondBinding) mBinding).oppText.getText().toString());


        // isFuture is "1" only when the delivery date is more than one day after today. Today or
        // tomorrow gives "0", as does an empty field.
        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString()))
            if (daysBetween(((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString()) > 1)
                params.put("isFuture", "1");
            else
                params.put("isFuture", "0");
        else
            params.put("isFuture", "0");


        params.put("memo", "" + ((ActivityDiscountBondBinding) mBinding).remarks.getText().toString());
        // Only new entries carry source "2"; PrepareEditorParams does not set it.
        params.put("source", "2");
        params.put("traderTel", "" + ((ActivityDiscountBondBinding) mBinding).phone.getText().toString());

        params.put("brokerName", brokerName);
        params.put("brokerId", brokerId);

        params.put("orgId", orgId);
        params.put("orgName", "" + ((ActivityDiscountBondBinding) mBinding).applyJg.getText().toString());
        params.put("traderName", "" + ((ActivityDiscountBondBinding) mBinding).dealerName.getText().toString());
        // traderId is sent only when the shown name still equals orgDealerName. Otherwise an empty
        // id is sent along with the typed name.
        if (orgDealerName.equals("" + ((ActivityDiscountBondBinding) mBinding).dealerName.getText().toString()))
            params.put("traderId", orgDealerId);
        else
            params.put("traderId", "");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If a bond was already shown, the old price is cleared. The new bond's isRight then
        // rebuilds the unit list, and submit is enabled once couponCode has text.
        if (requestCode == BONDNAME && resultCode == RESULT_OK) {
            if (!"".equals(((ActivityDiscountBondBinding) mBinding).couponCode.getText().toString()))
                ((ActivityDiscountBondBinding) mBinding).price.setText("");
            ((ActivityDiscountBondBinding) mBinding).couponCode.setText(data.getStringExtra("code") + "  " + data.getStringExtra("name"));
            bondName = data.getStringExtra("name");
            bondCode = data.getStringExtra("code");
            bondKey = data.getStringExtra("key");
            isRight = data.getStringExtra("isRight");
            isCredit = data.getBooleanExtra("isCredit", false);
            initSpinner();
            if (((ActivityDiscountBondBinding) mBinding).couponCode.getText().toString().length() > 0)
                isCanClickSubmit = true;
            else
                isCanClickSubmit = false;
        } else if (requestCode == BONDJGNAME && resultCode == RESULT_OK) {
            ((ActivityDiscountBondBinding) mBinding).applyJg.setText(data.getStringExtra("name"));
            // A new institution makes the old trader list invalid, so trader info is cleared
            // before its traders are searched.
            orgId = data.getStringExtra("id");
            cleanDealInfo();
            doSearchDealPeople(orgId);
        } else if (requestCode == BONDDEALERNAME && resultCode == RESULT_OK) {
            ((ActivityDiscountBondBinding) mBinding).dealerName.setText(data.getStringExtra("name"));
            // A trader picked from the search screen sets orgDealerName, which PrepareParams
            // compares with the name field to decide whether to send traderId.
            orgDealerName = data.getStringExtra("name");
            orgDealerId = data.getStringExtra("id");
            ((ActivityDiscountBondBinding) mBinding).phone.setText(data.getStringExtra("mobile"));
        }
    }

    /**
     * Sends only orgId. The reply reaches searchDealPelpleResult through searchDealLiveData.
     */
    private void doSearchDealPeople(String id) {
        HashMap<String, String> mapbaodandealer = new HashMap<>();
        mapbaodandealer.put("orgId", id);
        mViewModel.doSearchDealPeople(mapbaodandealer);
    }

    /**
     * Clears only the phone state and keeps the trader name and orgDealerId. Both watchers are
     * detached while the phone is emptied, so its setText does not trigger them.
     */
    private void cleanDealPhoneInfo() {
        ((ActivityDiscountBondBinding) mBinding).phone.removeTextChangedListener(phoneWatcher);
        ((ActivityDiscountBondBinding) mBinding).dealerName.removeTextChangedListener(nameWatcher);

        ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.INVISIBLE);
        ((ActivityDiscountBondBinding) mBinding).phone.setHint("请输入联系方式");
        ((ActivityDiscountBondBinding) mBinding).phone.setText("");
        dealMobile = "";
        dealPeopleMobileData = new String[0];
        dealPeopleDataPosition = -1;
        dealPeopleMobileDataPosition = -1;

        ((ActivityDiscountBondBinding) mBinding).phone.addTextChangedListener(phoneWatcher);
        ((ActivityDiscountBondBinding) mBinding).dealerName.addTextChangedListener(nameWatcher);
    }

    /**
     * Selects trader i: orgDealerId is always updated, but the phone is filled only when F6 is not
     * blank. With F6 and F7, the phone shows F6 and the list is {F6, F7}; with only F6, the list
     * is {F6}.
     */
    private void changeMobile(int dealPeopleDataPosition) {
        orgDealerId = dealerBean.getData().get(dealPeopleDataPosition).getF1();
        if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
            ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.VISIBLE);
            ((ActivityDiscountBondBinding) mBinding).phone.setHint("请输入/选择联系方式");
            if (StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                    dealMobile += dealerBean.getData().get(dealPeopleDataPosition).getF7();
                }
            } else {
                dealMobile = dealerBean.getData().get(dealPeopleDataPosition).getF6();
                if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                    dealMobile = dealMobile + "," + dealerBean.getData().get(dealPeopleDataPosition).getF7();
                }
            }

            if (dealMobile.contains(",")) {
                dealPeopleMobileData = dealMobile.split(",");
                ((ActivityDiscountBondBinding) mBinding).phone.setText(dealPeopleMobileData[0]);
                dealMobile = dealPeopleMobileData[0];
                dealPeopleMobileDataPosition = 0;
            } else {
                ((ActivityDiscountBondBinding) mBinding).phone.setText(dealerBean.getData().get(dealPeopleDataPosition).getF6());
                dealPeopleMobileData = new String[1];
                dealPeopleMobileData[0] = dealerBean.getData().get(dealPeopleDataPosition).getF6();
                dealPeopleMobileDataPosition = 0;
                dealMobile = dealPeopleMobileData[0];
            }

        }
    }


    /**
     * Wider than cleanDealPhoneInfo: it also empties and re-enables the trader name, clears
     * orgDealerId and the trader list, and hides every chooser, with the watchers detached
     * throughout.
     */
    private void cleanDealInfo() {
        ((ActivityDiscountBondBinding) mBinding).phone.removeTextChangedListener(phoneWatcher);
        ((ActivityDiscountBondBinding) mBinding).dealerName.removeTextChangedListener(nameWatcher);

        ((ActivityDiscountBondBinding) mBinding).chooseDealer.setVisibility(View.INVISIBLE);
        ((ActivityDiscountBondBinding) mBinding).chooseDealerRight.setVisibility(View.INVISIBLE);
        ((ActivityDiscountBondBinding) mBinding).setPhone.setVisibility(View.INVISIBLE);
        ((ActivityDiscountBondBinding) mBinding).phone.setHint("请输入联系方式");
        ((ActivityDiscountBondBinding) mBinding).dealerName.setText("");
        ((ActivityDiscountBondBinding) mBinding).dealerName.setEnabled(true);
        orgDealerId = "";
        ((ActivityDiscountBondBinding) mBinding).phone.setText("");
        dealMobile = "";
        dealPeopleData = new String[0];
        dealPeopleMobileData = new String[0];
        dealPeopleDataPosition = -1;
        dealPeopleMobileDataPosition = -1;

        ((ActivityDiscountBondBinding) mBinding).phone.addTextChangedListener(phoneWatcher);
        ((ActivityDiscountBondBinding) mBinding).dealerName.addTextChangedListener(nameWatcher);
    }

    /**
     * The confirm dialog is built once and reused. Its confirm button calls editorData or
     * submitData like the submit button does, and its content is refilled by updateConfirmInfor on
     * every show.
     */
    public void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_bond);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditor)
                        editorData();
                    else
                        submitData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (mDialog != null)
            mDialog.show();
        // Runs after setContentView, so the findViewById calls can reach the dialog's views.
        updateConfirmInfor();
    }

    /**
     * Builds the change request. Unlike PrepareParams, it adds the record id, sends empty value
     * and vol when blank, sends vol trimmed as typed, and omits source. Institution and trader
     * fields are sent only for agent users.
     */
    private void PrepareEditorParams() {
        params = new HashMap<>();
        params.put("id", id_2);
        params.put("bondKey", bondKey);

        params.put("bondCode", bondCode);
        if (((ActivityDiscountBondBinding) mBinding).price.length() == 0)//空的视为无此券
        {
            params.put("type", "4");
        } else {
            int selectSpinneeSelect = ((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition();
            params.put("type", "" + (selectSpinneeSelect + 1));
        }
        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).price.getText().toString().trim()))
            params.put("value", StringUtils.subZeroAndDot(((ActivityDiscountBondBinding) mBinding).price.getText().toString().trim()));
        else
            params.put("value", "");

        if (currentPositionOpp != 0)
            params.put("oppOrgType", ((ActivityDiscountBondBinding) mBinding).oppText.getText().toString());

        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim()))
            params.put("vol", ((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim());
        else
            params.put("vol", "");

        String moneyStr = ((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim();
        String moneyStrArray[] = moneyStr.split("\\+");
        BigDecimal moneyFloat = BigDecimal.ZERO;
        for (int i = 0; i < moneyStrArray.length; i++) {
            if (isNumber(moneyStrArray[i]))
                moneyFloat = moneyFloat.add(BigDecimal.valueOf(Double.valueOf(moneyStrArray[i])));
        }
        params.put("calVol", StringUtils.subZeroAndDot(moneyFloat.toPlainString()));
        params.put("danger", "" + currentPositionMark);
        params.put("tradeSpeed", calculationSpeedData[currentPositionSpeed]);
        params.put("tradeDate", "" + ((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString().trim().replace("-", ""));
        if (((ActivityDiscountBondBinding) mBinding).directionGroupOne.isChecked())
            params.put("direction", "1");
        else
            params.put("direction", "0");

        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString()))
            if (daysBetween(((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString()) > 1)
                params.put("isFuture", "1");
            else
                params.put("isFuture", "0");
        else
            params.put("isFuture", "0");

        params.put("brokerName", brokerName);
        params.put("brokerId", brokerId);

        // Non-agent users cannot change these fields, so they are left out of the change request.
        if (isAgentUser) {
            params.put("orgId", orgId);
            params.put("orgName", "" + ((ActivityDiscountBondBinding) mBinding).applyJg.getText().toString());
            params.put("traderName", "" + ((ActivityDiscountBondBinding) mBinding).dealerName.getText().toString());
            if (orgDealerName.equals("" + ((ActivityDiscountBondBinding) mBinding).dealerName.getText().toString()))
                params.put("traderId", orgDealerId);
            else
                params.put("traderId", "");
        }


        params.put("memo", "" + ((ActivityDiscountBondBinding) mBinding).remarks.getText().toString());
        params.put("traderTel", "" + ((ActivityDiscountBondBinding) mBinding).phone.getText().toString());
    }

    /**
     * Copies the form into the confirm dialog. The first direction button is shown as sell and the
     * other as buy. Price gets a suffix for unit index 1 or 2, and the institution row is only
     * shown for agent users.
     */
    private void updateConfirmInfor() {
        if (StringUtils.isNotBlank(data))
            ((TextView) mDialog.findViewById(R.id.bond_title_name)).setText("修改信息");
        ((TextView) mDialog.findViewById(R.id.bind_calculation_opp)).setText(((ActivityDiscountBondBinding) mBinding).oppText.getText().toString().trim());
        if (isAgentUser == true) {
            ((LinearLayout) mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.VISIBLE);
            ((TextView) mDialog.findViewById(R.id.bond_jigou_name)).setText(((ActivityDiscountBondBinding) mBinding).applyJg.getText().toString().trim());
        } else
            ((LinearLayout) mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.GONE);

        ((TextView) mDialog.findViewById(R.id.bond_name)).setText(bondName);
        if (((ActivityDiscountBondBinding) mBinding).directionGroupOne.isChecked())
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("卖出");
        else
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("买入");
        ((TextView) mDialog.findViewById(R.id.bond_code)).setText(bondCode);
        if (StringUtils.isNotBlank(((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim()))
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText(((ActivityDiscountBondBinding) mBinding).money.getText().toString().trim());
        else
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText("");
        int selectSpinneeSelect = ((ActivityDiscountBondBinding) mBinding).priceUnit.getSelectedItemPosition();
        String priceStr = ((ActivityDiscountBondBinding) mBinding).price.getText().toString().trim();
        if (((ActivityDiscountBondBinding) mBinding).price.getText().toString().length() != 0) {
            if (selectSpinneeSelect == 1)
                priceStr += " " + "净";
            if (selectSpinneeSelect == 2)
                priceStr += " " + "权";
        }

        ((TextView) mDialog.findViewById(R.id.bond_price_tendency)).setText(priceStr);
        ((TextView) mDialog.findViewById(R.id.bond_delivery_time)).setText(((ActivityDiscountBondBinding) mBinding).deliveryTime.getText().toString());
        ((TextView) mDialog.findViewById(R.id.bind_calculation_speed)).setText(((ActivityDiscountBondBinding) mBinding).calculationSpeed.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_special_mark)).setText(((ActivityDiscountBondBinding) mBinding).specialMark.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_comment)).setText(((ActivityDiscountBondBinding) mBinding).remarks.getText().toString().trim());
    }


    //求相差天数
    public static int daysBetween(String smdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = sdf.parse(smdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        // 得到两个日期相差的天数
        long time1 = cal.getTime().getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        String dateFormat = formatDate.format(Calendar.getInstance().getTime());
        Date date = null;
        try {
            date = formatDate.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time2 = date.getTime();
        // The millisecond difference is divided by 86,400,000 with integer division, so any
        // remainder is dropped.
        long betweenDays = (time1 - time2) / (1000 * 3600 * 24);
        return Integer.parseInt(String.valueOf(betweenDays));
    }


    /**
     * Removes every supplementary code point, which includes emoji, and any lone surrogate. Blank
     * input is returned as it is.
     */
    public static String filterEmoji(String source) {
        if (StringUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    /**
     * True only when the text parses as a double and contains a dot. For example, "5.0" is true
     * while "5" and "1e3" are false.
     */
    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
            if (str.contains(".")) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True only for text that parses as an int. "2147483648" fails because it is above the int
     * range.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Accepts int text or dotted decimals. So a whole number above the int range, such as ten
     * digits past 2147483647, counts as not a number, and the volume watcher trims such a piece.
     */
    public static boolean isNumber(String str) {
        return isInteger(str) || isDouble(str);
    }

    /**
     * Sends an empty request. The reply reaches showAgentList through agentListLiveData.
     */
    private void getAgentList() {
        HashMap<String, String> map = new HashMap<>();
        mViewModel.getAgentList(map);
    }

    //获取其他的一些数据等
    public void getAgent() {
        // Posts directly through RequestManager with businessType "12" and request code 2506. The
        // reply goes to a CommonCallBack and is not read by this screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("businessType", "12");
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_current_user_belong), RequestMethod.POST, map, 2506, new CommonCallBack());
    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

}
