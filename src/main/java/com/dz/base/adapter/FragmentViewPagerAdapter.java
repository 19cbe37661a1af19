package com.dz.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments, in list order; the paging itself is the common adapter's.
 */
public class FragmentViewPagerAdapter extends CommonFragmentViewPagerAdapter {

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
