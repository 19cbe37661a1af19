/*
 * Binds the popup_view_spinner_blue_new layout: a RelativeLayout root with one ListView found by
 * list_view. Both inflate overloads pass the inflated root to bind. bind resolves the ListView or
 * throws a NullPointerException carrying that id's resource name.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupViewSpinnerBlueNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView listView;

  private PopupViewSpinnerBlueNewBinding(RelativeLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupViewSpinnerBlueNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupViewSpinnerBlueNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build layout params. addView below does the attaching and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_view_spinner_blue_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupViewSpinnerBlueNewBinding bind(View rootView) {
    // Reports the required view if it is missing.
    int id;
    // id is set before the lookup, so a failed find leaves it ready for the resource-name lookup
    // after the block.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type makes the cast throw.
      return new PopupViewSpinnerBlueNewBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
