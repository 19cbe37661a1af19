/*
 * Wraps the layout_text_empty layout, whose root is itself a TextView, in a ViewBinding with no
 * child references. Both inflate overloads end in bind, so every instance holds an inflated or
 * supplied view cast to TextView.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LayoutTextEmptyBinding implements ViewBinding {
  private final TextView rootView;

  private LayoutTextEmptyBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static LayoutTextEmptyBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static LayoutTextEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, and the addView below does the attaching. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_text_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTextEmptyBinding bind(View rootView) {
    // A null view fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    return new LayoutTextEmptyBinding((TextView) rootView);
  }
}
