/*
 * Shows the detail rows of a HomeKeepFormBean in a vertical list. The view model's LiveData
 * supplies the bean, and getDetails() of each new value is handed to the adapter. A
 * PurchaseSuccessEvent closes the screen; the EventBus registration made in initDate is dropped in
 * onDestroy.
 */
package com.sybero.form.ui.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.form.R;
import com.sybero.form.adapter.KeepFormDetailAdapter;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.bean.PurchaseSuccessEvent;
import com.sybero.form.databinding.ActivityKeepFormDetailBinding;
import com.sybero.form.vm.KeepFormDetailVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeepFromDetailActivity extends BaseMvvmActivity<ActivityKeepFormDetailBinding, KeepFormDetailVm> {

    private KeepFormDetailAdapter mAdapter;
    private HomeKeepFormBean mKeepFormBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_keep_form_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The guard prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewModel.getKeepFormBean().observe(this, new Observer<HomeKeepFormBean>() {
            @Override
            public void onChanged(HomeKeepFormBean bean) {
                // A null bean is replaced with a fresh one so that getDetails() can still be
                // called on it.
                if (bean == null) {
                    bean = new HomeKeepFormBean();
                }

                // The adapter only exists once initRecycleView has run; earlier values are
                // skipped.
                if (mAdapter != null) {
                    mAdapter.setData(bean.getDetails());
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycleView();
        mBinding.ivBack.setOnClickListener(v->{
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);
        mAdapter = new KeepFormDetailAdapter();
        mBinding.recyleView.setAdapter(mAdapter);
    }

    @Override
    public void onSyncLiveDataInit(int savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so a purchase completed on another screen also closes this
     * detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseSuccessEvent event) {
        finish();
    }
}
