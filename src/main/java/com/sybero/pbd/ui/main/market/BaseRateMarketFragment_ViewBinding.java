/*
 * Binds BaseRateMarketFragment's tab group, pager and three tab buttons, and clears them again.
 * The constructor looks up each view by id in source and stores it on the target. unbind nulls
 * those fields and drops the target, so a second unbind throws.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BaseRateMarketFragment_ViewBinding implements Unbinder {
  private BaseRateMarketFragment target;

  public BaseRateMarketFragment_ViewBinding(BaseRateMarketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_rate_viewpage, "field 'mViewpager'", ViewPager.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BaseRateMarketFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
  }
}
