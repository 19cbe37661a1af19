/*
 * Binds the three views of a ClassroomCoursewareAdapter.ViewHolder from its row view by id and
 * later clears them. The constructor looks up each view with Utils.findRequiredViewAsType, which
 * fails when an id is missing or of another type. unbind nulls the holder's fields and may run
 * only once.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassroomCoursewareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassroomCoursewareAdapter.ViewHolder target;

  public ClassroomCoursewareAdapter$ViewHolder_ViewBinding(ClassroomCoursewareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelectedSign = Utils.findRequiredViewAsType(source, R.id.iv_selected_sign, "field 'ivSelectedSign'", ImageView.class);
    target.cbCoursewareName = Utils.findRequiredViewAsType(source, R.id.cb_courseware_name, "field 'cbCoursewareName'", TextView.class);
    target.ivCoursewareStatus = Utils.findRequiredViewAsType(source, R.id.iv_courseware_status, "field 'ivCoursewareStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassroomCoursewareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any second unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.ivSelectedSign = null;
    target.cbCoursewareName = null;
    target.ivCoursewareStatus = null;
  }
}
