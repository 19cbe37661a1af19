/*
 * Shows the policy page, built from the base and policy URL resources, in a WebView under a
 * toolbar whose back icon finishes the activity. onCreate creates the progress dialog before
 * loadURL runs, because the WebViewClient callbacks show and dismiss it on each page load. The
 * session cookie that RequestManager puts in a header map is sent as a request header and also
 * copied into the WebView cookie store for the URL.
 */
package com.sybero.pbd.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.CustomProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class PolicyActivity extends ActionBarActivity {

	private CustomProgressDialog cpDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy);

		// Set here and again in onResume, so the static field points at this screen whenever it
		// comes back to the foreground.
		MainApplication.currActivity = this;
		setupActionBar();

		cpDialog = new CustomProgressDialog(this);
		// Touches outside do not close the dialog; the page-finished and error callbacks dismiss
		// it.
		cpDialog.setCanceledOnTouchOutside(false);

		loadURL(getString(R.string.base_url) + getString(R.string.url_policy));
	}

	@Override
	protected void onResume() {
		MainApplication.currActivity = this;
		super.onResume();
	}

	private void setupActionBar() {
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);

		getSupportActionBar().setTitle(R.string.policy_title);

		mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
		mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadURL(String url) {
		WebView webView = (WebView) findViewById(R.id.web_view);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each link is loaded inside this same WebView; returning true marks the URL as
				// handled here.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				cpDialog.show();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				cpDialog.dismiss();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				cpDialog.dismiss();
				// On a load error the spinner is hidden and a toast reports a server error; the
				// page is not reloaded.
				DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
			}
		});

		Map<String, String> headers = new HashMap<String, String>();
		RequestManager.addSessionCookie(headers);

		CookieSyncManager.createInstance(this);
		CookieManager cm = CookieManager.getInstance();
		// The map holds a Cookie entry only if addSessionCookie put one there; with none, the
		// cookie store is left as it is.
		String cookie = headers.get("Cookie");
		if (cookie != null) {
			// Session cookies are cleared before the current one is set for this URL, then synced
			// so the WebView can send it.
			cm.removeSessionCookie();
			cm.setCookie(url, cookie);
			CookieSyncManager.getInstance().sync();
		}

		// Removes any JavaScript interface registered under this name before the page loads.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.loadUrl(url, headers);
	}

}
