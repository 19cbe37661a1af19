/*
 * Butter Knife binding that finds the home activity's tab group, pager, back, search and more
 * icons, search field, cancel text and search bar, and assigns each to its field on the activity.
 * unbind() clears those fields again and refuses a second call.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumHomeActivity_ViewBinding implements Unbinder {
  private TrumHomeActivity target;

  /**
   * For an activity the search root is its window's decor view, which contains the whole content
   * layout.
   */
  public TrumHomeActivity_ViewBinding(TrumHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must be present with the stated type, otherwise the lookup fails and binding
   * stops.
   */
  public TrumHomeActivity_ViewBinding(TrumHomeActivity target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.home_trumpet_viewpager, "field 'mViewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrumHomeActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten view fields so the activity keeps no view references after unbinding.
    target.mTabs = null;
    target.mViewpager = null;
    target.back = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.imgSearch = null;
    target.imgMore = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llSearch = null;
  }
}
