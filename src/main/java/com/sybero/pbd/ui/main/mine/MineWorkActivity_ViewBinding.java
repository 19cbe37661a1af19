/*
 * Connects MineWorkActivity's RecyclerView field and its back button. The back button gets a
 * debounced listener that calls onViewClicked, and the view is kept only so unbind can detach that
 * listener. unbind clears the field and listener, and a second call throws.
 */
package com.sybero.pbd.ui.main.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MineWorkActivity_ViewBinding implements Unbinder {
    private MineWorkActivity target;

    private View view2131296513;

    public MineWorkActivity_ViewBinding(MineWorkActivity target) {
        // The decor view spans the whole window, so lookups work only after the activity's content
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public MineWorkActivity_ViewBinding(final MineWorkActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or is not a RecyclerView, naming the field in the message.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Stored only so unbind can remove the listener; the activity has no field for the back
        // view.
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MineWorkActivity target = this.target;
        // A null target means the bindings were already cleared, so repeating unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;

        view2131296513.setOnClickListener(null);
        view2131296513 = null;
    }
}
