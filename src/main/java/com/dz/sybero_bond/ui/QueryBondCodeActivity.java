/*
 * Searches bonds by keyword with paged requests and shows the results in a pull-to-refresh list.
 * Tapping a row posts the chosen bean on the default EventBus and closes the screen. A search
 * starts from the Enter key or a swipe through onRefresh, which resets to page 0. Scrolling near
 * the end calls onLoadingMore for the next page. Both go through setRequest, and the reply comes
 * back to onEventMainThread as a CommonHttpEvent tagged 2505, which then replaces or appends list
 * data. The isPossing flag is set before a request and cleared in finishDataLoad, which keeps to
 * one request at a time; pageIndex and isHaveMore carry paging state between calls.
 */
package com.dz.sybero_bond.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.AllBondSearchDataBean;
import com.dz.sybero_bond.bean.BondSearchDataBean;
import com.dz.sybero_bond.databinding.ActivityQueryBondCodeBinding;
import com.dz.sybero_bond.viewmodel.QueryBondCodeViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class QueryBondCodeActivity extends BaseMvvmActivity<ActivityQueryBondCodeBinding, QueryBondCodeViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays true until the first successful reply is handled; while it is true, a successful reply
     * with no body shows no toast.
     */
    private boolean isFirstLoad = true;
    private String url;
    private HashMap<String, String> map;
    private JSONArray jArray = new JSONArray();
    ArrayList<BondSearchDataBean> mList;
    CommonAdapter<BondSearchDataBean> mAdapter;
    /**
     * Zero-based page of the last request: onRefresh resets it to 0, onLoadingMore raises it, and
     * a failed reply steps it back by one.
     */
    int pageIndex = 0;
    /**
     * Taken from the "data" intent extra and sent as the date parameter of every request.
     */
    String dateString = "";
    /**
     * Cleared when a page returns fewer than 10 rows or none; onLoadingMore then stops requesting
     * until onRefresh sets it again.
     */
    boolean isHaveMore = true;
    /**
     * True while a request is outstanding; onRefresh and onLoadingMore both return early on it,
     * and finishDataLoad clears it when the 2505 reply arrives.
     */
    boolean isPossing = false;
    /**
     * Time in milliseconds of the last Enter-triggered search, used to skip repeated Enter events
     * that arrive within 100 ms.
     */
    private long lastClick;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_query_bond_code;
    }

    @Override
    protected void initDate() {
        super.initDate();
        dateString = getIntent().getStringExtra("data");
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The action is not checked, so one press can deliver both a down and an up event;
                // the 100 ms gap check lets only the first start a search. Returning false leaves
                // the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            QueryBondCodeActivity.this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if(System.currentTimeMillis()-lastClick>100){
                        onRefresh();
                        lastClick=System.currentTimeMillis();
                    }
                }
                return false;
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Must run here, before any search, because it creates mList and mAdapter, which
        // onEventMainThread uses.
        setupSwipeContainer();
    }

    //设置请求参数
    private void setRequest() {
        // The map is rebuilt on every call so the current keyword and pageIndex are sent; 2505 is
        // the tag the reply carries back to onEventMainThread.
        url = getString(R.string.bond_search_ratechange);
        prepareParams();
        HttpHelper.setURLForRequest(url, map, 2505);
    }

    private void prepareParams() {
        map = new HashMap<>();
        map.put("date", dateString + "");
        map.put("pageIndex", pageIndex + "");
        // Page size 10 matches the fewer-than-10 end-of-data check in onEventMainThread.
        map.put("pageSize", "" + 10);
        // The keyword is read at request time, so a load-more request uses whatever text is in the
        // box now.
        map.put("keyWord", mBinding.et.getText() != null ? mBinding.et.getText().toString() : "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        switch (what) {
            case 2505:
                // Runs for success and failure alike, so the spinner stops and isPossing is
                // cleared on every 2505 reply.
                finishDataLoad();
                // Only a reply with state code 2 and response code 0 is parsed; any other reply
                // goes to the error branch.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    String jObj = event.getjObj();
                    if (jObj != null) {
                        AllBondSearchDataBean allBondSearchDataBean = gson.fromJson(jObj, AllBondSearchDataBean.class);
                        if (allBondSearchDataBean != null && allBondSearchDataBean.getData() != null && allBondSearchDataBean.getData().size() > 0) {
                            // Example: a page with 7 rows is under the page size of 10, so paging
                            // ends; the toast shows only for pages after 0.
                            if (allBondSearchDataBean.getData().size() < 10) {
                                isHaveMore = false;
                                if (pageIndex != 0) {
                                    ToastUtils.getInstance().showMessage("已加载全部");
                                }
                            }
                            // Page 0 replaces the shown list with the parsed one, and later pages
                            // append to it.
                            if (pageIndex == 0) {
                                mList.clear();
                                // From here mList is the parsed list itself, so later appends at
                                // the else branch add to that list.
                                mList = allBondSearchDataBean.getData();
                                mAdapter.setNewDatas(mList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mList.addAll(allBondSearchDataBean.getData());
                                mAdapter.addnewDatas(allBondSearchDataBean.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty or missing data list also ends paging; on page 0 the list
                            // is emptied with a toast, and on later pages the shown rows stay.
                            isHaveMore = false;
                            if (pageIndex == 0) {
                                mList.clear();
                                mAdapter.setNewDatas(mList);
                                mAdapter.notifyDataSetChanged();
                                ToastUtils.getInstance().showMessage("暂无数据");
                            }
                        }
                    } else {
                        // A success reply with no body leaves the list unchanged.
                        if (!isFirstLoad) {
                            ToastUtils.getInstance().showMessage("没有找到相应数据！");
                        }
                    }
                    isFirstLoad = false;
                } else {
                    String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(httpErrorMsg);
                    // Stepping back means the next scroll asks for the same page again; page 0
                    // stays at 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
                break;
        }
    }

    private void setupSwipeContainer() {
        // 设置刷新监听器，实现onRefresh方法
        mBinding.swipeContainer.setOnRefreshListener(this);
        // Configure refresh colors
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // 250 dp of pull is needed before a refresh fires.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);// in dips
        // 建立线性布局器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyleView.setLayoutManager(mLayoutManager);
        // 设置滑动加载更新
        mBinding.recyleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's page count is ignored; onLoadingMore uses pageIndex and its own
                // guards.
                onLoadingMore();
            }
        });
        mList = new ArrayList<>();
        // The adapter starts with the empty mList; rows show the F2 and F3 values of each bean.
        mAdapter = new CommonAdapter<BondSearchDataBean>(QueryBondCodeActivity.this, R.layout.item_bond_search_data, mList) {
            @Override
            protected void convert(ViewHolder holder, final BondSearchDataBean bondSearchDataBean, int position) {
                TextView text1 = holder.getView(R.id.text1);
                TextView text2 = holder.getView(R.id.text2);
                text1.setText(bondSearchDataBean.getF2() + "");
                text2.setText(bondSearchDataBean.getF3() + "");
                LinearLayout llItem = holder.getView(R.id.item_layout);
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped bean goes to any EventBus subscriber before this screen
                        // finishes.
                        EventBus.getDefault().post(bondSearchDataBean);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mBinding.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // A request is already in flight; its reply will stop the spinner.
        if (isPossing) {
            return;
        }
        String str = mBinding.et.getText() != null ? mBinding.et.getText().toString() : "";
        // With no keyword no request is sent, so the spinner must be stopped here because
        // finishDataLoad will not run.
        if (str.equals("")) {
            ToastUtils.getInstance().showMessage("请输入搜索信息");
            mBinding.swipeContainer.setRefreshing(false);
            return;
        }
        isPossing = true;
        // A new search starts from page 0 and allows paging again.
        pageIndex = 0;
        isHaveMore = true;
        setRequest();
    }

    private void onLoadingMore() {
        if (isPossing) {
            return;
        }
        if (!isHaveMore) {
            return;
        }
        ToastUtils.getInstance().showMessage("加载更多");
        isPossing = true;
        // Incremented before setRequest so the parameters carry the next page number.
        pageIndex++;
        setRequest();
    }

    private void finishDataLoad() {
        // 结束刷新
        if (mBinding.swipeContainer.isRefreshing()) {
            // The spinner is only stopped if it is showing; the flag is cleared either way.
            mBinding.swipeContainer.setRefreshing(false);
        }
        isPossing = false;
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }
}
