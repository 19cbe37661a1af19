/*
 * Binds ClassRoomSearchResPublicFragment's empty-state view, RecyclerView and NestedScrollView by
 * id into its fields, and nulls them in unbind. Every view is required; a second unbind throws.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomSearchResPublicFragment_ViewBinding implements Unbinder {
  private ClassRoomSearchResPublicFragment target;

  public ClassRoomSearchResPublicFragment_ViewBinding(ClassRoomSearchResPublicFragment target,
      View source) {
    this.target = target;

    // The empty view needs no cast because the field's type is View.
    target.emptyClass = Utils.findRequiredView(source, R.id.empty_class_search, "field 'emptyClass'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.neste_scrollview = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'neste_scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ClassRoomSearchResPublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeated unbind.
    this.target = null;

    target.emptyClass = null;
    target.recyclerView = null;
    target.neste_scrollview = null;
  }
}
