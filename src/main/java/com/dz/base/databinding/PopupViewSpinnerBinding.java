/*
 * Binds the popup_view_spinner layout: a RelativeLayout root holding one ListView found by
 * list_view. The inflate overloads inflate the layout and hand the root to bind. bind returns the
 * binding or throws with the missing id's resource name.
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
public final class PopupViewSpinnerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView listView;

  private PopupViewSpinnerBinding(RelativeLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupViewSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupViewSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params while the root stays detached. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupViewSpinnerBinding bind(View rootView) {
    // Reports the required view if it is missing.
    int id;
    // A break here can only come from the list_view lookup, so the message always names that id.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast throws if the root is not a RelativeLayout.
      return new PopupViewSpinnerBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
