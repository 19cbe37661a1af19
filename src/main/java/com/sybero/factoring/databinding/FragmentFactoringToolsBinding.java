/*
 * Declares the typed view holder for the fragment_factoring_tools layout: two buttons, the nested
 * title binding, and the FactoringToolsViewModel kept in mVm. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or the base bind with that one layout id, and
 * the result is cast to this type. The concrete subclass finds the views and does the rebinding,
 * so callers work only through these fields, getVm and setVm.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringToolsViewModel;

public abstract class FragmentFactoringToolsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalculator;

  @NonNull
  public final Button btnProductMatch;

  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

  @Bindable
  protected FactoringToolsViewModel mVm;

  /**
   * Views arrive by position and the two buttons share a type, so swapping those two arguments
   * still compiles but wires each field to the other button.
   */
  protected FragmentFactoringToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCalculator, Button btnProductMatch,
      LayoutFactoringBusinessTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculator = btnCalculator;
    this.btnProductMatch = btnProductMatch;
    this.includeTitle = includeTitle;
    // Registers the nested title binding as contained in this one, so its rebind requests are
    // routed through this outer binding instead of running on their own.
    setContainedBinding(this.includeTitle);
  }

  /**
   * Abstract so the subclass decides which dirty bits to set and whether to pass the value on to
   * the nested title.
   */
  public abstract void setVm(@Nullable FactoringToolsViewModel vm);

  @Nullable
  public FactoringToolsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFactoringToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component; the parent and attach flag behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds because the layout id passed is always this binding's own
    // layout.
    return ViewDataBinding.<FragmentFactoringToolsBinding>inflateInternal(inflater, R.layout.fragment_factoring_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoringToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentFactoringToolsBinding>inflateInternal(inflater, R.layout.fragment_factoring_tools, null, false, component);
  }

  /**
   * Looks up or creates the binding for an already inflated root of this layout, using the default
   * component.
   */
  public static FragmentFactoringToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoringToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFactoringToolsBinding)bind(component, view, R.layout.fragment_factoring_tools);
  }
}
