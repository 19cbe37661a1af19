/*
 * Connects the list row holder's fields to their views by id and clears them again. The
 * constructor looks up the title, name, background label, choice icon and bottom line in the
 * inflated row and assigns each to the holder. unbind may run only once, throwing
 * IllegalStateException on a second call, and it nulls every field so the holder no longer keeps
 * the views.
 */
package com.tordara.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsOriginatorListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AssetsOriginatorListAdapter.ItemViewHolder target;

  public AssetsOriginatorListAdapter$ItemViewHolder_ViewBinding(
      AssetsOriginatorListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_bg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'item_bg'", TextView.class);
    target.item_ischoose = Utils.findRequiredViewAsType(source, R.id.item_ischoose, "field 'item_ischoose'", ImageView.class);
    // The bottom line is fetched as a plain View, so no type cast is applied.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    AssetsOriginatorListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title = null;
    target.item_name = null;
    target.item_bg = null;
    target.item_ischoose = null;
    target.bottomLine = null;
  }
}
