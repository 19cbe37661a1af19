/*
 * Shows one bank's values as a line chart and a newest-first table, loaded from one of two
 * endpoints chosen by the sourceType extra: 0 for prices with publisher and term filters, 1 for a
 * finance indicator with no filters. initDate reads the intent extras and builds the filter lists.
 * initView sets up the chart, filter bar, swipe refresh and list, then posts the first load. Swipe
 * refresh, a filter change or a chart range change each lead to searchLine, which sends request
 * 10108; onEventMainThread takes that response to lineSearchShow. currP1 and currP2 are shared by
 * the filter bar and the request builder.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.adapter.FilterBarAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.BillPubChartView;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPubChartDataActivity extends BaseActivity implements DropDownFilterBar.OnFilterValueChangedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 selects the price endpoint and the date/price JSON keys; any other value selects the
     * finance endpoint and bankDate/bankRate, though initView hides the filter bar only when it is
     * exactly 1.
     */
    int sourceType;
    @BindView(R.id.rate_title)
    TextView rateTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.filter_bar)
    DropDownFilterBar filterBar;
    @BindView(R.id.chart_layout)
    LinearLayout chartLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    String mBankId;
    String mBankName;
    String mIndicator;
    String mPublisher;
    String mDateType;
    String mTieType;
    String mEnterpriseType;

    private List<BillPubChartDataBean> list;
    private BaseQuickAdapter mAdapter;

    private ArrayList<String> limitArray;
    private final String PUBLISHER = "publisher";
    private final String BILL = "bill";
    private ArrayList<String> postPublisherArray;
    private ArrayList<String> repostPublisherArray;
    private ArrayList<String> publisherArray;
    /**
     * Updated by the chart's range callback before each reload; searchLine does not read it.
     */
    private int dateCount = 1;
    /**
     * Only currP2 has an explicit initializer; both are overwritten in initDate before any use.
     */
    private int currP1, currP2 = 0;

    private BillPubChartView lineViewSearch;
    private String urlLine;

    @Override
    protected void initDate() {
        super.initDate();
        sourceType = getIntExtra("sourceType", 0);
        mBankId = getStringExtra("bankId", "");

        mBankName = getStringExtra("bankName", "");
        mIndicator = getStringExtra("indicator", "");
        mPublisher = getStringExtra("publisher", "");
        mDateType = getStringExtra("dateType", "");
        mTieType = getStringExtra("tieType", "");
        mEnterpriseType = getStringExtra("enterpriseType", "");
        setCanImm(true);
        // The endpoint is fixed once per screen, so sourceType cannot change after the first
        // request.
        urlLine = RootApplication.getBaseUrl() + getString(sourceType == 0 ? R.string.url_bill_pub_quote_col_detail : R.string.url_bill_pub_fnc_detail);

        list = new ArrayList<>();
        //直贴的发行方
        postPublisherArray = new ArrayList<>();
        postPublisherArray.add("国股");
        postPublisherArray.add("城商");
        postPublisherArray.add("三农");
        //转贴的发行方
        repostPublisherArray = new ArrayList<>();
        repostPublisherArray.add("无三农");
        repostPublisherArray.add("有三农");
        //期限范围
        limitArray = new ArrayList<>();
        limitArray.add("半年");
        limitArray.add("足年");
        // The publisher list depends on the tie type, and so does the meaning of currP1 in
        // searchLine. Any value other than "转贴" falls back to the three-entry list.
        publisherArray = "转贴".equals(mTieType)?repostPublisherArray:postPublisherArray;
        // The incoming filter strings become list indices here, because initFilterBar needs these
        // indices to preselect its entries.
        currP1 = CommonUtils.getListIndex(mPublisher, publisherArray);
        currP2 = CommonUtils.getListIndex(mDateType, limitArray);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_pub_chart_data;
    }

    @Override
    protected void initView() {
        super.initView();
        if (sourceType == 1) {
            filterBar.setVisibility(View.GONE);
            rateTitle.setText(mIndicator);
        } else {
            filterBar.setVisibility(View.VISIBLE);
        }
        // Under sourceType 1 the fixed heading goes in title and the indicator moves to rateTitle.
        title.setText(sourceType == 1 ? "财务专题" : mIndicator);
        bank.setText(mBankName);

        // initFilterBar must run after initDate, because it reads publisherArray, limitArray and
        // the two indices.
        initChart();
        initFilterBar();
        initRefresh();
        initRecycle();
        // The first load is posted to the view's message queue, so it runs only after this setup
        // has finished and the refresh layout is attached.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initChart() {
        // The key names passed here must match the keys that lineSearchShow filters on, or the
        // chart will not find its points.
        lineViewSearch = new BillPubChartView(this, sourceType == 0 ? "date" : "bankDate", sourceType == 0 ? "price" : "bankRate");
        lineViewSearch.setTipYName(sourceType == 0 ? "价格:" : (mIndicator + ":"));
        lineViewSearch.setBg(getResources().getColor(R.color.white));
        chartLayout.addView(lineViewSearch);
        // When the user changes the chart's visible range, the new value is stored and the same
        // request is sent again.
        lineViewSearch.setChangeView(new BillPubChartView.ChangeDataView() {
            @Override
            public void changeData(int viewDate) {
                dateCount = viewDate;
                searchLine();
            }
        });
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<BillPubChartDataBean, BaseViewHolder>(R.layout.list_item_bill_pub_chart_data, list) {
            @Override
            protected void convert(BaseViewHolder helper, BillPubChartDataBean item) {
                // Both formatters are built again for every bound row.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String date = sourceType == 0 ? item.getDate() : item.getBankDate();
                try {
                    // An eight-digit yyyyMMdd value is redisplayed as yyyy-MM-dd; if parsing
                    // fails, the raw string is shown.
                    date = sdf2.format(sdf.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.item_date, date);
                helper.setText(R.id.item_rate, sourceType == 0 ? item.getPrice() : item.getBankRate());
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Only data rows (view type 0) are striped, so the adapter's empty view keeps its
                // own background. Even positions are tinted and odd ones are white.
                if(holder.getItemViewType() == 0){
                    int backColorResId = position % 2 == 0 ? Color.parseColor("#E9F3F7") : Color.WHITE;
                    holder.setBackgroundColor(R.id.item_layout, backColorResId);
                }
            }
        };
        recycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recycleView);
        // The empty view is shown whenever the list is empty, for example before the first
        // response arrives or when the response has no data array.
        mAdapter.setEmptyView(R.layout.empty_bg_center);
    }

    private void initFilterBar() {
        // The dropdown height is the screen height minus the status bar and a further 50 dp.
        int mScreenHeight = getWindowManager().getDefaultDisplay().getHeight()
                - (int) getResources().getDimension(R.dimen.pr_status_bar_height) - DensityUtils.dp2px(this, 50);
        List<FilterBarAdapter> list = new ArrayList<>();
        // PUBLISHER and BILL are the keys under which the filter bar reports selections back to
        // OnFilterValueChanged.
        list.add(new FilterBarAdapter(this, PUBLISHER, null, null, publisherArray, publisherArray, currP1));
        list.add(new FilterBarAdapter(this, BILL, null, null, limitArray, limitArray, currP2));
        filterBar.init(this, list, mScreenHeight, true);
        filterBar.setTextColor(Color.WHITE);
        filterBar.setOnFilterValueChangedListener(this);
    }

    private void searchLine() {
        Map<String, String> params = new HashMap<>();
        params.put("bankId", mBankId);
        if (sourceType == 0) {
            params.put("tieType", mTieType);
            // For "直贴" the publisher name itself is sent as bankType. Otherwise bankType comes
            // from the intent extras and is_sannong is the selected index; with the two-entry
            // repost list, "无三农" sends "0" and "有三农" sends "1".
            if ("直贴".equals(mTieType)) {
                params.put("bankType", publisherArray.get(currP1));
            } else {
                params.put("bankType", mEnterpriseType);
                params.put("is_sannong", String.valueOf(currP1));
            }
            params.put("dateType", limitArray.get(currP2));
        } else {
            // The short indicator labels are expanded to the longer topic names before they are
            // sent.
            params.put("financeTopic", mIndicator.replaceAll("单一最大贷款比", "单一最大客户贷款比例").replaceAll("最大十家贷款比", "最大十家客户贷款比例"));
        }
        // 10108 is the request code that onEventMainThread matches to recognise this response.
        setURLForRequest(urlLine, params, 10108);
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        finish();
    }

    /*筛选框的回调*/
    @Override
    public void OnFilterValueChanged(Map<String, String> value) {
        // The selected strings are read back by the same keys used in initFilterBar, then turned
        // into indices so that searchLine can send them.
        mPublisher = value.get(PUBLISHER);
        mDateType = value.get(BILL);
        currP1 = CommonUtils.getListIndex(mPublisher, publisherArray);
        currP2 = CommonUtils.getListIndex(mDateType, limitArray);
        onRefresh();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        // Other request codes are left to the base class.
        if (event.getWhat() == 10108) {
            // The spinner is stopped before parsing, so it clears even when the body is not valid
            // JSON.
            refresh.setRefreshing(false);
            String ret = event.getjObj();
            // An error message is toasted, but the body is still parsed.
            if (event.getErrorMsg() != null) {
                ToastUtils.getInstance().showMessage(event.getErrorMsg());
            }
            try {
                lineSearchShow(new JSONObject(ret));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*展示走势图*/
    private void lineSearchShow(JSONObject data) {
        String dateKey = sourceType == 0 ? "date" : "bankDate";
        String rateKey = sourceType == 0 ? "price" : "bankRate";
        // A missing "data" array leaves the list untouched and draws an empty chart.
        JSONArray arrays = data.optJSONArray("data");
        final JSONArray jsonArray = new JSONArray();
        if (arrays != null) {
            for (int i = 0; i < arrays.length(); i++) {
                JSONObject rate = arrays.optJSONObject(i);
                // Only rows whose date and value are both non-empty and not "--" reach the chart,
                // so the parseDouble calls below only see these rows.
                if (CommonUtils.checkTextNotNull(rate.optString(dateKey)) && CommonUtils.checkTextNotNull(rate.optString(rateKey)) && !"--".equals(rate.optString(dateKey)) && !"--".equals(rate.optString(rateKey)))
                    jsonArray.put(arrays.optJSONObject(i));
            }
            // The table uses the unfiltered array, so placeholder rows still appear in the list.
            // The order is then reversed: a response of [a, b, c] is listed as c, b, a.
            List<BillPubChartDataBean> reverse = JSONUtil.jArray2list(BillPubChartDataBean.class, arrays);
            List<BillPubChartDataBean> result = new ArrayList<>();
            for (int i = 0; i < reverse.size(); i++) {
                result.add(reverse.get(reverse.size() - i - 1));
            }
            mAdapter.setNewData(result);
        }

        lineViewSearch.setData(jsonArray);
        double max = 0;
        double min = 0;
        double diff = 0;
        // The US symbols keep '.' as the decimal separator, so Float.parseFloat can read the
        // formatted strings back.
        DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // max starts at 0, and min is seeded the first time max rises while min is still 0. Values
        // 2 and 4 give min 2 and max 4.
        for (int k = 0; k < jsonArray.length(); k++) {
            if (max < Double.parseDouble(jsonArray.optJSONObject(k).optString(rateKey))) {
                max = Double.parseDouble(jsonArray.optJSONObject(k).optString(rateKey));
                if (min == 0) {
                    min = Double.parseDouble(jsonArray.optJSONObject(k).optString(rateKey));
                }
            }
            if (min > Double.parseDouble(jsonArray.optJSONObject(k).optString(rateKey))) {
                min = Double.parseDouble(jsonArray.optJSONObject(k).optString(rateKey));
            }
        }
        // A margin of one eighth of the range is added on each side: 2 and 4 give a margin of
        // 0.25, bounds 1.75 and 4.25, and a midpoint of 3.00. When all values are equal or there
        // is no data, the range is treated as 4, so no data gives bounds 0 to 0.5 after clamping.
        diff = max - min;
        diff = diff == 0 ? 4 : diff;
        diff = diff / 8;
        min = min - diff;
        max = max + diff;
        min = Math.max(0, min);
        max = Math.max(0, max);
        lineViewSearch.setMaxAndMin(Float.parseFloat(format.format(min)), Float.parseFloat(format.format(max)), Float.parseFloat(format.format((min + max) / 2)));
    }

    @Override
    public void onRefresh() {
        // The spinner is set here because calls from the filter bar and the initial post do not
        // come from a swipe gesture.
        refresh.setRefreshing(true);
        searchLine();
    }

    /**
     * The field names match the JSON keys read in lineSearchShow. Each row fills either date/price
     * or bankDate/bankRate, depending on sourceType.
     */
    public class BillPubChartDataBean {
        private String date;
        private String price;
        private String bankDate;
        private String bankRate;
        private String bankReport;
        private String bankName;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBankDate() {
            return bankDate;
        }

        public void setBankDate(String bankDate) {
            this.bankDate = bankDate;
        }

        public String getBankRate() {
            return bankRate;
        }

        public void setBankRate(String bankRate) {
            this.bankRate = bankRate;
        }

        public String getBankReport() {
            return bankReport;
        }

        public void setBankReport(String bankReport) {
            this.bankReport = bankReport;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
