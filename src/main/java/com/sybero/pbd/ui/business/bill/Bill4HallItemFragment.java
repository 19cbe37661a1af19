/*
 * A bill-hall list screen with two layouts. Type values 0, 1 and 2 show the common list, and type
 * 3 shows the choice list. Each filter button opens a popup. Picking an item stores its index,
 * reruns the matching setup method (which may reset other indices) and then calls onRefresh.
 * onRefresh and onLoadingMore build POST parameters through prepareParams and send them through
 * RequestManager, tagged with a request code. The reply comes back through
 * onEventMainThread(CommonHttpEvent), is matched by that code and fills an adapter. The processing
 * flag blocks overlapping requests until finishDataLoad clears it, and needClear tells the reply
 * handler whether to replace rows or append them.
 */
package com.sybero.pbd.ui.business.bill;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.entity.event.BillRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.BaseBillHallTypeAdapter;
import com.sybero.pbd.widget.adapters.BillHallChoiceAdapter;
import com.sybero.pbd.widget.adapters.BillHallType1Adapter;
import com.sybero.pbd.widget.adapters.BillHallType2Adapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the filter buttons and as the refresh listener for both
 * swipe containers; onRefresh picks which one to drive from currentPType.
 */
public class Bill4HallItemFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(Bill4HallItemFragment.class);
    /**
     * The four filter buttons of the common layout; their labels come from the arrays indexed by
     * currentP1 to currentP4.
     */
    @BindView(R.id.select1)
    BillSelectButton mSelect1;
    @BindView(R.id.select2)
    BillSelectButton mSelect2;
    @BindView(R.id.select3)
    BillSelectButton mSelect3;
    @BindView(R.id.select4)
    BillSelectButton mSelect4;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    /**
     * In the common layout, header3 and header4 double as sort toggles: their String tag holds the
     * sort state that prepareParams reads when building a request.
     */
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.header_3)
    TextView header3;
    @BindView(R.id.header_4)
    TextView header4;

    /**
     * Container of the type-3 list; its visibility is the opposite of commonLayout.
     */
    @BindView(R.id.choice_layout)
    LinearLayout choiceLayout;

    /**
     * Filter buttons of the choice layout; prepareParams sends their displayed text directly as
     * request values.
     */
    @BindView(R.id.choice_select1)
    BillSelectButton choiceSelect1;
    @BindView(R.id.choice_select2)
    BillSelectButton choiceSelect2;
    @BindView(R.id.choice_select3)
    BillSelectButton choiceSelect3;
    @BindView(R.id.choice_select4)
    BillSelectButton choiceSelect4;

    @BindView(R.id.choice_header_1)
    TextView choiceHeader1;
    @BindView(R.id.choice_header_2)
    TextView choiceHeader2;
    @BindView(R.id.choice_header_3)
    TextView choiceHeader3;
    @BindView(R.id.choice_header_4)
    TextView choiceHeader4;

    @BindView(R.id.choice_swipe_container)
    SwipeRefreshLayout choiceSwipeContainer;

    @BindView(R.id.choice_recyle_view)
    RecyclerView choiceRecyleView;

    @BindView(R.id.common_layout)
    LinearLayout commonLayout;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.choice_line1)
    View choiceLine1;
    @BindView(R.id.choice_line2)
    View choiceLine2;
    @BindView(R.id.choice_line3)
    View choiceLine3;

    private SyberoUtilsSelectItemDialog SelectItemDialog;
    /**
     * Created lazily on the first click in onClick.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    //直贴 转贴
    private String[] billArray;
    //票类
    private String[] billTypeArray;
    //企业 机构
    private String[] userTypeArray;
    //票据类型
    private String[] styleArray;
    //票据介质
    private String[] mediaArray;
    //承兑行
    private String[] publisherArray1;
    /**
     * Index 0 of each publisher array is the "all" entry, so an index of 0 adds no bank filter to
     * the request.
     */
    private String[] publisherArray2;
    private String[] publisherArray3;
    private String[] publisherArray4;
    //期限
    private String[] limitArray1;
    private String[] limitArray2;
    private String[] limitArray3;
    /**
     * The limit array in use; setupCommonFilterBar points it at one of limitArray1, limitArray2 or
     * limitArray3 and compares references to detect a switch.
     */
    private String[] limitArray;

    /**
     * The publisher array in use, pointed at one of the four source arrays (or an empty array for
     * type 2) by setupCommonFilterBar; prepareParams and the select3 popup read it.
     */
    private String[] publisherArray;
    /**
     * Request codes set from position in initDate. The reply handler uses them to tell first-page,
     * next-page and choice-list replies apart. For a position other than 1051 or 1052 they stay 0.
     */
    private int httpCode;
    private int httpCodeMore;
    private int choiceCode;

    /**
     * Set by onRefresh and reused by onLoadingMore, so later pages go to the same endpoint as the
     * first one.
     */
    private String url;

    private LinearLayoutManager linearLayoutManager;
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The common-list adapter. It is replaced with a new instance whenever a first-page reply
     * arrives (needClear true) and is kept for appended pages.
     */
    private BaseBillHallTypeAdapter adapter;
    private BillHallChoiceAdapter choiceAdapter;

    /**
     * True from the moment a request is sent until finishDataLoad; while set, onRefresh and
     * onLoadingMore return without sending.
     */
    private boolean processing;
    /**
     * True for a first-page request and false for a next-page request; the reply handler reads it
     * to decide between replacing and appending rows.
     */
    private boolean needClear;

    /**
     * Indices into the common filter arrays. currentP2 starts at 1, so the media filter defaults
     * to its second entry.
     */
    private int currentP1 = 0;
    private int currentP2 = 1;
    private int currentP3 = 0;
    private int currentP4 = 0;
    /**
     * Layout type: 0, 1 and 2 select the common list variants, and 3 selects the choice list.
     */
    private int currentPType = 0;
    private int position;

    private String interestType = "";

    /**
     * Indices into billArray, userTypeArray, mediaArray and billTypeArray for the choice layout;
     * setupChoiceFilterBar may override P2 and P3.
     */
    private int currentChoiceP1 = 0;
    private int currentChoiceP2 = 1;
    private int currentChoiceP3 = 1;
    private int currentChoiceP4 = 0;

    /**
     * Read from the arguments. It decides which set of start positions the arguments fill and
     * which swipe container posts the first refresh.
     */
    private boolean isChoice;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill4_hall_item;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The arguments bundle must be present; missing int keys read as 0 and the missing boolean
        // as false.
        currentPType = getArguments().getInt("currentType");
        position = getArguments().getInt("position");
        isChoice = getArguments().getBoolean("isChoice");
        // Only one of the two index sets is filled from the arguments; the other keeps its field
        // defaults.
        if (isChoice) {
            currentChoiceP1 = getArguments().getInt("position1", 0);
            currentChoiceP2 = getArguments().getInt("position2", 1);
            currentChoiceP3 = getArguments().getInt("position3", 1);
            currentChoiceP4 = getArguments().getInt("position4", 0);
        } else {
            currentP1 = getArguments().getInt("position1", 0);
            currentP2 = getArguments().getInt("position2", 1);
            currentP3 = getArguments().getInt("position3", 0);
            currentP4 = getArguments().getInt("position4", 0);
        }

        billArray = new String[]{"直贴", "转贴"};
        userTypeArray = new String[]{"企业", "机构"};
        billTypeArray = new String[]{"银票", "商票", "财票"};
        styleArray = getResources().getStringArray(R.array.bill_style_hall);
        mediaArray = getResources().getStringArray(R.array.bill_media);
        publisherArray1 = getResources().getStringArray(R.array.bank_accp_types_all2);
        publisherArray2 = getResources().getStringArray(R.array.bank_accp_types_all2);
        publisherArray3 = getResources().getStringArray(R.array.comm_accp_types_new_all);
        publisherArray4 = getResources().getStringArray(R.array.comm_accp_types_new_all);
        limitArray1 = getResources().getStringArray(R.array.paper_limit_new_all);
        limitArray2 = getResources().getStringArray(R.array.elec_limit_new_all);
        limitArray3 = getResources().getStringArray(R.array.paper_limit_new_hall_all);

        // Each branch resets currentP4 to 0 and labels mSelect4 from a different limit array. For
        // example, currentP2 = 0 and currentP1 = 1 take limitArray1[0].
        if (currentP2 == 0 && currentP1 == 0) {
            currentP4 = 0;
            mSelect4.setText(limitArray3[currentP4]);
        } else if (currentP2 == 0 && currentP1 == 1) {
            currentP4 = 0;
            mSelect4.setText(limitArray1[currentP4]);
        } else {
            currentP4 = 0;
            mSelect4.setText(limitArray2[currentP4]);
        }

        // Maps position to its three request codes; only 1051 and 1052 are handled.
        switch (position) {
            case 1051:
                httpCode = 1251;
                httpCodeMore = 1252;
                choiceCode = 1720;
                break;
            case 1052:
                httpCode = 1253;
                httpCodeMore = 1254;
                choiceCode = 1721;
                break;
        }
        //银行用户且有交易大厅权限时，默认选中第二个票据类型
        if (CommonUserTypeUtil.isBank() && PermissionHelper.getUserPermission().isBbaTradelobby()) {
            currentP1 = 1;
        }
    }

    @Override
    protected void initView() {
        // Type 3 shows only the choice layout; every other type shows only the common layout.
        if (currentPType == 3) {
            commonLayout.setVisibility(View.GONE);
            choiceLayout.setVisibility(View.VISIBLE);
        } else {
            commonLayout.setVisibility(View.VISIBLE);
            choiceLayout.setVisibility(View.GONE);
        }
        // Both bars are set up whatever the type, so a later BillRefreshEvent can switch layouts
        // without more setup. Filter bars run before headers because setupChoiceFilterBar may
        // change currentChoiceP2 and currentChoiceP3, which setupChoiceHeader reads.
        setupCommonFilterBar();
        setupChoiceFilterBar();
        setupCommonHeader();
        setupChoiceHeader();
        // The swipe setup comes last because it posts the first onRefresh, which reads the header
        // tags set just above.
        setupCommonSwipeContainer();
        setupChoiceSwipeContainer();
    }

    private void setupCommonHeader() {
        // The first column label depends on both the filter index and position. With position 1051
        // it is the same label for both values of currentP1.
        if (currentP1 == 1) {
            header1.setText(position != 1051 ? "卖出机构" : "买入机构");
        } else {
            header1.setText(position != 1051 ? "企业区域" : "买入机构");
        }

        // Amounts are shown in the smaller unit when currentP1 is 0 and in the larger unit
        // otherwise.
        header2.setText(currentP1 == 0 ? "金额(万)" : "金额(亿)");

        Drawable drawable = getResources().getDrawable(R.drawable.two_way_arrow);
        // setCompoundDrawables draws with the drawable's own bounds, so these must be set or the
        // arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        header3.setText("交易日");
        // Each header setup resets both sort tags to "0" (unsorted), so any filter change also
        // drops the current sort order.
        header3.setTag("0");
        header3.setCompoundDrawables(null, null, drawable, null);
        // Each header's listener resets the other header first, so at most one column carries a
        // sort order at a time.
        header3.setOnClickListener(setHeaderClick(header4, header3));

        header4.setText("利率(%)");
        header4.setTag("0");
        header4.setCompoundDrawables(null, null, drawable, null);
        header4.setOnClickListener(setHeaderClick(header3, header4));
    }

    private void setupChoiceHeader() {
        // Example: currentChoiceP1 = 0 and currentChoiceP3 = 0 give the per-mille rate label; any
        // other pair gives the percent label.
        choiceHeader1.setText(currentChoiceP2 == 0 ? "企业区域" : "机构名称");
        choiceHeader2.setText(currentChoiceP1 == 0 ? "金额(万)" : "金额(亿)");
        choiceHeader3.setText(currentChoiceP1 == 0 && currentChoiceP3 == 0 ? "利率(‰)" : "利率(%)");
        choiceHeader4.setText("交易日");
    }

    private View.OnClickListener setHeaderClick(TextView resetTextView, TextView targetTextView) {

        // A null view gives a null listener, which leaves the header with no click handling.
        if (resetTextView == null
                || targetTextView == null) return null;

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the other column before changing this one keeps the single-sort rule
                // that prepareParams relies on.
                resetHeaderDrawable(resetTextView);

                /**
                 * 0:默认
                 * 1：倒序(向下)
                 * 2：顺序(向上)
                 */
                switch ((String) targetTextView.getTag()) {
                    case "0":
                        targetTextView.setTag("1");
                        Drawable drawable1 = getResources().getDrawable(R.drawable.two_way_arrow_down);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        targetTextView.setCompoundDrawables(null, null, drawable1, null);
                        break;
                    case "1":
                        targetTextView.setTag("2");
                        Drawable drawable2 = getResources().getDrawable(R.drawable.two_way_arrow_up);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        targetTextView.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case "2":
                        targetTextView.setTag("0");
                        Drawable drawable3 = getResources().getDrawable(R.drawable.two_way_arrow);
                        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                        targetTextView.setCompoundDrawables(null, null, drawable3, null);
                        break;
                }
                // Refreshes so the new tag reaches prepareParams. While a request is in flight,
                // onRefresh returns early and the new order is first sent with the next refresh.
                onRefresh();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    /**
     * Puts a column back into the unsorted state, with tag "0" and the neutral arrow.
     */
    private void resetHeaderDrawable(TextView resetTextView) {
        if (resetTextView == null) return;

        resetTextView.setTag("0");
        Drawable drawable1 = getResources().getDrawable(R.drawable.two_way_arrow);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        resetTextView.setCompoundDrawables(null, null, drawable1, null);
    }

    private void setupCommonFilterBar() {
        // currentP1 must be a valid index into styleArray.
        mSelect1.setText(styleArray[currentP1]);
        // Type 2 has no media choice, so the button is hidden and currentP2 is fixed at 1;
        // prepareParams and the limit selection below depend on that value.
        if (currentPType == 2) {
            mSelect2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            currentP2 = 1;
        } else {
            mSelect2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            mSelect2.setText(mediaArray[currentP2]);
        }
        // Marks whether the publisher source array changed, detected by reference comparison. On
        // the first call publisherArray is null, so changed is true and any currentP3 taken from
        // the arguments is reset to 0.
        boolean changed = false;
        if (currentPType == 0) {
            mSelect3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            // For type 0 the publisher list depends on the media index currentP2.
            if (currentP2 == 0) {
                if (publisherArray != publisherArray1) {
                    changed = true;
                }
                publisherArray = publisherArray1;
            } else {
                if (publisherArray != publisherArray2) {
                    changed = true;
                }
                publisherArray = publisherArray2;
            }
            if (changed) {
                currentP3 = 0;
            }
            // Index 0 shows a placeholder label instead of the array's "all" entry.
            mSelect3.setText(currentP3 == 0 ? currentPType == 1 ? "增信类别" : "承兑行" : publisherArray[currentP3]);
        } else if (currentPType == 1) {
            mSelect3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            // For type 1 the publisher list depends on the bill class index currentP1 instead of
            // the media index.
            if (currentP1 == 0) {
                if (publisherArray != publisherArray3) {
                    changed = true;
                }
                publisherArray = publisherArray3;
            } else {
                if (publisherArray != publisherArray4) {
                    changed = true;
                }
                publisherArray = publisherArray4;
            }
            if (changed) {
                currentP3 = 0;
            }
            mSelect3.setText(currentP3 == 0 ? currentPType == 1 ? "增信类别" : "承兑行" : publisherArray[currentP3]);
        } else if (currentPType == 2) {
            mSelect3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            publisherArray = new String[]{};
            currentP3 = 0;
        }
        // The limit array follows the same rule. Type 2 always uses limitArray2. Otherwise media 0
        // with class 0 uses limitArray3, media 0 with class 1 uses limitArray1, and media 1 uses
        // limitArray2. A switch resets currentP4, and so does the first call, while limitArray is
        // still null.
        changed = false;
        if (currentPType == 2) {
            if (limitArray != limitArray2) {
                changed = true;
            }
            limitArray = limitArray2;
        } else {
            if (currentP2 == 0 && currentP1 == 0) {
                if (limitArray != limitArray3) {
                    changed = true;
                }
                limitArray = limitArray3;
            } else if (currentP2 == 0) {
                if (limitArray != limitArray1) {
                    changed = true;
                }
                limitArray = limitArray1;
            } else {
                if (limitArray != limitArray2) {
                    changed = true;
                }
                limitArray = limitArray2;
            }
        }
        if (changed) {
            currentP4 = 0;
        }
        // Index 0 shows the placeholder label.
        mSelect4.setText(currentP4 == 0 ? "期限" : limitArray[currentP4]);
    }

    private void setupChoiceFilterBar() {
        // currentChoiceP1 must be 0 or 1 to index billArray.
        choiceSelect1.setText(billArray[currentChoiceP1]);

        // The user type can only be chosen when the first choice is index 0 and position is 1051.
        // Otherwise it is forced and the button is disabled: index 0 for the other position, index
        // 1 when the first choice is index 1.
        if (currentChoiceP1 == 0) {
            if (position == 1051) {
                choiceSelect2.setImgVisible(true);
                choiceSelect2.setEnabled(true);
            } else {
                currentChoiceP2 = 0;
                choiceSelect2.setImgVisible(false);
                choiceSelect2.setEnabled(false);
            }
        } else {
            currentChoiceP2 = 1;
            choiceSelect2.setImgVisible(false);
            choiceSelect2.setEnabled(false);
        }
        choiceSelect2.setText(userTypeArray[currentChoiceP2]);

        choiceSelect3.setText(mediaArray[currentChoiceP3]);
        choiceSelect4.setText(billTypeArray[currentChoiceP4]);

        // Bill types 1 and 2 fix the media at index 1 and lock the button; the label set just
        // above is overwritten with the forced value.
        if (currentChoiceP4 == 1 || currentChoiceP4 == 2) {
            currentChoiceP3 = 1;
            choiceSelect3.setEnabled(false);
            choiceSelect3.setText(mediaArray[currentChoiceP3]);
            choiceSelect3.setImgVisible(false);
        } else {
            choiceSelect3.setEnabled(true);
            choiceSelect3.setImgVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a spinner left running when the fragment comes back; finishDataLoad also clears
        // processing, so new requests are allowed again.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }

    }

    private void setupCommonSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        mSwipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull distance is given in pixels.
        mSwipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Reaching the footer row requests the next page; onLoadingMore itself ignores the call
        // while a request is running.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // The first load is posted so it runs after the view is laid out, and only when the common
        // start positions were supplied. onRefresh itself chooses its endpoint by currentPType,
        // not by isChoice.
        if (!isChoice) {
            mSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    private void setupChoiceSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        choiceSwipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        choiceSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        choiceSwipeContainer.setDistanceToTriggerSync(250);
        // Reuses the linearLayoutManager field, so after initView it refers to the choice list's
        // manager.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        choiceRecyleView.setLayoutManager(linearLayoutManager);
        // onLoadingMore returns at once for type 3, so this listener never loads a further page of
        // the choice list.
        choiceRecyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // The choice adapter is created once here and only has its data replaced later, unlike the
        // common adapter.
        choiceAdapter = new BillHallChoiceAdapter();
        choiceRecyleView.setAdapter(choiceAdapter);
        if (isChoice) {
            choiceSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Returns when a request is already in flight or when the container needed for the current
        // type is not bound.
        if (processing) {
            return;
        } else if (currentPType != 3 && mSwipeContainer == null) {
            return;
        } else if (currentPType == 3 && choiceSwipeContainer == null) {
            return;
        }
        (currentPType == 3 ? choiceSwipeContainer : mSwipeContainer).setRefreshing(true);
        // Class index 0 and every other value use different list endpoints. The result is stored
        // in url so onLoadingMore pages through the same one.
        if (currentP1 == 0) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_list_stright_deal_record);
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_list_repaste_deal_record);
        }
        Map<String, String> map = new HashMap<>();
        // A refresh always asks for page 1.
        map.put("pageIndex", "1");//第几页
        prepareParams(map);
        // Both flags are set before sending, so the reply handler sees needClear = true and
        // rebuilds the adapter.
        processing = true;
        needClear = true;
        if (currentPType == 3) {
            // Type 3 posts to the choice endpoint under choiceCode; url is still assigned above
            // but this request does not use it.
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_hall_choice),
                    RequestMethod.POST, map, choiceCode, new CommonCallBack());
        } else {
            RequestManager.setStringRequest(url, RequestMethod.POST, map, httpCode, new CommonCallBack());
        }
    }

    private void onLoadingMore() {
        // Paging exists only for the common list.
        if (processing || currentPType == 3) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the adapter's current page number, e.g. pageNo 2 sends "3";
        // adapter must already exist from a first-page reply.
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        prepareParams(map);
        processing = true;
        // needClear false makes the reply handler append the new rows instead of replacing the
        // list.
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, map, httpCodeMore, new CommonCallBack());
    }

    private void prepareParams(Map<String, String> map) {
        if (currentPType != 3) {
            // Derives a numeric type code, a bill type label and a media label from currentPType
            // and currentP2. For example, type 1 with media index 0 gives "3", the commercial bill
            // label and the paper label. Type 2, and any other combination, gives "6" with a null
            // media label.
            String type = "", media = null, type2 = "0";
            if (currentPType == 0 && currentP2 == 0) {
                type = "1";
                type2 = "银票";
                media = "纸票";
            } else if (currentPType == 0 && currentP2 == 1) {
                type = "2";
                type2 = "银票";
                media = "电票";
            } else if (currentPType == 1 && currentP2 == 0) {
                type = "3";
                type2 = "商票";
                media = "纸票";
            } else if (currentPType == 1 && currentP2 == 1) {
                type = "4";
                type2 = "商票";
                media = "电票";
            } else {
                type = "6";
                type2 = "财票";
            }
            // The page size of 10 matches the full-page check in the reply handler, which sets
            // hasMore when 10 or more rows arrive.
            map.put("pageSize", String.valueOf(10));
            // Class index 0 uses one parameter scheme (billType, billMedia, dealTo, buy/sale sort
            // keys); any other index uses the scheme in the else branch (discountType, direction,
            // orderBy).
            if (currentP1 == 0) {
                map.put("billType", type2);
                // Type 2 sends fixed media and bank type values instead of the filter selections.
                if (currentPType == 2) {
                    map.put("billMedia", "电票");
                    map.put("draweeBankType", "['3046']");
                } else {
                    map.put("billMedia", media);
                    // The bank filter is added only for a real choice, since index 0 means all
                    // banks.
                    if (currentP3 != 0)
                        map.put("draweeBankType", "['" + BillCommonUtils.getPublisherCode(currentP1 == 0, publisherArray[currentP3]) + "']");
                }
                // position 1051 sends "2"; any other position sends "1".
                map.put("dealTo", position == 1051 ? "2" : "1");
                if (currentP4 != 0)
                    map.put("deadline", BillCommonUtils.getLimitCode(currentP1 == 0, limitArray[currentP4]));


                // header3 (trade date) takes precedence: if its tag is not "0" the date key is
                // sent, otherwise a non-zero header4 tag sends the rate key. Tag "1" maps to sort
                // "-1" and tag "2" to "1"; with both tags "0" no sort is sent. Position 1051 uses
                // the buy parameter names.
                if (position == 1051) {
                    if ("0".equals(header3.getTag())) {
                        if (!"0".equals(header4.getTag())) {
                            map.put("buyKey", "rate");
                            switch ((String) header4.getTag()) {
                                case "1":
                                    map.put("buySort", "-1");
                                    break;
                                case "2":
                                    map.put("buySort", "1");
                                    break;
                            }
                        }
                    } else {
                        map.put("buyKey", "discountDate");
                        switch ((String) header3.getTag()) {
                            case "1":
                                map.put("buySort", "-1");
                                break;
                            case "2":
                                map.put("buySort", "1");
                                break;
                        }
                    }
                } else {
                    // Same mapping as above, using the sale parameter names for the other
                    // position.
                    if ("0".equals(header3.getTag())) {
                        if (!"0".equals(header4.getTag())) {
                            map.put("saleKey", "rate");
                            switch ((String) header4.getTag()) {
                                case "1":
                                    map.put("saleSort", "-1");
                                    break;
                                case "2":
                                    map.put("saleSort", "1");
                                    break;
                            }
                        }
                    } else {
                        map.put("saleKey", "discountDate");
                        switch ((String) header3.getTag()) {
                            case "1":
                                map.put("saleSort", "-1");
                                break;
                            case "2":
                                map.put("saleSort", "1");
                                break;
                        }
                    }
                }
            } else {
                // The second scheme sends the numeric type code and a direction letter: "b" for
                // position 1051 and "s" otherwise.
                map.put("discountType", type);
                map.put("direction", position == 1051 ? "b" : "s");

                // The bank filter is skipped for type 2, whose publisher array is empty.
                if (currentPType != 2 && publisherArray != null && currentP3 != 0)
                    map.put("acceptingBank", BillCommonUtils.getPublisherCode(currentP1 == 0, publisherArray[currentP3]));
                if (currentP4 != 0)
                    map.put("deadline", BillCommonUtils.getLimitCode(currentP1 == 0, limitArray[currentP4]));
                map.put("vType", "1");

                // Same precedence of header3 over header4. Rate descending or ascending sends 10
                // or 11, and trade date descending or ascending sends 50 or 51.
                if ("0".equals(header3.getTag())) {
                    if (!"0".equals(header4.getTag())) {
                        switch ((String) header4.getTag()) {
                            case "1":
                                map.put("orderBy", "10");
                                break;
                            case "2":
                                map.put("orderBy", "11");
                                break;
                        }
                    }
                } else {
                    switch ((String) header3.getTag()) {
                        case "1":
                            map.put("orderBy", "50");
                            break;
                        case "2":
                            map.put("orderBy", "51");
                            break;
                    }
                }
            }
        } else {
            // The choice request sends the class index plus the displayed button labels as values,
            // so those labels must match what the server accepts. Direction is "0" for position
            // 1051 and "1" otherwise.
            map.put("billClass", String.valueOf(currentChoiceP1));
            map.put("direction", 1051 != position ? "1" : "0");
            map.put("billType", choiceSelect4.getText().toString());
            map.put("billMedia", choiceSelect3.getText().toString());
            map.put("bankType", choiceSelect2.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        // Checks registration first so unregister is only called on a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.select1, R.id.select2, R.id.select3, R.id.select4, R.id.choice_select1, R.id.choice_select2,
            R.id.choice_select3, R.id.choice_select4})
    @Override
    public void onClick(final View view) {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        // Every case opens a popup preselected at the current index. Its callback stores the new
        // index, reruns the bar and header setup (which may reset dependent indices and clear the
        // sort), then refreshes.
        switch (view.getId()) {
            case R.id.select1:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "票类", mSelect1, styleArray, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        // Changing the class index can switch the type 1 publisher list, the limit
                        // list and the header labels, resetting currentP3 and currentP4 when their
                        // list changes.
                        currentP1 = pos;
                        setupCommonFilterBar();
                        setupCommonHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select2:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "介质", mSelect2, mediaArray, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        // Changing the media index can switch the type 0 publisher list and the
                        // limit list.
                        currentP2 = pos;
                        setupCommonFilterBar();
                        setupCommonHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select3:
                // The popup title follows currentPType; for type 2 the list is empty and the
                // button is hidden.
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), currentPType == 1 ? "增信类别" : "承兑行", mSelect3, publisherArray, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        currentP3 = pos;
                        setupCommonFilterBar();
                        setupCommonHeader();
                        onRefresh();
                        if (pos == 0) {
                            mSelect3.setText(currentPType == 1 ? "增信类别" : "承兑行");
                        }
                    }
                });
                break;
            case R.id.select4:
                // Uses the right-aligned popup variant for the last button; the list is the
                // limitArray chosen by the last setup.
                PopupWindowUtil.showPopupWindowSpinnerRightNew(getActivity(), "期限", mSelect4, limitArray, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        currentP4 = pos;
                        setupCommonFilterBar();
                        setupCommonHeader();
                        onRefresh();
                        if (pos == 0) {
                            mSelect4.setText("期限");
                        }
                    }
                });
                break;
            case R.id.choice_select1:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "", choiceSelect1, billArray, currentChoiceP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        // The class choice decides whether the user type stays selectable or is
                        // forced.
                        currentChoiceP1 = pos;
                        setupChoiceFilterBar();
                        setupChoiceHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.choice_select2:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "", choiceSelect2, userTypeArray, currentChoiceP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        currentChoiceP2 = pos;
                        setupChoiceFilterBar();
                        setupChoiceHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.choice_select4:
                PopupWindowUtil.showPopupWindowSpinnerRightNew(getActivity(), "票类", choiceSelect4, billTypeArray, currentChoiceP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        // Bill types 1 and 2 force the media index to 1 during the setup that
                        // follows.
                        currentChoiceP4 = pos;
                        setupChoiceFilterBar();
                        setupChoiceHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.choice_select3:
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), "介质", choiceSelect3, mediaArray, currentChoiceP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int pos, String text) {
                        currentChoiceP3 = pos;
                        setupChoiceFilterBar();
                        setupChoiceHeader();
                        onRefresh();
                    }
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillRefreshEvent event) {
        // Acts only on events for target 2 that carry a real type (not -1) different from the
        // current one; then it swaps layouts as initView does.
        if (event.getTargetFragment() == 2 && event.getCurrentType() != -1 && event.getCurrentType
                () != currentPType) {
            currentPType = event.getCurrentType();

            if (currentPType == 3) {
                commonLayout.setVisibility(View.GONE);
                choiceLayout.setVisibility(View.VISIBLE);
            } else {
                commonLayout.setVisibility(View.VISIBLE);
                choiceLayout.setVisibility(View.GONE);
            }

            // Reruns all setup for the new type. This can reset currentP2, currentP3 and currentP4
            // and clears the sort tags before the refresh.
            setupCommonFilterBar();
            setupChoiceFilterBar();
            setupCommonHeader();
            setupChoiceHeader();
            onRefresh();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Common-list replies are matched by either page code and choice replies by choiceCode;
        // any other code is ignored.
        if (event.getWhat() == httpCode || event.getWhat() == httpCodeMore) {
            // A first-page reply creates a fresh adapter matching the class index before the
            // success check, so the failure path below also has a new adapter to clear. For a
            // class index other than 0 or 1 the old adapter is kept.
            if (needClear) {
                switch (currentP1) {
                    case 0:
                        adapter = new BillHallType1Adapter(1, currentP2, currentPType, position);
                        break;
                    case 1:
                        adapter = new BillHallType2Adapter(currentP2, currentPType, position);
                        break;
                }
            }
            // Success requires stateCode 2 together with responseCode 0; anything else goes to the
            // error branch.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    // The rows are expected as a top-level "data" array in the JSON reply.
                    JSONArray jsonArray = new JSONObject(event.getjObj()).getJSONArray("data");
                    if (needClear) {
                        adapter.setData(jsonArray);
                        // The adapter is filled and its page counter reset before it is attached,
                        // so the list shows the new rows at once.
                        adapter.resetAndGetPageNo(mRecyclerView);
                        // A full page suggests more rows. For example, 10 rows leave paging on,
                        // while 7 rows turn it off.
                        adapter.setHasMore(jsonArray.length() >= 10);
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        // A next page is appended to the existing adapter, which then redraws.
                        adapter.addData(jsonArray);
                        adapter.setHasMore(jsonArray.length() >= 10);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON empties the list and shows a data error message.
                    adapter.setData(null);
                    mRecyclerView.setAdapter(adapter);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // Each branch ends with finishDataLoad, which clears processing so the next
                // request can go out.
                finishDataLoad();
            } else {
                String msg = null;
                // Failure shows the request error text and empties the list.
                msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);
                adapter.setData(null);
                mRecyclerView.setAdapter(adapter);
                finishDataLoad();
            }
        } else if (choiceCode == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    // The choice rows are nested one level deeper, as a "data" array inside a
                    // "data" object.
                    JSONArray jsonArray = new JSONObject(event.getjObj()).optJSONObject("data").getJSONArray("data");
                    choiceAdapter.setData(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    choiceAdapter.setData(null);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                finishDataLoad();
            } else {
                String msg = null;
                msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);
                choiceAdapter.setData(null);
                // A failed choice request empties the list and attaches the adapter again.
                choiceRecyleView.setAdapter(choiceAdapter);
                finishDataLoad();
            }
        }
    }

    /**
     * Stops both spinners, whichever started, and releases the processing lock; both containers
     * must already be bound.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        if (choiceSwipeContainer.isRefreshing()) {
            choiceSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Only a change to logged in triggers a reload.
        if (event.isLoginStatus()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent event) {
        // Applies only when the event's position is 1 and its index matches this fragment: 0 for
        // position 1051 and 1 otherwise. The event's isChoice decides which index set is replaced,
        // whatever the current type.
        if (event.getPosition() == 1) {
            if (event.getIndex() == (position == 1051 ? 0 : 1)) {
                if (event.isChoice()) {
                    currentChoiceP1 = event.getPosition1();
                    currentChoiceP2 = event.getPosition2();
                    currentChoiceP3 = event.getPosition3();
                    currentChoiceP4 = event.getPosition4();
                    setupChoiceFilterBar();
                    setupChoiceHeader();
                } else {
                    currentP1 = event.getPosition1();
                    currentP2 = event.getPosition2();
                    currentP3 = event.getPosition3();
                    currentP4 = event.getPosition4();
                    setupCommonFilterBar();
                    setupCommonHeader();
                }
                // The refresh uses the current type, so new choice indices are only requested
                // while type 3 is shown.
                onRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // Reloads for events aimed at every screen or at the hall.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL)
                || event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL))
            onRefresh();
    }

    /**
     * Returns this same instance.
     */
    public Bill4HallItemFragment getInstance() {
        return this;
    }

}
