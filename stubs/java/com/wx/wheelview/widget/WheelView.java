// Stand-in for WheelView (com.wx.wheelview.widget.WheelView).
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * A vertical picker wheel: three rows show, the middle one is the selection. Dragging or flinging
 * turns it, and it always comes to rest with a row in the middle.
 */
public class WheelView<T> extends View {

    /**
     * The stub has only Holo and None; the library's Skin also offers Common.
     */
    public enum Skin {
        /** two divider lines around the selected row */
        Holo,
        None
    }

    /**
     * Colors and text sizes (sp) of the rows.
     */
    public static class WheelViewStyle {
        public int holoBorderColor = 0xffcccccc;
        public int textColor = 0xff999999;
        public int selectedTextColor = 0xff333333;
        public int textSize = 16;
        public int selectedTextSize = 16;
    }

    /**
     * The stub always shows three rows and has no setter for this. The library lets setWheelSize
     * change the number of visible rows.
     */
    private static final int WHEEL_SIZE = 3;

    private ArrayWheelAdapter<T> mWheelAdapter;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private boolean mSettling;
    private int mItemHeight;
    /** how far the wheel has turned: row i is in the middle at i * mItemHeight */
    private int mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBorderPaint.setStrokeWidth(dp(1));
        measureItemHeight();
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        invalidate();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    /**
     * Shows these items (through the adapter set before) with the first one selected.
     */
    public void setWheelData(List<T> list) {
        if (mWheelAdapter == null) {
            throw new IllegalStateException("setWheelAdapter must be called before setWheelData");
        }
        mWheelAdapter.setData(list);
        mScroller.forceFinished(true);
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        measureItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * The index of the selected item, or -1 while there are none.
     */
    public int getCurrentPosition() {
        int count = getCount();
        if (count == 0 || mItemHeight == 0) {
            return -1;
        }
        int position = Math.round((float) mOffset / mItemHeight);
        return Math.max(0, Math.min(count - 1, position));
    }

    private int getCount() {
        return mWheelAdapter == null ? 0 : mWheelAdapter.getCount();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private void measureItemHeight() {
        mTextPaint.setTextSize(sp(Math.max(mStyle.textSize, mStyle.selectedTextSize)));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        mItemHeight = (int) Math.ceil(metrics.descent - metrics.ascent + dp(24));
    }

    private int maxOffset() {
        return Math.max(0, (getCount() - 1) * mItemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(sp(Math.max(mStyle.textSize, mStyle.selectedTextSize)));
        float textWidth = 0;
        for (int i = 0; i < getCount(); i++) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(mWheelAdapter.getText(i)));
        }
        int width = Math.max(getSuggestedMinimumWidth(), (int) Math.ceil(textWidth + dp(32)))
                + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * WHEEL_SIZE + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int count = getCount();
        if (count > 0 && mItemHeight > 0) {
            int selected = getCurrentPosition();
            int first = Math.max(0, (int) Math.floor((mOffset - centerY) / mItemHeight));
            int last = Math.min(count - 1, (int) Math.ceil((mOffset + centerY) / mItemHeight));
            for (int i = first; i <= last; i++) {
                boolean isSelected = i == selected;
                mTextPaint.setColor(isSelected ? mStyle.selectedTextColor : mStyle.textColor);
                mTextPaint.setTextSize(sp(isSelected ? mStyle.selectedTextSize : mStyle.textSize));
                Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                float rowCenter = centerY + i * mItemHeight - mOffset;
                float baseline = rowCenter - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(mWheelAdapter.getText(i), centerX, baseline, mTextPaint);
            }
        }
        if (mSkin == Skin.Holo) {
            mBorderPaint.setColor(mStyle.holoBorderColor);
            float top = centerY - mItemHeight / 2f;
            float bottom = centerY + mItemHeight / 2f;
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mBorderPaint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mBorderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mSettling = false;
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                mOffset = Math.max(0, Math.min(maxOffset(), Math.round(mOffset - (y - mLastY))));
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    mSettling = true;
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mSettling) {
            mSettling = false;
            snap();
        }
    }

    /**
     * Turns the wheel so the nearest row sits in the middle.
     */
    private void snap() {
        if (mItemHeight == 0) {
            return;
        }
        int target = Math.max(0, Math.min(maxOffset(), Math.round((float) mOffset / mItemHeight) * mItemHeight));
        if (target != mOffset) {
            mScroller.startScroll(0, mOffset, 0, target - mOffset, 200);
            postInvalidateOnAnimation();
        }
    }
}
