/*
 * Hosts a WebView in a fragment. The URL from newInstance is resolved against the app base URL
 * when it has no scheme, then loaded with a mobileVersion header; when the user is logged in, the
 * session cookie is first copied into the WebView cookie store. The clients attached in settings
 * drive the loading overlay, the progress bar, the error image and the activity title, and they
 * report page finish and back-stack state to the CommonWebAction listener. Setup runs in
 * onViewCreated before the first load in onActivityCreated, and a login state event reloads the
 * page with fresh cookies.
 */
package com.sybero.pbd_common.ui.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.databinding.CommonWebViewFragmentBinding;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.view.CommonConfirmDialog;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.listeners.Callback;
import com.sybero.sybero_utils.util.AndroidBug5497Workaround;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewFragment extends BaseMvvmFragment<CommonWebViewFragmentBinding, BaseAndroidViewModel> {

  private static final String WEB_URL = "webUrl";
  private static final int HTTP_CODE_UNAUTHORIZED = 401;

  private Context mContext;
  private CommonSlowlyProgressBar slowlyProgressBar;
  /**
   * Holds the resolved URL of the first page, or a URL passed to loadUrl while no WebView exists.
   * isTrustedUrl also accepts its host as a second allowed host.
   */
  private String mUrl;
  /**
   * AppJsInterface is constructed in settings with whatever value this has at that moment, so a
   * listener set after onViewCreated reaches only the Java-side callbacks.
   */
  private CommonWebAction listener;
  /**
   * Set only through the two-argument loadUrl and kept afterwards, so it fires on every page
   * finish, not just the first.
   */
  private OnWebLoadListener mOnWebLoadListener;

  /**
   * The URL travels in the arguments bundle; a null or empty value makes onActivityCreated load
   * nothing.
   */
  public static CommonWebViewFragment newInstance(String url) {
    CommonWebViewFragment webViewFragment = new CommonWebViewFragment();
    Bundle bundle = new Bundle();
    bundle.putString(WEB_URL, url);
    webViewFragment.setArguments(bundle);
    return webViewFragment;
  }

  public void setCommonActionListener(CommonWebAction listener) {
    this.listener = listener;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.common_fragment_webview;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // 使用AndroidBug5497Workaround来解决键盘对webview产生的影响
    new AndroidBug5497Workaround((Activity) mContext, new Callback() {
      @Override
      public void onResponse(Object response) {
        // When AndroidBug5497Workaround calls back, the page is asked to run its closeSoftInput
        // function, and the same load is passed to SensorsDataAutoTrackHelper.
        WebView webView = mBinding.webView;
        webView.loadUrl("javascript:closeSoftInput()");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:closeSoftInput()");
      }
    });


    // slowlyProgressBar is created here before the clients that call it are attached.
    if (isAdded()) {
      initWebView();
      settings();
    }
  }

  private void initWebView() {
    slowlyProgressBar = new CommonSlowlyProgressBar(mBinding.ProgressBar);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    if (isAdded()) {
      String url = args.getString(WEB_URL, "");
      if (TextUtils.isEmpty(url)) {
        return;
      }
      if (!TextUtils.isEmpty(Uri.parse(url).getScheme())) {
        mUrl = url;
      } else {
        mUrl = RootApplication.getBaseUrl() + url;
      }
      loadUrl(mUrl);
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    mBinding.webView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mBinding.webView.onPause();
  }

  /**
   * Blanks the page, clears its history and detaches the WebView, then releases the progress bar,
   * and finally stops the WebView, unhooks both clients and destroys it. The second parent lookup
   * finds no parent once the first removeView has run, and the null check covers that.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mBinding.webView != null) {
      WebView webView = mBinding.webView;
      webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "utf-8", null);
      mBinding.webView.clearHistory();
      ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
    }
    slowlyProgressBar.destroy();
    slowlyProgressBar = null;
    if (mBinding.webView != null) {
      final ViewGroup mViewGroup = (ViewGroup) mBinding.webView.getParent();
      if (mViewGroup != null) {
        mViewGroup.removeView(mBinding.webView);
      }
      mBinding.webView.removeAllViews();
      WebView webView = mBinding.webView;
      webView.loadUrl("about:blank");
      SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");
      mBinding.webView.stopLoading();
      // With the clients cleared, no further callbacks reach handlers that use mBinding and the
      // now-null slowlyProgressBar.
      mBinding.webView.setWebChromeClient(null);
      mBinding.webView.setWebViewClient(null);
      mBinding.webView.destroy();
    }
  }

  /**
   * The listener replaces any earlier one.
   */
  public void loadUrl(String url, OnWebLoadListener listener) {
    mOnWebLoadListener = listener;
    loadUrl(url);
  }

  /**
   * Empty URLs are ignored. Every load sends the app version name as the mobileVersion header;
   * without a WebView the URL is only stored in mUrl.
   */
  public void loadUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    // Cookies are rewritten before the request so that it carries the current session.
    if (PrRequestManager.isLogin()) {
      synCookies(url);
    }
    Map<String, String> extraHeaders = new HashMap<>();
    extraHeaders.put("mobileVersion", AppUtils.getVerName(mContext));
    if (mBinding.webView != null) {
      WebView webView = mBinding.webView;
      webView.loadUrl(url, extraHeaders);
      SensorsDataAutoTrackHelper.loadUrl2(webView, url, extraHeaders);
    } else {
      mUrl = url;
    }
  }

  /**
   * Wipes every cookie in the WebView store, then sets the Cookie value that
   * PrRequestManager.addSessionCookie puts into a header map, scoped to path / of the given URL.
   * It also allows third-party cookies for this WebView and syncs the store after both steps.
   */
  private void synCookies(String url) {
    CookieSyncManager.createInstance(mContext);
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    cookieManager.removeAllCookie();
    CookieSyncManager.getInstance().sync();

    Map<String, String> header = new HashMap<>();
    PrRequestManager.addSessionCookie(header);
    cookieManager.setCookie(url, header.get("Cookie") + ";path=/;");
    CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
    CookieSyncManager.getInstance().sync();

  }

  private boolean isTrustedUrl(String url) {
    String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
    if (host == null) {
      return false;
    }
    String baseUrl = RootApplication.getBaseUrl();
    if (!TextUtils.isEmpty(baseUrl) && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost())) {
      return true;
    }
    return !TextUtils.isEmpty(mUrl) && host.equalsIgnoreCase(Uri.parse(mUrl).getHost());
  }

  /**
   * Both navigation checks return false when the binding holds no WebView.
   */
  public boolean canGoBack() {
    return mBinding.webView != null && mBinding.webView.canGoBack();
  }

  public void goBack() {
    if (mBinding.webView != null) {
      mBinding.webView.goBack();
    }
  }

  /**
   * Callers loading straight into this WebView bypass the header and cookie handling of loadUrl.
   */
  public WebView getWebView() {
    return mBinding.webView;
  }

  public boolean canGoForward() {
    return mBinding.webView != null && mBinding.webView.canGoForward();
  }

  public void goForward() {
    if (mBinding.webView != null) {
      mBinding.webView.goForward();
    }
  }

  /**
   * Unlike the client error handlers, this leaves the WebView itself visible.
   */
  public void showError() {
    if (mBinding.webView != null) {
      mBinding.llLoading.setVisibility(View.GONE);
      mBinding.webViewLine.setVisibility(View.GONE);
      mBinding.ivError.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Clearing ivError lets the next onPageStarted show the loading overlay again.
   */
  public void resetWeb() {
    mBinding.llLoading.setVisibility(View.VISIBLE);
    mBinding.webViewLine.setVisibility(View.VISIBLE);
    mBinding.webView.setVisibility(View.VISIBLE);
    mBinding.ivError.setVisibility(View.GONE);
  }

  /**
   * Runs the page's app.checkBack function and passes its result string to callback; without a
   * WebView the callback gets an empty string at once.
   */
  public void onBackPressed(ValueCallback<String> callback) {
    if (mBinding.webView != null) {
      mBinding.webView.evaluateJavascript("javascript:app.checkBack()", callback);
    } else {
      callback.onReceiveValue("");
    }
  }

  /**
   * All JavaScript storage data is deleted on each view creation, so pages start without earlier
   * localStorage contents.
   */
  private void settings() {
    WebStorage.getInstance().deleteAllData();
    WebSettings settings = mBinding.webView.getSettings();
    // 设置自适应
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // 支持javascript
    settings.setJavaScriptEnabled(true);
    // 支持缩放
    settings.setSupportZoom(true);
    // 支持缩放
    settings.setBuiltInZoomControls(true);
    // 不显示缩放按钮
    settings.setDisplayZoomControls(false);
    // DOM存储空间是否有效，利于HTML5的使用
    settings.setDomStorageEnabled(true);
    settings.setDatabaseEnabled(false);
    settings.setAppCacheEnabled(false);
    // 开启内容访问
    settings.setAllowContentAccess(true);
    // 开启WebView地理位置服务
    settings.setGeolocationEnabled(true);
    // 设置允许访问文件数据
    settings.setAllowFileAccess(true);
    // 官方文档说file可能会导致跨域问题
    settings.setAllowFileAccessFromFileURLs(false);
    // 设置webview推荐使用的窗口，使html界面自适应屏幕
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    // 加载的时候不用缓存，这样第二次请求数据的时候就不会使用之前的数据了
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    // Appends the marker USE_TYPE=APP to the default user agent, which pages can check to tell
    // they run inside the app.
    String userAgent = settings.getUserAgentString();
    userAgent = userAgent + " USE_TYPE=APP";
    settings.setUserAgentString(userAgent);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    // 开启硬件加速
    mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    // 设置无阴影的边框样式
    mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_");

    // The clients are set first, and the interface is then exposed to page script as appInterface.
    setWebViewClient();
    setWebChromeClient();
    mBinding.webView.addJavascriptInterface(new AppJsInterface(mBinding.webView, listener), "appInterface");
  }

  private void setWebViewClient() {
    mBinding.webView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        if (url.startsWith("http")) {
          if (!isTrustedUrl(url)) {
            return false;
          }
          loadUrl(url);
        } else if (url.startsWith("tel:")) {
          // tel:123 dials 123.
          PhoneUtils.call(url.toString().replaceAll("tel:", ""));
        }
        return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!mBinding.ivError.isShown()) {
          mBinding.llLoading.setVisibility(View.VISIBLE);
          mBinding.ivError.setVisibility(View.GONE);
        }
        slowlyProgressBar.onProgressStart();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mBinding.llLoading.setVisibility(View.GONE);
        if (mOnWebLoadListener != null) {
          mOnWebLoadListener.onWebLoadFinish();
        }
        if (!mBinding.ivError.isShown()) {
          mBinding.webViewLine.setVisibility(View.VISIBLE);
          mBinding.webView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
          listener.finishShow(mBinding.webView.canGoBack());
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.getUrl().toString().startsWith("http") &&
            (request.isForMainFrame() || TextUtils.equals(request.getUrl().toString(), view.getUrl()))) {
          mBinding.llLoading.setVisibility(View.GONE);
          mBinding.webViewLine.setVisibility(View.GONE);
          mBinding.webView.setVisibility(View.GONE);
          mBinding.ivError.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        if (request.isForMainFrame() || TextUtils.equals(request.getUrl().toString(), view.getUrl())) {
          mBinding.llLoading.setVisibility(View.GONE);
          mBinding.webViewLine.setVisibility(View.GONE);
          mBinding.webView.setVisibility(View.GONE);
          mBinding.ivError.setVisibility(View.VISIBLE);
        }
        if (response.getStatusCode() != HTTP_CODE_UNAUTHORIZED) {
          return;
        }
        if (getContext() == null) {
          return;
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
      }
    });
  }

  private void setWebChromeClient() {
    mBinding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        slowlyProgressBar.onProgressChange(newProgress);
        super.onProgressChanged(view, newProgress);
      }

      @Override
      public void onGeolocationPermissionsShowPrompt(String origin,
                                                     GeolocationPermissions.Callback callback) {
        // Grants geolocation only to origins that isTrustedUrl accepts, and never remembers the
        // decision.
        callback.invoke(origin, isTrustedUrl(origin), false);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        Activity activity = getActivity();
        // 判断加载的标题栏有无内容
        if (activity != null && !TextUtils.isEmpty(title)) {
          activity.setTitle(title);
        }
        if (listener != null) {
          listener.hideShareIcon();
        }
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new CommonConfirmDialog.Builder(mContext)
                .setTitle(null)
                .setContent(message)
                .setTipButton()
                .show();
        result.confirm();
        return true;
      }
    });
  }

  /**
   * Restores the share icon, refreshes the cookies for the current page when logged in, then
   * reloads it.
   */
  public void reLoadWebView() {
    if (listener != null) {
      listener.reloadShareIcon();
    }
    if (PrRequestManager.isLogin()) {
      synCookies(mBinding.webView.getUrl());
    }
    Map<String, String> extraHeaders = new HashMap<>();
    extraHeaders.put("mobileVersion", AppUtils.getVerName(mContext));
    mBinding.webView.reload();
  }

  /**
   * Delivered on the main thread whenever the login state changes, provided this fragment is
   * registered with EventBus.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommonLoginStateChangeEvent event) {
    reLoadWebView();
  }
}
