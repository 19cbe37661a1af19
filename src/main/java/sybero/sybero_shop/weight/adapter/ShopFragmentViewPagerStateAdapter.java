package sybero.sybero_shop.weight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages from fragmentList. Pages may be removed from the list while shown, so every page is
 * rebuilt on notifyDataSetChanged.
 */
public class ShopFragmentViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;

    public ShopFragmentViewPagerStateAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
