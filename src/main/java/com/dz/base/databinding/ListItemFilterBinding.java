/*
 * Binds the list_item_filter layout: a RelativeLayout root with an ImageView found by checked and
 * a TextView found by text. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the two children in that order and stops at the first one it cannot find.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemFilterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView checked;

  public final TextView text;

  private ListItemFilterBinding(RelativeLayout rootView, ImageView checked, TextView text) {
    this.rootView = rootView;
    this.checked = checked;
    this.text = text;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFilterBinding bind(View rootView) {
    // Reports the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if text is absent, id is R.id.text and the message ends with its resource name.
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a RelativeLayout makes the cast
      // throw.
      return new ListItemFilterBinding((RelativeLayout) rootView, checked, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
