/*
 * Collects an amount, a term and either one rate or a sell and buy rate pair, posts them for
 * calculation, and fills two totals and three result rows from the reply. initView creates the
 * loading dialog, sets input limits and attaches listeners. Switching either radio group or
 * editing any input clears the results, and the direction group also changes which rate inputs are
 * shown. Submit validates the inputs, shows the loading dialog and sends a request tagged 350.
 * onEventMainThread matches that tag, hides the dialog and passes a successful reply to
 * setCalculateResult. The checked states of directionOne and typeOne decide which inputs are
 * validated, which type code is sent, which row each detail fills and whether row two is shown.
 */
package com.sybero.pbd.ui.main.mine.userinfo.measure;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.view.MeasureCalculateLine;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the reset and submit buttons through onClick.
 */
public class MeasureBillFragment extends BaseFragment implements View.OnClickListener{

    public static final String TAG = LogUtils.makeLogTag(MeasureBillFragment.class);

    /**
     * Set in onAttach and used to build the loading dialog in initView.
     */
    private Context mcontext;

    @BindView(R.id.money)
    InputEdittext money;

    @BindView(R.id.term)
    InputEdittext term;

    @BindView(R.id.sell_rate)
    InputEdittext sellRate;

    @BindView(R.id.buy_rate)
    InputEdittext buyRate;

    @BindView(R.id.rate)
    InputEdittext rate;

    @BindView(R.id.chuang_shou_tv)
    TextView chuangShouTv;

    @BindView(R.id.li_cha_tv)
    TextView liChaTv;

    /**
     * Shared by the short flash shown when a radio group changes and the wait for the calculation
     * reply, so either path may hide it.
     */
    private Dialog loadingDialog;

    /**
     * The three result rows; each detail item from the reply fills one row by its rateType, and
     * row two is hidden in one mode.
     */
    @BindView(R.id.measure_calculate_one)
    MeasureCalculateLine measureOne;

    @BindView(R.id.measure_calculate_two)
    MeasureCalculateLine measureTwo;

    @BindView(R.id.measure_calculate_three)
    MeasureCalculateLine measureThree;

    @BindView(R.id.direction_group)
    RadioGroup directionGroup;

    @BindView(R.id.direction_one)
    RadioButton directionOne;

    @BindView(R.id.direction_two)
    RadioButton directionTwo;

    @BindView(R.id.type_group)
    RadioGroup typeGroup;

    @BindView(R.id.type_one)
    RadioButton typeOne;

    @BindView(R.id.type_two)
    RadioButton typeTwo;

    @BindView(R.id.li_cha_dash)
    View liChaDash;

    @BindView(R.id.rate_dash)
    View rateDash;

    @BindView(R.id.buy_rate_dash)
    View buyRateDash;

    @BindView(R.id.sell_rate_dash)
    View sellRateDash;

    @BindView(R.id.buy_rate_line)
    LinearLayout buyRateLine;

    @BindView(R.id.sell_rate_line)
    LinearLayout sellRateLine;


    @BindView(R.id.rate_line)
    LinearLayout rateLine;

    @BindView(R.id.li_cha_line)
    LinearLayout lichaLine;

    @BindView(R.id.reset)
    Button reset;

    @BindView(R.id.submit)
    Button submit;

    /**
     * A single watcher instance shared by all five inputs, so an edit to any of them clears the
     * results.
     */
    private TextWatcher textWatcher;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_measure_bill;
    }

    @Override
    protected void initView() {
        super.initView();
        // The dialog exists only from here on, so changeLoadingShow and dosubmit must not run
        // before initView.
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后");
        measureThree.setLast(true);
        initConfig();
        initListern();

    }

    /**
     * Gives each input a maximum value and a decimal count: money 6 decimals, term 0, and all
     * three rate fields 2.
     */
    private void initConfig(){
        money.setMax(999999.999999);
        money.setDecLen(6);
        term.setMax(9999.0);
        term.setDecLen(0);
        buyRate.setMax(9999.99);
        buyRate.setDecLen(2);
        sellRate.setMax(9999.99);
        sellRate.setDecLen(2);
        rate.setMax(9999.99);
        rate.setDecLen(2);
    }

    private void initListern(){

        reset.setOnClickListener(this);
        submit.setOnClickListener(this);
        // The listener also fires for programmatic setChecked calls, such as the one in
        // cleanUpResult, so reset also shows the loading flash.
        directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MeasureBillFragment.this.changeLoadingShow(); // 切换的时候做个loading
                // An id other than these two leaves the input layout unchanged and only clears the
                // results.
                if (checkedId == R.id.direction_one) { // 通知方法改变显示风格
                    MeasureBillFragment.this.changePosition(0);
                } else if (checkedId == R.id.direction_two){
                    MeasureBillFragment.this.changePosition(1);
                }
                MeasureBillFragment.this.cleanDownResult(); // 并清空掉下面的结果
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MeasureBillFragment.this.changeLoadingShow(); // 切换的时候做个loading

                // cleanDownResult, called below, applies this same visibility rule again using
                // both groups' current state.
                if (checkedId == R.id.type_one){   // 当方向选的是单边，计算方式选择的普通-强制连续，则不显示计算周期+计算利息
                    if (directionOne.isChecked()){
                        measureTwo.setVisibility(View.GONE);
                    } else {
                        measureTwo.setVisibility(View.VISIBLE);
                    }

                } else {
                    measureTwo.setVisibility(View.VISIBLE);   // 切换时则显示 计算周期+计算利息
                }
                MeasureBillFragment.this.cleanDownResult(); // 并清空掉下面的结果
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // afterTextChanged runs for each setText("") in cleanUpResult as well, so a reset clears
        // the results once per input it empties.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MeasureBillFragment.this.cleanDownResult(); // 并清空掉下面的结果
            }

        };
        money.addTextChangedListener(textWatcher);
        term.addTextChangedListener(textWatcher);
        sellRate.addTextChangedListener(textWatcher);
        buyRate.addTextChangedListener(textWatcher);
        rate.addTextChangedListener(textWatcher);
    }

    /**
     * The Handler is built on the thread that calls this method, and the listeners call it on the
     * UI thread, so the dismiss runs there 300 ms later.
     */
    private void changeLoadingShow(){
        loadingDialog.show();   // 响应直接在0.3秒后消失掉
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 300);
    }

    /**
     * Position 0 shows only the single rate input and position 1 shows only the sell and buy
     * inputs with the rate-difference line; any other value changes no visibility.
     */
    private void changePosition(int position){
        switch (position){
            case 0:  // 这个选项表示直接点击的单边费率
                liChaDash.setVisibility(View.GONE);
                lichaLine.setVisibility(View.GONE);
                rateLine.setVisibility(View.VISIBLE);
                rateDash.setVisibility(View.VISIBLE);
                buyRateDash.setVisibility(View.GONE);
                sellRateDash.setVisibility(View.GONE);
                buyRateLine.setVisibility(View.GONE);
                sellRateLine.setVisibility(View.GONE);
                break;
            case 1: // 这个选项的时候选择的双边费率
                liChaDash.setVisibility(View.VISIBLE);
                lichaLine.setVisibility(View.VISIBLE);
                rateLine.setVisibility(View.GONE);
                rateDash.setVisibility(View.GONE);
                buyRateDash.setVisibility(View.VISIBLE);
                sellRateDash.setVisibility(View.VISIBLE);
                buyRateLine.setVisibility(View.VISIBLE);
                sellRateLine.setVisibility(View.VISIBLE);
                break;
        }
        cleanDownResult();  // 变更费率的时候 清除掉下面的结果，loading由调用方负责
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    /**
     * For reset, cleanUpResult runs before cleanDownResult, so row two's visibility is
     * recalculated after the radio groups are set back to their first options.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.reset:
                cleanUpResult();
                cleanDownResult();
                break;
            case R.id.submit:
                if (checkData()){
                    dosubmit(); // 参数齐备 开始提交
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 清空上面的结果
     */
    private void cleanUpResult(){
        // Rechecking the first options fires the group listeners only if the selection actually
        // changes.
        directionOne.setChecked(true);
        typeOne.setChecked(true);
        money.setText("");
        term.setText("");
        rate.setText("");
        sellRate.setText("");
        buyRate.setText("");
    }

    /**
     * Checks only for blank text, in a fixed order, and stops at the first missing field with its
     * own toast; the rate fields it checks depend on the selected direction.
     */
    private boolean checkData(){
        if (StringUtils.isBlank(money.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (StringUtils.isBlank(term.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }
        if (directionOne.isChecked()){  // 单边费率
            if (StringUtils.isBlank(rate.getText().toString())){
                ToastUtils.getInstance().showMessage("请输入单边费率");
                return false;
            }
        } else {  //  双边费率
            if (StringUtils.isBlank(sellRate.getText().toString())){
                ToastUtils.getInstance().showMessage("请输入卖方利率");
                return false;
            }
            if (StringUtils.isBlank(buyRate.getText().toString())){
                ToastUtils.getInstance().showMessage("请输入买方利率");
                return false;
            }
        }

        return true;
    }

    /**
     * Type codes: direction one sends "3" with type one and "4" otherwise, and direction two sends
     * "1" or "2". For example, two-sided with type two sends type "2", sellRate, buyRate, amount
     * and limit. If neither direction button is checked, no type or rate is sent.
     */
    private void dosubmit(){     // 开始上传信息
        loadingDialog.show();   // 持续loading，直到接口返回
        // The endpoint is the application base URL followed by a path from a string resource.
        String reqCompanyCerUrl = RootApplication.getBaseUrl() + getString(R.string.url_mobile_cacculate_data);
        HashMap<String, String> param = new HashMap<>();
        if (directionOne.isChecked()){  // 单边费率
            if (typeOne.isChecked()){   // 普通-强制连续
                param.put("type","3");
            } else {    //  普通-利率掉期
                param.put("type","4");
            }
            param.put("rate",rate.getText().toString());
        } else if (directionTwo.isChecked()){  //  双边费率
            if (typeOne.isChecked()){   // 普通-强制连续
                param.put("type","1");
            } else {    //  普通-利率掉期
                param.put("type","2");
            }
            param.put("sellRate", sellRate.getText().toString());
            param.put("buyRate",buyRate.getText().toString());
        }
        param.put("amount", money.getText().toString());
        param.put("limit",term.getText().toString());

        // 350 is the tag that onEventMainThread checks to recognise the reply to this request.
        RequestManager.setStringRequest(reqCompanyCerUrl, RequestMethod.POST, param, 350, new CommonCallBack());
    }

    /**
     * Events with any other tag are ignored. For tag 350 the dialog is hidden whatever the state
     * code, but only state code 2 is parsed; any other code hides the dialog and does nothing
     * more.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event){
        if (event.getWhat() == 350){
            loadingDialog.dismiss();
            switch (event.getStateCode()){
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // optString turns a JSON boolean true into "true", so both a boolean and a
                        // string success value pass this check.
                        if ("true".equals(jsonObject.optString("success"))){ // 这里表示返回成功

                            setCalculateResult(jsonObject);     // 接下来处理成功后返回的数据

                        } else {
                            // On failure, the responseCode value is shown as the toast text.
                            ToastUtils.getInstance().showMessage(jsonObject.optString("responseCode"));
                        }
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 按返回的明细类型给各计算行赋值
     */
    public void setCalculateResult(JSONObject jsonObject){
        try {
            JSONObject dataJson = jsonObject.getJSONObject("data");
            chuangShouTv.setText(dataJson.optString("income"));  // 设置创收返回的
            liChaTv.setText(dataJson.optString("rateDiff"));
            JSONArray details = dataJson.getJSONArray("detail");
            // Declared outside the loop but reassigned for each element, so only the current item
            // is read.
            JSONObject itemData = null;
            for (int i = 0; i < details.length(); i++){
                itemData = details.getJSONObject(i);
                if (directionOne.isChecked()){  // 此时做的是单边费率的数据展示，需要根据显示类型去调整数据
                    if (typeOne.isChecked()){  // 走的普通-强制连续
                        if ("1".equals(itemData.optString("rateType"))){
                            measureOne.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                        }
                        if ("2".equals(itemData.optString("rateType"))){
                            measureThree.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                        }
                    } else {    // 普通-利率掉期
                        if ("1".equals(itemData.optString("rateType"))){
                            measureOne.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                        }
                        if ("2".equals(itemData.optString("rateType"))){
                            measureTwo.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                        }
                        if ("3".equals(itemData.optString("rateType"))){
                            measureThree.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                        }
                    }
                } else {  // 直接走的双边费率的的显示
                    if ("1".equals(itemData.optString("rateType"))){
                        measureOne.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                    }
                    if ("2".equals(itemData.optString("rateType"))){
                        measureTwo.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                    }
                    if ("3".equals(itemData.optString("rateType"))){
                        measureThree.setDataValue(itemData.optString("rateName"),itemData.optString("amount"), itemData.optString("amount1"), itemData.optString("amount2"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.getInstance().showMessage("计算失败，请稍后...");
        }
    }

    /**
     * 只清空下面的结果
     */
    private void cleanDownResult(){
        liChaTv.setText("");
        chuangShouTv.setText("");
        measureOne.reset();
        measureTwo.reset();
        measureThree.reset();
        if (directionOne.isChecked() && typeOne.isChecked()){   // 单边费率 + 普通-强制连续 不显示第二行
            measureTwo.setVisibility(View.GONE);
        } else {
            measureTwo.setVisibility(View.VISIBLE);
        }
    }

}
