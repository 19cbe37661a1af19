/*
 * Abstract binding for the web view activity layout. It exposes the action bar, the finish and
 * share icons and the fragment container as final fields. Its static factories either inflate that
 * layout or wrap a view that was already inflated. The constructor is protected, so callers get an
 * instance only through inflate or bind, which return the concrete subclass that the data binding
 * library picks for this layout id. The overloads without a component argument forward the default
 * binding component, so callers need not supply one.
 */
package com.sybero.pbd_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

public abstract class CommonBaseWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView shareIcon;

  protected CommonBaseWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralActionBar actionBar,
      ImageView finishIcon,
      FrameLayout flFragment,
      ImageView shareIcon) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields; the four views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.finishIcon = finishIcon;
    this.flFragment = flFragment;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static CommonBaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built from its root. Depending on attachToRoot,
    // the new tree is only measured against root or is also added to it.
    return ViewDataBinding.<CommonBaseWebViewActivityBinding>inflateInternal(inflater, R.layout.common_activity_base_weview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view tree is inflated detached, and the caller must add the
    // binding's root to a container or window itself.
    return ViewDataBinding.<CommonBaseWebViewActivityBinding>inflateInternal(inflater, R.layout.common_activity_base_weview, null, false, component);
  }

  public static CommonBaseWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBaseWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id, so the view passed in should be the root that was
    // inflated from this layout.
    return (CommonBaseWebViewActivityBinding)bind(component, view, R.layout.common_activity_base_weview);
  }
}
