/*
 * Fetches one list of rates (tag 10104) when the page becomes visible and no earlier request has
 * set processing. It writes fields F4 to F10 of the first row into seven text views. Blank values,
 * or an empty list, show a placeholder string.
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

public class BaseRateMarketThreeFragment extends BaseFragment {
    @BindView(R.id.tv_first_line_first_part)
    TextView tvFirstLineFirstPart;
    @BindView(R.id.tv_first_line_second_part)
    TextView tvFirstLineSecondPart;
    @BindView(R.id.tv_second_line_first_part)
    TextView tvSecondLineFirstPart;
    @BindView(R.id.tv_second_line_second_part)
    TextView tvSecondLineSecondPart;
    @BindView(R.id.tv_third_line_first_part)
    TextView tvThirdLineFirstPart;
    @BindView(R.id.tv_third_line_second_part)
    TextView tvThirdLineSecondPart;
    @BindView(R.id.tv_fourth_line_first_part)
    TextView tvFourthLineFirstPart;

    /**
     * Set when the request is sent; while it is set, later visibility changes send no request.
     */
    private boolean processing = false;
    private String url;

    @Override protected int setLayoutId() {
        return R.layout.fragment_base_rate_three_market;
    }

    @Override protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + getString(R.string.rate_market_list_base_rate_bank);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers a fetch; hiding the page does nothing.
        if (isVisibleToUser) {
            if (processing) return;
            HashMap<String, String> map = new HashMap<>();
            processing = true;
            setURLForRequest(url, map, 10104);
        }
    }

    @Override public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (event.getWhat() == 10104) {
            // On a state code other than 2, or a response code of -1, the views keep whatever text
            // they already show.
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

    /**
     * Reads only the first element of "data"; with no array or an empty one, all seven views get
     * the base_rate_empty string.
     */
    private void updateDate(JSONObject jsonObject) {
        String baseRateEmpty = getResources().getString(R.string.base_rate_empty);
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject timeAndRateObject = jsonArray.optJSONObject(0);
            // Fields map in order: F4 and F5 to the first line, F6 and F7 to the second, F8 and F9
            // to the third, and F10 to the fourth.
            tvFirstLineFirstPart.setText(checkNull(timeAndRateObject.optString("F4")));
            tvFirstLineSecondPart.setText(checkNull(timeAndRateObject.optString("F5")));
            tvSecondLineFirstPart.setText(checkNull(timeAndRateObject.optString("F6")));
            tvSecondLineSecondPart.setText(checkNull(timeAndRateObject.optString("F7")));
            tvThirdLineFirstPart.setText(checkNull(timeAndRateObject.optString("F8")));
            tvThirdLineSecondPart.setText(checkNull(timeAndRateObject.optString("F9")));
            tvFourthLineFirstPart.setText(checkNull(timeAndRateObject.optString("F10")));
        } else {
            tvFirstLineFirstPart.setText(baseRateEmpty);
            tvFirstLineSecondPart.setText(baseRateEmpty);
            tvSecondLineFirstPart.setText(baseRateEmpty);
            tvSecondLineSecondPart.setText(baseRateEmpty);
            tvThirdLineFirstPart.setText(baseRateEmpty);
            tvThirdLineSecondPart.setText(baseRateEmpty);
            tvFourthLineFirstPart.setText(baseRateEmpty);
        }
    }

    /**
     * org.json's optString gives "" for a missing key and "null" for a JSON null, so both, like a
     * real null, become the placeholder. Example: {"F4":null} shows base_rate_empty in the first
     * view.
     */
    private String checkNull(String text) {
        if (text == null || text.length() == 0 || text.equals("null")) {
            return getResources().getString(R.string.base_rate_empty);
        } else
            return text;
    }
}
