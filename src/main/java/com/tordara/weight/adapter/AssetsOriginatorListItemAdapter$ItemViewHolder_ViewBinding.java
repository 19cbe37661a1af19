/*
 * Connects the flat list row holder's title text and choice icon to the views with those ids, and
 * fails if either view is missing. unbind clears both fields and the stored target.
 */
package com.tordara.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsOriginatorListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AssetsOriginatorListItemAdapter.ItemViewHolder target;

  public AssetsOriginatorListItemAdapter$ItemViewHolder_ViewBinding(
      AssetsOriginatorListItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_ischoose = Utils.findRequiredViewAsType(source, R.id.item_ischoose, "field 'item_ischoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetsOriginatorListItemAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title = null;
    target.item_ischoose = null;
  }
}
