/*
 * Connects the bank quote fragment's views to its fields by id, and sends clicks on both select
 * buttons to onTitleViewClicked. unbind reverses all of this and can run only once per instance.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillPriceGuideBankFragment_ViewBinding implements Unbinder {
    private BillPriceGuideBankFragment target;

    /**
     * The click-bound views are kept so that unbind can remove their listeners.
     */
    private View view7f090eb6;
    private View view7f090eb7;

    public BillPriceGuideBankFragment_ViewBinding(final BillPriceGuideBankFragment target, View source) {
        this.target = target;

        View view;
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        // findRequiredView fails when the id is missing from source; the text names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.select_2, "field 'select2' and method 'onTitleViewClicked'");
        target.select2 = Utils.castView(view, R.id.select_2, "field 'select2'", BillSelectButton.class);
        view7f090eb6 = view;
        // DebouncingOnClickListener drops clicks that come right after an accepted one, so rapid
        // taps open a single popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleViewClicked(p0);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        view = Utils.findRequiredView(source, R.id.select_3, "field 'select3' and method 'onTitleViewClicked'");
        target.select3 = Utils.castView(view, R.id.select_3, "field 'select3'", BillSelectButton.class);
        view7f090eb7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks that the view has the expected class.
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillPriceGuideBankFragment target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line1 = null;
        target.select2 = null;
        target.line2 = null;
        target.select3 = null;
        target.mSwipeContainer = null;
        target.mRecyclerView = null;

        // Removes the listeners so the views no longer call into the fragment.
        view7f090eb6.setOnClickListener(null);
        view7f090eb6 = null;
        view7f090eb7.setOnClickListener(null);
        view7f090eb7 = null;
    }
}
