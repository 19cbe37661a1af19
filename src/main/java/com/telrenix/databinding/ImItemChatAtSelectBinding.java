/*
 * Holds the views of im_item_chat_at_select: a line view with its LinearLayout, an image, an item
 * layout, a catalog text and a name text. The static inflate and bind methods build the view tree
 * or map an existing one, and ViewDataBinding creates the concrete subclass that fills these final
 * fields through the constructor. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_item_chat_at_select.
 */
public abstract class ImItemChatAtSelectBinding extends ViewDataBinding {
  @NonNull
  public final View firstLine;

  @NonNull
  public final LinearLayout firstLineLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvName;

  protected ImItemChatAtSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLine,
      LinearLayout firstLineLl,
      ImageView imageView,
      LinearLayout itemLayout,
      TextView tvCatalog,
      TextView tvName) {
    // _localFieldCount sizes the table of observed fields in ViewDataBinding;
    // ImItemChatAtSelectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.firstLineLl = firstLineLl;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.tvCatalog = tvCatalog;
    this.tvName = tvName;
  }

  @NonNull
  public static ImItemChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImItemChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_item_chat_at_select and creates the binding for its
    // root. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ImItemChatAtSelectBinding>inflateInternal(inflater, R.layout.im_item_chat_at_select, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemChatAtSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImItemChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without layout params from a
    // parent.
    return ViewDataBinding.<ImItemChatAtSelectBinding>inflateInternal(inflater, R.layout.im_item_chat_at_select, null, false, component);
  }

  public static ImItemChatAtSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImItemChatAtSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class maps the view, so the view must be the root of
    // this layout.
    return (ImItemChatAtSelectBinding)bind(component, view, R.layout.im_item_chat_at_select);
  }
}
