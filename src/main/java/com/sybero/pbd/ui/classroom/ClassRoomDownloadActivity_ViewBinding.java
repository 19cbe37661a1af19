/*
 * Wires the seven views of ClassRoomDownloadActivity: construction looks up each id in a source
 * view and assigns it to the activity's field, and unbind() clears them once. The single-argument
 * form reads from the window decor view, so the layout must already be set.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomDownloadActivity_ViewBinding implements Unbinder {
  private ClassRoomDownloadActivity target;

  public ClassRoomDownloadActivity_ViewBinding(ClassRoomDownloadActivity target) {
    // The decor view is the root of everything the activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomDownloadActivity_ViewBinding(ClassRoomDownloadActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvStartOrStop = Utils.findRequiredViewAsType(source, R.id.tv_start_or_stop, "field 'tvStartOrStop'", TextView.class);
    target.lStartOrStop = Utils.findRequiredViewAsType(source, R.id.ll_start_or_stop, "field 'lStartOrStop'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.tvCheckDelete = Utils.findRequiredViewAsType(source, R.id.tv_check_delete, "field 'tvCheckDelete'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassRoomDownloadActivity target = this.target;
    // A repeated unbind() throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvStartOrStop = null;
    target.lStartOrStop = null;
    target.llDelete = null;
    target.tvCheckDelete = null;
    target.tvDelete = null;
    target.recycleView = null;
  }
}
