/*
 * Runs an inter-bank calculation screen. The user picks one of three directions and enters an
 * amount, a term and a rate; submit checks that each input is filled, then posts them with a type
 * code. The reply comes back through onEventMainThread under request code 352 and fills the income
 * text and three result rows. Changing the direction, editing any input or pressing reset clears
 * the results, so a shown result always matches the current inputs. A single loading dialog covers
 * both the short flash on a direction change and the wait for the server.
 */
package com.sybero.pbd.ui.main.mine.userinfo.measure;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class MeasureInterBankFragment extends BaseFragment implements View.OnClickListener{

    public static final String TAG = LogUtils.makeLogTag(MeasureInterBankFragment.class);

    @BindView(R.id.direction_one)
    RadioButton directionOne;
    @BindView(R.id.direction_two)
    RadioButton directionTwo;
    @BindView(R.id.direction_three)
    RadioButton directionThree;
    @BindView(R.id.direction_group)
    RadioGroup directionGroup;
    @BindView(R.id.money)
    InputEdittext money;
    @BindView(R.id.term)
    InputEdittext term;
    @BindView(R.id.rate)
    InputEdittext rate;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.measure_calculate_one)
    MeasureCalculateLine measureOne;
    @BindView(R.id.measure_calculate_two)
    MeasureCalculateLine measureTwo;
    @BindView(R.id.measure_calculate_three)
    MeasureCalculateLine measureThree;

    /**
     * Saved in onAttach and used to build the loading dialog in initView.
     */
    private Context mcontext;
    private Dialog loadingDialog;
    /**
     * A single watcher instance is shared by the amount, term and rate inputs.
     */
    private TextWatcher textWatcher;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_measure_inter_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        loadingDialog = DialogManager.createLoadingDialog(mcontext,"请稍后");
        measureThree.setLast(true);
        initConfig();
        initListern();
    }

    /**
     * Gives each input a maximum and a decimal count. Amount takes up to 999999.99 with 2
     * decimals, term up to 9999 with none, and rate up to 9999.99 with 2 decimals.
     */
    private void initConfig(){
        money.setMax(999999.99);
        money.setDecLen(2);
        term.setMax(9999);
        term.setDecLen(0);
        rate.setMax(9999.99);
        rate.setDecLen(2);
    }

    private void initListern(){
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);

        // On a direction change, the rows are relabelled and the old results are cleared, because
        // they were calculated for the previous direction.
        directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeLoadingShow();
                if(checkedId == R.id.direction_one){
                    changePosition(0);
                }else if(checkedId == R.id.direction_two){
                    changePosition(1);
                }else{
                    changePosition(2);
                }
                cleanDownResult();
                SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
            }
        });

        // Only afterTextChanged does work. Any edit to the three inputs clears the result area.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cleanDownResult();
            }
        };

        money.addTextChangedListener(textWatcher);
        term.addTextChangedListener(textWatcher);
        rate.addTextChangedListener(textWatcher);

    }

    /**
     * Sets the labels of the three result rows for directions 0, 1 and 2. The third row gets the
     * same label in every case, and any other index changes nothing.
     */
    private void changePosition(int index){
        switch(index){
            case 0:
                measureOne.setText("出资方计提:");
                measureTwo.setText("吸存方计提:");
                measureThree.setText("运营计提:");
                break;
            case 1:
                measureOne.setText("销售方计提:");
                measureTwo.setText("购买方计提:");
                measureThree.setText("运营计提:");
                break;
            case 2:
                measureOne.setText("授信方计提:");
                measureTwo.setText("用信方计提:");
                measureThree.setText("运营计提:");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                cleanUpResult();
                cleanDownResult();
                break;
            case R.id.submit:
                // The if has no braces, so it guards only dosubmit(). A failed check sends
                // nothing, and checkData() has already shown a message.
                if(checkData())
                dosubmit();
                break;
        }
        // Tracking runs for every click, including a submit that fails validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    /**
     * Shows the dialog and posts a dismiss 300 ms later. new Handler() uses the calling thread's
     * looper; here that is the UI thread that runs the radio listener.
     */
    private void changeLoadingShow(){
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        },300);
    }

    private void dosubmit(){
        loadingDialog.show();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_mobile_cacculate_data);
        HashMap<String,String>params = new HashMap<>();
        // The type sent follows the checked direction: first is 7, second is 8, anything else is
        // 9.
        if(directionOne.isChecked()){
            params.put("type","7");
        }else if(directionTwo.isChecked()){
            params.put("type","8");
        }else{
            params.put("type","9");
        }
        // The inputs are sent as their raw text. Only blankness was checked before this point.
        params.put("amount",money.getText().toString());
        params.put("limit",term.getText().toString());
        params.put("rate",rate.getText().toString());
        // The request code 352 must match the case in onEventMainThread, which is where the reply
        // arrives and the dialog is dismissed.
        RequestManager.setStringRequest(url, RequestMethod.POST,params,352,new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 352:
                // The dialog is dismissed for every 352 event, before the state is checked. Only
                // state code 2 is parsed; any other state leaves the screen without a message.
                loadingDialog.dismiss();
                if (event.getStateCode() == 2) {
                    try {
                        JSONObject data = new JSONObject(event.getjObj());
                        // success is compared as text, and optString renders a JSON boolean true
                        // as "true", so both forms pass. On failure the responseCode value is
                        // shown as a toast.
                        if("true".equals(data.optString("success"))){
                            setCalculateResult(data);
                        }else{
                            ToastUtils.getInstance().showMessage(data.optString("responseCode"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Reads income and the detail array from the data object. Each detail entry goes to a row by
     * its rateType: "1" to measureOne, "2" to measureTwo, "3" to measureThree; other types are
     * ignored. If data, detail or an entry is missing, the JSONException clears all results,
     * including any income already set.
     */
    public void setCalculateResult(JSONObject data){
        try {
            JSONObject result = data.getJSONObject("data");
            income.setText(result.optString("income"));
            JSONArray details = result.getJSONArray("detail");
            for(int i = 0 ; i < details.length(); i++){
                JSONObject temp =  details.getJSONObject(i);
                if("1".equals(temp.optString("rateType"))){
                    measureOne.setDataValue(temp.optString("rateName"),temp.optString("amount"),temp.optString("amount1"),temp.optString("amount2"));
                }
                if("2".equals(temp.optString("rateType"))){
                    measureTwo.setDataValue(temp.optString("rateName"),temp.optString("amount"),temp.optString("amount1"),temp.optString("amount2"));
                }
                if("3".equals(temp.optString("rateType"))){
                    measureThree.setDataValue(temp.optString("rateName"),temp.optString("amount"),temp.optString("amount1"),temp.optString("amount2"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            cleanDownResult();
        }
    }

    /**
     * Checking directionOne fires the group listener only if the selection changes. Emptying each
     * input fires the text watcher, which also clears the results.
     */
    private void cleanUpResult(){
        directionOne.setChecked(true);
        money.setText("");
        term.setText("");
        rate.setText("");
    }

    private void cleanDownResult(){
        income.setText("");
        measureOne.reset();
        measureTwo.reset();
        measureThree.reset();
    }

    /**
     * Checks amount, then term, then rate. It stops at the first blank one and shows its message;
     * ranges are not checked here.
     */
    private boolean checkData(){
        if(StringUtils.isBlank(money.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if(StringUtils.isBlank(term.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }
        if(StringUtils.isBlank(rate.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入单边费率");
            return false;
        }
        return true;
    }
}
