/*
 * Exposes the three views with ids in the im_fragment_friend_list layout as final fields; the
 * layout declares no variables, so there are no setters. The static inflate methods build a new
 * hierarchy from the layout, and bind attaches to an existing one. Each returns the concrete
 * subclass supplied by the data binding library.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telrenix.R;
import com.telrenix.widget.view.LetterIndexView;

/**
 * Views with ids in im_fragment_friend_list.
 */
public abstract class IMFriendListFragmentBinding extends ViewDataBinding {
  /**
   * The list view with id recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tv;

  /**
   * Custom view with id words, typed as LetterIndexView.
   */
  @NonNull
  public final LetterIndexView words;

  /**
   * Subclasses pass in the views already found in the tree; nothing here looks them up.
   */
  protected IMFriendListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      TextView tv,
      LetterIndexView words) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tv = tv;
    this.words = words;
  }

  /**
   * Root supplies layout parameters; attachToRoot decides whether the new views are also added to
   * it.
   */
  @NonNull
  public static IMFriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IMFriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IMFriendListFragmentBinding>inflateInternal(inflater, R.layout.im_fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static IMFriendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IMFriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IMFriendListFragmentBinding>inflateInternal(inflater, R.layout.im_fragment_friend_list, null, false, component);
  }

  public static IMFriendListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IMFriendListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from im_fragment_friend_list.
    return (IMFriendListFragmentBinding)bind(component, view, R.layout.im_fragment_friend_list);
  }
}
