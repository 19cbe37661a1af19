/*
 * Shows bill discount rate quotes in a pull-to-refresh list, filtered by bill type (currentP1),
 * medium (currentP2), term (currentP3) and a working-day date (currentP4). The selector handlers
 * and onRefresh turn these indices into an endpoint and POST parameters. The reply arrives as a
 * CommonHttpEvent whose request code picks the parsing branch and the adapter:
 * Bill4RatePostAdapter for direct discount, Bill4RateRepostAdapter for rediscount, or a fixed grid
 * of TextViews for small bills. A price request is only sent once working days have loaded, so
 * getWorkDays leads to afterGetWorkDays, which triggers the first refresh. A draggable call button
 * offers phone numbers that are fetched from the server and cached in SPUtils, with a fallback to
 * cached or built-in lists.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.Bill4RatePostAdapter;
import com.sybero.pbd.widget.adapters.Bill4RateRepostAdapter;
import com.sybero.pbd.widget.view.MoveView;
import com.sybero.pbd.widget.view.MyRelativeLayout;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own swipe-refresh listener and as the click listener handed to the call view in
 * initView; price replies are handled in the overridden onEventMainThread(CommonHttpEvent).
 */
public class BillPriceGuideFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(BillPriceGuideFragment.class);
    private Context mContext;

    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.select_1)
    BillSelectButton select1;
    @BindView(R.id.select_2)
    BillSelectButton select2;
    @BindView(R.id.select_3)
    BillSelectButton select3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.select_4)
    BillSelectButton select4;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.message_row)
    LinearLayout messageRow;
    @BindView(R.id.my_layout)
    MyRelativeLayout myLayout;

    @BindView(R.id.call)
    MoveView call;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.desc_t1)
    TextView descT1;
    @BindView(R.id.desc_t2)
    TextView descT2;
    @BindView(R.id.desc_t3)
    TextView descT3;

    @BindView(R.id.small_bill_row)
    LinearLayout smallBillRow;
    @BindView(R.id.other_bill_row)
    RelativeLayout otherBillRow;

    /**
     * Grid cells follow small_<medium><row><column>: medium 1 is filled from paper_* keys and
     * medium 2 from ele_* keys, rows 2 to 4 from price1 to price3, and column 1 or 2 from the _1_
     * or _2_ part of the key.
     */
    @BindView(R.id.small_111)
    TextView small111;
    @BindView(R.id.small_112)
    TextView small112;
    @BindView(R.id.small_121)
    TextView small121;
    @BindView(R.id.small_122)
    TextView small122;
    @BindView(R.id.small_131)
    TextView small131;
    @BindView(R.id.small_132)
    TextView small132;
    @BindView(R.id.small_141)
    TextView small141;
    @BindView(R.id.small_142)
    TextView small142;
    @BindView(R.id.small_211)
    TextView small211;
    @BindView(R.id.small_212)
    TextView small212;
    @BindView(R.id.small_221)
    TextView small221;
    @BindView(R.id.small_222)
    TextView small222;
    @BindView(R.id.small_231)
    TextView small231;
    @BindView(R.id.small_232)
    TextView small232;
    @BindView(R.id.small_241)
    TextView small241;
    @BindView(R.id.small_242)
    TextView small242;
    @BindView(R.id.textView9)
    TextView textView9;

    private String url;
    /**
     * Request codes that also select the reply branch: DATA_CODE_1 tags rediscount requests, and
     * DATA_CODE_2 tags direct-discount requests, small bills included.
     */
    private final int DATA_CODE_1 = 1501;
    private final int DATA_CODE_2 = 1705;

    /**
     * Code of the price request last sent; onEventMainThread ignores replies that carry any other
     * code.
     */
    private int DATA_CODE;
    private Bill4RatePostAdapter mAdapter;
    private Bill4RateRepostAdapter mAdapter2;

    private String[] billArray;

    /**
     * Working days in yyyyMMdd form, as returned by BusinessCalendarUtils, and sent as searchDate;
     * showDateArray holds the same days as MM/dd labels at matching indices.
     */
    private String[] dateArray;
    private String[] showDateArray;
    /**
     * mediaArray refers to mediaArray1 (three media) for direct discount or mediaArray2 (two
     * media) for rediscount, so currentP2 must stay below its length.
     */
    private String[] mediaArray;
    private String[] mediaArray1;
    private String[] mediaArray2;

    /**
     * limitArray refers to limitArray1 for paper or limitArray2 for electronic bills; setByMedia
     * compares references to detect a switch between them.
     */
    private String[] limitArray;
    private String[] limitArray1;
    private String[] limitArray2;

    /**
     * Phone numbers for the call dialog, split from comma-joined strings; postTelArray serves
     * direct discount and repostTelArray serves rediscount.
     */
    private String[] postTelArray;
    private String[] repostTelArray;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * format3 parses the calendar's yyyyMMdd days and format2 reprints them before the year is
     * trimmed off.
     */
    private SimpleDateFormat format3 = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat format4 = new SimpleDateFormat("MM/dd");
    /**
     * Cleared after the first price reply of either kind that parses, so pubDate is considered
     * only once.
     */
    boolean isFirstLoad = true;
    private int currentP1 = 0;//票据类型 0 直贴 1 转贴
    private int currentP2 = 1;//票据介质 0 纸票 1 电票 2 小票
    /**
     * currentP3 indexes limitArray and is sent as the deadline value; currentP4 indexes both
     * dateArray and showDateArray.
     */
    private int currentP3 = 0;//期限下标
    private int currentP4 = 0;//日期

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    Dialog loadingDialog;
    /**
     * processing stays true from sending a price request until its reply arrives; refreshPending
     * records a refresh that was asked for in between.
     */
    private boolean processing;
    private boolean refreshPending;
    int currentType = 0;


    @Override
    protected void initDate() {
        super.initDate();
        // Requires an arguments bundle because getArguments() is dereferenced directly;
        // currentType defaults to 0 when the key is absent.
        currentType = getArguments().getInt("currentType", 0);
        billArray = new String[]{"直贴","转贴"};
        mediaArray1 = new String[]{"纸票","电票","小票"};
        mediaArray2 = new String[]{"纸票","电票"};
        limitArray1 = new String[]{"半年"};

        mAdapter = new Bill4RatePostAdapter();
        mAdapter2 = new Bill4RateRepostAdapter();
        // Loads working days asynchronously; the callback ends in afterGetWorkDays, which sends
        // the first price request.
        getWorkDays();
        getLimitArray();
        getTelArray();
    }

    @Override
    protected void initView() {
        super.initView();
        call.setOnClick(this);
        //如果是银行
        if (CommonUserTypeUtil.isBank()) {
            currentP1 = 1;
        } else {
            currentP1 = 0;
        }

        // setByBill picks mediaArray and then calls setByMedia, which indexes it, so setByBill has
        // to run before any setByMedia call.
        setByBill();
        setByMedia();

        // Left blank until afterGetWorkDays fills it with the first working day.
        select4.setText("");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        // The adapter chosen here matches the starting bill type; onEventMainThread sets it again
        // after each reply.
        if (currentP1 != 1) {
            recycleView.setAdapter(mAdapter);
        } else {
            recycleView.setAdapter(mAdapter2);
        }
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bounds the draggable call view between 40dp and the container height less 25dp, and
        // reads that height again on each resume.
        call.setMinHeight(DensityUtils.dp2px(getContext(), 40));
        call.setMaxHeight(myLayout.getHeight() - DensityUtils.dp2px(getContext(), 25));
    }

    /**
     * Posts an empty parameter map under request code 601 and handles the reply in its own
     * callback. Key "00" of data lists direct-discount numbers and "01" lists rediscount numbers;
     * each list is joined with commas, cached in SPUtils and split back into an array. An empty
     * list falls back for its own kind only, while a null response, a success flag other than
     * "true", a JSON parse error or onError fall back for both kinds.
     */
    private void getTelArray() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_phone_number);
        HashMap<String, String> params = new HashMap<>();
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 601, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                if (response == null) {
                    getDefaultNum();
                    return;
                }

                try {
                    JSONObject jObj = new JSONObject(response);
                    // optString turns a boolean true into "true" as well, so the flag matches
                    // whether the server sends it as a string or as a boolean.
                    if ("true".equals(jObj.optString("success"))) {
                        JSONObject data = jObj.optJSONObject("data");
                        StringBuilder stringBuilder = new StringBuilder();
                        JSONArray jsonArray = data.optJSONArray("00");
                        if (jsonArray == null) {
                            jsonArray = new JSONArray();
                        }

                        // Joins the phoneNum values with commas, so two entries give "a,b"; an
                        // entry without phoneNum contributes an empty string.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject json = jsonArray.optJSONObject(i);
                            String phoneNum = json.optString("phoneNum");
                            stringBuilder.append(phoneNum);
                            if (i != jsonArray.length() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                        StringBuilder stringBuilder2 = new StringBuilder();
                        JSONArray jsonArray2 = data.optJSONArray("01");
                        if (jsonArray2 == null) {
                            jsonArray2 = new JSONArray();
                        }
                        for (int i = 0; i < jsonArray2.length(); ++i) {
                            JSONObject json = jsonArray2.optJSONObject(i);
                            String phoneNum = json.optString("phoneNum");
                            stringBuilder2.append(phoneNum);
                            if (i != jsonArray2.length() - 1) {
                                stringBuilder2.append(",");
                            }
                        }
                        if (stringBuilder.length() == 0) {
                            getDefaultPostNum();
                        } else {
                            SPUtils.saveStringToCache("postTelArray", stringBuilder.toString());
                            postTelArray = stringBuilder.toString().split(",");
                        }
                        if (stringBuilder2.length() == 0) {
                            getDefaultRepostNum();
                        } else {
                            SPUtils.saveStringToCache("repostTelArray", stringBuilder2.toString());
                            repostTelArray = stringBuilder2.toString().split(",");
                        }
                        // Returning here skips the shared fallback below, which is reached only on
                        // a failed or unparsable reply.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getDefaultNum();
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                getDefaultNum();
            }
        });
    }

    /**
     * Restores both number lists from the cache or from built-in defaults.
     */
    private void getDefaultNum() {
        getDefaultPostNum();
        getDefaultRepostNum();
    }

    private void getDefaultRepostNum() {
        // Uses the list cached by getTelArray if there is one, otherwise the built-in
        // comma-separated list; each item becomes one entry in the call dialog.
        repostTelArray = CommonUtils.formatNull(SPUtils.readStringFromCache("repostTelArray"), "021-00000003, 021-00000004").split(",");
    }

    private void getDefaultPostNum() {
        postTelArray = CommonUtils.formatNull(SPUtils.readStringFromCache("postTelArray"), "021-00000001, 021-00000002").split(",");
    }

    private void getLimitArray() {
        // Terms for electronic bills; index 1 is "半年", the entry that setByMedia selects for
        // electronic direct discount.
        limitArray2 = new String[]{"3个月", "半年", "9个月"};
    }

    /**
     * Applies the bill type: it updates the first selector's label, chooses the media list and
     * then reapplies the medium.
     */
    private void setByBill() {
        select1.setText(billArray[currentP1]);

        mediaArray = currentP1 == 0 ? mediaArray1 : mediaArray2;

        //如果是转贴 介质数组有变化 (转贴只有两种)
        if (currentP1 == 1 && mediaArray != null && mediaArray == mediaArray2 && currentP2 == 2) {
            currentP2 = 1;
        }
        setByMedia();
        describe.setText(currentP1 == 0 ? "平均利率报价" : "利率参考价");
        // The caption text is updated even though the view stays hidden.
        describe.setVisibility(View.GONE);
    }

    /**
     * Applies the medium. It sets header and term-selector visibility, the term array and the
     * column headers, and keeps currentP3 valid for whichever term array is now active.
     */
    private void setByMedia() {
        if (currentP2 == 2) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }

        select2.setText(mediaArray[currentP2]);
        boolean hasChanged = false;
        switch (currentP2) {
            case 0:
                select3.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                // hasChanged compares references, so re-selecting the same medium keeps the
                // current term index.
                hasChanged = limitArray != limitArray1;
                limitArray = limitArray1;
                break;
            case 1:

                //如果是直贴 展示期限
                if (currentP1 == 0) {
                    select3.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                } else {
                    select3.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                }

                hasChanged = limitArray != limitArray2;
                limitArray = limitArray2;

                select3.setEnabled(true);
                select3.setImgVisible(true);
                break;
            // Small bills keep the term array that was already active, so the hidden select3 still
            // gets a valid label below.
            case 2:
                select3.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                break;
        }

        //期限数组切换后重置选中位置
        if (hasChanged) {
            // For example, switching from paper to electronic direct discount sets currentP3 to 1
            // ("半年"); electronic rediscount gets index 2 ("9个月"); paper always gets 0, the only
            // entry of limitArray1.
            if (currentP1 == 0 && currentP2 == 1) {
                currentP3 = 1;
            } else {
                currentP3 = limitArray.length - 1;
            }
        }

        descT1.setText("品种");

        descT2.setText("足年利率(%)");
        descT3.setText("利率(%)");
        //纸票隐藏足年利率
        if (currentP2 == 0) {
            descT2.setVisibility(View.GONE);
        } else {
            descT2.setVisibility(View.VISIBLE);
        }
        select3.setText(limitArray[currentP3]);
    }

    /**
     * With no working days it shows a toast and turns the date selector into a retry button for
     * getWorkDays. Otherwise the selector opens a popup over showDateArray, the first day is
     * selected and a refresh is sent.
     */
    private void afterGetWorkDays() {
        if (dateArray == null || dateArray.length == 0) {
            ToastUtils.getInstance().showMessage("暂无数据");
            select4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getWorkDays();

                }

            });
        } else {
            select4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupWindowUtil.showPopupWindowSpinnerRightNew(getActivity(), "日期", select4, showDateArray, currentP4, new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int position, String item) {
                            currentP4 = position;
                            select4.setText(showDateArray[position]);
                            onRefresh();
                        }

                    });
                }


            });
            currentP4 = 0;
            select4.setText(showDateArray[0]);
            // This is the first price request after loading; while dateArray is empty, onRefresh
            // would fetch working days again rather than send a request.
            onRefresh();
        }

    }

    /**
     * onError returns false and does not call afterGetWorkDays, so after a failure dateArray keeps
     * its previous value and the date selector keeps its previous listener.
     */
    private void getWorkDays() {


        BusinessCalendarUtils.getNextGapWorkingDay("2", Calendar.getInstance(), 2, new BusinessCalendarUtils.IGapWorkDayCallBack() {
            @Override
            public void onResult(String[] workingDays) {
                try {
                    dateArray = workingDays;
                    showDateArray = new String[dateArray.length];
                    for (int i = 0; i < dateArray.length; ++i) {
                        // format3 parses yyyyMMdd, format2 prints it as yyyy/MM/dd, and
                        // substring(5) drops the four-digit year and its slash, which leaves
                        // MM/dd.
                        showDateArray[i] = format2.format(format3.parse(dateArray[i])).substring(5);
                    }


                } catch (ParseException e) {
                    // A parse failure ends the loop and leaves the remaining labels null;
                    // afterGetWorkDays still runs afterwards.
                    e.printStackTrace();
                }
                afterGetWorkDays();
            }

            @Override
            public boolean onError(int type) {
                return false;
            }

        });
    }

    private void goCall(String tel) {
        PhoneUtils.call(tel);
    }

    /**
     * Handles the three filter selectors. Each choice updates its index, rebuilds the dependent UI
     * through setByBill or setByMedia, and refreshes; the dialog builder created here is shared
     * with onClick.
     */
    @OnClick({R.id.select_1, R.id.select_2, R.id.select_3})
    public void onTitleViewClicked(View view) {
        if (dialogBuild == null) dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        switch (view.getId()) {
            case R.id.select_1:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(),select1, billArray, currentP1, (position, item) -> {
                    // Rediscount is gated. If isLoginAndLogin returns false the choice is dropped;
                    // a logged-in user with an incomplete profile gets the verify dialog and the
                    // choice is dropped; company users are told they lack permission and are
                    // switched to direct discount, which still refreshes.
                    if (position == 1){
                        if (!LoginStateUtil.isLoginAndLogin()) return;
                        if (LoginStateUtil.isLogin()) {
                            if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                                DialogManager.showVerifyDialog();
                                return;
                            }
                        }
                        if (CommonUserTypeUtil.isCompany()){
                            ToastUtils.getInstance().showMessage("您没有查看转贴价格权限");
                            position = 0;
                        }
                    }
                    currentP1 = position;
                    setByBill();
                    onRefresh();
                });
                break;
            case R.id.select_2:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "介质", select2, mediaArray, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        currentP2 = position;
                        setByMedia();
                        onRefresh();
                    }

                });
                break;
            case R.id.select_3:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "期限", select3, limitArray, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        currentP3 = position;
                        // setByMedia leaves currentP3 alone here because the term array has not
                        // changed, so the index just picked survives.
                        setByMedia();
                        select3.setText(limitArray[position]);
                        onRefresh();
                    }

                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Blocks overlapping requests. The flag is cleared only in onEventMainThread when the
        // reply's tag equals DATA_CODE; a refresh asked for meanwhile is sent once it arrives.
        if (processing) {
            refreshPending = true;
            return;
        }
        // mRefresh is null while views are not bound, and nothing is sent in that state.
        if (mRefresh == null) {
            return;
        }
        // Small bills (medium 2) always use the small-price endpoint; every other medium picks the
        // direct or rediscount endpoint from currentP1.
        switch (currentP2) {
            case 0:
                if (currentP1 == 0) {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.url_bill_post_price_new);
                } else {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.bill_price_repaste_new);
                }

                break;
            case 1:
                if (currentP1 == 0) {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.url_bill_post_price_new);
                } else {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.bill_price_repaste_new);
                }
                break;
            case 2:
                url = RootApplication.getBaseUrl() + getContext().getString(R.string.url_view_small_price_new);
                break;
            default:
                if (currentP1 == 0) {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.url_bill_post_price_new);
                } else {
                    url = RootApplication.getBaseUrl() + getContext().getString(R.string.bill_price_repaste_new);
                }
                break;
        }

        HashMap<String, String> params = new HashMap<>();
        // Without working days no request goes out and processing stays false; getWorkDays leads
        // to afterGetWorkDays, which calls onRefresh again.
        if (dateArray == null || dateArray.length == 0) {
            getWorkDays();
            return;
        }
        mRefresh.setRefreshing(true);
        prepareParams(params);
        processing = true;

        // Direct discount, small bills included, is tagged DATA_CODE_2 and rediscount DATA_CODE_1;
        // the reply is matched on this code in onEventMainThread(CommonHttpEvent).
        DATA_CODE = currentP1 == 0 ? DATA_CODE_2 : DATA_CODE_1;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, DATA_CODE, new CommonCallBack());
    }

    /**
     * Builds the POST body. billMedia is "纸票" only for paper, so small bills send "电票". deadline
     * is sent only for electronic direct discount and carries the term index, e.g. "1" for 半年.
     * searchDate is the raw yyyyMMdd day and is added only when currentP4 is in range.
     */
    private void prepareParams(Map<String, String> params) {
        params.put("billMedia", currentP2 == 0 ? "纸票" : "电票");

        if (currentP1 == 0 && currentP2 == 1) {
            params.put("deadline", "" + currentP3);
        }

        if (dateArray != null && dateArray.length > 0 && currentP4 < dateArray.length) {
            String key = "searchDate";
            params.put(key, String.valueOf(dateArray[currentP4]));
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillRefreshEvent event) {
        // Only events addressed to fragment 1 apply here; currentType is updated and a refresh is
        // asked for, which is queued if a request is already in flight.
        if (event.getTargetFragment() == 1) {
            currentType = event.getCurrentType();
            onRefresh();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == DATA_CODE) {
            processing = false;
            mRefresh.setRefreshing(false);
            if (refreshPending) {
                refreshPending = false;
                onRefresh();
                return;
            }
            // Small-bill replies show the fixed grid in place of the list header row.
            if (event.getWhat() == DATA_CODE_2) {
                if (currentP2 < 2) {
                    otherBillRow.setVisibility(View.VISIBLE);
                    smallBillRow.setVisibility(View.GONE);
                } else {
                    otherBillRow.setVisibility(View.GONE);
                    smallBillRow.setVisibility(View.VISIBLE);
                }
                mAdapter.setPaper(currentP2 == 0);

                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject jObj = new JSONObject(event.getjObj());
                        // Only the first reply that parses looks at pubDate, and it fills select3
                        // only if select3 has no text yet.
                        if (isFirstLoad) {
                            String date = jObj.optString("pubDate");
                            if (select3.getText().length() == 0) {
                                select3.setText(date);
                            }
                            isFirstLoad = false;
                        }

                        if (currentP2 < 2) {
                            // For paper and electronic bills, the rows are nested under data.data.
                            JSONArray jsonArray = jObj.optJSONObject("data").optJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                mAdapter.setData(jsonArray);
                            } else {
                                JSONArray arr = new JSONArray();
                                mAdapter.setData(arr);
                            }
                        } else {
                            // Each paper_N_priceM or ele_N_priceM value goes into its grid cell,
                            // and formatNull shows "--" in place of a missing value.
                            JSONObject jsonObject = jObj.optJSONObject("data");
                            small121.setText(CommonUtils.formatNull(jsonObject.optString("paper_1_price1"), "--"));
                            small122.setText(CommonUtils.formatNull(jsonObject.optString("paper_2_price1"), "--"));
                            small131.setText(CommonUtils.formatNull(jsonObject.optString("paper_1_price2"), "--"));
                            small132.setText(CommonUtils.formatNull(jsonObject.optString("paper_2_price2"), "--"));
                            small141.setText(CommonUtils.formatNull(jsonObject.optString("paper_1_price3"), "--"));
                            small142.setText(CommonUtils.formatNull(jsonObject.optString("paper_2_price3"), "--"));
                            small221.setText(CommonUtils.formatNull(jsonObject.optString("ele_1_price1"), "--"));
                            small222.setText(CommonUtils.formatNull(jsonObject.optString("ele_2_price1"), "--"));
                            small231.setText(CommonUtils.formatNull(jsonObject.optString("ele_1_price2"), "--"));
                            small232.setText(CommonUtils.formatNull(jsonObject.optString("ele_2_price2"), "--"));
                            small241.setText(CommonUtils.formatNull(jsonObject.optString("ele_1_price3"), "--"));
                            small242.setText(CommonUtils.formatNull(jsonObject.optString("ele_2_price3"), "--"));

                        }

                        // The special notice comes in the same data object as the prices; a
                        // non-empty string shows the message row.
                        String message = jObj.optJSONObject("data").optString("special");
                        if (message != null && message.length() != 0) {
                            messageRow.setVisibility(View.VISIBLE);
                            this.message.setText(message);
                        } else {
                            messageRow.setVisibility(View.GONE);
                        }

                        // Setting the adapter here means the list switches bill type only once a
                        // matching reply has arrived.
                        recycleView.setAdapter(mAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                    }
                } else {
                    mAdapter.setData(null);
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }
            } else if (event.getWhat() == DATA_CODE_1) {
                // Rediscount replies never show the notice row.
                messageRow.setVisibility(View.GONE);
                mAdapter2.setPaper(currentP2 == 0);
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    otherBillRow.setVisibility(View.VISIBLE);
                    smallBillRow.setVisibility(View.GONE);
                    try {
                        JSONObject jObj = new JSONObject(event.getjObj());
                        if (isFirstLoad) {
                            String date = jObj.optString("pubDate");
                            // In this branch pubDate fills select4, the date selector, if it is
                            // still blank.
                            if (select4.getText().length() == 0) {
                                select4.setText(date);
                            }
                            isFirstLoad = false;

                        }

                        // Unlike direct discount, rediscount rows sit in a top-level data array.
                        JSONArray jsonArray = jObj.optJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            mAdapter2.setData(jsonArray);
                        } else {
                            JSONArray arr = new JSONArray();
                            mAdapter2.setData(arr);
                        }

                        recycleView.setAdapter(mAdapter2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                    }
                } else {
                    mAdapter2.setData(null);
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }

            }


        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the getUserPerfectType check in the bill-type handler.
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        // The numbers may not have arrived yet from getTelArray, so missing lists are filled from
        // the cache or the defaults first. The dialog lists direct-discount or rediscount numbers
        // according to currentP1 and dials the entry the user picks.
        if (R.id.call == v.getId()) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getContext());
            }
            if (postTelArray == null) {
                getDefaultPostNum();
            }
            if (repostTelArray == null) {
                getDefaultRepostNum();
            }
            if (currentP1 == 0) {
                selectItemDialog = dialogBuild.create(postTelArray, "拨打电话", -1,new SyberoUtilsSelectItemDialog.Builder.DialogSelect(){

                    @Override
                    public void back(int index) {
                        String tel = postTelArray[index];
                        goCall(tel);
                        // Refers to the field assigned from create below; that assignment is done
                        // by the time the user makes a pick.
                        selectItemDialog.dismiss();
                    }
                });

            } else {
                selectItemDialog = dialogBuild.create(repostTelArray, "拨打电话", -1, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                    @Override
                                    public void back(int index) {
                                        String tel = repostTelArray[index];
                                        goCall(tel);
                                        selectItemDialog.dismiss();

                                    }
                                });
                }
            selectItemDialog.show();
            }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide;
    }
}
