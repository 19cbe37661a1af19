/*
 * Binds the exam search-result screen's views from a root view into the activity's fields, and
 * routes clicks on the clear button, the search box and the search button to the activity's one
 * onViewClicked method. The one-argument constructor uses the window's decor view as that root.
 * The three clickable views are kept in fields so that unbind can detach their listeners after it
 * nulls the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.sybero.pbd.ui.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ExamSearchResultActivity_ViewBinding implements Unbinder {
  private ExamSearchResultActivity target;

  /**
   * Kept only so unbind can remove the click listener; the next two fields serve the same purpose
   * for their views.
   */
  private View view7f0902d4;

  private View view7f090d23;

  private View view7f090d14;

  public ExamSearchResultActivity_ViewBinding(ExamSearchResultActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExamSearchResultActivity_ViewBinding(final ExamSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail here, at bind time, if the id is missing from source or the view
    // has the wrong type, rather than leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    view7f0902d4 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the activity must tell the views apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    view7f090d23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f090d14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamSearchResultActivity target = this.target;
    // Guards against a double unbind. The target is read and cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.clear = null;
    target.searchEdit = null;
    target.recycleView = null;
    target.search = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f090d23.setOnClickListener(null);
    view7f090d23 = null;
    view7f090d14.setOnClickListener(null);
    view7f090d14 = null;
  }
}
