/*
 * Searches bank organisations by name and shows the results in a paged RecyclerView. Submitting a
 * query in the toolbar SearchView calls onRefresh, which POSTs a request for page 1. Scrolling
 * until the adapter's footer is the last visible view calls onLoadingMore, which requests the next
 * page. Both calls share the processing flag, so a submit or scroll that arrives while a request
 * is in flight is dropped. The listener from handleResponse either replaces or appends the
 * adapter's data, depending on which call built it, and then clears the flag.
 */
package com.sybero.pbd.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.adapters.BankInforAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryBankNoActivity extends ActionBarActivity {
	public static final String TAG = LogUtils.makeLogTag(QueryBankNoActivity.class);

	private String queryText;
	private BankInforAdapter adapter;

	private String url;
	/**
	 * Allows one request at a time; cleared once a JSON object response or an error has been handled.
	 */
	private boolean processing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_bank_no);

		MainApplication.currActivity = this;
		setupActionBar();

		// Every page request goes to this one endpoint; only the parameters differ between
		// requests.
		url = getString(R.string.base_url) + getString(R.string.url_query_bank_no);

		adapter = new BankInforAdapter();
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyle_view);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);
		// Fires on every scroll step, so repeated page requests while the footer stays visible are
		// held back only by the processing flag.
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
					onLoadingMore();
				}
			}

		});
	}

	@Override
	protected void onResume() {
		MainApplication.currActivity = this;
		super.onResume();
	}

	private void setupActionBar() {
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
		mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_query_bank_no, menu);

		MenuItem searchItem = menu.findItem(R.id.search);
		SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		mSearchView.setQueryHint(getResources().getString(R.string.query_bank_no_hint));

		// The text color and the transparent plate are applied through appcompat's own view ids
		// for the search field.
		SearchView.SearchAutoComplete searchTextView = (SearchView.SearchAutoComplete) mSearchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
		searchTextView.setTextColor(Color.BLACK);

		View searchPlateView = mSearchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
		if (searchPlateView != null) {
			searchPlateView.setBackgroundColor(Color.TRANSPARENT);
		}

		mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				Log.d("onQueryTextSubmit", query);

				// The submitted text is stored so onLoadingMore can repeat the same query for
				// later pages. Returning false leaves the SearchView to run its default submit
				// handling.
				queryText = query;
				onRefresh();

				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				Log.d("onQueryTextChange", newText);
				return false;
			}
		});
		// Keeps the search field expanded and focused as soon as the menu is shown.
		mSearchView.setIconifiedByDefault(false);
		mSearchView.requestFocus();

		return super.onCreateOptionsMenu(menu);
	}

	public void onRefresh() {
		if (!processing) {
			Map<String, String> params = new HashMap<String, String>();

			// A new search always starts at page 1 with 10 rows per page. If no query has been
			// stored, String.valueOf sends the text "null" as bankOrgName.
			params.put("pageSize", String.valueOf(10));
			params.put("pageIndex", "1");
			params.put("bankOrgName", String.valueOf(queryText));

			RequestManager.ExtendListener extListener = handleResponse(true);
			int httpMethod = Request.Method.POST;
			DataRequest request = new DataRequest(httpMethod, url, params,
					RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
					RequestManager.getDefaultErrorHandler(this, extListener), false);
			RequestManager.addRequest(request, TAG);
			// Set after the request is queued; the callbacks from handleResponse reset it.
			processing = true;
		}
	}

	private void onLoadingMore() {
		if (!processing) {
			Map<String, String> params = new HashMap<String, String>();

			params.put("pageSize", String.valueOf(10));
			// The next page is one past the adapter's current page number. For example, a current
			// page of 2 requests pageIndex 3 with the same query and page size.
			params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
			params.put("bankOrgName", String.valueOf(queryText));

			RequestManager.ExtendListener extListener = handleResponse(false);
			int httpMethod = Request.Method.POST;
			DataRequest request = new DataRequest(httpMethod, url, params,
					RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
					RequestManager.getDefaultErrorHandler(this, extListener), false);
			RequestManager.addRequest(request, TAG);
			processing = true;
		}
	}

	/**
	 * clear is true for a refresh, so the response replaces the list and resets the page counter.
	 * When it is false, the page is appended to the rows already shown.
	 */
	private RequestManager.ExtendListener handleResponse(final boolean clear) {
		return new RequestManager.ExtendListener() {
			@Override
			public boolean onJsonResponse(JSONObject jObj) {
				try {

					// Only a success flag of true is read as data; a missing flag counts as
					// failure and shows a data-error toast. A missing data or hasMore field throws
					// JSONException, which shows the same toast.
					if (jObj.optBoolean("success", false)) {
						JSONArray jArray = jObj.getJSONArray("data");
						if (clear) {
							adapter.setData(jArray);
							adapter.resetAndGetPageNo();
						} else {
							adapter.addData(jArray);
						}

						// The server's hasMore value tells the adapter whether more pages remain.
						adapter.setHasMore(jObj.getBoolean("hasMore"));
					} else {
						DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
					}
				} catch (JSONException e) {
					LogUtils.LOGE(TAG, "", e);

					DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
				}
				// Runs after both the success path and the failure path, so the list redraws and
				// the flag is cleared even after a parse error.
				adapter.notifyDataSetChanged();
				processing = false;
				return true;
			}

			@Override
			public boolean onJsonArrayResponse(JSONArray jArray) {
				// This screen reads object responses only; an array response changes nothing here.
				return false;
			}

			@Override
			public boolean onError(VolleyError error) {
				// Clearing the flag on error lets the next submit or scroll send a new request.
				processing = false;
				return false;
			}

		};
	}

}
