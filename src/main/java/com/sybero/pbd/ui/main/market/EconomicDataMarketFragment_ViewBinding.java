/*
 * Connects EconomicDataMarketFragment's annotated view fields to its inflated layout. The
 * constructor looks up each required id in source and casts it to the field's type, and unbind
 * clears those references again.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class EconomicDataMarketFragment_ViewBinding implements Unbinder {
  private EconomicDataMarketFragment target;

  public EconomicDataMarketFragment_ViewBinding(EconomicDataMarketFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bond_viewpage, "field 'mViewpager'", ViewPager.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
  }

  @Override
  public void unbind() {
    EconomicDataMarketFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
  }
}
