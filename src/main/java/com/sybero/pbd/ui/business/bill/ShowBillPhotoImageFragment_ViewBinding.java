/*
 * Binds ShowBillPhotoImageFragment's four annotated view fields from the fragment's root view, and
 * nulls them again in unbind. Lookups throw when an id is absent or has the wrong type.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ShowBillPhotoImageFragment_ViewBinding implements Unbinder {
  private ShowBillPhotoImageFragment target;

  /**
   * Only the source-view form exists here. The fragment supplies its inflated root instead of a
   * window.
   */
  public ShowBillPhotoImageFragment_ViewBinding(ShowBillPhotoImageFragment target, View source) {
    this.target = target;

    target.posView = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'posView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Bound as a plain View without a cast, because the field's type is View.
    target.checkBox = Utils.findRequiredView(source, R.id.check, "field 'checkBox'");
    target.ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    ShowBillPhotoImageFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posView = null;
    target.viewPager = null;
    target.checkBox = null;
    target.ok = null;
  }
}
