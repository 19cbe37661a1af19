/*
 * Shows a tab strip above a ViewPager of item fragments, and changes the set of tabs when the
 * model's bill discount changes. initDate reads the model from the arguments and builds four item
 * fragments from clones of it; the company list reuses all four and the repost list reuses the
 * first two. setupTab, called from initView, reads itemModel and these lists, so initDate must run
 * first. Tapping a tab or swiping a page keeps the selection and colours in step, stores the
 * current fragment and limit on the model, and posts the model on EventBus. The fragment also
 * receives such models and rebuilds its tabs when the discount changes.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.adapter.FragmentViewPagerAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.views.common.PrUtilsIndicator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class BillPriceGuideBankEleFragment extends BaseFragment {

    @BindView(R.id.tab)
    PrUtilsIndicator tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index of the selected tab and page; it is read again when a new model arrives.
     */
    private int currTabSelected = 0;
    FragmentViewPagerAdapter viewPagerAdapter;
    /**
     * The two tab views removed for discount 2 are kept here so that a later setupTab can put them
     * back at indexes 1 and 3.
     */
    View tabText0;
    View tabText1;
    ArrayList<Fragment> fragmentsRepost = new ArrayList<>();
    ArrayList<Fragment> fragmentsCompany = new ArrayList<>();
    ArrayList<Fragment> fragmentsPost = new ArrayList<>();
    /**
     * Points at one of the three lists above, chosen in setupTab by the bill discount.
     */
    ArrayList<Fragment> fragments;
    View.OnClickListener onClickListener;
    private BillPriceGuideItemModel itemModel;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_guide_bank_ele;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();
    }

    private void setupViewPager() {
        viewpager.setCurrentItem(0);
        // With at most four pages, a limit of 6 keeps every page alive.
        viewpager.setOffscreenPageLimit(6);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Passes the swipe offset to the strip so its indicator follows the finger.
                tab.scroll(i, v);

            }

            @Override
            public void onPageSelected(int i) {
                for (int i1 = 0; i1 < tab.getChildCount(); i1++) {
                    if (i == i1) {

                        tab.getChildAt(i1).setSelected(true);
                        ((TextView) tab.getChildAt(i1)).setTextColor(getContext().getResources().getColor(R.color.blue));

                        currTabSelected = i1;

                        itemModel.setCurrentFragment(fragments.get(currTabSelected));
                        // The limit uses the same isPost rule as initPostFragments: any discount
                        // other than 2.
                        itemModel.setBillLimit(getLimit(itemModel.getBillDiscount() != 2, i));
                        EventBus.getDefault().post(itemModel);
                    }else {
                        tab.getChildAt(i1).setSelected(false);
                        ((TextView) tab.getChildAt(i1)).setTextColor(getContext().getResources().getColor(R.color.black2));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    @Override
    protected void initDate() {
        super.initDate();
        itemModel = getArguments().getParcelable("BillPriceGuideItemModel");


        // Post fragments must be built first, because the company and repost lists copy entries
        // from fragmentsPost.
        initPostFragments();
        initCompanyFramgents();
        initRepostFramgents();

    }


    private void initPostFragments() {

        for (int i = 0; i < 4; i++) {
            Fragment fragment = new BillPriceGuideBankEleItemFragment();
            Bundle bundle = new Bundle();
            BillPriceGuideItemModel model = new BillPriceGuideItemModel();
            // Each page gets its own clone, so setting its media and limit does not change
            // itemModel; if cloning fails, the page keeps the empty model created above.
            try {
                model = (BillPriceGuideItemModel) itemModel.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            model.setBillMedia(1);
            model.setBillLimit(getLimit(itemModel.getBillDiscount() != 2, i));
            bundle.putParcelable("BillPriceGuideItemModel", model);
            fragment.setArguments(bundle);
            fragmentsPost.add(fragment);
        }


    }

    /**
     * Indexes 0, 2 and 3 give fixed labels; only index 1 and indexes above 3 depend on isPost.
     */
    String getLimit(boolean isPost, int i) {
        if (i == 0) {
            return "足年";
        } else if (i == 1) {
            return isPost ? "9月" : "半年";
        } else if (i == 2) {
            return "半年";
        } else if (i == 3) {
            return "3月";
        } else {
            return isPost ? "足年" : "半年";
        }
    }

    private void initCompanyFramgents() {


        for (int i = 0; i < 4; i++) {
            // These are the same fragment instances as the post list, not copies, so a fragment is
            // never shared between two live adapters only because the adapter is rebuilt in
            // setupTab.
            fragmentsCompany.add(fragmentsPost.get(i));
        }


    }

    private void initRepostFramgents() {


        for (int i = 0; i < 2; i++) {
            // Repost uses only the first two post fragments, matching the two tabs left when the
            // discount is 2.
            fragmentsRepost.add(fragmentsPost.get(i));
        }


    }


    private void setupTab() {
        if (itemModel.getBillDiscount() == 2) {
            fragments = fragmentsRepost;
            // Both references are taken before any removal; removing by reference still works even
            // though removing child 1 shifts the old child 3 down to index 2.
            tabText0 = tab.getChildAt(1);
            tabText1 = tab.getChildAt(3);
            tab.removeView(tabText0);
            tab.removeView(tabText1);
            tab.setWeightSum(2);

        } else if (itemModel.getBillDiscount() == 1) {
            fragments = fragmentsCompany;
            // Re-adding at 1 and then at 3 restores the original four-tab order; the count check
            // stops a view from being added twice when the tabs were never removed.
            if (tabText0 != null && tab.getChildCount() < 4)
                tab.addView(tabText0, 1);
            if (tabText1 != null && tab.getChildCount() < 4)
                tab.addView(tabText1, 3);
            tab.setWeightSum(4);
        } else {
            fragments = fragmentsPost;
            if (tabText0 != null && tab.getChildCount() < 4)
                tab.addView(tabText0, 1);
            if (tabText1 != null && tab.getChildCount() < 4)
                tab.addView(tabText1, 3);
            tab.setWeightSum(4);
        }
        // Only the first size children get a tag and the click listener, so the strip must have at
        // least as many children as the chosen list.
        int size = fragments.size();
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected only records the analytics click.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int i2=0;
                for (int i = 0; i < tab.getChildCount(); i++) {
                    View child =tab.getChildAt(i);


                    // Tags are small boxed Integers set from int indexes, and Integer.valueOf
                    // caches those values, so == matches equal indexes.
                    if (v.getTag() == child.getTag()) {
                        child.setSelected(true);

                        ((TextView) child).setTextColor(getContext().getResources().getColor(R.color.blue));

                        currTabSelected = i;
                        i2=i;
                    } else {
                        child.setSelected(false);
                        ((TextView) child).setTextColor(getContext().getResources().getColor(R.color.black2));
                    }
                }

                viewpager.setCurrentItem(i2);
                itemModel.setCurrentFragment(fragments.get(currTabSelected));
                itemModel.setBillLimit(getLimit(itemModel.getBillDiscount()!=2,i2) );
                EventBus.getDefault().post(itemModel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Each tab's tag is its index; the click handler uses it to find the matching child.
        for (int i = 0; i < size; i++) {
            View tv = tab.getChildAt(i);
            if (i == 0)
                tv.setSelected(true);

            tv.setTag(i);
            tv.setOnClickListener(onClickListener);

        }

        viewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(viewPagerAdapter);
        // Selection is reset to the first tab and page every time tabs are rebuilt, including
        // after a discount change.
        currTabSelected = 0;
        viewpager.setCurrentItem(0);
        tab.getChildAt(0).setSelected(true);
        ((TextView) tab.getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.blue));
        for (int i = 1; i < tab.getChildCount(); i++) {
            tab.getChildAt(i).setSelected(false);
            ((TextView) tab.getChildAt(i)).setTextColor(getContext().getResources().getColor(R.color.black2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillPriceGuideItemModel model) {


        final int type = model.getBillMedia();
        // Only models whose media is 1 are handled here.
        if (type != 1)
            return;
        // Models that already carry a limit are ignored; getLimit never returns an empty label, so
        // the models this fragment posts do not come back into this handler.
        if (CommonUtils.isNotBlank(model.getBillLimit())) return;

        final int oldType = itemModel.getBillDiscount();
        itemModel = model;
        // Tabs and the adapter are rebuilt only when the discount changes; otherwise the current
        // tab is kept.
        if (oldType != model.getBillDiscount()) {
            setupTab();

        }
        itemModel.setCurrentFragment(fragments.get(currTabSelected));
        itemModel.setBillLimit(getLimit(itemModel.getBillDiscount() != 2,currTabSelected));
        for (int i = 0; i < fragments.size(); i++) {
            Bundle bundle = new Bundle();
            // All pages receive the same model instance as their argument, not separate clones as
            // in initPostFragments.
            bundle.putParcelable("BillPriceGuideItemModel", itemModel);
            fragments.get(i).setArguments(bundle);
        }

        EventBus.getDefault().post(itemModel);

    }




}
