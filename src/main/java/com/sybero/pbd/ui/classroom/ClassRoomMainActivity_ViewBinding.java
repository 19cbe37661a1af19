/*
 * Looks up the activity's views by id and stores each in the matching field of the target, then
 * sets those fields back to null on unbind. The one-argument constructor searches the whole window
 * from its decor view, while the two-argument form searches under any root it is given. Each
 * lookup fails at once if an id is missing or points to a view of the wrong type. A second unbind
 * throws.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomMainActivity_ViewBinding implements Unbinder {
    private ClassRoomMainActivity target;

    /**
     * Needs the activity's window to exist, and its content should already be set, or the lookups
     * below find nothing.
     */
    public ClassRoomMainActivity_ViewBinding(ClassRoomMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassRoomMainActivity_ViewBinding(ClassRoomMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view cannot be cast; the
        // quoted field name only labels that error message.
        target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
        target.mRelativeTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mRelativeTitleBar'", LinearLayout.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.menu_bottom, "field 'mRadioGroup'", RadioGroup.class);
        target.tvClassBottomMain = Utils.findRequiredViewAsType(source, R.id.tv_class_bottom_main, "field 'tvClassBottomMain'", RadioButton.class);
        target.tvClassBottomFollow = Utils.findRequiredViewAsType(source, R.id.tv_class_bottom_follow, "field 'tvClassBottomFollow'", RadioButton.class);
        target.tvClassBottomMy = Utils.findRequiredViewAsType(source, R.id.tv_class_bottom_my, "field 'tvClassBottomMy'", RadioButton.class);
        target.tvClassBottomAdd = Utils.findRequiredViewAsType(source, R.id.tv_class_bottom_add, "field 'tvClassBottomAdd'", TextView.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.btnOfflineDownload = Utils.findRequiredViewAsType(source, R.id.btn_offline_download, "field 'btnOfflineDownload'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Plain findRequiredView with no cast, so dvMenuBottom can be any View subclass.
        target.dvMenuBottom = Utils.findRequiredView(source, R.id.dv_menu_bottom, "field 'dvMenuBottom'");
    }

    @Override
    public void unbind() {
        ClassRoomMainActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so the target is released even
        // though the fields are nulled afterwards.
        this.target = null;

        target.mFrameContent = null;
        target.mRelativeTitleBar = null;
        target.mRadioGroup = null;
        target.tvClassBottomMain = null;
        target.tvClassBottomFollow = null;
        target.tvClassBottomMy = null;
        target.tvClassBottomAdd = null;
        target.cvSearch = null;
        target.ivBack = null;
        target.btnOfflineDownload = null;
        target.tvTitle = null;
        target.dvMenuBottom = null;
    }
}
