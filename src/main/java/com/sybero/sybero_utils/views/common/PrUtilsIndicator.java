/*
 * Draws a coloured bar below a row of tabs and slides it as a pager scrolls. onMeasure reads the
 * tab count from the layout's weight sum and adds the bar height below the children. It also works
 * out the bar width and its centring offset within one tab slot. scroll turns a page position and
 * fraction into the bar's left edge and requests a redraw, and onDraw paints the bar there. The
 * weight sum must be a positive tab count, and scroll depends on values from a finished measure
 * pass.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sybero.sybero_utils.R;

public class PrUtilsIndicator extends LinearLayout {
    private Paint mPaint;
    //指示线的高度和颜色
    private int mHeight = 5;
    private int mColor;
    // 指示线的宽和左边距，即指示块显示在哪个区间
    private int mWidth, mLeft;
    //指示块的Y坐标和TAB的数量
    private int mTop, mChildCount;
    //滑动那两个条目之间的指示块，哪一个条目
    private int pos;

    public int getPos() {
        return pos;
    }

    /**
     * 由于我们的指示线要跟随viewpager的滚动条一起变化
     * 所以要提前预留出空间
     */
    private int currentOffset;

    //指示块占宽的百分比，1 ~ 0
    private float wantWidthPercent = 1;

    public PrUtilsIndicator(Context context) {
        this(context, null);
    }

    public PrUtilsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrUtilsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout skips onDraw by default, so the bar would never be painted without this.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PrUtilsIndicator, 0, 0);
        mColor = ta.getColor(R.styleable.PrUtilsIndicator_indicatorColor, Color.RED);
        // Fraction of one tab slot the bar covers.
        wantWidthPercent = ta.getFloat(R.styleable.PrUtilsIndicator_fullPercent, 1);
        ta.recycle();
        init();
    }

    //初始化参数，包括一个Paint类
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //将TAB的数目获取到
        mChildCount = (int) getWeightSum();
    }

    private int scrollWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mChildCount = (int) getWeightSum();
        mTop = getMeasuredHeight();
        //宽度为TAB宽度，预留给滚动条
        int width = getMeasuredWidth();
        // The bar gets its own strip below the children, starting at y = mTop.
        int height = mTop + mHeight;
        //指示宽
        mWidth = (int) ((width / mChildCount) * wantWidthPercent);
        //预留出空间
        scrollWidth = width / mChildCount;
        // For example, a 300px width with 3 tabs and percent 0.5 gives a 100px slot, a 50px bar
        // and an offset of 25.
        currentOffset = (scrollWidth - mWidth) / 2;
        setMeasuredDimension(width, height);
    }

    public void scroll(int position, float offset) {
        // Position 1 at offset 0.5 in that example gives 100*1.5+25 = 175.
        mLeft = (int) (scrollWidth * (position + offset) + currentOffset);
        pos = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //指示块矩形
        Rect mRect = new Rect(mLeft, mTop, mLeft + mWidth, mTop + mHeight);
        canvas.drawRect(mRect, mPaint);
    }
}
