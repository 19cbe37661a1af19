/*
 * Shows the list of BusinessDealBean items that the view model loads through opponents(). An
 * observer on the view model's getData() LiveData puts each delivered list into the adapter, stops
 * the refresh spinner and updates the count text. A fetch runs on every onResume and on each
 * pull-to-refresh, so the list reloads whenever the screen comes back to the foreground.
 */
package com.sybero.form.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.form.R;
import com.sybero.form.adapter.FormBusinessDealAdapter;
import com.sybero.form.bean.BusinessDealBean;
import com.sybero.form.databinding.ActivityDeclareBusinessDealBinding;
import com.sybero.form.vm.FormDeclareBusinessDealVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DeclareBusinessDealActivity extends BaseMvvmActivity<ActivityDeclareBusinessDealBinding, FormDeclareBusinessDealVm> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in initRecycleView. The observer checks it for null, so a list that arrives
     * while it is unset still updates the count text but skips the adapter.
     */
    private FormBusinessDealAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_declare_business_deal;
    }

    @Override
    protected void initDate() {
        super.initDate();
        mViewModel.getData().observe(this, new Observer<List<BusinessDealBean>>() {
            @Override
            public void onChanged(List<BusinessDealBean> list) {
                // Clears the spinner on every delivery, whether the fetch came from onResume or
                // onRefresh.
                mBinding.rootRecycleView.swipeContainer.setRefreshing(false);
                if(mAdapter != null){
                    mAdapter.setData(list);
                }
                // Calls size() on the delivered list, so the list must not be null; a list of 3
                // items produces the text "共收到3笔对手单".
                mBinding.tvRemind.setText(String.format("共收到%d笔对手单", list.size()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, not only on first creation; the result arrives through
        // the observer registered in initDate.
        mViewModel.opponents();
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycleView();
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Relabels two header columns of the included deal layout for this list.
        mBinding.rootDeal.tvTab1.setText("申购机构");
        mBinding.rootDeal.tvTab4.setText("申购面额");
    }

    private void initRecycleView(){
        // Pull-to-refresh calls back into onRefresh below.
        mBinding.rootRecycleView.swipeContainer.setOnRefreshListener(this);
        mBinding.rootRecycleView.swipeContainer.setColorSchemeColors(getResources().getColor(R.color.refresh_progress_1)
                , getResources().getColor(R.color.refresh_progress_2)
                , getResources().getColor(R.color.refresh_progress_3));
        // SwipeRefreshLayout takes this value in pixels, so the swipe must travel 250 px before a
        // refresh starts.
        mBinding.rootRecycleView.swipeContainer.setDistanceToTriggerSync(250);
        mBinding.rootRecycleView.swipeContainer.setEnabled(true);
        //配置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rootRecycleView.recyleView.setLayoutManager(layoutManager);
        // The assignment inside the call keeps mAdapter pointing at the adapter the RecyclerView
        // actually uses.
        mBinding.rootRecycleView.recyleView.setAdapter(mAdapter = new FormBusinessDealAdapter());
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    @Override
    public void onRefresh() {
        // Turns the spinner on explicitly; the observer in initDate turns it off when the reloaded
        // list arrives.
        mBinding.rootRecycleView.swipeContainer.setRefreshing(true);
        mViewModel.opponents();
    }
}
