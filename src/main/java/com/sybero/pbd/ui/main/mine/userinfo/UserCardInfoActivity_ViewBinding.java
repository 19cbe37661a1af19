/*
 * Connects the views of UserCardInfoActivity to its fields and click handlers, and loads three
 * save-dialog strings into it. The constructor finds each view by id under the source view and
 * assigns it to the activity. It gives the card image and the reconfirm button click listeners
 * that call the activity's methods. unbind clears those fields and detaches both listeners, and a
 * second call throws.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class UserCardInfoActivity_ViewBinding implements Unbinder {
  private UserCardInfoActivity target;

  /**
   * Keeps the iv_card view so unbind can remove its click listener later.
   */
  private View view7f0907cb;

  private View view7f090201;

  public UserCardInfoActivity_ViewBinding(UserCardInfoActivity target) {
    // When no root is given, the window's decor view becomes the tree that every id is looked up
    // in.
    this(target, target.getWindow().getDecorView());
  }

  public UserCardInfoActivity_ViewBinding(final UserCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent; the text passed here names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onImageClick'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view7f0907cb = view;
    // The debouncing listener drops rapid repeat clicks, so onImageClick is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reconfirm, "field 'btnReconfirm' and method 'onBtnReconfirmClicked'");
    target.btnReconfirm = Utils.castView(view, R.id.btn_reconfirm, "field 'btnReconfirm'", TextView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReconfirmClicked();
      }
    });
    target.tv_image_1 = Utils.findRequiredViewAsType(source, R.id.tv_image_1, "field 'tv_image_1'", TextView.class);
    target.lltCardContent = Utils.findRequiredViewAsType(source, R.id.llt_card_content, "field 'lltCardContent'", LinearLayout.class);
    target.lltModify = Utils.findRequiredViewAsType(source, R.id.llt_modify, "field 'lltModify'", FrameLayout.class);

    // The strings are resolved once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dialogMessage = res.getString(R.string.save_dialog_message);
    target.dialogNegative = res.getString(R.string.save_dialog_btn_negative);
    target.dialogPositive = res.getString(R.string.save_dialog_btn_positive);
  }

  @Override
  public void unbind() {
    UserCardInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
    target.btnReconfirm = null;
    target.tv_image_1 = null;
    target.lltCardContent = null;
    target.lltModify = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
