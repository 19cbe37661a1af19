/*
 * Shows a filterable, paged list of bond quotes and lets the user open a bond's details or start a
 * buy or sell. Header tabs and popups set the bond type (mType), the side (direction), six filter
 * positions and a sort. Each change ends in onRefresh, which uses getParams to turn that state
 * into request parameters and sends page 0. Responses arrive as CommonHttpEvent in
 * onEventMainThread; page 0 replaces retList and later pages are appended to it, and the adapter
 * draws each row according to seeData and the single expanded row. The processing and
 * pendingRefresh flags let only one list request run at a time, and a refresh asked for during a
 * load is sent once that response arrives.
 */
package com.dz.sybero_bond.ui;

import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.base.view.DeclareCustomView;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.dz.sybero_bond.bean.BondBaseDataBean;
import com.dz.sybero_bond.databinding.FragmentBondBinding;
import com.dz.sybero_bond.ui.tools.BondToolDetialInfoActivity;
import com.dz.sybero_bond.ui.tools.BondToolsSearchActivity;
import com.dz.base.dialog.FindBondDialog;
import com.dz.sybero_bond.viewmodel.BondFragmentViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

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
 * The fragment is its own refresh listener and click listener. afterInit points the header tabs,
 * filter chips, sort headers and the declare and search buttons at onClick, and
 * setupSwipeContainer registers onRefresh for the pull gesture.
 */
public class BondFragment extends BaseMvvmFragment<FragmentBondBinding, BondFragmentViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Used as the log tag and as the third value of the BaseMaidianEvent posted in onDestroy.
     */
    public static final String TAG = "com.dz.sybero_bond.ui.BondFragment";
    /**
     * Only one of sortByBid, sortByOfr and sortByMoney is left non-NONE at a time: tapping one
     * sort header resets the other two to NONE before updateSortIcon turns the active one into the
     * orderBy and order parameters.
     */
    private SORT sortByBid = SORT.NONE;
    private SORT sortByOfr = SORT.NONE;
    private SORT sortByMoney = SORT.NONE;

    /**
     * The index of the last tool picked from the toolTv popup. It is passed back to the popup as
     * the selected item the next time it opens.
     */
    private int currentIndex; // 当前的位置

    /**
     * Indexed by mType (0, 1 or 2). setTypeChoose writes the matching entry into the title text.
     */
    private String[] dataShowDialog = {"利率债", "信用债", "同业存单"};
    /**
     * 0, 1 or 2. It picks the rateType parameter (0 sends "1", 1 sends "2", 2 sends "3"), which
     * filter tabs are visible, the contents of dataTwo and whether the region filter is sent.
     */
    int mType = 0; // 当前的状态;
    /**
     * 0 is the buy tab (titleRb1), 1 the sell tab (titleRb2) and 2 the two-sided tab (titleRb3).
     * getParams sends it as the direction parameter only for 0 and 1, and maps it to seeData.
     */
    int direction = 0; // 当前的状态;

    /**
     * The position picked here is sent as limitDay as its index, so "1-3年" at index 3 sends
     * limitDay=3. Index 0 ("全部") sends nothing.
     */
    private String[] dataOne = {"全部", "<6月", "0.5-1年", "1-3年", "3-5年", "5-10年", ">10年"};
    /**
     * Replaced with a new array by setTypeChoose and setDirection whenever the type changes. The
     * select2 popup lists this array, but the bondType value comes from getBondType, which looks
     * the chip text up in dataTwoAll instead.
     */
    private String[] dataTwo = {"全部", "国债", "地方债", "金融债", "其他"};
    // 买方机构,卖方机构
    private String[] dataThree = {"全部", "银行", "券商", "基金", "保险", "其他"};
    /**
     * Shown by the select4 popup and used for the select4 label in setDirection. getParams builds
     * no parameter from its position.
     */
    private String[] dataFour = {"全部", "银行", "券商", "基金", "保险", "其他"};
    /**
     * The position picked is sent as level by index, so "AA" at index 3 sends level=3. Index 0
     * sends nothing.
     */
    private String[] dataFive = {"全部", "AAA", "AA+", "AA", "AA-", "其他"};
    // 区域
    private String[] dataSixName = {"全国", "河北省", "山西省", "内蒙古", "辽宁省", "吉林省", "黑龙江省",
            "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省",
            "河南省", "湖北省", "湖南省", "广东省", "广西", "海南省",
            "四川省", "贵州省", "云南省", "西藏", "陕西省", "甘肃省",
            "青海省", "宁夏", "新疆", "台湾", "香港", "澳门",
            "北京市", "天津市", "上海市", "重庆市"};
    /**
     * Index-aligned with dataSixName: getParams sends dataSixCode[currentPositionSix] as region,
     * and does so only when mType is 2 and a position other than 0 is chosen.
     */
    private String[] dataSixCode = {"0", "130000", "140000", "150000", "210000", "220000", "230000",
            "320000", "330000", "340000", "350000", "360000", "370000",
            "410000", "420000", "430000", "440000", "450000", "460000",
            "510000", "520000", "530000", "540000", "610000", "620000",
            "630000", "640000", "650000", "710000", "810000", "820000",
            "110000", "120000", "310000", "500000"};
    /**
     * Selected positions of the six filter popups. Each one is reset to 0 by setTypeChoose when
     * the type changes, and 0 means "no filter", so getParams leaves that parameter out.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    private int currentPositionFour = 0;
    private int currentPositionFive = 0;
    private int currentPositionSix = 0;

    /**
     * Created on the first page-0 response and then handed to the adapter. Later responses clear
     * and refill it, or append to it, instead of replacing it, and then call notifyDataSetChanged.
     */
    private List<BondBaseDataBean> retList;
    /**
     * The page to request, starting at 0. onRefresh and onSearch set it back to 0, and
     * onLoadingMore raises it before the request. The response handler uses it to choose between
     * replacing and appending.
     */
    private int pageIndex = 0;
    /**
     * Stays null until the first successful page-0 response, when setAdapterInfo creates it. Code
     * that runs before that either checks for null or returns early on an empty retList.
     */
    private CommonAdapter<BondBaseDataBean> mCommentAdapter;

    /**
     * Stored in onAttach. Used to start the detail activity from rows, to read the user profile
     * flag and as the context for confirm dialogs.
     */
    private Context mContext;
    /**
     * Filled lazily from R.string.url_get_bond_list in initView and onResume. Every list and
     * search request uses it.
     */
    private String url;

    /**
     * getBondType sends position + 1 in this array as bondType. For example the chip text "企业债" at
     * index 5 sends "6". A label missing from this array, such as "全部" or "其他", sends no bondType.
     */
    String[] dataTwoAll = {"国债", "地方债", "金融债", "短融", "中票", "企业债", "公司债", "信用其他", "利率其他", "央票", "ABS", "NCD"};


    /**
     * Set after each successful response: true when the page held 10 items, matching pageSize, and
     * false when it held fewer. onLoadingMore reads it to decide between another request and a
     * "已加载全部" toast.
     */
    private boolean isHaseMore = false;
    /**
     * Set true by getParams when a request is being prepared and cleared by finishDataLoad. While
     * it is set, onRefresh records a pending refresh, and onLoadingMore and onSearch do nothing.
     */
    private boolean processing;
    /**
     * Set when onRefresh is called during a load. The refresh is sent once that response arrives.
     */
    private boolean pendingRefresh;
    /**
     * Derived in getParams from direction: 2 gives 0 (two-sided rows), 1 gives 1 and 0 gives 2.
     * The adapter uses it to choose the row layout, and the JsonObjectEvent handler uses it as the
     * buy_sell extra.
     */
    private int seeData;
    /**
     * "1" sorts by price and "2" by amount, as set by updateSortIcon. It is sent on every request.
     */
    private String orderBy = "1";
    /**
     * "1" for ascending and "2" for descending, as set by updateSortIcon. When it is empty,
     * getParams leaves the order parameter out.
     */
    private String order = "";

    /**
     * The labels of the lilvzhaiMaimaiSelect popup, indexed by direction 0 and 1. afterInit sets
     * the chip text from maimai_data[direction].
     */
    private String[] maimai_data = new String[]{"买方", "卖方"};

    /**
     * Keeps the attaching context in mContext so that row click handlers and dialogs can use it
     * later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond;
    }

    /**
     * Posts a refresh to the swipe container, so it runs after the view is laid out, and makes
     * sure the url is set before that refresh builds its request. If the spinner is still showing
     * at this point, finishDataLoad hides it and clears processing. That happens before the posted
     * onRefresh runs, so that refresh is sent at once instead of being held as pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((FragmentBondBinding) mBinding).swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        if (url == null) {
            url = getString(R.string.url_get_bond_list);
        }

        if (((FragmentBondBinding) mBinding).swipeContainer != null && ((FragmentBondBinding) mBinding).swipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent on teardown with this fragment's name, a label and TAG.
        // initView posts a shorter BaseMaidianEvent when the view is set up.
        EventBus.getDefault().post(new BaseMaidianEvent("BondFragment", "债券——信息厅", BondFragment.TAG));
    }

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Sets up the header controls: the three type buttons, the buy/sell chip, the declare button,
     * the back button and the tools popup. The url is also set here so that a refresh posted
     * before onResume has a target.
     */
    @Override
    protected void initView() {
        super.initView();
        // Posts a BaseMaidianEvent carrying only the fragment name.
        EventBus.getDefault().post(new BaseMaidianEvent("BondFragment"));

        ((FragmentBondBinding) mBinding).select6.setText("区域");
        ((FragmentBondBinding) mBinding).lilvzhaiLl.setVisibility(View.VISIBLE);
        ((FragmentBondBinding) mBinding).lilvzhaiLine6.setVisibility(View.VISIBLE);

        // The url is filled here and again in onResume, whichever runs first.
        if (url == null) {
            url = getString(R.string.url_get_bond_list);
        }
        ((FragmentBondBinding) mBinding).titleLeftRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentBondBinding) mBinding).lilvzhaiLl.setVisibility(View.VISIBLE);
                ((FragmentBondBinding) mBinding).lilvzhaiLine6.setVisibility(View.VISIBLE);
                // Both the left and right type buttons show the lilvzhai row before switching
                // type. The third type button hides it.
                setTypeChoose(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((FragmentBondBinding) mBinding).titleRightRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentBondBinding) mBinding).lilvzhaiLl.setVisibility(View.VISIBLE);
                ((FragmentBondBinding) mBinding).lilvzhaiLine6.setVisibility(View.VISIBLE);
                setTypeChoose(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((FragmentBondBinding) mBinding).titleTongyecundanRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentBondBinding) mBinding).lilvzhaiLl.setVisibility(View.GONE);
                ((FragmentBondBinding) mBinding).lilvzhaiLine6.setVisibility(View.GONE);
                // Type 2 hides lilvzhaiLl and its divider line. The other two type buttons show
                // them again, so the row's visibility follows the last type tapped.
                setTypeChoose(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((FragmentBondBinding) mBinding).lilvzhaiMaimaiSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets maimai_data and the current direction, so the current side is
                // shown as selected.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), ((FragmentBondBinding) mBinding).lilvzhaiMaimaiSelect, maimai_data, direction, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String keywords) {
                        ((FragmentBondBinding) mBinding).lilvzhaiMaimaiSelect.setText(maimai_data[position]);
                        // The popup position is used directly as the new direction (0 or 1).
                        // setDirection then rebuilds the filter labels and columns for that side,
                        // and onRefresh reloads page 0.
                        direction = position;
                        setDirection();
                        onRefresh();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((FragmentBondBinding) mBinding).shenbaoClick.setOnClickListener(v -> {
            // The declare flow has three gates in order: LoginHelper.isLoginAndLogin must return
            // true, the user profile check must pass (otherwise the verify dialog opens), and the
            // bondApply permission must be granted (otherwise a toast is shown instead of
            // navigating).
            if (LoginHelper.isLoginAndLogin()) {
                // trackViewOnClick is called before this return so that the early exit still
                // reports the click exactly once. The later paths report it at the end of the
                // lambda.
                if (LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (PermissionHelper.getUserPermission().getBondApply()) {
                    ARouterGoHelper.goDiscountBondActivity();
                } else {
                    ToastUtils.getInstance().showMessage("您暂无债券申报权限");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((FragmentBondBinding) mBinding).backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((FragmentBondBinding) mBinding).toolTv.setOnClickListener(v -> {
            // Positions 0 to 3 in this list match the switch cases below.
            String[] keywordlist = {"债券日历", "债券计算器", "债券查询", "评级查询"};
            // The highlighted item comes from currentIndex, and the pick is stored back into
            // currentIndex before the switch, so the popup reopens on the last tool chosen.
            PopupWindowUtil.showPopupWindowSpinnerNew_Blue_bg(getActivity(), ((FragmentBondBinding) mBinding).toolTv, keywordlist, currentIndex, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    currentIndex = position;
                    switch (position) {
                        case 0: {
                            //跳转到债券日历
                            startActivity(new Intent(getActivity(), ZhaiQuanCalenderActivity.class));
                            break;
                        }
                        case 1: {
                            //债券计算器
                            ARouter.getInstance().build("/bond/BondCounterToolActivity").navigation();
                            break;
                        }
                        case 2: {
                            // 债券查询
                            getActivity().startActivity(new Intent(getActivity(), BondToolsSearchActivity.class));
                            break;
                        }
                        // The rating query entry also posts a BaseMaidianEvent with
                        // "HomeBondFragment" as its third value before it navigates.
                        case 3:
                            EventBus.getDefault().post(new BaseMaidianEvent("click", "评级查询", "HomeBondFragment"));

                            ARouterGoHelper.goBondRatingQueryActivity();
                            break;
                        default: {
                            break;
                        }
                    }

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Runs after initView. It sets the header texts, points the shared controls at onClick, takes
     * the initial type and side from the launching intent and the arguments, and then applies them
     * through setDirection and setTypeChoose.
     */
    @Override
    protected void afterInit() {
        super.afterInit();

        ((FragmentBondBinding) mBinding).includeTitle.titleLeft.setText("利率债");
        ((FragmentBondBinding) mBinding).includeTitle.titleRb1.setText("买入");
        ((FragmentBondBinding) mBinding).includeTitle.titleRb2.setText("卖出");
        ((FragmentBondBinding) mBinding).includeTitle.titleRb3.setText("双边");

        ((FragmentBondBinding) mBinding).includeTitle.titleRb1.setChecked(true);

        ((FragmentBondBinding) mBinding).includeTitle.titleRb3.setVisibility(View.GONE);

        // 询价
        ((FragmentBondBinding) mBinding).tvBid.setOnClickListener(this);
        // 报价
        ((FragmentBondBinding) mBinding).tvOfr.setOnClickListener(this);

        // 买入/卖出/双边
        ((FragmentBondBinding) mBinding).includeTitle.titleRb1.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).includeTitle.titleRb2.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).includeTitle.titleRb3.setOnClickListener(this);
        // 类别
        ((FragmentBondBinding) mBinding).includeTitle.titleLeft.setOnClickListener(this);

        // 申报债券
        ((FragmentBondBinding) mBinding).includeTitle.declareClick.setOnClickListener(this);
        // 债券查找
        ((FragmentBondBinding) mBinding).search.setOnClickListener(this);

        ((FragmentBondBinding) mBinding).select1.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).select2.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).select3.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).select4.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).select5.setOnClickListener(this);
        ((FragmentBondBinding) mBinding).select6.setOnClickListener(this);

        // 金钱
        ((FragmentBondBinding) mBinding).tvMoney.setOnClickListener(this);

        // bond_info_type defaults to 0. Assigning it to mType here means the setTypeChoose(mType)
        // call at the end of this method sees no change: it only sets the title text and returns
        // before the refresh. The first load then comes from the refreshes posted in
        // setupSwipeContainer and onResume.
        mType = getActivity().getIntent().getIntExtra("bond_info_type", 0);
        // menu_detail is a JSON string in the intent. A "direction" value of exactly "1" selects
        // the sell side, and any other value selects the buy side. A string that does not parse is
        // logged and leaves direction unchanged.
        String menu_detail = getActivity().getIntent().getStringExtra("menu_detail");
        if (StringUtils.isNotBlank(menu_detail)) {
            try {
                JSONObject jobj = new JSONObject(menu_detail);
                if ("1".equals(jobj.optString("direction"))) {
                    direction = 1;
                    ((FragmentBondBinding) mBinding).includeTitle.titleRb2.setChecked(true);
                } else {
                    direction = 0;
                    ((FragmentBondBinding) mBinding).includeTitle.titleRb1.setChecked(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The fragment arguments are read after the intent, so a "direction" argument overrides
        // whatever menu_detail chose. The default of -1 means the argument was not set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int argDirection = bundle.getInt("direction", -1);
            if (argDirection != -1) {
                direction = argDirection;
                if (argDirection == 1) {
                    ((FragmentBondBinding) mBinding).includeTitle.titleRb2.setChecked(true);
                } else {
                    ((FragmentBondBinding) mBinding).includeTitle.titleRb1.setChecked(true);
                }
            }
        }

        ((FragmentBondBinding) mBinding).lilvzhaiMaimaiSelect.setText(maimai_data[direction]);

        // The swipe container and the recycler are set up before setDirection and setTypeChoose,
        // which may trigger a refresh that needs the refresh listener in place.
        setupSwipeContainer(getView());
        setDirection();
        setTypeChoose(mType);
    }

    /**
     * Builds the list adapter over retList. convert binds one row: it picks a layout by seeData,
     * expands only the row at expandItemPosition, fills the texts from the bean's fields and wires
     * the detail, side and declare actions.
     */
    public void setAdapterInfo() {
        // The anonymous adapter reads the fragment fields seeData, isSellInfo and
        // expandItemPosition at bind time. A change to any of them shows up only after
        // notifyDataSetChanged.
        mCommentAdapter = new CommonAdapter<BondBaseDataBean>(getContext(), R.layout.bond_record_item, retList) {
            @Override
            protected void convert(ViewHolder holder, BondBaseDataBean t, int position) {
                // Rows are recycled, so every branch below sets visibility and text explicitly
                // instead of relying on what the previous bind left behind.
                LinearLayout expand_main_rl = holder.getView(R.id.expand_main_rl);

                LinearLayout zhutiping = holder.getView(R.id.zhutipingji_ll);
                LinearLayout zhaiquanping = holder.getView(R.id.zhaiquanpingji_ll);

                TextView bank = holder.getView(R.id.bank);

                DeclareCustomView apply_name = holder.getView(R.id.apply_name);
                LinearLayout ofr_ll = holder.getView(R.id.ofr_ll);
                LinearLayout bid_ll = holder.getView(R.id.bid_ll);
                TextView tv_grade = holder.getView(R.id.tv_grade);
                TextView tv_valuation = holder.getView(R.id.tv_valuation);
                TextView tv_opp = holder.getView(R.id.tv_opp);
                TextView other_apply = holder.getView(R.id.other_apply);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView name = holder.getView(R.id.name);
                TextView data_2 = holder.getView(R.id.data_2);
                TextView data_close = holder.getView(R.id.data_close);
                TextView opp_type = holder.getView(R.id.opp_type);
                TextView special_mark = holder.getView(R.id.special_mark);
                TextView remark = holder.getView(R.id.remark);

                // 单边布局
                RadioGroup item_rg = holder.getView(R.id.item_rg);
                LinearLayout danbian_detial = holder.getView(R.id.danbian_detial);

                RadioButton item_rb1 = holder.getView(R.id.item_rb1);
                RadioButton item_rb2 = holder.getView(R.id.item_rb2);

                TextView bid = holder.getView(R.id.bid);
                TextView ofr = holder.getView(R.id.ofr);
                TextView show_price_type_bid = holder.getView(R.id.show_price_type_bid);
                TextView show_price_type_ofr = holder.getView(R.id.show_price_type_ofr);

                TextView data = holder.getView(R.id.data);

                TextView buyselection = holder.getView(R.id.tv_buyer_amount);
                TextView buy_price = holder.getView(R.id.tv_buy_price);
                TextView sell_price = holder.getView(R.id.tv_sell_price);
                TextView sellselection = holder.getView(R.id.tv_seller_amount);
                TextView discnt_time = holder.getView(R.id.discnt_time);

                LinearLayout ll_check = holder.getView(R.id.ll_check);
                View divider = holder.getView(R.id.divider);
                LinearLayout ll_show_top = holder.getView(R.id.ll_show_top);
                ImageView expand_divider = holder.getView(R.id.expand_divider);
                View divider_below = holder.getView(R.id.divider);


                // getF34() is compared directly, without StringUtils.checkNull, so other_apply is
                // shown only for the exact value "1".
                if (t.getF34().equals("1")) {
                    other_apply.setVisibility(View.VISIBLE);
                } else {
                    other_apply.setVisibility(View.GONE);
                }
                // Both detail launches pass the same name, bondCode and id extras. This one adds
                // type "1" and the ll_check one does not, so the target activity can tell the two
                // entry points apart.
                other_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BondToolDetialInfoActivity.class);
                        intent.putExtra("name", t.getF4() + "(" + t.getF3() + ")");
                        intent.putExtra("bondCode", t.getF3());
                        intent.putExtra("id", t.getF1());
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                ll_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BondToolDetialInfoActivity.class);
                        intent.putExtra("name", t.getF4() + "(" + t.getF3() + ")");
                        intent.putExtra("bondCode", t.getF3());
                        intent.putExtra("id", t.getF1());
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // These listeners are set before the expanded-row code below calls setChecked, so
                // those calls fire them during the bind and change the shared isSellInfo field.
                item_rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // An unchecked event only reports the click. The newly checked button of
                        // the pair does the state change.
                        if (!isChecked) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        // isSellInfo is a single fragment field, not per row, so it always
                        // describes the one expanded row.
                        isSellInfo = false;
                        // notifyDataSetChanged can be reached from inside a bind while
                        // RecyclerView is computing a layout, and RecyclerView throws
                        // IllegalStateException in that case. The catch drops that redraw, and the
                        // row has already been bound with the new state.
                        try {
                            mCommentAdapter.notifyDataSetChanged();
                        } catch (IllegalStateException e) {

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });

                item_rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        isSellInfo = true;
                        try {
                            mCommentAdapter.notifyDataSetChanged();
                        } catch (IllegalStateException e) {

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });

                // The row title shows getF3() on one line and getF4() on the next.
                name.setText(StringUtils.checkNull(t.getF3()) + "\n" + StringUtils.checkNull(t.getF4()));
                // When seeData is 1 (the sell tab, direction 1) the action label reads "买入", and
                // otherwise it reads "卖出".
                if (seeData == 1)
                    apply_name.setText("买入");
                else
                    apply_name.setText("卖出");

                // The same getF12() code sets the marker on both the ofr and bid columns: "2"
                // shows 净 in blue, "3" shows 权 in orange, "1" shows % in dark grey, and any other
                // value shows no text.
                if (StringUtils.checkNull(t.getF12()).equals("2")) {
                    show_price_type_ofr.setText("净");

                    show_price_type_ofr.setTextColor(Color.parseColor("#438EC8"));
                } else if (StringUtils.checkNull(t.getF12()).equals("3")) {
                    show_price_type_ofr.setText("权");

                    show_price_type_ofr.setTextColor(Color.parseColor("#EA9C3F"));
                } else if (StringUtils.checkNull(t.getF12()).equals("1")) {
                    show_price_type_ofr.setText("%");

                    show_price_type_ofr.setTextColor(Color.parseColor("#333333"));
                } else {
                    show_price_type_ofr.setText("");
                }


                if (StringUtils.checkNull(t.getF12()).equals("2")) {
                    show_price_type_bid.setText("净");
                    show_price_type_bid.setTextColor(Color.parseColor("#438EC8"));
                } else if (StringUtils.checkNull(t.getF12()).equals("3")) {
                    show_price_type_bid.setText("权");
                    show_price_type_bid.setTextColor(Color.parseColor("#EA9C3F"));
                } else if (StringUtils.checkNull(t.getF12()).equals("1")) {
                    show_price_type_bid.setText("%");
                    show_price_type_bid.setTextColor(Color.parseColor("#333333"));
                } else {
                    show_price_type_bid.setText("");
                }

                // The comparison goes through strings but is an int equality: row position 3
                // expands only when expandItemPosition is 3. The value -1 expands no row.
                if (("" + expandItemPosition).equals("" + position)) {
                    item_rb1.setEnabled(true);
                    item_rb2.setEnabled(true);

                    // "--" in one side's field means that side cannot be chosen. That side's
                    // button is disabled and the other side is forced. When getF19() is "--" as
                    // well, the second check runs last and leaves the sell side forced.
                    if (StringUtils.checkNull(t.getF20()).equals("--")) {
                        isSellInfo = false;
                        item_rb1.setChecked(true);
                        item_rb2.setEnabled(false);
                    }
                    if (StringUtils.checkNull(t.getF19()).equals("--")) {
                        isSellInfo = true;
                        item_rb2.setChecked(true);
                        item_rb1.setEnabled(false);
                    }

                    // The final checked state follows isSellInfo. Because of the checks above,
                    // that is the forced side when one side is missing, and otherwise whatever
                    // side the user last picked.
                    if (isSellInfo) {
                        item_rb2.setChecked(true);
                    } else
                        item_rb1.setChecked(true);
                    expand_main_rl.setVisibility(View.VISIBLE);

                    expand_divider.setVisibility(View.VISIBLE);
                    divider_below.setVisibility(View.GONE);

                    ll_show_top.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    ll_show_top.setBackgroundColor(Color.parseColor("#e5f2fc"));
                    expand_main_rl.setVisibility(View.GONE);

                    expand_divider.setVisibility(View.GONE);
                    divider_below.setVisibility(View.VISIBLE);
                }
                // These five visibility calls set the single-side layout as the starting point.
                // The seeData branches below then adjust it, and the two-sided branch undoes all
                // five.
                tv_opp.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                danbian_detial.setVisibility(View.VISIBLE);
                data.setVisibility(View.GONE);
                item_rg.setVisibility(View.GONE);
                // seeData 0 is the two-sided view. It shows the buy/sell radio group, both price
                // blocks and the term line, and fills the institution, type and counterparty
                // fields from the sell-side getters when isSellInfo is true and from the buy-side
                // getters otherwise.
                if (("" + seeData).equals("0")) {
                    tv_opp.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    danbian_detial.setVisibility(View.GONE);
                    item_rg.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    ll_show_top.setVisibility(View.VISIBLE);
                    bid_ll.setVisibility(View.VISIBLE);
                    ofr_ll.setVisibility(View.VISIBLE);
                    buyselection.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    sellselection.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    buy_price.setVisibility(View.VISIBLE);
                    sell_price.setVisibility(View.VISIBLE);
                    data.setVisibility(View.VISIBLE);
                    // Only bank and opp_type depend on the side here: getF8()/getF32() for sell
                    // and getF7()/getF31() for buy. data_close and discnt_time use the same
                    // getters on both sides.
                    if (isSellInfo) {
                        data_close.setText(StringUtils.checkNull(t.getF26()));
                        opp_type.setText(StringUtils.checkNull(t.getF32()));
                        bank.setText(StringUtils.checkNull(t.getF8()));
                        discnt_time.setText(StringUtils.checkNull(t.getF11()));
                    } else {
                        data_close.setText(StringUtils.checkNull(t.getF26()));
                        bank.setText(StringUtils.checkNull(t.getF7()));
                        discnt_time.setText(StringUtils.checkNull(t.getF11()));
                        opp_type.setText(StringUtils.checkNull(t.getF31()));
                    }


                } else if (("" + seeData).equals("1")) {
                    // A row whose getF4() is "--" is collapsed to nothing, and convert returns
                    // early. The declare listener, price texts and remark below are then not bound
                    // for that row.
                    if (StringUtils.checkNull(t.getF4()).equals("--")) {
                        divider.setVisibility(View.GONE);
                        ll_show_top.setVisibility(View.GONE);
                        expand_main_rl.setVisibility(View.GONE);
                        expand_divider.setVisibility(View.GONE);
                        // Returning here also skips the click listeners set further down, so a
                        // hidden row cannot be expanded.
                        return;
                    }
                    bank.setText(StringUtils.checkNull(t.getF8()));
                    data_close.setText(StringUtils.checkNull(t.getF26()));
                    opp_type.setText(StringUtils.checkNull(t.getF32()));
                    discnt_time.setText(StringUtils.checkNull(t.getF11()));
                    ll_show_top.setVisibility(View.VISIBLE);
                    bid_ll.setVisibility(View.GONE);
                    ofr_ll.setVisibility(View.VISIBLE);
                    tv_opp.setText(t.getF16());
                    tv_price.setText(StringUtils.checkNull(t.getF30()));
                    buyselection.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    sellselection.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    buy_price.setVisibility(View.GONE);
                    sell_price.setVisibility(View.GONE);
                } else {
                    // seeData 2 (the buy tab) hides the row when getF3() is "--", in the same way
                    // the seeData 1 branch uses getF4().
                    if (StringUtils.checkNull(t.getF3()).equals("--")) {
                        divider.setVisibility(View.GONE);
                        ll_show_top.setVisibility(View.GONE);
                        expand_main_rl.setVisibility(View.GONE);
                        expand_divider.setVisibility(View.GONE);
                        return;
                    }
                    bank.setText(StringUtils.checkNull(t.getF7()));
                    ll_show_top.setVisibility(View.VISIBLE);
                    bid_ll.setVisibility(View.VISIBLE);
                    ofr_ll.setVisibility(View.GONE);
                    tv_opp.setText(t.getF16());
                    tv_price.setText(StringUtils.checkNull(t.getF30()));
                    discnt_time.setText(StringUtils.checkNull(t.getF11()));
                    buyselection.setVisibility(View.VISIBLE);
                    tv_grade.setVisibility(View.VISIBLE);
                    sellselection.setVisibility(View.VISIBLE);
                    tv_valuation.setVisibility(View.VISIBLE);
                    buy_price.setVisibility(View.GONE);
                    sell_price.setVisibility(View.GONE);
                }

                // 申报
                apply_name.setOnCheckClick(2, getActivity(), new DeclareCustomView.OnCheckClickListern() {
                    // On confirmation the bean is serialized with gson and posted as a
                    // JsonObjectEvent tagged 12201. The onEventMainThread(JsonObjectEvent) handler
                    // in this class picks it up and opens the buy screen.
                    @Override
                    public void onCheckListern() {
                        try {
                            // In the two-sided view, one side's field is blanked on the bean
                            // itself before serialization: F39 for the sell side and F40 for the
                            // buy side. The 12201 handler then infers the side from which of F39
                            // and F40 is left. The blanking changes the row's bean in retList.
                            if (("" + seeData).equals("0")) {
                                if (isSellInfo) {
                                    t.setF39("");
                                } else {
                                    t.setF40("");
                                }
                            }
                            // new JSONObject can throw JSONException on the serialized text. The
                            // exception is logged and no event is posted.
                            EventBus.getDefault().post(new JsonObjectEvent(new JSONObject(gson.toJson(t)), 12201));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


                if (StringUtils.checkNull(t.getF35()).equals("1") || StringUtils.checkNull(t.getF35()).equals("3")) {
                    bid.setText(StringUtils.checkNull(t.getF13()));
                } else {
                    bid.setText(StringUtils.checkNull(t.getF13()));
                }

                if (StringUtils.checkNull(t.getF35()).equals("1") || StringUtils.checkNull(t.getF35()).equals("3")) {
                    ofr.setText(StringUtils.checkNull(t.getF13()));
                } else {
                    ofr.setText(StringUtils.checkNull(t.getF13()));
                }
                // getF9() is compared directly: "1" hides both rating blocks, and any other value
                // shows them.
                if (t.getF9().equals("1")) {
                    zhaiquanping.setVisibility(View.GONE);
                    zhutiping.setVisibility(View.GONE);
                } else {
                    zhaiquanping.setVisibility(View.VISIBLE);
                    zhutiping.setVisibility(View.VISIBLE);
                }
                special_mark.setText(StringUtils.checkNull(t.getF25()));

                tv_grade.setText(StringUtils.checkNull(t.getF7()));
                // 估值
                tv_valuation.setText(StringUtils.checkNull(t.getF6()));

                data.setText("期限  " + StringUtils.checkNull(t.getF5()));

                data_2.setText(StringUtils.checkNull(t.getF5()));

                // For example, "500|1000" shows "1000", "500" shows "500W" and "--" shows "--". A
                // value that ends in "|", such as "500|", fails the length check and shows
                // "500|W". The same rules apply to getF6() below for sell_price.
                if (StringUtils.checkNull(t.getF5()).equals("--")) {
                    buy_price.setText(StringUtils.checkNull(t.getF5()));
                } else if (StringUtils.checkNull(t.getF5()).contains("|") && StringUtils.checkNull(t.getF5()).length() > StringUtils.checkNull(t.getF5()).lastIndexOf("|") + 1) {
                    //如果有“|”，则取“|”后面的
                    buy_price.setText(StringUtils.checkNull(t.getF5()).substring(StringUtils.checkNull(t.getF5()).lastIndexOf("|") + 1));
                } else {
                    buy_price.setText(StringUtils.checkNull(t.getF5()) + "W");
                }
                if (StringUtils.checkNull(t.getF6()).equals("--")) {
                    sell_price.setText(StringUtils.checkNull(t.getF6()));
                } else if (StringUtils.checkNull(t.getF6()).contains("|") && StringUtils.checkNull(t.getF6()).length() > StringUtils.checkNull(t.getF6()).lastIndexOf("|") + 1) {
                    //如果有“|”，则取“|”后面的
                    sell_price.setText(StringUtils.checkNull(t.getF6()).substring(StringUtils.checkNull(t.getF6()).lastIndexOf("|") + 1));
                } else {
                    sell_price.setText(StringUtils.checkNull(t.getF6()) + "W");
                }

                // getF21() "1" adds the prefix "* " and "2" adds "**". For example, "2" with
                // getF24() = "10:30" gives the remark "**10:30".
                String createTime = "";
                if (StringUtils.checkNull(t.getF21()).equals("1")) {
                    createTime += "* ";
                }
                if (StringUtils.checkNull(t.getF21()).equals("2")) {
                    createTime += "**";
                }
                createTime += StringUtils.checkNull(t.getF24());

                remark.setText(createTime);

                // Tapping the row header or either price resets the side to buy and toggles this
                // row's expansion through setItemShow. Tapping the expanded row again collapses
                // it.
                ll_show_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isSellInfo = false;
                        setItemShow(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // One listener object is shared by the bid and ofr texts of this row. It captures
                // this bind's position.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isSellInfo = false;
                        setItemShow(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };
                bid.setOnClickListener(listener);
                ofr.setOnClickListener(listener);
            }
        };
        ((FragmentBondBinding) mBinding).recyleView.setAdapter(mCommentAdapter);
    }

    /**
     * Shared by every row. The adapter reads it for the expanded row, and the radio listeners and
     * the header taps write it.
     */
    boolean isSellInfo = false;
    /**
     * -1 means no row is expanded. setItemShow toggles it between -1 and a row position.
     */
    int expandItemPosition = -1;

    /**
     * Only one row can be expanded at a time, because choosing a new position replaces the old
     * one. The full redraw lets the old row collapse and the new one expand.
     */
    public void setItemShow(int position) {
        if (expandItemPosition == position) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    // 0利率债，1信用债，2同业存单

    public void setTypeChoose(int mType) {
        ((FragmentBondBinding) mBinding).includeTitle.titleLeft.setText("" + dataShowDialog[mType]);


        // The title is updated before this check, so picking the current type again still rewrites
        // the label but keeps the filters and starts no reload.
        if (this.mType == mType)
            return;

        // The new type is stored before the visibility and filter resets below, because
        // setDirection reads this.mType to choose the tabs and the dataTwo list.
        this.mType = mType;


        // Type 0 hides tabs 5 and 6, type 1 shows tab 5 only, and type 2 shows both. Type 2 leaves
        // dataTwo alone here, and setDirection then sets it.
        if (mType == 0) {
            // 主体评级
            ((FragmentBondBinding) mBinding).select5.setText("主体评级");
            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.GONE);
            ((FragmentBondBinding) mBinding).titleTab6.setVisibility(View.GONE);

            dataTwo = new String[]{"全部", "国债", "地方债", "金融债", "其他"};

        } else if (mType == 1) {
            ((FragmentBondBinding) mBinding).select5.setText("主体评级");
            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).titleTab6.setVisibility(View.GONE);

            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};

        } else if (mType == 2) {
            // 主体评级
            ((FragmentBondBinding) mBinding).select5.setText("主体评级");

            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).titleTab6.setVisibility(View.VISIBLE);

        }

        // All six filter positions go back to 0 because the filter lists differ between types. A
        // position kept from the old type could point at a different entry, or past the end of the
        // new dataTwo.
        currentPositionOne = 0;
        currentPositionTwo = 0;
        currentPositionThree = 0;
        currentPositionFour = 0;
        currentPositionFive = 0;
        currentPositionSix = 0;
        ((FragmentBondBinding) mBinding).select6.setText("区域");
        // setDirection rewrites the chip labels from the positions that were just reset, so they
        // go back to their placeholders before onRefresh loads page 0 with no filters.
        setDirection();
        onRefresh();
    }

    /**
     * Handles every view registered in afterInit. Filter chips open a popup and refresh only when
     * the pick changes, side tabs set direction and refresh, and sort headers cycle their SORT and
     * refresh through updateSortIcon.
     */
    @Override
    public void onClick(View view) {
        // The neutral two-way arrow, used to reset the icons of the two sort headers that are not
        // being tapped.
        int imageRes = R.drawable.two_way_arrow;
        int id = view.getId();
        // The type popup is given mType as its selected item and sends the pick through
        // setTypeChoose, which returns early when the type is unchanged.
        if (id == R.id.title_left) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), ((FragmentBondBinding) mBinding).includeTitle.titleLeft, dataShowDialog, mType, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    setTypeChoose(position);
                }
            });
        } else if (id == R.id.title_rb1) {
            // The three side tabs differ only in the direction value they set: 0 for buy, 1 for
            // sell and 2 for two-sided.
            direction = 0;
            setDirection();
            onRefresh();
        } else if (id == R.id.title_rb2) {
            direction = 1;
            setDirection();
            onRefresh();
        } else if (id == R.id.title_rb3) {
            direction = 2;
            setDirection();
            onRefresh();
        } else if (id == R.id.select_1) {
            // Every filter popup follows one pattern: position 0 puts the placeholder back on the
            // chip, and any other position shows that entry's text. The label is updated before
            // the unchanged-position check, so that check only skips the reload.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "期限", ((FragmentBondBinding) mBinding).select1, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    // The placeholder written here ("期限") is the same one setDirection uses when
                    // currentPositionOne is 0.
                    if (position == 0) {
                        ((FragmentBondBinding) mBinding).select1.setText("期限");
                    } else {
                        ((FragmentBondBinding) mBinding).select1.setText("" + dataOne[position]);
                    }

                    // Picking the position already selected leaves currentPositionOne as it is and
                    // sends no request.
                    if (currentPositionOne == position) {
                        return;
                    }
                    currentPositionOne = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_2) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "类型", ((FragmentBondBinding) mBinding).select2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    if (position == 0) {
                        ((FragmentBondBinding) mBinding).select2.setText("类型");
                    } else {
                        ((FragmentBondBinding) mBinding).select2.setText("" + dataTwo[position]);
                    }

                    if (currentPositionTwo == position) {
                        return;
                    }
                    currentPositionTwo = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_3) {
            // In the two-sided view this chip filters the buyer institution, so its title and
            // placeholder become "买方机构". setDirection uses the same pair of placeholders.
            String select3title = "范围";
            if (direction == 2)
                select3title = "买方机构";
            // The pick is sent as opType by index in getParams, whichever label the chip shows.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), select3title, ((FragmentBondBinding) mBinding).select3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    if (position == 0) {
                        if (direction == 2)
                            ((FragmentBondBinding) mBinding).select3.setText("买方机构");
                        else
                            ((FragmentBondBinding) mBinding).select3.setText("范围");
                    } else {
                        ((FragmentBondBinding) mBinding).select3.setText("" + dataThree[position]);
                    }

                    if (currentPositionThree == position) {
                        return;
                    }
                    currentPositionThree = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_4) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "卖方机构", ((FragmentBondBinding) mBinding).select4, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    if (position == 0) {
                        ((FragmentBondBinding) mBinding).select4.setText("卖方机构");
                    } else {
                        ((FragmentBondBinding) mBinding).select4.setText("" + dataFour[position]);
                    }

                    if (currentPositionFour == position) {
                        return;
                    }
                    currentPositionFour = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_5) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "主体评级", ((FragmentBondBinding) mBinding).select5, dataFive, currentPositionFive, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    // Both branches restore the same "主体评级" placeholder, whatever mType is.
                    if (position == 0) {
                        if (mType != 0) {
                            ((FragmentBondBinding) mBinding).select5.setText("主体评级");
                        } else
                            ((FragmentBondBinding) mBinding).select5.setText("主体评级");
                    } else {
                        ((FragmentBondBinding) mBinding).select5.setText("" + dataFive[position]);
                    }

                    if (currentPositionFive == position) {
                        return;
                    }
                    currentPositionFive = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_6) {
            // The chosen index takes effect only when mType is 2, because getParams sends region
            // only for that type. The index is resolved through dataSixCode.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "地区", ((FragmentBondBinding) mBinding).select6, dataSixName, currentPositionSix, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String keywords) {
                    if (position == 0) {
                        ((FragmentBondBinding) mBinding).select6.setText("地区");
                    } else {
                        ((FragmentBondBinding) mBinding).select6.setText("" + dataSixName[position]);
                    }

                    if (currentPositionSix == position) {
                        return;
                    }
                    currentPositionSix = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.declare_click) {
            // The same login, profile and permission gates as the shenbaoClick button in initView.
            // The profile-check exit reports the click itself and returns, which skips the report
            // at the end of this method.
            if (LoginHelper.isLoginAndLogin()) {
                if (LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (PermissionHelper.getUserPermission().getBondApply()) {
                    ARouterGoHelper.goDiscountBondActivity();
                } else {
                    ToastUtils.getInstance().showMessage("您暂无债券申报权限");
                }
            }
        } else if (id == R.id.search) {
            // The search dialog's confirm callback passes the entered text to onSearch. Cancel
            // does nothing.
            FindBondDialog dialog = new FindBondDialog(getActivity());
            dialog.show();
            dialog.setClicklistener(new FindBondDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(String s) {
                    onSearch(s);
                }

                @Override
                public void doCancel() {
                }
            });
        } else if (id == R.id.tv_bid) {
            // Tapping the bid header does nothing while the list is empty or not yet loaded, apart
            // from reporting the click. The money header has no such check.
            if (retList == null || retList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // SORT.next cycles NONE to DOWN to UP and back to NONE, so three taps on the same
            // header return it to unsorted.
            sortByBid = sortByBid.next();
            sortByOfr = SORT.NONE;
            sortByMoney = SORT.NONE;
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_ofr)).getChildAt(1)).setImageResource(imageRes);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_money)).getChildAt(1)).setImageResource(imageRes);
            updateSortIcon(view, sortByBid, "price");
        } else if (id == R.id.tv_ofr) {
            if (retList == null || retList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            sortByOfr = sortByOfr.next();
            sortByBid = SORT.NONE;
            sortByMoney = SORT.NONE;
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_bid)).getChildAt(1)).setImageResource(imageRes);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_money)).getChildAt(1)).setImageResource(imageRes);
            updateSortIcon(view, sortByOfr, "price");
        } else if (id == R.id.tv_money) {
            // Money sorting sets orderBy to "2" in updateSortIcon. Bid and ofr both sort by price,
            // with orderBy "1".
            sortByMoney = sortByMoney.next();
            sortByOfr = SORT.NONE;
            sortByBid = SORT.NONE;
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_bid)).getChildAt(1)).setImageResource(imageRes);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tv_ofr)).getChildAt(1)).setImageResource(imageRes);
            updateSortIcon(view, sortByMoney, "money");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rebuilds the filter row and column headers for the current mType and direction. It rewrites
     * every chip label from its current position and shows or hides the type tab, the
     * buyer-institution tab and the price columns. It is called after any type or side change and
     * before the matching refresh.
     */
    public void setDirection() {
        ((FragmentBondBinding) mBinding).select4.setText(currentPositionFour == 0 ? "卖方机构" : dataFour[currentPositionFour]);
        ((FragmentBondBinding) mBinding).select5.setText(currentPositionFive == 0 ? "主体评级" : dataFive[currentPositionFive]);

        ((FragmentBondBinding) mBinding).titleTab2.setVisibility(View.VISIBLE);

        // dataTwo is rebuilt here as well as in setTypeChoose. This is the only place that gives
        // type 2 a list, and in type 2 the type tab (titleTab2) is hidden.
        if (mType == 0) {
            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.GONE);

            dataTwo = new String[]{"全部", "国债", "地方债", "金融债", "其他"};

        } else if (mType == 1) {
            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.VISIBLE);

            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};

        } else if (mType == 2) {
            ((FragmentBondBinding) mBinding).titleTab5.setVisibility(View.VISIBLE);

            ((FragmentBondBinding) mBinding).titleTab2.setVisibility(View.GONE);

            dataTwo = new String[]{"全部", "短融", "中票", "企业债", "公司债", "ABS", "NCD", "其他"};

        }

        // The two-sided view shows the buyer-institution tab and both bid/ofr columns labelled
        // "bid" and "ofr", and hides the counterparty and money columns.
        if (direction == 2) {
            ((FragmentBondBinding) mBinding).titleTab4.setVisibility(View.VISIBLE);

            ((FragmentBondBinding) mBinding).select1.setText(currentPositionOne == 0 ? "期限" : dataOne[currentPositionOne]);
            ((FragmentBondBinding) mBinding).select2.setText(currentPositionTwo == 0 ? "类型" : dataTwo[currentPositionTwo]);
            ((FragmentBondBinding) mBinding).select3.setText(currentPositionThree == 0 ? "买方机构" : dataThree[currentPositionThree]);

            ((FragmentBondBinding) mBinding).tvOpp.setVisibility(View.GONE);
            ((FragmentBondBinding) mBinding).tvMoney.setVisibility(View.GONE);
            ((FragmentBondBinding) mBinding).tvBidText.setText("bid");
            ((FragmentBondBinding) mBinding).tvOfrText.setText("ofr");

            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.VISIBLE);
        } else {
            ((FragmentBondBinding) mBinding).select1.setText(currentPositionOne == 0 ? "期限" : dataOne[currentPositionOne]);
            ((FragmentBondBinding) mBinding).select2.setText(currentPositionTwo == 0 ? "类型" : dataTwo[currentPositionTwo]);
            ((FragmentBondBinding) mBinding).select3.setText(currentPositionThree == 0 ? "范围" : dataThree[currentPositionThree]);

            ((FragmentBondBinding) mBinding).titleTab4.setVisibility(View.GONE);

            ((FragmentBondBinding) mBinding).tvOpp.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvMoney.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvBidText.setText("价格");
            ((FragmentBondBinding) mBinding).tvOfrText.setText("价格");

            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.GONE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.GONE);

            // The single-side view shows one price column: ofr for the sell side (direction 1) and
            // bid for the buy side.
            if (direction == 1) {
                ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.VISIBLE);
            } else {
                ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The three sort states, numbered so that next can step through them: NONE 0, DOWN 1, UP 2.
     */
    private enum SORT {
        DOWN(1), UP(2), NONE(0);

        /**
         * Only used by valueOf(int) and next to step between the states.
         */
        private int num;

        SORT(int num) {
            this.num = num;
        }

        /**
         * An instance method that looks up the constant whose num equals target, returning null
         * when none matches. next only passes 0, 1 or 2, which always match.
         */
        public SORT valueOf(int target) {
            for (SORT sort : SORT.values()) {
                if (sort.num == target) {
                    return sort;
                }
            }
            return null;
        }

        /**
         * (num + 1) % 3 steps through the numbers in a cycle: NONE 0 gives 1 (DOWN), DOWN 1 gives
         * 2 (UP), and UP 2 gives 0 (NONE).
         */
        public SORT next() {
            return valueOf((num + 1) % 3);
        }

    }

    private void changeDataRefresh() {
        List<BondBaseDataBean> newList = new ArrayList<>();
        List<BondBaseDataBean> dataList = retList;

        Collections.sort(dataList, myComparator);
        mCommentAdapter.setNewDatas(dataList);
        mCommentAdapter.notifyDataSetChanged();
    }

    MyComparator myComparator = new MyComparator();

    class MyComparator implements Comparator<BondBaseDataBean> {
        @Override
        public int compare(BondBaseDataBean t1, BondBaseDataBean t2) {
            if (sortByOfr == SORT.NONE && sortByBid == SORT.NONE) {
                return t1.getF45().compareTo(t2.getF45()) * -1;
            }
            if (sortByOfr == SORT.UP) {
                String t1f = t1.getF12();
                String t2f = t2.getF12();
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f);
            } else if (sortByOfr == SORT.DOWN) {
                String t1f = t1.getF12();
                String t2f = t2.getF12();
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f) * -1;
            }

            if (sortByBid == SORT.UP) {
                String t1f = t1.getF11();
                String t2f = t2.getF11();
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f);
            } else if (sortByBid == SORT.DOWN) {
                String t1f = t1.getF11();
                String t2f = t2.getF11();
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f) * -1;
            }

            return 0;
        }
    }

    MyComparator2 myComparator2 = new MyComparator2();

    class MyComparator2 implements Comparator<BondBaseDataBean> {
        @Override
        public int compare(BondBaseDataBean t1, BondBaseDataBean t2) {
            if (sortByMoney == SORT.NONE) {
                String t1f, t2f;
                if (direction == 1) {
                    t1f = t1.getF6();
                    t2f = t2.getF6();
                } else {
                    t1f = t1.getF5();
                    t2f = t2.getF5();
                }
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return t1f.compareTo(t2f) * -1;
            }
            if (sortByMoney == SORT.UP) {
                String t1f, t2f;
                if (direction == 1) {
                    t1f = t1.getF6();
                    t2f = t2.getF6();
                } else {
                    t1f = t1.getF5();
                    t2f = t2.getF5();
                }
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f);
            } else if (sortByMoney == SORT.DOWN) {
                String t1f, t2f;
                if (direction == 1) {
                    t1f = t1.getF6();
                    t2f = t2.getF6();
                } else {
                    t1f = t1.getF5();
                    t2f = t2.getF5();
                }
                t1f = t1f == null || t1f.equals("null") || (t1f.length() == 0) ? "0" : t1f;
                t2f = t2f == null || t2f.equals("null") || (t2f.length() == 0) ? "0" : t2f;
                return returnData(t1f, t2f) * -1;
            }

            return 0;
        }
    }

    // 比较“|”前的数值部分
    private int returnData(String str1, String str2) {
        str1 = str1.replace("null", "0");
        str2 = str2.replace("null", "0");
        if (str1.contains("|")) {
            str1 = str1.substring(0, str1.indexOf("|"));
        }
        if (str2.contains("|")) {
            str2 = str2.substring(0, str2.indexOf("|"));
        }
        if (Double.valueOf(str1) < Double.valueOf(str2))
            return -1;
        else if (Double.valueOf(str1).doubleValue() == Double.valueOf(str2).doubleValue()) {
            return 0;
        } else
            return 1;
    }

    private void changeDataRefresh2() {
        List<BondBaseDataBean> newList = new ArrayList<>();
        List<BondBaseDataBean> dataList = retList;
        Collections.sort(dataList, myComparator2);
        mCommentAdapter.setNewDatas(dataList);
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the tapped header's SORT into request parameters and an icon, then reloads page 0, so
     * the server does the sorting. For example, a first tap on the money header gives DOWN:
     * orderBy "2", order "2" and the down arrow.
     */
    private void updateSortIcon(View view, SORT sort, String type) {
        int imageRes = -1;
        // Any type other than "money" counts as a price sort.
        if (type.equals("money")) {
            orderBy = "2";
        } else {
            orderBy = "1";
        }
        // NONE clears order, so getParams leaves the order parameter out, but orderBy keeps the
        // last header's value.
        switch (sort) {
            case UP:
                imageRes = R.drawable.two_way_arrow_up;
                order = "1";
                break;
            case DOWN:
                imageRes = R.drawable.two_way_arrow_down;
                order = "2";
                break;
            case NONE:
                imageRes = R.drawable.two_way_arrow;
                order = "";
                break;
        }
        ((ImageView) ((ViewGroup) view).getChildAt(1)).setImageResource(imageRes);
        // Goes through onRefresh, so a sort tap during a load is held as a pending refresh instead
        // of being lost.
        onRefresh();
    }

    /**
     * Registers this fragment as the pull-to-refresh listener, sets the spinner colours and the
     * pull distance, gives the recycler a vertical layout, wires load-more to scrolling, and posts
     * an initial refresh.
     */
    private void setupSwipeContainer(View swipeContainerView) {
        ((FragmentBondBinding) mBinding).swipeContainer.setOnRefreshListener(this);
        ((FragmentBondBinding) mBinding).swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        ((FragmentBondBinding) mBinding).swipeContainer.setDistanceToTriggerSync(250);

        // The list scrolls vertically. The load-more check depends on knowing the last visible
        // child.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentBondBinding) mBinding).recyleView.setLayoutManager(layoutManager);
        ((FragmentBondBinding) mBinding).recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step. Repeated calls while the footer stays visible are
                // absorbed by the processing check in onLoadingMore.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        ((FragmentBondBinding) mBinding).swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // This and the refresh posted from onResume may both run. The first one sends the
                // request, and the second is held until that response arrives.
                onRefresh();
            }
        });
    }


    /**
     * Every refresh restarts from page 0 with parameters rebuilt from the current filters and
     * sort. Any name that onSearch added to the previous parameters is dropped.
     */
    @Override
    public void onRefresh() {
        // Holds the request while another is in flight and sends it when that response arrives.
        // Pull-to-refresh, filter changes and sort taps all go through here.
        if (processing) {
            pendingRefresh = true;
            return;
        }
        // pageIndex is reset before getParams, because getParams writes pageIndex into the
        // parameters.
        pageIndex = 0;
        getParams();

        // onEventMainThread(CommonHttpEvent) handles events whose getWhat() is 2201 or 2202, the
        // same tags used here and in onSearch.
        HttpHelper.setURLForRequest(url, params, 2201);
    }

    // 上拉加载
    private void onLoadingMore() {
        // A load-more during any request is dropped, not queued, unlike onRefresh. The next scroll
        // step can try again.
        if (processing) {
            return;
        }
        // isHaseMore is false before the first response, and after any page with fewer than 10
        // items.
        if (!isHaseMore) {
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        // The page number is raised before getParams writes it, and the response handler appends
        // rather than replaces because pageIndex is no longer 0.
        pageIndex++;
        getParams();

        HttpHelper.setURLForRequest(url, params, 2201);
    }

    /**
     * Stops the pull spinner if it is showing and clears processing, which allows the next
     * request. It is called from the response handler and from onResume.
     */
    private void finishDataLoad() {
        if (((FragmentBondBinding) mBinding).swipeContainer.isRefreshing()) {
            ((FragmentBondBinding) mBinding).swipeContainer.setRefreshing(false);
        }
        // Clearing processing is what lets the pending refresh in onEventMainThread run instead of
        // being held again.
        processing = false;
    }

    /**
     * Search uses tag 2202, and its response is handled the same way as a list response, so page 0
     * replaces the list.
     */
    public void onSearch(String str) {
        if (processing) {
            return;
        }
        // A search starts from page 0. Because pageIndex is then 0, the results replace the list
        // when they arrive.
        pageIndex = 0;

        // Adds the name to the last built parameters, so the current filters and sort stay in the
        // search, which starts from page 0.
        if (params != null) {
            params.put("name", str);//债券名称
            params.put("pageIndex", "" + pageIndex);
        } else {
            getParams();
        }

        // Only the else branch goes through getParams, so only that path sets processing.
        HttpHelper.setURLForRequest(url, params, 2202);
    }

    /**
     * The last built request parameters. getParams replaces the map on each call, and onSearch
     * adds the name to whatever map is current.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Matches the select2 chip text against dataTwoAll and returns the 1-based index as a string,
     * or "" when the text is a placeholder or a label not in that array.
     */
    public String getBondType() {
        for (int i = 0; i < dataTwoAll.length; i++) {
            if (((FragmentBondBinding) mBinding).select2.getText().toString().equals(dataTwoAll[i])) {
                return "" + (i + 1);
            }
        }
        return "";
    }

    /**
     * Builds a new parameter map from the current type, side, filter positions, page and sort. It
     * also sets processing and seeData, so each call counts as the start of a request.
     */
    public void getParams() {
        params = new HashMap<>();
        // A local that shadows the field. It is copied into this.seeData after the side is chosen.
        // Any direction other than 0 or 1, including 2, leaves it at 0, which is the two-sided
        // layout.
        int seeData = 0;


        // The two-sided view sends no direction parameter. Side 1 maps to seeData 1 and side 0 to
        // seeData 2. The price column visibility is also reset here, matching setDirection.
        if (direction == 2) {
            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.VISIBLE);
        } else if (direction == 1) {
            params.put("direction", "" + direction);
            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.GONE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.VISIBLE);
            seeData = 1;
        } else if (direction == 0) {
            params.put("direction", "" + direction);
            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.GONE);
            seeData = 2;

        } else {
            ((FragmentBondBinding) mBinding).tvBid.setVisibility(View.VISIBLE);
            ((FragmentBondBinding) mBinding).tvOfr.setVisibility(View.VISIBLE);
        }

        // Set here and not in the callers, so every caller that builds parameters marks the
        // request as in flight.
        processing = true;
        this.seeData = seeData;

        // rateType is 1, 2 or 3 for mType 0, 1 and 2. Any other mType sends no rateType.
        if (mType == 1) {
            params.put("rateType", "2");
        } else if (mType == 0) {
            params.put("rateType", "1");
        } else if (mType == 2) {
            params.put("rateType", "3");
        }
        // getBondType reads the select2 chip text, so the chip label, not currentPositionTwo,
        // decides bondType.
        if (!getBondType().equals("")) {
            params.put("bondType", getBondType());
        }
        // limitDay, opType and level all send the raw popup index. Index 0 is "全部" and is left
        // out.
        if (currentPositionOne != 0) {
            params.put("limitDay", "" + currentPositionOne);
        }
        if (currentPositionThree != 0) {
            params.put("opType", "" + currentPositionThree);
        }
        if (currentPositionFive != 0) {
            params.put("level", "" + currentPositionFive);
        }
        // The region filter applies only to type 2, the type that setTypeChoose gives the extra
        // tab 6.
        if (currentPositionSix != 0 && mType == 2) {
            params.put("region", "" + dataSixCode[currentPositionSix]);
        }
        // pageSize 10 is also the threshold the response handler uses to set isHaseMore.
        params.put("queryType", "1");
        params.put("pageIndex", "" + pageIndex);//要查询的页码
        params.put("pageSize", "10");//每页多少行
        params.put("orderBy", orderBy);//排序依据，1为价格，2为金额
        // An empty order means the NONE sort state, so no order parameter is sent.
        if (!order.equals("")) {
            params.put("order", order);
        }
    }

    /**
     * Used to parse the response array into BondBaseDataBean items and, in the adapter, to
     * serialize a row back to JSON. Gson leaves null fields out by default, so the 12201 handler
     * sees them as missing keys.
     */
    Gson gson = new Gson();

    /**
     * EventBus delivers this on the main thread, so it can update views directly. It only acts on
     * the list and search tags, 2201 and 2202.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent httpEvent) {

        if (2201 == httpEvent.getWhat() || 2202 == httpEvent.getWhat()) {
            finishDataLoad();
            // The body is parsed only when getStateCode() is 2 and getResponseCode() is not -1.
            // Otherwise the handler skips straight to the final finishDataLoad and the
            // pending-refresh check.
            if (httpEvent.getStateCode() == 2 && httpEvent.getResponseCode() != -1) {
                try {
                    JSONObject json = new JSONObject(httpEvent.getjObj());
                    // A body whose "success" is false or missing shows a data-error toast and
                    // leaves the list unchanged.
                    if (json.optBoolean("success", false)) {
                        JSONArray ret = json.getJSONArray("data");
                        ArrayList<BondBaseDataBean> list = gson.fromJson(ret.toString(), new TypeToken<List<BondBaseDataBean>>() {
                        }.getType());

                        // A full page of 10 items sets isHaseMore to true, so the next scroll to
                        // the footer requests another page. That request may come back empty.
                        if (list.size() < 10) {
                            isHaseMore = false;
                        } else {
                            isHaseMore = true;
                        }

                        ((FragmentBondBinding) mBinding).container.setVisibility(View.GONE);
                        ((FragmentBondBinding) mBinding).recyleView.setVisibility(View.VISIBLE);
                        ((FragmentBondBinding) mBinding).recyleView.setBackgroundColor(Color.parseColor("#cce7f1"));


                        // Page 0 replaces the contents of retList in place, creating the list and
                        // the adapter on the first response. Later pages are appended.
                        if (pageIndex == 0) {
                            if (mCommentAdapter == null) {
                                retList = new ArrayList<>();
                                retList.addAll(list);
                                setAdapterInfo();
                            } else {
                                retList.clear();
                                retList.addAll(list);
                                mCommentAdapter.notifyDataSetChanged();
                            }

                            //数据为空显示空布局
                            if (list.size() == 0) {
                                ((FragmentBondBinding) mBinding).container.setVisibility(View.VISIBLE);
                                ((FragmentBondBinding) mBinding).recyleView.setVisibility(View.GONE);
                                ((FragmentBondBinding) mBinding).recyleView.setBackgroundColor(Color.parseColor("#00ffffff"));
                            }
                        } else {

                            // Appended pages keep the rows already loaded. expandItemPosition is
                            // left as it is, so the expanded row stays expanded.
                            retList.addAll(list);
                            mCommentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // This also runs after an error toast, so the adapter redraws whatever retList
                // currently holds.
                if (mCommentAdapter != null) {
                    mCommentAdapter.notifyDataSetChanged();
                }
            }
            // Called again after the body has been handled. By this point processing is already
            // false, so the pending refresh below can be sent.
            finishDataLoad();
            // A refresh asked for during this load is sent now. It reads the filters as they are
            // at this moment, so several changes made during one load end in a single request.
            if (pendingRefresh) {
                pendingRefresh = false;
                onRefresh();
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Opens the buy screen for a row posted by the declare control with tag 12201. It checks
     * permission, works out which side the row is, and asks for confirmation first when the
     * quote's F29 matches the cached userId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent jsonObjectEvent) {
        if (jsonObjectEvent.getWhat() == 12201) {
            // The permission is checked again here, and this check applies to both single-side and
            // two-sided rows.
            if (!PermissionHelper.getUserPermission().getBondApply()) {
                ToastUtils.getInstance().showMessage("您暂无债券申购权限");
                return;
            }
            // The cached user id is compared against the row's F29 to detect the user's own quote.
            String userId = SPUtils.readStringFromCache("userId");
            final Intent intent = new Intent(getActivity(), BondBuyActivity.class);
            // The single-side views give the side directly: seeData 1 and 2 keep that value. Only
            // the two-sided view (seeData 0) infers it from F39 and F40 below.
            int sellorbuy = seeData;
            // JSONObject.optString returns "" for a missing key and "null" for an explicit JSON
            // null, which is why both strings are tested. F39 present and F40 blank gives 2, F39
            // blank gives 1, and both present leaves 0.
            if (sellorbuy != 1 && sellorbuy != 2) {
                if (jsonObjectEvent.getContent().optString("F39") != null && !jsonObjectEvent.getContent().optString("F39").equals("")
                        && !jsonObjectEvent.getContent().optString("F39").equals("null")) {
                    if (jsonObjectEvent.getContent().optString("F40") == null || jsonObjectEvent.getContent().optString("F40").equals("")
                            || jsonObjectEvent.getContent().optString("F40").equals("null")) {
                        sellorbuy = 2;
                    }
                } else {
                    sellorbuy = 1;
                }
            }
            // Sides 1 and 2 handle an own quote the same way: a confirm dialog is shown and the
            // method returns, and the listener given to the dialog is what starts the activity. A
            // side of 0 skips the check.
            if (sellorbuy == 1) {
                // The "" + prefix turns the optString result into a plain string before it is
                // compared with the cached id.
                if (("" + jsonObjectEvent.getContent().optString("F29")).equals(userId)) {
                    DialogManager.showConfirmDialog(mContext, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent.putExtra("bondInfo", jsonObjectEvent.getContent().toString());
                            intent.putExtra("buy_sell", seeData);
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();

                    return;
                }
            } else if (sellorbuy == 2) {
                if (("" + jsonObjectEvent.getContent().optString("F29")).equals(userId)) {
                    DialogManager.showConfirmDialog(mContext, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent.putExtra("bondInfo", jsonObjectEvent.getContent().toString());
                            intent.putExtra("buy_sell", seeData);
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();

                    return;
                }
            }

            // The buy_sell extra carries seeData, the view mode, not the inferred sellorbuy. In
            // the two-sided view it is therefore 0 even when the side was inferred.
            intent.putExtra("bondInfo", jsonObjectEvent.getContent().toString());
            intent.putExtra("buy_sell", seeData);
            startActivity(intent);
        }
    }

    @Override
    public void onSyncLiveDataInit(int index) {

    }
}
