/*
 * Holds typed references to the views with ids in the im_activity_group_chat layout, including the
 * nested binding of the included reply layout, and the presenter variable that the layout can bind
 * to. The static inflate methods inflate that layout resource and the bind methods wrap a view
 * that is already inflated. Each of them hands the layout id to ViewDataBinding, which creates the
 * concrete subclass. A presenter goes in through the abstract setPresenter, which subclasses
 * implement to schedule a rebind, and comes back out through getPresenter.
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
import androidx.recyclerview.widget.RecyclerView;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMGroupChatActivity;

/**
 * Views with ids in im_activity_group_chat and its variables.
 */
public abstract class ImActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupChatRoot;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * Nested binding for the included reply layout. The constructor registers it as contained, so
   * rebinding and lifecycle handling reach it as well as this binding.
   */
  @NonNull
  public final ImReplyLayoutBinding replyLayout;

  @NonNull
  public final TextView txtLeftTitle;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtRightTitle;

  @Bindable
  protected IMGroupChatActivity.Presenter mPresenter;

  protected ImActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupChatRoot,
      LinearLayout llayout,
      RecyclerView recyleView,
      ImReplyLayoutBinding replyLayout,
      TextView txtLeftTitle,
      TextView txtMainTitle,
      TextView txtNum,
      TextView txtRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatRoot = groupChatRoot;
    this.llayout = llayout;
    this.recyleView = recyleView;
    this.replyLayout = replyLayout;
    // Registered right after assignment so the included binding is tracked as a child of this one.
    setContainedBinding(this.replyLayout);
    this.txtLeftTitle = txtLeftTitle;
    this.txtMainTitle = txtMainTitle;
    this.txtNum = txtNum;
    this.txtRightTitle = txtRightTitle;
  }

  /**
   * Subclasses store the presenter here and request a rebind. The annotation allows null.
   */
  public abstract void setPresenter(@Nullable IMGroupChatActivity.Presenter presenter);

  @Nullable
  public IMGroupChatActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so this overload is the non-deprecated way to
    // inflate with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupChatBinding>inflateInternal(inflater, R.layout.im_activity_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ImActivityGroupChatBinding>inflateInternal(inflater, R.layout.im_activity_group_chat, null, false, component);
  }

  public static ImActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view. The cast holds only if the
    // view was inflated from im_activity_group_chat.
    return (ImActivityGroupChatBinding)bind(component, view, R.layout.im_activity_group_chat);
  }
}
