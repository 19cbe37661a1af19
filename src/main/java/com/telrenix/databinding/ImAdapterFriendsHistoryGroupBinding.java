/*
 * Declares the typed view fields and the one bindable variable for the
 * im_adapter_friends_history_group layout, along with static factories that inflate or bind that
 * layout. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.im_adapter_friends_history_group, and the concrete subclass fills these fields from the
 * views it locates. The variable mUsermsgitem is read through getUsermsgitem. Writing it is left
 * abstract so the subclass can also mark it dirty and schedule a rebind.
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
import com.telrenix.R;
import com.telrenix.repository.entity.OperateRecord;

/**
 * Views with ids in im_adapter_friends_history_group and its variables.
 */
public abstract class ImAdapterFriendsHistoryGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addHistoryItemGroup;

  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout llayoutAddHistoryDate;

  @NonNull
  public final TextView tvArgeeOrNotGroup;

  @NonNull
  public final TextView tvGroupVerifyMsg;

  @NonNull
  public final TextView tvNoticeDate;

  @Bindable
  protected OperateRecord mUsermsgitem;

  /**
   * Receives views already located by the subclass and stores each once; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ImAdapterFriendsHistoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addHistoryItemGroup,
      View divide,
      LinearLayout llayoutAddHistoryDate,
      TextView tvArgeeOrNotGroup,
      TextView tvGroupVerifyMsg,
      TextView tvNoticeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHistoryItemGroup = addHistoryItemGroup;
    this.divide = divide;
    this.llayoutAddHistoryDate = llayoutAddHistoryDate;
    this.tvArgeeOrNotGroup = tvArgeeOrNotGroup;
    this.tvGroupVerifyMsg = tvGroupVerifyMsg;
    this.tvNoticeDate = tvNoticeDate;
  }

  /**
   * The subclass pairs the field store with dirty-flag marking and a rebind request, so callers
   * must go through this setter rather than the field.
   */
  public abstract void setUsermsgitem(@Nullable OperateRecord usermsgitem);

  @Nullable
  public OperateRecord getUsermsgitem() {
    return mUsermsgitem;
  }

  @NonNull
  public static ImAdapterFriendsHistoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFriendsHistoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the new views.
    return ViewDataBinding.<ImAdapterFriendsHistoryGroupBinding>inflateInternal(inflater, R.layout.im_adapter_friends_history_group, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterFriendsHistoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFriendsHistoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new views are not added to any
    // parent.
    return ViewDataBinding.<ImAdapterFriendsHistoryGroupBinding>inflateInternal(inflater, R.layout.im_adapter_friends_history_group, null, false, component);
  }

  public static ImAdapterFriendsHistoryGroupBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImAdapterFriendsHistoryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating; the cast holds only when view came from
    // this layout.
    return (ImAdapterFriendsHistoryGroupBinding)bind(component, view, R.layout.im_adapter_friends_history_group);
  }
}
