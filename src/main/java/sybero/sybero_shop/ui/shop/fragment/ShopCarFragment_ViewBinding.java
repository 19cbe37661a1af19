/*
 * Copies view references from the inflated ShopCarFragment layout into the fragment's fields by
 * resource id, and clears them again on unbind. ButterKnife.bind creates this object from the
 * fragment and its root view.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopCarFragment target;

  /**
   * Looks up 17 views in source. findRequiredViewAsType throws, naming the field, if an id is
   * missing or the view has another type, so the layout and the fields must stay in step.
   */
  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    target.title_right = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'title_right'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    // The grid must be a MyGridView from the utils library, not a plain GridView, or the typed
    // lookup fails.
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mGridview'", MyGridView.class);
    target.no_list_sl = Utils.findRequiredViewAsType(source, R.id.no_list_sl, "field 'no_list_sl'", ScrollView.class);
    target.money_ll = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
    target.have_list_rl = Utils.findRequiredViewAsType(source, R.id.have_list_rl, "field 'have_list_rl'", RelativeLayout.class);
    target.shop_choose_all = Utils.findRequiredViewAsType(source, R.id.shop_choose_all, "field 'shop_choose_all'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'mListView'", ListView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'mAllMoney'", TextView.class);
    target.change_dialog_rl = Utils.findRequiredViewAsType(source, R.id.change_dialog_rl, "field 'change_dialog_rl'", RelativeLayout.class);
    target.number_edit = Utils.findRequiredViewAsType(source, R.id.number_edit, "field 'number_edit'", EditText.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.title_right = null;
    target.mBack = null;
    target.mGridview = null;
    target.no_list_sl = null;
    target.money_ll = null;
    target.have_list_rl = null;
    target.shop_choose_all = null;
    target.mListView = null;
    target.submit = null;
    target.mAllMoney = null;
    target.change_dialog_rl = null;
    target.number_edit = null;
    target.remove = null;
    target.add = null;
    target.cancle = null;
    target.sure = null;
  }
}
