/*
 * Shows a paged, filterable list of trade orders inside a parent fragment whose getCurrentType (0
 * to 4) picks which filter spinners, column headers and request fields apply, and lets the user
 * open, deal, edit, cancel or phone about a row. Filter state lives in three spinner positions
 * plus integer or string tags on the two sortable column titles. setState, changeTitleView and
 * setAllTopView keep spinner labels, option arrays and header titles in step with those positions.
 * Spinner picks, sort taps and incoming events end in onRefresh, which builds parameters with
 * getRequestHasmap and posts a first-page request. Responses arrive as EventBus events on the main
 * thread, told apart by request code 1301 (first page), 1302 (next page) or 1303 (cancel).
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsNewRefreshEvent;
import com.tordara.entity.event.AssetsUserStateChangeEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsBusinessDealActivity;
import com.tordara.ui.activity.AssetsBusinessOrderDetailActivity;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.weight.adapter.AssetsNewTradeBusinessAdapter;
import com.tordara.weight.view.CancelOrderDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsNewDynamicFragment extends BaseCommonFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Views are injected by ButterKnife from the layout ids and stay null until binding has run,
     * so no method that touches them may be called before the view exists.
     */
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.select_top_line)
    LinearLayout selectTopLine;
    @BindView(R2.id.select_one_line)
    LinearLayout selectOneLine;
    @BindView(R2.id.select_one)
    TextView selectOne;
    @BindView(R2.id.select_two_line)
    LinearLayout selectTwoLine;
    @BindView(R2.id.select_two)
    TextView selectTwo;
    @BindView(R2.id.select_three_line)
    LinearLayout selectThreeLine;
    @BindView(R2.id.select_three)
    TextView selectThree;
    @BindView(R2.id.title_all_line)
    LinearLayout titleAllLine;
    /**
     * titleOne's text depends on the status filter: "交易时间" for status position 2, "放弃时间" for 3,
     * and "报单时间" otherwise.
     */
    @BindView(R2.id.title_one)
    TextView titleOne;
    @BindView(R2.id.title_two)
    TextView titleTwo;
    @BindView(R2.id.title_two_line)
    LinearLayout titleTwoLine;
    @BindView(R2.id.title_three_line)
    LinearLayout titleThreeLine;
    /**
     * The tags on titleThree and titleFour hold sort state: -1 hides the arrow and blocks clicks,
     * while 0, 1 and 2 select the two-way, up and down arrow drawables in changeArrowView.
     */
    @BindView(R2.id.title_three)
    TextView titleThree;
    @BindView(R2.id.title_four_line)
    LinearLayout titleFourLine;
    @BindView(R2.id.title_four)
    TextView titleFour;

    /**
     * The adapter's rows mirror listData in order, and child-click positions index straight into
     * listData.
     */
    private AssetsNewTradeBusinessAdapter businessAdapter;
    /**
     * Rows currently shown. A first-page response replaces this list, a next-page response appends
     * to it, and a parse failure in either clears it.
     */
    private ArrayList<AssetsNewTradeBusinessBean> listData;
    /**
     * Built once in initDate and reused for every cancel request. Each tap on a row's cancel
     * action replaces its listener.
     */
    private CancelOrderDialog cancelOrderDialog;

    /**
     * Index into oneSelectData: 0 is "买入", 1 is "卖出". getRequestHasmap sends it as "direction" "0"
     * or "1". The default is 1.
     */
    private int selectOnePosition = 1;
    private String[] oneSelectData;
    /**
     * For product types 1, 3 and 4 this is the status index. For types 0 and 2 it indexes the
     * category array held in twoSelectData.
     */
    private int selectTwoPosition = 0;
    private String[] twoSelectData;
    /**
     * Status index for product types 0 and 2. Like every status position, it is sent as position +
     * 1.
     */
    private int selectThreePosition = 0;
    private String[] threeSelectData;
    /**
     * Index of the last page merged into listData. getListData resets it to 0, and it grows only
     * after a next page parses successfully.
     */
    private int pageNo = 0;
    /**
     * Jump event read from the fragment arguments under "jumpEvent" in initView.
     */
    private AssetsBaseJumpEvent assetsBaseJumpEvent;

    /**
     * Assigned in onAttach. The adapter, dialogs and popups are built with it, so it is null
     * before attach.
     */
    private Context mcontext;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_dynamic;
    }


    /**
     * Sets up the direction and status option arrays and the cancel dialog. twoSelectData is not
     * set here; setState or changeTitleView assigns it later.
     */
    @Override
    protected void initDate() {
        super.initDate();
        listData = new ArrayList<>();
        oneSelectData = new String[]{"买入", "卖出"};
        threeSelectData = LocalData.stateAllData;
        cancelOrderDialog = new CancelOrderDialog(mcontext, 0);
    }

    /**
     * Applies a jump event to the filters. Direction "0" selects "买入" (position 0), and any other
     * value, including null, selects "卖出". The product type text then decides which spinner
     * carries status. State "0" to "3" maps to position 0 to 3, and any other state leaves the
     * current position alone. Header titles are not rebuilt here, so callers follow it with
     * setAllTopView. It ends by triggering a first-page reload.
     */
    public void setState(AssetsBaseJumpEvent jumpEvent) {
        if ("0".equals(jumpEvent.getDirection())) {
            selectOne.setText("买入");
            selectOnePosition = 0;
        } else {
            selectOne.setText("卖出");
            selectOnePosition = 1;
        }

        // Structured products and funds keep category on spinner two and status on spinner three.
        // The other three types make spinner three INVISIBLE, which keeps its layout space, and
        // move status onto spinner two.
        if ("结构化产品".equals(jumpEvent.getType())) {
            selectOne.setVisibility(View.VISIBLE);
            selectTwo.setVisibility(View.VISIBLE);
            selectThree.setVisibility(View.VISIBLE);

            // The category list and label reset only when the event carries a product detail. A
            // direction other than "0" or "1" leaves twoSelectData unchanged.
            if (StringUtils.isNotEmpty(jumpEvent.getProductDetail())) {
                if ("0".equals(jumpEvent.getDirection())) {
                    selectTwo.setText("类别");
                    selectTwoPosition = 0;
                    twoSelectData = LocalData.structureTypeAllIn;
                } else if ("1".equals(jumpEvent.getDirection())) {
                    selectTwo.setText("类别");
                    selectTwoPosition = 0;
                    twoSelectData = LocalData.structureTypeAllOut;
                }
            }
            // Each state check is independent, so at most one of them matches and sets the status
            // label and position together.
            if ("0".equals(jumpEvent.getState())) {
                selectThree.setText("待撮合");
                selectThreePosition = 0;
            }
            if ("1".equals(jumpEvent.getState())) {
                selectThree.setText("交易中");
                selectThreePosition = 1;
            }
            if ("2".equals(jumpEvent.getState())) {
                selectThree.setText("已交易");
                selectThreePosition = 2;
            }
            if ("3".equals(jumpEvent.getState())) {
                selectThree.setText("放弃");
                selectThreePosition = 3;
            }

        } else if ("收益凭证".equals(jumpEvent.getType())) {

            // Spinner two now shows status instead of category, so its option array becomes the
            // status list.
            selectOne.setVisibility(View.VISIBLE);
            selectTwo.setVisibility(View.VISIBLE);
            selectThree.setVisibility(View.INVISIBLE);

            twoSelectData = LocalData.stateAllData;
            if ("0".equals(jumpEvent.getState())) {
                selectTwo.setText("待撮合");
                selectTwoPosition = 0;
            }
            if ("1".equals(jumpEvent.getState())) {
                selectTwo.setText("交易中");
                selectTwoPosition = 1;
            }
            if ("2".equals(jumpEvent.getState())) {
                selectTwo.setText("已交易");
                selectTwoPosition = 2;
            }
            if ("3".equals(jumpEvent.getState())) {
                selectTwo.setText("放弃");
                selectTwoPosition = 3;
            }
        } else if ("基金产品".equals(jumpEvent.getType())) {
            // Same layout as structured products, but the category list does not depend on
            // direction.
            selectOne.setVisibility(View.VISIBLE);
            selectTwo.setVisibility(View.VISIBLE);
            selectThree.setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(jumpEvent.getProductDetail())) {
                selectTwo.setText("基金类型");
                selectTwoPosition = 0;
                twoSelectData = LocalData.FundTypeAll;
            }
            if ("0".equals(jumpEvent.getState())) {
                selectThree.setText("待撮合");
                selectThreePosition = 0;
            }
            if ("1".equals(jumpEvent.getState())) {
                selectThree.setText("交易中");
                selectThreePosition = 1;
            }
            if ("2".equals(jumpEvent.getState())) {
                selectThree.setText("已交易");
                selectThreePosition = 2;
            }
            if ("3".equals(jumpEvent.getState())) {
                selectThree.setText("放弃");
                selectThreePosition = 3;
            }
        } else if ("不良资产".equals(jumpEvent.getType())) {
            // Same handling as "收益凭证": status moves to spinner two.
            selectOne.setVisibility(View.VISIBLE);
            selectTwo.setVisibility(View.VISIBLE);
            selectThree.setVisibility(View.INVISIBLE);

            twoSelectData = LocalData.stateAllData;
            if ("0".equals(jumpEvent.getState())) {
                selectTwo.setText("待撮合");
                selectTwoPosition = 0;
            }
            if ("1".equals(jumpEvent.getState())) {
                selectTwo.setText("交易中");
                selectTwoPosition = 1;
            }
            if ("2".equals(jumpEvent.getState())) {
                selectTwo.setText("已交易");
                selectTwoPosition = 2;
            }
            if ("3".equals(jumpEvent.getState())) {
                selectTwo.setText("放弃");
                selectTwoPosition = 3;
            }
        } else if ("其他资产".equals(jumpEvent.getType())) {
            // Same handling as "收益凭证": status moves to spinner two.
            selectOne.setVisibility(View.VISIBLE);
            selectTwo.setVisibility(View.VISIBLE);
            selectThree.setVisibility(View.INVISIBLE);

            twoSelectData = LocalData.stateAllData;
            if ("0".equals(jumpEvent.getState())) {
                selectTwo.setText("待撮合");
                selectTwoPosition = 0;
            }
            if ("1".equals(jumpEvent.getState())) {
                selectTwo.setText("交易中");
                selectTwoPosition = 1;
            }
            if ("2".equals(jumpEvent.getState())) {
                selectTwo.setText("已交易");
                selectTwoPosition = 2;
            }
            if ("3".equals(jumpEvent.getState())) {
                selectTwo.setText("放弃");
                selectTwoPosition = 3;
            }
        }
        // Reloads page one so the list matches the filters just applied.
        onRefresh();
    }

    /**
     * Changes only the direction filter and reloads. Header titles and the category list are left
     * as they were, even though some titles depend on direction.
     */
    public void setDirection(String direction) {

        if ("0".equals(direction)) {
            selectOne.setText("买入");
            selectOnePosition = 0;
        } else {
            selectOne.setText("卖出");
            selectOnePosition = 1;
        }
        onRefresh();
    }

    /**
     * Listeners and the adapter are set up first because setState reads and writes the bound views
     * and starts a request.
     */
    @Override
    protected void initView() {
        super.initView();

        initRecycle();
        initListern();
        if (getArguments() != null) {
            // The tags are set before setState because its refresh reads them when building the
            // type 2 "order" parameter. -1 there means no ordering.
            titleThree.setTag(-1);
            titleFour.setTag(-1);
            // The argument must be an AssetsBaseJumpEvent, or the cast throws ClassCastException.
            assetsBaseJumpEvent = (AssetsBaseJumpEvent) getArguments().get("jumpEvent");
            setState(assetsBaseJumpEvent);
            // Rebuilds the headers from the positions setState just chose.
            setAllTopView();
        } else {
            // Without arguments, the filters fall back to defaults for the parent's current type.
            resetDataView();
        }

        onRefresh();
    }

    /**
     * Default filters: "卖出", status "待撮合" on spinner three, sorting disabled.
     * changeTitleView(true) then applies per-type defaults and rebuilds the headers.
     */
    private void resetDataView() {
        selectOne.setText("卖出");
        selectOnePosition = 1;
        selectThree.setText("待撮合");
        selectThreePosition = 0;
        titleThree.setTag(-1);
        titleFour.setTag(-1);
        // Passing true makes changeTitleView overwrite both option arrays and labels instead of
        // trying to keep the current category.
        changeTitleView(true);
    }

    /**
     * Clicks on the two sort titles still depend on their clickable state, which changeArrowView,
     * onlyChangeTitle and setAllTopView switch on and off.
     */
    private void initListern() {
        selectOne.setOnClickListener(this);
        selectTwo.setOnClickListener(this);
        selectThree.setOnClickListener(this);
        titleThree.setOnClickListener(this);
        titleFour.setOnClickListener(this);
    }

    /**
     * Row taps expand rows, child views trigger the order actions, and scrolling to the end of
     * rvInfo requests the next page.
     */
    private void initRecycle() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two,
                R.color.common_swip_color_three);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        businessAdapter = new AssetsNewTradeBusinessAdapter(mcontext);
        businessAdapter.setOnItemChildClickListener(this);
        businessAdapter.setOnItemClickListener(this);
        businessAdapter.setOnLoadMoreListener(this, rvInfo);
        // Shown by the adapter whenever a response leaves the list empty.
        businessAdapter.setEmptyView(R.layout.assets_layout_text_empty, rvInfo);
        rvInfo.setAdapter(businessAdapter);
    }

    /**
     * Dispatches on the clicked view id. Each popup callback updates its position and label,
     * rebuilds headers where titles depend on that filter, then reloads page one.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_one) {
            CommonPopupWindowUtil.showPopupWindowSpinner(mcontext, selectOne, oneSelectData, selectOnePosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    // Picking the item that is already selected does nothing and sends no request.
                    if (selectOnePosition != position) {

                        selectOnePosition = position;

                        selectOne.setText(oneSelectData[selectOnePosition]);

                        // Headers are rebuilt first because titleFour's text for types 1 and 3
                        // depends on direction. changeTitleView(false) then switches to the
                        // category list for the new direction while keeping the current category
                        // where possible.
                        setAllTopView();
                        changeTitleView(false);
                        onRefresh();
                    }
                }
            });
        } else if (id == R.id.select_two) {
            CommonPopupWindowUtil.showPopupWindowSpinner(mcontext, selectTwo, twoSelectData, selectTwoPosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    if (selectTwoPosition != position) {
                        selectTwoPosition = position;
                        // The parent must be an AssetsNewUserBusinessFragment, or this cast fails.
                        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
                        switch (currentType) {
                            case 0:
                                // Choosing "全部" restores the placeholder "类别". getRequestHasmap
                                // treats that placeholder as no category filter, so the request
                                // drops productTypeDetail.
                                if ("全部".equals(twoSelectData[selectTwoPosition])) {
                                    selectTwo.setText("类别");
                                } else {
                                    selectTwo.setText(twoSelectData[selectTwoPosition]);
                                }
                                break;
                            case 1:
                                selectTwo.setText(twoSelectData[selectTwoPosition]);
                                break;
                            case 2:
                                // For funds, a category change resets both sort tags to 0.
                                // setAllTopView then calls onlyChangeTitle, which chooses titles
                                // and whether sorting is allowed for the new category.
                                titleThree.setTag(0);
                                titleFour.setTag(0);
                                changeArrowView(titleThree);
                                changeArrowView(titleFour);
                                setAllTopView();
                                // "全部" restores the "基金类型" placeholder, which getRequestHasmap
                                // treats as no category filter.
                                if ("全部".equals(twoSelectData[selectTwoPosition])) {
                                    selectTwo.setText("基金类型");
                                } else {

                                    selectTwo.setText(twoSelectData[selectTwoPosition]);
                                }
                                break;
                            case 3:
                                selectTwo.setText(twoSelectData[selectTwoPosition]);
                                break;
                            case 4:
                                selectTwo.setText(twoSelectData[selectTwoPosition]);
                                break;
                        }

                        // Only status values change titleOne, so only they rebuild the headers. A
                        // category value on spinner two matches none of these strings.
                        if ("待撮合".equals(twoSelectData[selectTwoPosition])) {
                            setAllTopView();
                        } else if ("交易中".equals(twoSelectData[selectTwoPosition])) {
                            setAllTopView();
                        } else if ("已交易".equals(twoSelectData[selectTwoPosition])) {
                            setAllTopView();
                        } else if ("放弃".equals(twoSelectData[selectTwoPosition])) {
                            setAllTopView();
                        }
                        onRefresh();

                    }
                }
            });
        } else if (id == R.id.select_three) {

            // Spinner three only ever holds the status list, so every pick can shift titleOne. The
            // checks below rebuild the headers for each known status.
            CommonPopupWindowUtil.showPopupWindowSpinner(mcontext, selectThree, threeSelectData, selectThreePosition, new CommonPopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    if (selectThreePosition != position) {
                        selectThreePosition = position;

                        selectThree.setText(threeSelectData[selectThreePosition]);

                        if ("待撮合".equals(threeSelectData[selectThreePosition])) {
                            setAllTopView();
                        } else if ("交易中".equals(threeSelectData[selectThreePosition])) {
                            setAllTopView();
                        } else if ("已交易".equals(threeSelectData[selectThreePosition])) {
                            setAllTopView();
                        } else if ("放弃".equals(threeSelectData[selectThreePosition])) {
                            setAllTopView();
                        }
                        onRefresh();
                    }
                }
            });
        } else if (id == R.id.title_three) {
            // Each tap cycles the tag 0→1→2→0; for example, a tag of 2 becomes (2+1)%3 = 0. The ""
            // + getTag() form lets parseInt read both Integer tags and the String "0" that
            // setAllTopView stores.
            titleThree.setTag((Integer.parseInt("" + titleThree.getTag()) + 1) % 3);
            // Tapping one sort title resets the other to 0, so after a tap at most one column
            // carries a sort.
            titleFour.setTag(0);
            changeArrowView(titleThree);
            changeArrowView(titleFour);
            onRefresh();
        } else if (id == R.id.title_four) {

            // The mirror case: titleThree resets to 0 while titleFour's tag advances.
            titleThree.setTag(0);
            titleFour.setTag((Integer.parseInt("" + titleFour.getTag()) + 1) % 3);
            changeArrowView(titleThree);
            changeArrowView(titleFour);
            onRefresh();
        }
        // Reports the click to the analytics helper for every click, including ids that matched no
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the sort state from the view's tag: -1 removes the arrow and blocks clicks, and 0, 1
     * and 2 show the two-way, up and down arrows with clicks allowed. Any other tag value leaves
     * the view unchanged.
     */
    private void changeArrowView(TextView textView) {

        Drawable downArrowDrawable = getResources().getDrawable(R.drawable.common_two_way_arrow);
        Drawable upArrowDrawable = getResources().getDrawable(R.drawable.common_two_way_arrow_up);
        Drawable allArrowDrawable = getResources().getDrawable(R.drawable.common_two_way_arrow_down);

        switch (Integer.parseInt("" + textView.getTag())) {
            case -1:
                textView.setClickable(false);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 0:
                textView.setClickable(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);
                break;
            case 1:
                textView.setClickable(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrowDrawable, null);
                break;
            case 2:
                textView.setClickable(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, allArrowDrawable, null);
                break;
        }

    }

    /**
     * Sets the two sortable fund titles from the fund category position and does nothing for other
     * product types. Position 0 gets combined two-line titles at 10sp with sorting disabled (tag
     * -1). Position 1 gets "七日年化"/"万份收益" and any other position gets "累计净值"/"单位净值", both sortable
     * at 13sp from tag 0.
     */
    private void onlyChangeTitle() {

        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
        Drawable downArrowDrawable = getResources().getDrawable(R.drawable.common_two_way_arrow);

        if (currentType == 2) {
            if (selectTwoPosition == 0) {
                // No arrow is set in this branch because setAllTopView, the only caller, has just
                // cleared both drawables.
                titleThree.setText("七日年化/\n累计净值");
                titleFour.setText("万份收益/\n单位净值");

                Float oneSize = 10f;
                Float twoSize = 10f;
                titleThree.setTextSize(oneSize);
                titleFour.setTextSize(twoSize);
                // A tag of -1 also makes getRequestHasmap omit the "order" parameter for these
                // columns.
                titleThree.setTag(-1);
                titleFour.setTag(-1);

                titleThree.setEnabled(false);
                titleFour.setEnabled(false);
                titleThree.setClickable(false);
                titleFour.setClickable(false);


            } else if (selectTwoPosition == 1) {
                titleThree.setText("七日年化");
                titleFour.setText("万份收益");
                titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);
                titleFour.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);

                Float size = 13f;
                titleThree.setTextSize(size);
                titleFour.setTextSize(size);
                titleThree.setTag(0);
                titleFour.setTag(0);

                titleThree.setEnabled(true);
                titleFour.setEnabled(true);
                titleThree.setClickable(true);
                titleFour.setClickable(true);

            } else {
                titleThree.setText("累计净值");
                titleFour.setText("单位净值");
                titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);
                titleFour.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);
                Float size = 13f;
                titleThree.setTextSize(size);
                titleFour.setTextSize(size);
                titleThree.setTag(0);
                titleFour.setTag(0);

                titleThree.setEnabled(true);
                titleFour.setEnabled(true);
                titleThree.setClickable(true);
                titleFour.setClickable(true);
            }
        }
    }

    /**
     * Sets spinner visibility and option arrays for the current product type, then rebuilds the
     * headers. With isReset true, each type's category and status go back to defaults. With false,
     * only type 0 acts: it tries to keep the selected category under the new direction's list.
     */
    private void changeTitleView(boolean isReset) {
        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
        switch (currentType) {
            case 0:
                selectOne.setVisibility(View.VISIBLE);
                selectTwo.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);

                if (selectOnePosition == 0) {
                    if (isReset) {
                        twoSelectData = LocalData.structureTypeAllIn;
                        selectTwo.setText("类别");
                        selectTwoPosition = 0;
                    } else {
                        // A "不限" label falls back to the placeholder "类别" at position 0 of the new
                        // direction's list.
                        if ("不限".equals(selectTwo.getText().toString())) {
                            twoSelectData = LocalData.structureTypeAllIn;
                            selectTwo.setText("类别");
                            selectTwoPosition = 0;
                        } else {
                            // The placeholder "类别" stands for the "全部" entry. The loop keeps the
                            // last index whose entry equals the label. If nothing matches,
                            // twoSelectData and selectTwoPosition stay as they were for the
                            // previous direction.
                            String abc = "类别".equals(selectTwo.getText().toString()) ? "全部" : selectTwo.getText().toString();
                            for (int i = 0; i < LocalData.structureTypeAllIn.length; i++) {
                                if (LocalData.structureTypeAllIn[i].equals(abc)) {
                                    twoSelectData = LocalData.structureTypeAllIn;
                                    selectTwoPosition = i;
                                }
                            }
                        }
                    }
                } else {
                    if (isReset) {
                        twoSelectData = LocalData.structureTypeAllOut;
                        selectTwo.setText("类别");
                        selectTwoPosition = 0;
                    } else {
                        if ("不限".equals(selectTwo.getText().toString())) {
                            twoSelectData = LocalData.structureTypeAllOut;
                            selectTwo.setText("类别");
                            selectTwoPosition = 0;
                        } else {
                            String abc = "类别".equals(selectTwo.getText().toString()) ? "全部" : selectTwo.getText().toString();
                            for (int i = 0; i < LocalData.structureTypeAllOut.length; i++) {
                                if (LocalData.structureTypeAllOut[i].equals(abc)) {
                                    twoSelectData = LocalData.structureTypeAllOut;
                                    selectTwoPosition = i;
                                }
                            }
                        }
                    }
                }
                // Status is reset only on a full reset. A direction change keeps the chosen
                // status.
                if (isReset) {
                    threeSelectData = LocalData.stateAllData;
                    selectThree.setText("待撮合");
                    selectThreePosition = 0;
                }
                break;
            case 1:
                selectOne.setVisibility(View.VISIBLE);
                selectTwo.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.INVISIBLE);

                // For this type, spinner two holds status, so a reset sets it to "待撮合" at position
                // 0.
                if (isReset) {
                    twoSelectData = LocalData.stateAllData;
                    selectTwo.setText("待撮合");
                    selectTwoPosition = 0;
                }
                break;
            case 2:
                selectOne.setVisibility(View.VISIBLE);
                selectTwo.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);
                // Funds reset both spinners: status to "待撮合" and category to the "基金类型"
                // placeholder.
                if (isReset) {
                    threeSelectData = LocalData.stateAllData;
                    selectThree.setText("待撮合");
                    selectThreePosition = 0;
                    twoSelectData = LocalData.FundTypeAll;
                    selectTwo.setText("基金类型");
                    selectTwoPosition = 0;
                }
                break;
            case 3:
                selectOne.setVisibility(View.VISIBLE);
                selectTwo.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.INVISIBLE);
                if (isReset) {
                    twoSelectData = LocalData.stateAllData;
                    selectTwo.setText("待撮合");
                    selectTwoPosition = 0;
                }
                break;
            case 4:
                selectOne.setVisibility(View.VISIBLE);
                selectTwo.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.INVISIBLE);
                if (isReset) {
                    twoSelectData = LocalData.stateAllData;
                    selectTwo.setText("待撮合");
                    selectTwoPosition = 0;
                }
                break;
        }
        // Runs after the positions are settled because the header titles are derived from them.
        setAllTopView();
    }

    /**
     * Resets both sort titles to disabled with no arrow, a String tag "0" and 13sp text, makes the
     * fourth column visible and applies default padding. It then sets the titles for the current
     * type. Only type 2 can re-enable sorting, through onlyChangeTitle. Types 0 and 2 read status
     * from spinner three, and the others from spinner two.
     */
    private void setAllTopView() {

        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();

        Drawable downArrowDrawable = getResources().getDrawable(R.drawable.common_two_way_arrow);

        titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        titleFour.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        titleThree.setEnabled(false);
        titleThree.setClickable(false);
        titleThree.setTag("0");
        titleFour.setEnabled(false);
        titleFour.setClickable(false);
        titleFour.setTag("0");
        Float size = 13f;
        titleThree.setTextSize(size);
        titleFour.setTextSize(size);
        titleFourLine.setVisibility(View.VISIBLE);
        // a is DensityUtils.dp2px's result for 1, used as a unit: padding becomes 15a horizontal
        // and 5a vertical. Type 1 narrows the horizontal padding to 10a.
        int a = DensityUtils.dp2px(RootApplication.currActivity, 1);
        titleAllLine.setPadding(a * 15, a * 5, a * 15, a * 5);
        switch (currentType) {
            case 3:
                titleTwoLine.setGravity(Gravity.CENTER);
                titleThreeLine.setGravity(Gravity.CENTER);
                // Status position 2 shows the trade time, 3 the abandon time, and the remaining
                // statuses the order time.
                if (selectTwoPosition == 2) {
                    titleOne.setText("交易时间");
                } else if (selectTwoPosition == 3) {
                    titleOne.setText("放弃时间");
                } else {
                    titleOne.setText("报单时间");
                }
                titleTwo.setText("区域");
                titleThree.setText("处置方式");
                // Status position 2 takes precedence over direction. For example, status 2 with
                // direction 0 shows "交易额度", not "金额".
                if (selectTwoPosition == 2) {
                    titleFour.setText("交易额度");
                } else if (selectOnePosition == 0) {
                    titleFour.setText("金额");
                } else {
                    titleFour.setText("不良总额");
                }
                break;
            case 1:
                titleTwoLine.setGravity(Gravity.CENTER);
                titleThreeLine.setGravity(Gravity.CENTER);
                titleAllLine.setPadding(a * 10, a * 5, a * 10, a * 5);
                // Status 2 overrides direction for both the issuer and the rate titles.
                if (selectTwoPosition == 2) {
                    titleOne.setText("交易时间");
                } else if (selectTwoPosition == 3) {
                    titleOne.setText("放弃时间");
                } else {
                    titleOne.setText("报单时间");
                }
                titleThree.setText("期限");
                if (selectTwoPosition == 2) {
                    titleTwo.setText("发行机构");
                    titleFour.setText("收益率(%)");
                } else if (selectOnePosition == 0) {
                    titleTwo.setText("机构评级");
                    titleFour.setText("期望收益率(%)");
                } else {
                    titleTwo.setText("发行机构");
                    titleFour.setText("约定收益率(%)");
                }
                break;
            case 2:
                titleTwoLine.setGravity(Gravity.CENTER);
                titleThreeLine.setGravity(Gravity.CENTER);
                if (selectThreePosition == 2) {
                    titleOne.setText("交易时间");
                } else if (selectThreePosition == 3) {
                    titleOne.setText("放弃时间");
                } else {
                    titleOne.setText("报单时间");
                }
                titleTwo.setText("基金类型");
                // Set after the CENTER call just above, so the third column ends up right-aligned
                // for funds.
                titleThreeLine.setGravity(Gravity.RIGHT);
                // Fills titleThree and titleFour and decides whether they can sort, overriding the
                // disabled state set above.
                onlyChangeTitle();
                break;
            case 4:
                titleTwoLine.setGravity(Gravity.CENTER);
                titleThreeLine.setGravity(Gravity.CENTER);
                if (selectTwoPosition == 2) {
                    titleOne.setText("交易时间");
                } else if (selectTwoPosition == 3) {
                    titleOne.setText("放弃时间");
                } else {
                    titleOne.setText("报单时间");
                }
                titleTwo.setText("类别");
                titleThree.setText("规模");
                titleFour.setText("收益率");
                break;
            case 0:
                titleTwoLine.setGravity(Gravity.CENTER);
                titleTwo.setText("类别");
                titleThree.setText("原始权益人");
                titleThreeLine.setGravity(Gravity.RIGHT);
                // This type shows three columns, so the fourth is GONE and gives up its space.
                titleFourLine.setVisibility(View.GONE);
                if (selectThreePosition == 2) {
                    titleOne.setText("交易时间");
                } else if (selectThreePosition == 3) {
                    titleOne.setText("放弃时间");
                } else {
                    titleOne.setText("报单时间");
                }
                break;
        }
    }

    /**
     * Used by pull-to-refresh and by every filter change. It shows the refresh spinner, which the
     * 1301 response hides.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        getListData();
    }

    /**
     * Reloads from page index 0. The response is handled under code 1301 in
     * onEventMainThread(AssetsCommonHttpEvent), which replaces the list.
     */
    public void getListData() {

        pageNo = 0;

        HashMap<String, String> map = new HashMap<>();
        getRequestHasmap(map);

        // The page size of 15 must match the 15-row checks in the response handler that decide
        // whether more pages exist.
        map.put("pageSize", "15");
        map.put("pageIndex", pageNo + "");

        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_assets_trade),
                RequestMethod.POST, map, 1301,
                new AssetsCommonCallBack());
    }

    /**
     * Fills the given map with the filter fields shared by first-page and next-page requests, and
     * returns the same map. The status value is the position plus one: "待撮合" at position 0 is sent
     * as "1", "放弃" at 3 as "4". Only product types 0 to 4 add a status.
     */
    private HashMap<String, String> getRequestHasmap(HashMap<String, String> map) {
        if (selectOnePosition == 0) {
            map.put("direction", "0");
        } else {
            map.put("direction", "1");
        }

        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
        switch (currentType) {
            case 0:
                map.put("status", (selectThreePosition + 1) + "");
                // The category is read from the label, not the position, so the placeholder "类别"
                // (set for "全部") sends no productTypeDetail.
                String type = selectTwo.getText().toString();

                if (!"类别".equals(type)) {
                    map.put("productTypeDetail", type);
                }
                break;
            case 1:
                map.put("status", (selectTwoPosition + 1) + "");
                break;
            case 2:
                map.put("status", (selectThreePosition + 1) + "");
                String typeDetail = selectTwo.getText().toString();
                if (!"基金类型".equals(typeDetail)) {
                    map.put("productTypeDetail", typeDetail);
                }
                String order = "";
                // The titleThree tag, when 1 or 2, is sent as is. The titleFour tag, when 1 or 2,
                // is sent plus 2, giving 3 or 4. For example, titleThree 0 and titleFour 2 give
                // "4", and titleThree 1 with titleFour 1 gives "1,3". Tags 0 and -1 contribute
                // nothing.
                if ("0".equals(titleThree.getTag() + "") || "-1".equals(titleThree.getTag() + "")) {
                    order = "";
                } else {
                    order = titleThree.getTag() + "";
                }
                if (!("0".equals(titleFour.getTag() + "") || "-1".equals(titleFour.getTag() + ""))) {
                    if (order.length() > 0) {
                        order = order + "," + (Integer.parseInt(titleFour.getTag() + "") + 2);
                    } else {
                        order = (Integer.parseInt(titleFour.getTag() + "") + 2) + "";
                    }
                }
                // With no active sort, the "order" key is left out entirely rather than sent
                // empty.
                if (StringUtils.isNotEmpty(order)) {
                    map.put("order", order);
                }
                break;
            case 3:
                map.put("status", (selectTwoPosition + 1) + "");
                break;

            case 4:
                map.put("status", (selectTwoPosition + 1) + "");
                break;
        }
        // The product type value is looked up in LocalData.typeTrim by the parent's current type
        // index.
        map.put("productType", LocalData.typeTrim[currentType]);

        // "A" or "M" depends on the user's query-all permission flag.
        if (PermissionHelper.getUserPermission().isAssetworkflowqueryallright()) {
            map.put("searchPermission", "A");
        } else {
            map.put("searchPermission", "M");
        }
        return map;
    }

    /**
     * Handles responses for this fragment's three request codes. Events with other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (1301 == event.getWhat()) {
            // Only the first-page response stops the pull-to-refresh spinner that onRefresh
            // started.
            swipeRefreshLayout.setRefreshing(false);
            // 重置展开位置
            businessAdapter.setExpandPosition(-1);
            // Success needs both stateCode 2 and a result flagged OK. Anything else empties the
            // list and shows a network toast.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    listData = new ArrayList<>();

                    // The response object is re-parsed from its string form. A missing "data"
                    // array throws JSONException and leaves an empty list.
                    JSONArray responseArray = new JSONObject(event.getjObj().toString()).getJSONArray("data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonObject = responseArray.getJSONObject(i);
                        // Each row is mapped to AssetsNewTradeBusinessBean by the gson field, one
                        // JSON element at a time.
                        AssetsNewTradeBusinessBean childBean = gson.fromJson(String.valueOf(jsonObject), AssetsNewTradeBusinessBean.class);
                        listData.add(childBean);
                    }
                    businessAdapter.replaceData(listData, false);
                } catch (JSONException e) {
                    listData = new ArrayList<>();
                    businessAdapter.replaceData(listData, false);
                    e.printStackTrace();
                }
                // A short page means no more data. For example, 14 rows end paging, while exactly
                // 15 keep load-more active even if no further rows exist.
                if (listData.size() < 15) {
                    businessAdapter.loadMoreEnd();
                } else {
                    businessAdapter.notifyLoadMoreToLoading();
                }

            } else {
                listData = new ArrayList<>();
                businessAdapter.replaceData(listData, false);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (1302 == event.getWhat()) {

            // Next-page responses append to listData and refresh the adapter. pageNo advances only
            // on success, so a failed page is requested again with the same index.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONArray responseArray = new JSONObject(event.getjObj().toString()).getJSONArray("data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonObject = responseArray.getJSONObject(i);
                        AssetsNewTradeBusinessBean childBean = gson.fromJson(String.valueOf(jsonObject), AssetsNewTradeBusinessBean.class);
                        listData.add(childBean);
                    }
                    businessAdapter.replaceData(listData, false);

                    // Here the check uses the new page's row count, not the list total: a full
                    // page of 15 keeps load-more active.
                    if (responseArray.length() < 15) {
                        businessAdapter.loadMoreEnd();
                    } else {
                        businessAdapter.loadMoreComplete();
                    }
                    pageNo++;
                } catch (JSONException e) {
                    // A parse failure clears every row, including pages loaded earlier, not just
                    // the new page.
                    listData = new ArrayList<>();
                    businessAdapter.replaceData(listData, false);
                    e.printStackTrace();
                }

            } else {

                // Marks the load-more as failed without changing listData or pageNo.
                businessAdapter.loadMoreFail();
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }

        } else if (1303 == event.getWhat()) {

            // Only isResultOK is checked for the cancel response; stateCode is not consulted.
            // After the user confirms, the status filter moves to "放弃" on whichever spinner holds
            // status for the current type, and page one reloads.
            if (event.isResultOK()) {
                DialogManager.showConfirmDialog(mcontext, "提示", "您已成功撤销该笔订单","", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentType = ((AssetsNewUserBusinessFragment) getParentFragment()).getCurrentType();
                        switch (currentType) {
                            case 0:
                                selectThreePosition = 3;
                                selectThree.setText("放弃");
                                titleOne.setText("放弃时间");
                                break;
                            case 1:
                                selectTwoPosition = 3;
                                selectTwo.setText("放弃");
                                titleOne.setText("放弃时间");
                                break;
                            // For funds, sorting is also disabled by setting both tags to -1 and
                            // updating their arrows.
                            case 2:
                                selectThreePosition = 3;
                                selectThree.setText("放弃");
                                titleOne.setText("放弃时间");
                                titleThree.setTag(-1);
                                titleFour.setTag(-1);
                                changeArrowView(titleThree);
                                changeArrowView(titleFour);
                                break;
                            case 3:
                                selectTwoPosition = 3;
                                selectTwo.setText("放弃");
                                titleOne.setText("放弃时间");
                                break;

                            case 4:
                                selectTwoPosition = 3;
                                selectTwo.setText("放弃");
                                titleOne.setText("放弃时间");
                                break;
                        }
                        onRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
            } else {
                ToastUtils.getInstance().showMessage("撤单失败");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Every action reads listData at the tapped position, so listData must match the adapter's
     * rows. The detail view gets only the order id, while deal and edit get the whole bean. Cancel
     * opens the reason dialog, and the contact view dials the row's O_mobile number.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.look_detail) {
            intent = new Intent(mcontext, AssetsBusinessOrderDetailActivity.class);
            // The "editor" extra is passed as the string "true", not a boolean.
            intent.putExtra("data", listData.get(position).getId());
            intent.putExtra("editor", "true");
            startActivity(intent);
        } else if (id == R.id.action_one) {
            intent = new Intent(mcontext, AssetsBusinessDealActivity.class);
            intent.putExtra("data", listData.get(position));
            startActivity(intent);
        } else if (id == R.id.action_two) {
            intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
            intent.putExtra("data", listData.get(position));
            intent.putExtra("editor", "true");
            startActivity(intent);
        } else if (id == R.id.action_three) {
            // position is final so the listener can capture the tapped row. The listener is
            // replaced on each tap, so only the latest row gets cancelled.
            cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                @Override
                public void OnClick(String cancelOrderReason) {
                    // An empty reason shows a toast and sends no request.
                    if (StringUtils.isEmpty(cancelOrderReason)) {
                        ToastUtils.getInstance().showMessage("请输入撤单原因");
                        return;
                    }
                    startCancelOrder(listData.get(position).getId(), cancelOrderReason);
                }
            });
            cancelOrderDialog.show();
        } else if (id == R.id.people) {
            PhoneUtils.call(listData.get(position).getO_mobile());
        }


    }

    /**
     * Posts the order id and reason. The result comes back under code 1303, where success switches
     * the filter to abandoned orders.
     */
    private void startCancelOrder(String id, String reason) {
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("id", id);
        requestParam.put("reason", reason);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_delete_order),
                RequestMethod.POST, requestParam, 1303,
                new AssetsCommonCallBack());
    }


    /**
     * Toggles the tapped row's expansion in the adapter. Each first-page response collapses it
     * again by setting the expand position to -1.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        businessAdapter.onExpand(position);
    }


    /**
     * Sends the current filters with pageIndex pageNo + 1 under code 1302. For example, after the
     * first page pageNo is 0, so index 1 is requested, and pageNo becomes 1 only if that response
     * parses.
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        getRequestHasmap(map);
        map.put("pageSize", "15");
        map.put("pageIndex", (pageNo + 1) + "");
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_assets_trade),
                RequestMethod.POST, map, 1302,
                new AssetsCommonCallBack());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for dialogs, popups and activity intents, which are built with this context.
        mcontext = context;

    }

    /**
     * Acts only on position 0: it resets to "卖出", status position 0 and category position 0,
     * applies per-type defaults through changeTitleView(true), and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsUserStateChangeEvent statuEvent) {
        if (statuEvent.getPosition() == 0) {
            // These tags are overwritten with the String "0" when changeTitleView calls
            // setAllTopView.
            titleThree.setTag(0);
            titleFour.setTag(0);
            selectOnePosition = 1;
            selectOne.setText("卖出");
            selectTwoPosition = 0;

            selectThreePosition = 0;
            changeTitleView(true);
            onRefresh();
        }
    }

    /**
     * Acts only on events with position 3 and user type 0. setState applies the filters and starts
     * a reload, then the headers are rebuilt and page one is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsBaseJumpEvent jumpEvent) {

        if (jumpEvent.getPosition() == 3 && jumpEvent.getUserType() == 0) {
            setState(jumpEvent);
            setAllTopView();
            onRefresh();
        }
    }

    /**
     * Reloads once for each entry equal to 1102 in the event's list, so repeated entries cause
     * repeated reloads and an empty list causes none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsNewRefreshEvent refreshEvent) {
        ArrayList<Integer> numIds = refreshEvent.getRefreshPage();
        for (int i = 0; i < numIds.size(); i++) {
            if (1102 == numIds.get(i)) {
                onRefresh();
            }
        }
    }

}
