/*
 * Lists the courses in a CourseCustomizationClassBean as read-only rows showing short name, hours,
 * cost and main teacher. The bean from the constructor or setData is read on every bind, and no
 * per-row state is kept. Hours and cost are shown with a fixed unit character appended to the
 * number.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;

public class CourseCustomizationStepThreeAdapter extends RecyclerView.Adapter<CourseCustomizationStepThreeAdapter.ViewHolder> {
    Context mContext;
    CourseCustomizationClassBean hasClassData;

    public CourseCustomizationStepThreeAdapter(
            Context mContext,
            CourseCustomizationClassBean data
    ) {
        this.mContext = mContext;
        hasClassData = data;
    }

    /**
     * Only swaps the reference; the caller must call a notify method before the rows redraw.
     */
    public void setData(CourseCustomizationClassBean data) {
        this.hasClassData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_course_customization_step_three,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(hasClassData.getData().get(position).getShortName());
        // The number becomes text through string concatenation, e.g. a value of 3 becomes "3"
        // followed by the unit character.
        holder.time.setText(hasClassData.getData().get(position).getCourseHour() + "天");
        holder.money.setText(hasClassData.getData().get(position).getCourseCost() + "元");
        holder.teacher.setText(hasClassData.getData().get(position).getMainTeacher());
    }

    @Override
    public int getItemCount() {
        // The bean and its list must be non-null whenever the RecyclerView asks for a count,
        // because both are dereferenced directly.
        return hasClassData.getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the adapter position, so an entry's id changes whenever entries are added or
        // removed before it.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, money, time, teacher;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_name);
            time = itemView.findViewById(R.id.time);
            money = itemView.findViewById(R.id.money);
            teacher = itemView.findViewById(R.id.teacher);
        }
    }
}
