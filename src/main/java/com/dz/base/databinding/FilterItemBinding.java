/*
 * Binds a single filter entry: a LinearLayout root with one ImageView and one TextView. inflate
 * builds the view detached and attaches it only when told to, then delegates to bind. bind
 * requires both children and throws a NullPointerException with the missing view's resource name
 * otherwise.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Instances come only from bind, with both child views non-null.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final TextView filterTitle;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterArrow,
      @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterArrow = filterArrow;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the filter item's root is what gets bound.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // filter_arrow is checked before filter_title. A break leaves id pointing at whichever lookup
    // failed first.
    missingId: {
      id = R.id.filter_arrow;
      ImageView filterArrow = rootView.findViewById(id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the root to be a LinearLayout.
      return new FilterItemBinding((LinearLayout) rootView, filterArrow, filterTitle);
    }
    // The exception message carries the readable resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
