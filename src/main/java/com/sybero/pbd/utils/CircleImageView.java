/*
 * A circular image view under this package's name; each constructor passes straight to
 * PrCircleImageView, so it inflates from layouts and behaves exactly like the parent.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.sybero.sybero_utils.views.common.PrCircleImageView;

/**
 * 圆形头像，即 PrCircleImageView
 */
public class CircleImageView extends PrCircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
