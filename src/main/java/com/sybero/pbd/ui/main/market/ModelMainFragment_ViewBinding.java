/*
 * Binds the eleven views ModelMainFragment uses to its fields by resource id, and nulls them all
 * on unbind. Utils.findRequiredViewAsType throws when a required id is absent or its view is not
 * of the stated class, naming the field in the message. ModelMainFragment keeps the returned
 * Unbinder and calls unbind from onDestroyView.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ModelMainFragment_ViewBinding implements Unbinder {
  private ModelMainFragment target;

  public ModelMainFragment_ViewBinding(ModelMainFragment target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.titleShow = Utils.findRequiredViewAsType(source, R.id.title_show, "field 'titleShow'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.imageShow = Utils.findRequiredViewAsType(source, R.id.image_show, "field 'imageShow'", ImageView.class);
    // The tv_tree, tv_rate, tv_iron and tv_scope ids map to titleTab1 through titleTab4 in that
    // order, matching page indexes 0 to 3.
    target.titleTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'titleTab1'", TextView.class);
    target.titleTab2 = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'titleTab2'", TextView.class);
    target.titleTab3 = Utils.findRequiredViewAsType(source, R.id.tv_iron, "field 'titleTab3'", TextView.class);
    target.titleTab4 = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'titleTab4'", TextView.class);
    target.titleChooseLl = Utils.findRequiredViewAsType(source, R.id.title_choose_ll, "field 'titleChooseLl'", RelativeLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_up = Utils.findRequiredViewAsType(source, R.id.layout_up, "field 'layout_up'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModelMainFragment target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fragment's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.titleShow = null;
    target.ivClose = null;
    target.imageShow = null;
    target.titleTab1 = null;
    target.titleTab2 = null;
    target.titleTab3 = null;
    target.titleTab4 = null;
    target.titleChooseLl = null;
    target.layout_top = null;
    target.layout_up = null;
  }
}
