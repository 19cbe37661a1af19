/*
 * Button whose two ends are semicircles. At construction, a plain-colour background from the
 * layout or theme is replaced by a rectangle GradientDrawable of the same colour. Each size change
 * then sets that drawable's corner radius to half the shorter side.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 两端为半圆的按钮。布局里设置的纯色背景会被换成同色的圆角背景，其他背景保持不变。
 */
public class PrRoundButton extends AppCompatButton {
    /**
     * Set only when the original background was a ColorDrawable. While it is null the background
     * is left as it was and onSizeChanged does nothing extra.
     */
    private GradientDrawable roundBackground;

    public PrRoundButton(Context context) {
        this(context, null);
    }

    public PrRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public PrRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    private void initBackground() {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            roundBackground = new GradientDrawable();
            roundBackground.setShape(GradientDrawable.RECTANGLE);
            roundBackground.setColor(((ColorDrawable) background).getColor());
            setBackground(roundBackground);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundBackground != null) {
            // For a 300x80 button the radius is 40, so the 80 px ends become full semicircles.
            roundBackground.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
