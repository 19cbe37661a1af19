/*
 * Wraps the blank-item layout used in the bill record list: an emptyBg image and a tips text
 * inside a RelativeLayout root. inflate creates the view and bind resolves the two children,
 * throwing if either child id is absent.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class BillRecordItemBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final TextView tips;

  private BillRecordItemBlankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView emptyBg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.container = container;
    this.emptyBg = emptyBg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillRecordItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillRecordItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent, even
    // though the root is not attached here.
    View root = inflater.inflate(R.layout.bill_record_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillRecordItemBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not looked up by id; it is the root cast directly, so getRoot and container
      // return the same object and there is no missing-id path for it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.empty_bg;
      ImageView emptyBg = (ImageView) rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new BillRecordItemBlankBinding((RelativeLayout) rootView, container, emptyBg, tips);
    }
    // This is reached only from a break, so id is empty_bg or tips, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
