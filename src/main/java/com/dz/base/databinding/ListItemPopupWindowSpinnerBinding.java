/*
 * Binds the list_item_popup_window_spinner layout: a LinearLayout root holding one TextView found
 * by item_text. Both inflate overloads pass the inflated root to bind. bind looks up that single
 * child and throws a NullPointerException naming the id if it is absent.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemPopupWindowSpinnerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemText;

  private ListItemPopupWindowSpinnerBinding(LinearLayout rootView, TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemPopupWindowSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPopupWindowSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params while leaving it detached.
    // attachToParent true then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_item_popup_window_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPopupWindowSpinnerBinding bind(View rootView) {
    // Reports the required view if it is missing.
    int id;
    // With a single lookup, leaving the block always means item_text was not found. The resource
    // name of that id is what appears in the message.
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when item_text exists. A root other than a LinearLayout fails the cast.
      return new ListItemPopupWindowSpinnerBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
