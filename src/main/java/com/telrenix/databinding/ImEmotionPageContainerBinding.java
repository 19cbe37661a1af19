/*
 * Holds a typed reference to the GridView in the emotion page container layout. Each inflate
 * overload reaches inflateInternal with im_emotion_page_container. Each bind overload reaches
 * ViewDataBinding.bind with that layout, and the class mapped to the layout builds the instance.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_emotion_page_container.
 */
public abstract class ImEmotionPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  protected ImEmotionPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The grid is the only view with an id that this type exposes.
    this.gridView = gridView;
  }

  @NonNull
  public static ImEmotionPageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImEmotionPageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given parent only supplies layout params to the root.
    return ViewDataBinding.<ImEmotionPageContainerBinding>inflateInternal(inflater, R.layout.im_emotion_page_container, root, attachToRoot, component);
  }

  @NonNull
  public static ImEmotionPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImEmotionPageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and leaves it detached.
    return ViewDataBinding.<ImEmotionPageContainerBinding>inflateInternal(inflater, R.layout.im_emotion_page_container, null, false, component);
  }

  public static ImEmotionPageContainerBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and returns it as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImEmotionPageContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImEmotionPageContainerBinding)bind(component, view, R.layout.im_emotion_page_container);
  }
}
