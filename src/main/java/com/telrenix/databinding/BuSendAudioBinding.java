/*
 * Binds the bu_send_audio layout and exposes the voice icon ImageView and the duration TextView as
 * public final fields; the layout has no variables. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Both use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class BuSendAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendVoice;

  @NonNull
  public final TextView tvSendAudioDuration;

  /**
   * The views are assigned once here, so each binding keeps the same icon and text view for its
   * whole life.
   */
  protected BuSendAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSendVoice, TextView tvSendAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendVoice = ivSendVoice;
    this.tvSendAudioDuration = tvSendAudioDuration;
  }

  @NonNull
  public static BuSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<BuSendAudioBinding>inflateInternal(inflater, R.layout.bu_send_audio, root, attachToRoot, component);
  }

  @NonNull
  public static BuSendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<BuSendAudioBinding>inflateInternal(inflater, R.layout.bu_send_audio, null, false, component);
  }

  public static BuSendAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuSendAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuSendAudioBinding)bind(component, view, R.layout.bu_send_audio);
  }
}
