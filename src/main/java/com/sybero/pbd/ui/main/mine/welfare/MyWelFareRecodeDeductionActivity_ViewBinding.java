/*
 * Binds the title, back button, list and swipe container of a MyWelFareRecodeDeductionActivity
 * layout to its fields and releases them. The one-argument form looks the views up from the
 * window's decor view. unbind nulls target before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.sybero.pbd.ui.main.mine.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyWelFareRecodeDeductionActivity_ViewBinding implements Unbinder {
  private MyWelFareRecodeDeductionActivity target;

  public MyWelFareRecodeDeductionActivity_ViewBinding(MyWelFareRecodeDeductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWelFareRecodeDeductionActivity_ViewBinding(MyWelFareRecodeDeductionActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws immediately,
    // naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWelFareRecodeDeductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.recyleView = null;
    target.swipeContainer = null;
  }
}
