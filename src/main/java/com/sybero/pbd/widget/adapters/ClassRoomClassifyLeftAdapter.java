/*
 * Feeds a left-hand category column from a list of ClassClassifyBean, showing each catalog name
 * and highlighting one selected row. The selected index lives in chooseItem. setChooseItem moves
 * that index and redraws every row, and getView recycles rows through a ViewHolder kept in the
 * view's tag.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;

import java.util.ArrayList;

public class ClassRoomClassifyLeftAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ClassClassifyBean> catalogList;

    int chooseItem = 0;

    public ClassRoomClassifyLeftAdapter(Context mContext, ArrayList<ClassClassifyBean> list) {
        this.mContext = mContext;
        this.catalogList = list;
        this.chooseItem = 0;
    }

    @Override
    public int getCount() {
        return catalogList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and every id is 0, so rows can only be identified by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * An index outside the list simply leaves every row unhighlighted, since no position matches
     * it.
     */
    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Reuses convertView and its tagged holder when one is offered, inflating only for new
        // rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_classify_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set text color, background and marker visibility, because a recycled view
        // keeps the last row's look.
        if (position == chooseItem) {
            holder.name.setTextColor(Color.parseColor("#029C7F"));
            holder.name.setBackgroundColor(Color.WHITE);
            holder.choose_show.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.name.setBackgroundColor(mContext.getResources().getColor(R.color.cl_classroom_bgf7));
            holder.choose_show.setVisibility(View.GONE);
        }
        // Concatenating with an empty string hands setText a String even when the catalog name is
        // null.
        holder.name.setText(catalogList.get(position).getCatalogName() + "");
        return convertView;
    }

    class ViewHolder {
        View choose_show;
        TextView name;

        public ViewHolder(View inflate) {
            name = inflate.findViewById(R.id.name);
            choose_show = inflate.findViewById(R.id.choose_show);
        }
    }
}
