/*
 * Shows a pull-to-refresh, paged list of deposit listings for one of three categories (the labels
 * in dataShowDialog), filtered by direction, organisation, term and select4 label. The category
 * and filter choices live in mDepositType and the currentPosition fields. showFragmentNumber and
 * showListTab reload the option arrays and column headers, then onRefresh builds the params map
 * and sends request 42021 through HttpHelper. The reply comes back as a CommonHttpEvent on the
 * main thread, where page 0 replaces the adapter data and later pages are appended. The processing
 * flag is set when a request goes out and cleared only by finishDataLoad, so refreshes, load-more
 * calls and category changes are ignored while a request is in flight.
 */
package com.sybero.deposit.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositBaseAdapter;
import com.sybero.deposit.databinding.FragmentDepositMainBinding;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.viewmodel.DepositMainViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositMainFragment extends BaseMvvmFragment<FragmentDepositMainBinding, DepositMainViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public static final String TAG = DepositMainFragment.class.getName();
    /**
     * Category labels; mDepositType is 1-based, so type n is shown as dataShowDialog[n - 1], e.g.
     * type 3 reads index 2.
     */
    private String[] dataShowDialog = {"企存", "同存", "非银"};//数据源
    /**
     * Option arrays for the direction, organisation and term filters; they are reloaded from
     * resources whenever the category changes, and dataTwo also whenever showListTab runs.
     */
    private String[] dataOne;
    private String[] dataTwo;
    private String[] dataThree;
    /**
     * Options for the select4 tab; currentPositionFour starts at 1, so the tab reads dataFour[1].
     * Its text is sent as applyNature for direction 2 unless it equals dataFour[0].
     */
    private String[] dataFour = {"全部", "需求方", "供给方"};

    /**
     * Selected indexes into dataOne, dataTwo and dataThree; index 0 means no filter for the
     * organisation and term tabs. currentPositionOne is also sent as the direction parameter.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    private int currentPositionFour = 1;
    /**
     * Query for each request; onRefresh rebuilds it and onLoadingMore reuses it with only
     * pageIndex changed, so paging keeps the filters of the last refresh.
     */
    Map<String, String> params;
    int direction = 0;
    /**
     * 0 for a first-page request; the response handler reads it to choose between replacing and
     * appending adapter data.
     */
    int pageIndex = 0;
    /**
     * True from sending a request until finishDataLoad runs; it keeps requests from overlapping.
     */
    private boolean processing;
    protected String url;
    int mDepositType = 1;
    /**
     * Direction taken from params when a request is sent, handed to the adapter with the response
     * so rows are laid out for the direction they were fetched with.
     */
    String refresh_directionType = "";
    private DepositBaseAdapter adapter;

    private boolean isNeedClear;

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the user-info lookups in onClick and in the subscribe handler.
        this.mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_main;
    }

    @Override
    public void onSyncLiveDataInit(int currentTime) {
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent with this class name, a label and TAG on destroy; initDate
        // posts one with the name only.
        EventBus.getDefault().post(new BaseMaidianEvent("DepositMainFragment", "银存——信息厅", TAG));
    }
    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("DepositMainFragment"));
        url = getString(R.string.url_list_deposit);
        //获取普通的数据
        dataOne = getResources().getStringArray(R.array.deposit_main_qc_one_data);
        dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
        dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
        // Initial direction comes from the arguments key deposit_main_dir, default 0, so the
        // fragment expects an arguments bundle. Any value above 0 shows dataOne[1] on select1,
        // e.g. 2 shows dataOne[1].
        currentPositionOne = getArguments().getInt("deposit_main_dir", 0);
        mBinding.include2.select1.setText(dataOne[currentPositionOne > 0 ? 1 : 0] + "");
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.include1.titleRg.setVisibility(View.GONE);
        mBinding.include1.emputTitleImg.setVisibility(View.VISIBLE);
        mBinding.include1.titleLeft.setText("企存");
        mBinding.include2.select0.setText(dataShowDialog[mDepositType - 1]);
        mBinding.include2.select0.setImgVisible(false);
        mBinding.include2.select1.setImgVisible(false);
        // Applies the type 1 setup and calls onRefresh, which sets processing; the two onRefresh
        // calls in setupSwipeContainer then return early until that first reply arrives.
        showFragmentNumber(mDepositType);
        showListTab();
        mBinding.include1.titleLeft.setOnClickListener(this);
        mBinding.include2.select0.setOnClickListener(this);
        mBinding.include2.select1.setText("时点银存");
        mBinding.include2.select2.setText("机构");
        mBinding.include2.select3.setText("期限");
        mBinding.include2.select4.setText("需求方");
        mBinding.include2.titleTab4.setVisibility(View.VISIBLE);
        // Initial select4 label is dataFour[1]; the select4 click branch changes nothing, so this
        // text stays the applyNature value.
        mBinding.include2.select4.setText(dataFour[currentPositionFour]);
        mBinding.include2.select4.setImgVisible(false);
        mBinding.include2.select1.setOnClickListener(this);
        mBinding.include2.select2.setOnClickListener(this);
        mBinding.include2.select3.setOnClickListener(this);
        mBinding.include2.select4.setOnClickListener(this);
        mBinding.include1.declareClick.setOnClickListener(this);

        setupSwipeContainer();
    }

    /**
     * Hides the organisation tab for type 1 and shows it for every other type, whatever the
     * direction.
     */
    public void showDataTwo() {
        if (mDepositType == 1) {
            mBinding.include2.titleTab2.setVisibility(View.GONE);
        } else {
            if (currentPositionOne == 1 && mDepositType == 1) {
                mBinding.include2.titleTab2.setVisibility(View.GONE);
            } else {
                mBinding.include2.titleTab2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets the filter tabs and list header to a default layout (columns 1, 3 and 7, amount in 亿,
     * rate in %), then overrides it per category and direction.
     */
    public void showListTab() {
        mBinding.include2.titleTab3.setVisibility(View.VISIBLE);
        mBinding.include2.titleTab4.setVisibility(View.GONE);
        mBinding.listTab1Ll.setVisibility(View.VISIBLE);
        mBinding.listTab3Ll.setVisibility(View.VISIBLE);
        mBinding.listTab7Ll.setVisibility(View.VISIBLE);
        mBinding.listTab4Ll.setVisibility(View.GONE);
        mBinding.listTab5Ll.setVisibility(View.GONE);
        mBinding.listTab6Ll.setVisibility(View.GONE);
        mBinding.moneyUnit.setText("(亿)");
        mBinding.listTab2.setText("金额");
        mBinding.listTab7.setText("利率");
        mBinding.rateFuhao.setText("(%)");
        // dataTwo is reloaded on every call. The type 2 branch below replaces it, and the type 3
        // branches replace it depending on direction.
        dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
        // Type 1 hides the organisation and term tabs, puts the amount unit in column 3 as 万 and
        // shows a fee in ‰; the column 1 label depends on the direction.
        if (mDepositType == 1) {
            mBinding.include2.titleTab3.setVisibility(View.GONE);
            mBinding.include2.titleTab4.setVisibility(View.GONE);
            mBinding.moneyUnit.setText("");
            if (currentPositionOne == 0) {
                mBinding.listTab1.setText("银行名称");
            } else if (currentPositionOne == 1) {
                mBinding.listTab1.setText("资方名称");
            }
            mBinding.listTab2.setText("银存类型");
            mBinding.listTab3.setText("金额(万)");
            mBinding.listTab7.setText("费率");
            mBinding.rateFuhao.setText("(‰)");
        }
        if (mDepositType == 2) {
            dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
            if (currentPositionOne == 0) {
                mBinding.listTab1.setText("存入行");
                mBinding.listTab3.setText("交易日");
            } else if (currentPositionOne == 1) {
                mBinding.listTab1.setText("存出行");
                mBinding.listTab3.setText("交易日");
            }
        }
        // For type 3 the organisation options depend on direction: 0 uses the tc list, 1 the fy
        // outgoing list, 2 the qc list.
        if (mDepositType == 3) {
            mBinding.include2.select2.setText("机构");
            if (currentPositionOne == 0) {
                mBinding.listTab1.setText("存入行");
                mBinding.listTab3.setText("交易日");
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
            } else if (currentPositionOne == 1) {
                mBinding.listTab1.setText("存出行");
                mBinding.listTab3.setText("交易日");
                dataTwo = getResources().getStringArray(R.array.deposit_main_fy_two_data_out);
            } else if (currentPositionOne == 2) {
                mBinding.listTab2.setText("过桥方");
                mBinding.moneyUnit.setText("");
                mBinding.include2.titleTab3.setVisibility(View.GONE);
                mBinding.include2.titleTab4.setVisibility(View.VISIBLE);
                mBinding.listTab1Ll.setVisibility(View.GONE);
                mBinding.listTab3Ll.setVisibility(View.GONE);
                mBinding.listTab7Ll.setVisibility(View.GONE);
                mBinding.listTab4Ll.setVisibility(View.VISIBLE);
                mBinding.listTab5Ll.setVisibility(View.VISIBLE);
                mBinding.listTab6Ll.setVisibility(View.VISIBLE);
                dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
            }
        }
    }

    /**
     * 设置下拉刷新控件
     */
    private void setupSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        mBinding.swipeContainer.setOnRefreshListener(this);

        // Configure the refreshing colors
        mBinding.swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // Pull distance, in pixels, needed before a refresh fires.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);
        adapter = new DepositBaseAdapter();
        mBinding.recyleView.setAdapter(adapter);
        //设置列表下拉加载更多
        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //判断是否到底部是看见底部的视图
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    //加载更多
                    onLoadingMore();
                }
            }
        });
        // onRefresh runs now and again once the container is laid out; whichever call finds
        // processing set returns, so at most one request is in flight.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A pull while a request is in flight is ignored before the spinner is turned on.
        if (processing) {
            return;
        }
        if (mBinding.swipeContainer == null) {
            return;
        }
        mBinding.swipeContainer.setRefreshing(true);
        if (processing) {
            return;
        }
        processing = true;

        // A refresh always starts from an empty map and page 0, so filters cleared since the last
        // request are not resent.
        if (params != null) {
            params.clear();
        } else {
            params = new HashMap<>();
        }
        pageIndex = 0;
        // Category maps to businessType: type 1 sends 2 plus orgDepositClass 1, type 2 sends 1,
        // type 3 sends 3.
        if (mDepositType == 1) {
            params.put("businessType", "2");
            params.put("orgDepositClass", "1");
        } else if (mDepositType == 2) {
            params.put("businessType", "1");
        } else if (mDepositType == 3) {
            params.put("businessType", "3");
        }

        // Direction 2 filters by the select4 label as applyNature, left out when it is 全部; other
        // directions filter by term instead.
        if (currentPositionOne == 2) {
            if (!mBinding.include2.select4.getText().toString().equals("全部"))
                params.put("applyNature", mBinding.include2.select4.getText().toString());
        } else {
            if (currentPositionThree != 0) {
                // The term index is sent inverted in brackets: position 1 gives "[8]", position 3
                // gives "[6]"; position 0 sends no limitDay.
                params.put("limitDay", "[" + (9 - currentPositionThree) + "]");
            }
        }
        if (!(mDepositType == 0 && currentPositionOne == 1) && currentPositionTwo != 0) {
            // Sends the displayed select2 label, which onClick sets from dataTwo, as a quoted
            // one-item list, e.g. label X becomes ['X']; index 0 sends nothing.
            params.put("orgGroup", "['" + mBinding.include2.select2.getText().toString() + "']");
        }
        params.put("direction", "" + currentPositionOne);
        // Page size 10 matches the response handler, where exactly 10 rows means another page may
        // follow.
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", pageIndex + "");
        refresh_directionType = params.get("direction");

        // The reply arrives later as a CommonHttpEvent whose what is 42021.
        HttpHelper.setURLForRequest(url, params, 42021);
    }

    /**
     * 加载更多列表界面信息
     */
    private void onLoadingMore() {

        // If no refresh has built params yet, the request carries only pageIndex.
        if (params == null) {
            params = new HashMap<>();
        }
        if (processing) {
            return;
        }
        // The next page number comes from the adapter's own page count; unless it works out to 0,
        // the response handler appends the rows.
        pageIndex = adapter.getPageNo() + 1;
        params.remove("pageIndex");
        params.put("pageIndex", String.valueOf(pageIndex));
        processing = true;
        isNeedClear = false;
        refresh_directionType = params.get("direction");
        HttpHelper.setURLForRequest(url, params, 42021);
    }

    @Override
    public void onClick(View v) {
        // Declaring needs login, a completed profile (otherwise a verify dialog is shown), a
        // non-zero type and at least one of three apply permissions.
        if(v.getId()==R.id.declare_click){
            if(!LoginHelper.isLoginAndLogin()){
                return;
            }
            if (LoginHelper.isLogin()) {
                if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
            }
            if (mDepositType == 0) {
                return;
            }
            if (!PermissionHelper.getUserPermission().getCdsApply() && !PermissionHelper.getUserPermission().isCdseApply() && !PermissionHelper.getUserPermission().isCdsjApply()) {
                ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                return;
            }
            // The first argument picks the declare mode: 0 with getCdsApply or isCdsjApply, 1 when
            // isCdseApply is the only one held.
            if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                ARouterGoHelper.goDepositSilverActivity(0,mDepositType, currentPositionOne);
            } else {
                ARouterGoHelper.goDepositSilverActivity(1,mDepositType, currentPositionOne);
            }
        }else if (v.getId() == R.id.title_left) {
            // The popup marks the current category at mDepositType - 1; picking index p selects
            // type p + 1, e.g. the third entry gives type 3.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.include1.titleLeft, dataShowDialog, mDepositType - 1, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String title) {
                    // The title is set before the checks below, so it shows the picked label even
                    // when the same category is chosen or a request is pending.
                    mBinding.include1.titleLeft.setText(dataShowDialog[position] + "");
                    if (mDepositType == position + 1) {
                        return;
                    }
                    if (processing) {
                        return;
                    }
                    // Direction resets to 0 before the new category is applied and refreshed.
                    currentPositionOne = 0;
                    showFragmentNumber(position + 1);
                }
            });
        } else if (v.getId() == R.id.select_0) {
        } else if (v.getId() == R.id.select_1) {
        } else if (v.getId() == R.id.select_2) {
            // Index 0 shows the 机构 placeholder and means no organisation filter; picking the
            // current index again does not refresh.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "机构", mBinding.include2.select2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String title) {
                    mBinding.include2.select2.setText(dataTwo[position] + "");
                    if (position == 0) {
                        mBinding.include2.select2.setText("机构");
                    }
                    if (currentPositionTwo == position) {
                        return;
                    }
                    currentPositionTwo = position;
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_3) {
            // Same pattern for term: index 0 restores 期限 and sends no limitDay.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "期限", mBinding.include2.select3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String title) {
                    mBinding.include2.select3.setText(dataThree[position] + "");
                    if (position == 0) {
                        mBinding.include2.select3.setText("期限");
                    }
                    if (currentPositionThree == position) {
                        return;
                    }
                    currentPositionThree = position;
                    onRefresh();
                }
            });
        } else if (v.getId() == R.id.select_4) {
        }

    }

    /**
     * Ignored while a request is in flight. Otherwise it resets the organisation and term filters,
     * loads the option arrays for the type, restores the placeholder labels, rebuilds the header
     * and refreshes.
     */
    public void showFragmentNumber(int number) {
        if (processing) {
            return;
        }
        mDepositType = number;
        // Type 1 hides titleTab2 again below; types 2 and 3 keep it visible.
        mBinding.include2.titleTab2.setVisibility(View.VISIBLE);
        mBinding.rateFuhao.setVisibility(View.VISIBLE);
        currentPositionTwo = 0;
        currentPositionThree = 0;
        // A number outside 1 to 3 keeps the arrays loaded before, so dataOne[0] below reads the
        // last loaded list.
        switch (number) {
            case 0:
                break;
            case 1:
                mBinding.include2.titleTab2.setVisibility(View.GONE);
                mBinding.include2.titleTab3.setVisibility(View.GONE);
                mBinding.include2.line2.setVisibility(View.GONE);
                mBinding.include2.line3.setVisibility(View.GONE);
                mBinding.include1.titleLeft.setText("企存");

                dataOne = getResources().getStringArray(R.array.deposit_main_qc_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;
            case 2:
                mBinding.include1.titleLeft.setText("同存");
                dataOne = getResources().getStringArray(R.array.deposit_main_tc_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;
            case 3:
                mBinding.include1.titleLeft.setText("非银");
                dataOne = getResources().getStringArray(R.array.deposit_main_fy_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;
            default:
                break;
        }
        mBinding.include2.select1.setText(dataOne[0] + "");
        mBinding.include2.select2.setText("机构");
        mBinding.include2.select3.setText("期限");
        showListTab();
        onRefresh();
    }


    /**
     * 完成加载
     */
    private void finishDataLoad() {
        // Runs at the start of every 42021 reply, failed or not, so processing is always cleared;
        // the success path calls it again, which only repeats the reset.
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 42021:
                finishDataLoad();
                int stateCode = event.getStateCode();
                // Only state 2 with a response code other than -1 is handled further. A positive
                // code is a business failure: 20 shows price_upside_down, any other code
                // server_error.
                if (stateCode == 2 && event.getResponseCode() != -1) {
                    if (event.getResponseCode() > 0) {
                        // 业务失败
                        int toast = R.string.server_error;
                        switch (event.getResponseCode()) {
                            case 20:
                                toast = R.string.price_upside_down;
                                break;
                            case 3:
                                toast = R.string.server_error;
                                break;
                        }
                        ToastUtils.getInstance().showMessage(toast);
                        break;
                    }
                    try {
                        JSONObject jObj = new JSONObject(event.getjObj());
                        if (jObj.optBoolean("success", false)) {
                            // The adapter gets the direction and category of the request before
                            // the rows, so they are laid out for the query that produced them.
                            JSONArray array = jObj.getJSONArray("data");
                            adapter.setDirectionTypeData(refresh_directionType);
                            adapter.setmDepositType(mDepositType);

                            // An empty first page clears the list; an empty later page keeps the
                            // rows shown; both end paging.
                            if (array.length() == 0) {
                                if (pageIndex == 0) {
                                    adapter.setData(array);
                                    adapter.resetAndGetPageNo(mBinding.recyleView);
                                }
                                adapter.setHasMore(false);
                                adapter.notifyDataSetChanged();
                                finishDataLoad();
                                break;
                            }
                            if (pageIndex == 0) {
                                adapter.setData(array);
                                adapter.resetAndGetPageNo(mBinding.recyleView);
                            } else {
                                adapter.addData(array);
                            }
                            // A full page of 10 rows allows another load-more; fewer means the
                            // last page, e.g. 7 rows calls setHasMore(false).
                            if (array.length() == 10) {
                                adapter.setHasMore(true);
                            } else {
                                adapter.setHasMore(false);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    } catch (JSONException e) {
                        LogUtils.LOGE(TAG, "", e);
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }

                    adapter.notifyDataSetChanged();
                    finishDataLoad();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        //申请动作
        if (14411 == event.getWhat()) {
            onRefresh();
        }
        //申购动作
        if (event.getWhat() == 14201) {
            // Subscribing needs one of three buy permissions.
            if (!(PermissionHelper.getUserPermission().isCdsBuy() || PermissionHelper.getUserPermission().isCdseBuy() || PermissionHelper.getUserPermission().isCdsjBuy()) ) {
                ToastUtils.getInstance().showMessage("您暂无银存申购权限");
                return;
            }

            JSONObject jsonObject2 = event.getContent();
            //F19  申报人  F33需求供给
            String userId = UserInfoUtil.getInstance().getUserID(mContext);
            // Subscribing to a listing whose F19 equals the current user id is blocked unless
            // isCdsjBuy is held.
            if (jsonObject2.optString("F19").equals(userId) && !PermissionHelper.getUserPermission().isCdsjBuy()) {
                ToastUtils.getInstance().showMessage("您不能申购自己的申报单");
                return;
            }
            // F33 of 2 routes in mode 1 with no further check; any other value needs isCdsBuy or
            // isCdsjBuy and routes in mode 0. The direction passed is flipped: 0 becomes 1, any
            // other becomes 0.
            if (jsonObject2.optString("F33").equals("2")) {
                ARouterGoHelper.goDepositSilverActivity(jsonObject2.toString(),1,currentPositionOne == 0 ? 1 : 0, mDepositType);
            } else {
                if(!(PermissionHelper.getUserPermission().isCdsBuy() || PermissionHelper.getUserPermission().isCdsjBuy())){
                    ToastUtils.getInstance().showMessage("您暂无同业银存申购权限");
                    return;
                }
                ARouterGoHelper.goDepositSilverActivity(jsonObject2.toString(),0,currentPositionOne == 0 ? 1 : 0, mDepositType);
            }
        }
    }

}
