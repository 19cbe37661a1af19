/*
 * Two-page home screen: a RadioGroup of tabs drives a ViewPager holding an info fragment and a
 * ticket fragment, and each side keeps the other in step. Tab clicks set the pager's page; page
 * changes click the matching tab and restyle both RadioButtons. The isTopOne and isTopTwo flags,
 * fed by TrumHomeTitleEvent from the pages, record whether each page is scrolled to the top, and
 * pick the selected tab's text size and background. A search bar and a "more" button open other
 * activities, passing type 0 when the first page is showing and 1 otherwise. initView must call
 * setupTab before setupViewPager, because the adapter is built in setupTab.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.adapter.FragmentViewPagerAdapter;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.TrumHomeRefreshEvent;
import com.sybero.pbd.entity.event.TrumHomeTitleEvent;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrumHomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.home_trumpet_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Filled by setupTab in tab order, so list index, tab tag and pager position agree.
     */
    private List<Fragment> mFragList;
    /**
     * Created at the end of setupTab; null until then.
     */
    private FragmentViewPagerAdapter mViewPageAdapter;
    //whether the content of the first / second tab is scrolled to the top
    private boolean isTopOne = true;
    private boolean isTopTwo = true;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trum_home;
    }

    /**
     * Posts a tracking event for this screen, then wires the header buttons and the search field's
     * IME action.
     */
    @Override
    protected void initDate() {
        EventBus.getDefault().post(new BaseMaidianEvent("TrumHomeActivity"));
        initImmersionBar();
        back.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the "next" IME action triggers a search; every other action falls through
                // to return false.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    String text = etSearch.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and returns true, consuming the
                    // action and leaving the search bar open.
                    if ("".equals(text)) {
                        ToastUtils.getInstance().showMessage("请输入搜索内容");
                        return true;
                    }
                    // The bar is hidden and emptied before the search activity starts, so
                    // returning here shows the tabs again.
                    llSearch.setVisibility(View.GONE);
                    etSearch.setText("");
                    Intent intent = new Intent(TrumHomeActivity.this, TrumSearchActivity.class);
                    intent.putExtra("search", text);
                    // Page 0 maps to type 0; any other page maps to 1.
                    intent.putExtra("type", mViewpager.getCurrentItem() == 0 ? 0 : 1);
                    startActivity(intent);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        // setupTab builds mViewPageAdapter, which setupViewPager hands to the pager.
        setupTab();
        // Matches the initial isTopOne = true state: the selected first tab starts at the large
        // size.
        rbOne.setTextSize(21);
        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // A limit of 2 keeps both pages alive while the other is showing, so neither is recreated
        // on swipe.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the RadioGroup's children are ordered like the pages. After a swipe the
                // tab is not yet selected, so its listener selects it; after a tab click it is
                // already selected and the listener returns early.
                mTabs.getChildAt(position).performClick();
                // The unselected tab always gets size 16 and the unselected background. The
                // selected tab gets 21 with that same background when its page is at the top, or
                // 16 with the bar colour when scrolled.
                if (position == 0) {
                    rbTwo.setTextSize(16);
                    rbTwo.setBackground(getResources().getDrawable(R.drawable
                            .view_pager_blue_bg_unselected));
                    rbOne.setTextSize(isTopOne ? 21 : 16);
                    rbOne.setBackgroundDrawable(isTopOne ? getResources().getDrawable(R.drawable
                            .view_pager_blue_bg_unselected) : getResources().getDrawable(R
                            .drawable.trumpet_bar_color));
                } else if (position == 1) {
                    rbOne.setTextSize(16);
                    rbOne.setBackground(getResources().getDrawable(R.drawable
                            .view_pager_blue_bg_unselected));
                    rbTwo.setTextSize(isTopTwo ? 21 : 16);
                    rbTwo.setBackgroundDrawable(isTopTwo ? getResources().getDrawable(R.drawable
                            .view_pager_blue_bg_unselected) : getResources().getDrawable(R
                            .drawable.trumpet_bar_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tags each child with its index, selects child 0 and attaches the shared click listener. Only
     * indexes 0 and 1 get a fragment, so any further child would have a listener but no page.
     */
    private void setupTab() {
        int tabs = mTabs.getChildCount();
        View tab;
        mFragList = new ArrayList<Fragment>();
        for (int i = 0; i < tabs; i++) {
            if (i == 0) {
                tab = mTabs.getChildAt(i);
                tab.setSelected(true);
            } else {
                tab = mTabs.getChildAt(i);
            }
            tab.setOnClickListener(onClickHeader());
            // The tag is an autoboxed Integer; onClickHeader compares tags with ==, which works
            // here because Integer.valueOf caches small values, so the same index yields the same
            // object.
            tab.setTag(i);
            if (i == 0) {
                TrumInfoFragment infoFragment = new TrumInfoFragment();
                mFragList.add(infoFragment);
            } else if (i == 1) {
                TrumTicketFragment ticketFragment = new TrumTicketFragment();
                mFragList.add(ticketFragment);
            }
        }

        mViewPageAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab already selected changes nothing except recording the click for
                // analytics.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int pos = 0;
                int count = mTabs.getChildCount();
                View tab;
                // Marks the clicked tab selected and every other one unselected, remembering its
                // index as the target page.
                for (int i = 0; i < count; i++) {
                    tab = mTabs.getChildAt(i);
                    if (v.getTag() == tab.getTag()) {
                        tab.setSelected(true);
                        pos = i;
                    } else {
                        tab.setSelected(false);
                    }
                }
                // Triggers onPageSelected, which restyles the tab buttons.
                mViewpager.setCurrentItem(pos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Second tracking event for this screen, posted after super.onDestroy() with a label and
        // the class name.
        EventBus.getDefault().post(new BaseMaidianEvent("TrumHomeActivity", "活动",
                "com.sybero.pbd.ui.trumpet.TrumHomeActivity"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // Reveals the search bar; tvCancel and a successful search hide it again.
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.img_more:
                Intent intent = new Intent(this, TrumClassifyAllActivity.class);
                intent.putExtra("type", mViewpager.getCurrentItem() == 0 ? 0 : 1);
                startActivity(intent);
                // Custom enter animation for the activity just started.
                overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_no);
                break;
            case R.id.tv_cancel:
                llSearch.setVisibility(View.GONE);
                etSearch.setText("");
                break;
            default:
                break;
        }
        // Runs for every click, including ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Type 0 updates the first tab's flag and styling; any other type updates the second. Styling
     * is applied whichever page is showing, and the stored flag is reused by onPageSelected on the
     * next page change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrumHomeTitleEvent event) {
        if (event.getType() == 0) {
            if (event.isTopVisible()) {
                isTopOne = true;
                rbOne.setTextSize(21);
                rbOne.setBackground(getResources().getDrawable(R.drawable
                        .view_pager_blue_bg_unselected));
            } else {
                isTopOne = false;
                rbOne.setTextSize(16);
                rbOne.setBackground(getResources().getDrawable(R
                        .drawable.trumpet_bar_color));
            }
        } else {
            if (event.isTopVisible()) {
                isTopTwo = true;
                rbTwo.setTextSize(21);
                rbTwo.setBackground(getResources().getDrawable(R.drawable
                        .view_pager_blue_bg_unselected));
            } else {
                isTopTwo = false;
                rbTwo.setTextSize(16);
                rbTwo.setBackground(getResources().getDrawable(R
                        .drawable.trumpet_bar_color));
            }
        }
    }

    /**
     * Resets both tabs to the "at top" state and jumps to page 0 without animation.
     * TrumInfoFragment also receives this event and scrolls itself to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrumHomeRefreshEvent event) {
        isTopOne = true;
        isTopTwo = true;
        mViewpager.setCurrentItem(0, false);
    }
}
