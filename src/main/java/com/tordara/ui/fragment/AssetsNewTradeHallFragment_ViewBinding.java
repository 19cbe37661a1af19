/*
 * Binds the seven views AssetsNewTradeHallFragment uses by resource id onto its package-visible
 * fields and clears them again in unbind(). The constructor throws IllegalStateException naming
 * the field if any id is missing from source or has the wrong type, so the fragment's view code
 * can assume all seven are non-null until unbind().
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoScrollViewPager;
import com.tordara.R;

public class AssetsNewTradeHallFragment_ViewBinding implements Unbinder {
  private AssetsNewTradeHallFragment target;

  public AssetsNewTradeHallFragment_ViewBinding(AssetsNewTradeHallFragment target, View source) {
    this.target = target;

    target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", TextView.class);
    target.titleRb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'titleRb1'", RadioButton.class);
    target.titleRb2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'titleRb2'", RadioButton.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    // Looked up as PrUtilsNoScrollViewPager, so the view with this id must be that class or a
    // subclass.
    target.assetsHallViewpager = Utils.findRequiredViewAsType(source, R.id.assets_hall_viewpager, "field 'assetsHallViewpager'", PrUtilsNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    AssetsNewTradeHallFragment target = this.target;
    // A second call throws because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSelect = null;
    target.titleRb1 = null;
    target.titleRb2 = null;
    target.titleRg = null;
    target.declare = null;
    target.declareClick = null;
    target.assetsHallViewpager = null;
  }
}
