/*
 * Looks up the header RadioGroup and the ViewPager in a root view and assigns them to
 * SyberoIndexMarketFragment's fields, then nulls those fields again on unbind.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SyberoIndexMarketFragment_ViewBinding implements Unbinder {
  private SyberoIndexMarketFragment target;

  public SyberoIndexMarketFragment_ViewBinding(SyberoIndexMarketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and names the
    // field in the message.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_rate_viewpage, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SyberoIndexMarketFragment target = this.target;
    // Unbinding a second time throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
  }
}
