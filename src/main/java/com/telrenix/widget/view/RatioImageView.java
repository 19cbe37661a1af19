/*
 * An ImageView that can force its height to width / ratio, and that darkens its drawable while
 * pressed.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrenix.R;

public class RatioImageView extends AppCompatImageView{
    private float mRatio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the ratio attribute. The others keep 0 until setRatio is
        // called.
        mRatio = a.getFloat(R.styleable.RatioImageView_ratio, 0.0f);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        //如果没有设置ratio 按原逻辑继续执行
        if (mRatio != 0.0f) {
            // For example, a ratio of 1.5 and a width of 300 give an exact height of 200. A width
            // spec size of 0 gives a height of 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (measuredWidth / mRatio),
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //添加按下效果
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                Drawable drawable = getDrawable();
                if (drawable != null)
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                Drawable drawable = getDrawable();
                if (drawable != null)
                    drawable.mutate().clearColorFilter();
                break;
            }
        }
        // The event is still passed to ImageView's own handling, so clicks and long clicks keep
        // working.
        return super.onTouchEvent(event);
    }
}
