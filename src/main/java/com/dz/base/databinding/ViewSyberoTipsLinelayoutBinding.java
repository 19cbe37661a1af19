/*
 * Binds a small tips layout whose LinearLayout root holds a buy TextView and a sell TextView.
 * inflate creates the root unattached, adds it to the parent only on request, and passes it to
 * bind. bind returns the binding when both ids are found and otherwise throws, naming the missing
 * one.
 */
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

public final class ViewSyberoTipsLinelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showSyberoTipsBuy;

  @NonNull
  public final TextView showSyberoTipsSell;

  private ViewSyberoTipsLinelayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showSyberoTipsBuy, @NonNull TextView showSyberoTipsSell) {
    this.rootView = rootView;
    this.showSyberoTipsBuy = showSyberoTipsBuy;
    this.showSyberoTipsSell = showSyberoTipsSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyberoTipsLinelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSyberoTipsLinelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; addView below
    // attaches it on request.
    View root = inflater.inflate(R.layout.view_sybero_tips_linelayout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSyberoTipsLinelayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.show_sybero_tips_buy;
      TextView showSyberoTipsBuy = rootView.findViewById(id);
      if (showSyberoTipsBuy == null) {
        break missingId;
      }

      id = R.id.show_sybero_tips_sell;
      TextView showSyberoTipsSell = rootView.findViewById(id);
      if (showSyberoTipsSell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a wrong root type then
      // throws ClassCastException.
      return new ViewSyberoTipsLinelayoutBinding((LinearLayout) rootView, showSyberoTipsBuy,
          showSyberoTipsSell);
    }
    // If both views are missing, only show_sybero_tips_buy is reported, because the first failed
    // lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
