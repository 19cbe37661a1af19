/*
 * Binds the follow-row holder's eight view fields, including the ViewStub for the VIP flag, to
 * views found by id under the row's root view, and clears them in unbind. vwVipCourseFlag is not
 * set here; the adapter fills it when it inflates the stub. A missing or wrongly typed id fails at
 * construction, and a second unbind throws.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomFollowListAdapter$LinearItemViewHolder_ViewBinding implements Unbinder {
  private ClassRoomFollowListAdapter.LinearItemViewHolder target;

  public ClassRoomFollowListAdapter$LinearItemViewHolder_ViewBinding(ClassRoomFollowListAdapter.LinearItemViewHolder target,
      View source) {
    this.target = target;

    target.ivClassPic = Utils.findRequiredViewAsType(source, R.id.iv_class_pic, "field 'ivClassPic'", ImageView.class);
    target.ivCourseSituation = Utils.findRequiredViewAsType(source, R.id.iv_course_situation, "field 'ivCourseSituation'", ImageView.class);
    target.ivOnlineMediaType = Utils.findRequiredViewAsType(source, R.id.iv_online_media_type, "field 'ivOnlineMediaType'", ImageView.class);
    // Only the stub is bound here. The view it inflates into is created later, so no lookup of
    // that id can run at this point.
    target.vsVipCourseFlag = Utils.findRequiredViewAsType(source, R.id.vs_vip_course_flag, "field 'vsVipCourseFlag'", ViewStub.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomFollowListAdapter.LinearItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above reject a repeated unbind before any field is
    // touched.
    this.target = null;

    target.ivClassPic = null;
    target.ivCourseSituation = null;
    target.ivOnlineMediaType = null;
    target.vsVipCourseFlag = null;
    target.tvClassName = null;
    target.tvTeacher = null;
    target.tvClassTime = null;
    target.btnDelete = null;
  }
}
