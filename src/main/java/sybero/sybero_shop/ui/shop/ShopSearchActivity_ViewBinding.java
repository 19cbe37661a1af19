/*
 * Wires the search screen's seven views into its fields by id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root. unbind may run only
 * once: it nulls target, and a second call throws.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.dz.base.view.LineBreakLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
    private ShopSearchActivity target;

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given type; the quoted
        // field name is used in the error Butter Knife raises when the view is absent.
        target.layout_1 = Utils.findRequiredViewAsType(source, R.id.search_old_list_1, "field 'layout_1'", LineBreakLayout.class);
        target.layout_2 = Utils.findRequiredViewAsType(source, R.id.search_old_list_2, "field 'layout_2'", LineBreakLayout.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_edit'", EditText.class);
        target.search_btn_cancle = Utils.findRequiredViewAsType(source, R.id.search_btn_cancle, "field 'search_btn_cancle'", TextView.class);
        target.search_cancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'search_cancle'", ImageView.class);
        target.clean_search_info = Utils.findRequiredViewAsType(source, R.id.clean_search_info, "field 'clean_search_info'", TextView.class);
        target.search_listview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'search_listview'", ListView.class);
    }


    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.layout_1 = null;
        target.layout_2 = null;
        target.search_edit = null;
        target.search_btn_cancle = null;
        target.search_cancle = null;
        target.clean_search_info = null;
        target.search_listview = null;
    }
}
