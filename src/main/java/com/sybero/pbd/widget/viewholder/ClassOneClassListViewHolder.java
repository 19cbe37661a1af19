/*
 * Binds one JSON course record to a list row and picks one of three layouts by courseType: open
 * courses, customized courses, and anything else, which is treated as an online course. Each
 * branch sets a click listener that opens the matching detail screen and logs an analytics label.
 * Each branch also sets the visibility of the shared widgets, because a recycled row may still
 * show state from a record of another type. Optional bars live in ViewStubs; the inflate helpers
 * expand them on first use and only show them again later, and setVisibleGone hides a bar only
 * once it exists. Whether the row sits in the search screen is fixed at construction, and it
 * decides which info bar open courses use.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.ui.classroom.ClassRoomCloseDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.ui.classroom.ClassRoomSearchActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

import org.json.JSONObject;

public class ClassOneClassListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * Used to start detail activities and resolve strings; its runtime type also decides
     * isSearchActivity.
     */
    private final Context mContext;

    private ImageView ivClassPic;

    private ImageView ivCourseSituation;

    private ImageView ivOnlineMediaType;

    /**
     * Stub and view pair: the view stays null until inflateCourseInfo first expands the stub, and
     * after that the view is reused and the stub is not touched again.
     */
    private ViewStub vsCourseInfo;
    private View vwCourseInfo; // 课程信息栏

    /**
     * Same stub-and-view pattern; this flag is expanded only by inflateVipCourseFlag, for online
     * courses marked as VIP.
     */
    private ViewStub vsVipCourseFlag;
    private View vwVipCourseFlag; // VIP栏

    /**
     * Search variant of the info bar; it is expanded only for open courses shown in the search
     * screen, and only then are tvSearchFollow and tvSearchLocal assigned.
     */
    private ViewStub vsSearchCourseInfo;
    private View vwSearchCourseInfo; // 课程信息栏

    private TextView tvClassName;

    private TextView tvClassTime;

    private TextView tvTimeLong;

    /**
     * These belong to the inflated course info bar, so they stay null until inflateCourseInfo has
     * run once.
     */
    private TextView tvFollow;
    private TextView tvLocal;

    private TextView txtOnlineTeachers;

    private TextView txtOnlineCostScores;

    private TextView tvSearchFollow;
    private TextView tvSearchLocal;

    /**
     * Resolved once here and applied by setColorFilter to the search bar's text.
     */
    private final int mSearchCourseInfoColor;

    /**
     * True when the hosting context is the search activity; it is decided once, so a holder never
     * switches between search and normal layouts.
     */
    private final boolean isSearchActivity;

    /**
     * mCategory is read when a row is clicked, not when it is bound, so the label uses whatever
     * value was set last.
     */
    private String mCategory,mIdCode;

    public ClassOneClassListViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        isSearchActivity = mContext instanceof ClassRoomSearchActivity;

        ivClassPic = (ImageView) itemView.findViewById(R.id.iv_class_pic);
        ivCourseSituation = (ImageView) itemView.findViewById(R.id.iv_course_situation);
        ivOnlineMediaType = (ImageView) itemView.findViewById(R.id.iv_online_media_type);
        vsCourseInfo = (ViewStub) itemView.findViewById(R.id.vs_course_info);
        vsVipCourseFlag = (ViewStub) itemView.findViewById(R.id.vs_vip_course_flag);
        tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
        tvClassTime = (TextView) itemView.findViewById(R.id.tv_class_time);
        tvTimeLong = (TextView) itemView.findViewById(R.id.tv_time_long);

        txtOnlineTeachers = (TextView) itemView.findViewById(R.id.txt_online_teachers);
        txtOnlineCostScores = (TextView) itemView.findViewById(R.id.txt_online_cost_scores);

        vsSearchCourseInfo = (ViewStub) itemView.findViewById(R.id.vs_search_course_info);

        mSearchCourseInfoColor = context.getResources().getColor(R.color.color_757575);
    }

    public void setIdCode(String idCode) {
        mIdCode = idCode;
    }
    /**
     * A null, empty or 全部 category leaves the category segment out of the click label.
     */
    public void setCategory(String category) {
        mCategory = category;
    }

    /**
     * Fields are read with optString and optInt, so a missing key gives an empty string or 0
     * instead of throwing.
     */
    @Override
    public void updateData(final JSONObject content, int position) {
        tvClassName.setText(content.optString("shortName"));
        ImageLoader.getInstance().displayImage(content.optString("imgUrl"), ivClassPic);
        // The VIP flag is hidden first because only the online branch can show it; open and
        // customized rows would otherwise keep a flag left by an earlier online record.
        setVisibleGone(vwVipCourseFlag);

        // Only the exact strings 公开课 and 定制课 select the first two branches; any other value,
        // including a missing one, falls to the online branch.
        if ("公开课".equals(content.optString("courseType"))){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ClassRoomOpenDetailActivity.class);
                    intent.putExtra("id", content.optString("id"));
                    mContext.startActivity(intent);

                    // The label is 小讲堂※公开课, then ※category when the category is set and not 全部,
                    // then ※详情※fullName; for example, with a null category and fullName A it
                    // becomes 小讲堂※公开课※详情※A. The start and end times are both the moment of the
                    // click.
                    AppTrackManager.getInstance().trackPageUi("maidian_xiaojiangtang", "ClassRoomOpenDetailActivity", "ClassRoomMainFragment", "小讲堂" +
                        "※公开课"+((!TextUtils.isEmpty(mCategory) && !"全部".equals(mCategory))?"※"+mCategory:"")+ "※详情※" + content.optString("fullName"),
                        Calendar.getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis());

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            // courseStatus 100, 101 and 102 each select a status badge; any other value hides the
            // badge.
            if ("100".equals(content.optString("courseStatus"))){
                ivCourseSituation.setVisibility(View.VISIBLE);
                ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_loading_type);
            }else if ("101".equals(content.optString("courseStatus"))){
                ivCourseSituation.setVisibility(View.VISIBLE);
                ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_on_start_type);
            }else if ("102".equals(content.optString("courseStatus"))){
                ivCourseSituation.setVisibility(View.VISIBLE);
                ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_end_type);
            }else {
                ivCourseSituation.setVisibility(View.GONE);
            }

            ivOnlineMediaType.setVisibility(View.GONE);

            tvClassTime.setVisibility(View.VISIBLE);
            tvClassTime.setText(content.optString("courseDate"));
            tvTimeLong.setVisibility(View.GONE);

            txtOnlineTeachers.setVisibility(View.GONE);
            txtOnlineCostScores.setVisibility(View.GONE);

            // In the search screen open courses use the search bar and hide the regular one, and
            // elsewhere the reverse. Location is shown as province-city, so two missing names
            // leave just a dash.
            if (isSearchActivity) {
                // 搜索和其他地方不同，直接填充布局
                setVisibleGone(vwCourseInfo);
                inflateSearchCourseInfo();
                tvSearchFollow.setText(content.optString("focusNum"));
                tvSearchLocal.setVisibility(View.VISIBLE);
                tvSearchLocal.setText(content.optString("courseProvinceName") + "-" + content.optString("courseCityName"));

            } else {
                inflateCourseInfo();
                tvFollow.setText(content.optString("focusNum"));
                tvLocal.setVisibility(View.VISIBLE);
                tvLocal.setText(content.optString("courseProvinceName") + "-" + content.optString("courseCityName"));
                setVisibleGone(vwSearchCourseInfo);
            }

        } else if ("定制课".equals(content.optString("courseType"))) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ClassRoomCloseDetailActivity.class);
                    intent.putExtra("id", content.optString("id"));
                    mContext.startActivity(intent);

                    AppTrackManager.getInstance().trackPageUi("maidian_xiaojiangtang", "ClassRoomCloseDetailActivity", "ClassRoomMainFragment", "小讲堂" +
                                    "※定制课"+((!TextUtils.isEmpty(mCategory) && !"全部".equals(mCategory))?"※"+mCategory:"")+ "※详情※" + content.optString("fullName"),
                            Calendar.getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis());

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });




            // Customized rows show only the duration, with courseHour passed into the string
            // resource; time, badge, media icon and score are all hidden.
            ivCourseSituation.setVisibility(View.GONE);
            ivOnlineMediaType.setVisibility(View.GONE);
            tvClassTime.setVisibility(View.GONE);

            txtOnlineTeachers.setVisibility(View.GONE);
            txtOnlineCostScores.setVisibility(View.GONE);

            tvTimeLong.setVisibility(View.VISIBLE);
            tvTimeLong.setText(mContext.getString(R.string.class_room_days_new, content.optString("courseHour")));

            // Customized rows show neither follow count nor location.
            setVisibleGone(vwCourseInfo);
            setVisibleGone(vsSearchCourseInfo);


        } else { //   线上课程
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The online player receives the id under the key courseId, while the other
                    // two branches use id.
                    Intent intent = new Intent(mContext, ClassRoomPlayerOnlineActivity.class);
                    intent.putExtra("courseId", content.optString("id"));
                    mContext.startActivity(intent);

                    AppTrackManager.getInstance().trackPageUi("maidian_xiaojiangtang", "ClassRoomPlayerOnlineActivity", "ClassRoomMainFragment", "小讲堂" +
                                    "※线上微课"+((!TextUtils.isEmpty(mCategory) && !"全部".equals(mCategory))?"※"+mCategory:"")+ "※详情※" + content.optString("fullName"),
                            Calendar.getInstance().getTimeInMillis(), Calendar.getInstance().getTimeInMillis());


                    SensorsDataAutoTrackHelper.trackViewOnClick(view);


                }
            });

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

            ivCourseSituation.setVisibility(View.GONE);

            tvClassTime.setVisibility(View.GONE);
            tvTimeLong.setVisibility(View.GONE);
            // The teacher line depends on the key being present, so a present but empty
            // mainTeacher still shows the line with an empty name.
            if (content.has("mainTeacher")) {
                txtOnlineTeachers.setVisibility(View.VISIBLE);
                txtOnlineTeachers.setText(mContext.getString(R.string.class_room_online_teachers, content.optString("mainTeacher")));
            } else {
                txtOnlineTeachers.setVisibility(View.GONE);
            }

            // The score text comes from exchangeCost (0 when absent) through getOnlineScoreString.
            // Any exception there, such as a formatted string shorter than three characters, hides
            // the score view instead of failing the bind.
            try {
                txtOnlineCostScores.setVisibility(View.VISIBLE);
                txtOnlineCostScores.setText(getOnlineScoreString(mContext.getString(R.string.class_room_online_score, (content.optInt("exchangeCost")))));
            } catch (Exception e) {
                txtOnlineCostScores.setVisibility(View.GONE);
            }

            // Online rows in search show neither info bar; elsewhere the regular bar shows only
            // the follow count, with location hidden.
            if (isSearchActivity) {
                setVisibleGone(vwCourseInfo);
                setVisibleGone(vwSearchCourseInfo);
            } else {
                inflateCourseInfo();
                tvFollow.setText(content.optString("focusNum"));
                tvLocal.setVisibility(View.GONE);
                setVisibleGone(vwSearchCourseInfo);
            }


            // VIP
            if("1".equals(content.optString("isVipCourse"))){
                inflateVipCourseFlag();

            }else{
                setVisibleGone(vwVipCourseFlag);
            }
        }



    }

    /**
     * ViewStub.inflate works only once because the stub leaves the hierarchy, so the null check
     * routes later calls to setting the existing view visible. Bottom alignment is added only when
     * the inflated view sits in a RelativeLayout.
     */
    private void inflateCourseInfo() {
        if (vwCourseInfo == null) {
            vwCourseInfo = vsCourseInfo.inflate();
            ViewGroup.LayoutParams layoutParams = vwCourseInfo.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                vwCourseInfo.requestFocus();
            }
            tvFollow = (TextView) vwCourseInfo.findViewById(R.id.tv_follow);
            tvLocal = (TextView) vwCourseInfo.findViewById(R.id.tv_local);
        } else {
            vwCourseInfo.setVisibility(View.VISIBLE);
        }
    }

    private void inflateVipCourseFlag() {
        if(vwVipCourseFlag == null){
            vwVipCourseFlag = vsVipCourseFlag.inflate();
        }else{
            vwVipCourseFlag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On first use this clears the bar's background, gives follow and location grey left icons and
     * the shared text color; later calls only make it visible again.
     */
    private void inflateSearchCourseInfo() {
        if (vwSearchCourseInfo == null) {
            vwSearchCourseInfo = vsSearchCourseInfo.inflate();
            vwSearchCourseInfo.setBackgroundColor(0);
            tvSearchFollow = (TextView) vwSearchCourseInfo.findViewById(R.id.tv_follow);
            setColorFilter(tvSearchFollow, R.drawable.iv_class_room_follow_grey);
            tvSearchLocal = (TextView) vwSearchCourseInfo.findViewById(R.id.tv_local);
            setColorFilter(tvSearchLocal, R.drawable.iv_class_room_local_place_grey);
        } else {
            vwSearchCourseInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null-tolerant hide, so a bar that was never inflated is simply skipped.
     */
    private void setVisibleGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Puts resId as the left compound drawable, with no drawable on the other sides, and applies
     * mSearchCourseInfoColor to the text.
     */
    private void setColorFilter(TextView itemTextView, int resId) {
        itemTextView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        itemTextView.setTextColor(mSearchCourseInfoColor);
    }

    /**
     * The last three characters get 13dp and everything before them 17dp, both in
     * density-independent pixels; a 7-character string gets 17 on indexes 0-3 and 13 on indexes
     * 4-6. A string shorter than three characters makes the start index negative and setSpan
     * throws, which the caller catches.
     */
    private SpannableString getOnlineScoreString(String score) {
        SpannableString spannableString = new SpannableString(score);
        int len = score.length();
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(17, true);
        spannableString.setSpan(absoluteSizeSpan, 0, len-3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(13, true);
        spannableString.setSpan(absoluteSizeSpan2, len-3, len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
