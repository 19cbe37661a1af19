/*
 * Binds three views of a course-customization success activity to its fields and sends clicks on
 * all three to the activity's single onViewClicked handler. For each view, the constructor finds
 * it by id, casts it into the activity field, keeps its own reference to it and installs a click
 * listener. unbind later reverses each step through those kept references.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationSuccessActivity_ViewBinding implements Unbinder {
    private CourseCustomizationSuccessActivity target;
    private View view7f090c9e;
    private View view7f090996;
    private View view7f0907f3;

    /**
     * Uses the window's decor view as the search root, so the ids are looked up across the whole
     * activity window.
     */
    public CourseCustomizationSuccessActivity_ViewBinding(
            CourseCustomizationSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseCustomizationSuccessActivity_ViewBinding(final CourseCustomizationSuccessActivity target,
                                                          View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, and the quoted text names the field and
        // method in that error; castView fails the same way if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'onViewClicked'");
        target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", TextView.class);
        view7f090c9e = view;
        // The debouncing listener suppresses rapid repeat clicks; every click it passes hands the
        // clicked view on, so onViewClicked must tell the three views apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_order, "field 'lookOrder' and method 'onViewClicked'");
        target.lookOrder = Utils.castView(view, R.id.look_order, "field 'lookOrder'", TextView.class);
        view7f090996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view7f0907f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and nulling target first makes a second call throw instead of touching cleared
        // fields.
        CourseCustomizationSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBack = null;
        target.lookOrder = null;
        target.ivPhone = null;

        view7f090c9e.setOnClickListener(null);
        view7f090c9e = null;
        view7f090996.setOnClickListener(null);
        view7f090996 = null;
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
    }
}
