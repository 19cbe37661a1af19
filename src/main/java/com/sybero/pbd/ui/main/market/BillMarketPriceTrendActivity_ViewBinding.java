/*
 * Connects the activity's layout to its fields and wires the back button to onBackClick; unbind
 * undoes both. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. Each required lookup fails at bind time if the id is missing
 * or has a different view type, so the activity's fields are set or binding stops.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMarketPriceTrendActivity_ViewBinding implements Unbinder {
    private BillMarketPriceTrendActivity target;

    /**
     * Kept so unbind can detach the click listener, which holds the activity.
     */
    private View backView;

    public BillMarketPriceTrendActivity_ViewBinding(BillMarketPriceTrendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillMarketPriceTrendActivity_ViewBinding(final BillMarketPriceTrendActivity target, View source) {
        this.target = target;

        View view;
        target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb11, "field 'rb11'", RadioButton.class);
        target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb12, "field 'rb12'", RadioButton.class);
        target.rb13 = Utils.findRequiredViewAsType(source, R.id.rb13, "field 'rb13'", RadioButton.class);
        target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb21, "field 'rb21'", RadioButton.class);
        target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb22, "field 'rb22'", RadioButton.class);
        target.rb23 = Utils.findRequiredViewAsType(source, R.id.rb23, "field 'rb23'", RadioButton.class);
        target.rb31 = Utils.findRequiredViewAsType(source, R.id.rb31, "field 'rb31'", RadioButton.class);
        target.rb32 = Utils.findRequiredViewAsType(source, R.id.rb32, "field 'rb32'", RadioButton.class);
        target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
        target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BillMarketPriceTrendActivity target = this.target;
        // A second unbind is rejected because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the null check above fires on any repeat call.
        this.target = null;

        target.rb11 = null;
        target.rb12 = null;
        target.rb13 = null;
        target.rb21 = null;
        target.rb22 = null;
        target.rb23 = null;
        target.rb31 = null;
        target.rb32 = null;
        target.llLine = null;
        target.rg1 = null;
        target.rg2 = null;
        target.rg3 = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
