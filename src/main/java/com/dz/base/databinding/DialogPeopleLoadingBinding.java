/*
 * Binds the loading dialog layout. In this layout the root LinearLayout itself is exposed as a
 * field, alongside one TextView found by id. inflate creates the view tree detached and attaches
 * it only on request, then passes the root to bind. bind performs a single lookup, so it needs no
 * labeled block.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * rootView and dialogLoadingView always refer to the same object.
 */
public final class DialogPeopleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final TextView tipTextView;

  private DialogPeopleLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_people_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleLoadingBinding bind(@NonNull View rootView) {
    // The root itself serves as dialogLoadingView. A root of any other type fails here with a
    // ClassCastException.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    // tipTextView is the only child that must be present.
    int id = R.id.tipTextView;
    TextView tipTextView = rootView.findViewById(id);
    if (tipTextView == null) {
      // Turns the id into a readable resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogPeopleLoadingBinding((LinearLayout) rootView, dialogLoadingView, tipTextView);
  }
}
