/*
 * Binds a list layout whose LinearLayout root holds a heading line, a GridView header, a
 * horizontal scroller, a left title and two ListViews. Either inflate overload creates the root
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind finds
 * each child by id and either builds the binding or throws, naming the first id that is missing.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class ListviewHonScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headLine;

  @NonNull
  public final GridView headRight;

  @NonNull
  public final HorizontalScrollView honList;

  /**
   * This field is not found by id: bind fills it with the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout_4;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ListView listviewLeft;

  @NonNull
  public final ListView listviewRight;

  private ListviewHonScrollBinding(@NonNull LinearLayout rootView, @NonNull View headLine,
      @NonNull GridView headRight, @NonNull HorizontalScrollView honList,
      @NonNull LinearLayout layout_4, @NonNull TextView leftTitle, @NonNull ListView listviewLeft,
      @NonNull ListView listviewRight) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.headRight = headRight;
    this.honList = honList;
    this.layout_4 = layout_4;
    this.leftTitle = leftTitle;
    this.listviewLeft = listviewLeft;
    this.listviewRight = listviewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHonScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHonScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it; the addView below does any attaching.
    View root = inflater.inflate(R.layout.listview_hon_scroll, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHonScrollBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.head_line;
      View headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_right;
      GridView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.hon_list;
      HorizontalScrollView honList = rootView.findViewById(id);
      if (honList == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups pass, so a missing head_line, head_right
      // or hon_list is reported by id first; after that, a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layout_5 = (LinearLayout) rootView;

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.listview_left;
      ListView listviewLeft = rootView.findViewById(id);
      if (listviewLeft == null) {
        break missingId;
      }

      id = R.id.listview_right;
      ListView listviewRight = rootView.findViewById(id);
      if (listviewRight == null) {
        break missingId;
      }

      return new ListviewHonScrollBinding((LinearLayout) rootView, headLine, headRight, honList,
          layout_5, leftTitle, listviewLeft, listviewRight);
    }
    // With only listview_left absent, id is R.id.listview_left here, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
