/*
 * Binds the activity's annotated view fields and wires the back and declare buttons to
 * onViewClicked. It keeps both clickable views so unbind can detach their listeners, and unbind
 * clears everything once, throwing on a second call.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncQueryResultActivity_ViewBinding implements Unbinder {
    private FncQueryResultActivity target;

    private View view2131296518;
    private View view2131297183;

    @UiThread
    public FncQueryResultActivity_ViewBinding(FncQueryResultActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FncQueryResultActivity_ViewBinding(final FncQueryResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout must contain all three views.
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'mMoneyTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296518 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread's next
        // pass, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FncQueryResultActivity target = this.target;
        // Nulling target first makes a second unbind throw rather than touch cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.mMoneyTitle = null;

        // Removing the listeners drops their references to the activity.
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
    }
}
