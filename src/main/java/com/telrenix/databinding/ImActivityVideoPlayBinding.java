/*
 * Declares typed references to the video play layout's views and its presenter variable, plus the
 * static entry points that create or attach to that layout. Every inflate overload ends in
 * inflateInternal with this layout's resource id, and bind casts the binding made for an existing
 * view. The concrete subclass fills these fields and implements setPresenter.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelio.player.widget.PineMediaPlayerView;
import com.telrenix.R;
import com.telrenix.ui.activity.IMVideoPlayActivity;

public abstract class ImActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barGoBackBtn;

  @NonNull
  public final RelativeLayout topActionBar;

  @NonNull
  public final ImageView topCourseImg1;

  @NonNull
  public final ImageView topCourseImg2;

  @NonNull
  public final FrameLayout topCourseImgContainer;

  /**
   * Player view from the bundled player library; like the other view fields it is final and set
   * once in the constructor.
   */
  @NonNull
  public final PineMediaPlayerView videoView;

  /**
   * Null until setPresenter stores a presenter.
   */
  @Bindable
  protected IMVideoPlayActivity.Presenter mPresenter;

  protected ImActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barGoBackBtn, RelativeLayout topActionBar, ImageView topCourseImg1,
      ImageView topCourseImg2, FrameLayout topCourseImgContainer, PineMediaPlayerView videoView) {
    // _localFieldCount is the number of observable fields the subclass watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barGoBackBtn = barGoBackBtn;
    this.topActionBar = topActionBar;
    this.topCourseImg1 = topCourseImg1;
    this.topCourseImg2 = topCourseImg2;
    this.topCourseImgContainer = topCourseImgContainer;
    this.videoView = videoView;
  }

  public abstract void setPresenter(@Nullable IMVideoPlayActivity.Presenter presenter);

  @Nullable
  public IMVideoPlayActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload taking a component explicitly is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ImActivityVideoPlayBinding>inflateInternal(inflater, R.layout.im_activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ImActivityVideoPlayBinding>inflateInternal(inflater, R.layout.im_activity_video_play, null, false, component);
  }

  public static ImActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ImActivityVideoPlayBinding)bind(component, view, R.layout.im_activity_video_play);
  }
}
