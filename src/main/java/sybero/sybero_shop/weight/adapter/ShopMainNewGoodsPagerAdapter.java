/*
 * Pages goods three at a time in a ViewPager, each page a grid backed by a ShopMainNewGoodsAdapter
 * for its slice. mSize holds the page count, computed from the list in the constructor, addData or
 * setNewData. getCount reports a huge count whenever a page exists, and instantiateItem wraps each
 * position back onto the real pages, so the pager scrolls on without end.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;

public class ShopMainNewGoodsPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    /**
     * Number of pages: the list size divided by three, rounded up. A value of 0 keeps the pager
     * empty.
     */
    private int mSize;

    /**
     * Starts with an empty list and no pages, so getCount returns 0 until addData or setNewData
     * supplies items.
     */
    public ShopMainNewGoodsPagerAdapter(Context context) {
        this.mContext = context;
    }

    public ShopMainNewGoodsPagerAdapter(Context context, List<ShopGoodsListBean> data) {
        mContext = context;
        mData = data;
        mSize = 0;
        if (mData.size() != 0) {
            // Rounds up: 7 items give 7 / 3 + 1 = 3 pages, while 6 items give 2.
            if (mData.size() % 3 != 0) {
                mSize = mData.size() / 3 + 1;
            } else {
                mSize = mData.size() / 3;
            }
        }
    }

    /**
     * Replaces the list rather than appending to it. A null argument keeps the current list but
     * still recomputes the page count and refreshes the pager.
     */
    public void addData(List<ShopGoodsListBean> data) {
        if (data != null) {
            mData = data;
        }
        mSize = 0;
        if (mData.size() != 0) {
            if (mData.size() % 3 != 0) {
                mSize = mData.size() / 3 + 1;
            } else {
                mSize = mData.size() / 3;
            }

        }
        notifyDataSetChanged();
    }

    public void setNewData(List<ShopGoodsListBean> data) {
        mData = data;
        // (n + 2) / 3 is the same rounded-up division, so 7 items give 3 pages; a null list gives
        // 0 pages.
        mSize = mData == null ? 0 : (mData.size() + 2) / 3;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mSize == 0) {
            return 0;
        }
        // Integer.MAX_VALUE gives a practically endless pager, and instantiateItem maps each
        // position back with position % mSize.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 pages, pager position 7 shows page 1.
        int truePosition = position % mSize;
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_main_news_grid, null);
        GridView gv = (GridView) view.findViewById(R.id.gridview);
        List<ShopGoodsListBean> farmList = new ArrayList<>();
        farmList.clear();
        // With a single page, the whole list of at most three items goes to the grid as the same
        // list object.
        if (mSize == 0 || mSize == 1) {
            farmList = mData;
        } else {
            if (truePosition < mSize - 1) {
                for (int i = truePosition * 3; i < truePosition * 3 + 3; i++) {
                    farmList.add(mData.get(i));
                }
            } else {
                // The last page takes whatever remains: with 7 items, page 2 holds only index 6.
                for (int i = truePosition * 3; i < mData.size(); i++) {
                    farmList.add(mData.get(i));
                }
            }
        }
        ShopMainNewGoodsAdapter adapter = new ShopMainNewGoodsAdapter(mContext, farmList);
        gv.setAdapter(adapter);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are removed when the pager drops them, and instantiateItem inflates a new page
        // each time.
        container.removeView((View) object);
    }

}
