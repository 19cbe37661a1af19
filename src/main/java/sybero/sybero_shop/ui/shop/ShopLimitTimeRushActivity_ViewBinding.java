/*
 * Sets the six view fields of ShopLimitTimeRushActivity by looking up their ids under a root view,
 * and sets them back to null in unbind. The activity's methods read these fields, so they hold
 * views only between building this binder and calling unbind.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopLimitTimeRushActivity_ViewBinding implements Unbinder {
  private ShopLimitTimeRushActivity target;

  public ShopLimitTimeRushActivity_ViewBinding(ShopLimitTimeRushActivity target) {
    // Searches from the activity window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopLimitTimeRushActivity_ViewBinding(ShopLimitTimeRushActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_tabs, "field 'radioGroup'", RadioGroup.class);
    target.haveKillRush = Utils.findRequiredViewAsType(source, R.id.have_kill_rush, "field 'haveKillRush'", LinearLayout.class);
    target.noKillRush = Utils.findRequiredViewAsType(source, R.id.no_kill_rush, "field 'noKillRush'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopLimitTimeRushActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the activity is gone.
    target.viewPager = null;
    target.titleName = null;
    target.back = null;
    target.radioGroup = null;
    target.haveKillRush = null;
    target.noKillRush = null;
  }
}
