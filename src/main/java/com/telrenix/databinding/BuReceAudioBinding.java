/*
 * Binds the bu_rece_audio layout and exposes a voice icon ImageView and a duration TextView as
 * public final fields; the layout has no variables. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. Both use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class BuReceAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceVoice;

  @NonNull
  public final TextView tvReceAudioDuration;

  /**
   * Both views come from the concrete subclass, already cast from its bindings array.
   */
  protected BuReceAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceVoice, TextView tvReceAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceVoice = ivReceVoice;
    this.tvReceAudioDuration = tvReceAudioDuration;
  }

  @NonNull
  public static BuReceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuReceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<BuReceAudioBinding>inflateInternal(inflater, R.layout.bu_rece_audio, root, attachToRoot, component);
  }

  @NonNull
  public static BuReceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuReceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<BuReceAudioBinding>inflateInternal(inflater, R.layout.bu_rece_audio, null, false, component);
  }

  public static BuReceAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuReceAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the bu_rece_audio layout id and casts it.
    return (BuReceAudioBinding)bind(component, view, R.layout.bu_rece_audio);
  }
}
