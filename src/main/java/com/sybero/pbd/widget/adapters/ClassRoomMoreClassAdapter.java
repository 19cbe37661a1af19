/*
 * Shows one row per catalog in a list of ClassMoreBean. Each row has a title, an online/public tab
 * pair and a nested list driven by ClassRoomMoreClassItemAdapter. That inner adapter gets the
 * whole catalog list plus the row index, so it reads only that catalog's courses. Tapping a course
 * opens the online player or the open-course detail screen, depending on the style the inner list
 * was built with. Tapping a tab restyles the two buttons and reports the row and tab type to an
 * optional RbOnClickListener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassMoreBean;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ClassRoomMoreClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Boxed and null until isShowPublicCourse is called, and onBindViewHolder unboxes it, so the
     * caller must set it before the first bind.
     */
    private Boolean isNotShowPublicCourse;
    /**
     * The constructor replaces this list with the caller's list, so the adapter and every inner
     * adapter read that same list object.
     */
    private ArrayList<ClassMoreBean> catalogList2 = new ArrayList();


    /**
     * Receives the row position and 0 for the online tab or 1 for the public tab; this adapter
     * never changes a catalog's style itself.
     */
    public interface RbOnClickListener{
        void onItemHeightOnClick(int pos,int type);
    }

    private RbOnClickListener rbOnClickListener;

    public ClassMoreBean getItem(int i) {
        return catalogList2.get(i);
    }

    public ClassRoomMoreClassAdapter(Context mContext, ArrayList<ClassMoreBean> catalogList2) {
        this.mContext = mContext;
        this.catalogList2 = catalogList2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_room_more_class, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder item = (ItemViewHolder) holder;
            // Visibility is never set back to visible. getItemViewType gives each position its own
            // view type, so a holder hidden here is only ever reused for the same row.
            if(isNotShowPublicCourse){
                item.rg_all.setVisibility(View.GONE);
            }
            // Every bind checks the tab that matches the catalog's current style.
            if (catalogList2.get(position).getStyle() == 0) {
                item.rbOnline.setChecked(true);
            } else {
                item.rbPublic.setChecked(true);
            }
            item.item_name.setText(catalogList2.get(position).getCatalogName());
            // A new inner adapter is built on every bind, and the row's position tells it which
            // catalog's course arrays to read.
            final ClassRoomMoreClassItemAdapter adapter = new ClassRoomMoreClassItemAdapter(mContext, catalogList2.get(position).getStyle(),catalogList2,position);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,OrientationHelper.VERTICAL,false);
            item.recyclerView.setLayoutManager(linearLayoutManager);
            item.recyclerView.setAdapter(adapter);
            // Picks the array (style 0 for online courses, any other style for open courses) and
            // works out whether it is empty, before the inner list lays out.
            adapter.notifyData(catalogList2.get(position).getStyle(),position);
            // prePos indexes the array chosen by style. The captured position is the outer row, so
            // the course comes from catalog `position`, array entry prePos.
            adapter.setOnItemClickListener(new ClassRoomMoreClassItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View parent, View view1, int prePos, int style) {
                    Intent intent = new Intent();
                    // Style 0 starts the player with extra "courseId"; any other style starts the
                    // detail screen with extra "id".
                    if (style == 0){
                        intent.setClass(mContext, ClassRoomPlayerOnlineActivity.class);
                        intent.putExtra("courseId", catalogList2.get(position).getOnlineCourseArr().get(prePos).getId());
                    }else{
                        intent.setClass(mContext, ClassRoomOpenDetailActivity.class);
                        intent.putExtra("id", catalogList2.get(position).getOpenCourseArr().get(prePos).getId());
                    }
                    mContext.startActivity(intent);
                }
            });

            // The tab click only restyles the buttons and calls the listener. The inner list keeps
            // the style it was built with until this row is bound again.
            item.rbOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //设置按钮背景颜色
                    item.rbOnline.setBackgroundResource(R.drawable.bg_stroke_circle_grayf7);
                    item.rbPublic.setBackgroundResource(R.drawable.bg_solid_circle_gayf7);
                    //设置按钮文字颜色
                    item.rbOnline.setTextColor(mContext.getResources().getColor(R.color.black));
                    item.rbPublic.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    //更新数据
                    if(rbOnClickListener!=null){
                        rbOnClickListener.onItemHeightOnClick(position,0);
                    }
                    // Records the click through the Sensors Data analytics auto-track helper.
                    SensorsDataAutoTrackHelper
                            .trackViewOnClick(view);
                }
            });
            // Mirrors the online tab: the public button gets the outlined background and black
            // text, the online button is greyed, and the listener receives type 1.
            item.rbPublic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //设置按钮背景颜色
                    item.rbPublic.setBackgroundResource(R.drawable.bg_stroke_circle_grayf7);
                    item.rbOnline.setBackgroundResource(R.drawable.bg_solid_circle_gayf7);
                    //设置按钮文字颜色
                    item.rbPublic.setTextColor(mContext.getResources().getColor(R.color.black));
                    item.rbOnline.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    //更新数据
                    if(rbOnClickListener!=null){
                        rbOnClickListener.onItemHeightOnClick(position,1);
                    }
                    SensorsDataAutoTrackHelper
                            .trackViewOnClick(view);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return catalogList2.size();
    }

    /**
     * Returns the position itself, so no two rows share a view type and a holder is only reused
     * for the row it was first bound to.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Stores the value as given; passing true hides the tab group in every row bound afterwards.
     */
    public void isShowPublicCourse(Boolean isNotShowPublicCourse){
        this.isNotShowPublicCourse = isNotShowPublicCourse;
    }

    public void setOnItemHeightClickListener(RbOnClickListener listener) {
        this.rbOnClickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TextView item_name;
        private RadioButton rbOnline;
        private RadioButton rbPublic;
        private RadioGroup rg_all;
        public ItemViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            item_name = itemView.findViewById(R.id.item_name);
            rbOnline = itemView.findViewById(R.id.rb_online);
            rbPublic = itemView.findViewById(R.id.rb_public);
            rg_all = itemView.findViewById(R.id.rg_all);
        }
    }
}
