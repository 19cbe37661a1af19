/*
 * Builds a row of dot indicators for a carousel and highlights the dot of the selected page. The
 * constructor adds mSize dots to the given layout right away, with the first one highlighted, and
 * keeps them in mDotView. onPageSelected then repaints every dot, taking the page index modulo
 * mSize so that a pager reporting indexes beyond mSize still lands on a dot.
 */
package sybero.sybero_shop.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;

/**
 * Describe:根据轮播图 显示动态指示器
 **/
public class ShopMainNewGoodsPagerListener implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private LinearLayout mLinearLayout;
    private int mSize;
    private List<ImageView> mDotView;

    /**
     * Adds dots without removing the layout's existing children, so building two listeners on the
     * same layout doubles the row.
     */
    public ShopMainNewGoodsPagerListener(Context context, LinearLayout linearLayout, int size) {
        mContext = context;
        mLinearLayout = linearLayout;
        mSize = size;
        initData();
    }

    private void initData(){
        mDotView = new ArrayList<>();
        for (int i = 0; i < mSize; i++){
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // These margins are raw pixels, not dp.
            params.leftMargin = 10;
            params.rightMargin  =10;
            if(i == 0 ){
                dot.setBackgroundResource(R.drawable.shop_main_new_goods_viewindicator_blank);
            }else {
                dot.setBackgroundResource(R.drawable.shop_main_new_goods_viewindicator_gray);
            }
            mLinearLayout.addView(dot, params);
            mDotView.add(dot);
        }
    }

    /**
     * Only page selection changes the dots, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < mSize; j++){

            // With mSize 3 and page 7, 7 % 3 = 1 highlights the second dot; with mSize 0 the loop
            // body never runs, so the modulo is never evaluated.
            if(i%mSize == j){
                mDotView.get(j).setBackgroundResource(R.drawable.shop_main_new_goods_viewindicator_blank);
            }else {
                mDotView.get(j).setBackgroundResource(R.drawable.shop_main_new_goods_viewindicator_gray);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
