/*
 * Shows a paged, pull-to-refresh list of capital market rows whose source is chosen by the
 * "newsType" argument, which fixes the request URL, the request code and the footnote text. A
 * refresh asks for page 0 and replaces the adapter's rows, while scrolling to the bottom asks for
 * the adapter's page number plus one and appends the result. Requests go out through HttpHelper
 * tagged with typeCode, and replies come back as CommonHttpEvent on the main thread, where only
 * events whose code equals typeCode change this list. The processing flag allows one request at a
 * time, and isclear tells the reply handler whether to replace or append.
 */
package com.sybero.capital.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalDetailItemAdapter;
import com.sybero.capital.databinding.FragmentCapitalDetailBinding;
import com.sybero.capital.viewmodel.CapitalDetailViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CapitalDetailFragment extends BaseMvvmFragment<FragmentCapitalDetailBinding, CapitalDetailViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code sent with every request and compared with event.getWhat() to pick out this
     * list's replies; set once in initView.
     */
    int typeCode;
    protected String url;
    public static final String TAG = LogUtils.makeLogTag(CapitalDetailFragment.class);

    private CapitalDetailItemAdapter mAdapter;
    /**
     * True from sending a request until finishDataLoad runs; while set, both refresh and load-more
     * return without sending anything.
     */
    private boolean processing;

    /**
     * Set just before each request and read only when its reply arrives: true means replace the
     * rows (refresh), false means append them (load more).
     */
    boolean isclear = false;

    @Override
    public void onResume() {
        super.onResume();
        setIsListenerForJson(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_detail;
    }

    @Override
    protected void initView() {
        // A missing or zero newsType gives code 10121, 1 gives 10122 and 2 gives 10123; any other
        // value sets neither url nor typeCode nor the footnote.
        int newsType = getArguments().getInt("newsType", 0);
        if (newsType != 0) {
            if (newsType == 1) {//回购
                url = getString(R.string.url_list_capital_fund_repurchase);
                this.typeCode = 10122;
                mBinding.bottomText.setText("注：全市场行情");
            } else if (newsType == 2) {//资金
                url = getString(R.string.url_list_capital_fund_listFundCreditLoanDay);
                this.typeCode = 10123;
                mBinding.bottomText.setText("注：存款类机构行情");
            }
        } else {
            url = getString(R.string.url_list_capital_fund_buy_out_day);
            this.typeCode = 10121;
            mBinding.bottomText.setText("注：存款类机构行情");
        }
        setupSwipeContainer();
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    private void setupSwipeContainer() {
        mBinding.newsSwipeContainer.setOnRefreshListener(this);
        mBinding.newsSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull must travel 250 pixels before onRefresh is called.
        mBinding.newsSwipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        mBinding.recyleView.setHasFixedSize(true);
        mAdapter = new CapitalDetailItemAdapter();
        mBinding.recyleView.setAdapter(mAdapter);

        // This fires on every scroll step near the end, so repeated load-more calls are stopped
        // only by the processing flag.
        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The adapter has no footer row, so the end is where a scroll down goes no further.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadingMore();
                }
            }
        });

        // Posting defers the first load until the current main-thread work, including the rest of
        // this setup, has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }
        // Guards against a refresh arriving before the binding's views exist.
        if (mBinding.newsSwipeContainer == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        mBinding.newsSwipeContainer.setRefreshing(true);
        //请求数据
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // A refresh always starts again from page 0; the adapter's page counter is reset only when
        // the reply arrives.
        map.put("pageIndex", "0");
        processing = true;
        isclear = true;
        HttpHelper.setURLForRequest(url, map, typeCode);
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        //请求数据
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // With getPageNo() at 2, this asks for pageIndex 3; unlike a refresh, no spinner is shown.
        map.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        processing = true;
        isclear = false;
        HttpHelper.setURLForRequest(url, map, typeCode);
    }

    /**
     * Must run on every path that handles this list's own reply, otherwise processing stays true
     * and no further request is ever sent.
     */
    private void finishDataLoad() {
        if (mBinding.newsSwipeContainer.isRefreshing()) {
            mBinding.newsSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        //请求数据返回
        if (!event.isResultOK()) {
            // Failures carrying another request code are ignored and do not clear processing.
            if (event.getWhat() == typeCode) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
                finishDataLoad();
            }
            return;
        }
        JSONObject jobj = null;
        try {
            // A reply body that is not a JSON object is dropped, and the flag is cleared only if
            // the reply was this list's.
            jobj = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
            if (event.getWhat() == typeCode) {
                finishDataLoad();
            }
            return;
        }
        // The three cases are the same; each acts only when the code is also this fragment's
        // typeCode, so a 10122 reply reaching a fragment set up for 10121 is ignored.
        switch (event.getWhat()) {
            case 10121:
                if (typeCode == 10121) {
                    try {
                        // If "data" is absent or not an array, the error is printed but the
                        // adapter is still notified and loading still ends, leaving the old rows.
                        JSONArray ja = jobj.getJSONArray("data");
                        if (isclear) {
                            mAdapter.setData(ja);
                            // Runs after setData so the page counter restarts for the new first
                            // page; the returned value is unused.
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(ja);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();
                }
                break;
            case 10122:
                if (typeCode == 10122) {
                    try {
                        JSONArray ja = jobj.getJSONArray("data");
                        if (isclear) {
                            mAdapter.setData(ja);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(ja);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();
                }
                break;
            case 10123:
                if (typeCode == 10123) {
                    try {
                        JSONArray ja = jobj.getJSONArray("data");
                        if (isclear) {
                            mAdapter.setData(ja);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(ja);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();
                }
                break;
            // Replies with any other code belong to other requests and are left alone.
            default:
                break;
        }
    }
}
