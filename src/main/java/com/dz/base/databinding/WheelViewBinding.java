/*
 * Binds the wheel view layout, a LinearLayout holding two WheelView instances found by the ids
 * wheel_view_wv and wheel_view_wv_two. The factories inflate the layout and then bind, and bind
 * only succeeds when both wheels are present under the root.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;
import com.dz.base.view.WheelView;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewWv;

  @NonNull
  public final WheelView wheelViewWvTwo;

  private WheelViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelViewWv,
      @NonNull WheelView wheelViewWvTwo) {
    this.rootView = rootView;
    this.wheelViewWv = wheelViewWv;
    this.wheelViewWvTwo = wheelViewWvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id tracks the current one, so a missing first wheel is reported
    // even if the second is also missing.
    missingId: {
      id = R.id.wheel_view_wv;
      WheelView wheelViewWv = rootView.findViewById(id);
      if (wheelViewWv == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv_two;
      WheelView wheelViewWvTwo = rootView.findViewById(id);
      if (wheelViewWvTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new WheelViewBinding((LinearLayout) rootView, wheelViewWv, wheelViewWvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
