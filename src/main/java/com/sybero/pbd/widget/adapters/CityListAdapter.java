/*
 * Lists cities sorted by pinyin initial, with a letter header above the first city of each
 * initial. parseFromJson builds the adapter: it reads the cities, optionally adds a fixed 不限
 * entry, sorts, and assigns headers through addTitle, then optionally puts matching history
 * entries from the SPUtils cache key "last4" at the top. data holds the full list and activeData
 * the rows currently shown; filtData swaps activeData for a filtered copy. In multiple mode, a
 * check image marks cities whose name or simpleName is in checkedList.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityListAdapter extends BaseAdapter {
	public final static String TAG = LogUtils.makeLogTag(CityListAdapter.class);

	private Context context;
	private List<CityWrapper> data = new ArrayList<CityWrapper>();
	/**
	 * Stays empty until parseFromJson fills it or filtData or setActiveData replaces it, so a
	 * directly constructed adapter shows nothing.
	 */
	private List<CityWrapper> activeData = new ArrayList<CityWrapper>();
	/**
	 * Filled by parseFromJson with each header letter in sorted order; filtData does not update
	 * it.
	 */
	private List<String> titles = new ArrayList<String>();
	private boolean isMultiple = false;
	/**
	 * Null until setMultipleAndList runs. getView reads it only when isMultiple is true, so
	 * enabling multiple mode needs a non-null list.
	 */
	private List<String> checkedList = null;
	/**
	 * 0 means no override, so the layout's own text colors stay.
	 */
	private int textColor;

	public CityListAdapter(Context context, List<CityWrapper> data) {
		this.context = context;
		this.data = data;
	}

	/**
	 * 设置是否为多选.
	 * @param isMultiple
	 * @param checkedList
	 */
	public void setMultipleAndList(boolean isMultiple, List<String> checkedList) {
		this.isMultiple = isMultiple;
		this.checkedList = checkedList;
		notifyDataSetChanged();
	}

	public void setTextColors(int color) {
		this.textColor = color;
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
			convertView = LayoutInflater.from(this.context).inflate(R.layout.select_city_item, null);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.city_title);
			holder.tvName = (TextView) convertView.findViewById(R.id.city_name);
			holder.topDivider = convertView.findViewById(R.id.top_divider);
			holder.showImg = convertView.findViewById(R.id.show_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (textColor != 0) {
			holder.tvTitle.setTextColor(textColor);
			holder.tvName.setTextColor(textColor);
		}

		
		CityWrapper active = this.activeData.get(position);
		holder.tvName.setText(active.name);
		if (active.title != null) {
			holder.tvTitle.setText(active.title);
			holder.tvTitle.setVisibility(View.VISIBLE);
			holder.topDivider.setVisibility(View.VISIBLE);
		} else {
			holder.tvTitle.setVisibility(View.GONE);
			holder.topDivider.setVisibility(View.GONE);
		}
		// The non-empty test on simpleName stops entries whose simpleName is "" from matching an
		// empty string in checkedList.
		if (isMultiple && (checkedList.contains(active.name) || (checkedList.contains(active.simpleName) && !active.simpleName.equals("")))) {
			holder.showImg.setVisibility(View.VISIBLE);
		} else {
			holder.showImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	public List<String> getTitles() {
		return this.titles;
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
	 * Searches data, not activeData, so the index refers to the full list, including any 不限 and
	 * history entries at its front. It returns -1 when no entry has the title.
	 */
	public int getTitlePos(String title) {
		for (int i = 0; i < this.data.size(); i ++) {
			if (title.equals(this.data.get(i).title)) {
				return i;
			}
		}
		return -1;
	}

	public void filtData(String key) {
		if (CommonUtils.isBlank(key)) {
			this.activeData = this.data;
		} else {
			List<CityWrapper> filtData = new ArrayList<CityWrapper>();
			for (CityWrapper item : this.data) {
				// By default the key is matched as a substring of the city name.
				String py = item.name;
				// latin input is matched against the pinyin initials
				if (key.matches("^[A-Za-z]+$")) {
					py = item.py;
					key = key.toUpperCase();
				}
				if (py != null && py.contains(key)) {
					// Copies the entry so that titles assigned to the filtered list by addTitle do
					// not change the entries in data.
					filtData.add(copyOf(item));
				}
			}
			if (filtData.size() > 0) {
				addTitle(filtData);
			}
			// A blank key restores data itself, not a copy; no matches give an empty list.
			this.activeData = filtData;
		}
		notifyDataSetChanged();
	}

	public static class CityWrapper implements Comparable<CityWrapper> {
		String code;
		String name;
		String fullname;
		String py;
		String fullpy;
		String simpleName;
		String title;

		@Override
		public int compareTo(CityWrapper another) {
			// Orders by uppercased pinyin initials. The 不限 entry has py "", which sorts before any
			// non-empty string, so it stays first.
			return this.py.compareTo(another.py);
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

	static class ViewHolder {
		TextView tvTitle, tvName;
		View topDivider;
		View showImg;
	}

	public static CityListAdapter parseFromJson(Context context, JSONArray jsonArr) {
		return parseFromJson(context, jsonArr, false);
	}

	public static CityListAdapter parseFromJson(Context context, JSONArray jsonArr, boolean isNeddHistory) {
		return parseFromJson(context, jsonArr, isNeddHistory, false);
	}

	/**
	 * A null array returns null rather than an empty adapter.
	 */
	public static CityListAdapter parseFromJson(Context context, JSONArray jsonArr, boolean isNeddHistory, boolean hasUnlimited) {
		if (jsonArr == null) {
			return null;
		}
		List<CityWrapper> data = new ArrayList<>();
		CityListAdapter adapter = new CityListAdapter(context, data);
		if (hasUnlimited) {
			CityWrapper unlimited = new CityWrapper();
			unlimited.code = "不限";
			unlimited.name = "不限";
			unlimited.fullname = "不限";
			unlimited.py = "";
			unlimited.fullpy = "";
			unlimited.simpleName = "";
			data.add(unlimited);
		}
		for (int i = 0; i < jsonArr.length(); i ++) {
			JSONObject item = jsonArr.optJSONObject(i);
			CityWrapper wrapper = new CityWrapper();
			wrapper.code = item.optString("code");
			wrapper.name = item.optString("name");
			wrapper.fullname = item.optString("fullname");
			wrapper.py = item.optString("pinyin").toUpperCase();
			wrapper.fullpy = item.optString("quanpin");
			wrapper.simpleName = item.optString("simplename");
			data.add(wrapper);
		}
		// Sorting must come before addTitle, because headers depend on which entries are adjacent.
		Collections.sort(data);
		addTitle(data);
		for (CityWrapper item : data) {
			if (item.title == null) {
				continue;
			}
			adapter.titles.add(item.title);
		}
		if (isNeddHistory) {
			// A missing or blank cache value skips history, and the plain sorted list is shown.
			String last4Str = SPUtils.readStringFromCache("last4");
			if (CommonUtils.isBlank(last4Str)) {
				adapter.getActiveData().addAll(data);
				return adapter;
			}
			try {
				JSONArray last4 = new JSONArray(last4Str);
				// history entries are prepended only if they match a known city
				for (int i = last4.length() - 1; i >= 0; i --) {
					JSONObject item = last4.getJSONObject(i);
					CityWrapper wrapper = new CityWrapper();
					wrapper.code = item.optString("code");
					wrapper.name = item.optString("name");
					wrapper.simpleName = item.optString("simpleName");
					if (i == 0)
						wrapper.title = "   历史记录";
					for (int j = 0; j < data.size(); j ++) {
						// An entry is added only when its code equals a city's code and that
						// city's name contains its name; the break stops it from being inserted
						// twice.
						if (wrapper.code.equals(data.get(j).code) && (data.get(j).name).contains(wrapper.name)) {
							data.add(0, wrapper);
							break;
						}
					}
				}
			} catch (JSONException e) {
				// Entries inserted before a parse failure stay, and the whole list is still shown
				// below.
				LogUtils.LOGE(TAG, e.getMessage(), e);
			}
		}
		adapter.getActiveData().addAll(data);
		return adapter;
	}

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
	 * Example: py values "", "AH", "AY", "BJ", with the 不限 entry first. Index 0 has an empty py
	 * and is skipped. Index 1 follows 不限 and gets "A". Index 2 shares "A" with its predecessor and
	 * gets none. Index 3 gets "B". An entry that follows an empty-py entry other than 不限 gets no
	 * header. The method only sets titles and never clears them.
	 */
	private static void addTitle(List<CityWrapper> data) {
		for (int i = 0; i < data.size(); i ++) {
			CityWrapper wrapper = data.get(i);
			if (wrapper.py == null || wrapper.py.length() == 0) {
				continue;
			}
			String letter = wrapper.py.substring(0, 1).toUpperCase();
			if (i == 0) {
				wrapper.title = letter;
				continue;
			}
			CityWrapper prev = data.get(i - 1);
			if ("不限".equals(prev.name)) {
				wrapper.title = letter;
				continue;
			}
			if (prev.py == null || prev.py.length() == 0) {
				continue;
			}
			if (!letter.equals(prev.py.substring(0, 1).toUpperCase())) {
				wrapper.title = letter;
			}
		}
	}
}
