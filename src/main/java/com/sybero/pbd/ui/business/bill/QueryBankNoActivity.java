/*
 * Searches a paged remote list of banks, filtered by the province, bankName and togetherNo extras
 * of the launching intent. onRefresh posts page 1 with request code 1310. onLoadingMore posts the
 * next page with code 1311 when the scroll listener sees the footer. Responses come back through
 * onEventMainThread, which uses needClear to decide whether to replace or append the adapter data.
 * The processing flag keeps at most one of these requests pending.
 */
package com.sybero.pbd.ui.business.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BankInforAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CharSequenceUtils;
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

public class QueryBankNoActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(QueryBankNoActivity.class);
    private RecyclerView recyclerView;
    private BankInforAdapter adapter;

    private String url;
    private String province;
    private String bankName;
    private String togetherNo;
    private LinearLayout ll_no_search;
    /**
     * Set right after a request is sent and cleared once a 1310 or 1311 response is handled; while
     * it is set, refresh and load-more return without sending.
     */
    private boolean processing;
    /**
     * Tells the pending response to replace the data (refresh) or append to it (load more). One
     * flag is enough because processing blocks overlapping requests.
     */
    private boolean needClear;
    TextView queryNum;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_query_bank_no;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_bank_no);
        // The static current-activity reference is set here and again in onResume.
        MainApplication.currActivity = this;
        setupActionBar();
        url = RootApplication.getBaseUrl() + getString(R.string.url_query_bank_no);
        province = getIntent().getStringExtra("province");
        bankName = getIntent().getStringExtra("bankName");
        togetherNo = getIntent().getStringExtra("togetherNo");
        adapter = new BankInforAdapter();
        recyclerView = (RecyclerView) findViewById(R.id.recyle_view);
        ll_no_search = (LinearLayout) findViewById(R.id.ll_no_search);
        queryNum = (TextView) findViewById(R.id.query_num);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QueryBankNoActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll callback while the footer is visible; the processing guard
                // turns the repeats into no-ops.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        onRefresh();
    }

    private void setupActionBar() {
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
        map.put("pageSize", String.valueOf(10));
        map.put("pageIndex", "1");
        // String.valueOf turns a missing extra into the text "null" instead of leaving the key
        // out.
        map.put("province", String.valueOf(province));
        map.put("bankName", String.valueOf(bankName));
        map.put("togetherNo", String.valueOf(togetherNo));
        needClear = true;
        // Request code 1310 marks this as a refresh response in onEventMainThread.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1310, new CommonCallBack());
        processing = true;
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // Asks for the page after the one the adapter reports; for example, page 2 asks for "3".
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        map.put("province", String.valueOf(province));
        map.put("bankName", String.valueOf(bankName));
        map.put("togetherNo", String.valueOf(togetherNo));
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1311, new CommonCallBack());
        processing = true;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1310 || event.getWhat() == 1311) {
            // A state code other than 2 or a response code other than 0 shows an error, leaves the
            // list unchanged and ends the request.
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
                processing = false;
                return;
            }
            try {
                JSONObject json = new JSONObject(event.getjObj());
                // When success is false, an error is shown, but the code still falls through to
                // notify the adapter and clear processing.
                if (json.optBoolean("success", false)) {
                    JSONObject data = json.optJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("data");
                    // The count is updated before branching, so both refresh and load-more
                    // responses change it.
                    setQueryNum(CommonUtils.formatNull(data.optString("dataCount")));
                    if (needClear) {
                        // An empty first page hides the list and shows the no-result view, then
                        // returns before setHasMore and notify.
                        if (jsonArray.length() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            ll_no_search.setVisibility(View.VISIBLE);
                            processing = false;
                            return;
                        }
                        adapter.setData(jsonArray);
                        // Resets the adapter's page counter after new first-page data; the
                        // returned value is not used.
                        adapter.resetAndGetPageNo();
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_no_search.setVisibility(View.GONE);
                    } else {
                        adapter.addData(jsonArray);
                    }
                    // getBoolean throws JSONException when "hasMore" is missing, which lands in
                    // the catch after the data has already been applied.
                    adapter.setHasMore(data.getBoolean("hasMore"));
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            adapter.notifyDataSetChanged();
            processing = false;
        }
    }

    private void setQueryNum(String data) {
        // The count is hidden when it is blank or "0". For "12" the text reads "共查询到 12 家银行", and
        // the span between its first and last space, around the number, is recolored.
        if (!CommonUtils.isBlank(data) && !"0".equals(data)) {
            queryNum.setVisibility(View.VISIBLE);
            if (queryNum != null) {
                String str = String.format("共查询到 %s 家银行", data);
                CharSequence charSequence = CharSequenceUtils.changeTextColor(str, Color.parseColor("#2a699a"), str.indexOf(" "), str.lastIndexOf(" "));
                queryNum.setText(charSequence);
            }
        } else {
            queryNum.setVisibility(View.GONE);
        }
    }
}
