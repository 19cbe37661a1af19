/*
 * An image view that the user can drag within bounds while it still receives taps. Once the finger
 * has travelled more than 10 pixels, touch handling moves the view by calling layout directly. It
 * clamps the view horizontally to the screen width and vertically between minHeight and maxHeight,
 * then records the final edges. A click listener installed through setOnClick is skipped when the
 * gesture was a drag. MyRelativeLayout reads the recorded edges and the everMove flag and
 * reapplies them after each parent layout pass.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 可拖动的 View
 */
public class MoveView extends ImageView {

    private float downX;//手指按下时的x
    private float downY;//手指按下时的y
    private int height;
    private boolean isMoveLayout = false;
    private int width;
    private boolean everMove = false;//判定是否移动过
    private int left;
    private int right;
    private int bottom;
    private int top;
    private boolean isDrag = false;
    /**
     * minHeight is 0 until setMinHeight is called; maxHeight is recomputed on every measure.
     */
    private int minHeight;
    private int maxHeight;
    private int screenWidth;
    private int screenHeight;
    private Context context;
    /**
     * The caller's listener. setOnClick wraps it, and it must be non-null whenever a click is
     * delivered.
     */
    private View.OnClickListener onClicks;

    public MoveView(Context context) {
        super(context);
        this.context = context;
        screenWidth = PhoneUtils.getScreenWidth(context);
        screenHeight = PhoneUtils.getScreenHeight(context) - getStatusBarHeight();
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        screenWidth = PhoneUtils.getScreenWidth(context);
        screenHeight = PhoneUtils.getScreenHeight(context) - getStatusBarHeight();
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = PhoneUtils.getScreenWidth(context);
        screenHeight = PhoneUtils.getScreenHeight(context) - getStatusBarHeight();
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Bottom limit for dragging: the full screen height minus 180dp converted to pixels.
        maxHeight = PhoneUtils.getScreenHeight(context) - DensityUtils.dp2px(getContext(), 180);
    }

    /**
     * Looks up the platform's status bar height dimension in pixels; the constructors subtract it
     * from the screen height.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calling super first keeps the framework's pressed state and click detection, so the
        // click listener still fires on ACTION_UP.
        super.onTouchEvent(event);
        if (!this.isEnabled()) {
            // 不可用
            return false;
        }


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts as a tap. isDrag stays true after a drag until the next
                // ACTION_DOWN, which lets the click wrapper ignore the release.
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                isMoveLayout = true;
                break;

            case MotionEvent.ACTION_MOVE: {
                Log.e("kid", "ACTION_MOVE");
                // getX and getY are relative to the view, whose origin moves with each layout
                // call, so this offset from the down point is the step since the view was last
                // moved.
                float absX = event.getX() - downX;
                float absY = event.getY() - downY;

                /** 移动距离超过10 才把移动效果显示出来**/
                if (Math.abs(absX) > 10 || Math.abs(absY) > 10) {
                    Log.e("kid", "Drag");
                    isDrag = true;
                    int l = (int) (getLeft() + absX);
                    int r = l + width;
                    int t = (int) (getTop() + absY);
                    int b = t + height;

                    // Example: with width 100, screen width 1080, left 1000 and absX 30, l is 1030
                    // and r is 1130. Since r exceeds 1080, r becomes 1080 and l becomes 980. Top
                    // and bottom are clamped the same way against minHeight and maxHeight.
                    if (l < 0) {
                        l = 0;
                        r = l + width;
                    } else if (r > screenWidth) {
                        r = screenWidth;
                        l = r - width;
                    }
                    if (t < minHeight) {
                        t = minHeight;
                        b = t + height;
                    } else if (b > maxHeight) {
                        b = maxHeight;
                        t = b - height;
                    }

                    //记录控件移动后的坐标
                    everMove = true;
                    // These edges must outlast the parent's next layout pass, which would
                    // otherwise put the view back at its layout-param position; MyRelativeLayout
                    // reapplies them.
                    left = l;
                    top = t;
                    right = r;
                    bottom = b;
                    layout(l, t, r, b);
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                isMoveLayout = false;
                setPressed(false);
            }
            break;

            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
        }

        // Consuming every event while enabled keeps the rest of the gesture's MOVE and UP events
        // coming to this view.
        return true;
    }



    public View.OnClickListener getOnClick() {
        return onClicks;
    }

    public void setOnClick(View.OnClickListener onClicks) {
        this.onClicks = onClicks;
        // Replaces any listener set directly; calling setOnClickListener later would bypass the
        // drag check.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDrag)
                    MoveView.this.onClicks.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public int getLefts() {
        return left;
    }

    public int getRights() {
        return right;
    }

    public int getTops() {
        return top;
    }

    public int getBottoms() {
        return bottom;
    }

    public boolean isEverMove() {
        return everMove;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

}
