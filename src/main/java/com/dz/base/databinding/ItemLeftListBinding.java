/*
 * Wraps the item_left_list layout: a LinearLayout root with two TextViews found by the ids
 * item_text1 and item_text2. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemLeftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  private ItemLeftListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText1,
      @NonNull TextView itemText2) {
    this.rootView = rootView;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_left_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftListBinding bind(@NonNull View rootView) {
    // Left holding the id that failed, so the error names it; for example, item_text2 when only
    // item_text1 is present.
    int id;
    missingId: {
      id = R.id.item_text1;
      TextView itemText1 = rootView.findViewById(id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = rootView.findViewById(id);
      if (itemText2 == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      return new ItemLeftListBinding((LinearLayout) rootView, itemText1, itemText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
