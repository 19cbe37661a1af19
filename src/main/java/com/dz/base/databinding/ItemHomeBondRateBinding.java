/*
 * Binds the item_home_bond_rate layout: a LinearLayout root with eleven child views, four
 * LinearLayouts and seven TextViews. inflate creates the row and hands it to bind, and bind can
 * also wrap a row that an adapter already inflated. Either way, each child is looked up by id and
 * its reference is kept in a field. A missing id makes bind throw a NullPointerException that
 * names it, so a changed layout fails when it is bound, not when a field is first used.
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

public final class ItemHomeBondRateBinding implements ViewBinding {
  /**
   * Root row; it must be a LinearLayout, since bind casts the given view to that type before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBondContent;

  @NonNull
  public final LinearLayout llBondFirst;

  @NonNull
  public final LinearLayout llBondSecond;

  @NonNull
  public final LinearLayout llBondThird;

  @NonNull
  public final TextView tvBondFirstName;

  @NonNull
  public final TextView tvBondFirstRate;

  @NonNull
  public final TextView tvBondSecondName;

  @NonNull
  public final TextView tvBondSecondRate;

  @NonNull
  public final TextView tvBondThirdName;

  @NonNull
  public final TextView tvBondThirdRate;

  @NonNull
  public final TextView tvBondType;

  private ItemHomeBondRateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBondContent, @NonNull LinearLayout llBondFirst,
      @NonNull LinearLayout llBondSecond, @NonNull LinearLayout llBondThird,
      @NonNull TextView tvBondFirstName, @NonNull TextView tvBondFirstRate,
      @NonNull TextView tvBondSecondName, @NonNull TextView tvBondSecondRate,
      @NonNull TextView tvBondThirdName, @NonNull TextView tvBondThirdRate,
      @NonNull TextView tvBondType) {
    this.rootView = rootView;
    this.llBondContent = llBondContent;
    this.llBondFirst = llBondFirst;
    this.llBondSecond = llBondSecond;
    this.llBondThird = llBondThird;
    this.tvBondFirstName = tvBondFirstName;
    this.tvBondFirstRate = tvBondFirstRate;
    this.tvBondSecondName = tvBondSecondName;
    this.tvBondSecondRate = tvBondSecondRate;
    this.tvBondThirdName = tvBondThirdName;
    this.tvBondThirdRate = tvBondThirdRate;
    this.tvBondType = tvBondType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent and no attach; the returned root has not been added to any view.
   */
  @NonNull
  public static ItemHomeBondRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBondRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_bond_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBondRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a failed lookup it still holds that id, which the
    // message reports.
    int id;
    // Lookups run in a fixed order and stop at the first missing one; for example, if
    // tv_bond_second_rate were absent, the three later ids would not be tried and the error would
    // name tv_bond_second_rate.
    missingId: {
      id = R.id.ll_bond_content;
      LinearLayout llBondContent = rootView.findViewById(id);
      if (llBondContent == null) {
        break missingId;
      }

      id = R.id.ll_bond_first;
      LinearLayout llBondFirst = rootView.findViewById(id);
      if (llBondFirst == null) {
        break missingId;
      }

      id = R.id.ll_bond_second;
      LinearLayout llBondSecond = rootView.findViewById(id);
      if (llBondSecond == null) {
        break missingId;
      }

      id = R.id.ll_bond_third;
      LinearLayout llBondThird = rootView.findViewById(id);
      if (llBondThird == null) {
        break missingId;
      }

      id = R.id.tv_bond_first_name;
      TextView tvBondFirstName = rootView.findViewById(id);
      if (tvBondFirstName == null) {
        break missingId;
      }

      id = R.id.tv_bond_first_rate;
      TextView tvBondFirstRate = rootView.findViewById(id);
      if (tvBondFirstRate == null) {
        break missingId;
      }

      id = R.id.tv_bond_second_name;
      TextView tvBondSecondName = rootView.findViewById(id);
      if (tvBondSecondName == null) {
        break missingId;
      }

      id = R.id.tv_bond_second_rate;
      TextView tvBondSecondRate = rootView.findViewById(id);
      if (tvBondSecondRate == null) {
        break missingId;
      }

      id = R.id.tv_bond_third_name;
      TextView tvBondThirdName = rootView.findViewById(id);
      if (tvBondThirdName == null) {
        break missingId;
      }

      id = R.id.tv_bond_third_rate;
      TextView tvBondThirdRate = rootView.findViewById(id);
      if (tvBondThirdRate == null) {
        break missingId;
      }

      id = R.id.tv_bond_type;
      TextView tvBondType = rootView.findViewById(id);
      if (tvBondType == null) {
        break missingId;
      }

      return new ItemHomeBondRateBinding((LinearLayout) rootView, llBondContent, llBondFirst,
          llBondSecond, llBondThird, tvBondFirstName, tvBondFirstRate, tvBondSecondName,
          tvBondSecondRate, tvBondThirdName, tvBondThirdRate, tvBondType);
    }
    // Resolves the numeric id to its full resource name for the error text; this line is reached
    // only by a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
