/*
 * Fills a month grid of day cells, placing start blank cells before day one and highlighting
 * today. Each other day is shaded by whether dayCountMap holds messages for it. Tapping a day that
 * has a map entry posts an IMChatReadCalenderEvent on the default EventBus, carrying that day's
 * midnight time in milliseconds. The month shown comes from the calendar field and the cell count
 * from size, both fixed at construction.
 */
package com.telrenix.widget.otheradpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrenix.R;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class IMCalenderGridViewAdapter extends BaseAdapter {
    int size;
    /**
     * Number of leading blank cells; the cell at position p shows day p - start + 1.
     */
    int start;
    Calendar calendar;
    /**
     * Keyed by yyyyMMdd date strings; a missing key or a zero count marks a day with no messages.
     */
    HashMap<String, Integer> dayCountMap;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    Context mContext;
    boolean isFromChat;

    public IMCalenderGridViewAdapter(Context context, int size, int start, HashMap<String, Integer> dayCountMap, Calendar calendar, boolean isFromChat) {
        mContext = context;
        this.size = size;
        this.start = start;
        this.dayCountMap = dayCountMap;
        this.calendar = calendar;
        this.isFromChat = isFromChat;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.im_adapter_calender_gv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example with start = 3: positions 0 to 2 give days -2 to 0 and stay blank, while
        // position 3 shows day 1.
        if (position - start + 1 > 0) {
            Calendar c = Calendar.getInstance();
            // Counts as today only when the shown year and month match the current date and this
            // cell's day equals today's day of month.
            if (calendar.get(Calendar.YEAR) == c.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                    && c.get(Calendar.DAY_OF_MONTH) == (position - start + 1)) {
                holder.day.setText(position - start + 1 + "");
                holder.day.setTextColor(Color.WHITE);
                holder.day.setBackgroundResource(R.drawable.im_calender_today_bg);
                holder.show_today.setVisibility(View.VISIBLE);
            } else {
                holder.show_today.setVisibility(View.GONE);
                holder.day.setBackgroundColor(Color.WHITE);
                // Moves c to this cell's date in the shown month so that its yyyyMMdd key can be
                // looked up.
                c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), position - start + 1);
                holder.day.setText(position - start + 1 + "");
                // Grey for days with no entry or a zero count, dark for days with messages.
                if (dayCountMap.get(simpleDateFormat.format(c.getTime())) == null || dayCountMap.get(simpleDateFormat.format(c.getTime())) == 0) {
                    holder.day.setTextColor(Color.parseColor("#cccccc"));

                } else {
                    holder.day.setTextColor(Color.parseColor("#333333"));
                }
            }


        } else {
            // Blank cells must be reset as well, because convertView may be a recycled day cell.
            holder.day.setText("");
            holder.day.setBackgroundColor(Color.WHITE);
            holder.show_today.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind, so a recycled view acts on this position's
        // day.
        holder.day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar temp = Calendar.getInstance();
                // Hour, minute and second are set to zero for the tapped day.
                temp.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), (position - start + 1), 0, 0, 0);
                // Fires for any key that is present, including a zero count, unlike the colour
                // check above.
                if (dayCountMap.get(simpleDateFormat.format(temp.getTime())) != null) {
                    EventBus.getDefault().post(new IMChatReadCalenderEvent(1, temp.getTime().getTime()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView day;
        TextView show_today;

        public ViewHolder(View view) {
            day = (TextView) view.findViewById(R.id.day);
            show_today = (TextView) view.findViewById(R.id.show_today);
        }
    }
}
