/*
 * Backs a grid of MainGridEntity items that runs in one of two modes set by isSort. In sort mode
 * each cell shows a drag handle. Otherwise each cell shows a check box, and toggling it sets the
 * entity's show flag and calls saveToSP. reOrder, the DragAdapterInterface method, moves one item
 * inside the shared list and refreshes the grid.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.home.MainGridEntity;
import com.sybero.pbd.widget.view.DragAdapterInterface;
import com.sybero.pbd.widget.view.DragGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyAdapter extends BaseAdapter implements DragAdapterInterface{
    /**
     * True shows drag handles; false shows check boxes.
     */
    private boolean isSort;
    private Context context;
    /**
     * The caller's list, which reOrder rearranges in place.
     */
    private List<MainGridEntity> list;
    private DragGridView dragGridView;

    public MyAdapter(Context context, List<MainGridEntity> list, boolean isSort, DragGridView dragGridView){
        this.context=context;
        this.list=list;
        this.isSort=isSort;
        this.dragGridView=dragGridView;
    }

    /**
     * Stores the mode without refreshing, so cells change only after notifyDataSetChanged.
     */
    public void setSort(boolean isSort){
        this.isSort=isSort;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after reOrder an id follows the cell and not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_grid_drag,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final MainGridEntity mainGridEntity=list.get(position);
        viewHolder.mName.setText(mainGridEntity.getDes());
        if (isSort){
            viewHolder.mSort.setVisibility(View.VISIBLE);
            viewHolder.mCheck.setVisibility(View.GONE);
        }else {
            viewHolder.mSort.setVisibility(View.GONE);
            viewHolder.mCheck.setVisibility(View.VISIBLE);
            // Removing the listener before setChecked keeps a recycled box from firing the
            // previous row's listener and saving its state into the wrong entity.
            viewHolder.mCheck.setOnCheckedChangeListener(null);
            viewHolder.mCheck.setChecked(mainGridEntity.isShow());
            viewHolder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The captured entity is the one bound at this time, so a toggle writes to
                    // that item and saves it.
                    mainGridEntity.setShow(isChecked);
                    mainGridEntity.saveToSP();
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }
        return convertView;
    }

    @Override
    public void reOrder(int first, int end) {
        // Moves the item at first to index end, and does nothing when end is at or past the size.
        // In a list of five, reOrder(1, 3) removes index 1 and inserts it at index 3 of the
        // remaining four.
        if (end<list.size()) {
            MainGridEntity mainGridEntity = list.remove(first);
            list.add(end,mainGridEntity);
            notifyDataSetChanged();
        }
    }



    /**
     * Child views of one grid cell, looked up once and kept in the cell's tag.
     */
    public class ViewHolder{
        public TextView mName;
        public CheckBox mCheck;
        public ImageView mSort;
        public View mContainer;
        public ViewHolder(View view){
            mName=(TextView)view.findViewById(R.id.item_name);
            mCheck=(CheckBox)view.findViewById(R.id.item_check);
            mSort=(ImageView)view.findViewById(R.id.item_sort);
            mContainer=view.findViewById(R.id.item_container);
        }
    }
}
