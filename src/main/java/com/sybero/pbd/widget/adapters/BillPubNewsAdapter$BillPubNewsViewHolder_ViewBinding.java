/*
 * Connects the nine view fields of a news row holder to the views with matching ids in the row,
 * and later clears them. The constructor finds each view in the source row, casts it to its
 * declared type and stores it on the holder: seven TextViews, one LinearLayout and one
 * RelativeLayout. unbind nulls every field and drops its own target reference.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubNewsAdapter$BillPubNewsViewHolder_ViewBinding implements Unbinder {
  private BillPubNewsAdapter.BillPubNewsViewHolder target;

  public BillPubNewsAdapter$BillPubNewsViewHolder_ViewBinding(
      BillPubNewsAdapter.BillPubNewsViewHolder target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemAuthor = Utils.findRequiredViewAsType(source, R.id.item_author, "field 'itemAuthor'", TextView.class);
    target.itemSource = Utils.findRequiredViewAsType(source, R.id.item_source, "field 'itemSource'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    // The two footer containers are looked up as well, because the holder switches their
    // visibility.
    target.mItemBottom1 = Utils.findRequiredViewAsType(source, R.id.item_bottom1, "field 'mItemBottom1'", LinearLayout.class);
    target.mItemSource2 = Utils.findRequiredViewAsType(source, R.id.item_source2, "field 'mItemSource2'", TextView.class);
    target.mItemTime2 = Utils.findRequiredViewAsType(source, R.id.item_time2, "field 'mItemTime2'", TextView.class);
    target.mItemBottom2 = Utils.findRequiredViewAsType(source, R.id.item_bottom2, "field 'mItemBottom2'", RelativeLayout.class);
    target.mItemProperty = Utils.findRequiredViewAsType(source, R.id.item_property, "field 'mItemProperty'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubNewsAdapter.BillPubNewsViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemAuthor = null;
    target.itemSource = null;
    target.itemTime = null;
    target.mItemBottom1 = null;
    target.mItemSource2 = null;
    target.mItemTime2 = null;
    target.mItemBottom2 = null;
    target.mItemProperty = null;
  }
}
