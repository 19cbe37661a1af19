/*
 * Backs a ViewPager with a fixed list of fragments; tab titles and optional subtitles come from
 * parallel lists indexed by the same position. getPageTitle needs a constructor that takes
 * tabList, and getTabView also needs the subtitle list, so each list must be at least as long as
 * the fragment list. Returning POSITION_NONE from getItemPosition makes the pager treat every page
 * as changed on notifyDataSetChanged.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import sybero.sybero_shop.R;

public class ShopFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> tabSubTitles;
    private List<String> tabList;
    private Context context;

    public ShopFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public ShopFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
    }

    public ShopFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList, List<String> subTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
        this.tabSubTitles = subTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for that position is already in
        // the manager, so changing the list does not replace a fragment the manager still holds.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public Fragment getFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    /**
     * 获取自定义Tab
     *
     * @param position tab位置
     * @return view
     */
    public View getTabView(Context context, int position) {
        // Inflating without a parent drops the root's layout params; the caller places the view,
        // for example as a custom tab.
        View tab = LayoutInflater.from(context).inflate(R.layout.shop_item_limit_rush_indicator_title, null);
        TextView mTabTitle = ((TextView) tab.findViewById(R.id.rush_time));
        TextView mTabTips = ((TextView) tab.findViewById(R.id.rush_status));
        mTabTitle.setText(tabList.get(position));
        mTabTips.setText(tabSubTitles.get(position));
        return tab;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
