/*
 * Shows an organisation's bill quote summary in a pull-to-refresh list. It also shows a login or
 * permission prompt when the user may not see the data. A refresh sends three first-page requests,
 * each tagged with its own request code. The responses come back as CommonHttpEvent and fill
 * separate slots in DataBean, and format2List flattens those slots into the adapter list. A fourth
 * code fetches further pages of the accept rows and appends them. On failure, placeholder rows
 * with "--" prices are built first, and then the failed slot is cleared.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.BillPubQuoteCollectAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPubQuoteCollectFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set true in onRefresh and cleared by finishDataLoad. Any one of the four tracked responses
     * clears it, even while the other first-page requests are still pending.
     */
    private boolean processing;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;

    private BillPubQuoteCollectAdapter adapter;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.no_data_detail)
    TextView noDataDetail;
    @BindView(R.id.contact_us)
    TextView contactUs;

    /**
     * Read from PermissionHelper in initNoDataLayout. Together with login state it gates both the
     * data layout and the automatic first request.
     */
    private boolean hasPermission;
    private List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> list;


    /**
     * Request codes passed to setURLForRequest and returned by CommonHttpEvent.getWhat.
     * getDataError switches on the literal values 455, 456 and 457, so any change here must be
     * matched there.
     */
    private int postHttpCode;
    private int acceptHttpCode;
    private int post2HttpCode;
    private String postUrl;
    private String acceptUrl;
    private String postListUrl;
    private int acceptMoreHttpCode;
    private String mBankId;
    String mBankName;
    String mEnterpriseType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_quote_collect;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Each endpoint is the application base URL followed by a string resource. postUrl,
        // acceptUrl and postListUrl pair with postHttpCode, acceptHttpCode and post2HttpCode in
        // onRefresh.
        postUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_quote_col_post);
        acceptUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_quote_col_accept);
        postListUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_quote_col_post_list);
        postHttpCode = 455;
        acceptHttpCode = 456;
        post2HttpCode = 457;
        acceptMoreHttpCode = 458;
        // getArguments() must not be null here. Missing keys become empty strings, and an empty
        // bankId is still sent as orgId.
        mBankId = getArguments().getString("bankId", "");
        mBankName = getArguments().getString("bankName", "");
        mEnterpriseType = getArguments().getString("enterpriseType","");
        list = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters: initNoDataLayout sets hasPermission before initRequest reads it, and
        // initRecycle creates the adapter before setEmptyData calls adapter.setData.
        initNoDataLayout();
        initRefresh();
        initRecycle();
        // Marks the views as bound, so an earlier setUserVisibleHint call that skipped the request
        // can succeed the next time initRequest runs.
        isFgLoad = true;
        setEmptyData();
        initRequest();
    }

    /**
     * Fills all three slots with placeholders so the list shows its section headers before any
     * response arrives.
     */
    private void setEmptyData() {
        initErrorData(postHttpCode);
        initErrorData(post2HttpCode);
        initErrorData(acceptHttpCode);
        // Gives the postBean placeholder, then post2Bean, then the accept header: three entries,
        // since the accept placeholder list holds only its header.
        list = mDataBean.format2List();
        adapter.setData(list);
    }

    /**
     * Runs at most once, through isFirstInit. It needs the page to be visible, the views bound, a
     * logged-in user and permission. It is called from both initView and setUserVisibleHint
     * because either may happen last.
     */
    private void initRequest() {
        if (getUserVisibleHint() && isFirstInit && isFgLoad && LoginStateUtil.isLogin() && hasPermission) {
            isFirstInit = false;
            // Posting to the refresh view defers onRefresh until the view's queue runs, so
            // setRefreshing(true) applies to a laid-out view.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Cleared only when initRequest actually fires. Later refreshes come from the swipe gesture or
     * the login event.
     */
    private boolean isFirstInit = true;
    private boolean isFgLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    /**
     * Holds the latest result per section. Every full rebuild of the adapter list goes through
     * format2List on this object.
     */
    private DataBean mDataBean = new DataBean();

    public class DataBean {
        private BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity post2Bean;
        private BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity postBean;
        private List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> acceptList;
        private boolean hasMore;

        public BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity getPost2Bean() {
            return post2Bean;
        }

        public void setPost2Bean(BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity post2Bean) {
            this.post2Bean = post2Bean;
        }

        public BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity getPostBean() {
            return postBean;
        }

        public void setPostBean(BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity postBean) {
            this.postBean = postBean;
        }

        public List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> getAcceptList() {
            return acceptList;
        }

        public void setAcceptList(List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> acceptList) {
            this.acceptList = acceptList;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        /**
         * Null slots are skipped, so a cleared section disappears on the next rebuild. Example:
         * both beans set and an accept list of one header plus three rows gives five entries.
         */
        public List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> format2List() {
            List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> list = new ArrayList<>();
            if (postBean != null) {
                list.add(postBean);
            }
            if (post2Bean != null) {
                list.add(post2Bean);
            }
            if (acceptList != null) {
                list.addAll(acceptList);
            }
            return list;
        }

    }


    private void initNoDataLayout() {
        // Re-read on every call, including from the login event, so a permission change is seen
        // after re-login.
        hasPermission = PermissionHelper.getUserPermission().isBillPublicOpinion();
        if (LoginStateUtil.isLogin()) {
            noDataImg.setImageResource(R.mipmap.icon_bill_market_price_need_permission);
        } else {
            noDataImg.setImageResource(R.mipmap.icon_bill_market_price_need_login);
        }
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "去联系" : "去登录");
        // The data layout and the prompt are exclusive: the data shows only when logged in and
        // permitted, otherwise the prompt is visible.
        layoutNoData.setVisibility(LoginStateUtil.isLogin() && hasPermission ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin() && hasPermission ? View.VISIBLE : View.GONE);
        noDataDetail.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
        noDataDetail.setText("报价数据包括机构票据直贴日内报价、历史行情等信息");
        contactUs.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Calls onLoadingMore on each scroll callback where the adapter reports its last visible
        // view is the more view. No processing check applies to this path.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        adapter = new BillPubQuoteCollectAdapter(getContext(), new BillPubQuoteCollectAdapter.OnViewClick() {
            @Override
            public void onHeadItemClick(String label, String period, String type, String date) {
                Intent intent = new Intent(getContext(), BillPubChartDataActivity.class);
                intent.putExtra("sourceType", 0);
                intent.putExtra("bankName", mBankName);
                intent.putExtra("bankId", mBankId);
                intent.putExtra("publisher", type);
                intent.putExtra("dateType", period);
                intent.putExtra("tieType", label.contains("直贴") ? "直贴" : "转贴");
                intent.putExtra("indicator", label);
                intent.putExtra("enterpriseType",mEnterpriseType);
                startActivity(intent);
            }

            @Override
            public void onLoadMoreClick() {
                onLoadingMore();
            }
        });
        adapter.bindRecycleView(recycleView);
        adapter.enableEmptyMoreComplete(true, true, true);
        recycleView.setAdapter(adapter);
    }

    /**
     * Asks the adapter for page size and page number, and tags the request with
     * acceptMoreHttpCode. Its response is appended rather than replacing the list.
     */
    private void onLoadingMore() {
        Map<String, String> params = new HashMap<>();
        params.put("orgId", mBankId);
        params.put("pageSize", String.valueOf(adapter.getPageSize()));
        params.put("pageIndex", String.valueOf(adapter.getPageNo()));
        setURLForRequest(acceptUrl, params, acceptMoreHttpCode);
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view) {
        // The call is made only when isLoginAndLogin returns true.
        if (LoginStateUtil.isLoginAndLogin()) {
            PhoneUtils.call("021-55550100");
        }
    }


    @Override
    public void onRefresh() {
        // Blocks overlapping refreshes. Because the flag is cleared by the first tracked response,
        // a new refresh can start before all three requests have answered.
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }
        // onRefresh can be reached from the login event, so the view may not be bound yet.
        if (refresh == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        refresh.setRefreshing(true);
        // One params map is shared by the three requests. pageIndex is fixed at "0" so a refresh
        // always restarts paging.
        Map<String, String> params = new HashMap<>();
        params.put("orgId", mBankId);
        params.put("pageSize", String.valueOf(adapter.getPageSize()));
        params.put("pageIndex", "0");
        processing = true;
        setURLForRequest(postUrl, params, postHttpCode);
        setURLForRequest(acceptUrl, params, acceptHttpCode);
        setURLForRequest(postListUrl, params, post2HttpCode);
    }

    // 登录后更新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent changeEvent) {
        // Rebuilds the prompt and permission state for the new login state. onRefresh here is not
        // gated by hasPermission.
        initNoDataLayout();
        // 注意在登录的状态下才进行网络请求
        if (LoginStateUtil.isLogin()) {
            onRefresh();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        // Events for other request codes belong to other screens and are ignored before any state
        // is touched.
        if (what != postHttpCode && what != acceptHttpCode && what != acceptMoreHttpCode && what != post2HttpCode) {
            return;
        }
        // Any tracked response stops the spinner and clears processing, including load-more
        // responses.
        finishDataLoad();
        // Only state code 2 with a response code other than -1 is parsed. Anything else clears
        // that section's slot and shows a maintenance toast, and the adapter picks up the cleared
        // slot on the next full rebuild.
        if (event.getStateCode() == 2 &&
                event.getResponseCode() != -1) {
            if (event.getjObj() == null) {
                getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            } else {
                JSONObject jObject = null;
                try {
                    jObject = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    // 非json字符串
                    getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                    e.printStackTrace();
                }
                // Three outcomes follow. Success true goes to getJson. A body that failed to parse
                // has already gone through getJsonError and also shows server_error. A parsed body
                // without success goes to getJsonError.
                if (jObject != null && jObject.optBoolean("success", false)) {
                    getJson(event.getWhat(), jObject);
                } else if (jObject == null) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    // 不是业务错误，就是后台异常
                    getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                }
            }
        } else {
            getDataError(event.getWhat());
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
        }
    }

    @Override
    public void getJson(int what, JSONObject object) {
        super.getJson(what, object);
        // Responses are routed by request code: 455 fills the postBean slot and 457 fills the
        // post2Bean slot. getDataError clears the slots by the same literal codes, so the two must
        // be changed together.
        if (what == postHttpCode) {
            // Both summary sections share initPostBean and differ only in title and slot.
            BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
            entity.setTitle("承兑转贴报价");
            initPostBean(object, entity);
            mDataBean.setPostBean(entity);

        } else if (what == post2HttpCode) {
            BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
            entity.setTitle("收票直贴报价");
            initPostBean(object, entity);
            mDataBean.setPost2Bean(entity);
        } else if (what == acceptHttpCode) {
            // The accept section is a type 2 header followed by one type 3 row per element of
            // data. Each row takes F6, F11 and F12 as maker, half rate and whole rate. Empty or
            // missing data leaves only the header.
            JSONArray jArray = object.optJSONArray("data");
            List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> mList = new ArrayList<>();
            BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
            entity.setType(2);
            entity.setTitle("承兑直贴报价");
            mList.add(entity);
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jo = jArray.optJSONObject(i);
                    BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity1 = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
                    entity1.setType(3);
                    entity1.setMaker(jo.optString("F6"));
                    entity1.setHalfRate(jo.optString("F11"));
                    entity1.setWholeRate(jo.optString("F12"));
                    mList.add(entity1);
                }
            }
            mDataBean.setAcceptList(mList);
        } else if (what == acceptMoreHttpCode) {
            // Later pages carry rows only, with no header. Returning before the rebuild keeps rows
            // already shown and appends these through addData.
            JSONArray jArray = object.optJSONArray("data");
            List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> mList = new ArrayList<>();
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jo = jArray.optJSONObject(i);
                    BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
                    entity.setType(3);
                    entity.setMaker(jo.optString("F6"));
                    entity.setHalfRate(jo.optString("F11"));
                    entity.setWholeRate(jo.optString("F12"));
                    mList.add(entity);
                }
            }
            adapter.addData(mList);
            return;
        }
        // Each first-page response replaces only its own slot before the whole list is rebuilt, so
        // the three responses can arrive in any order.
        list = mDataBean.format2List();
        adapter.setData(list);

    }

    /**
     * Converts data into a type 1 entity with two TitleBody lists, built from the two period-keyed
     * arrays under data. Each array element supplies name, price and color. The data object and
     * both arrays must be present, since they are used without null checks.
     */
    private void initPostBean(JSONObject object, BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity) {
        entity.setType(1);
        ArrayList<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity.TitleBody> halfList = new ArrayList<>();
        ArrayList<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity.TitleBody> wholeList = new ArrayList<>();
        JSONObject dataJo = object.optJSONObject("data");
        JSONArray halfJa = dataJo.optJSONArray("半年");
        JSONArray wholeJa = dataJo.optJSONArray("足年");
        for (int i = 0; i < halfJa.length(); i++) {
            JSONObject halfJa2 = halfJa.optJSONObject(i);
            halfList.add(new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity.TitleBody(halfJa2.optString("name"),
                    halfJa2.optString("price"),
                    halfJa2.optString("color")));
        }
        for (int i = 0; i < wholeJa.length(); i++) {
            JSONObject wholeJo2 = wholeJa.optJSONObject(i);
            wholeList.add(new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity.TitleBody(wholeJo2.optString("name"),
                    wholeJo2.optString("price"),
                    wholeJo2.optString("color")));
        }
        entity.setHalfList(halfList);
        entity.setWholeList(wholeList);
    }

    @Override
    public void initBeforGetJson(int what) {
        // The base class may call this before getJson. Stopping the spinner here covers that path.
        super.initBeforGetJson(what);
        finishDataLoad();
    }


    @Override
    public void getJsonError(int what, int responseCode, String msg) {
        // Order matters: the failed section gets its placeholder, the list is rebuilt so the
        // placeholder shows, and only then is the slot cleared. The next rebuild from another
        // response therefore drops that section.
        if (what == postHttpCode || what == acceptHttpCode || what == acceptMoreHttpCode || what == post2HttpCode) {
            initErrorData(what);
            // A failed page load leaves the rows already shown in place.
            if (what != acceptMoreHttpCode) {
                list = mDataBean.format2List();
                adapter.setData(list);
            }
            getDataError(what);
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    @Override
    public void getNetworkError(int what) {
        // Same order as getJsonError: placeholder, rebuild unless this is a load-more, then clear
        // the slot and toast.
        if (what == postHttpCode || what == acceptHttpCode || what == acceptMoreHttpCode || what == post2HttpCode) {
            initErrorData(what);
            if (what != acceptMoreHttpCode) {
                list = mDataBean.format2List();
                adapter.setData(list);
            }
            getDataError(what);
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    /**
     * Builds a "--" placeholder for one section. acceptMoreHttpCode and unknown codes do nothing.
     */
    private void initErrorData(int what) {
        if (what == postHttpCode) {
            try {
                // The placeholder is a JSON literal in the same shape as a real response, so it
                // passes through initPostBean like live data. This one has two names per period.
                JSONObject jsonObject = new JSONObject("{\"data\":{\"半年\":[{\"price\":\"--\",\"color\":\"0\",\"name\":\"无三农\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"有三农\"}],\"足年\":[{\"price\":\"--\",\"color\":\"0\",\"name\":\"无三农\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"有三农\"}]},\"success\":\"true\",\"responseCode\":0}");
                BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
                entity.setTitle("承兑转贴报价");
                initPostBean(jsonObject, entity);
                mDataBean.setPostBean(entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == post2HttpCode) {
            try {
                // This placeholder has three names per period, for the second summary section.
                JSONObject jsonObject = new JSONObject("{\"data\":{\"半年\":[{\"price\":\"--\",\"color\":\"0\",\"name\":\"国股\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"城商\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"三农\"}],\"足年\":[{\"price\":\"--\",\"color\":\"0\",\"name\":\"国股\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"城商\"},{\"price\":\"--\",\"color\":\"0\",\"name\":\"三农\"}]},\"success\":\"true\",\"responseCode\":0}");
                BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
                entity.setTitle("收票直贴报价");
                initPostBean(jsonObject, entity);
                mDataBean.setPost2Bean(entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == acceptHttpCode) {
            // The accept placeholder is just the type 2 header with no rows.
            List<BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity> mList = new ArrayList<>();
            BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity entity = new BillPubQuoteCollectAdapter.BillPubQuoteCollectEntity();
            entity.setType(2);
            entity.setTitle("承兑直贴报价");
            mList.add(entity);
            mDataBean.setAcceptList(mList);
        }
    }

    /**
     * Clears one section's slot by literal code. 458, the load-more code, falls to default and
     * leaves every slot as it is.
     */
    private void getDataError(int code) {
        switch (code) {
            case 457:
                mDataBean.setPost2Bean(null);
                break;
            case 455:
                mDataBean.setPostBean(null);
                break;
            case 456:
                //承兑直贴
                mDataBean.setAcceptList(null);
                break;
            default:
                break;
        }
    }

    /**
     * 结束刷新
     */
    private void finishDataLoad() {
        //刷新结束
        if (refresh != null) {
            // Reached from network callbacks that may arrive before the views are bound or after
            // they are released.
            refresh.setRefreshing(false);
        }
        // Re-enables onRefresh after any tracked response or error.
        processing = false;
    }
}
