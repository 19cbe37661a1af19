/*
 * Binds a navigation layout whose four TextViews are inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to that
 * parent and hands the parent to bind. bind finds each TextView by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class LayoutHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTravelWorld;

  @NonNull
  public final TextView tvTrumpet;

  @NonNull
  public final TextView tvUserCamp;

  private LayoutHomeNavigationBinding(@NonNull View rootView, @NonNull TextView tvShop,
      @NonNull TextView tvTravelWorld, @NonNull TextView tvTrumpet,
      @NonNull TextView tvUserCamp) {
    this.rootView = rootView;
    this.tvShop = tvShop;
    this.tvTravelWorld = tvTravelWorld;
    this.tvTrumpet = tvTrumpet;
    this.tvUserCamp = tvUserCamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the views are attached to it directly and it doubles as the
    // root; null fails at once with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, so bind is given the parent
    // rather than a separate root.
    inflater.inflate(R.layout.layout_home_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_travel_world;
      TextView tvTravelWorld = rootView.findViewById(id);
      if (tvTravelWorld == null) {
        break missingId;
      }

      id = R.id.tv_trumpet;
      TextView tvTrumpet = rootView.findViewById(id);
      if (tvTrumpet == null) {
        break missingId;
      }

      id = R.id.tv_user_camp;
      TextView tvUserCamp = rootView.findViewById(id);
      if (tvUserCamp == null) {
        break missingId;
      }

      return new LayoutHomeNavigationBinding(rootView, tvShop, tvTravelWorld, tvTrumpet, tvUserCamp);
    }
    // id still holds the last id tried; with only tv_trumpet absent it is R.id.tv_trumpet, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
