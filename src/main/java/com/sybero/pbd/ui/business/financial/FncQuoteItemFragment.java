/*
 * Shows a quote panel of apply and turnover figures plus a rate-and-amount chart, filtered by four
 * spinners. initDate reads the business type and a position argument that picks the request code
 * and interest-type filter, then setViewByCurrentType shows the rows for that type. onRefresh
 * posts the current filters, and the reply returns as a CommonHttpEvent whose what must equal
 * httpCode before its quotePrice and quoteRate arrays fill the text views and chart. Spinner
 * picks, a FncRefreshEvent aimed at this fragment and a login each call onRefresh again, so the
 * indexes currentP1 to currentP4 are the shared state behind every request.
 */
package com.sybero.pbd.ui.business.financial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.FncRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;
import com.sybero.pbd.widget.LineViewForQuote;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncQuoteItemFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.charts)
    LineViewForQuote mCharts;
    @BindView(R.id.select1)
    TextView mSelect1;
    @BindView(R.id.select2)
    TextView mSelect2;
    @BindView(R.id.select3)
    TextView mSelect3;
    @BindView(R.id.select4)
    TextView mSelect4;
    @BindView(R.id.select2_row)
    LinearLayout mSelect2Row;
    @BindView(R.id.select5_row)
    LinearLayout mSelect5Row;
    @BindView(R.id.money_title)
    TextView mMoneyTitle;


    @BindView(R.id.apply_rate_max)
    TextView applyRateMax;
    @BindView(R.id.apply_rate_min)
    TextView applyRateMin;
    @BindView(R.id.apply_rate_mid)
    TextView applyRateMid;

    @BindView(R.id.turnover_rate_max)
    TextView turnoverRateMax;
    @BindView(R.id.turnover_rate_min)
    TextView turnoverRateMin;
    @BindView(R.id.turnover_rate_mid)
    TextView turnoverRateMid;

    @BindView(R.id.apply_price_max)
    TextView applyPriceMax;
    @BindView(R.id.apply_price_min)
    TextView applyPriceMin;
    @BindView(R.id.apply_price_mid)
    TextView applyPriceMid;
    @BindView(R.id.apply_price_all)
    TextView applyPriceAll;

    @BindView(R.id.trunover_price_max)
    TextView trunoverPriceMax;
    @BindView(R.id.trunover_price_min)
    TextView trunoverPriceMin;
    @BindView(R.id.trunover_price_mid)
    TextView trunoverPriceMid;
    @BindView(R.id.trunover_price_all)
    TextView trunoverPriceAll;

    @BindView(R.id.no_charts)
    TextView noCharts;

    private Context mcontext;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    /**
     * Business type from the arguments or a FncRefreshEvent; 0 and 1 pick different rows and unit
     * labels, and it is sent as businessType plus one.
     */
    int currentType;
    int position;
    /**
     * Request code put on each request and matched against each reply's what; it stays 0 if
     * position matches none of the cases in initDate.
     */
    private int httpCode;
    private String url;
    /**
     * Sent as interestType on every request; set by initDate from position, else it stays empty.
     */
    private String interestType = "";
    /**
     * Selected index in each of the four spinners; 0 is the first entry, which for spinners two to
     * four means no filter.
     */
    private int currentP1 = 0;
    private int currentP2 = 0;
    private int currentP3 = 0;
    private int currentP4 = 0;

    /**
     * Loading dialog of the latest request, kept so that a newer request or a matching reply can
     * dismiss it.
     */
    Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_offer;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        // getArguments() must be non-null here, and a missing int key reads as 0.
        currentType = getArguments().getInt("currentType");
        position = getArguments().getInt("position");
        // Each of the three positions pairs a request code with a one-item interestType list; for
        // example position 5102 gives httpCode 6012 and "[2]".
        switch (position) {
            case 5101:
                httpCode = 6011;
                interestType = "[1]";
                break;
            case 5102:
                httpCode = 6012;
                interestType = "[2]";
                break;
            case 5103:
                httpCode = 6013;
                interestType = "[3]";
                break;
        }
        setViewByCurrentType();
    }

    /**
     * Every call opens a loading dialog. It is dismissed when the next call opens another, or when
     * a reply whose what equals httpCode reaches onEventMainThread(CommonHttpEvent).
     */
    private void onRefresh() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogManager.createLoadingDialog(getActivity(), "正在加载中...");
        loadingDialog.show();
        url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_quote);
        HashMap<String, String> params = new HashMap<>();
        // Integer addition runs before string concatenation, so currentType 0 sends "1" and
        // currentType 1 sends "2".
        params.put("businessType", currentType + 1 + "");
        // The direction spinner has no no-filter entry, so its index is always sent, 0 included.
        params.put("direction", currentP1 + "");
        params.put("interestType", interestType);
        // Index 0 of the product list is "all" and sends no filter; any other choice goes out as a
        // one-item list of its name.
        if (mSelect2Row.getVisibility() == View.VISIBLE && currentP2 > 0) {
            params.put("productType", "['" + mSelect2.getText().toString() + "']");
        }
        // Publisher index 0 sends no filter; otherwise the code for the shown publisher name goes
        // out paired with 7, so a code of 3 gives "[3,7]".
        if (currentP3 > 0) {
            params.put("issueType", "[" + FncCommonUtil.getPublisherCode(mSelect3.getText().toString()) + ",7]");
        }
        String[] code = getResources().getStringArray(R.array.fnc_hall_limit_code);
        // Limit index 0 sends no filter, and the code array is read one step behind the spinner
        // index, so index 2 sends code[1] as a one-item list.
        if (currentP4 > 0) {//这里是单选
            params.put("limitDay", "[" + code[currentP4 - 1] + "]");
        }
        // applyType is added only for business type 0.
        if (currentType == 0) {
            params.put("applyType", "标准");
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
    }

    @Override
    protected void initView() {
        super.initView();
        mSelect1.setOnClickListener(this);
        mSelect2.setOnClickListener(this);
        mSelect3.setOnClickListener(this);
        mSelect4.setOnClickListener(this);

        // The first load runs here with the filters set by initDate and every spinner index still
        // at its starting value.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so destroying a fragment that never subscribed leaves
        // the bus alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    /**
     * Type 0 shows the product row, which lets onRefresh send the product filter, and removes the
     * fifth row; type 1 removes the product row and hides the fifth row while keeping its space.
     * Any other type leaves the views as they are.
     */
    private void setViewByCurrentType() {
        switch (currentType) {
            case 0:
                mMoneyTitle.setText("金额(亿)");
                mSelect5Row.setVisibility(View.GONE);
                mSelect2Row.setVisibility(View.VISIBLE);
                break;
            case 1:
                mMoneyTitle.setText("金额(万)");
                mSelect2Row.setVisibility(View.GONE);
                mSelect5Row.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncRefreshEvent event) {
        // Only events aimed at target 1 are handled; a currentType of -1 keeps the current type
        // and just reloads.
        if (event.getTargetFragment() == 1) {
            if (event.getCurrentType() != -1) {
                currentType = event.getCurrentType();
                setViewByCurrentType();
            }
            onRefresh();

        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Replies to other requests on the shared bus are ignored by comparing what with httpCode.
        if (event.getWhat() == (httpCode)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Only state code 2 with response code 0 is parsed; anything else shows the message
            // from RequestManager.getHttpErrorMsg.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject json = new JSONObject(event.getjObj());
                    JSONObject data = json.optJSONObject("data");
                    // getJSONArray throws JSONException if quotePrice or quoteRate is missing or
                    // not an array, which ends parsing with the data error toast; fields already
                    // set keep their new text.
                    JSONArray quotePrice = data.getJSONArray("quotePrice");
                    for (int i = 0; i < quotePrice.length(); i++) {
                        JSONObject itemObj = quotePrice.optJSONObject(i);
                        // Each entry fills one column by its flag, apply or turnover; other flags
                        // are skipped, a missing key shows as an empty string through optString,
                        // and a later entry with the same flag overwrites an earlier one.
                        if ("apply".equals(itemObj.optString("flag"))) {
                            applyPriceMax.setText(itemObj.optString("maxAmount"));
                            applyPriceMin.setText(itemObj.optString("minAmount"));
                            applyPriceMid.setText(itemObj.optString("avgAmount"));
                            applyPriceAll.setText(itemObj.optString("totalAmout"));

                            applyRateMax.setText(itemObj.optString("maxRate"));
                            applyRateMin.setText(itemObj.optString("minRate"));
                            applyRateMid.setText(itemObj.optString("avgRate"));
                        } else if ("turnover".equals(itemObj.optString("flag"))) {
                            trunoverPriceMax.setText(itemObj.optString("maxAmount"));
                            trunoverPriceMin.setText(itemObj.optString("minAmount"));
                            trunoverPriceMid.setText(itemObj.optString("avgAmount"));
                            trunoverPriceAll.setText(itemObj.optString("totalAmout"));

                            turnoverRateMax.setText(itemObj.optString("maxRate"));
                            turnoverRateMin.setText(itemObj.optString("minRate"));
                            turnoverRateMid.setText(itemObj.optString("avgRate"));
                        }
                    }
                    JSONArray quoteRate = data.getJSONArray("quoteRate");
                    // With no points the chart is swapped for the no-chart text and the method
                    // returns, after the price and rate texts above are already set.
                    if (quoteRate == null || quoteRate.length() == 0) {
                        mCharts.setVisibility(View.GONE);
                        noCharts.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        mCharts.setVisibility(View.VISIBLE);
                        noCharts.setVisibility(View.GONE);
                    }
                    // maxRate and maxMoney start at 0, so they never fall below 0; minRate is
                    // seeded from the first rate so it can rise above 0.
                    double minRate = 0;
                    double maxRate = 0;
                    double maxMoney = 0;
                    Line lineRate = new Line();
                    Line lineMoney = new Line();
                    for (int i = 0; i < quoteRate.length(); i++) {
                        JSONObject itemObj = quoteRate.optJSONObject(i);
                        String x = itemObj.optString("turnoverDate");
                        float y1, y2;
                        double r1;
                        double r2;
                        try {
                            y1 = Float.parseFloat(CommonUtils.formatNull(itemObj.optString("rate"), "0"));
                            y2 = Float.parseFloat(CommonUtils.formatNull(itemObj.optString("amount"), "0"));
                            // Example: rates 2.5, 1.8 and 3.0 give minRate 1.8 and maxRate 3.0;
                            // amounts 10 and 40 give maxMoney 40.
                            if (i == 0) {
                                minRate = y1;
                            }
                            r1 = y1;
                            r2 = y2;
                            maxRate = Math.max(maxRate, r1);
                            minRate = Math.min(minRate, r1);
                            maxMoney = Math.max(maxMoney, r2);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // A rate or amount that won't parse skips the whole entry, so both
                            // lines keep the same points and dates.
                            continue;
                        }
                        LinePoint point = new LinePoint(x, y1);
                        lineRate.addPoint(point);
                        LinePoint point1 = new LinePoint(x, y2);
                        lineMoney.addPoint(point1);
                    }
                    // The chart's unit label follows the same type split as mMoneyTitle.
                    String unit = currentType == 0 ? "亿" : "万";
                    mCharts.setData(lineRate, minRate, maxRate, lineMoney, maxMoney, unit);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // The builder is created on the first click and reused on later ones.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        switch (v.getId()) {
            case R.id.select1:
                final String[] data1 = getResources().getStringArray(R.array.fnc_hall_direction);
                // Each spinner opens with its current index marked; a pick stores the index and
                // reloads at once.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mSelect1, data1, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        mSelect1.setText(data1[position]);
                        currentP1 = position;
                        onRefresh();
                    }
                });
                break;

            case R.id.select2:
                final String[] data2 = getResources().getStringArray(R.array.fnc_hall_product);
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "种类", mSelect2, data2, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        // Index 0 restores the placeholder label; any other pick shows its entry,
                        // and that text is what onRefresh sends as productType.
                        if (position == 0) {
                            mSelect2.setText("种类");
                        } else {

                            mSelect2.setText(data2[position]);
                        }
                        currentP2 = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select3:
                final String[] data3 = getResources().getStringArray(R.array.fnc_hall_publisher);
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), getString(R.string.fnc_hall_publisher), mSelect3, data3, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        // As with product, index 0 shows the placeholder; otherwise the shown name
                        // is what onRefresh turns into a publisher code.
                        if (position == 0) {
                            mSelect3.setText(getString(R.string.fnc_hall_publisher));
                        } else {

                            mSelect3.setText(data3[position]);
                        }
                        currentP3 = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select4:
                final String[] data4 = getResources().getStringArray(R.array.fnc_hall_limit);
                PopupWindowUtil.showPopupWindowSpinnerRight(getActivity(), getString(R.string.fnc_hall_limit), mSelect4, data4, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        // Index 0 shows the placeholder; other picks send their code through the
                        // offset lookup in onRefresh.
                        if (position == 0) {
                            mSelect4.setText(getString(R.string.fnc_hall_limit));
                        } else {

                            mSelect4.setText(data4[position]);
                        }
                        currentP4 = position;
                        onRefresh();
                    }
                });
                break;
        }
        // Runs for every click, including ids outside the switch, passing the view to
        // SensorsDataAutoTrackHelper for click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Reloads only on a change to logged in; logging out leaves the shown data as it is.
        if (event.isLoginStatus()) {
            onRefresh();

        }
    }
}
