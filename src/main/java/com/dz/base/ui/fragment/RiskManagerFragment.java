/*
 * Hosts four tab panels in one fragment, chosen by typeRab: 1 is a paged law search, 2 a paged
 * rating search, 3 a single bill bulletin lookup, and 4 a list of monitored bills that can be
 * added and swiped away. Each request goes through RequestManager with a numeric code from 401 to
 * 408. The replies come back through onEventMainThread, which routes them by that code. The rating
 * and law searches and the monitoring list each keep their own busy flag, which is set when a
 * request is sent and cleared by the matching finishDataLoad method once a reply with that code
 * arrives. The three swipe containers share one onRefresh that picks the request from typeRab, and
 * tabs 3 and 4 open from their tab buttons only after a login check.
 */
package com.dz.base.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.R;
import com.dz.base.adapter.MenuAdapter;
import com.dz.base.bean.ALLGradeBean;
import com.dz.base.bean.AllLawBean;
import com.dz.base.bean.GradeBean;
import com.dz.base.bean.LawBean;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.databinding.ActivityRiskManagerBinding;
import com.dz.base.entity.RiskMonitoringEnities;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.Closeable;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.OnSwipeMenuItemClickListener;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenu;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuCreator;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuItem;
import com.sybero.sybero_utils.util.NetWorkUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every tab, selector and button it registers, the refresh listener
 * for all three swipe containers, and the login callback that LoginHelper reaches through a static
 * field.
 */
public class RiskManagerFragment extends BaseMvvmFragment<ActivityRiskManagerBinding, RiskManagerViewModel> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LoginHelper.LoginStatedChange {

    /**
     * Root view of the binding, used for findViewById on the empty, no-network and list views of
     * the monitoring tab.
     */
    View v;
    /**
     * Adapter of the monitoring list; setupSwipeContainer creates it, so nothing may use it before
     * initRiskMon has run.
     */
    MenuAdapter adapter;

    CommonAdapter<GradeBean> mGradeAdapter;
    /**
     * Backing list of the rating adapter; a first-page reply replaces this reference with the list
     * parsed from the reply.
     */
    ArrayList<GradeBean> mGradeArrayList;
    /**
     * Zero-based page index of the rating search: onRefresh_3 resets it to 0 and each
     * onLoadingMore_3 adds one before sending.
     */
    int mGradeIndex = 0;

    CommonAdapter<LawBean> mLawAdapter;
    ArrayList<LawBean> mLawArrayList;
    /**
     * One-based page index of the law search: onRefresh_4 resets it to 1, and a reply is treated
     * as a fresh first page only while it is 1.
     */
    int mGradeIndex4 = 0;
    /**
     * Set once a law page returns fewer than 10 items, which is the page size sent;
     * onLoadingMore_4 then stops requesting and shows a toast instead.
     */
    boolean isAll4 = false;
    String queryText;
    /**
     * Busy flag of the monitoring list, set when a list or add request is sent and cleared by
     * finishDataLoad; while it is set, onRefresh sends nothing for tabs 3 and 4.
     */
    boolean processing;

    /**
     * The rows the monitoring adapter shows, either every loaded bill or the subset matching the
     * filter box; deleteItem indexes into this list.
     */
    ArrayList<RiskMonitoringEnities> showData;

    static final int CAMERA = 0;
    static final int PHOTO_RESULT = 1;
    static final int RISK_D = 10;

    /**
     * Every bill from the last monitoring reply; the filter in initRiskMon reads from this list
     * and not from showData.
     */
    ArrayList<RiskMonitoringEnities> riskMonitoringEnities;

    /**
     * Add-bill input dialog, built on the first add_bill tap and reused afterwards.
     */
    Dialog dialog;

    /**
     * Shared builder for the three filter pickers; each tap creates a new dialog from it with the
     * current choice preselected.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;


    /**
     * Bulletin lookup endpoint, built in initView and used by searchBillBullet.
     */
    private String urlrab1;
    /**
     * Monitoring list endpoint, built in initView and used by onRefresh.
     */
    private String urlrab2;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private boolean isDialogShow = false;

    /**
     * Current tab: 1 law search, 2 rating search, 3 bulletin lookup, 4 bill monitoring; initRab
     * shows the panel for this value and onRefresh routes by it.
     */
    private int typeRab=1;
    private String [] dataMain={"法规速查", "评级查询", "公催查询", "风险监控"};
    /**
     * Issuing-body choices; the chosen text is copied into the select1 label and sent as org
     * exactly as written, so editing an entry changes the request.
     */
    private String [] dataOne ={"银监", "央行", "证监", "保监", "部委","总局","其他"};
    /**
     * Affected-subject choices; the leading spaces only indent sub-entries inside the picker and
     * are stripped before display and sending, and index 0 means no subject filter.
     */
    private String [] dataTwo ={"全部", "银行业金融机构", "        商业银行", "        农村金融机构", "        非银行金融机构", "证券业金融机构","保险业金融机构","货币当局","监管当局","其他"};
    /**
     * Publication-period choices; the index itself, 1 to 3, is sent as frequency, and index 0
     * sends no frequency at all.
     */
    private String [] dataThree ={"全部", "近一月", "近半年", "近一年"};
    /**
     * Zero-based tab index requested from outside; afterInit opens tab currentPositionMain + 1
     * when it is non-zero.
     */
    private int currentPositionMain = 0;
    /**
     * Chosen indices in dataOne, dataTwo and dataThree; all three go back to 0 whenever initRab
     * opens tab 1.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_risk_manager;
    }


    @Override
    protected void initView() {
        // Binding and view model come from BaseMvvmFragment; the root view is kept for the later
        // findViewById calls.
        mBinding.setVm(mViewModel);
        v = mBinding.getRoot();
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.setText("银监");
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.setText("受影响主体");
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select3.setText("发布日期");
        // Both URLs are the base address joined with an endpoint path from string resources.
        urlrab1 = getString(R.string.base_url) + getString(R.string.url_query_bill_bulletin);
        urlrab2 = getString(R.string.base_url) + getString(R.string.url_get_query_risk_control);
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.setOnClickListener(this);
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.setOnClickListener(this);
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select3.setOnClickListener(this);
        // Each of these sets up one panel's list and posts an onRefresh, which at run time loads
        // whichever list typeRab then selects.
        initRiskMon();
        initGrade();
        initLaw();
        // Registered through a static field so LoginHelper can call loginChange; onDestroyView
        // clears it again.
        LoginHelper.loginStatedChange = this;

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only position 1 is kept, which makes afterInit open the rating tab through
            // goPingJiChaXun; any other value leaves the default law tab.
            int position =  arguments.getInt("position", -1);
            int isshowNum =  arguments.getInt("isshowNum", -1);
            if (position == 1) {
                currentPositionMain = position;
            }

            // An isshowNum of 5 hides the tab bar, so the user stays on the tab that opens first;
            // a missing value (-1) or any other number keeps it visible.
            if (isshowNum == 5) {
                ((ActivityRiskManagerBinding) mBinding).tabLl.setVisibility(View.GONE);
            }else {
                ((ActivityRiskManagerBinding) mBinding).tabLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the rating list: the refresh and paging listeners first, then an adapter over an
     * empty list that replies to request 407 fill.
     */
    public void initGrade() {
        setupSwipeContainer_3();
        mGradeArrayList=new ArrayList<>();
        mGradeAdapter=new CommonAdapter<GradeBean>(getActivity(), R.layout.adapter_risk_manager_grade, mGradeArrayList) {
            @Override
            protected void convert(ViewHolder holder, GradeBean gradeBean, int position) {
                TextView item_bank_name = (TextView) holder.getView(R.id.item_bank_name);
                TextView item_grade_bank = (TextView) holder.getView(R.id.item_grade_bank);
                TextView item_grade = (TextView) holder.getView(R.id.item_grade);
                TextView item_grade_status = (TextView) holder.getView(R.id.item_grade_status);
                TextView item_grade_time = (TextView) holder.getView(R.id.item_grade_time);

                item_bank_name.setText(gradeBean.getF2());
                item_grade_bank.setText(gradeBean.getF5());
                item_grade.setText(gradeBean.getF3());
                item_grade_status.setText(gradeBean.getF4());
                // Only an 8-character yyyyMMdd value is reformatted, for example 12345678 becomes
                // 1234-56-78. Any other value, or null, clears the text, because convert reuses
                // holders.
                if (gradeBean.getF6() != null && gradeBean.getF6().length() == 8) {
                    item_grade_time.setText(gradeBean.getF6().substring(0, 4) + "-" + gradeBean.getF6().substring(4, 6) + "-" + gradeBean.getF6().substring(6));
                } else {
                    item_grade_time.setText("");
                }
            }
        };
        ((ActivityRiskManagerBinding) mBinding).recycleView3.setAdapter(mGradeAdapter);
    }

    /**
     * Builds the law list the same way as initGrade; replies to request 408 fill its rows.
     */
    public void initLaw() {
        setupSwipeContainer_4();
        mLawArrayList=new ArrayList<>();
        mLawAdapter=new CommonAdapter<LawBean>(getActivity(), R.layout.adapter_risk_manager_law, mLawArrayList) {
            @Override
            protected void convert(ViewHolder holder, LawBean lawBean, int position) {
                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
                TextView org = (TextView) holder.getView(R.id.org);
                TextView fileName = (TextView) holder.getView(R.id.fileName);
                TextView articleNum = (TextView) holder.getView(R.id.articleNum);
                // The issuing body is wrapped in corner brackets, so an org of X is shown as 【X】.
                org.setText("【"+lawBean.getOrg()+"】");
                fileName.setText(lawBean.getFileName());
                articleNum.setText(lawBean.getArticleNum());

                // A new click listener is attached on every bind, replacing the one left on a
                // reused holder, so a tap always refers to the bean of the current position.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The keyword and filter labels are read at click time, so the detail
                        // screen gets what the filter bar shows now, which may differ from the
                        // query that loaded this row.
                        String s = ""+((ActivityRiskManagerBinding) mBinding).searchCardNumber4.getText().toString();
                        intent.putExtra("id", lawBean.getId());
                        intent.putExtra("title", lawBean.getFileName());
                        intent.putExtra("org",  ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.getText().toString());
                        // Spaces and the placeholder label are removed, so with no subject chosen
                        // this extra is an empty string, whereas onRefresh_4 leaves the subject
                        // key out entirely.
                        intent.putExtra("subject", ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.getText().toString().replace(" ", "").replace("受影响主体", ""));
                        intent.putExtra("keyWord", s);
                        // As in onRefresh_4, the period index is passed only when a period other
                        // than index 0 is chosen.
                        if (currentPositionThree != 0) {
                            intent.putExtra("frequency", currentPositionThree);
                        }

                        ARouterHelper.goLawDetailsActivity(intent);
                        // 处理自动埋点
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        ((ActivityRiskManagerBinding) mBinding).recycleView4.setAdapter(mLawAdapter);
    }

    /**
     * Wires the monitoring panel: the add button, the list with its swipe menu, row taps that open
     * a bill's details, and a local filter over the loaded bills.
     */
    public void initRiskMon() {
        ((ActivityRiskManagerBinding) mBinding).addBill.setOnClickListener(this);
        // setupSwipeContainer creates adapter, so it has to run before the listener is set on
        // adapter below.
        setupSwipeContainer();
        adapter.setRMOnClickListener(new MenuAdapter.RMListener() {
            @Override
            public void onRMClick(String billNo) {
                // The tapped row's bill number is passed on to the electronic bill details screen.
                ARouterHelper.goElectronicBillDetailsActivity(billNo);
            }
        });

        ((ActivityRiskManagerBinding) mBinding).searchCardNumber2.setInputType(InputType.TYPE_CLASS_PHONE);
        ((ActivityRiskManagerBinding) mBinding).searchCardNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is local and sends no request. For example, typing 123 keeps every
                // loaded bill whose number contains 123, and clearing the box shows all bills
                // again. With 17 or more characters neither branch runs, so the list shows empty.
                if (s != null) {
                    showData = new ArrayList<>();
                    if (s.length() > 0 && s.length() < 17) {

                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            if (riskMonitoringEnities.get(i).getName().contains(s)) {
                                // Rows are copied into new objects holding only name and state, so
                                // after filtering showData no longer shares entries with
                                // riskMonitoringEnities.
                                RiskMonitoringEnities con = new RiskMonitoringEnities();
                                con.setName(riskMonitoringEnities.get(i).getName());
                                con.setState(riskMonitoringEnities.get(i).getState());

                                showData.add(con);
                            }
                        }
                    } else if (s.length() == 0) {
                        for (int i = 0; i < riskMonitoringEnities.size(); i++) {
                            RiskMonitoringEnities con = new RiskMonitoringEnities();
                            con.setName(riskMonitoringEnities.get(i).getName());
                            con.setState(riskMonitoringEnities.get(i).getState());

                            showData.add(con);
                        }
                    }

                    // A new list is handed to the adapter on every keystroke, so deleteItem's
                    // index refers to the filtered rows.
                    adapter.setData(showData);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 为swipeContainer 设置listener RecyclerView 设置 LayoutManager
     */
    public void setupSwipeContainer_3() {
        // Setup refresh listener which triggers new data loading
        ((ActivityRiskManagerBinding) mBinding).swipeContainer3.setOnRefreshListener(this);

        /**
         * 设置进度条的3种颜色
         */
        ((ActivityRiskManagerBinding) mBinding).swipeContainer3.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        ((ActivityRiskManagerBinding) mBinding).swipeContainer3.setDistanceToTriggerSync(250);

        // 给recycle view 设置layoutManager
        final LinearLayoutManager RecycleLayoutManager = new LinearLayoutManager(getActivity());
        // The rating list scrolls vertically, and this same manager instance is passed to
        // EndlessRecyclerOnScrollListener below.
        RecycleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityRiskManagerBinding) mBinding).recycleView3.setLayoutManager(RecycleLayoutManager);

        ((ActivityRiskManagerBinding) mBinding).recycleView3.addOnScrollListener(new EndlessRecyclerOnScrollListener(RecycleLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page number the listener passes is ignored; onLoadingMore_3 keeps its own
                // count in mGradeIndex.
                onLoadingMore_3();
            }
        });
        ((ActivityRiskManagerBinding) mBinding).swipeContainer3.post(new Runnable() {

            @Override
            public void run() {
                // onRefresh is shared and routes by typeRab when this runs, so this post does not
                // always load ratings.
                onRefresh();
            }
        });
    }

    /**
     * 为swipeContainer 设置listener RecyclerView 设置 LayoutManager
     */
    public void setupSwipeContainer_4() {

        // Setup refresh listener which triggers new data loading
        ((ActivityRiskManagerBinding) mBinding).swipeContainer4.setOnRefreshListener(this);

        /**
         * 设置进度条的3种颜色
         */
        ((ActivityRiskManagerBinding) mBinding).swipeContainer4.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        ((ActivityRiskManagerBinding) mBinding).swipeContainer4.setDistanceToTriggerSync(250);

        // 给recycle view 设置layoutManager
        final LinearLayoutManager RecycleLayoutManager = new LinearLayoutManager(getActivity());
        // Same vertical layout as the rating list, with the manager shared with the scroll
        // listener below.
        RecycleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityRiskManagerBinding) mBinding).recycleView4.setLayoutManager(RecycleLayoutManager);

        ((ActivityRiskManagerBinding) mBinding).recycleView4.addOnScrollListener(new EndlessRecyclerOnScrollListener(RecycleLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // As for ratings, the listener's page number is ignored in favour of mGradeIndex4,
                // and isAll4 decides when paging stops.
                onLoadingMore_4();
            }
        });
        ((ActivityRiskManagerBinding) mBinding).swipeContainer4.post(new Runnable() {

            @Override
            public void run() {
                // Routes by typeRab at run time, like the other posted refreshes.
                onRefresh();
            }
        });
    }

    @Override
    protected void afterInit() {
        // After the base init, this hides the fourth title tab, wires the four tab buttons and the
        // three search boxes, then shows the starting tab and sends the first rating and law
        // searches.
        super.afterInit();
        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.titleTab4.setVisibility(View.GONE);
        ((ActivityRiskManagerBinding) mBinding).riskRab1.setOnClickListener(this);
        ((ActivityRiskManagerBinding) mBinding).riskRab2.setOnClickListener(this);
        ((ActivityRiskManagerBinding) mBinding).riskRab3.setOnClickListener(this);
        ((ActivityRiskManagerBinding) mBinding).riskRab4.setOnClickListener(this);

        ((ActivityRiskManagerBinding) mBinding).searchCardNumber1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for any other
                // action leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) ((ActivityRiskManagerBinding) mBinding).searchCardNumber1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the lookup so that the result panel is not
                    // covered.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchBillBullet();
                    return true;
                }
                return false;
            }
        });

        ((ActivityRiskManagerBinding) mBinding).searchCardNumber3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) ((ActivityRiskManagerBinding) mBinding).searchCardNumber1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new rating search starts again from page 0, with this box's text sent as
                    // orgName.
                    onRefresh_3();
                    return true;
                }
                return false;
            }
        });

        ((ActivityRiskManagerBinding) mBinding).searchCardNumber4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) ((ActivityRiskManagerBinding) mBinding).searchCardNumber1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new law search starts again from page 1, with this box's text as keyWord
                    // together with the current filters.
                    onRefresh_4();
                    return true;
                }
                return false;
            }
        });

        // With the default typeRab of 1, initRab opens the law tab and resets its filters before
        // any search is sent.
        initRab();
        // If initRab has just sent the law search, the onRefresh_4 call below returns at once
        // while that reply is pending; the busy flags keep each search to one request at a time.
        onRefresh_3();
        onRefresh_4();

        // A tab passed in the arguments overrides the default; goPingJiChaXun maps index 1 to
        // typeRab 2.
        if (currentPositionMain != 0) {
            goPingJiChaXun(currentPositionMain);
        }
    }

    /**
     * Stores the tab index without changing the visible tab; afterInit reads it, while
     * goPingJiChaXun switches tabs immediately.
     */
    public void setSelectItemPosition(int currentPositionMain) {
        this.currentPositionMain = currentPositionMain;
    }

    /**
     * Switches to the tab for a zero-based index, so 1 becomes typeRab 2, the rating tab. Unlike
     * onClick, it makes no login check for tabs 3 and 4.
     */
    public void goPingJiChaXun(int currentPositionMain) {
        this.currentPositionMain = currentPositionMain;
        typeRab = currentPositionMain + 1;
        initRab();
    }

    /**
     * Greys every tab label and hides every underline and panel, then highlights the tab for
     * typeRab and shows its panel. Tab 4 reloads the monitoring list, and tab 1 resets the three
     * filters and reloads laws; tabs 2 and 3 keep what they last loaded. Labels and panels are
     * crossed: tab 1 shows LayoutRiskRab4, 2 shows LayoutRiskRab3, 3 shows LayoutRiskRab1 and 4
     * shows LayoutRiskRab2.
     */
    public void initRab(){
        ((ActivityRiskManagerBinding) mBinding).riskTextRab1.setTextColor(Color.parseColor("#666666"));
        ((ActivityRiskManagerBinding) mBinding).riskLineRab1.setVisibility(View.GONE);

        ((ActivityRiskManagerBinding) mBinding).riskTextRab2.setTextColor(Color.parseColor("#666666"));
        ((ActivityRiskManagerBinding) mBinding).riskLineRab2.setVisibility(View.GONE);

        ((ActivityRiskManagerBinding) mBinding).riskTextRab3.setTextColor(Color.parseColor("#666666"));
        ((ActivityRiskManagerBinding) mBinding).riskLineRab3.setVisibility(View.GONE);

        ((ActivityRiskManagerBinding) mBinding).riskTextRab4.setTextColor(Color.parseColor("#666666"));
        ((ActivityRiskManagerBinding) mBinding).riskLineRab4.setVisibility(View.GONE);

        ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab1.setVisibility(View.GONE);
        ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab2.setVisibility(View.GONE);
        ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab3.setVisibility(View.GONE);
        ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab4.setVisibility(View.GONE);
        if(typeRab == 3){
            ((ActivityRiskManagerBinding) mBinding).riskTextRab3.setTextColor(Color.parseColor("#2995E1"));
            ((ActivityRiskManagerBinding) mBinding).riskLineRab3.setVisibility(View.VISIBLE);
            ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab1.setVisibility(View.VISIBLE);
        }else if(typeRab == 4){
            ((ActivityRiskManagerBinding) mBinding).riskTextRab4.setTextColor(Color.parseColor("#2995E1"));
            ((ActivityRiskManagerBinding) mBinding).riskLineRab4.setVisibility(View.VISIBLE);
            ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab2.setVisibility(View.VISIBLE);
            // onRefresh sees typeRab 4 and requests the monitoring list unless one is already
            // pending.
            onRefresh();
        }else if(typeRab == 2){
            ((ActivityRiskManagerBinding) mBinding).riskTextRab2.setTextColor(Color.parseColor("#2995E1"));
            ((ActivityRiskManagerBinding) mBinding).riskLineRab2.setVisibility(View.VISIBLE);
            ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab3.setVisibility(View.VISIBLE);
        }else if(typeRab == 1){
            // Resetting the indices together with the labels keeps onRefresh_4 from sending
            // filters that the bar no longer shows.
            currentPositionOne = 0;
            currentPositionTwo = 0;
            currentPositionThree = 0;
            ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.setText("银监");
            ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.setText("受影响主体");
            ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select3.setText("发布日期");
            ((ActivityRiskManagerBinding) mBinding).riskTextRab1.setTextColor(Color.parseColor("#2995E1"));
            ((ActivityRiskManagerBinding) mBinding).riskLineRab1.setVisibility(View.VISIBLE);
            ((ActivityRiskManagerBinding) mBinding).LayoutRiskRab4.setVisibility(View.VISIBLE);
            onRefresh_4();
        }
    }

    /**
     * Both LiveData hooks are left empty; every reply in this fragment arrives through
     * onEventMainThread instead.
     */
    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onClick(View v) {
        // Tabs 1 and 2 open at once; tabs 3 and 4 open only when LoginHelper.isLoginAndLogin()
        // returns true, and otherwise the current tab stays.
        int id = v.getId();
        if (id == R.id.risk_rab1) {
            typeRab=1;
            initRab();
        } else if (id == R.id.risk_rab2) {
            typeRab=2;
            initRab();
        } else if (id == R.id.risk_rab3) {
            if (LoginHelper.isLoginAndLogin()) {
                typeRab=3;
                initRab();
            }
        } else if (id == R.id.risk_rab4) {
            if (LoginHelper.isLoginAndLogin()) {
                typeRab=4;
                initRab();
            }
        } else if (id == R.id.add_bill) {
            // On the first tap the dialog is built and both blocks run, so the keyboard request is
            // scheduled twice; later taps reach only the second block.
            if (dialog == null) {
                createDialog();
                // A TimerTask runs on the Timer's own thread, so the call is posted to a view to
                // get back onto the main thread before it touches the dialog's input; the 200 ms
                // delay runs it after show() has been called.
                new Timer().schedule(new TimerTask()
                {
                    public void run()
                    {
                        ((ActivityRiskManagerBinding) mBinding).addBill.post(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(dialog);
                            }
                        });
                    }
                }, 200L);
            }
            if(dialog!=null){
                dialog.show();
                new Timer().schedule(new TimerTask()
                {
                    public void run()
                    {
                        ((ActivityRiskManagerBinding) mBinding).addBill.post(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(dialog);
                            }
                        });
                    }
                }, 200L);
            }
        } else if (id == R.id.select_1) {
            // The builder is created once and reused; each tap builds a fresh picker from it with
            // currentPositionOne preselected.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
            }
            selectItemDialog=dialogBuild.create(dataOne,"发文机构",currentPositionOne,new SyberoUtilsSelectItemDialog.Builder.DialogSelect(){
                @Override
                public void back(int position) {
                    // Each choice closes the picker, stores the index, updates the label and
                    // reruns the law search from page 1; onRefresh_4 reads the label text, so the
                    // label has to be set first.
                    selectItemDialog.dismiss();
                    currentPositionOne=position;
                    ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.setText(""+dataOne[position]);
                    onRefresh_4();

                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.select_2) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
            }
            selectItemDialog=dialogBuild.create(dataTwo,"受影响主体",currentPositionTwo,new SyberoUtilsSelectItemDialog.Builder.DialogSelect(){
                @Override
                public void back(int position) {
                    selectItemDialog.dismiss();
                    currentPositionTwo=position;
                    // Index 0 restores the placeholder label; any other entry is shown with its
                    // indenting spaces removed.
                    if(position==0) {
                        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.setText("受影响主体");
                    }else{
                        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.setText(dataTwo[position].replace(" ", ""));
                    }
                    onRefresh_4();
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.select_3) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
            }
            selectItemDialog=dialogBuild.create(dataThree,"发布日期",currentPositionThree,new SyberoUtilsSelectItemDialog.Builder.DialogSelect(){
                @Override
                public void back(int position) {
                    selectItemDialog.dismiss();
                    currentPositionThree=position;
                    // Index 0 restores the placeholder label; 1 to 3 show the period text and are
                    // sent as frequency.
                    if(position==0) {
                        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select3.setText("发布日期");
                    }else{
                        ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select3.setText(""+dataThree[position]);
                    }

                    onRefresh_4();

                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // 处理自动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives every HTTP reply on the main thread and dispatches on getWhat. A missing body, or
     * one that does not parse as a JSON object, goes to getJsonError. Otherwise initBeforGetJson
     * first clears the matching busy flag, so a failed state still re-enables refresh, and only
     * then is the state code checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        int what = commonHttpEvent.getWhat();

        JSONObject jsonObject = null;
        if (commonHttpEvent.getjObj() == null) {
            getJsonError(commonHttpEvent.getWhat(), commonHttpEvent.getResponseCode(),
                    RequestManager.getHttpErrorMsg(commonHttpEvent));
            return;
        }
        try {
            jsonObject = new JSONObject(commonHttpEvent.getjObj());
        } catch (JSONException e) {
            getJsonError(commonHttpEvent.getWhat(), commonHttpEvent.getResponseCode(),
                    RequestManager.getHttpErrorMsg(commonHttpEvent));
            return;
        }

        initBeforGetJson(commonHttpEvent.getWhat());
        // 状态码 2 表示请求成功
        if (commonHttpEvent.getStateCode() == 2
                && commonHttpEvent.getResponseCode() != -1) {
            // Reached only with state 2 and a response code other than -1; anything else goes to
            // getNetworkError.
            switch (what) {
                case 401:
                    // Bulletin lookup: a true success flag fills the detail panel, and anything
                    // else shows the note and a no-result alert.
                    isDialogShow=false;
                    if (jsonObject.optBoolean("success", false)) {
                        showDetail(jsonObject);
                    } else {
                        ((ActivityRiskManagerBinding) mBinding).note.setVisibility(View.VISIBLE);
                        ((ActivityRiskManagerBinding) mBinding).bulletinDetail.setVisibility(View.GONE);
                        DialogUtils.showAlert(getContext(), DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
                    }
                    break;
                case 402:
                    // Bill added: clearing processing lets onRefresh pass its guard and reload the
                    // list with the new bill, and the input is emptied for the next entry.
                    processing = false;
                    ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
                    onRefresh();
                    adapter.notifyDataSetChanged();
                    finishDataLoad();
                    break;
                case 403:
                    // Bill deleted: the list is reloaded from the server rather than the row being
                    // removed locally.
                    onRefresh();
                    break;
                case 404:
                    try {
                        // The reply holds data.data, an array of objects with billNo and state;
                        // both lists are rebuilt from scratch and share the same entries until the
                        // filter runs.
                        riskMonitoringEnities = new ArrayList<>();
                        showData = new ArrayList<>();
                        JSONArray dataObject = jsonObject.optJSONObject("data").getJSONArray("data");
                        for (int i = 0; i < dataObject.length(); i++) {
                            JSONObject object = dataObject.getJSONObject(i);
                            RiskMonitoringEnities data = new RiskMonitoringEnities();
                            data.setName(object.getString("billNo"));
                            data.setState(object.getString("state"));
                            riskMonitoringEnities.add(data);
                            showData.add(data);
                        }
                        // An empty array shows the no-bill view in place of the list.
                        if (dataObject.length() == 0) {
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

                case 407:
                    finishDataLoad_3();
                    // Rating reply: a non-empty page replaces the rows when mGradeIndex is 0 and
                    // is appended otherwise; an empty first page only shows a toast, and an empty
                    // later page changes nothing.
                    ALLGradeBean allGradeBean = gson.fromJson(jsonObject.toString(), ALLGradeBean.class);
                    if(allGradeBean!=null&&allGradeBean.getData()!=null&&allGradeBean.getData().size()>0) {
                        if (mGradeIndex == 0) {
                            if (allGradeBean.getData().size() == 0) {
                                DialogUtils.ShowToast("暂无相关数据");
                            }
                            mGradeArrayList.clear();
                            // mGradeArrayList now refers to the reply's list, which also becomes
                            // the adapter's data.
                            mGradeArrayList = allGradeBean.getData();
                            mGradeAdapter.setNewDatas(mGradeArrayList);
                            mGradeAdapter.notifyDataSetChanged();
                        } else {
                            mGradeAdapter.addnewDatas(allGradeBean.getData());
                            mGradeAdapter.notifyDataSetChanged();
                        }
                    }else{
                        if(allGradeBean!=null&&allGradeBean.getData()!=null&&allGradeBean.getData().size()==0&&mGradeIndex==0) {
                            DialogUtils.ShowToast("暂无相关数据");
                        }
                    }

                    break;
                case 408:
                    // Law reply: the payload sits one level down, under data.
                    jsonObject = jsonObject.optJSONObject("data");
                    AllLawBean allLawBean= gson.fromJson(jsonObject.toString(), AllLawBean.class);

                    if(allLawBean!=null&&allLawBean.getData()!=null&&allLawBean.getData().size()>0) {
                        // Page 1 replaces the rows and shows the total from getArticleSum in
                        // itemNumber; later pages are appended.
                        if (mGradeIndex4 == 1) {
                            ((ActivityRiskManagerBinding) mBinding).itemNumber.setText("共查询到"+allLawBean.getArticleSum()+"条法律法规条文");
                            if(allLawBean.getData().size()==0){
                                DialogUtils.ShowToast("暂无相关数据");
                                ((ActivityRiskManagerBinding) mBinding).itemNumber.setVisibility(View.GONE);
                            }else{
                                ((ActivityRiskManagerBinding) mBinding).itemNumber.setVisibility(View.VISIBLE);
                            }
                            mLawArrayList.clear();
                            mLawArrayList = allLawBean.getData();
                            mLawAdapter.setNewDatas(mLawArrayList);
                            mLawAdapter.notifyDataSetChanged();
                        } else {

                            mLawAdapter.addnewDatas(allLawBean.getData());
                            mLawAdapter.notifyDataSetChanged();
                        }

                        // A short page ends paging: with a page size of 10, a page of 7 sets
                        // isAll4, and the next scroll to the end only shows a toast. A full page
                        // of 10 keeps paging open, so one more empty page may still be fetched.
                        if (allLawBean.getData().size() < 10) {
                            isAll4 = true;
                        } else {
                            isAll4 = false;
                        }
                    }else{
                        // An empty first page clears the rows left from the previous search and
                        // stops paging; an empty later page changes nothing and leaves isAll4
                        // false, so the next scroll asks for the page after it.
                        if(allLawBean!=null&&allLawBean.getData()!=null&&allLawBean.getData().size()==0&&mGradeIndex4==1) {
                            DialogUtils.ShowToast("暂无相关数据");
                            isAll4 = true;
                            mLawArrayList.clear();
                            mLawArrayList = allLawBean.getData();
                            mLawAdapter.setNewDatas(mLawArrayList);
                            mLawAdapter.notifyDataSetChanged();
                        }
                    }

                    break;

            }
        } else {
            // Any failed state for any code ends here; the busy flags were already cleared by
            // initBeforGetJson above.
            getNetworkError(commonHttpEvent.getWhat());
        }
    }

    /**
     * Clears the busy flag and spinner for the request that just answered: 408 law, 402 and 404
     * monitoring, 407 rating; 401 and 403 have none.
     */
    public void initBeforGetJson(int what){

        if (what == 408) {
            finishDataLoad_4();
        }
        if (what == 402 || what == 404) {
            finishDataLoad();
        }
        if (what == 407) {
            finishDataLoad_3();
        }
    }

    /**
     * Handles a reply with no body or one that does not parse. initBeforGetJson is skipped on this
     * path, so the busy state is cleared here, and the user is told per code; 403 gets no message.
     * For 402 the dialog already exists, because only AddBill sends 402.
     */
    public void getJsonError(int what,int responseCode, String errorMsg){
        if (what == 402) {
            DialogUtils.showAlert(getContext(), DialogUtils.ALERT_TYPE.TOAST, errorMsg);
            ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
            finishDataLoad();
        }else if (what == 407) {
            finishDataLoad_3();
        }else if (what == 401) {
            DialogUtils.showAlert(getContext(), DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
        }else if (what == 404) {
            finishDataLoad();
        }
        if (what == 408) {
            finishDataLoad_4();
            ToastUtils.getInstance().showMessage(R.string.data_error);
        }
    }

    /**
     * A failed bulletin lookup shows the same no-result alert as an empty result; every other code
     * gets a generic server-error toast.
     */
    public void getNetworkError(int what){
        if (what == 401) {
            DialogUtils.showAlert(getContext(), DialogUtils.ALERT_TYPE.DIALOG, R.string.query_no_result);
        } else {
            ToastUtils.getInstance().showMessage(R.string.server_error);
        }
    }

    /**
     * Sends the trimmed box text as billNo with no length check; the reply arrives as code 401.
     */
    private void searchBillBullet() {
        Map<String, String> params = new HashMap<>();
        params.put("billNo", ((ActivityRiskManagerBinding) mBinding).searchCardNumber1.getText().toString().trim());
        RequestManager.setStringRequest(urlrab1, RequestMethod.POST, params, 401, new CommonCallBack());
    }

    /**
     * Hides the note, shows the detail panel and fills each field, using an empty string for any
     * key the reply lacks.
     */
    private void showDetail(JSONObject jsonObject) {

        if (((ActivityRiskManagerBinding) mBinding).note.getVisibility() != View.GONE) {
            ((ActivityRiskManagerBinding) mBinding).note.setVisibility(View.GONE);
        }
        if (((ActivityRiskManagerBinding) mBinding).bulletinDetail.getVisibility() == View.GONE) {
            ((ActivityRiskManagerBinding) mBinding).bulletinDetail.setVisibility(View.VISIBLE);
        }
        ((ActivityRiskManagerBinding) mBinding).billNo.setText(jsonObject.optString("billnum", ""));
        ((ActivityRiskManagerBinding) mBinding).applicant.setText(jsonObject.optString("party", ""));
        ((ActivityRiskManagerBinding) mBinding).bulletinCourt.setText(jsonObject.optString("publicName", ""));
        ((ActivityRiskManagerBinding) mBinding).bulletinDate.setText(jsonObject.optString("noticeDate", ""));
        ((ActivityRiskManagerBinding) mBinding).bulletinContent.setText(jsonObject.optString("content", ""));

    }

    /**
     * 为swipeContainer 设置listener RecyclerView 设置 LayoutManager
     */
    private void setupSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        ((ActivityRiskManagerBinding) mBinding).swipeContainer.setOnRefreshListener(this);

        /**
         * 设置进度条的3种颜色
         */
        ((ActivityRiskManagerBinding) mBinding).swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        ((ActivityRiskManagerBinding) mBinding).swipeContainer.setDistanceToTriggerSync(250);

        // 给recycle view 设置layoutManager
        final LinearLayoutManager RecycleLayoutManager = new LinearLayoutManager(getActivity());
        ((ActivityRiskManagerBinding) mBinding).recyleView.setLayoutManager(RecycleLayoutManager);
        ((ActivityRiskManagerBinding) mBinding).recyleView.setHasFixedSize(true);
        ((ActivityRiskManagerBinding) mBinding).recyleView.setItemAnimator(new DefaultItemAnimator());

        ((ActivityRiskManagerBinding) mBinding).recyleView.setSwipeMenuCreator(swipeMenuCreator);
        ((ActivityRiskManagerBinding) mBinding).recyleView.setSwipeMenuItemClickListener(menuItemClickListener);
        ((ActivityRiskManagerBinding) mBinding).recyleView.openRightMenu(0);

        // Both lists start empty and showData goes to the adapter, so the filter and the 404 reply
        // later replace it through setData.
        riskMonitoringEnities = new ArrayList<>();
        showData = new ArrayList<>();

        adapter = new MenuAdapter(getActivity());
        adapter.setData(showData);
        ((ActivityRiskManagerBinding) mBinding).recyleView.setAdapter(adapter);

        // Row taps here only report to the analytics helper; opening a bill goes through the
        // RMListener set in initRiskMon.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 处理自动埋点
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        ((ActivityRiskManagerBinding) mBinding).recyleView.setAdapter(adapter);


        ((ActivityRiskManagerBinding) mBinding).swipeContainer.post(new Runnable() {

            @Override
            public void run() {
                // Routes by typeRab at run time, so this loads the monitoring list only when
                // typeRab is 3 or 4.
                onRefresh();
            }
        });
    }

    /**
     * Gives every row a single red delete button on the right, sized from dimension resources; no
     * left menu is added.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int height = getResources().getDimensionPixelSize(R.dimen.input_height);

            // 各种文件大小尺寸 ： dimen文件中设置
            int width = getResources().getDimensionPixelSize(R.dimen.calendar_60dp);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackgroundDrawable(R.color.red).setImage(0).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height);

            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    /**
     * Busy flags of the rating search (isShowPadding) and the law search (isShowPadding4), set
     * when a page is requested and cleared by finishDataLoad_3 and finishDataLoad_4.
     */
    boolean isShowPadding = false;
    boolean isShowPadding4 = false;

    /**
     * Closes the swiped menu first, then deletes only for the right-hand menu, the one
     * swipeMenuCreator fills.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            // -1 表示右侧菜单
            if (direction == -1) {
                deleteItem(adapterPosition);
            }
        }
    };

    /**
     * Asks the server to drop one monitored bill; the list is refreshed when reply 403 arrives,
     * not here.
     */
    private void deleteItem(int i) {
        String param = getString(R.string.base_url) + getString(R.string.url_delete_risk_control);

        Map<String, String> params = new HashMap<>();
        // The adapter position is used as an index into showData, the list the adapter shows.
        params.put("billNo", showData.get(i).getName());

        RequestManager.setStringRequest(param, RequestMethod.POST, params, 403, new CommonCallBack());
    }

    /**
     * 添加票据
     *
     * @param billNo
     */
    private void AddBill(String billNo) {
        // The dialog closes before the request is sent, and the spinner is started by hand because
        // no pull gesture started it.
        dialog.dismiss();
        String param = getString(R.string.base_url) + getString(R.string.url_insert_risk_control);
        ((ActivityRiskManagerBinding) mBinding).swipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("billNo", billNo);
        RequestManager.setStringRequest(param, RequestMethod.POST, params, 402, new CommonCallBack());
        // Setting processing stops onRefresh from sending a list request until reply 402 clears
        // it.
        processing = true;
    }


    /**
     * Builds the add-bill dialog; outside taps do not close it, so it ends only through its two
     * buttons or the back key.
     */
    private void createDialog() {
        dialog = new Dialog(getActivity(), R.style.BillDiscountConfirmDialogStyle);
        dialog.setContentView(R.layout.dialog_input_ticket);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ticket_id = ((EditText) dialog.findViewById(R.id.ticket_id)).getText().toString().trim();
                // Only a trimmed entry of exactly 16 characters is sent; 15 or 17 characters get a
                // toast and the dialog stays open.
                if (ticket_id.length() == 16) {
                    AddBill(ticket_id);
                } else {
                    ToastUtils.getInstance().showMessage("请填写完整票据编号");
                }
                // 处理自动埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Dismissing does not trigger the cancel listener, so the cancel button clears the input
        // itself.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
                dialog.dismiss();
                // 处理自动埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A back-key cancel clears the input, so the next opening starts empty.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((EditText) dialog.findViewById(R.id.ticket_id)).setText("");
            }
        });
    }

    /**
     * Makes the bill input focusable and asks the input method to show the keyboard for it;
     * nothing happens if the layout has no ticket_id view.
     */
    public void showKeyboard(Dialog dialog)
    {
        EditText editText = (EditText)dialog.findViewById(R.id.ticket_id);
        if (editText != null)
        {
            editText.setFocusable(true); editText
                    .setFocusableInTouchMode(true);

            // The string input_method is the value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager inputManager = (InputMethodManager)editText
                    .getContext().getSystemService("input_method");

            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * Starts a rating search from page 0 unless one is pending. For example, with an org name in
     * the box it sends pageSize 10, pageIndex 0 and that name as orgName under code 407.
     */
    public void onRefresh_3() {
        if (isShowPadding) {

            return;
        }
        isShowPadding = true;
        mGradeIndex=0;

        String url=""+((ActivityRiskManagerBinding) mBinding).searchCardNumber3.getText().toString();

        String params = getString(R.string.base_url) + getString(R.string.url_get_creditlevel_info);
        Map map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageIndex", "" + mGradeIndex);
        map.put("orgName",url);
        RequestManager.setStringRequest(params, RequestMethod.POST, map, 407, new CommonCallBack());
    }

    /**
     * Requests the next rating page; while typeRab is 4 the call is handed to onLoadingMore_4.
     * There is no end-of-data flag here, so each scroll to the end asks for one more page.
     */
    public void onLoadingMore_3() {
        if (typeRab == 4) {
            onLoadingMore_4();
            return;
        }
        if (isShowPadding) return;
        isShowPadding = true;
        // The index is raised before sending, so the first call after a refresh requests page 1.
        mGradeIndex++;

        String url=""+((ActivityRiskManagerBinding) mBinding).searchCardNumber3.getText().toString();

        String params = getString(R.string.base_url) + getString(R.string.url_get_creditlevel_info);
        Map map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageIndex", "" + mGradeIndex);
        map.put("orgName",url);
        RequestManager.setStringRequest(params, RequestMethod.POST, map, 407, new CommonCallBack());
    }

    /**
     * Starts a law search from page 1 unless one is pending, clearing the old total and the end
     * flag. org is always sent, while subject and frequency are sent only when a choice other than
     * index 0 is made.
     */
    public void onRefresh_4() {
        if (isShowPadding4) {

            return;
        }
        ((ActivityRiskManagerBinding) mBinding).itemNumber.setText("");
        isShowPadding4 = true;
        mGradeIndex4 = 1;
        isAll4 = false;

        String keyWord=""+((ActivityRiskManagerBinding) mBinding).searchCardNumber4.getText().toString();

        String params = getString(R.string.base_url) + getString(R.string.url_delete_risk_lawlist);
        Map map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageIndex", "" + mGradeIndex4);
        map.put("org",((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.getText().toString());
       if(currentPositionTwo!=0){
           // The subject is taken from the label with its spaces removed, which matches the
           // dataTwo text without its indent.
           map.put("subject",((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.getText().toString().replace(" ", ""));
       }
        map.put("keyWord",keyWord);
        if(currentPositionThree!=0){
            map.put("frequency",""+currentPositionThree);
        }

        RequestManager.setStringRequest(params, RequestMethod.POST, map, 408, new CommonCallBack());
    }

    /**
     * Requests the next law page unless a request is pending or the last page was short; the
     * filters and keyword are read from the bar again for each page.
     */
    public void onLoadingMore_4() {
        if (isShowPadding4) {
         return;
        }
        if(isAll4){
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        isShowPadding4 = true;
        // With mGradeIndex4 at 1 after a refresh, the first call asks for page 2.
        mGradeIndex4++;

        String keyWord=""+((ActivityRiskManagerBinding) mBinding).searchCardNumber4.getText().toString();

        String params = getString(R.string.base_url) + getString(R.string.url_delete_risk_lawlist);
        Map map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageIndex", "" + mGradeIndex4);
        map.put("org",((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select1.getText().toString());
        if(currentPositionTwo!=0) {
            map.put("subject", ((ActivityRiskManagerBinding) mBinding).riskManagerInclude.select2.getText().toString().replace(" ", ""));
        }

        map.put("keyWord",keyWord);
        if(currentPositionThree!=0){
            map.put("frequency",""+currentPositionThree);
        }

        RequestManager.setStringRequest(params, RequestMethod.POST, map, 408, new CommonCallBack());
    }



    /**
     * Ends a rating request: clears the busy flag and stops the spinner if it is running.
     */
    private void finishDataLoad_3 () {
        isShowPadding = false;
        if (((ActivityRiskManagerBinding) mBinding).swipeContainer3.isRefreshing()) {
            ((ActivityRiskManagerBinding) mBinding).swipeContainer3.setRefreshing(false);
        }
    }

    /**
     * Ends a law request the same way, for swipeContainer4 and isShowPadding4.
     */
    private void finishDataLoad_4 () {
        isShowPadding4 = false;
        if (((ActivityRiskManagerBinding) mBinding).swipeContainer4.isRefreshing()) {
            ((ActivityRiskManagerBinding) mBinding).swipeContainer4.setRefreshing(false);
        }
    }

    /**
     * Shared by all three swipe containers: typeRab 2 reloads ratings, 1 reloads laws, and any
     * other value loads the monitoring list unless one is pending or the network check fails.
     */
    @Override
    public void onRefresh() {
        if (typeRab==2) {
            onRefresh_3();
            return;
        }else if (typeRab == 1) {
            onRefresh_4();
            return;
        }
        if (processing) {
            return;
        }
        if (((ActivityRiskManagerBinding) mBinding).swipeContainer == null) {
            return;
        }
        ((ActivityRiskManagerBinding) mBinding).swipeContainer.setRefreshing(true);

        // Without a network it shows the no-network view and stops the spinner, leaving processing
        // unset so that a later pull can retry.
        if (!NetWorkUtils.checkNetWork(getActivity())) {

            ToastUtils.getInstance().showMessage("当前无网络");
            v.findViewById(R.id.no_net_line).setVisibility(View.VISIBLE);
            v.findViewById(R.id.recyle_view).setVisibility(View.GONE);
            v.findViewById(R.id.no_bill_line).setVisibility(View.GONE);

            ((ActivityRiskManagerBinding) mBinding).swipeContainer.setRefreshing(false);
            return;
        } else {
            v.findViewById(R.id.no_net_line).setVisibility(View.GONE);
        }


        Map<String, String> params = new HashMap<>();
        // A single request for up to 100 bills from page 1; the monitoring list is not paged.
        params.put("pageSize", "100");
        params.put("pageIndex", "1");
        RequestManager.setStringRequest(urlrab2, RequestMethod.POST, params, 404, new CommonCallBack());

        processing = true;
    }

    /**
     * Ends a monitoring or add request: stops the spinner and clears processing.
     */
    private void finishDataLoad() {
        if (((ActivityRiskManagerBinding) mBinding).swipeContainer.isRefreshing()) {
            ((ActivityRiskManagerBinding) mBinding).swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * On logout, returns to tab 1 (typeRab ends as 1), which resets the law filters and reloads
     * laws; a login leaves the tab unchanged.
     */
    @Override
    public void loginChange() {
        if (!LoginHelper.isLogin()) {
            currentPositionMain = 0;
            typeRab=0;
            typeRab++;
           initRab();
       }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static listener only if it still points here, so a newer fragment that has
        // registered since is kept.
        if (LoginHelper.loginStatedChange == this) {
            LoginHelper.loginStatedChange = null;
        }
    }

}
