/*
 * Shows a rate line chart for one combination of three radio-group choices, loaded from a chart
 * endpoint. initDate builds the URL and reads the preselected label for each group from intent
 * extras, with defaults. initView checks the matching buttons, attaches one shared listener to all
 * three groups, adds the chart view and makes the first request. Every group change, and every
 * range change reported by the chart, goes through searchLine, which sends each group's 1-based
 * checked position and the current count under request code 10108. onEventMainThread passes that
 * response to lineSearchShow, which drops incomplete points and derives the y-axis bounds.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.LineViewForSearch;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillMarketPriceTrendActivity extends BaseActivity {
    @BindView(R.id.rb11)
    RadioButton rb11;
    @BindView(R.id.rb12)
    RadioButton rb12;
    @BindView(R.id.rb13)
    RadioButton rb13;
    @BindView(R.id.rb21)
    RadioButton rb21;
    @BindView(R.id.rb22)
    RadioButton rb22;
    @BindView(R.id.rb23)
    RadioButton rb23;
    @BindView(R.id.rb31)
    RadioButton rb31;
    @BindView(R.id.rb32)
    RadioButton rb32;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.rg3)
    RadioGroup rg3;
    private LineViewForSearch lineViewSearch;
    private String urlLine;
    /**
     * Last range number chosen in the chart. It starts at 1 to match the first searchLine("1")
     * call, and group changes reuse it so the chosen range is kept.
     */
    private int dateCount = 1;
    String billType;
    String limit;
    String publisher;
    RadioGroup.OnCheckedChangeListener checkedChangeListener;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_market_price_trend;
    }

    @Override
    protected void initDate() {
        super.initDate();
        urlLine = RootApplication.getBaseUrl() + getString(R.string.url_bill_market_price_chart);
        // Each extra is matched against button text in setRG, so a default has to equal a button's
        // label exactly for that button to be checked.
        billType = getStringExtra("billType", "直贴");
        limit = getStringExtra("limit", "足年");
        publisher = getStringExtra("publisher", "国股");
    }

    @Override
    protected void initView() {
        super.initView();
        // These clicks run before any group listener is attached, so checking the preselected
        // buttons sends no request; data is first loaded only by the explicit call at the end of
        // initView.
        setRG(billType, rg1);
        setRG(publisher, rg2);
        setRG(limit, rg3);

        // All three groups share this listener, so a change in any group re-requests the chart
        // with the current dateCount rather than resetting it to 1.
        checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                searchLine(dateCount + "");
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        };

        rg1.setOnCheckedChangeListener(checkedChangeListener);

        rg2.setOnCheckedChangeListener(checkedChangeListener);

        rg3.setOnCheckedChangeListener(checkedChangeListener);

        // The two keys are the same fields lineSearchShow requires on every point, and F2 is the
        // field it scans for the y bounds.
        lineViewSearch = new LineViewForSearch(this, "F1", "F2");
        lineViewSearch.setTipYName("利率:");
        lineViewSearch.setBg(getResources().getColor(R.color.white));
        llLine.addView(lineViewSearch);

        lineViewSearch.setChangeView(new LineViewForSearch.ChangeDataView() {
            @Override
            public void changeData(int viewNo) {
                // Stored so that later radio-group changes request the same range.
                dateCount = viewNo;
                searchLine(viewNo + "");
            }
        });
        searchLine("1");

    }

    /**
     * 获取rg中选择的选项
     *
     * @param rg
     * @return
     */
    private int getRGSelection(RadioGroup rg) {
        // Counts only RadioButton children, so other child views do not shift the index. For
        // example, children [button, other view, checked button] give 1, not 2; -1 means nothing
        // is checked.
        int value = -1;
        for (int i = 0; i < rg.getChildCount(); i++) {
            if (rg.getChildAt(i) instanceof RadioButton) {
                value++;
                if (((RadioButton) rg.getChildAt(i)).isChecked()) {
                    return value;
                }
            }
        }
        return -1;
    }

    /**
     * 设置rg中的选项
     *
     * @param target
     * @param rg
     */
    private void setRG(String target, RadioGroup rg) {
        // Clicks the first RadioButton whose text equals target and stops; if no label matches,
        // the group is left as it is.
        for (int i = 0; i < rg.getChildCount(); i++) {
            if (rg.getChildAt(i) instanceof RadioButton) {
                if (target.equals(((RadioButton) rg.getChildAt(i)).getText())) {
                    rg.getChildAt(i).performClick();
                    break;
                }
            }
        }
    }


    private void lineSearchShow(JSONObject jObj) {
        // A missing or non-array "data" gives null, which is handled below as an empty chart.
        JSONArray data = jObj.optJSONArray("data");
        // 去除为null的LineEntity
        JSONArray objects = new JSONArray();
        if (data != null && data.length() > 0) {
            for (int j = 0; j < data.length(); j++) {
                JSONObject temp = data.optJSONObject(j);
                // Keeps only points where both F1 and F2 pass checkTextNotNull; the chart and the
                // bound scan below both use this filtered array.
                if (CommonUtils.checkTextNotNull(temp.optString("F1"))
                        && CommonUtils.checkTextNotNull(temp.optString("F2"))) {
                    objects.put(temp);
                }
            }
        }
        lineViewSearch.setData(objects);

        // US symbols make the decimal separator '.', which Float.parseFloat needs; a comma locale
        // would produce strings it cannot parse.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));

        // Both bounds start at 0, and min == 0 is treated as unset. For F2 values 2.4, 3.2, 2.8:
        // the first sets max and min to 2.4, the second raises max to 3.2, and the third changes
        // neither. An empty array leaves both at 0.
        double max = 0;
        double min = 0;
        for (int i = 0; i < objects.length(); i++) {
            if (max < Double.parseDouble(objects.optJSONObject(i).optString("F2"))) {
                max = Double.parseDouble(objects.optJSONObject(i).optString("F2"));
                if (min == 0) {
                    min = Double.parseDouble(objects.optJSONObject(i).optString("F2"));
                }
            }
            if (min > Double.parseDouble(objects.optJSONObject(i).optString("F2"))) {
                min = Double.parseDouble(objects.optJSONObject(i).optString("F2"));
            }
        }
        // Equal bounds, including the empty case, get a fixed range of 3.0 so the padding is never
        // zero. For 2.4..3.2 the range is 0.8 and padding 0.1, giving 2.30, 3.30 and middle 2.80.
        double range = max == min ? 3.0 : max - min;
        double padding = range / 8;
        // The third value is the midpoint of the unpadded min and max.
        lineViewSearch.setMaxAndMin(
                Float.parseFloat(df.format(min - padding)),
                Float.parseFloat(df.format(max + padding)),
                Float.parseFloat(df.format((max + min) / 2)));
    }


    @OnClick(R.id.back)
    public void onBackClick(View view) {
        finish();
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);

        // 10108 is the code passed by searchLine, so only chart responses reach lineSearchShow.
        if (event.getWhat() == 10108) {
            try {
                // A parse failure is only logged, and the chart keeps its previous data.
                lineSearchShow(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The parameter shadows the dateCount field; callers pass either the field or the chart's new
     * value.
     */
    private void searchLine(String dateCount) {

        Map<String, String> params = new HashMap<>();
        params.put("count", dateCount);
        // A 0-based position is sent as 1-based, and "1" is sent when nothing is checked. For
        // example, the second button checked in rg2 gives billVariety "2".
        params.put("billType", getRGSelection(rg1) == -1 ? "1" : (getRGSelection(rg1) + 1) + "");
        params.put("billVariety", getRGSelection(rg2) == -1 ? "1" : (getRGSelection(rg2) + 1) + "");
        params.put("billDate", getRGSelection(rg3) == -1 ? "1" : (getRGSelection(rg3) + 1) + "");

        // The response comes back through onEventMainThread with what == 10108.
        setURLForRequest(urlLine, params, 10108);
    }
}
