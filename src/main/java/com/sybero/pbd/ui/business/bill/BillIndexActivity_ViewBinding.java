/*
 * Connects a BillIndexActivity to its layout. The constructor finds each required view by id under
 * the given root and stores it in the activity's fields, then attaches a debouncing click listener
 * to the back view that calls backClick. unbind reverses this once, clearing the fields and the
 * listener, and throws if it is called again.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillIndexActivity_ViewBinding implements Unbinder {
    private BillIndexActivity target;
    private View view7f090106;

    /**
     * Uses the window decor view as the root, so the activity's content view must already be set.
     */
    public BillIndexActivity_ViewBinding(BillIndexActivity billIndexActivity) {
        this(billIndexActivity, billIndexActivity.getWindow().getDecorView());
    }

    public BillIndexActivity_ViewBinding(final BillIndexActivity billIndexActivity, View view) {
        this.target = billIndexActivity;
        billIndexActivity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", RadioGroup.class);
        billIndexActivity.title1 = Utils.findRequiredViewAsType(view, R.id.title_1, "field 'title1'", TextView.class);
        billIndexActivity.title2 = Utils.findRequiredViewAsType(view, R.id.title_2, "field 'title2'", TextView.class);
        billIndexActivity.title3 = Utils.findRequiredViewAsType(view, R.id.title_3, "field 'title3'", TextView.class);
        // The three underline views are looked up as plain View with no cast, matching their field
        // type.
        billIndexActivity.titleBottom1 = Utils.findRequiredView(view, R.id.title_bottom_1, "field 'titleBottom1'");
        billIndexActivity.titleBottom2 = Utils.findRequiredView(view, R.id.title_bottom_2, "field 'titleBottom2'");
        billIndexActivity.titleBottom3 = Utils.findRequiredView(view, R.id.title_bottom_3, "field 'titleBottom3'");
        billIndexActivity.billDataViewpager = Utils.findRequiredViewAsType(view, R.id.bill_data_viewpager, "field 'billDataViewpager'", ViewPager.class);
        // back is bound only for its click, so it is kept here in view7f090106 and not in any
        // field of the activity.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "method 'backClick'");
        this.view7f090106 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                billIndexActivity.backClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BillIndexActivity billIndexActivity = this.target;
        if (billIndexActivity != null) {
            // Clearing target first makes a repeated unbind fall through to the exception.
            this.target = null;
            billIndexActivity.titleView = null;
            billIndexActivity.title1 = null;
            billIndexActivity.title2 = null;
            billIndexActivity.title3 = null;
            billIndexActivity.titleBottom1 = null;
            billIndexActivity.titleBottom2 = null;
            billIndexActivity.titleBottom3 = null;
            billIndexActivity.billDataViewpager = null;
            // Removing the listener drops the captured activity reference held by the back view.
            this.view7f090106.setOnClickListener(null);
            this.view7f090106 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
