/*
 * Shows one product category's page: a list fetched from the list endpoint and, below it, either a
 * line chart of rates or a bar chart of amounts fetched from the graph endpoint. The category
 * comes from fragmentId, which is kept in the arguments. initDataView uses it to pick the visible
 * views, and getTopListData and getBottomData turn it into request parameters and request ids.
 * Responses arrive in onEventMainThread, which tells them apart by getWhat(), parses each JSON
 * "data" array into beans, and passes chart data to showBar, showLine or showTwoLine. For id 1401,
 * two toggle buttons switch between two line series fetched under ids 1416 and 1417.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.weight.view.charts.CommonBaseLine;
import com.sybero.pbd_common.weight.view.charts.CommonBaseLinePoint;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsPriceChartBean;
import com.tordara.entity.bean.AssetsPriceListBean;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.weight.adapter.AssetsPriceListTopAdapter;
import com.tordara.weight.view.AssetsPriceBarCharts;
import com.tordara.weight.view.AssetsPriceLineCharts;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, pull-to-refresh and list-item listener; initListern and
 * setupSwipeContainer wire these up.
 */
public class AssetsBasePriceFragment extends BaseCommonFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.btn_one)
    TextView btnOne;
    @BindView(R2.id.btn_two)
    TextView btnTwo;
    @BindView(R2.id.action_btn)
    LinearLayout actionBtn;
    @BindView(R2.id.noData)
    TextView noData;
    @BindView(R2.id.lineChart)
    AssetsPriceLineCharts lineChart;
    @BindView(R2.id.barChart)
    AssetsPriceBarCharts barChart;
    @BindView(R2.id.bottom_tips)
    TextView bottomTips;
    @BindView(R2.id.price_botttom_tips)
    LinearLayout priceBotttomTips;
    @BindView(R2.id.jiegou_line)
    LinearLayout jiegouLine;
    @BindView(R2.id.shouyi_line)
    LinearLayout shouyiLine;
    @BindView(R2.id.jijin_line)
    LinearLayout jijinLine;
    @BindView(R2.id.buliang_line)
    LinearLayout buliangLine;
    @BindView(R2.id.qita_line)
    LinearLayout qitaLine;
    @BindView(R2.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Created in setupSwipeContainer. Each list response replaces its whole data set, and a failed
     * response replaces it with an empty list.
     */
    private AssetsPriceListTopAdapter madapter;
    @BindView(R2.id.chart_view)
    LinearLayout chartView;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Rebuilt as a new list on every list response and then handed to the adapter.
     */
    private ArrayList<AssetsPriceListBean> dataList;
    /**
     * Assigned only when a fragmentId + 10 response succeeds, and read by showBar or showLine
     * straight afterwards. It stays null until the first such response.
     */
    private ArrayList<AssetsPriceChartBean> chartDataList;
    /**
     * Series for id 1401 while btnOne is selected. It is filled from responses with what 1416 and
     * read by showTwoLine(true).
     */
    private ArrayList<AssetsPriceChartBean> chartDataYXList;
    /**
     * Series for id 1401 while btnTwo is selected. It is filled from responses with what 1417 and
     * read by showTwoLine(false).
     */
    private ArrayList<AssetsPriceChartBean> chartDataLHList;
    /**
     * Saved in onAttach and passed to the adapter constructor in setupSwipeContainer.
     */
    private Context mcontext;
    /**
     * Guards the first load. initView clears it and loads at once for 1401, while other ids wait
     * for initFirst, so this flag lets onRefresh fire at most once.
     */
    private boolean isFirst = true;
    /**
     * Expected to be one of 1401–1405. It selects the layout, the request parameters, and the
     * request ids used to match responses; any other value matches none of the category branches.
     */
    private int fragmentId;

    /** For the system, which recreates the page and hands back its arguments. */
    public AssetsBasePriceFragment() {
    }

    /**
     * Writes the id into the arguments as well as the field, because initDate reads it back from
     * the arguments, which survive recreation through the no-argument constructor.
     */
    public AssetsBasePriceFragment(int fragmentId) {
        this.fragmentId = fragmentId;
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        setArguments(args);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_base_price;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Restores the id from the arguments, overwriting the field. If the key is missing,
        // Bundle.getInt yields 0, which matches no category branch.
        fragmentId = getArguments().getInt("fragmentId");
        dataList = new ArrayList<>();
        chartDataYXList = new ArrayList<>();
        chartDataLHList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        // The order matters. Views and button selection are set before onRefresh, which reads
        // btnOne.isSelected() for 1401, and setupSwipeContainer creates madapter and the swipe
        // listener before any request goes out.
        initDataView();
        initListern();
        setupSwipeContainer();
        // Only 1401 loads on creation; the other categories wait until a caller invokes initFirst.
        if (fragmentId == 1401) {
            isFirst = false;
            onRefresh();
        }
    }

    private void initListern() {
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
    }

    /**
     * Triggers the first load of a lazily loaded category. Calls after the first do nothing,
     * because isFirst has already been cleared here or in initView.
     */
    public void initFirst() {
        if (isFirst) {
            isFirst = false;
            onRefresh();
        }
    }

    private void setupSwipeContainer() {
        swip.setOnRefreshListener(this);
        swip.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        madapter = new AssetsPriceListTopAdapter(mcontext);
        madapter.setOnItemClickListener(this);
        // BaseQuickAdapter shows this empty layout whenever replaceData receives an empty list,
        // for example after a failed list request.
        madapter.setEmptyView(R.layout.assets_layout_text_empty, recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(madapter);
    }

    /**
     * Shows exactly one of the five per-category rows for each id and picks the chart. Ids 1401,
     * 1402 and 1405 use lineChart, while 1403 and 1404 use barChart. Only 1401 shows the toggle
     * buttons and hides priceBotttomTips.
     */
    private void initDataView() {
        if (fragmentId == 1401) {
            priceBotttomTips.setVisibility(View.GONE);
            jiegouLine.setVisibility(View.VISIBLE);
            shouyiLine.setVisibility(View.GONE);
            jijinLine.setVisibility(View.GONE);
            buliangLine.setVisibility(View.GONE);
            qitaLine.setVisibility(View.GONE);

            actionBtn.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            // btnOne starts selected, so the first refresh for 1401 requests the 1416 series.
            btnOne.setSelected(true);
            btnTwo.setSelected(false);

            bottomTips.setText("收益率");
        } else if (fragmentId == 1402) {
            priceBotttomTips.setVisibility(View.VISIBLE);
            jiegouLine.setVisibility(View.GONE);
            shouyiLine.setVisibility(View.VISIBLE);
            jijinLine.setVisibility(View.GONE);
            buliangLine.setVisibility(View.GONE);
            qitaLine.setVisibility(View.GONE);

            actionBtn.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);

            bottomTips.setText("收益率");
        } else if (fragmentId == 1403) {
            priceBotttomTips.setVisibility(View.VISIBLE);
            jiegouLine.setVisibility(View.GONE);
            shouyiLine.setVisibility(View.GONE);
            jijinLine.setVisibility(View.VISIBLE);
            buliangLine.setVisibility(View.GONE);
            qitaLine.setVisibility(View.GONE);

            actionBtn.setVisibility(View.GONE);
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);

            bottomTips.setText("成交量");
        } else if (fragmentId == 1404) {
            priceBotttomTips.setVisibility(View.VISIBLE);
            jiegouLine.setVisibility(View.GONE);
            shouyiLine.setVisibility(View.GONE);
            jijinLine.setVisibility(View.GONE);
            buliangLine.setVisibility(View.VISIBLE);
            qitaLine.setVisibility(View.GONE);

            actionBtn.setVisibility(View.GONE);
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);

            bottomTips.setText("成交量");
        } else if (fragmentId == 1405) {
            priceBotttomTips.setVisibility(View.VISIBLE);
            jiegouLine.setVisibility(View.GONE);
            shouyiLine.setVisibility(View.GONE);
            jijinLine.setVisibility(View.GONE);
            buliangLine.setVisibility(View.GONE);
            qitaLine.setVisibility(View.VISIBLE);

            actionBtn.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);

            bottomTips.setText("收益率");
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        swip.setRefreshing(true);
        getTopListData();
        if (fragmentId == 1401) {
            getBottomData(btnOne.isSelected());
        } else {
            getBottomData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    /**
     * Posts the category's productType plus applysource to the list endpoint under request id
     * fragmentId. onEventMainThread matches list responses on that same id. For an id outside
     * 1401–1405, only applysource is sent.
     */
    public void getTopListData() {
        HashMap<String, String> p = new HashMap<>();
        if (fragmentId == 1401) {
            p.put("productType", "结构化产品");
        } else if (fragmentId == 1402) {
            p.put("productType", "收益凭证");
        } else if (fragmentId == 1403) {
            p.put("productType", "基金产品");
        } else if (fragmentId == 1404) {
            p.put("productType", "不良资产");
        } else if (fragmentId == 1405) {
            p.put("productType", "其他资产");
        }
        p.put("applysource", "1");
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_price), RequestMethod.POST, p, fragmentId, new AssetsCommonCallBack());
    }

    /**
     * Chart request for id 1401. It always sends the same productType with type 1 and uses subFile
     * to choose the series. For example, isYx true sends subFile 1 under id 1416 and false sends
     * subFile 2 under id 1417; the handler routes these into chartDataYXList and chartDataLHList.
     */
    public void getBottomData(boolean isYx) {
        HashMap<String, String> p = new HashMap<>();
        String url = RootApplication.getBaseUrl() + getString(R.string.assets_url_list_graph);
        p.put("productType", "结构化产品");
        if (isYx) {
            p.put("subFile", "1");
            p.put("type", "1");
            AssetsRequestManager.setStringRequest(url, RequestMethod.POST, p, 1416, new AssetsCommonCallBack());
        } else {
            p.put("subFile", "2");
            p.put("type", "1");
            AssetsRequestManager.setStringRequest(url, RequestMethod.POST, p, 1417, new AssetsCommonCallBack());
        }
    }

    /**
     * Chart request for 1402–1405, tagged fragmentId + 10 so its id differs from the list
     * request's. For example, 1403 posts type 2 under id 1413. Type 1 goes with the ids later
     * drawn as lines (1402, 1405) and type 2 with those drawn as bars (1403, 1404).
     */
    public void getBottomData() {
        HashMap<String, String> p = new HashMap<>();
        String url = RootApplication.getBaseUrl() + getString(R.string.assets_url_list_graph);
        if (fragmentId == 1402) {
            p.put("productType", "收益凭证");
            p.put("type", "1");
        } else if (fragmentId == 1403) {
            p.put("productType", "基金产品");
            p.put("type", "2");
        } else if (fragmentId == 1404) {
            p.put("productType", "不良资产");
            p.put("type", "2");
        } else if (fragmentId == 1405) {
            p.put("productType", "其他资产");
            p.put("type", "1");
        }
        AssetsRequestManager.setStringRequest(url, RequestMethod.POST, p, fragmentId + 10, new AssetsCommonCallBack());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Runs on the main thread, so it touches views directly. Events are filtered by getWhat():
     * fragmentId for the list, fragmentId + 10 for this category's chart, and 1416 or 1417 only
     * for the 1401 instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (fragmentId == event.getWhat()) {//请求数据列表
            swip.setRefreshing(false);
            // Success requires both stateCode 2 and isResultOK(). Anything else clears the list
            // and shows the network toast.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                dataList = new ArrayList<>();
                try {
                    JSONObject objs = new JSONObject(event.getjObj());
                    JSONArray jsons = objs.getJSONArray("data");
                    for (int i = 0; i < jsons.length(); i++) {
                        AssetsPriceListBean typed = new AssetsPriceListBean();
                        typed = gson.fromJson(String.valueOf(jsons.getJSONObject(i)), AssetsPriceListBean.class);
                        // Each parsed row is stamped with this fragment's category id before it is
                        // added.
                        typed.setType(fragmentId);
                        dataList.add(typed);
                    }
                    // Reached only when every row parses. A JSONException partway through leaves
                    // the previous rows in the adapter, although the spinner has already stopped.
                    madapter.replaceData(dataList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                dataList = new ArrayList<>();
                madapter.replaceData(dataList);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (fragmentId + 10 == event.getWhat()) { //请求图表数据
            swip.setRefreshing(false);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                chartDataList = new ArrayList<>();
                try {
                    JSONObject objs = new JSONObject(event.getjObj());
                    JSONArray jsons = objs.getJSONArray("data");
                    for (int i = 0; i < jsons.length(); i++) {
                        JSONObject obj = jsons.getJSONObject(i);
                        AssetsPriceChartBean item = new AssetsPriceChartBean();
                        // optString yields an empty string for a missing key, so these fields are
                        // never null. Non-numeric values are later plotted as 0.0.
                        item.setAmount(obj.optString("amount"));
                        item.setRate(obj.optString("rate"));
                        item.setTurnoverDate(obj.optString("turnoverDate"));
                        chartDataList.add(item);
                    }
                    // 1402 and 1405 plot rate as a line, and 1403 and 1404 plot amount as bars,
                    // matching the chart that initDataView made visible.
                    if (fragmentId == 1402 || fragmentId == 1405) {
                        showLine();
                    } else {
                        showBar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure only the no-data label and the tips change; the chart keeps whatever
                // it last drew.
                noData.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (1416 == event.getWhat()) {
            // Only the 1401 instance handles 1416; any other instance returns here without
            // touching its views or spinner.
            if (fragmentId != 1401) {
                return;
            }
            swip.setRefreshing(false);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                chartDataYXList = new ArrayList<>();
                try {
                    JSONObject objs = new JSONObject(event.getjObj());
                    JSONArray jsons = objs.getJSONArray("data");
                    for (int i = 0; i < jsons.length(); i++) {
                        JSONObject obj = jsons.getJSONObject(i);
                        AssetsPriceChartBean item = new AssetsPriceChartBean();
                        item.setAmount(obj.optString("amount"));
                        item.setRate(obj.optString("rate"));
                        item.setTurnoverDate(obj.optString("turnoverDate"));
                        chartDataYXList.add(item);
                    }
                    showTwoLine(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                noData.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (1417 == event.getWhat()) {
            // Same ownership check as for 1416: only the 1401 instance handles the btnTwo series.
            if (fragmentId != 1401) {
                return;
            }
            swip.setRefreshing(false);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                chartDataLHList = new ArrayList<>();
                try {
                    JSONObject objs = new JSONObject(event.getjObj());
                    JSONArray jsons = objs.getJSONArray("data");
                    for (int i = 0; i < jsons.length(); i++) {
                        JSONObject obj = jsons.getJSONObject(i);
                        AssetsPriceChartBean item = new AssetsPriceChartBean();
                        item.setAmount(obj.optString("amount"));
                        item.setRate(obj.optString("rate"));
                        item.setTurnoverDate(obj.optString("turnoverDate"));
                        chartDataLHList.add(item);
                    }
                    showTwoLine(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                noData.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    /**
     * Draws chartDataList's amounts as bars labelled by turnoverDate, in response order. Any
     * amount that CheckUtils.isNumber rejects becomes 0.0, so amounts "12.5", "" and "3" give bars
     * of 12.5, 0.0 and 3.0 and keep the empty day in place. An empty list shows noData and hides
     * the tips instead.
     */
    private void showBar() {
        CommonBaseLine points1 = new CommonBaseLine();

        // curve_color comes from the context's AssetsLineGraph attributes, and getColor falls back
        // to the literal when that attribute is not set.
        final TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.AssetsLineGraph);
        barChart.setLineOneColor(typedArray.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#ff6c6c")));

        if (chartDataList.size() > 0) {
            noData.setVisibility(View.GONE);
            bottomTips.setVisibility(View.VISIBLE);
            for (int idx = 0; idx < chartDataList.size(); idx++) {
                if (CheckUtils.isNumber(chartDataList.get(idx).getAmount())) {
                    points1.addPoint(new CommonBaseLinePoint(chartDataList.get(idx).getTurnoverDate(), Double.parseDouble(chartDataList.get(idx).getAmount())));
                } else {
                    points1.addPoint(new CommonBaseLinePoint(chartDataList.get(idx).getTurnoverDate(), 0.0));
                }
            }
            barChart.setColumnColor(Color.parseColor("#4DBAE8"));
            barChart.setLineClickColor(typedArray.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#4DBAE8")));
            barChart.setTipText(getString(R.string.assets_price_jiegou_tips_one), getString(R.string.assets_price_jijin_tips_two));
            barChart.setLine(points1);
        } else {
            noData.setVisibility(View.VISIBLE);
            bottomTips.setVisibility(View.GONE);
        }
    }

    /**
     * Same pass as showBar, but over rate instead of amount. The DSR prefix and tip texts are set
     * before the size check, so they are applied even when the list is empty.
     */
    private void showLine() {
        CommonBaseLine points1 = new CommonBaseLine();

        final TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.AssetsLineGraph);
        lineChart.setLineOneColor(typedArray.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#ff6c6c")));
        lineChart.setTipPrefix("DSR");
        lineChart.setTipText(getString(R.string.assets_price_jiegou_tips_one), getString(R.string.assets_price_jiegou_tips_two));

        if (chartDataList.size() > 0) {
            noData.setVisibility(View.GONE);
            bottomTips.setVisibility(View.VISIBLE);
            for (int idx = 0; idx < chartDataList.size(); idx++) {
                if (CheckUtils.isNumber(chartDataList.get(idx).getRate())) {
                    points1.addPoint(new CommonBaseLinePoint(chartDataList.get(idx).getTurnoverDate(), Double.parseDouble(chartDataList.get(idx).getRate())));
                } else {
                    points1.addPoint(new CommonBaseLinePoint(chartDataList.get(idx).getTurnoverDate(), 0.0));
                }
            }
            lineChart.setLine(points1);
        } else {
            noData.setVisibility(View.VISIBLE);
            bottomTips.setVisibility(View.GONE);
        }
    }


    /**
     * Plots one of the two 1401 series into the single lineChart, replacing what it showed. isYx
     * true reads chartDataYXList into points1, and false reads chartDataLHList into points2. Rates
     * that fail isNumber plot as 0.0, and an empty series shows noData.
     */
    private void showTwoLine(boolean isYx) {
        CommonBaseLine points1 = new CommonBaseLine();
        CommonBaseLine points2 = new CommonBaseLine();

        final TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.AssetsLineGraph);
        lineChart.setLineOneColor(typedArray.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#ff6c6c")));
        lineChart.setTipPrefix("DSR");
        lineChart.setTipText(getString(R.string.assets_price_jiegou_tips_one), getString(R.string.assets_price_jiegou_tips_two));

        if (isYx) {
            if (chartDataYXList.size() > 0) {
                noData.setVisibility(View.GONE);
                bottomTips.setVisibility(View.VISIBLE);
                for (int idx = 0; idx < chartDataYXList.size(); idx++) {
                    if (CheckUtils.isNumber(chartDataYXList.get(idx).getRate())) {
                        points1.addPoint(new CommonBaseLinePoint(chartDataYXList.get(idx).getTurnoverDate(), Double.parseDouble(chartDataYXList.get(idx).getRate())));
                    } else {
                        points1.addPoint(new CommonBaseLinePoint(chartDataYXList.get(idx).getTurnoverDate(), 0.0));
                    }
                }
                lineChart.setLine(points1);
            } else {
                noData.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
            }
        } else {
            if (chartDataLHList.size() > 0) {
                noData.setVisibility(View.GONE);
                bottomTips.setVisibility(View.VISIBLE);
                for (int idx = 0; idx < chartDataLHList.size(); idx++) {
                    if (CheckUtils.isNumber(chartDataLHList.get(idx).getRate())) {
                        points2.addPoint(new CommonBaseLinePoint(chartDataLHList.get(idx).getTurnoverDate(), Double.parseDouble(chartDataLHList.get(idx).getRate())));
                    } else {
                        points2.addPoint(new CommonBaseLinePoint(chartDataLHList.get(idx).getTurnoverDate(), 0.0));
                    }
                }
                lineChart.setLine(points2);
            }else {
                noData.setVisibility(View.VISIBLE);
                bottomTips.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The selected state doubles as the toggle. Tapping the button that is already selected only
     * records the click and returns, without requesting again. Otherwise selection and backgrounds
     * swap and the matching series is requested; the chart changes only once that response
     * arrives.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_one) {
            if (btnOne.isSelected()) {
                // Tracking happens on this early return as well as at the end, so each click path
                // records the click exactly once.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            btnOne.setSelected(true);
            btnOne.setBackgroundColor(Color.parseColor("#cdcfd4"));
            btnTwo.setBackgroundColor(Color.parseColor("#ffffff"));
            btnTwo.setSelected(false);
            // Requests the 1416 series, which showTwoLine(true) draws when its response arrives.
            getBottomData(true);
        } else if (viewId == R.id.btn_two) {
            if (btnTwo.isSelected()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            btnOne.setBackgroundColor(Color.parseColor("#ffffff"));
            btnTwo.setBackgroundColor(Color.parseColor("#cdcfd4"));
            btnOne.setSelected(false);
            btnTwo.setSelected(true);
            // Requests the 1417 series, which showTwoLine(false) draws when its response arrives.
            getBottomData(false);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
