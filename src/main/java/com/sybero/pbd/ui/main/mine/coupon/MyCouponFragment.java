/*
 * Shows the user's coupons in a pull-to-refresh list. Setup binds the refresh listener and
 * adapter, then posts a first onRefresh. Each refresh sends a request tagged with activityTag 504
 * and request code 11022001. onEventMainThread picks out the matching reply, maps each element of
 * data.userCouponList to a MyCouponCardBean and hands the whole list to the adapter. The
 * processing flag is set before a request and cleared in finishDataLoad, so a second refresh
 * cannot start while one is pending.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.widget.adapters.MyCouponAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Set in onAttach; setupSwipeContainer builds the layout manager and adapter with it, so it
     * must already be set when initView runs.
     */
    private Context mcontext;
    private ArrayList<MyCouponCardBean> dataList;
    private MyCouponAdapter mAdapter;
    /**
     * True from the moment a request is sent until finishDataLoad runs for its reply; if no
     * matching event arrives it stays true and later refreshes are ignored.
     */
    private boolean processing;
    private String url;
    private HashMap<String, String> params = new HashMap<String, String>();
    /**
     * Compared with event.getState(), so replies carrying any other tag are dropped.
     */
    private int activityTag = 504;

    @Override
    protected int setLayoutId() {
        return R.layout.recyclerview_with_swiperefresh;
    }

    @Override
    protected void initDate() {
        super.initDate();
        dataList = new ArrayList<>();
        // Every refresh posts to this one address; only the params differ.
        url = RootApplication.getBaseUrl() + getString(R.string.url_coupon_interface_query_by_login);
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        // Pull distance needed before the gesture calls onRefresh.
        swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mcontext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new MyCouponAdapter(mcontext);
        recyleView.setAdapter(mAdapter);
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        //加载数据
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the view's message queue after setup returns, so the first load starts
                // without a pull gesture.
                MyCouponFragment.this.onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Drops a refresh while one is pending; the spinner the pull started is stopped later by
        // finishDataLoad.
        if (processing) {
            return;
        }
        // Guards the posted first load against running after unbind has cleared the view fields.
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        // A new map each time, so no keys from earlier requests are sent; status and useScope are
        // fixed values.
        params = new HashMap<>();
        processing = true;
        params.put("action", "loadNewCouponList");
        params.put("status", "1");
        params.put("useScope", "1,2,3,4,5,6");
        // The code 11022001 and the tag let onEventMainThread recognise the reply.
        setURLForRequest(url, params, 11022001, activityTag);
    }

    /**
     * Called on every exit path of a handled reply, success or not, so the spinner stops and the
     * next refresh is allowed.
     */
    private void finishDataLoad() {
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

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Tag 0 and any tag other than 504 return without touching processing.
        if (event.getState() == 0) {
            return;
        }
        if (event.getState() != activityTag) {
            return;
        }
        if (event.getWhat() == 11022001 || event.getWhat() == 11022002) {
            // A state code other than 2, or a response code of -1, ends loading with no message to
            // the user.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // Any other non-zero response code shows a dialog: 3 picks server_error, and any other
            // value, such as 5, picks discount_failed.
            if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                finishDataLoad();
                int failureMsg = event.getResponseCode() == 3 ? R.string.server_error : R.string.discount_failed;
                DialogManager.showConfirmDialog(mcontext, failureMsg).show();
                return;
            }
            JSONObject resultJson;
            try {
                resultJson = new JSONObject(event.getjObj());
                // If success is not true, or data or userCouponList is missing, data_error is
                // shown; loading still finishes below.
                if (resultJson.optBoolean("success", false)) {
                    JSONObject data = resultJson.getJSONObject("data");
                    // Only the refresh code fills the list; a 11022002 reply passes the checks but
                    // changes nothing, and this class sends no such request.
                    if (11022001 == event.getWhat()) {
                        // Replaced on each refresh, so rows are never duplicated.
                        dataList = new ArrayList<>();
                        JSONArray userCouponList = data.getJSONArray("userCouponList");
                        for (int i = 0; i < userCouponList.length(); i++) {
                            JSONObject jsonObject = userCouponList.getJSONObject(i);
                            // Each element is turned back into text and mapped onto
                            // MyCouponCardBean by the base class's gson.
                            MyCouponCardBean couPonListBean = gson.fromJson(String.valueOf(jsonObject), MyCouponCardBean.class);
                            dataList.add(couPonListBean);
                        }
                        mAdapter.setData(dataList);
                        // The whole list arrives in one response, so the adapter is told there is
                        // nothing more to load.
                        mAdapter.setHasMore(false);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            finishDataLoad();
            return;
        }
    }
}
