/*
 * Fills a ClassRoomMyClassListItemFragment's refresh container and list fields from an inflated
 * view, and clears both again on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomMyClassListItemFragment_ViewBinding implements Unbinder {
	private ClassRoomMyClassListItemFragment target;

	public ClassRoomMyClassListItemFragment_ViewBinding(ClassRoomMyClassListItemFragment target, View source) {
		this.target = target;

		// ButterKnife's findRequiredViewAsType throws, naming the field, when the id is absent or
		// the view has another type. Binding therefore sets both fields or fails.
		target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
		target.mListView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mListView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ClassRoomMyClassListItemFragment target = this.target;
		// target is nulled on the first call, so a second unbind throws instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSwipeContainer = null;
		target.mListView = null;
	}
}
