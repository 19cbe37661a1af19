/*
 * Butter Knife binding for RiskMenuFragment. The constructor finds the sub-tab group and the pager
 * in the given view by ID and stores them, and unbind sets them to null and detaches the target.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RiskMenuFragment_ViewBinding implements Unbinder {
  private RiskMenuFragment target;

  public RiskMenuFragment_ViewBinding(RiskMenuFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if either ID is missing or the view has a different type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bill_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RiskMenuFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
  }
}
