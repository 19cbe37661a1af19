/*
 * ButterKnife binding for DeclareView2. The constructor finds the background and recycle_view
 * views in the source, stores them on the target, and wires a debounced click on the background to
 * backgroundClick. unbind clears those fields and the listener, and a second unbind throws because
 * the target is already null.
 */
package com.sybero.pbd.widget.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class DeclareView2_ViewBinding implements Unbinder {
    private DeclareView2 target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view2131296525;

    public DeclareView2_ViewBinding(DeclareView2 target) {
        // The view is its own source because its layout is inflated into it.
        this(target, target);
    }

    public DeclareView2_ViewBinding(final DeclareView2 target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent; the description names the field and method in the error
        // message.
        view = Utils.findRequiredView(source, R.id.background, "field 'mBackground' and method 'backgroundClick'");
        target.mBackground = view;
        view2131296525 = view;
        // The debouncing listener ignores clicks that arrive right after one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backgroundClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeclareView2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.mBackground = null;
        target.mRecyclerView = null;

        view2131296525.setOnClickListener(null);
        view2131296525 = null;
    }
}
