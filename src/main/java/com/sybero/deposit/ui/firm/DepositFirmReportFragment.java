/*
 * A fragment that shows a deposit report table and reloads it whenever a filter changes. Two popup
 * spinners set a direction index and a 1-based time-type index, and a deposit type comes from the
 * menu JSON argument or from a DepositTypeChooseBean event. onRefresh sends these as request 44011
 * through HttpHelper. The matching CommonHttpEvent, handled on the main thread, clears the busy
 * flag and fills the adapter. onDepositType keeps the first spinner's options, amount label and
 * extra row in step with the deposit type.
 */
package com.sybero.deposit.ui.firm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositUserTableAdapter;
import com.sybero.deposit.bean.DepositBuyTableBean;
import com.sybero.deposit.bean.DepositReportBean;
import com.sybero.deposit.bean.DepositTypeChooseBean;
import com.sybero.deposit.databinding.FragmentDepositFirmReportBinding;
import com.sybero.deposit.viewmodel.DepositFirmReportViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositFirmReportFragment extends BaseMvvmFragment<FragmentDepositFirmReportBinding,
        DepositFirmReportViewModel> implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    /**
     * Index into dataOne, sent as direction; it is reset to 0 whenever it exceeds 1 after the
     * deposit type changes.
     */
    private int currentPositionOne = 0;
    /**
     * Stored 1-based: the spinner index plus one, sent as quoteTimeType, so the popup is opened
     * with this value minus one.
     */
    private int currentPositionTwo = 1;
    private Context mcontext;
    private DepositUserTableAdapter mAdapter;
    private String[] dataOne, dataTwo;
    private ArrayList<DepositBuyTableBean> jsonBean;
    Map<String, String> params;
    String url;
    /**
     * Set by onRefresh and cleared only by finishDataLoad when a 44011 event arrives, so
     * overlapping refreshes are dropped rather than queued.
     */
    boolean processing;
    /**
     * Sent as businessType; it stays 2 unless the menu argument or a type event changes it.
     */
    int mDepositType = 2;
    String menuData = "";

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_firm_report;
    }

    @Override
    public void onSyncLiveDataInit(int i) {

    }

    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.url_list_deposit_report);
        dataOne = getResources().getStringArray(R.array.deposit_org_data2);
        dataTwo = getResources().getStringArray(R.array.assets_report_table);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuData = bundle.getString("menu_detail");
            // Menu type maps 1 to 2, 2 to 1 and 3 to 3, so {"type":"2"} gives mDepositType 1,
            // while a missing, non-integer or other value keeps the default 2.
            if (StringUtils.isJson(menuData)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(menuData);
                    String type = jsonObject.optString("type");
                    if (CheckUtils.isInteger(type)) {
                        int temp = Integer.parseInt(type);
                        if (temp == 1) {
                            mDepositType = 2;
                        } else if (temp == 2) {
                            mDepositType = 1;
                        }
                        if (temp == 3) {
                            mDepositType = 3;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after parsing so the label and first spinner match the parsed type; it writes to
        // mBinding, so the binding must already exist here.
        onDepositType();
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        setupSwipeContainer();
    }

    private void initListern() {
        mBinding.selectOne.setOnClickListener(this);
        mBinding.selectTwo.setOnClickListener(this);
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color
                        .refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        // mcontext comes from onAttach, so the adapter depends on the fragment being attached
        // before this runs.
        mAdapter = new DepositUserTableAdapter(mcontext, new ArrayList<>());
        mBinding.recyleView.setAdapter(mAdapter);
        // Posting defers the first load to the view's message queue; the spinner indicator is not
        // switched on for this load.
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
        mcontext = context;
    }

    @Override
    public void onRefresh() {
        if (processing)
            return;
        processing = true;
        params = new HashMap<>();
        params.put("searchPermission", "A");
        // Both indexes are sent as decimal strings, for example time-type spinner index 0 becomes
        // quoteTimeType "1".
        params.put("quoteTimeType", currentPositionTwo + "");
        params.put("direction", currentPositionOne + "");
        params.put("businessType", mDepositType + "");
        // 44011 is the request code that onEventMainThread matches to take the response.
        HttpHelper.setURLForRequest(url, params, 44011);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_one) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.selectOne, dataOne,
                    currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int i, String s) {
                    // Picking the already selected entry does nothing, so no duplicate request is
                    // made.
                    if (currentPositionOne == i) {
                        return;
                    }
                    currentPositionOne = i;
                    mBinding.selectOne.setText(dataOne[i] + "");
                    onRefresh();
                }

            });
        } else if (id == R.id.select_two) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "累计类型", mBinding.selectTwo, dataTwo,
                    currentPositionTwo - 1,
                    new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int i, String s) {
                    // Unlike the first spinner, the text is updated before the equality check, so
                    // reselecting still rewrites the label.
                    mBinding.selectTwo.setText(dataTwo[i] + "");
                    if (currentPositionTwo == i + 1) {
                        return;
                    }
                    currentPositionTwo = i + 1;
                    onRefresh();
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        if (commonHttpEvent.getWhat() == 44011) {
            // Called for every 44011 event, whatever its state, so the busy flag and the refresh
            // indicator are cleared on failure too.
            finishDataLoad();
            if (commonHttpEvent.getStateCode() == 2) {
                if (commonHttpEvent.getResponseCode() != -1) {
                    // Only state code 2 with a response code other than -1 goes on: a positive
                    // code shows the server error dialog, while zero or a negative code other than
                    // -1 parses the body.
                    if (commonHttpEvent.getResponseCode() > 0) {
                        //错误提示
                        DialogManager.showConfirmDialog(mcontext, R.string.server_error).show();
                        return;
                    }
                    if (commonHttpEvent.getjObj() != null) {
                        // gson is inherited from the base class; the parsed list replaces the
                        // adapter's data and the whole list is redrawn.
                        DepositReportBean depositReportBean = gson.fromJson(commonHttpEvent
                                .getjObj()
                                .toString(), DepositReportBean.class);
                        jsonBean = depositReportBean.getData();
                        mAdapter.setData(jsonBean);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositTypeChooseBean depositTypeChooseBean) {
        // Event type 1 maps to 2, 2 to 1, and any other value to 3, so unlike the menu mapping an
        // unknown type never keeps the current value.
        if (depositTypeChooseBean.getmDepositType() == 1) {
            mDepositType = 2;
        } else if (depositTypeChooseBean.getmDepositType() == 2) {
            mDepositType = 1;
        } else {
            mDepositType = 3;
        }
        // Indexes above 1 fall back to 0 before the options are swapped; onDepositType repeats
        // this clamp.
        if (currentPositionOne > 1) {
            currentPositionOne = 0;
        }
        onDepositType();
        onRefresh();
    }

    private void onDepositType() {
        // Type 2 shows the second amount label, the qc options and the extra selector row, while
        // types 1 and 3 keep the first label, use their own option arrays and hide that row.
        mBinding.libtext.setText("金额(亿)");
        if (mDepositType == 2) {
            mBinding.libtext.setText("金额(万)");
            dataOne = getResources().getStringArray(R.array.deposit_org_qc_data2);
            mBinding.selectZeroLl.setVisibility(View.VISIBLE);
        } else if (mDepositType == 1) {
            dataOne = getResources().getStringArray(R.array.deposit_org_data2);
            mBinding.selectZeroLl.setVisibility(View.GONE);
        } else {
            dataOne = getResources().getStringArray(R.array.deposit_org_data);
            mBinding.selectZeroLl.setVisibility(View.GONE);
        }
        // Only the first two positions carry across option sets: with index 3 selected, a type
        // change resets it to 0, and the button shows dataOne[0].
        if (currentPositionOne > 1) {
            currentPositionOne = 0;
        }
        mBinding.selectOne.setText(dataOne[currentPositionOne] + "");
    }
}
