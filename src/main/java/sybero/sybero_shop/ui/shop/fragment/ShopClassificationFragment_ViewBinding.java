/*
 * Butter Knife binding for ShopClassificationFragment. The constructor looks up five views by id
 * from the inflated layout and stores them in the fragment's fields. unbind clears those fields.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopClassificationFragment_ViewBinding implements Unbinder {
    private ShopClassificationFragment target;

    /**
     * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
     * contain all five ids.
     */
    public ShopClassificationFragment_ViewBinding(ShopClassificationFragment target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.type_top_show = Utils.findRequiredViewAsType(source, R.id.type_top_show, "field 'type_top_show'", TextView.class);
        target.listView_left = Utils.findRequiredViewAsType(source, R.id.listView_left, "field 'listView_left'", ListView.class);
        target.listView_right = Utils.findRequiredViewAsType(source, R.id.listView_right, "field 'listView_right'", ListView.class);
    }

    @Override
    public void unbind() {
        ShopClassificationFragment target = this.target;
        // Clearing target first makes a second unbind call throw rather than silently succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.search = null;
        target.type_top_show = null;
        target.listView_left = null;
        target.listView_right = null;
    }
}
