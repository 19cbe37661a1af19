/*
 * Reports taps on an EditText's compound drawables to a listener. When the finger lifts, the left,
 * top, right and bottom drawables are tested in that order. The first whose edge strip contains
 * the touch gets the callback, and the event is consumed. Otherwise the event goes through normal
 * text-field handling. SimpleOnDrawableClickListener gives empty bodies, so a caller can override
 * only the sides it needs.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class DrawableClickEditText extends AppCompatEditText {

    private OnDrawableClickListener mOnDrawableClickListener;

    public DrawableClickEditText(Context context) {
        super(context);
    }

    public DrawableClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is tested; down and move events still reach the base class, so the field
        // can take focus before the drawable callback fires.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mOnDrawableClickListener != null) {
                // Index 0 is the left drawable. Its zone spans any y and x from paddingLeft to
                // paddingLeft plus the drawable width; for example padding 10 and width 40 give x
                // 10 to 50.
                Drawable drawable = getCompoundDrawables()[0];
                if (drawable != null
                        && event.getX() >= getPaddingLeft()
                        && event.getX() <= getPaddingLeft() + drawable.getBounds().width()) {
                    mOnDrawableClickListener.onDrawableLeftClick(this, drawable);
                    return true;
                }
            }

            if (mOnDrawableClickListener != null) {
                // The top zone checks only y, so a tap that is also inside the left zone goes to
                // the left callback, because that test runs first.
                Drawable drawable = getCompoundDrawables()[1];
                if (drawable != null
                        && event.getY() >= getPaddingTop()
                        && event.getY() <= getPaddingTop() + drawable.getBounds().height()) {
                    mOnDrawableClickListener.onDrawableTopClick(this, drawable);
                    return true;
                }
            }

            if (mOnDrawableClickListener != null) {
                // The right zone is measured from the right edge. Example: view width 300,
                // paddingRight 10, drawable width 40 give x 250 to 290.
                Drawable drawable = getCompoundDrawables()[2];
                if (drawable != null
                        && event.getX() <= getWidth() - getPaddingRight()
                        && event.getX() >= getWidth() - getPaddingRight() - drawable.getBounds().width()) {
                    mOnDrawableClickListener.onDrawableRightClick(this, drawable);
                    return true;
                }
            }

            if (mOnDrawableClickListener != null) {
                // The bottom zone mirrors the top one, measured up from the bottom padding.
                Drawable drawable = getCompoundDrawables()[3];
                if (drawable != null
                        && event.getY() <= getHeight() - getPaddingBottom()
                        && event.getY() >= getHeight() - getPaddingBottom() - drawable.getBounds().height()) {
                    mOnDrawableClickListener.onDrawableBottomClick(this, drawable);
                    return true;
                }
            }
        }
        // Taps with no listener or outside every drawable keep the normal cursor and selection
        // behaviour.
        return super.onTouchEvent(event);
    }

    /**
     * Passing null turns drawable click handling off.
     */
    public void setOnDrawableClickListener(OnDrawableClickListener onDrawableClickListener) {
        mOnDrawableClickListener = onDrawableClickListener;
    }

    public interface OnDrawableClickListener {
        void onDrawableLeftClick(View view, Drawable drawable);

        void onDrawableTopClick(View view, Drawable drawable);

        void onDrawableRightClick(View view, Drawable drawable);

        void onDrawableBottomClick(View view, Drawable drawable);
    }

    public static class SimpleOnDrawableClickListener implements OnDrawableClickListener {

        @Override
        public void onDrawableLeftClick(View view, Drawable drawable) {

        }

        @Override
        public void onDrawableTopClick(View view, Drawable drawable) {

        }

        @Override
        public void onDrawableRightClick(View view, Drawable drawable) {

        }

        @Override
        public void onDrawableBottomClick(View view, Drawable drawable) {

        }
    }
}
