/*
 * Holds typed references to the views with ids in the im_activity_group_chat_info layout and to
 * the presenter variable the layout binds. These views include a Button, a CommonToolbar, a
 * RecyclerView, a LinearLayout and four TextViews. The static inflate methods inflate that layout
 * and the bind methods wrap a view that is already inflated. Each hands the layout id to
 * ViewDataBinding, which creates the concrete subclass. The presenter is set through the abstract
 * setPresenter and read back through getPresenter.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMGroupChatInfoActivity;

/**
 * Views with ids in im_activity_group_chat_info and its variables.
 */
public abstract class ImActivityGroupChatInfoBinding extends ViewDataBinding {
  /**
   * The concrete binding wires this button to the presenter's sendMsg handler.
   */
  @NonNull
  public final Button btn;

  /**
   * The concrete binding wires this row to the presenter's loadMore handler.
   */
  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvGroupAmount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNickName;

  /**
   * Also clickable; it is wired to the presenter's transferGroupHolder handler.
   */
  @NonNull
  public final TextView tvTransferGroupHolder;

  /**
   * The presenter whose methods back every click handler. While it is null, the concrete binding
   * attaches no handlers.
   */
  @Bindable
  protected IMGroupChatInfoActivity.Presenter mPresenter;

  protected ImActivityGroupChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      LinearLayout llLoadMore,
      RecyclerView recycleView,
      CommonToolbar toolBar,
      TextView tvGroupAmount,
      TextView tvGroupName,
      TextView tvNickName,
      TextView tvTransferGroupHolder) {
    // Only stores the views. The concrete subclass passes a localFieldCount of 0 because nothing
    // in this layout is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.llLoadMore = llLoadMore;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvGroupAmount = tvGroupAmount;
    this.tvGroupName = tvGroupName;
    this.tvNickName = tvNickName;
    this.tvTransferGroupHolder = tvTransferGroupHolder;
  }

  /**
   * Subclasses store the presenter and request a rebind, which reattaches or clears the click
   * listeners.
   */
  public abstract void setPresenter(@Nullable IMGroupChatInfoActivity.Presenter presenter);

  @Nullable
  public IMGroupChatInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated entry point, which supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupChatInfoBinding>inflateInternal(inflater, R.layout.im_activity_group_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ImActivityGroupChatInfoBinding>inflateInternal(inflater, R.layout.im_activity_group_chat_info, null, false, component);
  }

  public static ImActivityGroupChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from im_activity_group_chat_info.
    return (ImActivityGroupChatInfoBinding)bind(component, view, R.layout.im_activity_group_chat_info);
  }
}
