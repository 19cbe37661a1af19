/*
 * Binds BillPriceGuideFragment's views from a source view by writing each looked-up view into the
 * matching target field. select_1 to select_3 also get click listeners that forward to
 * target.onTitleViewClicked. The three clicked views are kept in fields of their own because
 * unbind must detach their listeners after it nulls the target fields. unbind may run only once:
 * it clears target first, and any later call throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.MoveView;
import com.sybero.pbd.widget.view.MyRelativeLayout;

public class BillPriceGuideFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings that are already released.
   */
  private BillPriceGuideFragment target;

  /**
   * Held only so unbind can remove the listener set on select_1; select2ClickView and
   * select3ClickView do the same for their buttons.
   */
  private View select1ClickView;

  private View select2ClickView;

  private View select3ClickView;

  public BillPriceGuideFragment_ViewBinding(final BillPriceGuideFragment target, View source) {
    this.target = target;

    // Reused for each clickable id: the raw View receives the listener, and castView turns the
    // same object into the typed field.
    View view;
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    // The description names both the field and the method, so a missing R.id.select_1 reports
    // which binding needed it. findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.select_1, "field 'select1' and method 'onTitleViewClicked'");
    target.select1 = Utils.castView(view, R.id.select_1, "field 'select1'", BillSelectButton.class);
    select1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // being handled. A fast double tap therefore calls onTitleViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the final constructor parameter, not this.target, so the listener keeps
        // reaching the fragment after unbind nulls the field. Detaching it in unbind is what stops
        // the calls.
        target.onTitleViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_2, "field 'select2' and method 'onTitleViewClicked'");
    target.select2 = Utils.castView(view, R.id.select_2, "field 'select2'", BillSelectButton.class);
    select2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_3, "field 'select3' and method 'onTitleViewClicked'");
    target.select3 = Utils.castView(view, R.id.select_3, "field 'select3'", BillSelectButton.class);
    select3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleViewClicked(clicked);
      }
    });
    // select_4 is bound as a field only and gets no listener here, so its taps never reach
    // onTitleViewClicked through this binding.
    target.select4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select4'", BillSelectButton.class);
    // These ids are bound as plain View with no cast, so any view class declared at them is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.descT1 = Utils.findRequiredViewAsType(source, R.id.desc_t1, "field 'descT1'", TextView.class);
    target.descT2 = Utils.findRequiredViewAsType(source, R.id.desc_t2, "field 'descT2'", TextView.class);
    target.descT3 = Utils.findRequiredViewAsType(source, R.id.desc_t3, "field 'descT3'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The typed lookup requires a RecyclerView here and a SwipeRefreshLayout on the next line. A
    // different class under either id makes the lookup throw instead of assigning.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.messageRow = Utils.findRequiredViewAsType(source, R.id.message_row, "field 'messageRow'", LinearLayout.class);
    target.otherBillRow = Utils.findRequiredViewAsType(source, R.id.other_bill_row, "field 'otherBillRow'", RelativeLayout.class);
    // Each small_ id goes to the field with the same digits, for example R.id.small_131 to
    // small131. textView9 sits among them with its own id.
    target.small111 = Utils.findRequiredViewAsType(source, R.id.small_111, "field 'small111'", TextView.class);
    target.small112 = Utils.findRequiredViewAsType(source, R.id.small_112, "field 'small112'", TextView.class);
    target.small121 = Utils.findRequiredViewAsType(source, R.id.small_121, "field 'small121'", TextView.class);
    target.small122 = Utils.findRequiredViewAsType(source, R.id.small_122, "field 'small122'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.small131 = Utils.findRequiredViewAsType(source, R.id.small_131, "field 'small131'", TextView.class);
    target.small132 = Utils.findRequiredViewAsType(source, R.id.small_132, "field 'small132'", TextView.class);
    target.small141 = Utils.findRequiredViewAsType(source, R.id.small_141, "field 'small141'", TextView.class);
    target.small142 = Utils.findRequiredViewAsType(source, R.id.small_142, "field 'small142'", TextView.class);
    target.small211 = Utils.findRequiredViewAsType(source, R.id.small_211, "field 'small211'", TextView.class);
    target.small212 = Utils.findRequiredViewAsType(source, R.id.small_212, "field 'small212'", TextView.class);
    target.small221 = Utils.findRequiredViewAsType(source, R.id.small_221, "field 'small221'", TextView.class);
    target.small222 = Utils.findRequiredViewAsType(source, R.id.small_222, "field 'small222'", TextView.class);
    target.small231 = Utils.findRequiredViewAsType(source, R.id.small_231, "field 'small231'", TextView.class);
    target.small232 = Utils.findRequiredViewAsType(source, R.id.small_232, "field 'small232'", TextView.class);
    target.small241 = Utils.findRequiredViewAsType(source, R.id.small_241, "field 'small241'", TextView.class);
    target.small242 = Utils.findRequiredViewAsType(source, R.id.small_242, "field 'small242'", TextView.class);
    target.smallBillRow = Utils.findRequiredViewAsType(source, R.id.small_bill_row, "field 'smallBillRow'", LinearLayout.class);
    // The layout must declare the app's own MoveView and MyRelativeLayout types, or subclasses, at
    // these ids for the cast to succeed.
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", MoveView.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'myLayout'", MyRelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillPriceGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are touched, so any later unbind sees null and fails
    // at the check above.
    this.target = null;

    // The fields are nulled so the fragment keeps no references to the released view hierarchy.
    target.header = null;
    target.select1 = null;
    target.select2 = null;
    target.select3 = null;
    target.select4 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.describe = null;
    target.descT1 = null;
    target.descT2 = null;
    target.descT3 = null;
    target.message = null;
    target.recycleView = null;
    target.mRefresh = null;
    target.messageRow = null;
    target.otherBillRow = null;
    target.small111 = null;
    target.small112 = null;
    target.small121 = null;
    target.small122 = null;
    target.textView9 = null;
    target.small131 = null;
    target.small132 = null;
    target.small141 = null;
    target.small142 = null;
    target.small211 = null;
    target.small212 = null;
    target.small221 = null;
    target.small222 = null;
    target.small231 = null;
    target.small232 = null;
    target.small241 = null;
    target.small242 = null;
    target.smallBillRow = null;
    target.call = null;
    target.myLayout = null;

    // Each stored view has its listener removed, and the field is then cleared so this binding
    // drops the view too.
    select1ClickView.setOnClickListener(null);
    select1ClickView = null;
    select2ClickView.setOnClickListener(null);
    select2ClickView = null;
    select3ClickView.setOnClickListener(null);
    select3ClickView = null;
  }
}
