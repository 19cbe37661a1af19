/*
 * Links ShopMineFragment's fields to the views of its inflated layout and releases them again. The
 * constructor looks up each of the twelve ids in the source view and assigns the typed view to the
 * matching field. unbind clears the same twelve fields and drops the fragment reference.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrCircleImageView;

import sybero.sybero_shop.R;

public class ShopMineFragment_ViewBinding implements Unbinder {
    private ShopMineFragment target;

    public ShopMineFragment_ViewBinding(ShopMineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class.
        // The quoted field name appears in that failure message.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.mMessageNumber = Utils.findRequiredViewAsType(source,R.id.shop_mine_message_number,"field 'mMessageNumber'",TextView.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.shop_tel = Utils.findRequiredViewAsType(source, R.id.shop_tel, "field 'shop_tel'", TextView.class);
        target.avater = Utils.findRequiredViewAsType(source, R.id.avater, "field 'avater'", PrCircleImageView.class);
        target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", RelativeLayout.class);
        target.kaquan = Utils.findRequiredViewAsType(source, R.id.kaquan, "field 'kaquan'", RelativeLayout.class);
        target.shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi, "field 'shouhuodizhi'", RelativeLayout.class);
        target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", RelativeLayout.class);
        target.myGarden = Utils.findRequiredViewAsType(source, R.id.my_garden, "field 'myGarden'", RelativeLayout.class);
        target.myPresell = Utils.findRequiredViewAsType(source, R.id.my_presell, "field 'myPresell'", RelativeLayout.class);


    }

    @Override
    public void unbind() {
        ShopMineFragment target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the fragment before it nulls the fragment's fields, so no
        // reference back to the fragment is left.
        this.target = null;

        target.name = null;
        target.phone = null;
        target.mMessageNumber = null;
        target.login = null;
        target.shop_tel = null;
        target.avater = null;
        target.dingdan = null;
        target.kaquan = null;
        target.shouhuodizhi = null;
        target.myCollect = null;
        target.myGarden = null;
        target.myPresell = null;
    }
}
