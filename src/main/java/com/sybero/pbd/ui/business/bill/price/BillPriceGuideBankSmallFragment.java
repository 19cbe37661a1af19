/*
 * Loads price figures for the date in the current item model and fills two groups of text views
 * with them, plus an optional message row. initView sets the fragment as the swipe listener and
 * posts a first onRefresh. onRefresh picks one of two endpoints by the model's discount and posts
 * the search date. The callback writes each field, or its "--" fallback, into a view, and both
 * success and error end in finishDataLoad. With no date set it posts a BillPriceGuideGetSearchDate
 * event instead of loading. A BillPriceGuideItemModel event with media 2 replaces the model and
 * reloads.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class BillPriceGuideBankSmallFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(BillPriceGuideBankSmallFragment.class);

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.message_row)
    LinearLayout messageRow;

    @BindView(R.id.small_111)
    TextView small111;
    @BindView(R.id.small_112)
    TextView small112;
    @BindView(R.id.small_121)
    TextView small121;
    @BindView(R.id.small_122)
    TextView small122;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.small_131)
    TextView small131;
    @BindView(R.id.small_132)
    TextView small132;
    @BindView(R.id.small_141)
    TextView small141;
    @BindView(R.id.small_142)
    TextView small142;

    @BindView(R.id.small_211)
    TextView small211;
    @BindView(R.id.small_212)
    TextView small212;
    @BindView(R.id.small_221)
    TextView small221;
    @BindView(R.id.small_222)
    TextView small222;
    @BindView(R.id.small_231)
    TextView small231;
    @BindView(R.id.small_232)
    TextView small232;
    @BindView(R.id.small_241)
    TextView small241;
    @BindView(R.id.small_242)
    TextView small242;


    private Context mContext;
    /**
     * Set true just before a request is sent and false again in both callback paths through
     * finishDataLoad.
     */
    private boolean processing;
    /**
     * Rebuilt on every refresh from the base url plus one of two endpoint paths.
     */
    private String url;
    /*** 默认显示的票据模型 */
    private BillPriceGuideItemModel itemModel;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide_bank_small;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Reads the model under the key "BillPriceGuideItemModel"; onRefresh calls methods on
        // itemModel without a null check, so this argument must be present before the first
        // refresh.
        itemModel = getArguments().getParcelable("BillPriceGuideItemModel");
    }


    @Override
    protected void initView() {
        super.initView();

        mRefresh.setOnRefreshListener(this);
        // Posting defers the first load until the refresh layout is attached, so
        // setRefreshing(true) inside onRefresh can show the spinner.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // mRefresh becomes null once the bindings are cleared, so a refresh triggered after that,
        // for example by an event, returns here.
        if (mRefresh == null) {
            return;
        }
        // Without a date no request is made and the spinner is not started; only the request event
        // is posted.
        if (itemModel.getBillDate() == null){
            EventBus.getDefault().post(new BillPriceGuideGetSearchDate());
            return;
        }
        mRefresh.setRefreshing(true);
        // A discount of exactly 0 selects the small price endpoint; any other value, such as 2.5,
        // selects the company buy endpoint.
        if (itemModel.getBillDiscount() == 0) {
            url = getContext().getString(R.string.base_url) + getContext().getString(R.string.url_view_small_price_new);
        } else {
            url = getContext().getString(R.string.base_url) + getContext().getString(R.string.url_bill_company_buy_small_price_new);
        }
        HashMap<String, String> map = new HashMap<>();
        prepareParams(map);
        processing = true;
        // 9999 is passed through as the request's what code; neither callback below checks it.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                processing = false;
                mRefresh.setRefreshing(false);

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    JSONObject data = jsonObject.optJSONObject("data");

                    // A response without a data object is treated as empty, so each optString
                    // below yields an empty string and formatNull with "--" decides the text
                    // instead of a null dereference.
                    if (data == null) {
                        data = new JSONObject();
                    }


                    /*** 纸票价格 */
                    small121.setText(CommonUtils.formatNull(data.optString("paper_1_price1"), "--"));
                    // Key paper_N_priceK goes to view small1(K+1)N, e.g. paper_2_price3 fills
                    // small142.
                    small122.setText(CommonUtils.formatNull(data.optString("paper_2_price1"), "--"));
                    small131.setText(CommonUtils.formatNull(data.optString("paper_1_price2"), "--"));
                    small132.setText(CommonUtils.formatNull(data.optString("paper_2_price2"), "--"));
                    small141.setText(CommonUtils.formatNull(data.optString("paper_1_price3"), "--"));
                    small142.setText(CommonUtils.formatNull(data.optString("paper_2_price3"), "--"));
                    /*** 电票 */
                    small221.setText(CommonUtils.formatNull(data.optString("ele_1_price1"), "--"));
                    // The electronic group uses the same mapping with ele_ keys into the small2xx
                    // views, e.g. ele_1_price2 fills small231.
                    small222.setText(CommonUtils.formatNull(data.optString("ele_2_price1"), "--"));
                    small231.setText(CommonUtils.formatNull(data.optString("ele_1_price2"), "--"));
                    small232.setText(CommonUtils.formatNull(data.optString("ele_2_price2"), "--"));
                    small241.setText(CommonUtils.formatNull(data.optString("ele_1_price3"), "--"));
                    small242.setText(CommonUtils.formatNull(data.optString("ele_2_price3"), "--"));

                    String special = data.optString("special");

                    // optString gives an empty string for a missing key, so an absent or empty
                    // "special" hides the whole row and any text shows it.
                    if (special == null || special.length() == 0) {
                        messageRow.setVisibility(View.GONE);
                    } else {
                        messageRow.setVisibility(View.VISIBLE);

                        message.setText(special);
                    }

                } catch (JSONException e) {
                    // A parse failure leaves the views with their earlier text; finishDataLoad
                    // still runs after the catch.
                    e.printStackTrace();
                }
                finishDataLoad();
            }

            @Override
            public void onError(int what, Exception exception) {
                // On failure only the spinner and flag are reset; the views keep whatever the last
                // successful load wrote.
                finishDataLoad();
            }
        });
    }

    /**
     * Shared end step for both callback paths; the spinner is stopped only if it is still showing.
     */
    private void finishDataLoad() {
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
        processing = false;
    }

    private void prepareParams(Map<String, String> params) {
        // searchDate is the only parameter sent, taken from the model after formatNull.
        params.put("searchDate", CommonUtils.formatNull(itemModel.getBillDate()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * Runs on the main thread so onRefresh can touch views; only models with media 2 are taken,
     * and a model with media 1, for example, is ignored and leaves the current one in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillPriceGuideItemModel model) {
        if (model.getBillMedia() == 2) {
            this.itemModel = model;
            onRefresh();
        }
    }
}
