/*
 * Binds the eight views TrumSearchActivity uses into its fields, and clears them on unbind. The
 * one-argument constructor searches the activity window's whole decor view; the two-argument form
 * takes any root view. unbind nulls all eight fields and works only once.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumSearchActivity_ViewBinding implements Unbinder {
  private TrumSearchActivity target;

  public TrumSearchActivity_ViewBinding(TrumSearchActivity target) {
    // The decor view holds the full window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public TrumSearchActivity_ViewBinding(TrumSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class under that id,
    // fails here instead of leaving a null field.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // imgSearch is bound from the id right, which is why the activity's onClick matches R.id.right
    // for the search icon.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.right, "field 'imgSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrumSearchActivity target = this.target;
    // A repeated unbind throws, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.back = null;
    target.title = null;
    target.imgSearch = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llSearch = null;
  }
}
