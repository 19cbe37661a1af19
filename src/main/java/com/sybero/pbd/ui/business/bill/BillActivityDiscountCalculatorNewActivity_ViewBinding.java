/*
 * Binds the activity's annotated view fields to the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup throws if the id is missing or the view has another type,
 * so the layout must contain all eight ids. unbind nulls the fields and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillActivityDiscountCalculatorNewActivity_ViewBinding implements Unbinder {
  private BillActivityDiscountCalculatorNewActivity target;

  public BillActivityDiscountCalculatorNewActivity_ViewBinding(
      BillActivityDiscountCalculatorNewActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BillActivityDiscountCalculatorNewActivity_ViewBinding(
      BillActivityDiscountCalculatorNewActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception raised when the id is missing or has the
    // wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleRb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'titleRb1'", RadioButton.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
    target.billCalculateViewpager = Utils.findRequiredViewAsType(source, R.id.bill_calculate_viewpager, "field 'billCalculateViewpager'", ViewPager.class);
    target.topReset = Utils.findRequiredViewAsType(source, R.id.top_reset, "field 'topReset'", TextView.class);
    target.topShare = Utils.findRequiredViewAsType(source, R.id.top_share, "field 'topShare'", TextView.class);
    target.shareRelView = Utils.findRequiredViewAsType(source, R.id.share_rel_view, "field 'shareRelView'", RelativeLayout.class);
    target.topTitleCutView = Utils.findRequiredViewAsType(source, R.id.top_title_cut_view, "field 'topTitleCutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillActivityDiscountCalculatorNewActivity target = this.target;
    // target is cleared right after this check, so the check is what makes a repeated unbind throw
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released so the activity no longer refers to them after unbind.
    target.back = null;
    target.titleRb1 = null;
    target.titleRg = null;
    target.billCalculateViewpager = null;
    target.topReset = null;
    target.topShare = null;
    target.shareRelView = null;
    target.topTitleCutView = null;
  }
}
