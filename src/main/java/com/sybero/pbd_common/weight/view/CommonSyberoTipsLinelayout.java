/*
 * Builds two equal-width TextViews side by side and keeps mIsLeft as the single record of the
 * chosen side. A tap runs choose, which returns early for the side already chosen and otherwise
 * restyles through setBG and then calls the listener; setBG alone restyles without any callback,
 * which is how the constructor starts on the left.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Two-way switch (left or right, e.g. sell or buy). The chosen side is highlighted; tapping the
 * other side switches and reports the new direction.
 */
public class CommonSyberoTipsLinelayout extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#3D7EFF");
    private static final int UNSELECTED_TEXT_COLOR = Color.parseColor("#666666");

    private final TextView mLeft;
    private final TextView mRight;
    private boolean mIsLeft = true;
    /**
     * Null until setValue; taps before that still switch sides but report to nobody.
     */
    private onDirectionClick mListener;

    public CommonSyberoTipsLinelayout(Context context) {
        this(context, null);
    }

    public CommonSyberoTipsLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mLeft = createSide(context);
        mRight = createSide(context);
        // Zero width with weight 1 each gives both sides half of the layout.
        addView(mLeft, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(mRight, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(true);
                // The click goes to the analytics helper after the choice has been applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setBG(true);
    }

    private TextView createSide(Context context) {
        TextView side = new TextView(context);
        side.setGravity(Gravity.CENTER);
        // Text size in sp, the unit TextView.setTextSize uses by default.
        side.setTextSize(14);
        return side;
    }

    /**
     * Sets the two labels and the listener told when the user switches sides.
     */
    public void setValue(String leftText, String rightText, onDirectionClick listener) {
        mLeft.setText(leftText);
        mRight.setText(rightText);
        mListener = listener;
    }

    private void choose(boolean isLeft) {
        if (mIsLeft == isLeft) {
            return;
        }
        // Restyling first means isLeftClick() already returns the new side when the listener runs.
        setBG(isLeft);
        if (mListener != null) {
            mListener.onClick(isLeft);
        }
    }

    /**
     * Highlights one side without telling the listener.
     */
    public void setBG(boolean isLeft) {
        mIsLeft = isLeft;
        style(mLeft, isLeft);
        style(mRight, !isLeft);
    }

    private void style(TextView side, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        // Each call builds a new background with 4 dp corners, 12 px at density 3; the chosen side
        // is filled with SELECTED_COLOR and gets white text, the other stays transparent with
        // UNSELECTED_TEXT_COLOR text.
        bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        bg.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
        side.setBackground(bg);
        side.setTextColor(selected ? Color.WHITE : UNSELECTED_TEXT_COLOR);
    }

    /**
     * @return whether the left side is chosen
     */
    public boolean isLeftClick() {
        return mIsLeft;
    }

    public interface onDirectionClick {
        void onClick(boolean isLeft);
    }
}
