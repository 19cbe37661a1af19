/*
 * Hosts the notice list in a single-page view pager, with a clean button and a back button in the
 * header. The views come from the binder class that fills the annotated fields. Pressing clean
 * posts the 561201 request event, which the notice page answers by asking its view model to clean
 * the loaded notices, and also posts a clear-notice event with a zero count. Each resume posts a
 * new-message event and a desktop-badge event.
 */
package com.telrenix.ui.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.event.IMAppClearNoticeEvent;
import com.telrenix.event.IMChatNewMsgEvent;
import com.telrenix.event.IMCommonHttpEvent;
import com.telrenix.event.IMDesktopBadgeEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMMessageFragment extends BaseCommonFragment implements View.OnClickListener{

    public static final String TAG = LogUtils.makeLogTag(IMMessageFragment.class);
    @BindView(R.id.market_base_rate_viewpage)
    ViewPager mViewpager;
    @BindView(R.id.clean_notify)
    TextView mCleanNotify;

    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.im_message_fragment_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the bound mCleanNotify, so view binding must already have run. setupTab must run
        // before setupViewPager because it creates the adapter the pager receives.
        mCleanNotify.setOnClickListener(this);
        setupTab();
        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        //预加载
        mViewpager.setOffscreenPageLimit(1);
    }

    private void setupTab() {
        mFragList = new ArrayList<>();
        mFragList.add(new IMMainNoticeFragment());
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(),mFragList);
    }

    @OnClick(R.id.back_rl)
    public void click(View view){
        // The back button finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: IMInfoFragment可见");
        EventBus.getDefault().post(new IMChatNewMsgEvent());
        EventBus.getDefault().post(new IMDesktopBadgeEvent());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clean_notify) {
            // 561201: clean notice request code
            EventBus.getDefault().post(new IMCommonHttpEvent(561201,0));
            EventBus.getDefault().post(new IMAppClearNoticeEvent(0));
        }
        // Click tracking runs for every click, not only for the clean button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean hasNotifyUnreadCount;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again with the flag set, one clear-notice event is posted and
        // the flag is reset so the event is not repeated.
        if (!hidden) {
            if (hasNotifyUnreadCount) {
                EventBus.getDefault().post(new IMAppClearNoticeEvent(0));
                hasNotifyUnreadCount = false;
            }
        }
    }
}
