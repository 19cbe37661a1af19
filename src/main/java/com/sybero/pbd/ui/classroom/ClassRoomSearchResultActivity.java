/*
 * Hosts the two course search result pages for one keyword. The keyword comes from the
 * "searchClass" intent extra and also becomes the title. setupTab builds one fragment per
 * RadioGroup child (online first, public second) and the pager adapter, and setupViewPager then
 * installs that adapter. Tab clicks move the pager, and page changes click the matching tab, so
 * both stay in step; the selected tab's text is enlarged to 18 and the other one set to 16. Counts
 * arriving in a ClassRoomSearchNumEvent from the online fragment are written into both tab labels.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.classroom.ClassBaseTwoBean;
import com.sybero.pbd.entity.event.ClassRoomSearchNumEvent;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:课堂搜索结果界面
 */
public class ClassRoomSearchResultActivity extends BaseActivity {

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.home_class_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    /**
     * Index i here is the pager page for tab child i.
     */
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Latest counts from the online fragment's response.
     */
    private ClassBaseTwoBean numBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_search_result_activity;
    }

    @Override
    protected void initView() {
        super.initView();

        initImmersionBar();
        // setupTab must run before setupViewPager because it creates mViewPageAdapter; in the
        // other order the pager would get a null adapter.
        setupTab();
        // Page 0 is shown first, so its tab starts enlarged.
        rbOne.setTextSize(18);
        setupViewPager();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // With only two pages, a limit of 2 means neither page's fragment is torn down while the
        // other is shown.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clicking the tab keeps its selected state in step with swipes; its handler then
                // targets the page already shown, or returns early if the tab is already selected.
                mTabs.getChildAt(position).performClick();
                // Only positions 0 and 1 exist; the selected tab gets 18 and the other 16.
                if (position == 0) {
                    rbTwo.setTextSize(16);
                    rbOne.setTextSize(18);
                } else if (position == 1) {
                    rbOne.setTextSize(16);
                    rbTwo.setTextSize(18);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTab() {
        String searchClass = getIntent().getStringExtra("searchClass");
        title.setText(searchClass);
        // Fragments are made only for children 0 and 1, so the pages line up with the first two
        // tabs.
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = mTabs.getChildAt(i);
            if (i == 0) {
                childAt.setSelected(true);
            }
            childAt.setOnClickListener(onClickHeader());
            // The tag identifies the clicked tab in onClickHeader.
            childAt.setTag(i);
            if (i == 0) {
                ClassRoomSearchResOnlineFragment mLiveFrag = new ClassRoomSearchResOnlineFragment();
                mLiveFrag.getIntentSearch(searchClass);
                mFragList.add(mLiveFrag);
            } else if (i == 1) {

                ClassRoomSearchResPublicFragment mProjectFrag = new ClassRoomSearchResPublicFragment();
                mProjectFrag.getIntentSearch(searchClass);
                mFragList.add(mProjectFrag);
            }

        }
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already selected only records the click.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int deselect = 0;
                int childCount = mTabs.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = mTabs.getChildAt(i);
                    // v is itself one of the children, so comparing tag references matches exactly
                    // the clicked child.
                    if (v.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        deselect = i;
                    } else {
                        childAt.setSelected(false);
                    }
                }
                // deselect holds the clicked tab's index; tapping the second child gives 1 and
                // shows the public-course page.
                mViewpager.setCurrentItem(deselect);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassRoomSearchNumEvent  event) {
        // Only the online fragment posts this event, so the labels change once its search returns;
        // totals of 3 and 5 give "微课(3)" and "公开课(5)".
        numBean = event.getBaseTwoBean();
        rbOne.setText("微课("+numBean.getTotalCountOnline()+")");
        rbTwo.setText("公开课("+numBean.getTotalCountOpen()+")");
    }
}
