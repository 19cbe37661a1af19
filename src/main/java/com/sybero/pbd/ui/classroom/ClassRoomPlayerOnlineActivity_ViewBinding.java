/*
 * Connects the online player activity's view fields to views found by id under a root view, and
 * clears them on unbind. It binds the player view, the top bar with two images in a container, the
 * detail web view, a radio group with four tab buttons, and the follow, sign-up, back and share
 * controls. The one-argument constructor searches the activity window's decor view. Each lookup is
 * required, so a missing id or a wrong view class fails during binding rather than leaving a field
 * null.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentelio.player.widget.PineMediaPlayerView;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.ScrollListenWebView;

public class ClassRoomPlayerOnlineActivity_ViewBinding implements Unbinder {
  private ClassRoomPlayerOnlineActivity target;

  public ClassRoomPlayerOnlineActivity_ViewBinding(ClassRoomPlayerOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomPlayerOnlineActivity_ViewBinding(ClassRoomPlayerOnlineActivity target,
      View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PineMediaPlayerView.class);
    target.mTopActionBar = Utils.findRequiredViewAsType(source, R.id.top_action_bar, "field 'mTopActionBar'", RelativeLayout.class);
    target.mTopCourseImgContainer = Utils.findRequiredViewAsType(source, R.id.top_course_img_container, "field 'mTopCourseImgContainer'", FrameLayout.class);
    // The field names differ from the ids here: top_course_img1 goes to mTopCourseImg and
    // top_course_img2 goes to mTopPlayImg.
    target.mTopCourseImg = Utils.findRequiredViewAsType(source, R.id.top_course_img1, "field 'mTopCourseImg'", ImageView.class);
    target.mTopPlayImg = Utils.findRequiredViewAsType(source, R.id.top_course_img2, "field 'mTopPlayImg'", ImageView.class);
    target.mDetailWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mDetailWebView'", ScrollListenWebView.class);
    // The group and each of its four buttons are bound separately, so the activity can reach every
    // tab directly as well as the group.
    target.mTabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'mTabContainer'", RadioGroup.class);
    target.mTabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'mTabInfo'", RadioButton.class);
    target.mTabTeacher = Utils.findRequiredViewAsType(source, R.id.tab_teacher, "field 'mTabTeacher'", RadioButton.class);
    target.mTabCourseWare = Utils.findRequiredViewAsType(source, R.id.tab_course_ware, "field 'mTabCourseWare'", RadioButton.class);
    target.mTabForYou = Utils.findRequiredViewAsType(source, R.id.tab_for_you, "field 'mTabForYou'", RadioButton.class);
    target.mImgFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mImgFollow'", ImageView.class);
    target.mTvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'mTvSignUp'", TextView.class);
    target.mBarGoBackBtn = Utils.findRequiredViewAsType(source, R.id.bar_go_back_btn, "field 'mBarGoBackBtn'", LinearLayout.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one clears the target; after that, each of the
    // fifteen fields bound above is set to null.
    ClassRoomPlayerOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mTopActionBar = null;
    target.mTopCourseImgContainer = null;
    target.mTopCourseImg = null;
    target.mTopPlayImg = null;
    target.mDetailWebView = null;
    target.mTabContainer = null;
    target.mTabInfo = null;
    target.mTabTeacher = null;
    target.mTabCourseWare = null;
    target.mTabForYou = null;
    target.mImgFollow = null;
    target.mTvSignUp = null;
    target.mBarGoBackBtn = null;
    target.mShareBtn = null;
  }
}
