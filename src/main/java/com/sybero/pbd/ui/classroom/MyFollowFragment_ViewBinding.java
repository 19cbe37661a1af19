/*
 * Binds the follow fragment's two buttons, its content container and its guide stub from the
 * layout into the fragment's fields, and clears them on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyFollowFragment_ViewBinding implements Unbinder {
    private MyFollowFragment target;

    public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view's type differs, so the layout must
        // supply all four.
        target.btnPublicClass = Utils.findRequiredViewAsType(source, R.id.btn_public_class, "field 'btnPublicClass'", TextView.class);
        target.btnOnlineClass = Utils.findRequiredViewAsType(source, R.id.btn_online_class, "field 'btnOnlineClass'", TextView.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
        target.vsGuide = Utils.findRequiredViewAsType(source, R.id.vs_guide, "field 'vsGuide'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind throw the illegal-state exception instead
        // of clearing the fields twice.
        MyFollowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPublicClass = null;
        target.btnOnlineClass = null;
        target.fragmentContent = null;
        target.vsGuide = null;
    }
}
