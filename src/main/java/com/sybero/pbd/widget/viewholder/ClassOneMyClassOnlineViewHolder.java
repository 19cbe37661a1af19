/*
 * Binds one purchased online-course order to a row: order time and number, cover image, media type
 * icon, name, teacher and two score labels. ButterKnife injects the views in the constructor,
 * before any bind. A tap opens the online player for the record's courseId.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class ClassOneMyClassOnlineViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * ButterKnife injects only non-private fields, which is why these have package access.
     */
    @BindView(R.id.txt_order_time)
    TextView txtOrderTime;
    @BindView(R.id.txt_order_id)
    TextView txtOrderId;
    @BindView(R.id.img_class_preview)
    ImageView imgClassPreview;
    @BindView(R.id.iv_online_media_type)
    ImageView ivOnlineMediaType;
    @BindView(R.id.txt_class_name)
    TextView txtClassName;
    @BindView(R.id.layout_class_teachers)
    LinearLayout layoutClassTeachers;  //  老师布局
    @BindView(R.id.txt_class_teachers)
    TextView txtClassTeachers;
    @BindView(R.id.txt_class_worth_score) //  实付
            TextView txtClassWorthScore;
    @BindView(R.id.txt_class_orig_score)  //  商品总金额
            TextView txtClassOrigScore;

    private final Context mContext;

    public ClassOneMyClassOnlineViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    @Override
    public void updateData(final JSONObject content, int position) {
        // moduleType 53 shows the video icon and 54 the audio icon; any other value hides it.
        if ("53".equals(content.optString("moduleType"))) {  //  微课
            ivOnlineMediaType.setVisibility(View.VISIBLE);
            ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_video);
        } else if ("54".equals(content.optString("moduleType"))) {  //  音频课
            ivOnlineMediaType.setVisibility(View.VISIBLE);
            ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_audio);
        } else {
            ivOnlineMediaType.setVisibility(View.GONE);
        }
        txtOrderTime.setText(content.optString("orderTime"));
        txtOrderId.setText(content.optString("orderNo"));
        ImageLoader.getInstance().displayImage(content.optString("imgUrl"), imgClassPreview);

        txtClassName.setText(content.optString("shortName"));


        txtClassTeachers.setText(content.optString("mainTeacher"));

        // Each score label formats payPoint (0 when absent) with the score string. If formatting
        // throws, the label keeps whatever text it had from the previously bound record.
        try {
            txtClassWorthScore.setText(mContext.getString(R.string.class_room_online_score, (content.optInt("payPoint"))));
        } catch (Exception e) {

        }
        try {
            txtClassOrigScore.setText(mContext.getString(R.string.class_room_online_score, (content.optInt("payPoint"))));
        } catch (Exception e) {

        }
        // The strike-through is applied on every bind, after the original-score text is set.
        TextViewUtils.addStrikeThrough(txtClassOrigScore);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClassRoomPlayerOnlineActivity.class);
                // The player gets the record's own courseId field, while list rows read id for the
                // same extra.
                intent.putExtra("courseId", content.optString("courseId"));
                mContext.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

    }
}
