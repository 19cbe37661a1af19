/*
 * Runs a search screen in which a horizontal RecyclerView of tab titles drives a NoScrollViewPager
 * holding seven search fragments. initView fills the fragment list and the title list in step, so
 * tab index i and page index i always refer to the same entry. Tapping a tab highlights it,
 * scrolls the tab strip to keep its neighbours visible, and then switches the page. Each page
 * change calls onFragmentSelected on the newly shown fragment. The query text is not stored;
 * fragments read it on demand through getSearchKey on this activity.
 */
package com.sybero.pbd.ui.business.business_search;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.adapter.FragmentViewPagerAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BusinessSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private List<Fragment> mFragList;
    private FragmentViewPagerAdapter mViewPageAdapter;
    private BusinessSearchTabAdapter mAdapter;
    @BindView(R.id.tab_rv)
    RecyclerView tab_rv;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    @BindView(R.id.search_key_et)
    EditText search_key_et;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_search;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        setCanImm(true);
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();

        // The tab strip is horizontal and not reversed, so position 0 sits at the left.
        // onItemClick asks this same manager for the visible range.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        tab_rv.setLayoutManager(mLayoutManager);
        mAdapter = new BusinessSearchTabAdapter();
        mAdapter.setOnItemClickListener(this);
        tab_rv.setAdapter(mAdapter);

        // Fragments and titles are appended in pairs, and the order of each pair must match,
        // because the click handler passes the tapped tab position straight to setCurrentItem.
        mFragList = new ArrayList<>();


        List<String> tabTitleList = new ArrayList<>();

        mFragList.add(new BusinessSearchBillFragment());
        tabTitleList.add("票据");

        mFragList.add(new BusinessSearchCapitalFragment());
        tabTitleList.add("资金");

        mFragList.add(new BusinessSearchAssetFragment());
        tabTitleList.add("资产");


        mFragList.add(new BusinessSearchBondFragment());
        tabTitleList.add("债券");

        mFragList.add(new BusinessSearchDepositFragment());
        tabTitleList.add("银存");

        mFragList.add(new BusinessSearchFactoringFragment());
        tabTitleList.add("保理");

        mFragList.add(new BusinessSearchCreditFragment());
        tabTitleList.add("授信");

        mViewPageAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);

        view_pager.setAdapter(mViewPageAdapter);

        // Page-selected events reach a fragment only through this listener.
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The instanceof guard skips any page that does not extend
                // BusinessSearchBaseFragment. All seven pages added above do extend it.
                if (mFragList.get(position) instanceof BusinessSearchBaseFragment) {
                    BusinessSearchBaseFragment fragment = (BusinessSearchBaseFragment) mFragList.get(position);
                    fragment.onFragmentSelected(BusinessSearchActivity.this);
                }
            }
        });
        view_pager.setCurrentItem(0);
        // setSelection runs before replaceData, so when the titles are bound, tab 0 is already
        // marked as highlighted.
        mAdapter.setSelection(0);
        mAdapter.replaceData(tabTitleList);
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the tab that is already showing returns early, so the strip does not scroll and
        // the highlight is not refreshed.
        int i = view_pager.getCurrentItem();
        if (i == position) {
            return;
        }
        mAdapter.setSelection(position);
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        int previousItemPosition = position - 1;
        // keep the neighbouring tabs of the selected one in view
        if (previousItemPosition > firstVisiblePosition || previousItemPosition < 0) {
            // Example with tabs 0 to 3 visible and tab 3 tapped: previous is 2, which is greater
            // than 0, so left = 3 - 2 + 3 - 0 = 4, and the strip scrolls until tab 4 is visible.
            // Tapping tab 0 gives left = 1, which is already on screen, so nothing moves.
            int left = position - 2 + lastVisiblePosition - firstVisiblePosition;
            if (left >= 0) {
                tab_rv.smoothScrollToPosition(left);
            }
        } else {
            // Reached when the previous tab is at or before the first visible one. Example: with
            // first visible = 1 and tab 1 tapped, the strip scrolls back to show tab 0.
            tab_rv.smoothScrollToPosition(previousItemPosition);
        }
        // The page switch happens after the highlight and scroll, and it triggers onPageSelected
        // for the new fragment.
        view_pager.setCurrentItem(position);
    }

    /**
     * Reads the EditText on every call and may return an empty string. It is reached from
     * fragments through BusinessSearchBaseFragment.getSearchKey.
     */
    public String getSearchKey() {
        return search_key_et.getText().toString();
    }
}
