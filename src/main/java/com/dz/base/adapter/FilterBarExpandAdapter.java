/*
 * Feeds an ExpandableListView with groups of FilterItem options; each FilterExpandBean supplies
 * one group title and its children. The current pick is held only as a name string set through
 * setLastChoice. Group and child rows compare option names against that string to colour the pick
 * and any group containing it. Row views are reused through view holders stored in each view's
 * tag.
 */
package com.dz.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.bean.FilterItem;

import java.util.List;

public class FilterBarExpandAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<FilterBarExpandAdapter.FilterExpandBean> list;
	/**
	 * Name of the picked option, or null. Matching is by name, so options that share a name in
	 * different groups are all highlighted.
	 */
	private String lastChoice;

	public FilterBarExpandAdapter(Context context, List<FilterExpandBean> list) {
		this.context = context;
		this.list = list;
	}

	public void setLastChoice(String lastChoice) {
		this.lastChoice = lastChoice;
	}


	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).getChildList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getChildList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Example: group 1, child 2 gives 12. Values are unique only while every group has fewer than
	 * ten children; group 0, child 12 also gives 12.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		//由组位置和子位置拼接出id
		return groupPosition * 10 + childPosition;
	}

	/**
	 * Ids are declared unstable, so the list view does not rely on them across data changes.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_expand_parent_item, parent, false);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.itemTitle.setText(list.get(groupPosition).getTitle());
		holder.itemImg.setImageResource(isExpanded ? R.drawable.arrow_down_shop : R.drawable.icon_next);
		// 字段颜色统一用#6C6D6D，若子类（列表）已选中，则对应的父类字段变成#6E97ED
		boolean flag = false;
		// Scans only this group's children; the first name equal to lastChoice marks the group
		// title as holding the pick.
		for (int i = 0; i < list.get(groupPosition).getChildList().size(); i++) {
			FilterItem item = list.get(groupPosition).getChildList().get(i);
			if (item.getName().equals(lastChoice)) {
				flag = true;
				break;
			}
		}
		String c = flag ? "#6E97ED" : "#6C6D6D";
		holder.itemTitle.setTextColor(Color.parseColor(c));
		// The divider is hidden under the last group and under any expanded group; with three
		// collapsed groups, only groups 0 and 1 show it.
		holder.itemBottomLine.setVisibility(groupPosition >= list.size() - 1 || isExpanded ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter, parent, false);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		String title = list.get(groupPosition).getChildList().get(childPosition).getName();
		// 字段颜色统一用#6C6D6D，若当前字段已被选中，则该字段颜色变为#6E97ED，且后方显示一个图标
		holder.itemTitle.setText(title);
		// A null lastChoice matches no title, so every row gets the default colour and a hidden
		// check mark.
		if (title.equals(lastChoice)) {
			holder.itemTitle.setTextColor(Color.parseColor("#6E97ED"));
			holder.itemImg.setVisibility(View.VISIBLE);
		} else {
			holder.itemTitle.setTextColor(Color.parseColor("#6C6D6D"));
			holder.itemImg.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public class GroupViewHolder {
		TextView itemTitle;
		ImageView itemImg;
		View itemBottomLine;

		public GroupViewHolder(View convertView) {
			itemTitle = convertView.findViewById(R.id.item_title);
			itemImg = convertView.findViewById(R.id.item_img);
			itemBottomLine = convertView.findViewById(R.id.item_bottom_line);
		}
	}

	public class ChildViewHolder {
		TextView itemTitle;
		ImageView itemImg;

		public ChildViewHolder(View convertView) {
			itemTitle = convertView.findViewById(R.id.text);
			itemImg = convertView.findViewById(R.id.checked);
		}
	}

	/**
	 * One group's data: its title and its FilterItem children. The child list is stored as the
	 * reference passed in, so the adapters read it directly.
	 */
	public static class FilterExpandBean {
		private String title;//父条目内容
		private List<FilterItem> childList;//子条目列表内容

		public FilterExpandBean(String title, List<FilterItem> childList) {
			this.title = title;
			this.childList = childList;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public List<FilterItem> getChildList() {
			return childList;
		}

		public void setChildList(List<FilterItem> childList) {
			this.childList = childList;
		}
	}
}
