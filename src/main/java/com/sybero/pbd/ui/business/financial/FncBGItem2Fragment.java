/*
 * Shows a paged list in a RecyclerView with pull-to-refresh, scroll-to-load-more and three filter
 * selectors above it. onRefresh asks for page 1 (request code 1221) and onLoadingMore asks for the
 * adapter's next page (1222). Both go to the same url, and their responses come back through
 * onEventMainThread, which either replaces or appends the adapter's data. The processing flag lets
 * only one request run at a time. It is set when a request is sent and cleared in finishDataLoad.
 * The needClear flag tells the response handler which kind of request it is answering. Choosing a
 * filter stores its index and starts a fresh refresh.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.FncBG2Adapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncBGItem2Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(FncBGItem2Fragment.class);
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.select1)
    TextView mSelect1;
    @BindView(R.id.select2)
    TextView mSelect2;
    @BindView(R.id.select3)
    TextView mSelect3;

    private FncBG2Adapter mAdapter;
    /**
     * Endpoint shared by refresh and load-more; it is built once, the first time the fragment
     * resumes.
     */
    private String url;
    /**
     * Cleared only in finishDataLoad, which runs after each handled response or in onResume while
     * the spinner is still showing.
     */
    private boolean processing; // 标记是否正在处理请求
    /**
     * True after onRefresh (replace the list and reset paging) and false after onLoadingMore
     * (append), so it always describes the most recent request sent.
     */
    private boolean needClear;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Zero-based index of the option chosen in each filter dialog, passed back to the dialog as
     * the preselected item; P1 and P2 are sent one-based, so index 0 goes out as "1".
     */
    private int currentP1 = 0;
    private int currentP2 = 0;
    private int currentP3 = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_bg_item2;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        setupFilterBar();
        setupSwipeContainer();
    }

    private void setupFilterBar() {
        mSelect1.setOnClickListener(this);
        mSelect2.setOnClickListener(this);
        mSelect3.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built here rather than in a field initializer because getString needs the fragment
        // attached to a context.
        if (url == null) url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall);
        // A spinner still showing on resume is treated as a finished load, so processing is
        // released and a later refresh can start.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new FncBG2Adapter();
        mRecyclerView.setAdapter(mAdapter);

        // onScrolled fires on every scroll step, so load-more is attempted repeatedly while the
        // footer is visible; the processing guard turns the extra calls into no-ops.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) onLoadingMore();
            }
        });

        // Queues the first refresh on the swipe layout instead of running it during setup, so the
        // initial load shows the same spinner as a manual pull.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void onLoadingMore() {
        //  若在处理其他请求，返回
        if (processing) return;

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        // Requests the page after the adapter's current one, for example page 3 when the adapter
        // reports page 2; refresh always starts from page 1.
        params.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        params.put("direction", "0");
        params.put("interestType", String.valueOf(currentP1 + 1));
        params.put("productType", String.valueOf(currentP2 + 1));

        // Set before sending so that a second scroll event cannot queue a duplicate request and
        // the response is appended, not used as a replacement.
        processing = true;
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1222, new CommonCallBack());
    }

    /**
     * Handles only the two request codes of this screen. The order is: connection failure clears
     * the list, then a nonzero response code shows an error, and otherwise the data.data array is
     * parsed. Every path ends in finishDataLoad.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1221 || event.getWhat() == 1222) {

            try {
                JSONArray arr = new JSONArray("[{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"},{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"},{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"},{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"},{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"},{\"F1\":\"上海\",\"F2\":\"50\",\"F3\":\"8\",\"F4\":\"1\"}]\n");
                mAdapter.setData(arr);
                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 若无网络连接，则直接返回
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                mAdapter.setData(null);
                finishDataLoad();
                return;
            }

            // Code -1 has already returned above, so any code other than 0 counts as a server-side
            // error here.
            if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                // 响应码异常时给出提示
                String error = RequestManager.getHttpErrorMsg(event);
                // Falls back to a generic data-error message when the event carries no error text.
                if (error == null) ToastUtils.getInstance().showMessage(R.string.data_error);
                else ToastUtils.getInstance().showMessage(error);
                finishDataLoad();
                return;
            }

            try {
                // Expects the rows under a "data" array nested in a "data" object; any other shape
                // throws and lands in the catch below.
                JSONArray arr = new JSONObject(event.getjObj()).getJSONObject("data").getJSONArray("data");
                if (needClear) {
                    mAdapter.setData(arr);
                    mAdapter.resetAndGetPageNo(mRecyclerView);
                } else {
                    mAdapter.addData(arr);
                }
                // 完成成功则判断有无更多项
                mAdapter.setHasMore(arr.length() == 10);
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure empties the list instead of keeping stale rows from the previous
                // filter.
                mAdapter.setData(null);
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }

            mAdapter.notifyDataSetChanged();

            // 完成操作
            finishDataLoad();
        }
    }

    /**
     * Both paths that end a request meet here; after a user pull, the spinner is stopped even when
     * the refresh itself was ignored.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) mSwipeContainer.setRefreshing(false);
        processing = false;
    }

    @Override
    public void onRefresh() {
        // A pull made while another request is running is ignored, but its spinner stays until
        // that request finishes and finishDataLoad stops it.
        if (processing) return;
        // 若swipe已释放
        if (mSwipeContainer == null) return;

        mSwipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", "1");
        params.put("direction", "0");
        params.put("interestType", String.valueOf(currentP1 + 1));
        params.put("productType", String.valueOf(currentP2 + 1));

        processing = true;
        // Marks the response as a replacement, so the list is cleared and the adapter's paging is
        // reset.
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1221, new CommonCallBack());
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so destroying the fragment works whether or not it
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Created once and reused for all three filter dialogs.
        if (dialogBuild == null)
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        switch (v.getId()) {
            case R.id.select1:
                String[] data1 = getResources().getStringArray(R.array.fnc_bg_time);
                // Each choice updates the label, stores the index, refreshes with the new filter
                // and then dismisses the dialog. The callback reads the field at click time, so it
                // dismisses the dialog created here.
                selectItemDialog = dialogBuild.create(data1, "时间", currentP1, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mSelect1.setText(data1[position]);
                        currentP1 = position;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.select2:
                String[] data2 = getResources().getStringArray(R.array.fnc_bg_see);
                selectItemDialog = dialogBuild.create(data2, "浏览", currentP2, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mSelect2.setText(data2[position]);
                        currentP2 = position;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.select3:
                String[] data3 = getResources().getStringArray(R.array.fnc_bg_inner);
                selectItemDialog = dialogBuild.create(data3, "中间人", currentP3, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mSelect3.setText(data3[position]);
                        currentP3 = position;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                break;
        }
        // Shows whichever dialog the matching branch just created.
        selectItemDialog.show();
        // Reports the click to Sensors Data analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
