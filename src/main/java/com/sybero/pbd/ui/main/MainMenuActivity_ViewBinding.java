/*
 * Assigns the five view fields of MainMenuActivity from a view tree by resource id and nulls them
 * again in unbind; findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.sybero.pbd.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MainMenuActivity_ViewBinding implements Unbinder {
    private MainMenuActivity target;

    public MainMenuActivity_ViewBinding(MainMenuActivity target) {
        // The one-argument form binds against the window's decor view, so ids are looked up in the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
        this.target = target;

        target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.menu_bottom, "field 'mRadioGroup'", RadioGroup.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MainMenuActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameContent = null;
        target.mRadioGroup = null;
        target.rb1 = null;
        target.rb3 = null;
        target.rb5 = null;
    }
}
