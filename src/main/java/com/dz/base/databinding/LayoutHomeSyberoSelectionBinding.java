package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Binding for a LinearLayout root that is also one of the exposed views. getRoot() and
 * llSyberoSelection return the same object.
 */
public final class LayoutHomeSyberoSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSyberoSelection;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final View vDivider;

  private LayoutHomeSyberoSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSyberoSelection, @NonNull TextView tvBuy, @NonNull TextView tvSale,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llSyberoSelection = llSyberoSelection;
    this.tvBuy = tvBuy;
    this.tvSale = tvSale;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. The returned view stays
    // the layout's own root, not parent.
    View root = inflater.inflate(R.layout.layout_home_sybero_selection, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSyberoSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // No lookup by id is made here; the root itself fills llSyberoSelection. A root that is not
      // a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout ll_sybero_selection = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutHomeSyberoSelectionBinding((LinearLayout) rootView,
        ll_sybero_selection, tvBuy, tvSale, vDivider);
    }
    // id holds the failed lookup, so the message names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
