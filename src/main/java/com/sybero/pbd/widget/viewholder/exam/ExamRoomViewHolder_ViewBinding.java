/*
 * Assigns ExamRoomViewHolder's eight annotated view fields from an item view and clears them again
 * on unbind. The constructor looks up each id, checks its type and stores the view straight into
 * the holder's package-private fields. unbind may be called only once per binding.
 */
package com.sybero.pbd.widget.viewholder.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.XfermodeView;

public class ExamRoomViewHolder_ViewBinding implements Unbinder {
    private ExamRoomViewHolder target;

    public ExamRoomViewHolder_ViewBinding(ExamRoomViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class. The
        // quoted field name is used only in that error message.
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", XfermodeView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
        target.itemPoint = Utils.findRequiredViewAsType(source, R.id.item_point, "field 'itemPoint'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
        target.itemReAnswer = Utils.findRequiredViewAsType(source, R.id.item_re_answer, "field 'itemReAnswer'", TextView.class);
        target.itemAnswer = Utils.findRequiredViewAsType(source, R.id.item_answer, "field 'itemAnswer'", TextView.class);
        target.itemStar = Utils.findRequiredViewAsType(source, R.id.item_star, "field 'itemStar'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExamRoomViewHolder target = this.target;
        // A second unbind call finds target already nulled and throws, instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the holder afterwards.
        this.target = null;

        target.itemImg = null;
        target.itemName = null;
        target.itemNum = null;
        target.itemPoint = null;
        target.itemTime = null;
        target.itemReAnswer = null;
        target.itemAnswer = null;
        target.itemStar = null;
    }
}
