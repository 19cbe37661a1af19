/*
 * Exposes the six views with ids in the im_activity_accept_add_detail__userinfo layout as final
 * fields, with one bindable presenter variable whose setter the concrete subclass implements. The
 * static inflate methods create a new hierarchy from the layout, and bind attaches to an existing
 * one. Each hands the layout id to the data binding library, which supplies the concrete subclass.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.IMAddFriendVeifyActivity;

/**
 * Views with ids in im_activity_accept_add_detail__userinfo and its variables.
 */
public abstract class ImActivityAcceptAddDetailUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final NoEmojiEditText etAddRemarks;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  /**
   * Starts as null; written by the subclass's setPresenter and read back through getPresenter.
   */
  @Bindable
  protected IMAddFriendVeifyActivity.Presenter mPresenter;

  /**
   * Receives the views already found in the tree, in alphabetical order of field name, the same
   * order as the fields above.
   */
  protected ImActivityAcceptAddDetailUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEmojiEditText etAddRemarks,
      ImageView ivAvatar,
      CommonToolbar toolBar,
      TextView tvAddDesc,
      TextView tvCompanyName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddRemarks = etAddRemarks;
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvAddDesc = tvAddDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  /**
   * Implementations store the presenter, notify observers of the presenter property and request a
   * rebind.
   */
  public abstract void setPresenter(@Nullable IMAddFriendVeifyActivity.Presenter presenter);

  @Nullable
  public IMAddFriendVeifyActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Root gives layout parameters; attachToRoot decides whether the new views are also added to it.
   */
  @NonNull
  public static ImActivityAcceptAddDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAcceptAddDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource name is used as it stands, with its double underscore, because the id must
    // match the layout exactly.
    return ViewDataBinding.<ImActivityAcceptAddDetailUserinfoBinding>inflateInternal(inflater, R.layout.im_activity_accept_add_detail__userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityAcceptAddDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAcceptAddDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ImActivityAcceptAddDetailUserinfoBinding>inflateInternal(inflater, R.layout.im_activity_accept_add_detail__userinfo, null, false, component);
  }

  public static ImActivityAcceptAddDetailUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityAcceptAddDetailUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // im_activity_accept_add_detail__userinfo.
    return (ImActivityAcceptAddDetailUserinfoBinding)bind(component, view, R.layout.im_activity_accept_add_detail__userinfo);
  }
}
