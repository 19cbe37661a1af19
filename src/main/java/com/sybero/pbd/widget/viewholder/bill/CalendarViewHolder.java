/*
 * Shows one month of a calendar list: a year-month title and a grid of days fed to
 * CalendarItemAdapter with single choice. The holder keeps the year, month and position from its
 * last bind. onSelected is the adapter's selection callback, and it clears this grid's checked day
 * whenever a different month is picked, so only one month keeps a highlighted day.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.adapters.CalendarAdapter;
import com.sybero.pbd.widget.adapters.CalendarItemAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import org.json.JSONObject;

/**
 * 日历view
 */

public class CalendarViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject>
        implements CalendarAdapter.OnCalendarItemSelectedListener{

    private static final String TAG = LogUtils.makeLogTag(CalendarViewHolder.class);
    private Context mContext;
    private int year;
    private int month;
    private int position;
    private TextView mDate;
    private GridView mGrid;
    private boolean gridViewResized;


    public CalendarViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        mDate = (TextView) view.findViewById(R.id.date);
        mGrid = (GridView) view.findViewById(R.id.grid);
    }

    @Override
    public void updateData(JSONObject data, int position) {
        // Null data leaves year, month and position unchanged from the previous bind.
        if(data == null){
            LogUtils.LOGE("", "Empty content for calendar!");
            return;
        }
        this.position = position;
        // A missing year or month key gives -1, so the title would read "-1年-1月".
        year = data.optInt("year",-1);
        month = data.optInt("month",-1);
        mDate.setText(year + "年" + month + "月");
        CalendarItemAdapter adapter = new CalendarItemAdapter(data.optJSONArray("days"),month,year);
        // A new adapter is set on each bind, then single choice so at most one day in the grid
        // stays checked.
        mGrid.setAdapter(adapter);
        mGrid.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public GridView getmGrid() {
        return mGrid;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public void onSelected(int year, int month) {
        // A selection in this same month keeps the check that was just made.
        if((this.year==year) && (this.month==month)){
            return;
        }
        mGrid.setItemChecked(mGrid.getCheckedItemPosition(),false);
    }

    /**
     * Two holders are equal when month and position match; year is not compared.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalendarViewHolder eventItemUIModel = (CalendarViewHolder) o;
        if (month != eventItemUIModel.month) return false;
        return position == eventItemUIModel.position;
    }

    /**
     * Combines month and position, e.g. month 3 at position 2 gives 31*3+2 = 95. Year is left out,
     * matching equals.
     */
    public int hashCode() {
        int result = month;
        result = 31 * result + position;
        return result;
    }
}
