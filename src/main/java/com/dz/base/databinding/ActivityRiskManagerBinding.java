/*
 * Connects the activity_risk_manager layout to Java code by keeping final references to its views,
 * the included title binding, and a RiskManagerViewModel variable. The class is abstract: a
 * concrete subclass supplies setVm, while the static inflate and bind methods create or attach
 * instances through ViewDataBinding. Each inflate overload that has no component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which does the work
 * with the layout id. getVm reads the protected mVm field, which stays null until the subclass
 * stores a model there.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.R;
import com.dz.base.ui.fragment.RiskManagerViewModel;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;

/**
 * Every view field is final and assigned once in the constructor. Each is marked NonNull, so
 * callers use them without null checks.
 */
public abstract class ActivityRiskManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutRiskRab1;

  @NonNull
  public final LinearLayout LayoutRiskRab2;

  @NonNull
  public final LinearLayout LayoutRiskRab3;

  @NonNull
  public final LinearLayout LayoutRiskRab4;

  @NonNull
  public final LinearLayout addBill;

  @NonNull
  public final TextView applicant;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView bulletinContent;

  @NonNull
  public final TextView bulletinCourt;

  @NonNull
  public final TextView bulletinDate;

  @NonNull
  public final ScrollView bulletinDetail;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final LinearLayout noBillLine;

  @NonNull
  public final LinearLayout noNetLine;

  @NonNull
  public final TextView note;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView4;

  /**
   * Typed as SwipeMenuRecyclerView, unlike recycleView3 and recycleView4, which are plain
   * RecyclerViews.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyleView;

  @NonNull
  public final TextView riskLineRab1;

  @NonNull
  public final TextView riskLineRab2;

  @NonNull
  public final TextView riskLineRab3;

  @NonNull
  public final TextView riskLineRab4;

  /**
   * A nested binding for an included layout rather than a single view, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final TitleTabNew07BusinessNewBinding riskManagerInclude;

  @NonNull
  public final LinearLayout riskRab1;

  @NonNull
  public final LinearLayout riskRab2;

  @NonNull
  public final LinearLayout riskRab3;

  @NonNull
  public final LinearLayout riskRab4;

  @NonNull
  public final TextView riskTextRab1;

  @NonNull
  public final TextView riskTextRab2;

  @NonNull
  public final TextView riskTextRab3;

  @NonNull
  public final TextView riskTextRab4;

  @NonNull
  public final EditText searchCardNumber1;

  @NonNull
  public final EditText searchCardNumber2;

  @NonNull
  public final EditText searchCardNumber3;

  @NonNull
  public final EditText searchCardNumber4;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer3;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer4;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * Marked Bindable so the binding framework can observe it. It is null until setVm stores a
   * model.
   */
  @Bindable
  protected RiskManagerViewModel mVm;

  protected ActivityRiskManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutRiskRab1, LinearLayout LayoutRiskRab2, LinearLayout LayoutRiskRab3,
      LinearLayout LayoutRiskRab4, LinearLayout addBill, TextView applicant, TextView billNo,
      TextView bulletinContent, TextView bulletinCourt, TextView bulletinDate,
      ScrollView bulletinDetail, TextView itemNumber, LinearLayout noBillLine,
      LinearLayout noNetLine, TextView note, RecyclerView recycleView3, RecyclerView recycleView4,
      SwipeMenuRecyclerView recyleView, TextView riskLineRab1, TextView riskLineRab2,
      TextView riskLineRab3, TextView riskLineRab4, TitleTabNew07BusinessNewBinding riskManagerInclude,
      LinearLayout riskRab1, LinearLayout riskRab2, LinearLayout riskRab3, LinearLayout riskRab4,
      TextView riskTextRab1, TextView riskTextRab2, TextView riskTextRab3, TextView riskTextRab4,
      EditText searchCardNumber1, EditText searchCardNumber2, EditText searchCardNumber3,
      EditText searchCardNumber4, SwipeRefreshLayout swipeContainer,
      SwipeRefreshLayout swipeContainer3, SwipeRefreshLayout swipeContainer4, LinearLayout tabLl) {
    // The base class receives the binding component, the root view and the count of locally
    // observed fields before any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutRiskRab1 = LayoutRiskRab1;
    this.LayoutRiskRab2 = LayoutRiskRab2;
    this.LayoutRiskRab3 = LayoutRiskRab3;
    this.LayoutRiskRab4 = LayoutRiskRab4;
    this.addBill = addBill;
    this.applicant = applicant;
    this.billNo = billNo;
    this.bulletinContent = bulletinContent;
    this.bulletinCourt = bulletinCourt;
    this.bulletinDate = bulletinDate;
    this.bulletinDetail = bulletinDetail;
    this.itemNumber = itemNumber;
    this.noBillLine = noBillLine;
    this.noNetLine = noNetLine;
    this.note = note;
    this.recycleView3 = recycleView3;
    this.recycleView4 = recycleView4;
    this.recyleView = recyleView;
    this.riskLineRab1 = riskLineRab1;
    this.riskLineRab2 = riskLineRab2;
    this.riskLineRab3 = riskLineRab3;
    this.riskLineRab4 = riskLineRab4;
    this.riskManagerInclude = riskManagerInclude;
    // Registers the included binding with this parent so that its rebind requests go through the
    // parent. The field is assigned on the line before, so the call receives the include object
    // itself.
    setContainedBinding(this.riskManagerInclude);
    this.riskRab1 = riskRab1;
    this.riskRab2 = riskRab2;
    this.riskRab3 = riskRab3;
    this.riskRab4 = riskRab4;
    this.riskTextRab1 = riskTextRab1;
    this.riskTextRab2 = riskTextRab2;
    this.riskTextRab3 = riskTextRab3;
    this.riskTextRab4 = riskTextRab4;
    this.searchCardNumber1 = searchCardNumber1;
    this.searchCardNumber2 = searchCardNumber2;
    this.searchCardNumber3 = searchCardNumber3;
    this.searchCardNumber4 = searchCardNumber4;
    this.swipeContainer = swipeContainer;
    this.swipeContainer3 = swipeContainer3;
    this.swipeContainer4 = swipeContainer4;
    this.tabLl = tabLl;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and which views refresh. The
   * parameter is Nullable, so a model can be cleared.
   */
  public abstract void setVm(@Nullable RiskManagerViewModel vm);

  @Nullable
  public RiskManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRiskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated view is added to
    // root; if false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_risk_manager. inflateInternal inflates that
    // layout and returns the binding typed as this class.
    return ViewDataBinding.<ActivityRiskManagerBinding>inflateInternal(inflater, R.layout.activity_risk_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view gets no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRiskManagerBinding>inflateInternal(inflater, R.layout.activity_risk_manager, null, false, component);
  }

  public static ActivityRiskManagerBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the framework knows which binding to build for the view, then casts
    // the result to this class.
    return (ActivityRiskManagerBinding)bind(component, view, R.layout.activity_risk_manager);
  }
}
