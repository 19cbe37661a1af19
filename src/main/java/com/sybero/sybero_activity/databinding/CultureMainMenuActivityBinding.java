/*
 * Gives typed access to the views of the activity_culture_main layout: an action bar, a
 * pull-to-refresh container, a banner, the project and review headings with their "more" text
 * views, two linear layouts and two recycler views. No variables are declared, so the class only
 * holds view references and offers inflate and bind entry points. Each entry point passes the
 * activity_culture_main layout id to ViewDataBinding.inflateInternal or bind, which creates the
 * concrete subclass.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;
import com.stx.xhb.androidx.XBanner;

public abstract class CultureMainMenuActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView cultureProject;

  @NonNull
  public final TextView cultureProjectMore;

  @NonNull
  public final TextView cultureReview;

  @NonNull
  public final TextView cultureReviewMore;

  @NonNull
  public final LinearLayout newInfoLine;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final LinearLayout recommendLine;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives views already cast by the subclass from its bindings array; the local field count
   * passed on is 0 because nothing in the layout is observed.
   */
  protected CultureMainMenuActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralActionBar actionBar, XBanner banner, TextView cultureProject,
      TextView cultureProjectMore, TextView cultureReview, TextView cultureReviewMore,
      LinearLayout newInfoLine, RecyclerView projectRecycler, LinearLayout recommendLine,
      RecyclerView reviewRecycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.cultureProject = cultureProject;
    this.cultureProjectMore = cultureProjectMore;
    this.cultureReview = cultureReview;
    this.cultureReviewMore = cultureReviewMore;
    this.newInfoLine = newInfoLine;
    this.projectRecycler = projectRecycler;
    this.recommendLine = recommendLine;
    this.reviewRecycler = reviewRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CultureMainMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both four-argument overloads funnel here, so this is the only place that names the layout for
   * inflation with a parent.
   */
  @NonNull
  @Deprecated
  public static CultureMainMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureMainMenuActivityBinding>inflateInternal(inflater, R.layout.activity_culture_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so layout parameters on the outer view cannot be
   * resolved against a parent.
   */
  @NonNull
  public static CultureMainMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureMainMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CultureMainMenuActivityBinding>inflateInternal(inflater, R.layout.activity_culture_main, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_culture_main, using the default component.
   */
  public static CultureMainMenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from this layout for the cast to match.
   */
  @Deprecated
  public static CultureMainMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CultureMainMenuActivityBinding)bind(component, view, R.layout.activity_culture_main);
  }
}
