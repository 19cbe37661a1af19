/*
 * Binds the empty_bg layout, whose root is a RelativeLayout that also serves as its container
 * field, together with one TextView. inflate loads the view tree detached, adds it to the parent
 * only when requested, and then calls bind. bind throws a NullPointerException naming the tips id
 * if that view is absent.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * container and rootView hold the same RelativeLayout instance.
 */
public final class EmptyBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tips;

  private EmptyBgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.container = container;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the RelativeLayout root.
    View root = inflater.inflate(R.layout.empty_bg, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBgBinding bind(@NonNull View rootView) {
    // The root is reused as container. If the layout root is not a RelativeLayout, the cast fails.
    RelativeLayout container = (RelativeLayout) rootView;

    int id = R.id.tips;
    // tips is the single child looked up by id.
    TextView tips = rootView.findViewById(id);
    if (tips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EmptyBgBinding((RelativeLayout) rootView, container, tips);
  }
}
