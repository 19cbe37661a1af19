/*
 * Holds the views of im_layout_mine_file: a BubbleLinearLayout, a file icon, a RelativeLayout
 * named llayout, a progress bar, a MyEllipsisTextView for the name, and size and state texts. The
 * static inflate and bind methods are the entry points. Each ends in a ViewDataBinding call that
 * creates the concrete subclass for this layout, which fills these final fields once through the
 * constructor. The overloads without a component pass the default DataBindingComponent.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;
import com.telrenix.widget.view.BubbleLinearLayout;
import com.telrenix.widget.view.MyEllipsisTextView;

/**
 * Views with ids in im_layout_mine_file.
 */
public abstract class ImLayoutMineFileBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLinearLayout bubbleLayout;

  @NonNull
  public final ImageView ivMineFileIcon;

  @NonNull
  public final RelativeLayout llayout;

  @NonNull
  public final ProgressBar mineFileProgressbar;

  @NonNull
  public final MyEllipsisTextView tvMineFileName;

  @NonNull
  public final TextView tvMineFileSize;

  @NonNull
  public final TextView tvMineFileState;

  protected ImLayoutMineFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLinearLayout bubbleLayout,
      ImageView ivMineFileIcon,
      RelativeLayout llayout,
      ProgressBar mineFileProgressbar,
      MyEllipsisTextView tvMineFileName,
      TextView tvMineFileSize,
      TextView tvMineFileState) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.ivMineFileIcon = ivMineFileIcon;
    this.llayout = llayout;
    this.mineFileProgressbar = mineFileProgressbar;
    this.tvMineFileName = tvMineFileName;
    this.tvMineFileSize = tvMineFileSize;
    this.tvMineFileState = tvMineFileState;
  }

  @NonNull
  public static ImLayoutMineFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImLayoutMineFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_layout_mine_file and creates the binding for its root.
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ImLayoutMineFileBinding>inflateInternal(inflater, R.layout.im_layout_mine_file, root, attachToRoot, component);
  }

  @NonNull
  public static ImLayoutMineFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImLayoutMineFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ImLayoutMineFileBinding>inflateInternal(inflater, R.layout.im_layout_mine_file, null, false, component);
  }

  public static ImLayoutMineFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImLayoutMineFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that maps the view, so the view must be the root of an
    // inflated im_layout_mine_file. Otherwise there is no binding of this type to cast.
    return (ImLayoutMineFileBinding)bind(component, view, R.layout.im_layout_mine_file);
  }
}
