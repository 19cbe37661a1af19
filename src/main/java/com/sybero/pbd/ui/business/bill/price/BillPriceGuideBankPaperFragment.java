/*
 * Loads a single, unpaged list of paper-bill rates for the date and discount kind held in a
 * BillPriceGuideItemModel, which comes from the fragment arguments and is replaced by later
 * events. onRefresh picks one of three URLs by getBillDiscount(), posts billMedia and searchDate,
 * and handles the reply in its own callback. That callback wraps the reply in a CommonHttpEvent
 * and hands it to initPostData for kinds 0 and 1 or to initRepostData for any other kind. When the
 * model has no date, it posts BillPriceGuideGetSearchDate on the EventBus instead of sending a
 * request.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.event.CommonHttpEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.Bill4RatePostAdapter;
import com.sybero.pbd.widget.adapters.Bill4RateRepostAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行报价tab 纸票层
 */
@Deprecated
public class BillPriceGuideBankPaperFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(BillPriceGuideBankPaperFragment.class);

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

    // 业务数据信息
    private BillPriceGuideItemModel itemModel;
    // 转贴现适配器
    private Bill4RatePostAdapter mAdapter;
    // 再贴现适配器
    private Bill4RateRepostAdapter mAdapter2;

    private boolean processing;

    private String url;

    @Override
    protected void initDate() {
        super.initDate();
        // Needs an argument stored under the key "BillPriceGuideItemModel".
        itemModel = (BillPriceGuideItemModel) getArguments().getParcelable("BillPriceGuideItemModel");
        mAdapter = new Bill4RatePostAdapter();
        mAdapter2 = new Bill4RateRepostAdapter();
    }

    @Override
    protected void initView() {
        super.initView();

        setByMedia();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);

        // Discount kind 2 uses the repost adapter; every other kind uses the post adapter.
        if (itemModel.getBillDiscount() != 2) {
            recycleView.setAdapter(mAdapter);
        } else {
            recycleView.setAdapter(mAdapter2);
        }

        refresh.setOnRefreshListener(this);
        // Posting defers the first refresh to a later pass of the main thread's queue, after
        // initView returns.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void setByMedia() {

        descT1.setText("品种");
        descT2.setText("半年利率(%)");

    }

    @Override
    public void onRefresh() {
        if (null == refresh) {
            return;
        }

        // Without a date no request is sent and the spinner is not started; the fragment only asks
        // for a date through the event.
        if (null == itemModel.getBillDate()) {
            EventBus.getDefault().post(new BillPriceGuideGetSearchDate());
            return;
        }

        refresh.setRefreshing(true);

        // Kind 0 and kind 1 each have their own endpoint, and every other value uses the third.
        if (itemModel.getBillDiscount() == 0) {
            url = getContext().getString(R.string.base_url)
                    + getContext().getString(R.string.url_bill_post_price_new);     //转贴现

        } else if (itemModel.getBillDiscount() == 1) {
            url = getContext().getString(R.string.base_url)
                    + getContext().getString(R.string.url_bill_company_buy_price_new);  //贴现
        } else {
            url = getContext().getString(R.string.base_url)
                    + getContext().getString(R.string.bill_price_repaste_new);  //再贴现
        }

        HashMap<String, String> map = new HashMap<>();
        prepareParams(map);
        processing = true;
        // The reply is handled in this callback, so no event with id 9999 passes through the
        // fragment's subscriber.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                processing = false;
                // The views may be unbound by the time the reply arrives; a null refresh stops
                // handling there.
                if (refresh == null) return;
                refresh.setRefreshing(false);

                CommonHttpEvent commonHttpEvent;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    // Either test alone counts as success; for example, a body with code 500 and
                    // success true still counts.
                    if (code == 200 || success) {
                        commonHttpEvent = new CommonHttpEvent(what, 2, true, response);
                    } else {
                        commonHttpEvent = new CommonHttpEvent(what, 2, response, code);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON becomes an error event.
                    commonHttpEvent = new CommonHttpEvent(what, 2, -1);
                }

                // Kinds 0 and 1 share initPostData because their replies have the same nested
                // layout.
                if (itemModel.getBillDiscount() == 0) {
                    initPostData(commonHttpEvent);
                } else if (itemModel.getBillDiscount() == 1) {
                    initPostData(commonHttpEvent);
                } else {
                    initRepostData(commonHttpEvent);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                // The received exception is passed here, so the message shown reflects the
                // actual failure.
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(exception));
                finishDataLoad();
            }
        });


    }

    /**
     * Both keys are always sent; the date goes through CommonUtils.formatNull.
     */
    private void prepareParams(Map<String, String> map) {
        map.put("billMedia", "纸票");
        map.put("searchDate", CommonUtils.formatNull(itemModel.getBillDate()));

    }

    private void initRepostData(CommonHttpEvent event) {
        // The repost path has no special-notice text, so the message row is hidden.
        messageRow.setVisibility(View.GONE);

        mAdapter2.setPaper(true);

        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                JSONObject result = new JSONObject(event.getjObj());
                JSONArray obj = result.optJSONArray("data");
                // A missing or empty data array becomes an empty list.
                if (null == obj || obj.length() <= 0) {
                    JSONArray array = new JSONArray();
                    mAdapter2.setData(array);
                } else {
                    mAdapter2.setData(obj);
                }

                recycleView.setAdapter(mAdapter2);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }

            finishDataLoad();
        } else {
            mAdapter2.setData(null);
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
    }

    private void initPostData(CommonHttpEvent event) {

        mAdapter.setPaper(true);

        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                JSONObject result = new JSONObject(event.getjObj());
                // Post replies nest a data array and a special string inside a data object; a
                // missing outer object throws, and the catch below handles it by showing a
                // message.
                JSONArray obj = result.optJSONObject("data").optJSONArray("data");
                if (null == obj || obj.length() <= 0) {
                    JSONArray array = new JSONArray();
                    mAdapter.setData(array);
                } else {
                    mAdapter.setData(obj);
                }
                String str = result.optJSONObject("data").optString("special");
                // A non-empty special string shows the message row; otherwise it is hidden.
                if (null != str && str.length() != 0) {
                    messageRow.setVisibility(View.VISIBLE);
                    message.setText(str);
                } else {
                    messageRow.setVisibility(View.GONE);
                }

                recycleView.setAdapter(mAdapter);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));

            }

            finishDataLoad();
        } else {
            mAdapter.setData(null);
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
    }

    private void finishDataLoad() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillPriceGuideItemModel model) {
        // Only models with media 1 replace the current one and trigger a reload; any other model
        // is ignored.
        if (model.getBillMedia() == 1) {   //纸票
            itemModel = model;
            onRefresh();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide_bank_paper;
    }
}
