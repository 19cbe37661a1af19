/*
 * Shows the user's classes in a three-page pager, with one list fragment per class type, switched
 * by a row of three tab views. Tab clicks, page swipes and setClick calls all end in onClick,
 * which marks the chosen tab selected, moves the pager and records the click with the analytics
 * helper. The starting tab comes from the "name" argument, unless setClick passed a type before
 * the views were bound, which is parked in mType until initView reads it.
 */
package com.sybero.pbd.ui.classroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：课程我的课程
 */
public class MyClassFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_news)
    TextView tabNews;
    @BindView(R.id.tab_comments)
    TextView tabComments;    
    @BindView(R.id.tab_online)
    TextView tabOnline;

    @BindView(R.id.header_bar)
    LinearLayout mTabs;

    //滑动
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;

    /**
     * Holds one of the TYPE_ constants, or -1 for none; while the views are unbound it also serves
     * as a pending request from setClick.
     */
    private int mType = -1;
    public static final int TYPE_OPEN = 1;  //公开课
    public static final int TYPE_CUSTOM = 2;//定制课
    public static final int TYPE_ONLINE = 3;//微课

    /**
     * The "name" argument read in initView; null or empty selects the first tab by default.
     */
    private String from = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room_my;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setupTab();
        setupViewPager();
    }

    @Override
    protected void initView() {
        tabNews.setSelected(true);

        tabNews.setOnClickListener(this);
        tabComments.setOnClickListener(this);
        tabOnline.setOnClickListener(this);

        // Saves any parked type and clears mType so the branches below set it from the arguments.
        // A non-empty name matching none of the three labels leaves mType at -1, so no tab is
        // clicked unless a type was parked.
        int requested = mType;
        mType = -1;
        from = getArguments().getString("name");
        if (!TextUtils.isEmpty(from)){
            // The labels map to page and type as follows: 公开课 gives page 0 and type 1, 定制课 page 1
            // and type 2, 微课 page 2 and type 3.
            if (from.equals("公开课")){
                mViewPager.setCurrentItem(0);
                for (int i = 0; i < mTabs.getChildCount(); i++) {
                    View view = mTabs.getChildAt(i);
                    if (i == 0) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }
                mType = 1;
            }else if (from.equals("微课")){
                for (int i = 0; i < mTabs.getChildCount(); i++) {
                    View view = mTabs.getChildAt(i);
                    if (i == 2) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }
                mViewPager.setCurrentItem(2);
                mType = 3;
            }else if (from.equals("定制课")){
                for (int i = 0; i < mTabs.getChildCount(); i++) {
                    View view = mTabs.getChildAt(i);
                    if (i == 1) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }
                mViewPager.setCurrentItem(1);
                mType = 2;
            }
        }else{
            for (int i = 0; i < mTabs.getChildCount(); i++) {
                View view = mTabs.getChildAt(i);
                if (i == 0) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
            mViewPager.setCurrentItem(0);
            mType = 1;
        }
        // A type stored by setClick before the view was bound takes precedence over the arguments.
        if (requested != -1) {
            mType = requested;
        }
        // A tab already marked selected above only reaches the tracking call in onClick; another
        // tab also switches the page.
        performClick(mType);
    }

    /**
     * Clicking the tab view goes through the normal listener into onClick; any value other than
     * the three TYPE_ constants does nothing.
     */
    private void  performClick(int type){
        if (type == TYPE_OPEN) {
            tabNews.performClick();
        }else if (type == TYPE_CUSTOM) {
            tabComments.performClick();
        }else if (type == TYPE_ONLINE) {
            tabOnline.performClick();
        }
    }

    /**
     * Before binding, mTabs is null, so the type is only stored and later applied by initView;
     * after binding, the matching tab is clicked at once.
     */
    public void setClick(int type){
        if (mTabs  == null){
            mType = type;
        }else{
            performClick(type);
        }
    }

    /**
     * Pages are built in type order 1, 2, 3, and the pager position is taken as the index of a
     * child of mTabs, so the layout's tab order must match this list.
     */
    private void setupTab() {
        mFragList = new ArrayList<>();
        mFragList.add(ClassRoomMyClassListItemFragment.newInstance(1));
        mFragList.add(ClassRoomMyClassListItemFragment.newInstance(2));
        mFragList.add(ClassRoomMyClassListItemFragment.newInstance(3));
    }

    private void setupViewPager() {
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
        mViewPager.setAdapter(mViewPageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe clicks the tab at the same index, so the tab highlight and the tracking
                // follow the page; onClick then sets the pager to the page it is already on.
                mTabs.getChildAt(position).performClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the current tab ends here, so the pager is not moved.
        if(v.isSelected()){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // This label-derived position is only a fallback: the loop below replaces it with the
        // index of the clicked child, so it applies only when v is not among the children of
        // mTabs.
        int position = 0;
        if (!TextUtils.isEmpty(from)){
            if (from.equals("公开课")){
                position = 0;
            }else if (from.equals("微课")){
                position = 2;
            }else if (from.equals("定制课")){
                position = 1;
            }
        }
        int count = mTabs.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mTabs.getChildAt(i);
            if (v.getId() == view.getId()) {
                view.setSelected(true);
                position = i;
            }else {
                view.setSelected(false);
            }
        }
        mViewPager.setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
