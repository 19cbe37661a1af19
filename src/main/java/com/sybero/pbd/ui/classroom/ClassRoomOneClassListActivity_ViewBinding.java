/*
 * Binds the eight header, tab and pager views of ClassRoomOneClassListActivity from its view tree,
 * and clears them all on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomOneClassListActivity_ViewBinding implements Unbinder {
	private ClassRoomOneClassListActivity target;

	/**
	 * Uses the window's decor view as the root, so the activity's content view must already be set
	 * when this runs.
	 */
	public ClassRoomOneClassListActivity_ViewBinding(ClassRoomOneClassListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ClassRoomOneClassListActivity_ViewBinding(ClassRoomOneClassListActivity target, View source) {
		this.target = target;

		// Each lookup throws, naming the field, if the id is absent or the view is of another
		// type. Binding stops at the first failure.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.titleRb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'titleRb1'", RadioButton.class);
		target.titleRb2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'titleRb2'", RadioButton.class);
		target.titleRb3 = Utils.findRequiredViewAsType(source, R.id.title_rb3, "field 'titleRb3'", RadioButton.class);
		target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
		target.classTopAction = Utils.findRequiredViewAsType(source, R.id.class_top_action, "field 'classTopAction'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ClassRoomOneClassListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing fields makes any second unbind throw instead of repeating
		// the work.
		this.target = null;

		// Every bound view field is released, so the activity holds no view references from this
		// binding afterwards.
		target.ivBack = null;
		target.titleRb1 = null;
		target.titleRb2 = null;
		target.titleRb3 = null;
		target.titleRg = null;
		target.ivSearch = null;
		target.viewPager = null;
		target.classTopAction = null;
	}
}
