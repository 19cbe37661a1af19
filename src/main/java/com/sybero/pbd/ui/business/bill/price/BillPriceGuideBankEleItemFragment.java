/*
 * Shows one page of bill price guidance. It reads a BillPriceGuideItemModel from its arguments and
 * picks one of two adapters by billDiscount. It loads once right after layout and again on each
 * swipe. onRefresh picks an endpoint by billDiscount, posts billMedia, deadline and searchDate,
 * and wraps the reply into a CommonHttpEvent. It hands that event to initPostData or
 * initRepostData, which fill the adapter and stop the spinner. A main-thread event handler clones
 * incoming models, then redraws and reloads when the discount type or this page's own settings
 * change.
 */
package com.sybero.pbd.ui.business.bill.price;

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
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.Bill4RatePostAdapter;
import com.sybero.pbd.widget.adapters.Bill4RateRepostAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电票银票价格指导
 */
public class BillPriceGuideBankEleItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.desc_t1)
    TextView descT1;
    @BindView(R.id.desc_t2)
    TextView descT2;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.message_row)
    LinearLayout messageRow;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.header_ele)
    LinearLayout headerEle;

    /**
     * Page settings from the arguments; replaced by event.clone() whenever an event is taken.
     */
    private BillPriceGuideItemModel itemModel;
    private Bill4RatePostAdapter mAdapter;
    private Bill4RateRepostAdapter mAdapter2;

    private String url;
    private boolean processing;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide_bank_ele_item;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The arguments must carry a parcelable under this key before the view is built; otherwise
        // itemModel is null and initView fails on its first use.
        itemModel = getArguments().getParcelable("BillPriceGuideItemModel");
        mAdapter = new Bill4RatePostAdapter();
        mAdapter2 = new Bill4RateRepostAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        initHeader();
        initAdapter();
        setByMedia();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(manager);
        // Discount 2 uses the repost adapter; 0, 1 and any other value use mAdapter. Each
        // successful load sets the matching adapter again.
        if (itemModel.getBillDiscount() != 2) {
            recycleView.setAdapter(mAdapter);
        } else {
            recycleView.setAdapter(mAdapter2);
        }
        refresh.setOnRefreshListener(this);
        // Posting runs the first load after the view is laid out; the listener alone fires only on
        // a user swipe.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initAdapter() {
        if (mAdapter != null) {
            // Only discount 0 marks mAdapter as bank post; discounts 1 and 2 set it false.
            mAdapter.setBankPost(itemModel.getBillDiscount() == 0);
        }
    }

    private void initHeader() {
        // The two headers are exclusive: headerEle shows only for media 1 with discount 0, and
        // header shows in every other case.
        header.setVisibility((itemModel.getBillMedia() == 1 && itemModel.getBillDiscount() == 0) ? View.GONE : View.VISIBLE);
        headerEle.setVisibility((itemModel.getBillMedia() == 1 && itemModel.getBillDiscount() == 0) ? View.VISIBLE : View.GONE);
    }

    private void setByMedia() {
        descT1.setText("品种");
        // E.g. a billLimit of 足年 gives the column title 足年利率(%).
        descT2.setText(itemModel.getBillLimit() + "利率(%)");
    }

    @Override
    public void onRefresh() {
        // Returns if the views are unbound or no date is set; in both cases no request is sent and
        // the spinner is left as it was.
        if (refresh == null) return;
        if (itemModel.getBillDate() == null) return;
        refresh.setRefreshing(true);
        // Without a context the url is not rebuilt, and the one from the previous call is posted.
        if (getContext() != null) {
            if (itemModel.getBillDiscount() == 0) {
                url = RootApplication.getBaseUrl() + this.getContext().getString(R.string.url_bill_post_price_new);
            } else if (itemModel.getBillDiscount() == 1) {
                url = RootApplication.getBaseUrl() + this.getContext().getString(R.string.url_bill_company_buy_price_new);
            } else {
                url = RootApplication.getBaseUrl() + this.getContext().getString(R.string.bill_price_repaste_new);
            }
        }
        HashMap<String, String> params = new HashMap<>();
        prepareParams(params);
        processing = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {

            @Override
            public void onResponse(int what, String response) {
                processing = false;
                if (refresh == null) return;
                refresh.setRefreshing(false);
                CommonHttpEvent event;
                try {
                    JSONObject object = new JSONObject(response);
                    // A reply counts as success if code is 200 or success is true; e.g. a reply
                    // with code 500 and success true still succeeds. Otherwise the code is passed
                    // into the event for the error message.
                    int resultCode = object.optInt("code", -1);
                    boolean success = object.optBoolean("success", false);
                    if (resultCode == 200 || success) {
                        event = new CommonHttpEvent(what, 2, true, response);
                    } else {
                        event = new CommonHttpEvent(what, 2, response, resultCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    event = new CommonHttpEvent(what, 2, -1);
                }
                // Discounts 0 and 1 share the post parser, which reads data.data and an optional
                // special note; any other discount uses the repost parser on a flat data array.
                if (itemModel.getBillDiscount() == 0) {
                    initPostData(event);
                } else if (itemModel.getBillDiscount() == 1){
                    initPostData(event);
                } else {
                    initRepostData(event);
                }
            }

            @Override
            public void onError(int what, Exception error) {
                // Network errors skip the parsers but still stop the spinner and clear processing.
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(error));
                finishDataLoad();
            }
        });
    }

    private void prepareParams(Map<String, String> map) {
        map.put("billMedia", "电票");
        if (itemModel.getBillDiscount() == 0) {
            map.put("deadline", BillCommonUtils.getPriceLimitCode(itemModel.getBillLimit()));
        } else if (itemModel.getBillDiscount() == 1) {
            map.put("deadline", BillCommonUtils.getPriceLimitCode(itemModel.getBillLimit()));
        } else {
            // For repost, deadline is a for 足年 and h for any other limit; discounts 0 and 1 map
            // the limit through getPriceLimitCode instead.
            map.put("deadline", "足年".equals(itemModel.getBillLimit()) ? "a" : "h");
        }
        map.put("searchDate", CommonUtils.formatNull(itemModel.getBillDate()));
    }

    private void initRepostData(CommonHttpEvent event) {
        messageRow.setVisibility(View.GONE);
        mAdapter2.setPaper(true);
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                JSONObject object = new JSONObject(event.getjObj());
                JSONArray array = object.optJSONArray("data");
                // A missing or empty array becomes an empty JSONArray, so a successful load always
                // replaces the old rows.
                if (array != null && array.length() > 0) {
                    mAdapter2.setData(array);
                } else {
                    JSONArray newA = new JSONArray();
                    mAdapter2.setData(newA);
                }
                recycleView.setAdapter(mAdapter2);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }
            finishDataLoad();
            return;
        }
        // On failure the rows are cleared and a message shown; onResponse has already stopped the
        // spinner and cleared processing.
        mAdapter2.setData(null);
        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
    }

    private void initPostData(CommonHttpEvent event) {
        mAdapter.setPaper(false);
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {

                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONObject datas = jsonObject.optJSONObject("data");
                // If the reply has no data object, datas is null and this throws; the broad catch
                // below turns that into a toast.
                JSONArray array = datas.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    mAdapter.setData(array);
                } else {
                    JSONArray newA = new JSONArray();
                    mAdapter.setData(newA);
                }
                // optString gives an empty string for a missing key, so the note row hides in that
                // case.
                String special = datas.optString("special");

                if (special != null && special.length() != 0) {
                    messageRow.setVisibility(View.VISIBLE);
                    message.setText(special);
                }else {
                    messageRow.setVisibility(View.GONE);
                }
                recycleView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }
            finishDataLoad();
            return;
        }
        mAdapter.setData(null);
        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
    }


    private void finishDataLoad() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillPriceGuideItemModel event) {

        // Every page ignores events whose media is not 1 or whose limit is blank.
        if (event.getBillMedia() != 1 || CommonUtils.isBlank(event.getBillLimit())) return;

        // When the discount type changes, every instance takes on the event with its own page's
        // billLimit for the new type, then redraws and reloads. Only the second page's limit
        // depends on the type, as BillPriceGuideBankEleFragment.getLimit gives it.
        if (event.getBillDiscount() != itemModel.getBillDiscount()) {

            String limit = itemModel.getBillLimit();
            // The cast requires the parent to be BillPriceGuideBankEleFragment; the order in
            // fragmentsPost decides which page counts as second.
            BillPriceGuideBankEleFragment pages = (BillPriceGuideBankEleFragment) getParentFragment();
            if (pages.fragmentsPost.indexOf(this) == 1) {
                limit = pages.getLimit(event.getBillDiscount() != 2, 1);
            }
            try {
                // If cloning fails, itemModel keeps its old settings but still takes the new limit
                // below.
                itemModel = (BillPriceGuideItemModel) event.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            itemModel.setBillLimit(limit);
            setByMedia();
            initHeader();
            initAdapter();
            onRefresh();
            return;

        } else {

            // With the type unchanged, only the page named in the event takes it.
            if (this != event.getCurrentFragment()) return;

            // The toString forms before and after the clone are compared, so the header, the
            // adapter and a reload follow only when the settings differ. The column text is set in
            // either case.
            String str1 = itemModel.toString();
            try {
                itemModel = (BillPriceGuideItemModel) event.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            String str2 = itemModel.toString();
            setByMedia();
            if (!str1.equals(str2)) {
                initHeader();
                initAdapter();
                onRefresh();
            }
        }

    }

}
