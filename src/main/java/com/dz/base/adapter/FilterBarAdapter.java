/*
 * Drives one dropdown of a filter bar. It holds a list of FilterItem options, builds a popup that
 * shows them either as a flat ListView or as a two-level ExpandableListView, and tracks the
 * current pick. The constructors fill mContents and choose an initial option; initPopView must
 * then run before getPopView returns a view. A click on an option updates lastChoice, header and
 * headerValue, moves the checked flag within mContents, refreshes the adapter and calls each
 * registered OnItemSelectedListener. getFilterValue reports the pick as a one-entry map keyed by
 * name, and a click on the mask view goes to OnMaskClickedListener.
 */
package com.dz.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.bean.FilterItem;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterBarAdapter {

	public static final String TAG = LogUtils.makeLogTag(FilterBarAdapter.class);

	/** 选择结果 */
	protected FilterItem lastChoice;
	/** 选择项集合 */
	protected List<FilterItem> mContents;
	/** 是否可以被点击 */
	protected boolean canTouch = true;
	/** 显示在选择器上的文字 */
	protected String header;
	/** 对应选择结果的key */
	protected String headerValue;
	/** 上下文 */
	protected Context mContext;
	/** 选择结果key */
	protected String name;
	/** 选择回调 */
	protected List<OnItemSelectedListener> onItemSelectedListeners;
	protected OnMaskClickedListener onMaskClickedListener;
	/** 标志选择器所在筛选栏的位置 */
	private int titlePos;
	/** 选择器视图 */
	protected View popView;
	/** 选择项集合适配器 */
	protected ArrayAdapter listAdapter;
	/** 选择集合适配器 */
	protected FilterBarExpandAdapter expandAdapter;

	/**
	 * Set only by the expandable constructor; initPopView passes it to initExpandPopView when
	 * isExpand is true.
	 */
	protected List<FilterBarExpandAdapter.FilterExpandBean> expandList; // 二级列表数据

	/**
	 * The options, header and initial choice are all left null here, so mContents must be filled
	 * before initPopView builds the list.
	 */
	public FilterBarAdapter(Context context, String name, int titlePos) {
		mContext = context;
		this.name = name;
		this.titlePos = titlePos;
		onItemSelectedListeners = new ArrayList<OnItemSelectedListener>();
	}

	public boolean isCanTouch() {
		return canTouch;
	}

	/**
	 * A blank header on a non-empty list preselects the first option. Otherwise the option whose
	 * id equals headerValue is checked. If no id matches, lastChoice stays null.
	 */
	public FilterBarAdapter(Context mContext, String name, String header, String headerValue, int type, int id1, int titlePos) {

		this.mContext = mContext;
		this.name = name;
		// 根据不同type，不同id获取list
		mContents = FilterItem.buildItems(mContext, type, id1);
		if (StringUtils.isBlank(header) && mContents.size() > 0) {
			FilterItem first = mContents.get(0);
			this.header = first.getName();
			this.headerValue = first.getId();
			first.setChecked(true);
			lastChoice = first;
		} else {
			this.header = header;
			this.headerValue = headerValue;
			// Matching is by id and stops at the first hit. When the list is non-empty,
			// headerValue must be non-null here, because equals is called on it.
			for (int i = 0; i < mContents.size(); i++) {
				if (headerValue.equals(mContents.get(i).getId())) {
					mContents.get(i).setChecked(true);
					lastChoice = mContents.get(i);
					break;
				}
			}
		}
		onItemSelectedListeners = new ArrayList<OnItemSelectedListener>();
		this.titlePos = titlePos;
	}

	/**
	 * Works like the seven-argument constructor, except that a non-blank header checks no option,
	 * so lastChoice stays null, and canTouch comes from the caller.
	 */
	public FilterBarAdapter(Context mContext, String name, String header, String headerValue, int type, int id1, int titlePos, boolean canTouch) {

		this.mContext = mContext;
		this.name = name;
		// 根据不同type，不同id获取list
		mContents = FilterItem.buildItems(mContext, type, id1);
		if (StringUtils.isBlank(header) && mContents.size() > 0) {
			FilterItem first = mContents.get(0);
			this.header = first.getName();
			this.headerValue = first.getId();
			first.setChecked(true);
			lastChoice = first;
		} else {
			this.header = header;
			this.headerValue = headerValue;
		}
		onItemSelectedListeners = new ArrayList<OnItemSelectedListener>();
		this.titlePos = titlePos;
		this.canTouch = canTouch;
	}

	/**
	 * Options come from parallel name and id lists. With a blank header, the option at index
	 * titlePos is preselected rather than index 0, and only when titlePos is inside the list:
	 * titlePos 2 with three options checks the third. A non-blank header checks nothing.
	 */
	public FilterBarAdapter(Context mContext, String name, String header, String headerValue, ArrayList<String> names, ArrayList<String> ids, int titlePos) {

		this.mContext = mContext;
		this.name = name;

		mContents = FilterItem.buildItems(mContext, names, ids);
		if (StringUtils.isBlank(header) && mContents.size() > 0 && mContents.size() > titlePos) {
			FilterItem first = mContents.get(titlePos);
			this.header = first.getName();
			this.headerValue = first.getId();
			first.setChecked(true);
			lastChoice = first;
		} else {
			this.header = header;
			this.headerValue = headerValue;
		}
		onItemSelectedListeners = new ArrayList<OnItemSelectedListener>();
		this.titlePos = titlePos;
	}

	public int getTitlePos() {
		return titlePos;
	}

	/**
	 * 初始化选择器
	 */
	public void initPopView() {
		// Expandable adapters build the two-level popup instead and skip the flat list entirely.
		if (isExpand) {
			initExpandPopView(expandList);
			return;
		}
		View pop = LayoutInflater.from(mContext).inflate(R.layout.list_pop, null);
		WindowManager windowManager = ((Activity) mContext).getWindowManager();
		Display defaultDisplay = windowManager.getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);

		// Whether the inflated view has params or not, the popup is made to fill its parent in
		// both directions; -1 is MATCH_PARENT.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pop.getLayoutParams();
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			lp.width = -1;
			lp.height = -1;
		}
		pop.setLayoutParams(lp);
		ListView list = (ListView) pop.findViewById(R.id.content_list);

		// ItemAdapter wraps mContents itself, so checked flags changed by the click handler show
		// up after notifyDataSetChanged.
		listAdapter = new ItemAdapter(mContext, R.layout.list_item_filter, R.id.text, mContents);
		list.setAdapter(listAdapter);
		list.setOnItemClickListener(onChooseItem(listAdapter));
		// A tap on the mask view is forwarded only when onMaskClickedListener is set; the tap is
		// recorded by the tracking helper either way.
		pop.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onMaskClickedListener) {
					onMaskClickedListener.onMaskClicked();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// popView stays null until this point; getPopView returns whatever view was last built or
		// set.
		popView = pop;
	}

	/**
	 * Set only by the expandable constructor; it decides which popup initPopView builds.
	 */
	private boolean isExpand = false;

	public void initExpandPopView(List<FilterBarExpandAdapter.FilterExpandBean> list) {
		View pop = LayoutInflater.from(mContext).inflate(R.layout.list_expand_pop, null);
		WindowManager windowManager = ((Activity) mContext).getWindowManager();
		Display defaultDisplay = windowManager.getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pop.getLayoutParams();
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			lp.width = -1;
			lp.height = -1;
		}
		pop.setLayoutParams(lp);
		final ExpandableListView mList = (ExpandableListView) pop.findViewById(R.id.content_list);
		expandAdapter = new FilterBarExpandAdapter(mContext, list);
		// The expandable adapter tracks the pick by name and falls back to header when no option
		// was matched.
		expandAdapter.setLastChoice(null != lastChoice ? lastChoice.getName() : header);
		//关闭其他
		mList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				int count = expandAdapter.getGroupCount();
				for (int i = 0; i < count; i++) {
					if (i != groupPosition) {
						mList.collapseGroup(i);
					}
				}
			}
		});
		mList.setAdapter(expandAdapter);
		// Right after setAdapter all groups are collapsed, so getCount equals the group count. The
		// loop then opens only the group at index 1, for example the second of three groups, and
		// opens none when there is a single group.
		for (int i = 0; i < mList.getCount(); i++) {
			if (i == 1) {
				mList.expandGroup(i);
			}
		}
		mList.setOnChildClickListener(onChooseItem(expandAdapter));
		pop.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onMaskClickedListener) {
					onMaskClickedListener.onMaskClicked();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		popView = pop;
	}

	/**
	 * Child-click handler for the expandable popup. Picking the option already chosen only records
	 * the click. Otherwise state is updated before the listeners run, so they see the new header
	 * and headerValue.
	 */
	protected ExpandableListView.OnChildClickListener onChooseItem(FilterBarExpandAdapter listAdapter) {
		return new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				FilterItem item = (FilterItem) listAdapter.getChild(groupPosition, childPosition);
				if (item.equals(lastChoice)) {
					SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
					return true;
				} else
					lastChoice = item;
				header = item.getName();
				headerValue = item.getId();
				// This name drives the highlighting of both group and child rows in
				// FilterBarExpandAdapter.
				expandAdapter.setLastChoice(lastChoice.getName());
				// Keeps exactly the clicked option checked in mContents. The expandable
				// constructor flattens every group's children into mContents, so this covers all
				// groups.
				for (FilterItem curItem : mContents) {
					if (item.equals(curItem)) {
						curItem.setChecked(true);
					} else {
						if (curItem.isChecked())
							curItem.setChecked(false);
					}
				}
				listAdapter.notifyDataSetChanged();
				for (OnItemSelectedListener selectedListener : onItemSelectedListeners) {
					selectedListener.onSelect(item);
				}
				SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);

				// Returning true marks the click as handled.
				return true;
			}
		};
	}

	/**
	 * Flat-list counterpart of the handler above: it has the same early return on a repeated pick
	 * and the same update order, but no expandable adapter to update.
	 */
	protected AdapterView.OnItemClickListener onChooseItem(ArrayAdapter listAdapter) {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
				FilterItem item = (FilterItem) listAdapter.getItem(i);
				if (item.equals(lastChoice)) {
					SensorsDataAutoTrackHelper.trackListView(parent, view, i);
					return;
				} else
					lastChoice = item;
				header = item.getName();
				headerValue = item.getId();

				for (FilterItem curItem : mContents) {
					if (item.equals(curItem)) {
						curItem.setChecked(true);
					} else {
						if (curItem.isChecked())
							curItem.setChecked(false);
					}
				}
				listAdapter.notifyDataSetChanged();
				for (OnItemSelectedListener selectedListener : onItemSelectedListeners) {
					selectedListener.onSelect(item);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, i);

			}
		};
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void addOnItemSelectedListener(OnItemSelectedListener selectedListener) {
		if (null == selectedListener)
			return;
		onItemSelectedListeners.add(selectedListener);
	}

	/**
	 * Returns the live list, so changes the caller makes affect who is notified.
	 */
	public List<OnItemSelectedListener> getOnItemSelectedListeners() {
		return onItemSelectedListeners;
	}

	public OnMaskClickedListener getOnMaskClickedListener() {
		return onMaskClickedListener;
	}

	public void setOnMaskClickedListener(OnMaskClickedListener onMaskClickedListener) {
		this.onMaskClickedListener = onMaskClickedListener;
	}

	public void setPopView(View popView) {
		this.popView = popView;
	}

	public View getPopView() {
		return popView;
	}

	/**
	 * Draws each option with its name; a checked option gets blue text and a visible check mark.
	 */
	public class ItemAdapter extends ArrayAdapter<FilterItem> {
		public ItemAdapter(Context context, int resource, int textViewResourceId, List<FilterItem> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return updateView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return updateView(position, convertView, parent);
		}

		/**
		 * Both inline and drop-down rows go through ArrayAdapter's drop-down view, so they look
		 * the same. A recycled row is reset to the default colour only while its check mark is
		 * still visible, which is the case for a row last used by a checked option.
		 */
		private View updateView(int position, View convertView, ViewGroup parent) {
			View view = super.getDropDownView(position, convertView, parent);
			FilterItem item = getItem(position);
			TextView text = (TextView) view.findViewById(R.id.text);
			text.setText(item.getName());
			View checked = view.findViewById(R.id.checked);
			if (item.isChecked()) {
				text.setTextColor(mContext.getResources().getColor(R.color.blue));
				checked.setVisibility(View.VISIBLE);
			} else if (checked.getVisibility() == View.VISIBLE) {
				text.setTextColor(mContext.getResources().getColor(R.color.default_font_color));
				checked.setVisibility(View.GONE);
			}
			return view;
		}
	}

	public interface OnItemSelectedListener {
		void onSelect(FilterItem item);
	}

	public interface OnMaskClickedListener {
		void onMaskClicked();
	}


	/**
	 * 获取选择结果
	 */
	public Map<String, String> getFilterValue() {
		// Example: name "area" with a lastChoice whose id is 5 gives {area=5}. With no pick,
		// headerValue is used instead, which may be null.
		Map<String, String> map = new HashMap<String, String>();
		map.put(name, null != lastChoice ? lastChoice.getId() : headerValue);
		return map;
	}

	/**
	 * Always false in this class.
	 */
	public boolean hasCriterial() {
		return false;
	}

	public String getHeaderValue() {
		return headerValue;
	}

	public void setHeaderValue(String headerValue) {
		this.headerValue = headerValue;
	}

	/**
	 * Builds the expandable variant. Every group's children are appended to one flat mContents in
	 * group order. A blank header preselects the first child overall; otherwise the first child
	 * whose name equals header is checked, unlike the other constructors, which match by id.
	 */
	public FilterBarAdapter(Context mContext, String name, List<FilterBarExpandAdapter.FilterExpandBean> list, int titlePos, String header, String headerValue, boolean isExpand) {
		this.mContext = mContext;
		this.name = name;
		this.isExpand = isExpand;
		mContents = new ArrayList<>();
		expandList = list;
		// list must be non-null; the same FilterItem objects are shared between expandList and
		// mContents, so checked flags set on one are seen through the other.
		for (int i = 0; i < list.size(); i++) {
			mContents.addAll(list.get(i).getChildList());
		}
		if (StringUtils.isBlank(header) && mContents.size() > 0) {
			FilterItem first = mContents.get(0);
			this.header = first.getName();
			this.headerValue = first.getId();
			first.setChecked(true);
			lastChoice = first;
		} else {
			this.header = header;
			this.headerValue = headerValue;
			for (int i = 0; i < mContents.size(); i++) {
				if (header.equals(mContents.get(i).getName())) {
					mContents.get(i).setChecked(true);
					lastChoice = mContents.get(i);
					break;
				}
			}
		}
		onItemSelectedListeners = new ArrayList<OnItemSelectedListener>();
		this.titlePos = titlePos;
		this.canTouch = canTouch;
	}
}
