/*
 * Binds the back arrow and step-progress image of the open-class screen to the activity's fields;
 * unbind clears them and throws if it is called a second time.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassActivity_ViewBinding implements Unbinder {
	private OpenClassActivity target;

	public OpenClassActivity_ViewBinding(OpenClassActivity target) {
		// Roots the lookup at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public OpenClassActivity_ViewBinding(OpenClassActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails, naming the field, when the id is missing or the view is
		// not an ImageView.
		target.courseCustomProcess = Utils.findRequiredViewAsType(source, R.id.course_custom_process, "field 'courseCustomProcess'", ImageView.class);
		target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
	}

	@Override
	public void unbind() {
		OpenClassActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.courseCustomProcess = null;
		target.back = null;
	}
}
