/*
 * Fills ExamDetailActivity's bound fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.sybero.pbd.ui.examination;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.SyberoWebView;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.go_back_iv = Utils.findRequiredViewAsType(source, R.id.go_back_iv, "field 'go_back_iv'", ImageView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", SyberoWebView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The URL string comes from the resources of the source view's context.
    target.urlLoadExamDetail = res.getString(R.string.url_exam_answered_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared; urlLoadExamDetail keeps its value.
    target.go_back_iv = null;
    target.web_view = null;
  }
}
