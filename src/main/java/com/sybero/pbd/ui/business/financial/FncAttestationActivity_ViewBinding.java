/*
 * Binds the attestation screen's views to the activity's fields and routes clicks. Back and
 * declare_click go to onViewClicked, and both submit buttons go to onViewClickedSubmit. Each
 * clickable view is also kept in a field here so unbind can detach its listener. declare_click has
 * no field in the activity and is held only by this class. Clicks pass through a debouncing
 * listener, which discards rapid repeated clicks.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncAttestationActivity_ViewBinding implements Unbinder {
    private FncAttestationActivity target;

    private View backView;
    private View submit1View;
    private View submit2View;
    private View declareClickView;

    public FncAttestationActivity_ViewBinding(FncAttestationActivity target) {
        // Uses the window's decor view as the search root, so the whole window is searched. This
        // must run after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public FncAttestationActivity_ViewBinding(final FncAttestationActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the view is absent. The description names both the field and the method, for
        // the error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it in the field.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", EditText.class);
        // Both submit buttons share one handler method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.submit1, "field 'submit1' and method 'onViewClickedSubmit'");
        target.submit1 = Utils.castView(view, R.id.submit1, "field 'submit1'", Button.class);
        submit1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedSubmit(clicked);
            }
        });
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", EditText.class);
        target.productBank = Utils.findRequiredViewAsType(source, R.id.product_bank, "field 'productBank'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit2, "field 'submit2' and method 'onViewClickedSubmit'");
        target.submit2 = Utils.castView(view, R.id.submit2, "field 'submit2'", Button.class);
        submit2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedSubmit(clicked);
            }
        });
        // declare_click is bound only for its click method, so no activity field is assigned here.
        view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
        declareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FncAttestationActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.productCode = null;
        target.submit1 = null;
        target.productName = null;
        target.productBank = null;
        target.submit2 = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        // The view fields are nulled after that.
        backView.setOnClickListener(null);
        backView = null;
        submit1View.setOnClickListener(null);
        submit1View = null;
        submit2View.setOnClickListener(null);
        submit2View = null;
        declareClickView.setOnClickListener(null);
        declareClickView = null;
    }
}
