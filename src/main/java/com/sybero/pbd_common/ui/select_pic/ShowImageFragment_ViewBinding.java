/*
 * Looks up the four views ShowImageFragment uses in a root view and stores them in its fields,
 * then clears those fields again on unbind.
 */
package com.sybero.pbd_common.ui.select_pic;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd_common.R;

public class ShowImageFragment_ViewBinding implements Unbinder {
  private ShowImageFragment target;

  public ShowImageFragment_ViewBinding(ShowImageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.posView = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'posView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.checkBox = Utils.findRequiredView(source, R.id.check, "field 'checkBox'");
    target.ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    ShowImageFragment target = this.target;
    // Unbinding twice throws; target is cleared first so that a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posView = null;
    target.viewPager = null;
    target.checkBox = null;
    target.ok = null;
  }
}
