/*
 * Inflates a layout that holds an inner LinearLayout and fills that container with one view per
 * adapter position whenever an adapter is set. No data observer is registered, so later changes to
 * the adapter's data appear only after setAdapter is called again.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sybero.pbd.R;

/**
 * 列表
 */
public class HomeBillChoiceList extends LinearLayout {

    //组件
    private LinearLayout layout;
    //成员变量
    private Context context;
    private BaseAdapter adapter;

    public HomeBillChoiceList(Context context) {
        this(context, null);
    }

    public HomeBillChoiceList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBillChoiceList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_bill_choice_list, this).findViewById(R.id.lin);
    }

    //设置数据
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        refreshView();
    }

    //刷新view
    private void refreshView() {
        // Old children are removed first, so each setAdapter call rebuilds the whole list. Passing
        // null as convertView offers the adapter no view to reuse.
        layout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            layout.addView(adapter.getView(i, null, this));
        }
    }
}
