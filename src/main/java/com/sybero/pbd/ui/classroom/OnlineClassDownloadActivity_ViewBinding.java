/*
 * Fills the activity's view fields and its string field from the inflated layout and resources,
 * and clears the view fields again on unbind. Binding through the one-argument constructor uses
 * the window's decor view as the root.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OnlineClassDownloadActivity_ViewBinding implements Unbinder {
  private OnlineClassDownloadActivity target;

  @UiThread
  public OnlineClassDownloadActivity_ViewBinding(OnlineClassDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassDownloadActivity_ViewBinding(OnlineClassDownloadActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails the bind instead of
    // leaving the field null.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvDiskSpace = Utils.findRequiredViewAsType(source, R.id.tv_disk_space, "field 'tvDiskSpace'", TextView.class);
    target.rvDownloadCourse = Utils.findRequiredViewAsType(source, R.id.rv_download_course, "field 'rvDownloadCourse'", RecyclerView.class);
    target.tvOnlineDownload = Utils.findRequiredViewAsType(source, R.id.tv_online_download, "field 'tvOnlineDownload'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string resource is read once, at bind time.
    target.urlLoadDetail = res.getString(R.string.classroom_base_need_login);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineClassDownloadActivity target = this.target;
    // The target is cleared before the fields, so a second `unbind()` call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; `urlLoadDetail` keeps its value.
    target.llContent = null;
    target.ivBack = null;
    target.tvDiskSpace = null;
    target.rvDownloadCourse = null;
    target.tvOnlineDownload = null;
  }
}
