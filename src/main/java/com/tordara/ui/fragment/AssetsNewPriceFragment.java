/*
 * Shows a strip of header tabs above a ViewPager of AssetsBasePriceFragment pages, where each tab
 * and its page are built with the same numeric code, plus a declare button. Tapping a header marks
 * it selected, recolours the strip, scrolls it and moves the pager. Swiping the pager clicks the
 * matching header so both stay in step, then calls initFirst on the page now shown. The declare
 * button checks login, the completeness prompt and two permission flags before it opens
 * AssetsDeclareMainActivity with the selected tab's index.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AssetsNewPriceFragment extends BaseCommonFragment implements View.OnClickListener {

    @BindView(R2.id.title_two)
    TextView titleTwo;
    @BindView(R2.id.title_three)
    TextView titleThree;
    @BindView(R2.id.title_four)
    TextView titleFour;
    @BindView(R2.id.title_five)
    TextView titleFive;
    @BindView(R2.id.title_one)
    TextView titleOne;
    @BindView(R2.id.top_hor)
    HorizontalScrollView topHor;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.child_line)
    LinearLayout childLine;
    /**
     * Set in onAttach; the declare checks and the launched Intent use it as their context.
     */
    private Context mcontext;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Holds one page per header child, in child order, so a page index equals its header's child
     * index; setupTab fills it.
     */
    private List<Fragment> mFragList;
    @BindView(R2.id.dash_line)
    View dashLine;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_click)
    View declareClick;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_price;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }


    @Override
    protected void initView() {
        super.initView();
        // setupTab must run before setupViewPager, because setupTab creates the mViewPageAdapter
        // that setupViewPager installs; in the other order the pager would get a null adapter.
        initListern();
        setupTab();
        setupViewPager();
    }

    private void setupTab() {

        // Only children 0 to 4 get a tag, a listener and a page, so the pager holds at most five
        // pages and any further child stays inert.
        int childCount = childLine.getChildCount();
        mFragList = new ArrayList<>();

        // each header tab carries its price type as tag, one page per tab
        for (int i = 0; i < childCount; i++) {
            View childAt = childLine.getChildAt(i);
            // Child 0 starts selected so the first header and the first page agree before any
            // click; its background colour is only set by later header clicks.
            if (i == 0) {
                childAt.setSelected(true);
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1401);
                AssetsBasePriceFragment fragment = new AssetsBasePriceFragment(1401);
                mFragList.add(fragment);
            } else if (i == 1) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1402);
                AssetsBasePriceFragment fragment = new AssetsBasePriceFragment(1402);
                mFragList.add(fragment);
            } else if (i == 2) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1403);
                AssetsBasePriceFragment fragment = new AssetsBasePriceFragment(1403);
                mFragList.add(fragment);
            } else if (i == 3) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1404);
                AssetsBasePriceFragment fragment = new AssetsBasePriceFragment(1404);
                mFragList.add(fragment);
            } else if (i == 4) {
                childAt.setOnClickListener(onClickHeader());
                childAt.setTag(1405);
                AssetsBasePriceFragment fragment = new AssetsBasePriceFragment(1405);
                mFragList.add(fragment);
            }
        }
        // Child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
    }

    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header that is already selected only reports the click.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int childCount = childLine.getChildCount();
                int position_select = 0;
                for (int i = 0; i < childCount; i++) {
                    View childAt = childLine.getChildAt(i);
                    // Tags are compared as object references with ==, so the match is the child
                    // whose tag object is the clicked view's own tag.
                    if (v.getTag() == childAt.getTag()) {
                        childAt.setSelected(true);
                        // The selected tab gets the opaque colour; the others get the same RGB
                        // with alpha 00, which is fully transparent.
                        childAt.setBackgroundColor(Color.parseColor("#ff6cB0d0"));
                        scrollviewTo(i);
                        position_select = i;
                    } else {
                        childAt.setSelected(false);
                        childAt.setBackgroundColor(Color.parseColor("#006cB0d0"));
                    }
                }
                // If no child matched, position_select stays 0 and the pager goes to the first
                // page.
                viewPager.setCurrentItem(position_select);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Scrolls the strip so that the tab before the chosen one sits at the left edge. Positions 0
     * and 1 scroll to the start, and position n from 2 to 4 scrolls past the widths of the first
     * n-1 titles. For example, titleOne at 200px and titleTwo at 180px put position 3 at x=380.
     * Widths are read at click time, so they are only meaningful after layout.
     */
    private void scrollviewTo(int position) {
        if (position == 0) {
            topHor.smoothScrollTo(0, 0);
        } else if (position == 1) {
            topHor.smoothScrollTo(0, 0);
        } else if (position == 2) {
            int i = titleOne.getWidth();
            topHor.smoothScrollTo(i, 0);
        } else if (position == 3) {
            int i = titleOne.getWidth() + titleTwo.getWidth();
            topHor.smoothScrollTo(i, 0);
        } else if (position == 4) {
            int i = titleOne.getWidth() + titleTwo.getWidth() + titleThree.getWidth();
            topHor.smoothScrollTo(i, 0);
        }
    }


    private void setupViewPager() {
        viewPager.setAdapter(mViewPageAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 covers all of the at most five pages, so ViewPager keeps every page alive
        // instead of recreating it on a swipe.
        viewPager.setOffscreenPageLimit(6);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reuses the header click for selection, colour and scrolling; its setCurrentItem
                // then targets the page already shown.
                childLine.getChildAt(position).performClick();
                ((AssetsBasePriceFragment)mFragList.get(position)).initFirst();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    private void initListern() {
        declareClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Whichever branch runs, the click is reported to the analytics helper at the end.
        if (v.getId() == R.id.declare_click) {
            if (PrRequestManager.isLogin()) {
                // Goes on only when showCompleteDetail returns false; otherwise the click ends
                // here.
                if (!CommonDeclareHelper.showCompleteDetail(mcontext)) {
                    // Either of the two permission flags is enough to open the declare screen;
                    // with neither one, a toast is shown instead.
                    if (!PermissionHelper.getUserPermission().isAssetjjrquoteright() && !PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                        ToastUtils.getInstance().showMessage("无资产申报权限");
                    } else {
                        Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        // declare_type is the index of the selected header; if no header is
                        // selected the extra is absent, and if several are, the last one wins.
                        for (int i = 0; i < childLine.getChildCount(); i++) {
                            if (childLine.getChildAt(i).isSelected()) {
                                intent.putExtra("declare_type", i);
                            }
                        }
                        startActivity(intent);
                    }
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
