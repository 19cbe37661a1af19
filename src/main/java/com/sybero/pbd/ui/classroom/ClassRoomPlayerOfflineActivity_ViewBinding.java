/*
 * Connects the offline player activity's view fields to views found by id under a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Every lookup is required, so a missing id or a view of the wrong class fails during
 * binding instead of leaving a field null.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelio.player.widget.PineMediaPlayerView;
import com.sybero.pbd.R;

public class ClassRoomPlayerOfflineActivity_ViewBinding implements Unbinder {
  private ClassRoomPlayerOfflineActivity target;

  public ClassRoomPlayerOfflineActivity_ViewBinding(ClassRoomPlayerOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomPlayerOfflineActivity_ViewBinding(ClassRoomPlayerOfflineActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PineMediaPlayerView.class);
    target.mVideoListInDetailRv = Utils.findRequiredViewAsType(source, R.id.video_recycler_view_in_detail, "field 'mVideoListInDetailRv'", RecyclerView.class);
    target.mTopActionBar = Utils.findRequiredViewAsType(source, R.id.top_action_bar, "field 'mTopActionBar'", RelativeLayout.class);
    target.mTopCourseImg = Utils.findRequiredViewAsType(source, R.id.top_course_img, "field 'mTopCourseImg'", ImageView.class);
    target.mBarGoBackBtn = Utils.findRequiredViewAsType(source, R.id.bar_go_back_btn, "field 'mBarGoBackBtn'", LinearLayout.class);
    target.mCourseTypeImg = Utils.findRequiredViewAsType(source, R.id.course_type_img, "field 'mCourseTypeImg'", ImageView.class);
    target.mCourserNameTv = Utils.findRequiredViewAsType(source, R.id.course_name_tv, "field 'mCourserNameTv'", TextView.class);
    target.mCourseTeacherTv = Utils.findRequiredViewAsType(source, R.id.course_teacher_tv, "field 'mCourseTeacherTv'", TextView.class);
    target.mCourseDateTv = Utils.findRequiredViewAsType(source, R.id.course_date_tv, "field 'mCourseDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbind works only once: the target reference is cleared first, so a second call throws. Only
    // the nine fields bound above are reset; fields that the activity fills itself are left as
    // they are.
    ClassRoomPlayerOfflineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mVideoListInDetailRv = null;
    target.mTopActionBar = null;
    target.mTopCourseImg = null;
    target.mBarGoBackBtn = null;
    target.mCourseTypeImg = null;
    target.mCourserNameTv = null;
    target.mCourseTeacherTv = null;
    target.mCourseDateTv = null;
  }
}
