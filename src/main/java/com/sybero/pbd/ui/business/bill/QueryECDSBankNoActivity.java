/*
 * Searches bank entries by a typed keyword and shows them in a paged list. onCreate wires the back
 * button, the search button and the keyboard search or Enter key to onRefresh, adds a scroll
 * listener that calls onLoadingMore when the last visible view is the footer, and runs onRefresh
 * once at start. Both request methods post pageSize 10, a pageIndex and an optional bankInfo to
 * one URL, tagged 1310 for a first page and 1311 for a following page. onEventMainThread matches
 * responses by those tags. The processing flag blocks a new request while one is pending, and
 * needClear tells the handler whether to replace or append the adapter's rows.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.ECDSBankInfoAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/QueryECDSBankNoActivity")
public class QueryECDSBankNoActivity extends BaseActivity {

    /**
     * Log tag used when a response body fails to parse as JSON.
     */
    public static final String TAG = LogUtils.makeLogTag(QueryECDSBankNoActivity.class);

    private RecyclerView recyclerView;
    private ECDSBankInfoAdapter adapter;
    private String url;
    private Dialog loadingDialog;
    /**
     * True from sending a request until onEventMainThread runs; both request methods return early
     * while it is set, so repeated scroll callbacks cannot send duplicate page loads.
     */
    private boolean processing;
    /**
     * Set just before each request: true makes the response replace the list, false makes it
     * append.
     */
    private boolean needClear;
    private TextView search;
    private EditText search_key_et;
    private LinearLayout ll_no_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_ecds_bank_no);
        MainApplication.currActivity = this;
        // Built once from the base URL plus a string resource; the first-page and next-page
        // requests both post to it.
        url = RootApplication.getBaseUrl() + getString(R.string.url_query_ecds_bank_no);
        adapter = new ECDSBankInfoAdapter();
        recyclerView = findViewById(R.id.recyle_view);
        ll_no_search = findViewById(R.id.ll_no_search);
        search_key_et = findViewById(R.id.search_key_et);
        search = findViewById(R.id.search);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryECDSBankNoActivity.this.onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        search_key_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action starts a fresh search and hides the keyboard. A hardware
                // Enter is acted on only at key-up, so one press searches once rather than on both
                // down and up. Returning false lets default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    QueryECDSBankNoActivity.this.onRefresh();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(search_key_et.getWindowToken(), 0);
                } else if (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        QueryECDSBankNoActivity.this.onRefresh();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(search_key_et.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // onScrolled fires on every scroll step, so this can call onLoadingMore many times; the
        // processing guard drops calls while a page is pending.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // Initial load; with an empty search box no bankInfo filter is sent.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_query_bank_no;
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    public void onRefresh() {
        if (processing) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // A fresh search always asks for pageIndex 0 with 10 rows; non-empty box text is sent as
        // bankInfo unchanged.
        map.put("pageSize", String.valueOf(10));
        map.put("pageIndex", "0");

        if (search_key_et.getText().length() > 0) {
            map.put("bankInfo", search_key_et.getText().toString());
        }

        // A new loading dialog is created for each refresh, and onEventMainThread dismisses the
        // one stored here.
        loadingDialog = DialogManager.createLoadingDialog(this, "正在加载中...");
        loadingDialog.show();
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1310, new CommonCallBack());
        loadingDialog.show();
        processing = true;
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // Asks for the page after the adapter's current page number; if getPageNo returns 2,
        // pageIndex 3 is sent.
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));

        if (search_key_et.getText().length() > 0) {
            map.put("bankInfo", search_key_et.getText().toString());
        }
        // No dialog is shown for a next-page load; the handler still dismisses loadingDialog,
        // which is the one from the last refresh.
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1311, new CommonCallBack());
        processing = true;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The busy flag is cleared before the tag check, so any event, including failures, allows
        // the next request.
        loadingDialog.dismiss();
        processing = false;
        if (event.getWhat() == 1310 || event.getWhat() == 1311) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    // Expects a body shaped like {success, data:{data:[...]}}; a missing success
                    // field counts as false.
                    JSONObject jObj = new JSONObject(event.getjObj());
                    if (jObj.optBoolean("success", false)) {
                        JSONArray array = jObj.optJSONObject("data").getJSONArray("data");
                        if (needClear) {
                            // An empty first page hides the list and shows the no-results view,
                            // returning before setHasMore and notifyDataSetChanged run.
                            if (array.length() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                ll_no_search.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Replaces the rows and resets the adapter's page counter, so the next
                            // load-more asks for the page after the first.
                            adapter.setData(array);
                            adapter.resetAndGetPageNo();
                            recyclerView.setVisibility(View.VISIBLE);
                            ll_no_search.setVisibility(View.GONE);
                        } else {
                            adapter.addData(array);
                        }
                        // A full page of 10 or more rows means more may follow; a page of 7 sets
                        // hasMore to false.
                        adapter.setHasMore(array.length() >= 10);
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
        }
    }
}
