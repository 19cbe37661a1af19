/*
 * Gives typed access to the views of the item_home_base_top_menu_layut layout, whose root is a
 * LinearLayout. Callers can inflate the layout with one of the two inflate methods, or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each child view by id and
 * throws a NullPointerException naming the first id it cannot find. The resulting object only
 * holds the found references. Callers read its public fields to set text, and use getRoot to add
 * or return the row view.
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

public final class ItemHomeBaseTopMenuLayutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; itemBaseLinelayout refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBaseFiveBottom;

  @NonNull
  public final LinearLayout itemBaseFiveLine;

  @NonNull
  public final TextView itemBaseFiveTop;

  @NonNull
  public final View itemBaseFiveView;

  @NonNull
  public final TextView itemBaseFourBottom;

  @NonNull
  public final LinearLayout itemBaseFourLine;

  @NonNull
  public final TextView itemBaseFourTop;

  @NonNull
  public final View itemBaseFourView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemBaseLinelayout;

  @NonNull
  public final TextView itemBaseOneBottom;

  @NonNull
  public final LinearLayout itemBaseOneLine;

  @NonNull
  public final TextView itemBaseOneTop;

  @NonNull
  public final TextView itemBaseThreeBottom;

  @NonNull
  public final LinearLayout itemBaseThreeLine;

  @NonNull
  public final TextView itemBaseThreeTop;

  @NonNull
  public final TextView itemBaseTopMore;

  @NonNull
  public final TextView itemBaseTopTitle;

  @NonNull
  public final TextView itemBaseTwoBottom;

  @NonNull
  public final LinearLayout itemBaseTwoLine;

  @NonNull
  public final TextView itemBaseTwoTop;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private ItemHomeBaseTopMenuLayutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBaseFiveBottom, @NonNull LinearLayout itemBaseFiveLine,
      @NonNull TextView itemBaseFiveTop, @NonNull View itemBaseFiveView,
      @NonNull TextView itemBaseFourBottom, @NonNull LinearLayout itemBaseFourLine,
      @NonNull TextView itemBaseFourTop, @NonNull View itemBaseFourView,
      @NonNull LinearLayout itemBaseLinelayout, @NonNull TextView itemBaseOneBottom,
      @NonNull LinearLayout itemBaseOneLine, @NonNull TextView itemBaseOneTop,
      @NonNull TextView itemBaseThreeBottom, @NonNull LinearLayout itemBaseThreeLine,
      @NonNull TextView itemBaseThreeTop, @NonNull TextView itemBaseTopMore,
      @NonNull TextView itemBaseTopTitle, @NonNull TextView itemBaseTwoBottom,
      @NonNull LinearLayout itemBaseTwoLine, @NonNull TextView itemBaseTwoTop) {
    this.rootView = rootView;
    this.itemBaseFiveBottom = itemBaseFiveBottom;
    this.itemBaseFiveLine = itemBaseFiveLine;
    this.itemBaseFiveTop = itemBaseFiveTop;
    this.itemBaseFiveView = itemBaseFiveView;
    this.itemBaseFourBottom = itemBaseFourBottom;
    this.itemBaseFourLine = itemBaseFourLine;
    this.itemBaseFourTop = itemBaseFourTop;
    this.itemBaseFourView = itemBaseFourView;
    this.itemBaseLinelayout = itemBaseLinelayout;
    this.itemBaseOneBottom = itemBaseOneBottom;
    this.itemBaseOneLine = itemBaseOneLine;
    this.itemBaseOneTop = itemBaseOneTop;
    this.itemBaseThreeBottom = itemBaseThreeBottom;
    this.itemBaseThreeLine = itemBaseThreeLine;
    this.itemBaseThreeTop = itemBaseThreeTop;
    this.itemBaseTopMore = itemBaseTopMore;
    this.itemBaseTopTitle = itemBaseTopTitle;
    this.itemBaseTwoBottom = itemBaseTwoBottom;
    this.itemBaseTwoLine = itemBaseTwoLine;
    this.itemBaseTwoTop = itemBaseTwoTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * layout params; use the three-argument form when the row will live in a known container.
   */
  @NonNull
  public static ItemHomeBaseTopMenuLayutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBaseTopMenuLayutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build
    // matching layout params and the child is added by addView below; with a null parent and
    // attachToParent true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_base_top_menu_layut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy whose root is a LinearLayout containing all the ids below, such as
   * a row inflated by an adapter; a root of another type fails with a ClassCastException rather
   * than the missing-id message.
   */
  @NonNull
  public static ItemHomeBaseTopMenuLayutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the block is left early it names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; the binding is built only when all nineteen lookups succeed.
    missingId: {
      id = R.id.item_base_five_bottom;
      TextView itemBaseFiveBottom = rootView.findViewById(id);
      if (itemBaseFiveBottom == null) {
        break missingId;
      }

      id = R.id.item_base_five_line;
      LinearLayout itemBaseFiveLine = rootView.findViewById(id);
      if (itemBaseFiveLine == null) {
        break missingId;
      }

      id = R.id.item_base_five_top;
      TextView itemBaseFiveTop = rootView.findViewById(id);
      if (itemBaseFiveTop == null) {
        break missingId;
      }

      id = R.id.item_base_five_view;
      View itemBaseFiveView = rootView.findViewById(id);
      if (itemBaseFiveView == null) {
        break missingId;
      }

      id = R.id.item_base_four_bottom;
      TextView itemBaseFourBottom = rootView.findViewById(id);
      if (itemBaseFourBottom == null) {
        break missingId;
      }

      id = R.id.item_base_four_line;
      LinearLayout itemBaseFourLine = rootView.findViewById(id);
      if (itemBaseFourLine == null) {
        break missingId;
      }

      id = R.id.item_base_four_top;
      TextView itemBaseFourTop = rootView.findViewById(id);
      if (itemBaseFourTop == null) {
        break missingId;
      }

      id = R.id.item_base_four_view;
      View itemBaseFourView = rootView.findViewById(id);
      if (itemBaseFourView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if every later id is present.
      LinearLayout itemBaseLinelayout = (LinearLayout) rootView;

      id = R.id.item_base_one_bottom;
      TextView itemBaseOneBottom = rootView.findViewById(id);
      if (itemBaseOneBottom == null) {
        break missingId;
      }

      id = R.id.item_base_one_line;
      LinearLayout itemBaseOneLine = rootView.findViewById(id);
      if (itemBaseOneLine == null) {
        break missingId;
      }

      id = R.id.item_base_one_top;
      TextView itemBaseOneTop = rootView.findViewById(id);
      if (itemBaseOneTop == null) {
        break missingId;
      }

      id = R.id.item_base_three_bottom;
      TextView itemBaseThreeBottom = rootView.findViewById(id);
      if (itemBaseThreeBottom == null) {
        break missingId;
      }

      id = R.id.item_base_three_line;
      LinearLayout itemBaseThreeLine = rootView.findViewById(id);
      if (itemBaseThreeLine == null) {
        break missingId;
      }

      id = R.id.item_base_three_top;
      TextView itemBaseThreeTop = rootView.findViewById(id);
      if (itemBaseThreeTop == null) {
        break missingId;
      }

      id = R.id.item_base_top_more;
      TextView itemBaseTopMore = rootView.findViewById(id);
      if (itemBaseTopMore == null) {
        break missingId;
      }

      id = R.id.item_base_top_title;
      TextView itemBaseTopTitle = rootView.findViewById(id);
      if (itemBaseTopTitle == null) {
        break missingId;
      }

      id = R.id.item_base_two_bottom;
      TextView itemBaseTwoBottom = rootView.findViewById(id);
      if (itemBaseTwoBottom == null) {
        break missingId;
      }

      id = R.id.item_base_two_line;
      LinearLayout itemBaseTwoLine = rootView.findViewById(id);
      if (itemBaseTwoLine == null) {
        break missingId;
      }

      id = R.id.item_base_two_top;
      TextView itemBaseTwoTop = rootView.findViewById(id);
      if (itemBaseTwoTop == null) {
        break missingId;
      }

      return new ItemHomeBaseTopMenuLayutBinding((LinearLayout) rootView, itemBaseFiveBottom,
          itemBaseFiveLine, itemBaseFiveTop, itemBaseFiveView, itemBaseFourBottom,
          itemBaseFourLine, itemBaseFourTop, itemBaseFourView, itemBaseLinelayout, itemBaseOneBottom,
          itemBaseOneLine, itemBaseOneTop, itemBaseThreeBottom, itemBaseThreeLine, itemBaseThreeTop,
          itemBaseTopMore, itemBaseTopTitle, itemBaseTwoBottom, itemBaseTwoLine, itemBaseTwoTop);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing top
    // title view gives a name ending in id/item_base_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, because every field is declared non-null and
    // callers use them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
