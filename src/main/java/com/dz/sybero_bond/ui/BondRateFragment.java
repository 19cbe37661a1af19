/*
 * Shows a refreshable list of benchmark rate rows for one bond curve at a time, picked by a
 * two-way group selector in the title bar and a row of four or five tabs. datatype chooses between
 * the typeleft and typeright arrays, while left_status and right_status keep each group's 1-based
 * tab, so switching groups restores that group's last tab. setLorRType fills the tab labels and
 * calls setTabType, which highlights a tab and calls onRefresh. The request tagged 2101 comes back
 * as a CommonHttpEvent, whose handler clears the pending flag and replaces the adapter's rows.
 */
package com.dz.sybero_bond.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.AllBondRateBean;
import com.dz.sybero_bond.bean.BondRateBean;
import com.dz.sybero_bond.databinding.FragmentBondRateBinding;
import com.dz.sybero_bond.viewmodel.BondRateViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BondRateFragment extends BaseMvvmFragment<FragmentBondRateBinding, BondRateViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * 1-based selected tab of each group, used as index + 1 into typeleft or typeright when the
     * request is built; both start on the first tab.
     */
    int left_status = 1;
    int right_status = 1;
    /**
     * True while the left group is shown; setTabType and onRefresh use it to decide which status
     * field and code array apply.
     */
    boolean isLeft = true;

    /**
     * Curve codes sent as curveName, matched by position to the label arrays below, so each code
     * array and its name array must stay the same length and order.
     */
    String[] typeleft = {"1001", "1006", "1005","1138"};
    String[] typeright = {"1076", "1013", "1015", "1016", "1017"};

    String[] typeleftname = {"国债", "国开债", "口行债","农发债"};
    String[] typerightname = {"铁道债", "AAA", "AA+", "AA", "AA-"};



    CommonAdapter<BondRateBean> mAdapter;
    ArrayList<BondRateBean> mBondRateList;

    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    /**
     * Labels of the title-bar popup; the chosen position is written straight into datatype, so
     * index 0 is the left group and index 1 the right.
     */
    private String[] dataShowDialog = {"利率债", "信用债"};
    private int datatype = 0;
    /**
     * Holds the preselected tab label from the launching intent, or empty when none was passed.
     */
    private String chooseTypeName = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_rate;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.includeTitle.title.setText("基准利率");
        mBinding.includeTitle.titleLeft.setText("利率债");

        // getStringExtra gives null when the extra is absent, and concatenating it with "" turns
        // that into the text "null", which is why the next check tests for both "" and "null".
        chooseTypeName = getActivity().getIntent().getStringExtra("bond_rate_type") + "";
        if (!"".equals(chooseTypeName) && !"null".equals(chooseTypeName)) {
            for (int i = 0; i < typeleftname.length; i++) {
                if (chooseTypeName.equals(typeleftname[i])) {
                    //利率债
                    mBinding.includeTitle.titleLeft.setText("利率债");
                    datatype = 0;
                    isLeft = true;
                    // A label found at position i selects tab i + 1; for example "AA" sits at
                    // index 3 of typerightname, giving datatype 1, isLeft false and right_status
                    // 4.
                    left_status = i + 1;
                }
            }

            for (int i = 0; i < typerightname.length; i++) {
                if (chooseTypeName.equals(typerightname[i])) {
                    //信用债
                    mBinding.includeTitle.titleLeft.setText("信用债");
                    datatype = 1;
                    isLeft = false;
                    right_status = i + 1;
                }
            }

        } else {
            chooseTypeName = "";
        }

        //初始化View
        setupSwipeContainer();

        // Must run after setupSwipeContainer, because setLorRType ends in setTabType and
        // onRefresh, which use the swipe container and adapter set up there.
        setLorRType();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.includeTitle.titleLeft.setOnClickListener(this);
        mBinding.rateTabLl1.setOnClickListener(this);
        mBinding.rateTabLl2.setOnClickListener(this);
        mBinding.rateTabLl3.setOnClickListener(this);
        mBinding.rateTabLl4.setOnClickListener(this);
        mBinding.rateTabLl5.setOnClickListener(this);
        mBinding.includeTitle.declareClick.setOnClickListener(this);
    }

    /**
     * Applies datatype to the tab row: the left group hides the fifth tab and its divider since it
     * has only four curves, the right group shows all five; then it reselects that group's saved
     * tab, which also reloads data.
     */
    public void setLorRType() {
        if (datatype == 0) {
            //选择利率债
            isLeft = true;
            mBinding.lastline.setVisibility(View.GONE);
            mBinding.rateTabLl5.setVisibility(View.GONE);
            mBinding.rateTabText1.setText("" + typeleftname[0]);
            mBinding.rateTabText2.setText("" + typeleftname[1]);
            mBinding.rateTabText3.setText("" + typeleftname[2]);
            mBinding.rateTabText4.setText("" + typeleftname[3]);
            setTabType(left_status);
        } else {
            //选择信用债
            isLeft = false;
            mBinding.lastline.setVisibility(View.VISIBLE);
            mBinding.rateTabLl5.setVisibility(View.VISIBLE);
            mBinding.rateTabText1.setText("" + typerightname[0]);
            mBinding.rateTabText2.setText("" + typerightname[1]);
            mBinding.rateTabText3.setText("" + typerightname[2]);
            mBinding.rateTabText4.setText("" + typerightname[3]);
            mBinding.rateTabText5.setText("" + typerightname[4]);
            setTabType(right_status);
        }
    }

    /**
     * The parameter shadows the field: it is the 1-based tab to select, stored into left_status or
     * right_status depending on isLeft, so each group keeps its own choice.
     */
    public void setTabType(int left_status) {
        if (isLeft) {
            this.left_status = left_status;
        } else {
            this.right_status = left_status;
        }
        // Clears every indicator line and background first, so exactly one tab is highlighted
        // after the switch below; a value outside 1 to 5 leaves none highlighted but still
        // reloads.
        mBinding.rateTabLine1.setVisibility(View.GONE);
        mBinding.rateTabLine2.setVisibility(View.GONE);
        mBinding.rateTabLine3.setVisibility(View.GONE);
        mBinding.rateTabLine4.setVisibility(View.GONE);
        mBinding.rateTabLine5.setVisibility(View.GONE);

        mBinding.rateTabLl1.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.rateTabLl2.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.rateTabLl3.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.rateTabLl4.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.rateTabLl5.setBackgroundColor(Color.parseColor("#00000000"));
        switch (left_status) {
            case 1:
                mBinding.rateTabLine1.setVisibility(View.VISIBLE);
                mBinding.rateTabLl1.setBackgroundColor(Color.parseColor("#6cb0d0"));

                if (isLeft) {
                    mBinding.rateTabText1.setText(typeleftname[0]);
                } else {
                    mBinding.rateTabText1.setText(typerightname[0]);
                }
                break;

            case 2:
                mBinding.rateTabLine2.setVisibility(View.VISIBLE);
                mBinding.rateTabLl2.setBackgroundColor(Color.parseColor("#6cb0d0"));

                break;

            case 3:
                mBinding.rateTabLine3.setVisibility(View.VISIBLE);
                mBinding.rateTabLl3.setBackgroundColor(Color.parseColor("#6cb0d0"));
                break;

            case 4:
                mBinding.rateTabLine4.setVisibility(View.VISIBLE);
                mBinding.rateTabLl4.setBackgroundColor(Color.parseColor("#6cb0d0"));
                break;
            case 5:
                mBinding.rateTabLine5.setVisibility(View.VISIBLE);
                mBinding.rateTabLl5.setBackgroundColor(Color.parseColor("#6cb0d0"));
                break;
        }
        // Every tab or group change reloads the curve, even while an earlier request is pending.
        isPossing = false;
        onRefresh();
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A longer pull distance is needed before the swipe gesture fires onRefresh.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);


        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutmanager);

        mBondRateList = new ArrayList<BondRateBean>();
        // The adapter is built around mBondRateList, but later loads hand a new list through
        // setNewDatas rather than mutating this one.
        mAdapter = new CommonAdapter<BondRateBean>(getActivity(), R.layout.item_bond_rate, mBondRateList) {
            @Override
            protected void convert(ViewHolder viewHolder, BondRateBean mBondRateBean, int position) {

                TextView item_time = viewHolder.getView(R.id.item_time);
                TextView item_rate = viewHolder.getView(R.id.item_rate);
                TextView item_bp = viewHolder.getView(R.id.item_bp);
                TextView item_date = viewHolder.getView(R.id.item_date);

                item_time.setText(mBondRateBean.getF3());
                item_rate.setText(mBondRateBean.getF4());
                item_bp.setText("" + mBondRateBean.getF6());
                item_date.setText(mBondRateBean.getF5());

                // Colours follow the sign of F6: a value such as "-1.5" turns rate and change
                // green, zero or positive turns them red, and a non-numeric F6 leaves the colours
                // as they were.
                if (CheckUtils.isNumber("" + mBondRateBean.getF6())) {
                    if (Double.parseDouble(mBondRateBean.getF6()) < 0) {
                        item_rate.setTextColor(Color.parseColor("#0ace0a"));
                        item_bp.setTextColor(Color.parseColor("#0ace0a"));
                    } else {
                        item_rate.setTextColor(Color.parseColor("#ff4a4a"));
                        item_bp.setTextColor(Color.parseColor("#ff4a4a"));
                    }
                }
            }
        };
        mBinding.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onSyncLiveDataInit(int dataInited) {

    }

    /**
     * Pending-request flag: set in onRefresh when a request is sent and cleared when any 2101
     * event arrives.
     */
    boolean isPossing = false;

    @Override
    public void onRefresh() {
        // Drops a pull refresh while a request is pending. The flag is cleared in finishDataLoad,
        // when an event with code 2101 arrives, and by setTabType before a tab or group change.
        if (isPossing) return;
        isPossing = true;

        String url = getString(R.string.url_bond_rate);
        Map<String, String> myparam = new HashMap<String, String>();

        // Index is status - 1; for example left_status 3 sends typeleft[2], and right_status 5
        // sends typeright[4].
        if (isLeft) {
            //利率债
            myparam.put("curveName", typeleft[left_status - 1]);
        } else {
            //信用债
            myparam.put("curveName", typeright[right_status - 1]);
        }

        // The tag 2101 is the value onEventMainThread and initBeforGetJson compare against to
        // recognise this request's reply.
        HttpHelper.setURLForRequest(url, myparam, 2101);
    }

    /**
     * Runs before the reply is parsed, so the spinner stops and the flag clears even when the body
     * has no rows.
     */
    public void initBeforGetJson(int event) {
        if (event == 2101) {
            finishDataLoad();
        }
    }

    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        isPossing = false;
    }

    /**
     * Receives every CommonHttpEvent on the main thread, so the adapter can be updated directly
     * here; events with other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent myEvent) {
        int type = myEvent.getWhat();
        String result = myEvent.getjObj();

        initBeforGetJson(type);

        if (type == 2101) {
            AllBondRateBean mAll = gson.fromJson(result.toString(), AllBondRateBean.class);
            // A null body, missing data or an empty list all fall to the else branch, which shows
            // a no-data toast and clears the list so rows from the previous curve do not stay on
            // screen.
            if (mAll != null && mAll.getData() != null && mAll.getData().size() > 0) {

                mBondRateList = mAll.getData();
                mAdapter.setNewDatas(mBondRateList);
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.getInstance().showMessage("暂无数据");
                mBondRateList = new ArrayList<>();
                mAdapter.setNewDatas(mBondRateList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_left) {
            // The popup opens with the current datatype marked; picking an item sets datatype and
            // the title text, then setLorRType redraws the tabs and reloads for that group's saved
            // tab.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.includeTitle.titleLeft, dataShowDialog, datatype, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int p, String dataStatus) {
                    datatype = p;
                    mBinding.includeTitle.titleLeft.setText("" + dataShowDialog[p]);
                    setLorRType();
                }
            });

        } else if (i == R.id.rate_tab_ll_1) {
            // Tab clicks go through setTabType, which saves the tab for the current group and
            // triggers a reload.
            setTabType(1);

        } else if (i == R.id.rate_tab_ll_2) {
            setTabType(2);

        } else if (i == R.id.rate_tab_ll_3) {
            setTabType(3);

        } else if (i == R.id.rate_tab_ll_4) {
            setTabType(4);

        } else if (i == R.id.rate_tab_ll_5) {
            setTabType(5);

        } else if (i == R.id.declare_click) {
            // The declare button opens the bond declaration screen only when the user's bond-apply
            // permission is set; otherwise it shows a message instead.
            if (PermissionHelper.getUserPermission().getBondApply() == false) {
                ToastUtils.getInstance().showMessage("您暂无债券申报权限");
            } else {
                ARouterGoHelper.goDiscountBondActivity();
            }
        }
        // Reached for every click on this listener, including those that change nothing, so each
        // one is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
