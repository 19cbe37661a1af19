/*
 * Shows a bond order form filled from the JSON in the intent extra "bondInfo", either as a new
 * order or, when "isChange" is set, as an edit of an existing one, which "isGoNext" sends to a
 * different URL. initDate reads the extras and the user's own org, then initView sets the title
 * and buy/sell state and fills the form through setBuyInfo or setBuyChangeInfo. Those methods fire
 * requests (22204, 17004, 2209) whose replies arrive in onEventMainThread, keyed by request code.
 * Org and dealer picks return through onActivityResult, and the name and phone watchers keep
 * dealerBean, the dealer index and the phone choices in step. Submit checks the fields, builds a
 * parameter map and sends 2207 or 2210, with isPossing blocking a second send until a reply
 * arrives.
 */
package com.dz.sybero_bond.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.dialog.MyDialog;
import com.dz.base.event.BaseJumpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.BusinessInfoUtils;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.data.entity.AllDealerEntity;
import com.dz.sybero_bond.databinding.ActivityBondBuyBinding;
import com.dz.sybero_bond.viewmodel.BondBuyViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybero.app_router.RootApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter path under which this screen is opened by route.
 */
@Route(path = "/bond/BondBuyActivity")
public class BondBuyActivity extends BaseMvvmActivity<ActivityBondBuyBinding, BondBuyViewModel> implements View.OnClickListener {
    /**
     * Intent extra "buy_sell": 2 checks sell and locks both radio buttons, 1 checks buy and locks
     * them, and any other value checks buy with both left enabled.
     */
    int buyorSell = 0;
    //买入还是卖出，0买入
    int mbuy_sell = 0;
    /**
     * Request code passed to the search screen and matched in onActivityResult for an org pick.
     */
    public static final int BONDJGNAME = 2;
    /**
     * Request code for a dealer pick; the search screen also gets the current orgId.
     */
    public static final int BONDDEALERNAME = 3;
    //dialog
    public String[] specialMarkData = {" ", "*", "**"};
    /**
     * Choices for the clearing-speed dialog; the text shown in the speed field is what goes out as
     * "tradeSpeed".
     */
    public String[] calculationSpeedData = {" ", "T+0", "T+1"};
    /**
     * Counterparty-range choices; the pick is only shown in oppText and in the confirm dialog, and
     * neither parameter map includes it.
     */
    public String[] oppOrgType = {"全部", "银行", "券商", "基金", "保险", "其他"};
    /**
     * One builder shared by the phone, range, speed and mark dialogs, created on first use.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Index preselected when the speed dialog opens; reset sets it back to 0.
     */
    private int currentPositionSpeed = 0;
    /**
     * Rebuilt by setupDatePickers in afterInit and on reset; the time field's click shows it.
     */
    private DatePickerDialog mFromDatePickerDialog;
    /**
     * Tomorrow's date, set in initDate and used as the day the date picker opens on.
     */
    private Calendar nextWorkingDate;
    /**
     * Holds the dialog most recently created; each select callback dismisses this field, which is
     * the right dialog because every click replaces it before showing.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Calendar the date picker was opened with, taken from getDefaultCalendar.
     */
    Calendar cal;
    /**
     * Index into specialMarkData; loaded from F16 in change mode and sent as "danger".
     */
    private int currentPositionMark = 0;
    /**
     * Index preselected when the range dialog opens.
     */
    private int currentPositionOpp = 0;
    /**
     * Bond data from the intent; read with optString throughout, so missing keys give empty
     * strings.
     */
    JSONObject mJOB;
    /**
     * Adapter for the price-type spinner; setBuyInfo sets one first and initSpinner replaces it
     * once isRight is known.
     */
    private ArrayAdapter<CharSequence> mModeAdapter;
    /**
     * Kept equal to spinner position + 1 by the selection listener and sent as "type", except that
     * PrepareParams sends 4 when the price is empty.
     */
    int type_price = 1;//现券为1，净价为2，全价为3
    /**
     * Read from F9 in setBuyInfo; after a 2207 reply "1", "2" and "3" become menu type 0, 1 and 2.
     */
    String type_zhaiquan = "1";//原始债券类型
    /**
     * Counterparty org id; empty means none chosen, which blocks the dealer picker. It comes from
     * an org pick, from the user's own org for non-agent users, or from F9 in change mode.
     */
    String orgId = "";
    //交易人员id
    String orgDealerId = "";
    /**
     * Set from the picked date without separators, for example year, month and day run together;
     * tradeDate itself is taken from the time field.
     */
    String date_info;
    /**
     * The user's own org id from the cache; sent as orgId unless the user is an agent.
     */
    private String mMyOrgId;
    /**
     * Starts from the cache and is then replaced by the BusinessInfoUtils callback.
     */
    private String mMyOrgName;
    /**
     * Stays true unless initView finds one of three user types; agent users pick org and dealer,
     * the others get their own org and name fixed.
     */
    boolean isAgentUser = true;
    /**
     * Intent extra "isChange": edits an existing record, loaded by setBuyChangeInfo and sent by
     * submitChangeData.
     */
    private boolean isChange = false;
    /**
     * Intent extra "isGoNext": only used together with isChange; it picks the go-next URL, loads
     * the amount from F22 and skips the amount floor.
     */
    private boolean isGoNext = false;
    /**
     * Lower bound for the amount: 0 in new mode, raised to 0.01 on submit; F8 minus F22 in change
     * mode.
     */
    double minMoney;
    /**
     * Broker sent with both maps; the 17004 reply can replace it with the fixed fallback name and
     * id.
     */
    String brokerId = "";
    String brokerName = "";
    /**
     * Index into dealerBean's list for the chosen dealer, or -1 when none.
     */
    private int dealPeopleDataPosition = -1;
    /**
     * Index into dealPeopleMobileData preselected in the phone dialog, or -1 when none.
     */
    private int dealPeopleMobileDataPosition = -1;
    //姓名最新的数据
    public String[] dealPeopleData;
    /**
     * Phone choices for the chosen dealer, made by splitting "F6,F7"; when empty, the phone
     * selector's click does nothing.
     */
    public String[] dealPeopleMobileData;
    /**
     * Dealer list from the 2209 reply; both watchers do nothing while it or its data is null.
     */
    private AllDealerEntity dealerBean;
    /**
     * Removed and re-added around code-driven edits so that clearing or filling fields does not
     * start a new name or phone match.
     */
    private TextWatcher phoneWatcher, nameWatcher;
    /**
     * Built as F6, F7 or "F6,F7" of a dealer, then cut to its first entry once the choices are
     * split out.
     */
    String dealMobile = "";
    int type = 0;
    /**
     * Record id from F1 in change mode, sent as "id".
     */
    String id_2 = "";
    /**
     * Bond key sent as "bondKey": F1 in new mode but F2 in change mode.
     */
    String boodKey = "";
    String boodName = "";
    String boodCode = "";
    /**
     * Read from F10 and sent as competeQuoteId in new mode.
     */
    String applyId = "";
    /**
     * "1" makes initSpinner use the array with more price types; F29 sets it in change mode and a
     * 22204 reply with exactly one row sets it from F8.
     */
    String isRight = "";
    /**
     * Started after a 2207 reply; when it runs out it closes the notice and finishes the screen.
     */
    private CountDownTimer timer;
    /**
     * Notice shown after a 2207 reply; the timer only acts when this is not null.
     */
    MyDialog dialog;
    MyDialog.Builder builder;
    /**
     * True while a submit request is out; checked by submitData and submitChangeData.
     */
    boolean isPossing = false;

    @Override
    protected int setLayoutId() {
        // Layout inflated into mBinding.
        return R.layout.activity_bond_buy;
    }

    /**
     * initView reads buyorSell, isChange, isGoNext and mJOB, so these must be set first.
     */
    @Override
    protected void initDate() {
        super.initDate();
        // Calendar is lenient by default, so day + 1 rolls over the month end: the 31st of a
        // 31-day month becomes the 1st of the next.
        nextWorkingDate = Calendar.getInstance();
        nextWorkingDate.set(Calendar.DAY_OF_MONTH, nextWorkingDate
                .get(Calendar.DAY_OF_MONTH) + 1);
        buyorSell = getIntent().getIntExtra("buy_sell", 0);//买入还是卖出，0买入
        isChange = getIntent().getBooleanExtra("isChange", false);
        isGoNext = getIntent().getBooleanExtra("isGoNext",false);
        String bondInfo = getIntent().getStringExtra("bondInfo");
        // A bad string falls back to an empty object, so the form fills with blanks.
        try {
            mJOB = new JSONObject(bondInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            mJOB = new JSONObject();
        }
        // The timer must exist before a 2207 reply calls timer.start.
        initCounter();
        mMyOrgId = SPUtils.readStringFromCache("orgId");
        // The cached name is used until the callback below returns.
        mMyOrgName = SPUtils.readStringFromCache("orgName");
        // Both callbacks write the result into mMyOrgName and show it in applyJg.
        BusinessInfoUtils.getOrgName(BondBuyActivity.this, mMyOrgId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String result) {
                mMyOrgName = result;
                mBinding.applyJg.setText(mMyOrgName);
            }

            @Override
            public void onError(Exception exception, String defaultResult) {
                mMyOrgName = defaultResult;
                mBinding.applyJg.setText(mMyOrgName);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Listeners go on before the form is filled, so the name and phone written by setBuyInfo
        // pass through the watchers, which return early while dealerBean is null.
        setListern();
        mBinding.bondBuyInTitle.title.setText("我要申购(债券)");
        // For 1 and 2 the direction is fixed by the caller, so both radio buttons are disabled.
        if (buyorSell == 2) {
            mbuy_sell = 1;
            mBinding.bondBuyInTitle.title.setText("债券卖出");
            mBinding.sell.setChecked(true);
            mBinding.buy.setEnabled(false);
            mBinding.sell.setEnabled(false);
        } else if (buyorSell == 1) {
            mBinding.bondBuyInTitle.title.setText("债券买入");
            mbuy_sell = 0;
            mBinding.buy.setChecked(true);
            mBinding.buy.setEnabled(false);
            mBinding.sell.setEnabled(false);
        } else {
            mBinding.buy.setChecked(true);
            mBinding.buy.setEnabled(true);
            mBinding.sell.setEnabled(true);
        }
        // Checked after the direction, so these titles win; isGoNext comes last and overrides the
        // change title.
        if (isChange) {
            mBinding.bondBuyInTitle.title.setText("债券修改");
        }
        if(isGoNext){
            mBinding.bondBuyInTitle.title.setText("转明天");
        }
        // Must come before setBuyInfo and setBuyChangeInfo, which branch on isAgentUser.
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            isAgentUser = false;
        }
        // In new mode, F14 is written to the amount after setBuyInfo, so it replaces the F30 value
        // set there.
        if (isChange)
            setBuyChangeInfo();
        else {
            setBuyInfo();
            mBinding.money.setText(mJOB.optString("F14"));
        }
    }

    /**
     * Wires the price-type spinner, the dealer name and phone watchers and the phone selector.
     */
    private void setListern() {
        mBinding.typeShowprice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compared before type_price is updated, so the price is cleared only on a real
                // change; the allowed range in priceTextWatch depends on the type.
                if (type_price != position + 1) {
                    mBinding.price.setText("");
                }
                type_price = position + 1;
                // Position 1 hides priceType; this test reads the spinner directly.
                if (mBinding.typeShowprice.getSelectedItemPosition() == 1) {
                    mBinding.priceType.setVisibility(View.GONE);
                } else {
                    mBinding.priceType.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only for agent users: matches the typed phone against each dealer's F6.
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAgentUser)
                    return;
                if (dealerBean != null && dealerBean.getData() != null) {
                    // An empty org field means no dealer list applies, so the dealer and phone
                    // state is wiped.
                    if ("".equals(mBinding.applyJg.getText().toString())) {
                        cleanDealInfo();//默认隐藏电话下拉
                    } else {
                        String object = s.toString();
                        // Reset before the loop, so no match leaves -1; with no break, the last
                        // dealer whose F6 matches wins.
                        dealPeopleMobileDataPosition = -1;
                        if (StringUtils.isBlank(object)) {//为空的时候，什么不做
                            return;
                        }
                        for (int i = 0; i < dealerBean.getData().size(); i++) {
                            if (object.equals(dealerBean.getData().get(i).getF6())) {
                                dealPeopleMobileDataPosition = i;
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        // On any edit of the dealer name while the org field has text, clears the phone and, on an
        // exact F2 match, picks that dealer and fills the phone.
        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (dealerBean == null || dealerBean.getData() == null)
                    return;
                if (!"".equals(mBinding.applyJg.getText().toString())) {
                    String object = s.toString();
                    // Safe inside the watcher because it detaches both watchers while it clears
                    // the phone.
                    cleanDealPhoneInfo();
                    if (StringUtils.isBlank(object)) {//为空的时候，什么不做
                        return;
                    }
                    dealMobile = "";
                    // break keeps the first dealer whose F2 matches the name.
                    for (int i = 0; i < dealerBean.getData().size(); i++) {
                        if (object.equals(dealerBean.getData().get(i).getF2())) {
                            dealPeopleDataPosition = i;
                            changeMobile(i);
                            break;
                        }
                    }
                } else {
                    cleanDealInfo();//默认隐藏电话下拉
                }


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        // Lets the user pick from the chosen dealer's phones; writing the pick runs phoneWatcher.
        mBinding.setPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No phone choices means no dialog; the click is only tracked.
                if (dealPeopleMobileData == null || dealPeopleMobileData.length == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(BondBuyActivity.this);
                }
                selectItemDialog = dialogBuild.create(dealPeopleMobileData, "请选择联系方式", dealPeopleMobileDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        dealPeopleMobileDataPosition = position;
                        selectItemDialog.dismiss();
                        mBinding.phone.setText("" + dealPeopleMobileData[position]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.phone.addTextChangedListener(phoneWatcher);
        mBinding.dealerName.addTextChangedListener(nameWatcher);

    }

    /**
     * Records the dealer's id and, only when its F6 is set, shows the phone selector and fills the
     * phone with the first choice.
     */
    private void changeMobile(int position) {
        orgDealerId = dealerBean.getData().get(position).getF1();

        // A dealer with only F7 leaves the phone empty and the selector hidden, as nameWatcher
        // just cleared them.
        if (StringUtils.isNotBlank(dealerBean.getData().get(position).getF6())) {
            mBinding.setPhone.setVisibility(View.VISIBLE);
            mBinding.phone.setHint("请输入/选择联系方式");
            if (StringUtils.isBlank(dealerBean.getData().get(position).getF6())) {
                if (!StringUtils.isBlank(dealerBean.getData().get(position).getF7())) {

                    dealMobile = dealMobile + dealerBean.getData().get(position).getF7();
                }
            } else {
                dealMobile = dealerBean.getData().get(position).getF6();
                if (!StringUtils.isBlank(dealerBean.getData().get(position).getF7()))
                    dealMobile = dealMobile + "," + dealerBean.getData().get(position).getF7();
            }
            // Example: F6 "111" and F7 "222" give dealMobile "111,222", choices {"111", "222"},
            // phone "111" and index 0.
            if (dealMobile.contains(",")) {
                dealPeopleMobileData = dealMobile.split(",");
                mBinding.phone.setText(dealPeopleMobileData[0]);
                dealMobile = dealPeopleMobileData[0];
                dealPeopleMobileDataPosition = 0;
            } else {
                mBinding.phone.setText(dealerBean.getData().get(position).getF6());
                dealPeopleMobileData = new String[1];
                dealPeopleMobileData[0] = dealerBean.getData().get(position).getF6();
                dealPeopleMobileDataPosition = 0;
                dealMobile = dealPeopleMobileData[0];
            }
        }
    }

    /**
     * Clears only the phone state; the dealer name and orgDealerId stay, unlike cleanDealInfo.
     */
    private void cleanDealPhoneInfo() {
        // Detached so that clearing the phone below does not run phoneWatcher.
        mBinding.phone.removeTextChangedListener(phoneWatcher);
        mBinding.dealerName.removeTextChangedListener(nameWatcher);
        mBinding.setPhone.setVisibility(View.INVISIBLE);
        mBinding.phone.setHint("请输入联系方式");
        mBinding.phone.setText("");
        dealMobile = "";
        dealPeopleMobileData = new String[0];
        dealPeopleDataPosition = -1;
        dealPeopleMobileDataPosition = -1;
        mBinding.phone.addTextChangedListener(phoneWatcher);
        mBinding.dealerName.addTextChangedListener(nameWatcher);

    }


    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.mark.setOnClickListener(this);
        mBinding.speed.setOnClickListener(this);
        mBinding.time.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        mBinding.applyJg.setOnClickListener(this);
        mBinding.oppText.setOnClickListener(this);
        mBinding.chooseDealer.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.bondBuyInTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Attached here rather than in setListern; priceTextWatch trims the price and
        // getLenthWatcher trims the amount.
        mBinding.price.addTextChangedListener(priceTextWatch);
        mBinding.money.addTextChangedListener(getLenthWatcher());
        setupDatePickers();
    }

    /**
     * Watcher for the amount: drops the leading zero of a two-character entry such as "05", tracks
     * nowMoney and keeps at most two decimals.
     */
    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.money.getText().toString().length() > 0) {
                    // Only the exact strings "00" to "09" are handled; "05" becomes "5", "00"
                    // becomes "0".
                    if ("00".equals(s.toString()) || "01".equals(s.toString()) || "02".equals(s.toString()) ||
                            "03".equals(s.toString()) || "04".equals(s.toString()) ||
                            "05".equals(s.toString()) || "06".equals(s.toString()) ||
                            "07".equals(s.toString()) || "08".equals(s.toString()) || "09".equals(s.toString())) {
                        // Detached around its own setText so the rewrite does not re-enter this
                        // watcher.
                        mBinding.money.removeTextChangedListener(this);
                        mBinding.money.setText(s.toString().substring(1));
                        mBinding.money.setSelection(mBinding.money.length());
                        mBinding.money.addTextChangedListener(this);
                    } else {
                        if (CheckUtils.isNumber(mBinding.money.getText().toString())) {
                            // nowMoney is read before the decimal trim below, and the trimmed text
                            // is written with the watcher detached, so "12.345" leaves nowMoney at
                            // 12.345 while the field shows "12.34".
                            nowMoney = Double.parseDouble(mBinding.money.getText().toString());
                        }
                        String price = mBinding.money.getText().toString();
                        if (price.contains(".")) {
                            String strinfo[] = mBinding.money.getText().toString().split("\\.");
                            // "12." splits into one part, so a trailing dot is left as typed.
                            if (strinfo.length >= 2) {
                                String qianPrice = strinfo[0];


                                String afterPrice = strinfo[1];
                                if (afterPrice.length() > 2) {
                                    afterPrice = afterPrice.substring(0, 2);
                                    mBinding.money.removeTextChangedListener(this);
                                    mBinding.money.setText(qianPrice + "." + afterPrice);
                                    mBinding.money.setSelection(mBinding.money.getText().length());
                                    mBinding.money.addTextChangedListener(this);
                                }

                            }
                        }
                    }

                }

            }
        };
    }

    /**
     * Request 22204 by bond name; the reply sets isRight and rebuilds the spinner through
     * initSpinner.
     */
    private void searchData(String name) {
        String URL = getString(R.string.url_list_bond);
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        HttpHelper.setURLForRequest(URL, map, 22204);
    }

    /**
     * Request 17004 for the broker list; the reply checks or replaces brokerId and brokerName.
     */
    private void getAgentList() {
        String URL = getString(R.string.bond_agent_list);
        HashMap<String, String> map = new HashMap<>();
        HttpHelper.setURLForRequest(URL, map, 17004);
    }

    /**
     * Loads a new order from mJOB: F1 key, F3 code, F4 name, F26 date, F25 speed, F30 amount, F13
     * price and F12 price type.
     */
    public void setBuyInfo() {
        boodKey = mJOB.optString("F1");//计算key
        boodCode = mJOB.optString("F3");//
        boodName = mJOB.optString("F4");//
        type_zhaiquan = mJOB.optString("F9");
        applyId = mJOB.optString("F10");//申请ID
        mBinding.name.setText(mJOB.optString("F4") + " " + mJOB.optString("F3"));
        mBinding.time.setText(mJOB.optString("F26"));
        // Hyphens are removed and eight or more digits are regrouped as 4, 2 and the rest with
        // hyphens; shorter strings are shown as they are.
        String str = mJOB.optString("F26").replaceAll("-", "");
        if (str.length() > 7) {
            str = str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6);
        }
        mBinding.time.setText(str);
        mBinding.speed.setText(mJOB.optString("F25"));
        // This array stays until the 22204 reply has initSpinner pick the array matching isRight.
        mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_no_has, R.layout.spinner_item_bond);
        mBinding.typeShowprice.setAdapter(mModeAdapter);
        // nowMoney is set here, since setText may run before the amount watcher is attached.
        if (CheckUtils.isNumber(mJOB.optString("F30"))) {
            nowMoney = Double.parseDouble(mJOB.optString("F30"));
            mBinding.money.setText("" + nowMoney);
        }
        if (CheckUtils.isNumber(mJOB.optString("F13"))) {
            mBinding.price.setText(mJOB.optString("F13"));
        }
        showType(mJOB.optString("F12"));
        searchData(mJOB.optString("F4"));
        // Agent users pick org and dealer and act as broker themselves until the 17004 reply
        // checks that.
        if (isAgentUser) {
            mBinding.applyJg.setVisibility(View.VISIBLE);
            mBinding.chooseDealer.setVisibility(View.VISIBLE);
            mBinding.applyJg.setEnabled(true);
            mBinding.dealerName.setEnabled(true);
            mBinding.agentName.setText(SPUtils.readStringFromCache("userRealName"));
            brokerId = SPUtils.readStringFromCache("userId");
            brokerName = SPUtils.readStringFromCache("userRealName");
            getAgentList();
        } else {
            mBinding.agentLl.setVisibility(View.VISIBLE);
            mBinding.chooseDealer.setVisibility(View.GONE);
            mBinding.dealerName.setText(SPUtils.readStringFromCache("userRealName"));
            mBinding.applyJg.setText(mMyOrgName);
            mBinding.phone.setText(SPUtils.readStringFromCache("mobile"));
            mBinding.applyJg.setEnabled(false);
            mBinding.dealerName.setEnabled(false);
            mBinding.applyJg.setTextColor(Color.parseColor("#999999"));
            mBinding.dealerName.setTextColor(Color.parseColor("#999999"));
            orgId = mMyOrgId;
            getAgentList();
        }
        // A zero floor becomes 0.01 when submit runs.
        minMoney = 0;
        //此处值为了计算最小
    }


    /**
     * Loads an existing record from mJOB with its own keys (F1 id, F2 key, F21 date, F20 speed, F7
     * price, F5 type) and locks the org and dealer fields.
     */
    public void setBuyChangeInfo() {
        id_2 = mJOB.optString("F1");//id行
        boodKey = mJOB.optString("F2");//计算key
        boodCode = mJOB.optString("F3");//
        boodName = mJOB.optString("F4");//
        applyId = mJOB.optString("F10");//申请ID
        isRight = mJOB.optString("F29");
        mBinding.name.setText(mJOB.optString("F4") + " " + mJOB.optString("F3"));
        String time = mJOB.optString("F21").replace("-", "");
        if (time.length() > 7) {
            time = time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6);
        }
        mBinding.time.setText(time);
        mBinding.speed.setText(mJOB.optString("F20"));
        mBinding.agentName.setText(mJOB.optString("F14"));
        // Go-next starts from F22, a plain edit from F8.
        if (isGoNext) {
            mBinding.money.setText(mJOB.optString("F22"));
        } else {
            mBinding.money.setText(mJOB.optString("F8"));
        }
        if (CheckUtils.isNumber(mJOB.optString("F7"))) {
            mBinding.price.setText(mJOB.optString("F7"));
        }
        showType(mJOB.optString("F5"));
        searchData(mJOB.optString("F4"));


        mBinding.agentLl.setVisibility(View.VISIBLE);
        mBinding.chooseDealer.setVisibility(View.GONE);
        // The org field shows F10, while the org id used for the dealer search comes from F9.
        mBinding.applyJg.setText(mJOB.optString("F10"));
        mBinding.dealerName.setText(mJOB.optString("F12"));
        mBinding.phone.setText(mJOB.optString("F23"));

        mBinding.memo.setText(StringUtils.formatNull(mJOB.optString("F19"), ""));
        // F16 is an index into specialMarkData; 0 is shown as empty text.
        if (CheckUtils.isInteger(mJOB.optString("F16")))
            currentPositionMark = Integer.parseInt(mJOB.optString("F16"));
        if (currentPositionMark == 0) {
            mBinding.mark.setText("");
        } else {
            mBinding.mark.setText("" + specialMarkData[currentPositionMark]);
        }
        mBinding.applyJg.setEnabled(false);
        mBinding.dealerName.setEnabled(false);
        mBinding.applyJg.setTextColor(Color.parseColor("#999999"));
        mBinding.dealerName.setTextColor(Color.parseColor("#999999"));
        mBinding.submit.setText("提交");
        // The floor is F8 minus F22, for example 100 - 30 = 70, and nowMoney starts at that same
        // value so an untouched amount passes the check.
        if (CheckUtils.isNumber(mJOB.optString("F8")) && CheckUtils.isNumber(mJOB.optString("F22"))) {
            minMoney = Double.parseDouble(mJOB.optString("F8")) - Double.parseDouble(mJOB.optString("F22"));
            nowMoney = minMoney;
        }
        // Must be set before doSearchDealPeople, whose 2209 reply in change mode picks the dealer
        // whose F1 equals this id.
        orgDealerId = mJOB.optString("F11");
        orgId = mJOB.optString("F9");
        doSearchDealPeople(orgId);
        //判断是否是交易员
        if (isAgentUser) {
            brokerName = mJOB.optString("F14");
            brokerId = mJOB.optString("F13");
        }
        getAgentList();
    }


    /**
     * Turns a price-type code into type_price: "4" and "5" become 1, a number sets it directly,
     * and anything else leaves it unchanged, for example "3" gives 3 and "" keeps the old value.
     */
    public void showType(String object) {
        if (object.equals("4")) {
            object = "1";
        }
        if (object.equals("5")) {
            object = "1";
        }
        if (!CheckUtils.isNumber(object))
            return;
        type_price = Integer.parseInt(object);

    }

    /**
     * Chooses the spinner array from isRight, reloads the price and type from mJOB and selects the
     * matching entry.
     */
    private void initSpinner(boolean isChange) {
        if ("1".equals(isRight)) {
             mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_has, R.layout.spinner_item_bond);
        } else {
             mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_no_has, R.layout.spinner_item_bond);
         // With the shorter array, a type above 2 falls back to 1 and the price is cleared.
         if (type_price > 2) {
             type_price = 1;
             mBinding.price.setText("");
         }
        }
         mBinding.typeShowprice.setAdapter(mModeAdapter);
        if (isChange){
            if (CheckUtils.isNumber(mJOB.optString("F7"))) {
                mBinding.price.setText(mJOB.optString("F7"));
            }

            showType(mJOB.optString("F5"));
        }else{
            if (CheckUtils.isNumber(mJOB.optString("F13"))) {
                mBinding.price.setText(mJOB.optString("F13"));
            }

            showType(mJOB.optString("F12"));
        }
         // Selecting type_price - 1 makes the listener see an unchanged type, so it does not clear
         // the price just reloaded.
         mBinding.typeShowprice.setSelection(type_price - 1);
    }


    //时间选择
    private void setupDatePickers() {
        // Reuses the field from initDate, so the picker opens on tomorrow.
        cal = getDefaultCalendar();
        mFromDatePickerDialog = null;
        mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // Ignores the callback when the picker view is not on screen.
                if (!view.isShown()) {
                    return;
                }
                // DatePicker months start at 0, hence + 1; the zero padding matches the
                // "yyyy-MM-dd" parse below.
                String date = String.format("%d-%02d-%02d", year,
                        monthOfYear + 1, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    d = sdf.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The parsed date is midnight, so today would count as before now; the same-day
                // test lets today through while earlier days are refused.
                Calendar c1 = Calendar.getInstance();
                c1.setTime(d);
                Calendar c2 = Calendar.getInstance();
                // 只允许选择今天及以后的日期
                if (
                        c1.after(c2)
                                || (c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                                && c2.get(Calendar.MONTH) == c1
                                .get(Calendar.MONTH)
                                && c2
                                .get(Calendar.DAY_OF_MONTH) == c1
                                .get(Calendar.DAY_OF_MONTH))
                ) {
                    String timeStamp = "" + year + (monthOfYear + 1) + dayOfMonth;
                    date_info = timeStamp;
                    mBinding.time.setText(date);

                } else {
                    ToastUtils.getInstance().showMessage("请选择合适日期");
                }


            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns the tomorrow calendar from initDate, or builds a new one the same way if the field
     * is null.
     */
    private Calendar getDefaultCalendar() {
        Calendar nextWorkingDate = this.nextWorkingDate;
        if (nextWorkingDate == null) {
            nextWorkingDate = Calendar.getInstance();
            nextWorkingDate.set(Calendar.DAY_OF_MONTH, nextWorkingDate
                    .get(Calendar.DAY_OF_MONTH) + 1);
        }
        return nextWorkingDate;
    }

    double nowPrice;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.opp_text) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(BondBuyActivity.this);
            }
            selectItemDialog = dialogBuild.create(oppOrgType, "对手范围", currentPositionOpp, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionOpp = position;
                    selectItemDialog.dismiss();
                    mBinding.oppText.setText("" + oppOrgType[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.choose_dealer) {
            // The dealer search needs an org, so it is refused until orgId is set.
            if (orgId.equals("")) {
                ToastUtils.getInstance().showMessage("请先选择机构");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ARouterGoHelper.goBondSearchJGActivity(this, BONDDEALERNAME, orgId);
        } else if (id == R.id.apply_jg) {
            ARouterGoHelper.goBondSearchJGActivity(this, BONDJGNAME);
        } else if (id == R.id.time) {
            mFromDatePickerDialog.show();
        } else if (id == R.id.speed) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(BondBuyActivity.this);
            }
            selectItemDialog = dialogBuild.create(calculationSpeedData, "清算速度", currentPositionSpeed, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionSpeed = position;
                    selectItemDialog.dismiss();
                    mBinding.speed.setText("" + calculationSpeedData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.mark) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(BondBuyActivity.this);
            }
            selectItemDialog = dialogBuild.create(specialMarkData, "特殊标记", currentPositionMark, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionMark = position;
                    selectItemDialog.dismiss();
                    mBinding.mark.setText("" + specialMarkData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.submit) {
            if (isAgentUser && (("" + mBinding.dealerName.getText().toString()).equals(""))) {
                ToastUtils.getInstance().showMessage("请先选择机构和交易员");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (("" + mBinding.phone.getText().toString()).equals("")) {
                ToastUtils.getInstance().showMessage("请输入联系方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (("" + mBinding.time.getText().toString()).equals("")) {
                ToastUtils.getInstance().showMessage("请选择交易日");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Change mode: the floor applies only to plain edits; go-next skips it.
            if (isChange) {
                if (!isGoNext) {
                    //转明天时不需要判断金额
                    if (nowMoney < minMoney) {
                        ToastUtils.getInstance().showMessage("金额不能小于" + minMoney);
                        // Example: floor 70 and amount 50 show a toast and write "70.0" back into
                        // the field.
                        mBinding.money.setText("" + minMoney);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                submitChangeData();
            } else {
                // New mode: a zero floor becomes 0.01.
                if (minMoney <= 0.01) {
                    minMoney = 0.01;
                }
                //此处则需要判断

                if ("".equals(mBinding.money.getText().toString())) {
                    ToastUtils.getInstance().showMessage("金额不能小于" + minMoney);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Non-numeric text such as "100+50" skips this floor check and goes to submitData.
                if (CheckUtils.isNumber(mBinding.money.getText().toString())) {
                    if (minMoney > Double.parseDouble(mBinding.money.getText().toString())) {
                        ToastUtils.getInstance().showMessage("金额不能小于" + minMoney);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                submitData();
            }
        } else if (id == R.id.reset) {
            mBinding.mark.setText("");
            mBinding.speed.setText("");
            mBinding.time.setText("");
            mBinding.money.setText("");
            mBinding.price.setText("");
            mBinding.memo.setText("");
            mBinding.dealerName.setText("");
            orgId = "";
            mBinding.applyJg.setText("");
            date_info = "";
            currentPositionSpeed = 0;
            currentPositionMark = 0;
            if (isChange) {
                setBuyChangeInfo();
            } else {
                setBuyInfo();
            }
            setupDatePickers();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Watcher for the price: clears a lone ".", drops a two-character leading zero, keeps four
     * decimals and caps the whole-number part by price type.
     */
    TextWatcher priceTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (".".equals(s.toString())) {
                mBinding.price.removeTextChangedListener(this);
                mBinding.price.setText("");
                mBinding.price.addTextChangedListener(this);
                return;
            }
            if (s.length() == 0) {
                return;
            }
            // Same leading-zero rule as the amount watcher, for example "07" becomes "7".
            if ("00".equals(s.toString()) || "01".equals(s.toString()) || "02".equals(s.toString()) ||
                    "03".equals(s.toString()) || "04".equals(s.toString()) ||
                    "05".equals(s.toString()) || "06".equals(s.toString()) ||
                    "07".equals(s.toString()) || "08".equals(s.toString()) || "09".equals(s.toString())) {
                mBinding.price.removeTextChangedListener(this);
                mBinding.price.setText(s.toString().substring(1));
                mBinding.price.setSelection(mBinding.price.length());
                mBinding.price.addTextChangedListener(this);
                return;
            }
            String price = s.toString();
            //小数点后四位格式化
            String strinfo[] = price.split("\\.");
            // Each rewrite below detaches this watcher so its own setText does not re-enter it.
            if (price.contains(".")) {
                if (strinfo.length >= 2) {
                    String afterPrice = strinfo[1];
                    if (afterPrice.length() > 4) {
                        afterPrice = afterPrice.substring(0, 4);
                        price = strinfo[0] + "." + afterPrice;
                        mBinding.price.removeTextChangedListener(this);
                        mBinding.price.setText(price);
                        mBinding.price.setSelection(mBinding.price.getText().length());
                        mBinding.price.addTextChangedListener(this);
                    }
                    // Spinner position 1 allows three whole digits, the others two; for the others
                    // "123.5" becomes "12.5".
                    if (mBinding.typeShowprice.getSelectedItemPosition() == 1) {
                        if (strinfo[0].length() > 3) {
                            mBinding.price.removeTextChangedListener(this);
                            price = price.substring(0, strinfo[0].toString().length() - 1) + "." + strinfo[1];

                            mBinding.price.setText(price);
                            mBinding.price.setSelection(price.length());
                            mBinding.price.addTextChangedListener(this);
                        }
                    } else {
                        if (strinfo[0].length() > 2) {
                            mBinding.price.removeTextChangedListener(this);
                            price = price.substring(0, strinfo[0].toString().length() - 1) + "." + strinfo[1];
                            mBinding.price.setText(price);
                            mBinding.price.setSelection(price.length());
                            mBinding.price.addTextChangedListener(this);
                        }
                    }
                }

            } else {
                // With no dot, position 1 must stay below 1000 and the others below 100, and the
                // last digit typed is removed: "100" becomes "10".
                if (mBinding.typeShowprice.getSelectedItemPosition() == 1) {
                    if (Float.parseFloat(price) >= 1000) {
                        mBinding.price.removeTextChangedListener(this);
                        price = price.substring(0, s.toString().length() - 1);
                        mBinding.price.setText(price);
                        mBinding.price.setSelection(price.length());
                        mBinding.price.addTextChangedListener(this);
                    }
                } else {
                    if (Float.parseFloat(price) >= 100) {
                        mBinding.price.removeTextChangedListener(this);
                        price = price.substring(0, s.toString().length() - 1);
                        mBinding.price.setText(price);
                        mBinding.price.setSelection(price.length());
                        mBinding.price.addTextChangedListener(this);
                    }
                }

            }

        }
    };
    /**
     * Last amount read; compared with minMoney in change mode.
     */
    double nowMoney;


    /**
     * A 3-second countdown with 1-second ticks; it only acts when the notice dialog exists.
     */
    private void initCounter() {// 3秒
        timer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millseconds) {
                if (millseconds <= 0) {
                    if (dialog != null) {
                        dialog.dismiss();
                        finish();
                    }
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
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        JSONObject object = null;
        try {
            // object stays null when the body is not JSON.
            object = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!event.isResultOK()) {// 服务器异常
            getJsonError(what, event.getErrorMsg());
            return;
        }
        if (what == 22204) {
            try {
                JSONArray jsonArray = object.getJSONArray("data");
                // isRight is only updated when exactly one bond matches; in every case the spinner
                // is rebuilt.
                if (jsonArray.length() == 1) {
                    JSONObject ret = jsonArray.getJSONObject(0);
                    isRight = ret.optString("F8");
                }
                 initSpinner(isChange);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reply to a change or go-next submit: unlock, toast and close.
        if (what == 2210) {
            isPossing = false;
            ToastUtils.getInstance().showMessage("提交成功");
            // The 12412 event is posted on both submit success paths.
            EventBus.getDefault().post(new JsonObjectEvent("", 12412));
            finish();

        }
        // Reply to a new order: posts the refresh event and the menu event with direction and bond
        // type, shows the notice and starts the 3-second close timer.
        if (what == 2207) {
            isPossing = false;
            EventBus.getDefault().post(new JsonObjectEvent("", 12412));

            MainMenuClickEvent evt = new MainMenuClickEvent(4);

            JSONObject jobj = new JSONObject();
            try {
                jobj.put("direction", "" + mbuy_sell);
                if ("1".equals(type_zhaiquan))
                    jobj.put("type", "" + 0);
                else if ("2".equals(type_zhaiquan))
                    jobj.put("type", "" + 1);
                else if ("3".equals(type_zhaiquan))
                    jobj.put("type", "" + 2);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Only when the caller passed "From" = "user" is the jump event posted as well.
            if ((getIntent() != null) && "user".equals(getIntent().getStringExtra("From"))) {
                BaseJumpEvent jumpEvent = new BaseJumpEvent();
                jumpEvent.setPageName("BondFrimFragment");
                jumpEvent.setMenuData(jobj);
                EventBus.getDefault().post(jumpEvent);
            }


            evt.setMenuData(String.valueOf(jobj));
            EventBus.getDefault().post(evt);
            builder = new MyDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！");
            builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            timer.start();
            //点击提交，返回列表页
        }
        // Reply to the broker list request.
        if (what == 17004) {
            //获取经纪人列表
            if (isAgentUser) {
                //列表中没有当前经纪人时，改为债券经纪
                if (object != null) {
                    // A substring test over the whole reply text: if brokerId appears nowhere, the
                    // fixed fallback name and id are used; an empty brokerId is always found.
                    if (!object.toString().contains(brokerId)) {
                        mBinding.agentName.setText("债券经纪");
                        brokerName = "债券经纪";
                        brokerId = "-4583215813077410038";
                    }
                }

            } else {
                //只有对应机构
                if (object != null) {
                    // Non-agent users start from the fallback and take the broker whose F3 equals
                    // orgId; with no break, the last match wins.
                    try {
                        mBinding.agentName.setText("债券经纪");
                        brokerName = "债券经纪";
                        brokerId = "-4583215813077410038";
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            if (array.getJSONObject(i).optString("F3").equals(orgId)) {
                                brokerName = array.getJSONObject(i).optString("F2");
                                brokerId = array.getJSONObject(i).optString("F1");
                                mBinding.agentName.setText(brokerName);
                            }
                        }

                    } catch (JSONException j) {
                        j.printStackTrace();
                    }
                }
            }
        }
        // Reply to getAgent: takes the broker from the employee fields, then asks for the broker
        // list to check it.
        if (what == 2506) {//获取到了用户归属
            JSONObject data = object.optJSONObject("data");
            mBinding.agentName.setText(data.optString("employeeName"));
            brokerName = data.optString("employeeName");
            brokerId = data.optString("employeeNo");
            getAgentList();
        }
        // Reply to the dealer search for an org: builds dealerBean and fills the dealer and phone,
        // or clears them when there is no usable list.
        if (what == 2209) {
            try {
                String success_bean = String.valueOf(object);
                String F13 = object.optString("success");
                if ("true".equals(F13)) {
                    dealerBean = gson.fromJson(success_bean, AllDealerEntity.class);
                    if (dealerBean.getData().size() >= 1) {
                        //此处执行了，所以这个时候需要展示交易员的姓名。
                        mBinding.chooseDealer.setVisibility(View.VISIBLE);
                        mBinding.chooseDealerRight.setVisibility(View.VISIBLE);
                        mBinding.setPhone.setVisibility(View.VISIBLE);
                        mBinding.phone.setHint("请输入/选择联系方式");
                        // Change mode keeps the saved dealer: the one whose F1 equals orgDealerId
                        // is shown, with the watcher detached so the phone loaded from F23 is not
                        // cleared.
                        if (isChange) {
                            mBinding.chooseDealer.setVisibility(View.GONE);
                            mBinding.chooseDealerRight.setVisibility(View.GONE);
                            dealPeopleDataPosition = -1;
                            object.optString("F2");
                            mBinding.dealerName.removeTextChangedListener(nameWatcher);
                            mBinding.dealerName.addTextChangedListener(nameWatcher);
                            for (int i = 0; i < dealerBean.getData().size(); i++) {
                                if (orgDealerId.equals(dealerBean.getData().get(i).getF1())) {
                                    dealPeopleDataPosition = i;
                                    mBinding.dealerName.removeTextChangedListener(nameWatcher);
                                    mBinding.dealerName.setText(dealerBean.getData().get(i).getF2());
                                    mBinding.dealerName.addTextChangedListener(nameWatcher);
                                    break;
                                }
                            }

                            dealPeopleMobileDataPosition = -1;
                            mBinding.phone.removeTextChangedListener(phoneWatcher);
                            mBinding.phone.addTextChangedListener(phoneWatcher);
                            if (dealPeopleDataPosition != -1) {
                                mBinding.phone.setVisibility(View.VISIBLE);
                                // F23 is the saved phone; the choice index follows from which of
                                // F6 and F7 exist.
                                String dealPhone = mJOB.optString("F23");
                                dealMobile = "";
                                if (StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                    if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                        dealMobile = dealMobile + dealerBean.getData().get(dealPeopleDataPosition).getF7();
                                    }
                                } else {
                                    dealMobile = dealerBean.getData().get(dealPeopleDataPosition).getF6();
                                    if (!StringUtils.isBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7()))
                                        dealMobile = dealMobile + "," + dealerBean.getData().get(dealPeopleDataPosition).getF7();
                                }
                                if (dealMobile.contains(",")) {
                                    dealPeopleMobileData = dealMobile.split(",");

                                } else {
                                    dealPeopleMobileData = new String[1];
                                    dealPeopleMobileData[0] = dealMobile;
                                }
                                //根据已有联系方式确定下拉框的选中项
                                for (int i = 0; i < dealerBean.getData().size(); i++) {
                                    // With both F6 and F7 set, F6 is index 0 and F7 index 1; with
                                    // only one set, that one is index 0.
                                    if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {

                                        if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                            if (dealPhone.equals(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                                dealPeopleMobileDataPosition = 0;
                                            } else if (dealPhone.equals(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                                dealPeopleMobileDataPosition = 1;
                                            }
                                        } else {
                                            if (dealPhone.equals(dealerBean.getData().get(dealPeopleDataPosition).getF6())) {
                                                dealPeopleMobileDataPosition = 0;
                                            }
                                        }

                                    } else {
                                        if (StringUtils.isNotBlank(dealerBean.getData().get(dealPeopleDataPosition).getF7())) {
                                            if (dealPhone.equals(dealerBean.getData().get(dealPeopleDataPosition).getF7()))
                                                dealPeopleMobileDataPosition = 0;
                                        }
                                    }

                                    if (dealPhone.equals(dealerBean.getData().get(dealPeopleDataPosition).getF2())) {
                                        dealPeopleDataPosition = i;
                                    }
                                }
                            } else {
                                mBinding.setPhone.setVisibility(View.INVISIBLE);//默认隐藏电话下拉
                            }
                        } else {
                            //此处需要赋值
                            mBinding.dealerName.setText(dealerBean.getData().get(0).getF2());

                            if (StringUtils.isBlank(dealerBean.getData().get(0).getF6())) {
                                if (!StringUtils.isBlank(dealerBean.getData().get(0).getF7())) {
                                    dealMobile = dealMobile + dealerBean.getData().get(0).getF7();
                                }
                            } else {
                                dealMobile = dealerBean.getData().get(0).getF6();
                                if (!StringUtils.isBlank(dealerBean.getData().get(0).getF7()))
                                    dealMobile = dealMobile + "," + dealerBean.getData().get(0).getF7();
                            }
                            if (dealMobile.contains(",")) {
                                dealPeopleMobileData = dealMobile.split(",");
                                mBinding.phone.setText(dealPeopleMobileData[0]);
                                dealMobile = dealPeopleMobileData[0];
                                dealPeopleMobileDataPosition = 0;
                            } else {
                                dealPeopleMobileData = dealMobile.split(",");
                                if (dealPeopleMobileData.length >= 1) {
                                    mBinding.phone.setText(dealPeopleMobileData[0]);
                                    dealMobile = dealPeopleMobileData[0];
                                    dealPeopleMobileDataPosition = 0;
                                }
                            }
                            // The first dealer's id becomes the trader sent by PrepareParams for
                            // agent users.
                            orgDealerId = dealerBean.getData().get(0).getF1();
                            dealPeopleDataPosition = 0;
                        }
                    } else {
                        //搜索不到交易员时清空
                        cleanDealInfo();

                    }
                } else {
                    cleanDealInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
                cleanDealInfo();
            }
        }
    }

    public void getJsonError(int what, String msg) {
        // Only new-apply, change and owner-lookup failures unlock submitting and show the server message.
        if (what == 2207 || what == 2210 || what == 2506) {
            isPossing = false;
            DialogManager.showConfirmDialog(BondBuyActivity.this, msg).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BONDJGNAME && resultCode == RESULT_OK) {
            mBinding.applyJg.setText(data.getStringExtra("name"));
            orgId = data.getStringExtra("id");
            //获取该机构的交易员
            cleanDealInfo();
            doSearchDealPeople(orgId);

        } else if (requestCode == BONDDEALERNAME && resultCode == RESULT_OK) {
            // Setting the name runs nameWatcher, which clears the phone; the picked mobile is
            // written afterwards so it stays.
            mBinding.dealerName.setText(data.getStringExtra("name"));
            orgDealerId = data.getStringExtra("id");
            mBinding.phone.setText(data.getStringExtra("mobile"));
        }

    }

    /**
     * Request 2209 for the dealers of an org; onEventMainThread fills dealerBean from the reply.
     */
    private void doSearchDealPeople(String orgId) {
        String URL = getString(R.string.url_bond_search_dealer);
        HashMap<String, String> map = new HashMap<>();
        map.put("orgId", orgId);
        HttpHelper.setURLForRequest(URL, map, 2209);
    }

    /**
     * Wipes the dealer and phone state and hides both selectors; unlike cleanDealPhoneInfo it also
     * clears the dealer name and orgDealerId.
     */
    private void cleanDealInfo() {
        mBinding.phone.removeTextChangedListener(phoneWatcher);
        mBinding.dealerName.removeTextChangedListener(nameWatcher);
        mBinding.chooseDealer.setVisibility(View.INVISIBLE);//默认隐藏电话下拉
        mBinding.chooseDealerRight.setVisibility(View.INVISIBLE);//默认隐藏电话下拉
        mBinding.setPhone.setVisibility(View.INVISIBLE);//默认隐藏电话下拉
        mBinding.phone.setHint("请输入联系方式");
        mBinding.dealerName.setText("");
        orgDealerId = "";
        mBinding.phone.setText("");
        dealMobile = "";
        dealPeopleData = new String[0];
        dealPeopleMobileData = new String[0];
        dealPeopleDataPosition = -1;
        dealPeopleMobileDataPosition = -1;
        mBinding.phone.addTextChangedListener(phoneWatcher);
        mBinding.dealerName.addTextChangedListener(nameWatcher);

    }

    /**
     * Rebuilt by PrepareParams on each new-order submit.
     */
    private Map<String, String> params;

    private void submitData() {
        // isPossing blocks a second request while one is in flight. The success handlers for 2207
        // and 2210 clear it, and so does getJsonError for 2207, 2210 and 2506.
        if (isPossing){
            return;
        }
        isPossing = true;
        // Reads the form at send time, so whatever the fields hold now is what is sent.
        PrepareParams();//接口组参
        String URL = getString(R.string.url_bond_apply_buy);
        HttpHelper.setURLForRequest(URL, params, 2207);
    }

    /**
     * Same lock as submitData; both URLs reply with code 2210.
     */
    private void submitChangeData() {
        if (isPossing){
            return;
        }
        isPossing = true;
        PrepareChangeParams();//接口组参
        String URL;
        if(isGoNext){
            URL =  getString(R.string.url_bond_apply_gonext);
        }else{
            URL =  getString(R.string.url_bond_apply_change);
        }

        HttpHelper.setURLForRequest(URL, paramsChange, 2210);
    }

    /**
     * Rebuilt by PrepareChangeParams on each change submit.
     */
    private Map<String, String> paramsChange;

    /**
     * Change requests send the record id and form values; org and trader are not sent, since they
     * are locked in this mode.
     */
    private void PrepareChangeParams() {
        paramsChange = new HashMap<String, String>();
        paramsChange.put("id", id_2);
        paramsChange.put("bondKey", boodKey);
        paramsChange.put("bondCode", boodCode);
        paramsChange.put("type", "" + type_price);
        paramsChange.put("direction", "" + mbuy_sell);
        paramsChange.put("value", StringUtils.subZeroAndDot(mBinding.price.getText().toString()));
        paramsChange.put("vol", StringUtils.subZeroAndDot(mBinding.money.getText().toString()));
        // calVol sums "+"-separated parts of the amount, skipping non-numbers: "100+50" gives 150
        // and "100+x" gives 100.
        String[] val = mBinding.money.getText().toString().trim().split("\\+");
        float buyCount = 0;
        for (int i = 0; i < val.length; i++) {
            if (CheckUtils.isNumber(val[i]))
                buyCount += Double.valueOf(val[i]);
        }
        paramsChange.put("calVol", StringUtils.subZeroAndDot("" + buyCount));
        paramsChange.put("danger", "" + currentPositionMark);
        paramsChange.put("memo", mBinding.memo.getText().toString());
        paramsChange.put("tradeDate", mBinding.time.getText().toString().trim().replace("-", ""));
        paramsChange.put("tradeSpeed", mBinding.speed.getText().toString());
        paramsChange.put("brokerName", brokerName);
        paramsChange.put("brokerId", brokerId);


    }

    /**
     * Builds the new-order map: own org and the cached user as trader by default, with agent users
     * overriding these with the picked org and dealer.
     */
    private void PrepareParams() {
        params = new HashMap<String, String>();
        params.put("bondKey", boodKey);
        params.put("bondCode", boodCode);
        // An empty price is sent as type 4 with no "value" key.
        if (mBinding.price.getText().toString().length() == 0) {
            params.put("type", "4");
        } else {

            params.put("type", "" + type_price);
        }
        if (StringUtils.isNotBlank(mBinding.price.getText().toString().trim())) {
            params.put("value", StringUtils.subZeroAndDot(mBinding.price.getText().toString().trim()));
        }
        params.put("vol", StringUtils.subZeroAndDot(mBinding.money.getText().toString()));
        String[] val = mBinding.money.getText().toString().trim().split("\\+");
        float buyCount = 0;
        for (int i = 0; i < val.length; i++) {
            if (CheckUtils.isNumber(val[i]))
                buyCount += Double.valueOf(val[i]);
        }
        params.put("calVol", StringUtils.subZeroAndDot("" + buyCount));
        params.put("direction", "" + mbuy_sell);
        params.put("danger", "" + currentPositionMark);
        params.put("tradeSpeed", mBinding.speed.getText().toString());
        params.put("tradeDate", mBinding.time.getText().toString().trim().replace("-", ""));
        params.put("source", "2");
        params.put("orgId", mMyOrgId);
        params.put("orgName", mMyOrgName);
        params.put("competeQuoteId", applyId);
        params.put("traderId", SPUtils.readStringFromCache("userId"));
        params.put("traderName", SPUtils.readStringFromCache("userRealName"));
        params.put("memo", mBinding.memo.getText().toString());
        params.put("brokerName", brokerName);
        params.put("brokerId", brokerId);
        params.put("traderTel", mBinding.phone.getText().toString());
        // Placed after the defaults so that these keys overwrite them.
        if (isAgentUser) {
            params.put("orgId", orgId);
            params.put("orgName", "" + mBinding.applyJg.getText().toString());
            params.put("traderId", this.orgDealerId);
            params.put("traderName", "" + mBinding.dealerName.getText().toString());
        }

    }

    /**
     * Built once in showConfirmDialog and reused; its text is refreshed on each show.
     */
    private Dialog mDialog;

    public void showConfirmDialog() {
        // The confirm button checks the change-mode floor again before submitting; a new order is
        // sent without the 0.01 check done in onClick.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_bond);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isChange) {
                        if (!isGoNext) {
                            //转明天时不需要判断金额
                            if (nowMoney < minMoney) {
                                ToastUtils.getInstance().showMessage("金额不能小于" + minMoney);
                                mBinding.money.setText("" + minMoney);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                        }
                        submitChangeData();
                    } else {
                        submitData();
                    }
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
        if (mDialog != null) {
            mDialog.show();
        }
        // Runs after show, so the dialog's views exist when they are filled.
        updateConfirmInfor();
    }

    /**
     * Copies the current form values into the confirm dialog.
     */
    private void updateConfirmInfor() {
        TextView tvOpp = mDialog.findViewById(R.id.bind_calculation_opp);
        tvOpp.setText(mBinding.oppText.getText().toString().trim());
        // The org row appears only for agent users, who chose the org themselves.
        if (isAgentUser) {
            (mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.VISIBLE);
            TextView tvJGName = mDialog.findViewById(R.id.bond_jigou_name);
            tvJGName.setText(mBinding.applyJg.getText().toString().trim());
        } else {
            (mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.GONE);
        }

        TextView titleName = mDialog.findViewById(R.id.bond_title_name);
        titleName.setText("申购信息确认");

        TextView tvCode = mDialog.findViewById(R.id.bond_code);
        tvCode.setText(boodCode);

        TextView name = mDialog.findViewById(R.id.bond_name);
        name.setText(boodName);

        TextView direction = mDialog.findViewById(R.id.bond_direction);
        if (mBinding.sell.isChecked()) {
            direction.setText("卖出");
        } else {
            direction.setText("买入");
        }


        if (StringUtils.isNotBlank(mBinding.money.getText().toString().trim())) {
            TextView amount = mDialog.findViewById(R.id.bond_amount);
            amount.setText(mBinding.money.getText().toString().trim());
        } else {
            TextView amount = mDialog.findViewById(R.id.bond_amount);
            amount.setText("");
        }

        String text = "" + type_price;
        String trend = mBinding.price.getText().toString().trim();

        // Types 2 and 3 add a suffix to the price, and only when a price was typed.
        if (mBinding.price.getText().toString().length() != 0) {
            if (text.equals("2")) {
                trend = trend + " 净";
            }

            if (text.equals("3")) {
                trend = trend + " 权";
            }
        }

        TextView price_trend = mDialog.findViewById(R.id.bond_price_tendency);
        price_trend.setText(trend);


        TextView delivery_time = mDialog.findViewById(R.id.bond_delivery_time);
        delivery_time.setText(mBinding.time.getText().toString());

        TextView calculationSpeed = mDialog.findViewById(R.id.bind_calculation_speed);
        calculationSpeed.setText(mBinding.speed.getText().toString().trim());

        TextView specialsign = mDialog.findViewById(R.id.bond_special_mark);
        specialsign.setText(mBinding.mark.getText().toString().trim());

        TextView comment = mDialog.findViewById(R.id.bond_comment);
        comment.setText(mBinding.memo.getText().toString().trim());

    }

    /**
     * Asks for the current user's assigned employee; the 2506 reply sets the broker.
     */
    public void getAgent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("businessType", "12");
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_current_user_belong), RequestMethod.POST, map, 2506, new CommonCallBack());
    }


    @Override
    public void onSyncLiveDataInit(int type) {

    }
}
