/*
 * Wires the views of the class-success screen to its activity. The constructor looks up four
 * clickable views in the given root and stores the first one in the activity's btnShowOrder field.
 * Each view's clicks go through a debouncing listener to the single onViewClicked method, which
 * tells the views apart by the one it receives. The views are kept in fields so that unbind can
 * detach their listeners later, and only one unbind call succeeds.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OnlineClassSuccessActivity_ViewBinding implements Unbinder {
	private OnlineClassSuccessActivity target;

	/**
	 * Each of these four fields holds a view that got a click listener, so unbind can remove that
	 * listener and drop the reference.
	 */
	private View view2131296391;
	private View view2131296388;
	private View view2131296567;
	private View view2131297819;

	public OnlineClassSuccessActivity_ViewBinding(OnlineClassSuccessActivity target) {
		// The one-argument form roots the lookups at the window's decor view, so they search the
		// whole window content.
		this(target, target.getWindow().getDecorView());
	}

	public OnlineClassSuccessActivity_ViewBinding(final OnlineClassSuccessActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails, quoting this description, when the layout has no view with this
		// id; the same view then serves as both the field and the click source.
		view = Utils.findRequiredView(source, R.id.btn_show_order, "field 'btnShowOrder' and method 'onViewClicked'");
		target.btnShowOrder = Utils.castView(view, R.id.btn_show_order, "field 'btnShowOrder'", TextView.class);
		view2131296391 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// This view and the next two have no field in the activity: they are found only so their
		// clicks reach onViewClicked.
		view = Utils.findRequiredView(source, R.id.btn_return_home, "method 'onViewClicked'");
		view2131296388 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_view_class, "method 'onViewClicked'");
		view2131296567 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
		view2131297819 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		OnlineClassSuccessActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before anything else makes a second unbind hit the exception above
		// instead of nulling the same fields again.
		this.target = null;

		target.btnShowOrder = null;

		// Detaching the listeners stops the anonymous classes, which hold the activity, from
		// staying reachable through the views.
		view2131296391.setOnClickListener(null);
		view2131296391 = null;
		view2131296388.setOnClickListener(null);
		view2131296388 = null;
		view2131296567.setOnClickListener(null);
		view2131296567 = null;
		view2131297819.setOnClickListener(null);
		view2131297819 = null;
	}
}
