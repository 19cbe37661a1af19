/*
 * Shows course-customization cart entries in a RecyclerView, one row per element of the list in
 * the CourseCustomizationClassBean given to setData, with cost, hours, main teacher and short
 * name. A single isShow flag decides whether every row's checkbox is visible, and each row keeps
 * its tick in the entry's checkDelete field, so the state survives rebinding. Ticking a row,
 * directly or by tapping the row's line, writes the new state into the entry and then reports the
 * entry id and that state to the CheckAllHasCheck listener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CourseCustomizationShopCartAdapter extends RecyclerView.Adapter<CourseCustomizationShopCartAdapter.ViewHolder> {
    /**
     * Shared by all rows. The setters only change the flag, so the caller must notify the adapter
     * before rows already on screen show or hide their checkboxes.
     */
    private boolean isShow = false;
    private Context mcontext;
    private CourseCustomizationClassBean data;
    private CheckAllHasCheck checkAllHasCheck;


    public CourseCustomizationShopCartAdapter(Context context) {
        this.mcontext = context;
    }

    /**
     * Flips the current visibility, so two calls restore the starting state.
     */
    public void setHasShow() {
        isShow = !isShow;
    }

    public void setHasShow(boolean visible) {
        isShow = visible;
    }


    public CourseCustomizationClassBean getData() {
        return data;
    }

    public void setData(CourseCustomizationClassBean data) {
        this.data = data;
    }

    public boolean getHasShow() {
        return isShow;
    }

    /**
     * Must be called before the user can tick a row, because the click listener calls checkData
     * without checking for null.
     */
    public void setCheckList(CheckAllHasCheck checkAllHasCheck) {
        this.checkAllHasCheck = checkAllHasCheck;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.list_item_course_customization_shop_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isShow) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        // The tick is restored from the bean rather than the reused view, so a recycled holder
        // does not carry a tick over from another entry.
        holder.check.setChecked(data.getData().get(position).isCheckDelete());
        holder.money.setText(data.getData().get(position).getCourseCost() + "");
        holder.time.setText(data.getData().get(position).getCourseHour() + "");
        holder.teacher.setText(data.getData().get(position).getMainTeacher());
        holder.name.setText(data.getData().get(position).getShortName());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when onClick runs, so isChecked holds
                // the new state that is stored and reported.
                data.getData().get(position).setCheckDelete(holder.check.isChecked());
                checkAllHasCheck.checkData(
                        data.getData().get(position).getId(),
                        data.getData().get(position).isCheckDelete()
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.courseClassline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends taps on the row line through the checkbox, which toggles it and runs the
                // listener above just as a direct tap would.
                holder.check.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setData has supplied a bean.
        return null == data ? 0 : data.getData().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox check;
        private TextView teacher, money, time, name;
        private LinearLayout courseClassline;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            name = itemView.findViewById(R.id.name);
            teacher = itemView.findViewById(R.id.teacher);
            time = itemView.findViewById(R.id.time);
            money = itemView.findViewById(R.id.money);
            courseClassline = itemView.findViewById(R.id.course_class_line);
        }
    }

    /**
     * Receives the entry id and its new tick state after each toggle.
     */
    public interface CheckAllHasCheck {
        void checkData(String data, boolean check);
    }
}
