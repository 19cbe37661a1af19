/*
 * Holds typed references to the views of layout activity_culture_product_detail that have ids, and
 * offers static ways to get an instance. The layout can be inflated with or without a parent, or
 * an already inflated view can be bound. Every factory ends in ViewDataBinding's inflateInternal
 * or bind with the same layout id, and that call returns the concrete subclass that the module's
 * mapper chooses for this layout.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

/**
 * Binding for activity_culture_product_detail: the web content container, the progress and
 * submit bar, and the mask shown behind the progress dialog.
 */
public abstract class CultureProjectDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView submit;

  /**
   * Subclasses pass in the views they have already found in the layout, and _localFieldCount is
   * how many observable fields the binding will track.
   */
  protected CultureProjectDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, GeneralActionBar actionBar, LinearLayout bottomLine, FrameLayout content, View mask, TextView progress, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomLine = bottomLine;
    this.content = content;
    this.mask = mask;
    this.progress = progress;
    this.submit = submit;
  }

  @NonNull
  public static CultureProjectDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters,
    // and the inflated view is not added to it.
    return ViewDataBinding.<CultureProjectDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CultureProjectDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless inflate below, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<CultureProjectDetailActivityBinding>inflateInternal(inflater, R.layout.activity_culture_product_detail, null, false, component);
  }

  public static CultureProjectDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureProjectDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the mapper checks the root's tag
    // and throws on a mismatch.
    return (CultureProjectDetailActivityBinding)bind(component, view, R.layout.activity_culture_product_detail);
  }
}
