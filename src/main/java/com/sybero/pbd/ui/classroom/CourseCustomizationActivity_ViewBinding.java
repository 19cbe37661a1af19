/*
 * Fills the activity's annotated view fields. The one-argument constructor uses the window's decor
 * view as the root, and the two-argument one looks up each id under that root. unbind() nulls
 * every field once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.HasAddClassView;

public class CourseCustomizationActivity_ViewBinding implements Unbinder {
    private CourseCustomizationActivity target;

    public CourseCustomizationActivity_ViewBinding(CourseCustomizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseCustomizationActivity_ViewBinding(CourseCustomizationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout without any of these views fails here.
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.customImg = Utils.findRequiredViewAsType(source, R.id.custom_img, "field 'customImg'", TextView.class);
        target.baseImg = Utils.findRequiredViewAsType(source, R.id.base_img, "field 'baseImg'", TextView.class);
        target.courseCustomProcess = Utils.findRequiredViewAsType(source, R.id.course_custom_process, "field 'courseCustomProcess'", ImageView.class);
        target.courseCustomFramelayout = Utils.findRequiredViewAsType(source, R.id.course_custom_framelayout, "field 'courseCustomFramelayout'", FrameLayout.class);
        target.hasAddClassView = Utils.findRequiredViewAsType(source, R.id.has_add_class_view, "field 'hasAddClassView'", HasAddClassView.class);
        target.tipRel = Utils.findRequiredViewAsType(source, R.id.tip_rel, "field 'tipRel'", RelativeLayout.class);
        // A plain lookup with no cast, since the field is typed as View.
        target.tipClick = Utils.findRequiredView(source, R.id.tip_click, "field 'tipClick'");
    }

    @Override
    public void unbind() {
        CourseCustomizationActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.customImg = null;
        target.baseImg = null;
        target.courseCustomProcess = null;
        target.courseCustomFramelayout = null;
        target.hasAddClassView = null;
        target.tipRel = null;
        target.tipClick = null;
    }
}
