package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One-line chart of the bill publication pages. It draws and answers touches like
 * LineOneAgainChat: setString gives the y range, setLine the points, setTipYName the label of
 * the tip box.
 */
public class LineBillPubChart extends LineOneAgainChat {

    public LineBillPubChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
