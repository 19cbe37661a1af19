/*
 * Declares typed references to a friend-recommendation row's views, the presenter and friend item
 * that drive its clicks, and the static entry points that inflate this layout or bind an existing
 * view. Every inflate overload reaches inflateInternal with this layout's id. The concrete
 * subclass implements both setters and routes the clicks.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.repository.entity.Friend;
import com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter;

public abstract class ImAdapterAddFirendRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Receives the row and add-button clicks; null until setPresenter stores one.
   */
  @Bindable
  protected IMAddFriendAdapter.Presenter mPresenter;

  /**
   * Friend handed to the presenter on each click; may be null.
   */
  @Bindable
  protected Friend mUserItem;

  protected ImAdapterAddFirendRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, Button btnAddFriend, ImageView ivAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnAddFriend = btnAddFriend;
    this.ivAvatar = ivAvatar;
    this.userName = userName;
  }

  public abstract void setPresenter(@Nullable IMAddFriendAdapter.Presenter presenter);

  @Nullable
  public IMAddFriendAdapter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUserItem(@Nullable Friend userItem);

  @Nullable
  public Friend getUserItem() {
    return mUserItem;
  }

  @NonNull
  public static ImAdapterAddFirendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterAddFirendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ImAdapterAddFirendRecommendBinding>inflateInternal(inflater, R.layout.im_adapter_add_firend_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterAddFirendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterAddFirendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters come from a container.
    return ViewDataBinding.<ImAdapterAddFirendRecommendBinding>inflateInternal(inflater, R.layout.im_adapter_add_firend_recommend, null, false, component);
  }

  public static ImAdapterAddFirendRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterAddFirendRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ImAdapterAddFirendRecommendBinding)bind(component, view, R.layout.im_adapter_add_firend_recommend);
  }
}
