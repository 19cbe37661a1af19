/*
 * Gives typed access to the parts of a custom search bar layout. These are a badge text, several
 * nested LinearLayout frames, appcompat's SearchView auto-complete text field and a submit area.
 * inflate builds the tree and bind collects the parts. A missing child makes bind throw with the
 * id's resource name. A child of the wrong type throws ClassCastException at its cast.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final LinearLayout searchPlate;

  @NonNull
  public final SearchView.SearchAutoComplete searchSrcText;

  @NonNull
  public final LinearLayout submitArea;

  private CustomSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBadge,
      @NonNull LinearLayout searchBar, @NonNull LinearLayout searchEditFrame,
      @NonNull LinearLayout searchPlate, @NonNull SearchView.SearchAutoComplete searchSrcText,
      @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchEditFrame = searchEditFrame;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on the parent.
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the id that failed. search_badge is
    // checked first, so it is reported even when later ids are missing too.
    int id;
    missingId: {
      id = R.id.search_badge;
      TextView searchBadge = (TextView) rootView.findViewById(id);
      if (searchBadge == null) {
        break missingId;
      }

      // The root view itself is the search bar
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.search_edit_frame;
      LinearLayout searchEditFrame = (LinearLayout) rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_plate;
      LinearLayout searchPlate = (LinearLayout) rootView.findViewById(id);
      if (searchPlate == null) {
        break missingId;
      }

      id = R.id.search_src_text;
      // The found view must be appcompat's SearchView.SearchAutoComplete or a subclass; a plain
      // EditText with this id passes the null check but fails the cast.
      SearchView.SearchAutoComplete searchSrcText = (SearchView.SearchAutoComplete) rootView.findViewById(id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = (LinearLayout) rootView.findViewById(id);
      if (submitArea == null) {
        break missingId;
      }

      // searchBar and the root argument are the same object, so getRoot and searchBar can be used
      // interchangeably.
      return new CustomSearchViewBinding((LinearLayout) rootView, searchBadge, searchBar,
          searchEditFrame, searchPlate, searchSrcText, submitArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
