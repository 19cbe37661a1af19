/*
 * Drives a bond calculator screen: the user picks a bond, a settlement date or clearing speed, and
 * one of four price inputs, and a request fills in the other figures. initView wires the click
 * handlers and builds the date picker. afterInit attaches the four input watchers and fixes
 * today's and tomorrow's date strings. Those two strings link the date field and the T+0/T+1 speed
 * selector in both directions. The bond choice arrives as a BondNameBean event and sets bondKey,
 * which getCurrentData requires. The reply arrives as a CommonHttpEvent with code 2301; both
 * handlers run on the main thread, the same thread as the click handlers.
 */
package com.dz.sybero_bond.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.AllBondToolBean;
import com.dz.sybero_bond.bean.BondNameBean;
import com.dz.sybero_bond.bean.BondToolBean;
import com.dz.sybero_bond.databinding.FragmentBondToolBinding;
import com.dz.sybero_bond.viewmodel.BondToolViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债券计算器
 */
public class BondToolFragment extends BaseMvvmFragment<FragmentBondToolBinding, BondToolViewModel> implements View.OnClickListener {

    /**
     * Date dialog for the settlement date; setupDatePickers replaces it on every call, so it
     * always opens on the current day rather than on a previously picked date.
     */
    private DatePickerDialog mFromDatePickerDialog;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * The builder is created once and reused, but a new dialog is built from it on each tap of the
     * speed field.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Index 0 is a blank entry for dates that are neither today nor tomorrow, index 1 is T+0
     * (today) and index 2 is T+1 (tomorrow); currentPositionSpeed always indexes into this array.
     */
    public String[] calculationSpeedData = {" ", "T+0", "T+1"};
    /**
     * Kept in step with the date field: the date picker and the speed dialog both write it, and
     * the speed dialog opens with this index preselected.
     */
    private int currentPositionSpeed = 0;
    /**
     * After afterInit both names point to one Calendar object, which ends up one day ahead; only
     * the formatted strings nowTime and nextTime are read afterwards.
     */
    private Calendar mNowCalenfar, mNextCalenfar;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that the error dialog and the user profile check have a Context to use.
        mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_tool;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int i) {

    }

    @Override
    protected void initDate() {
        super.initDate();

    }

    @Override
    protected void initView() {
        super.initView();

        // Every one of these views goes through onClick below, which dispatches on the view id.
        mBinding.bondToolReset.setOnClickListener(this);
        mBinding.bondToolDate.setOnClickListener(this);
        mBinding.bondToolSubmit.setOnClickListener(this);
        mBinding.bondToolNameLl.setOnClickListener(this);
        mBinding.bondToolSpeed.setOnClickListener(this);
        mBinding.declareClick.setOnClickListener(this);
        // The back button closes the whole host activity, not just this fragment.
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Builds the date dialog now so the first tap on the date field has something to show.
        setupDatePickers();

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Each field gets its own watcher because each watcher edits a fixed view by name, and the
        // limits differ: the yield allows two integer digits, the net and full prices allow three,
        // and the amount has only a decimal limit.
        mBinding.bondTooRateOfReturnl.addTextChangedListener(priceTextWatch);
        mBinding.bondToolNet.addTextChangedListener(priceTextWatch2);
        mBinding.bondToolFullPrice.addTextChangedListener(priceTextWatch3);
        mBinding.bondToolMoney.addTextChangedListener(priceTextWatch4);

        // nowTime is formatted before the add below, so it holds today; Calendar.MONTH is
        // zero-based, hence the +1 for a yyyy-MM-dd string.
        mNowCalenfar = Calendar.getInstance();
        nowTime = String.format("%d-%02d-%02d", mNowCalenfar.get(Calendar.YEAR),
                mNowCalenfar.get(Calendar.MONTH) + 1,
                mNowCalenfar.get(Calendar.DAY_OF_MONTH));

        // This is an alias, not a copy, so the add moves the shared Calendar to tomorrow and
        // nextTime gets tomorrow's date.
        mNextCalenfar = mNowCalenfar;
        mNextCalenfar.add(Calendar.DAY_OF_MONTH, 1);
        nextTime = String.format("%d-%02d-%02d", mNextCalenfar.get(Calendar.YEAR),
                mNextCalenfar.get(Calendar.MONTH) + 1,
                mNextCalenfar.get(Calendar.DAY_OF_MONTH));
        // The form starts on T+0 with today's date, which matches the rule in onDateSet that today
        // maps to index 1.
        currentPositionSpeed = 1;
        mBinding.bondToolSpeed.setText("" + calculationSpeedData[currentPositionSpeed]);
        mBinding.bondToolDate.setText(nowTime);
        // The exercise-rate field stays locked until a bond arrives whose isRight flag is not "0".
        mBinding.bondTooRateOfReturnlBank.setEnabled(false);
        mBinding.bondTooRateOfReturnlBank.setHint("不可输入");
    }

    /**
     * Clears every field. The watchers return early on empty text, so clearing them triggers no
     * rewrites. bondKey and isRight keep their values; the BondNameBean handler calls this before
     * it assigns new ones.
     */
    public void resetCurrentData() {
        mBinding.bondToolName.setText("");
        mBinding.bondToolMoney.setText("");
        mBinding.bondToolDate.setText(nowTime);
        mBinding.bondToolSpeed.setText("");
        mBinding.bondTooRateOfReturnl.setText("");
        mBinding.bondToolNet.setText("");
        mBinding.bondToolFullPrice.setText("");
        mBinding.bondTooRateOfReturnlBank.setText("");
        mBinding.bondToolParValueRate.setText("");
        mBinding.bondToolSettlMoney.setText("");
        mBinding.bondToolIntersetDays.setText("");
        mBinding.bondToolAccruedInterest.setText("");
        // Rebuilding the picker resets its preselected day back to today.
        setupDatePickers();
    }

    /**
     * Sends one calculation request. The first non-empty field wins, in this order: yield, net
     * price, full price, exercise rate. That field picks the endpoint and is the only price value
     * sent. For example, if the yield is blank and the net price is "99.5", only netPrice=99.5 is
     * sent to the price endpoint.
     */
    public void getCurrentData() {
        Map<String, String> params = new HashMap<>();
        // An empty bondKey means no bond has been chosen yet, so the request is refused with a
        // toast.
        if (bondKey.equals("")) {
            ToastUtils.getInstance().showMessage("请先选择券名");
            return;
        }
        if (mBinding.bondToolDate.getText().toString().equals("")) {
            ToastUtils.getInstance().showMessage("请先选择交割日期");
            return;
        }
        params.put("bondKey", bondKey);
        // The server gets the date without separators; a yyyy-MM-dd field becomes yyyyMMdd.
        params.put("settleDate", mBinding.bondToolDate.getText().toString().replaceAll("-", ""));
        // Holds the endpoint string resource chosen below; it stays empty when all four price
        // fields are blank.
        String redouce = "";
        if (mBinding.bondTooRateOfReturnl.getText().toString().length() > 0) {
            redouce = getString(R.string.url_bond_tool_rate);
            params.put("rate", mBinding.bondTooRateOfReturnl.getText().toString());
        } else if (mBinding.bondToolNet.getText().toString().length() > 0) {
            redouce = getString(R.string.url_bond_tool_price);
            params.put("netPrice", mBinding.bondToolNet.getText().toString());
        } else if (mBinding.bondToolFullPrice.getText().toString().length() > 0) {
            redouce = getString(R.string.url_bond_tool_pull_price);
            params.put("fullPrice", mBinding.bondToolFullPrice.getText().toString());
        } else if (mBinding.bondTooRateOfReturnlBank.getText().toString().length() > 0) {
            redouce = getString(R.string.url_bond_tool_exercise_rate);
            params.put("exerciseRate", mBinding.bondTooRateOfReturnlBank.getText().toString());
        }
        // With no price input there is nothing to compute, so it returns silently without a
        // message.
        if (redouce.equals(""))
            return;
        // 2301 is the request code that onEventMainThread and getJsonError switch on to find this
        // reply.
        HttpHelper.setURLForRequest(redouce, params, 2301);

    }

    /**
     * Only request 2301 has error handling: its server message is shown in a confirm dialog, and
     * other codes are ignored.
     */
    public void getJsonError(int what, String jObj) {
        switch (what) {
            case 2301:
                DialogManager.showConfirmDialog(mContext, jObj).show();
                break;
        }
    }

    /**
     * Receives every HTTP result event on the main thread, so views can be updated directly; the
     * code picks which reply this is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        // If the payload is not valid JSON, the exception is printed and jObj stays null; the
        // success path below then reads it as it is.
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(event.getjObj());
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Failures are routed before any parsing of the data, so a failed call never touches the
        // form.
        if (!event.isResultOK()) {
            getJsonError(what, event.getErrorMsg());
            return;
        }
        switch (what) {
            case 2301:
                // The JSON is re-serialised and mapped onto AllBondToolBean; a missing body or
                // missing data ends handling with the form unchanged.
                AllBondToolBean mAllBean = gson.fromJson(jObj.toString(), AllBondToolBean.class);

                if (mAllBean == null || mAllBean.getData() == null)
                    return;
                mBean = mAllBean.getData();

                // Writing into the input fields fires their watchers, so values from the server
                // are trimmed by the same rules, such as two decimal places, as typed input.
                mBinding.bondToolNet.setText(mBean.getF3());
                mBinding.bondToolFullPrice.setText(mBean.getF4());
                // The exercise rate may come back as null or as the literal text "null"; in either
                // case the field keeps its old text.
                if (mBean.getF6() != null && !mBean.getF6().equals("null")) {
                    mBinding.bondTooRateOfReturnlBank.setText(mBean.getF6());
                }
                // The settlement amount is filled only when both the full price and an amount are
                // present; otherwise the field keeps its old value.
                if (mBean.getF4() != null && !mBean.getF4().equals("null")
                        && mBinding.bondToolMoney.getText().toString().length() > 0) {
                    String s = "";
                    // The full price is a percentage of face value, so amount × price / 100 gives
                    // the settlement money; for example, 1000 × 101.2345 / 100 = 1012.345.
                    double money = Double.parseDouble(mBinding.bondToolMoney.getText().toString()) * Double.parseDouble(mBean.getF4()) / 100;

                    BigDecimal moneyDecimal = BigDecimal.valueOf(money);
                    // BigDecimal.valueOf can give a scale below 1 for large doubles written in
                    // exponent form; forcing scale 1 makes toPlainString produce a decimal point,
                    // which the branch below needs before it writes anything.
                    if (moneyDecimal.scale() < 1) {
                        moneyDecimal = moneyDecimal.setScale(1);
                    }
                    s = moneyDecimal.toPlainString();
                    // Cuts to two decimals without rounding; for example, 1012.345 becomes
                    // 1012.34, while 1012.3 stays as it is.
                    if (s.contains(".")) {
                        String s_remove_after = null;
                        String[] s_before_after = s.split("\\.");
                        if (s.contains(".") && s_before_after.length >= 2) {
                            if (s_before_after[1].length() > 2) {
                                String s_after = s_before_after[1].substring(0, 2);
                                s_remove_after = s_before_after[0] + "." + s_after;
                                s = s_remove_after;
                            }

                        }
                        // The settlement field is written only inside this branch, which the scale
                        // step above always lets through.
                        mBinding.bondToolSettlMoney.setText(s);
                    }
                }
                mBinding.bondTooRateOfReturnl.setText(mBean.getF5());
                mBinding.bondToolParValueRate.setText(mBean.getF13());
                mBinding.bondToolIntersetDays.setText(mBean.getF8());

                // Accrued interest is cut to two decimals the same way, by splitting on the point
                // and keeping the first two fraction digits, so "3.4567" shows as "3.45".
                String f2 = mBean.getF2();
                String[] s_before_after2 = f2.split("\\.");
                if (f2.contains(".") && s_before_after2.length >= 2) {
                    if (s_before_after2[1].length() > 2) {
                        String s_after = s_before_after2[1].substring(0, 2);
                        f2 = s_before_after2[0] + "." + s_after;
                    }

                }
                mBinding.bondToolAccruedInterest.setText(f2);
                break;
        }


    }

    /**
     * Watches the yield field. Each rewrite detaches the watcher, sets the text and reattaches it,
     * so the setText call does not run this method again. The cursor is then moved to the end.
     */
    TextWatcher priceTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = null;
            // A lone decimal point is cleared, so the field never starts with ".".
            if (".".equals(editable.toString())) {
                mBinding.bondTooRateOfReturnl.removeTextChangedListener(this);
                mBinding.bondTooRateOfReturnl.setText("");
                mBinding.bondTooRateOfReturnl.addTextChangedListener(this);
                return;
            }
            // Empty text is accepted as it is, so clearing the field triggers no rewrite.
            if (editable.length() == 0) {
                return;
            }
            // Any two-character entry of 0 followed by a digit collapses back to "0", so typing a
            // digit after a leading zero is discarded; typing "0" then "5" leaves "0".
            if ("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) || "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) || "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) || "09".equals(editable.toString())) {
                mBinding.bondTooRateOfReturnl.removeTextChangedListener(this);
                mBinding.bondTooRateOfReturnl.setText("0");
                mBinding.bondTooRateOfReturnl.setSelection(mBinding.bondTooRateOfReturnl.length());
                mBinding.bondTooRateOfReturnl.addTextChangedListener(this);
                return;
            }
            //小数点输入检测,防止第一位为0，与负号输入不能超出收缩范围
            {
                String b = null;
                s = editable.toString();
                String[] s_before_after = s.split("\\.");
                // With a decimal point, the fraction is cut to two digits, for example "1.234"
                // becomes "1.23".
                if (s.contains(".")) {
                    if (s_before_after.length >= 2) {
                        if (s_before_after[1].length() > 2) {
                            String s_after = s_before_after[1].substring(0, 2);
                            b = s_before_after[0] + "." + s_after;
                            mBinding.bondTooRateOfReturnl.removeTextChangedListener(this);
                            mBinding.bondTooRateOfReturnl.setText(b);
                            mBinding.bondTooRateOfReturnl.setSelection(mBinding.bondTooRateOfReturnl.getText().length());
                            mBinding.bondTooRateOfReturnl.addTextChangedListener(this);
                        }
                        // An integer part longer than two digits loses its last digit: "123.4" is
                        // rebuilt from "12" plus ".4" as "12.4".
                        if (s_before_after[0].length() > 2) {
                            mBinding.bondTooRateOfReturnl.removeTextChangedListener(this);
                            b = s.substring(0, s_before_after[0].toString().length() - 1) + "." + s_before_after[1];
                            mBinding.bondTooRateOfReturnl.setText(b);
                            mBinding.bondTooRateOfReturnl.setSelection(b.length());
                            mBinding.bondTooRateOfReturnl.addTextChangedListener(this);
                        }
                    }
                } else {

                    // Text containing a minus sign gets no range check; this also keeps parseFloat
                    // away from a lone "-".
                    if (editable.toString().contains("-")) {

                    } else {
                        // Whole numbers above 100 lose the last typed character, so "101" becomes
                        // "10" and "1000" becomes "100", while "100" itself stays.
                        if (Float.parseFloat(editable.toString()) > 100) {
                            mBinding.bondTooRateOfReturnl.removeTextChangedListener(this);
                            b = s.substring(0, editable.toString().length() - 1);
                            mBinding.bondTooRateOfReturnl.setText(b);
                            mBinding.bondTooRateOfReturnl.setSelection(b.length());// 光标定到末尾
                            mBinding.bondTooRateOfReturnl.addTextChangedListener(this);
                        }
                    }
                }
            }

        }
    };


    /**
     * Same rules as the yield watcher but for the net price field, with a three-digit integer part
     * and a ceiling of 1000.
     */
    TextWatcher priceTextWatch2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = null;
            if (".".equals(editable.toString())) {
                mBinding.bondToolNet.removeTextChangedListener(this);
                mBinding.bondToolNet.setText("");
                mBinding.bondToolNet.addTextChangedListener(this);
                return;
            }
            if (editable.length() == 0) {
                return;
            }
            if ("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) || "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) || "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) || "09".equals(editable.toString())) {
                mBinding.bondToolNet.removeTextChangedListener(this);
                mBinding.bondToolNet.setText("0");
                mBinding.bondToolNet.setSelection(mBinding.bondToolNet.length());
                mBinding.bondToolNet.addTextChangedListener(this);
                return;
            }
            //小数点输入检测,防止第一位为0，与负号输入不能超出收缩范围
            {
                String b = null;
                s = editable.toString();
                String[] s_before_after = s.split("\\.");
                if (s.contains(".")) {
                    if (s_before_after.length >= 2) {
                        if (s_before_after[1].length() > 2) {
                            String s_after = s_before_after[1].substring(0, 2);
                            b = s_before_after[0] + "." + s_after;
                            mBinding.bondToolNet.removeTextChangedListener(this);
                            mBinding.bondToolNet.setText(b);
                            mBinding.bondToolNet.setSelection(mBinding.bondToolNet.getText().length());
                            mBinding.bondToolNet.addTextChangedListener(this);
                        }
                        // "1234.5" becomes "123.5", because the last integer digit is dropped.
                        if (s_before_after[0].length() > 3) {
                            mBinding.bondToolNet.removeTextChangedListener(this);
                            b = s.substring(0, s_before_after[0].toString().length() - 1) + "." + s_before_after[1];
                            mBinding.bondToolNet.setText(b);
                            mBinding.bondToolNet.setSelection(b.length());
                            mBinding.bondToolNet.addTextChangedListener(this);
                        }
                    }
                } else {

                    if (editable.toString().contains("-")) {

                    } else {
                        // A whole number such as "1001" becomes "100"; "1000" is allowed.
                        if (Float.parseFloat(editable.toString()) > 1000) {
                            mBinding.bondToolNet.removeTextChangedListener(this);
                            b = s.substring(0, editable.toString().length() - 1);
                            mBinding.bondToolNet.setText(b);
                            mBinding.bondToolNet.setSelection(b.length());// 光标定到末尾
                            mBinding.bondToolNet.addTextChangedListener(this);
                        }
                    }

                }
            }

        }
    };


    /**
     * Full-price twin of the net price watcher, with the same three-digit integer limit and the
     * same 1000 ceiling.
     */
    TextWatcher priceTextWatch3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String s = null;
            if (".".equals(editable.toString())) {
                mBinding.bondToolFullPrice.removeTextChangedListener(this);
                mBinding.bondToolFullPrice.setText("");
                mBinding.bondToolFullPrice.addTextChangedListener(this);
                return;
            }
            if (editable.length() == 0) {
                return;
            }
            if ("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) || "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) || "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) || "09".equals(editable.toString())) {
                mBinding.bondToolFullPrice.removeTextChangedListener(this);
                mBinding.bondToolFullPrice.setText("0");
                mBinding.bondToolFullPrice.setSelection(mBinding.bondToolFullPrice.length());
                mBinding.bondToolFullPrice.addTextChangedListener(this);
                return;
            }
            //小数点输入检测,防止第一位为0，与负号输入不能超出收缩范围
            {
                String b = null;
                s = editable.toString();
                String[] s_before_after = s.split("\\.");
                if (s.contains(".")) {
                    if (s_before_after.length >= 2) {
                        if (s_before_after[1].length() > 2) {
                            String s_after = s_before_after[1].substring(0, 2);
                            b = s_before_after[0] + "." + s_after;
                            mBinding.bondToolFullPrice.removeTextChangedListener(this);
                            mBinding.bondToolFullPrice.setText(b);
                            mBinding.bondToolFullPrice.setSelection(mBinding.bondToolFullPrice.getText().length());
                            mBinding.bondToolFullPrice.addTextChangedListener(this);
                        }
                        if (s_before_after[0].length() > 3) {
                            mBinding.bondToolFullPrice.removeTextChangedListener(this);
                            b = s.substring(0, s_before_after[0].toString().length() - 1) + "." + s_before_after[1];
                            mBinding.bondToolFullPrice.setText(b);
                            mBinding.bondToolFullPrice.setSelection(b.length());
                            mBinding.bondToolFullPrice.addTextChangedListener(this);
                        }
                    }
                } else {
                    if (editable.toString().contains("-")) {

                    } else {
                        if (Float.parseFloat(editable.toString()) > 1000) {
                            mBinding.bondToolFullPrice.removeTextChangedListener(this);
                            b = s.substring(0, editable.toString().length() - 1);
                            mBinding.bondToolFullPrice.setText(b);
                            mBinding.bondToolFullPrice.setSelection(b.length());// 光标定到末尾
                            mBinding.bondToolFullPrice.addTextChangedListener(this);
                        }
                    }
                }

            }
        }
    };
    /**
     * Amount watcher: it has no upper bound, and it drops a leading zero instead of collapsing to
     * "0".
     */
    TextWatcher priceTextWatch4 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = null;
            if (".".equals(editable.toString())) {
                mBinding.bondToolMoney.removeTextChangedListener(this);
                mBinding.bondToolMoney.setText("");
                mBinding.bondToolMoney.addTextChangedListener(this);
                return;
            }
            if (editable.length() == 0) {
                return;
            }
            // "05" becomes "5" by removing the first character, so the amount never keeps a
            // leading zero.
            if ("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) || "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) || "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) || "09".equals(editable.toString())) {

                mBinding.bondToolMoney.removeTextChangedListener(this);
                mBinding.bondToolMoney.setText(editable.toString().substring(1));
                mBinding.bondToolMoney.setSelection(mBinding.bondToolMoney.length());
                mBinding.bondToolMoney.addTextChangedListener(this);
                return;
            }
            //小数点输入检测,防止第一位为0，与负号输入不能超出收缩范围
            {

                String b = null;
                s = editable.toString();
                String[] s_before_after = s.split("\\.");
                // Only the fraction is limited here: "100.567" becomes "100.56".
                if (s.contains(".") && s_before_after.length >= 2) {

                    if (s_before_after[1].length() > 2) {
                        String s_after = s_before_after[1].substring(0, 2);
                        b = s_before_after[0] + "." + s_after;
                        mBinding.bondToolMoney.removeTextChangedListener(this);
                        mBinding.bondToolMoney.setText(b);
                        mBinding.bondToolMoney.setSelection(mBinding.bondToolMoney.getText().length());
                        mBinding.bondToolMoney.addTextChangedListener(this);
                    }

                }

            }

        }
    };
    /**
     * Returns tomorrow. Calendar's lenient mode rolls day-of-month plus one into the next month
     * when needed. setupDatePickers subtracts one day again when it seeds the picker.
     */
    private Calendar getDefaultCalendar() {
        Calendar cal = Calendar.getInstance();
        int flag = 1;
        // For example, if today is day 15 the calendar becomes day 16, and the picker is then
        // opened on day 15.
        cal.set(Calendar.DATE, cal.get(Calendar.DAY_OF_MONTH) + flag);
        return cal;
    }

    /**
     * Empty until a bond is picked, and getCurrentData refuses to run while it is empty; nowTime
     * and nextTime are set once in afterInit as yyyy-MM-dd strings.
     */
    String bondKey = "";
    String nowTime = "", nextTime = "";

    /**
     * Bond selection arrives as a main-thread event; only code 530001 is handled. The form is
     * cleared first so figures from the previous bond do not remain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondNameBean event) {
        if (event.getWhat() == 530001) {
            resetCurrentData();
            mBinding.bondToolName.setText(event.getName());
            bondKey = event.getKey();
            isRight = event.getIsRight();
            // Any isRight value other than "0" unlocks the exercise-rate input; "0" locks it
            // again.
            if (!isRight.equals("0")) {
                mBinding.bondTooRateOfReturnlBank.setEnabled(true);
            } else {
                mBinding.bondTooRateOfReturnlBank.setEnabled(false);
            }
        }
    }

    /**
     * Flag from the selected bond that decides whether the exercise-rate field can be edited.
     */
    String isRight = "";
    /**
     * Holds the last successful calculation result parsed from reply 2301.
     */
    BondToolBean mBean;

    /**
     * Creates a new date dialog seeded with today, whose callback writes the picked date and
     * derives the clearing speed from it.
     */
    private void setupDatePickers() {

        Calendar defultCalendar = getDefaultCalendar();
        // Nulling first makes the check below always pass, so each call replaces the dialog.
        mFromDatePickerDialog = null;

        if (mFromDatePickerDialog == null) {
            // The day argument is tomorrow's day minus one, which opens the picker on today's
            // date.
            mFromDatePickerDialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Ignores callbacks that arrive when the picker view is not on screen.
                            if (!view.isShown()) {
                                return;
                            }
                            String date_choosed = String.format("%d-%02d-%02d",
                                    year, monthOfYear + 1,
                                    dayOfMonth);//点击后设置显示时间
                            //用于区别 T+0、T+1
                            mBinding.bondToolDate.setText(date_choosed);
                            // The picked date sets the speed: today gives T+0 (index 1), tomorrow
                            // gives T+1 (index 2), and any other day gives the blank entry (index
                            // 0).
                            if (nowTime.equals(date_choosed)) {
                                currentPositionSpeed = 1;
                            } else if (nextTime.equals(date_choosed)) {
                                currentPositionSpeed = 2;
                            } else {
                                currentPositionSpeed = 0;
                            }

                            mBinding.bondToolSpeed.setText("" + calculationSpeedData[currentPositionSpeed]);
                        }
                    }, defultCalendar.get(Calendar.YEAR),
                    defultCalendar.get(Calendar.MONTH),
                    defultCalendar.get(Calendar.DAY_OF_MONTH) - 1);//初始化设置当前日期

        }
    }

    /**
     * Every branch, including the early returns in the declare branch, records the click with the
     * analytics helper exactly once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bond_tool_reset) {
            resetCurrentData();
        } else if (v.getId() == R.id.bond_tool_submit) {
            getCurrentData();
        } else if (v.getId() == R.id.bond_tool_name_ll) {
            // Opens the bond search with the flag "istool" set to true.
            Intent intent = new Intent(getActivity(), SearchDiscountActivity.class);
            intent.putExtra("istool", true);
            startActivity(intent);

        } else if (v.getId() == R.id.bond_tool_speed) {
            // The builder is made lazily because getActivity is needed and the dialog may never be
            // opened.
            if (dialogBuild == null) {

                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
            }
            // The dialog opens with the current speed preselected; picking an entry updates the
            // index, closes the dialog and refreshes the field.
            selectItemDialog = dialogBuild.create(calculationSpeedData, "清算速度", currentPositionSpeed, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionSpeed = position;
                    selectItemDialog.dismiss();
                    mBinding.bondToolSpeed.setText("" + calculationSpeedData[currentPositionSpeed]);
                    // Choosing T+0 or T+1 moves the date to today or tomorrow; choosing the blank
                    // entry leaves the date as it is.
                    if (currentPositionSpeed == 1) {
                        mBinding.bondToolDate.setText(nowTime);
                    } else if (currentPositionSpeed == 2) {
                        mBinding.bondToolDate.setText(nextTime);
                    }

                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.bond_tool_date) {
            // Shows the dialog built by setupDatePickers, which both initView and resetCurrentData
            // build, so it is present whenever the form can be clicked.
            mFromDatePickerDialog.show();
        } else if (v.getId() == R.id.declare_click) {
            // The declare action is guarded in order: login first, then a complete user profile,
            // then bond-apply permission. Failing either of the first two ends the click after
            // tracking.
            if (!LoginHelper.isLoginAndLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (LoginHelper.isLogin()) {
                if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Without bond-apply permission a toast explains the refusal; otherwise the app
            // navigates to the bond declaration page.
            if (!PermissionHelper.getUserPermission().getBondApply()) {
                ToastUtils.getInstance().showMessage("您暂无债券申报权限");
            } else {
                ARouterGoHelper.goDiscountBondActivity();
            }

        }

        // Tracks every path that did not return early, so no click is counted twice.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
