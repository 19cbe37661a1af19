/*
 * Binds a title-bar layout with a RelativeLayout root holding two TextViews, a clickable view, an
 * image, and a RadioGroup with three RadioButtons. inflate builds the root detached, adds it to
 * the parent only on request, and hands it to bind. bind checks eight ids in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class TitleNew07BusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final ImageView emputTitleImg;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final RadioButton titleRb1;

  @NonNull
  public final RadioButton titleRb2;

  @NonNull
  public final RadioButton titleRb3;

  @NonNull
  public final RadioGroup titleRg;

  private TitleNew07BusinessBinding(@NonNull RelativeLayout rootView, @NonNull TextView declare,
      @NonNull View declareClick, @NonNull ImageView emputTitleImg, @NonNull TextView titleLeft,
      @NonNull RadioButton titleRb1, @NonNull RadioButton titleRb2, @NonNull RadioButton titleRb3,
      @NonNull RadioGroup titleRg) {
    this.rootView = rootView;
    this.declare = declare;
    this.declareClick = declareClick;
    this.emputTitleImg = emputTitleImg;
    this.titleLeft = titleLeft;
    this.titleRb1 = titleRb1;
    this.titleRb2 = titleRb2;
    this.titleRb3 = titleRb3;
    this.titleRg = titleRg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNew07BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root take layout params from parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.title_new_07_business, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNew07BusinessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.declare;
      // findViewById is generic, so the cast to TextView happens on assignment; a view with this
      // id but another type throws ClassCastException instead of reaching the missing-id error.
      TextView declare = rootView.findViewById(id);
      if (declare == null) {
        break missingId;
      }

      id = R.id.declare_click;
      View declareClick = rootView.findViewById(id);
      if (declareClick == null) {
        break missingId;
      }

      id = R.id.emput_title_img;
      ImageView emputTitleImg = rootView.findViewById(id);
      if (emputTitleImg == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_rb1;
      RadioButton titleRb1 = rootView.findViewById(id);
      if (titleRb1 == null) {
        break missingId;
      }

      id = R.id.title_rb2;
      RadioButton titleRb2 = rootView.findViewById(id);
      if (titleRb2 == null) {
        break missingId;
      }

      id = R.id.title_rb3;
      RadioButton titleRb3 = rootView.findViewById(id);
      if (titleRb3 == null) {
        break missingId;
      }

      id = R.id.title_rg;
      RadioGroup titleRg = rootView.findViewById(id);
      if (titleRg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups succeed, so a wrong
      // root type shows up as ClassCastException only when no id is missing.
      return new TitleNew07BusinessBinding((RelativeLayout) rootView, declare, declareClick,
          emputTitleImg, titleLeft, titleRb1, titleRb2, titleRb3, titleRg);
    }
    // If title_rb2 is the only absent view, the first five checks pass and id holds
    // R.id.title_rb2, so the message ends with that name; title_rb3 and title_rg are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
