/*
 * Serves pager pages from a fixed list of fragments, with page titles from tabList. getCount and
 * getItem both index fragmentList, so the list's order is the page order. getPageTitle needs
 * tabList, which only the two longer constructors set.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ClassRoomFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> tabList;
    private List<String> tabSubTitles;
    private Context context;

    public ClassRoomFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public ClassRoomFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
    }

    public ClassRoomFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList, List<String> tabSubTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
        this.tabSubTitles = tabSubTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * FragmentPagerAdapter first looks in the FragmentManager for a fragment it already attached
     * for this position and calls getItem only when there is none.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Reads the list directly, so it can return a different instance from the one instantiateItem
     * found in the FragmentManager.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
       return tabList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
