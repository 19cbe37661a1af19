/*
 * Binds the popup_view_spinner_go_next layout, which has a LinearLayout root and one ListView
 * found by list_view. Inflation always ends in bind. bind returns the binding when list_view
 * exists and otherwise throws with its resource name.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupViewSpinnerGoNextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  private PopupViewSpinnerGoNextBinding(LinearLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupViewSpinnerGoNextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupViewSpinnerGoNextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation with parent's layout params. A true attachToParent then adds the root to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.popup_view_spinner_go_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupViewSpinnerGoNextBinding bind(View rootView) {
    // Reports the required view if it is missing.
    int id;
    // A missing list_view is the only way out of this block, so it is the id reported.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the RelativeLayout root in the other spinner
      // popup bindings.
      return new PopupViewSpinnerGoNextBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
