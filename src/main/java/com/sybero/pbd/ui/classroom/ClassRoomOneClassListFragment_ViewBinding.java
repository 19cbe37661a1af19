/*
 * Binds the fragment's four views by id and loads the classroom_base_url string into urlLoadPath.
 * unbind clears only the views, so a call to onRefresh after unbinding stops at its null check on
 * mSwipeContainer.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomOneClassListFragment_ViewBinding implements Unbinder {
    private ClassRoomOneClassListFragment target;

    @UiThread
    public ClassRoomOneClassListFragment_ViewBinding(ClassRoomOneClassListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing under source or the view has another
        // type, so the layout must contain all four.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
        Context context = source.getContext();
        target.urlLoadPath = context.getResources().getString(R.string.classroom_base_url);
    }

    @Override
    public void unbind() {
        ClassRoomOneClassListFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.tvType = null;
        target.mSwipeContainer = null;
        target.mRecyclerView = null;
    }
}
