/*
 * Shows the guide-price quick lookup for one institution name, amount and date. It re-queries
 * whenever any of the three changes through a shortcut button, the keyboard search action, the
 * date picker or pull-to-refresh. request reads the current text of the three inputs and hands it
 * to the view model, and the observer set up in initDate replaces the whole list with each result.
 * Only onRefresh checks the processing flag; the other triggers call request directly.
 */
package com.sybero.pbd.ui.main.market.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityGuidePrice1Binding;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.main.market.vm.GuidePriceMoreVm;
import com.sybero.pbd.widget.adapters.market.GuidePriceMoreAdapter1;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class GuidePriceMoreActivity1 extends BaseMvvmActivity<ActivityGuidePrice1Binding, GuidePriceMoreVm> implements SwipeRefreshLayout.OnRefreshListener{
    private GuidePriceMoreAdapter1 mAdapter;
    private boolean processing;

    @Override
    protected void initView() {
        // Keeps the keyboard closed on entry even though the inputs are prefilled, and resizes the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding.layoutToolbar.title.setText("报价行情-指导价");
        mBinding.layout3thMenu1.tvType.setText("秒贴速查");
        mBinding.layout3thMenu1.tvTime.setVisibility(View.GONE);
        mAdapter = new GuidePriceMoreAdapter1();

        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView2.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(250);
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.swipeRefreshLayout.post(this::onRefresh);

        mBinding.layoutToolbar.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutGuidePriceTitle.linear2.setBackgroundColor(Color.parseColor("#D8EBF8"));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, hence month + 1; for example, the fifth day of the first
        // month is shown as year-01-05.
        mBinding.tvDate.setText( String.format("%d-%02d-%02d",year,month + 1,day));
        // Default amount and institution, so the first automatic refresh has inputs to send.
        mBinding.etInputAmount.setText("100");
        mBinding.etInput.setText("招商银行");

        // Each shortcut sets the amount text first so that request reads the new value.
        mBinding.tvAmount1.setOnClickListener(v->{
            mBinding.etInputAmount.setText("10");
            request();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAmount2.setOnClickListener(v->{
            mBinding.etInputAmount.setText("30");
            request();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAmount3.setOnClickListener(v->{
            mBinding.etInputAmount.setText("100");
            request();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAmount4.setOnClickListener(v->{
            mBinding.etInputAmount.setText("500");
            request();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAmount5.setOnClickListener(v->{
            mBinding.etInputAmount.setText("1000");
            request();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the search action triggers a query; returning false leaves the keyboard's own
        // handling of the action in place.
        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                request();
            }
            return false;
        });
        mBinding.etInputAmount.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                request();
            }
            return false;
        });

        mBinding.tvDate.setOnClickListener(v->{
            // The picker is given tvDate, the shared calendar and the date values captured when
            // the screen opened, and its callback sends a new request.
            BillCommonUtils.initDatePickerDialog(this,mBinding.tvDate,calendar,year,month,day,()->request()).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Sends the inputs as raw text, so an empty or non-numeric amount reaches the view model
     * unchanged; the date is in the format set in initView.
     */
    private void request(){
        mViewModel.obtainData(mBinding.etInput.getText().toString(),mBinding.etInputAmount.getText().toString(),
                mBinding.tvDate.getText().toString());
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        mViewModel.mLiveData2.observe(this,list->{
            loadDataFinish();
            // The time label starts hidden and is shown only once a result has a non-null first
            // row; after that it stays visible.
            if(list.size() > 0 && null != list.get(0)){
                mBinding.layout3thMenu1.tvTime.setText(list.get(0).getTime());
                mBinding.layout3thMenu1.tvTime.setVisibility(View.VISIBLE);
            }
            // Each result replaces the whole list; this screen has no paging.
            mAdapter.setData(list);
            mAdapter.notifyDataSetChangedSafely();
        });
    }

    @Override
    public void onSyncLiveDataInit(int tag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide_price_1;
    }

    private void loadDataFinish(){
        // Cleared on every result, including those from shortcut or keyboard requests, so the next
        // pull-to-refresh is accepted.
        processing = false;
        if(mBinding.swipeRefreshLayout.isRefreshing())
            mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if(processing)return;
        processing = true;
        request();
    }
}
