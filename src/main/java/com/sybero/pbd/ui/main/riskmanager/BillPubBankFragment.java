/*
 * Shows a searchable, paged list of banks and opens BillPubBankActivity with the tapped bank's
 * details. A refresh requests page 0 and replaces the list; it comes from a swipe, the keyboard
 * search action, clearing the search box, or the first time the page is visible. Scrolling to the
 * adapter's more-view requests the adapter's current page number and appends the result. Both
 * paths send the same url and httpCode through setURLForRequest. The reply comes back as a
 * CommonHttpEvent on the main thread, is filtered and parsed, and is handed to getJson. The
 * processing flag allows one request at a time, and finishDataLoad releases it when a reply or
 * error arrives.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BillPubBankAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPubBankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;


    /**
     * Set when a returned page is shorter than the page size. Load-more then only shows a toast
     * until the next refresh clears the flag.
     */
    boolean isAll4;
    boolean isclear = false;        //刷新清空 或者添加
    boolean isFgLoad = false;       //防止过早进行请求

    /**
     * Request code attached to every request sent here; events, errors and JSON callbacks carrying
     * any other code are ignored.
     */
    int httpCode;
    int type;
    private String url;
    private BillPubBankAdapter adapter;
    /**
     * True from sending a request until finishDataLoad runs. While it is set, both onRefresh and
     * onLoadingMore return without sending anything.
     */
    private boolean processing;
    boolean isFirstInit = true;     // 避免重复请求

    int sourceType;             // 页面来源

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_bank;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // Missing arguments and a missing key both give sourceType 0.
        sourceType = getArguments() != null ? getArguments().getInt("sourceType", 0) : 0;
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_bank_list);
        httpCode = 453;
    }

    @Override
    protected void initView() {
        super.initView();
        initSearch();
        initRefresh();
        initRecycle();
        // Set only after the views are bound and configured, so a setUserVisibleHint call arriving
        // earlier cannot start a request. The initRequest call then covers the case where the page
        // is already visible.
        isFgLoad = true;
        initRequest();
    }

    private void initSearch() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a refresh, and returning false leaves the action to
                // the system's default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                }
                return false;
            }
        });


        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not send a query; only an emptied box refreshes, so the list goes
                // back to unfiltered results without a search press.
                if (s == null || s.length() == 0) {
                    // 刷新删除之前数据
                    onRefresh();
                }
            }
        });
    }

    private void initRequest() {
        // All three must hold: the page is visible to the user, no first load has run yet, and the
        // views are ready. Clearing isFirstInit makes this automatic load happen only once.
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {
            isFirstInit = false;
            // Posting to the refresh layout defers onRefresh to a later turn of the UI thread's
            // message queue, instead of running it inside initView or setUserVisibleHint.
            refresh.post(new Runnable() {
                             @Override
                             public void run() {
                                 onRefresh();
                             }
                         }
            );
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checks on every visibility change, so a page that becomes visible later still gets
        // its single first load.
        initRequest();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Called on every scroll step. The processing guard in onLoadingMore stops
                // repeated hits from sending duplicate requests.
                if (adapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        adapter = new BillPubBankAdapter(new BillPubBankAdapter.RecycleOnClickListener<BillPubBankAdapter.BillPubBankEntity>() {
            @Override
            public void onItemClick(RecyclerView view, BillPubBankAdapter.BillPubBankEntity elm, int position) {
                Intent intent = new Intent(BillPubBankFragment.this.getContext(), BillPubBankActivity.class);
                intent.putExtra("bankName", CommonUtils.formatNull(elm.getBankName()));
                intent.putExtra("shortName", CommonUtils.formatNull(elm.getOrgShortName()));
                // Sent as a boolean: true only when the field is exactly "1", and false for any
                // other value or for null.
                intent.putExtra("isBillMember", "1".equals(elm.getIfBillexchangeMember()));
                intent.putExtra("bankId", CommonUtils.formatNull(elm.getBankId()));
                intent.putExtra("enterpriseType", CommonUtils.formatNull(elm.getEnterpriseType()));
                startActivity(intent);
            }
        });
        adapter.bindRecycleView(recycleView);
        recycleView.setAdapter(adapter);

    }


    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if (isAll4) {
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        Map<String, String> maps = new HashMap<>();


        // The current search text, if there is any, filters this page as well.
        if (search.getText() != null && search.getText().toString().length() > 0)
            maps.put("bankName", search.getText().toString());

        maps.put("pageSize", String.valueOf(adapter.getPageSize()));
        // The page number comes from the adapter, so paging moves forward only as the adapter's
        // page state changes.
        maps.put("pageIndex", String.valueOf(adapter.getPageNo()));

        processing = true;
        // False makes getJson append this page instead of replacing the list.
        isclear = false;
        setURLForRequest(url, maps, httpCode, type);
    }


    @Override
    public void onRefresh() {
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }
        // refresh is null before binding and after unbind. Returning here also leaves processing
        // unset.
        if (refresh == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        refresh.setRefreshing(true);

        isAll4 = false;
        Map<String, String> maps = new HashMap<>();

        if (search.getText() != null && search.getText().toString().length() > 0)
            maps.put("bankName", search.getText().toString());

        maps.put("pageSize", String.valueOf(adapter.getPageSize()));
        // A refresh always starts again at page 0 with the current filter, and isclear below makes
        // the reply replace the list.
        maps.put("pageIndex", "0");

        processing = true;
        isclear = true;
        setURLForRequest(url, maps, httpCode, type);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(final CommonHttpEvent event) {
        // Events for other requests reach this same subscriber, so only those matching both
        // httpCode and type are handled.
        if (event.getWhat() != httpCode || event.getState() != type) return;

        // Releasing processing before any branch means every matching reply, good or bad, allows
        // the next request.
        finishDataLoad();
        // Any state code other than 2, or a response code of -1, gets the maintenance toast and
        // nothing is parsed.
        if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
        } else if (event.getjObj() == null) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
        } else {
            JSONObject obj = null;
            try {
                obj = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                e.printStackTrace();
            }
            // A parse failure has already reported through getJsonError; with obj still null it
            // also shows server_error. A parsed body without success set to true goes to
            // getJsonError.
            if (obj == null || !obj.optBoolean("success", false)) {
                if (obj == null)
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                else
                    getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            } else
                getJson(event.getWhat(), obj);
        }
    }


    @Override
    public void getJson(int code, JSONObject jObj) {
        super.getJson(code, jObj);
        if (code == httpCode) {
            try {
                JSONArray array = jObj.getJSONArray("data");
                // Example with a page size of 10: 7 items set isAll4 and pass false as the second
                // enableEmptyMoreComplete flag. Exactly 10 items pass true, so another page is
                // tried, and if that returns 0 items isAll4 is set then.
                if (array.length() < adapter.getPageSize()) {
                    isAll4 = true;
                    adapter.enableEmptyMoreComplete(false, false, false, false);
                } else {
                    isAll4 = false;
                    adapter.enableEmptyMoreComplete(false, true, false, false);
                }
                List datas = JSONUtil.jArray2list(BillPubBankAdapter.BillPubBankEntity.class, array);
                // After a refresh the list is replaced and resetAndGetPageNo is called on the
                // adapter, whose page number onLoadingMore sends next. Load-more replies are
                // appended instead.
                if (isclear) {
                    adapter.setData(datas);
                    adapter.resetAndGetPageNo();
                } else {
                    adapter.addData(datas);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            finishDataLoad();

        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        // Clears the spinner and the processing flag each time this hook is called.
        finishDataLoad();
    }

    @Override
    public void getJsonError(int code, int rspCode, String msg) {
        // Only failures for this fragment's httpCode show a toast and release processing; others
        // are ignored here.
        if (code == httpCode) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    @Override
    public void getNetworkError(int code) {
        // Uses the same httpCode filter as getJsonError, applied to network failures.
        if (httpCode == code) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    private void finishDataLoad() {
        // refresh is null once the views are unbound, so a late reply still resets processing
        // without touching the view.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }


}
