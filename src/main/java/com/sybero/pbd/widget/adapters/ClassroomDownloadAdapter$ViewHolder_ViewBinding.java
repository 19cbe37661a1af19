/*
 * Binds the ten view fields of a ClassroomDownloadAdapter.ViewHolder to the views with matching
 * ids inside one row, and releases them again. The constructor looks up each view under the given
 * source and assigns it to the holder. unbind then nulls the same fields and drops the holder
 * reference, so each binding can be released only once.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassroomDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassroomDownloadAdapter.ViewHolder target;

  /**
   * Keeps the holder so that unbind can clear it later; every id looked up below must exist in the
   * row layout.
   */
  public ClassroomDownloadAdapter$ViewHolder_ViewBinding(ClassroomDownloadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given type.
    target.ivCoursePreview = Utils.findRequiredViewAsType(source, R.id.iv_course_preview, "field 'ivCoursePreview'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    target.tvCoursewareCount = Utils.findRequiredViewAsType(source, R.id.tv_courseware_count, "field 'tvCoursewareCount'", TextView.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btn_expand, "field 'btnExpand'", TextView.class);
    target.btnDownloadMore = Utils.findRequiredViewAsType(source, R.id.btn_download_more, "field 'btnDownloadMore'", TextView.class);
    target.btnHide = Utils.findRequiredViewAsType(source, R.id.btn_hide, "field 'btnHide'", TextView.class);
    // vDivider is only needed as a plain View, so no type is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llCoursewareContent = Utils.findRequiredViewAsType(source, R.id.ll_courseware_content, "field 'llCoursewareContent'", LinearLayout.class);
    target.btnExpandDownloadMore = Utils.findRequiredViewAsType(source, R.id.btn_expand_download_more, "field 'btnExpandDownloadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassroomDownloadAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePreview = null;
    target.tvCourseName = null;
    target.tvCourseTeacher = null;
    target.tvCoursewareCount = null;
    target.btnExpand = null;
    target.btnDownloadMore = null;
    target.btnHide = null;
    target.vDivider = null;
    target.llCoursewareContent = null;
    target.btnExpandDownloadMore = null;
  }
}
