/*
 * Binds dialog_my_layout to typed fields. The field set has the same shape as
 * DialogMyEdittextLayoutBinding: an EditText, four TextViews and a LinearLayout root. inflate
 * builds the detached view tree, adds it to the parent if requested, and then delegates to bind.
 * bind finds each child by id in turn and throws a NullPointerException carrying the missing
 * view's resource name if any lookup fails.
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
 * Instances exist only through bind, and they keep every field non-null.
 */
public final class DialogMyLayoutBinding implements ViewBinding {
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

  private DialogMyLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull TextView mydialogLeftTab, @NonNull TextView mydialogMsg,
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
  public static DialogMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the view is not added to any parent and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as the layout root, so bind
    // can cast it and search inside it.
    View root = inflater.inflate(R.layout.dialog_my_layout, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The break statements inside this block all fall through to the error lines after it. Because
    // id is assigned before each lookup, the message names the first absent view, for example
    // mydialog_msg when the first two lookups succeed.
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

      // The binding is constructed only when none of the five lookups returned null.
      return new DialogMyLayoutBinding((LinearLayout) rootView, edittext, mydialogLeftTab,
          mydialogMsg, mydialogRightTab, mydialogTitle);
    }
    // Converts the integer id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
