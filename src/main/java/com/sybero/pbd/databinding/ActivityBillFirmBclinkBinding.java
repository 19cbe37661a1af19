/*
 * Holds typed references to the views of the activity_bill_firm_bclink layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the data binding library's inflateInternal or bind, which return a concrete subclass.
 * That subclass maps the views and passes them to the protected constructor, so the public fields
 * are filled before any caller receives the binding.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public abstract class ActivityBillFirmBclinkBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null. It is set once in the constructor from the view the subclass
   * found for the matching id in the layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * select1 and select2 use a custom button type. Any layout change to those ids must keep that
   * type, or the subclass's cast from its bindings array fails.
   */
  @NonNull
  public final BillSelectButton select1;

  @NonNull
  public final BillSelectButton select2;

  @NonNull
  public final TextView title;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them by
   * position from its bindings array. Swapping two views of the same type, such as two TextView
   * headers, would still compile but would point the fields at the wrong widgets.
   */
  protected ActivityBillFirmBclinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView declare, View declareClick, TextView header1, TextView header2,
      TextView header3, TextView header4, View line1, RecyclerView recycleView,
      SwipeRefreshLayout refresh, BillSelectButton select1, BillSelectButton select2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.declare = declare;
    this.declareClick = declareClick;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.select1 = select1;
    this.select2 = select2;
    this.title = title;
  }

  public static ActivityBillFirmBclinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil. It is null unless the
    // app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillFirmBclinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated root view, and the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBillFirmBclinkBinding>inflateInternal(inflater, R.layout.activity_bill_firm_bclink, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillFirmBclinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillFirmBclinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no layout params
    // from a container.
    return ViewDataBinding.<ActivityBillFirmBclinkBinding>inflateInternal(inflater, R.layout.activity_bill_firm_bclink, null, false, component);
  }

  public static ActivityBillFirmBclinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillFirmBclinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_bill_firm_bclink without inflating it
    // again. The cast relies on the library returning the subclass registered for that layout id.
    return (ActivityBillFirmBclinkBinding)bind(component, view, R.layout.activity_bill_firm_bclink);
  }
}
