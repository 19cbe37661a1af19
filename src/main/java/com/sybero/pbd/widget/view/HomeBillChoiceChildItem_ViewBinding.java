/*
 * Connects the child item's eight view fields to views in its layout and later releases them. Each
 * field is looked up by id in the source view and cast to its declared type, and unbind nulls all
 * of them again. The binding can be released only once.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillChoiceChildItem_ViewBinding implements Unbinder {
  private HomeBillChoiceChildItem target;

  public HomeBillChoiceChildItem_ViewBinding(HomeBillChoiceChildItem target) {
    // Used when the item binds itself, so the item is both the target and the view searched for
    // ids.
    this(target, target);
  }

  public HomeBillChoiceChildItem_ViewBinding(HomeBillChoiceChildItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so every id
    // listed here must exist in the inflated layout.
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.item_rate, "field 'itemRate'", TextView.class);
    target.itemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'itemLimit'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemSurplus = Utils.findRequiredViewAsType(source, R.id.item_surplus, "field 'itemSurplus'", TextView.class);
    target.itemSurplusBody = Utils.findRequiredViewAsType(source, R.id.item_surplus_body, "field 'itemSurplusBody'", TextView.class);
    target.itemProgressLine = Utils.findRequiredViewAsType(source, R.id.item_progress_line, "field 'itemProgressLine'", ProgressLineView.class);
    target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
    target.itemSellOut = Utils.findRequiredViewAsType(source, R.id.item_sell_out, "field 'itemSellOut'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBillChoiceChildItem target = this.target;
    // target is cleared before the fields, so a second call to unbind fails here instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRate = null;
    target.itemLimit = null;
    target.itemMoney = null;
    target.itemSurplus = null;
    target.itemSurplusBody = null;
    target.itemProgressLine = null;
    target.itemPublisher = null;
    target.itemSellOut = null;
  }
}
