/*
 * Binds the fragment's six annotated view fields and attaches click listeners that call changeType
 * on the header text and declare on the declare button. It keeps those two views so unbind can
 * detach their listeners, and a second unbind throws.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncQuoteFragment_ViewBinding implements Unbinder {
  private FncQuoteFragment target;

  private View view2131298769;

  private View view2131297183;

  @UiThread
  public FncQuoteFragment_ViewBinding(final FncQuoteFragment target, View source) {
    this.target = target;

    View view;
    // The header view is looked up once and serves as both the mMessage field and the click
    // target; castView checks that it is a TextView.
    target.mMessage = Utils.castView(view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'changeType'"), R.id.message, "field 'mMessage'", TextView.class);
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeType();
      }
    });
    // Each lookup fails when the id is missing from the fragment's layout or the view has another
    // type.
    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
    target.mTitleRB3 = Utils.findRequiredViewAsType(source, R.id.title_rb3, "field 'mTitleRB3'", RadioButton.class);
    target.mFrameFnc = Utils.findRequiredViewAsType(source, R.id.frame_fnc_hall, "field 'mFrameFnc'", FrameLayout.class);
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
  @CallSuper
  public void unbind() {
    FncQuoteFragment target = this.target;
    // Clearing target first makes a repeat call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
    target.mTitleRB3 = null;
    target.mFrameFnc = null;

    // Detaching the listeners drops their references to the fragment once its views are released.
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
