/*
 * Binds a search discount list row by inflating its layout, looking up the code and name text
 * views by id, and wrapping them with the LinearLayout root. Both inflate overloads pass through
 * bind, so a layout missing either view fails at creation rather than leaving a null field.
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

public final class SearchDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondCode;

  @NonNull
  public final TextView bondName;

  private SearchDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bondCode,
      @NonNull TextView bondName) {
    this.rootView = rootView;
    this.bondCode = bondCode;
    this.bondName = bondName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view jumps to the one error path below, and id still holds the last id tried.
    // If bond_code is found but bond_name is not, the message names bond_name.
    missingId: {
      id = R.id.bond_code;
      TextView bondCode = rootView.findViewById(id);
      if (bondCode == null) {
        break missingId;
      }

      id = R.id.bond_name;
      TextView bondName = rootView.findViewById(id);
      if (bondName == null) {
        break missingId;
      }

      return new SearchDiscountItemBinding((LinearLayout) rootView, bondCode, bondName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
