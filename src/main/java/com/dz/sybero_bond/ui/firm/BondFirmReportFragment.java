/*
 * Shows a bond report summary and a per-item table, loaded from R.string.url_list_report_bond and
 * filtered by four popup selectors: direction, accumulation period, count or amount display, and
 * personal or all scope. A swipe, a selector change or the first layout pass calls onRefresh,
 * which builds the query from the selected positions and posts it through HttpHelper tagged 24011.
 * The reply arrives as a CommonHttpEvent on the main thread, is parsed into AllBondReportBean, and
 * fills the rab summary views and BondUserTableAdapter. processing and pendingRefresh together
 * keep one request at a time and fold any refreshes asked for meanwhile into a single follow-up.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondUserTableAdapter;
import com.dz.base.bean.AllBondReportBean;
import com.dz.base.bean.BondReportBean;
import com.dz.sybero_bond.databinding.FragmentBondFirmReportBinding;
import com.dz.sybero_bond.event.BondReportNameShowEvent;
import com.dz.sybero_bond.viewmodel.BondFirmReportViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BondFirmReportFragment extends BaseMvvmFragment<FragmentBondFirmReportBinding, BondFirmReportViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Created in setupSwipeContainer with the context from onAttach, an empty list, the current
     * display mode and an empty string. Each reply replaces its data.
     */
    private BondUserTableAdapter mAdapter;
    String url;
    /**
     * Rebuilt on every refresh, so filters from an earlier selection never carry over.
     */
    Map<String, String> params;
    private Context mcontext;
    /**
     * Holds the project list from the latest reply, the same list handed to the adapter.
     */
    private ArrayList<BondReportBean> jsonBean;

    /**
     * Each position is an index into the label array of the same number below. currentPositionOne
     * at 0 means no direction filter.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    private int currentPositionFour = 0;

    private String[] dataOne = {"全部", "买入", "卖出"};
    private String[] dataTwo = {"年累计", "月累计", "周累计", "日发生"};
    private String[] dataThree = {"笔数", "金额"};
    private String[] dataFour = {"个人", "全部"};


    /**
     * True from the moment a request is sent until finishDataLoad runs for its reply.
     */
    boolean processing;

    /**
     * Set when a refresh is asked for while a request is still pending; it is sent once that one ends.
     */
    boolean pendingRefresh;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_firm_report;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.url_list_report_bond);
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        setupSwipeContainer();
    }

    /**
     * Each label starts at its current selection, except the direction label, which shows the
     * placeholder "方向" until a direction is picked.
     */
    private void initListern() {

        mBinding.select1.setText("方向");
        mBinding.select2.setText(dataTwo[currentPositionTwo]);
        mBinding.select3.setText(dataThree[currentPositionThree]);
        mBinding.select4.setText(dataFour[currentPositionFour]);
        mBinding.select1.setOnClickListener(this);
        mBinding.select2.setOnClickListener(this);
        mBinding.select3.setOnClickListener(this);
        mBinding.select4.setOnClickListener(this);
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        mAdapter = new BondUserTableAdapter(mcontext, new ArrayList<>(), currentPositionThree, "");
        mBinding.recyleView.setAdapter(mAdapter);
        // Posting the first load puts it after the container is laid out; it is the only automatic
        // load in this class.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter built in setupSwipeContainer; onAttach runs before the view is
        // created, so it is set by then.
        mcontext = context;
    }

    @Override
    public void onRefresh() {
        if (processing) {
            // The follow-up reads the selectors when it runs, so several changes made during one
            // pending request end in one request with the latest filters.
            pendingRefresh = true;
            return;
        }
        processing = true;
        params = new HashMap<>();
        if (currentPositionOne != 0) {
            // The server value is the position minus one: 买入 at position 1 sends "0", 卖出 at
            // position 2 sends "1", and 全部 sends no type at all.
            params.put("type", (currentPositionOne - 1) + "");
        }
        // dateType is the period index, 0 to 3, and isPerson is 0 for 个人 and 1 for 全部. The count
        // or amount choice is not sent; it only picks which reply fields are shown.
        params.put("dateType", currentPositionTwo + "");
        params.put("isPerson", currentPositionFour + "");

        HttpHelper.setURLForRequest(url, params, 24011);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_1) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "方向", mBinding.select1, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    // The label is set before the equality check, so picking the current position
                    // updates the text but sends no request.
                    mBinding.select1.setText(dataOne[position] + "");
                    if (currentPositionOne == position) {
                        return;
                    }
                    currentPositionOne = position;
                    // Choosing 全部 puts the placeholder back on the label instead of the item text.
                    if (currentPositionOne == 0) {
                        mBinding.select1.setText("方向");
                    }
                    onRefresh();
                }
            });
        } else if (id == R.id.select_2) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "累计类型", mBinding.select2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    mBinding.select2.setText(dataTwo[position] + "");
                    if (currentPositionTwo == position) {
                        return;
                    }
                    currentPositionTwo = position;
                    onRefresh();
                }
            });
        } else if (id == R.id.select_3) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.select3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    if (currentPositionThree == position) {
                        return;
                    }
                    currentPositionThree = position;
                    mBinding.select3.setText(dataThree[position] + "");
                    //所选是笔数时
                    if (currentPositionThree == 0) {
                        mBinding.tab2.setText("申报笔数");
                        mBinding.tab3.setText("成交笔数");
                        mBinding.tab4.setText("完成率");
                    } else {
                        //所选是金额时
                        mBinding.tab2.setText("申报金额(亿)");
                        mBinding.tab3.setText("成交金额(亿)");
                        mBinding.tab4.setText("成交率");
                    }
                    onRefresh();
                }
            });
        } else if (id == R.id.select_4) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.select4, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String name) {
                    if (currentPositionFour == position) {
                        return;
                    }
                    currentPositionFour = position;
                    mBinding.select4.setText(dataFour[position] + "");
                    onRefresh();
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() != 24011) {
            return;
        }
        // Called first so processing is cleared on every reply. If a refresh was queued, its
        // request goes out here, before this reply is drawn; its later reply then replaces what is
        // drawn now.
        finishDataLoad();
        if (event.getStateCode() != 2) {
            return;
        }
        // A response code of -1 draws nothing, any code above 0 shows server_error, and only 0
        // goes on to parse the body.
        if (event.getResponseCode() != -1) {
            if (event.getResponseCode() >= 0) {
                int errorMsg = R.string.server_error;
                if (event.getResponseCode() > 0) {
                    ToastUtils.getInstance().showMessage(errorMsg);
                    return;
                }
            }
            if (event.getjObj() != null) {
                AllBondReportBean bean = gson.fromJson(event.getjObj().toString(), AllBondReportBean.class);
                BondReportBean data = bean.getData();
                mBinding.rab1.setText(data.getAtype());
                // Mode 0 shows the number fields and apercent; mode 1 shows the amount fields and
                // bpercent.
                if (currentPositionThree == 0) {
                    mBinding.rab2.setText(data.getaNumber());
                    mBinding.rab3.setText(data.getbNumber());
                    mBinding.rab4.setText(data.getApercent());
                } else {
                    mBinding.rab2.setText(data.getaAmount());
                    mBinding.rab3.setText(data.getbAmount());
                    mBinding.rab4.setText(data.getBpercent());
                }

                jsonBean = bean.getData().getProject();
                // Passes the mode along with the rows so the adapter draws the columns that match
                // the headers.
                mAdapter.setData(jsonBean, currentPositionThree);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
        if (pendingRefresh) {
            pendingRefresh = false;
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondReportNameShowEvent event) {
        // The event can arrive before setupSwipeContainer has built the adapter; in that case it
        // is ignored.
        if (mAdapter != null) {
            mAdapter.setNameShow(event.getNameShow());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }

    @Override
    public void initLiveDataObserver() {

    }
}
