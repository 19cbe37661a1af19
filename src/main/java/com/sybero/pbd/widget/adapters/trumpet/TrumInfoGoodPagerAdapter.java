/*
 * Splits recommended goods into pages of four, each page a GridView backed by
 * TrumInfoGoodRecomAdapter. mSize holds the page count and is recomputed whenever the list is
 * replaced. With more than one page, getCount reports Integer.MAX_VALUE and instantiateItem wraps
 * the position modulo mSize, so the pages repeat endlessly. Zero or one page gives a fixed count
 * of 0 or 1.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumInfoRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class TrumInfoGoodPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Ceiling of size / 4: 10 items give 3 pages, 8 items give 2, and 0 items give 0.
     */
    private int mSize;//页数，每页4个
    private List<TrumInfoRecommendBean.RecommendGoodsList> mData = new ArrayList<>();//显示的数据

    public TrumInfoGoodPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TrumInfoGoodPagerAdapter(Context mContext, List<TrumInfoRecommendBean.RecommendGoodsList> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mSize = 0;
        if (mData.size() != 0)
            if (mData.size() % 4 != 0)
                mSize = mData.size() / 4 + 1;
            else
                mSize = mData.size() / 4;
    }

    /**
     * A null argument keeps the current list, but the page count is still recomputed and the pager
     * refreshed.
     */
    public void addData(List<TrumInfoRecommendBean.RecommendGoodsList> mData) {
        if (mData != null)
            this.mData = mData;
        mSize = 0;
        if (this.mData.size() != 0)
            if (this.mData.size() % 4 != 0)
                mSize = this.mData.size() / 4 + 1;
            else
                mSize = this.mData.size() / 4;
        notifyDataSetChanged();//刷新
    }

    /**
     * mSize is recomputed here, so paging follows the new list's size.
     */
    public void setNewData(List<TrumInfoRecommendBean.RecommendGoodsList> mData) {
        this.mData = mData;
        // (n + 3) / 4 is the same ceiling in integer math: (10 + 3) / 4 = 3 and (8 + 3) / 4 = 2.
        mSize = (mData.size() + 3) / 4;
        notifyDataSetChanged();//刷新
    }

    @Override
    public int getCount() {
        if (mSize == 0) {
            return  0;
        } else if (mSize == 1) {
            return  1;
        } else {
            return  Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only runs when getCount is nonzero, so mSize is at least 1 here. With 3 pages, position
        // 7 maps to page 1.
        int newPosition  = position % mSize;

        View view = LayoutInflater.from(mContext).inflate(R.layout.trum_info_detail_good_grid, null);

        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        List<TrumInfoRecommendBean.RecommendGoodsList> mList = new ArrayList<>();
        mList.clear();
        // A single page shows the whole list, which holds at most four items.
        if (mSize == 0 || mSize == 1) {
            mList = mData;
        } else {
            // Every page but the last takes exactly four items; the last takes the rest. With 10
            // items, page 2 covers indices 8 and 9.
            if (newPosition < mSize - 1) {
                for (int index = newPosition * 4; index < newPosition * 4 + 4; index++) {
                    mList.add(mData.get(index));
                }
            } else {
                for (int index = newPosition * 4; index < mData.size() ; index++) {
                    mList.add(mData.get(index));
                }
            }

        }

        gridView.setAdapter(new TrumInfoGoodRecomAdapter(mContext, mList));

        // destroyItem removes this same view reference, and isViewFromObject matches it by
        // identity.
        container.addView(view);
        return  view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
