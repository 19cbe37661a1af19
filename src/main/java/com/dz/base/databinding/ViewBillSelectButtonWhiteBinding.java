/*
 * Binds the white variant of the bill select button. It uses the same view_img and view_text ids
 * under a LinearLayout root but inflates view_bill_select_button_white. Creation goes through
 * bind, so callers get either both views or a NullPointerException naming the one that is missing.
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

public final class ViewBillSelectButtonWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewText;

  private ViewBillSelectButtonWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillSelectButtonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillSelectButtonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when asked, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_bill_select_button_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillSelectButtonWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one exit per missing view. getResourceName turns the last id tried
    // into a readable name for the message, for example the view_text resource name when only the
    // image exists.
    missingId: {
      id = R.id.view_img;
      ImageView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      return new ViewBillSelectButtonWhiteBinding((LinearLayout) rootView, viewImg, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
