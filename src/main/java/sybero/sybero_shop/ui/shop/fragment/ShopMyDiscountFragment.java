/*
 * Shows the user's coupon list in a pull-to-refresh RecyclerView. initView sets up the swipe
 * layout, the list and its adapter, then posts an automatic refresh. onRefresh sends a request
 * tagged 16564 through the base fragment. The EventBus handler receives the result on the main
 * thread, fills the adapter from data.userCouponList and stops the spinner. The processing flag,
 * shared by onRefresh and finishDataLoad, keeps a second refresh from starting while one is in
 * flight.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;

import java.util.HashMap;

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
import sybero.sybero_shop.weight.adapter.ShopMyDiscountAdapter;

/**
 * description ： 我的优惠券
 */
public class ShopMyDiscountFragment extends BaseShopFragment implements SwipeRefreshLayout.OnRefreshListener{
    private String url;
    /**
     * Reused for every refresh; each refresh overwrites the same two keys, so repeated pulls send
     * identical parameters.
     */
    private HashMap<String, String> params = new HashMap<>();
    private int activityTag =504;
    private ShopMyDiscountAdapter mAdapter;
    @BindView(R2.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private boolean processing; // 防止滚动过程中多次触发刷新，或者防止刷新过程中滚动到底部触发多次加载更多
    /**
     * Assigned in onAttach; setupSwipeContainer passes it to the layout manager and adapter, so
     * onAttach must have run first for it to be non-null.
     */
    private Context mcontext;


    @Override
    protected void initDate() {
        url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_coupon_list);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_discount_recyclerview_with_swiperefresh;
    }

    @Override
    protected void initView() {
        setupSwipeContainer();
    }

    /**
     * @description: 初始化swipeContainer
     */
    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(mLayoutManager);
        mAdapter = new ShopMyDiscountAdapter(mcontext);
        recyleView.setAdapter(mAdapter);
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 判断滚动到底部
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // 自动刷新
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Deferred with post, so the first load starts after initView has returned and the
                // view hierarchy is in place.
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh already in flight wins; this call is dropped, not queued.
        if (processing) {
            return;
        }
        // The binding's unbind sets this field to null, and in that case nothing is loaded.
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        processing = true;

        params.put("action","loadUserCouponListAction");
        params.put("getAllCoupons","1");
        // The tag 16564 must match the value checked in onEventMainThread; any other tag only
        // clears the spinner there.
        getBaseJsonByURL(url, params, 16564, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        // Runs for every CommonFragmentHttpEvent, whatever its tag, so any such event stops the
        // spinner and lets refresh run again.
        finishDataLoad();
        if (event.getWhat() == 16564) {
            // Only state code 2 goes on to parsing. For example, state 2 with response code 0
            // reaches the JSON branch, while response code -1 stops here.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
            } else {
                if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        boolean success = jsonObject.optBoolean("success", false);
                        if (success) {//获取数据 非error
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (16564 == event.getWhat()) {
                                JSONArray jsonArray = data.getJSONArray("userCouponList");
                                mAdapter.setData(jsonArray);
                                // The whole list arrives in one response, so the adapter is told
                                // there is no further page.
                                mAdapter.setHasMore(false);
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {//error
                            DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                        }

                    } catch (JSONException e) {
                        // A malformed body, or a missing data object or userCouponList, lands here
                        // and shows the same toast as a false success flag.
                        DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                    }
                    finishDataLoad();
                    return;
                }
                finishDataLoad();
                // Other response codes end here: code 3 shows the server_error string in a dialog,
                // and any other value, for example 5, shows discount_failed.
                int res = event.getResponseCode() == 3 ? R.string.server_error : R.string.discount_failed;
                DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.DIALOG, res);
            }
        }
    }

    /**
     * @description: 停止数据加载
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        // Clearing the flag is what lets the next pull through onRefresh.
        processing = false;
    }

    private void onLoadingMore() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }


}
