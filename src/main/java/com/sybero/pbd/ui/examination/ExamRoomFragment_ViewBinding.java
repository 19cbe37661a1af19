/*
 * Assigns ExamRoomFragment's refresh and recycleView fields from a layout view and clears them on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.sybero.pbd.ui.examination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ExamRoomFragment_ViewBinding implements Unbinder {
  private ExamRoomFragment target;

  /**
   * source is the fragment's layout. A missing or wrongly typed view makes findRequiredViewAsType
   * throw with the quoted field name.
   */
  public ExamRoomFragment_ViewBinding(ExamRoomFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycleView = null;
  }
}
