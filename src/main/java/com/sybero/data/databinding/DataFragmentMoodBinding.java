/*
 * Holds direct references to every view of the data_fragment_mood layout and offers static ways to
 * get them. The inflate variants build the views from the layout resource, while bind wraps a view
 * tree that already exists. Both paths end in ViewDataBinding, which builds the concrete
 * DataFragmentMoodBindingImpl and hands the looked-up views to the protected constructor here. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take one explicitly. The views are fixed at
 * construction, so callers read these fields instead of searching the tree.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.R;
import com.sybero.data.customerWidget.ZheXianLeftZhengRightFuView;
import com.sybero.data.customerWidget.ZheXianLeftZhengShuView;
import com.sybero.data.customerWidget.ZhuZhuangTuView;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public abstract class DataFragmentMoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView alerttext1;

  @NonNull
  public final TextView alerttext2;

  @NonNull
  public final TextView alerttext3;

  @NonNull
  public final TextView alerttext4;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout isloginLl;

  @NonNull
  public final ZheXianLeftZhengShuView leftZhengShuView;

  @NonNull
  public final TextView marketTv;

  @NonNull
  public final PrRoundButton noDataBt;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final TextView qianpiaoTv;

  /**
   * Outer view of the layout. The concrete binding takes it from slot 0 of the mapped views, not
   * from its id table.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tiexian;

  @NonNull
  public final TextView tiexianTv;

  @NonNull
  public final ZhuZhuangTuView tiexianZhuZhuangTuView;

  @NonNull
  public final TextView trade;

  @NonNull
  public final TextView tradeTv;

  @NonNull
  public final ZhuZhuangTuView tradeZhuZhuangTuView;

  @NonNull
  public final ZheXianLeftZhengRightFuView zhexianLeftZhengRightFuView;

  @NonNull
  public final ZhuZhuangTuView zhuZhuangTuView;

  /**
   * Stores each view exactly as passed, with no null or type checks. The arguments come in
   * alphabetical field order, which differs from the slot order the concrete binding uses. A new
   * view must therefore be added here and at the same position in DataFragmentMoodBindingImpl's
   * cast list. The concrete binding passes 0 for _localFieldCount.
   */
  protected DataFragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alerttext1, TextView alerttext2, TextView alerttext3, TextView alerttext4,
      LinearLayout contentLl, RelativeLayout isloginLl,
      ZheXianLeftZhengShuView leftZhengShuView, TextView marketTv, PrRoundButton noDataBt,
      ImageView noDataImg, TextView noDataMsg, TextView qianpiaoTv,
      SwipeRefreshLayout swipeContainer, TextView tiexian, TextView tiexianTv,
      ZhuZhuangTuView tiexianZhuZhuangTuView, TextView trade, TextView tradeTv,
      ZhuZhuangTuView tradeZhuZhuangTuView, ZheXianLeftZhengRightFuView zhexianLeftZhengRightFuView,
      ZhuZhuangTuView zhuZhuangTuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alerttext1 = alerttext1;
    this.alerttext2 = alerttext2;
    this.alerttext3 = alerttext3;
    this.alerttext4 = alerttext4;
    this.contentLl = contentLl;
    this.isloginLl = isloginLl;
    this.leftZhengShuView = leftZhengShuView;
    this.marketTv = marketTv;
    this.noDataBt = noDataBt;
    this.noDataImg = noDataImg;
    this.noDataMsg = noDataMsg;
    this.qianpiaoTv = qianpiaoTv;
    this.swipeContainer = swipeContainer;
    this.tiexian = tiexian;
    this.tiexianTv = tiexianTv;
    this.tiexianZhuZhuangTuView = tiexianZhuZhuangTuView;
    this.trade = trade;
    this.tradeTv = tradeTv;
    this.tradeZhuZhuangTuView = tradeZhuZhuangTuView;
    this.zhexianLeftZhengRightFuView = zhexianLeftZhengRightFuView;
    this.zhuZhuangTuView = zhuZhuangTuView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DataFragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentMoodBinding>inflateInternal(inflater, R.layout.data_fragment_mood, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the outer
   * element are not applied until the view is added somewhere.
   */
  @NonNull
  public static DataFragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataFragmentMoodBinding>inflateInternal(inflater, R.layout.data_fragment_mood, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from data_fragment_mood instead of inflating a new one,
   * using the default component.
   */
  public static DataFragmentMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataFragmentMoodBinding)bind(component, view, R.layout.data_fragment_mood);
  }
}
