/*
 * A TextView that, on XML inflation, reads the integer at index 0 of the StyleTextView styleable
 * into TextStyle, with 0 as the default when the attribute is absent. The value is kept in the
 * field and has no effect on drawing anywhere in this class.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sybero.pbd.R;

@Deprecated
public class StyleTextView extends TextView {

    private Context mcontext;

    private int TextStyle = 0;

    public StyleTextView(Context context) {
        this(context,null);
        mcontext = context;
    }

    public StyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs,android.R.attr.textViewStyle);
        mcontext = context;
        initView(attrs);
    }

    public StyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        initView(attrs);
    }

    /**
     * Index 0 is the first attribute declared in the StyleTextView styleable.
     */
    private void initView(AttributeSet attrs){
        TypedArray typedArray = mcontext.obtainStyledAttributes(attrs, R.styleable.StyleTextView);
        TextStyle = typedArray.getInteger(0,0);
        typedArray.recycle();

    }
}
