/*
 * A label-plus-icon select button like the others, but its initial text, icon, text colour and
 * text style come from XML attributes. It inflates the same layout as BillSelectButton, applies
 * the attributes, adds a fixed left margin to the icon, and only then attaches the layout to
 * itself.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.sybero.sybero_utils.util.StringUtils;

public class CommonSelectButton extends LinearLayout {

    private Context context;

    private ImageView img;
    private TextView textView;

    public CommonSelectButton(Context context) {
        this(context, null);
    }

    public CommonSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSelectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_bill_select_button, null);
        textView = view.findViewById(R.id.view_text);
        img = view.findViewById(R.id.view_img);


        // defStyle is passed as the default style attribute so a theme can supply values; missing
        // attributes fall back to no text, no drawable, the given colour resource and style 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonSelectButton, defStyle, 0);
        String text = a.getString(R.styleable.CommonSelectButton_my_text);
        Drawable drawable = a.getDrawable(R.styleable.CommonSelectButton_my_src);
        int textColor = a.getColor(R.styleable.CommonSelectButton_my_text_color, getResources().getColor(R.color.color_6c6d6d));
        int textStyle = a.getInt(R.styleable.CommonSelectButton_my_text_style, 0);
        a.recycle();

        textView.setText(text);
        textView.setTextColor(textColor);
        // The style integer goes straight to Typeface.defaultFromStyle, so attribute values follow
        // the Typeface constants: 0 normal, 1 bold, 2 italic, 3 bold italic.
        Typeface typeface = Typeface.defaultFromStyle(textStyle);
        textView.setTypeface(typeface);
        img.setImageDrawable(drawable);
        // This cast requires the icon's parent in the inflated layout to be a LinearLayout; the
        // margin of 10 is in raw pixels, not dp, so its visible size depends on screen density.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.leftMargin = 10;
        img.setLayoutParams(params);
        addView(view);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImageRes(int res) {
        img.setImageResource(res);
    }

    public void setImgVisible(boolean bool) {
        img.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    public String getText() {
        return StringUtils.formatNull(textView.getText());
    }

}
