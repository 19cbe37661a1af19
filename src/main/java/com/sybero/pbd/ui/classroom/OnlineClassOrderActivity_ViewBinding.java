/*
 * Connects OnlineClassOrderActivity to its layout. Each bound field is looked up by id in the
 * given root view and cast to its declared type. Four click targets get listeners that call the
 * activity's handlers, and four string fields are filled from resources. The one-argument
 * constructor uses the window's decor view as root, so the layout must already be set. unbind
 * clears every field and listener and may run only once.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OnlineClassOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private OnlineClassOrderActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View btnSubmitView;
  private View llCouponBtnView;
  private View ivBackView;
  private View llFlowerBtnView;

  public OnlineClassOrderActivity_ViewBinding(OnlineClassOrderActivity target) {
    // Binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClassOrderActivity_ViewBinding(final OnlineClassOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name if the id is absent or the view has
    // another type.
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    target.txtTeachers = Utils.findRequiredViewAsType(source, R.id.txt_teachers, "field 'txtTeachers'", TextView.class);
    target.txtCostScore = Utils.findRequiredViewAsType(source, R.id.txt_cost_score, "field 'txtCostScore'", TextView.class);
    target.txtDiscounts = Utils.findRequiredViewAsType(source, R.id.txt_discounts, "field 'txtDiscounts'", TextView.class);
    target.tvVipDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_vip_discounts, "field 'tvVipDiscounts'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.layoutScoreLessWarning = Utils.findRequiredViewAsType(source, R.id.layout_score_less_warning, "field 'layoutScoreLessWarning'", TextView.class);
    // Views that are both fields and click targets are looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener ignores a click that follows too quickly after one that was just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked(p0);
      }
    });
    target.txtCouponScoreTitle = Utils.findRequiredViewAsType(source, R.id.txt_coupon_score_title, "field 'txtCouponScoreTitle'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_btn, "field 'llCouponBtn' and method 'onLlCouponBtnClick'");
    target.llCouponBtn = Utils.castView(view, R.id.ll_coupon_btn, "field 'llCouponBtn'", LinearLayout.class);
    llCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCouponBtnClick(p0);
      }
    });
    target.txtFlowerScore = Utils.findRequiredViewAsType(source, R.id.txt_flower_score, "field 'txtFlowerScore'", TextView.class);
    target.cbFlowerSwitch = Utils.findRequiredViewAsType(source, R.id.cb_flower_switch, "field 'cbFlowerSwitch'", ImageView.class);
    target.txtFlowerLeft = Utils.findRequiredViewAsType(source, R.id.txt_flower_left, "field 'txtFlowerLeft'", TextView.class);
    target.tvRealScore = Utils.findRequiredViewAsType(source, R.id.tv_real_score, "field 'tvRealScore'", TextView.class);
    // The back and flower buttons are only click targets, so no field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flower_btn, "method 'onLlFlowerBtnClick'");
    llFlowerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFlowerBtnClick(p0);
      }
    });
    // The strings come from the source view's context, so the activity's resources decide the
    // request paths and dialog texts.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.urlLoadUserScorePath = res.getString(R.string.classroom_base_need_login);
    target.urlSubmitPath = res.getString(R.string.classroom_base_write_url);
    target.loadingMessage = res.getString(R.string.loading_message);
    target.submitMessage = res.getString(R.string.submit_message);
  }

  @Override
  public void unbind() {
    OnlineClassOrderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtOrderTime = null;
    target.txtClassName = null;
    target.txtTeachers = null;
    target.txtCostScore = null;
    target.txtDiscounts = null;
    target.tvVipDiscounts = null;
    target.layoutDiscount = null;
    target.layoutScoreLessWarning = null;
    target.btnSubmit = null;
    target.txtCouponScoreTitle = null;
    target.tvDiscountPrice = null;
    target.tvCouponCount = null;
    target.llCouponBtn = null;
    target.txtFlowerScore = null;
    target.cbFlowerSwitch = null;
    target.txtFlowerLeft = null;
    target.tvRealScore = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llCouponBtnView.setOnClickListener(null);
    llCouponBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFlowerBtnView.setOnClickListener(null);
    llFlowerBtnView = null;
  }
}
