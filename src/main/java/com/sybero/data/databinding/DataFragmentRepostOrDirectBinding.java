/*
 * Holds typed references to the views of data_fragment_repost_or_direct, including two
 * CommonSelectButton selectors, two custom line views, a RecyclerView and a SwipeRefreshLayout,
 * plus the binding of an included item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which resolve the layout id
 * through ViewDataBinding.inflateInternal or bind. The library builds the concrete subclass, whose
 * constructor assigns every field exactly once.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.CommonSelectButton;
import com.sybero.data.R;
import com.sybero.data.widget.view.DataLineViewForDealDirect;
import com.sybero.data.widget.view.DataLineViewForZhuanTie;

public abstract class DataFragmentRepostOrDirectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutDeadLine;

  /**
   * A binding, not a view: it belongs to the included data_adapter_quote_zhitie_item layout and
   * reaches the views inside that include through its own fields.
   */
  @NonNull
  public final DataAdapterQuoteZhitieItemBinding layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Custom line views from this module's widget package; this class only holds them.
   */
  @NonNull
  public final DataLineViewForZhuanTie line;

  @NonNull
  public final DataLineViewForDealDirect lineDirect;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonSelectButton selectDeadLine;

  @NonNull
  public final CommonSelectButton selectType;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tv1;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so a subclass must pass each view in exactly this position.
   */
  protected DataFragmentRepostOrDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutData, LinearLayout layoutDeadLine,
      DataAdapterQuoteZhitieItemBinding layoutTitle, ConstraintLayout layoutTop,
      LinearLayout layoutType, DataLineViewForZhuanTie line, DataLineViewForDealDirect lineDirect,
      RecyclerView recyleView, NestedScrollView scrollView, CommonSelectButton selectDeadLine,
      CommonSelectButton selectType, SwipeRefreshLayout swipeContainer, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.layoutDeadLine = layoutDeadLine;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included one, so the include's rebinds run as part
    // of this binding's.
    setContainedBinding(this.layoutTitle);
    this.layoutTop = layoutTop;
    this.layoutType = layoutType;
    this.line = line;
    this.lineDirect = lineDirect;
    this.recyleView = recyleView;
    this.scrollView = scrollView;
    this.selectDeadLine = selectDeadLine;
    this.selectType = selectType;
    this.swipeContainer = swipeContainer;
    this.tv1 = tv1;
  }

  @NonNull
  public static DataFragmentRepostOrDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentRepostOrDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the library creates
    // for it.
    return ViewDataBinding.<DataFragmentRepostOrDirectBinding>inflateInternal(inflater, R.layout.data_fragment_repost_or_direct, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentRepostOrDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentRepostOrDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DataFragmentRepostOrDirectBinding>inflateInternal(inflater, R.layout.data_fragment_repost_or_direct, null, false, component);
  }

  public static DataFragmentRepostOrDirectBinding bind(@NonNull View view) {
    // Looks up the binding for view through the default component, then defers to the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentRepostOrDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (DataFragmentRepostOrDirectBinding)bind(component, view, R.layout.data_fragment_repost_or_direct);
  }
}
