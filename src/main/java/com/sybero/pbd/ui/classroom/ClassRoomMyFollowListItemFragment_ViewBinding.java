/*
 * Binds ClassRoomMyFollowListItemFragment's grid and refresh container from the inflated view. It
 * also reads the fragment's three request path strings from resources, and on unbind clears the
 * two views.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomMyFollowListItemFragment_ViewBinding implements Unbinder {
	private ClassRoomMyFollowListItemFragment target;

	public ClassRoomMyFollowListItemFragment_ViewBinding(ClassRoomMyFollowListItemFragment target, View source) {
		this.target = target;

		// Each lookup throws, naming the field, if the id is missing or the view has another type.
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
		target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);

		// The strings come from the view's context once at bind time, not from the fragment.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.urlLoadDataPath = res.getString(R.string.classroom_base_need_login);
		target.urlLoadRecmmendPath = res.getString(R.string.classroom_base_url);
		target.urlSwitchFocusPath = res.getString(R.string.classroom_base_write_url);
	}

	@Override
	public void unbind() {
		ClassRoomMyFollowListItemFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the views are cleared. The three path strings keep their values after unbind.
		target.recycleView = null;
		target.swipeContainer = null;
	}
}
