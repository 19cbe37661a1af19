/*
 * Holds typed references to the views of data_fragment_statistics together with the
 * DataStatisticsBean the layout binds to. Unlike the other bindings here it has no included
 * layout, so the constructor registers no contained binding. The bean sits in the @Bindable field
 * mDataStatisticsBean: the concrete subclass supplies the setter, and getDataStatisticsBean reads
 * the field. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which resolve the layout id through ViewDataBinding.inflateInternal or
 * bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.R;
import com.sybero.data.customerWidget.ZhuZhuangTu2View;
import com.sybero.data.entity.DataStatisticsBean;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public abstract class DataFragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chengduiTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Day, week, month and year each get a Jiner, a TextCount and a Zhangshu TextView, twelve fields
   * following the same pattern.
   */
  @NonNull
  public final TextView dayJinerTv;

  @NonNull
  public final TextView dayTextCountTv;

  @NonNull
  public final TextView dayZhangshuTv;

  @NonNull
  public final TextView huipiaoTv;

  /**
   * isloginRl, mycontentLl and the noData views are only held here; this class sets no visibility
   * on them.
   */
  @NonNull
  public final RelativeLayout isloginRl;

  @NonNull
  public final TextView monthJinerTv;

  @NonNull
  public final TextView monthTextCountTv;

  @NonNull
  public final TextView monthZhangshuTv;

  @NonNull
  public final LinearLayout mycontentLl;

  @NonNull
  public final PrRoundButton noDataBt;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tiexianTv;

  @NonNull
  public final TextView weekJinerTv;

  @NonNull
  public final TextView weekTextCountTv;

  @NonNull
  public final TextView weekZhangshuTv;

  @NonNull
  public final TextView yearJinerTv;

  @NonNull
  public final TextView yearTextCountTv;

  @NonNull
  public final TextView yearZhangshuTv;

  @NonNull
  public final TextView zhuantiexianTv;

  /**
   * A custom view from the customerWidget package, not a TextView despite its name.
   */
  @NonNull
  public final ZhuZhuangTu2View zhuzhuangtuTv;

  @Bindable
  protected DataStatisticsBean mDataStatisticsBean;

  /**
   * Fills the view fields in parameter order, and _localFieldCount passes straight to the base
   * class.
   */
  protected DataFragmentStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chengduiTv, TextView dateTv, TextView dayJinerTv,
      TextView dayTextCountTv, TextView dayZhangshuTv, TextView huipiaoTv, RelativeLayout isloginRl,
      TextView monthJinerTv, TextView monthTextCountTv, TextView monthZhangshuTv,
      LinearLayout mycontentLl, PrRoundButton noDataBt, ImageView noDataImg, TextView noDataMsg,
      SwipeRefreshLayout swipeContainer, TextView tiexianTv, TextView weekJinerTv,
      TextView weekTextCountTv, TextView weekZhangshuTv, TextView yearJinerTv,
      TextView yearTextCountTv, TextView yearZhangshuTv, TextView zhuantiexianTv,
      ZhuZhuangTu2View zhuzhuangtuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chengduiTv = chengduiTv;
    this.dateTv = dateTv;
    this.dayJinerTv = dayJinerTv;
    this.dayTextCountTv = dayTextCountTv;
    this.dayZhangshuTv = dayZhangshuTv;
    this.huipiaoTv = huipiaoTv;
    this.isloginRl = isloginRl;
    this.monthJinerTv = monthJinerTv;
    this.monthTextCountTv = monthTextCountTv;
    this.monthZhangshuTv = monthZhangshuTv;
    this.mycontentLl = mycontentLl;
    this.noDataBt = noDataBt;
    this.noDataImg = noDataImg;
    this.noDataMsg = noDataMsg;
    this.swipeContainer = swipeContainer;
    this.tiexianTv = tiexianTv;
    this.weekJinerTv = weekJinerTv;
    this.weekTextCountTv = weekTextCountTv;
    this.weekZhangshuTv = weekZhangshuTv;
    this.yearJinerTv = yearJinerTv;
    this.yearTextCountTv = yearTextCountTv;
    this.yearZhangshuTv = yearZhangshuTv;
    this.zhuantiexianTv = zhuantiexianTv;
    this.zhuzhuangtuTv = zhuzhuangtuTv;
  }

  /**
   * Abstract, so the concrete subclass decides how the bean is stored and which views refresh.
   */
  public abstract void setDataStatisticsBean(@Nullable DataStatisticsBean dataStatisticsBean);

  @Nullable
  public DataStatisticsBean getDataStatisticsBean() {
    return mDataStatisticsBean;
  }

  @NonNull
  public static DataFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DataFragmentStatisticsBinding>inflateInternal(inflater, R.layout.data_fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<DataFragmentStatisticsBinding>inflateInternal(inflater, R.layout.data_fragment_statistics, null, false, component);
  }

  public static DataFragmentStatisticsBinding bind(@NonNull View view) {
    // Goes through the default component and then the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view against this layout id, and the cast expects that binding
    // type.
    return (DataFragmentStatisticsBinding)bind(component, view, R.layout.data_fragment_statistics);
  }
}
