/*
 * Displays a message-count badge: it inflates R.layout.view_message into itself and keeps its
 * num_msg text view, which setMessageNum updates.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;

public class MessageView extends RelativeLayout {
    private TextView mMsgNum;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout as this view's children.
        View view = inflater.inflate(R.layout.view_message, this);
        mMsgNum = view.findViewById(R.id.num_msg);
    }


    /**
     * Zero or negative counts hide the badge with INVISIBLE, so it keeps its layout space. Above
     * nine it reads "9+", so 12 shows "9+" while 3 shows "3".
     */
    public void setMessageNum(int messageNum) {
        if (messageNum <= 0) {
            mMsgNum.setVisibility(View.INVISIBLE);
        } else if (messageNum > 9) {
            mMsgNum.setVisibility(View.VISIBLE);
            mMsgNum.setText("9+");
        } else {
            mMsgNum.setVisibility(View.VISIBLE);
            mMsgNum.setText(messageNum + "");
        }
    }
}
