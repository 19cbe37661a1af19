/*
 * Shows one week of list rows and a line chart over a wider date span, fetched from two endpoints
 * that are refreshed together. initDate sets the current week and both URLs; the arrow buttons
 * shift the week by seven days, and onRefresh sends both requests, guarded by the processing flag.
 * Responses arrive in onEventMainThread, keyed by request code. Code 100002 fills the list with a
 * leading total row. Code 1000011 sorts the chart points by date and updates the chart and its
 * range labels. The first automatic load comes from initFirst, which the parent pager calls.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.EconomicDataOneBean;
import com.sybero.pbd.entity.local.EconpomicDataMarketOneBarBean;
import com.sybero.pbd.widget.LineTwoChat.EcononmicDataOneLine;
import com.sybero.pbd.widget.adapters.EconomicDataMarketOneAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公开市场操作
 **/
public class EconomicDataMarketOneFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays true until initFirst runs; the parent pager reads it so the first load happens only
     * once.
     */
    private boolean isFirst=true;

    public boolean getIsFirst() {
        return isFirst;
    }

    /**
     * Needs the views bound and initDate run, since onRefresh reads the URLs and the week strings.
     */
    public void initFirst(){
        isFirst=false;
        mainView.setVisibility(View.VISIBLE);
        onRefresh();
    }

    private Context mcontext;
    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.go_right)
    ImageView goRight;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private ArrayList<EconomicDataOneBean> arrTopList;
    private EconomicDataMarketOneAdapter economicDataMarketOneAdapter;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.time_left)
    TextView timeLeft;
    @BindView(R.id.time_right)
    TextView timeRight;
    @BindView(R.id.has_data)
    RelativeLayout hasData;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.econonmoc_one)
    EcononmicDataOneLine econonmicDataOneLine;
    /**
     * Chart points in response order; arraySortList holds the same points re-sorted by F12 date
     * for the chart.
     */
    private ArrayList<EconpomicDataMarketOneBarBean> arrayList;
    private ArrayList<EconpomicDataMarketOneBarBean> arraySortList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_economica_data_market_one;
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        setupSwipeContainer();
    }

    private void initListern() {
        goLeft.setOnClickListener(this);
        goRight.setOnClickListener(this);
    }

    @Override
    protected void initDate() {
        super.initDate();
        arrTopList = new ArrayList<>();
        // Both endpoint URLs are built here, so onRefresh must not run before initDate.
        url = RootApplication.getBaseUrl() + getString(R.string.url_list_public_operation_detail);
        urlBar = RootApplication.getBaseUrl() + getString(R.string.url_list_deliver_and_return_fundchart);
        arrayList = new ArrayList<>();
        weekStartStr = DateUtils.getMondayOfThisWeek();
        weekEndStr = DateUtils.getSundayOfThisWeek();
        // The range text breaks after the tilde, so the start and end show on separate lines.
        chosenDate.setText(weekStartStr + "~\n" + weekEndStr);

    }

    private void setupSwipeContainer() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance in pixels needed before a swipe triggers onRefresh.
        refresh.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        economicDataMarketOneAdapter = new EconomicDataMarketOneAdapter();
        recycleView.setAdapter(economicDataMarketOneAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onRefresh() {
        // Skips the call while a request is in flight. finishDownload, run by both response
        // branches, clears the flag and stops the spinner.
        if (processing)
            return;
        refresh.setRefreshing(true);
        Map<String, String> arrPara = new HashMap();
        // The requests take dates without hyphens, so yyyy-MM-dd strings become yyyyMMdd.
        String s1 = weekStartStr.replaceAll("-", "");
        String e1 = weekEndStr.replaceAll("-", "");
        arrPara.put("dateFrom", s1);
        arrPara.put("dateTo", e1);
        processing = true;
        setURLForRequest(url, arrPara,100002);
        Map<String, String> arrParaBar = new HashMap();
        Calendar weekStartCalendar = DateUtils.str2Calendar(weekStartStr, sf);
        Calendar weekEndCalendar = DateUtils.str2Calendar(weekEndStr, sf);
        // The chart spans more than the list: from three months before the week start to one month
        // after the week end, with hyphens stripped the same way.
        weekStartCalendar.add(Calendar.MONTH,-3);
        weekEndCalendar.add(Calendar.MONTH,1);

        String s2 = sdf.format(weekStartCalendar.getTime());
        String e2=sdf.format(weekEndCalendar.getTime());

        arrParaBar.put("dateFrom", s2.replaceAll("-", ""));
        arrParaBar.put("dateTo", e2.replaceAll("-", ""));
        setURLForRequest(urlBar, arrParaBar,1000011);
    }

    /**
     * Set before the requests go out and cleared in finishDownload. loadNext and onRefresh return
     * early while it is set.
     */
    private boolean processing;
    private String url;
    private String urlBar;
    /**
     * sf parses and formats the week strings and sdf the chart and request dates; both use the
     * same pattern.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String weekStartStr = "";
    private String weekEndStr = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_left:
                loadNext(false);
                break;
            case R.id.go_right:
                loadNext(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadNext(boolean isNext) {
        if (processing)
            return;
        Calendar weekStartCalendar = DateUtils.str2Calendar(weekStartStr, "yyyy-MM-dd");
        Calendar weekEndCalendar = DateUtils.str2Calendar(weekEndStr, "yyyy-MM-dd");


        Calendar calendar = Calendar.getInstance();

        // Forward moves stop once the shown week ends after now, so the range never moves past the
        // week containing today.
        if (isNext && weekEndCalendar.after(calendar)) {
            //如果是向未来加载数据，且结束时间晚于当前时间，则提示并不处理
            ToastUtils.getInstance().showMessage("不能大于今天");
            return;
        }
        // Both ends move by the same seven days, so the range keeps its length and its starting
        // weekday.
        if (isNext) {
            weekStartCalendar.add(Calendar.DAY_OF_MONTH, 7);
            weekEndCalendar.add(Calendar.DAY_OF_MONTH, 7);
        } else {
            weekStartCalendar.add(Calendar.DAY_OF_MONTH, -7);
            weekEndCalendar.add(Calendar.DAY_OF_MONTH, -7);

        }

        // Stored before onRefresh, which reads these strings to build both requests.
        weekStartStr = sf.format(weekStartCalendar.getTime());
        weekEndStr = sf.format(weekEndCalendar.getTime());
        chosenDate.setText(weekStartStr + "~\n" + weekEndStr);
        onRefresh();
    }


    @Override
    public void onEventMainThread(CommonHttpEvent aEvent) {
        if (aEvent.getWhat() == 100002) {
            finishDownload();
            try {
                JSONObject jObj = new JSONObject(aEvent.getjObj());
                JSONArray arr = jObj.optJSONArray("data");
                // If data is missing, arr is null and arr.length() throws, which lands in the
                // catch and shows an empty list.
                arrTopList = new ArrayList();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jsonObject = arr.getJSONObject(i);
                    EconomicDataOneBean economicDataBean = gson.fromJson(String.valueOf(jsonObject), EconomicDataOneBean.class);
                    arrTopList.add(economicDataBean);
                }

                // Sums the numeric F5 values, and non-numeric ones add nothing. For F5 values 1.5,
                // abc and 2 the total is 3.5, stored as text in a new row labelled 净投放 at index 0.
                Double a = 0.0;
                for (int i = 0; i < arrTopList.size(); i++) {
                    if (CheckUtils.isNumber(arrTopList.get(i).getF5()))
                        a += Double.parseDouble(arrTopList.get(i).getF5());
                    else
                        a += 0;
                }

                EconomicDataOneBean economicDataOneBean = new EconomicDataOneBean();
                economicDataOneBean.setF2("净投放");
                economicDataOneBean.setF5(a + "");
                arrTopList.add(0,economicDataOneBean);

                // With no data rows the total row is dropped too, and an empty list is shown.
                if (arr != null && arr.length() > 0) {
                    economicDataMarketOneAdapter.setData(arrTopList);
                    economicDataMarketOneAdapter.setHasMore(false);
                    economicDataMarketOneAdapter.notifyDataSetChanged();
                } else {
                    arrTopList = new ArrayList<EconomicDataOneBean>();
                    economicDataMarketOneAdapter.setData(arrTopList);
                    economicDataMarketOneAdapter.setHasMore(false);
                    economicDataMarketOneAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                arrTopList = new ArrayList<EconomicDataOneBean>();
                economicDataMarketOneAdapter.setData(arrTopList);
                economicDataMarketOneAdapter.setHasMore(false);
                economicDataMarketOneAdapter.notifyDataSetChanged();

            }
        } else if (aEvent.getWhat() == 1000011) {
            // This response's data is an array whose first element is the array of chart points.
            finishDownload();
            try {
                arrayList = new ArrayList();
                JSONObject jObj = new JSONObject(aEvent.getjObj());
                JSONArray arr = jObj.optJSONArray("data");
                // hasData and noData switch in turn: the chart area when there are points,
                // otherwise the empty message.
                if(arr.length()>0){

                    hasData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);

                    JSONArray arr_value = arr.getJSONArray(0);
                    if(arr_value.length()==0){
                        hasData.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                        // Returning here skips setChartData, so the hidden chart keeps its
                        // previous points.
                        return;
                    }

                    for (int i = 0; i < arr_value.length(); i++) {
                        JSONObject jsonObject = arr_value.getJSONObject(i);
                        EconpomicDataMarketOneBarBean econpomicDataRMBLoansMarketBarBean = gson.fromJson(String.valueOf(jsonObject), EconpomicDataMarketOneBarBean.class);
                        arrayList.add(econpomicDataRMBLoansMarketBarBean);
                    }



                    //按F12日期升序插入排序
                    arraySortList = new ArrayList<>();
                    // Insertion sort: each point goes before the first sorted point with a later
                    // F12 date, or at the end if none is later, so equal dates keep response
                    // order. For sorted dates A and C, a new B lands at index 1. Each add needs
                    // its break: the list grows, and the append branch would otherwise keep
                    // matching the new last element.
                    for(int i=0;i<arrayList.size();i++){
                        Calendar calendar=DateUtils.str2Calendar(arrayList.get(i).getF12(),sdf);
                        if(arraySortList.size()!=0){
                            for(int j=0;j<arraySortList.size();j++){
                                Calendar cal0=DateUtils.str2Calendar(arraySortList.get(j).getF12(),sdf);
                                if(calendar.before(cal0)){
                                    arraySortList.add(j,arrayList.get(i));
                                    break;
                                }else{
                                    if(j==arraySortList.size()-1){
                                        arraySortList.add(arrayList.get(i));
                                        break;
                                    }
                                }
                            }
                        }else{
                            arraySortList.add(arrayList.get(i));
                        }

                    }

                    econonmicDataOneLine.setChartData(arraySortList);
                    // The line colour comes from index 3 of the LineGraph styleable, defaulting to
                    // dark_green. recycle releases the TypedArray once the colour is read.
                    TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.LineGraph);
                    econonmicDataOneLine.setLineOneColor(typedArray.getColor(3, getResources().getColor(R.color.dark_green)));
                    typedArray.recycle();
                    econonmicDataOneLine.setTipsAlph(150);//设置气泡透明度
                    econonmicDataOneLine.setTipPrefix("DSR");
                    // The list is non-empty here, because an empty first array returned earlier.
                    setTimeValue(arraySortList);

                }else{
                    //显示没有数据了
                    hasData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                hasData.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared by both response branches, so whichever response arrives first clears processing.
     */
    private void finishDownload() {
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        processing = false;
    }

    /**
     * Labels the chart ends with F12~F13 of the first point on the left and the last point on the
     * right. It expects a date-sorted list with at least one element.
     */
    public void setTimeValue(ArrayList<EconpomicDataMarketOneBarBean> monthList) {

        String left = monthList.get(0).getF12() + "~" + monthList.get(0).getF13();

        String right = monthList.get(monthList.size() - 1).getF12() + "~" + monthList.get(monthList.size() - 1).getF13();

        timeLeft.setText(left);
        timeRight.setText(right);
    }

}
