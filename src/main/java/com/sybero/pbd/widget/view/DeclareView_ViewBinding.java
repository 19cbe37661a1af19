/*
 * ButterKnife binding for DeclareView. It stores the background and recycle_view views on the
 * target and wires a debounced click to backgroundClick. The click is bound to the back view
 * rather than the background, so a tap on the background does nothing. unbind clears the fields
 * and the listener, and a second unbind throws.
 */
package com.sybero.pbd.widget.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class DeclareView_ViewBinding implements Unbinder {
    private DeclareView target;

    /**
     * Holds the back view so that unbind can detach its listener.
     */
    private View view2131296518;

    public DeclareView_ViewBinding(DeclareView target) {
        this(target, target);
    }

    public DeclareView_ViewBinding(final DeclareView target, View source) {
        this.target = target;

        View view;
        // The background view is only stored as a field; unlike in DeclareView2, no click is wired
        // to it.
        target.mBackground = Utils.findRequiredView(source, R.id.background, "field 'mBackground'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        // Lookup fails if the back id is missing from the inflated layout.
        view = Utils.findRequiredView(source, R.id.back, "method 'backgroundClick'");
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backgroundClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeclareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw.
        this.target = null;

        target.mBackground = null;
        target.mRecyclerView = null;

        view2131296518.setOnClickListener(null);
        view2131296518 = null;
    }
}
