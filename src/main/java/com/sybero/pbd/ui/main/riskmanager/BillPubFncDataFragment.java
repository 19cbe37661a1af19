/*
 * Shows one bank's financial report table for a chosen report type, in a list that scrolls both
 * ways, and only when the user is logged in and holds the permission from PermissionHelper.
 * initDate builds the request URL and tag, initView wires up the list and the pull-to-refresh, and
 * initRequest makes the first automatic load only once the fragment is visible, its views are
 * bound, the user is logged in and permitted. onRefresh sends a request tagged with httpCode. The
 * EventBus handler filters responses by that tag, checks them, and passes a successful body to
 * getJson. getJson rebuilds the rows as section titles followed by data rows and resets the
 * horizontal offset. A login change rebuilds the no-data layout and may reload.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.RectPopupWindowUtil;
import com.sybero.pbd.widget.adapters.HVScrollListAdapter;
import com.sybero.pbd.widget.view.HVScrollView;
import com.sybero.pbd.widget.viewholder.HVScrollViewHolder;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPubFncDataFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    MyAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.hv_scroll_view)
    HVScrollView hvScrollView;
    @BindView(R.id.header_text)
    TextView headerText;

    String mBankId;

    private int dp5;
    /**
     * Index picked in the header spinner; the request sends it 1-based, so index 0 goes out as
     * type 1 and index 4 as type 5.
     */
    private int currP = 0;
    private String url;
    /**
     * Tag sent with each request; the event handler and the error callbacks ignore results whose
     * what differs, so other requests on the shared event bus leave this table alone.
     */
    private int httpCode;
    /**
     * Flat list of table rows in display order; getJson assigns a fresh list on every load and
     * hands it to the adapter through setData.
     */
    private List<DataBean> dataBeans;
    /**
     * Column titles read from reportList; they label the header and are also used as the keys into
     * each data row, so they must be set before initChildDataBean runs.
     */
    private String title1, title2, title3, title4, title5;
    /**
     * Cleared by the first automatic load so initRequest loads only once; later loads come from a
     * pull, the spinner or a login change.
     */
    private boolean isFirstInit = true;
    private String title6 = "";
    @BindView(R.id.header_select)
    LinearLayout headerSelect;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.no_data_detail)
    TextView noDataDetail;
    @BindView(R.id.contact_us)
    TextView contactUs;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;

    /**
     * Read fresh in initNoDataLayout; it stays false until initView has run, which keeps
     * initRequest from loading earlier.
     */
    private boolean hasPermission;
    /**
     * Set at the end of initView, so visibility changes that arrive before the views are bound do
     * not start a load.
     */
    private boolean isFgLoad;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_fnc_data;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Missing arguments or a missing key leave the id empty, and it is still sent as orgId.
        mBankId = getArguments() != null ? getArguments().getString("bankId", "") : "";
        dp5 = DensityUtils.dp2px(getContext(), 5.0F);
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_pub_bank_fnc_data);
        dataBeans = new ArrayList<>();
        httpCode = 454;
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("orgId", mBankId);
        map.put("type", String.valueOf(currP + 1));
        // The result comes back asynchronously as a CommonHttpEvent whose what equals httpCode.
        setURLForRequest(url, map, httpCode);
    }

    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();
        initRefresh();
        // Placeholder column headers, shown until a response supplies reportList.
        hvScrollView.setHeaderListData(new String[]{"2018年报", "2018季报", "2018中报"
                , "2017年报", "2017季报", "2017中报"});
        adapter = new MyAdapter(getContext(), dataBeans);
        hvScrollView.setAdapter(adapter);

        // Pull-to-refresh is allowed only at the very top of the list, with the first item visible
        // and its top at y 0; otherwise a downward drag while scrolling back up would start a
        // reload.
        hvScrollView.setOnScrollListener(new HVScrollView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem) {
                // An empty list has no child, so refresh stays enabled and the user can still pull
                // to retry.
                if (view.getChildAt(0) == null) {
                    refresh.setEnabled(true);
                    return;
                }

                if (firstVisibleItem == 0 && view.getChildAt(0).getY() == 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });
        // Must be set before initRequest, which checks it.
        isFgLoad = true;
        initRequest();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRequest() {
        // Both initView and setUserVisibleHint call this because either may happen last; all five
        // conditions must hold. isFirstInit is cleared before loading, so the automatic load
        // happens once.
        if (getUserVisibleHint() && isFirstInit && isFgLoad && LoginStateUtil.isLogin() && hasPermission) {
            isFirstInit = false;
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    private void initNoDataLayout() {
        hasPermission = PermissionHelper.getUserPermission().isBillPublicOpinion();
        // Logged out gives the login prompt; logged in without permission gives the permission
        // prompt and contact info. The data layout is shown only when logged in and permitted, and
        // the no-data layout is always its opposite.
        noDataImg.setImageResource(LoginStateUtil.isLogin()
                ? R.mipmap.icon_bill_market_price_need_permission
                : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin()
                ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin()
                ? "去联系" : "去登录");
        layoutNoData.setVisibility(LoginStateUtil.isLogin()
                && hasPermission ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin()
                && hasPermission ? View.VISIBLE : View.GONE);
        noDataDetail.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
        noDataDetail.setText("财务数据覆盖三大报表及银行专项指标");
        contactUs.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.header_select)
    public void onHeaderSelectClick(View view) {
        // The popup opens with the current index highlighted; a pick stores the index, updates the
        // header label and reloads with the new type.
        RectPopupWindowUtil.showRectPopupWindowSpinner(getActivity(), headerSelect, new String[]{"最新", "年报", "中报", "一季报", "三季报"}, currP, new RectPopupWindowUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                currP = position;
                headerText.setText(text);
                onRefresh();
            }
        });
    }
    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view) {
        // The same button reads as login or contact depending on initNoDataLayout; the call is
        // placed only when isLoginAndLogin returns true.
        if (LoginStateUtil.isLoginAndLogin()) {
            PhoneUtils.call("021-55550123");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // The layout is rebuilt first so hasPermission is current before the reload check; the
        // reload runs only while the fragment is visible.
        initNoDataLayout();
        if (LoginStateUtil.isLogin() && hasPermission && getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner shown here is hidden by the event handler when the matching response
        // arrives.
        refresh.setRefreshing(true);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() != httpCode) {
            return;
        }
        // The spinner is stopped before any checks, so every failure path below also clears it.
        refresh.setRefreshing(false);

        // Any state code other than 2, or a response code of -1, shows the maintenance toast and
        // leaves the table untouched.
        if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        // An empty body goes through getJsonError, which empties the table.
        if (event.getjObj() == null) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            return;
        }

        JSONObject jsonObject = null;

        try {
            // On a parse failure jsonObject stays null after the error is reported, and the check
            // below handles it.
            jsonObject = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            // 解析出现问题默认是由于json格式异常
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            e.printStackTrace();
        }

        // A missing success flag counts as false.
        if (jsonObject == null || !jsonObject.optBoolean("success", false)) {
            if (jsonObject != null) {
                getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
            return;
        }

        getJson(event.getWhat(), jsonObject);
    }

    @Override
    public void getJson(int what, JSONObject jsonObject) {
        super.getJson(what, jsonObject);
        if (what == httpCode) {
            // A new list replaces the old one; the adapter keeps showing the old rows until
            // setData below.
            dataBeans = new ArrayList<>();
            JSONObject data = jsonObject.optJSONObject("data");
            JSONArray report = data.optJSONArray("reportList");
            if (report == null) {
                report = new JSONArray();
            }
            // With an empty reportList, the previous titles and header stay and are reused as row
            // keys; with fewer than six entries, the trailing titles take optString's default for
            // a missing index.
            if (report.length() > 0) {
                title1 = report.optString(0);
                title2 = report.optString(1);
                title3 = report.optString(2);
                title4 = report.optString(3);
                title5 = report.optString(4);
                title6 = report.optString(5);

                hvScrollView.setHeaderListData(new String[]{title1, title2
                        , title3, title4, title5, title6});
            }

            // Sections are added in a fixed order, and empty ones are dropped. Example: 3 debt
            // rows, no profit rows, 2 cash rows and null other rows give title, 3 rows, title, 2
            // rows, which is 7 rows.
            JSONArray acc = data.optJSONArray("debtDatas");
            initTitleDataBean(acc, "资产负债表");
            JSONArray revenue = data.optJSONArray("profitDatas");
            initTitleDataBean(revenue, "利润表");
            JSONArray cashFlow = data.optJSONArray("cashDatas");
            initTitleDataBean(cashFlow, "现金流量表");
            JSONArray factor = data.optJSONArray("otherDatas");
            initTitleDataBean(factor, "专项指标");
            adapter.setData(dataBeans);
            // Both horizontal offsets are zeroed before the adapter is set again, so getView
            // scrolls each new row back to x 0.
            hvScrollView.mFixX = hvScrollView.mMoveOffsetX = 0;
            hvScrollView.setAdapter(adapter);
        }
    }

    private void initTitleDataBean(JSONArray array, String title) {
        // A null section is treated as empty and adds no title row.
        if (array == null) {
            array = new JSONArray();
        }
        if (array.length() > 0) {
            DataBean dataBean = new DataBean();
            dataBean.setType(BodyType.Title);
            dataBean.setTitleText(title);
            dataBeans.add(dataBean);
            initChildDataBean(array);
        }
    }

    /**
     * Each cell is read by using the column title as the key into the row object. With title1
     * "2018年报", rate1 is acc.optString("2018年报"), and a missing key gives empty text.
     */
    private void initChildDataBean(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject acc = array.optJSONObject(i);
            DataBean dataBean = new DataBean();
            dataBean.setType(BodyType.Body);
            dataBean.setTitleText(acc.optString("reporName"));
            dataBean.setRate1(acc.optString(title1));
            dataBean.setRate2(acc.optString(title2));
            dataBean.setRate3(acc.optString(title3));
            dataBean.setRate4(acc.optString(title4));
            dataBean.setRate5(acc.optString(title5));
            dataBean.setRate6(acc.optString(title6));
            dataBeans.add(dataBean);
        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
    }

    @Override
    public void getJsonError(int what, int responseCode, String msg) {
        if (what == httpCode) {
            // Errors empty the adapter's list but not the dataBeans field.
            adapter.setData(new ArrayList<DataBean>());
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    @Override
    public void getNetworkError(int what) {
        if (httpCode == what) {
            adapter.setData(new ArrayList<DataBean>());
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    /**
     * Title marks a section heading row and Body a data row; the adapter maps them to its two view
     * types.
     */
    public enum BodyType {
        Title, Body;
    }

    /**
     * One table row: Title rows use only titleText, while Body rows also fill rate1 to rate6 in
     * the order of title1 to title6.
     */
    public class DataBean {
        BodyType type;
        String titleText;
        String rate1;
        String rate2;
        String rate3;
        String rate4;
        String rate5;
        String rate6;

        public BodyType getType() {
            return type;
        }

        public void setType(BodyType type) {
            this.type = type;
        }

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getRate1() {
            return rate1;
        }

        public void setRate1(String rate1) {
            this.rate1 = rate1;
        }

        public String getRate2() {
            return rate2;
        }

        public void setRate2(String rate2) {
            this.rate2 = rate2;
        }

        public String getRate3() {
            return rate3;
        }

        public void setRate3(String rate3) {
            this.rate3 = rate3;
        }

        public String getRate4() {
            return rate4;
        }

        public void setRate4(String rate4) {
            this.rate4 = rate4;
        }

        public String getRate5() {
            return rate5;
        }

        public void setRate5(String rate5) {
            this.rate5 = rate5;
        }

        public String getRate6() {
            return rate6;
        }

        public void setRate6(String rate6) {
            this.rate6 = rate6;
        }
    }

    /**
     * Inflates one of two row layouts per position, registers each row's move_layout in
     * movableViewList, and scrolls it to the list's current horizontal offset so a new row lines
     * up with columns already scrolled.
     */
    public class MyAdapter extends HVScrollListAdapter<DataBean> {
        /**
         * 分组标题行
         */
        private static final int TYPE_TITLE = 1;
        /**
         * 数据行
         */
        private static final int TYPE_BODY = 2;

        public MyAdapter(Context context, List<DataBean> data) {
            super(context, data);
        }

        public void setData(List<DataBean> mDatas) {
            // Keeps the given list reference rather than a copy.
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            switch (mDatas.get(position).getType()) {
                case Title:
                    return TYPE_TITLE;

                case Body:
                    return TYPE_BODY;
            }

            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HVScrollViewHolder helper;

            // Data rows use the six-cell layout and title rows use the title-only layout; a new
            // holder is built on every call.
            if (getItemViewType(position) != TYPE_TITLE) {
                helper = new HVScrollViewHolder(mContext, parent, R.layout.list_item_bill_pub_fnc_data, position);
                LinearLayout mMoveView = helper.getView(R.id.move_layout);
                movableViewList.add(mMoveView);

                helper.setText(R.id.title, ((DataBean) getItem(position)).getTitleText())
                        .setText(R.id.rate1, ((DataBean) getItem(position)).getRate1())
                        .setText(R.id.rate2, ((DataBean) getItem(position)).getRate2())
                        .setText(R.id.rate3, ((DataBean) getItem(position)).getRate3())
                        .setText(R.id.rate4, ((DataBean) getItem(position)).getRate4())
                        .setText(R.id.rate5, ((DataBean) getItem(position)).getRate5())
                        .setText(R.id.rate6, ((DataBean) getItem(position)).getRate6());

            } else {
                helper = new HVScrollViewHolder(mContext, parent, R.layout.list_item_bill_pub_fnc_data_title, position);
                LinearLayout mMoveView = helper.getView(R.id.move_layout);
                movableViewList.add(mMoveView);
                helper.setText(R.id.title, ((DataBean) getItem(position)).getTitleText());
            }

            View convert = helper.getConvertView();
            LinearLayout mMoveView = convert.findViewById(R.id.move_layout);
            // Aligns the newly built row with the current horizontal scroll position.
            mMoveView.scrollTo(hvScrollView.mMoveOffsetX, 0);

            return convert;
        }
    }
}
