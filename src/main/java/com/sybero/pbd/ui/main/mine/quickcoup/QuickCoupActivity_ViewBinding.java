/*
 * Binds six views of QuickCoupActivity (title, back button, the two bill-type tabs, the my-bill
 * row and the list) from a root view by id. findRequiredViewAsType throws if a view is missing or
 * has the wrong type, so the layout must contain all six. unbind sets each field back to null and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonListView;

public class QuickCoupActivity_ViewBinding implements Unbinder {
  private QuickCoupActivity target;

  public QuickCoupActivity_ViewBinding(QuickCoupActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuickCoupActivity_ViewBinding(QuickCoupActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", TextView.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", TextView.class);
    target.quick_coup_my_bill = Utils.findRequiredViewAsType(source, R.id.quick_coup_my_bill, "field 'quick_coup_my_bill'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CommonListView.class);
  }

  @Override
  public void unbind() {
    QuickCoupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind fails the check
    // above instead of clearing the fields again.
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.radio1 = null;
    target.radio2 = null;
    target.quick_coup_my_bill = null;
    target.listView = null;
  }
}
