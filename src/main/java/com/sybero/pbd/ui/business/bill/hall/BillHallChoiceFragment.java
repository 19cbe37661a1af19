/*
 * Shows a refreshable list of bill hall offers for one set of filters, taken from a
 * BillHallItemModel that first comes from the fragment arguments and later from main-thread
 * events. initDate reads the model and picks the request code from its direction. initView builds
 * the headers and the list, then posts the first load. onRefresh empties the list and posts a
 * page-one request tagged with that code. The HTTP event handler accepts only events carrying the
 * same code, fills or empties the adapter, and calls finishDataLoad to stop the spinner; a
 * BillHallItemModel event of kind 3, or a hall refresh event, triggers a reload.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.BillHallChoiceAdapter;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillHallChoiceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.header_3)
    TextView header3;
    @BindView(R.id.header_4)
    TextView header4;

    private BillHallChoiceAdapter choiceAdapter;
    private String url;
    private LinearLayoutManager linearLayoutManager;
    private boolean processing;

    private BillHallItemModel itemModel;
    /**
     * Request tag used both when sending and when matching CommonHttpEvent.getWhat(); it stays 0
     * when direction is neither 0 nor 1.
     */
    private int choiceCode;


    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_choice;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Requires arguments carrying a BillHallItemModel under this key, because
        // setupCommonHeader and prepareParams read the model without null checks.
        itemModel = getArguments().getParcelable("BillHallItemModel");
        // 按方向区分请求码 direction 0=1720 1=1721
        int direction = itemModel.getDirection();
        switch (direction) {
            case 0:
                choiceCode = 1720;
                break;

            case 1:
                choiceCode = 1721;
                break;
        }


    }

    @Override
    protected void initView() {
        super.initView();
        setupCommonHeader();
        setupCommonSwipeContainer();
    }


    /**
     * Rebuilds all four header labels from the current itemModel, so it is called again whenever a
     * new model arrives. For billType 0 the first column names the acceptor; other bill types show
     * region or institution, depending on whether billUserType is 0.
     */
    private void setupCommonHeader() {
        // 按票据类型划分表头
        if (itemModel.getBillType() == 0) {
            // 只有 billDiscount 为 1 且 direction 为 0 时才显示承兑类别
            if (itemModel.getBillDiscount() == 1 && itemModel.getDirection() == 0) {
                header1.setText("承兑类别");
            } else {
                header1.setText("承兑行");
            }
        } else {
            header1.setText(itemModel.getBillUserType() == 0 ? "企业区域" : "机构名称");
        }

        // The unit follows billDiscount: 0 shows amounts in 万, and any other value shows them in
        // 亿.
        header2.setText(itemModel.getBillDiscount() == 0 ? "金额(万)" : "金额(亿)");
        header3.setText("利率(%)");
        header4.setText("交易日");

        // Removes any icons from the rate and date headers.
        header3.setCompoundDrawables(null, null, null, null);
        header4.setCompoundDrawables(null, null, null, null);
    }

    private void setupCommonSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance, in pixels, needed to start a refresh.
        mSwipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        choiceAdapter = new BillHallChoiceAdapter();
        mRecyclerView.setAdapter(choiceAdapter);

        // Defers the first load until the container has been laid out, so the refreshing spinner
        // set in onRefresh becomes visible.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // A spinner still running when the fragment comes back is stopped rather than left
        // spinning.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }


    @Override
    public void onRefresh() {
        // Calls made after the views are unbound do nothing.
        if (mSwipeContainer == null) {
            return;
        }
        mSwipeContainer.setRefreshing(true);
        url = getString(R.string.base_url) + getString(R.string.url_bill_hall_choice);
        // Old rows are removed before the request so results for a different filter set never show
        // while loading.
        if (choiceAdapter != null) {
            choiceAdapter.setData(null);
            choiceAdapter.notifyDataSetChanged();
        }

        Map<String, String> map = new HashMap<>();
        // Always requests the first page; no later page is requested here.
        map.put("pageIndex", "1");
        prepareParams(map);
        processing = true;
        // choiceCode travels as the request tag so the response handler can pick this fragment's
        // reply out of the shared HTTP events.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, choiceCode, new CommonCallBack());

    }

    /**
     * Maps model codes to the server's filter values. direction becomes "0" only for 0 and "1" for
     * anything else. billType 0 gives 银票, 1 gives 商票, and every other value, e.g. 2, gives 财票.
     * bankType is 企业 only for billUserType 0.
     */
    private void prepareParams(Map<String, String> map) {
        map.put("billClass", String.valueOf(itemModel.getBillDiscount()));
        map.put("direction", itemModel.getDirection() == 0 ? "0" : "1");
        map.put("billType", itemModel.getBillType() == 0 ? "银票" : itemModel.getBillType() == 1 ? "商票" : "财票");
        map.put("billMedia", "电票");
        map.put("bankType", itemModel.getBillUserType() == 0 ? "企业" : "机构");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillHallItemModel model) {
        // Only models of kind 3 apply to this list; the header is rebuilt before reloading so the
        // labels match the new filters.
        if (model.getBillKind() == 3){
            itemModel = model;
            setupCommonHeader();
            onRefresh();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (choiceCode == event.getWhat()) {
            // Success needs both stateCode 2 and responseCode 0; anything else is handled as an
            // error.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    // The rows sit in a "data" array nested inside a top-level "data" object.
                    JSONArray dataArray = (new JSONObject(event.getjObj()).optJSONObject("data").getJSONArray("data"));
                    choiceAdapter.setData(dataArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply empties the list and shows a data error toast instead of
                    // keeping old rows.
                    choiceAdapter.setData(null);
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
                finishDataLoad();
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
                choiceAdapter.setData(null);
                // Reattaching the adapter redraws the now-empty list; this is skipped when the
                // views are already unbound.
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(choiceAdapter);
                }
                finishDataLoad();
            }
        }
    }

    /**
     * Ends a load on success, on error and on resume. The container may already be unbound.
     */
    private void finishDataLoad() {
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // Reloads when the event targets every screen or the hall.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) ||
                event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            onRefresh();
        }
    }

    public BillHallChoiceFragment getInstance() {
        return this;
    }

}
