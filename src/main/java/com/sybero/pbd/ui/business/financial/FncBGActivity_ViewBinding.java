/*
 * Attaches debouncing click listeners to the province and company views, and both call
 * onViewClicked. No fields are bound, so unbind only detaches those two listeners and drops the
 * view references.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncBGActivity_ViewBinding implements Unbinder {
    private FncBGActivity target;

    private View provinceView;
    private View companyView;

    public FncBGActivity_ViewBinding(FncBGActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FncBGActivity_ViewBinding(final FncBGActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the province view is missing from the layout, naming the method in the error.
        view = Utils.findRequiredView(source, R.id.province, "method 'onViewClicked'");
        provinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.company, "method 'onViewClicked'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FncBGActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener releases the activity held through target by the anonymous class.
        provinceView.setOnClickListener(null);
        provinceView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
