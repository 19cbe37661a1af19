/*
 * Binds the activity_board_paste_more1 layout. It nests three included layouts, each with its own
 * binding, alongside a swipe-to-refresh container and a RecyclerView. The constructor stores the
 * nested bindings and registers each one as contained, so the concrete subclass can forward
 * invalidation, pending checks and lifecycle handling to them. The static inflate and bind methods
 * select the layout by its resource id and return that subclass.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;

public abstract class ActivityBoardPasteMore1Binding extends ViewDataBinding {
  /**
   * These fields hold the bindings of included layouts rather than views. Reach the included views
   * through each binding's own fields.
   */
  @NonNull
  public final FragmentQuote3thMenu1Binding layout3thMenu1;

  @NonNull
  public final FragmentQuote2ndmenuTitle1Binding layoutListTitle1;

  @NonNull
  public final TitleTypeTopWithBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityBoardPasteMore1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentQuote3thMenu1Binding layout3thMenu1,
      FragmentQuote2ndmenuTitle1Binding layoutListTitle1, TitleTypeTopWithBackBinding layoutToolbar,
      RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout3thMenu1 = layout3thMenu1;
    // Links the child binding to this one, so a rebind the child requests is routed through this
    // binding instead of being scheduled separately. Each of the three includes needs this call
    // right after it is assigned.
    setContainedBinding(this.layout3thMenu1);
    this.layoutListTitle1 = layoutListTitle1;
    setContainedBinding(this.layoutListTitle1);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    // Plain views are only stored. Unlike the includes, they need no registration.
    this.recyclerView2 = recyclerView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivityBoardPasteMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardPasteMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to inflateInternal. The other inflate overloads also end in
    // this call, either here or through the parentless variant below.
    return ViewDataBinding.<ActivityBoardPasteMore1Binding>inflateInternal(inflater, R.layout.activity_board_paste_more1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardPasteMore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardPasteMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout params.
    return ViewDataBinding.<ActivityBoardPasteMore1Binding>inflateInternal(inflater, R.layout.activity_board_paste_more1, null, false, component);
  }

  public static ActivityBoardPasteMore1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardPasteMore1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of activity_board_paste_more1 and casts the library's result
    // to this type.
    return (ActivityBoardPasteMore1Binding)bind(component, view, R.layout.activity_board_paste_more1);
  }
}
