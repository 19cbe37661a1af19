/*
 * Binds one followed open-course record to a row with cover image, status badge, short name, date
 * and main teacher. A tap opens the open-course detail screen with the record's id, and a long
 * press hands that id to the listener passed in. Rows are bound by the three-argument updateData;
 * the inherited two-argument override sets nothing.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.widget.adapters.ClassRoomMyFollowListAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class ClassOneMyClassFollowViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject>{

    private ImageView ivClassPic;

    private ImageView ivCourseSituation;

    private TextView tvClassName;

    private TextView tvClassTime;

    private TextView tvTeacher;

    private String idCode;

    private View itemView;
    private Context context;

    public ClassOneMyClassFollowViewHolder(Context context,View itemView) {
        super(itemView);
        ivClassPic = (ImageView)itemView.findViewById(R.id.iv_class_pic);
        ivCourseSituation = (ImageView)itemView.findViewById(R.id.iv_course_situation);
        tvClassName = (TextView)itemView.findViewById(R.id.tv_class_name);
        tvClassTime = (TextView)itemView.findViewById(R.id.tv_class_time);
        tvTeacher = (TextView)itemView.findViewById(R.id.tv_teacher);
        this.itemView = itemView;
        this.context = context;
    }

    @Override
    public void updateData(JSONObject object, int position) {

    }

    /**
     * The listener may be null, in which case a long press is consumed without a callback.
     */
    public void updateData(final JSONObject content, int position, final ClassRoomMyFollowListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {

        ImageLoader.getInstance().displayImage(content.optString("imgUrl"),ivClassPic);


        if ("100".equals(content.optString("courseStatus"))){
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_loading_type, ivCourseSituation);
        }else if ("101".equals(content.optString("courseStatus"))){
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_on_start_type, ivCourseSituation);
        }else if ("102".equals(content.optString("courseStatus"))){
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_end_type, ivCourseSituation);
        }else {
            // For other statuses the pending load is cancelled before clearing; otherwise a badge
            // load started for the row's previous record could finish later and reappear.
            ImageLoader.getInstance().cancelDisplayTask(ivCourseSituation);
            ivCourseSituation.setImageDrawable(null);
        }

        tvClassName.setText(content.optString("shortName"));
        tvClassTime.setText(content.optString("courseDate"));
        tvTeacher.setText(content.optString("mainTeacher"));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ClassRoomOpenDetailActivity.class);
                intent.putExtra("id", content.optString("id"));
                context.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onRecyclerViewItemClickListener != null){
                    onRecyclerViewItemClickListener.onRecyclerItem(content.optString("id"));
                }
                // Returning true consumes the long press, so the tap listener does not also fire
                // for the same gesture.
                return true;
            }
        });
    }
}
