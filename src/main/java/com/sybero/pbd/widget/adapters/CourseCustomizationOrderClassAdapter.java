/*
 * Lists selectable courses, each row showing a title, a cost and an add/cancel toggle. The chosen
 * state is stored in each DataBean's hasAdd flag, so onBindViewHolder restores the right button
 * after recycling. Tapping add or cancel swaps the two buttons in place, updates the flag and
 * passes the changed bean to the ChangeClass listener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CourseCustomizationOrderClassAdapter extends RecyclerView.Adapter<CourseCustomizationOrderClassAdapter.ViewHolder>{

    private Context mContext;
    private CourseCustomizationClassBean data;
    /**
     * Called on every toggle with no null check, so it must be set before the user can tap.
     */
    private ChangeClass changeClass;

    public void setChangeListern(ChangeClass changeClass){
        this.changeClass = changeClass;
    }

    public interface ChangeClass{
        void onchange(CourseCustomizationClassBean.DataBean dataBean);
    }

    public CourseCustomizationOrderClassAdapter(Context mContext, CourseCustomizationClassBean data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_course_customization_order_class, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each handler keeps the bind-time position and reads the bean at that index from data on
        // every tap.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are swapped directly instead of through a rebind. The flag is set in
                // the same handler, so the two stay matched.
                holder.cancel.setVisibility(View.VISIBLE);
                holder.add.setVisibility(View.GONE);
                data.getData().get(position).setHasAdd(true);
                changeClass.onchange(data.getData().get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cancel.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
                data.getData().get(position).setHasAdd(false);
                changeClass.onchange(data.getData().get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.title.setText(data.getData().get(position).getShortName());
        // Appending an empty string turns the cost into text, so setText never treats a numeric
        // cost as a resource id.
        holder.money.setText(data.getData().get(position).getCourseCost() + "");
        // Both cases set both buttons, because a recycled holder may show the other one.
        if (data.getData().get(position).isHasAdd()){
            holder.cancel.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }else {
            holder.cancel.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Both the bean and its inner list must be non-null.
        return data.getData().size();
    }

    /**
     * Replaces the bean without notifying the adapter, so the caller must trigger a redraw.
     */
    public void setData(CourseCustomizationClassBean data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView title,money,cancel,add;

        public ViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            money = (TextView) view.findViewById(R.id.money);
            cancel = (TextView) view.findViewById(R.id.cancel);
            add = (TextView) view.findViewById(R.id.add);
        }
    }
}
