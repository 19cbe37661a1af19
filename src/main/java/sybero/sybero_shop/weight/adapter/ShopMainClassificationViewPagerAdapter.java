/*
 * A ViewPager adapter that turns a list of catalog pages into grid pages, each backed by a
 * ShopMainClassificationItemInfoAdapter over that page's list. A tap on a grid tile starts
 * ShopGoodListActivity with a name and a code. The code is either the top-level catalog code given
 * at construction or the code of the tapped entry. Pages are added to the container when
 * instantiated and removed when destroyed, with the inflated view itself used as the page key.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CatalogTwoBean;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainClassificationViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    ArrayList<ArrayList<CatalogTwoBean.BeanData>> mPagerTabList;
    String catalogCode;
    String catalogName;

    public ShopMainClassificationViewPagerAdapter(Context mContext,
                                                  ArrayList<ArrayList<CatalogTwoBean.BeanData>> mPagerTabList,
                                                  String catalogCode, String catalogName) {
        this.mContext = mContext;
        this.catalogCode = catalogCode;
        this.catalogName = catalogName;
        this.mPagerTabList = mPagerTabList;

    }

    @Override
    public int getCount() {
        return mPagerTabList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View myview = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_classification_viewpager, null);
        MyGridView gridView = myview.findViewById(R.id.mygridview);

        // Each instantiation builds a new grid adapter for that page's list; nothing is kept
        // between page visits.
        ShopMainClassificationItemInfoAdapter classificationItemInfoAdapter = new ShopMainClassificationItemInfoAdapter(mContext, mPagerTabList.get(position));

        gridView.setAdapter(classificationItemInfoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {

                // With three pages and four entries on the last, only tile 4 on page 2 takes the
                // whole-category branch.
                Intent in = new Intent(mContext, ShopGoodListActivity.class);
                /**
                 * 如果当前页面是最后一页，且页面内下标为最后一个次为查寻全部的目录
                 * 通过该目录名称以及编码查询商品列表  展示
                 */
                if (position == mPagerTabList.size() - 1 && mPagerTabList.get(position).size() == position2) {
                    //查询全部  并显示目录名称
                    in.putExtra("typeName", catalogName);
                    // The whole-category search sends sort1Codes with the code given at
                    // construction, while a single entry sends sort2Codes, so the screen gets one
                    // of the two keys.
                    in.putExtra("sort1Codes", catalogCode);
                } else {
                    in.putExtra("typeName", mPagerTabList.get(position).get(position2).getCatalogName());
                    in.putExtra("sort2Codes", mPagerTabList.get(position).get(position2).getCatalogCode());

                }
                mContext.startActivity(in);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position2);
            }
        });

        container.addView(myview);
        return myview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself, so the key handed back here is that view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
