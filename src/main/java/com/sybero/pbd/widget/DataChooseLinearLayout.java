/*
 * Builds a titled filter section: a grid of selectable items backed by ShowDataAdapter, plus an
 * optional row of two date fields for a custom range. The int-based constructors inflate a layout
 * that has the date row, build items with FilterItem.buildItems and let the adapter show or hide
 * that row through a callback. The string-array constructor inflates a layout without those views,
 * so llList stays null. findData and findDataByName turn the state into a request map: either the
 * typed date range, or the checked grid items. clear resets both.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.view.AutoJustHeightGridView;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.ShowDataAdapter;
import com.sybero.pbd.widget.model.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataChooseLinearLayout extends LinearLayout {

    private TextView tvData;


    private AutoJustHeightGridView itemGrid;

    private List<Integer> lastChoiceOfAccps = new ArrayList<>();

    private Context mContext;

    private ShowDataAdapter listAdapter;


    private EditText discantDateFrom;
    private EditText discantDateTo;

    /**
     * Counts calls to findData that found an empty date field; the alert appears only on odd
     * counts, so two such calls in a row show it once.
     */
    int mShowTimes = 0;

    private LinearLayout llList;

    public DataChooseLinearLayout(Context context) {
        super(context);
    }

    /**
     * Inflates ll_item_data, which holds the grid, the date row and both fields, and builds the
     * adapter in single-choice mode.
     */
    public DataChooseLinearLayout(Context context, int type, int typeName, int titleId) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.ll_item_data, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        llList = (LinearLayout) findViewById(R.id.ll_list);
        discantDateFrom = (EditText) findViewById(R.id.discnt_date_from);
        discantDateTo = (EditText) findViewById(R.id.discnt_date_to);


        tvData.setText(context.getResources().getString(titleId));
        initData(type, typeName,false);
    }


    /**
     * Same as the constructor above, but isMultip decides whether the adapter allows several
     * checked items.
     */
    public DataChooseLinearLayout(Context context, int type, int typeName, int titleId ,boolean isMultip) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.ll_item_data, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        llList = (LinearLayout) findViewById(R.id.ll_list);
        discantDateFrom = (EditText) findViewById(R.id.discnt_date_from);
        discantDateTo = (EditText) findViewById(R.id.discnt_date_to);


        tvData.setText(context.getResources().getString(titleId));
        initData(type, typeName,isMultip);
    }


    /**
     * Inflates llyt_item_pop and never looks up llList or the date fields, so findData and
     * findDataByName return an empty map and clear skips the field reset.
     */
    public DataChooseLinearLayout(Context context,String[] filleds,String[] key, int titleId ) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.llyt_item_pop, this);
        tvData = (TextView) findViewById(R.id.tv_data);
        itemGrid = (AutoJustHeightGridView) findViewById(R.id.item_grid);
        tvData.setText(context.getResources().getString(titleId));
        initData(filleds,key);
    }

    /**
     * Pairs each label with the key at the same index, so key must be at least as long as filleds
     * or key[i] throws. No visibility callback is set, since this layout has no date row.
     */
    private void initData(String[] filleds, String[] key) {
        List<FilterItem> items = new ArrayList<>();
        for(int i = 0; i < filleds.length; i++) {
            items.add(new FilterItem(filleds[i],key[i]));
        }

        listAdapter = new ShowDataAdapter(mContext,items, false);
        itemGrid.setAdapter(listAdapter);
    }

    /**
     * Replaces the adapter, so any earlier checks are lost. The callback lets the adapter decide
     * when the date row is shown, which in turn decides which branch findData takes.
     */
    public void initData(int type, int typeName, boolean isMultip) {


        listAdapter = new ShowDataAdapter(mContext, FilterItem.buildItems(mContext, type, typeName), isMultip);


        itemGrid.setAdapter(listAdapter);


        listAdapter.setShowData(new ShowDataAdapter.showData() {
            @Override
            public void showDataWrite(Boolean isShow) {
                if (isShow) {
                    llList.setVisibility(VISIBLE);
                } else {
                    llList.setVisibility(GONE);
                }
            }
        });

    }

    /**
     * Empties the date fields and hides their row when the layout has them, so the next findData
     * reads grid checks again.
     */
    public void clear() {
        listAdapter.notifyDataSetChanged();
        listAdapter.reset();
        if (llList != null) {
            discantDateFrom.setText("");
            llList.setVisibility(GONE);
            discantDateTo.setText("");
        }
    }


    /**
     * While the date row is visible it returns limitStart and limitEnd exactly as typed, empty
     * text included. Otherwise check index 0 acts as an all-items entry: if it is checked, the map
     * stays empty. Check index i maps to adapter item i - 1. Example: checks [false, true, false,
     * true] with ids 5 and 9 at items 0 and 2 give limitDay = "[5,9]".
     */
    public Map<String, String> findData() {
        String[] keys = {"limitDay", "limitStart", "limitEnd"};
        Map<String, String> value = new HashMap<>();
        if (llList == null) return value;

        if (llList.getVisibility() == VISIBLE) {
            String start = discantDateFrom.getText().toString();
            String enx = discantDateTo.getText().toString();
            if (start.length() == 0 || enx.length() == 0) {
                mShowTimes++;
                if (mShowTimes % 2 != 0) {
                    DialogUtils.showAlertDialog(R.string.days_from_after_to);
                }
            }
            value.put(keys[1], start);
            value.put(keys[2], enx);
            return value;
        }else {
            StringBuilder builder = new StringBuilder();

            Boolean[] check = listAdapter.getCheckList();


            for (int i = 0; i < check.length; i++) {
                if (i == 0 && check[i]) {
                    return value;
                }
                if (check[i]) {
                    FilterItem filterItem = (FilterItem) listAdapter.getItem(i - 1);
                    builder.append(filterItem.getId());
                    builder.append(",");
                }
            }
            // Drops the trailing comma; with nothing checked no limitDay key is added at all.
            if (builder.length() > 0) {
                value.put(keys[0], "[" + builder.substring(0, builder.length() - 1) + "]");
            }
        }
        return value;
    }

    /**
     * Same walk as findData, but collects item names under deadlineList and shows no alert when a
     * date field is empty.
     */
    public Map<String, String> findDataByName() {
        String[] keys = {"deadlineList", "limitStart", "limitEnd"};
        Map<String, String> value = new HashMap<>();
        if (llList == null) return value;

        if (llList.getVisibility() == VISIBLE) {
            String start = discantDateFrom.getText().toString();
            String enx = discantDateTo.getText().toString();
            if (start.length() != 0 && enx.length() != 0) {

            }
            value.put(keys[1], start);
            value.put(keys[2], enx);
            return value;
        }else {
            StringBuilder builder = new StringBuilder();

            Boolean[] check = listAdapter.getCheckList();


            for (int i = 0; i < check.length; i++) {
                if (i == 0 && check[i]) {
                    return value;
                }
                if (check[i]) {
                    FilterItem filterItem = (FilterItem) listAdapter.getItem(i - 1);
                    builder.append(filterItem.getName());
                    builder.append(",");
                }
            }
            if (builder.length() > 0) {
                value.put(keys[0], "[" + builder.substring(0, builder.length() - 1) + "]");
            }
        }
        return value;
    }

}
