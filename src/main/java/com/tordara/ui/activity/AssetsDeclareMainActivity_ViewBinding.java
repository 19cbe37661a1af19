/*
 * Binds the declaration form's views to the fields of AssetsDeclareMainActivity, using
 * ButterKnife's generated-binding pattern. Construction looks up every view by resource id under a
 * root view and writes it into the activity's fields. unbind() later clears those same fields. The
 * binding keeps the activity in its own field between the two calls. Because unbind() drops that
 * reference, each binding object can be unbound exactly once.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;

/**
 * Holds the activity between construction and unbind(); a null value here means the bindings have
 * already been cleared.
 */
public class AssetsDeclareMainActivity_ViewBinding implements Unbinder {
  private AssetsDeclareMainActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public AssetsDeclareMainActivity_ViewBinding(AssetsDeclareMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredViewAsType, which fails at once when an id is absent or the view
   * cannot be cast to the given class. The quoted field description goes into that error message.
   * Adding a field therefore needs a matching id in the layout, or opening the screen will throw.
   */
  public AssetsDeclareMainActivity_ViewBinding(AssetsDeclareMainActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.framAsset = Utils.findRequiredViewAsType(source, R.id.frame_asset, "field 'framAsset'", FrameLayout.class);
    target.institutionsNameLine = Utils.findRequiredViewAsType(source, R.id.institutions_name_line, "field 'institutionsNameLine'", LinearLayout.class);
    target.institutionsName = Utils.findRequiredViewAsType(source, R.id.institutions_name, "field 'institutionsName'", TextView.class);
    target.productType = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'productType'", TextView.class);
    target.productTypeTwoLine = Utils.findRequiredViewAsType(source, R.id.product_type_two_line, "field 'productTypeTwoLine'", LinearLayout.class);
    target.productTypeTwo = Utils.findRequiredViewAsType(source, R.id.product_type_two, "field 'productTypeTwo'", TextView.class);
    target.productTypeThreeLine = Utils.findRequiredViewAsType(source, R.id.product_type_three_line, "field 'productTypeThreeLine'", LinearLayout.class);
    target.productTypeThree = Utils.findRequiredViewAsType(source, R.id.product_type_three, "field 'productTypeThree'", TextView.class);
    target.btnOut = Utils.findRequiredViewAsType(source, R.id.btn_out, "field 'btnOut'", RadioButton.class);
    target.btnIn = Utils.findRequiredViewAsType(source, R.id.btn_in, "field 'btnIn'", RadioButton.class);
    target.rgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'rgDirection'", RadioGroup.class);
    target.netScroll = Utils.findRequiredViewAsType(source, R.id.net_scroll, "field 'netScroll'", NestedScrollView.class);
    // This is the only lookup without a target class: it returns a plain View with no cast check.
    // The view under bottom_scroll can be of any type, as long as it exists.
    target.bottomScroll = Utils.findRequiredView(source, R.id.bottom_scroll, "field 'bottomScroll'");
    target.scrollBottomView = Utils.findRequiredViewAsType(source, R.id.scroll_bottom_view, "field 'scrollBottomView'", LinearLayout.class);
    target.secondTypeLine = Utils.findRequiredViewAsType(source, R.id.second_type_line, "field 'secondTypeLine'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
    target.productTypeFourLine = Utils.findRequiredViewAsType(source, R.id.product_type_four_line, "field 'productTypeFourLine'", LinearLayout.class);
    // Looked up as PrUtilsNoEmojiEditText rather than EditText, so the layout view with this id
    // must be that class or a subclass. The same applies to mail and memo below.
    target.productTypeFour = Utils.findRequiredViewAsType(source, R.id.product_type_four, "field 'productTypeFour'", PrUtilsNoEmojiEditText.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", EditText.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobilePhone'", EditText.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", PrUtilsNoEmojiEditText.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", PrUtilsNoEmojiEditText.class);
    target.declareTopLine = Utils.findRequiredViewAsType(source, R.id.declare_top_line, "field 'declareTopLine'", LinearLayout.class);
    target.applyTopLine = Utils.findRequiredViewAsType(source, R.id.apply_top_line, "field 'applyTopLine'", LinearLayout.class);
    target.applyDirection = Utils.findRequiredViewAsType(source, R.id.apply_direction, "field 'applyDirection'", TextView.class);
    target.applyInstitutionNameLine = Utils.findRequiredViewAsType(source, R.id.apply_institutions_name_line, "field 'applyInstitutionNameLine'", LinearLayout.class);
    target.applyInstitutionsName = Utils.findRequiredViewAsType(source, R.id.apply_institutions_name, "field 'applyInstitutionsName'", TextView.class);
    target.applyTypeOne = Utils.findRequiredViewAsType(source, R.id.apply_type_one, "field 'applyTypeOne'", TextView.class);
    target.applySeconTypeLine = Utils.findRequiredViewAsType(source, R.id.apply_second_type_line, "field 'applySeconTypeLine'", LinearLayout.class);
    target.applyProductTypeTwo = Utils.findRequiredViewAsType(source, R.id.apply_product_type_two, "field 'applyProductTypeTwo'", TextView.class);
    target.mainTopHeight = Utils.findRequiredViewAsType(source, R.id.main_top_height, "field 'mainTopHeight'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references so they are not kept after the screen is done.
   */
  @Override
  public void unbind() {
    AssetsDeclareMainActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding holds nothing even while the
    // fields below are being nulled.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.framAsset = null;
    target.institutionsNameLine = null;
    target.institutionsName = null;
    target.productType = null;
    target.productTypeTwoLine = null;
    target.productTypeTwo = null;
    target.productTypeThreeLine = null;
    target.productTypeThree = null;
    target.btnOut = null;
    target.btnIn = null;
    target.rgDirection = null;
    target.netScroll = null;
    target.bottomScroll = null;
    target.scrollBottomView = null;
    target.secondTypeLine = null;
    target.submit = null;
    target.reset = null;
    target.productTypeFourLine = null;
    target.productTypeFour = null;
    target.people = null;
    target.mobilePhone = null;
    target.mail = null;
    target.post = null;
    target.tel = null;
    target.memo = null;
    target.declareTopLine = null;
    target.applyTopLine = null;
    target.applyDirection = null;
    target.applyInstitutionNameLine = null;
    target.applyInstitutionsName = null;
    target.applyTypeOne = null;
    target.applySeconTypeLine = null;
    target.applyProductTypeTwo = null;
    target.mainTopHeight = null;
  }
}
