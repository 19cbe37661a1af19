/*
 * Wraps a layout whose root is a lone TextView and which exposes no child fields; inflate builds
 * the view and attaches it if asked, and bind only rejects null before casting.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class LayoutEmptyHomeRecyclerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutEmptyHomeRecyclerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.layout_empty_home_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHomeRecyclerBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so this check is what stops a null root; a root that is
    // not a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyHomeRecyclerBinding((TextView) rootView);
  }
}
