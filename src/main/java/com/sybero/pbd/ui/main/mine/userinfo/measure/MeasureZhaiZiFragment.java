/*
 * Screen that takes an amount, a term and a rate, posts them for calculation, and shows the
 * returned income and three result rows. The two radio types set both the labels of the first two
 * rows and the type code sent, 5 or 6. Any change to the type or to an input clears the shown
 * results, so old numbers do not sit beside edited inputs. submit checks the inputs, shows the
 * loading dialog and sends request 351. The reply arrives in onEventMainThread, which dismisses
 * the dialog and, on success, fills the rows from the JSON detail array.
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

public class MeasureZhaiZiFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(MeasureShotDeposFragment.class);

    @BindView(R.id.type_one) RadioButton typeOne;
    @BindView(R.id.type_two) RadioButton typeTwo;
    @BindView(R.id.type_group) RadioGroup typeGroup;
    @BindView(R.id.money) InputEdittext money;
    @BindView(R.id.term) InputEdittext term;
    @BindView(R.id.rate) InputEdittext rate;
    @BindView(R.id.reset) Button reset;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.earn_money) TextView earnMoney;
    @BindView(R.id.measure_calculate_one) MeasureCalculateLine measureOne;
    @BindView(R.id.measure_calculate_two) MeasureCalculateLine measureTwo;
    @BindView(R.id.measure_calculate_three) MeasureCalculateLine measureThree;
    /**
     * Shared by changeLoadingShow and dosubmit. It is created in initView, so neither may run
     * before initView.
     */
    private Dialog loadingDialog;
    private TextWatcher textWatcher;
    /**
     * Host context saved in onAttach and used to build the loading dialog.
     */
    private Context mcontext;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_measure_zhaizi;
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on onAttach having stored mcontext before initView runs.
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后");

        measureThree.setLast(true);
        initConfig();
        initListern();
    }

    private void initConfig(){
        // checkData only tests for blank text. These settings on the input views are therefore the
        // only limits applied before the values are posted.
        money.setMax(999999.9999);
        money.setDecLen(4);
        term.setMax(9999);
        term.setDecLen(0);
        rate.setMax(9999.99);
        rate.setDecLen(2);
    }

    private void initListern() {
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);
        // Switching type shows the loading dialog for 300 ms, relabels the first two rows and
        // clears old results, since those belong to the other type.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            changeLoadingShow();
            if (checkedId == R.id.type_one){
                changePosition(0);
                cleanDownResult();
            }else {
                changePosition(1);
                cleanDownResult();
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // One watcher is shared by all three inputs. Only afterTextChanged acts, clearing the
        // results whenever any input's text changes.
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
     * Position 0 matches type_one and 1 matches type_two; any other value leaves the labels
     * unchanged. The third row keeps its label in both cases.
     */
    private void changePosition(int position){
        switch (position){
            case 0:
                measureOne.setText("出资方计提:");
                measureTwo.setText("用资方计提:");
                break;
            case 1:
                measureOne.setText("卖方计提:");
                measureTwo.setText("买方计提:");
                break;
        }
    }

    /**
     * 清除输入的数据
     */
    public void cleanUpResult() {
        // Checking typeOne fires the group listener only if typeTwo was checked, which relabels
        // the rows. Each setText also reaches the shared watcher.
        typeOne.setChecked(true);
        money.setText("");
        term.setText("");
        rate.setText("");
    }

    /**
     * 只清除结果 不要动输入的数据
     */
    private void cleanDownResult(){
        earnMoney.setText("");
        measureOne.reset();
        measureTwo.reset();
        measureThree.reset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reset:
                // Results are cleared explicitly as well, so a reset does not depend on the text
                // watcher firing.
                cleanUpResult();
                cleanDownResult();
                break;
            case R.id.submit:
                if (checkData()){
                    dosubmit();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Checks the fields in display order and stops at the first blank one, so at most one toast is
     * shown per tap.
     */
    private boolean checkData() {
        if (StringUtils.isBlank(money.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (StringUtils.isBlank(term.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }
        if (StringUtils.isBlank(rate.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入单边费率");
            return false;
        }
        return true;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread. The dialog closes 300 ms after it is shown.
     */
    private void changeLoadingShow(){
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 300);
    }

    /**
     * Sends the raw field text as amount, limit and rate; the result comes back from the server.
     */
    private void dosubmit(){
        loadingDialog.show();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_mobile_cacculate_data);
        HashMap<String, String> mHashMap = new HashMap<>();
        // type_one is sent as type 5 and type_two as type 6.
        if (typeOne.isChecked()){
            mHashMap.put("type", "5");
        }else {
            mHashMap.put("type", "6");
        }
        mHashMap.put("amount", money.getText().toString());
        mHashMap.put("limit", term.getText().toString());
        mHashMap.put("rate", rate.getText().toString());
        // 351 is the request id that onEventMainThread matches to pick out this reply. The dialog
        // stays open until that event arrives.
        RequestManager.setStringRequest(url, RequestMethod.POST, mHashMap, 351, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events with other ids are ignored. For this id the dialog is dismissed whatever the
        // state code, but only state 2 is parsed; other codes show nothing more.
        if (event.getWhat() == 351){
            loadingDialog.dismiss();
            switch (event.getStateCode()){
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // success is compared as text, so both a JSON boolean true and the string
                        // "true" count.
                        if ("true".equals(jsonObject.optString("success"))) {
                            setCalculateResult(jsonObject);
                        } else {
                            // On failure, the responseCode string itself is shown as the toast.
                            ToastUtils.getInstance().showMessage(jsonObject.optString("responseCode"));
                        }
                    } catch (JSONException e) {
                        // An unparsable reply is only printed, which leaves the screen with no new
                        // results and no message.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * A rateType of 1, 2 or 3 picks the row; other types are skipped, and a later record with the
     * same type overwrites an earlier one. For example, detail [{rateType:"3"},{rateType:"1"}]
     * fills rows three and one and leaves row two untouched.
     */
    public void setCalculateResult(JSONObject jsonObject){
        try {
            // getJSONObject and getJSONArray throw if data or detail is missing, which lands in
            // the catch. income uses optString, so a missing income shows as empty text.
            JSONObject data = jsonObject.getJSONObject("data");

            earnMoney.setText(data.optString("income"));

            JSONArray detail = data.getJSONArray("detail");
            for (int i = 0; i < detail.length(); i++) {
                JSONObject record = detail.getJSONObject(i);
                if ("1".equals(record.optString("rateType"))) {
                    measureOne.setDataValue(record.optString("rateName"), record.optString("amount"), record.optString("amount1"), record.optString("amount2"));
                }
                if ("2".equals(record.optString("rateType"))) {
                    measureTwo.setDataValue(record.optString("rateName"), record.optString("amount"), record.optString("amount1"), record.optString("amount2"));
                }
                if ("3".equals(record.optString("rateType"))) {
                    measureThree.setDataValue(record.optString("rateName"), record.optString("amount"), record.optString("amount1"), record.optString("amount2"));
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            // Clearing after a partial fill, such as income set but detail missing, avoids showing
            // new and old values together.
            cleanDownResult();
        }


    }
}
