/*
 * Connects CompanyCertificationActivity to its layout. The constructor looks up four views under
 * source, stores tv_personal_certif in the activity's field, and gives each view a
 * DebouncingOnClickListener that forwards to onViewClick. The four View fields keep those views so
 * unbind can detach their listeners later. The one-argument constructor uses the window's decor
 * view as source, so it has to run after the activity's content is in place.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CompanyCertificationActivity_ViewBinding implements Unbinder {
  private CompanyCertificationActivity target;

  private View view7f0800db;

  private View view7f080150;

  private View view7f080151;

  private View view7f080548;

  public CompanyCertificationActivity_ViewBinding(CompanyCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCertificationActivity_ViewBinding(final CompanyCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_personal_certif, "field 'tvPersonalCertif' and method 'onViewClick'");
    // castView fails if the view found is not a TextView.
    target.tvPersonalCertif = Utils.castView(view, R.id.tv_personal_certif, "field 'tvPersonalCertif'", TextView.class);
    view7f080548 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_qy, "method 'onViewClick'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_jg, "method 'onViewClick'");
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCertificationActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.tvPersonalCertif = null;

    // Detaching each listener stops the views from calling back into the activity after unbind.
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
  }
}
