/*
 * Attaches the four views of OpenClassSuccessActivity's layout to its fields and wires each one to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id and
 * fails if it is absent. It casts the view to its field type and keeps a private reference so the
 * listener can be removed later. Each listener is a DebouncingOnClickListener, so a burst of rapid
 * taps is handled as one click. unbind works once; a second call throws.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassSuccessActivity_ViewBinding implements Unbinder {
    private OpenClassSuccessActivity target;

    private View view7f090c9e;
    private View view7f090996;
    private View view7f0907f3;
    private View view7f090452;

    public OpenClassSuccessActivity_ViewBinding(OpenClassSuccessActivity target) {
        // Using the window's decor view as the root lets each lookup search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public OpenClassSuccessActivity_ViewBinding(final OpenClassSuccessActivity target, View source) {
        this.target = target;

        View view;
        // If the id is not found, findRequiredView throws, and this description names the field
        // and the method in the message.
        view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'onViewClicked'");
        target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", TextView.class);
        // The view is held here so that unbind can detach the listener from this exact view after
        // target's field has been nulled.
        view7f090c9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same method, which tells them apart by view
                // id.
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
        view = Utils.findRequiredView(source, R.id.editor_bill, "field 'editorBill' and method 'onViewClicked'");
        target.editorBill = Utils.castView(view, R.id.editor_bill, "field 'editorBill'", TextView.class);
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenClassSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the guard above instead of clearing
        // the fields twice.
        this.target = null;

        target.returnBack = null;
        target.lookOrder = null;
        target.ivPhone = null;
        target.editorBill = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, so the views no longer keep it reachable.
        view7f090c9e.setOnClickListener(null);
        view7f090c9e = null;
        view7f090996.setOnClickListener(null);
        view7f090996 = null;
        view7f0907f3.setOnClickListener(null);
        view7f0907f3 = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
    }
}
