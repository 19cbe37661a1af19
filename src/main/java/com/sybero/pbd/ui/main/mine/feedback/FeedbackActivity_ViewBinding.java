/*
 * Copies five views from the layout into the feedback activity's fields and clears them again on
 * unbind. Each lookup fails when the id is absent or the view has a different type. unbind nulls
 * the fields and the stored target, so a second call throws.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Must run after the activity's content view is set, since the lookups search the window's
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feed_back, "field 'mFeedback'", EditText.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gv'", GridView.class);
        target.conectWay = Utils.findRequiredViewAsType(source, R.id.conect_way, "field 'conectWay'", EditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmit'", Button.class);
        target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedback = null;
        target.gv = null;
        target.conectWay = null;
        target.mSubmit = null;
        target.tvWordNum = null;
    }
}
