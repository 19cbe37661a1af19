/*
 * A TextView that shows a stored full string, mText, cut down to fit the width the view has at its
 * first draw. The string comes from the mText styleable attribute or from setInitText. onMeasure
 * sizes an AT_MOST dimension from the bounds of the full string, while the displayed text is the
 * result of IMUtils.ellipsizeString for that width.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telrenix.R;
import com.telrenix.tool.IMUtils;

public class MyEllipsisTextView extends AppCompatTextView {
    private static final String TAG = MyEllipsisTextView.class.getSimpleName();

    private int mWidth;
    private Rect mBound;
    private Paint mPaint;
    private String mText;
    private boolean mInit = false;

    public MyEllipsisTextView(Context context) {
        this(context, null);
    }

    public MyEllipsisTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyEllipsisTextView, defStyleAttr, 0);
        // A missing attribute gives null, which init replaces with an empty string.
        mText = ta.getString(R.styleable.MyEllipsisTextView_mText);
        ta.recycle();
        init();
    }

    private void init() {
        if (mText == null) {
            mText = "";
        }
        // The TextView's own paint, so AT_MOST sizing follows its current text size.
        mPaint = getPaint();
        mBound = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), mBound);
    }

    /**
     * AT_MOST 时按文本边界加内边距测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only AT_MOST dimensions are recomputed. For EXACTLY or UNSPECIFIED the spec's size is
        // kept.
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        if (MeasureSpec.AT_MOST == specModeHeight) {
            Rect bound = new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), bound);
            // The bounds are those of the full mText, not the shortened text. With 120x30 bounds
            // and 8px padding on every side, the result is 136x46.
            sizeHeight = bound.height() + paddingBottom + paddingTop;
        }

        if (MeasureSpec.AT_MOST == specModeWidth) {
            Rect bound = new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), bound);
            sizeWidth = bound.width() + paddingLeft + paddingRight;
        }
        // Replaces whatever the superclass measured.
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * Fixes the width to mWidth and shows the shortened string. mText itself keeps the full text.
     */
    private void setMyText() {
        setWidth(mWidth);
        setText(IMUtils.ellipsizeString(this, mText, mWidth));
    }

    /**
     * Uses the width captured at the first draw. If called before that, mWidth is still 0.
     */
    public void setInitText(String text) {
        this.mText = text;
        setMyText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first draw captures the real width. Later draws skip this step, so calls to
        // setText from here do not repeat on every frame.
        if (!mInit) {
            mWidth = getWidth();
            setMyText();
        }
        mInit = true;
    }
}
