/*
 * Binds one parent row of an expandable filter list: a LinearLayout root holding a plain View, an
 * ImageView and a TextView. inflate creates the row detached, attaches it if requested, and then
 * calls bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
 * The private constructor means every instance comes from bind with all three children present.
 */
public final class FilterExpandParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemBottomLine is typed only as View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private FilterExpandParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomLine, @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterExpandParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterExpandParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row's own root.
    View root = inflater.inflate(R.layout.filter_expand_parent_item, parent, false);
    // Callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterExpandParentItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is item_bottom_line, item_img, then item_title. A null result breaks out
    // with id left at the failing lookup.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This line is reached only when all three views were found. The root cast requires a
      // LinearLayout.
      return new FilterExpandParentItemBinding((LinearLayout) rootView, itemBottomLine, itemImg,
          itemTitle);
    }
    // Example: with item_img absent, id stays at item_img and its resource name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
