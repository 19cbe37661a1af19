/*
 * Binds the list_pop layout: a LinearLayout root holding a ListView found by content_list and a
 * view found by mask. Inflation goes through bind, which resolves content_list before mask. bind
 * throws with the resource name of the first child it cannot find.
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
public final class ListPopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView contentList;

  public final View mask;

  private ListPopBinding(LinearLayout rootView, ListView contentList, View mask) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.mask = mask;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached. attachToParent true then attaches
    // via addView, so parent must not be null.
    View root = inflater.inflate(R.layout.list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListPopBinding bind(View rootView) {
    // Reports the first required view that is missing.
    int id;
    // On a failed lookup the break leaves id set to that view's id. With both views missing, only
    // content_list is reported, since it is checked first.
    missingId: {
      id = R.id.content_list;
      ListView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // Both children were found by this point. The cast requires a LinearLayout root.
      return new ListPopBinding((LinearLayout) rootView, contentList, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
