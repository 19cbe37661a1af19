/*
 * Fragment that lists bill hall records for one BillHallItemModel taken from its arguments, with
 * pull-to-refresh, load-more on scroll, a tab strip of term filters and a sortable rate column.
 * onRefresh fetches page 1 and replaces the list, while onLoadingMore fetches the next page and
 * appends to it; the processing flag keeps these requests one at a time, and finishDataLoad
 * releases it. Directions 0 and 1 build their parameters in prepareParams and draw through doDraw,
 * where the shared needClear flag picks between replacing and appending. Higher directions call a
 * separate buy-back endpoint and parse its response inline. Event bus posts of a changed item
 * model or of a hall refresh event reload the list.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.widget.adapters.BaseBillHallTypeAdapter;
import com.sybero.pbd.widget.adapters.BillHallType1Adapter;
import com.sybero.pbd.widget.adapters.BillHallType2Adapter;
import com.sybero.pbd.widget.adapters.BillHallTypeBuyBackAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener;
import com.sybero.pbd_common.ui.CommonEmptyFragment;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for swipe refresh and for tab selection, so both gestures end
 * in a call to onRefresh.
 */
public class BillHallOtherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommonSlideTabSelectListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewPager;
    @BindView(R.id.menu)
    CommonSlidingTabLayout menu;
    /**
     * Holds one empty page per tab title; the pages carry no content, because the tabs only choose
     * the deadline filter.
     */
    private List<Fragment> mFragList = new ArrayList<>();

    /**
     * Header row for directions 0 and 1; onEventMainThread shows it or buy_back_title, depending
     * on the incoming direction.
     */
    @BindView(R.id.title_1)
    LinearLayout title_1;
    @BindView(R.id.buy_back_title)
    LinearLayout buy_back_title;


    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    /**
     * Its tag holds the sort state "0", "1" or "2", which the header click cycles and
     * prepareParams reads when building the request.
     */
    @BindView(R.id.header_4)
    TextView header4;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by each successful first-page load; onLoadingMore reads its page number to request
     * the next page.
     */
    private BaseBillHallTypeAdapter adapter;

    private CommonSlidePageAdapter mSlideAdapter;
    private String[] dateArr = null;
    /**
     * Index of the selected tab; 0 means no deadline parameter is sent.
     */
    private int currentSelected = 0;
    private ArrayList<String> dateArrayList = new ArrayList<>();
    /**
     * Set by onTabSelect and sent only while currentSelected is not 0.
     */
    private int dateCode;

    private BillHallItemModel itemModel;

    /**
     * Remembered by onRefresh so that onLoadingMore pages through the same endpoint for directions
     * 0 and 1.
     */
    private String url;

    /**
     * Request codes handed to RequestManager for the first page and for later pages.
     */
    private int httpCode;
    private int httpCodeMore;
    /**
     * Set just before each request (true in onRefresh, false in onLoadingMore) and read by doDraw
     * when the response arrives, to decide between building a new adapter and appending to the
     * current one.
     */
    private boolean needClear;
    /**
     * Taken from the arguments; it picks the request codes and decides which BillHallItemModel
     * events this fragment accepts (kind 1 when true, kind 2 when false).
     */
    private boolean type = false;

    /**
     * True while a list request is in flight; onRefresh and onLoadingMore return at once while it
     * is set.
     */
    private boolean processing;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_other;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Requires arguments that carry a "BillHallItemModel" parcelable.
        itemModel = getArguments().getParcelable("BillHallItemModel");
        type = getArguments().getBoolean("type",false);
        // Only directions 0 and 1 set codes here; the buy-back directions above 1 pass a fixed
        // 9999 in onRefresh and onLoadingMore instead.
        switch (itemModel.getDirection()){
            case 0:
                //买入
                if(type) {
                    httpCode = 1255;
                    httpCodeMore = 1256;
                }else{
                    httpCode = 1259;
                    httpCodeMore = 1260;
                }
                break;
            case 1:
                //卖出
                if(type) {
                    httpCode = 1257;
                    httpCodeMore = 1258;
                }else{
                    httpCode = 1261;
                    httpCodeMore = 1262;
                }
                break;
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setupCommonHeader();
        setupCommonSwipeContainer();

        // Each string in the array becomes one tab title plus one empty page, so tab positions
        // line up with the switch in onTabSelect.
        dateArr = getResources().getStringArray(R.array.elec_limit_new_all);
        for(int i = 0; i < dateArr.length; i ++){
            dateArrayList.add(dateArr[i]);
            mFragList.add(new CommonEmptyFragment());
        }

        mSlideAdapter = new CommonSlidePageAdapter(getChildFragmentManager(), mFragList, dateArrayList);
        tabViewPager.setAdapter(mSlideAdapter);
        menu.setViewPager(tabViewPager);
        // The tab strip is bound to the pager before the select listener is attached.
        menu.setOnTabSelectListener(this);

    }

    /**
     * Sets the column titles from kind, direction and discount band. Kind 3 gets a plain "交易日"
     * column; every other kind gets a clickable rate column whose tag is reset to "0", so calling
     * this again clears any sort. For example, kind 1 with band 2 shows "金额(亿)" because the band
     * is at least 2.
     */
    private void setupCommonHeader(){
        if(itemModel.getBillKind() == 3) {
            header2.setText(itemModel.getBillDiscount() == 0 ? "金额(万)" : "金额(亿)");
            header4.setText("交易日");
        }else {
            header2.setText(itemModel.getBillDiscount() >= 2 ? "金额(亿)" : "金额(万)");
            Drawable drawable = getResources().getDrawable(R.drawable.two_way_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            header4.setText("利率(%)");
            header4.setTag("0");
            header4.setCompoundDrawables(null, null, drawable, null);
            header4.setOnClickListener(setHeaderClick(header4));
        }

        // header1 is set only for the combinations listed; any other combination keeps its
        // previous text. For example, kind 2, direction 1, band 1 gives "企业区域", and kind 1,
        // direction 1, band 2 gives "卖出机构".
        int direction = itemModel.getDirection();
        int band = itemModel.getBillDiscount();
        int kind = itemModel.getBillKind();

        if(kind == 0) header1.setText("承兑行");

        if(kind == 1 && direction == 0 && band == 1) header1.setText("承兑人");
        if(kind == 1 && direction == 1 && band == 1) header1.setText("承兑人");

        if(kind == 1 && direction == 0 && band == 2) header1.setText("买入机构");
        if(kind == 1 && direction == 1 && band == 2) header1.setText("卖出机构");

        if(kind == 2 && direction == 0 && band == 1) header1.setText("买入机构");
        if(kind == 2 && direction == 1 && band == 1) header1.setText("企业区域");

        if(kind == 2 && direction == 0 && band == 2) header1.setText("买入机构");
        if(kind == 2 && direction == 1 && band == 2) header1.setText("卖出机构");
    }

    private void setupCommonSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);//设置手指在屏幕下拉多少距离会触发下拉刷新

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //滑到底部时加载更多
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires whenever the footer row is the last visible view; the processing guard in
                // onLoadingMore stops repeated scroll events from sending duplicate requests.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // Posted so the first load runs after the view has been laid out; it triggers the initial
        // page-1 request.
        mSwipeContainer.post(() -> onRefresh());

    }

    /**
     * Builds a listener that cycles the tag 0 → 1 → 2 → 0, swapping the arrow icon each time, and
     * then reloads page 1. On the buy side, tag "1" becomes buySort -1 in prepareParams; on the
     * band-2 path it becomes orderBy 10.
     */
    private View.OnClickListener setHeaderClick(TextView textView){
        if(textView == null) return null;
        return v -> {
            String state = (String) textView.getTag();
            switch(state){
                case "0":
                    textView.setTag("1");
                    Drawable drawable2 = getResources().getDrawable(R.drawable.two_way_arrow_down);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable2, null);
                    break;
                case "1":
                    textView.setTag("2");
                    Drawable drawable1 = getResources().getDrawable(R.drawable.two_way_arrow_up);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable1, null);
                    break;
                case "2":
                    textView.setTag("0");
                    Drawable drawable3 = getResources().getDrawable(R.drawable.two_way_arrow);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable3, null);
                    break;
            }
            onRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the spinner is still showing on resume, finishDataLoad stops it and clears
        // processing, so a new refresh can start.
        if(mSwipeContainer != null) {
            if (mSwipeContainer.isRefreshing()) {
                finishDataLoad();
            }
        }
    }

    @Override
    public void onRefresh() {
        if(mSwipeContainer != null) {
            // Checked before the spinner is turned on, so a refresh that is ignored does not leave
            // a spinner showing.
            if (processing) return;
            mSwipeContainer.setRefreshing(true);

            Map<String, String> params = new HashMap<>();

            // Directions 0 and 1 use a records endpoint chosen by discount band: 0, 1, or any
            // other value.
            if(itemModel.getDirection() <= 1) {
                if (itemModel.getBillDiscount() == 0) {
                    url = RootApplication.getBaseUrl() + getString(R.string.url_list_stright_deal_record_cc);
                } else if (itemModel.getBillDiscount() == 1) {
                    url = RootApplication.getBaseUrl() + getString(R.string.url_list_stright_deal_record);
                } else {
                    url = RootApplication.getBaseUrl() + getString(R.string.url_list_repaste_deal_record);
                }

                // Empties the current list while loading; doDraw later swaps in a new adapter.
                if(adapter != null){
                    adapter.setData(null);
                    adapter.notifyDataSetChanged();
                }

                // Page 1 is requested here; prepareParams then adds the page size and the filters.
                params.put("pageIndex", String.valueOf(1));

                prepareParams(params);

                processing = true;
                // Tells doDraw to build a fresh adapter instead of appending.
                needClear = true;
                RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack() {
                    @Override
                    public void onResponse(int responseCode, String result) {
                        doDraw(result);
                    }

                    @Override
                    public void onError(int responseCode, Exception exception) {
                        String errorMsg = RequestManager.getHttpErrorMsg(exception);
                        ToastUtils.getInstance().showMessage(errorMsg);
                        finishDataLoad();
                    }
                });

            }else{
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_hall_bank_overview_buy_back);
                // Buy-back request: direction 2 sends "0" and any higher direction sends "1", with
                // a fixed page size of 10.
                params.put("direction", itemModel.getDirection() == 2 ? "0" : "1"); //方式 0买入回购、1卖出回购
                params.put("deadLine", itemModel.getLimit());
                params.put("yaPiao", itemModel.getYapiao());
                params.put("pageIndex", "1");
                params.put("pageSize", "10");

                processing = true;
                // Uses the fixed code 9999, and the response is parsed here rather than in doDraw.
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
                    @Override
                    public void onResponse(int responseCode, String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.optInt("code", -1);
                            boolean success = jsonObject.optBoolean("success",false);
                            // Treated as success when either the code is 200 or the success flag
                            // is true.
                            if(resultCode == 200 || success){
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                // A fresh adapter is built for every successful refresh. hasMore
                                // is true only for a full page, so 7 rows stop further loading
                                // while 10 allow it.
                                adapter = new BillHallTypeBuyBackAdapter();
                                adapter.setData(jsonArray);
                                adapter.resetAndGetPageNo(mRecyclerView); //清空数据

                                adapter.setHasMore( jsonArray.length() >= 10);
                                mRecyclerView.setAdapter(adapter);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                finishDataLoad();
                                return;
                            }else{
                                String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                                ToastUtils.getInstance().showMessage(errorMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                            // On a parse failure the existing adapter, if any, is attached again.
                            if (adapter != null) mRecyclerView.setAdapter(adapter);
                        }
                        // Reached from the error-message branch and from the catch block; the
                        // success path already returned after its own finishDataLoad.
                        finishDataLoad();
                    }

                    @Override
                    public void onError(int responseCode, Exception exception) {
                        String errorMsg = RequestManager.getHttpErrorMsg(exception);
                        ToastUtils.getInstance().showMessage(errorMsg);
                        finishDataLoad();
                    }
                });
            }
        }
    }

    /**
     * Requests the page after adapter.getPageNo(), so an adapter must already exist from an
     * earlier refresh.
     */
    private void onLoadingMore(){
        if(processing) return;

        Map<String, String> params = new HashMap<>();

        if(itemModel.getDirection() <= 1) {
            params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
            prepareParams(params);

            processing = true;
            // With needClear false, doDraw appends the rows to the current adapter.
            needClear = false;
            RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCodeMore, new CommonCallBack() {
                @Override
                public void onResponse(int responseCode, String result) {
                    doDraw(result);
                }

                @Override
                public void onError(int responseCode, Exception exception) {
                    String errorMsg = RequestManager.getHttpErrorMsg(exception);
                    ToastUtils.getInstance().showMessage(errorMsg);
                    finishDataLoad();
                }
            });
        }else{
            params.put("direction", itemModel.getDirection() == 2 ? "0" : "1"); //方式 0买入回购、1卖出回购
            params.put("deadLine", itemModel.getLimit());
            params.put("yaPiao", itemModel.getYapiao());
            params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
            params.put("pageSize", "10");
            processing = true;
            // The buy-back URL is rebuilt here rather than read from the url field.
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_hall_bank_overview_buy_back), RequestMethod.POST, params, 9999, new CommonCallBack() {
                @Override
                public void onResponse(int responseCode, String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int resultCode = jsonObject.optInt("code", -1);
                        boolean success = jsonObject.optBoolean("success",false);
                        if(resultCode == 200 || success){
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            adapter.addData(jsonArray);
                            // A short page (fewer than 10 rows) turns off further loading.
                            adapter.setHasMore( jsonArray.length() >= 10);
                            adapter.notifyDataSetChanged();
                            finishDataLoad();
                            return;
                        }else{
                            String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                            ToastUtils.getInstance().showMessage(errorMsg);
                        }
                    } catch (Exception e) {
                        // Parse errors leave the list as it was and show no message; the spinner
                        // and the processing flag are still released below.
                        e.printStackTrace();
                    }

                    finishDataLoad();

                }

                @Override
                public void onError(int responseCode, Exception exception) {
                    String errorMsg = RequestManager.getHttpErrorMsg(exception);
                    ToastUtils.getInstance().showMessage(errorMsg);
                    finishDataLoad();
                }
            });
        }
    }

    /**
     * Adds filter parameters for directions 0 and 1. Kind 3 adds nothing. Other kinds map to a
     * bill type, a medium and a discount type (kind 0 → "2", kind 1 → "4", anything else → "6").
     * Bands 0 and 1 send record-style keys, while other bands send discountType-style keys.
     */
    private void prepareParams(Map<String, String> params){
        String bill_type = "";
        String bill_media = null;
        String discountType = "";

        if(itemModel.getBillKind() != 3) {
            if (itemModel.getBillKind() == 0) {
                bill_type = "银票";
                bill_media = "电票";
                discountType = "2";
            } else if (itemModel.getBillKind() == 1) {
                bill_type = "商票";
                bill_media = "电票";
                discountType = "4";
            } else {
                bill_type = "财票";
                bill_media = null;
                discountType = "6";
            }

            // Page size 10 matches the hasMore check of at least 10 rows in doDraw.
            params.put("pageSize", String.valueOf(10));


            if(itemModel.getBillDiscount() == 0 || itemModel.getBillDiscount() == 1){
                params.put("billType", bill_type);

                // Kind 2 sends "电票" as the medium directly; the other kinds send bill_media and
                // may add the credit filter.
                if(itemModel.getBillKind() == 2) {
                    params.put("billMedia", "电票");
                }else{
                    params.put("billMedia", bill_media);

                    // The credit filter is skipped for the placeholder values "全部" and "增信类别", and
                    // it is only sent when the direction is not 0.
                    if(!"全部".equals(itemModel.getCredit()) && !"增信类别".equals(itemModel.getCredit())) {
                        if (itemModel.getDirection() != 0) {
                            params.put("draweeBankType",
                                    "[" + BillCommonUtils.getPublisherCode(itemModel.getBillDiscount() == 1, itemModel.getCredit()) + "]");
                        }
                    }
                }

                // Direction 0 sends dealTo "2"; any other direction sends "1".
                params.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");

                if(currentSelected != 0) {
                    params.put("deadline", "" + dateCode);
                }

                // On the buy side, tag "1" sends buySort -1 and tag "2" sends 1; tag "0" sends no
                // sort keys.
                if(itemModel.getDirection() == 0){
                    //买入
                    if(!"0".equals(header4.getTag())) {
                        params.put("buyKey", "rate");
                        switch ((String) header4.getTag()) {
                            case "1":
                                params.put("buySort", "-1");
                                break;
                            case "2":
                                params.put("buySort", "1");
                                break;
                        }
                    }

                    // areaId is sent only for band 1 when the model has a non-empty area.
                    if(itemModel.getBillDiscount() == 1
                            && StringUtils.isNotEmpty(itemModel.getAreaId())){
                        params.put("areaId",itemModel.getAreaId());
                    }

                }else{
                    //卖出
                    if(!"0".equals(header4.getTag())) {
                        params.put("saleKey", "rate");
                        switch ((String) header4.getTag()) {
                            case "1":
                                params.put("saleSort", "-1");
                                break;
                            case "2":
                                params.put("saleSort", "1");
                                break;
                        }
                    }
                }

            }else{
                // Bands other than 0 and 1 use this key set instead.
                params.put("discountType", discountType);

                // Company, org and agent users send "b" for direction 0 and "s" otherwise; any
                // other user type sends no direction.
                if(CommonUserTypeUtil.isCompany()){
                    params.put("direction", itemModel.getDirection() == 0 ? "b" : "s");

                }else if(CommonUserTypeUtil.isOrg() || CommonUserTypeUtil.isAgent()){
                    params.put("direction", itemModel.getDirection() == 0 ? "b" : "s");
                }

                if(itemModel.getBillKind() != 2){
                    if(!"全部".equals(itemModel.getCredit()) && !"增信类别".equals(itemModel.getCredit())) {
                        // In this branch the band is neither 0 nor 1, so the flag passed to
                        // getPublisherCode evaluates to false.
                        params.put("acceptingBank",
                                BillCommonUtils.getPublisherCode(itemModel.getBillDiscount() == 0, itemModel.getCredit()));
                    }
                }

                if(currentSelected != 0) {
                    params.put("deadline", "" + dateCode);
                }

                params.put("vType", "1");

                // Tag "1" sends orderBy 10 and tag "2" sends 11.
                if(!"0".equals(header4.getTag())) {
                    switch ((String) header4.getTag()) {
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillHallItemModel itemModel){
        if((type && itemModel.getBillKind() == 1)|| (!type && itemModel.getBillKind() == 2)){
            String str1 = this.itemModel.toString();
            this.itemModel = itemModel;

            String str2 = itemModel.toString();
            if(itemModel.getDirection() <= 1) {
                title_1.setVisibility(View.VISIBLE);
                buy_back_title.setVisibility(View.GONE);

                setupCommonHeader();
                if(!str1.equals(str2))
                onRefresh();
            }else{
                title_1.setVisibility(View.GONE);
                buy_back_title.setVisibility(View.VISIBLE);
                if(!str1.equals(str2))
                onRefresh();
            }
        }
    }

    /**
     * Draws responses for directions 0 and 1. When needClear is set it first builds an adapter by
     * band (0 or 1 → Type1, 2 → Type2), passing 1051 for direction 0 and 1052 otherwise; any other
     * band keeps the current adapter.
     */
    public void doDraw(String result) {
        if(needClear){
            switch (itemModel.getBillDiscount()) {
                case 0:
                case 1:
                    adapter = new BillHallType1Adapter(itemModel.getBillDiscount(), itemModel.getBillMedia(), itemModel.getBillKind(), itemModel.getDirection() == 0 ? 1051 : 1052);
                    break;

                case 2:

                    adapter = new BillHallType2Adapter(itemModel.getBillMedia(), itemModel.getBillKind(), itemModel.getDirection() == 0 ? 1051 : 1052);
                    break;

            }
        }


        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString also turns a JSON boolean true into "true", so both forms pass this check.
            if ("true".equals(jsonObject.optString("success"))) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (needClear) {
                        adapter.setData(jsonArray);
                        adapter.resetAndGetPageNo(mRecyclerView); //清空数据

                        // A full page of 10 rows keeps load-more on, while 9 rows turn it off.
                        adapter.setHasMore(jsonArray.length() < 10 ? false : true);
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.addData(jsonArray);

                        adapter.setHasMore(jsonArray.length() < 10 ? false : true);
                        adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A broken first page empties the adapter, so rows from earlier filters are
                    // not left on screen.
                    if (needClear) {
                        adapter.setData(null);
                        mRecyclerView.setAdapter(adapter);
                    }
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                ToastUtils.getInstance().showMessage(errorMsg);
                if (needClear) {
                    adapter.setData(null);
                    mRecyclerView.setAdapter(adapter);
                }
            }

            // Reached after both the success and the failure branch; the outer catch handles
            // unparsable JSON and other runtime errors.
            finishDataLoad();

        } catch (Exception e) {
            e.printStackTrace();
            finishDataLoad();
        }
    }

    /**
     * Stops the spinner and releases processing; the request callbacks call this on their success,
     * failure and error paths.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onTabSelect(int position) {
        currentSelected = position;
        switch (position) {
            case 1:
                dateCode = 12;
                break;
            case 2:
                dateCode = 9;
                break;
            case 3:
                dateCode = 6;
                break;
            case 4:
                dateCode = 3;
                break;
            case 5:
                dateCode = 1;
                break;

        }
        // If a request is already in flight, onRefresh returns and this tab change does not reload
        // the list.
        mSwipeContainer.post(() -> onRefresh());
    }

    /**
     * Selecting the current tab again does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // Reloads only for ALL or HALL refresh events.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) ||
                event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            onRefresh();
        }
    }
    /**
     * Returns this same fragment object; it creates nothing.
     */
    public BillHallOtherFragment getInstance() {
        return this;
    }

}
