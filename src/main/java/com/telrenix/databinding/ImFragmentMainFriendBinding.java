/*
 * Holds the im_fragment_main_friend layout's views that have ids as public final fields: an
 * add-record LinearLayout, its TextView, a TabLayout and a ViewPager. It also holds the bindable
 * friend-fragment presenter. Each inflate overload ends in inflateInternal with
 * R.layout.im_fragment_main_friend; the shorter overloads supply DataBindingUtil's default
 * component. bind wraps a view inflated from that layout. The subclass implements setPresenter so
 * that a new presenter marks the binding dirty and triggers a rebind.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telrenix.R;
import com.telrenix.ui.fragment.IMMainFriendFragment;

/**
 * Views with ids in im_fragment_main_friend and its variables.
 */
public abstract class ImFragmentMainFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddRecod;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setPresenter is called; the subclass reads it on each rebind to build the search
   * click handler.
   */
  @Bindable
  protected IMMainFriendFragment.Presenter mPresenter;

  /**
   * The view arguments arrive as addRecord, tabLayout, tvAddRecod, viewPager, which is not the
   * order of their binding slots. The subclass casts each slot to match this parameter order.
   */
  protected ImFragmentMainFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRecord,
      TabLayout tabLayout,
      TextView tvAddRecod,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecord = addRecord;
    this.tabLayout = tabLayout;
    this.tvAddRecod = tvAddRecod;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value and also flag it dirty, or the click handler will not be
   * refreshed.
   */
  public abstract void setPresenter(@Nullable IMMainFriendFragment.Presenter presenter);

  @Nullable
  public IMMainFriendFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImFragmentMainFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout params and the result is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentMainFriendBinding>inflateInternal(inflater, R.layout.im_fragment_main_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentMainFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ImFragmentMainFriendBinding>inflateInternal(inflater, R.layout.im_fragment_main_friend, null, false, component);
  }

  public static ImFragmentMainFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFragmentMainFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from im_fragment_main_friend; for a view of another layout the cast
    // fails.
    return (ImFragmentMainFriendBinding)bind(component, view, R.layout.im_fragment_main_friend);
  }
}
