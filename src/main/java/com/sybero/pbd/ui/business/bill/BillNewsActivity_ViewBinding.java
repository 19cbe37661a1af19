/*
 * Connects the layout of a BillNewsActivity to its tab buttons, tab underline views, tab group,
 * pager and scroll container, and routes clicks on the back view to backClick. Lookups run against
 * a root view and fail if an id is missing. unbind nulls every bound field and detaches the back
 * listener, and a second unbind throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillNewsActivity_ViewBinding implements Unbinder {
  private BillNewsActivity target;

  /**
   * Kept only so unbind can remove its click listener; no other view gets a listener here.
   */
  private View backView;

  public BillNewsActivity_ViewBinding(BillNewsActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BillNewsActivity_ViewBinding(final BillNewsActivity target, View source) {
    this.target = target;

    View view;
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", RadioButton.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", RadioButton.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'title3'", RadioButton.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title_4, "field 'title4'", RadioButton.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title_5, "field 'title5'", RadioButton.class);
    target.titleBottom1 = Utils.findRequiredView(source, R.id.title_bottom_1, "field 'titleBottom1'");
    target.titleBottom2 = Utils.findRequiredView(source, R.id.title_bottom_2, "field 'titleBottom2'");
    target.titleBottom3 = Utils.findRequiredView(source, R.id.title_bottom_3, "field 'titleBottom3'");
    target.titleBottom4 = Utils.findRequiredView(source, R.id.title_bottom_4, "field 'titleBottom4'");
    target.titleBottom5 = Utils.findRequiredView(source, R.id.title_bottom_5, "field 'titleBottom5'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RadioGroup.class);
    target.billNewsViewpager = Utils.findRequiredViewAsType(source, R.id.bill_news_viewpager, "field 'billNewsViewpager'", ViewPager.class);
    target.market_title_horizontal = Utils.findRequiredViewAsType(source, R.id.market_title_horizontal, "field 'market_title_horizontal'", HorizontalScrollView.class);
    // The back view gets no cast and no field because only its click matters.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    // The debouncing wrapper suppresses rapid repeat taps, so a quick double tap does not call
    // backClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillNewsActivity target = this.target;
    // Throws on a second call, when backView would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.titleBottom1 = null;
    target.titleBottom2 = null;
    target.titleBottom3 = null;
    target.titleBottom4 = null;
    target.titleBottom5 = null;
    target.titleView = null;
    target.billNewsViewpager = null;
    target.market_title_horizontal = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
