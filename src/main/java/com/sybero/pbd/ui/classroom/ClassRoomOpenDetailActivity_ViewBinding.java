/*
 * Binds seventeen views of the open-course detail screen into the activity's fields by id, and
 * unbind sets them all back to null. The one-argument constructor binds against the window's decor
 * view. The two-argument one takes any root view, so a caller can bind from another view
 * hierarchy.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomOpenDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind clears the same activity instance that was bound.
     */
    private ClassRoomOpenDetailActivity target;

    @UiThread
    public ClassRoomOpenDetailActivity_ViewBinding(ClassRoomOpenDetailActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassRoomOpenDetailActivity_ViewBinding(ClassRoomOpenDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the requested
        // class. A layout missing any of these views therefore fails here rather than later.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivDoubleBack = Utils.findRequiredViewAsType(source, R.id.iv_double_back, "field 'ivDoubleBack'", ImageView.class);
        target.ivDoubleShare = Utils.findRequiredViewAsType(source, R.id.iv_double_share, "field 'ivDoubleShare'", ImageView.class);
        target.ivDoubleCall = Utils.findRequiredViewAsType(source, R.id.iv_double_call, "field 'ivDoubleCall'", ImageView.class);
        target.llDoubleTitle = Utils.findRequiredViewAsType(source, R.id.ll_double_title, "field 'llDoubleTitle'", LinearLayout.class);
        target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", RadioButton.class);
        target.tabLong = Utils.findRequiredViewAsType(source, R.id.tab_long, "field 'tabLong'", RadioButton.class);
        target.tabTeacher = Utils.findRequiredViewAsType(source, R.id.tab_teacher, "field 'tabTeacher'", RadioButton.class);
        target.tabForYou = Utils.findRequiredViewAsType(source, R.id.tab_for_you, "field 'tabForYou'", RadioButton.class);
        target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        // The view with id iv_follow is bound as an ImageView into tvFollow, so that field's type
        // in the activity must accept an ImageView.
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'tvFollow'", ImageView.class);
        target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassRoomOpenDetailActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivCall = null;
        target.ivShare = null;
        target.llTitle = null;
        target.ivDoubleBack = null;
        target.ivDoubleShare = null;
        target.ivDoubleCall = null;
        target.llDoubleTitle = null;
        target.tabInfo = null;
        target.tabLong = null;
        target.tabTeacher = null;
        target.tabForYou = null;
        target.tvReduce = null;
        target.edtNum = null;
        target.tvAdd = null;
        target.tvFollow = null;
        target.tvSignUp = null;
    }
}
