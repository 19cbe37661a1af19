/*
 * Binds ShopPresellGoodsOrderActivity's fields to the views in its layout, and clears them again.
 * The one-argument constructor uses the activity's window decor view as the root; the other takes
 * any root view. Both look up each id under that root, check the view's class and store it in the
 * matching field. unbind may run only once: it drops the stored activity and sets every bound
 * field back to null, so the activity no longer holds those views.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopPresellGoodsOrderActivity_ViewBinding implements Unbinder {
  private ShopPresellGoodsOrderActivity target;

  /**
   * The decor view is the lookup root, so the activity's content layout must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public ShopPresellGoodsOrderActivity_ViewBinding(ShopPresellGoodsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or its view is not of the given
   * class, the call throws and names the field from the quoted text. A layout change that drops or
   * retypes one of these views therefore fails here, when the screen is bound.
   */
  public ShopPresellGoodsOrderActivity_ViewBinding(ShopPresellGoodsOrderActivity target,
      View source) {
    this.target = target;

    // Field names and ids need not match, as with neste_scrollview here and tv_need_pay_money for
    // mPay below; only the id decides which view is found.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.tvSelfSupportFlag = Utils.findRequiredViewAsType(source, R.id.tv_self_support_flag, "field 'tvSelfSupportFlag'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'tvEarnest'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlGoodPresentation = Utils.findRequiredViewAsType(source, R.id.rl_good_presentation, "field 'rlGoodPresentation'", RelativeLayout.class);
    target.tableLeft = Utils.findRequiredViewAsType(source, R.id.table_layout_left, "field 'tableLeft'", TableLayout.class);
    target.tableRight = Utils.findRequiredViewAsType(source, R.id.table_layout_right, "field 'tableRight'", TableLayout.class);
    target.llGoodStyles = Utils.findRequiredViewAsType(source, R.id.ll_good_styles, "field 'llGoodStyles'", LinearLayout.class);
    target.tvFinalpayStart = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_start, "field 'tvFinalpayStart'", TextView.class);
    target.tvFinalpayEnd = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_end, "field 'tvFinalpayEnd'", TextView.class);
    target.llGoodFinalpay = Utils.findRequiredViewAsType(source, R.id.ll_good_finalpay, "field 'llGoodFinalpay'", LinearLayout.class);
    target.shop_order_flower_show = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show, "field 'shop_order_flower_show'", TextView.class);
    target.shop_order_flower_show_title = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show_title, "field 'shop_order_flower_show_title'", TextView.class);
    target.shop_order_flower_show2 = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show2, "field 'shop_order_flower_show2'", TextView.class);
    target.shop_order_flower_choose = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_choose, "field 'shop_order_flower_choose'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'mPay'", TextView.class);
    target.payEarnest = Utils.findRequiredViewAsType(source, R.id.pay_earnest, "field 'payEarnest'", TextView.class);
    target.llPayPresell = Utils.findRequiredViewAsType(source, R.id.ll_pay_presell, "field 'llPayPresell'", LinearLayout.class);
    // These three hover views are bound apart from llGoodFinalpay, tvFinalpayStart and
    // tvFinalpayEnd above, and the layout must contain both sets.
    target.llGoodFinalpayHover = Utils.findRequiredViewAsType(source, R.id.ll_good_finalpay_hover, "field 'llGoodFinalpayHover'", LinearLayout.class);
    target.tvFinalpayStartHover = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_start_hover, "field 'tvFinalpayStartHover'", TextView.class);
    target.tvFinalpayEndHover = Utils.findRequiredViewAsType(source, R.id.tv_finalpay_end_hover, "field 'tvFinalpayEndHover'", TextView.class);
    target.tvGoodStylesReminderTop = Utils.findRequiredViewAsType(source, R.id.tv_good_styles_reminder_top, "field 'tvGoodStylesReminderTop'", TextView.class);
  }

  /**
   * target is copied to a local and cleared before any view is nulled, so a second call fails at
   * once with IllegalStateException.
   */
  @Override
  public void unbind() {
    ShopPresellGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This resets each field the constructor filled. A field added to the constructor needs a line
    // here too, or the activity keeps that view after unbind.
    target.nestedScrollView = null;
    target.titleName = null;
    target.back = null;
    target.tvSelfSupportFlag = null;
    target.tvSupplier = null;
    target.ivPreview = null;
    target.tvName = null;
    target.tvEarnest = null;
    target.tvCount = null;
    target.rlGoodPresentation = null;
    target.tableLeft = null;
    target.tableRight = null;
    target.llGoodStyles = null;
    target.tvFinalpayStart = null;
    target.tvFinalpayEnd = null;
    target.llGoodFinalpay = null;
    target.shop_order_flower_show = null;
    target.shop_order_flower_show_title = null;
    target.shop_order_flower_show2 = null;
    target.shop_order_flower_choose = null;
    target.mPay = null;
    target.payEarnest = null;
    target.llPayPresell = null;
    target.llGoodFinalpayHover = null;
    target.tvFinalpayStartHover = null;
    target.tvFinalpayEndHover = null;
    target.tvGoodStylesReminderTop = null;
  }
}
