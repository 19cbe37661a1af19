/*
 * Defines eighteen typed view references for the reply layout and the static factories that
 * produce the binding. Inflate overloads run ViewDataBinding.inflateInternal with
 * R.layout.im_reply_layout, and bind overloads run the base bind with that id, which yields the
 * concrete class registered for the layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once in the constructor, so
 * a binding keeps the views of the tree it was built from.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.widget.view.ChatEditText;
import com.telrenix.widget.view.EmotionsViewPager;

public abstract class ImReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttach;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final FrameLayout audioRecord;

  @NonNull
  public final LinearLayout chatInputBarLayout;

  @NonNull
  public final LinearLayout emotionLayout;

  @NonNull
  public final LinearLayout emotionRoot;

  /**
   * Its type must match the class of the et_input_content view in the layout, or the subclass cast
   * fails.
   */
  @NonNull
  public final ChatEditText etInputContent;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivRecordDel;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tvAddAttachFile;

  @NonNull
  public final TextView tvAddAttachPhoto;

  /**
   * As a platform Chronometer, its shown time comes from its base time and its start and stop
   * calls.
   */
  @NonNull
  public final Chronometer tvAudioRemind;

  @NonNull
  public final EmotionsViewPager vpEmotions;

  /**
   * Parameters run in alphabetical field order, and the subclass passes its array slots in this
   * same order. Reordering either side misassigns views without a compile error wherever the types
   * coincide.
   */
  protected ImReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttach, LinearLayout attachLayout, FrameLayout audioRecord,
      LinearLayout chatInputBarLayout, LinearLayout emotionLayout, LinearLayout emotionRoot,
      ChatEditText etInputContent, ImageView ivAudioRecord, ImageView ivEmotion,
      ImageView ivRecordDel, ImageView ivStartRecord, LinearLayout llAudio,
      LinearLayout llContainer, TextView sendText, TextView tvAddAttachFile,
      TextView tvAddAttachPhoto, Chronometer tvAudioRemind, EmotionsViewPager vpEmotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttach = addAttach;
    this.attachLayout = attachLayout;
    this.audioRecord = audioRecord;
    this.chatInputBarLayout = chatInputBarLayout;
    this.emotionLayout = emotionLayout;
    this.emotionRoot = emotionRoot;
    this.etInputContent = etInputContent;
    this.ivAudioRecord = ivAudioRecord;
    this.ivEmotion = ivEmotion;
    this.ivRecordDel = ivRecordDel;
    this.ivStartRecord = ivStartRecord;
    this.llAudio = llAudio;
    this.llContainer = llContainer;
    this.sendText = sendText;
    this.tvAddAttachFile = tvAddAttachFile;
    this.tvAddAttachPhoto = tvAddAttachPhoto;
    this.tvAudioRemind = tvAudioRemind;
    this.vpEmotions = vpEmotions;
  }

  @NonNull
  public static ImReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_reply_layout, null, false, component);
  }

  @NonNull
  public static ImReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated im_reply_layout root; the cast holds only if the base bind maps
    // that id to this type.
    return (ImReplyLayoutBinding)bind(component, view, R.layout.im_reply_layout);
  }
}
