/*
 * Shows a scrolling list of month pages, one per JSON object in data, each bound by a view holder
 * from RecycleViewHolderFactory that is cast to CalendarViewHolder. setHolidayData turns raw
 * holiday JSON into per-month data through BusinessCalendarUtils and records the page index of the
 * current date, which getNowDatePosition returns. Every bound holder joins a shared listener set.
 * A click on any day in one holder's grid calls onSelected on every holder in that set with the
 * clicked holder's year and month.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.bill.CalendarViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public class CalendarAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private JSONArray data= new JSONArray();
    /**
     * Starts at -2 and is only stored and returned here; nothing in this adapter reads it for
     * binding.
     */
    private int checkedMonth = -2;  //selected month

    /**
     * Because this is a Set, rebinding the same holder adds it only once. The shown code adds
     * holders but never removes them.
     */
    private Set<OnCalendarItemSelectedListener> onCalendarItemSelectedListeners = new HashSet<>();

    /**
     * Stays -1 until setHolidayData runs; getNowDatePosition reports -1 as 0.
     */
    private int nowDatePosition = -1;

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // getItemViewType always returns 101, so the factory receives that type for every page.
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder viewHolder,int position){
        viewHolder.updateData(data.optJSONObject(position),position);
        // The cast needs the factory to return a CalendarViewHolder for type 101; any other holder
        // class throws ClassCastException here.
        CalendarViewHolder currHolder= (CalendarViewHolder)viewHolder;
        onCalendarItemSelectedListeners.add(currHolder);
        // The listener is replaced on each bind and captures currHolder, so year and month are
        // read from the holder's data at click time. The clicked cell's position is only passed to
        // the tracking call.
        currHolder.getmGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (OnCalendarItemSelectedListener onCalendarItemSelectedListener : onCalendarItemSelectedListeners) {
                    onCalendarItemSelectedListener.onSelected(currHolder.getYear(),currHolder.getMonth());
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(data==null){
            return 0;
        }else {
            return data.length();
        }
    }

    @Override
    public int getItemViewType(int position){
        return 101;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    /**
     * The parser fills plusdayData as an out-parameter and returns the current-date index. setData
     * does not call notifyDataSetChanged, so the caller must refresh the list.
     */
    public void setHolidayData(JSONArray jsonArray) {
        JSONArray plusdayData = new JSONArray();
        nowDatePosition = BusinessCalendarUtils.parseHolidayData2PlusDay(jsonArray, plusdayData);
        setData(plusdayData);
    }

    public int getNowDatePosition() {
        // Maps the unset value -1 to 0, so callers always get a non-negative index.
        return nowDatePosition == -1 ? 0 : nowDatePosition;
    }

    public int getCheckedMonth(){
        return checkedMonth;
    }

    public void setCheckedMonth(int checkedMonth) {
        this.checkedMonth = checkedMonth;
    }

    public static interface OnCalendarItemSelectedListener{
        public void onSelected(int year,int month);
    }
}
