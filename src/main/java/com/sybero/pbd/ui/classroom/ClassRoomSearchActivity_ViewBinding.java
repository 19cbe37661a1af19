/*
 * Binds the search screen's back icon, search input and search text view into a
 * ClassRoomSearchActivity's fields by resource id, and clears those fields in unbind. The
 * one-argument constructor looks the views up under the activity window's decor view. Each lookup
 * must find a view of the stated type, and unbind may run only once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomSearchActivity_ViewBinding implements Unbinder {
  private ClassRoomSearchActivity target;

  public ClassRoomSearchActivity_ViewBinding(ClassRoomSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomSearchActivity_ViewBinding(ClassRoomSearchActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.discountSearch = Utils.findRequiredViewAsType(source, R.id.discount_search, "field 'discountSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.back = null;
    target.discountSearch = null;
    target.tvSearch = null;
  }
}
