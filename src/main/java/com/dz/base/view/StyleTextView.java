/*
 * A TextView that reads an integer style value from the StyleTextView styleable attributes when it
 * is built and keeps it in TextStyle, which stays 0 when the attribute is absent.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dz.base.R;

/**
 * TextView字体样式
 */
public class StyleTextView extends TextView {
    private int TextStyle = 0;
    private Context mcontext;

    public StyleTextView(Context context) {
        this(context, null);
        this.mcontext = context;
    }

    public StyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        this.mcontext = context;
        initView(attrs);
    }

    public StyleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mcontext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // This reads through mcontext, so mcontext must be assigned before initView runs; the
        // three-argument constructor does that first. The TypedArray is recycled right after its
        // single read.
        TypedArray a = mcontext.obtainStyledAttributes(attrs, R.styleable.StyleTextView);
        TextStyle = a.getInteger(R.styleable.StyleTextView_styleText, 0);
        a.recycle();
    }
}
