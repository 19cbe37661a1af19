/*
 * Lists the entries of the user's userOpenCourseCouponList in a pull-to-refresh list. Setup binds
 * the listener and adapter and posts the first onRefresh. onRefresh sends action
 * loadUserOpenCourseCouponList with code 11022001 and tag 506. onEventMainThread checks the reply
 * and passes the array to the adapter as a raw JSONArray. The processing flag blocks overlapping
 * refreshes until finishDataLoad clears it.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.widget.adapters.MyDeductionAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDeductionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private String url;
    /**
     * Kept across refreshes; each refresh only overwrites action, so the same single key is sent
     * every time.
     */
    private HashMap<String, String> params = new HashMap<String, String>();
    /**
     * Must equal event.getState() for a reply to be handled.
     */
    private int activityTag = 506;
    /**
     * Set in onAttach and used for the layout manager, the adapter and error dialogs.
     */
    private Context mcontext;
    private boolean processing;
    private MyDeductionAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.recyclerview_with_swiperefresh;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Points at the address held in classroom_base_need_login rather than the coupon query
        // address.
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mcontext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(mLinearLayoutManager);

        mAdapter = new MyDeductionAdapter(mcontext);
        recyleView.setAdapter(mAdapter);

        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    // 加载更多数据;
                    onLoadingMore();
                }
            }
        });
        //加载数据
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                MyDeductionFragment.this.onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull while a request is pending is ignored.
        if (processing) {
            return;
        }
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        processing = true;
        params.put("action", "loadUserOpenCourseCouponList");
        setURLForRequest(url, params, 11022001, activityTag);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getState() == 0) {
            return;
        }
        if (event.getState() != activityTag) {
            return;
        }
        if (event.getWhat() == 11022001 || event.getWhat() == 11022002) {
            // A state code other than 2, or a response code of -1, ends loading with no message.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // Other non-zero codes show a dialog: 3 shows server_error, and any other, such as 4,
            // shows discount_failed.
            if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                finishDataLoad();
                int failureMsg = event.getResponseCode() == 3 ? R.string.server_error : R.string.discount_failed;
                DialogManager.showConfirmDialog(mcontext, failureMsg).show();
                return;
            }
            JSONObject resultJson;
            try {
                resultJson = new JSONObject(event.getjObj());
                if (resultJson.optBoolean("success", false)) {
                    JSONObject data = resultJson.getJSONObject("data");
                    // Only the refresh code carries data; the array goes to the adapter without
                    // mapping, hasMore is false because the list arrives whole, and
                    // notifyDataSetChanged redraws it.
                    if (11022001 == event.getWhat()) {
                        JSONArray userOpenCourseCouponList = data.getJSONArray("userOpenCourseCouponList");
                        mAdapter.setData(userOpenCourseCouponList);
                        mAdapter.setHasMore(false);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A missing or false success flag, or any JSON error below, shows data_error;
                    // loading still ends.
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            finishDataLoad();
            return;
        }
    }

    /**
     * Reached from every handled reply path, so the spinner stops and processing is cleared.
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
        // Stored here for setupSwipeContainer, which needs it when initView runs.
        mcontext = context;
    }

    private void onLoadingMore() {
    }
}
