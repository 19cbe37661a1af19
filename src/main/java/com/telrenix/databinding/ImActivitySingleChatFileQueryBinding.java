/*
 * Base binding for im_activity_single_chat_file_query that exposes its RecyclerView and
 * SearchEditText and holds the screen's presenter. Every inflate and bind overload funnels into
 * inflateInternal or bind with this layout id, and the overloads without a component use
 * DataBindingUtil's default one. The subclass implements setPresenter so that storing a presenter
 * also schedules a rebind.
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
import com.telrenix.R;
import com.telrenix.ui.activity.IMSChatFileQueryActivity;
import com.telrenix.widget.view.SearchEditText;

/**
 * Views with ids in im_activity_single_chat_file_query and its variables.
 */
public abstract class ImActivitySingleChatFileQueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  /**
   * Read by getPresenter and by the subclass when it builds the back-click listener; it is null
   * until a presenter is set.
   */
  @Bindable
  protected IMSChatFileQueryActivity.Presenter mPresenter;

  /**
   * Views arrive already resolved from the inflated layout, and this constructor only stores them.
   */
  protected ImActivitySingleChatFileQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SearchEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setPresenter(@Nullable IMSChatFileQueryActivity.Presenter presenter);

  @Nullable
  public IMSChatFileQueryActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivitySingleChatFileQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses root for layout parameters, and adds the result to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySingleChatFileQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySingleChatFileQueryBinding>inflateInternal(inflater, R.layout.im_activity_single_chat_file_query, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivitySingleChatFileQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySingleChatFileQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySingleChatFileQueryBinding>inflateInternal(inflater, R.layout.im_activity_single_chat_file_query, null, false, component);
  }

  public static ImActivitySingleChatFileQueryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivitySingleChatFileQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivitySingleChatFileQueryBinding)bind(component, view, R.layout.im_activity_single_chat_file_query);
  }
}
