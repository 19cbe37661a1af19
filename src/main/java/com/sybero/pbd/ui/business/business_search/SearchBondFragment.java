/*
 * Shows a paged, filterable list of bond quotes fetched from a server, drawn by a RecyclerView
 * adapter whose row layout depends on the chosen trade direction. The user's choices are kept in
 * fields: bond type in mType, direction, six filter positions, and sort field and order. getParams
 * turns them into a request map, which onRefresh, onLoadingMore and onSearch send; the processing
 * flag blocks overlapping requests until finishDataLoad clears it. Replies arrive in
 * onEventMainThread(CommonHttpEvent), which replaces or extends retList according to pageIndex. A
 * row's action posts a JsonObjectEvent that this same fragment receives; it checks permission and
 * own-order status, then opens BondBuyActivity.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.dz.base.bean.BaseDataBean;
import com.dz.base.dialog.FindBondDialog;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.ARouterHelper;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.dz.sybero_bond.ui.BondBuyActivity;
import com.dz.sybero_bond.ui.tools.BondToolDetialInfoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.DeclareCustomView;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the swipe-refresh listener and the click listener, so every tab, filter, header and
 * title click goes through the one onClick switch below.
 */
public class SearchBondFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(SearchBondFragment.class);
    @BindView(R.id.title_left)
    TextView mTitleLeft;
    @BindView(R.id.search)
    TextView mSearch;
    /**
     * Direction tabs. title_rb1 sets direction 0, title_rb2 sets direction 1 and title_rb3 sets
     * direction 2. initView relabels them and hides title_rb3, so direction 2 is reached only
     * through the "direction" fragment argument.
     */
    @BindView(R.id.title_rb1)
    RadioButton title_rb1;
    @BindView(R.id.title_rb2)
    RadioButton title_rb2;
    @BindView(R.id.title_rb3)
    RadioButton title_rb3;
    /**
     * select_1 to select_6 are the filter dropdown labels. Each shows a placeholder while its
     * position is 0 and the chosen entry otherwise. getBondType reads select_2's visible text to
     * build the bondType parameter, so that label must be current before a request is built.
     */
    @BindView(R.id.select_1)
    TextView select_1;
    @BindView(R.id.select_2)
    TextView select_2;
    @BindView(R.id.select_3)
    TextView select_3;
    @BindView(R.id.select_4)
    TextView select_4;
    @BindView(R.id.select_5)
    TextView select_5;
    @BindView(R.id.select_6)
    TextView select_6;
    /**
     * Filter containers whose visibility setDirection and setTypeChoose switch according to bond
     * type and direction.
     */
    @BindView(R.id.title_tab_1)
    LinearLayout title_tab_1;
    @BindView(R.id.title_tab_2)
    LinearLayout title_tab_2;
    @BindView(R.id.title_tab_3)
    LinearLayout title_tab_3;
    @BindView(R.id.title_tab_4)
    LinearLayout title_tab_4;
    @BindView(R.id.title_tab_5)
    LinearLayout title_tab_5;
    @BindView(R.id.title_tab_6)
    LinearLayout title_tab_6;
    /**
     * Header column that setDirection hides in two-sided mode (direction 2). It is separate from
     * the per-row tv_opp TextView bound inside the adapter.
     */
    @BindView(R.id.tv_opp)
    LinearLayout tv_opp;
    /**
     * Money sort header. Tapping it cycles sortByMoney and sends orderBy "2"; setDirection hides
     * it when direction is 2.
     */
    @BindView(R.id.tv_money)
    LinearLayout tv_money;
    /**
     * Text labels of the bid and ofr headers: "bid"/"ofr" in two-sided mode and "价格" otherwise.
     */
    @BindView(R.id.tv_bid_text)
    TextView tv_bid_text;
    @BindView(R.id.tv_ofr_text)
    TextView tv_ofr_text;
    /**
     * Entry point for declaring a bond. onClick checks login, profile completion and the
     * bond-apply permission before it routes on.
     */
    @BindView(R.id.declare_click)
    View declare_click;
    /**
     * Empty-state view. The response handler shows it when page 0 returns no rows and hides it
     * whenever a successful page arrives.
     */
    @BindView(R.id.container)
    RelativeLayout container;


    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Bond type names indexed by mType (0, 1 or 2). setTypeChoose and the title_left popup use
     * that index directly, and getParams sends mType + 1 as rateType.
     */
    private String[] dataShowDialog = {"利率债", "信用债", "同业存单"};
    /**
     * Current bond type, read from the "bond_info_type" intent extra in initView. It must stay
     * within 0 to 2 because setTypeChoose indexes dataShowDialog with it.
     */
    int mType = 0;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Adapter over retList. Its convert method reads seeData, isSellInfo and expandItemPosition at
     * bind time, so changes to those fields show only after notifyDataSetChanged.
     */
    private CommonAdapter<BaseDataBean> mCommentAdapter;
    private View view;
    /**
     * Rows now shown. The response handler swaps in a new list on page 0 and appends on later
     * pages. A row's action can clear F39 or F40 on its bean in place.
     */
    private List<BaseDataBean> retList;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeContainer;
    /**
     * At most one of the three sort states is ever non-NONE: each header click advances its own
     * state and resets the other two to NONE.
     */
    private SORT sortByBid = SORT.NONE;
    private SORT sortByOfr = SORT.NONE;
    private SORT sortByMoney = SORT.NONE;


    /**
     * Trade direction: 0 for title_rb1, 1 for title_rb2, 2 for the two-sided title_rb3. getParams
     * maps it to seeData and to the "direction" parameter.
     */
    int direction = 0;


    /**
     * Term filter. The selected index itself, not the text, is sent as limitDay, so entries must
     * keep this order. Example: choosing "1-3年" at index 3 sends limitDay "3".
     */
    private String[] dataOne = {"全部", "<6月", "0.5-1年", "1-3年", "3-5年", "5-10年", ">10年"};


    /**
     * Type choices for select_2. setDirection and setTypeChoose replace this array per bond type.
     * The chosen text, not its index, becomes bondType through dataTwoAll.
     */
    private String[] dataTwo = {"全部", "国债", "地方债", "金融债", "其他"};
    /**
     * Range or buyer-institution choices for select_3. The selected index is sent as opType.
     */
    private String[] dataThree = {"全部", "银行", "券商", "基金", "保险", "其他"};

    /**
     * Seller-institution choices for select_4, whose container is shown only when direction is 2.
     */
    private String[] dataFour = {"全部", "银行", "券商", "基金", "保险", "其他"};

    /**
     * Rating choices for select_5. The selected index is sent as level, and the placeholder label
     * is "评级" for mType 0 and "主体评级" otherwise.
     */
    private String[] dataFive = {"全部", "AAA", "AA+", "AA", "AA-", "其他"};
    //地区

    private String[] dataSixName = {"全部", "河北省", "山西省", "内蒙古", "辽宁省",
            "吉林省", "黑龙江省", "江苏省", "浙江省", "安徽省", "福建省",
            "江西省", "山东省", "河南省", "湖北省", "湖南省", "广东省",
            "广西", "海南省", "四川省", "贵州省", "云南省", "西藏",
            "陕西省", "甘肃省", "青海省", "宁夏", "新疆", "台湾"
            , "香港", "澳门", "北京市", "天津市", "上海市", "重庆市"
    };

    /**
     * Parallel to dataSixName: both hold 35 entries, and the code at index i is sent for the name
     * at index i. Add or reorder both arrays together.
     */
    private String[] dataSixCode = {"", "130000", "140000", "150000", "210000",
            "220000", "230000", "320000", "330000",
            "340000", "350000", "360000", "370000",
            "410000", "420000", "430000", "440000",
            "450000", "460000", "510000", "520000",
            "530000", "540000", "610000",
            "620000", "630000", "640000", "650000",
            "710000", "810000", "820000", "110000",
            "120000", "310000", "500000"
    };

    /**
     * Selected index in each filter list. In every list index 0 is "全部", which leaves the matching
     * parameter out of the request. setTypeChoose resets all six, so an index never outlives a
     * shorter dataTwo.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    private int currentPositionFour = 0;
    private int currentPositionFive = 0;
    private int currentPositionSix = 0;
    /**
     * Zero-based page sent as pageIndex. onRefresh and onSearch reset it to 0 and onLoadingMore
     * increments it. The response handler checks it against 0 to choose between replacing and
     * appending rows.
     */
    private int pageIndex = 0;

    /**
     * True from getParams until finishDataLoad. While set, onRefresh, onLoadingMore and onSearch
     * return at once, so repeated scroll events or posted refreshes cannot start overlapping
     * loads.
     */
    private boolean processing;
    /**
     * List endpoint, built once from the base_url and url_get_bond_list string resources, and used
     * for both list and search requests.
     */
    private String url;

    /**
     * Lookup table for bondType. getBondType returns the 1-based position of select_2's text here,
     * so this order defines the codes the server receives.
     */
    String[] dataTwoAll = {"国债", "地方债", "金融债", "短融", "中票", "企业债", "公司债", "信用其他", "利率其他", "央票", "ABS", "NCD"};


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond;
    }

    /**
     * Keeps the root view for the findViewById calls in initView and onClick. The url is built
     * here as well as in onResume, whichever runs first.
     */
    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        this.view = view;
        if (url == null) {
            url = getString(R.string.base_url) + getString(R.string.url_get_bond_list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is posted, so it runs after onResume returns. If a load is already in
        // flight, the processing guard in onRefresh turns it into a no-op.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        if (url == null) {
            url = getString(R.string.base_url) + getString(R.string.url_get_bond_list);
        }
        // A spinner left running from before this resume is stopped here, and processing is
        // cleared with it. Because the posted refresh runs later, it is not blocked by that stale
        // flag.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    /**
     * Set by the response handler when the last page came back full (10 rows). onLoadingMore
     * refuses to request another page while it is false.
     */
    private boolean isHaseMore = false;
    /**
     * Found by hand in initView rather than bound like the other views. getParams and setDirection
     * both switch their visibility according to direction.
     */
    private LinearLayout tv_ofr;
    private LinearLayout tv_bid;

    @Override
    protected void initView() {
        // Sets the initial labels and listeners, then picks the direction and bond type from the
        // launching intent and the fragment arguments before the list is built.
        super.initView();
        mTitleLeft.setText("利率债");
        title_rb1.setText("买入");
        title_rb2.setText("卖出");
        title_rb3.setText("双边");
        title_rb1.setChecked(true);

        // Hiding the two-sided tab leaves only directions 0 and 1 selectable here; direction 2 can
        // still come from the arguments below.
        title_rb3.setVisibility(View.GONE);

        tv_bid = (LinearLayout) view.findViewById(R.id.tv_bid);
        tv_ofr = (LinearLayout) view.findViewById(R.id.tv_ofr);
        tv_bid.setOnClickListener(this);
        tv_ofr.setOnClickListener(this);
        title_rb1.setOnClickListener(this);
        title_rb2.setOnClickListener(this);
        title_rb3.setOnClickListener(this);
        mTitleLeft.setOnClickListener(this);
        declare_click.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        select_1.setOnClickListener(this);
        select_2.setOnClickListener(this);
        select_3.setOnClickListener(this);
        select_4.setOnClickListener(this);
        select_5.setOnClickListener(this);
        select_6.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        // The bond type comes from the activity's intent and defaults to 0 when the extra is
        // missing.
        mType = getActivity().getIntent().getIntExtra("bond_info_type", 0);
        String menuDetail = getActivity().getIntent().getStringExtra("menu_detail");
        // An optional JSON "menu_detail" extra chooses the direction: "1" selects title_rb2
        // (direction 1), and any other value selects title_rb1 (direction 0). Malformed JSON is
        // logged and leaves direction unchanged.
        if (CommonUtils.isNotBlank(menuDetail)) {
            try {
                JSONObject object = new JSONObject(menuDetail);
                String direction = object.optString("direction");
                if ("1".equals(direction)) {
                    this.direction = 1;
                    title_rb2.setChecked(true);
                } else {
                    this.direction = 0;
                    title_rb1.setChecked(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The fragment arguments run after the intent and override it. -1 is the "absent" marker,
        // so any other value, including 2, is taken as the direction.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int direction = bundle.getInt("direction", -1);
            if (direction != -1) {
                this.direction = direction;
                if (direction == 1) {
                    title_rb2.setChecked(true);
                } else {
                    title_rb1.setChecked(true);
                }
            }
        }
        // setupSwipeContainer must run first: it creates mRecyclerView, which setAdapterInfo then
        // attaches the adapter to, and it posts the first refresh.
        setupSwipeContainer(view);
        setAdapterInfo();
        setDirection();
        // mType already holds the intent's value, so this call only sets the title label and
        // returns early; the filter reset and refresh run only on later type changes.
        setTypeChoose(mType);

    }

    /**
     * Creates a fresh retList and the adapter that binds it, using MainApplication.currActivity as
     * context. mRecyclerView must already exist.
     */
    public void setAdapterInfo() {
        retList = new ArrayList<>();
        mCommentAdapter = new CommonAdapter<BaseDataBean>(MainApplication.currActivity, R.layout.bond_record_item, retList) {
            // Binds one quote row. The layout is chosen by seeData (0 two-sided, 1 and 2
            // single-sided), by whether this row is the expanded one, and in two-sided mode by
            // isSellInfo.
            @Override
            protected void convert(final ViewHolder holder, final BaseDataBean baseDataBean, final int position) {
                //申报
                RelativeLayout tv_apply = (RelativeLayout) holder.getView(R.id.tv_apply);
                //展开
                LinearLayout expandMainRl = (LinearLayout) holder.getView(R.id.expand_main_rl);

                //主体评级
                LinearLayout zhutipingjiLl = (LinearLayout) holder.getView(R.id.zhutipingji_ll);
                //债券评级
                LinearLayout zhaiquanpingjiLl = (LinearLayout) holder.getView(R.id.zhaiquanpingji_ll);
                //银行
                final TextView bank = (TextView) holder.getView(R.id.bank);
                //bid发报
                final DeclareCustomView apply_name = (DeclareCustomView) holder.getView(R.id.apply_name);

                final LinearLayout ofrLl = (LinearLayout) holder.getView(R.id.ofr_ll);

                final LinearLayout bidLl = (LinearLayout) holder.getView(R.id.bid_ll);

                final TextView tv_grade = (TextView) holder.getView(R.id.tv_grade);
                //估值
                final TextView tv_valuation = (TextView) holder.getView(R.id.tv_valuation);
                //评级、期限
                final TextView tv_opp = (TextView) holder.getView(R.id.tv_opp);

                TextView other_apply = (TextView) holder.getView(R.id.other_apply);
                //价格
                final TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                //债券名称
                final TextView name = (TextView) holder.getView(R.id.name);

                final TextView data_2 = (TextView) holder.getView(R.id.data_2);
                //剩余期限
                final TextView data_close = (TextView) holder.getView(R.id.data_close);
                //细项评级、类型
                final TextView opp_type = (TextView) holder.getView(R.id.opp_type);
                //特殊标识
                final TextView special_mark = (TextView) holder.getView(R.id.special_mark);
                //备注
                final TextView remark = (TextView) holder.getView(R.id.remark);
                //买入:卖出
                final RadioGroup item_rg = (RadioGroup) holder.getView(R.id.item_rg);
                //点击单边进入详情
                final LinearLayout danbian_detial = (LinearLayout) holder.getView(R.id.danbian_detial);

                final RadioButton item_rb1 = (RadioButton) holder.getView(R.id.item_rb1);
                final RadioButton item_rb2 = (RadioButton) holder.getView(R.id.item_rb2);

                //bid价格
                final TextView bid = (TextView) holder.getView(R.id.bid);

                final TextView ofr = (TextView) holder.getView(R.id.ofr);

                final TextView show_price_type_bid = (TextView) holder.getView(R.id.show_price_type_bid);
                final TextView show_price_type_ofr = (TextView) holder.getView(R.id.show_price_type_ofr);
                final TextView data = (TextView) holder.getView(R.id.data);

                final TextView tv_buyer_amount = (TextView) holder.getView(R.id.tv_buyer_amount);
                final TextView tv_buy_price = (TextView) holder.getView(R.id.tv_buy_price);
                final TextView tv_sell_price = (TextView) holder.getView(R.id.tv_sell_price);
                final TextView tv_seller_amount = (TextView) holder.getView(R.id.tv_seller_amount);

                final TextView discnt_time = (TextView) holder.getView(R.id.discnt_time);
                LinearLayout ll_check = (LinearLayout) holder.getView(R.id.ll_check);
                final View divider = holder.getView(R.id.divider);
                holder.getView(R.id.expand_divider);
                holder.getView(R.id.expand_divider_bottom);
                holder.getView(R.id.expand);
                final LinearLayout ll_show_top = (LinearLayout) holder.getView(R.id.ll_show_top);
                final ImageView ll_fill = (ImageView) holder.getView(R.id.expand_divider);

                // The extra "other_apply" link is shown only when F34 equals "1".
                if (baseDataBean.getF34().equals("1")) {
                    other_apply.setVisibility(View.VISIBLE);
                } else {
                    other_apply.setVisibility(View.GONE);
                }

                // Opens the bond detail screen with the name shown as "F4(F3)", F3 as bondCode and
                // F1 as id. The extra type "1" is the only difference from the ll_check handler
                // below.
                other_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,
                                BondToolDetialInfoActivity.class);
                        intent.putExtra("name", baseDataBean.getF4() + "(" + baseDataBean.getF3() + ")");
                        intent.putExtra("bondCode",
                                baseDataBean.getF3());
                        intent.putExtra("id", baseDataBean.getF1());
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);//（Agent埋点）
                    }
                });
                ll_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,
                                BondToolDetialInfoActivity.class);
                        intent.putExtra("name", baseDataBean.getF4() + "(" + baseDataBean.getF3() + ")");
                        intent.putExtra("bondCode",
                                baseDataBean.getF3());
                        intent.putExtra("id", baseDataBean.getF1());
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);//（Agent埋点）
                    }
                });
                // These listeners are attached before the expanded-row code below calls
                // setChecked, so they also fire during binding. RecyclerView rejects
                // notifyDataSetChanged during layout with IllegalStateException, and the empty
                // catch drops that call.
                item_rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            isSellInfo = false;
                            try {
                                mCommentAdapter.notifyDataSetChanged();

                            } catch (IllegalStateException e) {
                            }

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });
                item_rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            isSellInfo = true;
                            try {
                                mCommentAdapter.notifyDataSetChanged();
                            } catch (IllegalStateException e) {
                            }

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });

                name.setText(CommonUtils.returnEmtpy(baseDataBean.getF4()));

                // The action label depends only on seeData: "买入" for seeData 1 and "卖出" for the
                // other modes.
                if (seeData == 1) {
                    apply_name.setText("买入");
                } else {
                    apply_name.setText("卖出");
                }
                // F12 picks the ofr price-type marker: "2" gives a blue "净", "3" an orange "权",
                // "1" a dark "%", and anything else an empty marker.
                if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("2")) {
                    show_price_type_ofr.setText("净");
                    show_price_type_ofr.setTextColor(Color.parseColor("#438EC8"));
                } else if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("3")) {
                    show_price_type_ofr.setText("权");
                    show_price_type_ofr.setTextColor(Color.parseColor("#EA9C3F"));
                } else if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("1")) {
                    show_price_type_ofr.setText("%");
                    show_price_type_ofr.setTextColor(Color.parseColor("#333333"));
                } else {
                    show_price_type_ofr.setText("");
                }
                // Same F12 mapping for the bid-side marker, so both markers always show the same
                // symbol.
                if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("2")) {
                    show_price_type_bid.setText("净");
                    show_price_type_bid.setTextColor(Color.parseColor("#438EC8"));
                } else if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("3")) {
                    show_price_type_bid.setText("权");
                    show_price_type_bid.setTextColor(Color.parseColor("#EA9C3F"));
                } else if (CommonUtils.returnEmtpy(baseDataBean.getF12()).equals("1")) {
                    show_price_type_bid.setText("%");
                    show_price_type_bid.setTextColor(Color.parseColor("#333333"));
                } else {
                    show_price_type_bid.setText("");
                }

                // Compares positions as strings, which matches int equality; expandItemPosition of
                // -1 matches no row.
                if (("" + expandItemPosition).equals("" + position)) {
                    //说明是展开位置
                    item_rb1.setEnabled(true);
                    item_rb2.setEnabled(true);
                    // A "--" sell-side field (F20) forces the buy radio and disables sell. A "--"
                    // buy-side field (F19) forces sell and disables buy. When both are "--", the
                    // second check wins.
                    if (CommonUtils.returnEmtpy(baseDataBean.getF20()).equals("--")) {
                        isSellInfo = false;
                        item_rb1.setChecked(true);
                        item_rb2.setEnabled(false);
                    }
                    if (CommonUtils.returnEmtpy(baseDataBean.getF19()).equals("--")) {
                        isSellInfo = true;
                        item_rb2.setChecked(true);
                        item_rb1.setEnabled(false);
                    }
                    // isSellInfo is one field shared by every row. It is set above, or by the
                    // radio listeners, and then decides which radio ends up checked.
                    if (isSellInfo) {
                        item_rb2.setChecked(true);
                    } else {
                        item_rb1.setChecked(true);
                    }
                    expandMainRl.setVisibility(View.VISIBLE);
                    ll_fill.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    ll_show_top.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    // Collapsed rows get the light-blue header and keep the divider. The expanded
                    // row turns white and hides the divider in favour of the fill image.
                    ll_show_top.setBackgroundColor(Color.parseColor("#e5f2fc"));
                    expandMainRl.setVisibility(View.GONE);
                    ll_fill.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                }

                // These defaults are reset on every bind because recycled holders keep the
                // visibility left by their previous row.
                tv_opp.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                danbian_detial.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                item_rg.setVisibility(View.GONE);
                // Two-sided mode: the bid/ofr radio group replaces the single-price column. The
                // detail fields come from the side chosen by isSellInfo, with bank from F8 and
                // type from F32 on the sell side, and F7 and F31 on the buy side.
                if (("" + seeData).equals("0")) {

                    //双边
                    tv_opp.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    danbian_detial.setVisibility(View.GONE);
                    item_rg.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    ll_show_top.setVisibility(View.VISIBLE);
                    bidLl.setVisibility(View.VISIBLE);
                    ofrLl.setVisibility(View.VISIBLE);

                    tv_buyer_amount.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    tv_seller_amount.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    tv_buy_price.setVisibility(View.VISIBLE);
                    tv_sell_price.setVisibility(View.VISIBLE);

                    data.setVisibility(View.VISIBLE);
                    if (isSellInfo) {
                        data_close.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF26()));
                        opp_type.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF32()));
                        bank.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF8()));
                        discnt_time.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF11()));
                    } else {
                        data_close.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF26()));
                        bank.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF7()));
                        discnt_time.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF11()));
                        opp_type.setText(CommonUtils.returnEmtpy(baseDataBean
                                .getF31()));
                    }

                } else if (("" + seeData).equals("1")) {
                    // Direction-1 rows whose name (F4) is "--" are collapsed to nothing. The early
                    // return also skips the action, price and click wiring below for that row.
                    if (CommonUtils.returnEmtpy(baseDataBean.getF4()).equals("--")) {
                        divider.setVisibility(View.GONE);
                        ll_show_top.setVisibility(View.GONE);
                        expandMainRl.setVisibility(View.GONE);
                        ll_fill.setVisibility(View.GONE);
                        return;
                    }
                    data_close.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF26()));

                    opp_type.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF32()));
                    discnt_time.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF11()));

                    ll_show_top.setVisibility(View.VISIBLE);
                    // Single-sided ofr layout: only the ofr block is shown, with tv_opp from F16
                    // and the price from F30.
                    bidLl.setVisibility(View.GONE);
                    ofrLl.setVisibility(View.VISIBLE);
                    tv_opp.setText(baseDataBean.getF16());
                    tv_price.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF30()));

                    tv_buyer_amount.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    tv_seller_amount.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    tv_buy_price.setVisibility(View.GONE);
                    tv_sell_price.setVisibility(View.GONE);
                } else {
                    // Direction-0 rows (seeData 2) are hidden when the code F3 is "--" and
                    // otherwise show only the bid block.
                    if (CommonUtils.returnEmtpy(baseDataBean.getF3())
                            .equals("--")) {
                        divider.setVisibility(View.GONE);
                        ll_show_top.setVisibility(View.GONE);
                        expandMainRl.setVisibility(View.GONE);
                        ll_fill.setVisibility(View.GONE);
                        return;
                    }
                    ll_show_top.setVisibility(View.VISIBLE);
                    bidLl.setVisibility(View.VISIBLE);
                    ofrLl.setVisibility(View.GONE);
                    tv_opp.setText(baseDataBean.getF16());
                    tv_price.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF30()));

                    discnt_time.setText(CommonUtils.returnEmtpy(baseDataBean
                            .getF11()));
                    tv_buyer_amount.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    tv_seller_amount.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    tv_buy_price.setVisibility(View.GONE);
                    tv_sell_price.setVisibility(View.GONE);
                }

                // In two-sided mode the row's action blanks the opposite side on the bean: F39
                // when the sell side is shown, F40 otherwise. onEventMainThread(JsonObjectEvent)
                // later reads exactly this to tell the sides apart. Example: isSellInfo true
                // clears F39, and the handler then picks seeData 1.
                apply_name.setOnCheckClick(2, getActivity(), new DeclareCustomView.OnCheckClickListern() {
                    @Override
                    public void onCheckListern() {
                        try {
                            if (("" + seeData).equals("0")) {
                                if (isSellInfo) {
                                    baseDataBean.setF39("");
                                } else {
                                    baseDataBean.setF40("");
                                }
                            }
                            // The bean is serialised with the shared Gson into a JSONObject and
                            // posted with id 12201, which this fragment's own subscriber handles.
                            EventBus.getDefault().post(new JsonObjectEvent(new JSONObject(gson.toJson(baseDataBean)), 12201));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (CommonUtils.returnEmtpy(baseDataBean.getF35()).equals("1") || CommonUtils.returnEmtpy(baseDataBean.getF35()).equals("3")) {
                    bid.setText(CommonUtils.returnEmtpy(baseDataBean.getF13()));
                } else {
                    bid.setText(CommonUtils.returnEmtpy(baseDataBean.getF13()));
                }
                if (CommonUtils.returnEmtpy(baseDataBean.getF35()).equals("1") || CommonUtils.returnEmtpy(baseDataBean.getF35()).equals("3")) {
                    ofr.setText(CommonUtils.returnEmtpy(baseDataBean.getF13()));
                } else {
                    ofr.setText(CommonUtils.returnEmtpy(baseDataBean.getF13()));

                }
                // F9 equal to "1" hides both rating rows; any other value shows them.
                if (baseDataBean.getF9().equals("1")) {
                    zhaiquanpingjiLl.setVisibility(View.GONE);
                    zhutipingjiLl.setVisibility(View.GONE);
                } else {
                    zhaiquanpingjiLl.setVisibility(View.VISIBLE);
                    zhutipingjiLl.setVisibility(View.VISIBLE);
                }
                special_mark.setText(CommonUtils.returnEmtpy(baseDataBean.getF25()));
                tv_grade.setText(CommonUtils.returnEmtpy(baseDataBean.getF7()));
                tv_valuation.setText(CommonUtils.returnEmtpy(baseDataBean.getF6()));
                // data gets a "期限  " prefix, while data_2 shows the raw F5.
                data.setText("期限  " + CommonUtils.returnEmtpy(baseDataBean.getF5()));
                data_2.setText(CommonUtils.returnEmtpy(baseDataBean.getF5()));
                // Buy-price text from F5: "--" is shown as is; a value with text after its last
                // "|" shows only that tail; anything else gets "W" appended. Example: "500|1000"
                // shows "1000", "500" shows "500W", and "500|" shows "500|W".
                if (CommonUtils.returnEmtpy(baseDataBean.getF5()).equals("--")) {
                    tv_buy_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF5()));
                } else
                if (CommonUtils.returnEmtpy(baseDataBean.getF5()).contains("|") && CommonUtils.returnEmtpy(baseDataBean.getF5()).length() > (CommonUtils.returnEmtpy(baseDataBean.getF5()).lastIndexOf("|") + 1)) {
                    tv_buy_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF5()).substring(CommonUtils.returnEmtpy(baseDataBean.getF5()).lastIndexOf("|") + 1));
                } else {
                    tv_buy_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF5()) + "W");
                }

                // Same rule for the sell-price text, applied to F6.
                if (CommonUtils.returnEmtpy(baseDataBean.getF6()).equals("--")) {
                    tv_sell_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF6()));
                } else
                if (CommonUtils.returnEmtpy(baseDataBean.getF6()).contains("|") && CommonUtils.returnEmtpy(baseDataBean.getF6()).length() > (CommonUtils.returnEmtpy(baseDataBean.getF6()).lastIndexOf("|") + 1)) {
                    tv_sell_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF6()).substring(CommonUtils.returnEmtpy(baseDataBean.getF6()).lastIndexOf("|") + 1));
                } else {
                    tv_sell_price.setText(CommonUtils.returnEmtpy(baseDataBean.getF6()) + "W");
                }


                // F21 "1" prefixes the remark with "* " and "2" with "**"; other values add
                // nothing.
                String info = "";
                if (CommonUtils.returnEmtpy(baseDataBean.getF21()).equals("1")) {
                    info = "* ";
                }
                if (CommonUtils.returnEmtpy(baseDataBean.getF21()).equals("2")) {
                    info = "**";
                }
                remark.setText(info + CommonUtils.returnEmtpy(baseDataBean.getF24()));

                // Tapping the header resets the shared side to buy before toggling expansion, so a
                // newly opened row starts on the bid side unless its F20 forces otherwise.
                ll_show_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSellInfo = false;
                        setItemShow(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The bid and ofr texts share one listener with the same effect as tapping the
                // header. position is captured at bind time.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSellInfo = false;
                        setItemShow(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                };
                bid.setOnClickListener(onClickListener);
                ofr.setOnClickListener(onClickListener);

            }

        };
        mRecyclerView.setAdapter(mCommentAdapter);
    }

    /**
     * Index of the single expanded row, or -1 for none. Only one row can be expanded at a time.
     */
    private int expandItemPosition = -1;

    /**
     * Toggles: tapping the expanded row collapses it, and tapping another row moves the expansion
     * there. The full rebind redraws both rows.
     */
    public void setItemShow(int position) {
        if (expandItemPosition == position) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Switches bond type, resets every filter and reloads. The title label is set before the early
     * return, so reselecting the current type only refreshes the label.
     */
    public void setTypeChoose(int type) {
        mTitleLeft.setText("" + dataShowDialog[type]);
        if (mType == type) {
            return;
        }
        mType = type;
        // Type 0 hides the rating and region filters, type 1 shows rating only, and type 2 shows
        // both; region is sent only for type 2.
        if (mType == 0) {
            //利率债
            select_5.setText("评级");
            title_tab_5.setVisibility(View.GONE);
            title_tab_6.setVisibility(View.GONE);
            dataTwo = new String[]{"全部", "国债", "地方债", "金融债", "其他"};

        } else if (mType == 1) {
            //信用债
            select_5.setText("主体评级");
            title_tab_5.setVisibility(View.VISIBLE);
            title_tab_6.setVisibility(View.GONE);
            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};

        } else if (mType == 2) {
            //同业存单
            select_5.setText("主体评级");
            title_tab_5.setVisibility(View.VISIBLE);
            title_tab_6.setVisibility(View.VISIBLE);
        }

        // Resetting all positions keeps each index valid for the dataTwo array that setDirection
        // is about to install, which has a different length per type.
        currentPositionOne = 0;
        currentPositionTwo = 0;
        currentPositionThree = 0;
        currentPositionFour = 0;
        currentPositionFive = 0;
        currentPositionSix = 0;
        // setDirection rewrites the labels from the reset positions, then onRefresh builds the new
        // request.
        setDirection();
        onRefresh();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The declare button is gated in three steps: login, then profile completion, then the
            // bond-apply permission; only a user who passes all three reaches
            // ARouterHelper.goDiscountBondActivity.
            case R.id.declare_click:
                if (!MainApplication.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A logged-in user whose cached perfectType is not "1" (missing counts as "0")
                // gets a choice dialog whose two listeners open RegisterActivityQY and
                // RegisterActivityJG, and goes no further.
                if (MainApplication.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
                    DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                            R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(MainApplication.currActivity,
                                            RegisterActivityQY.class));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(MainApplication.currActivity,
                                            RegisterActivityJG.class));

                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!PermissionHelper.getUserPermission().getBondApply()) {
                    DialogUtils.ShowToast("您暂无债券申报权限");
                } else {
                    ARouterHelper.goDiscountBondActivity();
                }
                break;
            // The type popup is seeded with mType and hands the chosen index to setTypeChoose.
            case R.id.title_left:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mTitleLeft, dataShowDialog, mType, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        setTypeChoose(position);
                    }
                });
                break;
            // The search dialog's confirmed text goes to onSearch; cancelling does nothing.
            case R.id.search:
                FindBondDialog findBondDialog = new FindBondDialog(getActivity());
                findBondDialog.show();
                findBondDialog.setClicklistener(new FindBondDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String msg) {
                        onSearch(msg);
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                break;
            // Each direction tab sets direction, relabels through setDirection, and reloads from
            // page 0.
            case R.id.title_rb1:
                direction = 0;
                setDirection();
                onRefresh();
                break;
            case R.id.title_rb2:
                direction = 1;
                setDirection();
                onRefresh();
                break;
            case R.id.title_rb3:
                direction = 2;
                setDirection();
                onRefresh();
                break;
            // Each filter popup follows the same pattern: position 0 restores the placeholder
            // label and any other position shows its entry. The label is updated before the
            // equality check, so reselecting the current choice changes nothing else and sends no
            // request.
            case R.id.select_1:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "期限", select_1, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            select_1.setText("期限");
                        } else {
                            select_1.setText("" + dataOne[position]);
                        }
                        if (currentPositionOne == position) {
                            return;
                        }
                        currentPositionOne = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select_2:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "类型", select_2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            select_2.setText( "类型");
                        } else {
                            select_2.setText("" + dataTwo[position]);
                        }
                        if (currentPositionTwo == position) {
                            return;
                        }
                        currentPositionTwo = position;
                        onRefresh();
                    }
                });
                break;
            // The range filter is titled and labelled "买方机构" in two-sided mode and "范围" otherwise,
            // matching setDirection.
            case R.id.select_3:
                String str = "范围";
                if (direction == 2) {
                    str = "买方机构";
                }
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), str, select_3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            if (direction == 2) {
                                select_3.setText("买方机构");
                            } else {
                                select_3.setText("范围");
                            }
                        } else {
                            select_3.setText("" + dataThree[position]);
                        }
                        if (currentPositionThree == position) {
                            return;
                        }
                        currentPositionThree = position;
                        onRefresh();
                    }
                });
                break;
            case R.id.select_4:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "卖方机构", select_4, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            select_4.setText("卖方机构");
                        } else {
                            select_4.setText("" + dataFour[position]);
                        }
                        if (currentPositionFour == position) {
                            return;
                        }
                        currentPositionFour = position;
                        onRefresh();
                    }
                });
                break;
            // The rating placeholder depends on bond type: "评级" for mType 0, "主体评级" for the
            // others.
            case R.id.select_5:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "主体评级", select_5, dataFive, currentPositionFive, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            if (mType != 0) {
                                select_5.setText("主体评级");
                            } else {
                                select_5.setText( "评级");
                            }
                        } else {
                            select_5.setText("" + dataFive[position]);
                        }

                        if (currentPositionFive == position) {
                            return;
                        }
                        currentPositionFive = position;
                        onRefresh();
                    }
                });
                break;
            // The region filter stores only the index; getParams looks up the code at the same
            // index in dataSixCode.
            case R.id.select_6:
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "地区", select_6, dataSixName, currentPositionSix, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String msg) {
                        if (position == 0) {
                            select_6.setText("地区");
                        } else {
                            select_6.setText("" + dataSixName[position]);
                        }
                        if (currentPositionSix == position) {
                            return;
                        }
                        currentPositionSix = position;
                        onRefresh();
                    }
                });
                break;
            // Price sorting is ignored while the list is empty. When it applies, the other two
            // sort states and their arrow icons (child 1 of each header) are reset before this
            // header's icon changes.
            case R.id.tv_bid:
                if (retList == null || retList.size() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Sort states cycle NONE, DOWN, UP, NONE. Example: the first tap gives DOWN, so
                // updateSortIcon shows the down arrow and sends order "2".
                sortByBid = sortByBid.next();
                sortByOfr = SORT.NONE;
                sortByMoney = SORT.NONE;
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_money)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_ofr)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                updateSortIcon(view, sortByBid, "price");
                break;
            case R.id.tv_ofr:
                if (retList == null || retList.size() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sortByOfr = sortByOfr.next();
                sortByBid = SORT.NONE;
                sortByMoney = SORT.NONE;
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_bid)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_money)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                updateSortIcon(view, sortByOfr, "price");
                break;
            // Money sorting has no empty-list guard; otherwise it resets the price headers the
            // same way and sends orderBy "2".
            case R.id.tv_money:
                sortByMoney = sortByMoney.next();
                sortByOfr = SORT.NONE;
                sortByBid = SORT.NONE;
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_bid)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                ((ImageView) ((ViewGroup) this.view.findViewById(R.id.tv_ofr)).getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
                updateSortIcon(view, sortByMoney, "money");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    public void setDirection() {
        // Rebuilds the filter labels from the current positions and switches filters and headers
        // for the current mType and direction. dataTwo is replaced before select_2's label is read
        // from it.
        select_4.setText(currentPositionFour == 0 ? "卖方机构" : dataFour[currentPositionFour]);
        select_5.setText(currentPositionFive == 0 ? (mType != 0 ? "主体评级" : "评级") : dataFive[currentPositionFive]);
        title_tab_2.setVisibility(View.VISIBLE);

        // Type 2 also hides the type filter, though dataTwo is still set so the label lookup below
        // stays in range.
        if (mType == 0) {
            title_tab_5.setVisibility(View.GONE);
            dataTwo = new String[]{"全部", "国债", "地方债", "金融债", "其他"};

        } else if (mType == 1) {
            title_tab_5.setVisibility(View.VISIBLE);
            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};

        } else if (mType == 2) {
            title_tab_5.setVisibility(View.VISIBLE);
            title_tab_2.setVisibility(View.GONE);
            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};
        }
        // Two-sided mode shows the seller filter and both bid and ofr headers, and hides the term
        // and money columns. Single-sided modes show one price header: ofr for direction 1 and bid
        // for direction 0.
        if (direction == 2) {
            title_tab_4.setVisibility(View.VISIBLE);
            select_1.setText(currentPositionOne == 0 ? "期限" : dataOne[currentPositionOne]);
            select_2.setText(currentPositionTwo == 0 ? "类型" : dataTwo[currentPositionTwo]);
            select_3.setText(currentPositionThree == 0 ? "买方机构" : dataThree[currentPositionThree]);
            tv_opp.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
            tv_bid_text.setText("bid");
            tv_ofr_text.setText("ofr");
            tv_bid.setVisibility(View.VISIBLE);
            tv_ofr.setVisibility(View.VISIBLE);
        } else {
            select_1.setText(currentPositionOne == 0 ? "期限" : dataOne[currentPositionOne]);
            select_2.setText(currentPositionTwo == 0 ? "类型" : dataTwo[currentPositionTwo]);
            select_3.setText(currentPositionThree == 0 ? "范围" : dataThree[currentPositionThree]);
            title_tab_4.setVisibility(View.GONE);
            tv_opp.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
            tv_bid_text.setText("价格");
            tv_ofr_text.setText("价格");
            tv_bid.setVisibility(View.GONE);
            tv_ofr.setVisibility(View.GONE);
            if (direction == 1) {
                tv_ofr.setVisibility(View.VISIBLE);
            } else {
                tv_bid.setVisibility(View.VISIBLE);
            }
        }

    }

    private MyComparator myComparator = new MyComparator();
    private MyComparator2 myComparator2 = new MyComparator2();

    private void changeDataRefresh() {
        List<BaseDataBean> list = new ArrayList<>();
        list = retList;
        Collections.sort(list, myComparator);
        mCommentAdapter.setNewDatas(list);
        mCommentAdapter.notifyDataSetChanged();
    }


    private void changeDataRefresh2() {
        List<BaseDataBean> list = new ArrayList<>();
        list = retList;
        Collections.sort(list, myComparator2);
        mCommentAdapter.setNewDatas(list);
        mCommentAdapter.notifyDataSetChanged();
    }

    class MyComparator implements Comparator<BaseDataBean> {

        @Override
        public int compare(BaseDataBean o1, BaseDataBean o2) {
            if (sortByOfr == SORT.NONE && sortByBid == SORT.NONE) {
                String time1 = o1.getF45();
                String time2 = o2.getF45();
                return time1.compareTo(time2) * (-1);
            }
            if (sortByOfr == SORT.UP) {
                String ofr1 = o1.getF12();
                String ofr2 = o2.getF12();
                if (ofr1 == null || ofr1.equals("null") || ofr1.length() == 0) {
                    ofr1 = "0";
                }
                if (ofr2 == null || ofr2.equals("null") || ofr2.length() == 0) {
                    ofr2 = "0";
                }
                return returnData(ofr1, ofr2);
            }
            if (sortByOfr == SORT.DOWN) {
                String ofr1 = o1.getF12();
                String ofr2 = o2.getF12();
                if (ofr1 == null || ofr1.equals("null") || ofr1.length() == 0) {
                    ofr1 = "0";
                }
                if (ofr2 == null || ofr2.equals("null") || ofr2.length() == 0) {
                    ofr2 = "0";
                }
                return returnData(ofr1, ofr2) * (-1);
            }
            if (sortByBid == SORT.UP) {
                String bid1 = o1.getF11();
                String bid2 = o2.getF11();
                if (bid1 == null || bid1.equals("null") || bid1.length() == 0) {
                    bid1 = "0";
                }
                if (bid2 == null || bid2.equals("null") || bid2.length() == 0) {
                    bid2 = "0";
                }
                return returnData(bid1, bid2);
            }
            if (sortByBid == SORT.DOWN) {
                String bid1 = o1.getF11();
                String bid2 = o2.getF11();
                if (bid1 == null || bid1.equals("null") || bid1.length() == 0) {
                    bid1 = "0";
                }
                if (bid2 == null || bid2.equals("null") || bid2.length() == 0) {
                    bid2 = "0";
                }
                return returnData(bid1, bid2) * (-1);
            }
            return 0;
        }
    }

    class MyComparator2 implements Comparator<BaseDataBean> {
        @Override
        public int compare(BaseDataBean o1, BaseDataBean o2) {
            if (sortByMoney == SORT.NONE) {
                String ofr = "0";
                String bid = "0";
                if (direction == 1) {
                    ofr = o1.getF6();
                    bid = o2.getF6();
                } else {
                    ofr = o1.getF5();
                    bid = o2.getF5();
                }
                if (ofr == null || ofr.equals("null") || ofr.length() == 0) {
                    ofr = "0";
                }
                if (bid == null || bid.equals("null") || bid.length() == 0) {
                    bid = "0";
                }
                int ret = 0;
                ret = ofr.compareTo(bid) * (-1);
                return ret;
            } else if (sortByMoney == SORT.UP) {
                String ofr = "0";
                String bid = "0";
                if (direction == 1) {
                    ofr = o1.getF6();
                    bid = o2.getF6();
                } else {
                    ofr = o1.getF5();
                    bid = o2.getF5();
                }
                if (ofr == null || ofr.equals("null") || ofr.length() == 0) {
                    ofr = "0";
                }
                if (bid == null || bid.equals("null") || bid.length() == 0) {
                    bid = "0";
                }
                return returnData(ofr, bid);
            } else if (sortByMoney == SORT.DOWN) {
                String ofr = "0";
                String bid = "0";
                if (direction == 1) {
                    ofr = o1.getF6();
                    bid = o2.getF6();
                } else {
                    ofr = o1.getF5();
                    bid = o2.getF5();
                }
                if (ofr == null || ofr.equals("null") || ofr.length() == 0) {
                    ofr = "0";
                }
                if (bid == null || bid.equals("null") || bid.length() == 0) {
                    bid = "0";
                }
                return returnData(ofr, bid) * (-1);
            }
            return 0;
        }
    }

    private int returnData(String str, String str2) {
        str = str.replace("null", "0");
        str2 = str2.replace("null", "0");

        if (str.contains("|")) {
            str = str.substring(0, str.indexOf("|"));
        }
        if (str2.contains("|")) {
            str2 = str2.substring(0, str2.indexOf("|"));
        }

        if (Double.valueOf(str) < Double.valueOf(str2)) {
            return -1;
        } else if (Double.valueOf(str) == Double.valueOf(str2)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Records the sort choice for the next request and updates the tapped header's arrow: "money"
     * gives orderBy "2" and anything else "1". UP sends order "1", DOWN sends "2", and NONE sends
     * an empty order, which getParams then leaves out. The reload comes from the server.
     */
    private void updateSortIcon(View view, SORT sortType, String type) {
        int drawableId = -1;
        if (type.equals("money")) {
            orderBy = "2";
        } else {
            orderBy = "1";
        }
        if (sortType == SORT.UP) {
            drawableId = R.drawable.two_way_arrow_up;
            order = "1";
        } else if (sortType == SORT.DOWN) {
            drawableId = R.drawable.two_way_arrow_down;
            order = "2";
        } else if (sortType == SORT.NONE) {
            drawableId = R.drawable.two_way_arrow;
            order = "";
        }
        ((ImageView) ((ViewGroup) view).getChildAt(1)).setImageResource(drawableId);
        onRefresh();
    }

    /**
     * Wires pull-to-refresh, the vertical list and paging on scroll, then posts the first load.
     */
    private void setupSwipeContainer(View v) {
        mSwipeContainer = (SwipeRefreshLayout) v.findViewById(R.id.swipe_container);
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 pixels before a refresh triggers.
        mSwipeContainer.setDistanceToTriggerSync(250);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recyle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // onScrolled fires many times per gesture. The processing and isHaseMore guards in
        // onLoadingMore turn repeat calls into no-ops while a page is loading or once the last
        // page has arrived.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }

        });

        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (processing)
            return;
        pageIndex = 0;
        getParams();
        typeValue = params.get("rateType");
        setURLForRequest(url, params, 2201);
    }

    /**
     * Requests the next page with the same filters. pageIndex is incremented only after both
     * guards pass, so a blocked call does not skip a page.
     */
    private void onLoadingMore() {
        if (processing)
            return;
        if (!isHaseMore) {
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        pageIndex++;
        getParams();
        typeValue = params.get("rateType");
        setURLForRequest(url, params, 2201);
    }

    /**
     * Only this method clears processing, and both response paths call it. A request whose reply
     * never reaches the handler leaves every further load blocked.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * Shared Gson used both to parse pages into BaseDataBean lists and to serialise a row's bean
     * for the 12201 event.
     */
    private Gson gson = new Gson();




    /**
     * Searches by name within the last-built filter map, from page 0, using id 2202. The handler
     * treats that reply like a refresh.
     */
    public void onSearch(String name) {
        if (processing)
            return;
        pageIndex = 0;
        // The name exists only in the current map. The next getParams call builds a fresh map
        // without it, so a later refresh or page load drops the search term.
        if (params != null) {
            params.put("name", name);
            params.put("pageIndex", "" + pageIndex);
        } else {
            getParams();
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 2202, new CommonCallBack());
    }

    /**
     * Maps select_2's visible text to its 1-based position in dataTwoAll. Example: "中票" is at
     * index 4, giving "5". Placeholders and entries not in dataTwoAll, such as "类型", "全部" or "其他",
     * give "", and no bondType is sent.
     */
    public String getBondType() {
        for (int index = 0; index < dataTwoAll.length; index++) {
            if (select_2.getText().toString().equals(dataTwoAll[index])) {
                return "" + (index + 1);
            }
        }
        return "";
    }

    private String typeValue;

    /**
     * Builds a new request map from the fragment's state and marks a request in flight. Every
     * loader calls it (onSearch only when params is null), so it is also where processing is set.
     */
    public void getParams() {
        params = new HashMap<>();
        int seeData = 0;
        // Direction 2 maps to seeData 0 with no direction parameter; direction 1 maps to seeData 1
        // and direction 0 to seeData 2, both sending direction.
        if (direction == 2) {
            seeData = 0;
            tv_bid.setVisibility(View.VISIBLE);
            tv_ofr.setVisibility(View.VISIBLE);
        } else if (direction == 1) {
            seeData = 1;
            params.put("direction", "" + direction);
            tv_bid.setVisibility(View.GONE);
            tv_ofr.setVisibility(View.VISIBLE);
        } else if (direction == 0) {
            seeData = 2;
            params.put("direction", "" + direction);
            tv_bid.setVisibility(View.VISIBLE);
            tv_ofr.setVisibility(View.GONE);
        } else {
            tv_bid.setVisibility(View.VISIBLE);
            tv_ofr.setVisibility(View.VISIBLE);
        }
        processing = true;
        // seeData changes as the request is built, not when the reply arrives, so any rebind in
        // between already uses the new row layout.
        this.seeData = seeData;
        // rateType is mType + 1: type 0 sends "1", type 1 "2" and type 2 "3".
        if (mType == 1) {
            params.put("rateType", "2");
        } else if (mType == 0) {
            params.put("rateType", "1");
        } else if (mType == 2) {
            params.put("rateType", "3");
        }
        if (!getBondType().equals("")) {
            params.put("bondType", getBondType());
        }

        // Each filter is sent only when a non-zero position is selected, and its value is the
        // position index itself.
        if (currentPositionOne != 0) {
            params.put("limitDay", "" + currentPositionOne);//期限
        }

        if (currentPositionThree != 0) {
            params.put("opType", "" + currentPositionThree);//范围
        }


        if (currentPositionFive != 0) {
            params.put("level", "" + currentPositionFive);//评级
        }

        // Region applies only to type 2. The code comes from dataSixCode at the same index as the
        // chosen name in dataSixName.
        if (currentPositionSix != 0 && mType == 2) {
            params.put("region", dataSixCode[currentPositionSix]);//地区
        }
        // Fixed query settings: page size 10 matches the length check in the response handler that
        // decides isHaseMore.
        params.put("queryType", "1");
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "10");
        params.put("orderBy", orderBy);

        // An empty order means no sort was chosen, and the server receives only orderBy.
        if (!order.equals("")) {
            params.put("order", order);
        }

    }

    /**
     * Row layout mode derived from direction by getParams: 0 two-sided, 1 and 2 single-sided. The
     * adapter and the 12201 handler both read it.
     */
    private int seeData;
    /**
     * orderBy is "1" for price and "2" for money; order is "1" ascending, "2" descending, or ""
     * for none. updateSortIcon sets both.
     */
    private String orderBy = "1";
    private String order = "";

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (2201 == event.getWhat() || 2202 == event.getWhat()) {
            // Clearing processing first means the early returns below cannot leave loads blocked.
            finishDataLoad();
            // A state code other than 2, or a response code of -1, ends the load quietly with the
            // list unchanged.
            if (event.getStateCode() != 2) {
                finishDataLoad();
                return;
            }
            if (event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            try {
                JSONObject obj = new JSONObject(event.getjObj());
                boolean success = obj.optBoolean("success", false);
                if (success) {
                    JSONArray array = obj.getJSONArray("data");
                    List<BaseDataBean> tempRetList2 = gson.fromJson(array.toString(),
                            new TypeToken<List<BaseDataBean>>() {
                            }.getType());
                    // Fewer than 10 rows marks the last page. Example: a full page of 10 allows
                    // one more request, and if that one returns 0 rows, isHaseMore turns false and
                    // the list stays as it was.
                    if (tempRetList2.size() < 10) {
                        isHaseMore = false;
                    } else {
                        isHaseMore = true;

                    }
                    // A successful reply shows the list. For page 0 it swaps in a new list and, if
                    // that page is empty, shows the empty-state view with a transparent list
                    // background.
                    container.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setBackgroundColor(Color.parseColor("#cce7f1"));
                    if (pageIndex == 0) {
                        retList = new ArrayList<>();
                        retList.clear();
                        if (tempRetList2.size() == 0) {
                            container.setVisibility(View.VISIBLE);
                            mRecyclerView.setBackgroundColor(Color.parseColor("#00ffffff"));
                        }
                    }

                    retList.addAll(tempRetList2);
                    mCommentAdapter.setNewDatas(retList);
                    mCommentAdapter.notifyDataSetChanged();

                } else {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
            }
            // Rebinds and clears the loading state on both the success and the parse-error paths.
            mCommentAdapter.notifyDataSetChanged();
            finishDataLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Request map for the most recent load. getParams replaces it on every refresh or page, and
     * onSearch adds "name" and "pageIndex" to it.
     */
    Map<String, String> params = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent dataEvent) {
        if (dataEvent.getWhat() == 12201) {
            if (!PermissionHelper.getUserPermission().getBondApply()) {
                DialogUtils.ShowToast("您暂无债券申购权限");
                return;
            }
            // The current user id comes from the "cache" SharedPreferences and defaults to "" when
            // absent.
            final String userId = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE)
                    .getString("userId", "");
            Intent intent_bond_buy = new Intent(getActivity(), BondBuyActivity.class);
            // A local copy lets two-sided mode infer the side from which field the row action
            // blanked, without changing the fragment's mode.
            int seeData = this.seeData;
            // In two-sided mode, an empty or "null" F39 gives side 1. A present F39 with an empty
            // F40 gives side 2. When both are present, the value stays 0 and the own-order check
            // is skipped.
            if (seeData != 1 && seeData != 2) {
                if (dataEvent.getContent().optString("F39") != null && !dataEvent.getContent().optString("F39").equals("") && !dataEvent.getContent().optString("F39").equals("null")) {
                    if (dataEvent.getContent().optString("F40") == null || dataEvent.getContent().optString("F40").equals("") || dataEvent.getContent().optString("F40").equals("null")) {
                        seeData = 2;
                    }
                } else {
                    seeData = 1;
                }
            }

            // When F29 equals the user id, a dialog warns that the order is the user's own: "返回"
            // just dismisses, and "忽略" continues to BondBuyActivity.
            if (seeData == 1) {
                if (("" + dataEvent.getContent().optString("F29")).equals(userId)) {
                    DialogUtils.showMyDialogDetial("提示", "该申购报单为本方报单", "返回", "忽略", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            intent_bond_buy.putExtra("bondInfo", dataEvent.getContent().toString());
                            // buy_sell carries the fragment's mode (this.seeData), not the local
                            // side, so in two-sided mode it is 0; the local value only decides
                            // whether the check above runs.
                            intent_bond_buy.putExtra("buy_sell", SearchBondFragment.this.seeData);
                            startActivity(intent_bond_buy);
                            dialogInterface.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }
                    });
                    return;
                }
            } else if (seeData == 2) {
                if (("" + dataEvent.getContent().optString("F29")).equals(userId)) {
                    DialogUtils.showMyDialogDetial("提示", "该申购报单为本方报单", "返回", "忽略", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            intent_bond_buy.putExtra("bondInfo", dataEvent.getContent().toString());
                            intent_bond_buy.putExtra("buy_sell", SearchBondFragment.this.seeData);
                            startActivity(intent_bond_buy);
                            dialogInterface.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        }
                    });
                    return;
                }
            }

            // Reached when no own-order dialog was needed, with the same extras as the dialog's
            // continue path.
            intent_bond_buy.putExtra("bondInfo", dataEvent.getContent().toString());
            intent_bond_buy.putExtra("buy_sell", this.seeData);
            startActivity(intent_bond_buy);
        }
    }

    /**
     * Sort state of one header. Its num (NONE 0, DOWN 1, UP 2) drives the cycle in next.
     */
    private enum SORT {
        DOWN(1), UP(2), NONE(0);
        private int num;

        SORT(int num) {
            this.num = num;
        }

        /**
         * Finds the constant whose num matches. It is an instance method overloading the enum's
         * static valueOf(String), and it returns null for numbers outside 0 to 2.
         */
        public SORT valueOf(int num) {
            SORT[] stats = SORT.values();
            for (SORT stat : stats) {
                if (stat.num == num) return stat;
            }
            return null;
        }

        public SORT next() {
            // (num + 1) % 3 always lands in 0 to 2, so the lookup always matches. Example: NONE
            // gives 1 (DOWN), DOWN gives 2 (UP), and UP gives 0 (NONE).
            return valueOf((num + 1) % 3);
        }
    }

    /**
     * Shared side flag for two-sided rows: true shows the sell side. The item radios and the
     * expanded row's F19/F20 checks set it, and header taps reset it to false.
     */
    boolean isSellInfo = false;

}
