/*
 * Finds the garden main screen's text views in a view tree, stores each one in the matching field
 * of the activity, and sets those fields back to null when released. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor does the lookups.
 * The target field is shared by both steps: it is set on binding and cleared by the first unbind,
 * so a second unbind on the same binding throws.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks this binding as already released.
     */
    private GardenMainActivity target;

    public GardenMainActivity_ViewBinding(GardenMainActivity target) {
        // Searching from the decor view covers the whole window content, so the activity's layout
        // has to be set before this constructor runs or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public GardenMainActivity_ViewBinding(GardenMainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view found is not a
        // TextView; the quoted field name goes into that error message. The assignments are
        // independent of each other, so their order has no effect.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.number_get = Utils.findRequiredViewAsType(source, R.id.number_get, "field 'number_get'", TextView.class);
        target.can_pay = Utils.findRequiredViewAsType(source, R.id.can_pay, "field 'can_pay'", TextView.class);
        target.exchange_overage = Utils.findRequiredViewAsType(source, R.id.exchange_overage, "field 'exchange_overage'", TextView.class);
        target.tv_flow_record = Utils.findRequiredViewAsType(source, R.id.tv_flow_record, "field 'tv_flow_record'", TextView.class);
        target.go_shopping = Utils.findRequiredViewAsType(source, R.id.go_shopping, "field 'go_shopping'", TextView.class);
        target.get_hua = Utils.findRequiredViewAsType(source, R.id.get_hua, "field 'get_hua'", TextView.class);
        // Each of the four item rows has number, money, give and buy views, bound with the ids
        // item_N_number, item_N_money, item_N_give and item_N_buy for N from 1 to 4.
        target.item_1_number = Utils.findRequiredViewAsType(source, R.id.item_1_number, "field 'item_1_number'", TextView.class);
        target.item_1_money = Utils.findRequiredViewAsType(source, R.id.item_1_money, "field 'item_1_money'", TextView.class);
        target.item_1_give = Utils.findRequiredViewAsType(source, R.id.item_1_give, "field 'item_1_give'", TextView.class);
        target.item_1_buy = Utils.findRequiredViewAsType(source, R.id.item_1_buy, "field 'item_1_buy'", TextView.class);
        target.item_2_number = Utils.findRequiredViewAsType(source, R.id.item_2_number, "field 'item_2_number'", TextView.class);
        target.item_2_money = Utils.findRequiredViewAsType(source, R.id.item_2_money, "field 'item_2_money'", TextView.class);
        target.item_2_give = Utils.findRequiredViewAsType(source, R.id.item_2_give, "field 'item_2_give'", TextView.class);
        target.item_2_buy = Utils.findRequiredViewAsType(source, R.id.item_2_buy, "field 'item_2_buy'", TextView.class);
        target.item_3_number = Utils.findRequiredViewAsType(source, R.id.item_3_number, "field 'item_3_number'", TextView.class);
        target.item_3_money = Utils.findRequiredViewAsType(source, R.id.item_3_money, "field 'item_3_money'", TextView.class);
        target.item_3_give = Utils.findRequiredViewAsType(source, R.id.item_3_give, "field 'item_3_give'", TextView.class);
        target.item_3_buy = Utils.findRequiredViewAsType(source, R.id.item_3_buy, "field 'item_3_buy'", TextView.class);
        target.item_4_number = Utils.findRequiredViewAsType(source, R.id.item_4_number, "field 'item_4_number'", TextView.class);
        target.item_4_money = Utils.findRequiredViewAsType(source, R.id.item_4_money, "field 'item_4_money'", TextView.class);
        target.item_4_give = Utils.findRequiredViewAsType(source, R.id.item_4_give, "field 'item_4_give'", TextView.class);
        target.item_4_buy = Utils.findRequiredViewAsType(source, R.id.item_4_buy, "field 'item_4_buy'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view field is
        // touched, so a repeated call fails at the null check and does not run the clearing again.
        GardenMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to views of the released
        // layout.
        target.back = null;
        target.number_get = null;
        target.can_pay = null;
        target.exchange_overage = null;
        target.tv_flow_record = null;
        target.go_shopping = null;
        target.get_hua = null;
        target.item_1_number = null;
        target.item_1_money = null;
        target.item_1_give = null;
        target.item_1_buy = null;
        target.item_2_number = null;
        target.item_2_money = null;
        target.item_2_give = null;
        target.item_2_buy = null;
        target.item_3_number = null;
        target.item_3_money = null;
        target.item_3_give = null;
        target.item_3_buy = null;
        target.item_4_number = null;
        target.item_4_money = null;
        target.item_4_give = null;
        target.item_4_buy = null;
    }
}
