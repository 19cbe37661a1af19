/*
 * Lets the user edit an existing bond subscription quote and submit it again. initDate parses the
 * bond record passed in the launching intent, and setBuySellType with showType fill the form from
 * that record. Text watchers trim the amount and price inputs as they are typed, picker dialogs
 * fill the mark, speed and date fields, and activity results fill the agent's organization and
 * dealer. Submitting goes through a confirmation dialog whose confirm button builds the request
 * map in PrepareParams and sends it with request code 2207. The CommonHttpEvent for that code,
 * handled on the main thread, then either opens the success screen or shows the error. State such
 * as mbuy_sell, type_price, date_info and the picker indexes is written by UI handlers and read
 * when the request map is built.
 */
package com.dz.sybero_bond.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.ActivityBondChangeBuyBinding;
import com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBinding comes from BaseMvvmActivity. initView and setBuySellType read mJOB, so initDate must
 * have run before them.
 */
public class BondChangeBuyActivity extends BaseMvvmActivity<ActivityBondChangeBuyBinding, BondChangeBuyViewModel> implements View.OnClickListener {

    /**
     * Created once in setupDatePickers and shown from onClick on the time view. onClick assumes
     * afterInit has already created it.
     */
    private DatePickerDialog mFromDatePickerDialog;
    private Calendar nextWorkingDate;
    /**
     * One builder serves both the speed and the mark pickers. selectItemDialog keeps the dialog
     * created last, so the selection callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Confirmation dialog, created lazily by showConfirmDialog and dismissed again by the HTTP
     * event handlers.
     */
    private Dialog mDialog;
    /**
     * Bond record from the "bondInfo" extra. If parsing fails it becomes an empty object, so every
     * optString call returns "".
     */
    JSONObject mJOB;
    /**
     * Raw "buy_sell" extra. A value of 1 locks the form to buy, 2 locks it to sell, and any other
     * value (0 when the extra is missing) lets the user switch.
     */
    int buyorSell = 0;
    /**
     * Current direction, 0 for buy and 1 for sell. It is sent as "direction" and also selects
     * which trader fields PrepareParams reads from mJOB.
     */
    int mbuy_sell = 0;
    private Map<String, String> params;
    /**
     * Index 0 of both arrays is a blank entry. The mark index is sent as "danger", while for speed
     * the entry text itself is sent as "tradeSpeed".
     */
    public String[] specialMarkData = {" ", "*", "**"};
    public String[] calculationSpeedData = {" ", "T+0", "T+1"};
    /**
     * Indexes of the last choices, used to preselect the pickers. Reset sets both back to 0.
     */
    private int currentPositionSpeed = 0, currentPositionMark = 0;
    /**
     * Price type code sent as "type". PrepareParams sends "4" instead whenever the price field is
     * empty.
     */
    String type_price = "1";
    boolean isHaveMaxMoney = false;
    double moneyMax;
    double nowMoney;
    double nowPrice;
    /**
     * Trade date as yyyyMMdd. It is filled from F24 or from the date picker, cleared by reset, and
     * sent as "tradeDate".
     */
    String date_info;
    /**
     * Request codes checked in onActivityResult. The returned intent carries "name" and "id"
     * extras.
     */
    public static final int BONDJGNAME = 2;
    public static final int BONDDEALERNAME = 3;
    /**
     * Ids returned by the organization and dealer pickers. PrepareParams sends them only for agent
     * users.
     */
    String orgId = "";
    String orgDealerId = "";
    /**
     * Stays true unless the user is a bond org, capital org or bank. It decides whether the agent
     * section is shown and whether the organization and trader params are replaced.
     */
    boolean isAgentUser=true;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_change_buy;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Defaults to 0 when the extra is absent, which leaves both direction buttons usable.
        buyorSell = getIntent().getIntExtra("buy_sell", 0);
        try {
            // A JSONException falls back to an empty object, so later lookups yield empty strings
            // instead of failing.
            mJOB = new JSONObject(getIntent().getStringExtra("bondInfo"));
        } catch (JSONException e) {
            e.printStackTrace();
            mJOB = new JSONObject();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.bondBuyInTitle.title.setText("申购修改(债券)");
        mBinding.name.setText(mJOB.optString("F28"));
        // setBuySellType already checks the matching radio. Disabling both radios here is what
        // stops a locked direction from being changed.
        if (buyorSell == 2) {
            setBuySellType(1);
            mBinding.sell.setChecked(true);
            mBinding.buy.setEnabled(false);
            mBinding.sell.setEnabled(false);
        } else if (buyorSell == 1) {
            setBuySellType(0);
            mBinding.buy.setChecked(true);
            mBinding.buy.setEnabled(false);
            mBinding.sell.setEnabled(false);
        } else {
            setBuySellType(0);
            mBinding.buy.setChecked(true);
            mBinding.buy.setEnabled(true);
            mBinding.sell.setEnabled(true);
        }
        // Any of the three organization roles turns off agent mode. Every other user type keeps
        // the default true.
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            isAgentUser = false;
        }
        if (isAgentUser) {
            mBinding.agentLl.setVisibility(View.VISIBLE);
            // The agent name comes from the cached "userRealName" value, not from the bond record.
            mBinding.agentName.setText(SPUtils.readStringFromCache("userRealName"));
        } else {
            mBinding.agentLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Must run before any click can reach onClick, because the time branch calls show() on the
        // dialog it creates.
        setupDatePickers();
        mBinding.mark.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.speed.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.time.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.reset.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.applyJg.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.chooseDealer.setOnClickListener(BondChangeBuyActivity.this);
        mBinding.submit.setOnClickListener(BondChangeBuyActivity.this);
        // The auto-track helper call only reports the click to analytics. It does not affect
        // navigation.
        mBinding.bondBuyInTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BondChangeBuyActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each change refills the form from mJOB for the new direction. This can overwrite memo,
        // speed and price values the user has already typed.
        mBinding.buy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    setBuySellType(0);
                } else {
                    setBuySellType(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        mBinding.sell.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    setBuySellType(1);
                } else {
                    setBuySellType(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        // The price watcher is a single field instance, so it can remove and re-add itself by
        // reference. The money watcher is built here.
        mBinding.price.addTextChangedListener(priceTextWatch);
        mBinding.money.addTextChangedListener(getLenthWatcher());
    }

    /**
     * The money watcher turns "0" followed by a digit into that digit (for example "05" becomes
     * "5") and cuts the fraction to two digits (for example "12.345" becomes "12.34").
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
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, so clearing the field never reaches Double.parseDouble.
                if (mBinding.money.getText().toString().length() > 0) {
                    // drop a leading zero before another digit
                    if ("00".equals(editable.toString())
                            || "01".equals(editable.toString())
                            || "02".equals(editable.toString())
                            || "03".equals(editable.toString())
                            || "04".equals(editable.toString())
                            || "05".equals(editable.toString())
                            || "06".equals(editable.toString())
                            || "07".equals(editable.toString())
                            || "08".equals(editable.toString())
                            || "09".equals(editable.toString())) {
                        // The watcher is detached around setText so its own rewrite does not
                        // re-enter afterTextChanged. The cursor is then moved to the end.
                        mBinding.money.removeTextChangedListener(this);
                        mBinding.money.setText(editable.toString().substring(1));
                        mBinding.money.setSelection(mBinding.money.length());
                        mBinding.money.addTextChangedListener(this);
                    } else {
                        // A lone "." cannot be parsed, so it is skipped until a digit follows.
                        if (!".".equals(mBinding.money.getText().toString())) {
                            nowMoney = Double.parseDouble(mBinding.money.getText().toString());
                        }
                        // at most two decimal places
                        if (mBinding.money.getText().toString().contains(".")) {
                            // The split uses a literal dot. "12." yields a single part, so nothing
                            // is trimmed while the fraction is still being typed.
                            String[] b = mBinding.money.getText().toString().split("\\.");
                            if (b.length >= 2) {
                                if (b[1].length() > 2) {
                                    String temp = b[1].substring(0, 2);
                                    mBinding.money.removeTextChangedListener(this);
                                    mBinding.money.setText(b[0] + "." + temp);
                                    mBinding.money.setSelection(mBinding.money.getText().length());
                                    mBinding.money.addTextChangedListener(this);
                                }
                            }
                        }
                        if (isHaveMaxMoney) {
                        }
                    }
                }
            }
        };
    }

    /**
     * The two branches differ only in which radio they check. Memo comes from F22 and speed from
     * F23 unless they contain "--", and price comes from F7 only when it is numeric. The price
     * type is the part of F5 after its last "|" (for example "1|2" gives "2"), or "1" when F5 is
     * empty or "null".
     */
    public void setBuySellType(int i) {
        mbuy_sell = i;
        String speed = "";
        if (i == 0) {
            mBinding.buy.setChecked(true);
            speed = mJOB.optString("F24");
            if (!mJOB.optString("F22").contains("--")) {
                mBinding.memo.setText(mJOB.optString("F22"));
            }
            if (!mJOB.optString("F23").contains("--")) {
                mBinding.speed.setText(mJOB.optString("F23"));
            }
            if (CheckUtils.isNumber(mJOB.optString("F7"))) {
                mBinding.price.setText(mJOB.optString("F7"));
            }
            if (mJOB.optString("F5") != null && !mJOB.optString("F5").equals("") && !mJOB.optString("F5").equals("null")) {
                String priceStr = mJOB.optString("F5");
                if (mJOB.optString("F5").contains("|")) {
                    priceStr = priceStr.substring(priceStr.lastIndexOf("|") + 1);
                }
                showType(priceStr);
            } else {
                showType("1");
            }
        } else if (i == 1) {
            mBinding.sell.setChecked(true);
            speed = mJOB.optString("F24");
            if (!mJOB.optString("F22").contains("--")) {
                mBinding.memo.setText(mJOB.optString("F22"));
            }
            if (!mJOB.optString("F23").contains("--")) {
                mBinding.speed.setText(mJOB.optString("F23"));
            }
            if (CheckUtils.isNumber(mJOB.optString("F7"))) {
                mBinding.price.setText(mJOB.optString("F7"));
            }
            if (mJOB.optString("F5") != null && !mJOB.optString("F5").equals("") && !mJOB.optString("F5").equals("null")) {
                String priceStr = mJOB.optString("F5");
                if (mJOB.optString("F5").contains("|")) {
                    priceStr = priceStr.substring(priceStr.lastIndexOf("|") + 1);
                }
                showType(priceStr);
            } else {
                showType("1");
            }
        }
        // The date is the part of F24 after its last "|". An eight-character value is split 4-2-2
        // with dashes, so yyyyMMdd becomes yyyy-MM-dd.
        if (speed.contains("|"))
            speed = mJOB.optString("F24").substring(mJOB.optString("F24").lastIndexOf("|") + 1);
        if (speed.length() == 8) {
            speed = speed.substring(0, 4) + "-" + speed.substring(4, 6) + "-" + speed.substring(6);
        }
        // A value still containing "--" counts as no date, which leaves both the speed text and
        // date_info empty.
        if (speed.contains("--"))
            speed = "";
        date_info = speed.replace("-", "");
        mBinding.speed.setText(speed);
        if (mBinding.money.getText().toString().length() > 0) {
            if (!".".equals(mBinding.money.getText().toString())) {
                nowMoney = Double.parseDouble(mBinding.money.getText().toString());
            }
        } else {
            isHaveMaxMoney = false;
            if (isHaveMaxMoney) {
                mBinding.money.setText(moneyMax + "");
            }
        }
    }

    /**
     * "4" is stored as "1", so showType never leaves type_price at "4". Codes 1, 2, 3 and 5 each
     * set their label. Any other code is stored but leaves the previous label text in place.
     */
    public void showType(String type) {
        if (type.equals("4"))
            type = "1";
        type_price = type;
        if (type.equals("1"))
            mBinding.typeShowprice.setText("收益率%");
        if (type.equals("2"))
            mBinding.typeShowprice.setText("净价");
        if (type.equals("3"))
            mBinding.typeShowprice.setText("含权收益率%");
        if (type.equals("4"))
            mBinding.typeShowprice.setText("意向报价");
        if (type.equals("5"))
            mBinding.typeShowprice.setText("全价");
    }

    /**
     * The price watcher clears a lone ".", drops a leading zero and keeps at most four decimals.
     * It caps the integer part at three digits when the label is the net-price one and at two
     * otherwise, so the cap depends on the label showType last set.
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
            // Clearing the lone dot also guarantees that Float.parseFloat below never receives
            // ".".
            if (".".equals(s.toString())) {
                mBinding.price.removeTextChangedListener(priceTextWatch);
                mBinding.price.setText("");
                mBinding.price.addTextChangedListener(priceTextWatch);
            } else {
                // Empty input returns early, before any parsing.
                if (s.length() == 0) {
                    return;
                }
                if ("00".equals(s.toString())
                        || "01".equals(s.toString())
                        || "02".equals(s.toString())
                        || "03".equals(s.toString())
                        || "04".equals(s.toString())
                        || "05".equals(s.toString())
                        || "06".equals(s.toString())
                        || "07".equals(s.toString())
                        || "08".equals(s.toString())
                        || "09".equals(s.toString())) {

                    mBinding.price.removeTextChangedListener(priceTextWatch);
                    mBinding.price.setText(s.toString().substring(1));
                    mBinding.price.setSelection(mBinding.price.length());
                    mBinding.price.addTextChangedListener(priceTextWatch);

                } else {
                    String str = s.toString();
                    String[] b = str.split("\\.");

                    // at most four decimal places; integer part limited to 3 digits for net price, 2 otherwise
                    if (str.contains(".")) {
                        if (b.length >= 2) {
                            // For example "1.23456" becomes "1.2345". Each rewrite detaches and
                            // re-adds the watcher to avoid recursion.
                            if (b[1].length() > 4) {
                                String temp = b[1].substring(0, 4);
                                str = b[0] + "." + temp;
                                mBinding.price.removeTextChangedListener(priceTextWatch);
                                mBinding.price.setText(str);
                                mBinding.price.setSelection(mBinding.price.getText().length());
                                mBinding.price.addTextChangedListener(priceTextWatch);
                            }
                            // With a fraction present, an over-long integer part loses its last
                            // digit. For example "123.5" under a yield label becomes "12.5", and
                            // "1234.5" under the net-price label becomes "123.5".
                            CharSequence title = mBinding.typeShowprice.getText();
                            if (title.equals("净价")) {
                                if (b[0].length() > 3) {
                                    mBinding.price.removeTextChangedListener(priceTextWatch);
                                    String temp = str.substring(0, b[0].toString().length() - 1) + "." + b[1];
                                    mBinding.price.setText(temp);
                                    mBinding.price.setSelection(temp.length());
                                    mBinding.price.addTextChangedListener(priceTextWatch);

                                }
                            } else {
                                if (b[0].length() > 2) {
                                    mBinding.price.removeTextChangedListener(priceTextWatch);
                                    String temp = str.substring(0, b[0].toString().length() - 1) + "." + b[1];
                                    mBinding.price.setText(temp);
                                    mBinding.price.setSelection(temp.length());
                                    mBinding.price.addTextChangedListener(priceTextWatch);

                                }
                            }
                        }
                    } else {
                        // Without a dot the value itself is checked. Reaching 1000 (net price) or
                        // 100 (other labels) removes the last typed character, so "100" under a
                        // yield label reverts to "10".
                        CharSequence title = mBinding.typeShowprice.getText();
                        if (title.equals("净价")) {
                            if (Float.parseFloat(s.toString()) >= 1000) {
                                mBinding.price.removeTextChangedListener(priceTextWatch);
                                str = str.substring(0, s.toString().length() - 1);
                                mBinding.price.setText(str);
                                mBinding.price.setSelection(str.length());
                                mBinding.price.addTextChangedListener(priceTextWatch);

                            }
                        } else {
                            if (Float.parseFloat(s.toString()) >= 100) {
                                mBinding.price.removeTextChangedListener(priceTextWatch);
                                str = str.substring(0, s.toString().length() - 1);
                                mBinding.price.setText(str);
                                mBinding.price.setSelection(str.length());
                                mBinding.price.addTextChangedListener(priceTextWatch);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Built only once. Its initial date comes from getDefaultCalendar, and the callback returns
     * early when the picker view is not shown.
     */
    private void setupDatePickers() {
        Calendar defaultCalendar = getDefaultCalendar();
        if (mFromDatePickerDialog == null) {
            mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (!view.isShown()) {
                        return;
                    }
                    // DatePicker months are zero-based, so 1 is added. %02d pads month and day so
                    // the string matches the yyyy-MM-dd pattern.
                    String dateStr = String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = sdf2.parse(dateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar getDateCalendar = Calendar.getInstance();
                    getDateCalendar.setTime(date);
                    Calendar calendar = Calendar.getInstance();
                    // only today or a later date is accepted
                    if (getDateCalendar.after(calendar) || (calendar.get(Calendar.YEAR) == getDateCalendar.get(Calendar.YEAR)
                            && calendar.get(Calendar.MONTH) == getDateCalendar.get(Calendar.MONTH)
                            && calendar.get(Calendar.DAY_OF_MONTH) == getDateCalendar.get(Calendar.DAY_OF_MONTH))) {
                        // date_info holds the same date as the speed field, as yyyyMMdd.
                        date_info = dateStr.replace("-", "");
                        mBinding.speed.setText(dateStr);
                    } else {
                        // An earlier date only shows a toast. Both the speed text and date_info
                        // keep their previous values.
                        ToastUtils.getInstance().showMessage("请选择合适日期");
                    }


                }
            }, defaultCalendar.get(Calendar.YEAR), defaultCalendar.get(Calendar.MONTH), defaultCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Uses nextWorkingDate when set, otherwise tomorrow. Calendar is lenient by default, so adding
     * a day on a month's last day rolls over to the next month.
     */
    private Calendar getDefaultCalendar() {
        Calendar calendar = nextWorkingDate;
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        }
        return calendar;
    }

    @Override
    public void onClick(View v) {
        // Dispatches the registered views by id. Every branch ends with the analytics call below.
        int id = v.getId();
        if (id == R.id.time) {
            mFromDatePickerDialog.show();
        } else if (id == R.id.speed) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }

            // The dialog is recreated on each click with the stored index, so the previous choice
            // comes up preselected. The chosen index later picks the "tradeSpeed" text.
            selectItemDialog = dialogBuild.create(calculationSpeedData, "清算速度", currentPositionSpeed,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            currentPositionSpeed = position;
                            selectItemDialog.dismiss();
                            mBinding.speed.setText(calculationSpeedData[position] + "");
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.mark) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }

            // Works like the speed picker. The stored index is sent directly as "danger".
            selectItemDialog = dialogBuild.create(specialMarkData, "特殊标记", currentPositionMark,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            currentPositionMark = position;
                            selectItemDialog.dismiss();
                            mBinding.mark.setText(specialMarkData[position] + "");
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.submit) {
            // Submitting is only possible through the confirmation dialog. Its confirm button
            // calls submitData.
            showConfirmDialog();
        } else if (id == R.id.reset) {
            // Reset clears the inputs, the selected ids, date_info and both picker indexes. The
            // direction and type_price stay as they were.
            mBinding.mark.setText("");
            mBinding.speed.setText("");
            mBinding.speed.setText("");
            mBinding.money.setText("");
            mBinding.price.setText("");
            mBinding.memo.setText("");
            mBinding.dealerName.setText("");
            orgDealerId = "";
            orgId = "";
            mBinding.applyJg.setText("");
            date_info = "";
            currentPositionSpeed = 0;
            currentPositionMark = 0;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSyncLiveDataInit(int startInit) {

    }

    /**
     * Handles HTTP results on the main thread. The body is parsed but not kept. Any successful
     * result dismisses the confirmation dialog, but only code 2207 has a success action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int flag = event.getWhat();
        try {
            new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (event.isResultOK()) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            switch (flag) {
                // request code of the submit request
                case 2207:
                    // Posts a JsonObjectEvent with code 12412 to other subscribers, then opens the
                    // success screen and closes this one.
                    EventBus.getDefault().post(new JsonObjectEvent("", 12412));
                    ARouterGoHelper.goSubscribeSuccessActivity();
                    finish();
                    break;
            }
        } else {
            getJsonError(flag, event.getErrorMsg());
        }
    }

    /**
     * Only code 2207 is handled: it closes the confirmation dialog and shows the error message in
     * a confirm dialog. Other codes are ignored.
     */
    public void getJsonError(int flag, String error) {
        switch (flag) {
            case 2207:
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                DialogManager.showConfirmDialog(this, error).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BONDJGNAME && resultCode == RESULT_OK) {
            mBinding.applyJg.setText(data.getStringExtra("name"));
            orgId = data.getStringExtra("id");
            // Choosing an organization clears the dealer id, but the dealer name text stays on
            // screen.
            orgDealerId = "";
        } else if (requestCode == BONDDEALERNAME && resultCode == RESULT_OK) {
            mBinding.dealerName.setText(data.getStringExtra("name"));
            orgDealerId = data.getStringExtra("id");
        }

    }

    /**
     * PrepareParams must run first because it rebuilds params. The response comes back as a
     * CommonHttpEvent with the same code 2207.
     */
    private void submitData() {

        PrepareParams();
        HttpHelper.setURLForRequest(getString(R.string.url_bond_apply_buy),
                params, 2207);
    }

    /**
     * Builds a new map on each call. "value" is added only for a non-blank price, and "vol" is the
     * raw amount text. Trader fields come from F16, F42 and F14 for buy and from F15, F41 and F13
     * for sell. Later puts on the same key replace earlier ones.
     */
    private void PrepareParams() {
        params = new HashMap<>();
        params.put("bondKey", mJOB.optString("F34"));
        params.put("bondCode", mJOB.optString("F3"));
        if (mBinding.price.getText().toString().length() == 0) {
            params.put("type", "4");
        } else {
            params.put("type", type_price);
        }
        if (StringUtils.isNotBlank(mBinding.price.getText().toString().trim())) {
            params.put("value", mBinding.price.getText().toString().trim());
        }
        String str = mBinding.money.getText().toString().trim();
        String[] b = str.split("\\+");
        for (int i = 0; i < b.length; i++) {
            if (CheckUtils.isNumber(b[i])) {
                Double money = Double.valueOf(b[i]);
            }
        }
        params.put("vol", mBinding.money.getText().toString());
        params.put("direction", mbuy_sell + "");
        params.put("danger", currentPositionMark + "");
        // Index 0 sends the blank entry " ", not an empty string.
        params.put("tradeSpeed", calculationSpeedData[currentPositionSpeed]);
        // tradeDate comes from date_info, kept as yyyyMMdd, not from the speed text.
        params.put("tradeDate", date_info);
        params.put("source", "2");
        // The cached organization is the default. Agent users get it replaced below.
        params.put("orgId", SPUtils.readStringFromCache("orgId"));
        params.put("orgName", SPUtils.readStringFromCache("orgName"));
        if (mbuy_sell == 0) {
            params.put("competeQuoteId", mJOB.optString("F16"));
            params.put("traderId", mJOB.optString("F42"));
            params.put("traderName", mJOB.optString("F14"));
        } else {
            params.put("competeQuoteId", mJOB.optString("F15"));
            params.put("traderId", mJOB.optString("F41"));
            params.put("traderName", mJOB.optString("F13"));
        }
        params.put("memo", mBinding.memo.getText().toString());
        // For agent users the organization and trader params are replaced by the picked ids and
        // names, which may be empty if nothing was picked.
        if (isAgentUser) {
            params.put("orgId", orgId);
            params.put("orgName", "" + mBinding.applyJg.getText().toString());
            params.put("traderId", orgDealerId);
            params.put("traderName", "" + mBinding.dealerName.getText().toString());
        }
    }


    /**
     * Creates the dialog once, then re-enables confirm and shows it on every call. The confirm
     * button disables itself on tap so a second tap cannot send again until the dialog is
     * reopened. Cancel only dismisses.
     */
    public void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_bond);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setEnabled(false);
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
        if (mDialog != null) {
            mDialog.findViewById(R.id.confirm).setEnabled(true);
            mDialog.show();
        }
        // Runs after show, on the existing dialog, so the summary always reflects the current form
        // values.
        updateConfirmInfor();
    }

    /**
     * Copies the form into the summary views. The bond code shown comes from F45, while the
     * request sends F3 as "bondCode".
     */
    private void updateConfirmInfor() {
        ((TextView) mDialog.findViewById(R.id.bond_title_name)).setText("申购信息确认");
        ((TextView) mDialog.findViewById(R.id.bond_code)).setText(mJOB.optString("F45"));
        ((TextView) mDialog.findViewById(R.id.bond_name)).setText(mBinding.name.getText().toString().trim());
        // The direction shown follows the sell radio. Anything other than sell is shown as buy.
        if (mBinding.sell.isChecked()) {
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("卖出");
        } else {
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("买入");
        }
        // A blank amount is shown as an empty string rather than as whitespace.
        if (StringUtils.isNotBlank(mBinding.money.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText(mBinding.money.getText().toString().trim());
        } else {
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText("");
        }
        ((TextView) mDialog.findViewById(R.id.bond_price_tendency)).setText(mBinding.price.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_delivery_time)).setText(mBinding.speed.getText().toString());
        ((TextView) mDialog.findViewById(R.id.bind_calculation_speed)).setText(mBinding.speed.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_special_mark)).setText(mBinding.mark.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_comment)).setText(mBinding.memo.getText().toString().trim());
    }
}
