/*
 * Binds the item_marquee_news_top_list layout: a LinearLayout row with two TextViews, textview_one
 * and textview_two. inflate builds the row, adds it to a parent if asked, and passes it to bind.
 * bind looks up both ids in order and returns a binding that holds them, or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemMarqueeNewsTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewOne;

  @NonNull
  public final TextView textviewTwo;

  /**
   * Private, so only bind creates instances, after confirming both views exist.
   */
  private ItemMarqueeNewsTopListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewOne, @NonNull TextView textviewTwo) {
    this.rootView = rootView;
    this.textviewOne = textviewOne;
    this.textviewTwo = textviewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeNewsTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeNewsTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the addView below is the one place the child is added; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_marquee_news_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeNewsTopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_one;
      TextView textviewOne = rootView.findViewById(id);
      if (textviewOne == null) {
        break missingId;
      }

      id = R.id.textview_two;
      TextView textviewTwo = rootView.findViewById(id);
      if (textviewTwo == null) {
        break missingId;
      }

      return new ItemMarqueeNewsTopListBinding((LinearLayout) rootView, textviewOne, textviewTwo);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
