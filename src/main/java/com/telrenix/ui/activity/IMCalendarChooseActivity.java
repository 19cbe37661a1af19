/*
 * Shows a date picker for searching chat history as two month grids, the previous month and the
 * current one, both built once the view model reports its synced data in onSyncLiveDataInit. Each
 * grid adapter gets a total cell count and a leading offset derived from that month calendar's
 * DAY_OF_WEEK, plus the shared day-count map and the from-chat flag. Taps on days are only
 * reported to analytics here. The screen closes through the presenter's back action or when an
 * IMChatReadCalenderEvent with count 1 arrives on the main thread.
 */
package com.telrenix.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityCalendarChooseBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.vm.activity.IMCalendarChooseVm;
import com.telrenix.widget.otheradpter.IMCalenderGridViewAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 搜索聊天记录日历模式（查询指定时间内的聊天记录）
 */
public class IMCalendarChooseActivity extends BaseMvvmActivity<ImActivityCalendarChooseBinding, IMCalendarChooseVm> {

    /**
     * Both adapters stay null until onSyncLiveDataInit runs.
     */
    IMCalenderGridViewAdapter oldMonthAdapter;
    IMCalenderGridViewAdapter nowMonthAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_calendar_choose;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        initBinding();
        initRecycleView();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        // Month labels are the view model's month numbers with the 月 suffix appended.
        mBinding.monthTimeNow.setText(mViewModel.getNowMonth()+"月");
        mBinding.monthTimeOld.setText(mViewModel.getOldMonth()+"月");
    }

    private void initRecycleView() {

    }

    @Override
    public void onSyncLiveDataInit(int status) {

        // The offset is DAY_OF_WEEK minus 2, with Sunday (1) mapped to 6, so Monday falls in
        // column 0. The cell count is that offset plus the month's actual maximum day. For
        // example, Wednesday (4) gives offset 2, and a 30-day month then needs 32 cells.
        oldMonthAdapter = new IMCalenderGridViewAdapter(this,mViewModel.getOldMonthCD().getActualMaximum(Calendar.DATE)
                +(mViewModel.getOldMonthCD().get(Calendar.DAY_OF_WEEK)==1?6:mViewModel.getOldMonthCD().get(Calendar.DAY_OF_WEEK)-2),
                mViewModel.getOldMonthCD().get(Calendar.DAY_OF_WEEK)==1?6:mViewModel.getOldMonthCD().get(Calendar.DAY_OF_WEEK)-2,
                mViewModel.getDayCountMap(),mViewModel.getOldMonthCD(),mViewModel.IsFromChat());

        // The current month's count uses getNowDay() in place of the month's maximum, so this grid
        // stops at that day rather than at the month's end.
        nowMonthAdapter = new IMCalenderGridViewAdapter(this,mViewModel.getNowDay()
                +(mViewModel.getNowMonthCD().get(Calendar.DAY_OF_WEEK)==1?6:mViewModel.getNowMonthCD().get(Calendar.DAY_OF_WEEK)-2),
                mViewModel.getNowMonthCD().get(Calendar.DAY_OF_WEEK)==1?6:mViewModel.getNowMonthCD().get(Calendar.DAY_OF_WEEK)-2,
                mViewModel.getDayCountMap(),mViewModel.getNowMonthCD(),mViewModel.IsFromChat());

        mBinding.calendarGridviewOld.setAdapter(oldMonthAdapter);
        mBinding.calendarGridviewNow.setAdapter(nowMonthAdapter);

        // Item clicks on either grid do nothing beyond analytics tracking.
        mBinding.calendarGridviewOld.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击日期item
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        mBinding.calendarGridviewNow.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击日期item
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }

    public class Presenter {
        public void back(View v){
            finish();
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadCalenderEvent event) {
        if (event.getCount() == 1) {
            finish();
        }
    }
}
