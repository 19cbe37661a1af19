/*
 * Builds the content column of the classification screen. Position 0 is a banner pager over
 * infoList, and each later position is a second-level category with its name and a grid of its
 * sub-categories. The count adds one for the banner, so row i shows catalogList2 entry i-1. Banner
 * image loading and clicks go through the ImageCycleViewListener, which is handed on to
 * ShopClassificationViewPagerAdapter.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CatalogBean;
import sybero.sybero_shop.listern.ImageCycleViewListener;
import sybero.sybero_shop.ui.shop.fragment.ShopClassificationFragment;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopClassificationItemInfoAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<String> items;
    ArrayList<CatalogBean> catalogList2;
    ArrayList<ShopClassificationFragment.AdBannerEntity> infoList;
    private ImageCycleViewListener mImageCycleViewListener;
    public ShopClassificationItemInfoAdapter(Context mContext, ArrayList<ShopClassificationFragment.AdBannerEntity> infoList,
                                             ArrayList<CatalogBean> catalogList2, ImageCycleViewListener mImageCycleViewListener) {
        this.mContext = mContext;
        this.catalogList2 = catalogList2;
        this.infoList = infoList;
        this.mImageCycleViewListener = mImageCycleViewListener;
    }

    @Override
    public int getCount() {
        // The extra row is the banner, so 3 categories give 4 rows and an empty catalog still
        // shows one.
        return catalogList2.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Both branches inflate a new view instead of reusing the recycled one, because the banner
        // row and the category rows use different layouts.
        if (i == 0){
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_classification_item_info_0, null);
            ViewPager vp_news_goods = (ViewPager) view.findViewById(R.id.vp_news_goods);
            if (infoList.size() != 0) {
                vp_news_goods.setVisibility(View.VISIBLE);
                vp_news_goods.setAdapter(new ShopClassificationViewPagerAdapter(mContext, infoList, mImageCycleViewListener));
                // With one banner the pager has a single page. With more, starting at
                // Integer.MAX_VALUE / 2 = 1073741823 leaves room to swipe both ways; with 3
                // banners that position maps to banner 1073741823 % 3 = 0.
                if (infoList.size() == 1) {
                    vp_news_goods.setCurrentItem(0);
                } else {
                    vp_news_goods.setCurrentItem((Integer.MAX_VALUE / 2));
                }
            } else {
                // An empty list gets no pager adapter, which also keeps the pager's position %
                // size from dividing by zero.
                vp_news_goods.setVisibility(View.GONE);
            }
            return view;
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_classification_item_info, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            // Subtracting one skips the banner row.
            viewHolder.item_name.setText(catalogList2.get(i-1).getCatalogName());
            ShopClassificationItemInfoItemGVAdapter mAdapter = new ShopClassificationItemInfoItemGVAdapter(mContext, catalogList2.get(i-1).getSubList());
            viewHolder.mygridview.setAdapter(mAdapter);
        }
        return view;
    }

    /**
     * Caches the category row's name label and sub-category grid.
     */
    class ViewHolder {
        LinearLayout item_ll;
        MyGridView mygridview;
        TextView item_name;

        public ViewHolder(View view) {
            item_ll = (LinearLayout) view.findViewById(R.id.item_ll);
            mygridview = (MyGridView) view.findViewById(R.id.mygridview);
            item_name = (TextView) view.findViewById(R.id.item_name);
        }
    }
}
