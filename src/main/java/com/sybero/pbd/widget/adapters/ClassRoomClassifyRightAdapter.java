/*
 * Feeds a list of catalog groups in which each row shows a group name above a nested RecyclerView
 * laid out by FlowLayoutManager. The nested ClassClassifyRightItemRVAdapter receives the whole
 * list and the row's position, with 10 dp of spacing between its cells.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;
import com.sybero.pbd.utils.SpaceItemDecoration;
import com.sybero.pbd.widget.viewholder.FlowLayoutManager;

import java.util.ArrayList;

public class ClassRoomClassifyRightAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ClassClassifyBean> catalogList2;
    private int oldPos = -1;

    public ClassRoomClassifyRightAdapter(Context mContext, ArrayList<ClassClassifyBean> list2) {
        this.mContext = mContext;
        this.catalogList2 = list2;
    }

    @Override
    public int getCount() {
        return catalogList2.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so each row builds a
        // new nested list and adds its spacing decoration exactly once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_classify_right, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        // The inner list takes no part in nested scrolling, leaving scrolling to the enclosing
        // container.
        holder.recyclerView.setNestedScrollingEnabled(false);

        holder.item_name.setText(catalogList2.get(position).getCatalogName());

        ClassClassifyRightItemRVAdapter adapter = new ClassClassifyRightItemRVAdapter(mContext, catalogList2, position);
        FlowLayoutManager manager = new FlowLayoutManager();
        holder.recyclerView.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result, e.g. 10 dp at
     * density 2.5 gives 25 px and at density 1.5 gives 15 px.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    class ViewHolder {
        TextView item_name;
        RecyclerView recyclerView;

        public ViewHolder(View inflate) {
            recyclerView = inflate.findViewById(R.id.recycler_view);
            item_name = inflate.findViewById(R.id.item_name);
        }
    }
}
