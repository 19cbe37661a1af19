/*
 * Builds the cells of a one-month calendar grid from a JSON array of day objects. The constructor
 * copies the days into its own array and puts empty objects in front, so the first day lands in
 * its weekday column. getView creates or reuses a cell and hands the object at that position to
 * the view holder. The holder sets the day number, the extra-days text, the today highlight, the
 * weekend gray and the holiday label. The month value is shared by every holder and is used only
 * for the today check.
 */
package com.sybero.pbd.widget.adapters.base;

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

    public final static String TAG = LogUtils.makeLogTag(com.sybero.pbd.widget.adapters.CalendarItemAdapter.class);

    /**
     * Padded copy of the input: leading empty objects followed by the input day objects in order.
     * getCount, getItem, getItemId and getView all index into it.
     */
    private JSONArray data;

    /**
     * Compared with the current month in each holder; see the offset rule in updateData.
     */
    private int month;


    /**
     * 创建 日历 items 的 adapter
     *
     * @param array 数据集，按首日的 week 字段在前面补空日期，空日期为 new JSONObject()，
     *              只有 array 数组中存在的 JSONObject中包含 day， holidayName, holidayFirst 字段
     * @param month 月份
     */
    public CalendarItemAdapter(JSONArray array, int month) {
        this.month = month;
        if (array != null) {
            data = new JSONArray();
            // The first entry's week gives the column of day one, and week - 1 empty objects are
            // added. For example, week 3 adds two, so day one lands at position 2. A week of 1 or
            // less, or a missing field read as 0, adds none.
            int week = array.optJSONObject(0).optInt("week");
            if (week > 1) {
                for (int i = 1; i < week; i++) {
                    data.put(new JSONObject());
                }
            }
            for (int i = 0; i < array.length(); i++) {
                data.put(array.optJSONObject(i));
            }
        } else {
            // Null input is rejected here, so data is never null after construction.
            throw new IllegalArgumentException("No data provide!");
        }

    }

    @Override
    public int getCount() {
        return null == data ? 0 : data.length();
    }

    @Override
    public Object getItem(int i) {
        return data.opt(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the day number as the id; empty placeholders have no day field, so all of them
        // report 0.
        return data.optJSONObject(i).optInt("day");
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        CalendarGridItemViewHolder viewHolder;
        // New cells get a holder stored in the tag and reused cells read it back, so every view
        // passed in must have been created by this method.
        if (null == view) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_calendar, viewGroup, false);
            viewHolder = new CalendarGridItemViewHolder(view, month);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CalendarGridItemViewHolder) view.getTag();
        }

        viewHolder.updateData(data.optJSONObject(i));

        return view;
    }

    public static class CalendarGridItemViewHolder {

        private TextView mDay;
        private TextView mAddDays;
        private RelativeLayout mDayLayout;
        private TextView mHolidayName;
        private View mHolidayTag;
        private int month;


        public CalendarGridItemViewHolder(View itemView, int month) {
            mDay = (TextView) itemView.findViewById(R.id.day);
            mAddDays = itemView.findViewById(R.id.add_days);
            mDayLayout = itemView.findViewById(R.id.day_layout);
            mHolidayName = itemView.findViewById(R.id.holiday_name);
            mHolidayTag = itemView.findViewById(R.id.holiday_tag);
            this.month = month;
        }

        public void updateData(JSONObject json) {
            Calendar c = Calendar.getInstance();

            // Today is highlighted only when the current month plus 1 equals month - 12, so month
            // is expected to be offset by 12. For example, in March Calendar.MONTH is 2, and only
            // month 15 matches. Placeholders read day as 0, which never equals a day of month, so
            // they are never selected and their text becomes empty.
            boolean isSelected = c.get(Calendar.MONTH) + 1 == month - 12 && c.get(Calendar.DAY_OF_MONTH) == json.optInt("day");
            mDay.setText(json.optString("day"));
            mDay.setSelected(isSelected);
            mDayLayout.setSelected(isSelected);
            int color = isSelected ? R.color.white : R.color.color_4a4a4a;
            mDay.setTextColor(AppUtils.getApplicationContext().getResources().getColor(color));
            String addDays = json.optString("plusdays");
            // The extra-days text is set only for a non-blank value other than "0". Otherwise the
            // view's text is cleared.
            if (CommonUtils.isNotBlank(addDays) && !"0".equals(addDays)) {
                mAddDays.setText(addDays);
            } else {
                mAddDays.setText("");
            }
            /**
             * 节日名称
             */
            String holidayName = json.optString("holidayName");
            int holidayFirst = json.optInt("holidayFirst", -1);
            int week = json.optInt("week", -1);

            // Runs after the color set above and overrides it: weekday 6 or 7 with no holidayFirst
            // field is shown gray, even when it is today.
            if (holidayFirst == -1 && (week == 6 || week == 7)) {
                mDay.setTextColor(0xff999999);
            }

            // Hidden on every bind so a reused cell does not keep the tag from an earlier day;
            // only holidayFirst 0 shows it again.
            mHolidayTag.setVisibility(View.GONE);
            // -1 means the object has no holidayFirst field, so the holiday name is cleared and
            // nothing else is shown.
            if (holidayFirst == -1) {
                mHolidayName.setVisibility(View.GONE);
                mHolidayName.setText("");
                return;
            }

            // 1 shows the holiday name and 0 clears it. Any other value only reaches the hide
            // above.
            if (holidayFirst == 1) {
                mHolidayName.setVisibility(View.VISIBLE);
                mHolidayName.setText(holidayName);
            } else if (holidayFirst == 0) {
                mHolidayTag.setVisibility(View.VISIBLE);
                mHolidayName.setVisibility(View.GONE);
                mHolidayName.setText("");
            }

        }


    }

}
