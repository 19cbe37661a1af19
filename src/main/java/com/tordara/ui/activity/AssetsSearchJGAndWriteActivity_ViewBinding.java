/*
 * Binds the activity's five annotated view fields to views looked up by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;

public class AssetsSearchJGAndWriteActivity_ViewBinding implements Unbinder {
  private AssetsSearchJGAndWriteActivity target;

  public AssetsSearchJGAndWriteActivity_ViewBinding(AssetsSearchJGAndWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsSearchJGAndWriteActivity_ViewBinding(AssetsSearchJGAndWriteActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.commplete = Utils.findRequiredViewAsType(source, R.id.commplete, "field 'commplete'", TextView.class);
    target.discountSearch = Utils.findRequiredViewAsType(source, R.id.discount_search, "field 'discountSearch'", PrUtilsNoEmojiEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_rec, "field 'recyclerView'", RecyclerView.class);
    // Stays a plain View because the field is declared as View.
    target.searchBottomView = Utils.findRequiredView(source, R.id.search_bottom_view, "field 'searchBottomView'");
  }

  @Override
  public void unbind() {
    AssetsSearchJGAndWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call throw instead of running again.
    this.target = null;

    target.back = null;
    target.commplete = null;
    target.discountSearch = null;
    target.recyclerView = null;
    target.searchBottomView = null;
  }
}
