/*
 * Exposes the im_fragment_main_chat layout's swipe container and RecyclerView as public final
 * fields, and holds the bindable presenter that the concrete binding hooks up. Every static
 * inflate overload reaches inflateInternal with R.layout.im_fragment_main_chat; the shorter forms
 * pass DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * same layout. setPresenter is abstract so that the subclass can mark its dirty bit and rebind
 * when the value changes.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telrenix.R;
import com.telrenix.ui.fragment.IMMainChatFragment;

/**
 * Views with ids in im_fragment_main_chat and its variables.
 */
public abstract class ImFragmentMainChatBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout newsSwipeContainer;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected IMMainChatFragment.Presenter mPresenter;

  protected ImFragmentMainChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout newsSwipeContainer,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsSwipeContainer = newsSwipeContainer;
    this.recycleView = recycleView;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views immediately.
   */
  public abstract void setPresenter(@Nullable IMMainChatFragment.Presenter presenter);

  @Nullable
  public IMMainChatFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImFragmentMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentMainChatBinding>inflateInternal(inflater, R.layout.im_fragment_main_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that carries no parent layout params.
    return ViewDataBinding.<ImFragmentMainChatBinding>inflateInternal(inflater, R.layout.im_fragment_main_chat, null, false, component);
  }

  public static ImFragmentMainChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFragmentMainChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from im_fragment_main_chat, because the lookup is
    // keyed by that layout id.
    return (ImFragmentMainChatBinding)bind(component, view, R.layout.im_fragment_main_chat);
  }
}
