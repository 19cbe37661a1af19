/*
 * Binds the views of ExamHomeActivity's layout, plus three request-URL strings, into the
 * activity's fields, and clears the view fields again on unbind. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor accepts any root view.
 * Every view lookup needs its id to exist under that root with the given type. The instance keeps
 * the activity reference until unbind, and unbind works only once: a second call throws
 * IllegalStateException because the reference is already null.
 */
package com.sybero.pbd.ui.examination;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.HomeRoundLinelayout;

public class ExamHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private ExamHomeActivity target;

  public ExamHomeActivity_ViewBinding(ExamHomeActivity target) {
    // Searching the decor view covers the whole window content, so the activity's content view
    // must already be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExamHomeActivity_ViewBinding(ExamHomeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is missing under source or the view is not of the given class. Removing or retyping any
    // of these ids in the layout therefore breaks construction, not a later access.
    target.go_back_iv = Utils.findRequiredViewAsType(source, R.id.go_back_iv, "field 'go_back_iv'", ImageView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.exam_type_rv = Utils.findRequiredViewAsType(source, R.id.exam_type_rv, "field 'exam_type_rv'", RecyclerView.class);
    target.more_my_exam_tv = Utils.findRequiredViewAsType(source, R.id.more_my_exam_tv, "field 'more_my_exam_tv'", TextView.class);
    target.resolved_tab_rl = Utils.findRequiredViewAsType(source, R.id.resolved_tab_rl, "field 'resolved_tab_rl'", RelativeLayout.class);
    target.collection_tab_rl = Utils.findRequiredViewAsType(source, R.id.collection_tab_rl, "field 'collection_tab_rl'", RelativeLayout.class);
    target.my_answered_exam_rv = Utils.findRequiredViewAsType(source, R.id.my_answered_exam_rv, "field 'my_answered_exam_rv'", RecyclerView.class);
    target.my_collection_exam_rv = Utils.findRequiredViewAsType(source, R.id.my_collection_exam_rv, "field 'my_collection_exam_rv'", RecyclerView.class);
    target.more_new_exam_tv = Utils.findRequiredViewAsType(source, R.id.more_new_exam_tv, "field 'more_new_exam_tv'", TextView.class);
    target.new_exam_rv = Utils.findRequiredViewAsType(source, R.id.new_exam_rv, "field 'new_exam_rv'", RecyclerView.class);
    target.more_ranking_tv = Utils.findRequiredViewAsType(source, R.id.more_ranking_tv, "field 'more_ranking_tv'", TextView.class);
    target.ranking_container = Utils.findRequiredViewAsType(source, R.id.ranking_container, "field 'ranking_container'", LinearLayout.class);
    target.ranking_empty_container = Utils.findRequiredViewAsType(source, R.id.ranking_empty_container, "field 'ranking_empty_container'", TextView.class);
    // The image, name and title views are bound as three parallel groups in first, second, third
    // order, so each group's ids must stay in step with its field names.
    target.first_iv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'first_iv'", ImageView.class);
    target.first_name_tv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'first_name_tv'", TextView.class);
    target.first_title_tv = Utils.findRequiredViewAsType(source, R.id.first_title_tv, "field 'first_title_tv'", TextView.class);
    target.second_iv = Utils.findRequiredViewAsType(source, R.id.second_iv, "field 'second_iv'", ImageView.class);
    target.second_name_tv = Utils.findRequiredViewAsType(source, R.id.second_name_tv, "field 'second_name_tv'", TextView.class);
    target.second_title_tv = Utils.findRequiredViewAsType(source, R.id.second_title_tv, "field 'second_title_tv'", TextView.class);
    target.third_iv = Utils.findRequiredViewAsType(source, R.id.third_iv, "field 'third_iv'", ImageView.class);
    target.third_name_tv = Utils.findRequiredViewAsType(source, R.id.third_name_tv, "field 'third_name_tv'", TextView.class);
    target.third_title_tv = Utils.findRequiredViewAsType(source, R.id.third_title_tv, "field 'third_title_tv'", TextView.class);
    // home_line_layout is cast to the app's own HomeRoundLinelayout, so the layout must use that
    // widget class for this id, not a plain LinearLayout.
    target.home_line_layout = Utils.findRequiredViewAsType(source, R.id.home_line_layout, "field 'home_line_layout'", HomeRoundLinelayout.class);

    // These string resources come from the source view's context, so they follow that context's
    // current configuration. They are plain values, not views, and unbind leaves them set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.urlLoadExamPoster = res.getString(R.string.url_exam_home_poster_query);
    target.urlLoadExam = res.getString(R.string.url_exam_home_exam_query);
    target.urlLoadExamDetail = res.getString(R.string.url_exam_answered_detail);
  }

  @Override
  public void unbind() {
    ExamHomeActivity target = this.target;
    // Guards against a double unbind; without the check the second call would hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable once unbind returns.
    this.target = null;

    // Only the view fields are nulled; the three URL strings assigned in the constructor remain on
    // the activity.
    target.go_back_iv = null;
    target.search_ll = null;
    target.swipe_refresh = null;
    target.exam_type_rv = null;
    target.more_my_exam_tv = null;
    target.resolved_tab_rl = null;
    target.collection_tab_rl = null;
    target.my_answered_exam_rv = null;
    target.my_collection_exam_rv = null;
    target.more_new_exam_tv = null;
    target.new_exam_rv = null;
    target.more_ranking_tv = null;
    target.ranking_container = null;
    target.ranking_empty_container = null;
    target.first_iv = null;
    target.first_name_tv = null;
    target.first_title_tv = null;
    target.second_iv = null;
    target.second_name_tv = null;
    target.second_title_tv = null;
    target.third_iv = null;
    target.third_name_tv = null;
    target.third_title_tv = null;
    target.home_line_layout = null;
  }
}
