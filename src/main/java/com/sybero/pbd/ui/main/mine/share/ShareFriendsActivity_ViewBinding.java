/*
 * Binds ShareFriendsActivity's five view fields from the given root view and sets them back to
 * null on unbind.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.MyGridView;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
  private ShareFriendsActivity target;

  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and names
    // the quoted field in the message.
    target.mDetialInfo = Utils.findRequiredViewAsType(source, R.id.detial_info, "field 'mDetialInfo'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'myGridView'", MyGridView.class);
    target.mDialogShow = Utils.findRequiredViewAsType(source, R.id.dialog_show_bg, "field 'mDialogShow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareFriendsActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target before the view fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetialInfo = null;
    target.mTitle = null;
    target.mBack = null;
    target.myGridView = null;
    target.mDialogShow = null;
  }
}
