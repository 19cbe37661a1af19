/*
 * Holds the typed views of the notice item layout and the static entry points that produce them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in the
 * base bind, all with R.layout.im_notice_item_content, so the data binding library picks the
 * concrete class for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImNoticeItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNoticeRoot;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeDate;

  /**
   * The subclass passes the views already cast, and they are kept in final fields;
   * _localFieldCount is the number of observed fields passed on to the base.
   */
  protected ImNoticeItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isReadTv, LinearLayout ll, LinearLayout llNoticeRoot, TextView tvNoticeContent,
      TextView tvNoticeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isReadTv = isReadTv;
    this.ll = ll;
    this.llNoticeRoot = llNoticeRoot;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeDate = tvNoticeDate;
  }

  @NonNull
  public static ImNoticeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImNoticeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_notice_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ImNoticeItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImNoticeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_notice_item_content, null, false, component);
  }

  @NonNull
  public static ImNoticeItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImNoticeItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, already inflated; the cast relies on the base bind
    // returning this layout's binding.
    return (ImNoticeItemContentBinding)bind(component, view, R.layout.im_notice_item_content);
  }
}
