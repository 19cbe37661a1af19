/*
 * Looks up the toolbar, the list, the two action buttons and the outer scroll view by id, in the
 * activity's window or a given root view, and assigns them to the activity's fields. A missing
 * view or one of the wrong type makes the lookup throw.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4ContinuityNoListActivity_ViewBinding implements Unbinder {
  private Bill4ContinuityNoListActivity target;

  @UiThread
  public Bill4ContinuityNoListActivity_ViewBinding(Bill4ContinuityNoListActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bill4ContinuityNoListActivity_ViewBinding(Bill4ContinuityNoListActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.addMoreBill = Utils.findRequiredViewAsType(source, R.id.add_more_bill, "field 'addMoreBill'", TextView.class);
    target.addComplete = Utils.findRequiredViewAsType(source, R.id.add_complete, "field 'addComplete'", TextView.class);
    target.listScroll = Utils.findRequiredViewAsType(source, R.id.list_scroll, "field 'listScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    Bill4ContinuityNoListActivity target = this.target;
    // Clears the stored activity and its five view fields; a second call finds the activity
    // already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyleView = null;
    target.addMoreBill = null;
    target.addComplete = null;
    target.listScroll = null;
  }
}
