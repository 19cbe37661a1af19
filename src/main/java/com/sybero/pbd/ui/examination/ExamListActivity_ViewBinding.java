/*
 * Binds ExamListActivity's back button, refresh layout and exam list from the given root, along
 * with its exam-query URL string. unbind nulls the three view fields and keeps the string. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.sybero.pbd.ui.examination;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  public ExamListActivity_ViewBinding(ExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamListActivity_ViewBinding(ExamListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at construction, with a message naming the
    // quoted field.
    target.go_back_iv = Utils.findRequiredViewAsType(source, R.id.go_back_iv, "field 'go_back_iv'", ImageView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.exam_rv = Utils.findRequiredViewAsType(source, R.id.exam_rv, "field 'exam_rv'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.urlLoadExam = res.getString(R.string.url_exam_home_exam_query);
  }

  @Override
  public void unbind() {
    ExamListActivity target = this.target;
    // The null check stops a second unbind from running on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back_iv = null;
    target.swipe_refresh = null;
    target.exam_rv = null;
  }
}
