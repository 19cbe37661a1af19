/*
 * Declares the typed view fields and the presenter variable for the broadcast send-message layout,
 * plus the static ways to get an instance. The view fields are final and are filled once from
 * views the subclass has already located. Every inflate overload ends in inflateInternal with the
 * im_activity_broadcast_send_msg layout, and bind looks up the binding for an existing view tree;
 * the overloads without a component pass DataBindingUtil's default component. setPresenter is
 * abstract so the subclass can flag a rebind whenever the value changes.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.broadcast.IMBroadcastSendMsgActivity;
import com.telrenix.widget.view.flowlayout.FlowLayout;

/**
 * Views with ids in im_activity_broadcast_send_msg and its variables.
 */
public abstract class ImActivityBroadcastSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final NoEmojiEditText etDesc;

  @NonNull
  public final FlowLayout f1;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Reads go through getPresenter, and writes go through setPresenter so that the change is
   * notified and rebound.
   */
  @Bindable
  protected IMBroadcastSendMsgActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ImActivityBroadcastSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEmojiEditText etDesc,
      FlowLayout f1,
      ImageView ivLoadMore,
      LinearLayout llLoadMore,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.f1 = f1;
    this.ivLoadMore = ivLoadMore;
    this.llLoadMore = llLoadMore;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable IMBroadcastSendMsgActivity.Presenter presenter);

  @Nullable
  public IMBroadcastSendMsgActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityBroadcastSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityBroadcastSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityBroadcastSendMsgBinding>inflateInternal(inflater, R.layout.im_activity_broadcast_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityBroadcastSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityBroadcastSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ImActivityBroadcastSendMsgBinding>inflateInternal(inflater, R.layout.im_activity_broadcast_send_msg, null, false, component);
  }

  public static ImActivityBroadcastSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityBroadcastSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an existing view tree; the cast assumes the view
    // came from this layout.
    return (ImActivityBroadcastSendMsgBinding)bind(component, view, R.layout.im_activity_broadcast_send_msg);
  }
}
