/*
 * A ViewFlipper that cycles through supplied views: each new view slides up from below while the
 * old one slides up and out, optionally fading. Interval and duration default to 5000 ms and 2000
 * ms. These, along with the fade switch, can be replaced by XML attributes read once when the view
 * is built. setViews replaces the children, wires item clicks to a single listener and restarts
 * the cycle.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.dz.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc 跑马灯效果view
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Whether fades are added to the slide animations. It is read from XML and applied only during
     * construction.
     */
    private boolean isSetAlphaAnim = true;

    /**
     * 动画切换时间间隔ms
     */
    private int interval;

    /**
     * 动画时长ms
     */
    private int animDuration;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        interval = 5000;
        animDuration = 2000;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0);
        // Each XML attribute falls back to the field's current value, so the constructor's
        // defaults apply when an attribute is absent.
        isSetAlphaAnim = typedArray.getBoolean(R.styleable.MarqueeView_isSetAlphaAnim, isSetAlphaAnim);
        interval = typedArray.getInteger(R.styleable.MarqueeView_interval, interval);
        animDuration = typedArray.getInteger(R.styleable.MarqueeView_animDuration, animDuration);
        typedArray.recycle();

        setFlipInterval(interval);

        //透明的
        AlphaAnimation flipinAlphain = new AlphaAnimation(0.0f, 1.0f);
        flipinAlphain.setDuration(animDuration);

        AlphaAnimation flipinAlphaOut = new AlphaAnimation(1.0f, 0.0f);
        flipinAlphaOut.setDuration(animDuration);

        //动画偏移
        TranslateAnimation flipinTranslateIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,//x轴相对自身
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,//y轴相对自身
                1,
                Animation.RELATIVE_TO_SELF,
                0);

        // Incoming views start one own height below and rise to rest. Outgoing views, animated by
        // this one, move from rest to one own height above.
        TranslateAnimation flipOutTranslateIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                -1);

        flipinTranslateIn.setDuration(animDuration);
        flipOutTranslateIn.setDuration(animDuration);

        // Passing false lets each animation in the set keep its own interpolator rather than
        // sharing one.
        AnimationSet flipinSet = new AnimationSet(false);
        flipinSet.addAnimation(flipinTranslateIn);

        AnimationSet flipoutSet = new AnimationSet(false);
        flipoutSet.addAnimation(flipOutTranslateIn);

        if (isSetAlphaAnim) {
            flipinSet.addAnimation(flipinAlphain);
            flipoutSet.addAnimation(flipinAlphaOut);
        }
        setInAnimation(flipinSet);
        setOutAnimation(flipoutSet);
    }


    public void setViews(final List<View> views) {
        // Null or empty lists are ignored, so the current children keep flipping.
        if (views == null || views.size() == 0) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            // position is copied on each pass so each click reports its own index and view.
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
