/*
 * Looks up the position label, pager and delete button of DeleteImageFragment in an inflated view
 * and assigns them to its fields. unbind clears them again.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class DeleteImageFragment_ViewBinding implements Unbinder {
  private DeleteImageFragment target;

  public DeleteImageFragment_ViewBinding(DeleteImageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.posView = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'posView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    DeleteImageFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posView = null;
    target.viewPager = null;
    target.delete = null;
  }
}
