/*
 * Compound view that inflates a text label with a trailing icon into itself and exposes small
 * setters for the text, the icon image and the icon's visibility. getText returns the label passed
 * through StringUtils.formatNull.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.sybero.sybero_utils.util.StringUtils;

public class BillSelectButton extends LinearLayout {

    private Context context;

    private ImageView img;
    private TextView textView;

    public BillSelectButton(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, so every
        // construction path runs the same inflation.
        this(context, null);
    }

    public BillSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillSelectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the inflated root keeps none of its XML layout params; addView then
        // gives it this LinearLayout's default params.
        View view = inflater.inflate(R.layout.view_bill_select_button, null);
        textView = view.findViewById(R.id.view_text);
        img = view.findViewById(R.id.view_img);
        addView(view);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImgVisible(boolean bool) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space and the text keeps its
        // position without a gap beside it.
        img.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    public String getText() {
        return StringUtils.formatNull(textView.getText());
    }

    public void setRightIcon (int resId){
        img.setImageResource(resId);
    }
}
