/*
 * Gives typed access to the views of the activity_culture_cooperate_submit layout and to the
 * CultureCooperateViewModel it reads from. Callers never construct it directly: every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, which returns
 * the concrete subclass. The model lives in mMViewModel, and changing it goes through the abstract
 * setMViewModel so the subclass can mark its views for a rebind.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;
import com.sybero.sybero_activity.vm.CultureCooperateViewModel;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;

public abstract class CultureCooperateSubmitActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final ShadowLayout bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final PrUtilsNoEmojiEditText content;

  @NonNull
  public final PrUtilsNoEmojiEditText name;

  @NonNull
  public final TextView submit;

  @Bindable
  protected CultureCooperateViewModel mMViewModel;

  /**
   * Takes views that the subclass has already located and cast from its bindings array, and keeps
   * them in final public fields for the lifetime of the binding.
   */
  protected CultureCooperateSubmitActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralActionBar actionBar, ShadowLayout bottomLine, TextView cancel,
      PrUtilsNoEmojiEditText content, PrUtilsNoEmojiEditText name, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.content = content;
    this.name = name;
    this.submit = submit;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setMViewModel(@Nullable CultureCooperateViewModel mViewModel);

  @Nullable
  public CultureCooperateViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static CultureCooperateSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureCooperateSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureCooperateSubmitActivityBinding>inflateInternal(inflater, R.layout.activity_culture_cooperate_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the layout's outer view are
   * not resolved against a parent.
   */
  @NonNull
  public static CultureCooperateSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureCooperateSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CultureCooperateSubmitActivityBinding>inflateInternal(inflater, R.layout.activity_culture_cooperate_submit, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_culture_cooperate_submit, using
   * the default component.
   */
  public static CultureCooperateSubmitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureCooperateSubmitActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CultureCooperateSubmitActivityBinding)bind(component, view, R.layout.activity_culture_cooperate_submit);
  }
}
