/*
 * Wraps the list_footer layout, whose root is a LinearLayout, exposing only that root. No child
 * views are looked up, so bind only checks for null and casts.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ListFooterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. A true attachToParent then
    // adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListFooterBinding bind(View rootView) {
    // Rejects a null view early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a LinearLayout makes this cast throw.
    return new ListFooterBinding((LinearLayout) rootView);
  }
}
