/*
 * Gives typed access to the views of the chat-record query layout: four buttons, a container, a
 * list and a SearchEditText are stored as final fields, plus one bindable presenter. Static
 * inflate and bind methods build the instance from im_activity_chat_record_query.
 * ImActivityChatRecordQueryBindingImpl provides setPresenter and attaches the four button clicks.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.R;
import com.telrenix.ui.activity.IMChatRecordQueryActivity;
import com.telrenix.widget.view.SearchEditText;

public abstract class ImActivityChatRecordQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnFile;

  @NonNull
  public final Button btnMedia;

  @NonNull
  public final LinearLayout imChatRecordQueryLlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEditText search;

  /**
   * Returned by getPresenter; only the Impl's setPresenter writes it, and that call also schedules
   * the rebind that reinstalls the button listeners.
   */
  @Bindable
  protected IMChatRecordQueryActivity.Presenter mPresenter;

  /**
   * The parameter order here differs from the array order in the Impl: btnFile comes from slot 4
   * and btnMedia from slot 3, so reordering arguments needs both sides changed together.
   */
  protected ImActivityChatRecordQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancle, Button btnDate, Button btnFile, Button btnMedia,
      LinearLayout imChatRecordQueryLlayout, RecyclerView recyclerView, SearchEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnDate = btnDate;
    this.btnFile = btnFile;
    this.btnMedia = btnMedia;
    this.imChatRecordQueryLlayout = imChatRecordQueryLlayout;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setPresenter(@Nullable IMChatRecordQueryActivity.Presenter presenter);

  @Nullable
  public IMChatRecordQueryActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityChatRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal; the non-deprecated overloads use
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ImActivityChatRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityChatRecordQueryBinding>inflateInternal(inflater, R.layout.im_activity_chat_record_query, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityChatRecordQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityChatRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the new root stays detached and gets no layout parameters from a container.
    return ViewDataBinding.<ImActivityChatRecordQueryBinding>inflateInternal(inflater, R.layout.im_activity_chat_record_query, null, false, component);
  }

  public static ImActivityChatRecordQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from im_activity_chat_record_query instead of inflating a new
   * one.
   */
  @Deprecated
  public static ImActivityChatRecordQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImActivityChatRecordQueryBinding)bind(component, view, R.layout.im_activity_chat_record_query);
  }
}
