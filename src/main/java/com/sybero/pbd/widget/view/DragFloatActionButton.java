/*
 * Implements a draggable floating container that the user can move anywhere inside its parent;
 * when released, it slides to the parent's right edge. The constructor inflates the layout given
 * by getLayoutId() into this view and passes it to renderView(). Because that happens inside the
 * superclass constructor, subclass field initializers have not run yet. onTouchEvent shares
 * lastX/lastY, parentWidth/parentHeight and isDrag across events: ACTION_DOWN records them,
 * ACTION_MOVE shifts the view by the finger's delta clamped to the parent, and ACTION_UP calls
 * moveHide(). Only the first child is laid out, at the top-left corner.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * 作用:通用浮动拖动按钮
 */
public abstract class DragFloatActionButton extends RelativeLayout {
    /**
     * lastX/lastY hold the screen position of the previous touch event; parentWidth/parentHeight
     * are read on each ACTION_DOWN and stay 0 before the first one, which makes ACTION_MOVE do
     * nothing.
     */
    private int lastX,lastY,parentHeight,parentWidth,beginRawX,beginRawY;
    /**
     * Set true as soon as any move shifts the view; it decides whether the touch is consumed as a
     * drag or passed on for click handling.
     */
    private boolean isDrag;
    /**
     * Called once from the constructor with the inflated layout root, before subclass fields are
     * initialized.
     */
    public abstract void renderView(View head);

    public DragFloatActionButton(Context context){
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        // With this as root the layout is attached here, and the returned view is this container
        // itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        renderView(view);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so that onLayout can use their measured sizes.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Assumes the layout has at least one child; any further children are never laid out.
        View child = getChildAt(0);
        //layout child
        child.layout(0,0,child.getMeasuredWidth(),child.getMeasuredHeight());
    }
    /**
     * @return
     * layout的资源id
     */
    public abstract int getLayoutId();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        boolean handled = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE://拖动
                if (parentHeight > 0 && parentWidth > 0) {
                    int offsetX = rawX - lastX;
                    int offsetY = rawY - lastY;
                    // The distance is truncated to int, so a zero delta such as (0,0) gives 0 and
                    // is skipped, while (1,0) gives 1 and counts as a drag.
                    int move = (int) Math.sqrt((offsetX * offsetX) + (offsetY * offsetY));
                    if (move > 0) {
                        isDrag = true;
                        // Clamping example: parent width 1080, view width 200, targetX 950 is
                        // reduced to 880; a negative target becomes 0.
                        float targetX = getX() + offsetX;
                        float targetY = getY() + offsetY;
                        if (targetX < 0) {
                            targetX = 0;
                        } else {
                            if (targetX > parentWidth - getWidth()) {
                                targetX = parentWidth - getWidth();
                            }
                        }

                        if (targetY < 0) {
                            targetY = 0;
                        } else if (targetY > parentHeight - getHeight()) {
                            targetY = parentHeight - getHeight();
                        }
                        setX(targetX);
                        setY(targetY);
                        lastX = rawX;
                        lastY = rawY;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN://按下
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    ViewGroup p = (ViewGroup) getParent();

                    parentHeight = p.getHeight();
                    parentWidth = p.getWidth();
                }
                break;
            case MotionEvent.ACTION_UP://抬起后
                // The view stays pressed only for a tap with no movement; after a drag the pressed
                // state is cleared.
                setPressed(!isDrag);
                moveHide();
                break;
        }
        // A drag is consumed here; otherwise RelativeLayout's default handling runs, which can
        // deliver a click.
        handled = isDrag ? true : super.onTouchEvent(event);
        return handled;
    }

    /**
     * 当前View停靠到父布局右侧边缘
     */
    private void moveHide() {
        // Moves by a delta rather than to an absolute position: parent width 1080, view width 200,
        // x 300 gives xBy 580, ending at 880. The parent width is the one captured on the last
        // ACTION_DOWN.
        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - getWidth() - getX())
                .start();
    }
}
