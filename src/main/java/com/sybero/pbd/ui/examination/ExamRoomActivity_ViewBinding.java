/*
 * Assigns each view field of ExamRoomActivity by id and type, and nulls those fields again on
 * unbind. Binding must happen before the activity touches the fields. unbind can run once: after
 * it, target is null, and a repeat call throws IllegalStateException.
 */
package com.sybero.pbd.ui.examination;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrCircleImageView;

public class ExamRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears this reference and also uses it as the already-unbound
   * marker.
   */
  private ExamRoomActivity target;

  public ExamRoomActivity_ViewBinding(ExamRoomActivity target) {
    // Looks up the views under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomActivity_ViewBinding(ExamRoomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field text goes into the error message.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", PrCircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views while the activity object
    // itself lives on.
    target.headPhoto = null;
    target.name = null;
    target.des = null;
    target.title = null;
    target.ranking = null;
    target.answerNum = null;
    target.answerTime = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.mTabs = null;
    target.viewpager = null;
  }
}
