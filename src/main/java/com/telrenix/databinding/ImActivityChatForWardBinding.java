/*
 * Gives typed access to the views of the chat-forward layout: a search field, a swipe-refresh
 * container, a list and two title views are held in final fields, next to one bindable presenter.
 * The static inflate and bind methods create the instance from the layout resource or from a view
 * already inflated from it. ImActivityChatForWardBindingImpl supplies setPresenter and connects
 * the presenter to the title clicks.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrenix.R;
import com.telrenix.ui.activity.IMChatForWardActivity;

public abstract class ImActivityChatForWardBinding extends ViewDataBinding {
  @NonNull
  public final EditText imForwardSearch;

  @NonNull
  public final SwipeRefreshLayout newsSwipeContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * Kept here so getPresenter can return it; ImActivityChatForWardBindingImpl.setPresenter writes
   * it and marks the binding dirty.
   */
  @Bindable
  protected IMChatForWardActivity.Presenter mPresenter;

  /**
   * Receives views already looked up in the inflated tree; the Impl constructor passes 0 as
   * _localFieldCount, and its onFieldChange watches no field.
   */
  protected ImActivityChatForWardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText imForwardSearch, SwipeRefreshLayout newsSwipeContainer, RecyclerView recycleView,
      TextView titleLeft, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imForwardSearch = imForwardSearch;
    this.newsSwipeContainer = newsSwipeContainer;
    this.recycleView = recycleView;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  public abstract void setPresenter(@Nullable IMChatForWardActivity.Presenter presenter);

  @Nullable
  public IMChatForWardActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityChatForWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates im_activity_chat_forward; with attachToRoot false the root only provides layout
   * parameters and the returned root view stays detached.
   */
  @NonNull
  @Deprecated
  public static ImActivityChatForWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityChatForWardBinding>inflateInternal(inflater, R.layout.im_activity_chat_forward, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form without a parent: the new root is not attached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ImActivityChatForWardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityChatForWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityChatForWardBinding>inflateInternal(inflater, R.layout.im_activity_chat_forward, null, false, component);
  }

  public static ImActivityChatForWardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityChatForWardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivityChatForWardBinding)bind(component, view, R.layout.im_activity_chat_forward);
  }
}
