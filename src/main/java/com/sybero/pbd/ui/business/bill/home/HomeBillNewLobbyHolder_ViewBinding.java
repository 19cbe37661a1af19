/*
 * Wires the views of one lobby list row into the fields of a HomeBillNewLobbyHolder, and later
 * clears them again. The constructor looks up thirteen views in source by resource id and assigns
 * each one to the holder. unbind nulls the same thirteen fields and drops its own target
 * reference. A binding can be unbound once only, because a second call finds target already null
 * and throws.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.ProgressLineView;

public class HomeBillNewLobbyHolder_ViewBinding implements Unbinder {
  /**
   * target is the only state here. It is non-null from construction until the first unbind, and
   * unbind uses that to detect a repeated call.
   */
  private HomeBillNewLobbyHolder target;

  public HomeBillNewLobbyHolder_ViewBinding(HomeBillNewLobbyHolder target, View source) {
    this.target = target;

    // Every lookup is required. If source has no view with the id, or the view is not of the given
    // class, ButterKnife throws and the quoted field text appears in the message. The three
    // itemImg fields are bound as TextView, so the layout must hold text views at those ids.
    target.itemImg3 = Utils.findRequiredViewAsType(source, R.id.item_img3, "field 'itemImg3'", TextView.class);
    target.itemImg1 = Utils.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", TextView.class);
    target.itemImg4 = Utils.findRequiredViewAsType(source, R.id.item_img4, "field 'itemImg4'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.item_rate, "field 'itemRate'", TextView.class);
    target.itemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'itemLimit'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemSurplus = Utils.findRequiredViewAsType(source, R.id.item_surplus, "field 'itemSurplus'", TextView.class);
    target.itemSurplusBody = Utils.findRequiredViewAsType(source, R.id.item_surplus_body, "field 'itemSurplusBody'", TextView.class);
    target.itemProgressLine = Utils.findRequiredViewAsType(source, R.id.item_progress_line, "field 'itemProgressLine'", ProgressLineView.class);
    target.othersLayout = Utils.findRequiredViewAsType(source, R.id.others_layout, "field 'othersLayout'", LinearLayout.class);
    target.itemSellOut = Utils.findRequiredViewAsType(source, R.id.item_sell_out, "field 'itemSellOut'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the reference is cleared, so the fields below can
    // still be nulled through it.
    HomeBillNewLobbyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields must match the ones bound in the constructor. A field assigned there but left
    // out here keeps its view reachable from the holder after unbind.
    target.itemImg3 = null;
    target.itemImg1 = null;
    target.itemImg4 = null;
    target.itemName = null;
    target.itemPublisher = null;
    target.itemRate = null;
    target.itemLimit = null;
    target.itemMoney = null;
    target.itemSurplus = null;
    target.itemSurplusBody = null;
    target.itemProgressLine = null;
    target.othersLayout = null;
    target.itemSellOut = null;
  }
}
