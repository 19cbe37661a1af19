/*
 * Abstract base binding for the im_activity_photoview layout: it exposes the PhotoViewPager as a
 * final field, keeps the bindable presenter behind a getter, and declares setPresenter abstract.
 * The static inflate and bind factories forward to their deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call into ViewDataBinding with
 * R.layout.im_activity_photoview and cast the result to this type.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;
import com.telrenix.ui.activity.IMPhotoViewActivity;
import com.telrenix.widget.view.PhotoViewPager;

/**
 * Views with ids in im_activity_photoview and its variables.
 */
public abstract class ImActivityPhotoviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoViewPager viewPagerPhoto;

  @Bindable
  protected IMPhotoViewActivity.Presenter mPresenter;

  protected ImActivityPhotoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoViewPager viewPagerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerPhoto = viewPagerPhoto;
  }

  /**
   * The concrete class stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable IMPhotoViewActivity.Presenter presenter);

  @Nullable
  public IMPhotoViewActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout root is added to root.
    return ViewDataBinding.<ImActivityPhotoviewBinding>inflateInternal(inflater, R.layout.im_activity_photoview, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout root is returned detached.
    return ViewDataBinding.<ImActivityPhotoviewBinding>inflateInternal(inflater, R.layout.im_activity_photoview, null, false, component);
  }

  public static ImActivityPhotoviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityPhotoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id picks which binding to build.
    return (ImActivityPhotoviewBinding)bind(component, view, R.layout.im_activity_photoview);
  }
}
