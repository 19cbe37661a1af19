/*
 * Wires BondsMarketOneFragment to its layout. The constructor looks up each view under the given
 * root by id and stores it in the fragment's matching field, cast to the expected widget type.
 * unbind later nulls every one of those fields. Between the two calls the binding holds the
 * fragment. unbind may run only once, and afterwards the fragment's view fields stay null until a
 * new binding is made.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineTwoChat.LineThreeChat;
import com.sybero.pbd.widget.LineTwoChat.LineTwoChat;

public class BondsMarketOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards; unbind checks it to
   * refuse a second call.
   */
  private BondsMarketOneFragment target;

  public BondsMarketOneFragment_ViewBinding(BondsMarketOneFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class, so the layout must contain all seventeen views.
    target.goLeft = Utils.findRequiredViewAsType(source, R.id.go_left, "field 'goLeft'", ImageView.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    target.goRight = Utils.findRequiredViewAsType(source, R.id.go_right, "field 'goRight'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.dsrTrendLine = Utils.findRequiredViewAsType(source, R.id.dsr_trend_line, "field 'dsrTrendLine'", LineThreeChat.class);
    target.tvFirstColor = Utils.findRequiredViewAsType(source, R.id.tv_first_color, "field 'tvFirstColor'", TextView.class);
    target.tvFirstWord = Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tvFirstWord'", TextView.class);
    target.tvSecondColor = Utils.findRequiredViewAsType(source, R.id.tv_second_color, "field 'tvSecondColor'", TextView.class);
    target.tvSecondWord = Utils.findRequiredViewAsType(source, R.id.tv_second_word, "field 'tvSecondWord'", TextView.class);
    target.tvThreeColor = Utils.findRequiredViewAsType(source, R.id.tv_three_color, "field 'tvThreeColor'", TextView.class);
    target.tvThreeWord = Utils.findRequiredViewAsType(source, R.id.tv_three_word, "field 'tvThreeWord'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'llHasData'", LinearLayout.class);
    target.showBottomLine = Utils.findRequiredViewAsType(source, R.id.show_bottom_line, "field 'showBottomLine'", RelativeLayout.class);
    // The field name and the id are spelled differently here and for threeExpendLine below; the
    // quoted text is used only in the error message.
    target.dsrTArendLineTwo = Utils.findRequiredViewAsType(source, R.id.dsr_trend_line_two, "field 'dsrTArendLineTwo'", LineTwoChat.class);
    target.threeExpendLine = Utils.findRequiredViewAsType(source, R.id.three_expend_linelayout, "field 'threeExpendLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy lets the field be cleared first, so a repeat call fails the check below
    // instead of touching the fragment again.
    BondsMarketOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the fragment from holding the old view tree after its
    // views are torn down.
    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.refresh = null;
    target.mainView = null;
    target.dsrTrendLine = null;
    target.tvFirstColor = null;
    target.tvFirstWord = null;
    target.tvSecondColor = null;
    target.tvSecondWord = null;
    target.tvThreeColor = null;
    target.tvThreeWord = null;
    target.llNoData = null;
    target.llHasData = null;
    target.showBottomLine = null;
    target.dsrTArendLineTwo = null;
    target.threeExpendLine = null;
  }
}
