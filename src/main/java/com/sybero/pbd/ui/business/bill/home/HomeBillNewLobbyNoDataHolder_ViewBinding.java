/*
 * Assigns the reload ImageView and the reload_tv TextView from source to a
 * HomeBillNewLobbyNoDataHolder. unbind nulls both fields and the target reference, and throws if
 * it is called a second time.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillNewLobbyNoDataHolder_ViewBinding implements Unbinder {
  private HomeBillNewLobbyNoDataHolder target;

  public HomeBillNewLobbyNoDataHolder_ViewBinding(HomeBillNewLobbyNoDataHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type. Any layout used with
    // this holder must keep both ids with these view classes.
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ImageView.class);
    target.reloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'reloadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBillNewLobbyNoDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reload = null;
    target.reloadTv = null;
  }
}
