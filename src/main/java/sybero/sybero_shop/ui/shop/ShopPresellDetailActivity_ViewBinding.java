/*
 * Connects each view field of ShopPresellDetailActivity to the view with the matching resource id
 * and clears those fields again on unbind. The one-argument constructor uses the activity's window
 * decor view as the place to look, so the activity's content view must already be set. A binder
 * can be unbound only once.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopPresellDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private ShopPresellDetailActivity target;

  public ShopPresellDetailActivity_ViewBinding(ShopPresellDetailActivity target) {
    // The decor view is the root of the whole window, so it contains every view from the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPresellDetailActivity_ViewBinding(ShopPresellDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type; this id is spelled "neste_scrollview" in the layout.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.tvPresellStatus = Utils.findRequiredViewAsType(source, R.id.tv_presell_status, "field 'tvPresellStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llPresellGoodStatus = Utils.findRequiredViewAsType(source, R.id.ll_presell_good_status, "field 'llPresellGoodStatus'", RelativeLayout.class);
    target.rlGoodPresellDetail = Utils.findRequiredViewAsType(source, R.id.rl_good_presell_detail, "field 'rlGoodPresellDetail'", RelativeLayout.class);
    target.tvSelfSupportFlag = Utils.findRequiredViewAsType(source, R.id.tv_self_support_flag, "field 'tvSelfSupportFlag'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.rlGoodBrand = Utils.findRequiredViewAsType(source, R.id.rl_good_brand, "field 'rlGoodBrand'", RelativeLayout.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'tvEarnest'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFinalpayStart = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_start, "field 'tvFinalpayStart'", TextView.class);
    target.tvFinalpayEnd = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_end, "field 'tvFinalpayEnd'", TextView.class);
    target.llGoodFinalpay = Utils.findRequiredViewAsType(source, R.id.ll_good_finalpay, "field 'llGoodFinalpay'", LinearLayout.class);
    target.tvBottomBtnBase = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btn_base, "field 'tvBottomBtnBase'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPresellDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already trips if unbind runs
    // again.
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbind runs.
    target.nestedScrollView = null;
    target.titleName = null;
    target.back = null;
    target.tvPresellStatus = null;
    target.tvOrderDate = null;
    target.tvOrderId = null;
    target.llPresellGoodStatus = null;
    target.rlGoodPresellDetail = null;
    target.tvSelfSupportFlag = null;
    target.tvSupplier = null;
    target.rlGoodBrand = null;
    target.ivPreview = null;
    target.tvName = null;
    target.tvEarnest = null;
    target.tvCount = null;
    target.tvFinalpayStart = null;
    target.tvFinalpayEnd = null;
    target.llGoodFinalpay = null;
    target.tvBottomBtnBase = null;
  }
}
