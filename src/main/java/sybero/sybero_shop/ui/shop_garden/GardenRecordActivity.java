/*
 * Shows a paged list of flower change records loaded from the shop server, with pull-to-refresh
 * and loading of further pages on scroll. onRefresh and onLoadingMore set pageIndex and call
 * getGardenInfo, which sends the page request with request code 1. The answer arrives in getJson,
 * which replaces or extends mData, updates isHaveMore and hands the list to the adapter. Both
 * loaders share the processing flag, which only finishDataLoad clears, so they start no new
 * request while one is pending. initAdapter has to run before setupSwipeContainer, because
 * setupSwipeContainer attaches adapter_1 to the RecyclerView.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.FlowRecord;
import sybero.sybero_shop.entity.bean.GardenReceiveBean;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.ui.shop.ShopOrderDetailActivity;
import sybero.sybero_shop.ui.shop.ShopPresellDetailActivity;
import sybero.sybero_shop.utils.DialogUtils;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;

public class GardenRecordActivity extends BaseShopActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in getJson from whether the latest page came back full. While it is false, onLoadingMore
     * requests nothing.
     */
    boolean isHaveMore = false;
    /**
     * Zero-based page number. The value 0 also tells getJson to start a new list instead of
     * appending.
     */
    int pageIndex = 0;
    /**
     * Sent to the server as the page length, and also used as the full-page threshold in getJson
     * and in the position check of isLastVisibleViewFooter.
     */
    int pageSize = 20;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.recyle_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R2.id.title)
    TextView title;
    /**
     * True from the start of a refresh or load-more until finishDataLoad runs.
     */
    private boolean processing;

    /**
     * Rows shown by adapter_1. A first page replaces the list object and later pages append to it.
     */
    List<FlowRecord.DataBean.FlowerDetailListBean> mData = new ArrayList<>();
    CommonAdapter<FlowRecord.DataBean.FlowerDetailListBean> adapter_1;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDate() {
        isGardenActivity = true;
        this.TAG = LogUtils.makeLogTag(GardenRecordActivity.class);
        getGardenInfo();
    }

    public void getGardenInfo() {
        // The request URL is the base shop URL plus a path from string resources. pageIndex and
        // pageSize are sent as strings, and request code 1 selects the handling branch in getJson.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.loadUserFlowerDetailListByPage);
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        getBaseJsonByURL(url, map, 1, true);
    }

    @Override
    protected void initView() {
        title.setText("花朵记录");
        back.setOnClickListener(this);
    }

    @Override
    protected void setListener() {
        initAdapter();
        setupSwipeContainer();
        onRefresh();
    }

    public void initAdapter() {
        // Binds each FlowerDetailListBean to one row of the record item layout, filling date,
        // time, description and count text.
        adapter_1 = new CommonAdapter<FlowRecord.DataBean.FlowerDetailListBean>(RootApplication.currActivity, R.layout.shop_item_garden_detial, mData) {
            @Override
            protected void convert(ViewHolder holder, FlowRecord.DataBean.FlowerDetailListBean bean, final int position1) {
                TextView tv_day, tv_clock, tv_count, tv_desc;
                tv_day = holder.getView(R.id.tv_day);
                tv_clock = holder.getView(R.id.tv_clock);
                tv_count = holder.getView(R.id.tv_count);
                tv_desc = holder.getView(R.id.tv_desc);
                String flowDate = bean.getCreateTimeDesc();
                // A value with a space is split into a day part and a clock part. With no space
                // the array has one element, so only tv_day is set and tv_clock is left unchanged.
                String[] flowDates = flowDate.split(" ");
                if (flowDates.length > 0) {
                    tv_day.setText(flowDates[0]);
                }
                if (flowDates.length > 1) {
                    tv_clock.setText(flowDates[1]);
                }
                tv_desc.setText(bean.getDetailTypeDesc());
                // Builds one line for each flower kind with a non-zero change, in the fixed order
                // YueJi, MeiGui, MuDan, GeSang. Positive counts get a plus sign and negative
                // counts carry their own minus. A newline goes before a line only when an earlier
                // kind was non-zero. For example, YueJi 0, MeiGui 3, MuDan -2 and GeSang 0 give
                // "+3" plus its flower name, then a newline, then "-2" plus its flower name. If
                // all four counts are zero, tv_count is set to an empty string.
                StringBuilder builder = new StringBuilder();
                if (bean.getChangeCountForYueJi() > 0) {
                    builder.append("+").append(bean.getChangeCountForYueJi()).append("朵月季花");
                } else if (bean.getChangeCountForYueJi() < 0) {
                    builder.append(bean.getChangeCountForYueJi()).append("朵月季花");
                }
                if (bean.getChangeCountForMeiGui() > 0) {
                    if (bean.getChangeCountForYueJi() != 0) {
                        builder.append("\n+");
                    } else {
                        builder.append("+");
                    }
                    builder.append(bean.getChangeCountForMeiGui()).append("朵玫瑰花");
                } else if (bean.getChangeCountForMeiGui() < 0) {
                    if (bean.getChangeCountForYueJi() != 0) {
                        builder.append("\n");
                    }
                    builder.append(bean.getChangeCountForMeiGui()).append("朵玫瑰花");
                }
                if (bean.getChangeCountForMuDan() > 0) {
                    if (bean.getChangeCountForYueJi() != 0 || bean.getChangeCountForMeiGui() != 0) {
                        builder.append("\n+");
                    } else {
                        builder.append("+");
                    }
                    builder.append(bean.getChangeCountForMuDan()).append("朵牡丹花");
                } else if (bean.getChangeCountForMuDan() < 0) {
                    if (bean.getChangeCountForYueJi() != 0 || bean.getChangeCountForMeiGui() != 0) {
                        builder.append("\n");
                    }
                    builder.append(bean.getChangeCountForMuDan()).append("朵牡丹花");
                }
                if (bean.getChangeCountForGeSang() > 0) {
                    if (bean.getChangeCountForYueJi() != 0 || bean.getChangeCountForMeiGui() != 0 || bean.getChangeCountForMuDan() != 0) {
                        builder.append("\n+");
                    } else {
                        builder.append("+");
                    }
                    builder.append(bean.getChangeCountForGeSang()).append("朵格桑花");
                } else if (bean.getChangeCountForGeSang() < 0) {
                    if (bean.getChangeCountForYueJi() != 0 || bean.getChangeCountForMeiGui() != 0 || bean.getChangeCountForMuDan() != 0) {
                        builder.append("\n");
                    }
                    builder.append(bean.getChangeCountForGeSang()).append("朵格桑花");
                }
                tv_count.setText(builder.toString());
            }
        };
    }

    public void goGive(GardenReceiveBean bean, int position) {

    }

    private void setupSwipeContainer() {
        // The distance of 250 sets how far the user must pull before a refresh starts.
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager1);
        // adapter_1 must already exist here, which is why setListener calls initAdapter first.
        mRecyclerView.setAdapter(adapter_1);
        // This fires on every scroll step while the check holds. Repeated calls are absorbed by
        // the processing and isHaveMore checks in onLoadingMore.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (GardenRecordActivity.this.isLastVisibleViewFooter(recyclerView)) {
                    GardenRecordActivity.this.onLoadingMore();
                }
            }
        });
        // The posted call runs later on the UI thread, after the direct call below. Any call that
        // arrives while a request is pending returns at once because processing is set.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        onRefresh();
    }

    /**
     * Picks a destination from the record's detail type. Types 8004 and 8005 open an order detail
     * screen, or the presell detail screen when the business number contains "DJ". Type 8009
     * routes to ClassRoomMain, with order_type 1, 3 or 2 for subtypes 110, 111 and 112, and
     * subtype 112 also adds from "1". Any other type or subtype does nothing.
     */
    public void goDetialInfo(FlowRecord.DataBean.FlowerDetailListBean bean) {
        if (bean.getDetailType() == 8004 || bean.getDetailType() == 8005) {
            Intent intent = new Intent();
            if (bean.getBusinessNumber().contains("DJ")) {
                intent.setClass(GardenRecordActivity.this, ShopPresellDetailActivity.class);
            } else {
                intent.setClass(GardenRecordActivity.this, ShopOrderDetailActivity.class);
            }
            intent.putExtra("orderNo", bean.getBusinessNumber());
            startActivity(intent);
        } else if (bean.getDetailType() == 8009) {
            if (bean.getDetailSubType() == 110) {
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).withString("orderNo", bean.getBusinessNumber()).withInt("order_type", 1).navigation();
            } else if (bean.getDetailSubType() == 111) {
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).withString("orderNo", bean.getBusinessNumber()).withInt("order_type", 3).navigation();
            } else if (bean.getDetailSubType() == 112) {
                ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).withString("orderNo", bean.getBusinessNumber()).withInt("order_type", 2).withString("from", "1").navigation();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        processing = true;
        // Resetting to 0 makes getJson drop the old rows and start a fresh list.
        pageIndex = 0;
        getGardenInfo();
    }

    public void onLoadingMore() {
        if (processing) {
            return;
        }
        if (!isHaveMore) {
            return;
        }
        processing = true;
        // The index is advanced before the request, so getJson appends the answer as the next
        // page.
        pageIndex = pageIndex + 1;
        getGardenInfo();
    }

    @Override
    public void getJson(JSONObject content, int RequestCode) {
        super.getJson(content, RequestCode);
        if (RequestCode == 1) {
            // Runs before the code check, so the spinner stops and processing is released whether
            // the answer succeeds or not.
            finishDataLoad();
            // The code is compared as the string "0". Any other code shows the server message in a
            // dialog and leaves the list as it was.
            if (content.optString("code").equals("0")) {
                Gson gson = new Gson();
                FlowRecord bean = gson.fromJson(content.toString(), new TypeToken<FlowRecord>() {
                }.getType());
                if (pageIndex == 0) {
                    mData = new ArrayList<>();
                    mData.clear();
                }
                // When data is null, the list, isHaveMore and the adapter all keep their previous
                // state.
                if (bean.getData() != null) {
                    mData.addAll(bean.getData().getFlowerDetailList());
                    // With pageSize 20, a page of 20 rows sets isHaveMore to true, while a page of
                    // 7 rows sets it to false. A short later page shows the finished toast, but a
                    // short first page ends paging silently.
                    if (bean.getData().getFlowerDetailList().size() < pageSize) {
                        isHaveMore = false;
                        if (pageIndex != 0) {
                            ToastUtils.getInstance().showMessage(this, "已加载完成");
                        }
                    } else {
                        isHaveMore = true;
                    }
                    // The adapter gets the list again because a first page puts a new list object
                    // into mData.
                    adapter_1.setNewDatas(mData);
                    adapter_1.notifyDataSetChanged();
                }
            } else {
                DialogUtils.showAlertDialog(this, "" + content.optString("message"));
            }
        }
    }

    @Override
    public void onError() {
        // A failed answer never reaches getJson, so it ends the load here.
        finishDataLoad();
    }

    @Override
    public void onClick(View v) {
        // Only the back view closes the screen, but every click is passed to the analytics
        // tracker.
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stops the refresh spinner if it is showing, then allows the next refresh or load-more.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    // True when the last visible row is the final item of the current page
    public boolean isLastVisibleViewFooter(RecyclerView recyclerView) {
        // The target position is the last index of the pages loaded so far: 19 for pageIndex 0 and
        // 39 for pageIndex 1 with pageSize 20. If there is no layout manager, the caught exception
        // leaves the default of true.
        boolean isBottom = true;
        try {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (lastVisibleItemPosition != (pageIndex + 1) * (pageSize) - 1) {
                isBottom = false;
            }
        } catch (NullPointerException e) {
            return isBottom;
        }
        return isBottom;
    }
}
