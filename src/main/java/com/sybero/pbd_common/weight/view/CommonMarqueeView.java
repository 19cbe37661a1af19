/*
 * Cycles through a list of item views on a timer, sliding each new one up from below while the old
 * one slides up and out, with an optional fade. Interval, animation duration and fading come from
 * XML attributes and fall back to the field defaults. setViews replaces the items and restarts
 * flipping, and item clicks report their position to one listener.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.sybero.pbd_common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc 跑马灯
 */
public class CommonMarqueeView extends ViewFlipper {
    private boolean isSetAlphaAnim = true;
    /**
     * Milliseconds between flips; defaults apply when the XML attribute is absent.
     */
    private int interval = 5000;
    /**
     * Milliseconds each slide and fade takes.
     */
    private int animDuration = 2000;

    public CommonMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute read falls back to the current field value, so the defaults above apply
        // to any attribute left out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0);
        isSetAlphaAnim = typedArray.getBoolean(R.styleable.MarqueeView_isSetAlphaAnim, isSetAlphaAnim);
        interval = typedArray.getInteger(R.styleable.MarqueeView_interval, interval);
        animDuration = typedArray.getInteger(R.styleable.MarqueeView_animDuration, animDuration);
        typedArray.recycle();

        setFlipInterval(interval);
        //AlphaAnimation动画
        AlphaAnimation mAlphaAnimStart = new AlphaAnimation(0, 1);
        mAlphaAnimStart.setDuration(animDuration);//动画时间毫秒数
        AlphaAnimation mAlphaAnimStop = new AlphaAnimation(1, 0);
        mAlphaAnimStop.setDuration(animDuration);//动画时间毫秒数
        //TranslateAnimation动画
        Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // The in animation moves from one own height below to rest (y 1.0 to 0.0) and this out
        // animation from rest to one own height above (0.0 to -1.0), so items scroll upward.
        Animation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mShowAction.setDuration(animDuration);
        mHiddenAction.setDuration(animDuration);
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        AnimationSet inAnimationSet = new AnimationSet(false);
        inAnimationSet.addAnimation(mShowAction);
        AnimationSet outAnimationSet = new AnimationSet(false);
        outAnimationSet.addAnimation(mHiddenAction);
        // The fades are added only when isSetAlphaAnim is true; otherwise items just slide.
        if (isSetAlphaAnim) {
            inAnimationSet.addAnimation(mAlphaAnimStart);
            outAnimationSet.addAnimation(mAlphaAnimStop);
        }
        //设置动画效果
        setInAnimation(inAnimationSet);
        setOutAnimation(outAnimationSet);
    }

    /**
     * set Views
     */
    public void setViews(final List<View> views) {
        // A null or empty list is ignored, so the current items keep flipping.
        if (views == null || views.size() == 0) return;

        // Old items are removed before new ones are added; a passed view must not already belong
        // to another parent or addView throws.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each item's index is captured so its click reports its own position.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it may be set before or after
                    // setViews.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            addView(views.get(i));
        }
        // Flipping restarts with the first of the new items.
        startFlipping();
    }

    /*点击事件*/
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
