/*
 * Abstract binding for the activity_culture_review_detail layout that exposes its action bar and
 * its content FrameLayout as final, non-null fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass finds the views and fills the fields.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

/**
 * Binding for activity_culture_review_detail: an action bar over the web content container.
 */
public abstract class CultureReviewDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final FrameLayout content;

  /**
   * The fields are final and set only here, from the views the concrete subclass located in the
   * inflated tree.
   */
  protected CultureReviewDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, GeneralActionBar actionBar, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.content = content;
  }

  @NonNull
  public static CultureReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root is left to attachToRoot; root can still supply layout
    // params when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureReviewDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CultureReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CultureReviewDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_review_detail, null, false, component);
  }

  public static CultureReviewDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureReviewDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the cast
    // expects that binding to be of this class.
    return (CultureReviewDetailActivityBinding)bind(component, view, R.layout.activity_culture_review_detail);
  }
}
