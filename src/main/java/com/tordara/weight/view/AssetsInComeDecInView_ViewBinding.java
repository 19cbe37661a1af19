/*
 * Connects an AssetsInComeDecInView to its child views by id. The constructor assigns each bound
 * field, and unbind clears the fields again.
 */
package com.tordara.weight.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsInComeDecInView_ViewBinding implements Unbinder {
    private AssetsInComeDecInView target;

    public AssetsInComeDecInView_ViewBinding(AssetsInComeDecInView target) {
        // The target view is itself the root that the children are looked up in.
        this(target, target);
    }

    /**
     * Each lookup requires the view to exist with the stated type, and the quoted field name
     * identifies which binding failed. The fields must be assigned before the view's listeners and
     * initial data use them.
     */
    public AssetsInComeDecInView_ViewBinding(AssetsInComeDecInView target, View source) {
        this.target = target;

        target.bottomDeleteLine = Utils.findRequiredViewAsType(source, R.id.bottom_delete_line, "field 'bottomDeleteLine'", LinearLayout.class);
        target.canEdit = Utils.findRequiredViewAsType(source, R.id.can_edit, "field 'canEdit'", TextView.class);
        target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", PrutilsInputEdittext.class);
        target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrutilsInputEdittext.class);
        target.limitType = Utils.findRequiredViewAsType(source, R.id.limit_type, "field 'limitType'", TextView.class);
        target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", EditText.class);
        target.limitDayTitle = Utils.findRequiredViewAsType(source, R.id.limit_day_title, "field 'limitDayTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetsInComeDecInView target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the child views. Any later use of them in the
        // target would then throw NullPointerException.
        target.bottomDeleteLine = null;
        target.canEdit = null;
        target.scale = null;
        target.limitDay = null;
        target.limitType = null;
        target.yield = null;
        target.limitDayTitle = null;
    }
}
