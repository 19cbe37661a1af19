/*
 * Connects TrumClassifyAllActivity's view fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form takes any root view. Each lookup is required and checked against the expected
 * type. unbind may be called only once.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumClassifyAllActivity_ViewBinding implements Unbinder {
    private TrumClassifyAllActivity target;

    public TrumClassifyAllActivity_ViewBinding(TrumClassifyAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrumClassifyAllActivity_ViewBinding(TrumClassifyAllActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view with id right is stored in the field named close.
        target.close = Utils.findRequiredViewAsType(source, R.id.right, "field 'close'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTrumInfo = Utils.findRequiredViewAsType(source, R.id.tv_trum_info, "field 'tvTrumInfo'", TextView.class);
        target.tvTrumShop = Utils.findRequiredViewAsType(source, R.id.tv_trum_shop, "field 'tvTrumShop'", TextView.class);
        target.tvTrumSchool = Utils.findRequiredViewAsType(source, R.id.tv_trum_school, "field 'tvTrumSchool'", TextView.class);
        target.tvTrumTest = Utils.findRequiredViewAsType(source, R.id.tv_trum_test, "field 'tvTrumTest'", TextView.class);
    }

    @Override
    public void unbind() {
        TrumClassifyAllActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views once the binding is
        // released.
        target.back = null;
        target.title = null;
        target.close = null;
        target.recyclerView = null;
        target.tvTrumInfo = null;
        target.tvTrumShop = null;
        target.tvTrumSchool = null;
        target.tvTrumTest = null;
    }
}
