/*
 * Gives typed access to the item_right_list layout: a LinearLayout row with thirteen TextViews
 * whose ids run from item_text2 to item_text14. Callers inflate it with or without a parent, or
 * hand an existing view to bind. In every case bind looks up each id and builds the binding only
 * if all are found. A missing id ends in a NullPointerException that names it, so the layout and
 * the fields must stay in step.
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

public final class ItemRightListBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot; the bound text views are found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText10;

  @NonNull
  public final TextView itemText11;

  @NonNull
  public final TextView itemText12;

  @NonNull
  public final TextView itemText13;

  @NonNull
  public final TextView itemText14;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final TextView itemText6;

  @NonNull
  public final TextView itemText7;

  @NonNull
  public final TextView itemText8;

  @NonNull
  public final TextView itemText9;

  /**
   * Parameters follow the string order of the id names, so item_text10 to item_text14 come before
   * item_text2; keep this order when passing arguments.
   */
  private ItemRightListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText10,
      @NonNull TextView itemText11, @NonNull TextView itemText12, @NonNull TextView itemText13,
      @NonNull TextView itemText14, @NonNull TextView itemText2, @NonNull TextView itemText3,
      @NonNull TextView itemText4, @NonNull TextView itemText5, @NonNull TextView itemText6,
      @NonNull TextView itemText7, @NonNull TextView itemText8, @NonNull TextView itemText9) {
    this.rootView = rootView;
    this.itemText10 = itemText10;
    this.itemText11 = itemText11;
    this.itemText12 = itemText12;
    this.itemText13 = itemText13;
    this.itemText14 = itemText14;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.itemText7 = itemText7;
    this.itemText8 = itemText8;
    this.itemText9 = itemText9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemRightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root with addView; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as by an adapter; the root must be a LinearLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemRightListBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw; when all thirteen are
    // found, the block returns and the throw is never reached.
    missingId: {
      // Lookups go in the same order as the fields, so if item_text10 is absent the error names it
      // before any other id is tried.
      id = R.id.item_text10;
      TextView itemText10 = rootView.findViewById(id);
      if (itemText10 == null) {
        break missingId;
      }

      id = R.id.item_text11;
      TextView itemText11 = rootView.findViewById(id);
      if (itemText11 == null) {
        break missingId;
      }

      id = R.id.item_text12;
      TextView itemText12 = rootView.findViewById(id);
      if (itemText12 == null) {
        break missingId;
      }

      id = R.id.item_text13;
      TextView itemText13 = rootView.findViewById(id);
      if (itemText13 == null) {
        break missingId;
      }

      id = R.id.item_text14;
      TextView itemText14 = rootView.findViewById(id);
      if (itemText14 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = rootView.findViewById(id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView itemText3 = rootView.findViewById(id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView itemText4 = rootView.findViewById(id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.item_text5;
      TextView itemText5 = rootView.findViewById(id);
      if (itemText5 == null) {
        break missingId;
      }

      id = R.id.item_text6;
      TextView itemText6 = rootView.findViewById(id);
      if (itemText6 == null) {
        break missingId;
      }

      id = R.id.item_text7;
      TextView itemText7 = rootView.findViewById(id);
      if (itemText7 == null) {
        break missingId;
      }

      id = R.id.item_text8;
      TextView itemText8 = rootView.findViewById(id);
      if (itemText8 == null) {
        break missingId;
      }

      id = R.id.item_text9;
      TextView itemText9 = rootView.findViewById(id);
      if (itemText9 == null) {
        break missingId;
      }

      return new ItemRightListBinding((LinearLayout) rootView, itemText10, itemText11, itemText12,
          itemText13, itemText14, itemText2, itemText3, itemText4, itemText5, itemText6, itemText7,
          itemText8, itemText9);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
