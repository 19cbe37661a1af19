/*
 * Lists bill records for one bill status in a pull-to-refresh RecyclerView with paged loading. A
 * refresh requests page 1 and replaces the adapter data. Scrolling until the footer is visible
 * requests the page after the adapter's current one and appends it. Both requests merge the filter
 * criteria from the host BillRecordActivity's FilterHelper with page size 10 and the
 * billSearchStatus taken from the fragment arguments, and both share handleResponse. The
 * processing flag allows one request at a time, and lastRequestParams keeps the criteria last sent
 * so needReload can tell whether the filter changed.
 */
package com.sybero.pbd.ui.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.activities.BillRecordActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.FilterHelper;
import com.sybero.pbd.widget.RecycleViewHolderFactory;
import com.sybero.pbd.widget.adapters.BillAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillRecordFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(BillRecordFragment.class);

    protected List<Map<String, Object>> data;

    /**
     * Starts at 1 and is kept when the view is recreated; paging itself reads the adapter's page
     * number.
     */
    protected AtomicInteger pageNo;

    protected String url;

    private BillAdapter adapter;

    private SwipeRefreshLayout swipeContainer;

    /**
     * The billStatus argument, sent as billSearchStatus with every request.
     */
    private int selectedState;

    /**
     * Criteria map taken from the FilterHelper at the last request and compared by needReload; it
     * is null until a request ran with a helper, or when the helper returned null.
     */
    private Map<String, String> lastRequestParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bill_record, container, false);
        if (data == null || data.size() == 0) {
            data = new ArrayList<Map<String, Object>>();
        }
        if (pageNo == null) {
            pageNo = new AtomicInteger(1);
        }
        setupSwipeContainer(v);
        // getArguments must not be null here, because the fragment expects a billStatus argument.
        selectedState = getArguments().getInt("billStatus");
        url = getString(R.string.base_url) + getString(R.string.url_list_discnt_record);
        return v;
    }

    private void setupSwipeContainer(View v) {
        // Setup refresh listener which triggers new data loading
        swipeContainer = (SwipeRefreshLayout) v.findViewById(R.id.swipe_container);
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance of 250 needed before a refresh starts.
        swipeContainer.setDistanceToTriggerSync(250);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BillAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                // Fires on every scroll step while the footer is visible; onLoadingMore drops the
                // calls that arrive while a request is pending.
                boolean lastVisibleItemViewIsFooter = RecycleViewHolderFactory
                        .isLastVisibleViewFooter(recyclerView);
                if (lastVisibleItemViewIsFooter) {
                    onLoadingMore();
                }
            }
        });

        // Posting defers the first refresh until after onCreateView returns, by which time
        // selectedState and url, both set after this method, hold their values.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void onLoadingMore() {
        // Skips while a refresh or an earlier load is pending, so the same page is not fetched
        // twice at once.
        if (!processing) {
            // Assumes the host is a BillRecordActivity; any other host would throw
            // ClassCastException.
            BillRecordActivity father = ((BillRecordActivity) getActivity());
            FilterHelper helper = father.getfHelper();
            Map<String, String> params = new HashMap<String, String>();
            if (helper != null) {
                Map<String, String> criterial = helper.getCriterial();
                // Stored even when null, which needReload treats as no filter.
                lastRequestParams = criterial;
                if (criterial != null)
                    params.putAll(criterial);
            }
            params.put("pageSize", String.valueOf(10));
            // The page after the adapter's current one; for example, 3 when getPageNo returns 2.
            params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
            params.put("billSearchStatus", String.valueOf(selectedState));

            // Cleared again by finishDataLoad on every response and on every error.
            processing = true;

            RequestManager.ExtendListener extListener = handleResponse(false);


            DataRequest request = new DataRequest(
                    Request.Method.POST,
                    url,
                    params,
                    RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                    RequestManager.getDefaultErrorHandler(getActivity(), extListener),
                    true);
            RequestManager.addRequest(request, TAG);
        }
    }

    /**
     * clear is true for a refresh, which replaces the data and resets the adapter's page number,
     * and false for load-more, which appends.
     */
    private RequestManager.ExtendListener handleResponse(final boolean clear) {
        RequestManager.ExtendListener extListener = new RequestManager.ExtendListener() {

            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // A null object only ends the load; the list is not redrawn.
                if (jObj == null) {
                    LogUtils.LOGD(TAG, "Skip update adapter data!");
                    finishDataLoad();
                } else {
                    try {
                        boolean success = jObj.optBoolean("success", false);
                        if (success) {
                            // getJSONArray and getBoolean throw JSONException when data or hasMore
                            // is missing; if data is present but hasMore is missing, the rows are
                            // already set before the error toast.
                            JSONArray jArray = jObj.getJSONArray("data");
                            if (clear) {
                                adapter.setData(jArray);
                                adapter.resetAndGetPageNo();
                            } else {
                                adapter.addData(jArray);
                            }
                            adapter.setHasMore(jObj.getBoolean("hasMore"));
                        } else {
                            // A success value that is false or absent (the default is false) shows
                            // a data-error toast and leaves the list as it was.
                            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                        }
                    } catch (JSONException e) {
                        LogUtils.LOGE(TAG, "", e);
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                    }
                    // Runs after success, failure and parse errors alike.
                    adapter.notifyDataSetChanged();
                    finishDataLoad();
                }
                return true;
            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                // Resets processing after an error so that refreshes and paging are not blocked.
                finishDataLoad();
                return false;
            }
        };
        return extListener;
    }

    private void finishDataLoad() {
        // Only a refresh turns the spinner on, so load-more responses leave it untouched.
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    private boolean processing;

    @Override
    public void onRefresh() {
        // A pull during a pending load-more is dropped; the spinner the layout showed for it is
        // turned off by finishDataLoad when that load finishes.
        if (processing) {
            return;
        }
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);

            BillRecordActivity father = ((BillRecordActivity) getActivity());
            FilterHelper helper = father.getfHelper();
            Map<String, String> params = new HashMap<String, String>();
            if (helper != null) {
                Map<String, String> criterial = helper.getCriterial();
                lastRequestParams = criterial;
                if (criterial != null)
                    params.putAll(criterial);
            }
            params.put("pageSize", String.valueOf(10));
            // Always page 1; the response replaces the list and resets the adapter's page number.
            params.put("pageIndex", String.valueOf(1));
            params.put("billSearchStatus", String.valueOf(selectedState));

            processing = true;

            RequestManager.ExtendListener extListener = handleResponse(true);

            DataRequest request = new DataRequest(
                    Request.Method.POST,
                    url,
                    params,
                    RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                    RequestManager.getDefaultErrorHandler(getActivity(), extListener),
                    true);
            RequestManager.addRequest(request, TAG);
        }
    }


    /**
     * True only when the fragment is visible, a FilterHelper exists and its criteria differ from
     * lastRequestParams. For example, a last map {a=1} with current {a=2} gives true, both null
     * gives false, and a null last map with any current criteria gives true.
     */
    public boolean needReload() {
        boolean needReload = false;
        if (this.isVisible()) {
            BillRecordActivity father = ((BillRecordActivity) getActivity());
            FilterHelper helper = father.getfHelper();
            if (helper != null) {
                Map<String, String> criterial = helper.getCriterial();
                if (criterial == null && lastRequestParams == null) {
                    needReload = false;
                } else {
                    if (lastRequestParams == null) {
                        needReload = true;
                    } else {
                        // Map equals compares entries, so a non-null last map against null
                        // criteria also gives true.
                        needReload = !lastRequestParams.equals(criterial);
                    }
                }
            }
        } else {
            needReload = false;
        }
        return needReload;
    }
}
