/*
 * Binds the views of the second classroom main fragment's layout into the fragment's fields, then
 * clears them on unbind. Lookups go by id from the given root. Missing or wrongly typed views make
 * construction fail, and unbind may only be called once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Keeps the target fragment until unbind. A null target means the bindings are already cleared.
 */
public class ClassRoomMainMoreFragment_ViewBinding implements Unbinder {
    private ClassRoomMainMoreFragment target;

    /**
     * Each required lookup throws IllegalStateException when its id is absent in source or the
     * view cannot be cast to the requested class.
     */
    public ClassRoomMainMoreFragment_ViewBinding(ClassRoomMainMoreFragment target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
        target.hsvClassifyTwo = Utils.findRequiredViewAsType(source, R.id.hsv_classify_two, "field 'hsvClassifyTwo'", HorizontalScrollView.class);
        target.rvOnline = Utils.findRequiredViewAsType(source, R.id.rv_online, "field 'rvOnline'", RecyclerView.class);
        target.rvPublic = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rvPublic'", RecyclerView.class);
        target.hsvClassifyThree = Utils.findRequiredViewAsType(source, R.id.hsv_classify_three, "field 'hsvClassifyThree'", HorizontalScrollView.class);
        target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
        // findRequiredView checks only that the view exists and returns it as a plain View, so any
        // view class is accepted for emptyView.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_classroom, "field 'emptyView'");
        target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
        target.rbPublic = Utils.findRequiredViewAsType(source, R.id.rb_public, "field 'rbPublic'", RadioButton.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvMoreDownmost = Utils.findRequiredViewAsType(source, R.id.tv_more_downmost, "field 'tvMoreDownmost'", TextView.class);
        target.noClass = Utils.findRequiredViewAsType(source, R.id.tv_no_class, "field 'noClass'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be nulled after the target reference itself is cleared.
        ClassRoomMainMoreFragment target = this.target;
        // A repeated unbind throws here rather than touching a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the view references held by the fragment.
        target.swipeRefresh = null;
        target.mXBanner = null;
        target.rvTwo = null;
        target.hsvClassifyTwo = null;
        target.rvOnline = null;
        target.rvPublic = null;
        target.hsvClassifyThree = null;
        target.rvThree = null;
        target.emptyView = null;
        target.rbOnline = null;
        target.rbPublic = null;
        target.tvMore = null;
        target.tvMoreDownmost = null;
        target.noClass = null;
    }
}
