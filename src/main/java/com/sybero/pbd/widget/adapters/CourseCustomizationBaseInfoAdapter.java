/*
 * Shows a list of course entries, each row giving the course name, hours, main teacher and cost.
 * Every row comes from one layout, and every row except the last shows a bottom separator line.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.CourseCustomizationClassInfoBean;

import java.util.List;

public class CourseCustomizationBaseInfoAdapter extends RecyclerView.Adapter<CourseCustomizationBaseInfoAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read its size directly.
     */
    private List<CourseCustomizationClassInfoBean.DataBean.CourseArrayBean> data;

    public CourseCustomizationBaseInfoAdapter(Context context, List<CourseCustomizationClassInfoBean.DataBean.CourseArrayBean> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must trigger a redraw.
     */
    public void setData(List<CourseCustomizationClassInfoBean.DataBean.CourseArrayBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_course_customization_base_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The last row hides its separator, and every other row sets it visible again because a
        // recycled holder may still have it hidden. For 4 items, only position 3 hides it.
        if (position == (data.size() - 1)){
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        holder.title.setText(data.get(position).getCourseName());
        holder.time.setText(data.get(position).getCourseHour());
        holder.teacher.setText(data.get(position).getMainTeacher());
        holder.money.setText(data.get(position).getCourseCost());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView title,time,teacher,money;
        private View bottomLine;

        /**
         * Looks up the four text views and the separator once per holder, so binding does no
         * searching.
         */
        public ViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            time = (TextView) view.findViewById(R.id.time);
            teacher = (TextView) view.findViewById(R.id.teacher);
            money = (TextView) view.findViewById(R.id.money);
            bottomLine = view.findViewById(R.id.bottom_line);
        }
    }
}
