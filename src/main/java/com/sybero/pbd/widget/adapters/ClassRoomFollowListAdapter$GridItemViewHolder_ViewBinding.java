/*
 * Binds the grid-item holder's nine view fields to views found by id under the row's root view,
 * and clears them again in unbind. Utils.findRequiredViewAsType fails when an id is missing or has
 * the wrong view type. The quoted field name goes into that error message. unbind works once:
 * after the first call the target is null and a second call throws.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomFollowListAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private ClassRoomFollowListAdapter.GridItemViewHolder target;

  /**
   * Runs after the holder's itemView is set, so source is the inflated grid row. Each lookup must
   * succeed before the next one runs, so the first missing view stops binding.
   */
  public ClassRoomFollowListAdapter$GridItemViewHolder_ViewBinding(ClassRoomFollowListAdapter.GridItemViewHolder target,
      View source) {
    this.target = target;

    target.ivClassPic = Utils.findRequiredViewAsType(source, R.id.iv_class_pic, "field 'ivClassPic'", ImageView.class);
    target.ivCourseSituation = Utils.findRequiredViewAsType(source, R.id.iv_course_situation, "field 'ivCourseSituation'", ImageView.class);
    target.ivOnlineMediaType = Utils.findRequiredViewAsType(source, R.id.iv_online_media_type, "field 'ivOnlineMediaType'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.txtRmbSign = Utils.findRequiredViewAsType(source, R.id.txt_rmb_sign, "field 'txtRmbSign'", TextView.class);
    target.tvClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_class_price, "field 'tvClassPrice'", TextView.class);
    target.txtOnlineScoreUnit = Utils.findRequiredViewAsType(source, R.id.txt_online_score_unit, "field 'txtOnlineScoreUnit'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassRoomFollowListAdapter.GridItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above. Nulling
    // the fields drops the holder's references to the row's views.
    this.target = null;

    target.ivClassPic = null;
    target.ivCourseSituation = null;
    target.ivOnlineMediaType = null;
    target.tvClassName = null;
    target.tvClassTime = null;
    target.txtRmbSign = null;
    target.tvClassPrice = null;
    target.txtOnlineScoreUnit = null;
    target.llPrice = null;
  }
}
