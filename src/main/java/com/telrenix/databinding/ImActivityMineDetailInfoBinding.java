/*
 * Abstract base binding for the im_activity_mine_detail_info layout, holding an avatar image, a
 * toolbar and two text views as final fields. It declares no variables, so it has no presenter,
 * getter or setter. The static inflate and bind factories forward to their deprecated overloads
 * with DataBindingUtil.getDefaultComponent(). Those overloads call into ViewDataBinding with
 * R.layout.im_activity_mine_detail_info and cast the result to this type.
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
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;

/**
 * Views with ids in im_activity_mine_detail_info.
 */
public abstract class ImActivityMineDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRemarkName;

  /**
   * The subclass supplies the view arguments taken from its slot array; each is stored once in a
   * final field.
   */
  protected ImActivityMineDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      CommonToolbar toolBar,
      TextView tvCompanyName,
      TextView tvRemarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvCompanyName = tvCompanyName;
    this.tvRemarkName = tvRemarkName;
  }

  @NonNull
  public static ImActivityMineDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityMineDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout root is added to root.
    return ViewDataBinding.<ImActivityMineDetailInfoBinding>inflateInternal(inflater, R.layout.im_activity_mine_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityMineDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityMineDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout root is returned detached.
    return ViewDataBinding.<ImActivityMineDetailInfoBinding>inflateInternal(inflater, R.layout.im_activity_mine_detail_info, null, false, component);
  }

  public static ImActivityMineDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityMineDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id picks which binding to build.
    return (ImActivityMineDetailInfoBinding)bind(component, view, R.layout.im_activity_mine_detail_info);
  }
}
