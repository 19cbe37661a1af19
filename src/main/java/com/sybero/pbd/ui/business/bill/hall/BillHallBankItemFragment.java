/*
 * Shows a paged list of bill trade records in a pull-to-refresh RecyclerView, driven by a
 * BillHallItemModel that comes from the fragment arguments and can later be replaced by EventBus
 * events. initDate picks the request code from the direction, and initView sets the column headers
 * and wires refresh and scrolling. onRefresh builds page 1 with prepareParams and posts it,
 * onLoadingMore posts the next page when the footer scrolls into view, and both responses land in
 * doDrawView. The processing and needClear flags are shared by these paths: processing blocks
 * overlapping requests until finishDataLoad clears it, and needClear tells doDrawView whether to
 * replace or append rows. The tag on header4 ("0", "1" or "2") holds the rate sort state, which
 * the header click cycles and prepareParams turns into sort parameters.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BaseBillHallTypeAdapter;
import com.sybero.pbd.widget.adapters.BillHallType1Adapter;
import com.sybero.pbd.widget.adapters.BillHallType2Adapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据承兑行栏目
 */
public class BillHallBankItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    /**
     * True while a list request is in flight. It is set before each request and cleared in
     * finishDataLoad, so scroll-triggered loads and repeated refreshes are skipped until the
     * response is drawn.
     */
    private boolean processing;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set from the direction in initDate. For any direction other than 0 or 1 it keeps its default
     * of 0. httpCode is sent with both page-1 and load-more requests.
     */
    private int httpCode;
    private int httpCodeMore;
    /**
     * Endpoint chosen in onRefresh from the discount. onLoadingMore reuses it, so later pages
     * always come from the list the last refresh asked for.
     */
    private String url;
    /**
     * True for a page-1 refresh and false for load-more. doDrawView reads it to decide whether to
     * rebuild the adapter and replace the rows, or to append them.
     */
    private boolean needClear;
    /**
     * Stays true until the first refresh has run, started either by needRefresh in
     * setupCommonSwipeContainer or by the first matching model event. In the event case, the first
     * event reloads even if the model is unchanged.
     */
    private boolean isFirstInit = true;
    private BaseBillHallTypeAdapter adapter;
    private BillHallItemModel itemModel;
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.header_4)
    TextView header4;
    @BindView(R.id.header_5)
    TextView header_5;

    /**
     * Direction used by the last refresh. When the model's direction differs, onRefresh stops the
     * spinner and clears processing, so a request for the old direction does not block the new
     * one.
     */
    int nowType = 0;
     /**
      * Set by a BillBaseRefreshEvent so that the next onRefresh skips RequestManager.cancelAll().
      * onRefresh resets it after that single use.
      */
     boolean isNoCancle = false;

    /**
     * Read from the arguments. When true, the list loads as soon as the view is set up instead of
     * waiting for a model event.
     */
    boolean needRefresh;

    @Override
    protected void initDate() {
        super.initDate();
        // The arguments must carry a parcelable model under "BillHallItemModel". Every later
        // method reads itemModel, so this must run before initView.
        itemModel = getArguments().getParcelable("BillHallItemModel");
        needRefresh = getArguments().getBoolean("needRefresh", false);
        // Each direction maps to a pair of codes; for example, direction 1 gives httpCode 1253.
        switch (itemModel.getDirection()) {
            case 0:
                httpCode = 1251;
                httpCodeMore = 1252;
                break;
            case 1:
                httpCode = 1253;
                httpCodeMore = 1254;
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Headers must be set before the swipe setup. With needRefresh, that setup refreshes at
        // once, and prepareParams then reads the sort tag that setupCommonHeader puts on header4.
        setupCommonHeader(); //设置不同花头
        setupCommonSwipeContainer();
    }

    /**
     * 不同花头处理
     */
    private void setupCommonHeader() {
        // Bill kind 3 gets its own labels and no sort control. Every other kind gets the rate
        // header with a sort arrow and a click handler.
        String typeTitle ="承兑行";
        String typePriceTitle = "金额(万)";
        if( itemModel.getBillKind() == 3){ //转贴现
            header1.setText((itemModel.getBillUserType() == 0 ? "企业区域"  : "机构名称"));
            header2.setText(itemModel.getBillDiscount() == 0 ? "金额(万)" : "金额(亿)");
            header4.setText("交易日");
        } else {
            header1.setText(typeTitle);
            //金额单位区分
            header2.setText(itemModel.getBillDiscount() >= 2 ? "金额(亿)" : "金额(万)");
            Drawable drawable;
            drawable = getResources().getDrawable(R.drawable.two_way_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            header4.setText("利率(%)");
            // Tag "0" means no rate sort. Because each header rebuild resets it here, including
            // the rebuild on a model event, any chosen sort is dropped.
            header4.setTag("0");
            header4.setCompoundDrawables(null,
                    null,
                    drawable,
                    null);
            header4.setOnClickListener(setHeaderClick(header4));
        }


        // The checks below can override header1 from kind, direction and discount. They are
        // mutually exclusive, so at most one applies; for example, kind 1, direction 1 and
        // discount 2 gives "卖出机构". Combinations not listed, including all of kind 3, keep the
        // label set above.
        int buyOrSale = itemModel.getDirection();
        int bankOfDrawer = itemModel.getBillDiscount();
        int bankOrCompanyOrAgentOrOranization = itemModel.getBillKind();
        if (bankOrCompanyOrAgentOrOranization == 0) {  // 承兑行
            header1.setText("承兑行");
        }

        //承兑人
        if (bankOrCompanyOrAgentOrOranization == 1 && buyOrSale == 0 && bankOfDrawer == 1) {
            header1.setText("承兑人");
        }
        if (bankOrCompanyOrAgentOrOranization == 1 && buyOrSale == 1 && bankOfDrawer == 1) {
            header1.setText("承兑人");
        }
        if (bankOrCompanyOrAgentOrOranization == 1 && buyOrSale == 0 && bankOfDrawer == 2) {
            header1.setText("买入机构");
        }
        if (bankOrCompanyOrAgentOrOranization == 1 && buyOrSale == 1 && bankOfDrawer == 2) {
            header1.setText("卖出机构");
        }

        if (bankOrCompanyOrAgentOrOranization == 2 && buyOrSale == 0 && bankOfDrawer == 1) {
            header1.setText("买入机构");
        }
        if (bankOrCompanyOrAgentOrOranization == 2 && buyOrSale == 1 && bankOfDrawer == 1) {
            header1.setText("企业区域");
        }

        if (bankOrCompanyOrAgentOrOranization == 2 && buyOrSale == 0 && bankOfDrawer == 2) {
            header1.setText("买入机构");
        }

        if (bankOrCompanyOrAgentOrOranization == 2 && buyOrSale == 1 && bankOfDrawer == 2) {
            header1.setText("卖出机构");
        }

    }

    /**
     * 设置下拉刷新参数
     */
    private void setupCommonSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        //设置recycleView
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Load-more fires on every scroll event while the footer is the last visible view. The
        // processing check in onLoadingMore keeps this to one request at a time.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // When the first load starts here, isFirstInit is cleared, so the first model event
        // reloads only if it changes the model.
        if (needRefresh) {
            onRefresh();
            isFirstInit = false;
        }
    }

    /**
     * Returns a listener that cycles header4's tag from "0" to "1" to "2" and back to "0",
     * swapping the arrow icon to match, then refreshes so prepareParams sends the new order.
     * Returns null for a null view.
     */
    private View.OnClickListener setHeaderClick(TextView tvHeader) {
        if (tvHeader == null)
            return null;

        return view -> {
            // The tag must be a String, which setupCommonHeader sets before attaching this
            // listener. Any value other than "0", "1" or "2" leaves the tag and icon as they are
            // but still refreshes.
            String state = (String) tvHeader.getTag();
            switch (state) {
                case "0":
                    tvHeader.setTag("1");
                    Drawable dw;
                    dw = getResources().getDrawable(R.drawable.two_way_arrow_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    tvHeader.setCompoundDrawables(null,
                            null,
                            dw,
                            null);
                    break;
                case "1":
                    tvHeader.setTag("2");
                    Drawable dw1;
                    dw1 = getResources().getDrawable(R.drawable.two_way_arrow_up);
                    dw1.setBounds(0, 0, dw1.getMinimumWidth(), dw1.getMinimumHeight());
                    tvHeader.setCompoundDrawables(null,
                            null,
                            dw1,
                            null);
                    break;
                case "2":
                    tvHeader.setTag("0");
                    Drawable dw2;
                    dw2 = getResources().getDrawable(R.drawable.two_way_arrow);
                    dw2.setBounds(0, 0, dw2.getMinimumWidth(), dw2.getMinimumHeight());
                    tvHeader.setCompoundDrawables(null,
                            null,
                            dw2,
                            null);
                    break;
                default:
                    break;
            }
            onRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // A spinner still running when the fragment resumes is stopped and processing is cleared,
        // so the next refresh or load-more is not blocked.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }

    }

    @Override
    public void onRefresh() {
        // A model whose publisher is "概览" never loads this list.
        if ("概览".equals(itemModel.getPublisher())) {
            return;
        }
        if (itemModel.getDirection() != nowType) {
            if (mSwipeContainer.isRefreshing()) {
                mSwipeContainer.setRefreshing(false);
            }
            processing = false;
        }
        nowType = itemModel.getDirection();

        // Without a swipe container, or while a request is processing, the call only logs.
        if (mSwipeContainer != null && !processing) {
            mSwipeContainer.setRefreshing(true);
            // Discount 0 and 1 each use a direct-deal endpoint. Any other value uses the repaste
            // endpoint, where header_5 is shown only for bill type 0.
            if (itemModel.getBillDiscount() == 0) {
                header_5.setVisibility(View.GONE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_list_stright_deal_record_cc);
            } else if (itemModel.getBillDiscount() == 1) {
                header_5.setVisibility(View.GONE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_list_stright_deal_record);
            } else {
                //回贴细分
                if(itemModel.getBillType() == 0){
                    header_5.setVisibility(View.VISIBLE);
                } else {
                    header_5.setVisibility(View.GONE);
                }
                url = RootApplication.getBaseUrl() + getString(R.string.url_list_repaste_deal_record);
            }
            // Old rows are cleared at once so they are not shown while page 1 reloads.
            if (adapter != null) {
                adapter.setData(null);
                adapter.notifyDataSetChanged();
            }
            Map<String, String> params = new HashMap<>();
            params.put("pageIndex", 1 + "");
            prepareParams(params);
            processing = true;
            // needClear makes doDrawView replace the rows and possibly build a new adapter.
            needClear = true;

            // Other pending requests are cancelled before page 1 is sent, unless a refresh event
            // set isNoCancle for this call.
            if(!isNoCancle) {
                RequestManager.cancelAll();
            }

            isNoCancle = false;
            RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack() {

                @Override
                public void onResponse(int arg0, String responseStr) {
                    doDrawView(responseStr);
                }
            });

        } else {
            LogUtils.LOGE("onRefresh_ass", "4444444");
        }
    }

    /**
     * Handles both page-1 and load-more responses. Each of the three outcomes (success, an error
     * reply, or unparseable JSON) ends in finishDataLoad, which releases processing for the next
     * request.
     */
    private void doDrawView(String responseStr) {
        // A new adapter is built only on a full reload; discount 0 keeps whatever adapter already
        // exists and builds one only when there is none yet.
        if (needClear) {
            switch (itemModel.getBillDiscount()) {
                case 0:
                    if (adapter == null) {
                        // Direction 0 passes 1051 to the adapter, and any other direction passes
                        // 1052.
                        adapter = new BillHallType1Adapter(itemModel.getBillDiscount(), itemModel.getBillMedia(), itemModel.getBillKind(), itemModel.getDirection() == 0 ? 1051 : 1052);
                    }
                    break;
                case 1:
                    adapter = new BillHallType1Adapter(itemModel.getBillDiscount(), itemModel.getBillMedia(), itemModel.getBillKind(), itemModel.getDirection() == 0 ? 1051 : 1052);
                    break;
                case 2:
                    adapter = new BillHallType2Adapter(itemModel.getBillMedia(), itemModel.getBillKind(), itemModel.getDirection() == 0 ? 1051 : 1052);
                    break;
                // For any discount outside 0 to 2, the current adapter is kept unchanged.
                default:
                    break;
            }
        }
        try {
            JSONObject json = new JSONObject(responseStr);
            // "success" must read as the string "true". optString also turns a JSON boolean true
            // into "true".
            if ("true".equals(json.optString("success"))) {
                JSONArray dataArr = json.getJSONArray("data");
                if (needClear) {
                    adapter.setData(dataArr);
                    adapter.resetAndGetPageNo(mRecyclerView);
                    // A page of 10 or more rows is taken to mean more may follow; for example, a
                    // full page of 15 gives hasMore true, and 9 rows gives false.
                    adapter.setHasMore(dataArr.length() >= 10);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    // Load-more appends to the adapter that is already attached, so only a notify
                    // is needed.
                    adapter.addData(dataArr);
                    adapter.setHasMore(dataArr.length() >= 10);
                    adapter.notifyDataSetChanged();
                }
            } else {
                //错误提示
                String msg = RequestManager.getHttpErrorMsg(json);
                // The error reply empties the list and returns after its own finishDataLoad, so
                // the final call below is not reached.
                ToastUtils.getInstance().showMessage(msg);
                adapter.setData(null);
                mRecyclerView.setAdapter(adapter);
                finishDataLoad();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that does not parse also leaves an empty list, with a generic error message.
            adapter.setData(null);
            mRecyclerView.setAdapter(adapter);
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
        finishDataLoad();
    }

    /**
     * Sends the page after adapter.getPageNo() with the same url and filters. It relies on an
     * earlier refresh having set url and adapter, and unlike onRefresh it cancels no other
     * requests.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        prepareParams(params);
        processing = true;
        // needClear false makes doDrawView append the new rows.
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack() {

            @Override
            public void onResponse(int arg0, String responseStr) {
                doDrawView(responseStr);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_bank_item;
    }

    /**
     * Builds the request parameters from the model and header4's sort tag. Kind 3 uses its own
     * small set and returns early, so it never gets pageSize or sort parameters.
     */
    private void prepareParams(Map<String, String> params) {
        if (itemModel.getBillKind() == 3) {  //转贴
            String billType = "财票";
            params.put("billClass", itemModel.getBillDiscount() + "");
            // Direction 0 sends "0", and any other value sends "1".
            params.put("direction", itemModel.getDirection() == 0 ? "0" : "1"); //0 买 , 1卖
            // Bill type 0 gives 银票, 1 gives 商票, and any other value stays 财票.
            if (itemModel.getBillType() == 0) {
                billType = "银票";
            } else if (itemModel.getBillType() == 1) {
                billType = "商票";
            }
            params.put("billType", billType);
            params.put("billMedia", "电票");
            params.put("bankType", itemModel.getBillUserType() == 0 ? "企业" : "机构");
            return;
        }
        //票据类型 和 电票纸票
        String billType = "财票";
        String billMedia = null;
        String dicrountType = "6";
        //分上直贴 和回贴
        if (itemModel.getBillKind() == 0 && itemModel.getBillMedia() == 1 || itemModel.getBillKind() == 0 && itemModel.getBillMedia() == 0) { //银票
            billType = "银票";
            billMedia = "电票";
            dicrountType = "2";
        } else if (itemModel.getBillKind() == 1 && itemModel.getBillMedia() == 1 || itemModel.getBillKind() == 1 && itemModel.getBillMedia() == 0) { //商票
            billType = "商票";
            billMedia = "电票";
            dicrountType = "4";
        }
        params.put("pageSize", "15");
        //直贴参数获取
        if (itemModel.getBillDiscount() == 0 || itemModel.getBillDiscount() == 1) {
            params.put("billType", billType);
            // Kind 2 sends a fixed media and draweeBankType whatever the publisher is.
            if (itemModel.getBillKind() == 2) {
                params.put("billMedia", "电票");
                params.put("draweeBankType", "[3046]");
            } else {
                params.put("billMedia", billMedia);
                // The publisher code is sent in brackets unless the publisher is "全部" or "承兑行".
                if(!"全部".equals(itemModel.getPublisher()) && !"承兑行".equals(itemModel.getPublisher())) {
                    params.put("draweeBankType", "[" + BillCommonUtils.getHallPublisherCode(itemModel.getPublisher()) + "]");
                }
            }
            if (CommonUserTypeUtil.isCompany()) {
                // Whatever the user type, direction 0 sends dealTo "2" and any other direction
                // sends "1".
                params.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");
            } else if (CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent()) {//HALL 特殊逻辑控制,机构和代理用户与企业用户都需要直接取反
                params.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");
            } else {
                params.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");
            }
            // The deadline is sent for every limit but "全部" and "期限".
            if (!"全部".equals(itemModel.getLimit()) && !"期限".equals(itemModel.getLimit())) {
                params.put("deadline", BillCommonUtils.getLimitCodeHall(itemModel.getBillDiscount() == 0, itemModel.getLimit()));
            }
            if (itemModel.getDirection() == 0) { //买入
                // Tag "0" sends no sort. Tag "1" sends buySort "-1" and tag "2" sends "1"; any
                // other non-null tag sends buyKey alone.
                if (!"0".equals(header4.getTag())) {
                    params.put("buyKey", "rate");
                    String state = (String) header4.getTag();

                    switch (state) {
                        case "1":
                            params.put("buySort", "-1");
                            break;
                        case "2":
                            params.put("buySort", "1");
                            break;
                    }
                }
                // areaId is added only when buying, with discount 1 and a non-empty area.
                if(itemModel.getBillDiscount() == 1 && StringUtils.isNotEmpty(itemModel.getAreaId())){
                    params.put("areaId", itemModel.getAreaId());
                }
            } else {
                // Selling mirrors the buy case, using saleKey and saleSort.
                if (!"0".equals(header4.getTag())) {
                    params.put("saleKey", "rate");
                    String state = (String) header4.getTag();
                    switch (state) {
                        case "1":
                            params.put("saleSort", "-1");
                            break;
                        case "2":
                            params.put("saleSort", "1");
                            break;
                    }
                }
            }
        } else {  //回贴参数获取
            // discountType comes from the kind and media block above, defaulting to "6".
            params.put("discountType", dicrountType);
            if (CommonUserTypeUtil.isCompany()) {
                // Whatever the user type, direction 0 sends "b" and any other direction sends "s".
                params.put("direction", itemModel.getDirection() == 0 ? "b" : "s");
            } else if (CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent()) {
                params.put("direction", itemModel.getDirection() == 0 ? "b" : "s");
            } else {
                params.put("direction", itemModel.getDirection() == 0 ? "b" : "s");
            }
            if (itemModel.getBillKind() != 2 && !"全部".equals(itemModel.getPublisher()) && !"承兑行".equals(itemModel.getPublisher())) {
                // The repaste list takes the bare publisher code without brackets, and kind 2
                // sends none.
                params.put("acceptingBank", BillCommonUtils.getHallPublisherCode(itemModel.getPublisher()));
            }
            if (!"全部".equals(itemModel.getLimit()) && !"期限".equals(itemModel.getLimit())) {
                params.put("deadline", BillCommonUtils.getLimitCodeHall(itemModel.getBillDiscount() == 0, itemModel.getLimit()));
            }
            params.put("vType", "1");
            // Tag "1" sends orderBy "10" and tag "2" sends "11"; tag "0" sends no order.
            if (!"0".equals(header4.getTag())) {
                String state = (String) header4.getTag();
                switch (state) {
                    case "1":
                        params.put("orderBy", "10");
                        break;
                    case "2":
                        params.put("orderBy", "11");
                        break;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillHallItemModel event) {
        if (event.getBillKind() == 0) {
            if (!CommonUtils.isBlank(event.getLimit())) {
                if ("概览".equals(event.getPublisher())) {
                    return;
                }
                if(this == event.getCurrentFragment()) {
                    // The fragment keeps its own limit, so the deadline filter is never taken from
                    // the event.
                    String limitTemp = itemModel.getLimit();
                    String dataOld = itemModel.toString();
                    try {
                        // If clone throws, the old model stays and only its limit is rewritten.
                        itemModel = (BillHallItemModel) event.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    itemModel.setLimit(limitTemp);
                    String dataNew = itemModel.toString();
                    // Rebuilding the headers also resets header4's sort tag to "0" for kinds other
                    // than 3, before the compare below.
                    setupCommonHeader();
                    if(isFirstInit){
                        onRefresh();
                        isFirstInit = false;
                    } else if(!dataOld.equals(dataNew)){
                        onRefresh();
                    }
                }
            }
        }
    }

    /**
     * Stops the spinner and releases processing. The next refresh or load-more may only start
     * after this.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // An event containing ALL or HALL reloads page 1 without cancelling other pending
        // requests.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) || event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            isNoCancle = true;
            onRefresh();
        }
    }

    /**
     * Returns this same fragment instance.
     */
    public BillHallBankItemFragment getInstance() {
        return this;
    }
}
