/*
 * Butter Knife binding for RiskBaseFragment. The constructor finds the tab group, tab scroll
 * strip, pager and back button in the given view by ID and stores them in the fragment's fields,
 * and unbind clears them again.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RiskBaseFragment_ViewBinding implements Unbinder {
  private RiskBaseFragment target;

  public RiskBaseFragment_ViewBinding(RiskBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing or the view has a different type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTabs'", RadioGroup.class);
    target.marketScrollView = Utils.findRequiredViewAsType(source, R.id.market_title_horizontal, "field 'marketScrollView'", HorizontalScrollView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_viewpager, "field 'mViewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskBaseFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.marketScrollView = null;
    target.mViewpager = null;
    target.back = null;
  }
}
