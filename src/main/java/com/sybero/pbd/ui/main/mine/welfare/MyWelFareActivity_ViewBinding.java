/*
 * Binds the welfare screen's eight view fields by id and clears them again on unbind.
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

public class MyWelFareActivity_ViewBinding implements Unbinder {
  private MyWelFareActivity target;

  public MyWelFareActivity_ViewBinding(MyWelFareActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWelFareActivity_ViewBinding(MyWelFareActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has the wrong
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", TextView.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", TextView.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", TextView.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWelFareActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.title_rg = null;
    target.mBack = null;
    target.radio1 = null;
    target.radio3 = null;
    target.radio2 = null;
    target.recyleView = null;
    target.swipeContainer = null;
  }
}
