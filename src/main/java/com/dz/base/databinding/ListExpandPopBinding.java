/*
 * Binds the list_expand_pop layout: a LinearLayout root holding an ExpandableListView found by
 * content_list and a view found by mask. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up both children in that order. If a child is absent, bind throws with
 * that view's resource name.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListExpandPopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView contentList;

  public final View mask;

  private ListExpandPopBinding(LinearLayout rootView, ExpandableListView contentList, View mask) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.mask = mask;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListExpandPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListExpandPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_expand_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListExpandPopBinding bind(View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id. The lines after the block turn that id into a readable name.
    missingId: {
      id = R.id.content_list;
      ExpandableListView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // Checked only after content_list was found; if both are absent, the message names
      // content_list.
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws.
      return new ListExpandPopBinding((LinearLayout) rootView, contentList, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
