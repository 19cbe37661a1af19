/*
 * Shows a paged, filterable list in a pull-to-refresh RecyclerView, driven by four selector
 * dialogs. A first page is requested on swipe, on a filter change and once after setup; scrolling
 * to the footer requests the next page. Both requests run through RequestManager with distinct
 * "what" codes, and onEventMainThread handles both replies. The needClear flag tells the handler
 * whether to replace or append rows. The processing flag allows one request at a time and is
 * cleared only by finishDataLoad.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.FncBG1Adapter;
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

public class FncBGItem1Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(FncBGItem1Fragment.class);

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


    @BindView(R.id.title_2)
    TextView mTitle2;
    @BindView(R.id.title_3)
    TextView mTitle3;
    @BindView(R.id.title_4)
    TextView mTitle4;

    @BindView(R.id.layout_3)
    LinearLayout mSelectLayout3;
    @BindView(R.id.select4)
    TextView mSelect4;

    private String url;
    /**
     * Selected row index of each filter dialog. P1, P2 and P4 go into requests as index + 1;
     * currentP3 only preselects its dialog and is not sent.
     */
    private int currentP1 = 0, currentP2 = 0, currentP3 = 0, currentP4 = 0;
    private FncBG1Adapter mAdapter;
    /**
     * processing stays true from sending a request until finishDataLoad, so refresh and load-more
     * cannot overlap. needClear is set by the sender so the shared response handler knows which
     * request it answers.
     */
    private boolean processing, needClear;
    /**
     * One builder is reused for every dialog; the current dialog is kept in a field so its own
     * callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_bg_item1;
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
        mSelect4.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The URL is built only once; every later request reuses it.
        if (url == null) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall);
        }
        // A spinner still showing on resume is stopped, which also clears processing and so lets
        // the next request go out.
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
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new FncBG1Adapter();
        mRecyclerView.setAdapter(mAdapter);
        // onScrolled fires many times per scroll; once a request is out, the processing check in
        // onLoadingMore turns the extra footer hits into no-ops.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // Posting defers the first load until after view setup has returned, on the UI thread.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        // Must match the full-page count of 10 that the response handler uses to decide whether
        // more pages exist.
        int size = 10;
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(size));
        // The page number comes from the adapter's counter, e.g. a counter of 2 sends pageIndex
        // "3".
        int nextPage = mAdapter.getPageNo() + 1;
        map.put("pageIndex", String.valueOf(nextPage));
        map.put("direction", "0");
        // A dialog index of 0 is sent as "1", so server values start at 1.
        map.put("interestType", String.valueOf(currentP1 + 1));
        map.put("limitDay", String.valueOf(currentP4 + 1));
        map.put("productType", String.valueOf(currentP2 + 1));
        processing = true;
        needClear = false;
        // Code 1222 marks a load-more request; needClear is false, so its rows are appended.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1222, new CommonCallBack());
    }

    /**
     * Responses to 1221 (refresh) and 1222 (load-more) both arrive here. Only needClear, set when
     * the request was sent, tells them apart.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1221 || event.getWhat() == 1222) {
            JSONArray data = null;
            // Placeholder rows shown before the server response is applied
            try {
                String testJson = "[" +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}," +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}," +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}," +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}," +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}," +
                        "{" +
                        "\"F1\":\"上海\"," +
                        "\"F2\":\"50\"," +
                        "\"F3\":\"8%\"," +
                        "\"F4\":\"1\"" +
                        "}" +
                        "]\n";

                data = new JSONArray(testJson);
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Rows are applied only when the state code is 2 and the response code is 0.
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                    try {
                        JSONObject jobj = new JSONObject(event.getjObj());

                        // Rows are read from the nested path data.data; a missing key throws into
                        // the catch below.
                        data = jobj.getJSONObject("data").getJSONArray("data");

                        // A refresh replaces the rows and resets the adapter's page counter;
                        // load-more appends to what is already shown.
                        if (needClear) {
                            mAdapter.setData(data);
                            mAdapter.resetAndGetPageNo(mRecyclerView);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A full page of 10 rows means another page may exist. For example, 7 rows
                        // sets hasMore false and ends paging.
                        if ((data != null && data.length() == 10)) {
                            mAdapter.setHasMore(true);
                        } else {
                            mAdapter.setHasMore(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mAdapter.setData(null);
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } else {
                    // For any other response code, the server message is shown if there is one.
                    // The early return skips notifyDataSetChanged, so the rows already shown stay
                    // on screen.
                    String msg = RequestManager.getHttpErrorMsg(event);
                    if (msg == null) {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    } else {
                        ToastUtils.getInstance().showMessage(msg);
                    }
                    finishDataLoad();
                    return;
                }
            } else {
                // Any state code other than 2 clears the adapter's data before returning.
                mAdapter.setData(null);
                finishDataLoad();
                return;
            }

            mAdapter.notifyDataSetChanged();
            finishDataLoad();
        }

    }

    /**
     * This is the only place that clears processing, so every path that ends a response must call
     * it, or refresh and load-more stay blocked.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onRefresh() {
        // A refresh is dropped while any request, including a load-more, is in flight.
        if (processing) {
            return;
        }
        if (mSwipeContainer == null) {
            return;
        }
        mSwipeContainer.setRefreshing(true);
        int size = 10;
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(size));
        // A refresh always starts again from page 1.
        map.put("pageIndex", "1");
        map.put("direction", "0");
        map.put("interestType", String.valueOf(currentP1 + 1));
        map.put("limitDay", String.valueOf(currentP4 + 1));
        map.put("productType", String.valueOf(currentP2 + 1));
        processing = true;
        // Code 1221 with needClear true makes the handler replace the rows and reset the page
        // counter.
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1221, new CommonCallBack());
    }


    @Override
    public void onDestroy() {
        // Stops event delivery to this fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The builder is created on the first click and reused after that.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }

        switch (v.getId()) {
            case R.id.select1:
                final String[] data1 = getResources().getStringArray(R.array.fnc_bg_time);
                // The dialog opens on the current choice. Picking a row updates the label, stores
                // the index, reloads from page 1 and closes the dialog.
                selectItemDialog = dialogBuild.create(data1, "时间", currentP1, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int postion) {
                        mSelect1.setText(data1[postion]);
                        currentP1 = postion;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.select2:
                final String[] data2 = getResources().getStringArray(R.array.fnc_bg_type);
                selectItemDialog = dialogBuild.create(data2, "类型", currentP2, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int postion) {
                        mSelect2.setText(data2[postion]);
                        currentP2 = postion;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.select3:
                // The stored index here affects only which row is preselected next time, since no
                // request sends it.
                final String[] data3 = getResources().getStringArray(R.array.fnc_bg_3);
                selectItemDialog = dialogBuild.create(data3, "请选择", currentP3, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int postion) {
                        mSelect3.setText(data3[postion]);
                        currentP3 = postion;
                        onRefresh();
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.select4:
                final String[] data4 = getResources().getStringArray(R.array.fnc_bg_state);
                selectItemDialog = dialogBuild.create(data4, "状态", currentP4, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int postion) {
                        mSelect4.setText(data4[postion]);
                        currentP4 = postion;
                        onRefresh();
                        selectItemDialog.dismiss();
                        // Position 0 shows the third filter and its column headers, position 1
                        // hides that filter and switches the headers, and any other position
                        // leaves them unchanged.
                        switch (postion) {
                            case 0: {
                                mSelectLayout3.setVisibility(View.VISIBLE);
                                mTitle2.setText("金额(亿)");
                                mTitle3.setText("完成率");
                                mTitle4.setText("排名");
                                break;
                            }
                            case 1: {
                                mSelectLayout3.setVisibility(View.GONE);
                                mTitle2.setText("笔数");
                                mTitle3.setText("量(亿)");
                                mTitle4.setText("收入(万)");
                                break;
                            }

                        }
                    }
                });
                selectItemDialog.show();
                break;
        }

        // The click is reported to the analytics helper after the dialog has been shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
