/*
 * Abstract binding type for a notice date row that exposes one TextView, tvNoticeDate. Its static
 * inflate and bind entry points all resolve to the im_notice_item_date layout.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImNoticeItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeDate;

  /**
   * There are no includes, so only the text view is stored and nothing is registered as contained.
   */
  protected ImNoticeItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoticeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeDate = tvNoticeDate;
  }

  @NonNull
  public static ImNoticeItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImNoticeItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout through the library, and attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ImNoticeItemDateBinding>inflateInternal(inflater, R.layout.im_notice_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ImNoticeItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImNoticeItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave attaching the view to the caller.
    return ViewDataBinding.<ImNoticeItemDateBinding>inflateInternal(inflater, R.layout.im_notice_item_date, null, false, component);
  }

  public static ImNoticeItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImNoticeItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view, and the result is cast to
    // this type.
    return (ImNoticeItemDateBinding)bind(component, view, R.layout.im_notice_item_date);
  }
}
