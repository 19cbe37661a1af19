/*
 * Binds RecordDialogFragment's record list field and routes debounced clicks on iv_close to
 * onViewClicked. The constructor throws if either view is missing. unbind nulls the field and
 * detaches the click listener, and it throws if called a second time.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RecordDialogFragment_ViewBinding implements Unbinder {
  private RecordDialogFragment target;

  /**
   * Held only so that unbind can remove the listener from the close view.
   */
  private View view7f090887;

  public RecordDialogFragment_ViewBinding(final RecordDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090887 = view;
    // Debounced, so a second click in the same frame does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecords = null;

    view7f090887.setOnClickListener(null);
    view7f090887 = null;
  }
}
