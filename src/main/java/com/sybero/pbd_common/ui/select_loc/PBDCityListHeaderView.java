/*
 * Grows a grid to the full height of all its rows, so it can sit inside a scrolling parent without
 * scrolling by itself.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义定位列表
 */
public class PBDCityListHeaderView extends GridView {
    public PBDCityListHeaderView(Context context) {
        super(context);
    }

    public PBDCityListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PBDCityListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PBDCityListHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 高度不受限制，展开显示全部条目
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large limit lets the grid measure every row; the value is
        // shifted right by two because the top two bits of a measure spec hold the mode.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
