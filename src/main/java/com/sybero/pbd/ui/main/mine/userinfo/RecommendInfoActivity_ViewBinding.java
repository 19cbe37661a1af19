/*
 * Attaches RecommendInfoActivity's views: it finds the two EditTexts and the save button under the
 * given root and assigns them to the activity's fields. Clicks on the button go through a
 * DebouncingOnClickListener to target.onClick. unbind reverses this by nulling the fields and
 * removing the listener.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RecommendInfoActivity_ViewBinding implements Unbinder {
  private RecommendInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131296773;

  public RecommendInfoActivity_ViewBinding(RecommendInfoActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendInfoActivity_ViewBinding(final RecommendInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mInviterCode = Utils.findRequiredViewAsType(source, R.id.edt_inviter_code, "field 'mInviterCode'", EditText.class);
    target.mInviterName = Utils.findRequiredViewAsType(source, R.id.edt_inviter_name, "field 'mInviterName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendInfoActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviterCode = null;
    target.mInviterName = null;
    target.mBtnSave = null;

    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
