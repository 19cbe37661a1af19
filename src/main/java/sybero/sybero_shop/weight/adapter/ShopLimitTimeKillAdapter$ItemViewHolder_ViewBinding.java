/*
 * ButterKnife view binding for the row holder of ShopLimitTimeKillAdapter. The constructor looks
 * up each required child of the row view and assigns it to the matching holder field, and unbind
 * clears those fields again.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopLimitTimeKillAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ShopLimitTimeKillAdapter.ItemViewHolder target;

    public ShopLimitTimeKillAdapter$ItemViewHolder_ViewBinding(ShopLimitTimeKillAdapter.ItemViewHolder target,
                                                               View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type; the quoted field text goes into that error message.
        target.img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'img'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.limitCount = Utils.findRequiredViewAsType(source, R.id.limit_count, "field 'limitCount'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.moneyAgo = Utils.findRequiredViewAsType(source, R.id.money_ago, "field 'moneyAgo'", TextView.class);
        target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.remainCount = Utils.findRequiredViewAsType(source, R.id.remain_count, "field 'remainCount'", TextView.class);
        target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_bar, "field 'llProgressBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopLimitTimeKillAdapter.ItemViewHolder target = this.target;
        // Bindings can be cleared only once; a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so this binding no longer
        // holds the holder or its views.
        this.target = null;

        target.img = null;
        target.goodsName = null;
        target.limitCount = null;
        target.money = null;
        target.moneyAgo = null;
        target.yes = null;
        target.progressBar = null;
        target.remainCount = null;
        target.llProgressBar = null;
    }
}
