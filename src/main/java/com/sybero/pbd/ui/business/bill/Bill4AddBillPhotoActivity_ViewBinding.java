/*
 * Looks up the back icon, the back text and the grid by id, in the activity's window or a given
 * root view, and stores them in the activity's fields. A missing view or one of the wrong type
 * makes the lookup throw.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4AddBillPhotoActivity_ViewBinding implements Unbinder {
  private Bill4AddBillPhotoActivity target;

  @UiThread
  public Bill4AddBillPhotoActivity_ViewBinding(Bill4AddBillPhotoActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bill4AddBillPhotoActivity_ViewBinding(Bill4AddBillPhotoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.back2 = Utils.findRequiredViewAsType(source, R.id.back2, "field 'back2'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gv'", GridView.class);
  }

  @Override
  public void unbind() {
    Bill4AddBillPhotoActivity target = this.target;
    // Works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.back2 = null;
    target.gv = null;
  }
}
