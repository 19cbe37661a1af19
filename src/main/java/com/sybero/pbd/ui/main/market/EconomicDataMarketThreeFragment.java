/*
 * Shows a table of economic figures that is loaded on demand, either by initFirst or by a
 * pull-to-refresh. onRefresh posts a request to a URL built from the app base URL and a string
 * resource, tagged with the id 100000. onEventMainThread picks out the matching CommonHttpEvent,
 * parses its JSON and writes the values into 27 bound TextViews and a date label. The processing
 * flag, shared by onRefresh, onEventMainThread and finishDataLoad, stops a second request while
 * one is pending. initView needs the bound views and the context stored by onAttach.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EconomicDataMarketThreeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.supply_time)
    TextView supplyTime;
    @BindView(R.id.data_1)
    TextView data1;
    @BindView(R.id.data_2)
    TextView data2;
    @BindView(R.id.data_3)
    TextView data3;
    @BindView(R.id.data_4)
    TextView data4;
    @BindView(R.id.data_5)
    TextView data5;
    @BindView(R.id.data_6)
    TextView data6;
    @BindView(R.id.data_7)
    TextView data7;
    @BindView(R.id.data_8)
    TextView data8;
    @BindView(R.id.data_9)
    TextView data9;
    @BindView(R.id.data_10)
    TextView data10;
    @BindView(R.id.data_11)
    TextView data11;
    @BindView(R.id.data_12)
    TextView data12;
    @BindView(R.id.data_13)
    TextView data13;
    @BindView(R.id.data_14)
    TextView data14;
    @BindView(R.id.data_15)
    TextView data15;
    @BindView(R.id.data_16)
    TextView data16;
    @BindView(R.id.data_17)
    TextView data17;
    @BindView(R.id.data_18)
    TextView data18;
    @BindView(R.id.data_19)
    TextView data19;
    @BindView(R.id.data_20)
    TextView data20;
    @BindView(R.id.data_21)
    TextView data21;
    @BindView(R.id.data_22)
    TextView data22;
    @BindView(R.id.data_23)
    TextView data23;
    @BindView(R.id.data_24)
    TextView data24;
    @BindView(R.id.data_25)
    TextView data25;
    @BindView(R.id.data_26)
    TextView data26;
    @BindView(R.id.data_27)
    TextView data27;
    /**
     * Set when a request is sent and cleared when the response with id 100000 arrives; while it is
     * true, onRefresh returns at once, so swiping during a load sends nothing.
     */
    private boolean processing;
    private String url;
    private Context mcontext;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    /**
     * Starts true and only initFirst sets it false, so getIsFirst tells a caller whether the first
     * load has been started.
     */
    private boolean isFirst = true;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_economica_data_market_three;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // Built only on the first initView; later calls keep the URL because of the null check.
        if (url == null) {
            url = RootApplication.getBaseUrl() + getString(R.string.market_money_supply);
        }

        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance in raw pixels before a refresh fires; unlike the offset below, 250 is not
        // converted from dp.
        swipeRefreshLayout.setDistanceToTriggerSync(250);
        // The spinner travels from offset 0 to 100 dp converted to pixels with mcontext, so
        // onAttach must already have stored the context.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                DensityUtils.dp2px(mcontext,100));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    /**
     * Reveals the main layout and starts a load without a swipe; onRefresh shows the spinner
     * itself.
     */
    public void initFirst() {
        isFirst = false;
        mainView.setVisibility(View.VISIBLE);
        onRefresh();
    }



    /**
     * 刷新
     */

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        processing = true;
        // Needed when the load comes from initFirst, because no swipe gesture has shown the
        // spinner.
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is empty; 100000 is the what-id that onEventMainThread compares
        // against to recognise this response.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100000, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events with any other id are ignored, so the flag and spinner are reset only for this
        // request.
        if (event.getWhat() == 100000) {
            processing = false;
            // Runs before parsing, so a JSONException below still stops the spinner and re-enables
            // refresh.
            finishDataLoad();
            try {
                // getJSONObject and getJSONArray throw JSONException if data, moneySupply,
                // foreignExchange or revenue is missing, and then no view is updated.
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray moneySupply = data.getJSONArray("moneySupply");
                JSONObject foreignExchange = data.getJSONObject("foreignExchange");
                JSONObject revenue = data.getJSONObject("revenue");

                // A missing date gives an empty string, so parsing fails, the trace is printed and
                // years stays empty, which blanks every date label. A valid eight-digit yyyyMMdd
                // value is shown as yyyy-MM, dropping the day.
                String date = data.optString("date");
                String years = "";
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
                try {
                    Date parse1 = format.parse(date);
                    years = format1.format(parse1);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                supplyTime.setText(years);
                //第一条
                data1.setText(moneySupply.getJSONObject(0).optString("project").toString());
                data2.setText(NumberAddPointDelimiter.formatNumber(moneySupply.getJSONObject(0).optString("monthValue").toString()));
                data3.setText(moneySupply.getJSONObject(0).optString("sameRate").toString());
                // The colour is chosen from the text, not from a number: a ringRate containing a
                // minus sign gets the first colour, and anything else, including an empty value,
                // gets the second.
                if (moneySupply.getJSONObject(0).optString("ringRate").toString().contains("-")) {
                    data4.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data4.setTextColor(Color.parseColor("#f24d4d"));
                }
                data4.setText(moneySupply.getJSONObject(0).optString("ringRate").toString());

                //第二条
                data5.setText(moneySupply.getJSONObject(1).optString("project").toString());
                data6.setText(NumberAddPointDelimiter.formatNumber(moneySupply.getJSONObject(1).optString("monthValue").toString()));
                data7.setText(moneySupply.getJSONObject(1).optString("sameRate").toString());
                if (moneySupply.getJSONObject(1).optString("ringRate").toString().contains("-")) {
                    data8.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data8.setTextColor(Color.parseColor("#f24d4d"));
                }
                data8.setText(moneySupply.getJSONObject(1).optString("ringRate").toString());

                //第三条
                data9.setText(moneySupply.getJSONObject(2).optString("project").toString());
                data10.setText(NumberAddPointDelimiter.formatNumber(moneySupply.getJSONObject(2).optString("monthValue").toString()));
                data11.setText(moneySupply.getJSONObject(2).optString("sameRate").toString());
                if (moneySupply.getJSONObject(2).optString("ringRate").toString().contains("-")) {
                    data12.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data12.setTextColor(Color.parseColor("#f24d4d"));
                }
                data12.setText(moneySupply.getJSONObject(2).optString("ringRate").toString());
                //第四条
                data13.setText(moneySupply.getJSONObject(3).optString("project").toString());
                data14.setText(NumberAddPointDelimiter.formatNumber(moneySupply.getJSONObject(3).optString("monthValue").toString()));
                data15.setText(moneySupply.getJSONObject(3).optString("sameRate").toString());
                if (moneySupply.getJSONObject(3).optString("ringRate").toString().contains("-")) {
                    data16.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data16.setTextColor(Color.parseColor("#f24d4d"));
                }
                data16.setText(moneySupply.getJSONObject(3).optString("ringRate").toString());

                //外汇收支
                if (CommonUtils.isNotBlank(foreignExchange.optString("project"))) {
                    data17.setText(foreignExchange.optString("project"));
                }
                data18.setText(years);
                data19.setText(NumberAddPointDelimiter.formatNumber(foreignExchange.optString("monthValue")));
                data20.setText(foreignExchange.optString("sameRate"));
                if (foreignExchange.optString("ringRate").toString().contains("-")) {
                    data21.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data21.setTextColor(Color.parseColor("#f24d4d"));
                }
                data21.setText(foreignExchange.optString("ringRate"));

                //收入
                if (CommonUtils.isNotBlank(revenue.optString("project"))) {
                    data22.setText(revenue.optString("project"));
                }
                data23.setText(years);
                // Unlike the other monthValue cells, this one is shown without
                // NumberAddPointDelimiter formatting.
                data24.setText(revenue.optString("monthValue"));
                // In this row both sameRate and ringRate are coloured by sign.
                if (revenue.optString("sameRate").contains("-")) {
                    data25.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data25.setTextColor(Color.parseColor("#f24d4d"));
                }
                data25.setText(revenue.optString("sameRate"));
                data26.setText(NumberAddPointDelimiter.formatNumber(revenue.optString("totle")));
                if (revenue.optString("ringRate").toString().contains("-")) {
                    data27.setTextColor(Color.parseColor("#67B58B"));
                } else {
                    data27.setTextColor(Color.parseColor("#f24d4d"));
                }
                data27.setText(revenue.optString("ringRate"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 一系列操作结束
     */
    private void finishDataLoad() {
        // Hides the spinner only if it is still showing, and clears processing so onRefresh
        // accepts the next request.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        processing = false;
    }
}
