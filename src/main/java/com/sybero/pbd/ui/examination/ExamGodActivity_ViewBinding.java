/*
 * Binds ExamGodActivity's eight view fields and routes clicks on the go_answer view to the
 * activity's onClick. That view is kept in a field so unbind can remove its listener. unbind
 * clears the target reference, the view fields and that listener, and it may run only once.
 */
package com.sybero.pbd.ui.examination;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrCircleImageView;

public class ExamGodActivity_ViewBinding implements Unbinder {
  private ExamGodActivity target;

  /**
   * Holds the go_answer view found during binding, so unbind can detach its click listener.
   */
  private View view2131296568;

  @UiThread
  public ExamGodActivity_ViewBinding(ExamGodActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamGodActivity_ViewBinding(final ExamGodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted name
    // appears in the error.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", PrCircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // This throws if go_answer is absent; the message names the onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.go_answer, "method 'onClick'");
    view2131296568 = view;
    // The debouncing listener passes on only one click of a rapid burst, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamGodActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPhoto = null;
    target.name = null;
    target.des = null;
    target.title = null;
    target.answerNum = null;
    target.answerTime = null;
    target.recycleView = null;
    target.refresh = null;

    // Removing the listener drops the view's hold on the activity through the anonymous listener.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
