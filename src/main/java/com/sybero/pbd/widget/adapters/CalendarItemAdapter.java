/*
 * Backs a grid of day cells for one month. The constructor copies the day objects and first
 * prepends empty placeholder objects, so the first day lands in the column given by its "week"
 * value. CalendarGridItemViewHolder binds each cell: it highlights the cell whose day matches
 * today's date, shows a "plusdays" count, and shows either a holiday name or a holiday tag. Month
 * and year are passed into every holder so that today's date can be compared against this grid's
 * month.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarItemAdapter extends BaseAdapter {
    public final static String TAG = LogUtils.makeLogTag(CalendarItemAdapter.class);

    private JSONArray data;
    private int month;
    private int year;

    /**
     * data must be non-null and must hold at least one object, because the first element's "week"
     * is read before anything else.
     */
    public CalendarItemAdapter(JSONArray data, int month, int year) {
        this.month = month;
        this.year = year;
        if (data == null) {
            throw new IllegalArgumentException("No data provide!");
        } else {
            this.data = new JSONArray();
            // pad the grid with empty cells up to the first day's weekday
            int start = data.optJSONObject(0).optInt("week");
            // Example: when the first day has week 4, the loop runs for i = 1, 2 and 3 and adds
            // three placeholders, so day 1 sits in the fourth column. A week of 1 or less adds no
            // placeholders.
            if (start > 1) {
                for (int i = 1; i < start; i ++) {
                    JSONObject placeJSON = new JSONObject();
                    this.data.put(placeJSON);
                }
            }
            for (int i = 0; i < data.length(); i ++) {
                this.data.put(data.optJSONObject(i));
            }
        }
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.opt(position);
    }

    @Override
    public long getItemId(int position) {
        // Placeholder objects have no "day" key, so their id is 0.
        return data.optJSONObject(position).optInt("day");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarGridItemViewHolder holder = null;
        // A holder is created only when a view is inflated and is then reused through the view's
        // tag. Its month and year are fixed from this adapter at creation.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_calendar, parent, false);
            holder = new CalendarGridItemViewHolder(convertView, this.month, this.year);
            convertView.setTag(holder);
        } else {
            holder = (CalendarGridItemViewHolder) convertView.getTag();
        }
        holder.updateData(data.optJSONObject(position));
        return convertView;
    }

    public static class CalendarGridItemViewHolder {
        private TextView mDay;
        private RelativeLayout mDayLayout;
        private TextView mAddDays;
        private TextView mHolidayName;
        private View mHolidayTag;

        private int month;
        private int year;

        public CalendarGridItemViewHolder(View view, int month, int year) {
            this.mDay = view.findViewById(R.id.day);
            this.mDayLayout = view.findViewById(R.id.day_layout);
            this.mAddDays = view.findViewById(R.id.add_days);
            this.mHolidayName = view.findViewById(R.id.holiday_name);
            this.mHolidayTag = view.findViewById(R.id.holiday_tag);
            this.month = month;
            this.year = year;
        }

        public void updateData(JSONObject json) {
            // Calendar.MONTH is zero-based while month is held one-based, hence the +1 in the test
            // below. For example, March gives MONTH 2, which is compared as 3.
            Calendar calendar = Calendar.getInstance();
            boolean checked = false;
            // Placeholders read "day" as 0, which never equals a real day of the month, so they
            // are never highlighted.
            if (calendar.get(Calendar.YEAR) == year && (calendar.get(Calendar.MONTH) + 1) == month && calendar.get(Calendar.DAY_OF_MONTH) == json.optInt("day")) {
                checked = true;
            }
            // For a placeholder, optString returns an empty string, so the cell shows no number.
            mDay.setText(json.optString("day"));
            mDay.setSelected(checked);
            mDayLayout.setSelected(checked);
            // Today's cell gets white text on its selected background; every other cell uses the
            // default font color.
            mDay.setTextColor(AppUtils.getApplicationContext().getResources().getColor(checked ? R.color.white : R.color.default_font_color));
            String plusDays = json.optString("plusdays");
            // A blank value and the value "0" both clear the count; any other value is formatted
            // into the add_day_format string.
            if (CommonUtils.isNotBlank(plusDays) && !"0".equals(plusDays)) {
                plusDays = String.format(AppUtils.getApplicationContext().getString(R.string.add_day_format), plusDays);
                mAddDays.setText(plusDays);
            } else {
                mAddDays.setText("");
            }
            // Placeholder cells have no holidayName, so they always take this blank branch.
            String holidayName = json.optString("holidayName");
            // When holidayName is blank, the tag is hidden and the name cleared.
            if (CommonUtils.isBlank(holidayName)) {
                mHolidayTag.setVisibility(View.GONE);
                mHolidayName.setText("");
                return;
            }
            // The tag is hidden first and becomes visible again only in the holidayFirst == 0
            // branch.
            mHolidayTag.setVisibility(View.GONE);
            // A holidayFirst of 1 shows the name and 0 shows only the tag. Any other value,
            // including the -1 default, changes neither the name's visibility nor its text.
            int firstDay = json.optInt("holidayFirst", -1);
            if (firstDay == 1) {
                mHolidayName.setVisibility(View.VISIBLE);
                mHolidayName.setText(holidayName);
            } else if (firstDay == 0) {
                mHolidayTag.setVisibility(View.VISIBLE);
                mHolidayName.setVisibility(View.GONE);
                mHolidayName.setText("");
            }
        }
    }
}
