/*
 * Binds a tab-strip layout whose LinearLayout root holds five tab LinearLayouts and five
 * TextViews. inflate creates the root unattached, adds it to the parent only when asked, and
 * passes it to bind. bind looks up all five TextViews first, then all five tab layouts, and either
 * builds the binding or throws, naming the first id not found.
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

public final class TitleTabNew07BusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView select0;

  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select4;

  @NonNull
  public final LinearLayout titleTab0;

  @NonNull
  public final LinearLayout titleTab1;

  @NonNull
  public final LinearLayout titleTab2;

  @NonNull
  public final LinearLayout titleTab3;

  @NonNull
  public final LinearLayout titleTab4;

  private TitleTabNew07BusinessBinding(@NonNull LinearLayout rootView, @NonNull TextView select0,
      @NonNull TextView select1, @NonNull TextView select2, @NonNull TextView select3,
      @NonNull TextView select4, @NonNull LinearLayout titleTab0, @NonNull LinearLayout titleTab1,
      @NonNull LinearLayout titleTab2, @NonNull LinearLayout titleTab3,
      @NonNull LinearLayout titleTab4) {
    this.rootView = rootView;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.title_tab_new_07_business, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabNew07BusinessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.select_0;
      // findViewById is generic, so the cast to TextView happens on assignment; a view with this
      // id but another type throws ClassCastException rather than the missing-id error.
      TextView select0 = rootView.findViewById(id);
      if (select0 == null) {
        break missingId;
      }

      id = R.id.select_1;
      TextView select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      TextView select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      TextView select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_4;
      TextView select4 = rootView.findViewById(id);
      if (select4 == null) {
        break missingId;
      }

      // The tab layouts are checked only after every select id is found, so a layout missing both
      // select_4 and title_tab_0 reports select_4.
      id = R.id.title_tab_0;
      LinearLayout titleTab0 = rootView.findViewById(id);
      if (titleTab0 == null) {
        break missingId;
      }

      id = R.id.title_tab_1;
      LinearLayout titleTab1 = rootView.findViewById(id);
      if (titleTab1 == null) {
        break missingId;
      }

      id = R.id.title_tab_2;
      LinearLayout titleTab2 = rootView.findViewById(id);
      if (titleTab2 == null) {
        break missingId;
      }

      id = R.id.title_tab_3;
      LinearLayout titleTab3 = rootView.findViewById(id);
      if (titleTab3 == null) {
        break missingId;
      }

      id = R.id.title_tab_4;
      LinearLayout titleTab4 = rootView.findViewById(id);
      if (titleTab4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a wrong root type
      // throws ClassCastException only when no id is missing.
      return new TitleTabNew07BusinessBinding((LinearLayout) rootView, select0, select1, select2,
          select3, select4, titleTab0, titleTab1, titleTab2, titleTab3, titleTab4);
    }
    // With only title_tab_2 absent, seven lookups pass (five selects, title_tab_0, title_tab_1),
    // id holds R.id.title_tab_2, and title_tab_3 and title_tab_4 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
