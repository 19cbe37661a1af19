/*
 * Shows the user's own orders in a list, filtered by two dropdowns: direction (issue or
 * subscription) and order status. The filter values live in the fields direction and orderStatus.
 * A swipe refresh, a return to the screen, a dropdown change or a cancel event each sends them to
 * the view model's obtainMyBusiness. The view model's data LiveData then pushes the resulting
 * JSONArray into the adapter and stops the refresh spinner. Both exits, the back arrow and the
 * back key, go through purchaseSuccessBack. The EventBus registration made in initDate is removed
 * in onDestroy.
 */
package com.sybero.form.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.callback.Callback;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.form.R;
import com.sybero.form.adapter.FormMyBusinessAdapter;
import com.sybero.form.bean.DeclareCancelEvent;
import com.sybero.form.bean.MyBusiPurchaseBackEvent;
import com.sybero.form.databinding.ActivityKeepFormMyBusinessBinding;
import com.sybero.form.vm.KeepFormMyBusinessVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class KeepFormMyBusinessActivity extends BaseMvvmActivity<ActivityKeepFormMyBusinessBinding, KeepFormMyBusinessVm> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Labels for the two dropdowns: select1Array is indexed by currSelect1, and select2Array is
     * indexed by currSelect2.
     */
    private String[] select1Array, select2Array;
    private FormMyBusinessAdapter mAdapter;

    /**
     * Kept equal to currSelect1 (0 or 1) by the first dropdown; it is seeded from the view model
     * in initDate.
     */
    private int mType; // 0发行业务  1认购业务
    private int currSelect1;//选择发行方式第几个
    private int currSelect2;//选择订单状态第几个
    /**
     * Request value derived from currSelect1: "0" for index 0, "1" for index 1.
     */
    private String direction; // 0发行 1认购
    /**
     * The codes are not contiguous: dropdown positions 0, 1, 2 and 3 map to "1", "2", "4" and "5",
     * so "3" is never sent from here.
     */
    private String orderStatus;// 1待撮合 2交易中 4已交易 5已放弃

    @Override
    protected int setLayoutId() {
        return R.layout.activity_keep_form_my_business;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, using whatever filters are current; it relies
        // on initDate having already set direction and orderStatus.
        mViewModel.obtainMyBusiness(direction, orderStatus, false);
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The guard keeps a second initDate call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only 0 selects the issue filter; any other value from the view model falls into the
        // subscription branch.
        mType = mViewModel.getType();
        select1Array = new String[]{"发行", "申购"};
        select2Array = new String[]{"待撮合", "交易中", "已交易", "已放弃"};
        mBinding.setPresenter(new Presenter());
        // The status filter starts on index 0 with code "1"; currSelect2 keeps its default 0, so
        // the label, the code and the selection all agree.
        mBinding.state.setText(select2Array[0]);
        orderStatus = "1"; //默认待撮合
        if (mType == 0) { //当别处跳转过来知道是发行业务
            mBinding.issue.setText(select1Array[0]);
            direction = "0";
            currSelect1 = 0;
        } else {
            mBinding.issue.setText(select1Array[1]);
            direction = "1";
            currSelect1 = 1;
        }

        // Every new list from the view model replaces the adapter's whole data set. The null check
        // skips updates that arrive before initRecycleView has created the adapter.
        mViewModel.getData().observe(this, new Observer<JSONArray>() {
            @Override
            public void onChanged(JSONArray mLastList) {
                // The spinner may have been started by onRefresh; a response clears it whichever
                // way the load was triggered.
                if (mBinding.rootRecycleView.swipeContainer.isRefreshing()) {
                    mBinding.rootRecycleView.swipeContainer.setRefreshing(false);
                }

                if (mAdapter != null) {
                    mAdapter.setData(mLastList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    protected void initView() {
        super.initView();
        initRecycleView();
        // The back arrow and the hardware back key share purchaseSuccessBack, so both may post the
        // refresh event before closing.
        mBinding.ivBack.setOnClickListener(v->{
            purchaseSuccessBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeclare.setOnClickListener(v->{
            // The declare screen opens only when the user has the apply permission, and it
            // receives declare_type 0. REORDER_TO_FRONT brings an existing declare screen forward
            // instead of stacking another.
            if (PermissionHelper.getUserPermission().isNcdApply()) {
                Intent intent = new Intent(this, HomeFormDeclareActivity.class);
                intent.putExtra("declare_type", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                ToastUtils.getInstance().showMessage("您暂无存单申报权限");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    //刷新上一页面
    private void purchaseSuccessBack ( ) {
        // MyBusiPurchaseBackEvent is posted only when the view model's purchaseState() is true;
        // finish() runs in both cases.
        if (mViewModel.purchaseState()) { //如果进过购买界面才刷新上一页面
            EventBus.getDefault().post(new MyBusiPurchaseBackEvent());
        }
        finish();
    }

    private void initRecycleView() {
        mBinding.rootRecycleView.swipeContainer.setOnRefreshListener(this);
        mBinding.rootRecycleView.swipeContainer.setColorSchemeColors(
                getResources().getColor(R.color.refresh_progress_1),
                getResources().getColor(R.color.refresh_progress_2),
                getResources().getColor(R.color.refresh_progress_3));
        // The user must pull 250 pixels before a refresh fires.
        mBinding.rootRecycleView.swipeContainer.setDistanceToTriggerSync(250);
        mBinding.rootRecycleView.swipeContainer.setEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rootRecycleView.recyleView.setLayoutManager(layoutManager);
        mAdapter = new FormMyBusinessAdapter();
        mBinding.rootRecycleView.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onSyncLiveDataInit(int savedInstanceState) {

    }

    @Override
    public void onRefresh() {
        // The spinner is shown explicitly because dropdown changes also call onRefresh, and no
        // swipe gesture has started it then.
        mBinding.rootRecycleView.swipeContainer.setRefreshing(true);
        // 请求数据
        mViewModel.obtainMyBusiness(direction, orderStatus, false);
    }

    /**
     * Set on the binding in initDate; the layout calls its click methods for the two filter
     * labels.
     */
    public class Presenter {

        //选择发行方式
        public void onSelcet1Click(View view) {
            PopupWindowUtil.showPopupWindowSpinnerNew(KeepFormMyBusinessActivity.this, mBinding.issue, select1Array, currSelect1,
                    (position, item) -> {
                        // The old index is kept so that picking the already selected item only
                        // relabels and sends no request. For example, moving from 0 to 1 sets
                        // direction "1" and mType 1, then reloads.
                        int temp = currSelect1;
                        currSelect1 = position;
                        if (position == 0) {
                            direction = "0";
                            mType = 0;
                        } else {
                            direction = "1";
                            mType = 1;
                        }
                        mBinding.issue.setText(select1Array[currSelect1]);
                        if (currSelect1 != temp) {
                            onRefresh();
                        }

                    });
        }

        //选择订单状态
        public void onSelcet2Click(View view) {
            PopupWindowUtil.showPopupWindowSpinnerNew(KeepFormMyBusinessActivity.this, mBinding.state, select2Array, currSelect2,
                    (position, item) -> {
                        // As in the first dropdown, the previous index decides whether a reload is
                        // needed.
                        int temp = currSelect2;
                        currSelect2 = position;
                        // For example, choosing position 2 ("已交易") stores orderStatus "4" and, if
                        // the selection changed, reloads with it.
                        if (position == 0) {
                            orderStatus = "1";
                        } else if (position == 1) {
                            orderStatus = "2";
                        } else if (position == 2) {
                            orderStatus = "4";
                        } else if (position == 3) {
                            orderStatus = "5";
                        }
                        mBinding.state.setText(select2Array[currSelect2]);
                        if (currSelect2 != temp) {
                            onRefresh();
                        }

                    });
        }
    }

    /**
     * Runs on the main thread when a DeclareCancelEvent is posted. The cancel goes through the
     * view model, and its callback reloads the list with the current filters, passing true as the
     * third argument, unlike the other calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeclareCancelEvent event) {
        mViewModel.cancelOrder(event, new Callback() {
            @Override
            public void onResponse(Object o) {
                mViewModel.obtainMyBusiness(direction, orderStatus, true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A back key-down closes through purchaseSuccessBack; super still receives the key afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN) {
            purchaseSuccessBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
