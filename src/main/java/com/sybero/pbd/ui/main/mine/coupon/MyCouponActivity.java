/*
 * Loads the user's coupon list page by page from a server endpoint and shows it with a balance
 * header, pull-to-refresh and scroll-to-load-more. onRefresh asks for page 0 with request code
 * 11022001, and onLoadingMore asks for the next page with 11022002. Both send through
 * setURLForRequest with activityTag, and the replies arrive in onEventMainThread. The processing
 * flag is set before each send and cleared in finishDataLoad, so no new request starts while one
 * is open. A refresh reply resets the header and replaces the list, while a load-more reply
 * appends to it.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.local.CouPonListBean;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.MyCouponListAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by both request kinds and rewritten before each send; pageIndex is the only key whose
     * value differs between them.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String url;
    /**
     * True from sending a request until finishDataLoad; while it is set, onRefresh and
     * onLoadingMore return without sending.
     */
    private boolean processing;
    private MyCouponListAdapter adapter;
    /**
     * Current list data: a refresh reply replaces it with a new list, and a load-more reply
     * appends to it.
     */
    private ArrayList<CouPonListBean> couPonListBeen;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title_rg)
    TextView titleRg;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.use_it_now)
    ImageView useItNow;
    @BindView(R.id.top_money)
    TextView topMoney;
    @BindView(R.id.top_term)
    TextView topTerm;
    @BindView(R.id.befor_title)
    TextView beforTitle;

    //请求标记
    private int activityTag = 503;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // The endpoint is the base URL plus a path from string resources, fixed for the life of
        // the activity.
        url = RootApplication.getBaseUrl() + getResources().getString(R.string.url_coupon_interface_query_by_login);
        couPonListBeen = new ArrayList<>();

    }

    @Override
    protected void initView() {
        title.setText("我的卡券");
        //设置点击事件
        initLis();
        //设置下拉刷新和列表
        setupSwipeContainer();
    }


    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(layoutManager);
        adapter = new MyCouponListAdapter();
        recyleView.setAdapter(adapter);
        // Runs on every scroll event, so onLoadingMore is called repeatedly while the footer is
        // the last visible view; its processing check drops the extra calls.
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // The first load is posted so it runs after the view is attached, and it shows the refresh
        // spinner as a user pull would.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });


    }

    private void initLis() {
        back.setOnClickListener(this);
        useItNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.use_it_now:
                // Opens ClassRoomMainActivity with "from" set to "1"; this screen is not finished,
                // so it stays in the back stack.
                Intent intent = new Intent(MyCouponActivity.this, ClassRoomMainActivity.class);
                intent.putExtra("from", "1");
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // Returning early while a request is open keeps a refresh from overlapping a load-more.
        if (processing) return;
        if (swipeContainer == null) return;
        swipeContainer.setRefreshing(true);
        //请求接口
        params.put("pageIndex", "" + 0);
        processing = true;

        params.put("action", "loadCouponInFoById");
        params.put("pageIndex", 0 + "");
        params.put("pageSize", "10");
        // 11022001 marks a first-page load, and activityTag lets onEventMainThread recognise the
        // reply as this screen's.
        setURLForRequest(url, params, 11022001, activityTag);

    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events with state 0 or another screen's tag are dropped; other request codes fall
        // through without clearing processing.
        if (event.getState() == 0)
            return;
        if (event.getState() != activityTag) {
            return;
        }
        if (event.getWhat() == 11022001 || event.getWhat() == 11022002) {
            // A state code other than 2, or a response code of -1, ends the load without touching
            // the list.
            if (event.getStateCode() != 2) {
                finishDataLoad();
                return;
            }

            if (event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }

            // Response code 0 leads to parsing the body; other codes go to the error dialogs
            // below.
            if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {

                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    // A missing or false success flag shows a data error toast and leaves the list
                    // as it was.
                    boolean success = jObj.optBoolean("success", false);
                    if (success) {
                        JSONObject objData = jObj.getJSONObject("data");
                        JSONArray criminalArray = objData.getJSONArray("orderArray");
                        // A full page of 10 may mean more pages follow, so 10 items sets hasMore
                        // true and 7 sets it false.
                        if (criminalArray.length() >= 10) {
                            adapter.setHasMore(true);
                        } else {
                            adapter.setHasMore(false);
                        }
                        if (11022001 == event.getWhat()) {


                            String couponBalance = objData.optString("couponBalance");


                            useItNow.setVisibility(View.VISIBLE);
                            beforTitle.setVisibility(View.VISIBLE);
                            // The balance is shown only for members (isMember "1") with a numeric
                            // couponBalance; every other case shows 0 and hides the validity line.
                            if ("1".equals(objData.optString("isMember"))) {
                                //返回的信息不为空且是数字
                                if (CommonUtils.isNotBlank(couponBalance) && CheckUtils.isNumber(couponBalance)) {
                                    // The text shrinks once the formatted value is longer than 6
                                    // characters: 123456 formats as "123,456" (7) and gets size
                                    // 35, while 12345 gives "12,345" (6) and keeps 45.
                                    if (getCommaFormat(new BigDecimal(couponBalance)).length() > 6) {
                                        topMoney.setTextSize(35);
                                    } else {
                                        topMoney.setTextSize(45);
                                    }
                                    topMoney.setText(getCommaFormat(new BigDecimal(couponBalance)));
                                    //有效期设置，如果可用卡券为0则不显示有效期
                                    if (0 == Double.parseDouble(couponBalance)) {
                                        topTerm.setVisibility(View.INVISIBLE);
                                    } else {
                                        topTerm.setVisibility(View.VISIBLE);
                                        topTerm.setText("有效期    " + objData.optString("startDate") + "~" + objData.optString("endTDate"));
                                    }
                                } else {
                                    topMoney.setText("0");
                                    //未申请卡券有效期不显示
                                    topTerm.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                topMoney.setText("0");
                                //未申请卡券有效期不显示
                                topTerm.setVisibility(View.INVISIBLE);
                            }
                            // A refresh builds a new list, so earlier pages are dropped before the
                            // adapter receives it.
                            couPonListBeen = new ArrayList<>();
                            for (int i = 0; i < criminalArray.length(); i++) {
                                CouPonListBean couPonListBean = gson.fromJson(String.valueOf(criminalArray.get(i)), CouPonListBean.class);
                                couPonListBeen.add(couPonListBean);
                            }
                            adapter.setData(couPonListBeen);
                        } else {
                            // Load-more only appends to couPonListBeen and does not call setData.
                            for (int i = 0; i < criminalArray.length(); i++) {
                                CouPonListBean couPonListBean = gson.fromJson(String.valueOf(criminalArray.get(i)), CouPonListBean.class);
                                couPonListBeen.add(couPonListBean);
                            }
                        }


                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }

                // Runs after a successful parse, a false success flag and a JSON error alike.
                adapter.notifyDataSetChanged();


            } else {
                finishDataLoad();
                // Response code 3 shows the server error dialog; any other code shows the failure
                // dialog.
                if (event.getResponseCode() == 3) {
                    //服务器异常
                    DialogManager.showConfirmDialog(MyCouponActivity.this, R.string.server_error).show();
                } else {
                    DialogManager.showConfirmDialog(MyCouponActivity.this, R.string.discount_failed).show();
                }
                return;
            }

            // Clearing processing here lets the next refresh or load-more go out.
            finishDataLoad();
        }
    }

    /**
     * Asks for the page after the adapter's page number; pageSize stays 10, so the hasMore check
     * in onEventMainThread still compares against a full page.
     */
    private void onLoadingMore() {
        if (processing) return;
        params.put("action", "loadCouponInFoById");
        params.put("pageSize", "10");
        params.put("pageIndex", "" + (adapter.getPageNo() + 1));
        processing = true;
        setURLForRequest(url, params, 11022002, activityTag);
    }

    /**
     * Called on every finished or failed reply of either request code, and it resets the spinner
     * and the processing flag together.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }


    // ",###"，显示为“1,000,000”
    public static String getCommaFormat(BigDecimal decimal) {
        // Groups thousands and drops decimals, rounding half-even by DecimalFormat's default:
        // 1234.5 becomes "1,234" and 1234.56 becomes "1,235".
        return getFormat(",###", decimal);
    }

    /**
     * 通过格式化，获取对应数字的字符串
     *
     * @param pattern
     * @param data
     * @return
     */
    public static String getFormat(String pattern, BigDecimal data) {
        // Uses the default locale's symbols, so the grouping separator may not be a comma on every
        // device.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern(pattern);
        // The value passes through double, so digits beyond double precision are lost before
        // formatting.
        return decimalFormat.format(data.doubleValue());
    }
}
