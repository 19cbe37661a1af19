/*
 * Binds the three views of a project-list item holder by id on construction, failing fast through
 * findRequiredViewAsType if any is missing. unbind sets those fields back to null.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopProjectListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ShopProjectListAdapter.ItemViewHolder target;

    public ShopProjectListAdapter$ItemViewHolder_ViewBinding(ShopProjectListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.shopProjectImg = Utils.findRequiredViewAsType(source, R.id.shop_project_img, "field 'shopProjectImg'", ImageView.class);
        target.shopProjectDescribe = Utils.findRequiredViewAsType(source, R.id.shop_project_describe, "field 'shopProjectDescribe'", TextView.class);
        target.shopProjectMinPrice = Utils.findRequiredViewAsType(source, R.id.shop_project_min_price, "field 'shopProjectMinPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopProjectListAdapter.ItemViewHolder target = this.target;
        // unbind may run only once per binding; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopProjectImg = null;
        target.shopProjectDescribe = null;
        target.shopProjectMinPrice = null;
    }
}
