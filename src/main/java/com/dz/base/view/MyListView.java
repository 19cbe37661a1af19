/*
 * A ListView that measures itself tall enough to show every row, for use inside a ScrollView.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * @desc 自定义listview, 解决listview与scrollview嵌套问题
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        // MAX_VALUE shifted right by two is the largest size a MeasureSpec can hold beside its two
        // mode bits, so AT_MOST sets no practical limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
