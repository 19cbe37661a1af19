/*
 * Connects HomeMenuChangeFragment's four view fields to views found in the source layout and
 * routes clicks on the back view to its back method. The constructor fails if any required view is
 * missing or has the wrong type. unbind clears the fields and the click listener, and it can only
 * succeed once.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.DragGridView;

public class HomeMenuChangeFragment_ViewBinding implements Unbinder {
  private HomeMenuChangeFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view7f090101;

  public HomeMenuChangeFragment_ViewBinding(final HomeMenuChangeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageButton.class);
    view7f090101 = view;
    // Debounced, so a second click in the same frame does not call back again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSort = Utils.findRequiredViewAsType(source, R.id.sorts, "field 'mSort'", CheckBox.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", DragGridView.class);
  }

  @Override
  public void unbind() {
    HomeMenuChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSort = null;
    target.mGridView = null;

    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
