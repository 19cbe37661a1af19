/*
 * Binds the more-detail list activity's back and search buttons, course list, empty view and title
 * into its fields. Unbind then clears them and can be called only once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomMoreDetailListActivity_ViewBinding implements Unbinder {
    private ClassRoomMoreDetailListActivity target;

    /**
     * With no source given, the window's decor view is used as the root for all lookups.
     */
    public ClassRoomMoreDetailListActivity_ViewBinding(ClassRoomMoreDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or failed cast throws IllegalStateException, naming the field.
     */
    public ClassRoomMoreDetailListActivity_ViewBinding(ClassRoomMoreDetailListActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'recyclerViewMore'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_bg, "field 'emptyView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassRoomMoreDetailListActivity target = this.target;
        // Once the target is nulled, any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the activity's references to its views.
        target.back = null;
        target.search = null;
        target.recyclerViewMore = null;
        target.emptyView = null;
        target.tvTitle = null;
    }
}
