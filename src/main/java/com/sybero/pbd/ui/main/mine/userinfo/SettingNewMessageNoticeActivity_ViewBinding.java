/*
 * Binds text_tv on SettingNewMessageNoticeActivity and routes clicks on push_notify_rl to the
 * activity's onClicked method. unbind undoes both and may only be called once; a second call
 * throws.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SettingNewMessageNoticeActivity_ViewBinding implements Unbinder {
  private SettingNewMessageNoticeActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View pushNotifyRlView;

  public SettingNewMessageNoticeActivity_ViewBinding(SettingNewMessageNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewMessageNoticeActivity_ViewBinding(final SettingNewMessageNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_tv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'text_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push_notify_rl, "method 'onClicked'");
    pushNotifyRlView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely on a previous one,
    // so a quick double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingNewMessageNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_tv = null;

    pushNotifyRlView.setOnClickListener(null);
    pushNotifyRlView = null;
  }
}
