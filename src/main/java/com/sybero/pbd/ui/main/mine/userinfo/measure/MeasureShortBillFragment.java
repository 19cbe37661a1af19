/*
 * Collects an amount, a term, a sell rate and a buy rate for one of three directions, posts them
 * to a calculate endpoint, and shows the reply as a spread, an income and up to three result rows.
 * onAttach stores the context that initView later needs for the loading dialog. initView then sets
 * input limits and wires the listeners. Submit runs checkData and then dosubmit, which tags the
 * POST with 354; onEventMainThread picks out that reply, hides the dialog and passes a successful
 * body to setCalculateResult. Any edit, direction change or reset clears the shown result through
 * cleanDownResult.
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

/**
 * 资产试算（短期票据）
 */

public class MeasureShortBillFragment extends BaseFragment implements View.OnClickListener {
  public static final String TAG = LogUtils.makeLogTag(MeasureShortBillFragment.class);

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
  @BindView(R.id.sell_rate)
  InputEdittext sellRate;
  @BindView(R.id.buy_rate)
  InputEdittext buyRate;
  @BindView(R.id.reset)
  Button reset;
  @BindView(R.id.submit)
  Button submit;
  @BindView(R.id.spreads)
  TextView spreads;
  @BindView(R.id.income)
  TextView income;
  @BindView(R.id.measure_calculate_one)
  MeasureCalculateLine measureOne;
  @BindView(R.id.measure_calculate_two)
  MeasureCalculateLine measureTwo;
  @BindView(R.id.measure_calculate_three)
  MeasureCalculateLine measureThree;

  /**
   * Set in onAttach and read in initView to build the loading dialog, so attach must happen before
   * the view is initialised.
   */
  private Context mcontext;
  /**
   * Shared by the short direction-change flash, by dosubmit and by the reply handler, which is the
   * only place that hides it after a submit.
   */
  private Dialog loadingDialog;

  /**
   * One watcher instance is attached to all four inputs, so a change in any of them clears the
   * result.
   */
  private TextWatcher textWatcher;

  @Override protected int setLayoutId() {
    return R.layout.fragment_measure_short_bill;
  }

  @Override protected void initView() {
    super.initView();
    loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后");
    // Only the third result row is flagged with setLast(true).
    measureThree.setLast(true);

    initConfig();
    initListern();
  }

  private void initConfig() {
    // Amount may carry six decimals up to 999999.999999, term is whole numbers up to 9999, and
    // both rates are capped at 99.99 with two decimals.
    money.setMax(999999.999999);
    money.setDecLen(6);
    term.setMax(9999.00);
    term.setDecLen(0);
    sellRate.setMax(99.99);
    sellRate.setDecLen(2);
    buyRate.setMax(99.99);
    buyRate.setDecLen(2);
  }

  private void initListern() {
    reset.setOnClickListener(this);
    submit.setOnClickListener(this);
    directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A direction change flashes the loading dialog for 300 ms and drops the old result, since
        // it was computed for the previous direction.
        changeLoadingShow();
        cleanDownResult();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
      }
    });

    textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Only the after-change hook does work, so every keystroke or programmatic setText empties
        // the result views.
        cleanDownResult();
      }
    };

    money.addTextChangedListener(textWatcher);
    term.addTextChangedListener(textWatcher);
    sellRate.addTextChangedListener(textWatcher);
    buyRate.addTextChangedListener(textWatcher);
  }


  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mcontext = context;
  }

  /**
   * Reset and submit are the only ids handled; the tracking call after the switch runs for any
   * click routed here.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.reset:
        // If another direction was checked, setChecked fires the group listener, which also
        // flashes the loading dialog.
        cleanUpResult();
        cleanDownResult();
        break;
      case R.id.submit:
        if (checkData()) {
          dosubmit();
        }
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void cleanUpResult() {

    directionOne.setChecked(true);
    money.setText("");
    term.setText("");
    sellRate.setText("");
    buyRate.setText("");
  }

  /**
   * The Handler is created on the calling (main) thread, so the dismiss runs there 300 ms later
   * regardless of what else happens.
   */
  private void changeLoadingShow() {

    loadingDialog.show();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        loadingDialog.dismiss();
      }
    }, 300);
  }


  /**
   * The type is chosen by checked radio: first gives "12", second "13", and anything else,
   * including the third, "14". The four inputs are sent as raw text, non-blank thanks to
   * checkData.
   */
  private void dosubmit() {

    loadingDialog.show();
    String url = RootApplication.getBaseUrl() + getString(R.string.url_mobile_cacculate_data);
    HashMap<String, String> map = new HashMap<String, String>();
    if (directionOne.isChecked()) {
      map.put("type", "12");
    } else if (directionTwo.isChecked()) {
      map.put("type", "13");
    } else {
      map.put("type", "14");
    }
    map.put("amount",money.getText().toString());
    map.put("limit",term.getText().toString());
    map.put("sellRate",sellRate.getText().toString());
    map.put("buyRate",buyRate.getText().toString());
    // The 354 passed here is the what-code onEventMainThread matches to recognise this reply; the
    // dialog stays up until then.
    RequestManager.setStringRequest(url, RequestMethod.POST, map, 354, new CommonCallBack());
  }


  /**
   * Events with another what-code are ignored. For 354 the dialog is hidden whatever the state,
   * but only state code 2 is parsed. optString turns a boolean true into "true", so either form of
   * success matches; otherwise the responseCode text is shown as a toast.
   */
  @Override
  public void onEventMainThread(CommonHttpEvent event) {
    if (event.getWhat() == 354) {
      loadingDialog.dismiss();
      if (event.getStateCode() == 2) {
        try {
          JSONObject object = new JSONObject(event.getjObj());
          if ("true".equals(object.optString("success"))) {
            setCalculateResult(object);
          } else {
            ToastUtils.getInstance().showMessage(object.optString("responseCode"));

          }
        } catch (JSONException e) {
          e.printStackTrace();

        }
      }
    }
  }

  /**
   * Spread and income are written before detail is read, so a missing "data" or "detail" throws
   * and cleanDownResult wipes them again. Each detail entry goes to a row by rateType "1", "2" or
   * "3"; other types are skipped, a repeated type overwrites the earlier one, and rows with no
   * entry keep their reset state. Example: detail [{rateType:"2"}] fills only measureTwo.
   */
  public void setCalculateResult(JSONObject result) {
    try {
      JSONObject data = result.getJSONObject("data");
      spreads.setText(data.optString("rateDiff"));
      income.setText(data.optString("income"));
      JSONArray detail = data.getJSONArray("detail");
        for (int i = 0; i < detail.length(); i++) {
          JSONObject json = detail.getJSONObject(i);
          if ("1".equals(json.optString("rateType"))) {
            measureOne.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          } if ("2".equals(json.optString("rateType"))) {
            measureTwo.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          } if ("3".equals(json.optString("rateType"))) {
            measureThree.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          }
        }
    } catch (JSONException e) {
      e.printStackTrace();
      cleanDownResult();
    }
  }

  /**
   * Empties both summary texts and resets all three rows; it is called by edits, direction
   * changes, reset and failed parsing.
   */
  private void cleanDownResult() {
    spreads.setText("");
    income.setText("");
    measureOne.reset();
    measureTwo.reset();
    measureThree.reset();
  }

  /**
   * Checks amount, term, sell rate, buy rate in that order and stops at the first blank one with
   * its own toast. Only blankness is checked here; the size limits come from the InputEdittext
   * setup.
   */
  private boolean checkData() {
    if (StringUtils.isBlank(money.getText().toString())) {
      ToastUtils.getInstance().showMessage("请输入金额");
      return false;
    }
    if (StringUtils.isBlank(term.getText().toString())) {
      ToastUtils.getInstance().showMessage("请输入期限");
      return false;
    }

    if (StringUtils.isBlank(sellRate.getText().toString())) {
      ToastUtils.getInstance().showMessage("请输入卖方利率");
      return false;
    }

    if (StringUtils.isBlank(buyRate.getText().toString())) {
      ToastUtils.getInstance().showMessage("请输入买方利率");
      return false;
    }
    return true;
  }
}
