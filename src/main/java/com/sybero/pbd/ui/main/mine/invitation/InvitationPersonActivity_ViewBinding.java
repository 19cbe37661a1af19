/*
 * Connects InvitationPersonActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores it in the
 * activity field. For each clickable view it keeps a private reference and attaches a debouncing
 * listener that forwards to onViewClicked or onShareViewClicked. unbind may run only once;
 * afterwards the activity's view fields are null.
 */
package com.sybero.pbd.ui.main.mine.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class InvitationPersonActivity_ViewBinding implements Unbinder {
  private InvitationPersonActivity target;

  /**
   * Private references to each view that carries a listener, kept so unbind can detach them;
   * rule_click is held only here, because the activity has no field for it.
   */
  private View backClickView;

  private View shareWeixinTimelineView;

  private View shareWeixinView;

  private View shareQqView;

  private View ruleClickView;

  public InvitationPersonActivity_ViewBinding(InvitationPersonActivity target) {
    // Activity form: the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationPersonActivity_ViewBinding(final InvitationPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent or the view has
    // another type; the description string names the field and method in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_click, "field 'backClick' and method 'onViewClicked'");
    target.backClick = view;
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks arriving right after one has fired, so a
    // rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_weixin_timeline, "field 'shareWeixinTimeline' and method 'onShareViewClicked'");
    // castView is used here instead of findRequiredViewAsType because the uncast View is also kept
    // for the listener field.
    target.shareWeixinTimeline = Utils.castView(view, R.id.share_weixin_timeline, "field 'shareWeixinTimeline'", LinearLayout.class);
    shareWeixinTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin' and method 'onShareViewClicked'");
    target.shareWeixin = Utils.castView(view, R.id.share_weixin, "field 'shareWeixin'", LinearLayout.class);
    shareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onShareViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_click, "method 'onViewClicked'");
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationPersonActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backClick = null;
    target.rule = null;
    target.shareWeixinTimeline = null;
    target.shareWeixin = null;
    target.shareQq = null;

    // Listeners are cleared on the kept view references, since the activity fields were already
    // nulled above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareWeixinTimelineView.setOnClickListener(null);
    shareWeixinTimelineView = null;
    shareWeixinView.setOnClickListener(null);
    shareWeixinView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
