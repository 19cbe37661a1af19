/*
 * Connects ExamSearchActivity's annotated fields to the views of its layout and sends clicks on
 * three of them to onViewClicked. The constructor finds each view by id and casts it to the
 * field's type. It also keeps the three clickable views so that unbind can drop their listeners
 * along with all the field references.
 */
package com.sybero.pbd.ui.examination;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.XCFlowLayout;

public class ExamSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ExamSearchActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View view7f0902d4;
    private View view7f0902d5;
    private View view7f090d14;

    public ExamSearchActivity_ViewBinding(ExamSearchActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExamSearchActivity_ViewBinding(final ExamSearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: ButterKnife throws if the layout has no view with this id or the view
        // has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
        view7f0902d4 = view;
        // Clicks are debounced before they reach onViewClicked, so rapid repeated taps are
        // dropped; the same applies to the other two listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onViewClicked'");
        target.clearHistory = Utils.castView(view, R.id.clear_history, "field 'clearHistory'", TextView.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", XCFlowLayout.class);
        target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", XCFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        view7f090d14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutNoHistory = Utils.findRequiredViewAsType(source, R.id.layout_no_history, "field 'layoutNoHistory'", TextView.class);
        target.layoutNoHot = Utils.findRequiredViewAsType(source, R.id.layout_no_hot, "field 'layoutNoHot'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamSearchActivity target = this.target;
        // A second unbind call fails here rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.clear = null;
        target.searchEdit = null;
        target.clearHistory = null;
        target.layoutHistory = null;
        target.layoutHot = null;
        target.search = null;
        target.layoutNoHistory = null;
        target.layoutNoHot = null;

        // Removing the listeners drops their references to target, so the bound views no longer
        // point to the activity.
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f090d14.setOnClickListener(null);
        view7f090d14 = null;
    }
}
