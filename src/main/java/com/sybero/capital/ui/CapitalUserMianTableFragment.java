/*
 * Shows the user-side statistics list: four popup spinners pick direction, period, unit and
 * declaring party, and a changed pick sends one request through HttpHelper with id 10124, whose
 * CommonHttpEvent arrives on the main thread and fills a single-bean adapter. The four positions
 * are the shared filter state; onRefresh turns three into parameters, while the unit only sets
 * isCount, which decides how the next response is typed and titled. processing and refreshPending
 * keep one request in flight: a change made meanwhile is sent once the current response arrives,
 * and that response is dropped. initView reads the arrays that initDate loads.
 */
package com.sybero.capital.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalUserTableAdapter;
import com.sybero.capital.bean.CapitalUserTableBean;
import com.sybero.capital.databinding.FragmentCapitalUserMainTableBinding;
import com.sybero.capital.viewmodel.CapitalUserMianTableViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//用户端首页的统计
public class CapitalUserMianTableFragment extends BaseMvvmFragment<FragmentCapitalUserMainTableBinding, CapitalUserMianTableViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Context captured in onAttach and handed to the adapter in setupSwipeContainer.
     */
    private Context mcontext;
    private CapitalUserTableAdapter mAdapter;
    /**
     * Empty bean shown before the first response; each response builds its own bean rather than
     * reusing this one.
     */
    private CapitalUserTableBean capitalUserTrendsBean;
    /**
     * Set when a request is sent and cleared when its response arrives; while it is set, onRefresh
     * only records a pending change.
     */
    private boolean processing;//正在自动刷新中
    private boolean refreshPending;//请求中又改了筛选条件
    private String url;
    /**
     * Each data array pairs with the position after it; a position is an index into its array and
     * starts at 0, the first entry.
     */
    private String[] dataOne;//方向
    private int currentPositionOne = 0;
    private String[] dataTwo;//周期
    private int currentPositionTwo = 0;
    private String[] dataThree;//计算单位
    private int currentPositionThree = 0;
    private String[] dataFour;//申报主体
    private int currentPositionFour = 0;
    private HashMap<String, String> params;
    private boolean isCount = true;//true统计笔数 false 是计算金额
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_user_main_table;
    }

    @Override
    protected void initDate() {
        super.initDate();

        // Labels and popup entries come from these arrays, so their order must match the position
        // cases in onRefresh and onClick.
        dataOne = getResources().getStringArray(R.array.capital_user_select_one_data);
        dataTwo = getResources().getStringArray(R.array.capital_user_select_two_data);
        dataThree = getResources().getStringArray(R.array.capital_user_select_three_data);
        dataFour = getResources().getStringArray(R.array.capital_user_select_four_data);

        url = getString(R.string.url_capital_list_declare);
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the first entry of each array as the starting filter.
        mBinding.selectOne.setText(dataOne[currentPositionOne]);
        mBinding.selectTwo.setText(dataTwo[currentPositionTwo]);
        mBinding.selectThree.setText(dataThree[currentPositionThree]);
        mBinding.selectFour.setText(dataFour[currentPositionFour]);
        initListern();
        setupSwipeContainer();
    }

    @Override
    public void initLiveDataObserver() {

    }


    private void initListern() {

        mBinding.selectOne.setOnClickListener(this);
        mBinding.selectTwo.setOnClickListener(this);
        mBinding.selectThree.setOnClickListener(this);
        mBinding.selectFour.setOnClickListener(this);
        // Posted so the first request starts after the view is laid out, when setRefreshing can
        // show the spinner.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A pull of 250 pixels is needed before a swipe starts onRefresh.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        capitalUserTrendsBean = new CapitalUserTableBean();
        // Table type 0 is the type the response handler gives when isCount is true, matching
        // isCount's starting value.
        capitalUserTrendsBean.setTableType(0);
        mAdapter = new CapitalUserTableAdapter(mcontext,capitalUserTrendsBean);
        mBinding.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept here because the adapter built in setupSwipeContainer needs a context.
        mcontext = context;
    }


    @Override
    public void onRefresh() {
        // A filter change made while a request is pending is remembered and sent when that
        // request's response arrives.
        if (processing) {
            refreshPending = true;
            return;
        }
        // Returns without a request when no container is bound, leaving processing false.
        if (mBinding.swipeContainer == null){
            return;
        }
        mBinding.swipeContainer.setRefreshing(true);
        processing = true;
        params = new HashMap<>();
        // Direction: position 0 adds no type key at all; 1 sends type 0 and 2 sends type 1.
        switch (currentPositionOne){
            case 1:
                params.put("type","0");
                break;
            case 2:
                params.put("type","1");
                break;
            default:
                break;
        }
        // Declaring party: position 1 sends isPerson 1, and any other position sends isPerson 0.
        switch (currentPositionFour){
            case 1:
                params.put("isPerson","1");
                break;
            case 0:
                params.put("isPerson","0");
                break;
            default:
                params.put("isPerson","0");
                break;
        }
        // Period: positions 1 to 3 send the same digit as dateType, while 0 and any other position
        // send 0. Example: direction 2, period 0, party 1 gives type=1, dateType=0, isPerson=1.
        switch (currentPositionTwo){
            case 1:params.put("dateType","1");break;
            case 2:params.put("dateType","2");break;
            case 3:params.put("dateType","3");break;
            case 0:params.put("dateType","0");break;
            default:params.put("dateType","0");break;
        }
        // The unit spinner adds nothing to params; 10124 is the id the response handler matches
        // on.
        HttpHelper.setURLForRequest(url, params, 10124);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.select_one) {
                PopupWindowUtil.showPopupWindowSpinner(getActivity(),"方向", mBinding.selectOne, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        // Picking the current entry again changes only the label and sends no
                        // request; for direction, re-picking the entry equal to 全部 puts back the
                        // 方向 placeholder text.
                        if (currentPositionOne == position) {
                            currentPositionOne = position;
                            if("全部".equals(dataOne[position])){
                                mBinding.selectOne.setText("方向");
                            }else {
                                mBinding.selectOne.setText(""+dataOne[position]);
                            }
                        }else{
                            // A new entry updates position and label first, so onRefresh reads the
                            // new position when building params.
                            currentPositionOne = position;
                            mBinding.selectOne.setText(""+dataOne[position]);
                            onRefresh();
                        }
                    }
                });
        } else if (id == R.id.select_two) {
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.selectTwo, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if (currentPositionTwo == position) {
                            currentPositionTwo = position;
                            mBinding.selectTwo.setText(""+dataTwo[position]);
                        }else{
                            currentPositionTwo = position;
                            mBinding.selectTwo.setText(""+dataTwo[position]);
                            onRefresh();
                        }
                    }
                });
        } else if (id == R.id.select_three) {
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.selectThree, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if (currentPositionThree == position) {
                            currentPositionThree = position;
                            switch (position){
                                case 0:isCount = true;break;
                                case 1:isCount = false;break;
                                default:break;
                            }
                            mBinding.selectThree.setText(""+dataThree[position]);
                        }else{
                            currentPositionThree = position;
                            // The unit only sets isCount here: index 0 gives true, 1 gives false,
                            // other indexes keep the old value. Since no parameter carries it, the
                            // change shows up when the response is typed and titled.
                            switch (position){
                                case 0:isCount = true;break;
                                case 1:isCount = false;break;
                                default:break;
                            }
                            mBinding.selectThree.setText(""+dataThree[position]);
                            onRefresh();
                        }
                    }
                });
        } else if (id == R.id.select_four) {
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.selectFour, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if (currentPositionFour == position) {
                            currentPositionFour = position;
                            mBinding.selectFour.setText(""+dataFour[position]);
                        }else{
                            currentPositionFour = position;
                            mBinding.selectFour.setText(""+dataFour[position]);
                            onRefresh();
                        }
                    }
                });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {

        // Only responses sent with id 10124 are handled here; other events pass through untouched.
        if (event.getWhat() == 10124) {
            mBinding.swipeContainer.setRefreshing(false);
            // Cleared before the pending check so the onRefresh call below sends a new request
            // instead of only marking another pending one.
            processing = false;
            // A filter changed while this request was in flight, so this response reflects the old
            // filters; it is dropped and a request with the current positions goes out.
            if (refreshPending) {
                refreshPending = false;
                onRefresh();
                return;
            }
            // Only stateCode 2 with a response code other than -1 counts as a reply; anything else
            // shows server_error. Within a reply, code 0 is parsed, 3 shows server_error and any
            // other code shows discount_failed.
            if (event.getStateCode()==2 && event.getResponseCode()!= -1){
                if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                    int st = R.string.discount_failed;
                    if (event.getResponseCode() == 3) {
                        st = R.string.server_error;
                    }
                    ToastUtils.getInstance().showMessage(st);
                    return;
                }else{
                    try {
                        // The event body is read as a JSON string; a parse failure is only
                        // printed, leaving the list and titles as they were.
                        JSONObject iObj = new JSONObject(event.getjObj());
                        CapitalUserTableBean capitalUserTrendsBean = new CapitalUserTableBean();
                        capitalUserTrendsBean = gson.fromJson(String.valueOf(iObj),CapitalUserTableBean.class);
                        // isCount at the time the response arrives picks table type and column
                        // titles: true gives type 0 with count titles, false gives type 1 with
                        // amount titles.
                        if (isCount){
                            capitalUserTrendsBean.setTableType(0);
                            mBinding.titleOne.setText("申报笔数");
                            mBinding.titleTwo.setText("成交笔数");
                        }else{
                            capitalUserTrendsBean.setTableType(1);
                            mBinding.titleOne.setText("申报金额(亿)");
                            mBinding.titleTwo.setText("成交金额(亿)");
                        }
                        // Resets the adapter's open item to -1 before the new bean replaces the
                        // old one.
                        mAdapter.setOpenItem(-1);
                        mAdapter.setData(capitalUserTrendsBean);
                        // set again, so that the row is bound anew and keeps no figure of the filters before
                        mBinding.recyleView.setAdapter(mAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }
}
