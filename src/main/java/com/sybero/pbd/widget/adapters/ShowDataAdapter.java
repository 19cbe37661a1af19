/*
 * Lays out filter labels for a grid: slot 0 is "全部" (all), slots 1 to n are the items, and unless
 * isNoHavaSelfSet is true a last slot "自定义" opens a custom filter. A Boolean per slot in checkList
 * records the selection, which callers read through getCheckList. Clicks choose among reset,
 * resetData and addCheck, refresh the grid, and tell the showData callback whether the custom slot
 * was chosen. Item width may be set with setItemWidth before views are built.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.model.FilterItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<FilterItem> items;
    /**
     * Always one entry per slot returned by getCount.
     */
    private Boolean[] checkList;
    /**
     * -1 means no width was set, so the first inflation takes the filter_label_width dimension.
     */
    private int currWidth = -1;
    /**
     * True when there is no custom slot, giving n + 1 slots instead of n + 2.
     */
    boolean isNoHavaSelfSet;
    private showData showData;

    public ShowDataAdapter(Context context, List<FilterItem> items, boolean isNoHavaSelfSet) {
        this.items = new ArrayList<>();
        this.items = items;
        this.mContext = context;
        this.isNoHavaSelfSet = isNoHavaSelfSet;
        // checkList matches getCount; for example, 3 items give 4 slots, or 5 with the custom
        // slot. setItems sizes it again for the new items.
        if (isNoHavaSelfSet) {
            checkList = new Boolean[items.size() + 1];
        } else {
            checkList = new Boolean[items.size() + 2];
        }
        reset();
    }

    public interface showData {
        public void showDataWrite(Boolean isFilter);
    }

    public void setShowData(showData showData) {
        this.showData = showData;
    }

    /**
     * Rebuilds checkList at the new size and returns the selection to "all" before redrawing.
     */
    public void setItems(List<FilterItem> items) {
        this.items = items;
        checkList = new Boolean[items.size() + (isNoHavaSelfSet ? 1 : 2)];
        reset();
        notifyDataSetChanged();
    }

    /**
     * Selects only slot 0, the "all" choice.
     */
    public void reset() {
        for (int i = 0; i < checkList.length; i++) {
            checkList[i] = false;
        }
        checkList[0] = true;
    }

    /**
     * Selects only the last slot, which is the custom slot when it exists and otherwise the last
     * item.
     */
    public void resetData() {
        for (int i = 0; i < checkList.length; i++) {
            checkList[i] = false;
        }
        checkList[checkList.length - 1] = true;
    }

    /**
     * After "all" or the custom slot, a tap starts a fresh single selection; otherwise it toggles.
     * With 3 items plus custom, starting from reset, tapping slot 2 gives only slot 2 set, tapping
     * 3 adds it, and tapping 2 again leaves only slot 3 set.
     */
    private void addCheck(int position) {
        if (checkList[0] || ( checkList[checkList.length - 1] && !isNoHavaSelfSet)) {
            for (int i = 0; i < checkList.length; i++) {
                checkList[i] = false;
            }
            checkList[position] = true;
        } else if (checkList[position]) {
            checkList[position] = false;
        } else {
            checkList[position] = true;
        }
    }

    public Boolean[] getCheckList() {
        return checkList;
    }

    public void setItemWidth(int width) {
        currWidth = width;
    }

    /**
     * With 4 items this gives 5 slots, or 6 when the custom slot is present.
     */
    @Override
    public int getCount() {
        if (isNoHavaSelfSet) {
            return items.size() + 1;
        } else {
            return items.size() + 2;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        TextView textBtn;
        if (convertView == null) {
            // Inflated without a parent, so getLayoutParams usually returns null and new params
            // are built below.
            textBtn = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_check, null);
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) textBtn.getLayoutParams();
            if (currWidth==-1){
                currWidth = (int) mContext.getResources().getDimension(R.dimen.filter_label_width);
            }
            // Both branches apply the current width and the filter_label_height dimension, so
            // every label gets the same size.
            if (params==null){
                params = new AbsListView.LayoutParams(currWidth,(int) mContext.getResources().getDimension(R.dimen.filter_label_height));
            }else {
                params.width = currWidth;
                params.height = (int) mContext.getResources().getDimension(R.dimen.filter_label_height);
            }
            textBtn.setLayoutParams(params);
        } else {
            textBtn = (TextView) convertView;
        }
        if (position == 0) {
            textBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.word_16sp));
            textBtn.setText("全部");
        } else if ((position >= 1 && position <= items.size()) || isNoHavaSelfSet) {
            String name = items.get(position - 1).getName();
            // Names longer than 6 characters switch to the 13sp size, for example a 7-character
            // name.
            if (name.length()>6){
                textBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.word_13sp));
            }else {
                textBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.word_16sp));
            }
            textBtn.setText(name);
        } else if (!isNoHavaSelfSet) {
            textBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.word_16sp));
            textBtn.setText("自定义");
        }
        // Checked slots get the blue background with white text; every other slot is redrawn
        // unchecked, so recycled views stay consistent.
        if (checkList[position]) {
            textBtn.setBackgroundResource(R.drawable.blue_round_button);
            textBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textBtn.setBackgroundResource(R.drawable.filter_button_bg);
            textBtn.setTextColor(mContext.getResources().getColor(R.color.filter_label_color));
        }
        // The position goes in the tag so the click handler reads the slot of the view as it is
        // now.
        textBtn.setTag(position);
        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showData must be set before the first click, because each branch calls it.
                int position = (int) v.getTag();
                if (position ==0){
                    reset();
                    showData.showDataWrite(false);
                    notifyDataSetChanged();
                }else if(position == items.size()+1 && !isNoHavaSelfSet){
                    resetData();
                    showData.showDataWrite(true);
                    notifyDataSetChanged();
                }else {
                    addCheck(position);
                    showData.showDataWrite(false);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return textBtn;
    }

}
