/*
 * Builds and backs a city picker list grouped by initial letter. parseFromJson turns a JSON array
 * into CityWrapper rows, sorts them by py, gives the first row of each letter group a title, and
 * collects those titles. It can also prepend a "不限" row and cached history rows. The adapter keeps
 * data as the full set and activeData as the rows getView draws. filtData rebuilds activeData from
 * data by substring match and re-titles the matches. getTitlePos finds a header letter's index in
 * data, which lines up with activeData while the full list is shown.
 */
package com.sybero.pbd_common.weight.view.cityListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonCityListAdapter extends BaseAdapter {
    public static final String TAG = LogUtils.makeLogTag(CommonCityListAdapter.class);
    private Context context;
    private List<CityWrapper> data = new ArrayList<>();

    private List<CityWrapper> activeData = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int textColor;

    public CommonCityListAdapter(Context context, List<CityWrapper> data) {
        this.context = context;
        this.data = data;
    }

    public void setTextColors(int textColor){
        this.textColor = textColor;
    }

    @Override
    public int getCount() {
        return activeData.size();
    }

    @Override
    public Object getItem(int position) {
        return activeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.common_item_city_list_viewholder, null);

            holder.tvTitle = (TextView) convertView.findViewById(R.id.city_title);
            holder.tvName = (TextView) convertView.findViewById(R.id.city_name);
            holder.topDivider = (View) convertView.findViewById(R.id.top_divider);
            holder.bottomDivider = (View) convertView.findViewById(R.id.bottom_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Zero means no color was set, since that is the int field's default. In that case the
        // layout's own text colors stay.
        if (textColor != 0){
            holder.tvTitle.setTextColor(textColor);
            holder.tvName.setTextColor(textColor);
        }

        CityWrapper cityWrapper = activeData.get(position);
        // The bottom divider shows only when the next row has no title. The next row's header
        // brings its own top divider, so no two lines meet at a group boundary, and the last row
        // never gets one.
        if (position + 1 < activeData.size()) {
            CityWrapper wrapper = activeData.get(position + 1);
            if (StringUtils.isEmpty(wrapper.title)) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.GONE);
            }
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }
        holder.tvName.setText(cityWrapper.name);
        if (cityWrapper.title != null) {
            holder.tvTitle.setText(cityWrapper.title);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
            holder.topDivider.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<CityWrapper> getActiveData() {
        return activeData;
    }

    public void setActiveData(List<CityWrapper> activeData) {
        this.activeData = activeData;
    }

    public int getTitlePos(String s) {
        for (int i = 0; i < data.size(); i++) {
            String title = data.get(i).title;
            if (s.equals(title))
                return i;
        }
        return -1;
    }

    public void filtData(String name) {

        // A blank query points activeData back at data itself, not a copy, so the parsed titles
        // show again.
        if (CommonUtils.isBlank(name)) {
            activeData = data;
        } else {
            List<CityWrapper> items = new ArrayList<>();
            for (CityWrapper wrapper : data) {
                String str = wrapper.name;
                // A query made only of ASCII letters is matched, in uppercase, against py, which
                // parseFromJson stores in uppercase. For example "bj" becomes "BJ" and matches any
                // row whose py contains "BJ". Any other query is matched against the Chinese name.
                if (name.matches("^[A-Za-z]+$")) {
                    str = wrapper.py;
                    name = name.toUpperCase();
                }
                if (str != null && str.contains(name)) {
                    items.add(copyOf(wrapper));
                }
            }

            // addTitle writes title into copies, so the CityWrapper objects that data holds keep theirs.
            if (items.size() > 0)
                addTitle(items);

            activeData = items;
        }

        notifyDataSetChanged();
    }

    public static CommonCityListAdapter parseFromJson(Context context, JSONArray jsonArray) {
        return parseFromJson(context, jsonArray, false);
    }

    public static CommonCityListAdapter parseFromJson(Context context, JSONArray jsonArray, boolean lastCity) {
        return parseFromJson(context, jsonArray, lastCity, false);
    }

    //canNoLimited 为 true 时在列表开头加入"不限"
    public static CommonCityListAdapter parseFromJson(Context context, JSONArray jsonArray, boolean lastCity, boolean canNoLimited) {
        // Null input gives a null adapter, so callers must check the result.
        if (jsonArray == null) return null;

        List<CityWrapper> datas = new ArrayList<>();
        CommonCityListAdapter adapter = new CommonCityListAdapter(context, datas);

        // Its empty py sorts before any non-empty py, so this row stays first after sorting, and
        // addTitle gives it no title.
        if (canNoLimited) {
            CityWrapper wrapper = new CityWrapper();
            wrapper.code = "不限";
            wrapper.name = "不限";
            wrapper.fullname = "不限";
            wrapper.py = "";
            wrapper.fullpy = "";
            wrapper.simpleName="";
            datas.add(wrapper);
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            CityWrapper wrapper = new CityWrapper();
            wrapper.code = jsonObject.optString("code");
            wrapper.name = jsonObject.optString("name");
            wrapper.fullname = jsonObject.optString("fullname");
            // Uppercasing here keeps sorting, grouping and filtData's uppercased queries in one
            // case.
            wrapper.py = jsonObject.optString("pinyin").toUpperCase();
            wrapper.fullpy = jsonObject.optString("quanpin");
            wrapper.simpleName=jsonObject.optString("simplename");
            datas.add(wrapper);
        }

        Collections.sort(datas);
        addTitle(datas);

        Iterator<CityWrapper> it = datas.iterator();
        while (it.hasNext()) {
            CityWrapper wrapper = it.next();
            // Titles are gathered in sorted order, one per letter group, before any history rows
            // are added, so the history header is never among them.
            if (wrapper.title == null) continue;
            adapter.titles.add(wrapper.title);
        }

        if (lastCity) {
            // The "last4" cache holds a JSON array of recent cities, each with code, name and
            // simpleName. When it is blank, the sorted list is shown as-is.
            String last = SPUtils.readStringFromCache("last4");
            if (CommonUtils.isBlank(last)) {
                adapter.getActiveData().addAll(datas);
                return adapter;
            }

            try {
                JSONArray array = new JSONArray(last);
                // Walking backwards while inserting at index 0 keeps the cached order. For a cache
                // of [A, B], B goes in first and then A lands in front of it, giving [A, B, ...].
                // Only element 0 carries the header.
                for (int i = array.length() - 1; i >= 0; i--) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    CityWrapper wrapper = new CityWrapper();
                    wrapper.code = jsonObject.optString("code");
                    wrapper.name = jsonObject.optString("name");
                    wrapper.simpleName = jsonObject.optString("simpleName");

                    if (i == 0) {
                        wrapper.title = "   历史记录";
                    }

                    for (int j = 0; j < datas.size(); j++) {
                        // A cached city is shown only when some row has the same code and a name
                        // that contains the cached name. Entries with no match are dropped, and if
                        // element 0 is dropped there is no header at all.
                        if (wrapper.code.equals(datas.get(j).code) && datas.get(j).name.contains(wrapper.name)) {
                            datas.add(0, wrapper);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // On a parse error, any history rows already inserted stay, and activeData is
                // still filled below.
                LogUtils.LOGE(TAG, e.getMessage(), e);
            }
        }
        // activeData gets its own list holding the same rows, so a later filtData that replaces
        // activeData leaves data untouched.
        adapter.getActiveData().addAll(datas);

        return adapter;
    }

    //在list集合中对每个城市按照拼音首字母分组
    private static void addTitle(List<CityWrapper> items) {
        // Titles are only ever set here, never cleared. A row gets its letter when it is first,
        // follows the "不限" row, or starts with a different letter than the row before it. For py
        // values BJ, BD, SH the titles are B, none, S. Rows with an empty py get no title, and
        // neither does the row after one.
        for (int i = 0; i < items.size(); i++) {
            CityWrapper item = items.get(i);
            if (item.py == null || item.py.length() == 0) continue;
            String py = item.py.substring(0, 1).toUpperCase();

            if (i == 0) {
                item.title = py;
            } else {
                CityWrapper before = items.get(i - 1);
                if ("不限".equals(before.name)) {
                    item.title = py;
                } else {
                    if (before.py == null || before.py.length() == 0)
                        continue;
                    if (!py.equals(before.py.substring(0, 1).toUpperCase()))
                        item.title = py;
                }
            }
        }
    }

    /**
     * addTitle works on these field-by-field copies, so filtering never writes titles into the
     * rows held by data.
     */
    private static CityWrapper copyOf(CityWrapper src) {
        CityWrapper copy = new CityWrapper();
        copy.code = src.code;
        copy.name = src.name;
        copy.fullname = src.fullname;
        copy.py = src.py;
        copy.fullpy = src.fullpy;
        copy.simpleName = src.simpleName;
        copy.title = src.title;
        return copy;
    }

    /**
     * Rows order by py alone. Collections.sort is stable, so rows with equal py keep their JSON
     * order.
     */
    public static class CityWrapper implements Comparable<CityWrapper> {
        String code;
        String name;
        String fullname;
        String py;
        String fullpy;
        String simpleName;
        String title;

        //中文 按照拼音首字母进行排序
        @Override
        public int compareTo(CityWrapper another) {
            return py.compareTo(another.py);
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getFullname() {
            return fullname;
        }

        public String getPy() {
            return py;
        }

        public String getFullpy() {
            return fullpy;
        }

        public String getSimpleName() {
            return simpleName;
        }
    }

    /**
     * Kept in each row view's tag so that recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        View bottomDivider;
        View topDivider;
    }
}
