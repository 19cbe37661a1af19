/*
 * Exposes thirty-three id-tagged views of the home_service_company_layout layout as typed final
 * fields and provides static inflate and bind entry points that return the concrete subclass. The
 * inflate overloads build a new tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so paths differ only in where the component comes from.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonRoundImageView;

/**
 * Every field is non-null and final and is set once by the constructor. Callers read the views
 * directly, and nothing in this class updates them.
 */
public abstract class HomeServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentFirstLine;

  @NonNull
  public final LinearLayout contentLine;

  /**
   * contentMainImg and contentSecondImg are typed as CommonRoundImageView rather than ImageView,
   * so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final CommonRoundImageView contentMainImg;

  @NonNull
  public final TextView contentMainTitle;

  @NonNull
  public final TextView contentMore;

  @NonNull
  public final CommonRoundImageView contentSecondImg;

  @NonNull
  public final LinearLayout contentSecondLine;

  @NonNull
  public final TextView contentSecondTitle;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RelativeLayout lingdangRl;

  @NonNull
  public final TextView lingdangTv;

  @NonNull
  public final LinearLayout optionLine;

  @NonNull
  public final RelativeLayout orgHuodongImageRl;

  @NonNull
  public final RelativeLayout orgHuodongRl;

  @NonNull
  public final TextView orgJiejiarijiatianTv;

  /**
   * orgJigouxinxiLine, orgQiyexinxiLine, orgZhaiQuanTvLine and topBottomLineLine are typed as
   * plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View orgJigouxinxiLine;

  @NonNull
  public final TextView orgJigouxinxiTv;

  @NonNull
  public final TextView orgKaipiaoriliTv;

  @NonNull
  public final TextView orgMoreTv;

  @NonNull
  public final View orgQiyexinxiLine;

  @NonNull
  public final TextView orgQiyexinxiTv;

  @NonNull
  public final TextView orgTiexianJisuanqiTv;

  @NonNull
  public final TextView orgYinhanghanghaoTv;

  @NonNull
  public final TextView orgZhaiQuanShiSuanTv;

  @NonNull
  public final TextView orgZhaiQuanTv;

  @NonNull
  public final View orgZhaiQuanTvLine;

  @NonNull
  public final TextView orgZiJinHuiGouShiSuanTv;

  /**
   * searchFl is typed as the FlowLayout from the com.nex3z.flowlayout library, so that library
   * must be on the classpath for this class to load.
   */
  @NonNull
  public final FlowLayout searchFl;

  @NonNull
  public final RelativeLayout titleBarRl;

  @NonNull
  public final LinearLayout topBottomLine;

  @NonNull
  public final View topBottomLineLine;

  @NonNull
  public final TextView wangyincaozuoTv;

  @NonNull
  public final TextView zhitiehangcaozuoTv;

  /**
   * There are thirty-three view parameters, in alphabetical field order, and the subclass must
   * pass each one in its matching position. Many share the TextView, RelativeLayout or View types,
   * so a misplaced argument still compiles and wires the wrong view.
   */
  protected HomeServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentFirstLine, LinearLayout contentLine, CommonRoundImageView contentMainImg,
      TextView contentMainTitle, TextView contentMore, CommonRoundImageView contentSecondImg,
      LinearLayout contentSecondLine, TextView contentSecondTitle, TextView countTv,
      RelativeLayout lingdangRl, TextView lingdangTv, LinearLayout optionLine,
      RelativeLayout orgHuodongImageRl, RelativeLayout orgHuodongRl, TextView orgJiejiarijiatianTv,
      View orgJigouxinxiLine, TextView orgJigouxinxiTv, TextView orgKaipiaoriliTv,
      TextView orgMoreTv, View orgQiyexinxiLine, TextView orgQiyexinxiTv,
      TextView orgTiexianJisuanqiTv, TextView orgYinhanghanghaoTv, TextView orgZhaiQuanShiSuanTv,
      TextView orgZhaiQuanTv, View orgZhaiQuanTvLine, TextView orgZiJinHuiGouShiSuanTv,
      FlowLayout searchFl, RelativeLayout titleBarRl, LinearLayout topBottomLine,
      View topBottomLineLine, TextView wangyincaozuoTv, TextView zhitiehangcaozuoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFirstLine = contentFirstLine;
    this.contentLine = contentLine;
    this.contentMainImg = contentMainImg;
    this.contentMainTitle = contentMainTitle;
    this.contentMore = contentMore;
    this.contentSecondImg = contentSecondImg;
    this.contentSecondLine = contentSecondLine;
    this.contentSecondTitle = contentSecondTitle;
    this.countTv = countTv;
    this.lingdangRl = lingdangRl;
    this.lingdangTv = lingdangTv;
    this.optionLine = optionLine;
    this.orgHuodongImageRl = orgHuodongImageRl;
    this.orgHuodongRl = orgHuodongRl;
    this.orgJiejiarijiatianTv = orgJiejiarijiatianTv;
    this.orgJigouxinxiLine = orgJigouxinxiLine;
    this.orgJigouxinxiTv = orgJigouxinxiTv;
    this.orgKaipiaoriliTv = orgKaipiaoriliTv;
    this.orgMoreTv = orgMoreTv;
    this.orgQiyexinxiLine = orgQiyexinxiLine;
    this.orgQiyexinxiTv = orgQiyexinxiTv;
    this.orgTiexianJisuanqiTv = orgTiexianJisuanqiTv;
    this.orgYinhanghanghaoTv = orgYinhanghanghaoTv;
    this.orgZhaiQuanShiSuanTv = orgZhaiQuanShiSuanTv;
    this.orgZhaiQuanTv = orgZhaiQuanTv;
    this.orgZhaiQuanTvLine = orgZhaiQuanTvLine;
    this.orgZiJinHuiGouShiSuanTv = orgZiJinHuiGouShiSuanTv;
    this.searchFl = searchFl;
    this.titleBarRl = titleBarRl;
    this.topBottomLine = topBottomLine;
    this.topBottomLineLine = topBottomLineLine;
    this.wangyincaozuoTv = wangyincaozuoTv;
    this.zhitiehangcaozuoTv = zhitiehangcaozuoTv;
  }

  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied to the root
    // view, but adding the view to that parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeServiceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_service_company_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied during inflation.
    return (HomeServiceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_service_company_layout, null, false, component);
  }

  public static HomeServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeServiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout, and the cast
    // relies on that class extending this one.
    return (HomeServiceFragmentBinding)bind(component, view, R.layout.home_service_company_layout);
  }
}
