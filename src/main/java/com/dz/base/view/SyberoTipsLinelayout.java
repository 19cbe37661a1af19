/*
 * A two-option switch built from two inflated TextViews, left for the sell id and right for the
 * buy id, that highlights the chosen side and reports the choice as a boolean. setValue fills both
 * texts and stores the callback, and only then attaches the click listeners, so taps do nothing
 * before it is called. onClick and setBG share isLeft and apply the same colors and backgrounds.
 * setBG changes only the look and never calls the callback, while a tap on the unselected side
 * changes the look and also calls it.
 */
package com.dz.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 买卖方向切换
 */

public class SyberoTipsLinelayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private TextView rightTv;
    private TextView leftTv;
    /**
     * True when the left (sell) side counts as selected. It starts true, but no highlight is drawn
     * until setBG or a click applies one.
     */
    private boolean isLeft = true;
    private onDirectionClick onDirectionClick;

    public SyberoTipsLinelayout(Context context) {
        this(context, null);
    }

    public SyberoTipsLinelayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyberoTipsLinelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_sybero_tips_linelayout, this);
        leftTv = findViewById(R.id.show_sybero_tips_sell);
        rightTv = findViewById(R.id.show_sybero_tips_buy);

    }

    public void setValue(String left, String right, SyberoTipsLinelayout.onDirectionClick onDirectionClick) {
        this.onDirectionClick = onDirectionClick;
        leftTv.setText(left);
        rightTv.setText(right);
        initListern();
    }

    private void initListern() {
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    /**
     * Sets the selection from code. For example, setBG(false) gives the right view the selected
     * background and text color and clears the left view's background, without invoking the
     * callback.
     */
    public void setBG(boolean clikLeft) {
        isLeft = clikLeft;
        if (isLeft) {
            leftTv.setTextColor(Color.parseColor("#ffffff"));
            rightTv.setTextColor(Color.parseColor("#487d8c"));

            leftTv.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            rightTv.setBackgroundColor(Color.TRANSPARENT);
        } else {
            rightTv.setTextColor(Color.parseColor("#ffffff"));
            leftTv.setTextColor(Color.parseColor("#487d8c"));

            rightTv.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            leftTv.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the side that is already selected only records the click and returns, so the
        // callback fires only when the selection actually changes.
        if (v.getId() == R.id.show_sybero_tips_sell) {
            if (isLeft) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isLeft = true;
            leftTv.setTextColor(Color.parseColor("#ffffff"));
            rightTv.setTextColor(Color.parseColor("#487d8c"));

            leftTv.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            rightTv.setBackgroundColor(Color.TRANSPARENT);
            // Passes true for the left side and false for the right, matching the new isLeft.
            onDirectionClick.onClick(true);
        } else if (v.getId() == R.id.show_sybero_tips_buy) {
            if (!isLeft) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isLeft = false;
            leftTv.setTextColor(Color.parseColor("#487d8c"));
            rightTv.setTextColor(Color.parseColor("#ffffff"));

            rightTv.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            leftTv.setBackgroundColor(Color.TRANSPARENT);
            onDirectionClick.onClick(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 方向切换回调
     */
    public interface onDirectionClick {
        void onClick(boolean isLeft);
    }
}
