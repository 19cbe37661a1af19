/*
 * Fetches deposit and loan rates in one request (tag 10103) when the page becomes visible and
 * fills twelve text views. Six come from the first deposit row. Six belong to the first loan row:
 * five take values from it, and the last always shows the placeholder. Blank values and missing
 * sections show the base_rate_empty string.
 */
package com.sybero.pbd.ui.main.market;

import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRateMarketTwoFragment extends BaseFragment {
    @BindView(R.id.line_first_part_first)
    TextView lineFirstPartFirst;
    @BindView(R.id.line_first_part_second)
    TextView lineFirstPartSecond;
    @BindView(R.id.line_first_part_third)
    TextView lineFirstPartThird;
    @BindView(R.id.line_second_part_first)
    TextView lineSecondPartFirst;
    @BindView(R.id.line_second_part_second)
    TextView lineSecondPartSecond;
    @BindView(R.id.line_second_part_third)
    TextView lineSecondPartThird;
    @BindView(R.id.line_third_part_first)
    TextView lineThirdPartFirst;
    @BindView(R.id.line_third_part_second)
    TextView lineThirdPartSecond;
    @BindView(R.id.line_third_part_third)
    TextView lineThirdPartThird;
    @BindView(R.id.line_fourth_part_first)
    TextView lineFourthPartFirst;
    @BindView(R.id.line_fourth_part_second)
    TextView lineFourthPartSecond;
    @BindView(R.id.line_fourth_part_third)
    TextView lineFourthPartThird;

    private String url;
    /**
     * Set when the request is sent; while it is set, becoming visible again sends nothing.
     */
    private boolean processing = false;

    @Override protected int setLayoutId() {
        return R.layout.fragment_base_rate_two_market;
    }

    @Override protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + getString(R.string.rate_market_list_rate_deposit_and_loan);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible starts a fetch.
        if (isVisibleToUser) {
            if (processing) return;
            HashMap<String, String> map = new HashMap<>();
            processing = true;
            setURLForRequest(url, map, 10103);
        }
    }

    @Override public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (event.getWhat() == 10103) {
            // A state code other than 2, or a response code of -1, leaves the current texts
            // unchanged.
            if (event.getStateCode() != 2) {
                return;
            }
            if (event.getResponseCode() == -1) {
                return;
            }
            try {
                updateDate(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateDate(JSONObject jsonObject) {
        String baseRateEmpty = getResources().getString(R.string.base_rate_empty);
        //存款部分
        JSONObject dataObject = jsonObject.optJSONObject("data");
        // A missing or non-object "data" becomes an empty object, so both sections below fall
        // through to their placeholder branches instead of failing.
        if (dataObject == null) dataObject = new JSONObject();
        JSONArray jsonArrayDeposit = dataObject.optJSONArray("depositData");
        // Deposit rows: F4 to F6 fill the first line and F7 to F9 the second, all taken from
        // element 0 only.
        if (jsonArrayDeposit != null && jsonArrayDeposit.length() > 0) {
            JSONObject timeAndRateObject = jsonArrayDeposit.optJSONObject(0);
            lineFirstPartFirst.setText(checkNull(timeAndRateObject.optString("F4")));
            lineFirstPartSecond.setText(checkNull(timeAndRateObject.optString("F5")));
            lineFirstPartThird.setText(checkNull(timeAndRateObject.optString("F6")));
            lineSecondPartFirst.setText(checkNull(timeAndRateObject.optString("F7")));
            lineSecondPartSecond.setText(checkNull(timeAndRateObject.optString("F8")));
            lineSecondPartThird.setText(checkNull(timeAndRateObject.optString("F9")));
        } else {
            lineFirstPartFirst.setText(baseRateEmpty);
            lineFirstPartSecond.setText(baseRateEmpty);
            lineFirstPartThird.setText(baseRateEmpty);
            lineSecondPartFirst.setText(baseRateEmpty);
            lineSecondPartSecond.setText(baseRateEmpty);
            lineSecondPartThird.setText(baseRateEmpty);
        }
        //贷款部分
        JSONArray jsonArrayLoan = dataObject.optJSONArray("loanData");
        // Loan rows: F4 to F6 fill the third line, and F7 and F8 fill the first two slots of the
        // fourth.
        if (jsonArrayLoan != null && jsonArrayLoan.length() > 0) {
            JSONObject timeAndRateObject = jsonArrayLoan.optJSONObject(0);
            lineThirdPartFirst.setText(checkNull(timeAndRateObject.optString("F4")));
            lineThirdPartSecond.setText(checkNull(timeAndRateObject.optString("F5")));
            lineThirdPartThird.setText(checkNull(timeAndRateObject.optString("F6")));
            lineFourthPartFirst.setText(checkNull(timeAndRateObject.optString("F7")));
            lineFourthPartSecond.setText(checkNull(timeAndRateObject.optString("F8")));
            // The last slot of the fourth line never takes a value from the response; it shows the
            // placeholder whether or not loan data exists.
            lineFourthPartThird.setText(baseRateEmpty);
        } else {
            lineThirdPartFirst.setText(baseRateEmpty);
            lineThirdPartSecond.setText(baseRateEmpty);
            lineThirdPartThird.setText(baseRateEmpty);
            lineFourthPartFirst.setText(baseRateEmpty);
            lineFourthPartSecond.setText(baseRateEmpty);
            lineFourthPartThird.setText(baseRateEmpty);
        }
    }

    /**
     * Treats null, "" and the text "null" alike, since optString yields "" for a missing key and
     * "null" for a JSON null. For example, a loan row {"F5":"2.35","F6":null} shows 2.35 in the
     * third line's second slot and the placeholder in its third.
     */
    private String checkNull(String text) {
        if (text == null || text.length() == 0 || text.equals("null")) {
            return getResources().getString(R.string.base_rate_empty);
        } else
            return text;
    }
}
