/*
 * Binds the eleven @BindView views of AssetsHomeMainFragment: the constructor finds each one by id
 * in the inflated source view and assigns it to the fragment's field, and unbind clears them
 * again.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd_common.weight.view.CommonSyberoTipsLinelayout;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;
import com.tordara.R;

public class AssetsHomeMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AssetsHomeMainFragment target;

    public AssetsHomeMainFragment_ViewBinding(AssetsHomeMainFragment target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a missing id or a wrong view class fails
        // here with the field name in the message.
        target.assetsDeclare = Utils.findRequiredViewAsType(source, R.id.assets_declare, "field 'assetsDeclare'", TextView.class);
        target.topMenuOne = Utils.findRequiredViewAsType(source, R.id.top_menu_one, "field 'topMenuOne'", TextView.class);
        target.topMenuTwo = Utils.findRequiredViewAsType(source, R.id.top_menu_two, "field 'topMenuTwo'", TextView.class);
        target.goAssetsShouXin = Utils.findRequiredViewAsType(source, R.id.go_assets_shouxin, "field 'goAssetsShouXin'", LinearLayout.class);
        target.goAssetsPeixun = Utils.findRequiredViewAsType(source, R.id.go_assets_peixun, "field 'goAssetsPeixun'", LinearLayout.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.topRec = Utils.findRequiredViewAsType(source, R.id.top_rec, "field 'topRec'", RecyclerView.class);
        target.bottomPushRec = Utils.findRequiredViewAsType(source, R.id.bottom_push_rec, "field 'bottomPushRec'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestedScrollView'", PrUtilsNestedScrollView.class);
        target.tagSyberoTips = Utils.findRequiredViewAsType(source, R.id.tag_sybero_tips, "field 'tagSyberoTips'", CommonSyberoTipsLinelayout.class);
        target.showSyberoTips = Utils.findRequiredViewAsType(source, R.id.show_sybero_tips, "field 'showSyberoTips'", CommonSyberoTipsLinelayout.class);
    }

    @Override
    public void unbind() {
        AssetsHomeMainFragment target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field assigned in the constructor, so the fragment holds no views after
        // unbinding.
        target.assetsDeclare = null;
        target.topMenuOne = null;
        target.topMenuTwo = null;
        target.goAssetsShouXin = null;
        target.goAssetsPeixun = null;
        target.swipeContainer = null;
        target.topRec = null;
        target.bottomPushRec = null;
        target.nestedScrollView = null;
        target.tagSyberoTips = null;
        target.showSyberoTips = null;
    }
}
