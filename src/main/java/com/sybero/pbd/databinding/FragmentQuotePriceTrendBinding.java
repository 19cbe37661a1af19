/*
 * Exposes the views of the fragment_quote_price_trend layout as typed, final fields and gives
 * callers static ways to obtain the binding. The inflate overloads build a new view tree from that
 * layout resource through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * tree that is already inflated. In both cases the concrete subclass's constructor assigns the
 * fields. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public abstract class FragmentQuotePriceTrendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView limit;

  @NonNull
  public final PrRoundButton noDataBt;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceMax;

  @NonNull
  public final TextView priceMid;

  @NonNull
  public final TextView priceMin;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView yesterday;

  /**
   * Each field is assigned once here and never changes afterwards. Parameters are in alphabetical
   * field order, so a subclass must pass each view in the matching position. Several parameters
   * are TextViews, so a swapped pair would still compile and show data in the wrong view.
   */
  protected FragmentQuotePriceTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chartLayout, TextView diff, TextView direction, LinearLayout layoutData,
      LinearLayout layoutNoData, TextView limit, PrRoundButton noDataBt, ImageView noDataImg,
      TextView noDataMsg, TextView price, TextView priceMax, TextView priceMid, TextView priceMin,
      RecyclerView recycleView, SwipeRefreshLayout refresh, TextView today, TextView yesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.diff = diff;
    this.direction = direction;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.limit = limit;
    this.noDataBt = noDataBt;
    this.noDataImg = noDataImg;
    this.noDataMsg = noDataMsg;
    this.price = price;
    this.priceMax = priceMax;
    this.priceMid = priceMid;
    this.priceMin = priceMin;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.today = today;
    this.yesterday = yesterday;
  }

  @NonNull
  public static FragmentQuotePriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater applies the parent's layout params to
    // the root view but does not add the view to that parent; adding it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuotePriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQuotePriceTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_price_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuotePriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater applies no parent layout
    // params to the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuotePriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQuotePriceTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_price_trend, null, false, component);
  }

  public static FragmentQuotePriceTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotePriceTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class registered for that
    // layout, which is why the result can be cast to this type.
    return (FragmentQuotePriceTrendBinding)bind(component, view, R.layout.fragment_quote_price_trend);
  }
}
