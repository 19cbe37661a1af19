/*
 * Collects an amount, a term and an in rate plus one direction-dependent rate, posts them to the
 * calculate endpoint tagged 353, and shows an income and result rows from the reply. The checked
 * direction decides the extra input: the first shows, checks and sends capital cost, the second
 * out rate, and the second also shows the middle result row. onAttach stores the context initView
 * needs for the loading dialog. Submit runs checkData then dosubmit; onEventMainThread hides the
 * dialog and routes a successful body to setCalculateResult. Edits, direction changes and reset
 * clear the shown result.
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
 * 资产试算（短期存放）
 */

public class MeasureShotDeposFragment extends BaseFragment implements View.OnClickListener {
  public static final String TAG = LogUtils.makeLogTag(MeasureShotDeposFragment.class);

  @BindView(R.id.direction_one)
  RadioButton directionOne;
  @BindView(R.id.direction_two)
  RadioButton directionTwo;
  @BindView(R.id.direction_group)
  RadioGroup directionGroup;
  @BindView(R.id.money)
  InputEdittext money;
  @BindView(R.id.term)
  InputEdittext term;
  @BindView(R.id.in_rate)
  InputEdittext inRate;
  @BindView(R.id.capital_cost)
  InputEdittext capitalCost;
  @BindView(R.id.out_rate)
  InputEdittext outRate;
  @BindView(R.id.reset)
  Button reset;
  @BindView(R.id.submit)
  Button submit;
  @BindView(R.id.earn_money)
  TextView earnMoney;
  @BindView(R.id.measure_calculate_one)
  MeasureCalculateLine measureOne;
  @BindView(R.id.measure_calculate_two)
  MeasureCalculateLine measureTwo;
  @BindView(R.id.measure_calculate_three)
  MeasureCalculateLine measureThree;
  /**
   * This row and its dash are shown for the first direction and hidden for the second by
   * changePosition; the out-rate pair below works the other way round.
   */
  @BindView(R.id.capital_cost_line)
  LinearLayout capitalCostLine;
  @BindView(R.id.out_rate_line)
  LinearLayout outRateLine;
  @BindView(R.id.capital_cost_dash)
  View capitalCostDash;
  @BindView(R.id.out_rate_dash)
  View outRateDash;

  /**
   * Set in onAttach and read in initView for the loading dialog, so attach must come first.
   */
  private Context mcontext;
  private Dialog loadingDialog;

  private TextWatcher textWatcher;

  @Override protected int setLayoutId() {
    return R.layout.fragment_measure_short_depos;
  }

  /**
   * changePosition is not called here, so until the direction changes the visible rows are those
   * set by the layout.
   */
  @Override protected void initView() {
    super.initView();
    loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后");
    measureThree.setLast(true);

    initConfig();
    initListern();
  }

  private void initConfig() {
    // Amount is capped at 999999.99 with two decimals, term is whole numbers up to 9999, and the
    // three rates are capped at 99.99 with two decimals.
    money.setMax(999999.99);
    money.setDecLen(2);
    term.setMax(9999.00);
    term.setDecLen(0);
    inRate.setMax(99.99);
    inRate.setDecLen(2);
    capitalCost.setMax(99.99);
    capitalCost.setDecLen(2);
    outRate.setMax(99.99);
    outRate.setDecLen(2);
  }

  private void initListern() {
    reset.setOnClickListener(this);
    submit.setOnClickListener(this);
    directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        changeLoadingShow();
        // Only direction_one maps to position 0; every other checked id maps to 1. The layout is
        // switched before the now outdated result is cleared.
        if (checkedId == R.id.direction_one) {
          changePosition(0);
          cleanDownResult();
        } else {
          changePosition(1);
          cleanDownResult();
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
      }
    });

    textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        cleanDownResult();
      }
    };

    money.addTextChangedListener(textWatcher);
    term.addTextChangedListener(textWatcher);
    inRate.addTextChangedListener(textWatcher);
    capitalCost.addTextChangedListener(textWatcher);
    outRate.addTextChangedListener(textWatcher);
  }

  /**
   * Position 0 hides the middle result row and out-rate input and shows capital cost; position 1
   * does the reverse. Any other value leaves the views unchanged.
   */
  private void changePosition(int position) {
    switch (position) {
      case 0:
        measureTwo.setVisibility(View.GONE);
        capitalCostLine.setVisibility(View.VISIBLE);
        capitalCostDash.setVisibility(View.VISIBLE);
        outRateLine.setVisibility(View.GONE);
        outRateDash.setVisibility(View.GONE);
        break;
      case 1:
        measureTwo.setVisibility(View.VISIBLE);
        capitalCostLine.setVisibility(View.GONE);
        capitalCostDash.setVisibility(View.GONE);
        outRateLine.setVisibility(View.VISIBLE);
        outRateDash.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * The dismiss is posted on the main-thread Handler 300 ms later, giving a brief flash on a
   * direction change.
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

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mcontext = context;
  }

  /**
   * Reset and submit are handled; the tracking call runs after the switch for every click routed
   * here.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.reset:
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

    // When the second direction was checked, this fires the group listener, which switches the
    // layout back to position 0 and flashes the dialog.
    directionOne.setChecked(true);
    money.setText("");
    term.setText("");
    inRate.setText("");
    // Both extra inputs are emptied whichever direction is checked, so hidden fields do not keep
    // old values.
    outRate.setText("");
    capitalCost.setText("");
  }

  private void cleanDownResult() {
    earnMoney.setText("");
    measureOne.reset();
    measureTwo.reset();
    measureThree.reset();
  }


  /**
   * First direction sends type "10" with "cost" from capital cost; the second sends "11" with
   * "rateOut" from out rate. Only the visible extra input is sent, and amount, limit and the in
   * rate go in both cases; 353 lets the reply handler find this response.
   */
  private void dosubmit() {

    loadingDialog.show();
    String url = RootApplication.getBaseUrl() + getString(R.string.url_mobile_cacculate_data);
    HashMap<String, String> map = new HashMap<String, String>();
    if (directionOne.isChecked()) {
      map.put("type", "10");
      map.put("cost", capitalCost.getText().toString());
    } else {
      map.put("type", "11");
      map.put("rateOut", outRate.getText().toString());
    }
    map.put("amount",money.getText().toString());
    map.put("limit",term.getText().toString());
    map.put("rate",inRate.getText().toString());

    RequestManager.setStringRequest(url, RequestMethod.POST, map, 353, new CommonCallBack());
  }

  /**
   * Only what-code 353 is handled. The dialog is hidden for any state, and only state code 2 is
   * parsed; a success of boolean or string true fills the result, otherwise the responseCode text
   * is toasted.
   */
  @Override
  public void onEventMainThread(CommonHttpEvent event) {
    if (event.getWhat() == 353) {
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
          // Unparseable text is logged, the results are cleared and the user is told.
          e.printStackTrace();
          cleanDownResult();
          ToastUtils.getInstance().showMessage("数据异常，请稍后重试");
        }
      }
    }
  }

  /**
   * Routing depends on how many detail entries arrive. rateType "1" fills measureOne for any
   * count. With two entries, type "2" fills measureThree, matching the layout where the middle row
   * is hidden; with three, types "2" and "3" fill rows two and three. Example: detail
   * [{rateType:"1"},{rateType:"2"}] fills measureOne and measureThree. With other counts only row
   * one is filled, and a missing "data" or "detail" clears everything.
   */
  public void setCalculateResult(JSONObject result) {

    try {
      JSONObject data = result.getJSONObject("data");
      earnMoney.setText(data.optString("income"));
      JSONArray detail = data.getJSONArray("detail");

      for (int i = 0; i < detail.length(); i++) {
        JSONObject json = detail.getJSONObject(i);
        if ("1".equals(json.optString("rateType"))) {
          measureOne.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
        }
        // The count is the same on every pass, so each entry is routed by the same length rule.
        if (detail.length() == 2) {
          if ("2".equals(json.optString("rateType"))) {
            measureThree.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          }
        } else if (detail.length() == 3) {
          if ("2".equals(json.optString("rateType"))) {
            measureTwo.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          }
          if ("3".equals(json.optString("rateType"))) {
            measureThree.setDataValue(json.optString("rateName"), json.optString("amount"), json.optString("amount1"), json.optString("amount2"));
          }
        }
      }

    } catch (JSONException e) {
      e.printStackTrace();
      cleanDownResult();
    }
  }

  /**
   * Amount and term are checked first. The first direction then needs capital cost before the in
   * rate; the second needs the in rate before the out rate. The first blank field stops the check
   * with its toast, matching the inputs dosubmit sends for that direction.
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
    if (directionOne.isChecked()) {
      if (StringUtils.isBlank(capitalCost.getText().toString())) {
        ToastUtils.getInstance().showMessage("请输入资金成本");
        return false;
      }
      if (StringUtils.isBlank(inRate.getText().toString())) {
        ToastUtils.getInstance().showMessage("请输入吸存利率");
        return false;
      }
    } else {
      if (StringUtils.isBlank(inRate.getText().toString())) {
        ToastUtils.getInstance().showMessage("请输入吸存利率");
        return false;
      }
      if (StringUtils.isBlank(outRate.getText().toString())) {
        ToastUtils.getInstance().showMessage("请输入出资利率");
        return false;
      }
    }

    return true;
  }
}
