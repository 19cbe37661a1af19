/*
 * Binds the phone icon and back arrow of the open-class editor to the activity's fields; unbind
 * clears them and throws if it is called a second time.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassEditorActivity_ViewBinding implements Unbinder {
	private OpenClassEditorActivity target;

	public OpenClassEditorActivity_ViewBinding(OpenClassEditorActivity target) {
		// Roots the lookup at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public OpenClassEditorActivity_ViewBinding(OpenClassEditorActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails, naming the field, when the id is missing or the view is
		// not an ImageView.
		target.telIcon = Utils.findRequiredViewAsType(source, R.id.tel_icon, "field 'telIcon'", ImageView.class);
		target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
	}

	@Override
	public void unbind() {
		OpenClassEditorActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.telIcon = null;
		target.back = null;
	}
}
