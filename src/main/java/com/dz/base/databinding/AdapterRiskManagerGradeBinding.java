/*
 * Binds the five text views of one risk-manager grade row so a list adapter can fill them without
 * searching the view tree each time. inflate builds the row under an optional parent and hands it
 * to bind. bind checks the views in a fixed order and either returns a holder or throws, naming
 * the first absent id.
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

public final class AdapterRiskManagerGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBankName;

  @NonNull
  public final TextView itemGrade;

  @NonNull
  public final TextView itemGradeBank;

  @NonNull
  public final TextView itemGradeStatus;

  @NonNull
  public final TextView itemGradeTime;

  private AdapterRiskManagerGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBankName, @NonNull TextView itemGrade, @NonNull TextView itemGradeBank,
      @NonNull TextView itemGradeStatus, @NonNull TextView itemGradeTime) {
    this.rootView = rootView;
    this.itemBankName = itemBankName;
    this.itemGrade = itemGrade;
    this.itemGradeBank = itemGradeBank;
    this.itemGradeStatus = itemGradeStatus;
    this.itemGradeTime = itemGradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiskManagerGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiskManagerGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always receives the inflated root itself,
    // not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.adapter_risk_manager_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiskManagerGradeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, when it names the
    // missing view.
    int id;
    missingId: {
      id = R.id.item_bank_name;
      TextView itemBankName = (TextView) rootView.findViewById(id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.item_grade;
      TextView itemGrade = (TextView) rootView.findViewById(id);
      if (itemGrade == null) {
        break missingId;
      }

      id = R.id.item_grade_bank;
      TextView itemGradeBank = (TextView) rootView.findViewById(id);
      if (itemGradeBank == null) {
        break missingId;
      }

      id = R.id.item_grade_status;
      TextView itemGradeStatus = (TextView) rootView.findViewById(id);
      if (itemGradeStatus == null) {
        break missingId;
      }

      id = R.id.item_grade_time;
      TextView itemGradeTime = (TextView) rootView.findViewById(id);
      if (itemGradeTime == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast fails with ClassCastException rather
      // than the missing-id error.
      return new AdapterRiskManagerGradeBinding((LinearLayout) rootView, itemBankName, itemGrade,
          itemGradeBank, itemGradeStatus, itemGradeTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
