/*
 * Binds the grid_btn layout, whose single view is itself a CheckedTextView from com.dz.base.view.
 * There are no child lookups, so bind only null-checks and casts the root.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;
import com.dz.base.view.CheckedTextView;

/**
 * The only state is the root view. Callers work with getRoot directly.
 */
public final class GridBtnBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private GridBtnBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the CheckedTextView itself comes back, not the parent.
    View root = inflater.inflate(R.layout.grid_btn, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBtnBinding bind(@NonNull View rootView) {
    // No child lookups touch the root here. Without this check, a null root would pass the cast
    // and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be the project's own CheckedTextView class. The
    // framework widget of the same name would fail.
    return new GridBtnBinding((CheckedTextView) rootView);
  }
}
