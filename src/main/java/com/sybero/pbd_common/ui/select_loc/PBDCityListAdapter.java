/*
 * Backs a city list with pinyin letter sections, search filtering and optional check marks.
 * parseFromJson builds the adapter: it reads city objects, sorts them by upper-cased pinyin, and
 * marks the first city of each initial letter with that letter as its title. It also collects
 * those titles for an index and can prepend recently used cities from shared preferences. data
 * holds the full list, and activeData is what the list view shows; filtData switches activeData
 * between data and a retitled filtered copy.
 */
package com.sybero.pbd_common.ui.select_loc;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市列表的数据
 */
public class PBDCityListAdapter extends BaseAdapter {
    public static final String TAG = LogUtils.makeLogTag(PBDCityListAdapter.class);
    private Context context;
    /**
     * Full list, used as the source for filtering and for title lookups.
     */
    private List<CityWrapper> data = new ArrayList<>();
    /**
     * Rows actually shown; the list stays empty until parseFromJson or setActiveData fills it.
     */
    private List<CityWrapper> activeData = new ArrayList<>();
    /**
     * Section letters in display order, one for each titled city in the sorted list.
     */
    private List<String> titles = new ArrayList<>();
    private boolean isMultiple = false;
    /**
     * Must be non-null whenever isMultiple is true, because getView calls contains on it.
     */
    private List<String> checkedList = null;
    private int textColor;


    public PBDCityListAdapter(Context context, List<CityWrapper> cityList) {
        this.context = context;
        this.data = cityList;
    }

    /**
     * Refreshes the list so the check marks follow the new settings.
     */
    public void setMultipleAndList(boolean isMultiple, List<String> checkedList) {
        this.isMultiple = isMultiple;
        this.checkedList = checkedList;
        notifyDataSetChanged();
    }

    public void setTextColors(int textColors) {
        this.textColor = textColors;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.common_select_city_item, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.city_title);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.city_name);
            viewHolder.topDivider = convertView.findViewById(R.id.top_divider);
            viewHolder.showImg = convertView.findViewById(R.id.show_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Zero means the layout's own colours are kept.
        if (textColor != 0) {
            viewHolder.tvTitle.setTextColor(textColor);
            viewHolder.tvName.setTextColor(textColor);
        }

        CityWrapper city = activeData.get(position);
        viewHolder.tvName.setText(city.name);
        // A titled row shows its letter header and hides the top divider, because the header
        // already separates it from the row above.
        if (city.title != null) {
            ((ViewGroup) viewHolder.tvTitle.getParent()).setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(city.title);
            viewHolder.topDivider.setVisibility(View.GONE);
        } else {
            ((ViewGroup) viewHolder.tvTitle.getParent()).setVisibility(View.GONE);
            viewHolder.topDivider.setVisibility(View.VISIBLE);
        }

        //多选时显示勾否
        if (isMultiple && (checkedList.contains(city.name) || (checkedList.contains(city.simpleName) && !city.simpleName.equals("")))) {
            viewHolder.showImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.showImg.setVisibility(View.GONE);
        }

        //第一项没有顶部分隔线
        if (position == 0) {
            viewHolder.topDivider.setVisibility(View.GONE);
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

    /**
     * 根据标题获取城市列表中的位置
     */
    public int getTitlePos(String title) {
        // Searches data rather than activeData, so the index refers to the unfiltered list;
        // returns -1 when no city has that title.
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(data.get(i).title)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 按拼音或名称筛选
     */
    public void filtData(String prefix) {
        // A blank prefix restores the full list, including history entries and the original
        // titles.
        if (CommonUtils.isBlank(prefix)) {
            activeData = data;
        } else {
            List<CityWrapper> filteredData = new ArrayList<>();
            String filter;
            for (CityWrapper wrapper : data) {
                // A letters-only prefix is upper-cased and matched against the pinyin field, so
                // "bj" becomes "BJ"; any other prefix is matched against the city name.
                if (prefix.matches("^[A-Za-z]+$")) {
                    filter = wrapper.py;
                    prefix = prefix.toUpperCase();
                } else {
                    filter = wrapper.name;
                }
                if (filter != null && filter.contains(prefix)) {
                    // Copies are used so addTitle can compute sections for the filtered subset
                    // while the cities in data keep their own titles.
                    filteredData.add(copyWithoutTitle(wrapper));
                }
            }
            if (filteredData.size() > 0) {
                addTitle(filteredData);
            }
            activeData = filteredData;
        }
        notifyDataSetChanged();
    }


    /**
     * 构建列表数据
     */
    public static PBDCityListAdapter parseFromJson(Context context, JSONArray jsonArray) {
        return parseFromJson(context, jsonArray, false);
    }

    /**
     * 构建列表数据
     *
     * @param generateHistory 是否显示历史记录
     */
    public static PBDCityListAdapter parseFromJson(Context context, JSONArray jsonArray, boolean generateHistory) {
        // A null array gives null instead of an adapter; each element is expected to be a JSON
        // object.
        if (jsonArray == null) return null;
        List<CityWrapper> cityList = new ArrayList<>();
        PBDCityListAdapter adapter = new PBDCityListAdapter(context, cityList);
        JSONObject item;
        CityWrapper city;
        for (int i = 0; i < jsonArray.length(); i++) {
            item = jsonArray.optJSONObject(i);
            city = new CityWrapper();
            city.code = item.optString("code");
            city.name = item.optString("name");
            city.fullname = item.optString("fullname");
            // Pinyin is upper-cased so that sorting and section letters do not depend on the case
            // of the input.
            city.py = item.optString("pinyin").toUpperCase();
            city.fullpy = item.optString("quanpin");
            city.simpleName = item.optString("simplename");
            cityList.add(city);
        }
        // Titles must be assigned after sorting, because they mark letter changes between
        // neighbouring cities.
        Collections.sort(cityList);
        addTitle(cityList);

        // Titles are collected before history entries are added, so the history heading is never
        // part of titles.
        for (CityWrapper cityWrapper : cityList) {
            if (cityWrapper.title == null) {
                continue;
            }
            adapter.titles.add(cityWrapper.title);
        }

        if (generateHistory) {
            // last4 holds a JSON array of recent cities, each with code, name and simpleName.
            String last4 = SPUtils.readStringFromCache(context, "last4", "");
            if (CommonUtils.isBlank(last4)) {
                adapter.getActiveData().addAll(cityList);
                return adapter;
            } else {
                try {
                    JSONArray cookArray = new JSONArray(last4);
                    // Walking the stored array from its end and inserting each match at index 0
                    // puts the history on top in stored order: stored [A, B] inserts B, then A
                    // before it, giving A, B. The element at index 0 carries the heading, so the
                    // heading appears only if that element matches.
                    for (int i = cookArray.length() - 1; i >= 0; i--) {
                        JSONObject cItem = cookArray.getJSONObject(i);
                        city = new CityWrapper();
                        city.code = cItem.optString("code");
                        city.name = cItem.optString("name");
                        city.simpleName = cItem.optString("simpleName");
                        if (i == 0) {
                            city.title = "   历史记录";
                        }
                        // A history entry is kept only if some listed city has the same code and a
                        // name containing the stored name; that city also stays in its letter
                        // section, so it appears twice.
                        for (int j = 0; j < cityList.size(); j++) {
                            if (city.code.equals(cityList.get(j).code) && cityList.get(j).name.contains(city.name)) {
                                cityList.add(0, city);
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed history is logged, and the list is shown with the entries inserted
                    // before the error.
                    LogUtils.LOGE(TAG, e.getMessage(), e);
                }
            }
        }

        // activeData becomes a separate list holding the same items, while data is cityList
        // itself.
        adapter.getActiveData().addAll(cityList);
        return adapter;
    }

    /**
     * 添加城市首字母
     */
    private static void addTitle(List<CityWrapper> data) {
        // Gives a city the upper-cased first letter of its py as its title when it is the first
        // city or its letter differs from the previous city's. For example, py values AN, AQ and
        // BJ give title A to the first city and B to the third. A city with null py, or one that
        // follows a city with null py, gets no title; the list is expected to be sorted by py
        // already.
        String t;
        CityWrapper city;
        CityWrapper prev;
        for (int i = 0; i < data.size(); i++) {
            city = data.get(i);
            if (city.py == null) {
                continue;
            }
            t = city.py.substring(0, 1).toUpperCase();
            if (i == 0) {
                city.title = t;
            } else {
                prev = data.get(i - 1);
                if (prev.py == null) {
                    continue;
                }
                if (!t.equals(prev.py.substring(0, 1).toUpperCase())) {
                    city.title = t;
                }
            }
        }
    }

    /**
     * Copies every field except the title, so filtering can retitle copies without changing the
     * cities in data.
     */
    private static CityWrapper copyWithoutTitle(CityWrapper src) {
        CityWrapper copy = new CityWrapper();
        copy.code = src.code;
        copy.name = src.name;
        copy.fullname = src.fullname;
        copy.py = src.py;
        copy.fullpy = src.fullpy;
        copy.simpleName = src.simpleName;
        return copy;
    }

    /**
     * Caches a row's views in the view's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        View topDivider;
        View showImg;
    }

    /**
     * 城市信息
     */
    public static class CityWrapper implements Comparable<CityWrapper> {
        /**
         * Section letter or history heading; null on rows that do not start a section.
         */
        String title;
        String code;
        String name;
        String fullname;
        /**
         * Upper-cased in parseFromJson; compareTo needs it to be non-null.
         */
        String py;
        String fullpy;
        String simpleName;

        /**
         * Orders cities by py alone, and Collections.sort is stable, so cities with equal py keep
         * their input order.
         */
        @Override
        public int compareTo(CityWrapper o) {
            // 默认升序
            return py.compareTo(o.py);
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
}
