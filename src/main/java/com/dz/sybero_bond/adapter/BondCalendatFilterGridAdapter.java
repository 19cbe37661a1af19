/*
 * Grid adapter that turns FilterItem entries into CheckedTextView buttons. Each button gets a
 * fixed width and height, a text size picked from the name length, and a tag. Its highlighted or
 * plain look comes from the item's own isChecked flag each time it is bound.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dz.base.bean.FilterItem;
import com.dz.base.view.CheckedTextView;
import com.dz.sybero_bond.R;

import java.util.ArrayList;
import java.util.List;

public class BondCalendatFilterGridAdapter extends BaseAdapter {

    private List<FilterItem> items = new ArrayList<FilterItem>();

    /**
     * -1 means no width has been set; the first inflate in getView fills it from
     * filter_label_width and keeps that value.
     */
    private int currWidth = -1;// 每个单元项的宽度

    private boolean needSelected = false;

    private Context mContext;

    private int selectedPosition = -1;// 选中的位置

    private boolean isFirstLoad = true;
    /**
     * The list is kept by reference and must not be null, since getCount calls size() on it.
     */
    public BondCalendatFilterGridAdapter (Context context , List<FilterItem> items) {
        this.items = items;
        mContext = context;
    }

    /**
     * Only stores the two values and does not call notifyDataSetChanged, so nothing is redrawn
     * until the next refresh.
     */
    public void setSelecteds(boolean needSelected,int selectedPosition){
        this.needSelected = needSelected;
        this.selectedPosition = selectedPosition;
    }
    public void setItems (List<FilterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<FilterItem> getItems () {
        return items;
    }

    /**
     * Applies only to views inflated after this call, because recycled views keep the layout
     * params they were given.
     */
    public void setItemWidth (int currWidth) {
        this.currWidth = currWidth;
    }

    @Override
    public int getCount () {
        return items.size();
    }

    @Override
    public Object getItem (int position) {
        return items.get(position);
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        FilterItem item = items.get(position);
        CheckedTextView tv = null;
        // Position 1 is always inflated fresh, even when a recycled view is offered; every other
        // position reuses convertView when one exists.
        if (convertView == null || position == 1) {
            tv = (CheckedTextView) LayoutInflater.from(mContext).inflate(R.layout.grid_btn, null);
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) tv.getLayoutParams();
            if(currWidth == -1) {
                currWidth = (int) mContext.getResources().getDimension(R.dimen.filter_label_width);
            }
            // Inflating with a null parent usually leaves the view without layout params, so this
            // branch builds them; either way the cell ends up currWidth wide and
            // filter_label_height tall.
            if (params == null) {
                params = new AbsListView.LayoutParams(currWidth,
                        (int) mContext.getResources().getDimension(R.dimen.filter_label_height));
            } else {
                params.width = currWidth;
                params.height = (int) mContext.getResources().getDimension(R.dimen.filter_label_height);
            }

            tv.setLayoutParams(params);
        } else {
            tv = (CheckedTextView) convertView;
        }
        String name = item.getName();
        // A seven-character name gets the smaller word_13sp size, while six characters or fewer
        // get filter_item_text_size; both are set in pixels because getDimension returns px.
        if(name.length() > 6) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.word_13sp));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.filter_item_text_size));
        }
        tv.setText(name);
        // The tag is set to the id first and then replaced by the item's tag when that is
        // non-null, so it holds the tag if there is one and the id otherwise.
        tv.setTag(item.getId());
        if(item.getTag()!=null) {
            tv.setTag(item.getTag());
        }
        // Both branches set the background and the text colour, so a recycled button never keeps
        // the previous item's look.
        if(item.isChecked()) {
            tv.setBackgroundResource(R.drawable.yellow_round_button);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.filter_button_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.filter_label_color));
        }
        return tv;
    }

}
