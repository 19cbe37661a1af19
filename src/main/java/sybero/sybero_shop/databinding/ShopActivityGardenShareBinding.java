/*
 * Gives typed access to the shop_activity_garden_share layout: a nested binding for its included
 * title bar and a WebView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.shop_activity_garden_share. The overloads
 * without a component use DataBindingUtil's default one. The protected constructor registers the
 * title bar as a contained child binding.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

/**
 * Abstract, so a subclass supplies the located WebView and the title bar binding.
 */
public abstract class ShopActivityGardenShareBinding extends ViewDataBinding {
  @NonNull
  public final ShopTitleTypeWithbackBinding titleBar;

  @NonNull
  public final WebView webview;

  /**
   * Arguments are positional: the title bar binding first, then the WebView.
   */
  protected ShopActivityGardenShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ShopTitleTypeWithbackBinding titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Makes titleBar a child of this binding. It runs after assignment because it reads the field.
    setContainedBinding(this.titleBar);
    this.webview = webview;
  }

  @NonNull
  public static ShopActivityGardenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both with the same layout id.
    return ViewDataBinding.<ShopActivityGardenShareBinding>inflateInternal(inflater, R.layout.shop_activity_garden_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ShopActivityGardenShareBinding>inflateInternal(inflater, R.layout.shop_activity_garden_share, null, false, component);
  }

  /**
   * For a view already inflated from shop_activity_garden_share.
   */
  public static ShopActivityGardenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding looked up or created for view, cast to this type.
    return (ShopActivityGardenShareBinding)bind(component, view, R.layout.shop_activity_garden_share);
  }
}
