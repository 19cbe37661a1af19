/*
 * Supplies a fragment pager with a fixed list of fragments and their tab titles, matched by index.
 * Both lists are used as given, so the titles list needs at least as many entries as getCount
 * reports from the fragment list.
 */
package com.sybero.pbd_common.weight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonSlidePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> childFragmentList;
    private ArrayList<String> childArrayList;

    public CommonSlidePageAdapter(FragmentManager fm, List<Fragment> childFragmentList, ArrayList<String> childArrayList) {
        super(fm);
        this.childFragmentList = childFragmentList;
        this.childArrayList = childArrayList;
    }

    @Override
    public int getCount() {
        return childFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return childArrayList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return childFragmentList.get(position);
    }
}
