/*
 * Connects the share activity's annotated view fields to views found by id under a source view,
 * and clears them again on unbind. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a view of another type there, fails at binding time with a message naming the
 * field.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonRoundImageView;

public class ShareFriendsAgentQRCodeActivity_ViewBinding implements Unbinder {
    private ShareFriendsAgentQRCodeActivity target;

    @UiThread
    public ShareFriendsAgentQRCodeActivity_ViewBinding(ShareFriendsAgentQRCodeActivity target) {
        // When only the activity is given, its window's decor view is the search root, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareFriendsAgentQRCodeActivity_ViewBinding(ShareFriendsAgentQRCodeActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
        target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.to_image_ll = Utils.findRequiredViewAsType(source, R.id.to_image_ll, "field 'to_image_ll'", LinearLayout.class);
        target.show_save_rl = Utils.findRequiredViewAsType(source, R.id.show_save_rl, "field 'show_save_rl'", RelativeLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
        target.avater = Utils.findRequiredViewAsType(source, R.id.avater, "field 'avater'", CommonRoundImageView.class);
    }

    @Override
    public void unbind() {
        ShareFriendsAgentQRCodeActivity target = this.target;
        // A second unbind is rejected. The target reference is cleared before the fields, so any
        // repeat call lands on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // released. Any use of these fields after unbind sees null.
        target.mTitle = null;
        target.mBack = null;
        target.title_rg = null;
        target.mCode = null;
        target.name = null;
        target.img = null;
        target.to_image_ll = null;
        target.show_save_rl = null;
        target.save = null;
        target.cancle = null;
        target.avater = null;
    }
}
