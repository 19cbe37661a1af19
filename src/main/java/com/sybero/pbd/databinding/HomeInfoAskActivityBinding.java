/*
 * Exposes six id-tagged views of the activity_layout_info_ask layout as typed final fields, among
 * them a RadioGroup, two RadioButtons and a ViewPager. inflate creates the tree from that layout
 * resource, and bind wraps a tree already inflated from it; both yield the concrete subclass,
 * which assigns the fields. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.R;

public abstract class HomeInfoAskActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final RadioButton titleRb1;

  @NonNull
  public final RadioButton titleRb2;

  @NonNull
  public final RadioGroup titleRg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters run in alphabetical field order, and the subclass must keep each view in its
   * matching position. Both RadioButtons share a type, so swapping them would still compile.
   */
  protected HomeInfoAskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTitle, ImageView backTv, RadioButton titleRb1, RadioButton titleRb2,
      RadioGroup titleRg, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
    this.backTv = backTv;
    this.titleRb1 = titleRb1;
    this.titleRb2 = titleRb2;
    this.titleRg = titleRg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static HomeInfoAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeInfoAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeInfoAskActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_info_ask, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInfoAskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeInfoAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the inflater applies no layout params from a
    // parent to the root.
    return (HomeInfoAskActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layout_info_ask, null, false, component);
  }

  public static HomeInfoAskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoAskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to construct for the view, which is
    // why the result can be cast to this type.
    return (HomeInfoAskActivityBinding)bind(component, view, R.layout.activity_layout_info_ask);
  }
}
