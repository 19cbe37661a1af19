/*
 * Fragment that shows one side of a trade hall: a header with up to three dropdown filters and,
 * for fund products, two sortable columns, above a pull-to-refresh list that loads 15 rows per
 * page. The parent AssetsNewTradeHallFragment supplies the current category type and product type,
 * and refreshAllView turns a view type into visible title rows, filter data and default labels,
 * then reloads. Even types use the *Out* title views and odd types the *In* ones, in pairs from
 * 0/1 up to 8/9. Requests go out through AssetsRequestManager tagged with RequestTag for the first
 * page and RequestTag + 1 for later pages. Replies come back as AssetsCommonHttpEvent on the
 * EventBus main thread, where the tag decides whether the list is replaced or extended.
 * getRequestHasMap reads filter labels and sort tags straight off the views, so the widgets
 * themselves hold the filter state.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.event.AssetHallStateChangeEvent;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsHallOrderDetailActivity;
import com.tordara.weight.adapter.AssetsNewTradeHallAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsNewTradeHallItemFragment extends BaseCommonFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Title rows, one per category and side. refreshAllView hides them all through setAllVieGone
     * and then its switch makes at most one visible.
     */
    @BindView(R2.id.shouyi_in_title)
    LinearLayout shouyiInTitle;
    @BindView(R2.id.shouyi_out_title)
    LinearLayout shouyiOutTitle;
    @BindView(R2.id.jiegou_in_title)
    LinearLayout jiegouInTitle;
    @BindView(R2.id.jiegou_out_title)
    LinearLayout jiegouOutTitle;
    @BindView(R2.id.jijin_in_title)
    LinearLayout jijinInTitle;
    /**
     * The fund sort headers keep their sort state in the view tag as -1, 0, 1 or 2.
     * changeArrowView reads it to pick the arrow, and getRequestHasMap reads it to build the
     * "order" parameter.
     */
    @BindView(R2.id.jijin_in_title_one)
    TextView jijinInTitleOne;
    @BindView(R2.id.jijin_in_title_two)
    TextView jijinInTitleTwo;
    @BindView(R2.id.jijin_out_title)
    LinearLayout jijinOutTitle;
    @BindView(R2.id.jijin_out_title_one)
    TextView jijinOutTitleOne;
    @BindView(R2.id.jijin_out_title_two)
    TextView jijinOutTitleTwo;
    @BindView(R2.id.buliang_in_title)
    LinearLayout buliangInTitle;
    @BindView(R2.id.buliang_out_title)
    LinearLayout buliangOutTitle;
    @BindView(R2.id.qita_INTitle)
    LinearLayout qitaINTitle;
    @BindView(R2.id.qita_OUTTitle)
    LinearLayout qitaOUTTitle;
    /**
     * Holds the three dropdowns. It is hidden, together with dashLine, only for view types 8 and
     * 9, which have no filters.
     */
    @BindView(R2.id.select_top_line)
    LinearLayout selectTopLine;
    /**
     * Each dropdown shows either the chosen value or a placeholder label. Its tag keeps the label
     * to show again when the "全部" entry is picked.
     */
    @BindView(R2.id.select_one)
    TextView selectOne;
    @BindView(R2.id.select_one_line)
    LinearLayout selectOneLine;
    @BindView(R2.id.select_two)
    TextView selectTwo;
    @BindView(R2.id.select_two_line)
    LinearLayout selectTwoLine;
    @BindView(R2.id.select_three)
    TextView selectThree;
    @BindView(R2.id.select_three_line)
    LinearLayout selectThreeLine;
    @BindView(R2.id.dash_line)
    View dashLine;
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    /**
     * Pull-to-refresh host. onRefresh and getListData switch its spinner on, and the first-page
     * reply handler switches it off.
     */
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Selected index in each dropdown's data, handed to the popup so it can mark the current
     * entry. Each starts at -1 until refreshAllView sets it. The popup callbacks compare against
     * it so that picking the same entry again does not trigger a reload.
     */
    private int currentOnePosition = -1;
    private int currentTwoPosition = -1;
    private int currentThreePosition = -1;
    //当前分类
    private int viewType;
    //三个筛选项的可选数据
    private String[] SelectOneData;
    /**
     * Dropdown data for filters two and three. For view types 2, 3, 6 and 7 these keep whatever
     * earlier type assigned, because those cases show only the first filter.
     */
    private String[] SelectTwoData;
    private String[] SelectThreeData;
    private boolean isFirst = true;
    /**
     * Rows backing the adapter. Click handlers index into it with the adapter position, so it must
     * stay the same list the adapter was last given. The first-page reply replaces it, and the
     * load-more reply appends to it.
     */
    private ArrayList<AssetsNewTradeBusinessBean> listData;
    /**
     * Created in initRecycle and used by every reply handler, so it must exist before any request
     * reply arrives.
     */
    private AssetsNewTradeHallAdapter assetsNewTradeHallAdapter;

    /**
     * Context captured in onAttach. The fragment lifecycle delivers it before initView, where the
     * adapter is built with it.
     */
    private Context mcontext;
    /**
     * Identifies this instance's requests and replies. The code branches on 1201 versus 1211 (or
     * any other value) for direction, placeholder labels and which state-change types to accept.
     * Later-page replies use RequestTag + 1.
     */
    private int RequestTag;
    /**
     * Index of the last page merged into listData. 0 after a refresh, and advanced by one after
     * each successful load-more reply.
     */
    private int pageCount = 0;
    /**
     * Deep-link style jump parameters read from the "jumpEvent" argument or set later through
     * setAssetsBaseJumpEvent. When present, resetData and refreshAllView preselect the category
     * and first filter from it.
     */
    private AssetsBaseJumpEvent assetsBaseJumpEvent;

    /**
     * Must be called before the fragment's views are set up, because resetData, which runs from
     * initView, already reads it and issues the first request under this tag.
     */
    public void setRequestTag(int requestTag) {
        RequestTag = requestTag;
    }

    /**
     * Creates the empty list before any view setup. It reads the optional jump event from the
     * arguments; without arguments the field stays null and resetData falls back to the parent's
     * current type.
     */
    @Override
    protected void initDate() {
        super.initDate();
        listData = new ArrayList<>();
        if (getArguments() != null)
            assetsBaseJumpEvent = (AssetsBaseJumpEvent) getArguments().get("jumpEvent");
    }

    /**
     * Order matters: initRecycle creates the adapter and listeners before resetData triggers
     * refreshAllView, whose onRefresh sends the first request whose reply needs the adapter.
     */
    @Override
    protected void initView() {
        super.initView();
        initRecycle();
        initListern();
        resetData();

    }

    /**
     * Chooses the view type to show. Without a jump event, or with an empty jump type, it uses the
     * parent fragment's current type. Otherwise it maps the jump type's category text to an odd
     * type when RequestTag is 1201 and to an even type for any other tag.
     */
    private void resetData() {
        if (assetsBaseJumpEvent == null) {
            refreshAllView(((AssetsNewTradeHallFragment) getParentFragment()).getCurrentType());
        } else {
            // Example: a jump type of "基金产品" gives refreshAllView(5) under tag 1201 and
            // refreshAllView(4) otherwise. Any non-empty text that matches none of the four names
            // falls through to 9 or 8.
            if (RequestTag == 1201) {
                if (StringUtils.isEmpty(assetsBaseJumpEvent.getType())) {
                    refreshAllView(((AssetsNewTradeHallFragment) getParentFragment()).getCurrentType());
                } else {
                    if ("结构化产品".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(1);
                    else if ("收益凭证".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(3);
                    else if ("基金产品".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(5);
                    else if ("不良资产".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(7);
                    else
                        refreshAllView(9);
                }
            } else {
                if (StringUtils.isEmpty(assetsBaseJumpEvent.getType())) {
                    refreshAllView(((AssetsNewTradeHallFragment) getParentFragment()).getCurrentType());
                } else {
                    if ("结构化产品".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(0);
                    else if ("收益凭证".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(2);
                    else if ("基金产品".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(4);
                    else if ("不良资产".equals(assetsBaseJumpEvent.getType()))
                        refreshAllView(6);
                    else
                        refreshAllView(8);
                }
            }
        }
    }

    /**
     * Wires the list: refresh listener and colours, a vertical layout manager, and an adapter that
     * reports child clicks, row clicks and load-more requests back to this fragment.
     */
    private void initRecycle() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        assetsNewTradeHallAdapter = new AssetsNewTradeHallAdapter(mcontext);
        assetsNewTradeHallAdapter.setOnItemChildClickListener(this);
        assetsNewTradeHallAdapter.setOnItemClickListener(this);
        // Load-more is bound to rvInfo. Scrolling to the end calls onLoadMoreRequested until a
        // reply calls loadMoreEnd.
        assetsNewTradeHallAdapter.setOnLoadMoreListener(this, rvInfo);
        // The empty layout is shown whenever a reply hands the adapter an empty list, including on
        // failure.
        assetsNewTradeHallAdapter.setEmptyView(R.layout.assets_layout_text_empty, rvInfo);
        rvInfo.setAdapter(assetsNewTradeHallAdapter);
    }

    /**
     * The fund sort headers get the same listener as the dropdowns; onClick tells them apart by
     * view id.
     */
    private void initListern() {
        selectOne.setOnClickListener(this);
        selectTwo.setOnClickListener(this);
        selectThree.setOnClickListener(this);
        jijinOutTitleOne.setOnClickListener(this);
        jijinOutTitleTwo.setOnClickListener(this);
        jijinInTitleOne.setOnClickListener(this);
        jijinInTitleTwo.setOnClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_trade_hall_item;
    }

    /**
     * Dispatches by view id. Dropdown clicks open a popup whose callback updates the label and
     * reloads. Sort-header clicks advance that header's sort state, reset the other header, redraw
     * both arrows and reload.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.select_one) {
            // The popup receives the current index so it can mark the chosen entry. The callback
            // runs later, when the user picks an entry.
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), selectOne, SelectOneData, currentOnePosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    // Picking the already selected entry changes nothing and sends no request.
                    if (currentOnePosition == position)
                        return;
                    currentOnePosition = position;
                    // For "全部" the button falls back to its tag, the placeholder label.
                    // getRequestHasMap then sees placeholder text and leaves that filter out of
                    // the request.
                    if (SelectOneData[position].equals("全部")) {
                        selectOne.setText(selectOne.getTag() + "");
                    } else {
                        selectOne.setText(SelectOneData[position]);
                    }
                    // Only fund products re-label the sort headers, and this is keyed on the
                    // selected position, not on the entry's text. The parent's product type is
                    // compared with its spaces stripped, as in getRequestHasMap.
                    if ("基金产品".equals(((AssetsNewTradeHallFragment) getParentFragment()).getSupportLeftType().replaceAll(" ", ""))) {
                        // Position 0 shows the combined two-line labels in smaller text and sets
                        // the tags to -1. changeArrowView then removes the arrows and makes the
                        // headers unclickable, so no "order" parameter is sent.
                        if (position == 0) {
                            if (RequestTag == 1201) {
                                jijinInTitleOne.setText("七日年化/\n累计净值");
                                jijinInTitleTwo.setText("万份收益/\n单位净值");
                                jijinInTitleOne.setTextSize(10);
                                jijinInTitleTwo.setTextSize(10);
                                jijinInTitleOne.setTag("-1");
                                jijinInTitleTwo.setTag("-1");
                                changeArrowView(jijinInTitleOne);
                                changeArrowView(jijinInTitleTwo);
                            } else {
                                jijinOutTitleOne.setText("七日年化/\n累计净值");
                                jijinOutTitleTwo.setText("万份收益/\n单位净值");
                                jijinOutTitleOne.setTextSize(10);
                                jijinOutTitleTwo.setTextSize(10);
                                jijinOutTitleOne.setTag("-1");
                                jijinOutTitleTwo.setTag("-1");
                                changeArrowView(jijinOutTitleOne);
                                changeArrowView(jijinOutTitleTwo);
                            }
                        } else if (position == 1) {
                            if (RequestTag == 1201) {
                                jijinInTitleOne.setText("七日年化");
                                jijinInTitleTwo.setText("万份收益");
                                jijinInTitleOne.setTextSize(13);
                                jijinInTitleTwo.setTextSize(13);
                                jijinInTitleOne.setTag("0");
                                jijinInTitleTwo.setTag("0");
                                changeArrowView(jijinInTitleOne);
                                changeArrowView(jijinInTitleTwo);
                            } else {
                                jijinOutTitleOne.setText("七日年化");
                                jijinOutTitleTwo.setText("万份收益");
                                jijinOutTitleOne.setTextSize(13);
                                jijinOutTitleTwo.setTextSize(13);
                                jijinOutTitleOne.setTag("0");
                                jijinOutTitleTwo.setTag("0");
                                changeArrowView(jijinOutTitleOne);
                                changeArrowView(jijinOutTitleTwo);
                            }
                        } else {
                            // Every other position shows the net-value labels, again with tag 0,
                            // so sorting is available and starts unsorted.
                            if (RequestTag == 1201) {
                                jijinInTitleOne.setText("累计净值");
                                jijinInTitleTwo.setText("单位净值");
                                jijinInTitleOne.setTextSize(13);
                                jijinInTitleTwo.setTextSize(13);
                                jijinInTitleOne.setTag("0");
                                jijinInTitleTwo.setTag("0");
                                changeArrowView(jijinInTitleOne);
                                changeArrowView(jijinInTitleTwo);
                            } else {
                                jijinOutTitleOne.setText("累计净值");
                                jijinOutTitleTwo.setText("单位净值");
                                jijinOutTitleOne.setTextSize(13);
                                jijinOutTitleTwo.setTextSize(13);
                                jijinOutTitleOne.setTag("0");
                                jijinOutTitleTwo.setTag("0");
                                changeArrowView(jijinOutTitleOne);
                                changeArrowView(jijinOutTitleTwo);
                            }
                        }
                    }
                    // A new filter reloads the list from page 0.
                    onRefresh();
                }
            });
        } else if (i == R.id.select_two) {
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), selectTwo, SelectTwoData, currentTwoPosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    if (currentTwoPosition == position)
                        return;
                    currentTwoPosition = position;
                    if (SelectTwoData[position].equals("全部")) {
                        selectTwo.setText(selectTwo.getTag() + "");
                    } else {
                        selectTwo.setText(SelectTwoData[position]);
                    }
                    // Any new choice in filter two reloads from the first page.
                    onRefresh();
                }
            });
        } else if (i == R.id.select_three) {
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), selectThree, SelectThreeData, currentThreePosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    if (currentThreePosition == position)
                        return;
                    currentThreePosition = position;
                    if (SelectThreeData[position].equals("全部")) {
                        selectThree.setText(selectThree.getTag() + "");
                    } else {
                        selectThree.setText(SelectThreeData[position]);
                    }
                    // Any new choice in filter three reloads from the first page.
                    onRefresh();
                }
            });
        } else if (i == R.id.jijin_out_title_one) {
            // The tag advances 0 → 1 → 2 → 0 with each click. It is read through getTag() + "", so
            // both the String tags set elsewhere and the Integer tags set here parse the same way.
            jijinOutTitleOne.setTag((Integer.parseInt(jijinOutTitleOne.getTag() + "") + 1) % 3);
            // Only one header sorts at a time: clicking one header puts the other back to 0.
            jijinOutTitleTwo.setTag(0);
            changeArrowView(jijinOutTitleOne);
            changeArrowView(jijinOutTitleTwo);
            onRefresh();
        } else if (i == R.id.jijin_out_title_two) {
            jijinOutTitleOne.setTag(0);
            jijinOutTitleTwo.setTag((Integer.parseInt(jijinOutTitleTwo.getTag() + "") + 1) % 3);
            changeArrowView(jijinOutTitleOne);
            changeArrowView(jijinOutTitleTwo);
            onRefresh();
        } else if (i == R.id.jijin_in_title_one) {
            jijinInTitleOne.setTag((Integer.parseInt(jijinInTitleOne.getTag() + "") + 1) % 3);
            jijinInTitleTwo.setTag(0);
            changeArrowView(jijinInTitleOne);
            changeArrowView(jijinInTitleTwo);
            onRefresh();
        } else if (i == R.id.jijin_in_title_two) {
            jijinInTitleOne.setTag(0);
            jijinInTitleTwo.setTag((Integer.parseInt(jijinInTitleTwo.getTag() + "") + 1) % 3);
            changeArrowView(jijinInTitleOne);
            changeArrowView(jijinInTitleTwo);
            onRefresh();
        }
        // Reports every click, from any branch, to the analytics SDK's auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Draws a sort header from its tag. -1 removes the arrow and clears clickability; 0, 1 and 2
     * make it clickable and show the two-way, up or down arrow. The tag must already hold one of
     * these as a String or Integer, because a null or non-numeric tag makes parseInt throw.
     */
    private void changeArrowView(TextView jijin_view) {
        switch (Integer.parseInt(jijin_view.getTag() + "")) {
            case -1:
                jijin_view.setClickable(false);
                jijin_view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 0:
                jijin_view.setClickable(true);
                jijin_view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.common_two_way_arrow), null);
                break;
            case 1:
                jijin_view.setClickable(true);
                jijin_view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.common_two_way_arrow_up), null);
                break;
            case 2:
                jijin_view.setClickable(true);
                jijin_view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.common_two_way_arrow_down), null);
                break;
            // Any other number leaves the header's drawable and clickability as they were.
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Applies a view type: records it, shows that type's title row, loads the dropdown data from
     * LocalData, sets the placeholder labels and indices (preselecting from the jump event where
     * it matches), then reloads. Types pair up by category, even for the *Out* views and odd for
     * the *In* views: 0/1, 2/3, 4/5, 6/7 and 8/9.
     */
    public void refreshAllView(int type) {
        // Returns without doing anything while the bound views are still null, for example when a
        // state-change event or a jump arrives before the layout exists.
        if (jiegouOutTitle == null)
            return;
        viewType = type;
        // Hides all title rows and shows both divider rows before the switch, so each case only
        // has to turn on its own row and hide the dividers when it needs to.
        setAllVieGone();
        selectTopLine.setVisibility(View.VISIBLE);
        dashLine.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                jiegouOutTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.structureTypeAllOut;
                SelectTwoData = LocalData.HallOriginalOut;
                SelectThreeData = LocalData.distributionSitesAllOut;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.VISIBLE);
                selectThreeLine.setVisibility(View.VISIBLE);

                // Without a jump event the first filter starts on its placeholder at index 0.
                if (assetsBaseJumpEvent == null) {
                    selectOne.setText("类别");
                    currentOnePosition = 0;
                    selectOne.setTag("类别");
                } else {
                    // A jump preselects the structured-product category only for tag 1211 with
                    // direction "1". Any other combination falls back to the placeholder.
                    if (RequestTag == 1211 && "1".equals(assetsBaseJumpEvent.getDirection())) {
                        if ("ABS".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("ABS");
                            // The indices 1, 2 and 3 are fixed here, so they must match the order
                            // of LocalData.structureTypeAllOut for the popup to mark the same
                            // entry. The tag stays "类别" so that a later "全部" pick restores the
                            // placeholder.
                            currentOnePosition = 1;
                            selectOne.setTag("类别");
                        } else if ("ABN".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("ABN");
                            currentOnePosition = 2;
                            selectOne.setTag("类别");
                        } else if ("银登中心结构化产品".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("银登中心结构化产品");
                            currentOnePosition = 3;
                            selectOne.setTag("类别");
                        } else {
                            selectOne.setText("类别");
                            currentOnePosition = 0;
                            selectOne.setTag("类别");
                        }
                    } else {
                        selectOne.setText("类别");
                        currentOnePosition = 0;
                        selectOne.setTag("类别");
                    }
                }
                selectTwo.setText("原始权益人");
                selectThree.setText("发行场所");

                // Filters two and three always restart on their placeholders, whatever the jump
                // carried.
                currentTwoPosition = 0;
                currentThreePosition = 0;
                selectTwo.setTag("原始权益人");
                selectThree.setTag("发行场所");
                break;
            case 1:
                jiegouInTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.structureTypeAllIn;
                SelectTwoData = LocalData.HallOriginalIn;
                SelectThreeData = LocalData.distributionSitesAllIn;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.VISIBLE);
                selectThreeLine.setVisibility(View.VISIBLE);

                if (assetsBaseJumpEvent == null) {
                    selectOne.setText("类别");
                    currentOnePosition = 0;
                    selectOne.setTag("类别");
                } else {
                    // Mirror of case 0 for the *In* side: the jump applies only for tag 1201 with
                    // direction "0", and the same fixed indices must match
                    // LocalData.structureTypeAllIn.
                    if (RequestTag == 1201 && "0".equals(assetsBaseJumpEvent.getDirection())) {
                        if ("ABS".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("ABS");
                            currentOnePosition = 1;
                            selectOne.setTag("类别");
                        } else if ("ABN".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("ABN");
                            currentOnePosition = 2;
                            selectOne.setTag("类别");
                        } else if ("银登中心结构化产品".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("银登中心结构化产品");
                            currentOnePosition = 3;
                            selectOne.setTag("类别");
                        } else {
                            selectOne.setText("类别");
                            currentOnePosition = 0;
                            selectOne.setTag("类别");
                        }
                    } else {
                        selectOne.setText("类别");
                        currentOnePosition = 0;
                        selectOne.setTag("类别");
                    }
                }
                selectTwo.setText("原始权益人");
                selectThree.setText("发行场所");

                currentTwoPosition = 0;
                currentThreePosition = 0;
                selectTwo.setTag("原始权益人");
                selectThree.setTag("发行场所");
                break;
            case 2:
                shouyiOutTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.AgencyRatingAllOut;
                selectOneLine.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space of the unused filter slots, so the
                // single filter stays in the same position.
                selectTwoLine.setVisibility(View.INVISIBLE);
                selectThreeLine.setVisibility(View.INVISIBLE);

                selectOne.setText("机构评级");
                currentOnePosition = 0;
                selectOne.setTag("机构评级");
                break;
            case 3:
                shouyiInTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.AgencyRatingAllIn;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.INVISIBLE);
                selectThreeLine.setVisibility(View.INVISIBLE);

                // This side's placeholder is "评级要求" while case 2 uses "机构评级". getRequestHasMap
                // checks the matching placeholder for each tag.
                selectOne.setText("评级要求");
                currentOnePosition = 0;
                selectOne.setTag("评级要求");
                break;
            case 4:
                jijinOutTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.FundTypeAll;
                SelectTwoData = LocalData.rateTypeAllOut;
                // Filters two and three draw from the same LocalData.rateTypeAllOut array, under
                // different placeholders.
                SelectThreeData = LocalData.rateTypeAllOut;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.VISIBLE);
                selectThreeLine.setVisibility(View.VISIBLE);

                if (assetsBaseJumpEvent == null) {
                    selectOne.setText("基金类型");
                    currentOnePosition = 0;
                    selectOne.setTag("基金类型");

                    jijinOutTitleOne.setText("七日年化/\n累计净值");
                    jijinOutTitleTwo.setText("万份收益/\n单位净值");
                    jijinOutTitleOne.setTextSize(10);
                    jijinOutTitleTwo.setTextSize(10);
                    // With no fund type chosen, the headers get tag -1, so changeArrowView below
                    // leaves them without arrows and unclickable.
                    jijinOutTitleOne.setTag("-1");
                    jijinOutTitleTwo.setTag("-1");
                } else {
                    // The jump applies only for tag 1211 with direction "1". An empty product
                    // detail behaves like having no jump.
                    if (RequestTag == 1211 && "1".equals(assetsBaseJumpEvent.getDirection())) {
                        if (StringUtils.isEmpty(assetsBaseJumpEvent.getProductDetail())) {

                            selectOne.setText("基金类型");
                            currentOnePosition = 0;
                            selectOne.setTag("基金类型");

                            jijinOutTitleOne.setText("七日年化/\n累计净值");
                            jijinOutTitleTwo.setText("万份收益/\n单位净值");
                            jijinOutTitleOne.setTextSize(10);
                            jijinOutTitleTwo.setTextSize(10);
                            jijinOutTitleOne.setTag("-1");
                            jijinOutTitleTwo.setTag("-1");

                        } else if ("货币型基金".equals(assetsBaseJumpEvent.getProductDetail())) {
                            // "货币型基金" is selected at index 1, the same position onClick treats as
                            // the seven-day-yield labels.
                            selectOne.setText("货币型基金");
                            currentOnePosition = 1;
                            selectOne.setTag("货币型基金");

                            jijinOutTitleOne.setText("七日年化");
                            jijinOutTitleTwo.setText("万份收益");
                            jijinOutTitleOne.setTextSize(13);
                            jijinOutTitleTwo.setTextSize(13);
                            jijinOutTitleOne.setTag("0");
                            jijinOutTitleTwo.setTag("0");
                        } else {
                            // Looks the product detail up by text in SelectOneData, selects the
                            // matching index and switches the headers to the net-value labels with
                            // tag 0.
                            for (int i = 0; i < SelectOneData.length; i++) {
                                if (SelectOneData[i].equals(assetsBaseJumpEvent.getProductDetail())) {
                                    selectOne.setText(assetsBaseJumpEvent.getProductDetail());
                                    currentOnePosition = i;
                                    selectOne.setTag(assetsBaseJumpEvent.getProductDetail());

                                    jijinOutTitleOne.setText("累计净值");
                                    jijinOutTitleTwo.setText("单位净值");
                                    jijinOutTitleOne.setTextSize(13);
                                    jijinOutTitleTwo.setTextSize(13);
                                    jijinOutTitleOne.setTag("0");
                                    jijinOutTitleTwo.setTag("0");
                                }
                            }
                        }
                    } else {
                        selectOne.setText("基金类型");
                        currentOnePosition = 0;
                        selectOne.setTag("基金类型");

                        jijinOutTitleOne.setText("七日年化/\n累计净值");
                        jijinOutTitleTwo.setText("万份收益/\n单位净值");
                        jijinOutTitleOne.setTextSize(10);
                        jijinOutTitleTwo.setTextSize(10);
                        jijinOutTitleOne.setTag("-1");
                        jijinOutTitleTwo.setTag("-1");
                    }
                }
                selectTwo.setText("起息");
                selectThree.setText("赎回");

                currentTwoPosition = 0;
                currentThreePosition = 0;
                selectTwo.setTag("起息");
                selectThree.setTag("赎回");
                // Draws both headers from whatever tags the branches above left, so this type
                // shows the correct arrows before the reload.
                changeArrowView(jijinOutTitleOne);
                changeArrowView(jijinOutTitleTwo);
                break;
            case 5:
                jijinInTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.FundTypeAll;
                SelectTwoData = LocalData.rateTypeAllIn;
                SelectThreeData = LocalData.rateTypeAllIn;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.VISIBLE);
                selectThreeLine.setVisibility(View.VISIBLE);

                if (assetsBaseJumpEvent == null) {
                    selectOne.setText("基金类型");
                    currentOnePosition = 0;
                    selectOne.setTag("基金类型");

                    jijinInTitleOne.setText("七日年化/\n累计净值");
                    jijinInTitleTwo.setText("万份收益/\n单位净值");
                    jijinInTitleOne.setTextSize(10);
                    jijinInTitleTwo.setTextSize(10);
                    jijinInTitleOne.setTag("-1");
                    jijinInTitleTwo.setTag("-1");
                } else {
                    // Mirror of case 4 for the *In* side: the jump applies only for tag 1201 with
                    // direction "0".
                    if (RequestTag == 1201 && "0".equals(assetsBaseJumpEvent.getDirection())) {
                        if (StringUtils.isEmpty(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("基金类型");
                            currentOnePosition = 0;
                            selectOne.setTag("基金类型");

                            jijinInTitleOne.setText("七日年化/\n累计净值");
                            jijinInTitleTwo.setText("万份收益/\n单位净值");
                            jijinInTitleOne.setTextSize(10);
                            jijinInTitleTwo.setTextSize(10);
                            jijinInTitleOne.setTag("-1");
                            jijinInTitleTwo.setTag("-1");

                        } else if ("货币型基金".equals(assetsBaseJumpEvent.getProductDetail())) {
                            selectOne.setText("货币型基金");
                            currentOnePosition = 1;
                            selectOne.setTag("货币型基金");

                            jijinInTitleOne.setText("七日年化");
                            jijinInTitleTwo.setText("万份收益");
                            jijinInTitleOne.setTextSize(13);
                            jijinInTitleTwo.setTextSize(13);
                            jijinInTitleOne.setTag("0");
                            jijinInTitleTwo.setTag("0");
                        } else {
                            for (int i = 0; i < SelectOneData.length; i++) {
                                if (SelectOneData[i].equals(assetsBaseJumpEvent.getProductDetail())) {
                                    selectOne.setText(assetsBaseJumpEvent.getProductDetail());
                                    currentOnePosition = i;
                                    selectOne.setTag(assetsBaseJumpEvent.getProductDetail());

                                    jijinInTitleOne.setText("累计净值");
                                    jijinInTitleTwo.setText("单位净值");
                                    jijinInTitleOne.setTextSize(13);
                                    jijinInTitleTwo.setTextSize(13);
                                    jijinInTitleOne.setTag("0");
                                    jijinInTitleTwo.setTag("0");
                                }
                            }
                        }
                    } else {
                        selectOne.setText("基金类型");
                        currentOnePosition = 0;
                        selectOne.setTag("基金类型");

                        jijinInTitleOne.setText("七日年化/\n累计净值");
                        jijinInTitleTwo.setText("万份收益/\n单位净值");
                        jijinInTitleOne.setTextSize(10);
                        jijinInTitleTwo.setTextSize(10);
                        jijinInTitleOne.setTag("-1");
                        jijinInTitleTwo.setTag("-1");
                    }
                }
                selectTwo.setText("起息");
                selectThree.setText("赎回");

                currentTwoPosition = 0;
                currentThreePosition = 0;
                selectTwo.setTag("起息");
                selectThree.setTag("赎回");
                // Draws both headers from whatever tags the branches above left, so this type
                // shows the correct arrows before the reload.
                changeArrowView(jijinInTitleOne);
                changeArrowView(jijinInTitleTwo);
                break;
            case 6:
                // Both sides of this category use the same placeholder "处置方式" but different
                // LocalData arrays.
                buliangOutTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.manageTypeAllOut;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.INVISIBLE);
                selectThreeLine.setVisibility(View.INVISIBLE);

                selectOne.setText("处置方式");
                currentOnePosition = 0;
                selectOne.setTag("处置方式");
                break;
            case 7:
                buliangInTitle.setVisibility(View.VISIBLE);
                SelectOneData = LocalData.manageTypeAllIn;
                selectOneLine.setVisibility(View.VISIBLE);
                selectTwoLine.setVisibility(View.INVISIBLE);
                selectThreeLine.setVisibility(View.INVISIBLE);

                selectOne.setText("处置方式");
                currentOnePosition = 0;
                selectOne.setTag("处置方式");
                break;
            case 8:
                // Types 8 and 9 have no filters. Both divider rows are hidden, and
                // getRequestHasMap adds nothing beyond direction and product type for them.
                dashLine.setVisibility(View.GONE);
                qitaOUTTitle.setVisibility(View.VISIBLE);
                selectTopLine.setVisibility(View.GONE);
                break;
            case 9:
                dashLine.setVisibility(View.GONE);
                qitaINTitle.setVisibility(View.VISIBLE);
                selectTopLine.setVisibility(View.GONE);
                break;
            // Any type outside 0 to 9 leaves every title row hidden but still reloads below.
            default:
                break;
        }
        // Every call, including the default case, reloads page 0 with the labels just set.
        onRefresh();
    }

    /**
     * Hides every title row; refreshAllView calls it so that switching types never leaves two rows
     * visible.
     */
    private void setAllVieGone() {
        jiegouOutTitle.setVisibility(View.GONE);
        jiegouInTitle.setVisibility(View.GONE);
        shouyiOutTitle.setVisibility(View.GONE);
        shouyiInTitle.setVisibility(View.GONE);
        jijinOutTitle.setVisibility(View.GONE);
        jijinInTitle.setVisibility(View.GONE);
        buliangOutTitle.setVisibility(View.GONE);
        buliangInTitle.setVisibility(View.GONE);
        qitaOUTTitle.setVisibility(View.GONE);
        qitaINTitle.setVisibility(View.GONE);
    }

    /**
     * Entry point for pull-to-refresh, filter and sort changes and refreshAllView. It resets paging
     * before the request so that the reply replaces the list.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        pageCount = 0;
        getListData();
    }

    /**
     * Handles the buttons inside a row; the position indexes listData, which mirrors the adapter's
     * data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i1 = view.getId();
        if (i1 == R.id.look_detail) {
            Intent intent = new Intent(mcontext, AssetsHallOrderDetailActivity.class);
            // The detail screen receives only the row's id under "data".
            intent.putExtra("data", listData.get(position).getId());
            startActivity(intent);

        } else if (i1 == R.id.buy) {
            // Buy and sell follow the same checks: a logged-out user goes to login. Next comes a
            // permission check that passes if either asset apply right is granted.
            if (PrRequestManager.isLogin()) {
                if (!PermissionHelper.getUserPermission().isAssetjjrapplyright() && !PermissionHelper.getUserPermission().isAssetjgapplyright())
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                else {
                    // Agents go straight to the declare screen. Passing the bean through putExtra
                    // requires it to be Serializable or Parcelable.
                    if (CommonUserTypeUtil.isAgent()) {
                        //代理商
                        Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        intent.putExtra("data", listData.get(position));
                        startActivity(intent);
                    } else {
                        //金融机构
                        if (StringUtils.isNotEmpty(listData.get(position).getOrgId())) {
                            // An institution cannot act on a row whose orgId equals the orgId
                            // cached in SPUtils. A row with an empty orgId only shows a message.
                            if (listData.get(position).getOrgId().equals(SPUtils.readStringFromCache("orgId")))
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            else {
                                Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                                intent.putExtra("data", listData.get(position));
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        } else if (i1 == R.id.sell) {
            // Same flow as the buy button, with the same messages and the same target screen.
            if (PrRequestManager.isLogin()) {
                if (!PermissionHelper.getUserPermission().isAssetjjrapplyright() && !PermissionHelper.getUserPermission().isAssetjgapplyright())
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                else {
                    if (CommonUserTypeUtil.isAgent()) {
                        //代理商
                        Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        intent.putExtra("data", listData.get(position));
                        startActivity(intent);
                    } else {
                        //金融机构
                        if (StringUtils.isNotEmpty(listData.get(position).getOrgId())) {
                            if (listData.get(position).getOrgId().equals(SPUtils.readStringFromCache("orgId")))
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            else {
                                Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                                intent.putExtra("data", listData.get(position));
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row asks the adapter to expand it. Each first-page reply resets the expansion
        // to -1.
        assetsNewTradeHallAdapter.onExpand(position);
    }

    @Override
    public void onLoadMoreRequested() {
        // Fired by the adapter when the list is scrolled to the end while more pages are expected.
        getListMoreData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter and the intents.
        mcontext = context;
    }

    /**
     * Requests the page after pageCount with the same filters as the first page. It does not
     * change pageCount itself; only a successful reply advances it.
     */
    public void getListMoreData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap = getRequestHasMap(hashMap);

        hashMap.put("pageSize", 15 + "");
        // Example: after a refresh pageCount is 0, so this asks for pageIndex 1. A successful
        // reply makes pageCount 1, and the next call asks for 2. After a failed reply the next
        // attempt asks for the same page again.
        hashMap.put("pageIndex", (pageCount + 1) + "");
        // Tag RequestTag + 1 sends the reply to the append branch of onEventMainThread. With tags
        // 1201 and 1211 the two instances' page tags, 1202 and 1212, do not collide.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets), RequestMethod.POST, hashMap, RequestTag +1, new AssetsCommonCallBack());
    }
    /**
     * Requests page pageCount, which is 0 when called through onRefresh. Its reply replaces the
     * whole list.
     */
    public void getListData() {
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap = getRequestHasMap(hashMap);

        hashMap.put("pageSize", 15 + "");
        hashMap.put("pageIndex", pageCount + "");
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets), RequestMethod.POST, hashMap, RequestTag, new AssetsCommonCallBack());
    }

    /**
     * Receives every request reply on the main thread and keeps only those whose tag belongs to
     * this instance. The first-page tag replaces the list; RequestTag + 1 appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent assetsCommonHttpEvent) {
        if (RequestTag == assetsCommonHttpEvent.getWhat()) {
            swipeRefreshLayout.setRefreshing(false);
            // Any expanded row is collapsed, because the positions refer to the old list.
            assetsNewTradeHallAdapter.setExpandPosition(-1);

            // Only a reply with state code 2 and an OK result is parsed; anything else clears the
            // list and shows the network message.
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                listData = new ArrayList<>();
                try {
                    // The reply's "data" array holds one JSON object per row, and each is mapped
                    // to a bean through the inherited gson instance.
                    JSONArray data = new JSONObject(assetsCommonHttpEvent.getjObj().toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jo = data.getJSONObject(i);
                        AssetsNewTradeBusinessBean assetsNewTradeBusinessBean = gson.fromJson(String.valueOf(jo), AssetsNewTradeBusinessBean.class);
                        listData.add(assetsNewTradeBusinessBean);
                    }
                    assetsNewTradeHallAdapter.replaceData(listData, false);
                    // A page shorter than the 15-row page size is taken as the last one. Example:
                    // 9 rows ends load-more, while exactly 15 rows keeps it armed even if no
                    // further page exists.
                    if (listData.size() < 15)
                        assetsNewTradeHallAdapter.loadMoreEnd();
                    else{
                        assetsNewTradeHallAdapter.notifyLoadMoreToLoading();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the list becomes empty, so the adapter shows its empty view.
                listData = new ArrayList<>();
                assetsNewTradeHallAdapter.replaceData(listData, false);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (RequestTag + 1 == assetsCommonHttpEvent.getWhat()) {
            // A later-page reply appends to the same listData the adapter already holds, then
            // hands the whole list back.
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                try {
                    JSONArray data = new JSONObject(assetsCommonHttpEvent.getjObj().toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jo = data.getJSONObject(i);
                        AssetsNewTradeBusinessBean assetsNewTradeBusinessBean = gson.fromJson(String.valueOf(jo), AssetsNewTradeBusinessBean.class);
                        listData.add(assetsNewTradeBusinessBean);
                    }
                    assetsNewTradeHallAdapter.replaceData(listData, false);
                    // Uses this page's own row count, not the list total, to decide whether more
                    // pages remain.
                    if (data.length() < 15)
                        assetsNewTradeHallAdapter.loadMoreEnd();
                    else
                        assetsNewTradeHallAdapter.loadMoreComplete();
                    // Advanced only after a parsed success, so a JSON error or failed reply leaves
                    // paging where it was.
                    pageCount++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Lets the adapter show its retry state; the next load-more request asks for the
                // same page again.
                assetsNewTradeHallAdapter.loadMoreFail();
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    /**
     * Reacts when the hall's category or side changes. Tag 1201 accepts only odd types and tag
     * 1211 only even types, matching the mapping in resetData. Any other tag ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetHallStateChangeEvent assetHallStateChangeEvent) {
        // A held jump event is swapped for a newly constructed one, so the jump values from the
        // earlier jump no longer take part in the preselection that refreshAllView performs.
        if (assetsBaseJumpEvent != null)
            assetsBaseJumpEvent = new AssetsBaseJumpEvent();

        if (RequestTag == 1201) {
            if (assetHallStateChangeEvent.getType() % 2 == 1) {
                // The old rows are cleared before the new type's request goes out, so they are not
                // shown under the new headers.
                listData = new ArrayList<>();
                assetsNewTradeHallAdapter.replaceData(listData, false);
                refreshAllView(assetHallStateChangeEvent.getType());
            }
        } else if (RequestTag == 1211) {
            if (assetHallStateChangeEvent.getType() % 2 == 0) {
                listData = new ArrayList<>();
                assetsNewTradeHallAdapter.replaceData(listData, false);
                refreshAllView(assetHallStateChangeEvent.getType());
            }
        }

    }

    //作为请求数据，对数据进行整合
    public HashMap<String, String> getRequestHasMap(HashMap<String, String> hashMap) {
        // Tag 1201 sends direction "0" and every other tag sends "1", the same pairing
        // refreshAllView uses when it checks a jump event's direction.
        if (RequestTag == 1201) {
            hashMap.put("direction", "0");
        } else {
            hashMap.put("direction", "1");
        }

        // The parent's product type, with spaces removed, is sent as productType and selects which
        // filters are read. This cast needs the fragment to be nested in
        // AssetsNewTradeHallFragment.
        String supportLeftType = ((AssetsNewTradeHallFragment) getParentFragment()).getSupportLeftType().replaceAll(" ", "");
        hashMap.put("productType", supportLeftType);
        //一、二级类型的获取
        switch (supportLeftType) {
            case "结构化产品":
                // A filter is sent only when its button no longer shows the placeholder, wrapped
                // as a one-element list literal. Example: "ABS" becomes productTypeDetail
                // "['ABS']", while "类别" adds nothing.
                if (!"类别".equals(selectOne.getText().toString())) {
                    hashMap.put("productTypeDetail", "['" + selectOne.getText().toString() + "']");
                }
                if (!"原始权益人".equals(selectTwo.getText().toString())) {
                    hashMap.put("originator", "['" + selectTwo.getText().toString() + "']");
                }
                if (!"发行场所".equals(selectThree.getText().toString())) {
                    hashMap.put("sendPlace", "['" + selectThree.getText().toString() + "']");
                }
                break;
            // The placeholder differs by tag, matching the labels set in refreshAllView cases 2
            // and 3.
            case "收益凭证":
                if (RequestTag == 1201) {
                    if (!"评级要求".equals(selectOne.getText().toString())) {
                        hashMap.put("orgGrade", "['" + selectOne.getText().toString() + "']");
                    }
                } else {
                    if (!"机构评级".equals(selectOne.getText().toString())) {
                        hashMap.put("orgGrade", "['" + selectOne.getText().toString() + "']");
                    }

                }
                break;
            case "基金产品":
                if (!"基金类型".equals(selectOne.getText().toString())) {
                    hashMap.put("productTypeDetail", "['" + selectOne.getText().toString() + "']");
                }
                if (!"起息".equals(selectTwo.getText().toString())) {
                    hashMap.put("interest", "['" + selectTwo.getText().toString() + "']");
                }
                if (!"赎回".equals(selectThree.getText().toString())) {
                    hashMap.put("redeem", "['" + selectThree.getText().toString() + "']");
                }
                // Builds "order" from the sort headers: header one sends its tag (1 or 2) and
                // header two sends its tag plus 2 (3 or 4). Tags 0 and -1 send nothing.
                if (RequestTag == 1201) {
                    String order = "";
                    if (!"0".equals(jijinInTitleOne.getTag() + "") && !"-1".equals(jijinInTitleOne.getTag() + "")) {
                        order = jijinInTitleOne.getTag() + "";
                    }
                    if (!"0".equals(jijinInTitleTwo.getTag() + "") && !"-1".equals(jijinInTitleTwo.getTag() + "")) {
                        if (order.length() > 0) {
                            // Example: header two on tag 2 gives "4". Both headers are combined
                            // with a comma only if both are active, which the click handlers
                            // prevent by resetting the other header.
                            order += "," + (Integer.parseInt(jijinInTitleTwo.getTag() + "") + 2);
                        } else {
                            order = "" + (Integer.parseInt(jijinInTitleTwo.getTag() + "") + 2);
                        }
                    }
                    // With no active sort the key is left out entirely instead of being sent
                    // empty.
                    if (StringUtils.isNotEmpty(order)) {
                        hashMap.put("order", order);
                    }
                } else {
                    String order = "";
                    if (!"0".equals(jijinOutTitleOne.getTag() + "") && !"-1".equals(jijinOutTitleOne.getTag() + "")) {
                        order = jijinOutTitleOne.getTag() + "";
                    }
                    if (!"0".equals(jijinOutTitleTwo.getTag() + "") && !"-1".equals(jijinOutTitleTwo.getTag() + "")) {
                        if (order.length() > 0) {
                            order += "," + (Integer.parseInt(jijinOutTitleTwo.getTag() + "") + 2);
                        } else {
                            order = "" + (Integer.parseInt(jijinOutTitleTwo.getTag() + "") + 2);
                        }
                    }
                    if (StringUtils.isNotEmpty(order)) {
                        hashMap.put("order", order);
                    }
                }
                break;
            case "不良资产":
                if (!"处置方式".equals(selectOne.getText().toString())) {
                    hashMap.put("manageType", "['" + selectOne.getText().toString() + "']");
                }
                break;
            default:
                break;
        }
        // The caller's map is filled in place and returned, so the paging keys added afterwards
        // join the same map.
        return hashMap;
    }

    /**
     * Stores a new jump event and re-applies it through resetData after 500 ms. Until then the
     * previous event and view stay in place. The Handler binds to the calling thread's Looper, so
     * this must be called from a thread that has one, such as the main thread.
     */
    public void setAssetsBaseJumpEvent(AssetsBaseJumpEvent event) {
        //参数重置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on that Looper after the delay. resetData then reloads the list, and
                // refreshAllView does nothing if the views are still null.
                assetsBaseJumpEvent = event;
                resetData();
            }
        }, 500);
    }
}
