/*
 * Wires the four views of a MyWelFareRecodeActivity layout into the activity's fields and clears
 * them again. The one-argument constructor uses the window's decor view as the lookup root and
 * delegates to the two-argument one. unbind may run only once per binding: it nulls target first,
 * so a second call throws.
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

public class MyWelFareRecodeActivity_ViewBinding implements Unbinder {
  private MyWelFareRecodeActivity target;

  public MyWelFareRecodeActivity_ViewBinding(MyWelFareRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWelFareRecodeActivity_ViewBinding(MyWelFareRecodeActivity target, View source) {
    this.target = target;

    // Each Butterknife lookup throws, naming the field, if the id is absent from source or the
    // view has another type, so all four ids must exist in the layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWelFareRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.recyleView = null;
    target.swipeContainer = null;
  }
}
