/*
 * Shows a titled grid of selectable filter items and reports which ones are checked. Each
 * constructor inflates the layout, sets the title from a string resource, and fills a
 * ChooseGridAdapter. The items come either from parallel id/name arrays or from
 * FilterItem.buildItems with an "all" label. findData and findNameData read the adapter's check
 * list. They return null if entry 0 is checked or nothing is checked, and otherwise return the
 * checked ids or names joined by commas.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.view.AutoJustHeightGridView;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.adapters.ChooseGridAdapter;
import com.sybero.pbd.widget.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 条目筛选列表的GridView
 */

public class ItemPopLinear extends LinearLayout {
    private Context mContext;
    private AutoJustHeightGridView itemGrid;
    private TextView tvData;
    private ChooseGridAdapter listAdapter;
    private List<Integer> lastChoiceOfAccps = new ArrayList<>();

    public ItemPopLinear(Context context, int subSystemMark, int dataType, int nameResId) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.llyt_item_pop, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        tvData.setText(context.getResources().getString(nameResId));

        initData(subSystemMark, dataType);
    }

    public ItemPopLinear(Context context, int subSystemMark, int dataType, int nameResId, String allStr) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.llyt_item_pop, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        tvData.setText(context.getResources().getString(nameResId));

        initData(subSystemMark, dataType, allStr);
    }

    public ItemPopLinear(Context context, String[] id, String[] name, int nameResId) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.llyt_item_pop, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        tvData.setText(context.getResources().getString(nameResId));

        initData(id, name);
    }

    private void initData(String[] id, String[] name) {
        List<FilterItem> dataList = new ArrayList<>();
        // name must be at least as long as id, or this throws ArrayIndexOutOfBoundsException.
        // Extra names are ignored.
        for (int i = 0; i < id.length; i++) {
            dataList.add(new FilterItem(id[i], name[i]));
        }
        listAdapter = new ChooseGridAdapter(mContext, dataList);
        itemGrid.setAdapter(listAdapter);
    }

    public void initData(int subSystemMark, int dataType) {
        // The default label for the "all" entry is "全部".
        initData(subSystemMark, dataType, "全部");
    }

    public void initData(int subSystemMark, int dataType, String allStr) {
        listAdapter = new ChooseGridAdapter(mContext, FilterItem.buildItems(mContext, subSystemMark, dataType), allStr);
        itemGrid.setAdapter(listAdapter);
    }

    public void clear() {
        listAdapter.notifyDataSetChanged();
        listAdapter.reset();
    }


    public String findNameData() {
        StringBuilder sb = new StringBuilder();
        Boolean[] checkList = listAdapter.getCheckList();
        for (int i = 0; i < checkList.length; i++) {
            // Entry 0 is checked before anything is appended, so a checked entry 0 always yields
            // null, whatever else is checked.
            if (i == 0 && checkList[i]) {
                return null;
            }
            if (checkList[i]) {
                // Check index i maps to adapter item i - 1. Checks at 1 and 3 read items 0 and 2,
                // giving "a,c" for names a and c.
                sb.append(((FilterItem) listAdapter.getItem(i - 1)).getName()).append(",");
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing comma left by the last append.
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }

    public String findData() {
        StringBuilder sb = new StringBuilder();
        Boolean[] checkList = listAdapter.getCheckList();
        for (int i = 0; i < checkList.length; i++) {
            // Same rule as in findNameData: a checked entry 0 returns null straight away.
            if (i == 0 && checkList[i]) {
                return null;
            }
            if (checkList[i]) {
                // Uses the same i - 1 offset as findNameData, but collects ids instead of names.
                sb.append(((FilterItem) listAdapter.getItem(i - 1)).getId()).append(",");
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }
}
