/*
 * Binds the four views MarketMenuFragment reads to its fields by resource id, and nulls them again
 * on unbind. Utils.findRequiredViewAsType throws when an id is missing from the layout or has the
 * wrong view class, naming the field in the message.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MarketMenuFragment_ViewBinding implements Unbinder {
  private MarketMenuFragment target;

  public MarketMenuFragment_ViewBinding(MarketMenuFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTabs'", RadioGroup.class);
    target.marketScrollView = Utils.findRequiredViewAsType(source, R.id.market_title_horizontal, "field 'marketScrollView'", HorizontalScrollView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_viewpager, "field 'mViewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketMenuFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.marketScrollView = null;
    target.mViewpager = null;
    target.back = null;
  }
}
