/*
 * Shows one tab of a financial trading hall as a paged list, using a buy-side or a sell-side
 * adapter depending on the direction filter. The fragment arguments pick the tab's request codes
 * and interest type. The four filter spinners, the swipe gesture, resume and a FncRefreshEvent all
 * end in onRefresh, which posts page 0; scrolling onto the footer posts the next page. Responses
 * arrive as CommonHttpEvent, are matched by request code, and then replace or extend the adapter
 * chosen by the current direction. The processing flag allows one request at a time, and a refresh
 * asked for in the meantime is replayed once the response is handled.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.FncRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.FncHallBuyAdapter;
import com.sybero.pbd.widget.adapters.FncHallSaleAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncHallItem1Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{
    public static final String TAG = LogUtils.makeLogTag(FncHallItem1Fragment.class);
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.select1)
    TextView mSelect1;
    @BindView(R.id.select2)
    TextView mSelect2;
    @BindView(R.id.select3)
    TextView mSelect3;
    @BindView(R.id.select4)
    TextView mSelect4;
    @BindView(R.id.money_title)
    TextView mMoneyTitle;
    @BindView(R.id.header_direction)
    TextView mHeaderDirection;
    @BindView(R.id.select2_row)
    LinearLayout mSelect2Row;
    @BindView(R.id.select5_row)
    LinearLayout mSelect5Row;

    /**
     * True from sending a request until finishDataLoad runs; while set, refreshes are deferred and
     * load-more calls are dropped.
     */
    private boolean processing;
    /**
     * Set when onRefresh is called while a request is in flight, so the response handler can run
     * one more refresh afterwards.
     */
    private boolean refreshPending;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Built on the first onResume, so no request can be sent before then.
     */
    private String url;


    private FncHallBuyAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;


    /**
     * Request codes for a first page (httpCode) and for later pages (httpCodeMore); the response
     * handler ignores events carrying any other code.
     */
    private int httpCode;
    private int httpCodeMore;
    /**
     * Tells the response handler to replace the list (true, set by onRefresh) or append to it
     * (false, set by onLoadingMore).
     */
    private boolean needClear;
    private int position;
    //0 买入 1 卖出
    private int currentP1 = 0;
    //0 全部
    private int currentP2 = 0;
    //0 全部
    private int currentP3 = 0;
    //0 全部
    private int currentP4 = 0;
    //0 亿 1 万
    private int currentPType =0;
    /**
     * Sell-side list adapter; it is only attached to the RecyclerView when a response arrives
     * while currentP1 is 1.
     */
    private FncHallSaleAdapter mAdapter2;
    private String interestType = "";
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_buy;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // getArguments() must be non-null and should carry both keys, or this throws or falls back
        // to 0.
        currentPType = getArguments().getInt("currentType");
        position = getArguments().getInt("position");
        // Each of the three tab positions has its own pair of request codes and interest-type
        // filter; any other position leaves both codes at 0.
        switch (position){
            case 5201:
                httpCode = 6111;
                httpCodeMore = 6112;
                interestType = "[1]";
                break;
            case 5202:
                httpCode = 6113;
                httpCodeMore = 6114;
                interestType = "[2]";
                break;
            case 5203:
                httpCode = 6115;
                httpCodeMore = 6116;
                interestType = "[3]";
                break;
        }
    }

    @Override
    protected void initView() {
        setupFilterBar();
        setupSwipeContainer();
        setViewBycurrentPType();
    }



    private void setViewBycurrentPType() {
        // Type 0 shows the product filter row and hides the other row; type 1 hides the product
        // row, which also keeps productType out of requests (see prepareParams).
        switch (currentPType){
            case 0:
                mMoneyTitle.setText("金额(亿)");
                mSelect2Row.setVisibility(View.VISIBLE);
                mSelect5Row.setVisibility(View.GONE);
                break;
            case 1:
                mMoneyTitle.setText("金额(万)");
                mSelect2Row.setVisibility(View.GONE);
                mSelect5Row.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }



    private void setupFilterBar() {
        // Company users start on the sell direction (currentP1 = 1), so their first response makes
        // the list switch to the sell-side adapter.
        if (CommonUserTypeUtil.isCompany()) {
            mSelect1.setText("卖出");
            currentP1 = 1;
        } else {
            mSelect1.setText("买入");
            currentP1 = 0;
        }
        mSelect1.setOnClickListener(this);
        mSelect2.setOnClickListener(this);
        mSelect3.setOnClickListener(this);
        mSelect4.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(url ==null) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall);
        }
        // Ends a load left running when the fragment paused, clearing processing so the refresh
        // posted below is sent rather than deferred.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
        if(mSwipeContainer!=null){
            // Posted rather than called directly so the refresh indicator is shown after the view
            // has been laid out.
            mSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new FncHallBuyAdapter();
        // Both adapters are created up front; the buy-side one is attached first, and the response
        // handler swaps in whichever one matches currentP1.
        mAdapter2 = new FncHallSaleAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // 滑到列表底部的 footer 时加载下一页
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll step while the footer is visible; the processing guard in
                // onLoadingMore prevents duplicate page requests.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Only the last deferred refresh matters, because it re-reads the current filters when it
        // finally runs.
        if (processing) {
            refreshPending = true;
            return;
        }
        // Checked after the deferral, so a refresh arriving before the view is bound is dropped
        // without leaving any state set.
        if (mSwipeContainer == null) return;
        refreshPending = false;
        mSwipeContainer.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "0");
        prepareParams(map);
        processing = true;
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST,
                map, httpCode, new CommonCallBack());
    }


    private void onLoadingMore() {
        // Unlike onRefresh, a load-more request that arrives while busy is simply lost; the next
        // scroll event will ask again.
        if (processing) {
            return;
        }
        Map<String, String> map = new HashMap<>();

        // The next page index is one past the active adapter's page number; for example, a page
        // number of 2 sends "3".
        switch (currentP1){
            case 0:
                map.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
                break;
            case 1:
                map.put("pageIndex", String.valueOf(mAdapter2.getPageNo() + 1));
                break;
            default:
        }
        prepareParams(map);
        processing = true;
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST,
                map, httpCodeMore, new CommonCallBack());
    }

    private void prepareParams(Map<String, String> map) {
        // The server's business type is one-based: currentPType 0 sends "1" and 1 sends "2".
        map.put("businessType", "" + (currentPType+1));
        String[] values;
        // Must stay in step with the hasMore check in the response handler, which treats exactly
        // 10 rows as a full page.
        map.put("pageSize", String.valueOf(10));
        map.put("direction", String.valueOf(currentP1));
        map.put("interestType", interestType);
        // Index 0 of the product list is "all" and sends no filter; any other choice goes out as a
        // one-item list of its name, as the query screen sends it.
        if (mSelect2Row.getVisibility() == View.VISIBLE && currentP2 > 0) {
            map.put("productType", "['" + mSelect2.getText().toString() + "']");
        }
         // The code array has no "all" entry, so its indexes are one below the spinner's; for
         // example, currentP4 = 2 sends values[1].
         values = getResources().getStringArray(R.array.fnc_hall_limit_code);
        if(currentP4>0) {
            map.put("limitDay", "["+values[currentP4 - 1] +"]");
        }
        // For example, a publisher whose code is 3 is sent as "[3,7]".
        if(currentP3>0) {
            //发布方编码之外同时带上 7
            map.put("issueType", "[" + FncCommonUtil.getPublisherCode(mSelect3.getText().toString())+",7]");
        }
    }

    @Override
    public void onDestroy() {
        // Only unregisters when registered, so destroying a fragment that never registered does
        // not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        if(dialogBuild==null){
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        switch (v.getId()) {
            case R.id.select1:
                // Each spinner opens with its current index preselected, stores the new index and
                // refreshes; prepareParams reads the stored indexes and labels.
                final String[] data1 = getResources().getStringArray(R.array.fnc_hall_direction);
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mSelect1, data1, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        mSelect1.setText(data1[position]);
                        currentP1 = position;
                        // Only the header label changes here; the adapter switch happens when the
                        // refresh response arrives.
                        if (position == 0) {
                            mHeaderDirection.setText("买方");
                        } else if (position == 1) {
                            mHeaderDirection.setText("卖方");
                        }
                        onRefresh();
                    }
                });
                break;
            case R.id.select2:
                final String[] data2 = getResources().getStringArray(R.array.fnc_hall_product);
                PopupWindowUtil.showPopupWindowSpinner(getActivity(),"种类", mSelect2, data2, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        // Index 0 means "all", so the label goes back to its placeholder text and
                        // prepareParams sends no filter for it.
                        if (position == 0) {
                            mSelect2.setText("种类");
                        } else {
                            mSelect2.setText(data2[position]);
                        }
                        currentP2 = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select3:
                final String[] data3 = getResources().getStringArray(R.array.fnc_hall_publisher);

                PopupWindowUtil.showPopupWindowSpinner(getActivity(),getString(R.string.fnc_hall_publisher), mSelect3, data3, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        if (position == 0) {
                            mSelect3.setText(getString(R.string.fnc_hall_publisher));
                        } else {
                            mSelect3.setText(data3[position]);
                        }
                        currentP3 = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select4:
                final String[] data4 = getResources().getStringArray(R.array.fnc_hall_limit);
                PopupWindowUtil.showPopupWindowSpinner(getActivity(),getString(R.string.fnc_hall_limit), mSelect4, data4, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        if (position == 0) {
                            mSelect4.setText(getString(R.string.fnc_hall_limit));
                        } else {
                            mSelect4.setText(data4[position]);
                        }
                        currentP4 = position;
                        onRefresh();
                    }
                });
                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncRefreshEvent event) {
        // Events aimed at any other target fragment are ignored; a current type of -1 refreshes
        // without changing the amount unit.
        if(event.getTargetFragment() == 2){
            if(event.getCurrentType()!=-1) {
                currentPType = event.getCurrentType();
                setViewBycurrentPType();
            }
            onRefresh();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == httpCode || event.getWhat() == httpCodeMore) {
            // A response only counts as a success when both codes match; every other case is
            // handled by the error branch below.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jo = new JSONObject(event.getjObj());
                    JSONArray array = jo.getJSONArray("data");
                    // currentP1 is read when the response arrives, not when the request was sent,
                    // so a direction change in between puts the rows into the newly chosen
                    // adapter.
                    switch (currentP1){
                        case 0:
                            if (needClear) {
                                mAdapter.setData(array);
                                mAdapter.resetAndGetPageNo(mRecyclerView);
                            } else {
                                mAdapter.addData(array);
                            }
                            // A full page of 10 rows means there may be more; 7 rows, for example,
                            // ends paging.
                            mAdapter.setHasMore(array.length() == 10);
                            break;
                        case 1:
                            if (needClear) {
                                mAdapter2.setData(array);
                                mAdapter2.resetAndGetPageNo(mRecyclerView);
                            } else {
                                mAdapter2.addData(array);
                            }
                            mAdapter2.setHasMore(array.length() == 10);
                            break;
                            default:
                                break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable data empties the active list instead of leaving stale rows in
                    // place.
                    switch (currentP1){
                        case 0:
                            mAdapter.setData(null);
                            break;
                        case 1:
                            mAdapter2.setData(null);
                            break;
                            default:
                    }
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // If the RecyclerView still holds the other direction's adapter, it is replaced
                // rather than notified, which also redraws the list.
                switch (currentP1){
                    case 0:
                        if(mRecyclerView.getAdapter() instanceof FncHallBuyAdapter){
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mRecyclerView.setAdapter(mAdapter);
                        }
                        break;
                    case 1:
                        if(mRecyclerView.getAdapter() instanceof FncHallSaleAdapter){
                            mAdapter2.notifyDataSetChanged();
                        }else{
                            mRecyclerView.setAdapter(mAdapter2);
                        }
                        break;
                    default:
                }
            } else {
                // Uses the server's message when one can be extracted, otherwise a generic
                // data-error text.
                String msg = RequestManager.getHttpErrorMsg(event);
                if (msg == null) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
                switch (currentP1){
                    case 0:
                        mAdapter.setData(null);
                        mRecyclerView.setAdapter(mAdapter);
                        break;
                    case 1:
                        mAdapter2.setData(null);
                        mRecyclerView.setAdapter(mAdapter2);
                        break;
                        default:
                }
            }
            // Runs for success, parse error and failure alike, so processing never stays set after
            // a matching response.
            finishDataLoad();
            // Cleared before the call, because onRefresh sets it again if it has to defer.
            if (refreshPending) {
                refreshPending = false;
                onRefresh();
            }
        }
    }

    private void finishDataLoad() {
        // Assumes the view is bound; both callers only reach this with mSwipeContainer set.
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Redraws the existing rows without fetching new data.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if(mAdapter2!=null){
            mAdapter2.notifyDataSetChanged();
        }
    }
}
