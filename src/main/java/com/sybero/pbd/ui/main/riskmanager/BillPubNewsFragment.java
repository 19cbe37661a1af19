/*
 * Shows a paged, pull-to-refresh list of news items fetched over HTTP and opens a detail screen
 * for a tapped item. The first load waits until the fragment is visible and its view is ready,
 * then runs onRefresh once. A refresh asks for page 0 and replaces the list, while scrolling onto
 * the adapter's load-more row asks for the adapter's next page and appends it. Replies arrive as
 * CommonHttpEvent on the main thread and are matched by httpCode and type. The processing flag
 * blocks a second request until finishDataLoad clears it on success or on an error path.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.market.BillPubNewsDetailActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BillPubNewsAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:资讯 新闻舆情
 */

public class BillPubNewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as orgId only when sourceType is 1; it is an empty string when no argument is given.
     */
    String mBankId;
    int sourceType;//为1时请求带上orgId
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Chooses how getJson applies a page: onRefresh sets it to true to replace the list, and
     * onLoadingMore sets it to false to append.
     */
    boolean isclear = false;

    /**
     * Set when the last page came back shorter than the page size; it blocks further load-more
     * requests until the next refresh resets it.
     */
    boolean isAll4;

    private BillPubNewsAdapter adapter;
    /* Loading flag */
    private boolean processing;
    private String url;
    /**
     * Request id sent with each request; replies and error callbacks carrying another id are
     * ignored.
     */
    int httpCode;
    /**
     * Sent with each request and matched against the reply's state in onEventMainThread.
     */
    int type;
    boolean isFgLoad = false; //Fragment已完成加载，保证数据获取
    boolean isFirstInit = true;//用于viewpager刷新时检查此值，保证Fragment懒加载

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_news;
    }

    @Override
    protected void initDate() {
        super.initDate();
        sourceType= getArguments()!=null?getArguments().getInt("sourceType",0):0;
        mBankId = getArguments() != null ? getArguments().getString("bankId","") : "";
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_news_list);
        // With no arguments sourceType is 0, which gives 450; any other sourceType gives 451.
        httpCode = sourceType == 0 ? 450 : 451;
    }

    @Override
    protected void initView() {
        super.initView();
        initRefresh();
        initRecycle();
        // initRefresh and initRecycle run before the request because onRefresh needs the refresh
        // view and the adapter's page size.
        isFgLoad = true;
        initRequest();
    }
    //获取数据的关键方法
    private void initRequest() {
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {

            isFirstInit = false;//保证返回Fragment时，数据不要重载（可手动调用获取数据方法进行刷新）
                // Posting defers onRefresh to the refresh view's message queue, after the current
                // setup finishes, instead of calling it inline.
                refresh.post(new Runnable() {//请求数据
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//获取父的可见性
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This check runs on every scroll event; the processing and isAll4 guards in
                // onLoadingMore keep repeated calls from sending duplicate requests.
                if (adapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }

        });
        adapter = new BillPubNewsAdapter(sourceType, new BillPubNewsAdapter.RecycleOnClickListener<BillPubNewsAdapter.BillPubNewsEntity>() {
            @Override
            public void onItemClick(RecyclerView parent, BillPubNewsAdapter.BillPubNewsEntity data, int position) {
                Intent intent=new Intent(getContext(), BillPubNewsDetailActivity.class);
                // The same item field fills the id extra and the newsId query parameter, and the
                // detail URL also carries orgId from another field.
                intent.putExtra("id",CommonUtils.formatNull(data.getF2()));
                intent.putExtra("title",data.getF6());
                intent.putExtra("url",RootApplication.getBaseUrl()+getString(R.string.url_bill_pub_news_detail)
                +"?orgId="+CommonUtils.formatNull(data.getF3())+
                        "&newsId="+CommonUtils.formatNull(data.getF2()));
                startActivity(intent);
            }
        });
        adapter.bindRecycleView(recycleView);
        adapter.enableEmptyMoreComplete(true, true, true);
        recycleView.setAdapter(adapter);

    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if(isAll4){
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        Map<String,String> map=new HashMap<>();
        if(sourceType==1){
            map.put("orgId",mBankId);
        }
        map.put("pageSize",String. valueOf(adapter.getPageSize()));
        // The page index comes from the adapter, unlike onRefresh, which always asks for page 0.
        map.put("pageIndex",String. valueOf(adapter.getPageNo()));
        // Set before sending so that scroll events during the request return early.
        processing = true;
        isclear = false;
        setURLForRequest(url,map,httpCode,type);

    }

    @Override
    public void onRefresh() {
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }
        // onRefresh can be posted or called by the swipe layout; this guard covers a call made
        // before the view is bound.
        if (refresh == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        refresh.setRefreshing(true);
        // A refresh starts again from page 0, so a list that had reached its end can grow again.
        isAll4 = false;
        Map<String,String> map=new HashMap<>();
        if(sourceType==1){
            map.put("orgId",mBankId);
        }
        map.put("pageSize",String. valueOf(adapter.getPageSize()));
        map.put("pageIndex","0");
        processing = true;
        isclear = true;
        setURLForRequest(url,map,httpCode,type);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == httpCode && event.getState() == type) {
            // Loading state is cleared first, so every branch below leaves the spinner off and
            // processing false.
            finishDataLoad();
            // Any state code other than 2, or a response code of -1, is treated as a server
            // failure and empties the list.
            if (event.getStateCode() != 2
                    || event.getResponseCode() == -1) {
                ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                adapter.setData(new ArrayList<BillPubNewsAdapter.BillPubNewsEntity>());
            } else {
                if (event.getjObj() == null) {
                    String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
                    getJsonError(event.getWhat(), event.getResponseCode(), httpErrorMsg);
                    return;
                }
                JSONObject jObj = null;
                // On a parse failure getJsonError runs here and jObj stays null, so the branch
                // below also shows the server error message.
                try {
                    jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
                    getJsonError(event.getWhat(), event.getResponseCode(),
                            httpErrorMsg);
                    e.printStackTrace();
                }
                // A body without a true success field is handled as an error, the same as a
                // missing body.
                if (jObj != null && jObj.optBoolean("success", false)) {
                    getJson(event.getWhat(), jObj);
                } else if (jObj == null) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
                    getJsonError(event.getWhat(), event.getResponseCode(),
                            httpErrorMsg);
                }
            }
        }

    }

    @Override
    public void getJson(int what, JSONObject jObj) {
        super.getJson(what, jObj);
        if (what == httpCode) {
            try {
                JSONArray jsonArr = jObj.getJSONArray("data");
                // A short page marks the end. With a page size of 20, 12 items set isAll4, while
                // exactly 20 items leave load-more on, and the next, empty page then ends it.
                if(jsonArr.length()<adapter.getPageSize()){
                    isAll4 =true;
                    adapter.enableEmptyMoreComplete(true,false,true,false);
                }else {
                    isAll4 =false;
                    adapter.enableEmptyMoreComplete(true,true,true,false);
                }
                List<BillPubNewsAdapter.BillPubNewsEntity> list = JSONUtil.jArray2list(BillPubNewsAdapter.BillPubNewsEntity.class,jsonArr);
                if (isclear) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finishDataLoad();

        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        finishDataLoad();
    }

    @Override
    public void getJsonError(int what, int errCode, String errMsg) {
        if (what == httpCode) {
            // An error empties the whole list, even when it happened while loading more.
            adapter.setData(new ArrayList<BillPubNewsAdapter.BillPubNewsEntity>());
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    @Override
    public void getNetworkError(int what) {
        if (httpCode == what) {
            adapter.setData(new ArrayList<BillPubNewsAdapter.BillPubNewsEntity>());
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    /**
     * 完成数据加载
     */
    private void finishDataLoad() {
        // The binding's unbind sets refresh to null, so after that only the flag is reset.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }

}
