/*
 * Finds the scroll strip, the header group and the pager by id in the given root view and stores
 * them in the fragment's fields. findRequiredViewAsType fails, naming the field, if a view is
 * missing or has the wrong type. unbind clears the same three fields.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMarketBaseFragment_ViewBinding implements Unbinder {
  private BillMarketBaseFragment target;

  public BillMarketBaseFragment_ViewBinding(BillMarketBaseFragment target, View source) {
    this.target = target;

    target.marketScrollView = Utils.findRequiredViewAsType(source, R.id.market_title_horizontal, "field 'marketScrollView'", HorizontalScrollView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bill_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillMarketBaseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketScrollView = null;
    target.mTabs = null;
    target.mViewpager = null;
  }
}
