/*
 * Binds the list_item_popup_window_spinner_new layout: a LinearLayout root with one TextView found
 * by item_text. The inflate overloads inflate the layout and hand its root to bind. bind either
 * returns a binding holding that TextView or throws with the id's resource name.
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
public final class ListItemPopupWindowSpinnerNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemText;

  private ListItemPopupWindowSpinnerNewBinding(LinearLayout rootView, TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemPopupWindowSpinnerNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPopupWindowSpinnerNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The separate addView step means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_popup_window_spinner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPopupWindowSpinnerNewBinding bind(View rootView) {
    // Reports the required view if it is missing.
    int id;
    // The only exit from this block is a failed item_text lookup, so id always names that view
    // when the lines after it run.
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ListItemPopupWindowSpinnerNewBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
