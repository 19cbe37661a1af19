/*
 * Shows four switchable panels that share one screen: a law search list, a credit grade list, a
 * bill bulletin search and a list of monitored bills that can be added to and deleted. typeRab
 * picks the panel, and initRab redraws the tab bar from it. The one onRefresh callback is shared
 * by all three swipe layouts, so which list it reloads depends on typeRab. Every request goes out
 * through setURLForRequest with one of the CONNECTION_STATE codes and comes back, keyed by the
 * same code, in getJson, getJsonError or getNetworkError. Each list keeps its own page index and
 * in-flight flag, which the finishDataLoad methods clear.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.dz.base.adapter.MenuAdapter;
import com.dz.base.bean.ALLGradeBean;
import com.dz.base.bean.AllLawBean;
import com.dz.base.bean.GradeBean;
import com.dz.base.bean.LawBean;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.entity.RiskMonitoringEnities;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.Closeable;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.OnSwipeMenuItemClickListener;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenu;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuCreator;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuItem;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks for the tabs, filters and add button. It is the refresh listener for all
 * three swipe layouts and is registered with MainApplication for login changes in initView.
 */
@SuppressLint("LongLogTag")
@Deprecated
public class RiskManagerFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MainApplication.loginStatedChange {
    static final int CAMERA = 0;
    static final int PHOTO_RESULT = 1;
    static final int RISK_D = 10;

    /**
     * Page index for the grade list. onRefresh_3 resets it to 0 and onLoadingMore_3 increments it,
     * and getJson replaces the list only while it is 0.
     */
    int mGradeIndex = 0;
    /**
     * Page index for the law list, starting at 1 rather than 0. A value of 1 tells getJson to
     * replace the list and show the count header; higher values append.
     */
    int mGradeIndex4 = 0;

    /**
     * Set once a law page comes back with fewer than 10 items. onLoadingMore_4 then shows a toast
     * instead of requesting more; onRefresh_4 clears it.
     */
    boolean isAll4 = false;

    @BindView(R.id.select_1)
    TextView select1;
    @BindView(R.id.select_2)
    TextView select2;
    @BindView(R.id.select_3)
    TextView select3;

    @BindView(R.id.title_tab_4)
    LinearLayout selectll4;



    /**
     * Holds the most recently created selection dialog so each selection callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;

    /**
     * 公催查询
     */
    @BindView(R.id.search_card_number_1)
    EditText mSearchNumber_1;
    @BindView(R.id.bulletin_court)
    TextView mCourt;
    @BindView(R.id.bulletin_date)
    TextView mDate;
    @BindView(R.id.bulletin_content)
    TextView mContent;
    @BindView(R.id.applicant)
    TextView mApplicant;
    @BindView(R.id.bill_no)
    TextView mBillNo;
    @BindView(R.id.bulletin_detail)
    View mDetail;
    @BindView(R.id.note)
    View mNote;
    /**
     * 电票录入
     */
    @BindView(R.id.recyle_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Adapter for the monitored bill list. It is created in setupSwipeContainer, so initRiskMon
     * must call that before touching it.
     */
    MenuAdapter adapter;
    @BindView(R.id.search_card_number_2)
    EditText mSearchNumber_2;
    /**
     * 评级
     */
    @BindView(R.id.search_card_number_3)
    EditText mSearchNumber_3;

    @BindView(R.id.swipe_container_3)
    SwipeRefreshLayout mSwipeRefreshLayout_3;
    /**
     * 法规速查
     */
    @BindView(R.id.swipe_container_4)
    SwipeRefreshLayout mSwipeRefreshLayout_4;
    @BindView(R.id.recycle_view_4)
    RecyclerView mRecycleView_4;
    @BindView(R.id.search_card_number_4)
    EditText mSearchNumber_4;

    @BindView(R.id.item_number)
    TextView item_number ;

    @BindView(R.id.add_bill)
    LinearLayout addBill;

    @BindView(R.id.risk_text_rab1)
    TextView mRiskTextRab1;
    @BindView(R.id.risk_line_rab1)
    TextView mRiskLineRab1;
    @BindView(R.id.risk_text_rab2)
    TextView mRiskTextRab2;
    @BindView(R.id.risk_line_rab2)
    TextView mRiskLineRab2;
    @BindView(R.id.risk_text_rab3)
    TextView mRiskTextRab3;
    @BindView(R.id.risk_line_rab3)
    TextView mRiskLineRab3;
    @BindView(R.id.risk_text_rab4)
    TextView mRiskTextRab4;
    @BindView(R.id.risk_line_rab4)
    TextView mRiskLineRab4;

    @BindView(R.id.risk_rab1)
    LinearLayout mRiskRab1;
    @BindView(R.id.risk_rab2)
    LinearLayout mRiskRab2;
    @BindView(R.id.risk_rab3)
    LinearLayout mRiskRab3;
    @BindView(R.id.risk_rab4)
    LinearLayout mRiskRab4;

    @BindView(R.id.Layout_risk_rab1)
    LinearLayout mMainRb1;
    @BindView(R.id.Layout_risk_rab2)
    LinearLayout mMainRb2;
    @BindView(R.id.Layout_risk_rab3)
    LinearLayout mMainRb3;
    @BindView(R.id.Layout_risk_rab4)
    LinearLayout mMainRb4;

    @BindView(R.id.recycle_view_3)
    RecyclerView mRecycleView_3;
    View v;


    String queryText;
    /**
     * Full bill list as last loaded from the server; the text filter in initRiskMon reads from it
     * and never changes it.
     */
    ArrayList<RiskMonitoringEnities> riskMonitoringEnities;
    /**
     * Rows the bill adapter is showing, either all of riskMonitoringEnities or the filtered
     * subset. deleteItem indexes into it by adapter position.
     */
    ArrayList<RiskMonitoringEnities> showData;
    /**
     * Input dialog for adding a bill, created lazily on the first add click and reused afterwards.
     */
    Dialog dialog;
    /**
     * True while an add-bill request or a bill-list load is in flight. onRefresh returns early on
     * it, and finishDataLoad clears it.
     */
    boolean processing;

    /**
     * Endpoint for the bulletin search, used by searchBillBullet; urlrab2 is the bill-list
     * endpoint used by onRefresh.
     */
    private String urlrab1;
    private String urlrab2;
    /**
     * 电票列表
     */
    private static final int CONNECTION_STATE_QUERY_BILL_BULLETIN = 401;
    /**
     * Request codes passed to setURLForRequest. The override methods below switch on them to route
     * each response to its panel.
     */
    private static final int CONNECTION_STATE_ADD_BILL = 402;
    private static final int CONNECTION_STATE_DELETE_BILL = 403;
    private static final int CONNECTION_STATE_QUERY_RISK = 404;

    /**
     * 风险评级
     */
    private static final int CONNECTION_STATE_GRADE = 407;
    /**
     * Adapter for the grade list; getJson swaps its data on a first page and appends to it on
     * later pages.
     */
    CommonAdapter<GradeBean> mGradeAdapter;
    ArrayList<GradeBean> mGradeArrayList;

    /**
     * 法律速查
     */
    private static final int CONNECTION_STATE_LAW = 408;

    /**
     * 法律列表刷新
     */
    CommonAdapter<LawBean> mLawAdapter;
    /**
     * Backing list of the law adapter, replaced by the parsed page on the first page of each
     * search.
     */
    ArrayList<LawBean> mLawArrayList;


    private boolean isDialogShow = false;
    /**
     * Selected tab, always set one above currentPositionMain, so dataMain[0] maps to 1 and
     * dataMain[3] maps to 4.
     */
    private int typeRab = 1;//1:法规速查,2:评级查询,3:公催查询,4:风险监控


    @Override
    public void onResume() {
        super.onResume();
        // Publishes this fragment as the current one each time it becomes visible.
        MainApplication.currFragment = this;
    }

    @Override
    protected void initView() {
        super.initView();

        select1.setText("银监");
        select2.setText("受影响主体");
        select3.setText("发布日期");

        // Both URLs join the shared base_url resource with a per-endpoint path resource.
        urlrab1 = getString(R.string.base_url) + getString(R.string.url_query_bill_bulletin);
        urlrab2 = getString(R.string.base_url) + getString(R.string.url_get_query_risk_control);


        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        select3.setOnClickListener(this);

        // Each init method below sets up a swipe layout that posts an onRefresh call. Because
        // typeRab starts at 1, those posted calls reload the law list, and isShowPadding4 drops
        // any repeat while one request is still in flight.
        initRiskMon();
        initGrade();
        initLaw();
        MainApplication.setLoginChange(this);
        // A "position" argument is honoured only when it equals 1. afterInit then opens that tab
        // through goPingJiChaXun, giving typeRab 2.
        Bundle bundle = getArguments();
        if(bundle!=null) {
            int position  = bundle.getInt("position",-1);
            if (position==1){
                currentPositionMain  = position ;
            }
        }

    }

    @Override
    protected  void  setViewNew(View viewNew){
        // Keeps the inflated root so getJson and onRefresh can find the no_bill_line, no_net_line
        // and recyle_view views by id.
        this.v = viewNew;
    }


    /**
     * Builds the grade list. Each row binds the bank name, rating source, grade and status from
     * the F-fields of the bean.
     */
    public void initGrade() {
        setupSwipeContainer_3();
        mGradeArrayList = new ArrayList<>();
        mGradeAdapter = new CommonAdapter<GradeBean>(getActivity(), R.layout.adapter_risk_manager_grade, mGradeArrayList) {
            @Override
            protected void convert(com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder holder, GradeBean gradeBean, int position) {
                TextView mBankName = holder.getView(R.id.item_bank_name);
                TextView mGradeBank = holder.getView(R.id.item_grade_bank);
                TextView mGrade = holder.getView(R.id.item_grade);
                TextView mGradeStatus = holder.getView(R.id.item_grade_status);
                TextView mGradeTime = holder.getView(R.id.item_grade_time);
                mBankName.setText(gradeBean.getF2());
                mGradeBank.setText(gradeBean.getF5());
                mGrade.setText(gradeBean.getF3());
                mGradeStatus.setText(gradeBean.getF4());
                // Reformats an eight-character date, for example "12345678" to "1234-56-78". Any
                // other length or a null value leaves the time view untouched.
                if (gradeBean.getF6() != null && gradeBean.getF6().length() == 8) {
                    mGradeTime.setText(gradeBean.getF6().substring(0, 4)
                            + "-" + gradeBean.getF6().substring(4, 6) + "-" + gradeBean.getF6().substring(6));
                }
            }
        };

        mRecycleView_3.setAdapter(mGradeAdapter);
    }

    /**
     * Builds the law list. Each row opens LawDetailsActivity and hands it the current search
     * filters along with the chosen item.
     */
    public void initLaw() {
        setupSwipeContainer_4();

        mLawArrayList = new ArrayList<>();
        mLawAdapter = new CommonAdapter<LawBean>(getActivity(), R.layout.adapter_risk_manager_law, mLawArrayList) {
            @Override
            protected void convert(com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder holder, LawBean lawBean, int position) {
                LinearLayout ll = holder.getView(R.id.ll);

                TextView mOrg = holder.getView(R.id.org);
                TextView mFileName = holder.getView(R.id.fileName);
                TextView mArticleNum = holder.getView(R.id.articleNum);
                // Wraps the issuing organisation in corner brackets, for example Org becomes
                // 【Org】.
                mOrg.setText("【"+lawBean.getOrg()+"】");
                mFileName.setText(lawBean.getFileName());
                mArticleNum.setText(lawBean.getArticleNum());
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 点击其中的一项的时候、详情画面的id需要传递、标题也需要传递、
                         */
                        Intent intent = new Intent(getActivity(), LawDetailsActivity.class);
                        String  keyword = mSearchNumber_4.getText().toString() + "" ;
                        intent.putExtra("id",lawBean.getId());
                        intent.putExtra("title",lawBean.getFileName());
                        // Sends the current filter labels. Spaces and the placeholder text are
                        // stripped from the subject, so an unfiltered subject arrives as an empty
                        // string.
                        intent.putExtra("org",select1.getText().toString());
                        intent.putExtra("subject",select2.getText().toString().replace(" ","").replace("受影响主体",""));
                        intent.putExtra("keyWord",keyword);
                        // Frequency is sent only when a date range other than index 0 is selected,
                        // which mirrors the params that onRefresh_4 builds.
                        if(currentPositionThree!=0) {
                            intent.putExtra("frequency", currentPositionThree);
                        }
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }


        };
        mRecycleView_4.setAdapter(mLawAdapter);
    }


    /**
     * Sets up the monitored bill panel: the add button, the swipe list and a live filter on the
     * search field.
     */
    public void initRiskMon() {

        addBill.setOnClickListener(this);

        // Must run before the listener below, because setupSwipeContainer is what creates adapter.
        setupSwipeContainer();
        adapter.setRMOnClickListener(new MenuAdapter.RMListener() {
            @Override
            public void onRMClick(String billNo) {
                Intent intent = new Intent(getActivity(), ElectronicBillDetailsActivity.class);
                intent.putExtra("id", billNo);
                startActivity(intent);
            }
        });
        // Uses the phone keypad so the field mainly takes digit input.
        mSearchNumber_2.setInputType(InputType.TYPE_CLASS_PHONE);
        /**
         * 添加 输入提示框
         */
        mSearchNumber_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds showData from copies of the full list on every edit. One to 16
                // characters keep the bills whose name contains the text, for example "123" keeps
                // any number containing 123. An empty field restores all bills, and 17 or more
                // characters leave the list empty.
                if (s != null) {
                    showData = new ArrayList<>();
                    if (s.length() > 0 && s.length() < 17) {
                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            if (riskMonitoringEnities.get(i).getName().contains(s)) {
                                RiskMonitoringEnities data1 = new RiskMonitoringEnities();
                                data1.setName(riskMonitoringEnities.get(i).getName());
                                data1.setState(riskMonitoringEnities.get(i).getState());
                                showData.add(data1);
                            }
                        }
                    } else if (s.length() == 0) {
                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            RiskMonitoringEnities data1 = new RiskMonitoringEnities();
                            data1.setName(riskMonitoringEnities.get(i).getName());
                            data1.setState(riskMonitoringEnities.get(i).getState());
                            showData.add(data1);
                        }
                    }
                    // The adapter gets a fresh showData list each time, so deleteItem positions
                    // line up with what is on screen.
                    adapter.setData(showData);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Wires the grade list's pull-to-refresh and endless scrolling. Both end up calling onRefresh
     * or onLoadingMore_3, which check which tab is active.
     */
    public void setupSwipeContainer_3() {
        mSwipeRefreshLayout_3.setOnRefreshListener(this);
        mSwipeRefreshLayout_3.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        // A pull has to travel 250 pixels before a refresh fires, the same as on the other two
        // swipe layouts.
        mSwipeRefreshLayout_3.setDistanceToTriggerSync(250);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView_3.setLayoutManager(lm);
        // Scrolling near the end asks for the next page through onLoadingMore_3.
        mRecycleView_3.addOnScrollListener(new EndlessRecyclerOnScrollListener(lm) {
            @Override
            public void onLoadMore(int currentPage) {
                onLoadingMore_3();
            }
        });

        // Posted so the first refresh runs after layout, once the views are attached.
        mSwipeRefreshLayout_3.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    /**
     * Same wiring as setupSwipeContainer_3 for the law list, with load-more going to
     * onLoadingMore_4.
     */
    public void setupSwipeContainer_4() {
        mSwipeRefreshLayout_4.setOnRefreshListener(this);
        mSwipeRefreshLayout_4.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        mSwipeRefreshLayout_4.setDistanceToTriggerSync(250);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView_4.setLayoutManager(lm);
        mRecycleView_4.addOnScrollListener(new EndlessRecyclerOnScrollListener(lm) {
            @Override
            public void onLoadMore(int currentPage) {
                onLoadingMore_4();
            }
        });

        mSwipeRefreshLayout_4.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }


    /**
     * Runs after initView. It hides the fourth title tab, hooks the tab clicks and search actions,
     * paints the tabs and starts the grade and law loads.
     */
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    @Override
    protected void afterInit() {
        super.afterInit();
        selectll4.setVisibility(View.GONE);

        mRiskRab1.setOnClickListener(this);
        mRiskRab2.setOnClickListener(this);
        mRiskRab3.setOnClickListener(this);
        mRiskRab4.setOnClickListener(this);

        // Pressing the search action on the keyboard hides the keyboard and runs the matching
        // query: the bulletin search here, the grade refresh and the law refresh below.
        mSearchNumber_1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ((mSearchNumber_1).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow((getActivity().getCurrentFocus()).getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    searchBillBullet();
                    return true;
                }
                return false;
            }
        });

        mSearchNumber_3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ((mSearchNumber_1).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow((getActivity().getCurrentFocus()).getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    onRefresh_3();
                    return true;
                }
                return false;
            }
        });
        mSearchNumber_4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ((mSearchNumber_1).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow((getActivity().getCurrentFocus()).getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    onRefresh_4();
                    return true;
                }
                return false;
            }
        });
        // Paints the tabs before loading. onRefresh_4 may do nothing if the posted refresh from
        // initView is already in flight, because isShowPadding4 is still set.
        initRab();
        onRefresh_3();
        onRefresh_4();

        // A non-zero position from the arguments or from setSelectItemPosition switches to that
        // tab once the views exist.
        if (currentPositionMain != 0) {
            goPingJiChaXun(currentPositionMain);
        }

    }
    /**
     * Only records the position; the tab switch happens when afterInit runs.
     */
    public void setSelectItemPosition(int position){
        this.currentPositionMain  = position ;
    }


    /**
     * 切换到指定位置的页签
     *
     * @param typeRab 页签位置
     */
    public void goPingJiChaXun(int typeRab) {
        // Converts a zero-based dataMain index into typeRab, for example position 2 gives typeRab
        // 3, then redraws.
        this.currentPositionMain = typeRab;
        this.typeRab = currentPositionMain + 1;
        initRab();
    }


    /**
     * Greys out every tab and hides every panel, then highlights the tab and shows the panel that
     * typeRab selects.
     */
    public void initRab() {
        mRiskTextRab1.setTextColor(Color.parseColor("#666666"));
        mRiskLineRab1.setVisibility(View.GONE);
        mRiskTextRab2.setTextColor(Color.parseColor("#666666"));
        mRiskLineRab2.setVisibility(View.GONE);
        mRiskTextRab3.setTextColor(Color.parseColor("#666666"));
        mRiskLineRab3.setVisibility(View.GONE);
        mRiskTextRab4.setTextColor(Color.parseColor("#666666"));
        mRiskLineRab4.setVisibility(View.GONE);
        mMainRb1.setVisibility(View.GONE);
        mMainRb2.setVisibility(View.GONE);
        mMainRb3.setVisibility(View.GONE);
        mMainRb4.setVisibility(View.GONE);

        // Tab numbers and panel numbers do not match: tab 3 shows panel 1, tab 4 shows panel 2,
        // tab 2 shows panel 3 and tab 1 shows panel 4.
        if (typeRab == 3) {
            mRiskTextRab3.setTextColor(Color.parseColor("#2995E1"));
            mRiskLineRab3.setVisibility(View.VISIBLE);
            mMainRb1.setVisibility(View.VISIBLE);
        } else if (typeRab == 4) {
            mRiskTextRab4.setTextColor(Color.parseColor("#2995E1"));
            mRiskLineRab4.setVisibility(View.VISIBLE);
            mMainRb2.setVisibility(View.VISIBLE);
            // Entering the bill tab reloads the bill list; onRefresh sees typeRab 4 and goes to
            // the bill branch.
            onRefresh();
        } else if (typeRab == 2) {
            mRiskTextRab2.setTextColor(Color.parseColor("#2995E1"));
            mRiskLineRab2.setVisibility(View.VISIBLE);
            mMainRb3.setVisibility(View.VISIBLE);
        } else if (typeRab == 1) {
            // Entering the law tab resets all three filters to their defaults and reloads page 1
            // with them.
            currentPositionOne  = 0 ;
            currentPositionTwo  = 0 ;
            currentPositionThree  = 0 ;
            select1.setText("银监");
            select2.setText("受影响主体");
            select3.setText("发布日期");
            mRiskTextRab1.setTextColor(Color.parseColor("#2995E1"));
            mRiskLineRab1.setVisibility(View.VISIBLE);
            mMainRb4.setVisibility(View.VISIBLE);
            onRefresh_4();

        }
    }

    /**
     * Dispatches clicks from the add button, the four tabs, the title and the three law filters,
     * then reports the click to the analytics helper.
     */
    @SuppressLint({"LongLogTag", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bill:
                // The dialog is built once and reused. Its field is focused after a 200 ms delay
                // so the soft keyboard opens once the dialog is on screen.
                if (dialog == null) {
                    createDialog();
                    final Timer keyboardTimer = new Timer();
                    // The timer cancels itself after its single run so its thread does not stay
                    // alive.
                    keyboardTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            showKeyboard(dialog);
                            keyboardTimer.cancel();
                        }
                    }, 200);

                }
                if (dialog != null) {
                    dialog.show();
                    final Timer keyboardTimer = new Timer();
                    keyboardTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            showKeyboard(dialog);
                            keyboardTimer.cancel();
                        }
                    }, 200);

                }
                break;
            case R.id.risk_rab1:
                typeRab = 1;
                initRab();
                break;
            case R.id.risk_rab2:
                typeRab = 2;
                initRab();
                break;
            case R.id.risk_rab3:
                // The third and fourth tabs open only when MainApplication.isLoginAndLogin()
                // returns true; otherwise the click does nothing.
                if (MainApplication.isLoginAndLogin()) {
                    typeRab = 3;
                    initRab();
                }
                break;
            case R.id.risk_rab4:
                if (MainApplication.isLoginAndLogin()) {
                    typeRab = 4;
                    initRab();
                }
                break;
            case R.id.title_left:
                /*
                利用dialog选择功能进行页签切换，与initRab()方法相配合
                 */
                if(dialogBuild ==null){
                    dialogBuild =  new SyberoUtilsSelectItemDialog.Builder(getActivity()) ;
                }
                // The title opens a dialog listing dataMain. Choosing an entry switches tabs
                // through the same typeRab = position + 1 mapping.
                selectItemDialog  = dialogBuild.create(dataMain, "风险管理", currentPositionMain, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        // Positions 0 and 1 switch at once, while 2 and 3 need the same login
                        // check as the third and fourth tab clicks.
                        if (position < 2) {
                            currentPositionMain = position ;
                            typeRab  = currentPositionMain+1 ;
                            initRab();
                        } else {
                            if (MainApplication.isLoginAndLogin()) {
                                currentPositionMain = position ;
                                typeRab  = currentPositionMain+1 ;
                                initRab();
                            }
                        }
                    }
                }) ;

                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);

                break;
            case R.id.select_1:
                if(dialogBuild ==null){
                    dialogBuild =  new SyberoUtilsSelectItemDialog.Builder(getActivity()) ;
                }
                // Issuing-organisation filter. The chosen label itself is sent as the org
                // parameter, so the list is reloaded from page 1 after every pick.
                selectItemDialog  = dialogBuild.create(dataOne, "发文机构", currentPositionOne, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionOne = position ;
                        // Index 0 of dataOne is a real organisation, so this filter has no "all"
                        // entry and always sets a concrete label.
                        select1.setText("" + dataOne[currentPositionOne]);
                        onRefresh_4();
                    }
                }) ;
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.select_2:
                if(dialogBuild ==null){
                    dialogBuild =  new SyberoUtilsSelectItemDialog.Builder(getActivity()) ;
                }
                // Subject filter. Index 0 restores the placeholder label, and onRefresh_4 sends a
                // subject only for other indexes.
                selectItemDialog  = dialogBuild.create(dataTwo, "受影响主体", currentPositionTwo, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionTwo = position ;
                        // Entries in dataTwo are indented with spaces to show grouping, and the
                        // spaces are removed before the label is shown or sent.
                        if(currentPositionTwo ==0){
                            select2.setText("受影响主体");
                        }else {
                            select2.setText("" + dataTwo[currentPositionTwo].replace(" ",""));
                        }
                        onRefresh_4();
                    }
                }) ;

                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.select_3:
                if(dialogBuild ==null){
                    dialogBuild =  new SyberoUtilsSelectItemDialog.Builder(getActivity()) ;
                }
                // Date-range filter. Its index, not its label, is sent as frequency, for example
                // index 3 sends "3".
                selectItemDialog  = dialogBuild.create(dataThree, "发布日期", currentPositionThree, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionThree = position ;
                        if(currentPositionThree ==0){
                            select3.setText("发布日期");
                        }else {
                            select3.setText("" + dataThree[currentPositionThree]);
                        }
                        onRefresh_4();
                    }
                }) ;

                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 选择按钮的参数选项
     */
    private String dataMain[] = {"法规速查", "评级查询","公催查询", "风险监控"};
    /**
     * Option lists for the selection dialogs. Their indexes are what the currentPosition fields
     * store.
     */
    private String dataOne[] = {"银监", "央行", "证监", "保监", "部委", "总局", "其他"};
    private String dataTwo[] = {"全部", "银行业金融机构", "        商业银行", "        农村金融机构","        非银行金融机构","证券业金融机构", "保险业金融机构", "货币当局", "监管当局", "其他"};
    private String dataThree[] = {"全部", "近一月", "近半年", "近一年"};
    /**
     * Selected indexes in the title, organisation, subject and date dialogs; each dialog opens
     * with its current index preselected.
     */
    private int currentPositionMain = 0;
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    /**
     * Builder created on first use and shared by all four selection dialogs.
     */
    private SyberoUtilsSelectItemDialog.Builder   dialogBuild;
    /**
     * Routes each successful response by its request code: bulletin detail, add or delete bill,
     * bill list, grade page or law page.
     */
    @Override
    public void getJson(int requestType, JSONObject json) {
        super.getJson(requestType, json);
        JSONArray jsonArray;
        JSONObject jsonObject;
        ALLGradeBean mGradeBean;
        AllLawBean allLawBean;

        switch (requestType) {
            // Clears isDialogShow first. A null body shows a failure alert; otherwise the success
            // flag chooses between filling the detail view and showing the note with a no-result
            // alert.
            case CONNECTION_STATE_QUERY_BILL_BULLETIN:
                isDialogShow = false;
                if (json == null) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.query_failed);
                    break;
                }
                if (json.optBoolean("success", false)) {
                    showDetail(json);
                } else {
                    if (mNote.getVisibility() != View.VISIBLE) {
                        mNote.setVisibility(View.VISIBLE);
                    }
                    if (mDetail.getVisibility() != View.GONE) {
                        mDetail.setVisibility(View.GONE);
                    }
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
                }
                break;
            // Clears processing before calling onRefresh so its guard does not block the reload,
            // and empties the input for the next bill.
            case CONNECTION_STATE_ADD_BILL:
                processing = false;
                EditText text = dialog.findViewById(R.id.ticket_id);
                text.setText("");
                onRefresh();
                adapter.notifyDataSetChanged();
                finishDataLoad();
                break;
            case CONNECTION_STATE_DELETE_BILL:
                onRefresh();
                break;
            // Expects the rows under data.data, each with billNo and state. Both lists are rebuilt
            // with the same objects, so the filter starts again from the full set.
            case CONNECTION_STATE_QUERY_RISK:
                try {
                    riskMonitoringEnities = new ArrayList<>();
                    showData = new ArrayList<>();
                    jsonObject = json.optJSONObject("data");
                    jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        RiskMonitoringEnities data1 = new RiskMonitoringEnities();
                        data1.setName(jsonObject.getString("billNo"));
                        data1.setState(jsonObject.getString("state"));
                        riskMonitoringEnities.add(data1);
                        showData.add(data1);
                    }
                    // An empty result shows the no-bill placeholder in place of the list.
                    if (jsonArray.length() == 0) {
                        v.findViewById(R.id.no_bill_line).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.recyle_view).setVisibility(View.GONE);
                    } else {
                        v.findViewById(R.id.no_bill_line).setVisibility(View.GONE);
                        v.findViewById(R.id.recyle_view).setVisibility(View.VISIBLE);
                    }
                    adapter.setData(showData);
                    adapter.notifyDataSetChanged();
                    finishDataLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Parses the whole body with gson. Page 0 replaces the grade rows and later pages
            // append; an empty page 0 shows a no-data toast.
            case CONNECTION_STATE_GRADE:
                finishDataLoad_3();
                mGradeBean = gson.fromJson(json.toString(), ALLGradeBean.class);
                if (mGradeBean != null && mGradeBean.getData() != null && mGradeBean.getData().size() > 0) {
                    if (mGradeIndex == 0) {
                        if (mGradeBean.getData().size() == 0) {
                            DialogUtils.ShowToast("暂无相关数据");
                        }
                        mGradeArrayList.clear();
                        mGradeArrayList = mGradeBean.getData();
                        mGradeAdapter.setNewDatas(mGradeArrayList);
                        mGradeAdapter.notifyDataSetChanged();
                    } else {
                        mGradeAdapter.addnewDatas(mGradeBean.getData());
                        mGradeAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mGradeBean != null && mGradeBean.getData() != null && mGradeBean.getData().size() == 0 && mGradeIndex == 0) {
                        DialogUtils.ShowToast("暂无相关数据");
                    }
                }
                break;
            // Parses only the data object. The first page (index 1) replaces the rows and sets the
            // total count header; later pages append.
            case CONNECTION_STATE_LAW:
                jsonObject = json.optJSONObject("data");
                allLawBean = gson.fromJson(jsonObject.toString(), AllLawBean.class);
                if (allLawBean != null && allLawBean.getData() != null && allLawBean.getData().size() > 0) {
                    if (mGradeIndex4 == 1) {
                        item_number.setText("共查询到"+allLawBean.getArticleSum()+"条法律法规条文");
                        if (allLawBean.getData().size() == 0) {
                            DialogUtils.ShowToast("暂无相关数据");
                            item_number.setVisibility(View.GONE);
                        }else {
                            item_number.setVisibility(View.VISIBLE);
                        }
                        mLawArrayList.clear();
                        mLawArrayList = allLawBean.getData();
                        mLawAdapter.setNewDatas(mLawArrayList);
                        mLawAdapter.notifyDataSetChanged();
                    } else {
                        mLawAdapter.addnewDatas(allLawBean.getData());
                        mLawAdapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 10 rows, the page size sent in the request, is
                    // treated as the last page; for example 7 rows sets isAll4.
                    if (allLawBean.getData().size() < 10) {
                        isAll4 = true;
                    } else {
                        isAll4 = false;
                    }
                } else {
                    // An empty first page clears the list with the empty data and marks it
                    // complete, so scrolling will not ask for more.
                    if (allLawBean != null && allLawBean.getData() != null && allLawBean.getData().size() == 0 && mGradeIndex4 == 1) {
                        DialogUtils.ShowToast("暂无相关数据");
                        isAll4 = true;
                        mLawArrayList.clear();
                        mLawArrayList = allLawBean.getData();
                        mLawAdapter.setNewDatas(mLawArrayList);
                        mLawAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * For law, add-bill and grade requests it clears the matching loading state, which lets the
     * next refresh or load-more through.
     */
    @Override
    public void initBeforGetJson(int requestType) {
        super.initBeforGetJson(requestType);
        if (requestType == CONNECTION_STATE_LAW) {
            finishDataLoad_4();
        }
        if (requestType == CONNECTION_STATE_ADD_BILL) {
            finishDataLoad();
        }
        if (requestType == CONNECTION_STATE_GRADE) {
            finishDataLoad_3();
        }
    }

    /**
     * Server-side errors. A failed add shows the message, clears the input and ends the spinner;
     * grade and bill-list failures only end loading. A law failure shows a generic data-error
     * toast.
     */
    @Override
    public void getJsonError(int requestType, int errno, String errmsg) {
        if (requestType == CONNECTION_STATE_ADD_BILL) {
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, errmsg);
            EditText text = dialog.findViewById(R.id.ticket_id);
            text.setText("");
            finishDataLoad();
        } else if (requestType == CONNECTION_STATE_GRADE) {
            finishDataLoad_3();
        } else if (requestType == CONNECTION_STATE_QUERY_BILL_BULLETIN) {
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
        } else if (requestType == CONNECTION_STATE_QUERY_RISK) {
            finishDataLoad();
        }
        if (requestType == CONNECTION_STATE_LAW) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    /**
     * Without a connection the bulletin search shows its no-result dialog and every other request
     * shows a server-error toast. The law, grade and bill-list loads also clear their loading
     * state.
     */
    @Override
    public void getNetworkError(int requestType) {
        if (requestType == CONNECTION_STATE_QUERY_BILL_BULLETIN) {
            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
        } else {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        }
        if (requestType == CONNECTION_STATE_LAW) {
            finishDataLoad_4();
        } else if (requestType == CONNECTION_STATE_GRADE) {
            finishDataLoad_3();
        } else if (requestType == CONNECTION_STATE_QUERY_RISK) {
            finishDataLoad();
        }
    }


    /**
     * Sends the trimmed bill number; the reply is handled under
     * CONNECTION_STATE_QUERY_BILL_BULLETIN.
     */
    private void searchBillBullet() {
        Map<String, String> map = new HashMap<>();
        map.put("billNo", mSearchNumber_1.getText().toString().trim());
        setURLForRequest(urlrab1, map, CONNECTION_STATE_QUERY_BILL_BULLETIN);
    }

    /**
     * Hides the note, shows the detail block and fills it from top-level fields of the reply,
     * using an empty string for any missing field.
     */
    private void showDetail(JSONObject json) {
        if (mNote.getVisibility() != View.GONE) {
            mNote.setVisibility(View.GONE);
        }
        if (mDetail.getVisibility() == View.GONE) {
            mDetail.setVisibility(View.VISIBLE);
        }
        mBillNo.setText(json.optString("billnum", ""));
        mApplicant.setText(json.optString("party", ""));
        mCourt.setText(json.optString("publicName", ""));
        mDate.setText(json.optString("noticeDate", ""));
        mContent.setText(json.optString("content", ""));
    }

    /**
     * Right-hand menu taps, which carry direction -1, close the menu and delete that row's bill.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // -1: 右侧菜单
            if (direction == -1) {
                deleteItem(adapterPosition);
            }
        }
    };
    /**
     * Adds one red delete item with an icon and label to the right-hand swipe menu of every row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.input_height);
            int height = getResources().getDimensionPixelSize(R.dimen.calendar_60dp);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackgroundDrawable(R.color.red)
                    .setImage(android.R.drawable.ic_menu_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setHeight(width);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Sets up the bill list: swipe menus, the adapter over showData and a refresh posted for after
     * layout.
     */
    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeMenuRecyclerView.setHasFixedSize(true);
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // Called with position 0 here, right after the listeners are set and before any rows
        // exist.
        mSwipeMenuRecyclerView.openRightMenu(0);
        // Both lists start empty so the text filter and deleteItem have something to read before
        // the first response arrives.
        riskMonitoringEnities = new ArrayList<>();
        showData = new ArrayList<>();

        adapter = new MenuAdapter(getActivity());
        adapter.setData(showData);

        mSwipeMenuRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mSwipeMenuRecyclerView.setAdapter(adapter);

        // As with the other panels, this posted refresh is dispatched on typeRab and loads the
        // bill list only on tabs 3 and 4.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    /**
     * Looks up the bill number in showData at the adapter position, so it works the same on
     * filtered and unfiltered lists. The reply triggers a full reload.
     */
    private void deleteItem(int adapterPosition) {
        String url = getString(R.string.base_url) + getString(R.string.url_delete_risk_control);

        Map<String, String> params = new HashMap<>();
        params.put("billNo", showData.get(adapterPosition).getName());
        setURLForRequest(url, params, CONNECTION_STATE_DELETE_BILL);
    }

    /**
     * Closes the dialog and starts the spinner before sending. processing then holds off manual
     * refreshes until a reply arrives.
     */
    private void AddBill(String id) {
        dialog.dismiss();
        String url = getString(R.string.base_url) + getString(R.string.url_insert_risk_control);

        swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<>();
        params.put("billNo", id);
        setURLForRequest(url, params, CONNECTION_STATE_ADD_BILL);
        processing = true;
    }

    /**
     * The dialog cannot be dismissed by touching outside it, so it closes only through confirm,
     * cancel or the back key.
     */
    private void createDialog() {
        dialog = new Dialog(getActivity(), R.style.BillDiscountConfirmDialogStyle);
        dialog.setContentView(R.layout.dialog_input_ticket);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = ((EditText) dialog.findViewById(R.id.ticket_id)).getText().toString().trim();

                // Only a trimmed input of exactly 16 characters is sent; anything else keeps the
                // dialog open and shows a toast.
                if (text.length() == 16) {
                    AddBill(text);
                } else {
                    ToastUtils.getInstance().showMessage("请填写完整票据编号");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText text = dialog.findViewById(R.id.ticket_id);
                text.setText("");
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancelling, for example with the back key, clears the field just as the cancel button
        // does, so the next open starts empty.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                EditText text = RiskManagerFragment.this.dialog.findViewById(R.id.ticket_id);
                text.setText("");
            }
        });

    }

    /**
     * Makes the ticket field focusable and asks the input method to show the keyboard for it; it
     * does nothing when the dialog has no such field.
     */
    public void showKeyboard(Dialog alertDialog) {
        final EditText v1 = alertDialog.findViewById(R.id.ticket_id);
        // 设置可获得焦点
        if (v1 == null) return;
        v1.setFocusable(true);
        v1.setFocusableInTouchMode(true);
        // 调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) v1.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(v1, 0);
    }

    /**
     * In-flight flags for the grade and law requests. The refresh and load-more methods check them
     * to drop overlapping calls.
     */
    boolean isShowPadding = false;
    boolean isShowPadding4 = false;

    /**
     * Starts the grade list again from page 0 with the search text as orgName and 10 rows per
     * page, unless a grade request is already running.
     */
    public void onRefresh_3() {
        if (isShowPadding) {
            return;
        }
        isShowPadding = true;
        mGradeIndex = 0;
        String mSearch1 = "" + mSearchNumber_3.getText().toString();
        String url = getString(R.string.base_url) + getString(R.string.url_get_creditlevel_info);
        Map<String, String> params1 = new HashMap<>();
        params1.put("pageSize", "10");
        params1.put("pageIndex", mGradeIndex + "");
        params1.put("orgName", mSearch1);
        setURLForRequest(url, params1, CONNECTION_STATE_GRADE);
    }

    /**
     * When the bill tab is showing, this delegates to the law load-more. Otherwise it asks for the
     * next grade page with the same search text.
     */
    public void onLoadingMore_3() {
        if (typeRab == 4) {
            onLoadingMore_4();
            return;
        }
        if (isShowPadding) {
            return;
        }
        isShowPadding = true;

        mGradeIndex++;

        String mSearch1 = "" + mSearchNumber_3.getText().toString();

        String url = getString(R.string.base_url) + getString(R.string.url_get_creditlevel_info);
        Map<String, String> params1 = new HashMap<>();
        params1.put("pageSize", "10");
        params1.put("pageIndex", mGradeIndex + "");
        params1.put("orgName", mSearch1);
        setURLForRequest(url, params1, CONNECTION_STATE_GRADE);

    }

    /**
     * Starts the law list again from page 1, clearing the count header and the end-of-list flag,
     * and sends the current filters and keyword.
     */
    public void onRefresh_4() {
        if (isShowPadding4) {
            return;
        }
        item_number.setText("");
        isShowPadding4 = true;
        mGradeIndex4 = 1;

        isAll4 = false;
        String mSearch1 = "" + mSearchNumber_4.getText().toString();
        String url = getString(R.string.base_url) + getString(R.string.url_delete_risk_lawlist);
        Map<String, String> params1 = new HashMap<>();
        params1.put("pageSize", "10");
        params1.put("pageIndex", mGradeIndex4 + "");
        // The organisation label is always sent, because dataOne has no "all" option.
        params1.put("org", select1.getText().toString());
        if(currentPositionTwo !=0){
            params1.put("subject", select2.getText().toString().replace(" ", "") );
        }
        params1.put("keyWord", mSearch1);
        if(currentPositionThree !=0){
            params1.put("frequency", currentPositionThree+"" );
        }
        setURLForRequest(url, params1, CONNECTION_STATE_LAW);
    }

    /**
     * Requests the next law page with the same filters. It is skipped while a request is running,
     * and after the last page it only shows a toast.
     */
    public void onLoadingMore_4() {
        if (isShowPadding4) {
            return;
        }
        if (isAll4) {

            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        isShowPadding4 = true;
        mGradeIndex4++;

        String mSearch1 = "" + mSearchNumber_4.getText().toString();
        String url = getString(R.string.base_url) + getString(R.string.url_delete_risk_lawlist);

        Map<String, String> params1 = new HashMap<>();
        params1.put("pageSize", "10");
        params1.put("pageIndex", mGradeIndex4 + "");
        params1.put("org", select1.getText().toString());
        if(currentPositionTwo !=0){
            params1.put("subject", select2.getText().toString().replace(" ", "") );
        }
        params1.put("keyWord", mSearch1);
        if(currentPositionThree !=0){
            params1.put("frequency", currentPositionThree+"" );
        }
        setURLForRequest(url, params1, CONNECTION_STATE_LAW);
    }

    /**
     * Clears the in-flight flag and stops the grade spinner if it is spinning.
     */
    private void finishDataLoad_3() {
        isShowPadding = false;
        if (mSwipeRefreshLayout_3.isRefreshing()) {
            mSwipeRefreshLayout_3.setRefreshing(false);
        }

    }

    private void finishDataLoad_4() {
        isShowPadding4 = false;
        if (mSwipeRefreshLayout_4.isRefreshing()) {
            mSwipeRefreshLayout_4.setRefreshing(false);
        }

    }

    /**
     * Shared by all three swipe layouts. Tab 2 reloads grades and tab 1 reloads laws; tabs 3 and 4
     * reload the monitored bill list.
     */
    @Override
    public void onRefresh() {
        if (typeRab == 2) {
            onRefresh_3();
            return;
        } else if (typeRab == 1) {
            onRefresh_4();
            return;
        }
        // Skips the reload while an add or a previous load is still running, so the bill list is
        // not requested twice.
        if (processing) {
            return;
        }
        if (swipeContainer == null) return;
        swipeContainer.setRefreshing(true);
        // Without a network it shows only the no-network placeholder and stops the spinner,
        // without sending a request.
        if (!NetWorkUtils.checkNetWork(getActivity())) {
            ToastUtils.getInstance().showMessage("当前无网络");
            v.findViewById(R.id.no_net_line).setVisibility(View.VISIBLE);
            v.findViewById(R.id.recyle_view).setVisibility(View.GONE);
            v.findViewById(R.id.no_bill_line).setVisibility(View.GONE);
            swipeContainer.setRefreshing(false);
            return;
        } else {
            v.findViewById(R.id.no_net_line).setVisibility(View.GONE);
        }


        // Asks for the first 100 bills in one page; this list has no load-more.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageIndex", "1");
        setURLForRequest(urlrab2, params, CONNECTION_STATE_QUERY_RISK);
        processing = true;
    }

    /**
     * Stops the bill spinner and clears processing so that onRefresh accepts the next request.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * On logout it falls back to the first tab, since tabs 3 and 4 need a login to open.
     */
    @Override
    public void loginChange() {

        if (!MainApplication.isLogin()) {
            currentPositionMain = 0 ;
            typeRab = currentPositionMain+1 ;
            initRab();
        }
    }

    /**
     * Layout inflated for this fragment; all the bound views above come from it.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_risk_manager;
    }
}
