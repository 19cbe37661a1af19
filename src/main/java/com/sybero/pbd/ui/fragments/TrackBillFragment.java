/*
 * Shows the processing status of one bill batch in a vertical list that reloads on a swipe-down
 * gesture, and also loads once right after the view is built. onRefresh posts the batchId from the
 * fragment arguments to the bill-status endpoint. The listener from handleResponse puts the
 * returned "data" array into BillStatusAdapter. The processing flag and the spinner state are
 * shared between onRefresh and finishDataLoad, so only one request runs at a time.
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
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.adapters.BillStatusAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackBillFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
	public static final String TAG = LogUtils.makeLogTag(TrackBillFragment.class);

	private BillStatusAdapter adapter;
	private SwipeRefreshLayout swipeContainer;
	/**
	 * True from the moment a request is queued until finishDataLoad runs; while it is set, any
	 * further swipe is ignored.
	 */
	private boolean processing;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_track_bill, container, false);
		setupActionBar(inflater, v);
		setupSwipeContainer(v);
		return v;
	}

	private void setupActionBar(LayoutInflater inflater, View v) {
		setHasOptionsMenu(true);
		super.setupActionBarToolbar(v);
		mActionBarToolbar.setTitle(getString(R.string.bill_status));
		mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
		mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				performBack();
			}
		});
	}

	private void setupSwipeContainer(View v) {
		swipeContainer = (SwipeRefreshLayout)v.findViewById(R.id.swipe_container);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
		// The pull distance, in pixels, that the user must drag before a refresh fires.
		swipeContainer.setDistanceToTriggerSync(250);

		RecyclerView recyclerView = (RecyclerView)v.findViewById(R.id.recyle_view);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter = new BillStatusAdapter();
		recyclerView.setAdapter(adapter);

		// Posting the call defers the first load until after onCreateView has returned and the
		// layout is attached, so the refresh spinner set in onRefresh can show.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				onRefresh();
			}
		});
	}

	@Override
	public void onRefresh() {
		if (!processing) {
			swipeContainer.setRefreshing(true);
			Map<String, String> params = new HashMap<String, String>();
			// The fragment must be created with an arguments bundle; a missing "batchId" key puts
			// null into the request parameters.
			params.put("batchId", getArguments().getString("batchId"));

			processing = true;
			String url = getString(R.string.base_url) + getString(R.string.url_bill_status);

			RequestManager.ExtendListener extListener = handleResponse();
			RequestManager.addRequest(new DataRequest(Request.Method.POST, url, params,
				RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
				RequestManager.getDefaultErrorHandler(getActivity(), extListener),
				true), TAG);
		}
	}

	private RequestManager.ExtendListener handleResponse() {
		return new RequestManager.ExtendListener() {
			@Override
			public boolean onJsonResponse(JSONObject jObj) {
				// A null object only writes a debug log: finishDataLoad is not called on this
				// path, so processing keeps its value.
				if (jObj == null) {
					LogUtils.LOGD(TAG, "Skip update adapter data!");
				} else {
					try {
						// A false or absent "success" shows the data-error toast. A success
						// without a "data" array throws JSONException and shows the same toast.
						if (jObj.optBoolean("success", false)) {
							JSONArray jArray = jObj.getJSONArray("data");
							adapter.setData(jArray);
						} else {
							DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
						}
					} catch (JSONException e) {
						LogUtils.LOGE(TAG, "", e);
						DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
					}
	
					// Runs after every non-null response, including failures, so the list redraws
					// with whatever data the adapter already holds.
					adapter.notifyDataSetChanged();
					finishDataLoad();
				}
				return true;
			}

			@Override
			public boolean onJsonArrayResponse(JSONArray jArray) {
				// Array-shaped responses are not handled by this screen.
				return false;
			}

			@Override
			public boolean onError(VolleyError error) {
				// Clears the spinner and the processing flag so the user can pull to retry.
				finishDataLoad();
				return false;
			}
		};
	}

	private void finishDataLoad() {
		if (swipeContainer.isRefreshing()) {
			swipeContainer.setRefreshing(false);
		}
		processing = false;
	}
}
