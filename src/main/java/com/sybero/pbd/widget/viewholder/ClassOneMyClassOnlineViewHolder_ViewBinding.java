/*
 * Binds the nine view fields of a ClassOneMyClassOnlineViewHolder to views found under a source
 * view, and clears them again when unbind is called. The constructor looks up and casts each id,
 * and unbind releases the same nine fields, so the two lists must change together whenever the
 * layout or the holder changes.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassOneMyClassOnlineViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private ClassOneMyClassOnlineViewHolder target;

    public ClassOneMyClassOnlineViewHolder_ViewBinding(ClassOneMyClassOnlineViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception if the id is absent or the view is not of the given
        // class. The message carries the quoted field text. Fields assigned before the failing
        // line stay set.
        target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
        target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
        target.imgClassPreview = Utils.findRequiredViewAsType(source, R.id.img_class_preview, "field 'imgClassPreview'", ImageView.class);
        target.ivOnlineMediaType = Utils.findRequiredViewAsType(source, R.id.iv_online_media_type, "field 'ivOnlineMediaType'", ImageView.class);
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
        target.txtClassTeachers = Utils.findRequiredViewAsType(source, R.id.txt_class_teachers, "field 'txtClassTeachers'", TextView.class);
        target.layoutClassTeachers = Utils.findRequiredViewAsType(source, R.id.layout_class_teachers, "field 'layoutClassTeachers'", LinearLayout.class);
        target.txtClassWorthScore = Utils.findRequiredViewAsType(source, R.id.txt_class_worth_score, "field 'txtClassWorthScore'", TextView.class);
        target.txtClassOrigScore = Utils.findRequiredViewAsType(source, R.id.txt_class_orig_score, "field 'txtClassOrigScore'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassOneMyClassOnlineViewHolder target = this.target;
        // This guard makes unbind single-use: a second call finds target null and throws instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views.
        target.txtOrderTime = null;
        target.txtOrderId = null;
        target.imgClassPreview = null;
        target.ivOnlineMediaType = null;
        target.txtClassName = null;
        target.txtClassTeachers = null;
        target.layoutClassTeachers = null;
        target.txtClassWorthScore = null;
        target.txtClassOrigScore = null;
    }
}
