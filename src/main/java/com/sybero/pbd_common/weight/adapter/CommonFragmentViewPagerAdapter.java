/*
 * Hands fragments of a caller-owned list to a FragmentPagerAdapter by position and lets each
 * fragment name its own tab.
 */
package com.sybero.pbd_common.weight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybero.pbd_common.listeners.CommonFragmentTitleGettable;

import java.util.List;

/**
 * One page per fragment of the list, which is kept by reference. A page's title is supplied by
 * its fragment when that implements CommonFragmentTitleGettable.
 */
public class CommonFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CommonFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, but getItem, getFragment and getPageTitle index the list
        // directly and need it non-null with the position in range.
        return mFragments == null ? 0 : mFragments.size();
    }

    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment instanceof CommonFragmentTitleGettable) {
            return ((CommonFragmentTitleGettable) fragment).getPageTitle();
        }
        // Fragments without their own title fall back to the PagerAdapter default, which is null;
        // CommonSlidingTabLayout shows a null title as an empty tab.
        return super.getPageTitle(position);
    }
}
