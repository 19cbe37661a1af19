/*
 * Abstract binding for the web view fragment layout. It exposes a progress bar, an error image, a
 * loading container, the WebView and a line container as final fields. The constructor is
 * protected, so instances come only from the static inflate and bind factories. The data binding
 * library chooses the concrete subclass from the layout id. The overloads without a component
 * argument forward the default binding component to the deprecated forms that take one.
 */
package com.sybero.pbd_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.R;

public abstract class CommonWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewLine;

  protected CommonWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar,
      ImageView ivError,
      LinearLayout llLoading,
      WebView webView,
      LinearLayout webViewLine) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // the five views are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.ivError = ivError;
    this.llLoading = llLoading;
    this.webView = webView;
    this.webViewLine = webViewLine;
  }

  @NonNull
  public static CommonWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and builds the binding from its root; root is used for layout
    // parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<CommonWebViewFragmentBinding>inflateInternal(inflater, R.layout.common_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<CommonWebViewFragmentBinding>inflateInternal(inflater, R.layout.common_fragment_webview, null, false, component);
  }

  public static CommonWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding through this layout's id, so view should be the root inflated from this
    // layout for the cast to hold.
    return (CommonWebViewFragmentBinding)bind(component, view, R.layout.common_fragment_webview);
  }
}
