/*
 * Shows a paged list of bank price quotes, filtered by a term and a drawee-bank category that the
 * user picks from two popup spinners. A filter change, a pull-to-refresh or a scroll to the list
 * footer each ends in obtainDatas, which posts a form request tagged 1754 through RequestManager.
 * The reply arrives as a CommonHttpEvent on the main thread. onEventMainThread then either builds
 * a new adapter (when needClear is set) or appends a page to the current one. The processing flag
 * blocks overlapping loads, and finishDataLoad clears it along with the refresh spinner, while
 * rangType and draweeBankType are read by every request.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.CommonHttpEvent;
import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.BaseBillHallTypeAdapter;
import com.sybero.pbd.widget.adapters.BillPlatformPriceAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行报价
 */
public class BillPriceGuideBankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(BillPriceGuideBankFragment.class);

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.select_2)
    BillSelectButton select2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.select_3)
    BillSelectButton select3;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    /**
     * Stays null until the first reply reaches onEventMainThread; a new BillPlatformPriceAdapter
     * replaces it on every first-page load.
     */
    private BaseBillHallTypeAdapter adapter;

    /**
     * True from the start of a request until finishDataLoad; onRefresh and onLoadingMore return
     * early while it is set.
     */
    private boolean processing;
    /**
     * Set before each request and read when its reply arrives, to choose between replacing the
     * list and appending to it, so it must describe the request in flight.
     */
    private boolean needClear;

    private String rangType;     //期限(月)
    private String draweeBankType;     //承兑行类型

    /**
     * The array positions here line up with the branches in onTitleViewClicked that turn a chosen
     * index into a request value.
     */
    private String[] deadLineArray;
    private String[] bankTypeArray;
    private int mCurbankType;
    private int mCurDeadLine;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initDate() {
        super.initDate();

        // Deadline positions 0 to 3 map to rangType "3", "6", "9" and "12" in onTitleViewClicked;
        // for example, picking index 1 shows "6M" and sends "6".
        deadLineArray = new String[]{"3M", "6M", "9M", "1Y"};
        bankTypeArray = new String[]{"国股", "城商", "三农", "承兑行"};
        // Both selections start at index 3, so the first labels agree with the rangType "12" and
        // the empty draweeBankType set below.
        mCurbankType = 3;
        mCurDeadLine = 3;

        select2.setText(deadLineArray[mCurDeadLine]);
        select3.setText(bankTypeArray[mCurbankType]);

        rangType = "12";
        // The empty value is the same one the click handler sends for the last bank option.
        draweeBankType = "";

    }

    @Override
    protected void initView() {
        super.initView();
        // setupCommonSwipeContainer ends by calling onRefresh, so the first page is requested
        // while the view is being set up.
        setupCommonSwipeContainer();
    }

    @OnClick({R.id.select_2, R.id.select_3})
    public void onTitleViewClicked(View view) {
        // The binding class sends clicks on both select buttons here.
        switch (view.getId()) {
            case R.id.select_2:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), select2, deadLineArray, mCurDeadLine,
                        new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String desc) {
                                mCurDeadLine = position;
                                select2.setText(deadLineArray[position]);
                                if (position == 0) {
                                    rangType = "3";
                                } else if (position == 1) {
                                    rangType = "6";
                                } else if (position == 2) {
                                    rangType = "9";
                                } else if (position == 3) {
                                    rangType = "12";
                                }
                                // Any filter change restarts from page "0" and replaces the list.
                                needClear = true;
                                obtainDatas("0");
                            }
                        });
                break;
            case R.id.select_3:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "介质", select3, bankTypeArray, mCurbankType,
                        new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String desc) {
                                mCurbankType = position;
                                select3.setText(bankTypeArray[position]);
                                // The final else covers position 3 and any other index, sending an
                                // empty bank type.
                                if (position == 0) {
                                    //国股行（大行）
                                    draweeBankType = "1";
                                } else if (position == 1) {
                                    //城商行
                                    draweeBankType = "2";
                                } else if (position == 2) {
                                    //三农
                                    draweeBankType = "3";
                                } else {
                                    //承兑行
                                    draweeBankType = "";
                                }
                                needClear = true;
                                obtainDatas("0");
                            }
                        });
                break;
        }
    }

    private void setupCommonSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Runs on every scroll event while the footer is visible; the processing check in
        // onLoadingMore stops this from firing repeated requests.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the spinner is still showing on resume, it is stopped and processing is reset so that
        // a new refresh is accepted.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    @Override
    public void onRefresh() {
        // Ignored before the views are bound or while a load is in flight.
        if (mSwipeContainer == null || processing) {
            return;
        }
        // Empties the current rows at once so stale quotes are not shown while the first page
        // reloads.
        if (null != adapter) {
            adapter.setData(null);
            adapter.notifyDataSetChanged();
        }
        mSwipeContainer.setRefreshing(true);
        needClear = true;
        obtainDatas("0");
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        processing = true;
        needClear = false;
        mSwipeContainer.setRefreshing(true);
        // The next page number comes from the adapter, so this relies on a first page having been
        // loaded.
        obtainDatas(String.valueOf(adapter.getPageNo()));
    }

    /**
     * Sets processing itself, so a filter change also blocks refreshes and load-more until its
     * reply is handled. The page size of 10 matches the hasMore test in onEventMainThread.
     */
    private void obtainDatas(String page) {
        processing = true;
        showLoadingDialog(R.string.loading);
        Map<String, String> map = new HashMap<>();
        map.put("draweeBankType", draweeBankType);
        map.put("rangType", rangType);
        map.put("pageIndex", page);
        map.put("pageSize", String.valueOf(10));
        String url = getString(R.string.base_url) + getString(R.string.url_bill_mobile_price_eba_silver);

        // 1754 is the request id echoed back by CommonHttpEvent.getWhat(); onEventMainThread
        // ignores events with any other id.
        RequestManager.setStringRequest(url, RequestMethod.POST, map,
                1754,
                new CommonCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // The loading dialog is cancelled for every CommonHttpEvent, including those with other
        // ids.
        cancelLoadingDialog();

        if (event.getWhat() == 1754) {

            finishDataLoad();
            // Only state 2 with response code 0 is treated as a received reply; any other event
            // empties the adapter and shows a message looked up from the response code.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {

                if (needClear) {
                    adapter = new BillPlatformPriceAdapter();
                }
                try {
                    JSONObject result = new JSONObject(event.getjObj());
                    // The success field is compared as the string "true". On failure a first-page
                    // load attaches an empty adapter, so the list shows nothing instead of old
                    // rows.
                    if (!"true".equals(result.optString("success"))) {
                        String message = RequestManager.getHttpErrorMsg(result);
                        ToastUtils.getInstance().showMessage(message);
                        if (needClear) {
                            adapter.setData(null);
                            mRecyclerView.setAdapter(adapter);
                        }
                        finishDataLoad();
                        return;
                    }
                    JSONArray array = result.getJSONArray("data");
                    if (needClear) {
                        adapter.setData(array);
                        adapter.resetAndGetPageNo(mRecyclerView);
                        // A page shorter than the page size marks the end: 7 rows set hasMore
                        // false, while 10 rows set it true, and the next footer scroll asks for
                        // the following page.
                        adapter.setHasMore(array.length() < 10 ? false : true);
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        // The append path keeps the existing adapter and its rows and only
                        // redraws.
                        adapter.addData(array);
                        adapter.setHasMore(array.length() < 10 ? false : true);
                        adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.setData(null);
                    mRecyclerView.setAdapter(adapter);
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }

                finishDataLoad();
            } else {
                if (adapter != null) {
                    adapter.setData(null);
                }

                String msg = PrRequestManager.getHttpErrorByCode(event.getResponseCode());
                ToastUtils.getInstance().showMessage(msg);

            }
        }
    }

    @Override
    public void getJsonError(int what, int responseCode, String response) {
        finishDataLoad();
        String msg = PrRequestManager.getHttpErrorByCode(responseCode);
        ToastUtils.getInstance().showMessage(msg);
    }

    /**
     * Can run several times for one reply; it stops the spinner only if it is showing, and it
     * always clears processing.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide_bank;
    }

}
