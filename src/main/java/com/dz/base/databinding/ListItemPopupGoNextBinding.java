/*
 * Binds the list_item_popup_go_next layout: a RelativeLayout root with a TextView found by
 * item_text and an ImageView found by selected. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves item_text first and then selected, throwing with the name of the
 * first one missing.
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
public final class ListItemPopupGoNextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemText;

  public final ImageView selected;

  private ListItemPopupGoNextBinding(RelativeLayout rootView, TextView itemText,
      ImageView selected) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.selected = selected;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemPopupGoNextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPopupGoNextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent lends its layout params without attaching. When attachToParent is true, addView
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_popup_go_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPopupGoNextBinding bind(View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Breaking out of this labelled block leaves id on the lookup that failed. If item_text is
    // present but selected is not, the exception names selected.
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // Needs both views and a RelativeLayout root; any other root type makes the cast throw.
      return new ListItemPopupGoNextBinding((RelativeLayout) rootView, itemText, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
