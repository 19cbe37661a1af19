/*
 * Shows the user's coupons and voucher totals in a pull-to-refresh list. A refresh, started once
 * after setup and again on each pull, sends two requests: the coupon list under code 16564 and the
 * voucher summary under 16565. It sets pendingRequests to 2 and processing to true. Replies come
 * back as CommonFragmentHttpEvent on the main thread, and each one for these codes lowers the
 * counter. finishDataLoad stops the spinner and allows a new refresh only when the counter reaches
 * zero. Coupon data fills the adapter, and voucher data fills the amount labels and the button
 * text.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;
import sybero.sybero_shop.utils.DialogUtils;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;
import sybero.sybero_shop.weight.adapter.ShopMyDiscountAddVoucherAdapter;

public class ShopMyDiscountAddVoucherFragment extends BaseShopFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R2.id.recyle_view)
    RecyclerView recyleView;
    //可用优惠金额
    @BindView(R2.id.can_use_money_voucher)
    TextView canUseMoneyVoucher;
    //获取优惠金额总数
    @BindView(R2.id.tv_voucher_sum_money)
    TextView tvVoucherSumMoney;
    //使用优惠金额总数
    @BindView(R2.id.tv_voucher_used_money)
    TextView tvVoucherUsedMoney;

    @BindView(R2.id.ll_voucher_has)
    LinearLayout llVoucherHas;

    @BindView(R2.id.tv_voucher_empty)
    TextView tvVoucherEmpty;

    @BindView(R2.id.ll_coupon)
    LinearLayout llCoupon;


    @BindView(R2.id.tv_use_immediately)
    TextView useImmediately;

    private ShopMyDiscountAddVoucherAdapter mAdapter;

    /**
     * Set in onAttach; setupSwipeContainer passes it to the layout manager and the adapter.
     */
    private Context mcontext;
    /**
     * True from the start of a refresh until finishDataLoad runs with no replies pending.
     * onRefresh returns at once while it is set, so a pull during loading sends nothing.
     */
    private boolean processing;
    /**
     * Number of refresh replies still expected. It is set to 2 per refresh and only lowered while
     * positive, so it never drops below 0.
     */
    private int pendingRequests;
    private String url;
    private String voucherUrl;
    private int activityTag = 504;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_mydiscount_add_voucher;
    }

    /**
     * Builds both request URLs from the shop base URL. getDiscountList and getVoucher read these
     * fields, so this must run before the first refresh.
     */
    @Override
    protected void initDate() {
        url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_coupon_list);
        voucherUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);
    }

    @Override
    protected void initView() {
        setupSwipeContainer();
    }

    @Override
    protected void setListener() {
        //立即使用 去购物
        useImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the goods list by ARouter path, passing a title string from resources and
                // canUseVoucherGoods set to true.
                ARouter.getInstance().build("/shop/shopGoodList").withString("typeName",getResources().getString(R.string.string_can_user_vocher_goods)).withBoolean("canUseVoucherGoods",true).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    private void setupSwipeContainer() {
        recyleView.setNestedScrollingEnabled(false);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 pixels before onRefresh fires.
        swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        mAdapter = new ShopMyDiscountAddVoucherAdapter(mcontext);
        recyleView.setAdapter(mAdapter);
        // On every scroll event, onLoadingMore is called if the last visible item is the footer,
        // so it can be called many times in a row.
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isLast = RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView);
                if (isLast) {
                    onLoadingMore();
                }
            }
        });
        //扎入页面就开始刷新
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void onLoadingMore() {
    }

    /**
     * Ignored while processing is true or before swipeContainer is bound. The counter is set
     * before either request is sent, so it already counts both replies when they arrive.
     */
    @Override
    public void onRefresh() {
        if (processing) return;
        if (null != swipeContainer) {
            swipeContainer.setRefreshing(true);
            processing = true;
            pendingRequests = 2;
            getDiscountList();
            getVoucher();
        }
    }

    /**
     * Requests all of the user's coupons under request code 16564, which onEventMainThread
     * matches.
     */
    public void getDiscountList() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadUserCouponListAction");
        params.put("getAllCoupons", "1");
        getBaseJsonByURL(url, params, 16564, false);
    }

    /**
     * Requests the voucher summary under request code 16565, which onEventMainThread matches.
     */
    public void getVoucher() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadUserJrcVoucherAction");
        getBaseJsonByURL(voucherUrl, params, 16565, false);
    }

    /**
     * Every CommonFragmentHttpEvent stops the spinner and clears processing first, whatever its
     * code, once no refresh request is still pending. Only codes 16564 and 16565 are parsed
     * further. State 2 with response 0 is parsed. Any
     * other response except -1 shows a dialog, and response 3 selects the server-error text.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        // Only replies to the two refresh codes count down, and only while the counter is
        // positive, so extra events cannot push it below zero. Example: after a refresh, the 16564
        // reply leaves 1 and finishDataLoad returns early. The 16565 reply then leaves 0, and the
        // spinner stops.
        if ((event.getWhat() == 16564 || event.getWhat() == 16565) && pendingRequests > 0) {
            pendingRequests--;
        }
        finishDataLoad();
        if (event.getWhat() == 16564 || event.getWhat() == 16565) {
            if (event.getStateCode() == 2) {
                if (event.getResponseCode() != -1) {
                    if (event.getResponseCode() == 0) {
                        try {
                            JSONObject obj = new JSONObject(event.getjObj());
                            if (obj.optBoolean("success", false)) {
                                // getJSONObject throws if "data" is missing, and the catch turns
                                // that into the data-error toast. getJSONArray for the coupon list
                                // behaves the same way.
                                JSONObject dataObj = obj.getJSONObject("data");
                                if (16564 == event.getWhat()) {
                                    JSONArray userCouponList = dataObj.getJSONArray("userCouponList");
                                    // An empty list hides the coupon block and leaves the
                                    // adapter's earlier data untouched.
                                    if (userCouponList.length() > 0) {
                                        llCoupon.setVisibility(View.VISIBLE);
                                        mAdapter.setData(userCouponList);
                                        mAdapter.setHasMore(false);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        llCoupon.setVisibility(View.GONE);
                                    }
                                } else if (16565 == event.getWhat()) {
                                    // optString yields "" for missing keys, which would leave a
                                    // label reading only "元". The button check is an exact string
                                    // match: "0" shows 挑好货, but "0.00" shows 立即使用.
                                    String voucherAmount = dataObj.optString("voucherAmount");
                                    String hasGainedVoucherAmount = dataObj.optString("hasGainedVoucherAmount");
                                    String hasUsedVoucherAmount = dataObj.optString("hasUsedVoucherAmount");
                                    canUseMoneyVoucher.setText(voucherAmount);
                                    tvVoucherSumMoney.setText(hasGainedVoucherAmount + "元");
                                    tvVoucherUsedMoney.setText(hasUsedVoucherAmount + "元");
                                    if ("0".equals(voucherAmount)) {
                                        useImmediately.setText("挑好货");
                                    } else {
                                        useImmediately.setText("立即使用");
                                    }
                                }

                            } else {//服务器逻辑错误
                                DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                            }
                        } catch (JSONException e) {
                            DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                        }
                        finishDataLoad();
                    } else {
                        finishDataLoad();
                        int toastResId = R.string.discount_failed;
                        if (event.getResponseCode() == 3){
                            toastResId = R.string.server_error;
                        }
                        DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.DIALOG, toastResId);
                    }
                } else {
                    finishDataLoad();
                }
            } else {
                finishDataLoad();
            }
        }
    }

    /**
     * Does nothing while a refresh request is still pending. Otherwise calling this repeatedly
     * only clears the flag again. A later refresh is allowed once it has run.
     */
    private void finishDataLoad() {
        if (pendingRequests > 0) return;
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }
}
