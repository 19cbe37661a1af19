/*
 * The same label-plus-icon compound view as the other select button, but with its own layout and a
 * selected look: setSelectedNew switches the text colour and arrow drawable between two fixed
 * pairs. setText also resets both to the unselected pair, so a caller showing a selected button
 * must call setSelectedNew(true) after setting the text.
 */
package com.dz.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.sybero.sybero_utils.util.StringUtils;

public class BillSelectButtonWhite extends LinearLayout {

    private Context context;

    private ImageView img;
    private TextView textView;

    public BillSelectButtonWhite(Context context) {
        this(context, null);
    }

    public BillSelectButtonWhite(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillSelectButtonWhite(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_bill_select_button_white, null);
        textView = view.findViewById(R.id.view_text);
        img = view.findViewById(R.id.view_img);
        addView(view);
    }

    public void setText(String text) {
        textView.setText(text);
        // These are the same colour and arrow that setSelectedNew(false) uses, so any text change
        // returns the button to its unselected look.
        textView.setTextColor(Color.parseColor("#373737"));
        img.setImageResource(R.drawable.down_arrow_black);
    }

    public void setImgVisible(boolean bool) {
        img.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    public String getText() {
        return StringUtils.formatNull(textView.getText());
    }

    /**
     * This only swaps the text colour and arrow; it does not call View.setSelected, so the view's
     * own selected state and any state-list drawables are unaffected.
     */
    public void setSelectedNew (boolean isSelected){
        if(isSelected){
            textView.setTextColor(Color.parseColor("#3c79d7"));
            img.setImageResource(R.drawable.down_arrow_blue2);
        }else {
            textView.setTextColor(Color.parseColor("#373737"));
            img.setImageResource(R.drawable.down_arrow_black);

        }
    }
}
