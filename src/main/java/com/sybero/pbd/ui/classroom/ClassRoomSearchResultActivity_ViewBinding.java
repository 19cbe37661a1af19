/*
 * Binds the search result screen's tab group, pager, title, back icon and two tab buttons into
 * ClassRoomSearchResultActivity's fields, and nulls all six in unbind. Every view must be found
 * with its stated type, and unbind may run only once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomSearchResultActivity_ViewBinding implements Unbinder {
  private ClassRoomSearchResultActivity target;

  public ClassRoomSearchResultActivity_ViewBinding(ClassRoomSearchResultActivity target) {
    // For an activity, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomSearchResultActivity_ViewBinding(ClassRoomSearchResultActivity target,
      View source) {
    this.target = target;

    // The RadioGroup is bound as mTabs; its children become the tabs in setupTab.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.home_class_viewpager, "field 'mViewpager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // rbOne and rbTwo are the two tab buttons whose text sizes and count labels the activity
    // changes.
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ClassRoomSearchResultActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.title = null;
    target.back = null;
    target.rbOne = null;
    target.rbTwo = null;
  }
}
