/*
 * Renders a grid of toggle labels for filter choices. Position 0 is a leading label with the text
 * firstItemName, and positions 1 to n map to the FilterItem entries. Selection state lives in
 * checkList, indexed by grid position. The click listener set in getView either calls reset (for
 * position 0) or addCheck (for any other position), then redraws through notifyDataSetChanged.
 * With the default first label, choices toggle as a multi-select; with a custom first label they
 * act as a single choice. Callers read the result through getCheckList.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.model.FilterItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类Adapter
 */
public class ChooseGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<FilterItem> items = new ArrayList<>();
    /**
     * Index 0 is the leading first item, and index i is items[i - 1]. The length is
     * items.size() + 1, set in the constructor and in setItems.
     */
    private Boolean[] checkList;
    /**
     * -1 means no width has been set, and the first inflated view replaces it with
     * filter_label_width. Width is applied only when a view is inflated, so setItemWidth affects
     * only views inflated after the call.
     */
    private int currWidth = -1;

    /**
     * addCheck compares against this default string: an adapter built with the two-argument
     * constructor keeps it and gets multi-select behaviour.
     */
    String firstItemName = "全部";

    public ChooseGridAdapter(Context context, List<FilterItem> list){
        this.items = list;
        this.mContext = context;
        // list must be non-null; its size fixes checkList at one entry per item plus one for the
        // leading label.
        checkList = new Boolean[list.size() + 1];
        reset();
    }

    public ChooseGridAdapter(Context context, List<FilterItem> list, String firstItemName){
        this.items = list;
        this.mContext = context;
        this.firstItemName = firstItemName;
        checkList = new Boolean[list.size() + 1];
        reset();
    }

    /**
     * checkList is resized here and reset. getView indexes it by position up to items.size().
     */
    public void setItems(List<FilterItem> items) {
        this.items = items;
        checkList = new Boolean[items.size() + 1];
        reset();
        notifyDataSetChanged();
    }

    /**
     * After the loop, the first label is the only selected entry, which is also the starting
     * state.
     */
    public void reset(){
        for (int i = 0; i < checkList.length; i++) {
            checkList[i] = false;
        }
        checkList[0] = true;
    }

    /**
     * l is a grid position from 1 to items.size(). Example: checkList [true,false,false] and a
     * click on 2 gives [false,false,true]; a click on 1 then gives [false,true,true], and clicking
     * 1 again gives [false,false,true]. Toggling off every item leaves all entries false, and only
     * a click on position 0 selects the first label again.
     */
    private void addCheck(int l){

        if(firstItemName.equals("全部")){
            // 当前选中全部
            if(checkList[0]){
                for (int i = 0; i < checkList.length; i++) {
                    checkList[i] = false;
                }
                checkList[l] = true;
                //其他，先全部无效，点击置为有效
            }else{
                //这个效果为非全部时，点击可选中/去掉选中
                if(checkList[l]){
                    checkList[l] = false;
                }else{
                    checkList[l] = true;
                }
            }
        }else{
            //第一个类型没有全部，点击无效，选中
            for (int i = 0; i < checkList.length; i++) {
                checkList[i] = false;
            }
            checkList[l] = true;
        }
    }

    public Boolean[] getCheckList(){
        // Returns the array object the adapter itself mutates, so a caller sees later clicks
        // reflected in it.
        return checkList;
    }

    public void setItemWidth(int width){
        this.currWidth = width;
    }

    @Override
    public int getCount() {
        // The extra one is the leading label at position 0.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no backing FilterItem, so it returns null.
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if(convertView == null){
            // Inflating with a null root can leave the layout params null, so the branch below
            // builds them in that case.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check,null);
            textView = (TextView) convertView;
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) textView.getLayoutParams();
            if(currWidth == -1){
                currWidth = (int) mContext.getResources().getDimension(R.dimen.filter_label_width);
            }
            if(params == null){
                params = new AbsListView.LayoutParams(currWidth,(int)mContext.getResources().getDimension(R.dimen.filter_label_height));
            }else{
                params.width = currWidth;
                params.height = (int)mContext.getResources().getDimension(R.dimen.filter_label_height);
            }
            textView.setLayoutParams(params);
        }else{
            textView = (TextView) convertView;
        }

        if (position == 0) {
            // Labels longer than six characters use the smaller 13sp dimension. getDimension
            // returns pixels, hence the COMPLEX_UNIT_PX unit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(
                    firstItemName.length() > 6 ? R.dimen.word_13sp : R.dimen.word_16sp));
            textView.setText(firstItemName);
        } else {
            FilterItem item = items.get(position - 1);
            String name = item.getName();
            if (name.length() > 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.word_13sp));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.word_16sp));
            }
            textView.setText(name);
            if (item.getTag() != null) {
                textView.setTag(item.getTag());
            }
        }

        // Indexed by grid position, so checkList must hold getCount() entries; setItems and the
        // constructors keep it that way.
        if(checkList[position]){
            textView.setBackgroundResource(R.drawable.blue_round_button);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            textView.setBackgroundResource(R.drawable.filter_button_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.filter_label_color));
        }
        // The click listener reads the position back from this tag rather than from the getView
        // argument.
        textView.setTag(Integer.valueOf(position));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer)view.getTag();
                if((position == 0)){
                    reset();
                    notifyDataSetChanged();
                }else{
                    addCheck(position);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return textView;
    }

}
