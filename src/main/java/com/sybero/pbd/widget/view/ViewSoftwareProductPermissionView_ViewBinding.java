/*
 * Fills and clears the @BindView fields of ViewSoftwareProductPermissionView for ButterKnife. The
 * constructor looks up each id under the source view and casts it to TextView, and unbind sets the
 * fields back to null. A binding can be cleared only once.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ViewSoftwareProductPermissionView_ViewBinding implements Unbinder {
  private ViewSoftwareProductPermissionView target;

  public ViewSoftwareProductPermissionView_ViewBinding(ViewSoftwareProductPermissionView target) {
    // Uses the target itself as the view to search, which fits a target that inflated its layout
    // into itself.
    this(target, target);
  }

  public ViewSoftwareProductPermissionView_ViewBinding(ViewSoftwareProductPermissionView target,
      View source) {
    this.target = target;

    // Throws if an id is absent or is not a TextView, and the quoted field description appears in
    // that error message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewSoftwareProductPermissionView target = this.target;
    // A second call to unbind fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so that any later call to unbind is rejected.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
  }
}
