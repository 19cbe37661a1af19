/*
 * Binds SelectBillPictureShowActivity's five annotated view fields by looking up each id under a
 * root view. unbind later nulls those fields. The owner must call unbind at most once.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SelectBillPictureShowActivity_ViewBinding implements Unbinder {
  private SelectBillPictureShowActivity target;

  public SelectBillPictureShowActivity_ViewBinding(SelectBillPictureShowActivity target) {
    // The one-argument form uses the window's decor view as the root, so it needs the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBillPictureShowActivity_ViewBinding(SelectBillPictureShowActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not an ImageView. Each line below
    // does the same for its TextView.
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image, "field 'imagePhoto'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.btn_go = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btn_go'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBillPictureShowActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.cancle = null;
    target.btn_go = null;
    target.remove = null;
    target.back = null;
  }
}
