/*
 * Shows firm-market bill quotes as two sets of rate and amount figures, declared and dealt, plus a
 * trend chart, filtered by five dropdown selectors. Each selector choice is an index held in a
 * currentP field. setupFilterBar turns those indexes into labels and picks the option arrays that
 * depend on other choices; onRefresh turns them into POST parameters for one of two endpoints
 * chosen by currentP2. The response comes back as a CommonHttpEvent matched by httpCode and is
 * parsed in one of two JSON layouts, again chosen by currentP2. processing and refreshPending keep
 * at most one request in flight, and a BillRefreshEvent can switch the bill type from outside and
 * reload.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.view.BillSelectButtonWhite;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;
import com.sybero.pbd.widget.LineViewForQuote;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the five selectors and its own refresh listener for the swipe
 * container.
 */
public class Bill4FirmMarketFragment extends BaseFragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    /**
     * mSelect1 to mSelect5 open the dropdowns for currentP1 to currentP5 in that order;
     * setupFilterBar writes their labels on every call.
     */
    @BindView(R.id.select1)
    BillSelectButtonWhite mSelect1;
    @BindView(R.id.select2)
    BillSelectButtonWhite mSelect2;
    @BindView(R.id.select3)
    BillSelectButtonWhite mSelect3;
    @BindView(R.id.select4)
    BillSelectButtonWhite mSelect4;
    @BindView(R.id.select5)
    BillSelectButtonWhite mSelect5;

    /**
     * Declared-side figures: rate max, min and mid, amount max, min and mid, then count and volume
     * totals, each filled from the response or reset to "--" by clearAll.
     */
    @BindView(R.id.apply_rate_max)
    TextView applyRateMax;
    @BindView(R.id.apply_rate_min)
    TextView applyRateMin;
    @BindView(R.id.apply_rate_mid)
    TextView applyRateMid;
    @BindView(R.id.apply_price_max)
    TextView applyPriceMax;
    @BindView(R.id.apply_price_min)
    TextView applyPriceMin;
    @BindView(R.id.apply_price_mid)
    TextView applyPriceMid;
    @BindView(R.id.rate_all_declare)
    TextView rateAllDeclare;
    @BindView(R.id.price_all_declare)
    TextView priceAllDeclare;

    /**
     * Deal-side counterparts of the declared views above, filled from the same response.
     */
    @BindView(R.id.turnover_rate_max)
    TextView turnoverRateMax;
    @BindView(R.id.turnover_rate_min)
    TextView turnoverRateMin;
    @BindView(R.id.turnover_rate_mid)
    TextView turnoverRateMid;
    @BindView(R.id.trunover_price_max)
    TextView trunoverPriceMax;
    @BindView(R.id.trunover_price_min)
    TextView trunoverPriceMin;
    @BindView(R.id.trunover_price_mid)
    TextView trunoverPriceMid;
    @BindView(R.id.rate_all_deal)
    TextView rateAllDeal;
    @BindView(R.id.price_all_deal)
    TextView priceAllDeal;

    /**
     * mCharts and noCharts are shown alternately: the chart when the response has time points, the
     * noCharts text otherwise or after a failure.
     */
    @BindView(R.id.charts)
    LineViewForQuote mCharts;

    @BindView(R.id.no_charts)
    TextView noCharts;

    /**
     * The unit captions for amounts and rates; setupFilterBar rewrites them on each call.
     */
    @BindView(R.id.money_title)
    TextView moneyTitle;
    @BindView(R.id.rate_title)
    TextView rateTitle;

    /**
     * Option lists for the selectors. publisherArray and limitArray point at whichever variant
     * setupFilterBar picked, and are compared by reference there to detect a switch.
     */
    private String [] billArray;
    private String [] styleArray;
    private String [] directionArray;
    private String [] publisherArray;
    private String [] publisherArray1;
    private String [] publisherArray2;
    private String [] publisherArray3;
    private String [] publisherArray4;
    private String [] limitArray;
    private String [] limitArray1;
    private String [] limitArray2;
    private String [] mediaArray;

    /**
     * Selected index into each selector's array; onClick stores the picked position, and currentP4
     * and currentP5 are reset by setupFilterBar when their array changes.
     */
    private int currentP1 = 0;
    private int currentP2 = 0;
    private int currentP3 = 1;//默认卖出
    private int currentP4 = 0;
    private int currentP5 = 0;
    /**
     * Chooses limitArray1 when 0 and limitArray2 otherwise in setupFilterBar, and takes part in
     * the discountType choice in prepareParams.
     */
    private int currentPMedia = 1;//纸票类型 0 ：纸票  1：电票

    /**
     * processing is true from sending a request until finishDataLoad; refreshPending records a
     * refresh asked for during that time.
     */
    private boolean processing;
    private boolean refreshPending;
    /**
     * Endpoint of the last request; reassigned on each refresh from currentP2.
     */
    private String url;
    /**
     * Tag sent with each request; responses carrying any other what value are ignored by the
     * CommonHttpEvent handler.
     */
    private int httpCode;
    /**
     * format2 parses the compact dates in the time array and format re-renders them with dashes
     * for the chart.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        // setupFilterBar indexes these arrays, so they must be filled before it first runs.
        billArray = new String[]{"银票","商票","财票"};
        styleArray = getResources().getStringArray(R.array.bill_style_hall);
        mediaArray = getResources().getStringArray(R.array.bill_media);
        directionArray = new String[]{"买入","卖出"};
        publisherArray1 = getResources().getStringArray(R.array.bank_accp_types);
        publisherArray2 = getResources().getStringArray(R.array.bank_accp_types);
        // publisherArray3 and publisherArray4 hold the same labels but are separate arrays, so the
        // reference check in setupFilterBar still resets currentP4 when 商票 moves between them on a
        // currentP2 change.
        publisherArray3 = new String[]{"全部","保兑","保贴","无"};
        publisherArray4 = new String[]{"全部","保兑","保贴","无"};
        limitArray1 = getResources().getStringArray(R.array.bill_limit_paper4);
        limitArray2 = getResources().getStringArray(R.array.bill_limit_elec4);
        this.httpCode = 1703;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill4_firm_market;
    }

    @Override
    protected void initView() {
        // The filter bar runs first so publisherArray and limitArray are set before the posted
        // onRefresh builds its parameters from them.
        setupFilterBar();
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Sets how far the user must pull before the swipe calls onRefresh.
        mSwipeContainer.setDistanceToTriggerSync(250);

        // Posting defers the first load until the current main-thread work, including the rest of
        // initView, has finished.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * Rebuilds every selector label from the current indexes and swaps dependent arrays; onClick
     * and the BillRefreshEvent handler call it after any index change, before refreshing.
     */
    private void setupFilterBar() {
        mSelect1.setText(billArray[currentP1]);
        // 财票 forces currentPMedia to 1; otherwise both branches show the style selector the same
        // way.
        if(currentP1 == 2){
            currentPMedia = 1;
            mSelect2.setVisibility(View.VISIBLE);
            mSelect2.setText(styleArray[currentP2]);
        }else {
            mSelect2.setVisibility(View.VISIBLE);
            mSelect2.setText(styleArray[currentP2]);
        }
        mSelect3.setText(directionArray[currentP3]);
        if (currentP1 == 0) {
            mSelect4.setVisibility(View.VISIBLE);
            // Reference comparison: on the first call publisherArray is null, so currentP4 resets
            // to 0; it also resets when coming from 商票 lists.
            boolean needReset = publisherArray != publisherArray1;
            publisherArray = publisherArray1;
            if (needReset) currentP4 = 0;
            mSelect4.setText(publisherArray[currentP4]);
        } else if(currentP1 == 1) {
            mSelect4.setVisibility(View.VISIBLE);
            boolean needReset;
            // For 商票 the credit-enhancement list depends on currentP2, so changing the style can
            // reset the choice to 全部.
            if(currentP2 == 0){
                needReset = publisherArray != publisherArray3;
                publisherArray = publisherArray3;
            }else {
                needReset = publisherArray != publisherArray4;
                publisherArray = publisherArray4;
            }
            if (needReset) currentP4 = 0;
            // When 商票 is on its first entry 全部, the button shows the 增信类别 caption instead of the
            // entry.
            mSelect4.setText((currentP1 == 1 && currentP4 == 0 && publisherArray[currentP4].equals("全部")) ? "增信类别" : publisherArray[currentP4]);
        } else {
            // For 财票 the selector is hidden and publisherArray keeps its previous value, which
            // prepareParams does not read for that bill type.
            mSelect4.setVisibility(View.GONE);
        }

        boolean needReset;
        if(currentPMedia == 0){
            needReset = limitArray != limitArray1;
            limitArray = limitArray1;

        }else {
            needReset = limitArray != limitArray2;
            limitArray = limitArray2;
        }

        // On a switch the term defaults to the last entry, e.g. a 4-entry list gives currentP5 =
        // 3; the first call always switches because limitArray starts null.
        if (needReset) currentP5 = limitArray.length - 1;
        mSelect5.setText(limitArray[currentP5]);

        // Amounts are in 亿元 for style 1 and 万元 otherwise, matching the 亿 or 万 suffix passed to the
        // chart.
        if(currentP2 ==1){
            moneyTitle.setText("金额:亿元");
        }else{
            moneyTitle.setText("金额:万元");
        }

        // Rates use ‰ only for style 0 with currentPMedia 0 and a bill type other than 财票; every
        // other combination uses %.
        if(currentP2 == 0 && currentPMedia ==0 &&   currentP1!=2){
            rateTitle.setText("利率：‰");
        }else {
            rateTitle.setText("利率：%");
        }

        mSelect1.setOnClickListener(this);
        mSelect2.setOnClickListener(this);
        mSelect3.setOnClickListener(this);
        mSelect4.setOnClickListener(this);
        mSelect5.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Only one request runs at a time. A refresh asked for while one is in flight is queued
        // and sent from finishDataLoad, where the flag clears. Every exit of the response handler
        // must reach finishDataLoad, or no later refresh is sent.
        if (processing) {
            refreshPending = true;
            return;
        }
        // The loading dialog appears only when the host is BillIndexActivity and this fragment is
        // its current page, so hidden pages reload silently.
        if(getActivity() instanceof BillIndexActivity){
            BillIndexActivity ac = (BillIndexActivity) getActivity();
            if(ac.getCurrentFragment() == this){
                loadingDialog = DialogManager.createLoadingDialog(getActivity(),"正在加载中...");
                loadingDialog.show();
            }
        }

        // Style 0 uses the post endpoint and style 1 the repost endpoint; any other value leaves
        // url as the previous refresh set it.
        switch (currentP2) {
            case 0:
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_market_post);
                break;
            case 1:
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_market_repost);
                break;
        }
        // The flag is set before the request so any refresh arriving before the response is queued
        // rather than sent.
        this.processing = true;
        Map<String, String> params = new HashMap<>();
        prepareParams(params);
        // The response is matched back to this request by httpCode in
        // onEventMainThread(CommonHttpEvent).
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
    }

    /**
     * Fills the request body from the current indexes; it reads publisherArray and limitArray, so
     * setupFilterBar must have run first.
     */
    private void prepareParams(Map<String, String> params) {
        switch (currentP2) {
            case 0:
                // The direction index maps inversely here: index 0 sends "2" and index 1 sends
                // "1", while style 1 sends the raw index.
                params.put("dealTo", currentP3 == 0 ? "2" : "1");
                params.put("billType", currentP1 == 0 ? "银票" : (currentP1 == 1 ? "商票" : "财票"));
                if(currentP1 ==2){
                    params.put("billMedia",  "电票");
                    // 财票 always sends the same fixed drawee bank type list, written as a quoted
                    // list inside the string.
                    params.put("draweeBankType",  "['3046']");
                }else {
                    params.put("billMedia", "电票");
                    // Skipped only for 商票 on 全部, so that case sends no drawee bank filter at all.
                    if(currentP1 !=1 || currentP4 != 0){
                        params.put("draweeBankType",  "['" +  BillCommonUtils.getPublisherCode(currentP2 == 0, publisherArray[currentP4])+"']");
                    }
                }
                break;
            case 1:
                params.put("direction", currentP3 + "");
                params.put("deadlineFlag", "1");
                // discountType follows bill type and media: 银票 gives 1 or 2 and 商票 3 or 4, for
                // media 0 or 1 in that order, and 财票 always 5; e.g. 银票 with media 1 sends "2".
                if(this.currentP1 ==0&&currentPMedia ==0){
                    params.put("discountType", "1");
                }else if(this.currentP1 ==0&&currentPMedia ==1){
                    params.put("discountType", "2");
                }else if(this.currentP1 ==1&&currentPMedia ==0){
                    params.put("discountType", "3");
                }else if(this.currentP1 ==1&&currentPMedia ==1){
                    params.put("discountType", "4");
                }else{
                    params.put("discountType", "5");
                }
                // 财票 sends no acceptType; 商票 on 全部 sends it empty.
                if (currentP1 != 2) {
                    if(currentP1 ==1&&currentP4==0){
                        params.put("acceptType", "");
                    }else{
                        params.put("acceptType", BillCommonUtils.getPublisherCode(currentP2 == 0, publisherArray[currentP4]));
                    }
                }
                break;
        }
        // Sent for both styles; the first argument tells getLimitCode which style is active.
        params.put("deadline",
                BillCommonUtils.getLimitCode(currentP2 == 0, limitArray[currentP5]));
    }

    /**
     * Ends a load whatever its outcome: stops the swipe spinner, releases the in-flight flag, then
     * sends any refresh that was queued meanwhile.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        // processing must be cleared before the queued onRefresh, or that call would only queue
        // itself again and never send.
        this.processing = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // The isRegistered check makes this a no-op when the fragment is not subscribed, since
        // unregister is only called on a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillRefreshEvent event) {
        // Only events addressed to target 4 concern this fragment.
        if (event.getTargetFragment() != 4) {
            return;
        }
        // -1 or the bill type already shown needs no reload; e.g. type 1 while currentP1 is 0
        // switches to 商票, rebuilds the bar and refreshes.
        if (event.getCurrentType() == -1 || event.getCurrentType() == currentP1) {
            return;
        }
        this.currentP1 = event.getCurrentType();
        setupFilterBar();
        onRefresh();
    }
    /**
     * Created in onRefresh only for the visible page and dismissed when the matching response
     * arrives.
     */
    Dialog loadingDialog;
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Other requests share this event stream; only the response tagged with this fragment's
        // httpCode is handled.
        if (event.getWhat() != this.httpCode) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Success needs both state 2 and response code 0; anything else takes the error branch at
        // the end.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                // Style 0 nests the declared and dealt figures in app and deal objects; style 1
                // returns one flat object whose dealt keys carry a d prefix.
                JSONObject object = new JSONObject(event.getjObj()).optJSONObject("data");
                if (currentP2 == 0) {
                    JSONObject applyObj = object.optJSONObject("app");
                    // In both objects F3, F2 and F4 feed rate max, min and mid, and F6, F5 and F7
                    // feed amount max, min and mid.
                    applyRateMax.setText(CommonUtils.formatNull(applyObj.optString("F3"), "--"));
                    applyRateMin.setText(CommonUtils.formatNull(applyObj.optString("F2"), "--"));
                    applyRateMid.setText(CommonUtils.formatNull(applyObj.optString("F4"), "--"));
                    applyPriceMax.setText(CommonUtils.formatNull(applyObj.optString("F6"), "--"));
                    applyPriceMin.setText(CommonUtils.formatNull(applyObj.optString("F5"), "--"));
                    applyPriceMid.setText(CommonUtils.formatNull(applyObj.optString("F7"), "--"));
                    // F11 is the count and F8 the volume; a blank value or the literal text
                    // "null", which optString yields for a JSON null, shows as "--".
                    String rateAll = applyObj.optString("F11");
                    rateAllDeclare.setText("总申报笔数:" +
                            ((rateAll == null || CommonUtils.isBlank(rateAll) || "null".equals(rateAll)) ? "--" : rateAll)
                    );
                    String priceAllString = applyObj.optString("F8");
                    priceAllDeclare.setText("总申报量:" +
                            ((priceAllString == null || CommonUtils.isBlank(priceAllString) || "null".equals(priceAllString)) ? "--" : priceAllString)
                    );

                    JSONObject dealObj = object.optJSONObject("deal");
                    turnoverRateMax.setText(CommonUtils.formatNull(dealObj.optString("F3"), "--"));
                    turnoverRateMin.setText(CommonUtils.formatNull(dealObj.optString("F2"), "--"));
                    turnoverRateMid.setText(CommonUtils.formatNull(dealObj.optString("F4"), "--"));
                    trunoverPriceMax.setText(CommonUtils.formatNull(dealObj.optString("F6"), "--"));
                    trunoverPriceMin.setText(CommonUtils.formatNull(dealObj.optString("F5"), "--"));
                    trunoverPriceMid.setText(CommonUtils.formatNull(dealObj.optString("F7"), "--"));
                    String rateDealAll = dealObj.optString("F11");
                    rateAllDeal.setText("总交易笔数:" +
                            ((rateDealAll == null || CommonUtils.isBlank(rateDealAll) || "null".equals(rateDealAll)) ? "--" : rateDealAll)
                    );

                    String priceDealAll = dealObj.optString("F8");
                    priceAllDeal.setText("总交易量:" +
                            ((priceDealAll == null || CommonUtils.isBlank(priceDealAll) || "null".equals(priceDealAll)) ? "--" : priceDealAll)
                    );
                    // A missing time key throws JSONException, which goes to the catch below and
                    // blanks every field through clearAll.
                    JSONArray array2 = object.getJSONArray("time");
                    if (array2 == null || array2.length() == 0) {
                        mCharts.setVisibility(View.GONE);
                        noCharts.setVisibility(View.VISIBLE);
                        // The return skips the finishDataLoad after the try block, so it is called
                        // here first.
                        finishDataLoad();
                        return;
                    }
                    mCharts.setVisibility(View.VISIBLE);
                    noCharts.setVisibility(View.GONE);
                    Line line1 = new Line();
                    Line line2 = new Line();
                    // max_rate and max_amount start at 0.0, so their results are never below zero.
                    double max_rate = 0.0d;
                    double min_rate = 0.0d;
                    double max_amount = 0.0d;
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject o2 = array2.optJSONObject(i);
                        try {
                            // Each point's eight-digit yyyyMMdd date is reparsed and shown as
                            // yyyy-MM-dd.
                            String date = format.format(format2.parse(o2.optString("date")));
                            String rateString = o2.optString("rate");
                            float rate = Float.parseFloat(CommonUtils.formatNull(rateString, "0"));

                            String amountString = o2.optString("amount");
                            float amount = Float.parseFloat(CommonUtils.formatNull(amountString, "0"));
                            // The minimum is seeded from the first rate, not 0.0, so positive
                            // rates keep a true floor; e.g. rates 2.1, 1.8 and 2.5 give min 1.8
                            // and max 2.5.
                            if(i==0){
                                // If element 0 fails to parse, it throws before this line, so
                                // min_rate stays 0.0 for the rest of the loop.
                                min_rate = rate;
                            }
                            max_rate = Math.max(max_rate, rate);
                            min_rate = Math.min(min_rate, rate);
                            max_amount = Math.max(max_amount, amount);
                            line1.addPoint(new LinePoint(date, rate));
                            line2.addPoint(new LinePoint(date, amount));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Rates go on line1 with their min and max, amounts on line2 scaled to their
                    // max.
                    mCharts.setData(line1, min_rate, max_rate, line2, max_amount,currentP2 == 1?"亿":"万");
                } else if (currentP2 == 1) {
                    applyRateMax.setText(CommonUtils.formatNull(object.optString("F3"), "--"));
                    applyRateMin.setText(CommonUtils.formatNull(object.optString("F2"), "--"));
                    applyRateMid.setText(CommonUtils.formatNull(object.optString("F4"), "--"));
                    applyPriceMax.setText(CommonUtils.formatNull(object.optString("F6"), "--"));
                    applyPriceMin.setText(CommonUtils.formatNull(object.optString("F5"), "--"));
                    applyPriceMid.setText(CommonUtils.formatNull(object.optString("F7"), "--"));

                    // In the flat layout the counts come from sh_cnt and jy_cnt instead of F11.
                    String rateAll = object.optString("sh_cnt");
                    rateAllDeclare.setText("总申报笔数:" +
                            ((rateAll == null || CommonUtils.isBlank(rateAll) || "null".equals(rateAll)) ? "--" : rateAll)
                    );

                    String priceAllString = object.optString("F8");
                    priceAllDeclare.setText("总申报量:" +
                            ((priceAllString == null || CommonUtils.isBlank(priceAllString) || "null".equals(priceAllString)) ? "--" : priceAllString)
                    );

                    // The dF keys map onto the deal views the same way the F keys map onto the
                    // declared views.
                    turnoverRateMax.setText(CommonUtils.formatNull(object.optString("dF3"), "--"));
                    turnoverRateMin.setText(CommonUtils.formatNull(object.optString("dF2"), "--"));
                    turnoverRateMid.setText(CommonUtils.formatNull(object.optString("dF4"), "--"));
                    trunoverPriceMax.setText(CommonUtils.formatNull(object.optString("dF6"), "--"));
                    trunoverPriceMin.setText(CommonUtils.formatNull(object.optString("dF5"), "--"));
                    trunoverPriceMid.setText(CommonUtils.formatNull(object.optString("dF7"), "--"));

                    String rateDealAll = object.optString("jy_cnt");
                    rateAllDeal.setText("总交易笔数:" +
                            ((rateDealAll == null || CommonUtils.isBlank(rateDealAll) || "null".equals(rateDealAll)) ? "--" : rateDealAll)
                    );

                    String priceDealAll = object.optString("dF8");
                    priceAllDeal.setText("总交易量:" +
                            ((priceDealAll == null || CommonUtils.isBlank(priceDealAll) || "null".equals(priceDealAll)) ? "--" : priceDealAll)
                    );

                    JSONArray array2 = object.getJSONArray("time");
                    if (array2 == null || array2.length() == 0) {
                        mCharts.setVisibility(View.GONE);
                        noCharts.setVisibility(View.VISIBLE);
                        finishDataLoad();
                        return;
                    }
                    mCharts.setVisibility(View.VISIBLE);
                    noCharts.setVisibility(View.GONE);
                    Line line1 = new Line();
                    Line line2 = new Line();
                    double max_rate = 0.0d;
                    double min_rate = 0.0d;
                    double max_amount = 0.0d;
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject o2 = array2.optJSONObject(i);
                        try {
                            // Style 1 dates are used exactly as the server sends them, with no
                            // reformatting.
                            String date = o2.optString("date");
                            String rateString = o2.optString("rate");
                            float rate = Float.parseFloat(CommonUtils.formatNull(rateString, "0"));

                            String amountString = o2.optString("amount");
                            float amount = Float.parseFloat(CommonUtils.formatNull(amountString, "0"));
                            if(i==0){
                                min_rate = rate;
                            }
                            max_rate = Math.max(max_rate, rate);
                            min_rate = Math.min(min_rate, rate);
                            max_amount = Math.max(max_amount, amount);
                            line1.addPoint(new LinePoint(date, rate));
                            line2.addPoint(new LinePoint(date, amount));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    mCharts.setData(line1, min_rate, max_rate, line2, max_amount,currentP2 == 1?"亿":"万");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                clearAll();
            }
            finishDataLoad();
        } else {
            // Failed requests show the server or HTTP error as a toast, end the load so queued
            // refreshes still go out, then blank the figures.
            String httpErrorMsg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(httpErrorMsg);
            finishDataLoad();
            clearAll();
        }
    }

    /**
     * Each selector opens a popup anchored to its button with the current index marked; a pick
     * stores the position, rebuilds the bar, and refreshes only if the index changed.
     */
    @Override
    public void onClick(View v) {
        if(dialogBuild == null){
            dialogBuild =  new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        switch (v.getId()) {
            case R.id.select1:
                mSelect1.setSelectedNew(true);

                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "票类", mSelect1, billArray, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mSelect1.setSelectedNew(false);
                        // Picking the bill type again still reruns setupFilterBar but sends no
                        // request.
                        boolean needRefresh = Bill4FirmMarketFragment.this.currentP1 != position;
                        Bill4FirmMarketFragment.this.currentP1 = position;
                        setupFilterBar();
                        if (needRefresh) {
                            onRefresh();
                        }
                    }
                });
                break;
            case R.id.select2:
                mSelect2.setSelectedNew(true);
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "介质", mSelect2, styleArray, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mSelect2.setSelectedNew(false);
                        boolean needRefresh = Bill4FirmMarketFragment.this.currentP2 != position;
                        // A style change can also reset currentP4 through setupFilterBar and
                        // switches both the endpoint and the parameter set.
                        Bill4FirmMarketFragment.this.currentP2 = position;
                        setupFilterBar();
                        if (needRefresh) {
                            onRefresh();
                        }
                    }
                });
                break;
            case R.id.select3:
                mSelect3.setSelectedNew(true);
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), mSelect3, directionArray, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mSelect3.setSelectedNew(false);
                        boolean needRefresh = Bill4FirmMarketFragment.this.currentP3 != position;
                        Bill4FirmMarketFragment.this.currentP3 = position;
                        setupFilterBar();
                        if (needRefresh) {
                            onRefresh();
                        }
                    }
                });
                break;
            case R.id.select4:
                mSelect4.setSelectedNew(true);
                // The popup title follows the bill type, 增信类别 for 商票 and 承兑行 otherwise, and lists
                // whichever publisherArray setupFilterBar chose.
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), currentP1 == 1?"增信类别":"承兑行", mSelect4, publisherArray, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mSelect4.setSelectedNew(false);
                        boolean needRefresh = Bill4FirmMarketFragment.this.currentP4 != position;
                        Bill4FirmMarketFragment.this.currentP4 = position;
                        setupFilterBar();
                        if (needRefresh) {
                            onRefresh();
                        }
                    }
                });
                break;
            case R.id.select5:
                mSelect5.setSelectedNew(true);
                // The term list uses the right-aligned popup variant.
                PopupWindowUtil.showPopupWindowSpinnerRightNew(getActivity(), "期限", mSelect5, limitArray, currentP5, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        mSelect5.setSelectedNew(false);
                        boolean needRefresh = Bill4FirmMarketFragment.this.currentP5 != position;
                        Bill4FirmMarketFragment.this.currentP5 = position;
                        setupFilterBar();
                        if (needRefresh) {
                            onRefresh();
                        }
                    }
                });
                break;
        }
        // Reports the click to the Sensors Data analytics SDK after any popup has been opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Resets every figure to "--" while keeping the total labels' prefixes, and swaps the chart
     * for the no-data text.
     */
    public  void clearAll(){

        applyRateMax.setText("--");
        applyRateMin.setText("--");
        applyRateMid.setText("--");
        applyPriceMax.setText("--");
        applyPriceMin.setText("--");
        applyPriceMid.setText("--");
        rateAllDeclare.setText("总申报笔数:--");
        priceAllDeclare.setText("总申报量:--");
        turnoverRateMax.setText("--");
        turnoverRateMin.setText("--");
        turnoverRateMid.setText("--");
        trunoverPriceMax.setText("--");
        trunoverPriceMin.setText("--");
        trunoverPriceMid.setText("--");
        rateAllDeal.setText("总交易笔数:--");
        priceAllDeal.setText("总交易量:--");
        mCharts.setVisibility(View.GONE);
        noCharts.setVisibility(View.VISIBLE);
    }
}
