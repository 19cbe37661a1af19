/*
 * Binds the edit-text dialog layout to typed fields: one EditText and four TextViews under a
 * LinearLayout root. inflate creates the view tree without attaching it, attaches it to the parent
 * only on request, and then hands the root to bind. bind resolves each child by id and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Exposes the edittext field and four TextViews as public final fields. All of them are non-null
 * once bind has returned.
 */
public final class DialogMyEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView mydialogLeftTab;

  @NonNull
  public final TextView mydialogMsg;

  @NonNull
  public final TextView mydialogRightTab;

  @NonNull
  public final TextView mydialogTitle;

  private DialogMyEdittextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittext, @NonNull TextView mydialogLeftTab, @NonNull TextView mydialogMsg,
      @NonNull TextView mydialogRightTab, @NonNull TextView mydialogTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.mydialogLeftTab = mydialogLeftTab;
    this.mydialogMsg = mydialogMsg;
    this.mydialogRightTab = mydialogRightTab;
    this.mydialogTitle = mydialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root has no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so inflate returns the layout's own root, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.dialog_my_edittext_layout, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyEdittextLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from edittext through mydialog_title. id is overwritten before each lookup, so
    // after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.mydialog_left_tab;
      TextView mydialogLeftTab = rootView.findViewById(id);
      if (mydialogLeftTab == null) {
        break missingId;
      }

      id = R.id.mydialog_msg;
      TextView mydialogMsg = rootView.findViewById(id);
      if (mydialogMsg == null) {
        break missingId;
      }

      id = R.id.mydialog_right_tab;
      TextView mydialogRightTab = rootView.findViewById(id);
      if (mydialogRightTab == null) {
        break missingId;
      }

      id = R.id.mydialog_title;
      TextView mydialogTitle = rootView.findViewById(id);
      if (mydialogTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned views. The cast fails if the
      // layout's root is not a LinearLayout.
      return new DialogMyEdittextLayoutBinding((LinearLayout) rootView, edittext, mydialogLeftTab,
          mydialogMsg, mydialogRightTab, mydialogTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
