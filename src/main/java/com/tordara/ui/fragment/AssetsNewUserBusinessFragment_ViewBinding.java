/*
 * Binds the seven views that AssetsNewUserBusinessFragment uses for its type picker, tab radio
 * buttons, declare controls and pager, and clears them again in unbind. Every lookup is required,
 * and all but declareClick, which is kept as a plain View, are type-checked. A missing or
 * mismatched view therefore throws IllegalStateException at construction.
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

public class AssetsNewUserBusinessFragment_ViewBinding implements Unbinder {
  private AssetsNewUserBusinessFragment target;

  public AssetsNewUserBusinessFragment_ViewBinding(AssetsNewUserBusinessFragment target,
      View source) {
    this.target = target;

    target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", TextView.class);
    target.titleRb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'titleRb1'", RadioButton.class);
    target.titleRb2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'titleRb2'", RadioButton.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    target.assetsHallViewpager = Utils.findRequiredViewAsType(source, R.id.assets_hall_viewpager, "field 'assetsHallViewpager'", PrUtilsNoScrollViewPager.class);
  }

  /**
   * Must be called at most once per binding, because a second call throws once target is null.
   * Afterwards the fragment's view fields read as null.
   */
  @Override
  public void unbind() {
    AssetsNewUserBusinessFragment target = this.target;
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
