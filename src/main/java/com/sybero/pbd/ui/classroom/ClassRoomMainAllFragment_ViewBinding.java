/*
 * Looks up the fragment's tab RecyclerView and ViewPager by id under the given root view and
 * stores them in its fields, then sets the fields back to null on unbind. There is only the
 * two-argument constructor, so the caller supplies the fragment's inflated view. Each lookup fails
 * on a missing id or wrong type.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomMainAllFragment_ViewBinding implements Unbinder {
    private ClassRoomMainAllFragment target;

    public ClassRoomMainAllFragment_ViewBinding(ClassRoomMainAllFragment target, View source) {
        this.target = target;

        target.rvTitles = Utils.findRequiredViewAsType(source, R.id.rv_titles, "field 'rvTitles'", RecyclerView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.all_fragment_viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ClassRoomMainAllFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped first, so any later unbind call fails the check
        // above.
        this.target = null;

        target.rvTitles = null;
        target.mViewpager = null;
    }
}
