/*
 * Builds three gallery pages, one per membership tier, each holding a header, a WebView and a
 * six-icon grid. getItemView inflates a page, stores its widgets in the shared view fields, loads
 * the tier's web page into it and labels it. It then shows the grid instead of the web page only
 * on the page matching vipType. Because each call overwrites those fields, setWebViewShow and
 * showGridView must run inside getItemView right after the lookups, so they act on the page just
 * built. Grid clicks open VipServerDetailActivity with a service key, rate-limited by one
 * timestamp shared by every grid.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.vip.VipServerDetailActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.GallerAdapter;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipChoose2Adapter extends GallerAdapter {

    /**
     * Icons in grid order; entry i is paired with snsDesc[i], so both arrays must keep the same
     * length. Clicks identify an item by its icon id, so every entry must be distinct.
     */
    private static final int[] SNS_ICONS = {
            R.drawable.vip_server_price_unselected,
            R.drawable.vip_server_coupon_unselected,
            R.drawable.vip_server_class_unselected,
            R.drawable.vip_server_nobank_unselected,
            R.drawable.vip_server_data_unselected,
            R.drawable.vip_server_bank_unselected
    };

    private static final String[] snsDesc = {"会员专享价", "消费券", "线上微课", "线下资金报价", "数据查看", "票据快线"};

    /**
     * Widgets of the page most recently built by getItemView; each call replaces them, so they
     * never refer to earlier pages.
     */
    public TextView viptype_show;
    public TextView line;
    GridView mGridView;
    String mWebUrl;
    public WebView mWebView;

    /**
     * Row maps for the grid's SimpleAdapter, cleared and refilled on every showGridView call.
     */
    List<Map<String, Object>> items = new ArrayList<>();

    /**
     * Membership tier counted from 1: page position p matches tier p + 1. It is also passed to the
     * detail screen.
     */
    private int vipType;

    private Context context;

    public VipChoose2Adapter(Context context,int vipType) {
        this.context=context;
        this.vipType=vipType;
    }

    @Override
    public View getItemView(final int position) {
        // Inflated with no parent; the same view is returned as the page, and isViewFromObject
        // matches pages by identity.
        final View item=LayoutInflater.from(context).inflate(R.layout.item_vip_choose2, null);
        mWebUrl = context.getString(R.string.base_url) + context.getString(R.string.url_user_vipinfo_no);
        mWebView =  item.findViewById(R.id.webview);
        viptype_show =  item.findViewById(R.id.viptype_show);
        line =  item.findViewById(R.id.line);
        mGridView = item.findViewById(R.id.grid_view);
        // Must follow the lookups above, because setWebViewShow works on the mWebView field
        // assigned just before.
        setWebViewShow(position);
        // Header text exists only for positions 0, 1 and 2, matching the three pages that
        // getGallerSize reports.
        if (position==0){
            viptype_show.setText("一级会员专属服务");
        }
        if (position==1){
            viptype_show.setText("二级会员专属服务");
        }
        if (position==2){
            viptype_show.setText("三级会员专属服务");
        }

        // Example: with vipType 2, page 1 shows the divider and grid and hides the web view, while
        // pages 0 and 2 show only the web view. A vipType outside 1..3 leaves every page in
        // web-view mode.
        if (position + 1 == vipType) {
            showGridView();
            line.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }

        return item;
    }

    @Override
    public int getGallerSize() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }


    /**
     * Configures the page's WebView and loads the tier page. The query carries the zero-based
     * position, so page 2 loads mWebUrl + "?vipType=2".
     */
    public void setWebViewShow(final int position) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //不放缓存，每一次刷新都重新访问网址
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Only load failures are handled; onPageFinished just defers to the base class.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                receiverError();
            }
        });

        // Script alerts appear as a native dialog instead of the default one. result.cancel()
        // releases the script waiting on the alert, and returning true tells WebView the alert was
        // handled.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                DialogUtils.showMDialog("提示", message, 1, "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                result.cancel();
                return true;
            }

        });

        WebView webView = mWebView;
        String url = mWebUrl + "?vipType=" +
                position;
        webView.loadUrl(url, null);
        // The analytics helper gets the same view and URL right after the load call.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, null);
    }


    /**
     * 显示表格 等分布局
     */
    public void showGridView() {
        //生成动态数组，并且转入数据
        items.clear();

        // items is cleared first, so repeated calls do not stack rows; each pass adds one map per
        // icon.
        for (int i = 0; i < SNS_ICONS.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", SNS_ICONS[i]);
            map.put("desc", snsDesc[i]);
            items.add(map);
        }

        //生成适配器的Item和动态数组对应的元素
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                context,
                items,
                R.layout.vip_grid_item,
                new String[]{"img", "desc"},
                new int[]{R.id.sns_img, R.id.sns_desc});
        // "img" holds a drawable id bound to sns_img, and "desc" holds the label bound to
        // sns_desc.
        mGridView.setAdapter(simpleAdapter);
        //添加点击事件
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The clicked index maps back to its icon, and the switch chooses the detail key
                // by icon, not by index. Reordering SNS_ICONS moves tiles without changing the key
                // each icon sends.
                int icon = SNS_ICONS[i];
                long currentTime = System.currentTimeMillis();
                switch (icon) {
                    case R.drawable.vip_server_price_unselected:
                        // A click counts only if more than MIN_DELAY_TIME ms have passed since the
                        // last accepted click on any tile. Example: accepted at t, then t+600 is
                        // dropped and t+1100 is accepted, because the timestamp changes only on
                        // accepted clicks.
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "crown");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }
                        break;
                    case R.drawable.vip_server_coupon_unselected:
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "voucher");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }
                        break;
                    case R.drawable.vip_server_bank_unselected:
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "hostToHost");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }
                        break;

                    case R.drawable.vip_server_class_unselected:
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "course");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }

                        break;
                    case R.drawable.vip_server_nobank_unselected:
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "unbankService");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }
                        break;
                    case R.drawable.vip_server_data_unselected:
                        if (currentTime - currentClickTime > MIN_DELAY_TIME) {
                            currentClickTime = currentTime;
                            Intent intent = new Intent(context, VipServerDetailActivity.class);
                            intent.putExtra("position", "dataLook");
                            intent.putExtra("vipType",vipType);
                            context.startActivity(intent);
                        }
                        break;
                }
                // Tracking runs on every click, including clicks dropped by the rate limit.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

    }

    /**
     * Shared by every tile and page; starting at 0 lets the first click always pass.
     */
    private long currentClickTime = 0;
    private static final int MIN_DELAY_TIME = 1000;  //两次点击间隔不能少于1000ms


    /**
     * 接收到错误时提示
     */
    private void receiverError() {
        // Called from onReceivedError. The toast depends only on connectivity at the moment of
        // failure, not on the error code.
        if (NetWorkUtils.checkNetWork(context)) {
            //网络正常，提示服务器错误
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
        } else {
            //若是因为网络异常导致的请求异常，则应提示网络设置
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.network_error);
        }
    }

    /**
     * Looks up four text views by id once, at construction.
     */
    public class ViewHolder {


        public TextView vip_text, vip_name, line, record_number;

        public ViewHolder(View view) {
            //绑定各个控件
            vip_text = view.findViewById(R.id.vip_text);
            vip_name = view.findViewById(R.id.vip_name);
            line = view.findViewById(R.id.line);
            record_number = view.findViewById(R.id.record_number);
        }

    }
}
