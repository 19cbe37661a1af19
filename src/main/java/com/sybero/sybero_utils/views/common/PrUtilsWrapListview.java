/*
 * List view that caps its height at a set pixel value instead of the parent's limit. Each
 * constructor sets the cap to 411dp, and setListViewHeight changes it. onMeasure swaps in an
 * AT_MOST spec of that size whenever the value is zero or more. A negative value keeps the
 * parent's spec.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.sybero.sybero_utils.util.DensityUtils;

/**
 * 用于显示完全的ListView，使其不能滑动<p/>
 * 使用的时候需要指定其高度。{@link this#setListViewHeight(int)}<p/>
 * 推荐使用场景，ScrollView上面的ListView。<p/>
 */
public class PrUtilsWrapListview extends ListView{
    //ListView的高度
    private int listViewHeight;

    public int getListViewHeight() {
        return listViewHeight;
    }

    /**
     * No layout is requested here, so a new value applies at the next measure pass.
     */
    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
    }

    public PrUtilsWrapListview(Context context) {
        super(context);
        setListViewHeight(DensityUtils.dp2px(context,411));
    }

    public PrUtilsWrapListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setListViewHeight(DensityUtils.dp2px(context,411));
    }

    public PrUtilsWrapListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setListViewHeight(DensityUtils.dp2px(context,411));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets the list be shorter than the cap when its items need less; at density 2 the
        // default cap is 822px.
        heightMeasureSpec = listViewHeight > -1 ? MeasureSpec.makeMeasureSpec(listViewHeight,MeasureSpec.AT_MOST):heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
