/*
 * Connects FncHallFragment's annotated fields to views under the given root, sends clicks on the
 * type label to changeType and clicks on the declare area to declare. unbind clears the fields and
 * detaches both listeners, and throws if it is called a second time.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncHallFragment_ViewBinding implements Unbinder {
  private FncHallFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131298769;

  private View view2131297183;

  public FncHallFragment_ViewBinding(final FncHallFragment target, View source) {
    this.target = target;

    View view;
    // The label serves as both the mMessage field and the changeType click target, so it is looked
    // up once and cast.
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'changeType'");
    target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", TextView.class);
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeType();
      }
    });
    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
    target.mTitleRB3 = Utils.findRequiredViewAsType(source, R.id.title_rb3, "field 'mTitleRB3'", RadioButton.class);
    target.mFrameFnc = Utils.findRequiredViewAsType(source, R.id.frame_fnc_hall, "field 'mFrameFnc'", FrameLayout.class);
    // The declare area has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'declare'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declare();
      }
    });
  }

  @Override
  public void unbind() {
    FncHallFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
    target.mTitleRB3 = null;
    target.mFrameFnc = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
