/*
 * Binds one recommended-class card that uses the same views for two layouts. classType 1 shows a
 * status badge, a date and a currency price. Any other type shows a media-type icon, the main
 * teacher, a score price and an optional VIP flag. Rows are recycled, so each branch sets the
 * visibility of every view it shares with the other branch. The three-argument updateData does all
 * the work, and a click opens a detail or player activity chosen by the same classType, then
 * records a page-tracking event.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import org.json.JSONObject;

public class ClassRecommendedViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;

    private ImageView ivClassPic;
    private ImageView ivCourseSituation;
    private ImageView ivOnlineMediaType;
    private ViewStub vsVipCourseFlag;
    private TextView tvClassName;
    private TextView tvClassTime;
    private TextView txtRmbSign;
    private TextView tvClassPrice;
    private TextView txtOnlineScoreUnit;
    private LinearLayout llPrice;

    /**
     * Holds the view inflated from vsVipCourseFlag the first time a VIP course is bound. It stays
     * null until then, so every use checks it first.
     */
    private View vwVipCourseFlag;

    public ClassRecommendedViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        ivClassPic = itemView.findViewById(R.id.iv_class_pic);
        ivCourseSituation = itemView.findViewById(R.id.iv_course_situation);
        ivOnlineMediaType = itemView.findViewById(R.id.iv_online_media_type);
        vsVipCourseFlag = itemView.findViewById(R.id.vs_vip_course_flag);
        tvClassName = itemView.findViewById(R.id.tv_class_name);
        tvClassTime = itemView.findViewById(R.id.tv_class_time);
        txtRmbSign = itemView.findViewById(R.id.txt_rmb_sign);
        tvClassPrice = itemView.findViewById(R.id.tv_class_price);
        txtOnlineScoreUnit = itemView.findViewById(R.id.txt_online_score_unit);
        llPrice = itemView.findViewById(R.id.ll_price);
    }


    /**
     * This override is empty, so binding through the two-argument signature changes nothing.
     * Callers must use the overload that also passes classType.
     */
    @Override
    public void updateData(JSONObject object, int position) {
    }


    public void updateData(final int classType, final JSONObject content, int position) {
        ImageLoader.getInstance().displayImage(content.optString("imgUrl"), ivClassPic);
        tvClassName.setText(content.optString("shortName"));

        if (classType == 1) {
            // A blank courseStatus hides the badge, the date and the price group. Otherwise the
            // status picks the badge, and all three are shown.
            if (CommonUtils.isNotBlank(content.optString("courseStatus"))) {
                // Any value other than 100, 101 or 102 keeps the previous badge image but still
                // makes it visible below.
                if ("100".equals(content.optString("courseStatus"))) {
                    ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_loading_type);
                } else if ("101".equals(content.optString("courseStatus"))) {
                    ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_on_start_type);
                } else if ("102".equals(content.optString("courseStatus"))) {
                    ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_end_type);
                }
                // This branch takes the price from courseCost and shows it after the currency
                // sign. The other branch uses exchangeCost with a score unit.
                tvClassTime.setText(content.optString("courseDate"));
                tvClassPrice.setText(content.optString("courseCost"));

                ivCourseSituation.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.VISIBLE);

                tvClassTime.setVisibility(View.VISIBLE);
            } else {
                ivCourseSituation.setVisibility(View.GONE);
                llPrice.setVisibility(View.GONE);
                tvClassTime.setVisibility(View.GONE);
            }

            ivOnlineMediaType.setVisibility(View.GONE);
            txtRmbSign.setVisibility(View.VISIBLE);
            txtOnlineScoreUnit.setVisibility(View.GONE);
            // The flag exists only after a VIP row has inflated it, so null means there is nothing
            // to hide.
            if (vwVipCourseFlag != null) {
                vwVipCourseFlag.setVisibility(View.GONE);
            }
        } else {
            // moduleType 53 shows the video icon and 54 the audio icon. Any other value hides the
            // icon.
            if ("53".equals(content.optString("moduleType"))) {
                ivOnlineMediaType.setVisibility(View.VISIBLE);
                ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_video);
            } else if ("54".equals(content.optString("moduleType"))) {
                ivOnlineMediaType.setVisibility(View.VISIBLE);
                ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_audio);
            } else {
                ivOnlineMediaType.setVisibility(View.GONE);
            }

            // The teacher name reuses the date TextView. An empty or missing name hides that view.
            String mainTeacherString = content.optString("mainTeacher");
            if (!TextUtils.isEmpty(mainTeacherString)) {
                tvClassTime.setVisibility(View.VISIBLE);
                tvClassTime.setText(mainTeacherString);
            } else {
                tvClassTime.setVisibility(View.GONE);
            }

            // If setting the text throws, the price view is hidden instead of left visible.
            try{
                tvClassPrice.setVisibility(View.VISIBLE);
                tvClassPrice.setText(content.optString("exchangeCost"));
            }catch (Exception e){
                tvClassPrice.setVisibility(View.GONE);
            }

            ivCourseSituation.setVisibility(View.GONE);
            txtRmbSign.setVisibility(View.GONE);
            txtOnlineScoreUnit.setVisibility(View.VISIBLE);

            // Only the exact string "1" marks a VIP course. A ViewStub can be inflated only once,
            // so the inflated view is cached and later rows toggle its visibility instead.
            if ("1".equals(content.optString("isVipCourse"))) {
                if (vwVipCourseFlag == null) {
                    vwVipCourseFlag = vsVipCourseFlag.inflate();
                } else {
                    vwVipCourseFlag.setVisibility(View.VISIBLE);
                }
            } else {
                if (vwVipCourseFlag != null) {
                    vwVipCourseFlag.setVisibility(View.GONE);
                }
            }
        }


        // Each bind replaces the listener, and the new one captures this bind's classType and
        // content.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The two destinations read the course id under different extra keys: "id" for the
                // open-class detail and "courseId" for the online player.
                if (classType == 1) {
                    intent = new Intent(mContext, ClassRoomOpenDetailActivity.class);
                    intent.putExtra("id", content.optString("id"));
                } else {
                    intent = new Intent(mContext, ClassRoomPlayerOnlineActivity.class);
                    intent.putExtra("courseId", content.optString("id"));
                }
                mContext.startActivity(intent);

                // Both events share the event name, the source screen and a label built from
                // fullName. For example, fullName "Intro" gives 小讲堂※首页※详情※Intro. Only the target
                // activity name differs. Start and end times come from two separate clock reads,
                // so they can differ by a millisecond.
                if (classType == 1) {
                    AppTrackManager.getInstance().trackPageUi("maidian_xiaojiangtang",
                            "ClassRoomOpenDetailActivity",
                            "ClassRoomMainFragment",
                            "小讲堂※首页※详情※" + content.optString("fullName"),
                            Calendar.getInstance().getTimeInMillis(),
                            Calendar.getInstance().getTimeInMillis());
                } else {
                    AppTrackManager.getInstance().trackPageUi("maidian_xiaojiangtang",
                            "ClassRoomPlayerOnlineActivity",
                            "ClassRoomMainFragment",
                            "小讲堂※首页※详情※" + content.optString("fullName"),
                            Calendar.getInstance().getTimeInMillis(),
                            Calendar.getInstance().getTimeInMillis());
                }
                // The click is passed to the analytics tracker only after navigation and page
                // tracking have run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
