/*
 * Custom LinearLayout that inflates a four-cell table into itself and shows four strings in it
 * through setCurrentView. Both constructors inflate and then bind the cells, so the setter works
 * right after construction.
 */
package com.sybero.capital.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.capital.R;

/**
 * 我的主页--表格
 *
 */
public class CapitalUserMainTableLinearLayout extends LinearLayout {
    private Context mContext;
    private View rootView;
    private TextView one, two, three, four;


    public CapitalUserMainTableLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls in initView find them.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_capital_user_table, this);
        initView();
    }

    public CapitalUserMainTableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_capital_user_table, this);
        initView();
    }

    private void initView() {
        one = findViewById(R.id.text_one);
        two = findViewById(R.id.text_two);
        three = findViewById(R.id.text_three);
        four = findViewById(R.id.text_four);
    }

    /**
     * The arguments go in order to text_one, text_two, text_three and text_four.
     */
    public void setCurrentView(String one, String two, String three, String four) {
        this.one.setText(one);
        this.two.setText(two);
        this.three.setText(three);
        this.four.setText(four);
    }

}
