/*
 * Gives typed access to the views of a single row layout: the articleNum, fileName and org text
 * views and an inner LinearLayout named ll. Both inflate overloads end in bind. bind fetches the
 * views in declaration order and stops at the first one that is absent.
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

public final class AdapterRiskManagerLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleNum;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView org;

  private AdapterRiskManagerLawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleNum, @NonNull TextView fileName, @NonNull LinearLayout ll,
      @NonNull TextView org) {
    this.rootView = rootView;
    this.articleNum = articleNum;
    this.fileName = fileName;
    this.ll = ll;
    this.org = org;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiskManagerLawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container, so a list that needs them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiskManagerLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_risk_manager_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiskManagerLawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleNum;
      TextView articleNum = (TextView) rootView.findViewById(id);
      if (articleNum == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = (TextView) rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.ll;
      // If the view found under this id is not a LinearLayout, this line throws ClassCastException
      // instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = (TextView) rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      // All four lookups passed. The holder keeps the same view objects the tree holds, so changes
      // made through it show on screen.
      return new AdapterRiskManagerLawBinding((LinearLayout) rootView, articleNum, fileName, ll,
          org);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
