/*
 * Fills BondsMarketFragment's header, pager and four tab-button fields from the inflated layout;
 * unbind sets them back to null so the fragment holds no views after its view is gone.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BondsMarketFragment_ViewBinding implements Unbinder {
  private BondsMarketFragment target;

  public BondsMarketFragment_ViewBinding(BondsMarketFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or names a view of a different class.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bond_viewpage, "field 'mViewpager'", ViewPager.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BondsMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws.
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rbFour = null;
  }
}
