/*
 * Fills the activity's menu, divider, container and layout fields by looking up each view id under
 * a root view, and sets them back to null in unbind, matching the BindView fields of
 * AssetsNewHomeMainActivity.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewHomeMainActivity_ViewBinding implements Unbinder {
    private AssetsNewHomeMainActivity target;

    public AssetsNewHomeMainActivity_ViewBinding(AssetsNewHomeMainActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AssetsNewHomeMainActivity_ViewBinding(AssetsNewHomeMainActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw when an id is missing or the view has another type, so
        // every id here must exist in the layout.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
        target.menuBottom = Utils.findRequiredViewAsType(source, R.id.menu_bottom, "field 'menuBottom'", RadioGroup.class);
        // line is bound as a plain View, so no type check applies to it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
        target.activityBusinessMenu = Utils.findRequiredViewAsType(source, R.id.activity_business_menu, "field 'activityBusinessMenu'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AssetsNewHomeMainActivity target = this.target;
        // A second unbind call fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected once unbind has run.
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.menuBottom = null;
        target.line = null;
        target.frameContent = null;
        target.activityBusinessMenu = null;
    }
}
