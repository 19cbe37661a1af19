package com.telrenix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.R;

public class IMInfoFragment_ViewBinding implements Unbinder {
  private IMInfoFragment target;

  private View backView;

  @UiThread
  public IMInfoFragment_ViewBinding(final IMInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_rate_viewpage, "field 'mViewpager'", ViewPager.class);
    target.mIvAddFriend = Utils.findRequiredViewAsType(source, R.id.add_friend, "field 'mIvAddFriend'", ImageView.class);
    target.mBtnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'mBtnChat'", Button.class);
    target.mBtnFriend = Utils.findRequiredViewAsType(source, R.id.btn_friend, "field 'mBtnFriend'", Button.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IMInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.mIvAddFriend = null;
    target.mBtnChat = null;
    target.mBtnFriend = null;
    target.rb_one = null;
    target.rb_three = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
